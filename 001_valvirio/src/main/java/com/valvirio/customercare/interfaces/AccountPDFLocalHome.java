package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountPDF" EJB.
 */
public interface AccountPDFLocalHome extends EJBLocalHome {
}
