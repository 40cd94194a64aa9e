package com.valvirio.ticket.jndi;

/**
 * Exception thrown from the TicketServiceLocator when there's a problem.
 *
 */
public class TicketServiceLocatorException extends Exception {
	/**
	 * Create new TicketServiceLocatorException
	 * 
	 */
	public TicketServiceLocatorException() {
		super();
	}

	/**
	 * Create new TicketServiceLocatorException with the given message.
	 * 
	 * @param message
	 */
	public TicketServiceLocatorException(String message) {
		super(message);
	}

	/**
	 * Create new TicketServiceLocatorException with the given message and underlying cause.
	 * 
	 * @param message
	 * @param cause
	 */
	public TicketServiceLocatorException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Create new TicketServiceLocatorException with the given underlying cause.
	 * 
	 * @param cause
	 */
	public TicketServiceLocatorException(Throwable cause) {
		// getHome and getLocalHome wrap caught exceptions through this constructor, so the message
		// is the cause's toString().
		super(cause);
	}
}
