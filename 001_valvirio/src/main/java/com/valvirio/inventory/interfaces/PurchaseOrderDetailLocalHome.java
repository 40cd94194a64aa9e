package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PurchaseOrderDetail" EJB.
 */
public interface PurchaseOrderDetailLocalHome extends EJBLocalHome {
}
