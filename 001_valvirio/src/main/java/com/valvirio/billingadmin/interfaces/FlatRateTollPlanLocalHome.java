package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "FlatRateTollPlan" EJB.
 */
public interface FlatRateTollPlanLocalHome extends EJBLocalHome {
}
