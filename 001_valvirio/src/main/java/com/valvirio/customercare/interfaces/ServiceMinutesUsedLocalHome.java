package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceMinutesUsed" EJB.
 */
public interface ServiceMinutesUsedLocalHome extends EJBLocalHome {
}
