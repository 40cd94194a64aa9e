/*
 * Wraps a TransferValue that moves an item from an old company and location to a new one, and
 * exposes its ids, type, reason, parent, comment and due date through string field keys. Address
 * and contact wrappers are created lazily and cached in fields. If the value object has no address
 * or contact yet, the new wrapper's value is stored back into it. The is* predicates classify the
 * transfer by its type code. getElement turns the stored ids into nested reason, company and
 * location elements through InventoryUtilities lookups. setV changes the value object only when
 * the new value differs and then flags the change.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.inventory.vo.TransferValue;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.util.Date;
import java.util.List;

import org.jdom.Element;

/**
 * PTransfer is a persistent class which reads and updates the data backing a transfer.
 * It provides methods to convert the object updates made in RAM to XML commands to update the 
 * backing store.
 *
 */
public class PTransfer extends PDataElement implements  NodeTypeNameable {

	/** identifier for the transfer ID integer */
	public static final String TRANSFER_ID = "id";
	/** identifier for the comments string */
	public static final String COMMENTS = "comments";
	/** identifier for the due date date */
	public static final String DUE_DATE = "due_date";
	/** identifier for the parent ID integer */
	public static final String PARENT_ID = "master_id";
	/** identifier for the to company ID integer */
	public static final String NEW_COMPANY_ID = "new_company_id";
	/** identifier for the from company ID integer */
	public static final String OLD_COMPANY_ID = "old_company_id";					
	/** identifier for the to location ID integer */
	public static final String NEW_LOCATION_ID = "new_loca_id";
	/** identifier for the from location ID integer */
	public static final String OLD_LOCATION_ID = "old_loca_id";					
	/** identifier for a unique transfer reason id in the DB */
	public static final String TRANSFER_REASON_ID = "transfer_reason_id";
	/** identifier for the transfer type id */
	public static final String TRANSFER_TYPE = "transfer_type";

	/**
	 * Shared backing record; the address and contact wrappers below are attached to parts of it.
	 */
	private TransferValue transferData;
	/**
	 * Stays null until getTransferAddress or getElement first needs it, then is reused.
	 */
	private PAddressData address;
	/**
	 * Stays null until getTransferContact or getElement first needs it; setDataEnabled forwards to
	 * it only once it exists.
	 */
	private PContact contact;

	/**
	 * The four company and location ids and the reason id start at XNames.INT_ZERO instead of
	 * null. The parent id, type and transfer id are not set here.
	 */
	public PTransfer() {
		transferData = new TransferValue();
		setAuditInformation(transferData.getAuditInformation());
		transferData.setOldCompanyId(XNames.INT_ZERO);
		transferData.setOldLocationId(XNames.INT_ZERO);
		transferData.setNewCompanyId(XNames.INT_ZERO);
		transferData.setNewLocationId(XNames.INT_ZERO);
		transferData.setTransferReasonId(XNames.INT_ZERO);
	}
	/**
	 * Adopts a loaded value object and uses its transfer id as dbKey.
	 */
	public PTransfer(TransferValue data) {
		transferData = data;
		setState();
		dbKey = transferData.getTransferId();
		setAuditInformation(transferData.getAuditInformation());
	}
	public String getElementName()
	{ return "transfer"; }
	
	/**
	 * Builds on the superclass element in a fixed order. First come the type attribute and the
	 * matching reason, then address and contact when the value holds them. After that come old and
	 * new company and location, then the parent_id attribute, the comments and, if set, the due
	 * date formatted with TextUtilities.getDateFormat.
	 */
	public Element getElement()
	{
		Element elem = super.getElement();
		elem.setAttribute("type",transferData.getTransferType().toString());
		List<PTransferReason> reasons = InventoryUtilities.getReasons(transferData.getTransferType());
		Integer key = transferData.getTransferReasonId();
		// Scans the reasons for the transfer's type and adds one reason element per reason whose
		// key equals the stored reason id, carrying that reason's description and the id as an
		// attribute; if none match, no reason element is written.
		for (PTransferReason reason : reasons) {
			if(reason.getKey().equals(key)) {
				Element c = new Element(TRANSFER_REASON_ID);
				c.setText(reason.getV(PTransferReason.DESCRIPTION));
				c.setAttribute("id",key.toString());
				elem.addContent(c);
			}
		}
		if (transferData.getAddress()!=null) {
			// Called for its side effect of filling the cached address field; because the value
			// already holds an address here, the wrapper is built around that existing value.
			getTransferAddress();
			elem.addContent(address.getElement());
		}
		if (transferData.getContact()!=null) {
			getTransferContact();
			elem.addContent(contact.getElement());
		}
		Element child = null;
		// Each id is resolved through InventoryUtilities; an id with no matching company or
		// location, such as the INT_ZERO defaults, is simply left out of the element.
		PCompany oldCo = InventoryUtilities.getCompany(transferData.getOldCompanyId());
		if (oldCo !=null) {
			child = new Element("old_company");
			elem.addContent(child);
			child.addContent(oldCo.getElement());
		}
		PLocation oldLoca = InventoryUtilities.getLocation(transferData.getOldLocationId());
		if (oldLoca !=null) {
			child = new Element("old_location");
			elem.addContent(child);
			child.addContent(oldLoca.getElement());
		}
		PCompany newCo = InventoryUtilities.getCompany(transferData.getNewCompanyId());
		if (newCo !=null) {
			child = new Element("new_company");
			elem.addContent(child);
			child.addContent(newCo.getElement());
		}
		PLocation newLoca = InventoryUtilities.getLocation(transferData.getNewLocationId());
		if (newLoca !=null) {
			child = new Element("new_location");
			elem.addContent(child);
			child.addContent(newLoca.getElement());
		}
		
		elem.setAttribute("parent_id",transferData.getParentId().toString());

		// The comments element is always added, even when the comment is empty or unset.
		child = new Element(COMMENTS);
		child.setText(transferData.getComment());
		elem.addContent(child);
		if (transferData.getDueDate()!=null){
			child = new Element(DUE_DATE);
			child.setText(TextUtilities.getDateFormat().format(transferData.getDueDate()));
			elem.addContent(child);
		}
		return elem;
	}
	public String getGroup()
	{ return "inventory"; }
	
	/**
	 * Each predicate compares the type code with one TransferValue constant and returns false when
	 * the type is null.
	 */
	public boolean isPOTransfer() {
		Integer tt = transferData.getTransferType();
		if (tt != null && tt.equals(TransferValue.TYPE_TRANSFERRED_WITH_PURCHASE_ORDER)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isSentToRepair() {
		Integer tt = transferData.getTransferType();
		if (tt != null && tt.equals(TransferValue.TYPE_SENT_TO_REPAIR)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isLoanedOut() {
		Integer tt = transferData.getTransferType();
		if (tt != null && tt.equals(TransferValue.TYPE_LOANED_OUT)) {
			return true;
		} else {
			return false;
		}
	}
	public boolean isReturned() {
		Integer tt = transferData.getTransferType();
		if (tt != null && tt.equals(TransferValue.TYPE_RETURNED)) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * is this transfer neither a purchase order transfer, a repair nor a loan
	 * 
	 * @return true if it is a plain location transfer.
	 */
	public boolean isLocationTransfer() {
		// TYPE_RETURNED is not among the excluded types, so a returned transfer, or one with a
		// null type, answers true here.
		if (!isPOTransfer() && !isSentToRepair() && !isLoanedOut()) {
			return true;
		} else {
			return false;
		}
	}
	public String getNodeName() 
	{	return getElementName(); }
	
	/**
	 * Only the contact is forwarded the flag, and only when it has already been created.
	 */
	public void setDataEnabled(boolean readEnable) {
		super.setDataEnabled(readEnable);
		if (contact != null)
			contact.setDataEnabled(readEnable);
	}
	public TransferValue getTransferValue() {
		return transferData;
	}
	/**
	 * On first call, wraps the value's address if one exists. Otherwise it creates an empty
	 * PAddressData tied to this transfer and stores its value back into transferData, so later
	 * calls to getElement include the new address.
	 */
	public PAddressData getTransferAddress() {
		if (address==null){
			AddressValue addrVal = transferData.getAddress();
			if (addrVal!=null) {
				address = new PAddressData(addrVal,this);
			} else {
				address = new PAddressData(this);
				DebugUtilities.debugln("new address");
				transferData.setAddress(address.getAddressValue());
			}
		}
		return address;
	}
	/**
	 * Works like getTransferAddress. The contact is also enabled for editing exactly when this
	 * transfer is not read-only, and that is fixed when the contact is created.
	 */
	public PContact getTransferContact() {
		if (contact==null){
			ContactValue conVal = transferData.getContact();
			if (conVal!=null) {
				contact = new PContact(conVal);
				contact.setDataEnabled(!isReadOnly());
			} else {
				contact = new PContact();
				contact.setDataEnabled(!isReadOnly());
				transferData.setContact(contact.getContactValue());
			}
		}
		return contact;
	}

	/**
	 * Every id and the type are sized 10, the due date 20 and the comments 250; any other key goes
	 * to the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(TRANSFER_ID)) {
			return 10;
		}
		if (fieldKey.equals(PARENT_ID)) {
			return 10;
		}
		if (fieldKey.equals(NEW_COMPANY_ID)) {
			return 10;
		}
		if (fieldKey.equals(OLD_COMPANY_ID)) {
			return 10;
		}
		if (fieldKey.equals(NEW_LOCATION_ID)) {
			return 10;
		}
		if (fieldKey.equals(OLD_LOCATION_ID)) {
			return 10;
		}
		if (fieldKey.equals(TRANSFER_REASON_ID)) {
			return 10;
		}
		if (fieldKey.equals(TRANSFER_TYPE)) {
			return 10;
		}
		if (fieldKey.equals(DUE_DATE)) {
			return 20;
		}
		if (fieldKey.equals(COMMENTS)) {
			return 250;
		}
		return super.getFeildSize(fieldKey);
	}
	/**
	 * Null ids and a null type are reported as NO_KEY's text rather than failing. The due date
	 * uses Date.toString, not the format used in getElement, and an unset date reads as an empty
	 * string.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals(TRANSFER_ID)||fieldKey.equals(TRANSFER_ID)) {
			return transferData.getTransferId().toString();
		}
		if (fieldKey.equals(PARENT_ID)) {
			if (transferData.getParentId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getParentId().toString();
		}
		if (fieldKey.equals(NEW_COMPANY_ID)) {
			if (transferData.getNewCompanyId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getNewCompanyId().toString();
		}
		if (fieldKey.equals(OLD_COMPANY_ID)) {
			if (transferData.getOldCompanyId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getOldCompanyId().toString();
		}
		if (fieldKey.equals(NEW_LOCATION_ID)) {
			if (transferData.getNewLocationId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getNewLocationId().toString();
		}
		if (fieldKey.equals(OLD_LOCATION_ID)) {
			if (transferData.getOldLocationId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getOldLocationId().toString();
		}
		if (fieldKey.equals(TRANSFER_REASON_ID)) {
			if (transferData.getTransferReasonId() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getTransferReasonId().toString();
		}
		if (fieldKey.equals(TRANSFER_TYPE)) {
			if (transferData.getTransferType() == null) {
				return PDataElement.NO_KEY.toString();
			}
			return transferData.getTransferType().toString();
		}
		if (fieldKey.equals(DUE_DATE)) {
			if (transferData.getDueDate() != null) {
				return transferData.getDueDate().toString();
			} else {
				return "";
			}
		}
		if (fieldKey.equals(COMMENTS)) {
			return transferData.getComment();
		}
		return super.getV(fieldKey);
	}
	/**
	 * Mirrors getV but returns typed objects: null ids and type become NO_KEY, while the due date
	 * is returned as-is and may be null. Comments and unknown keys are answered by the superclass.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(TRANSFER_ID)||fieldKey.equals(TRANSFER_ID)) {
			return transferData.getTransferId();
		}
		if (fieldKey.equals(PARENT_ID)) {
			if (transferData.getParentId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getParentId();
		}
		if (fieldKey.equals(NEW_COMPANY_ID)) {
			if (transferData.getNewCompanyId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getNewCompanyId();
		}
		if (fieldKey.equals(OLD_COMPANY_ID)) {
			if (transferData.getOldCompanyId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getOldCompanyId();
		}
		if (fieldKey.equals(NEW_LOCATION_ID)) {
			if (transferData.getNewLocationId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getNewLocationId();
		}
		if (fieldKey.equals(OLD_LOCATION_ID)) {
			if (transferData.getOldLocationId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getOldLocationId();
		}
		if (fieldKey.equals(TRANSFER_REASON_ID)) {
			if (transferData.getTransferReasonId() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getTransferReasonId();
		}
		if (fieldKey.equals(TRANSFER_TYPE)) {
			if (transferData.getTransferType() == null) {
				return PDataElement.NO_KEY;
			}
			return transferData.getTransferType();
		}
		if (fieldKey.equals(DUE_DATE)) {
			return transferData.getDueDate();
		}
		return super.getVObject(fieldKey);
	}
	/**
	 * Dispatches on the value's class first. A Date can only set the due date, a String only the
	 * comments, and an Integer any of the id or type fields. The comparison uses getVObject, so
	 * with a null parent id, setting NO_KEY matches the substituted value and flags no change.
	 */
	public void setV(Object o,  String fieldKey) {
		if(isReadOnly()) return;
		if (o instanceof Date) {
			if (!((Date) o).equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DUE_DATE)) {
					transferData.setDueDate((Date)o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof String) {
			if (!((String)o).equals(getV(fieldKey))) {
				if (fieldKey.equals(COMMENTS)) {
					transferData.setComment((String)o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof Integer) {
			if (!((Integer)o).equals(getVObject(fieldKey))) {
				if (fieldKey.equals(TRANSFER_ID)||fieldKey.equals(TRANSFER_ID)) {
					transferData.setTransferId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(PARENT_ID)) {
					transferData.setParentId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(NEW_COMPANY_ID)) {
					transferData.setNewCompanyId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(OLD_COMPANY_ID)) {
					transferData.setOldCompanyId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(NEW_LOCATION_ID)) {
					transferData.setNewLocationId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(OLD_LOCATION_ID)) {
					transferData.setOldLocationId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(TRANSFER_REASON_ID)) {
					transferData.setTransferReasonId((Integer)o);
					setDataChanged();
				}
				else	if (fieldKey.equals(TRANSFER_TYPE)) {
					transferData.setTransferType((Integer)o);
					setDataChanged();
				}
			}
		}
		// Reached for every call on an editable transfer, whether or not a field here was changed.
		super.setV(o,fieldKey);
	}
}
