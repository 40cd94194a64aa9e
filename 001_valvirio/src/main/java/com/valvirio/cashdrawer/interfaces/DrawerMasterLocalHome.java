package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DrawerMaster" EJB.
 */
public interface DrawerMasterLocalHome extends EJBLocalHome {
}
