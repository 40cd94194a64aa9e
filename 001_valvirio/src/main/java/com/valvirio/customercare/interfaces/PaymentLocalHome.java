package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Payment" EJB.
 */
public interface PaymentLocalHome extends EJBLocalHome {
}
