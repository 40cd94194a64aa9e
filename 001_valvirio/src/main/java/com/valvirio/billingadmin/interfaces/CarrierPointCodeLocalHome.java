package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CarrierPointCode" EJB.
 */
public interface CarrierPointCodeLocalHome extends EJBLocalHome {
}
