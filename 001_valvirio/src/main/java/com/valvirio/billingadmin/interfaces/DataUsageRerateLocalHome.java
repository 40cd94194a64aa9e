package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DataUsageRerate" EJB.
 */
public interface DataUsageRerateLocalHome extends EJBLocalHome {
}
