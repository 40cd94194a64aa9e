package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceRatePlanFeature" EJB.
 */
public interface ServiceRatePlanFeatureLocalHome extends EJBLocalHome {
}
