package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartner" EJB.
 */
public interface RoamingPartnerLocalHome extends EJBLocalHome {
}
