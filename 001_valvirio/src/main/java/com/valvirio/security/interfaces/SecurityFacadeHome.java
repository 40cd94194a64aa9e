package com.valvirio.security.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface for the SecurityFacade enterprise bean.
 */
public interface SecurityFacadeHome extends EJBHome {
    
    /**
     * COMP_NAME is the component-environment lookup name and JNDI_NAME is the global binding name.
     */
    String COMP_NAME = "java:comp/env/ejb/SecurityFacadeEJB";
    String JNDI_NAME = "SecurityFacadeHome";

    com.valvirio.security.interfaces.SecurityFacade create() throws CreateException, RemoteException;
    
}
