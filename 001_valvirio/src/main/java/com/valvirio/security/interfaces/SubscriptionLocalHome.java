package com.valvirio.security.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Subscription" EJB.
 */
public interface SubscriptionLocalHome extends EJBLocalHome {
}
