package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Account" EJB.
 */
public interface AccountLocalHome extends EJBLocalHome {
}
