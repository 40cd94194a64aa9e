package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UsageTypeLinkList" EJB.
 */
public interface UsageTypeLinkListLocalHome extends EJBLocalHome {
}
