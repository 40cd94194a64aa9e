package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ClearCode" EJB.
 */
public interface ClearCodeLocalHome extends EJBLocalHome {
}
