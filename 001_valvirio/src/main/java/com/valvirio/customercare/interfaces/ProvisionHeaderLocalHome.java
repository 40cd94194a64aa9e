package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ProvisionHeader" EJB.
 */
public interface ProvisionHeaderLocalHome extends EJBLocalHome {
}
