package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BillInvoicePayment" EJB.
 */
public interface BillInvoicePaymentLocalHome extends EJBLocalHome {
}
