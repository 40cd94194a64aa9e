package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TranslateAdmin" EJB.
 */
public interface TranslateAdminLocalHome extends EJBLocalHome {
}
