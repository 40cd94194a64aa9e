package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MarketUser" EJB.
 */
public interface MarketUserLocalHome extends EJBLocalHome {
}
