package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UnassignedMDN" EJB.
 */
public interface UnassignedMDNLocalHome extends EJBLocalHome {
}
