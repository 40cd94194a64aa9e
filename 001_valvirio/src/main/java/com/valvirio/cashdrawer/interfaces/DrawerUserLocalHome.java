package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DrawerUser" EJB.
 */
public interface DrawerUserLocalHome extends EJBLocalHome {
}
