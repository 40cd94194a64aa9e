package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ItemFilter" EJB.
 */
public interface ItemFilterLocalHome extends EJBLocalHome {
}
