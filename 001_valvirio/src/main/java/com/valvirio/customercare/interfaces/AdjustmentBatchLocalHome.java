package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AdjustmentBatch" EJB.
 */
public interface AdjustmentBatchLocalHome extends EJBLocalHome {
}
