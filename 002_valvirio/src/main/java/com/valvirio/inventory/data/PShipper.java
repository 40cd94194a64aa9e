/*
 * Wraps a ShipperValue so a shipper's id and description can be read and edited through string
 * field keys and written out as an XML element. A constructor either builds a fresh value with a
 * translated default description or adopts a loaded one and takes its id as the database key.
 * Reads go through getV and getVObject. setV writes to the value object only when the new value
 * differs, flags the change and then passes the call to the superclass. getElement appends the
 * description to the element built by the superclass.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.ShipperValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

/**
 * PShipper is a persistent class which reads and updates the data backing a shipper.
 * It provides methods to convert the object updates made in RAM to XML commands to update the 
 * backing store.
 *
 */
public class PShipper extends PDataElement implements  NodeTypeNameable {

	/** identifier for the shipper ID integer in the shipper class */
	public static final String SHIPPER_ID = "id";
	/** identifier for the description string in the shipper class */
	public static final String DESCRIPTION = "desc";
	/**
	 * Holds the shipper id, description and audit data; every accessor below reads or writes
	 * through this object.
	 */
	private ShipperValue shipperData;

	/**
	 * For a shipper not yet loaded from storage: dbKey is not set here, and the description starts
	 * as the translated text for the key new_shipper.
	 */
	public PShipper() {
		shipperData = new ShipperValue();
		shipperData.setDescription(PTranslationState.translateText("new_shipper"));
		setAuditInformation(shipperData.getAuditInformation());
	}
	/**
	 * Adopts a loaded value object; the shipper id becomes dbKey, so the element key matches the
	 * stored id.
	 */
	public PShipper(ShipperValue data) {
		shipperData = data;
		setState();
		dbKey = shipperData.getShipperId();
		setAuditInformation(shipperData.getAuditInformation());
	}
	public String getElementName()
	{ return "shipper"; }
	
	public Element getElement()
	{
		Element elem = super.getElement();
		Element child = new Element("desc");
		child.setText(getV(DESCRIPTION));
		elem.addContent(child);
		return elem;
	}
	public String getGroup()
	{ return "inventory"; }

	public String getNodeName() 
	{	return getElementName(); }

	/**
	 * Copies the value object, then clears the key to NO_KEY and flags the copy as new, so it
	 * carries no database identity of its own; any exception is logged as a warning and null is
	 * returned.
	 */
	public Object clone()
	{
		try {
			PShipper newObject= new PShipper((ShipperValue)shipperData.clone());
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}		
	}
	public ShipperValue getShipperValue() {
		return shipperData;
	}
	/**
	 * Sizes are 10 for the id and 50 for the description; any other key is answered by the
	 * superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(SHIPPER_ID)) {
			return 10;
		}
		if (fieldKey.equals(DESCRIPTION)) {
			return 50;
		}
		return super.getFeildSize(fieldKey);
	}
	public String getV(String fieldKey) {
		if (fieldKey.equals(SHIPPER_ID)||fieldKey.equals(SHIPPER_ID)) {
			return shipperData.getShipperId().toString();
		} 
		if (fieldKey.equals(DESCRIPTION)) {
			return shipperData.getDescription();
		}
		return super.getV(fieldKey);
	}
	/**
	 * Only the id comes back as an Integer; every other key falls through to the string from getV.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(SHIPPER_ID)||fieldKey.equals(SHIPPER_ID)) {
			return shipperData.getShipperId();
		} 
		return getV(fieldKey);
	}
	/**
	 * A read-only shipper returns before anything else, including the superclass call. Integers
	 * can change only the id, and strings or a PTextField's text can change only the description.
	 * The write and setDataChanged happen only when the value differs, so setV("Ground",
	 * DESCRIPTION) on a shipper already described as Ground flags nothing.
	 */
	public void setV(Object o,  String fieldKey) {
		if(isReadOnly()) return;
		if (o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(SHIPPER_ID)||fieldKey.equals(SHIPPER_ID)) {
					shipperData.setShipperId((Integer)o);
					setDataChanged();
				}
			}
		}
		if (o instanceof String) {
			if (!((String)o).equals(getV(fieldKey))) {
				if (fieldKey.equals(DESCRIPTION)) {
					shipperData.setDescription((String)o);
					setDataChanged();
				}
			}
		}
		if (o instanceof PTextField) {
			if (!((PTextField)o).getText().equals(getV(fieldKey))) {
				if (fieldKey.equals(DESCRIPTION)) {
					shipperData.setDescription(((PTextField)o).getText());
					setDataChanged();
				}
			}
		}
		super.setV(o,fieldKey);
	}
	
}
