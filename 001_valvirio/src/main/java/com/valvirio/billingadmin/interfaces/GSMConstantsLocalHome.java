package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "GSMConstants" EJB.
 */
public interface GSMConstantsLocalHome extends EJBLocalHome {
}
