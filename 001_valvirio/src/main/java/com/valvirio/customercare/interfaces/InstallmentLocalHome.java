package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Installment" EJB.
 */
public interface InstallmentLocalHome extends EJBLocalHome {
}
