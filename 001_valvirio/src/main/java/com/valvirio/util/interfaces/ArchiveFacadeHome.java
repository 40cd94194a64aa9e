/*
 * EJB home interface whose create call returns a remote ArchiveFacade; JNDI_NAME and COMP_NAME are
 * its plain and component-environment lookup names.
 */
package com.valvirio.util.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ArchiveFacadeHome extends EJBHome {
	  public final static String JNDI_NAME = "ArchiveFacadeEJB";
	  public final static String COMP_NAME = "java:comp/env/ejb/ArchiveFacadeEJB";

	  public ArchiveFacade create() throws CreateException, RemoteException;
}
