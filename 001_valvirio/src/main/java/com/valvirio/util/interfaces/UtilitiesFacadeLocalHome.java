package com.valvirio.util.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UtilitiesFacade" EJB.
 */
public interface UtilitiesFacadeLocalHome extends EJBLocalHome {
}
