/*
 * Checked exception that every public TicketDelegate method declares, carrying the caught remote,
 * facade, finder, security or locator failure as its cause.
 */
package com.valvirio.ticket.client;

public class TicketDelegateException extends Exception {

	public TicketDelegateException() {
		super();
	}

	public TicketDelegateException(String message) {
		super(message);
	}

	public TicketDelegateException(String message, Throwable cause) {
		super(message, cause);
	}

	public TicketDelegateException(Throwable cause) {
		super(cause);
	}
}
