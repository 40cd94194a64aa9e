package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayPrice" EJB.
 */
public interface PrePayPriceLocalHome extends EJBLocalHome {
}
