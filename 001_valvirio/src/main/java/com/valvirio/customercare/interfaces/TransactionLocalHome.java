package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Transaction" EJB.
 */
public interface TransactionLocalHome extends EJBLocalHome {
}
