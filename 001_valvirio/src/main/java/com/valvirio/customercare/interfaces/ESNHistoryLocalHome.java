package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ESNHistory" EJB.
 */
public interface ESNHistoryLocalHome extends EJBLocalHome {
}
