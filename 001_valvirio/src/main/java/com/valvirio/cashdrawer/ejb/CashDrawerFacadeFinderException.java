package com.valvirio.cashdrawer.ejb;

/**
 * CashDrawerFacadeFinderException represents a server error reported by the CashDrawerFacade.
 */
public class CashDrawerFacadeFinderException extends Exception {

    /**
     * Creates a new instance of <code>CashDrawerFacadeFinderException</code> without detail message.
     */
    public CashDrawerFacadeFinderException() {
        // Extends Exception directly, not CashDrawerFacadeException, so a catch for one never
        // catches the other; the facade declares both on its select, update and flag methods.
        super();
    }


    /**
     * Creates a new instance of CashDrawerFacadeFinderException with the specified detail message.
     * @param msg the detail message.
     */
    public CashDrawerFacadeFinderException(String msg) {
        super(msg);
    }


    /**
     * Constructs an instance of <code>CashDrawerFacadeFinderException</code> with the specified detail message and cause.
     * @param message the detail message.
     * @param cause the cause.
     */
    public CashDrawerFacadeFinderException(String message, Throwable cause) {
        // A cause passed here must be serializable to reach a remote caller.
        super(message, cause);
    }


    /**
     * Constructs an instance of <code>CashDrawerFacadeFinderException</code> with the specified cause.
     * @param cause the cause.
     */
    public CashDrawerFacadeFinderException(Throwable cause) {
        super(cause);
    }
}
