package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ProvisionDetail" EJB.
 */
public interface ProvisionDetailLocalHome extends EJBLocalHome {
}
