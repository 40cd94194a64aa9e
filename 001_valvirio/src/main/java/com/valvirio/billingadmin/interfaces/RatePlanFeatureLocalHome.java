package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RatePlanFeature" EJB.
 */
public interface RatePlanFeatureLocalHome extends EJBLocalHome {
}
