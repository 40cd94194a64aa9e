package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "City" EJB.
 */
public interface CityLocalHome extends EJBLocalHome {
}
