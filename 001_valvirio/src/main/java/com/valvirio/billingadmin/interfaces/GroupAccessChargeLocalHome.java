package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "GroupAccessCharge" EJB.
 */
public interface GroupAccessChargeLocalHome extends EJBLocalHome {
}
