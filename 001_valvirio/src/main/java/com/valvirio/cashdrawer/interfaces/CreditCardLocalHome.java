package com.valvirio.cashdrawer.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditCard" EJB.
 */
public interface CreditCardLocalHome extends EJBLocalHome {
}
