/*
 * Checked exception the service locator throws when a JNDI lookup or narrowing fails; its
 * constructors pass the message and cause through to Exception unchanged.
 */
package com.valvirio.creditreport.jndi;

public class CreditReportServiceLocatorException
    extends Exception
{
    public CreditReportServiceLocatorException()
    {
        super();
    }

    public CreditReportServiceLocatorException( String arg )
    {
        super( arg );
    }

    public CreditReportServiceLocatorException( String arg, Throwable cause )
    {
        super( arg, cause );        
    }

    public CreditReportServiceLocatorException( Throwable cause )
    {
        super( cause );        
    }
}
