package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TestBill" EJB.
 */
public interface TestBillLocalHome extends EJBLocalHome {
}
