package com.valvirio.agent.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AgentFacade" EJB.
 */
public interface AgentFacadeLocalHome extends EJBLocalHome {
}
