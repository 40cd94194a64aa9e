package com.valvirio.creditreport.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditStorage" EJB.
 */
public interface CreditStorageLocalHome extends EJBLocalHome {
}
