/*
 * Checked exception PrepayServiceLocator throws when a home lookup, narrowing or cast fails, with
 * the underlying failure kept as its cause.
 */
package com.valvirio.prepay.jndi;

public class PrepayServiceLocatorException extends Exception {

	public PrepayServiceLocatorException() {
		super();
	}

	public PrepayServiceLocatorException(String message) {
		super(message);
	}

	public PrepayServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

	public PrepayServiceLocatorException(Throwable cause) {
		super(cause);
	}

}
