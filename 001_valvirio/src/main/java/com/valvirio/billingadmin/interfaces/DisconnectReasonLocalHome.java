package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "DisconnectReason" EJB.
 */
public interface DisconnectReasonLocalHome extends EJBLocalHome {
}
