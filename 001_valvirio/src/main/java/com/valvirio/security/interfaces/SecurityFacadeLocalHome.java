package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SecurityFacade" EJB.
 */
public interface SecurityFacadeLocalHome extends EJBLocalHome {
}
