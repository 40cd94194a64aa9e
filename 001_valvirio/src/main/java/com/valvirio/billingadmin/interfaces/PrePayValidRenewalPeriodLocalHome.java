package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayValidRenewalPeriod" EJB.
 */
public interface PrePayValidRenewalPeriodLocalHome extends EJBLocalHome {
}
