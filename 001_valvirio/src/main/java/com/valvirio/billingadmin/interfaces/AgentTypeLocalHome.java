package com.valvirio.billingadmin.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AgentType" EJB.
 */
public interface AgentTypeLocalHome extends EJBLocalHome {
}
