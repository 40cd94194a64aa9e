package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ManufacturerCode" EJB.
 */
public interface ManufacturerCodeLocalHome extends EJBLocalHome {
}
