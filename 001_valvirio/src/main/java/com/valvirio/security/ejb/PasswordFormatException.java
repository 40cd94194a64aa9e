/*
 * Checked exception with no logic of its own; its four constructors pass an optional message and
 * cause straight to Exception.
 */
package com.valvirio.security.ejb;

public class PasswordFormatException extends Exception {
    
    /**
     * Default constructor.
     */
    public PasswordFormatException() {
        
    }
    
    public PasswordFormatException(String msg) {
        super(msg);
    }
    
    public PasswordFormatException(String msg, Throwable t) {
        super(msg, t);
    }

    public PasswordFormatException(Throwable t) {
        super(t);
    }

}
