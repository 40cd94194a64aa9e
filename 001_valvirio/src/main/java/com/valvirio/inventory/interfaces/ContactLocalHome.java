package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Contact" EJB.
 */
public interface ContactLocalHome extends EJBLocalHome {
}
