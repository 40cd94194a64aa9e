package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Link" EJB.
 */
public interface LinkLocalHome extends EJBLocalHome {
}
