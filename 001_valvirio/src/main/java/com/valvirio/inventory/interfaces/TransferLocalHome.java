package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Transfer" EJB.
 */
public interface TransferLocalHome extends EJBLocalHome {
}
