package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Deposit" EJB.
 */
public interface DepositLocalHome extends EJBLocalHome {
}
