package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PackageHeader" EJB.
 */
public interface PackageHeaderLocalHome extends EJBLocalHome {
}
