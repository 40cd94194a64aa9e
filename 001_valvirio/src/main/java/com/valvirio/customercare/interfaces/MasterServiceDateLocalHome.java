package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "MasterServiceDate" EJB.
 */
public interface MasterServiceDateLocalHome extends EJBLocalHome {
}
