package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "NotificationText" EJB.
 */
public interface NotificationTextLocalHome extends EJBLocalHome {
}
