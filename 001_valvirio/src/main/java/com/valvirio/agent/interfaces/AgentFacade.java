package com.valvirio.agent.interfaces;

import com.valvirio.agent.ejb.AgentFacadeException;
import com.valvirio.agent.vo.AgentPaymentValue;
import com.valvirio.agent.vo.CustomerInformationPCMLResponseValue;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The Agent Remote Interface
 */
public interface AgentFacade extends EJBObject
{
    /**
     * Select the customer information for the given values.
     * @param areaCode Area Code
     * @param exchange Exchange
     * @param line Line
     * @return CustomerInformationPCMLResponseValue populated VO
     * @throws AgentFacadeException An agent specific exception event
     * @throws RemoteException a EJB specific exception event
     */
    public CustomerInformationPCMLResponseValue selectCustomerInformation(Integer areaCode, Integer exchange, Integer line)
        throws AgentFacadeException, RemoteException;

    /**
     * userId comes from the caller's SecurityDelegate. The returned Integer is passed back
     * unchanged by AgentDelegate.
     */
    public Integer insertAgentPayment(Integer userId, AgentPaymentValue agentPayment)
        throws AgentFacadeException, RemoteException;

    public void updateAgentPayment(Integer userId, AgentPaymentValue agentPayment)
        throws AgentFacadeException, RemoteException;

    /**
     * The payment is flagged rather than removed. AgentDelegate exposes this as
     * deleteAgentPaymentByPrimaryKey.
     */
    public void flagAgentPaymentForDeletion(Integer userId, Integer agentPaymentId)
        throws AgentFacadeException, RemoteException;

    /**
     * Both AgentDelegate select methods land here, and reads take no user id.
     */
    public AgentPaymentValue selectAgentPaymentByPrimaryKey(Integer agentPaymentId)
        throws AgentFacadeException, RemoteException;
}
