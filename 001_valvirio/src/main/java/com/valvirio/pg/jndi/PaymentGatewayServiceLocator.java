/*
 * Looks up EJB home interfaces through JNDI for the payment gateway package. A single instance,
 * made when the class loads, is shared through getInstance(). Callers pass a Services number,
 * private switch helpers map it to a JNDI name and an interface class, and getHome or getLocalHome
 * does the lookup and narrowing. The InitialContext is made on first use and kept for later
 * lookups.
 */
package com.valvirio.pg.jndi;

import com.valvirio.pg.interfaces.PaymentGatewayFacadeHome;
import com.valvirio.pg.interfaces.PaymentGatewayFacadeLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class PaymentGatewayServiceLocator  {
    private Context initialContext;
    /**
     * Created eagerly during class initialisation, so getInstance never returns null.
     */
    private static PaymentGatewayServiceLocator me = new PaymentGatewayServiceLocator();

    /**
     * Service numbers understood by the switch helpers; only PAYMENT_GATEWAY_FACADE is mapped.
     */
    public interface Services {
        public static final int PAYMENT_GATEWAY_FACADE = 0;
    }

    public static PaymentGatewayServiceLocator getInstance() {
        return me;
    }

    private PaymentGatewayServiceLocator() {
    }

    /**
     * Any number other than PAYMENT_GATEWAY_FACADE makes this helper and the other three return
     * null.
     */
    private static Class getServiceClass(int service) {
        switch (service) {
            case Services.PAYMENT_GATEWAY_FACADE:
                return PaymentGatewayFacadeHome.class;

            default:
                return null;
        }
    }
    private static String getLocalServiceName(int service) {
        switch (service) {
            case Services.PAYMENT_GATEWAY_FACADE:
                return "PaymentGatewayFacadeLocalHome";

            default:
                return null;
        }
    }
    private static Class getLocalServiceClass(int service) {
        switch (service) {
            case Services.PAYMENT_GATEWAY_FACADE:
                return PaymentGatewayFacadeLocalHome.class;

            default:
                return null;
        }
    }

    private static String getServiceName(int service) {
        switch (service) {
            case Services.PAYMENT_GATEWAY_FACADE:
                return "PaymentGatewayFacadeEJB";

            default:
                return null;
        }
    }

    /**
     * Looks up the remote name, for example "PaymentGatewayFacadeEJB" for service 0, then narrows
     * the result to PaymentGatewayFacadeHome, as RMI-IIOP stubs need before a cast. Every
     * exception is wrapped in PaymentGatewayServiceLocatorException.
     */
    public EJBHome getHome(int s) throws PaymentGatewayServiceLocatorException {
        EJBHome home = null;
        try {
            Context initial = getInitialContext();
            Object objref = initial.lookup(getServiceName(s));
            Object obj = PortableRemoteObject.narrow(objref,
                                                     getServiceClass(s));
            home = (EJBHome) obj;
        } catch (NamingException e) {
            throw new PaymentGatewayServiceLocatorException(e);
        } catch (Exception e) {
            throw new PaymentGatewayServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Same steps, using the local name and the local home class.
     */
    public EJBLocalHome getLocalHome(int s) throws PaymentGatewayServiceLocatorException {
        EJBLocalHome home = null;
        try {
            Context initial = getInitialContext();

            home =
                (EJBLocalHome) initial.lookup(getLocalServiceName(s));
            home = (EJBLocalHome) PortableRemoteObject.narrow(home,
                                                              getLocalServiceClass(s));
        } catch (NamingException e) {
            throw new PaymentGatewayServiceLocatorException(e);
        } catch (Exception e) {
            throw new PaymentGatewayServiceLocatorException(e);
        }
        return home;
    }

    /**
     * Created on the first lookup and reused by every later one.
     */
    private Context getInitialContext() throws NamingException {
        if (initialContext == null) {
            initialContext = new InitialContext();
        }
        return initialContext;
    }
}
