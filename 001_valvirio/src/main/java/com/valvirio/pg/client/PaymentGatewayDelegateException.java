package com.valvirio.pg.client;

public class PaymentGatewayDelegateException extends Exception {
    /**
     * Creates new <code>PaymentGatewayDelegateException</code> without detail message.
     */
    public PaymentGatewayDelegateException() {
    }

    /**
     * Constructs a <code>PaymentGatewayDelegateException</code> with the specified detail message.
     *
     * @param message the detail message.
     */
    public PaymentGatewayDelegateException(String message) {
        super(message);
    }

    /**
     * The delegate wraps remote, facade and security failures with this, so getCause() still
     * returns the original exception.
     */
    public PaymentGatewayDelegateException(Throwable e) {
        super(e);
    }

    public PaymentGatewayDelegateException(String message, Throwable e) {
        super(message, e);
    }
}
