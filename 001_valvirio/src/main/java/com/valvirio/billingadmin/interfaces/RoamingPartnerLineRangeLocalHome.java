package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerLineRange" EJB.
 */
public interface RoamingPartnerLineRangeLocalHome extends EJBLocalHome {
}
