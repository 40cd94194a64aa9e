package com.valvirio.sql;

/**
 * Exception thrown when the statement type or conditions
 * set for a statement object are invalid.
 * 
 */
public class InvalidSQLStatementException extends Exception {
    
    /**
     * The default constructor.
     */
    public InvalidSQLStatementException() {
        // A checked exception, so any code that builds a statement must catch or declare it.
        super();
    }
    
    /**
     * The constructor that accepts a string message.
     * @param message Description of the cause of the exception.
     */
    public InvalidSQLStatementException(String message) {
        super(message);
    }
    
    /**
     * Constructor used to specify the exception cause.
     * @param cause The Exception that generated this exception.
     */
    public InvalidSQLStatementException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, or null when the cause is
        // null.
        super(cause);
    }
    
    /**
     * Constructor used to specify the exception cause along with an exception message.
     * @param message Description of the cause of the exception.
     * @param cause The Exception that generated this exception.
     */
    public InvalidSQLStatementException(String message, Throwable cause) {
        super(message,cause);
    }
}
