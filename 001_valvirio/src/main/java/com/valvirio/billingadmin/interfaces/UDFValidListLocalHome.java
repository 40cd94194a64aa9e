package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UDFValidList" EJB.
 */
public interface UDFValidListLocalHome extends EJBLocalHome {
}
