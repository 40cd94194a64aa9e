package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UsageTypeMaster" EJB.
 */
public interface UsageTypeMasterLocalHome extends EJBLocalHome {
}
