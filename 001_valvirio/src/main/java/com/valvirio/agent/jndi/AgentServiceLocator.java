/*
 * Looks up EJB home interfaces through JNDI, keyed by an integer service code. A single instance,
 * built in a static initializer, serves every caller through getInstance. It creates its
 * InitialContext lazily on the first lookup and reuses it afterwards. getHome maps the code to a
 * JNDI name and a home class, looks up the name and narrows the result; getLocalHome does the same
 * with local names and classes. Any exception raised during a lookup, whether naming or otherwise,
 * is wrapped in AgentServiceLocatorException.
 */
package com.valvirio.agent.jndi;

import com.valvirio.agent.interfaces.AgentFacadeHome;
import com.valvirio.agent.interfaces.AgentFacadeLocalHome;
import com.valvirio.agent.interfaces.AgentPaymentLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Implementation of the ServiceLocator pattern, for use
 * with EJB home interfaces.
 */
public class AgentServiceLocator
{
    private static AgentServiceLocator me;
    private Context initialContext;

    static
    {
        me = new AgentServiceLocator();
    }

    private AgentServiceLocator()
    {
    }

    public static AgentServiceLocator getInstance()
    {
        return me;
    }

    /**
     * The remote mapping covers only AGENT_FACADE; any other code, including AGENT_PAYMENT, yields
     * null.
     */
    private static Class<?> getServiceClass(int service)
    {
        switch (service)
        {
            case Services.AGENT_FACADE:
                return AgentFacadeHome.class;
    
            default:
                return null;
        }
    }

    /**
     * Both codes have local names: 0 gives "AgentFacadeLocalHome", 1 gives
     * "AgentPaymentLocalHome", and any other value gives null.
     */
    private static String getLocalServiceName(int service)
    {
        switch (service)
        {
            case Services.AGENT_FACADE:
                return "AgentFacadeLocalHome";
    
            case Services.AGENT_PAYMENT:
                return "AgentPaymentLocalHome";
    
            default:
                return null;
        }
    }

    private static Class<?> getLocalServiceClass(int service)
    {
        switch (service)
        {
            case Services.AGENT_FACADE:
                return AgentFacadeLocalHome.class;
    
            case Services.AGENT_PAYMENT:
                return AgentPaymentLocalHome.class;
    
            default:
                return null;
        }
    }

    private static String getServiceName(int service)
    {
        switch (service)
        {
            case Services.AGENT_FACADE:
                return "AgentFacadeEJB";

            default:
                return null;
        }
    }

    /**
     * Integer codes accepted by getHome and getLocalHome; every mapping switch above keys on these
     * values.
     */
    public interface Services
    {
        int AGENT_FACADE = 0;
        int AGENT_PAYMENT = 1;

    }

    public EJBHome getHome(int service)
        throws AgentServiceLocatorException
    {
        EJBHome home = null;
        try
        {
            Context initial = this.getInitialContext();
            // For AGENT_FACADE (0), this looks up "AgentFacadeEJB" and narrows the result to
            // AgentFacadeHome.
            Object objref = initial.lookup(getServiceName(service));
            Object obj = PortableRemoteObject.narrow(objref,
                getServiceClass(service));
            home = (EJBHome)obj;
        }
        catch (NamingException e)
        {
            throw new AgentServiceLocatorException(e);
        }
        catch (Exception e)
        {
            // This broad catch turns any runtime failure during lookup, narrow or cast, such as a
            // ClassCastException, into the locator's checked exception.
            throw new AgentServiceLocatorException(e);
        }

        return home;
    }

    public EJBLocalHome getLocalHome(int service)
        throws AgentServiceLocatorException
    {
        EJBLocalHome home = null;
        try
        {
            Context initial = this.getInitialContext();
            home = (EJBLocalHome)initial.lookup(getLocalServiceName(service));
            home = (EJBLocalHome)PortableRemoteObject.narrow(home, getLocalServiceClass(service));
        }
        catch (NamingException e)
        {
            throw new AgentServiceLocatorException(e);
        }
        catch (Exception e)
        {
            throw new AgentServiceLocatorException(e);
        }

        return home;
    }

    private Context getInitialContext()
        throws NamingException
    {
        // The context is built only when the first lookup needs it, so getInstance itself never
        // touches JNDI.
        if (initialContext == null)
            initialContext = new InitialContext();
        return initialContext;
    }
}
