package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Role" EJB.
 */
public interface RoleLocalHome extends EJBLocalHome {
}
