/*
 * A checked exception whose four constructors each pass their arguments to the matching Exception
 * constructor, so callers must catch or declare it.
 */
package com.valvirio.util.client;

// -------------------------------------------------------------------------------------------------
// Generic exception for clients catching errors thrown from an EJB Facade.
// -------------------------------------------------------------------------------------------------

public class UtilitiesDelegateException extends Exception {

	public UtilitiesDelegateException() {
		super();
	}

	public UtilitiesDelegateException(String message) {
		super(message);
	}

	/**
	 * Passing the cause keeps the underlying throwable reachable through getCause and in the
	 * printed stack trace.
	 */
	public UtilitiesDelegateException(String message, Throwable cause) {
		super(message, cause);
	}

	public UtilitiesDelegateException(Throwable cause) {
		super(cause);
	}	
}
