package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Master" EJB.
 */
public interface MasterLocalHome extends EJBLocalHome {
}
