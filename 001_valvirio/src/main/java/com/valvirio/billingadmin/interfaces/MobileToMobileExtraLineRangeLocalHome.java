package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MobileToMobileExtraLineRange" EJB.
 */
public interface MobileToMobileExtraLineRangeLocalHome extends EJBLocalHome {
}
