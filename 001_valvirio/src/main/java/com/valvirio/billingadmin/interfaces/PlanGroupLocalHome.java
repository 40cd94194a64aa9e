package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "PlanGroup" EJB.
 */
public interface PlanGroupLocalHome extends EJBLocalHome {
}
