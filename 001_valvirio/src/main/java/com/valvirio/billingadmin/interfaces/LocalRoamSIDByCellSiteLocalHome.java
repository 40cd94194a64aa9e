package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "LocalRoamSIDByCellSite" EJB.
 */
public interface LocalRoamSIDByCellSiteLocalHome extends EJBLocalHome {
}
