package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "FreeAirtimeOptions" EJB.
 */
public interface FreeAirtimeOptionsLocalHome extends EJBLocalHome {
}
