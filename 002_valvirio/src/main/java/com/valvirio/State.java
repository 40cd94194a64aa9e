package com.valvirio;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

/**
 * Static holder for values shared across the whole client process.
 */
public class State {
	private static Map<String, Boolean> statuses = new HashMap<String, Boolean>();
	
	private static Component application = null;
	/**
	 * Empty until setServerName is called.
	 */
	private static String serverName = "";
	
	/**
	 * Returns the application.
	 * @return Component
	 */
	public static Component getApplication() {
		return application;
	}

	/**
	 * Sets the application.
	 * @param application The application to set
	 */
	public static void setApplication(Component application) {
		State.application = application;
	}
	
	/**
	 * Sets the current status of a particular flavor
	 * to the state given
	 * @param flavor the flavor of the status
	 * @param state the state to be set
	 */
	public static void setStatus(String flavor, boolean state) {
		// A later call for the same flavor replaces the earlier state.
		statuses.put(flavor, new Boolean(state));
	}

	public static String getServerName() {
		return serverName;
	}

	public static void setServerName(String string) {
		serverName = string;
	}

}
