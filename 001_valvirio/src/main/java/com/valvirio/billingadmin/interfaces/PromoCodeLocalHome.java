package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PromoCode" EJB.
 */
public interface PromoCodeLocalHome extends EJBLocalHome {
}
