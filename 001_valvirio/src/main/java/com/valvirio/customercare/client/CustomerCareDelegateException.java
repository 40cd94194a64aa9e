/*
 * Checked exception that extends Exception directly, with constructors for no detail, a message, a
 * message with a cause, or a cause alone; the cause-only form takes its message from the cause's
 * toString.
 */
package com.valvirio.customercare.client;

public class CustomerCareDelegateException
    extends Exception
{

    public CustomerCareDelegateException()
    {
    }

    public CustomerCareDelegateException(String s)
    {
        super(s);
    }

    public CustomerCareDelegateException(String s, Throwable cause)
    {
        super(s, cause);
    }

    public CustomerCareDelegateException(Throwable cause)
    {
        super(cause);
    }
}
