package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "UsageGeneralLedgerAccounts" EJB.
 */
public interface UsageGeneralLedgerAccountsLocalHome extends EJBLocalHome {
}
