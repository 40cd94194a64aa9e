/*
 * Checked exception that the credit report facade declares on its storage update, delete, flag and
 * select calls; its constructors forward the message and cause to Exception.
 */
package com.valvirio.creditreport.ejb;

public class CreditReportFacadeFinderException
    extends Exception
{
    public CreditReportFacadeFinderException()
    {
        super();
    }

    public CreditReportFacadeFinderException( String arg )
    {
        super( arg );
    }
    
    public CreditReportFacadeFinderException( String arg, Throwable cause )
    {
        super( arg, cause );
    }
    
    public CreditReportFacadeFinderException( Throwable cause )
    {
        super( cause );
    }
}
