package com.valvirio.standin;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

/**
 * Stands in for the application server that the client reaches over JNP: its naming service and
 * its session facades. Each facade home of the client library is bound under the name its service
 * locator looks up; create() hands out the facade, a proxy of the remote interface. A call goes to
 * the facade's written stand-in class (com.valvirio.standin.XStandIn for XFacade) where it has a
 * method of the same name and parameter types, else to the generic CRUD handler, else fails with a
 * RemoteException that names the method. It also starts the JMS broker of the notifier queue
 * (NotifierStandIn) and the card gateway that IPPayClient posts to (IPPayStandIn), both on
 * 127.0.0.1.
 *
 * Settings (system properties): standin.port (naming port, default 1099), standin.data (data
 * folder, default "data" under the working directory), standin.jms.port (the broker's port,
 * default 61616) and standin.gateway.port (the card gateway's port, default 8091).
 */
public class StandInServer {

	/** The facade homes, each bound under its JNDI_NAME (the name its service locator looks up). */
	private static final String[] HOMES = {
		"com.valvirio.agent.interfaces.AgentFacadeHome",
		"com.valvirio.util.interfaces.ArchiveFacadeHome",
		"com.valvirio.billingadmin.interfaces.BillingAdministrationFacadeHome",
		"com.valvirio.cashdrawer.interfaces.CashDrawerFacadeHome",
		"com.valvirio.creditreport.interfaces.CreditReportFacadeHome",
		"com.valvirio.customercare.interfaces.CustomerCareFacadeHome",
		"com.valvirio.inventory.interfaces.InventoryFacadeHome",
		"com.valvirio.pg.interfaces.PaymentGatewayFacadeHome",
		"com.valvirio.prepay.interfaces.PrepayFacadeHome",
		"com.valvirio.security.interfaces.SecurityFacadeHome",
		"com.valvirio.ticket.interfaces.TicketFacadeHome",
		"com.valvirio.util.interfaces.UtilitiesFacadeHome",
	};

	private int port;
	private final int jmsPort, gatewayPort;
	private final File data;
	private Store store;
	private NotifierStandIn notifier;
	private IPPayStandIn gateway;
	private String gatewayUrl;
	private NamingBeanImpl naming;
	private Main server;
	private final List<Remote> exported = new ArrayList<Remote>();

	/** The broker and the card gateway on free ports; a naming port of 0 is a free one too. */
	public StandInServer(int port, File data) {
		this(port, data, 0, 0);
	}

	public StandInServer(int port, File data, int jmsPort, int gatewayPort) {
		this.port = port;
		this.data = data;
		this.jmsPort = jmsPort;
		this.gatewayPort = gatewayPort;
	}

	public static void main(String[] args) throws Exception {
		StandInServer s = new StandInServer(Integer.getInteger("standin.port", 1099).intValue(),
				new File(System.getProperty("standin.data", "data")), Integer.getInteger("standin.jms.port", 61616).intValue(),
				Integer.getInteger("standin.gateway.port", 8091).intValue());
		s.start();
		System.out.println("Stand-in server: naming on jnp://127.0.0.1:" + s.port + ", data in " + s.data.getAbsolutePath()
				+ ", JMS broker on tcp://127.0.0.1:" + s.jmsPort + ", card gateway on " + s.gatewayUrl);
		Thread.currentThread().join();
	}

	/** The naming URL clients use: jnp://127.0.0.1:port. */
	public String getProviderUrl() {
		return "jnp://127.0.0.1:" + port;
	}

	/** The card gateway's URL, IPPayClient's ippay.test.url and ippay.prod.url. */
	public String getGatewayUrl() {
		return gatewayUrl;
	}

	/**
	 * Opens the data store, starts the naming service on 127.0.0.1 and binds the facade homes, then
	 * starts the notifier's broker (binding its connection factory and queue) and the card gateway.
	 */
	public synchronized void start() throws Exception {
		store = new Store(data);
		if (System.getProperty("java.rmi.server.hostname") == null)
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		System.setProperty(Context.URL_PKG_PREFIXES, "org.jboss.naming:org.jnp.interfaces");
		naming = new NamingBeanImpl();
		// The naming service checks itself through a plain InitialContext, which must stay local
		// even where a jndi.properties or a system property names a provider URL.
		String url = System.getProperty(Context.PROVIDER_URL);
		System.setProperty(Context.PROVIDER_URL, "");
		try {
			naming.start();
		} finally {
			if (url == null)
				System.clearProperty(Context.PROVIDER_URL);
			else
				System.setProperty(Context.PROVIDER_URL, url);
		}
		server = new Main();
		server.setNamingInfo(naming);
		server.setPort(port);
		server.setBindAddress("127.0.0.1");
		server.setRmiPort(0);
		server.setRmiBindAddress("127.0.0.1");
		server.start();
		port = server.getPort();
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		env.put(Context.PROVIDER_URL, getProviderUrl());
		Map<String, Remote> homes = new LinkedHashMap<String, Remote>();
		for (String name : HOMES) {
			Class<?> home = Class.forName(name);
			Class<?> facade = home.getMethod("create").getReturnType();
			Remote bean = export(facade, new Facade(facade));
			homes.put((String)home.getField("JNDI_NAME").get(null), export(home, (proxy, m, args) -> {
				if (m.getName().equals("create"))
					return bean;
				return local(proxy, m, args, home);
			}));
		}
		store.prepare();
		Context ctx = new InitialContext(env);
		for (Map.Entry<String, Remote> e : homes.entrySet())
			ctx.rebind(e.getKey(), e.getValue());
		notifier = new NotifierStandIn(store);
		notifier.start(ctx, jmsPort, data);
		ctx.close();
		gateway = new IPPayStandIn();
		gatewayUrl = gateway.start(gatewayPort);
	}

	/** Unbinds and unexports everything, stops the gateway, the broker and the naming service and closes the store. */
	public synchronized void stop() {
		for (Remote r : exported)
			try {
				UnicastRemoteObject.unexportObject(r, true);
			} catch (Exception e) {
				// already gone
			}
		exported.clear();
		if (gateway != null)
			gateway.stop();
		if (notifier != null)
			try {
				notifier.stop();
			} catch (Exception e) {
				// stopped anyway
			}
		if (server != null)
			server.stop();
		if (naming != null)
			naming.stop();
		if (store != null)
			store.close();
		server = null;
		naming = null;
		store = null;
		notifier = null;
		gateway = null;
	}

	private Remote export(Class<?> type, InvocationHandler h) throws RemoteException {
		Remote r = (Remote)Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, h);
		exported.add(r);
		UnicastRemoteObject.exportObject(r, 0);
		return r;
	}

	/** Object's own methods on a proxy; anything else is not served. */
	private static Object local(Object proxy, Method m, Object[] args, Class<?> type) throws RemoteException {
		if (m.getName().equals("equals") && m.getParameterCount() == 1)
			return Boolean.valueOf(proxy == args[0]);
		if (m.getName().equals("hashCode") && m.getParameterCount() == 0)
			return Integer.valueOf(System.identityHashCode(proxy));
		if (m.getName().equals("toString") && m.getParameterCount() == 0)
			return type.getSimpleName() + " stand-in";
		throw new RemoteException("Not served by the stand-in server: " + type.getSimpleName() + "." + m.getName());
	}

	/** The handler of one facade: written method, else generic CRUD, else a RemoteException. */
	private class Facade implements InvocationHandler {
		private final Class<?> type;
		private final Object written;
		private final CrudHandler crud;

		Facade(Class<?> type) throws Exception {
			this.type = type;
			Object w = null;
			try {
				Class<?> c = Class.forName(getClass().getPackageName() + "." + type.getSimpleName().replaceAll("Facade$", "") + "StandIn");
				w = c.getConstructor(Store.class).newInstance(store);
			} catch (ClassNotFoundException e) {
				// no written methods for this facade
			}
			written = w;
			crud = new CrudHandler(store, type);
		}

		public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
			if (args == null)
				args = new Object[0];
			try {
				if (written != null) {
					Method own = null;
					try {
						own = written.getClass().getMethod(m.getName(), m.getParameterTypes());
					} catch (NoSuchMethodException e) {
						// not written
					}
					if (own != null)
						return own.invoke(written, args);
				}
				Object result = crud.invoke(m, args);
				if (result != CrudHandler.UNSERVED)
					return result;
				return local(proxy, m, args, type);
			} catch (InvocationTargetException e) {
				throw declared(m, e.getCause());
			} catch (Throwable e) {
				throw declared(m, e);
			}
		}

		/**
		 * The exception as the client may receive it: one the method declares, else a
		 * RemoteException carrying its text (the client has no database classes).
		 */
		private Throwable declared(Method m, Throwable e) {
			if (e instanceof RemoteException)
				return e;
			for (Class<?> c : m.getExceptionTypes())
				if (c.isInstance(e) && e.getClass().getName().startsWith("com.valvirio."))
					return e;
			return new RemoteException(type.getSimpleName() + "." + m.getName() + ": " + e);
		}
	}
}
