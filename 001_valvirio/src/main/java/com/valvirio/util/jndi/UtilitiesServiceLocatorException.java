/*
 * Checked exception that UtilitiesServiceLocator throws, carrying the underlying naming, cast or
 * narrowing failure as its cause.
 */
package com.valvirio.util.jndi;

public class UtilitiesServiceLocatorException extends Exception {

	public UtilitiesServiceLocatorException() {
	}

	public UtilitiesServiceLocatorException(String message) {
		super(message);
	}

	public UtilitiesServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The form the locator uses in each catch block.
	 */
	public UtilitiesServiceLocatorException(Throwable cause) {
		super(cause);
	}

}
