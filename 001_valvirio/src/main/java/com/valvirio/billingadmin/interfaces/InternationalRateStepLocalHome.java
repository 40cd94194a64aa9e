package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "InternationalRateStep" EJB.
 */
public interface InternationalRateStepLocalHome extends EJBLocalHome {
}
