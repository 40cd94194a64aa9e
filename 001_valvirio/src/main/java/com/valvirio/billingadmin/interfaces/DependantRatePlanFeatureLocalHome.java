package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DependantRatePlanFeature" EJB.
 */
public interface DependantRatePlanFeatureLocalHome extends EJBLocalHome {
}
