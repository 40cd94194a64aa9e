package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ReservedNumber" EJB.
 */
public interface ReservedNumberLocalHome extends EJBLocalHome {
}
