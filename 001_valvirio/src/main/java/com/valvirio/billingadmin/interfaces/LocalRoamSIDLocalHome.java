package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "LocalRoamSID" EJB.
 */
public interface LocalRoamSIDLocalHome extends EJBLocalHome {
}
