package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TollMileageBand" EJB.
 */
public interface TollMileageBandLocalHome extends EJBLocalHome {
}
