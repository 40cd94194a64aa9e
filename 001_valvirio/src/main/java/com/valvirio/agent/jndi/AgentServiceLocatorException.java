/*
 * Checked exception thrown by AgentServiceLocator, which wraps each lookup failure as its cause;
 * AgentDelegate's constructor rethrows it as AgentDelegateException.
 */
package com.valvirio.agent.jndi;

/**
 * ServiceLocator exception
 */
public class AgentServiceLocatorException extends Exception
{
    public AgentServiceLocatorException()
    {
        super();
    }

    public AgentServiceLocatorException(String message)
    {
        super(message);
    }
    public AgentServiceLocatorException(Throwable cause)
    {
        super(cause);
    }
    public AgentServiceLocatorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
