package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "HolidayAirtime" EJB.
 */
public interface HolidayAirtimeLocalHome extends EJBLocalHome {
}
