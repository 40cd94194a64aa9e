package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ServiceItemSuspend" EJB.
 */
public interface ServiceItemSuspendLocalHome extends EJBLocalHome {
}
