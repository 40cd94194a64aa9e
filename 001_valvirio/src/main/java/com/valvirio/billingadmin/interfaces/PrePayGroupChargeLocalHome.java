package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayGroupCharge" EJB.
 */
public interface PrePayGroupChargeLocalHome extends EJBLocalHome {
}
