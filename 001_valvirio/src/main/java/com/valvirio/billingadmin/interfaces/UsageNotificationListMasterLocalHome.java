package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UsageNotificationListMaster" EJB.
 */
public interface UsageNotificationListMasterLocalHome extends EJBLocalHome {
}
