/*
 * Looks up EJB home interfaces through JNDI for the credit report services, returning remote homes
 * through getHome and local homes through getLocalHome. One eagerly created instance holds a
 * single InitialContext, which is made on the first lookup and reused afterwards. Switch helpers
 * map each Services code to a JNDI name and an interface class. The facade has both remote and
 * local mappings, while CREDIT_STORAGE is mapped only for local lookup. Any failure during lookup
 * or narrowing is rethrown wrapped in CreditReportServiceLocatorException.
 */
package com.valvirio.creditreport.jndi;

import com.valvirio.creditreport.interfaces.CreditReportFacadeHome;
import com.valvirio.creditreport.interfaces.CreditReportFacadeLocalHome;
import com.valvirio.creditreport.interfaces.CreditStorageLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Locator allowing for easy access of EJB Home objects.
 * Implemented as a singleton.
 */
public class CreditReportServiceLocator
{
    private static CreditReportServiceLocator me = new CreditReportServiceLocator();
    private Context initialContext;
    
    private CreditReportServiceLocator()
    {
    }

    public static CreditReportServiceLocator getInstance()
    {
        return me;
    }

    /**
     * Integer codes passed to getHome and getLocalHome; each code needs a case in the matching
     * name and class helpers, or those helpers return null.
     */
    public interface Services
    {
        int CREDIT_REPORT_FACADE = 0;
		int CREDIT_STORAGE = 1;
	}

    /**
     * Returns null for any code without a remote mapping, including CREDIT_STORAGE.
     */
    private static Class getServiceClass( int service )
    {
        Class cls = null;
        switch ( service )
        {
            case Services.CREDIT_REPORT_FACADE:
                cls = CreditReportFacadeHome.class;
                break;
            default:
        }
        return cls;
    }
	
	private static String getLocalServiceName( int service )
	{
		String name = null;
		switch ( service )
		{
			case Services.CREDIT_REPORT_FACADE:
				name = "CreditReportFacadeLocalHome";
				break;
			case Services.CREDIT_STORAGE:
				name = "CreditStorageLocalHome";
				break;
			default:
		}
		return name;		
	}

	private static Class getLocalServiceClass( int service )
	{
		Class cls = null;
		switch ( service )
		{
			case Services.CREDIT_REPORT_FACADE:
				cls = CreditReportFacadeLocalHome.class;
				break;
			case Services.CREDIT_STORAGE:
				cls = CreditStorageLocalHome.class;
				break;
			default:
		}
		return cls;		
	}
	
	private static String getServiceName( int service )
    {
        String name = null;
        switch ( service )
        {
            case Services.CREDIT_REPORT_FACADE:
                name = "CreditReportFacadeEJB";
                break;
            default:
        }
        return name;
    }

    /**
     * Looks up the remote JNDI name, then narrows the returned reference to the remote home class
     * before casting, as RMI-IIOP references require.
     */
    public EJBHome getHome( int s )
        throws CreditReportServiceLocatorException
    {
        EJBHome home = null;
        try
        {
            Context initial = getInitialContext();
            Object objref = initial.lookup( getServiceName( s ) );
            Object obj =  PortableRemoteObject.narrow( objref, getServiceClass( s ) );
            home = (EJBHome) obj;
        }
        catch ( NamingException e )
        {
            throw new CreditReportServiceLocatorException( e );
        }
        catch ( Exception e )
        {
            throw new CreditReportServiceLocatorException( e );
        }
        return home;
    }

	public EJBLocalHome getLocalHome( int s )
		throws CreditReportServiceLocatorException
	{
		EJBLocalHome home = null;
		try
		{
			Context initial = getInitialContext();
			// The lookup result is cast to EJBLocalHome first and then passed through narrow with
			// the local interface class.
			home = (EJBLocalHome) initial.lookup( getLocalServiceName( s ) );
			home = (EJBLocalHome) PortableRemoteObject.narrow( home, getLocalServiceClass( s ) );
		}
		catch ( NamingException e )
		{
			throw new CreditReportServiceLocatorException( e );
		}
		catch ( Exception e )
		{
			throw new CreditReportServiceLocatorException( e );
		}
		return home;
	}

    /**
     * Created on the first call and kept in the field, so later lookups reuse the same context.
     */
    private Context getInitialContext()
        throws NamingException
    {
        if ( initialContext == null )
        {
            initialContext = new InitialContext();
        }
        return initialContext;
    }
}
