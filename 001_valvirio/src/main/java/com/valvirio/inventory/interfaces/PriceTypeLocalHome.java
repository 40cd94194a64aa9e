package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PriceType" EJB.
 */
public interface PriceTypeLocalHome extends EJBLocalHome {
}
