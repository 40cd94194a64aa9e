package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AirtimeRates" EJB.
 */
public interface AirtimeRatesLocalHome extends EJBLocalHome {
}
