/*
 * Defines the transfer type codes and holds a transfer's contact and address. Both are created as
 * empty values on first read, so their getters never return null.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Abstract super class for local and remote TransferValue implementers.
 * 
 */
public abstract class AbstractTransferValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * Type codes run from 1 to 10. The removal types 9 and 10 match by name the removed statuses
     * of the master and purchase order classes but use different numbers, so a value from one
     * class does not carry over to another.
     */
    public static final Integer TYPE_TRANSFERRED_WITH_PURCHASE_ORDER    = new Integer(1);
    public static final Integer TYPE_SENT_TO_REPAIR                      = new Integer(2);
    public static final Integer TYPE_LOANED_OUT                          = new Integer(3);
    public static final Integer TYPE_RETURNED                            = new Integer(4);
    public static final Integer TYPE_RESOLVED_EXCEPTION_MERGED           = new Integer(5);
    public static final Integer TYPE_RESOLVED_EXCEPTION_FORCED           = new Integer(6);
    public static final Integer TYPE_MISSING                             = new Integer(7);
    public static final Integer TYPE_AUTO_TRANSFERRED                    = new Integer(8);
	public static final Integer TYPE_REMOVE_FROM_INVENTORY               = new Integer(9);
	public static final Integer TYPE_REMOVE_WRITEOFF                     = new Integer(10);

    private ContactValue contact;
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

    /**
     * Builds an empty ContactValue when none is set, including after setContact(null).
     */
    public ContactValue getContact()
    {
        if (contact == null)
        {
        	contact = new ContactValue();
        }
        return contact;
    }


    public void setContact(ContactValue contact)
    {
        this.contact = contact;
    }
}
