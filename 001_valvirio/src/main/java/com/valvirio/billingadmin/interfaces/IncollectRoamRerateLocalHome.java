package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "IncollectRoamRerate" EJB.
 */
public interface IncollectRoamRerateLocalHome extends EJBLocalHome {
}
