package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceItem" EJB.
 */
public interface ServiceItemLocalHome extends EJBLocalHome {
}
