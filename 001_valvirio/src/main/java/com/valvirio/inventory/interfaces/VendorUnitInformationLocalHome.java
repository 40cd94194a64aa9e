package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "VendorUnitInformation" EJB.
 */
public interface VendorUnitInformationLocalHome extends EJBLocalHome {
}
