package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InventoryFacade" EJB.
 */
public interface InventoryFacadeLocalHome extends EJBLocalHome {
}
