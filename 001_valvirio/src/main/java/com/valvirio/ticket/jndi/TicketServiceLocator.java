package com.valvirio.ticket.jndi;

import com.valvirio.ticket.interfaces.TicketFacadeHome;
import com.valvirio.ticket.interfaces.TicketFacadeLocalHome;
import com.valvirio.ticket.interfaces.TicketLocalHome;
import com.valvirio.ticket.interfaces.TicketPayScheduleLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class is used to locate EJB Homes through JNDI.  The method {@link #getHome(int)}
 * should be used to acquire {@link EJBHome}s (ie: session beans) and {@link #getLocalHome(int)}
 * should be used to acquire {@link EJBLocalHome}s (ie: entity beans).
 *
 */
public class TicketServiceLocator {
    
    /**
     * Constants used to identify services available through this locator
     */
    public interface Services {
    		/**
    		 * These codes are switch keys in the four lookup helpers below. A new service needs a
    		 * case in each helper that applies to it.
    		 */
    		public static final int TICKET_FACADE = 0;
    		public static final int TICKET = 1;
    		public static final int TICKET_PAY_SCHEDULE = 2;
    }
    
	/**
	 * Singleton instance of this service locator
	 */
	private static TicketServiceLocator me = new TicketServiceLocator();

	/**
	 * The initial context for making JNDI requests
	 */
    private Context initialContext;

    /**
     * Private constructor to facilitate singleton pattern
     */
    private TicketServiceLocator() {
    }

    /**
     * Get the instance of the {@link TicketServiceLocator}
     * @return instance
     */
    public static TicketServiceLocator getInstance() {
    	// The instance is built when the class loads, so getting it needs no synchronization.
    	return me;
    }
    
    /**
     * Get the java.lang.Class of the home interface that matches
     * the service type provided.
     * @param service type of service to locate
     * @return java.lang.Class of the service's home inteface.
     */
    private static Class<?> getServiceClass(int service) {
		
		Class<?> c = null;
		
		// Only TICKET_FACADE has a remote home class here. Any other code returns null.
		switch(service) {
			case Services.TICKET_FACADE	:		c = com.valvirio.ticket.interfaces.TicketFacadeHome.class;
											break;
		}
		
		return c;
	}
    
    /**
     * Get the JNDI name of the local home interface that matches
     * the service type provided.
     * @param service type of service to locate
     * @return name of the service's local home interface in the JNDI context.
     */
    private static String getLocalServiceName(int service) {
		
		String s = null;
		
		// Any code not listed returns null.
		switch(service) {
			case Services.TICKET_FACADE	:		s = "TicketFacadeLocalHome";
											break;
			case Services.TICKET :		s = "TicketLocalHome";
											break;
			case Services.TICKET_PAY_SCHEDULE : s = "TicketPayScheduleLocalHome";
											break;
		}
		
		return s;
	}
    /**
     * Get the java.lang.Class of the local home interface that matches
     * the service type provided.
     * @param service type of service to locate
     * @return java.lang.Class of the service's local home inteface.
     */
    private static Class<?> getLocalServiceClass(int service) {
		
		Class<?> c = null;
		
		switch(service) {
			case Services.TICKET_FACADE	:		c = com.valvirio.ticket.interfaces.TicketFacadeLocalHome.class;
													break;
			case Services.TICKET :		c = com.valvirio.ticket.interfaces.TicketLocalHome.class;
													break;
			case Services.TICKET_PAY_SCHEDULE:	c = com.valvirio.ticket.interfaces.TicketPayScheduleLocalHome.class;
													break;
		}
		
		return c;
	}
    
    /**
     * Get the java.lang.String name of the bean's Home interface
     * that matches the service type provided.
     * @param service type of service to locate
     * @return name of the service's home interface in the JNDI context.
     */
    private static String getServiceName(int service) {
		
		String s = null;
		
		switch(service) {
			// Uses the constant declared on the home interface, so the lookup name stays in step
			// with it.
			case Services.TICKET_FACADE	:		s = TicketFacadeHome.JNDI_NAME;
											break;
		}
		
		return s;
	}
    
    /**
     * Method to used to locate {@link EJBHome}s and narrow the interface 
     * down to the service speficic home interface based on the service 
     * type provided.
     * @param service type of service to locate
     * @return service specific {@link EJBHome} 
     * @throws TicketServiceLocatorException if there is a problem locating the service
     */
	public EJBHome getHome(int service) throws TicketServiceLocatorException{
		
		EJBHome home=null;
		
		try {
			Context initial = this.getInitialContext();
			 Object objref = initial.lookup(getServiceName(service));
			 // Remote references are narrowed through PortableRemoteObject rather than cast,
			 // because RMI-IIOP stubs need not implement the interface directly.
			 Object obj = PortableRemoteObject.narrow(objref, getServiceClass(service));
			 home=(EJBHome)obj;
		}
		catch(NamingException e)
		{
			throw new TicketServiceLocatorException(e);
		}
		catch(Exception e)
		{
			// Every failure, naming or otherwise, reaches the caller wrapped as
			// TicketServiceLocatorException.
			throw new TicketServiceLocatorException(e);
		}
		
		return home;
	}
	
	/**
	 * Method to used to locate {@link EJBLocalHome}s and narrow the interface 
     * down to the service speficic home interface based on the service 
     * type provided.
	 * @param service type of service to locate
     * @return service specific {@link EJBLocalHome} 
     * @throws TicketServiceLocatorException if there is a problem locating the service
	 */
	public EJBLocalHome getLocalHome(int service) throws TicketServiceLocatorException  {
		EJBLocalHome home = null;
		try {
			Context initial = this.getInitialContext();
			// Local homes are looked up by the bare names returned from getLocalServiceName.
			home = (EJBLocalHome)initial.lookup(getLocalServiceName(service));
			home = (EJBLocalHome) PortableRemoteObject.narrow(home, getLocalServiceClass(service));
		}
		catch(NamingException e)
		{
			throw new TicketServiceLocatorException(e);
		}
		catch(Exception e)
		{
			throw new TicketServiceLocatorException(e);
		}
		
		return home;
	}
	
	/**
	 * Get or create a new initial context for making JNDI requests
	 * @return instance of {@link Context} used for making all JNDI requests
	 * @throws NamingException if there is a problem getting or creating the {@link Context}
	 */
	private Context getInitialContext() throws NamingException {
    	// The context is created on the first lookup and reused for all later ones.
    	if(null == this.initialContext) {
    		this.initialContext = new InitialContext();
    	}
    	return this.initialContext;
    }
	
}
