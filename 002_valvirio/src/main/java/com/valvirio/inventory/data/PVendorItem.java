/*
 * Wraps a VendorUnitInformationValue that holds one vendor's code and unit cost for a catalog
 * item, and exposes its fields by string key for reading (getV, getVObject) and writing (setV). A
 * write reaches the value object only when the new value differs from the current one. Each such
 * write calls setDataChanged, which registers this entry with the parent catalog item and flags
 * the parent before flagging itself. getElement builds XML with the vendor's own element nested
 * when the vendor is found, followed by code and cost children.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.VendorUnitInformationValue;
import com.valvirio.swing.PComboBox;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PVendorItem extends PDataElement implements NodeTypeNameable
{
	public static final String VENDOR_ID = "vendor_id";
	public static final String ITEM_ID = "item_id";
	public static final String VENDOR_CODE = "vendor_code";
	public static final String VENDOR_COST = "unit_cost";
	/**
	 * Backing value object: every getter and setter reads and writes through it, and clone copies
	 * it.
	 */
	private VendorUnitInformationValue vendorItemData;
	private PCatalogItem parentItem;

	public PVendorItem(PCatalogItem item)
	{
		super();
		vendorItemData = new VendorUnitInformationValue();
		parentItem = item;
		// A new entry takes the parent item's key as its unit id, so ITEM_ID reports the parent's
		// key until it is set.
		vendorItemData.setUnitId(parentItem.getKey());
		setAuditInformation(vendorItemData.getAuditInformation());
	}

	public PVendorItem(VendorUnitInformationValue data, PCatalogItem item)
	{
		super();
		vendorItemData = data;
		parentItem = item;
		setState();
		// Assigned directly because setKey on this class has an empty body.
		dbKey = vendorItemData.getUnitId();
		setAuditInformation(vendorItemData.getAuditInformation());
	}

	public String getElementName()
	{
		return "vendor_item_info";
	}

	public Element getElement()
	{
		Element child;
		Element elem = super.getElement();
		// The vendor is looked up by id; when the lookup returns null the vendor element is
		// omitted, but code and cost are still written.
		PVendor vend = InventoryUtilities.getVendor(vendorItemData.getVendorId());
		if (vend != null)
			elem.addContent(vend.getElement());

		child = new Element(VENDOR_CODE);
		child.setText(getV(VENDOR_CODE));
		elem.addContent(child);

		child = new Element(VENDOR_COST);
		child.setText(getV(VENDOR_COST));
		elem.addContent(child);

		return elem;
	}

	public void setDataChanged()
	{
		// Order: the parent first records this entry in its vendor info, then the parent is
		// flagged, then this element.
		parentItem.addOrReplaceVendorInfo(this);
		parentItem.setDataChanged();
		super.setDataChanged();
	}

	public String getGroup()
	{
		return "inventory";
	}

	public String getNodeName()
	{
		return getElementName();
	}

	public Object clone()
	{
		try
		{
			PVendorItem newObject = new PVendorItem((VendorUnitInformationValue)vendorItemData.clone(),
				parentItem);
			// Since setKey here has an empty body, the clone keeps the key its constructor copied
			// from the cloned unit id.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		// Reached only when cloning throws; the caller gets null rather than an exception.
		return null;
	}

	public VendorUnitInformationValue getVendorUnitInformationValue()
	{
		return vendorItemData;
	}

	public int getFeildSize(String fieldKey)
	{
		// Sizes: ids 10, vendor code 50, cost 20; any other key uses the superclass size.
		if (fieldKey.equals(ITEM_ID) || fieldKey.equals(VENDOR_ID))
			return 10;
		else if (fieldKey.equals(VENDOR_CODE))
			return 50;
		else if (fieldKey.equals(VENDOR_COST))
			return 20;
		else
			return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey)
	{
		if (fieldKey.equals(ITEM_ID))
		{
			if (vendorItemData.getUnitId() != null)
				return vendorItemData.getUnitId().toString();
			// A missing id reads as the text of NO_KEY rather than null.
			return NO_KEY.toString();
		}
		else if (fieldKey.equals(VENDOR_ID))
		{
			if (vendorItemData.getVendorId() != null)
				return vendorItemData.getVendorId().toString();
			return NO_KEY.toString();
		}
		else if (fieldKey.equals(VENDOR_CODE))
			return vendorItemData.getVendorUnitCode();
		else if (fieldKey.equals(VENDOR_COST))
		{
			if (vendorItemData.getUnitCost() != null)
				return vendorItemData.getUnitCost().toString();
			// A null cost reads as "0" here, while getVObject returns null for the same field.
			return "0";
		}
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey)
	{
		// VENDOR_CODE and unknown keys fall through to getV, so they come back as strings.
		if (fieldKey.equals(ITEM_ID))
			return vendorItemData.getUnitId();
		else if (fieldKey.equals(VENDOR_ID))
			return vendorItemData.getVendorId();
		else if (fieldKey.equals(VENDOR_COST))
			return vendorItemData.getUnitCost();
		else
			return getV(fieldKey);
	}

	public void setKey(Integer id)
	{
	}

	public void setV(Object o, String fieldKey)
	{
		// A read-only element ignores every write, including the superclass call at the end.
		if (isReadOnly())
			return;
		if (o instanceof BigDecimal)
		{
			// BigDecimal.equals compares scale, so 12.50 against a stored 12.5 counts as a change
			// and is written.
			if (!((BigDecimal)o).equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(VENDOR_COST))
				{
					vendorItemData.setUnitCost((BigDecimal)o);
					setDataChanged();
				}
				else if (fieldKey.equals(VENDOR_ID))
				{
					// BigDecimal ids are truncated by intValue: 7.9 becomes 7.
					vendorItemData.setVendorId(new Integer(((BigDecimal)o).intValue()));
					setDataChanged();
				}
				else if (fieldKey.equals(ITEM_ID))
				{
					vendorItemData.setUnitId(new Integer(((BigDecimal)o).intValue()));
					setDataChanged();
				}
			}
		}
		if (o instanceof Integer)
		{
			if (!((Integer)o).equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(VENDOR_ID))
				{
					vendorItemData.setVendorId((Integer)o);
					setDataChanged();
				}
				else if (fieldKey.equals(ITEM_ID))
				{
					vendorItemData.setUnitId((Integer)o);
					setDataChanged();
				}
			}
		}
		if (o instanceof String)
		{
			// Compared with the getV text, so setting the vendor code to its current text does
			// nothing.
			if (!((String)o).equals(getV(fieldKey)))
			{
				if (fieldKey.equals(VENDOR_CODE))
				{
					vendorItemData.setVendorUnitCode((String)o);
					setDataChanged();
				}
			}
		}
		if (o instanceof PComboBox)
		{
			// No equality check for combo boxes; the selected item is cast to Integer and every
			// call flags the data changed.
			if (fieldKey.equals(VENDOR_ID))
			{
				vendorItemData.setVendorId((Integer)((PComboBox)o).getSelectedItem());
				setDataChanged();
			}
		}
		// The superclass setV runs for every value type, after any handling above.
		super.setV(o, fieldKey);
	}
}
