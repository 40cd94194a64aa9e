package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "EmailAddressType" EJB.
 */
public interface EmailAddressTypeLocalHome extends EJBLocalHome {
}
