/*
 * Remote EJB home for the payment gateway facade, giving its component-scoped and plain JNDI names
 * and a create() method returning the facade.
 */
package com.valvirio.pg.interfaces;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PaymentGatewayFacadeHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/PaymentGatewayFacadeEJB";
    public final static String JNDI_NAME = "PaymentGatewayFacadeEJB";

    public PaymentGatewayFacade create() throws CreateException, RemoteException;
}
