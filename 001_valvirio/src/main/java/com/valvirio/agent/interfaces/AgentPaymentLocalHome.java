package com.valvirio.agent.interfaces;

import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "AgentPayment" EJB.
 */
public interface AgentPaymentLocalHome extends EJBLocalHome {
}
