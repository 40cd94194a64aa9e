/*
 * Remote home interface for creating a credit report facade bean, carrying its environment
 * reference name and the global JNDI name used to look it up.
 */
package com.valvirio.creditreport.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface CreditReportFacadeHome
    extends EJBHome
{
    public static final String COMP_NAME = "java:comp/env/ejb/CreditReportFacadeEJB";
    public static final String JNDI_NAME = "CreditReportFacadeEJB";

    public CreditReportFacade create()
        throws CreateException, RemoteException;
}
