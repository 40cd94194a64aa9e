package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Equipment" EJB.
 */
public interface EquipmentLocalHome extends EJBLocalHome {
}
