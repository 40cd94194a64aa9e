package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CustomerIndicators" EJB.
 */
public interface CustomerIndicatorsLocalHome extends EJBLocalHome {
}
