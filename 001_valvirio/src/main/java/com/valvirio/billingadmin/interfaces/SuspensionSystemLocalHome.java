package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SuspensionSystem" EJB.
 */
public interface SuspensionSystemLocalHome extends EJBLocalHome {
}
