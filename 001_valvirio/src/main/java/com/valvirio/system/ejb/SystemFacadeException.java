package com.valvirio.system.ejb;

/**
 * Exception thrown when an error occurs in the system facade.
 * 
 */
public class SystemFacadeException extends Exception {
    
    /**
     * The default constructor.
     */
    public SystemFacadeException() {
        // A checked exception, so callers of the facade must catch or declare it.
        super();
    }
    
    /**
     * The constructor that accepts a string message.
     * @param message Description of the cause of the exception.
     */
    public SystemFacadeException(String message) {
        super(message);
    }
    
    /**
     * The constructor that accepts a string message and a cause.
     * @param message Description of the cause of the exception.
     * @param cause The Exception that generated this exception.
     */
    public SystemFacadeException(String message, Throwable cause) {
        super(message,cause);
    }

    /**
     * Constructor used to pass the Exception that generated this version
     * of the exception.
     * @param cause The Exception that generated this exception. 
     */
    public SystemFacadeException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, or null when there is no
        // cause.
        super(cause);
    }
    
}
