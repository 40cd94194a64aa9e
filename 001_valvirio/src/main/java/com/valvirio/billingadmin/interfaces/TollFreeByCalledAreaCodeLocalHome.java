package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TollFreeByCalledAreaCode" EJB.
 */
public interface TollFreeByCalledAreaCodeLocalHome extends EJBLocalHome {
}
