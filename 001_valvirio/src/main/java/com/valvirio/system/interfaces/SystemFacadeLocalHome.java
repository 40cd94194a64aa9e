package com.valvirio.system.interfaces;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * This is the local home interface for the "SystemFacade" EJB.
 */
public interface SystemFacadeLocalHome extends EJBLocalHome {

    public SystemFacadeLocal create() throws CreateException;

}
