package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Carrier" EJB.
 */
public interface CarrierLocalHome extends EJBLocalHome {
}
