/*
 * Checked exception that wraps naming and narrowing failures from PaymentGatewayServiceLocator
 * lookups, keeping the original exception as the cause.
 */
package com.valvirio.pg.jndi;

public class PaymentGatewayServiceLocatorException extends Exception {
    public PaymentGatewayServiceLocatorException() {
    }

    public PaymentGatewayServiceLocatorException(String message) {
        super(message);
    }

    public PaymentGatewayServiceLocatorException(String message, Throwable cause) {
        super(message, cause);
    }

    public PaymentGatewayServiceLocatorException(Throwable cause) {
        super(cause);
    }
}
