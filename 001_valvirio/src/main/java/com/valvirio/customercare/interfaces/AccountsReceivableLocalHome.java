package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountsReceivable" EJB.
 */
public interface AccountsReceivableLocalHome extends EJBLocalHome {
}
