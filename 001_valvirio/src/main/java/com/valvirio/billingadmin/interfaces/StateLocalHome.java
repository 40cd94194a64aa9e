package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "State" EJB.
 */
public interface StateLocalHome extends EJBLocalHome {
}
