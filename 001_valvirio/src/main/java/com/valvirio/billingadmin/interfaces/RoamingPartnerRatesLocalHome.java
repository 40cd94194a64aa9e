package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerRates" EJB.
 */
public interface RoamingPartnerRatesLocalHome extends EJBLocalHome {
}
