/*
 * Checked exception declared by every remote method of the payment gateway facade, with the four
 * usual message and cause constructors.
 */
package com.valvirio.pg.ejb;

public class PaymentGatewayFacadeException extends Exception {
    public PaymentGatewayFacadeException() {
    }

    public PaymentGatewayFacadeException(String message) {
        super(message);
    }

    public PaymentGatewayFacadeException(Throwable cause) {
        super(cause);
    }

    public PaymentGatewayFacadeException(String message, Throwable cause) {
        super(message, cause);
    }
}
