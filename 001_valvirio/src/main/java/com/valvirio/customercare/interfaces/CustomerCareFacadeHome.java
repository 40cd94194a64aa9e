/*
 * Remote EJB home whose create call returns a new remote CustomerCareFacade; the two constants
 * hold its plain and java:comp/env lookup names.
 */
package com.valvirio.customercare.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CustomerCareFacadeHome extends EJBHome {
    public final static String JNDI_NAME = "CustomerCareFacadeEJB";
    public final static String COMP_NAME = "java:comp/env/ejb/CustomerCareFacadeEJB";

    CustomerCareFacade create() throws CreateException, RemoteException;
}
