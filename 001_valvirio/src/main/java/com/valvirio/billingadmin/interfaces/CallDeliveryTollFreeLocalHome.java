package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CallDeliveryTollFree" EJB.
 */
public interface CallDeliveryTollFreeLocalHome extends EJBLocalHome {
}
