package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "RoamingPartnerGSMLineRange" EJB.
 */
public interface RoamingPartnerGSMLineRangeLocalHome extends EJBLocalHome {
}
