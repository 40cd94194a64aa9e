package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayFunction" EJB.
 */
public interface PrePayFunctionLocalHome extends EJBLocalHome {
}
