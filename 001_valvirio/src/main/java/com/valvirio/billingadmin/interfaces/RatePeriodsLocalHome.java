package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RatePeriods" EJB.
 */
public interface RatePeriodsLocalHome extends EJBLocalHome {
}
