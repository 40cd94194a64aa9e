package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "EmailControl" EJB.
 */
public interface EmailControlLocalHome extends EJBLocalHome {
}
