package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Currency" EJB.
 */
public interface CurrencyLocalHome extends EJBLocalHome {
}
