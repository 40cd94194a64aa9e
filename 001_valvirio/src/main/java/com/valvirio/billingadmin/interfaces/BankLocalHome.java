package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Bank" EJB.
 */
public interface BankLocalHome extends EJBLocalHome {
}
