package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "EarlyTerminationFees" EJB.
 */
public interface EarlyTerminationFeesLocalHome extends EJBLocalHome {
}
