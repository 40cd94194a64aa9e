package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Unit" EJB.
 */
public interface UnitLocalHome extends EJBLocalHome {
}
