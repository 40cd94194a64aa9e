package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "WriteOff" EJB.
 */
public interface WriteOffLocalHome extends EJBLocalHome {
}
