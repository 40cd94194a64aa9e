package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UnassignedIP" EJB.
 */
public interface UnassignedIPLocalHome extends EJBLocalHome {
}
