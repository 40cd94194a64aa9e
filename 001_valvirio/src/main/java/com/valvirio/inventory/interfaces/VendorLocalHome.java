package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Vendor" EJB.
 */
public interface VendorLocalHome extends EJBLocalHome {
}
