package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CallSpecificCharges" EJB.
 */
public interface CallSpecificChargesLocalHome extends EJBLocalHome {
}
