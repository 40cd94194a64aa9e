package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayMessage" EJB.
 */
public interface PrePayMessageLocalHome extends EJBLocalHome {
}
