package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "LocalRoamByState" EJB.
 */
public interface LocalRoamByStateLocalHome extends EJBLocalHome {
}
