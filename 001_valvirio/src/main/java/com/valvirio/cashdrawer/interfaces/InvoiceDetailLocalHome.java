package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InvoiceDetail" EJB.
 */
public interface InvoiceDetailLocalHome extends EJBLocalHome {
}
