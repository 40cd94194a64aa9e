package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Exchange" EJB.
 */
public interface ExchangeLocalHome extends EJBLocalHome {
}
