/*
 * Checked exception declared by the agent facade's business methods; AgentDelegate catches it and
 * rethrows it as AgentDelegateException, keeping it as the cause.
 */
package com.valvirio.agent.ejb;

/**
 * AgentService facade-specific exception
 */
public class AgentFacadeException extends Exception
{
    public AgentFacadeException()
    {
        super();
    }

    public AgentFacadeException(String message)
    {
        super(message);
    }
    public AgentFacadeException(Throwable cause)
    {
        super(cause);
    }
    public AgentFacadeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
