package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PrePayGroupPromoCharge" EJB.
 */
public interface PrePayGroupPromoChargeLocalHome extends EJBLocalHome {
}
