package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DataServiceEquipment" EJB.
 */
public interface DataServiceEquipmentLocalHome extends EJBLocalHome {
}
