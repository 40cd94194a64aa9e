/*
 * Checked exception thrown by the locator's lookup methods, usually carrying the underlying naming
 * or runtime failure as its cause.
 */
package com.valvirio.inventory.jndi;

public class InventoryServiceLocatorException extends java.lang.Exception {

    public InventoryServiceLocatorException() {
        super();
    }

    public InventoryServiceLocatorException(String message) {
        super(message);
    }

    public InventoryServiceLocatorException(String message, Throwable cause) {
        super(message, cause);
    }

    public InventoryServiceLocatorException(Throwable cause) {
        super(cause);
    }
}
