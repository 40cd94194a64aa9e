package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MarketLineRange" EJB.
 */
public interface MarketLineRangeLocalHome extends EJBLocalHome {
}
