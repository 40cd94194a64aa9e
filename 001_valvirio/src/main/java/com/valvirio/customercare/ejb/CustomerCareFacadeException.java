/*
 * Checked exception extending Exception directly, with the standard four constructors so that a
 * wrapped underlying error stays reachable through getCause when the failure is passed up to
 * callers.
 */
package com.valvirio.customercare.ejb;

public class CustomerCareFacadeException extends Exception {

    /** Creates a new instance of CustomerCareFacadeException */
    public CustomerCareFacadeException() {
    }

    public CustomerCareFacadeException(String msg) {
        super(msg);
    }

    public CustomerCareFacadeException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public CustomerCareFacadeException(Throwable cause) {
        super(cause);
    }
}
