package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CellEquipment" EJB.
 */
public interface CellEquipmentLocalHome extends EJBLocalHome {
}
