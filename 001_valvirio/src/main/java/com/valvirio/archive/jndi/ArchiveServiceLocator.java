package com.valvirio.archive.jndi;

import com.valvirio.util.interfaces.ArchiveFacadeHome;
import com.valvirio.util.interfaces.ArchiveFacadeLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is a singleton class for retrieving references to the local and
 * remote EJB home interfaces. The JNDI initial context is created once and
 * reused for later lookups.
 */
public class ArchiveServiceLocator 
{
	/** List of available services. */
	public interface Services 
	{
	  /**
	   * This is the only service id. Any other value makes every name and class helper below
	   * return null.
	   */
	  public static final int ARCHIVE_FACADE = 0;
	}
  
	private Context initialContext;

	private static ArchiveServiceLocator me = new ArchiveServiceLocator();
  
	/** Private constructor for singleton. */
	private ArchiveServiceLocator() 
	{}
  
	/**
	* Get this Singleton's instance.
	* 
	* @return reference to this Singleton's instance
	*/
	public static ArchiveServiceLocator getInstance() 
	{ return me; }
  
	/**
	* Local helper method to get an EJB class definition for interogation.
	* 
	* @param service
	*            integer constant indicating desired service (see Services)
	*/
	private static Class<?> getServiceClass(int service) 
	{
	  switch (service) 
	  {
		  case Services.ARCHIVE_FACADE: 
		  {return ArchiveFacadeHome.class;}
		  // An unknown id gives null here. getHome passes it on to lookup and narrow, and the
		  // catch-all wraps whatever they throw.
		  default: 
	        return null;
	  }
	}  
	
	/**
	* Local helper method to get a local EJB JNDI location for retrieval.
	* 
	* @param service
	*            integer constant indicating desired service (see Services)
	*/  
	private static String getLocalServiceName(int service) 
	{
		switch (service) 
		{
			case Services.ARCHIVE_FACADE: 
			{ return "ArchiveFacadeLocalHome"; }
			default: 
	        return null;
		}
  	}
  
	/**
	* Local helper method to get a local EJB class definition for
	* interrogation.
	* 
	* @param service
	*            integer constant indicating desired service (see Services)
	*/
	private static Class<?> getLocalServiceClass(int service) 
	{
		switch (service) 
		{
			case Services.ARCHIVE_FACADE: 
			{ return ArchiveFacadeLocalHome.class; }
			default: 
	        return null;
		}
	}	
 
	/**
	* Local helper method to get an EJB JNDI location for retrieval.
	* 
	* @param service
	*            integer constant indicating desired service (see Services)
	*/
	private static String getServiceName(int service) 
	{
		switch (service) 
		{
			case Services.ARCHIVE_FACADE: 
			{ return "ArchiveFacadeEJB"; }
			default: 
	        return null;
		}
	}  
	
	/**
	* Retrieve the remote home interface of the given service.
	* The client will need to cast it to a specific home interface.
	*/ 
	public EJBHome getHome(int service) throws ArchiveServiceLocatorException 
	{
		EJBHome home = null;
		try 
		{
			// Get the initial context
			Context initial = getInitialContext();	
			// Look up the binding for the service
			Object objref = initial.lookup(getServiceName(service));
			// Cast the objref into its correct type
			Object obj = PortableRemoteObject.narrow(objref, getServiceClass(service));
			// A remote reference must go through narrow before the cast. A plain cast can fail on
			// an RMI-IIOP stub.
			home = (EJBHome)  obj;
		} 
		catch (NamingException e) 
		{ throw new ArchiveServiceLocatorException(e); } 
		catch (Exception e) 
		{ throw new ArchiveServiceLocatorException(e); }
		return home;
	}
  
	/**
	* Retrieve the local home interface of the given service. The client
	* will need to cast it to a specific home interface.
	*/
	public EJBLocalHome getLocalHome(int service) throws ArchiveServiceLocatorException 
	{
		// The local home also goes through narrow, using the local interface class.
		EJBLocalHome home = null;
		try 
		{
			// Get the initial context
			Context initial = getInitialContext();
			// Look up the binding for the service
			home = (EJBLocalHome) initial.lookup(getLocalServiceName(service));
			//Cast the objref into its correct type
			home = (EJBLocalHome) PortableRemoteObject.narrow(home, getLocalServiceClass(service));		
		} 
		catch (NamingException e) 
		{ throw new ArchiveServiceLocatorException(e); } 
		catch (Exception e) 
		{ throw new ArchiveServiceLocatorException(e); }
		return home;
	}
  
	/**
	 * The context is created on first use and reused afterwards. If the constructor throws, the
	 * field stays null and the next call tries again.
	 */
	private Context getInitialContext() throws NamingException 
  	{
		if (initialContext == null) 
		{
			initialContext = new InitialContext();
		}
		return initialContext;		
	}
}
