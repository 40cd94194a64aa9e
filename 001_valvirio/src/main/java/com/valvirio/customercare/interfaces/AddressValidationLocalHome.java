package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AddressValidation" EJB.
 */
public interface AddressValidationLocalHome extends EJBLocalHome {
}
