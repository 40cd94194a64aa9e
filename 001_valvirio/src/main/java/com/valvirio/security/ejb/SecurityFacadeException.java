/*
 * Checked exception that passes an optional message and cause to Exception; every SecurityFacade
 * method declares it among its throws clauses.
 */
package com.valvirio.security.ejb;

public class SecurityFacadeException extends Exception {

    /**
     * Default constructor.
     */
    public SecurityFacadeException() {
    }

    public SecurityFacadeException(String msg) {
        super(msg);
    }

    public SecurityFacadeException(String msg, Throwable t) {
        super(msg, t);
    }

    public SecurityFacadeException(Throwable t) {
        super(t);
    }
    
}
