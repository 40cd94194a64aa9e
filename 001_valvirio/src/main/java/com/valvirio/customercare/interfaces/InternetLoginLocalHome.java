package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InternetLogin" EJB.
 */
public interface InternetLoginLocalHome extends EJBLocalHome {
}
