package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "CreditLevel" EJB.
 */
public interface CreditLevelLocalHome extends EJBLocalHome {
}
