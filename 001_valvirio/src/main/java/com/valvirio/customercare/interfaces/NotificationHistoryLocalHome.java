package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "NotificationHistory" EJB.
 */
public interface NotificationHistoryLocalHome extends EJBLocalHome {
}
