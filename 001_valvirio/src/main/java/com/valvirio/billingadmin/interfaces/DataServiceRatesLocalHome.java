package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DataServiceRates" EJB.
 */
public interface DataServiceRatesLocalHome extends EJBLocalHome {
}
