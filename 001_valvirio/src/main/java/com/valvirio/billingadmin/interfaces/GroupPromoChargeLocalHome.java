package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "GroupPromoCharge" EJB.
 */
public interface GroupPromoChargeLocalHome extends EJBLocalHome {
}
