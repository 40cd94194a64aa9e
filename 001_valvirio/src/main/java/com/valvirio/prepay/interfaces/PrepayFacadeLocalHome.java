package com.valvirio.prepay.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrepayFacade" EJB.
 */
public interface PrepayFacadeLocalHome extends EJBLocalHome {
}
