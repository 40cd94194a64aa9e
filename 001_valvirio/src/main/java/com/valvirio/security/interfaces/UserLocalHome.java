package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "User" EJB.
 */
public interface UserLocalHome extends EJBLocalHome {
}
