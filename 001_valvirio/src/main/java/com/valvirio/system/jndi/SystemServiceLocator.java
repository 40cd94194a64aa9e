/*
 * Looks up EJB local home interfaces through JNDI for the three system services that the nested
 * Services interface numbers. getLocalHome turns a service code into a lookup name and an expected
 * class. It looks the name up in an InitialContext that the single shared instance creates on
 * first use, then narrows the result to that class. Any failure along the way reaches the caller
 * as SystemServiceLocatorException.
 */
package com.valvirio.system.jndi;

import com.valvirio.system.interfaces.EntityBeanIdLocalHome;
import com.valvirio.system.interfaces.InquiryAuditLocalHome;
import com.valvirio.system.interfaces.SystemFacadeLocalHome;

import javax.ejb.EJBLocalHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class SystemServiceLocator {

	/**
	 * Codes passed to getLocalHome; a new code needs a matching case in both getLocalServiceName
	 * and getLocalServiceClass.
	 */
	public interface Services {
		public static final int SYSTEM_FACADE = 0;
		public static final int ENTITY_BEAN_ID = 1;
		public static final int INQUIRY_AUDIT = 2;
	}

	/**
	 * Created eagerly when the class loads, so getInstance has no creation step of its own.
	 */
	private static SystemServiceLocator me = new SystemServiceLocator();

	/**
	 * Held by the one shared instance and reused by every lookup once set.
	 */
	private javax.naming.Context initialContext;

	private SystemServiceLocator() {
	}

	public static SystemServiceLocator getInstance() {
		return me;
	}

	private static String getLocalServiceName(int service) {
		switch (service) {
			case Services.SYSTEM_FACADE:
				return "SystemFacadeLocalHome";
			case Services.ENTITY_BEAN_ID:
				return "EntityBeanIdLocalHome";
			case Services.INQUIRY_AUDIT:
				return "InquiryAuditLocalHome";
		}
		// Codes other than the three in Services reach this line, and getLocalHome then passes
		// null to the lookup.
		return null;
	}

	private static Class<?> getLocalServiceClass(int service) {
		switch (service) {
		case Services.SYSTEM_FACADE:
			return SystemFacadeLocalHome.class;
		case Services.ENTITY_BEAN_ID:
			return EntityBeanIdLocalHome.class;
		case Services.INQUIRY_AUDIT:
			return InquiryAuditLocalHome.class;
		}
		return null;
	}

	public EJBLocalHome getLocalHome(int s) throws SystemServiceLocatorException {
		EJBLocalHome home = null;
		try {
			Context initial = getInitialContext();
			home = (EJBLocalHome) initial.lookup(getLocalServiceName(s));
			// narrow checks the looked-up object against the expected class; a mismatch surfaces
			// as a ClassCastException, which the general handler below wraps.
			home = (EJBLocalHome) PortableRemoteObject.narrow(home,
					getLocalServiceClass(s));

		} catch (javax.naming.NamingException e) {
			throw new SystemServiceLocatorException(e);
		} catch (Exception e) {
			// Catches anything else, including runtime errors from narrow or the cast, so callers
			// only ever see SystemServiceLocatorException.
			throw new SystemServiceLocatorException(e);
		}


		return home;
	}

	private Context getInitialContext() throws NamingException {
		// If InitialContext construction throws, the field stays null and the next call tries
		// again.
		if (initialContext == null) {
			initialContext = new InitialContext();
		}
		return initialContext;
	}
}
