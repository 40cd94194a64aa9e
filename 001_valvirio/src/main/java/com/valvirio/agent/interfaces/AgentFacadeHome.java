/*
 * Remote home whose create() returns a new AgentFacade session; AgentServiceLocator looks up the
 * literal name that matches JNDI_NAME rather than using these constants.
 */
package com.valvirio.agent.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * The Agent Home Interface
 */
public interface AgentFacadeHome extends EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/AgentFacadeEJB";
    public static final String JNDI_NAME = "AgentFacadeEJB";
    public AgentFacade create() throws CreateException, RemoteException;
}
