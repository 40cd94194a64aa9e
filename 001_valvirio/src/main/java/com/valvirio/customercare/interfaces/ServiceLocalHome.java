package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Service" EJB.
 */
public interface ServiceLocalHome extends EJBLocalHome {
}
