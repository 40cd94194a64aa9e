package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayServingIP" EJB.
 */
public interface PrePayServingIPLocalHome extends EJBLocalHome {
}
