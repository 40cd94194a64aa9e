package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AccountAlert" EJB.
 */
public interface AccountAlertLocalHome extends EJBLocalHome {
}
