package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UnassignedIMSI" EJB.
 */
public interface UnassignedIMSILocalHome extends EJBLocalHome {
}
