/*
 * Client-side wrapper that hides EJB plumbing from callers of the prepay facade. The constructor
 * looks up the home once through PrepayServiceLocator, and each business method then creates a
 * fresh facade session from that home and calls it. Every locator, creation, remote and facade
 * exception is rethrown as PrepayDelegateException, so callers handle a single checked type.
 */
package com.valvirio.prepay.client;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.prepay.interfaces.PrepayFacade;
import com.valvirio.prepay.interfaces.PrepayFacadeHome;
import com.valvirio.prepay.jndi.PrepayServiceLocator;
import com.valvirio.prepay.jndi.PrepayServiceLocatorException;
import com.valvirio.prepay.vo.AbstractRequest;
import com.valvirio.prepay.vo.AbstractResponse;
import com.valvirio.prepay.vo.PlanInformation;
import com.valvirio.security.client.SecurityDelegate;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.CreateException;

public class PrepayDelegate {

    private PrepayFacadeHome paymentGatewayFacadeHome;
    private SecurityDelegate securityDelegate;

    public PrepayDelegate(SecurityDelegate delegate) throws PrepayDelegateException {
        try {
            this.securityDelegate = delegate;
            PrepayServiceLocator serviceLocator = PrepayServiceLocator.getInstance();
            // Looks up service 0 and casts the EJBHome to PrepayFacadeHome; if the lookup fails,
            // construction fails.
            paymentGatewayFacadeHome = (PrepayFacadeHome)serviceLocator.getHome(0);
        } catch (PrepayServiceLocatorException e) {
            throw new PrepayDelegateException(e);
        }
    }

    /**
     * Calls create() on every request, so no session is reused between calls.
     */
    private PrepayFacade getPrepayFacadeSession() throws PrepayDelegateException {
        try {
            PrepayFacade session = paymentGatewayFacadeHome.create();
            return session;
        } catch (CreateException e) {
            throw new PrepayDelegateException(e);
        } catch (RemoteException e) {
            throw new PrepayDelegateException(e);
        }
    }

    /**
     * Passes the request straight through and returns whatever AbstractResponse the facade builds.
     */
    public AbstractResponse makeRequest(AbstractRequest request) throws PrepayDelegateException {
        try {
            return getPrepayFacadeSession().makeRequest(request);
        } catch (RemoteException e) {
            throw new PrepayDelegateException(e);
        } catch (PrepayFacadeException e) {
            throw new PrepayDelegateException(e);
        }
    }
    
    public List<PlanInformation> selectAllAvailablePlans() throws PrepayDelegateException {
    	try {
    		return getPrepayFacadeSession().selectAllAvailablePlans();
    	} catch(RemoteException e) {
    		throw new PrepayDelegateException(e);
    	} catch(PrepayFacadeException e) {
    		throw new PrepayDelegateException(e);
    	}
    }
}
