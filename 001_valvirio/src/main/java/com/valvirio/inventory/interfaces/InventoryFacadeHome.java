/*
 * Home interface through which a client obtains remote InventoryFacade references; each create()
 * call may fail with CreateException or RemoteException.
 */
package com.valvirio.inventory.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface InventoryFacadeHome
    extends EJBHome
{
    /**
     * Name looked up in the component's java:comp/env naming context, while JNDI_NAME is a bare
     * name without that prefix.
     */
    String COMP_NAME = "java:comp/env/ejb/InventoryFacadeEJB";
    String JNDI_NAME = "InventoryFacadeHome";

    /**
     * Creates an InventoryFacade.
     *
     * @return the InventoryFacade for ThinClient execution.
     */
    InventoryFacade create()
        throws
            CreateException,
            RemoteException;
}
