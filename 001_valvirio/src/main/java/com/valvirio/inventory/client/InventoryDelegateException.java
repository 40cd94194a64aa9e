package com.valvirio.inventory.client;

/**
 * A checked exception, so every caller must catch or declare it. The four constructors mirror
 * those of Exception and keep both the message and the cause.
 */
public class InventoryDelegateException
    extends Exception
{
    /**
     * Creates a new InventoryDelegateException object.
     */
    public InventoryDelegateException()
    {
        super();
    }

    /**
     * Creates a new InventoryDelegateException object.
     *
     * @param message
     */
    public InventoryDelegateException(String message)
    {
        super(message);
    }

    /**
     * Creates a new InventoryDelegateException object.
     *
     * @param message
     * @param cause
     */
    public InventoryDelegateException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Creates a new InventoryDelegateException object.
     *
     * @param cause
     */
    public InventoryDelegateException(Throwable cause)
    {
        super(cause);
    }
}
