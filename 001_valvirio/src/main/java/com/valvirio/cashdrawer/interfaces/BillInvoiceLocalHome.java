package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BillInvoice" EJB.
 */
public interface BillInvoiceLocalHome extends EJBLocalHome {
}
