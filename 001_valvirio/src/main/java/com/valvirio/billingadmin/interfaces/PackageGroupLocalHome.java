package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PackageGroup" EJB.
 */
public interface PackageGroupLocalHome extends EJBLocalHome {
}
