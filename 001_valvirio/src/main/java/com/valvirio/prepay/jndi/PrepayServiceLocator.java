/*
 * Looks up EJB home interfaces through JNDI by service number. One eagerly built instance holds a
 * single InitialContext, created on the first lookup and reused after that. getHome and
 * getLocalHome each map the number to a JNDI name and an expected class through the private switch
 * helpers, look the name up and narrow the result. Any failure is wrapped in
 * PrepayServiceLocatorException.
 */
package com.valvirio.prepay.jndi;

import com.valvirio.prepay.interfaces.PrepayFacadeHome;
import com.valvirio.prepay.interfaces.PrepayFacadeLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class PrepayServiceLocator {

	/**
	 * Service numbers accepted by getHome and getLocalHome; each helper switch handles only
	 * PREPAY_FACADE and returns null for any other number.
	 */
	public interface Services {
		public final static int PREPAY_FACADE = 0;
	}

	/**
	 * Shared by every lookup on the singleton; stays null until getInitialContext first succeeds.
	 */
	private Context initialContext;
	private static PrepayServiceLocator me = new PrepayServiceLocator();

	private PrepayServiceLocator() {
	}

	public static PrepayServiceLocator getInstance() {
		return me;
	}

	private static Class getServiceClass(int service) {
		switch (service) {
		case Services.PREPAY_FACADE:
			return PrepayFacadeHome.class;
		default:
			return null;
		}
	}

	private static String getLocalServiceName(int service) {
		switch (service) {
		case Services.PREPAY_FACADE:
			return "PrepayFacadeLocalHome";
		default:
			return null;
		}
	}

	private static Class getLocalServiceClass(int service) {
		switch (service) {
		case Services.PREPAY_FACADE:
			return PrepayFacadeLocalHome.class;
		default:
			return null;
		}
	}

	/**
	 * Returns the bare JNDI_NAME, not COMP_NAME, so getHome looks up PrepayFacadeEJB directly in
	 * the initial context.
	 */
	private static String getServiceName(int service) {
		switch (service) {
		case Services.PREPAY_FACADE:
			return PrepayFacadeHome.JNDI_NAME;
		default:
			return null;
		}
	}

	public EJBHome getHome(int service) throws PrepayServiceLocatorException {
		EJBHome home = null;
		try {
			Context initial = getInitialContext();
			Object objref = initial.lookup(getServiceName(service));
			// narrow converts the looked-up reference to PrepayFacadeHome as RMI-IIOP requires for
			// remote objects; the cast below then yields the EJBHome returned to the caller.
			Object obj = PortableRemoteObject.narrow(objref, getServiceClass(service));
			home = (EJBHome) obj;
		} catch (NamingException e) {
			throw new PrepayServiceLocatorException(e);
		} catch (Exception e) {
			throw new PrepayServiceLocatorException(e);
		}
		return home;
	}

	public EJBLocalHome getLocalHome(int service) throws PrepayServiceLocatorException {
		EJBLocalHome home = null;
		try {
			Context initial = getInitialContext();
			// Looks up the plain name PrepayFacadeLocalHome rather than a java:comp/env path.
			home = (EJBLocalHome) initial.lookup(getLocalServiceName(service));
			home = (EJBLocalHome) PortableRemoteObject.narrow(home, getLocalServiceClass(service));
		} catch (NamingException e) {
			throw new PrepayServiceLocatorException(e);
		} catch (Exception e) {
			throw new PrepayServiceLocatorException(e);
		}
		return home;
	}

	/**
	 * Creates the context lazily on the first call; if the constructor throws NamingException the
	 * field stays null, so the next call tries again.
	 */
	private Context getInitialContext() throws NamingException {
		if (initialContext == null)
			initialContext = new InitialContext();

		return initialContext;
	}

}
