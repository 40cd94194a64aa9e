package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CustomerCareFacade" EJB.
 */
public interface CustomerCareFacadeLocalHome extends EJBLocalHome {
}
