package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DirectoryAssistanceRates" EJB.
 */
public interface DirectoryAssistanceRatesLocalHome extends EJBLocalHome {
}
