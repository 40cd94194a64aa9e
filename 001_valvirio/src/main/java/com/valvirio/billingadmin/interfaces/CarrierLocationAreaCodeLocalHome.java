package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CarrierLocationAreaCode" EJB.
 */
public interface CarrierLocationAreaCodeLocalHome extends EJBLocalHome {
}
