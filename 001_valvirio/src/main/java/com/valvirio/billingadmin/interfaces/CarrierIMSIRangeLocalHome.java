package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CarrierIMSIRange" EJB.
 */
public interface CarrierIMSIRangeLocalHome extends EJBLocalHome {
}
