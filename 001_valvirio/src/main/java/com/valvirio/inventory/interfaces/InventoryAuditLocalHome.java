package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InventoryAudit" EJB.
 */
public interface InventoryAuditLocalHome extends EJBLocalHome {
}
