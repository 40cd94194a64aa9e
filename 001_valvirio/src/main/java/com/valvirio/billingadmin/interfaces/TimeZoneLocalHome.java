package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TimeZone" EJB.
 */
public interface TimeZoneLocalHome extends EJBLocalHome {
}
