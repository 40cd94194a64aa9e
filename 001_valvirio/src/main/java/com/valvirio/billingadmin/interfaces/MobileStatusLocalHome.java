package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MobileStatus" EJB.
 */
public interface MobileStatusLocalHome extends EJBLocalHome {
}
