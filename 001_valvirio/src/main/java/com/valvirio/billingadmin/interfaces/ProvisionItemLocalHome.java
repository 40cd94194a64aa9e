package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ProvisionItem" EJB.
 */
public interface ProvisionItemLocalHome extends EJBLocalHome {
}
