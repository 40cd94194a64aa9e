package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Location" EJB.
 */
public interface LocationLocalHome extends EJBLocalHome {
}
