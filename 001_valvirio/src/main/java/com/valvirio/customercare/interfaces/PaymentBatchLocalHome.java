package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PaymentBatch" EJB.
 */
public interface PaymentBatchLocalHome extends EJBLocalHome {
}
