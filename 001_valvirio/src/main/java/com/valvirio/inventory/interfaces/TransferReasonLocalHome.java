package com.valvirio.inventory.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "TransferReason" EJB.
 */
public interface TransferReasonLocalHome extends EJBLocalHome {
}
