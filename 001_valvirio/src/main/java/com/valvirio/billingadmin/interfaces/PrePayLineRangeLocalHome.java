package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayLineRange" EJB.
 */
public interface PrePayLineRangeLocalHome extends EJBLocalHome {
}
