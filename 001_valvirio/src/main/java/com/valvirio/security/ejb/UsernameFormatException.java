/*
 * Checked exception with no logic of its own; its four constructors pass an optional message and
 * cause straight to Exception.
 */
package com.valvirio.security.ejb;

public class UsernameFormatException extends Exception {
    
    /**
     * Default constructor.
     */
    public UsernameFormatException() {
        
    }
    
    public UsernameFormatException(String msg) {
        super(msg);
    }
    
    public UsernameFormatException(String msg, Throwable t) {
        super(msg, t);
    }

    public UsernameFormatException(Throwable t) {
        super(t);
    }

}
