package com.valvirio.customercare.ejb;

public class FreeCallingGroupException extends Exception {

    /**
     * Creates a new instance of <code>FreeCallingGroupException</code>
     * without detail message.
     */
    public FreeCallingGroupException() {
    }

    /**
     * Constructs an instance of <code>FreeCallingGroupException</code>
     * with the specified detail message.
     * @param msg the detail message.
     */
    public FreeCallingGroupException(String msg) {
        super(msg);
    }

    /**
     * With only a cause, getMessage() yields cause.toString(), or null if cause is null.
     */
    public FreeCallingGroupException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps msg as the message and cause for getCause(). The cause may be null.
     */
    public FreeCallingGroupException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
