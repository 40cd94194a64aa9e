/*
 * Checked exception carrying a message, a cause or both; the locator wraps lookup failures through
 * the cause constructor.
 */
package com.valvirio.cashdrawer.jndi;

public class CashDrawerServiceLocatorException extends Exception {

	public CashDrawerServiceLocatorException() {
	}

	public CashDrawerServiceLocatorException(String message) {
		super(message);
	}

	public CashDrawerServiceLocatorException(Throwable cause) {
		super(cause);
	}

	public CashDrawerServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

}
