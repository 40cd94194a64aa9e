package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractUnitValue extends AbstractAuditedEJBEntityValue {

    public static final Integer ALL_COMPANIES					= new Integer(0);

    /**
     * Serial type codes run from 0 to 10. Each constant is its own Integer instance, so compare
     * codes with equals, not ==.
     */
    public static final Integer SERIAL_TYPE_NONE		= new Integer(0);
    public static final Integer SERIAL_TYPE_OTHER		= new Integer(1);
    public static final Integer SERIAL_TYPE_ESN			= new Integer(2);
    public static final Integer SERIAL_TYPE_IMEI		= new Integer(3);
    public static final Integer SERIAL_TYPE_ICCID		= new Integer(4);
    public static final Integer SERIAL_TYPE_MEID		= new Integer(5);
    public static final Integer SERIAL_TYPE_PREPAY_GSM	= new Integer(6);
    public static final Integer SERIAL_TYPE_PREPAY_CDMA	= new Integer(7);
    public static final Integer SERIAL_TYPE_PREPAY_CARD	= new Integer(8);
    public static final Integer SERIAL_TYPE_CCA_MEID	= new Integer(9);
    public static final Integer SERIAL_TYPE_CCA_IMEI	= new Integer(10);
    
    /**
     * The virtual quantity codes start at 50, in a range separate from the serial type codes
     * above.
     */
    public static final Integer SERIAL_VIRTUAL_QTY_TYPE_INTEGER  = new Integer(50);
	public static final Integer SERIAL_VIRTUAL_QTY_TYPE_FRACTION = new Integer(51);

    
	/**
	 * Adds a vendor unit information value object to the active collection,
	 * taking it out of the removed collection if it is there.
	 *
	 * @param obj the vendor unit information value to add.
	 */
	public void addVendorUnitInformation(VendorUnitInformationValue obj)
	{
		// List.remove drops only the first equal element, so loop until no copy is left.
		// Afterwards the active list holds exactly one entry equal to obj, at its end, and the
		// removed list holds none.
		while (getVendorUnitInformationList().contains(obj))
		{
			getVendorUnitInformationList().remove(obj);
		}

		while (getRemovedVendorUnitInformationList().contains(obj))
		{
			getRemovedVendorUnitInformationList().remove(obj);
		}

		getVendorUnitInformationList().add(obj);
	}

	/**
	 * Removes a vendor unit information value object; if it was active it is
	 * moved to the removed collection.
	 *
	 * @param obj the vendor unit information value to remove.
	 */
	public void removeVendorUnitInformation(VendorUnitInformationValue obj)
	{
		while (getRemovedVendorUnitInformationList().contains(obj))
		{
			getRemovedVendorUnitInformationList().remove(obj);
		}

		// Only an object that was active goes to the removed list. Removing one that was never
		// added leaves both lists without it.
		if (getVendorUnitInformationList().contains(obj))
		{
			while (getVendorUnitInformationList().contains(obj))
			{
				getVendorUnitInformationList().remove(obj);
			}

			getRemovedVendorUnitInformationList().add(obj);
		}
	}

	/**
	 * Gets an unmodifiable list of active vendor unit information value object.
	 *
	 * @return an unmodifiable list of active vendor unit information value object.
	 */
	public List<VendorUnitInformationValue> getVendorUnitInformation()
	{
		// The view is live and read-only. It shows later adds and removes, and changes must go
		// through addVendorUnitInformation and removeVendorUnitInformation.
		return Collections.unmodifiableList(getVendorUnitInformationList());
	}

	/**
	 * Gets an unmodifiable list of removed vendor unit information value object.
	 *
	 * @return an unmodifiable list of removed  vendor unit information value object.
	 */
	public List<VendorUnitInformationValue> getRemovedVendorUnitInformation()
	{
		return Collections.unmodifiableList(getRemovedVendorUnitInformationList());
	}

	/** The collection of removed vendor unit information. */
	private List<VendorUnitInformationValue> removedVendorUnitInformationList;

	/**
	 * Return the <code>removedVendorUnitInformationList</code> list instance for
	 * internal use.  Lazy loading if needed.
	 *
	 * @return the <code>removedVendorUnitInformationList</code> list instance for internal use.
	 */
	private List<VendorUnitInformationValue> getRemovedVendorUnitInformationList()
	{
		// The list is created on first use, so callers never get null and an untouched object
		// reports empty lists.
		if (removedVendorUnitInformationList == null)
		{
			this.removedVendorUnitInformationList = new ArrayList<VendorUnitInformationValue>();
		}

		return removedVendorUnitInformationList;
	}

	private List<VendorUnitInformationValue>	vendorUnitInformationList;

	/**
	 * Return the <code>vendorUnitInformationList</code> list instance for
	 * internal use.  Lazy loading if needed.
	 *
	 * @return the <code>vendorUnitInformationList</code> list instance for internal use.
	 */
	private List<VendorUnitInformationValue> getVendorUnitInformationList()
	{
		if (vendorUnitInformationList == null)
		{
			this.vendorUnitInformationList = new ArrayList<VendorUnitInformationValue>();
		}

		return vendorUnitInformationList;
	}
}
