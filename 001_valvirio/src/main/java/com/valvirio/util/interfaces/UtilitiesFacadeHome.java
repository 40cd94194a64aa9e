package com.valvirio.util.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the "Home" EJB, which is responsible for creating beans.  There is a
 * home interface for each Enterprise Java Bean.
 */

public interface UtilitiesFacadeHome extends EJBHome 
{
	// Home Interface Constants:
	public static final String COMP_NAME = "java:comp/env/ejb/UtilitiesFacadeEJB";
	/**
	 * COMP_NAME resolves only inside a component's java:comp/env; JNDI_NAME is the global lookup
	 * name.
	 */
	public static final String JNDI_NAME = "UtilitiesFacadeEJB";

	public UtilitiesFacade create() throws CreateException, RemoteException ;
}
