/*
 * Checked exception that CustomerCareServiceLocator raises for every lookup failure, always
 * through the cause-only constructor, so its message is the cause's toString and getCause returns
 * the underlying naming or cast error.
 */
package com.valvirio.customercare.jndi;

public class CustomerCareServiceLocatorException extends Exception {

    /** Creates a new instance of CustomerCareServiceLocatorException */
    public CustomerCareServiceLocatorException() {
    }

    public CustomerCareServiceLocatorException(String msg) {
        super(msg);
    }

    public CustomerCareServiceLocatorException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public CustomerCareServiceLocatorException(Throwable cause) {
        super(cause);
    }
}
