package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountItem" EJB.
 */
public interface AccountItemLocalHome extends EJBLocalHome {
}
