package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PackageDetail" EJB.
 */
public interface PackageDetailLocalHome extends EJBLocalHome {
}
