package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "IMEIHistory" EJB.
 */
public interface IMEIHistoryLocalHome extends EJBLocalHome {
}
