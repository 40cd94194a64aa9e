package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Market" EJB.
 */
public interface MarketLocalHome extends EJBLocalHome {
}
