package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InvoiceHeader" EJB.
 */
public interface InvoiceHeaderLocalHome extends EJBLocalHome {
}
