/*
 * Checked exception that CreditReportDelegate throws, wrapping the underlying failure as its
 * cause; the four constructors mirror those of Exception.
 */
package com.valvirio.creditreport.client;

public class CreditReportDelegateException extends Exception 
{
    
    public CreditReportDelegateException()
    {
        super();
    }


    public CreditReportDelegateException(String message)
    {
        super(message);
    }


    public CreditReportDelegateException(String message, Throwable cause)
    {
        super(message, cause);
    }


    public CreditReportDelegateException(Throwable cause)
    {
        super(cause);
    }

}
