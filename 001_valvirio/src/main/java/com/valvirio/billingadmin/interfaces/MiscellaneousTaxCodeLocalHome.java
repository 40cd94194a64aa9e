package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MiscellaneousTaxCode" EJB.
 */
public interface MiscellaneousTaxCodeLocalHome extends EJBLocalHome {
}
