package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Cycle" EJB.
 */
public interface CycleLocalHome extends EJBLocalHome {
}
