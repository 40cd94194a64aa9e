package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "ReserveReason" EJB.
 */
public interface ReserveReasonLocalHome extends EJBLocalHome {
}
