package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayEmail" EJB.
 */
public interface PrePayEmailLocalHome extends EJBLocalHome {
}
