package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "LocalRoamMarkup" EJB.
 */
public interface LocalRoamMarkupLocalHome extends EJBLocalHome {
}
