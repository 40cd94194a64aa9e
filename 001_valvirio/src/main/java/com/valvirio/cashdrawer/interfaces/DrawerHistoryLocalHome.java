package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DrawerHistory" EJB.
 */
public interface DrawerHistoryLocalHome extends EJBLocalHome {
}
