package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Address" EJB.
 */
public interface AddressLocalHome extends EJBLocalHome {
}
