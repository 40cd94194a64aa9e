package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerAccessNumberByMarket" EJB.
 */
public interface RoamingPartnerAccessNumberByMarketLocalHome extends EJBLocalHome {
}
