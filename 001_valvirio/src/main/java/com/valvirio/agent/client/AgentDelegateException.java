/*
 * The one checked exception type the agent client delegate throws; AgentDelegate uses only the
 * cause constructor, to wrap locator, EJB, remote and security failures.
 */
package com.valvirio.agent.client;

/**
 * basic exception for this simple client delegate.
 */
public class AgentDelegateException extends Exception
{
    public AgentDelegateException()
    {
        super();
    }

    public AgentDelegateException(String message)
    {
        super(message);
    }
    public AgentDelegateException(Throwable cause)
    {
        super(cause);
    }
    public AgentDelegateException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
