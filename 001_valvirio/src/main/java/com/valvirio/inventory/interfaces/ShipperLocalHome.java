package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Shipper" EJB.
 */
public interface ShipperLocalHome extends EJBLocalHome {
}
