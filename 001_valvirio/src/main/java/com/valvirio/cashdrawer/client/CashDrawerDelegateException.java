package com.valvirio.cashdrawer.client;

/**
 * CashDrawerDelegateException represents an exception thrown when an error occurs in CashDrawerDelegate.
 */
public class CashDrawerDelegateException extends java.lang.Exception {

    /**
     * Creates a new instance of CashDrawerDelegateException with the specified detail message.
     * @param msg the detail message.
     */
    public CashDrawerDelegateException(String msg) {
        // The cause stays unset here, so initCause can still attach one later, but only once.
        super(msg);
    }


    /**
     * Constructs a CashDrawerDelegateException with the specified detail message and cause.
     *
     * @param  message the detail message (which is saved for later retrieval
     *         by the {@link #getMessage()} method)
     *
     * @param  cause the cause (which is saved for later retrieval by the
     *         {@link #getCause()} method).  (A null value is permitted,
     *         and indicates that the cause is nonexistent or unknown.)
     */
    public CashDrawerDelegateException(String message, Throwable cause) {
        // Keeping the cause preserves the lower-level stack trace when this exception is logged or
        // rethrown.
        super(message, cause);
    }


    /**
     * Creates a new instance of <code>CashDrawerDelegateException</code> without detail message.
     */
    public CashDrawerDelegateException() {
        super();
    }


    /**
     * Constructs an instance of <code>CashDrawerDelegateException</code> with the specified cause.
     * @param cause the cause.
     */
    public CashDrawerDelegateException(Throwable cause) {
        // With only a cause, getMessage() returns cause.toString(), or null when the cause is
        // null.
        super(cause);
    }
}
