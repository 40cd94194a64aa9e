/*
 * Resolves application services through JNDI: EJB remote and local homes chosen by an integer code
 * from Services, and JMS connection factories and destinations looked up by a name the caller
 * supplies. One instance, created when the class loads and reached through getInstance, holds a
 * single naming context that the first lookup creates and later lookups reuse. For a home, private
 * switch methods turn the code into a JNDI name and a home interface class, and the object found
 * under that name is narrowed to that class. Naming, cast and narrowing failures reach callers as
 * UtilitiesServiceLocatorException.
 */
package com.valvirio.util.jndi;

import com.valvirio.util.interfaces.AppValidationFieldLocalHome;
import com.valvirio.util.interfaces.AppValidationLinkLocalHome;
import com.valvirio.util.interfaces.AppValidationRuleLocalHome;
import com.valvirio.util.interfaces.OptionLocalHome;
import com.valvirio.util.interfaces.ReportDefinitionLocalHome;
import com.valvirio.util.interfaces.ReportLocalHome;
import com.valvirio.util.interfaces.ServerOptionLocalHome;
import com.valvirio.util.interfaces.SignatureImageIndexLocalHome;
import com.valvirio.util.interfaces.StorageLocalHome;
import com.valvirio.util.interfaces.UtilitiesFacadeHome;
import com.valvirio.util.interfaces.UtilitiesFacadeLocalHome;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class UtilitiesServiceLocator {
	/**
	 * Built when the class loads; the private constructor means getInstance is the only way to
	 * reach a locator.
	 */
	private static UtilitiesServiceLocator me = new UtilitiesServiceLocator();

	/**
	 * Naming context shared by every lookup; it stays null until getInitialContext first succeeds.
	 */
	private Context initialContext;

	/**
	 * Integer codes passed to getHome and getLocalHome. The local switch methods map every code
	 * except NOTIFIER, and the remote switch methods map only UTILITIES_FACADE; an unmapped code
	 * yields a null name and class.
	 */
	public interface Services {
		public static final int UTILITIES_FACADE = 0;
		public static final int OPTION = 1;
		public static final int REPORT_DEFINITION = 2;
		public static final int REPORT = 3;
		public static final int STORAGE = 4;
		public static final int SERVER_OPTION = 5;
		public static final int NOTIFIER = 6;
		public static final int SIGNATURE_IMAGE_INDEX = 7;
		public static final int APP_VALIDATION_FIELD = 8;
		public static final int APP_VALDATION_RULE = 9;
		public static final int APP_VALIDATION_LINK = 10;
	}

	private UtilitiesServiceLocator() {
	}

	public static UtilitiesServiceLocator getInstance() {
		return me;
	}

	/**
	 * Interface that getHome narrows the looked-up object to; it is paired with getServiceName for
	 * the same code.
	 */
	private static Class<?> getServiceClass(int service) {
		switch (service) {
			case Services.UTILITIES_FACADE:
				return UtilitiesFacadeHome.class;
			default:
				return null;
		}
	}

	/**
	 * JNDI name used by getLocalHome, for example STORAGE (4) gives "StorageLocalHome".
	 */
	private static String getLocalServiceName(int service) {
		switch (service) {
			case Services.UTILITIES_FACADE:
				return "UtilitiesFacadeLocalHome";
			case Services.OPTION:
				return "OptionLocalHome";
			case Services.REPORT_DEFINITION:
				return "ReportDefinitionLocalHome";
			case Services.REPORT:
				return "ReportLocalHome";
			case Services.STORAGE:
				return "StorageLocalHome";
			case Services.SERVER_OPTION:
				return "ServerOptionLocalHome";
			case Services.SIGNATURE_IMAGE_INDEX:
				return "SignatureImageIndexLocalHome";
			case Services.APP_VALIDATION_FIELD:
				return "AppValidationFieldLocalHome";
			case Services.APP_VALDATION_RULE:
				return "AppValidationRuleLocalHome";
			case Services.APP_VALIDATION_LINK:
				return "AppValidationLinkLocalHome";
			default:
				return null;
		}
	}

	/**
	 * Must stay in step with getLocalServiceName for the same code, because getLocalHome narrows
	 * whatever is bound under that name to this class.
	 */
	private static Class<?> getLocalServiceClass(int service) {
		switch (service) {
			case Services.UTILITIES_FACADE:
				return UtilitiesFacadeLocalHome.class;
			case Services.OPTION:
				return OptionLocalHome.class;
			case Services.REPORT_DEFINITION:
				return ReportDefinitionLocalHome.class;
			case Services.REPORT:
				return ReportLocalHome.class;
			case Services.STORAGE:
				return StorageLocalHome.class;
			case Services.SERVER_OPTION:
				return ServerOptionLocalHome.class;
			case Services.SIGNATURE_IMAGE_INDEX:
				return SignatureImageIndexLocalHome.class;
			case Services.APP_VALIDATION_FIELD:
				return AppValidationFieldLocalHome.class;
			case Services.APP_VALDATION_RULE:
				return AppValidationRuleLocalHome.class;
			case Services.APP_VALIDATION_LINK:
				return AppValidationLinkLocalHome.class;
			default:
				return null;
		}
	}

	/**
	 * JNDI name used by getHome; only the facade code 0 gives a name, "UtilitiesFacadeEJB".
	 */
	private static String getServiceName(int service) {
		switch (service) {
			case Services.UTILITIES_FACADE:
				return "UtilitiesFacadeEJB";
			default:
				return null;
		}

	}

	/**
	 * Looks the factory up under the given name in the shared context; an unbound name
	 * (NamingException) or a bound object of another type (ClassCastException) is rethrown
	 * wrapped.
	 */
	public ConnectionFactory getJMSConnectionFactory(
			String jmsConnFactoryJNDIName) throws UtilitiesServiceLocatorException {
		ConnectionFactory jmsConnectionFactory = null;
		try {
			Context initial = getInitialContext();
			jmsConnectionFactory = (ConnectionFactory) initial
					.lookup(jmsConnFactoryJNDIName);
		} catch (NamingException e) {
			throw new UtilitiesServiceLocatorException(e);
		} catch (ClassCastException e) {
			throw new UtilitiesServiceLocatorException(e);
		}
		return jmsConnectionFactory;
	}

	/**
	 * Same pattern as getJMSConnectionFactory, with the result cast to Destination.
	 */
	public Destination getJMSDestination(String jmsDestJNDIName)
			throws UtilitiesServiceLocatorException {
		Destination jmsDestination = null;
		try {
			Context initial = getInitialContext();
			jmsDestination = (Destination) initial.lookup(jmsDestJNDIName);
		} catch (NamingException e) {
			throw new UtilitiesServiceLocatorException(e);
		} catch (ClassCastException e) {
			throw new UtilitiesServiceLocatorException(e);
		}
		return jmsDestination;
	}

	/**
	 * For code 0, looks up "UtilitiesFacadeEJB", narrows the result to UtilitiesFacadeHome with
	 * PortableRemoteObject.narrow, then casts it to EJBHome. The catch of Exception wraps every
	 * checked or runtime failure, so callers only handle UtilitiesServiceLocatorException.
	 */
	public EJBHome getHome(int s) throws UtilitiesServiceLocatorException {

		EJBHome home = null;
		try {
			Context initial = getInitialContext();
			Object objref = initial.lookup(getServiceName(s));
			Object obj = PortableRemoteObject.narrow(objref, getServiceClass(s));
			home = (EJBHome) obj;
		} catch (NamingException e) {
			throw new UtilitiesServiceLocatorException(e);
		} catch (Exception e) {
			throw new UtilitiesServiceLocatorException(e);
		}
		return home;
	}

	/**
	 * Casts the bound object to EJBLocalHome straight after the lookup, then passes it to narrow
	 * with the class from getLocalServiceClass; a failure in either step is wrapped.
	 */
	public EJBLocalHome getLocalHome(int s)
			throws UtilitiesServiceLocatorException {
		EJBLocalHome home = null;
		try {
			Context initial = getInitialContext();
			home = (EJBLocalHome) initial.lookup(getLocalServiceName(s));
			home = (EJBLocalHome) PortableRemoteObject.narrow(home,
					getLocalServiceClass(s));
		} catch (NamingException e) {
			throw new UtilitiesServiceLocatorException(e);
		} catch (Exception e) {
			throw new UtilitiesServiceLocatorException(e);
		}
		return home;

	}

	/**
	 * Lazily creates the context with no environment, so the runtime's default JNDI settings
	 * apply. If the constructor throws, the field stays null and the next call tries again.
	 */
	private Context getInitialContext() throws NamingException {
		if (initialContext == null) {
			initialContext = new InitialContext();
		}
		return initialContext;
	}

}
