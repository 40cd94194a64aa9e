/*
 * Checked exception thrown by the prepay facade and by the value objects. It carries a message, a
 * wrapped cause, or both.
 */
package com.valvirio.prepay.ejb;

public class PrepayFacadeException extends Exception {

	public PrepayFacadeException() {
		super();
	}

	public PrepayFacadeException(String message) {
		super(message);
	}

	public PrepayFacadeException(String message, Throwable cause) {
		super(message, cause);
	}

	public PrepayFacadeException(Throwable cause) {
		super(cause);
	}

}
