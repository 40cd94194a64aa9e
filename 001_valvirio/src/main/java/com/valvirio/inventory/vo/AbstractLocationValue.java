/*
 * Holds a location's address, created as an empty AddressValue on first read, so getAddress never
 * returns null, even after setAddress(null).
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote LocationValue implementers.
 * 
 */
public abstract class AbstractLocationValue
    extends AbstractAuditedEJBEntityValue
{
    private AddressValue address;



    public AddressValue getAddress()
    {
        if (address == null)
        {
            address = new AddressValue();
        }
        return address;
    }


    public void setAddress(AddressValue address)
    {
        this.address = address;
    }
}
