package com.valvirio.ticket.ejb;

/**
 * Exception thrown from the TicketFacade when there's a problem with
 * processing.
 *
 */
public class TicketFacadeException extends Exception {
	/**
	 * Create new TicketFacadeException
	 * 
	 */
	public TicketFacadeException() {
		// With no arguments, both the message and the cause are null.
		super();
	}

	/**
	 * Create new TicketFacadeException with the given message.
	 * 
	 * @param message
	 */
	public TicketFacadeException(String message) {
		super(message);
	}

	/**
	 * Create new TicketFacadeException with the given message and underlying
	 * cause.
	 * 
	 * @param message
	 * @param cause
	 */
	public TicketFacadeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Create new TicketFacadeException with the given underlying cause.
	 * 
	 * @param cause
	 */
	public TicketFacadeException(Throwable cause) {
		// With only a cause, the message becomes the cause's toString(), or null when the cause is
		// null.
		super(cause);
	}
}
