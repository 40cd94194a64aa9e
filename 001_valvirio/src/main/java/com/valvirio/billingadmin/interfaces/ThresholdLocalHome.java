package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Threshold" EJB.
 */
public interface ThresholdLocalHome extends EJBLocalHome {
}
