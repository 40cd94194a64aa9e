/*
 * Checked exception that passes an optional message and cause to Exception; most SecurityFacade
 * methods declare it, but no insert method does.
 */
package com.valvirio.security.ejb;

public class SecurityFacadeFinderException extends Exception {

    /**
     * Default constructor.
     */
    public SecurityFacadeFinderException() {
    }

    public SecurityFacadeFinderException(String msg) {
        super(msg);
    }
    
    public SecurityFacadeFinderException(String msg, Throwable t) {
        super(msg, t);
    }

    public SecurityFacadeFinderException(Throwable t) {
        super(t);
    }
        
}
