package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceItemTaxes" EJB.
 */
public interface ServiceItemTaxesLocalHome extends EJBLocalHome {
}
