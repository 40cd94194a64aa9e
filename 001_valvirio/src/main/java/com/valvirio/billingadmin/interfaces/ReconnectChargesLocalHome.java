package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ReconnectCharges" EJB.
 */
public interface ReconnectChargesLocalHome extends EJBLocalHome {
}
