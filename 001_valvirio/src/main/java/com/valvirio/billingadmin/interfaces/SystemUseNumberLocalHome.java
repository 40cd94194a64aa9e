package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SystemUseNumber" EJB.
 */
public interface SystemUseNumberLocalHome extends EJBLocalHome {
}
