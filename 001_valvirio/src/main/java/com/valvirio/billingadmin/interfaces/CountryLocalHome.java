package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Country" EJB.
 */
public interface CountryLocalHome extends EJBLocalHome {
}
