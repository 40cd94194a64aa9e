package com.valvirio.ticket.ejb;

/**
 * Exception thrown when a TicketFacade method doesn't return any results
 * (thrown in place of an ObjectNotFoundException)
 *
 */
public class TicketFacadeFinderException extends Exception {
	/**
	 * Create new FinderException.
	 * 
	 */
	public TicketFacadeFinderException() {
		super();
	}

	/**
	 * Create new FinderException with the given message.
	 * 
	 * @param message
	 */
	public TicketFacadeFinderException(String message) {
		super(message);
	}

	/**
	 * Create new FinderException with the given message and underlying cause.
	 * 
	 * @param message
	 * @param cause
	 */
	public TicketFacadeFinderException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Create new FinderException with the given underlying cause.
	 * 
	 * @param cause
	 */
	public TicketFacadeFinderException(Throwable cause) {
		// With only a cause, the message becomes the cause's toString(), or null when the cause is
		// null. Checked, so every declaring method forces callers to handle it.
		super(cause);
	}
}
