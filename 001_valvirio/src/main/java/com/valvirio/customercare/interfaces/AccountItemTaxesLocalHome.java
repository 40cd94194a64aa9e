package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountItemTaxes" EJB.
 */
public interface AccountItemTaxesLocalHome extends EJBLocalHome {
}
