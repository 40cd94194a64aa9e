package com.valvirio.system.ejb;

/**
 * Exception thrown when a system facade lookup fails.
 * 
 */
public class SystemFacadeFinderException extends Exception {
    
    /**
     * The default constructor.
     */
    public SystemFacadeFinderException() {
        // A checked exception, kept separate from SystemFacadeException so callers can handle a
        // failed lookup on its own.
        super();
    }
    
    /**
     * The constructor that accepts a string message.
     * @param message Description of the cause of the exception.
     */
    public SystemFacadeFinderException(String message) {
        super(message);
    }
    
    /**
     * The constructor that accepts a string message and a cause.
     * @param message Description of the cause of the exception.
     * @param cause The Exception that generated this exception.
     */
    public SystemFacadeFinderException(String message, Throwable cause) {
        super(message,cause);
    }

    /**
     * Constructor used to pass the Exception that generated this version
     * of the exception.
     * @param cause The Exception that generated this exception. 
     */
    public SystemFacadeFinderException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, or null when there is no
        // cause.
        super(cause);
    }
    
}
