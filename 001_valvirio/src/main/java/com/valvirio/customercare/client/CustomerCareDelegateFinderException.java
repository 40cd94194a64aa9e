/*
 * Checked exception extending Exception directly, so it is not a subtype of
 * CustomerCareDelegateException and a catch for one never catches the other; it offers the usual
 * four message and cause constructors.
 */
package com.valvirio.customercare.client;

public class CustomerCareDelegateFinderException
    extends Exception
{

    public CustomerCareDelegateFinderException()
    {
    }

    public CustomerCareDelegateFinderException(String s)
    {
        super(s);
    }

    public CustomerCareDelegateFinderException(Throwable cause)
    {
        super(cause);
    }

    public CustomerCareDelegateFinderException(String s, Throwable cause)
    {
        super(s, cause);
    }
}
