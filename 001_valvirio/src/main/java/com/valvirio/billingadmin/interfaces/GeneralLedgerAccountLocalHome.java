package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "GeneralLedgerAccount" EJB.
 */
public interface GeneralLedgerAccountLocalHome extends EJBLocalHome {
}
