package com.valvirio.exception;

import com.valvirio.util.ExceptionUtilities;

/**
 * Every constructor reports itself or its cause to ExceptionUtilities, so creating one has that
 * side effect even if it is never thrown.
 */
public class PClientException extends Exception {
	public PClientException() {
		super();
		ExceptionUtilities.handleException(this);
	}
	
	public PClientException(String msg) {
		super(msg);
		ExceptionUtilities.handleException(this);
	}
	
	/**
	 * The cause is handed to the handler but not chained, so getCause() and getMessage() both
	 * return null.
	 */
	public PClientException(Exception cause) {
		super();
		ExceptionUtilities.handleException(cause);
	}
	
	public PClientException(String displayMsg, int level) {
		super(displayMsg);
		ExceptionUtilities.handleException(level, this);
	}
	
	/**
	 * There is no super(displayMsg) call, so getMessage() is null and displayMsg reaches only the
	 * handler.
	 */
	public PClientException(Exception cause, String displayMsg, int level) {
		ExceptionUtilities.handleException(level, cause, null, "", "", displayMsg);
	}
	
	// expects a location (e.g. the PFrame class) and a string describing the passed values
	public PClientException(String location, String passedValues, String msg, String extraInfo) {
		super(msg);
		ExceptionUtilities.handleException(this, null, location, passedValues, extraInfo);
	}
	
	// expects a location (e.g. the PFrame class) and a string describing the passed values
	public PClientException(String location, String passedValues, Exception cause, String extraInfo, String displayMsg, int level) {
		super(displayMsg);
		ExceptionUtilities.handleException(level, cause, null, location, passedValues, extraInfo);
	}
}
