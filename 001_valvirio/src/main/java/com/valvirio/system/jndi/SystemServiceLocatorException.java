/*
 * Checked exception that SystemServiceLocator.getLocalHome throws, wrapping the naming or other
 * failure it caught.
 */
package com.valvirio.system.jndi;

public class SystemServiceLocatorException extends Exception {

	public SystemServiceLocatorException() {
		super();
	}

	public SystemServiceLocatorException(String message) {
		super(message);
	}

	public SystemServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * getLocalHome uses this form, which keeps the original failure as the cause.
	 */
	public SystemServiceLocatorException(Throwable cause) {
		super(cause);
	}

}
