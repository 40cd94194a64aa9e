package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents an abstract vendor value object.  This class contains the base
 * attributes for a vendor contained within the system.
 */
public abstract class AbstractVendorValue extends AbstractAuditedEJBEntityValue
implements Serializable,
Cloneable
{

    /**
     * The parent and child type constants hold the same string.
     */
    public static final String PARENT_TYPE_CONTACT = "vendor_contact";
    public static final String CHILD_TYPE_CONTACT = "vendor_contact";

	/**
	 * Adds a contact value object.
	 *
	 * @param obj the contact value to add.
	 */
	public void addContact(ContactValue obj) {
		while ( getContactsList().contains(obj) ) getContactsList().remove(obj);
		while ( getRemovedContactsList().contains(obj) ) getRemovedContactsList().remove(obj);
		// The loops above drop every equal copy from both lists, so after this add the contact
		// appears once in the active list and not at all in the removed list.
		getContactsList().add(obj);
	}

	/**
	 * Removes a contact value object.
	 *
	 * @param obj the contact value to remove.
	 */
	public void removeContact(ContactValue obj) {
		while ( getRemovedContactsList().contains(obj) ) getRemovedContactsList().remove(obj);

		// A contact goes to the removed list only if it was active. Any earlier copy is dropped
		// first, so the removed list holds it at most once.
		if ( getContactsList().contains(obj) ){
			while ( getContactsList().contains(obj) ) getContactsList().remove(obj);
			getRemovedContactsList().add(obj);
		}
	}

	/**
	 * Gets an unmodifiable list of active contact value object.
	 *
	 * @return an unmodifiable list of active contact value object.
	 */
	public List<ContactValue> getContacts() {
		// This is a live read-only view; change contacts through addContact and removeContact.
		return Collections.unmodifiableList( getContactsList() );
	}

	/**
	 * Gets an unmodifiable list of removed contact value object.
	 *
	 * @return an unmodifiable list of removed  contact value object.
	 */
	public List<ContactValue> getRemovedContacts() {
		return Collections.unmodifiableList( getRemovedContactsList() );
	}

	/** The collection of removed contacts. */
	private List<ContactValue> removedContactsList;

	/**
	 * Return the <code>removedContactsList</code> list instance for
	 * internal use.  Lazy loading if needed.
	 *
	 * @return the <code>removedContactsList</code> list instance for internal use.
	 */
	private List<ContactValue> getRemovedContactsList()	{
		if (removedContactsList == null) {
			this.removedContactsList = new ArrayList<ContactValue>();
		}
		return removedContactsList;
	}

	private List<ContactValue> contactsList;

	/**
	 * Return the <code>contactsList</code> list instance for
	 * internal use.  Lazy loading if needed.
	 *
	 * @return the <code>contactsList</code> list instance for internal use.
	 */
	private List<ContactValue> getContactsList() {
		if (contactsList == null) {
			this.contactsList = new ArrayList<ContactValue>();
		}
		return contactsList;
	}

	private AddressValue address;

    /**
	 * Gets the address of this vendor, creating an empty one if none is set.
	 *
	 * @return the address of this vendor.
	 */
	public AddressValue getAddress() {
		// The new empty address is stored, so changes made to the returned object stay with this
		// vendor. After setAddress(null), the next call creates a fresh one.
		if (address == null) {
			address = new AddressValue();
		}
		return address;
	}

	/**
	 * Sets the address of this vendor.
	 * @param address address of this vendor.
	 */
	public void setAddress(AddressValue address) {
		this.address = address;
	}
}
