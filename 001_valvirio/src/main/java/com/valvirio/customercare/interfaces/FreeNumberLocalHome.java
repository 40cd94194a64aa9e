package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "FreeNumber" EJB.
 */
public interface FreeNumberLocalHome extends EJBLocalHome {
}
