package com.valvirio.cashdrawer.ejb;

/**
 * CashDrawerFacadeException represents an exception when an error occurs in the CashDrawerFacadeEJB, which is passed to remote clients.
 */
public class CashDrawerFacadeException extends Exception {

    /**
     * Creates a new instance of CashDrawerFacadeException with the specified detail message.
     * @param msg the detail message.
     */
    public CashDrawerFacadeException(String msg) {
        super(msg);
    }


    /**
     * Constructs a CashDrawerFacadeException with the specified detail message and cause.
     *
     * @param  message the detail message (which is saved for later retrieval
     *         by the {@link #getMessage()} method)
     *
     * @param  cause the cause (which is saved for later retrieval by the
     *         {@link #getCause()} method). (A null value is permitted,
     *         and indicates that the cause is nonexistent or unknown.)
     */
    public CashDrawerFacadeException(String message, Throwable cause) {
        // This exception crosses the remote interface by serialization, so any cause passed here
        // must also be serializable or sending it to the client fails.
        super(message, cause);
    }


    /**
     * Creates a new instance of <code>CashDrawerFacadeException</code> without detail message.
     */
    public CashDrawerFacadeException() {
        super();
    }


    /**
     * Constructs an instance of <code>CashDrawerFacadeException</code> with the specified cause.
     * @param cause the cause.
     */
    public CashDrawerFacadeException(Throwable cause) {
        // getMessage() becomes cause.toString(), so the cause's detail text is what the remote
        // client sees.
        super(cause);
    }
}
