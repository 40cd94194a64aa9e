/*
 * EJB home interface whose create() returns a BillingAdministrationFacade. Its constants are
 * implicitly public static final: COMP_NAME is the java:comp/env path, and JNDI_NAME is the bare
 * name.
 */
package com.valvirio.billingadmin.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BillingAdministrationFacadeHome extends EJBHome {

	String COMP_NAME = "java:comp/env/ejb/BABillingAdministrationFacadeEJB";

	String JNDI_NAME = "BABillingAdministrationFacadeEJB";

	public BillingAdministrationFacade create()
		throws
			CreateException,
			RemoteException;

}
