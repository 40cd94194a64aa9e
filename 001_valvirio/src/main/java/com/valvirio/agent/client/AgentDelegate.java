/*
 * Wraps the agent facade so that each client call runs on a freshly created AgentFacade remote
 * session. The constructor looks up the facade home once through the AgentServiceLocator singleton
 * and keeps it. Each business method then calls getAgentFacadeSession, which calls create() on
 * that home, and forwards its arguments to the session. Insert, update and flag-for-deletion also
 * pass the user id read from the SecurityDelegate given at construction. Locator, create, remote,
 * facade and security failures are all rethrown as AgentDelegateException with the original as
 * cause, so callers handle one exception type.
 */
package com.valvirio.agent.client;

import com.valvirio.agent.ejb.AgentFacadeException;
import com.valvirio.agent.interfaces.AgentFacade;
import com.valvirio.agent.interfaces.AgentFacadeHome;
import com.valvirio.agent.jndi.AgentServiceLocator;
import com.valvirio.agent.jndi.AgentServiceLocatorException;
import com.valvirio.agent.vo.AgentPaymentValue;
import com.valvirio.agent.vo.CustomerInformationPCMLResponseValue;
import com.valvirio.security.client.SecurityDelegate;
import com.valvirio.security.client.SecurityDelegateException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Simple client delegate for the AgentService.  It wraps and forwards
 * requests to the AgentService Session Facade, passing along the current
 * user id where needed.
 */
public class AgentDelegate
{
    /**
     * Source of the user id for the write methods; it is asked on every such call, so the id is
     * read at call time and not cached here.
     */
    private SecurityDelegate securityDelegate;

    /** Session Facade */
    private AgentFacadeHome agentFacadeHome;

    public AgentDelegate(SecurityDelegate del)
        throws AgentDelegateException
    {
        try
        {
            this.securityDelegate = del;
            AgentServiceLocator serviceLocator = AgentServiceLocator.getInstance();
            // The home is looked up once per delegate, so a naming failure shows up here as
            // AgentDelegateException and not on the first business call.
            this.agentFacadeHome = (AgentFacadeHome)serviceLocator.getHome(AgentServiceLocator.Services.AGENT_FACADE);
        }
        catch(AgentServiceLocatorException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public AgentFacade getAgentFacadeSession()
        throws AgentDelegateException
    {
        try
        {
            // Each call asks the cached home for a new remote session, so every business method
            // below works on its own session instance.
            AgentFacade agentSession = this.agentFacadeHome.create();
            return agentSession;
        }
        catch (CreateException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public CustomerInformationPCMLResponseValue selectCustomerInformation(Integer areaCode, Integer exchange, Integer line)
        throws AgentDelegateException
    {
        try
        {
            // Area code, exchange and line are passed through unchanged; no null or range check is
            // made here.
            return getAgentFacadeSession().selectCustomerInformation(areaCode, exchange, line);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public Integer insertAgentPayment(AgentPaymentValue agentPayment)
        throws AgentDelegateException
    {
        try
        {
            // The session is created first, then the user id is read, then the call runs, so a
            // SecurityDelegateException means no insert was attempted; the Integer the facade
            // returns is handed back as is.
            return getAgentFacadeSession().insertAgentPayment(securityDelegate.getUserId(), agentPayment);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (SecurityDelegateException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public void updateAgentPayment(AgentPaymentValue agentPayment)
        throws AgentDelegateException
    {
        try
        {
            getAgentFacadeSession().updateAgentPayment(securityDelegate.getUserId(), agentPayment);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        } catch (SecurityDelegateException e) {
			throw new AgentDelegateException(e);
		}
    }

    public void deleteAgentPaymentByPrimaryKey(Integer pk)
        throws AgentDelegateException
    {
        try
        {
            // Named as a delete, but it forwards to flagAgentPaymentForDeletion along with the
            // acting user id.
            getAgentFacadeSession().flagAgentPaymentForDeletion(securityDelegate.getUserId(), pk);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (SecurityDelegateException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public AgentPaymentValue selectAgentPaymentByPrimaryKey(Integer agentPaymentId)
        throws AgentDelegateException
    {
        try
        {
            return getAgentFacadeSession().selectAgentPaymentByPrimaryKey(agentPaymentId);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        }
    }

    public AgentPaymentValue selectAgentPaymentByAgentPaymentId(Integer agentPaymentId)
        throws AgentDelegateException
    {
        try
        {
            // Makes the same facade call as selectAgentPaymentByPrimaryKey, so both methods return
            // the same result for the same id.
            return getAgentFacadeSession().selectAgentPaymentByPrimaryKey(agentPaymentId);
        }
        catch (RemoteException e)
        {
            throw new AgentDelegateException(e);
        }
        catch (AgentFacadeException e)
        {
            throw new AgentDelegateException(e);
        }
    }
}
