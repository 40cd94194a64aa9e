package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Category" EJB.
 */
public interface CategoryLocalHome extends EJBLocalHome {
}
