package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AddressType" EJB.
 */
public interface AddressTypeLocalHome extends EJBLocalHome {
}
