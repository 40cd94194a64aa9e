package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditSignoff" EJB.
 */
public interface CreditSignoffLocalHome extends EJBLocalHome {
}
