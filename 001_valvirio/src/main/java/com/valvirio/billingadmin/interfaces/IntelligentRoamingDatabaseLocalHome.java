package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "IntelligentRoamingDatabase" EJB.
 */
public interface IntelligentRoamingDatabaseLocalHome extends EJBLocalHome {
}
