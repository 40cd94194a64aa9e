package com.valvirio.cashdrawer.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * CashDrawerFacadeHome defines an interface for the EJB Factory to create a CashDrawerFacade EJB object that implements a remote interface.
 */
public interface CashDrawerFacadeHome extends EJBHome {
    /**
     * COMP_NAME resolves only inside a component that declares an ejb/CashDrawerFacadeEJB
     * reference; JNDI_NAME is the global lookup name.
     */
    String COMP_NAME = "java:comp/env/ejb/CashDrawerFacadeEJB";
    String JNDI_NAME = "CashDrawerFacadeEJB";

    public CashDrawerFacade create() throws CreateException, RemoteException;


}
