package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CustomerEncrypt" EJB.
 */
public interface CustomerEncryptLocalHome extends EJBLocalHome {
}
