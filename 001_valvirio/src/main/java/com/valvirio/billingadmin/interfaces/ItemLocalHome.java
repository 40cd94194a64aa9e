package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Item" EJB.
 */
public interface ItemLocalHome extends EJBLocalHome {
}
