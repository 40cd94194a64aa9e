package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "EmailAddress" EJB.
 */
public interface EmailAddressLocalHome extends EJBLocalHome {
}
