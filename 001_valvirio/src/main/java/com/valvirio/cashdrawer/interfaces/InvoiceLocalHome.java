package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Invoice" EJB.
 */
public interface InvoiceLocalHome extends EJBLocalHome {
}
