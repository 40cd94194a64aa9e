package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PriceBook" EJB.
 */
public interface PriceBookLocalHome extends EJBLocalHome {
}
