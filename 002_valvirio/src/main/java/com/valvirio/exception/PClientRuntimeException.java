/*
 * Unchecked exception whose three constructors each pass the new instance to
 * ExceptionUtilities.handleException right after the superclass constructor runs.
 */
package com.valvirio.exception;

import com.valvirio.util.ExceptionUtilities;

public class PClientRuntimeException extends RuntimeException {
	public PClientRuntimeException() {
		super();
		ExceptionUtilities.handleException(this);
	}
	
	public PClientRuntimeException(String msg) {
		super(msg);
		ExceptionUtilities.handleException(this);
	}
	
	public PClientRuntimeException(Throwable cause) {
		super(cause);
		ExceptionUtilities.handleException(this);
	}
}
