package com.valvirio.inventory.ejb;

/**
 * Declared alongside InventoryFacadeException by facade methods that address existing records. The
 * inserts never declare it, so their callers need not catch it.
 */
public class InventoryFacadeFinderException
    extends Exception
{
    /**
     * Creates a new InventoryFacadeFinderException object.
     */
    public InventoryFacadeFinderException()
    {
        super();
    }

    /**
     * Creates a new InventoryFacadeFinderException object.
     *
     * @param message
     */
    public InventoryFacadeFinderException(String message)
    {
        super(message);
    }

    /**
     * Creates a new InventoryFacadeFinderException object.
     *
     * @param message
     * @param cause
     */
    public InventoryFacadeFinderException(
        String    message,
        Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Creates a new InventoryFacadeFinderException object.
     *
     * @param cause
     */
    public InventoryFacadeFinderException(Throwable cause)
    {
        super(cause);
    }
}
