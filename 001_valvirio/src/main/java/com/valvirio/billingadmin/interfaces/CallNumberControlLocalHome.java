package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CallNumberControl" EJB.
 */
public interface CallNumberControlLocalHome extends EJBLocalHome {
}
