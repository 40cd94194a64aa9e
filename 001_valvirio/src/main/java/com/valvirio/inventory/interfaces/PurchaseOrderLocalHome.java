package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PurchaseOrder" EJB.
 */
public interface PurchaseOrderLocalHome extends EJBLocalHome {
}
