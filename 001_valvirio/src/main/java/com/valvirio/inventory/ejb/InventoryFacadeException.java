package com.valvirio.inventory.ejb;

/**
 * Checked application exception declared by the remote facade methods. A client receives it as
 * this type, not wrapped inside a RemoteException.
 */
public class InventoryFacadeException
    extends Exception
{
    /**
     * Creates a new InventoryFacadeException object.
     */
    public InventoryFacadeException()
    {
        super();
    }

    /**
     * Creates a new InventoryFacadeException object.
     *
     * @param message
     */
    public InventoryFacadeException(String message)
    {
        super(message);
    }

    /**
     * Creates a new InventoryFacadeException object.
     *
     * @param message
     * @param cause
     */
    public InventoryFacadeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Creates a new InventoryFacadeException object.
     *
     * @param cause
     */
    public InventoryFacadeException(Throwable cause)
    {
        super(cause);
    }
}
