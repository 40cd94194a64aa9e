package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CallBackCode" EJB.
 */
public interface CallBackCodeLocalHome extends EJBLocalHome {
}
