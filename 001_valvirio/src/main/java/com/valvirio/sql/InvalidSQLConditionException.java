package com.valvirio.sql;

/**
 * Exception thrown when the column name, operator or values set for a condition
 * object are invalid.
 * 
 */
public class InvalidSQLConditionException extends Exception {
    
    /**
     * The default constructor.
     */
    public InvalidSQLConditionException() {
        // A checked exception, so any code that builds a condition must catch or declare it.
        super();
    }
    
    /**
     * The constructor that accepts a string message.
     * @param message Description of the cause of the exception.
     */
    public InvalidSQLConditionException(String message) {
        super(message);
    }
    
    /**
     * Constructor used to specify the exception cause.
     * @param cause The exception that generated this exception.
     */
    public InvalidSQLConditionException(Throwable cause) {
        // With only a cause, the message becomes the cause's toString, or null when the cause is
        // null.
        super(cause);
    }
    
    /**
     * Constructor used to specify the exception cause along with an exception message.
     * @param message Description of the cause of the exception.
     * @param cause The exception that generated this exception.
     */
    public InvalidSQLConditionException(String message, Throwable cause) {
        super(message,cause);
    }
}
