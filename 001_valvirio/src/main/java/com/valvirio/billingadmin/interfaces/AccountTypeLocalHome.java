package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountType" EJB.
 */
public interface AccountTypeLocalHome extends EJBLocalHome {
}
