/*
 * Single checked exception raised by PrepayDelegate, which wraps locator, creation, remote and
 * facade exceptions as its cause.
 */
package com.valvirio.prepay.client;

public class PrepayDelegateException extends Exception {
    public PrepayDelegateException() {
    }

    public PrepayDelegateException(String message) {
        super(message);
    }

    public PrepayDelegateException(Throwable cause) {
        super(cause);
    }

    public PrepayDelegateException(String message, Throwable cause) {
        super(message, cause);
    }
}
