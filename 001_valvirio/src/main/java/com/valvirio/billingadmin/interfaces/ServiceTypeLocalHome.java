package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceType" EJB.
 */
public interface ServiceTypeLocalHome extends EJBLocalHome {
}
