package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Company" EJB.
 */
public interface CompanyLocalHome extends EJBLocalHome {
}
