/*
 * Remote home of the prepay facade EJB: it holds the JNDI names, and create yields a PrepayFacade
 * stub.
 */
package com.valvirio.prepay.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PrepayFacadeHome extends EJBHome {

	public final static String JNDI_NAME = "PrepayFacadeEJB";
	/**
	 * Resolves to java:comp/env/ejb/PrepayFacadeEJB, the component-environment form of JNDI_NAME.
	 */
	public final static String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;

	PrepayFacade create() throws CreateException, RemoteException;

}
