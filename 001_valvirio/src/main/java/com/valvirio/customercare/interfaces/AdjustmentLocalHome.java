package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Adjustment" EJB.
 */
public interface AdjustmentLocalHome extends EJBLocalHome {
}
