package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerGroup" EJB.
 */
public interface RoamingPartnerGroupLocalHome extends EJBLocalHome {
}
