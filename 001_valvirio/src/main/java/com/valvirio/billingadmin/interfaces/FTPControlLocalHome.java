package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "FTPControl" EJB.
 */
public interface FTPControlLocalHome extends EJBLocalHome {
}
