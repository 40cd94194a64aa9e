package com.valvirio.customercare.ejb;

/**
 * Checked exception, so callers must catch or declare it.
 */
public class CustomerCareFacadeFinderException extends Exception {

    /** Creates a new instance of CustomerCareFacadeFinderException */
    public CustomerCareFacadeFinderException() {
    }

    /** Creates a new instance of CustomerCareFacadeFinderException */
    public CustomerCareFacadeFinderException(String msg) {
        super(msg);
    }

    /** Creates a new instance of CustomerCareFacadeFinderException */
    public CustomerCareFacadeFinderException(String msg, Throwable cause) {
        super(msg, cause);
    }

    /** Creates a new instance of CustomerCareFacadeFinderException */
    public CustomerCareFacadeFinderException(Throwable cause) {
        // The message is taken from cause.toString(), so it is null only when cause is null.
        super(cause);
    }
}
