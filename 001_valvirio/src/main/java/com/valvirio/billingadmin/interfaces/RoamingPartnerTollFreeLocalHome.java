package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerTollFree" EJB.
 */
public interface RoamingPartnerTollFreeLocalHome extends EJBLocalHome {
}
