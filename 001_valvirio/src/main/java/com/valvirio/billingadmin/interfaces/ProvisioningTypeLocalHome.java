package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ProvisioningType" EJB.
 */
public interface ProvisioningTypeLocalHome extends EJBLocalHome {
}
