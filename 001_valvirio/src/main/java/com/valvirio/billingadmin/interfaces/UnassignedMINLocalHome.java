package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UnassignedMIN" EJB.
 */
public interface UnassignedMINLocalHome extends EJBLocalHome {
}
