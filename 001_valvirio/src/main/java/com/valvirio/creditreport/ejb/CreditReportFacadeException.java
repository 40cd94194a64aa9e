/*
 * Checked exception that the credit report facade declares for failed operations; its four
 * constructors pass the message and cause straight to Exception.
 */
package com.valvirio.creditreport.ejb;

public class CreditReportFacadeException
    extends Exception
{
    public CreditReportFacadeException()
    {
        super();
    }

    public CreditReportFacadeException( String arg )
    {
        super( arg );
    }
    
    public CreditReportFacadeException( String arg, Throwable cause )
    {
        super( arg, cause );
    }
    
    public CreditReportFacadeException( Throwable cause )
    {
        super( cause );
    }
}
