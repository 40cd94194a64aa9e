package com.valvirio.customercare.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "BankDraft" EJB.
 */
public interface BankDraftLocalHome extends EJBLocalHome {
}
