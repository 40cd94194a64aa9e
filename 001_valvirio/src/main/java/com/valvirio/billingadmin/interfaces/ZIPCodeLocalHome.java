package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ZIPCode" EJB.
 */
public interface ZIPCodeLocalHome extends EJBLocalHome {
}
