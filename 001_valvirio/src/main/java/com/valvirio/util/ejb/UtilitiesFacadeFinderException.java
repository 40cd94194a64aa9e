package com.valvirio.util.ejb;

/**
 * Exception thrown by the utilities EJB facade methods when a find fails.
 */

public class UtilitiesFacadeFinderException extends Exception {

	/**
	 * This is a separate checked type, so callers can handle a failed find apart from other facade
	 * errors.
	 */
	public UtilitiesFacadeFinderException() {
		super();
	}

	public UtilitiesFacadeFinderException(String message) {
		super(message);
	}

	public UtilitiesFacadeFinderException(String message, Throwable cause) {
		super(message, cause);
	}

	public UtilitiesFacadeFinderException(Throwable cause) {
		super(cause);
	}
}
