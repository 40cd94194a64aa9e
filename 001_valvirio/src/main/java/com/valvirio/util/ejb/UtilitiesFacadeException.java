package com.valvirio.util.ejb;

/**
 * General exception thrown by the utilities EJB facade methods.
 */
public class UtilitiesFacadeException extends Exception {

	/**
	 * This is a checked exception. The constructors mirror those of Exception.
	 */
	public UtilitiesFacadeException() {
		super();
	}

	public UtilitiesFacadeException(String message) {
		super(message);
	}

	public UtilitiesFacadeException(String message, Throwable cause) {
		super(message, cause);
	}

	public UtilitiesFacadeException(Throwable cause) {
		super(cause);
	}	
}
