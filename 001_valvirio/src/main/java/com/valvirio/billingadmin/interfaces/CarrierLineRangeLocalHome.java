package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CarrierLineRange" EJB.
 */
public interface CarrierLineRangeLocalHome extends EJBLocalHome {
}
