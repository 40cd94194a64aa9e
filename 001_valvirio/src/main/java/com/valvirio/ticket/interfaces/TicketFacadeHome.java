package com.valvirio.ticket.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Client side interface for the TicketFacadeEJB EJB.
 * 
 *
 * @see TicketFacadeEJB
 */
public interface TicketFacadeHome extends EJBHome {
	/**
	 * This interface's component name
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/TicketFacadeEJB";
	/**
	 * This interface's JNDI (deployed name) name
	 */
	public static final String JNDI_NAME = "TicketFacadeHome";

    /**
     * TicketServiceLocator looks this home up under JNDI_NAME and narrows it to this interface
     * before create() is called.
     */
    public TicketFacade create() throws CreateException, RemoteException;
}
