package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UDFMaster" EJB.
 */
public interface UDFMasterLocalHome extends EJBLocalHome {
}
