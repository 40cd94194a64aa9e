package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TroubleCode" EJB.
 */
public interface TroubleCodeLocalHome extends EJBLocalHome {
}
