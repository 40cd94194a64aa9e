package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BillingAdministrationFacade" EJB.
 */
public interface BillingAdministrationFacadeLocalHome extends EJBLocalHome {
}
