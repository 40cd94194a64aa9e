/*
 * Wraps a TransferReasonValue so a reason's id, transfer type and description can be read and
 * edited through string field keys and written as an XML element. The reason's type ties it to one
 * of the TransferValue type constants. getElement and the is* predicates both read that type code.
 * A constructor either creates a value with a translated default description or adopts a loaded
 * one, using its reason id as dbKey. setV dispatches on the field key first and then on the
 * value's class.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.TransferReasonValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

/**
 * PTransferReason is a persistent class which reads and updates the data backing a transfer reason.
 * It provides methods to convert the object updates made in RAM to XML commands to update the 
 * backing store.
 *
 */
public class PTransferReason extends PDataElement implements  NodeTypeNameable {

	/** identifier for the transfer reason ID integer */
	public static final String TRANSFER_REASON_ID = "transfer_reason_id";
	/** identifier for the type ID */
	public static final String TRANSFER_TYPE_ID = "transfer_type_id";
	/** identifier for the description string */
	public static final String DESCRIPTION = "desc";
	/**
	 * Holds the reason id, type code, description and audit data that every accessor works on.
	 */
	private TransferReasonValue typeData;

	/**
	 * For a new reason: the description starts as the translated text for new_reason, and no key
	 * or type is set.
	 */
	public PTransferReason() {
		typeData = new TransferReasonValue();
		typeData.setDescription(PTranslationState.translateText("new_reason"));
		setAuditInformation(typeData.getAuditInformation());
	}
	/**
	 * Adopts a loaded value object; its reason id becomes dbKey.
	 */
	public PTransferReason(TransferReasonValue data) {
		typeData = data;
		setState();
		dbKey = typeData.getTransferReasonId();
		setAuditInformation(typeData.getAuditInformation());
	}
	public String getElementName()
	{ return "transfer_reason"; }
	
	/**
	 * Maps the type code to a text attribute, for example TYPE_RETURNED to returned and the
	 * purchase-order type to transfer_company. A null or unmatched type gets no type attribute,
	 * while the desc child is always added.
	 */
	public Element getElement()
	{
		Element elem = super.getElement();
		Integer type = typeData.getTransferType(); 
		if (type != null && type.equals(TransferValue.TYPE_LOANED_OUT)) {
			elem.setAttribute("type","loaned_out");
		}else 
			if (type != null && type.equals(TransferValue.TYPE_SENT_TO_REPAIR)) {
			elem.setAttribute("type","sent_to_repair");
		}else
			if (type != null && type.equals(TransferValue.TYPE_RETURNED)) {
			elem.setAttribute("type","returned");
		}else
			if (type != null && type.equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER)) {
			elem.setAttribute("type","transfer_company");
		}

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
	 * Copies the value object, clears the key to NO_KEY and flags the copy as new; any exception
	 * is logged and null is returned.
	 */
	public Object clone()
	{
		try {
			PTransferReason newObject= new PTransferReason((TransferReasonValue)typeData.clone());
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}		
	}
	public TransferReasonValue getTransferReasonValue() {
		return typeData;
	}
	/**
	 * Each predicate tests the type against one constant and returns false for a null type;
	 * isTransferReason matches the purchase-order type.
	 */
	public boolean isLoanReason() {
		Integer type = typeData.getTransferType(); 
		if (type != null && type.equals(TransferValue.TYPE_LOANED_OUT)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isRepairReason() {
		Integer type = typeData.getTransferType(); 
		if (type != null && type.equals(TransferValue.TYPE_SENT_TO_REPAIR)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isReturnReason() {
		Integer type = typeData.getTransferType(); 
		if (type != null && type.equals(TransferValue.TYPE_RETURNED)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isTransferReason() {
		Integer type = typeData.getTransferType(); 
		if (type != null && type.equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Both ids are sized 10 and the description 50; other keys go to the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(TRANSFER_REASON_ID)) {
			return 10;
		}
		if (fieldKey.equals(TRANSFER_TYPE_ID)) {
			return 10;
		}
		if (fieldKey.equals(DESCRIPTION)) {
			return 50;
		}
		return super.getFeildSize(fieldKey);
	}
	/**
	 * The key id is accepted as well as transfer_reason_id for the reason id. A null type reads as
	 * NO_KEY's text.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals(TRANSFER_REASON_ID)||fieldKey.equals("id")) {
			return typeData.getTransferReasonId().toString();
		}
		if (fieldKey.equals(TRANSFER_TYPE_ID)) {
			if (typeData.getTransferType() != null) {
				return typeData.getTransferType().toString();
			} else {
				return PDataElement.NO_KEY.toString();
			}
		}
		if (fieldKey.equals(DESCRIPTION)) {
			return typeData.getDescription();
		}
		return super.getV(fieldKey);
	}
	/**
	 * Unlike getV, the type is returned unchanged and may be null. Keys other than the id and type
	 * fall back to getV's string.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(TRANSFER_REASON_ID)||fieldKey.equals("id")) {
			return typeData.getTransferReasonId();
		}
		if (fieldKey.equals(TRANSFER_TYPE_ID)) {
			return typeData.getTransferType();
		} 
		return getV(fieldKey);
	}
	/**
	 * For the description, a String or a PTextField's text is stored only when it differs from the
	 * current text. For the type, an Integer is stored only when it differs, so any Integer counts
	 * as a change while the type is null. For the reason id, an Integer is written without calling
	 * setDataChanged. The superclass call follows unless the reason is read-only.
	 */
	public void setV(Object o,  String fieldKey) {
		if(isReadOnly()) return;
		if (fieldKey.equals(DESCRIPTION)) {
			if (o instanceof String) {
				if (!((String)o).equals(getV(fieldKey))) {
					typeData.setDescription((String)o);
					setDataChanged();
				}
			}else if (o instanceof PTextField) {
				if (!((PTextField)o).getText().equals(getV(fieldKey))) {
					typeData.setDescription(((PTextField)o).getText());
					setDataChanged();
				}
			}
		}
		else if (fieldKey.equals(TRANSFER_TYPE_ID)) {
			if (o instanceof Integer) {
				if (!((Integer)o).equals(getVObject(fieldKey))) {
						typeData.setTransferType((Integer)o);
						setDataChanged();
				}
			}
		}
		else if (fieldKey.equals(TRANSFER_REASON_ID)||fieldKey.equals("id")) {
			if (o instanceof Integer) {
				typeData.setTransferReasonId((Integer)o);
			}
		}
		super.setV(o,fieldKey);
	}
}
