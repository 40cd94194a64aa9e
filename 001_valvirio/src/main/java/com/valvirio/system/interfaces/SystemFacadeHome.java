/*
 * Declares the EJB home that callers use to obtain a SystemFacade remote object, along with its
 * two lookup names.
 */
package com.valvirio.system.interfaces;

/**
 * The Home interface for the system facade.
 * 
 */
public interface SystemFacadeHome extends javax.ejb.EJBHome {

    /**
     * This name is resolved under the component's java:comp/env context; JNDI_NAME below is the
     * bare name.
     */
    public static final String COMP_NAME="java:comp/env/ejb/SystemFacadeEJB";
    public static final String JNDI_NAME="SystemFacadeEJB";
    public SystemFacade create() throws javax.ejb.CreateException, java.rmi.RemoteException;

}
