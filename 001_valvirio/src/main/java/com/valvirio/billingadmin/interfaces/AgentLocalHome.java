package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "Agent" EJB.
 */
public interface AgentLocalHome extends EJBLocalHome {
}
