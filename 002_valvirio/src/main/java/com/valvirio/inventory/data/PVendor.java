/*
 * Wraps a VendorValue record as an editable vendor data element, mapping string field keys to its
 * name, phone and fax parts, payment flags, shipper, credit limit, account number, terms and
 * comments. getV returns display strings, getVObject returns typed values, and setV accepts either
 * raw values or input widgets, writes them into the record and calls setDataChanged, in most
 * branches only when the value differs from what getV or getVObject reports. getElement serializes
 * the vendor to XML, adding the address, phone and fax parts and the matching shipper from
 * InventoryUtilities. Contacts and the address are wrapped afresh from the record on each call, so
 * changes go through the shared VendorValue rather than through cached wrappers.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.util.InventoryUtilities;
import com.valvirio.inventory.vo.AddressValue;
import com.valvirio.inventory.vo.ContactValue;
import com.valvirio.inventory.vo.VendorValue;
import com.valvirio.swing.PCheckBox;
import com.valvirio.swing.PComboBox;
import com.valvirio.swing.PNumericTextField;
import com.valvirio.swing.PTextArea;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.swing.text.JTextComponent;

import org.jdom.Element;

public class PVendor extends PDataElement implements NodeTypeNameable {
	public static final String VENDOR_ID = "vendor_id";
	public static final String VENDOR_ACCOUNT_NUMBER = "vendor_account";
	public static final String VENDOR_TERMS = "vendor_terms";
	public static final String NAME = "name";
	public static final String PAYMENT_BILL = "bill";
	public static final String PAYMENT_COD = "cod";
	public static final String PAYMENT_PREPAY = "prepay";
	public static final String CREDIT_LIMIT = "credit_limit";
	public static final String EMAIL = "email";
	public static final String WEB_ADDRESS = "web_address";
	public static final String FAX_AREA_CODE = "fax_area_code";
	public static final String FAX_EXCHANGE = "fax_exchange";
	public static final String FAX_LINE = "fax_line";
	public static final String PHONE_AREA_CODE = "phone_area_code";
	public static final String PHONE_EXCHANGE = "phone_exchange";
	public static final String PHONE_LINE = "phone_line";
	public static final String PHONE_EXTENSION = "phone_extension";
	public static final String SHIPPER_ID = "shipper_id";
	public static final String COMMENTS = "comments";

	private VendorValue vendData;

	public PVendor() {
		vendData = new VendorValue();
		// A new vendor's name starts as the translated "new_vendor" text; no key is taken from the
		// record here, unlike the data-based constructor.
		vendData.setName(PTranslationState.translateText("new_vendor"));
		setAuditInformation(vendData.getAuditInformation());
	}

	public PVendor(VendorValue data) {
		vendData = data;
		setState();
		// The element's key mirrors the record's vendor id.
		dbKey = vendData.getVendorId();
		setAuditInformation(vendData.getAuditInformation());
	}

	public String getElementName() {
		return "vendor";
	}

	public Element getElement() {
		Element elem = super.getElement();
		// Payment flags become attributes; for a null flag getV falls through to the parent's
		// getV.
		elem.setAttribute(PAYMENT_BILL, getV(PAYMENT_BILL));
		elem.setAttribute(PAYMENT_COD, getV(PAYMENT_COD));
		elem.setAttribute(PAYMENT_PREPAY, getV(PAYMENT_PREPAY));

		Element child = new Element(VENDOR_ACCOUNT_NUMBER);
		child.setText(getV(VENDOR_ACCOUNT_NUMBER));
		elem.addContent(child);

		child = new Element(NAME);
		child.setText(getV(NAME));
		elem.addContent(child);

		child = new Element(VENDOR_TERMS);
		child.setText(getV(VENDOR_TERMS));
		elem.addContent(child);

		child = new Element(WEB_ADDRESS);
		child.setText(getV(WEB_ADDRESS));
		elem.addContent(child);

		child = new Element(EMAIL);
		child.setText(getV(EMAIL));
		elem.addContent(child);

		// getVendorAddress creates and attaches an empty address when the record has none, so
		// serializing can add an address to the record.
		elem.addContent(getVendorAddress().getElement());

		child = new Element("phone");
		child.setAttribute(PHONE_AREA_CODE, getV(PHONE_AREA_CODE));
		child.setAttribute(PHONE_EXCHANGE, getV(PHONE_EXCHANGE));
		child.setAttribute(PHONE_LINE, getV(PHONE_LINE));
		child.setAttribute(PHONE_EXTENSION, getV(PHONE_EXTENSION));
		elem.addContent(child);

		child = new Element("fax");
		child.setAttribute(FAX_AREA_CODE, getV(FAX_AREA_CODE));
		child.setAttribute(FAX_EXCHANGE, getV(FAX_EXCHANGE));
		child.setAttribute(FAX_LINE, getV(FAX_LINE));
		elem.addContent(child);

		// Each shipper whose key equals this vendor's shipper id is nested under its own "shipper"
		// element; a null shipper id matches none, since equals(null) returns false.
		List<PShipper> shippers = InventoryUtilities.getShippers();
		Integer shipId = (Integer) getVObject(SHIPPER_ID);
		for (PShipper ship : shippers) {
			if (ship.getKey().equals(shipId)) {
				child = new Element("shipper");
				elem.addContent(child);
				child.addContent(ship.getElement());
			}
		}

		child = new Element(CREDIT_LIMIT);
		child.setText(getV(CREDIT_LIMIT));
		elem.addContent(child);

		child = new Element(COMMENTS);
		child.setText(getV(COMMENTS));
		elem.addContent(child);
		return elem;
	}

	public String getGroup() {
		return "inventory";
	}

	public String getNodeName() {
		return getElementName();
	}

	public List<PContact> getContacts() {
		// The list holds new PContact wrappers, so adding to or removing from it leaves the vendor
		// unchanged; use addOrReplaceContact and removeContact instead.
		List<ContactValue> contactValues = vendData.getContacts();
		List<PContact> contacts = new ArrayList<PContact>(contactValues.size());
		for (ContactValue val : contactValues) {
			PContact cont = new PContact(val);
			contacts.add(cont);
		}
		return contacts;

	}

	public void addOrReplaceContact(PContact cont) {
		vendData.addContact(cont.getContactValue());
		setDataChanged();
	}

	public void removeContact(PContact cont) {
		vendData.removeContact(cont.getContactValue());
		setDataChanged();
	}

	/**
	 * When the record has no address, a new PAddressData tied to this vendor is created and its
	 * value stored in the record, so later calls wrap that same AddressValue.
	 */
	public PAddressData getVendorAddress() {
		AddressValue data = vendData.getAddress();
		if (data != null) {
			return new PAddressData(data, this);
		} else {
			PAddressData newAddr = new PAddressData(this);
			vendData.setAddress(newAddr.getAddressValue());
			return newAddr;
		}
	}

	public Object clone() {
		try {
			// The copy wraps a clone of the record and gets NO_KEY and new state, so it is handled
			// as an unsaved vendor; any exception yields null.
			PVendor newObject = new PVendor((VendorValue) vendData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public VendorValue getVendorValue() {
		return vendData;
	}

	/**
	 * Swaps the record and recomputes state and key; unlike the constructor, the audit information
	 * is not reset from the new record.
	 */
	public void setVendorValue(VendorValue v) {
		vendData = v;
		setState();
		dbKey = vendData.getVendorId();
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals(VENDOR_ID)) {
			return 10;
		}
		if (fieldKey.equals(NAME)) {
			return 50;
		}
		if (fieldKey.equals(EMAIL)) {
			return 255;
		}
		if (fieldKey.equals(WEB_ADDRESS)) {
			return 255;
		}
		if (fieldKey.equals(PHONE_AREA_CODE)) {
			return 3;
		}
		if (fieldKey.equals(PHONE_EXCHANGE)) {
			return 3;
		}
		if (fieldKey.equals(PHONE_LINE)) {
			return 4;
		}
		if (fieldKey.equals(PHONE_EXTENSION)) {
			return 6;
		}
		if (fieldKey.equals(FAX_AREA_CODE)) {
			return 3;
		}
		if (fieldKey.equals(FAX_EXCHANGE)) {
			return 3;
		}
		if (fieldKey.equals(FAX_LINE)) {
			return 4;
		}
		if (fieldKey.equals(PAYMENT_BILL)) {
			return 1;
		}
		if (fieldKey.equals(PAYMENT_COD)) {
			return 1;
		}
		if (fieldKey.equals(PAYMENT_PREPAY)) {
			return 1;
		}
		if (fieldKey.equals(SHIPPER_ID)) {
			return 10;
		}
		if (fieldKey.equals(CREDIT_LIMIT)) {
			return 20;
		}
		if (fieldKey.equals(VENDOR_ACCOUNT_NUMBER)) {
			return 50;
		}
		if (fieldKey.equals(VENDOR_TERMS)) {
			return 1024;
		}
		if (fieldKey.equals(COMMENTS)) {
			return 1024;
		}
		return super.getFeildSize(fieldKey);    			
	}

	public String getV(String fieldKey) {
		// A new vendor shows the translated "new" text instead of a number; the "id" alias skips
		// this check and gives the stored id when one is set.
		if (fieldKey.equals(VENDOR_ID) && isNew()) {
			return PTranslationState.translateText("new");
		}
		if ((fieldKey.equals(VENDOR_ID) || fieldKey.equals("id")) && vendData.getVendorId() != null) {
			return vendData.getVendorId().toString();
		}
		if (fieldKey.equals(NAME)) {
			return vendData.getName();
		}
		if (fieldKey.equals(EMAIL)) {
			return vendData.getEMail();
		}
		if (fieldKey.equals(WEB_ADDRESS)) {
			return vendData.getWebAddress();
		}
		// Each numeric part is returned as text only when set; a null part falls through to the
		// parent's getV.
		if (fieldKey.equals(PHONE_AREA_CODE) && (vendData.getPhoneAreaCode() != null)) {
			return vendData.getPhoneAreaCode().toString();
		}
		if (fieldKey.equals(PHONE_EXCHANGE) && (vendData.getPhoneExchange() != null)) {
			return vendData.getPhoneExchange().toString();
		}
		if (fieldKey.equals(PHONE_LINE) && (vendData.getPhoneLine() != null)) {
			return vendData.getPhoneLine().toString();
		}
		if (fieldKey.equals(PHONE_EXTENSION) && (vendData.getPhoneExtension() != null)) {
			return vendData.getPhoneExtension().toString();
		}
		if (fieldKey.equals(FAX_AREA_CODE) && (vendData.getFaxAreaCode() != null)) {
			return vendData.getFaxAreaCode().toString();
		}
		if (fieldKey.equals(FAX_EXCHANGE) && (vendData.getFaxExchange() != null)) {
			return vendData.getFaxExchange().toString();
		}
		if (fieldKey.equals(FAX_LINE) && (vendData.getFaxLine() != null)) {
			return vendData.getFaxLine().toString();
		}
		if (fieldKey.equals(PAYMENT_BILL) && (vendData.getBill() != null)) {
			return vendData.getBill().toString();
		}
		if (fieldKey.equals(PAYMENT_COD) && (vendData.getCOD() != null)) {
			return vendData.getCOD().toString();
		}
		if (fieldKey.equals(PAYMENT_PREPAY) && (vendData.getPrepay() != null)) {
			return vendData.getPrepay().toString();
		}
		if (fieldKey.equals(CREDIT_LIMIT) && (vendData.getCreditLimit() != null)) {
			return vendData.getCreditLimit().toString();
		}
		// A missing shipper reads as "0" rather than falling through.
		if (fieldKey.equals(SHIPPER_ID)) {
			if (vendData.getShipperId() != null) {
				return vendData.getShipperId().toString();
			} else {
				return "0";
			}
		}
		if (fieldKey.equals(VENDOR_ACCOUNT_NUMBER)) {
			return vendData.getAccountNumber();
		}
		if (fieldKey.equals(VENDOR_TERMS)) {
			return vendData.getTerms();
		}
		if (fieldKey.equals(COMMENTS)) {
			return vendData.getComments();
		}
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {
		// Typed values for the id, numeric and flag fields; the stored object is returned as is,
		// so a null part stays null.
		if (fieldKey.equals(VENDOR_ID) || fieldKey.equals("id")) {
			return vendData.getVendorId();
		}
		if (fieldKey.equals(PHONE_AREA_CODE)) {
			return vendData.getPhoneAreaCode();
		}
		if (fieldKey.equals(PHONE_EXCHANGE)) {
			return vendData.getPhoneExchange();
		}
		if (fieldKey.equals(PHONE_LINE)) {
			return vendData.getPhoneLine();
		}
		if (fieldKey.equals(PHONE_EXTENSION)) {
			return vendData.getPhoneExtension();
		}
		if (fieldKey.equals(FAX_AREA_CODE)) {
			return vendData.getFaxAreaCode();
		}
		if (fieldKey.equals(FAX_EXCHANGE)) {
			return vendData.getFaxExchange();
		}
		if (fieldKey.equals(FAX_LINE)) {
			return vendData.getFaxLine();
		}
		if (fieldKey.equals(PAYMENT_BILL)) {
			return vendData.getBill();
		}
		if (fieldKey.equals(PAYMENT_COD)) {
			return vendData.getCOD();
		}
		if (fieldKey.equals(PAYMENT_PREPAY)) {
			return vendData.getPrepay();
		}
		if (fieldKey.equals(SHIPPER_ID)) {
			return vendData.getShipperId();
		}
		if (fieldKey.equals(CREDIT_LIMIT)) {
			if (vendData.getCreditLimit() != null) {
				return vendData.getCreditLimit();
			} else {
				// A null limit reads as zero, so setting new BigDecimal(0) on a vendor without a
				// limit counts as unchanged and is skipped, while BigDecimal "0.00" differs by
				// scale and is written.
				return new BigDecimal(0);
			}
		}
		// Text fields such as name or email come back as their getV string.
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		// Setting the vendor id does not call setDataChanged, unlike the other fields.
		if (fieldKey.equals(VENDOR_ID) || fieldKey.equals("id")) {
			if (o instanceof Integer) {
				vendData.setVendorId((Integer) o);
			} else if (o instanceof PNumericTextField) {
				vendData.setVendorId(new Integer(((PNumericTextField) o).getIntValue()));
			}
		} else if (fieldKey.equals(NAME)) {
			if (o instanceof String) {
				// Text fields take a String or a PTextField (email and web address also a
				// PTextArea) and compare it with the current getV value; a null stored value never
				// equals the input, so the input is written.
				if (!((String) o).equals(getV(NAME))) {
					vendData.setName(((String) o));
					setDataChanged();
				}
			} else if (o instanceof PTextField) {
				if (!((PTextField) o).getText().equals(getV(NAME))) {
					vendData.setName(((PTextField) o).getText());
					setDataChanged();
				}
			}
		} else if (fieldKey.equals(EMAIL)) {
			if (o instanceof String) {
				if (!((String) o).equals(getV(EMAIL))) {
					vendData.setEMail(((String) o));
					setDataChanged();
				}
			} else if (o instanceof PTextField) {
				if (!((PTextField) o).getText().equals(getV(EMAIL))) {
					vendData.setEMail(((PTextField) o).getText());
					setDataChanged();
				}
			} else if (o instanceof PTextArea) {
				if (!((PTextArea) o).getText().equals(getV(EMAIL))) {
					vendData.setEMail(((PTextArea) o).getText());
					setDataChanged();
				}
			}
		} else if (fieldKey.equals(WEB_ADDRESS)) {
			if (o instanceof String) {
				if (!((String) o).equals(getV(WEB_ADDRESS))) {
					vendData.setWebAddress(((String) o));
					setDataChanged();
				}
			} else if (o instanceof PTextField) {
				if (!((PTextField) o).getText().equals(getV(WEB_ADDRESS))) {
					vendData.setWebAddress(((PTextField) o).getText());
					setDataChanged();
				}
			} else if (o instanceof PTextArea) {
				if (!((PTextArea) o).getText().equals(getV(WEB_ADDRESS))) {
					vendData.setWebAddress(((PTextArea) o).getText());
					setDataChanged();
				}
			}
		} else if (fieldKey.equals(PHONE_AREA_CODE)) {
			// Phone and fax parts accept only a BigInteger, compared with the stored value from
			// getVObject and converted with ConversionUtilities.toBigDecimal before storing; other
			// types are ignored.
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(PHONE_AREA_CODE))) {
				vendData.setPhoneAreaCode(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(PHONE_EXCHANGE)) {
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(PHONE_EXCHANGE))) {
				vendData.setPhoneExchange(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(PHONE_LINE)) {
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(PHONE_LINE))) {
				vendData.setPhoneLine(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(FAX_AREA_CODE)) {
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(FAX_AREA_CODE))) {
				vendData.setFaxAreaCode(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(FAX_EXCHANGE)) {
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(FAX_EXCHANGE))) {
				vendData.setFaxExchange(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(FAX_LINE)) {
			if (o instanceof BigInteger && !((BigInteger) o).equals(getVObject(FAX_LINE))) {
				vendData.setFaxLine(ConversionUtilities.toBigDecimal(o));
				setDataChanged();
			}
		} else if (fieldKey.equals(PHONE_EXTENSION)) {
			// The extension takes a BigDecimal directly, with no conversion.
			if (o instanceof BigDecimal && !((BigDecimal) o).equals(getVObject(PHONE_EXTENSION))) {
				vendData.setPhoneExtension(((BigDecimal) o));
				setDataChanged();
			}
		} else if (fieldKey.equals(PAYMENT_BILL)) {
			if (o instanceof Boolean) {
				if (!((Boolean) o).equals(getVObject(PAYMENT_BILL))) {
					vendData.setBill(((Boolean) o));
					setDataChanged();
				}
			} else if (o instanceof PCheckBox) {
				// The checkbox path needs the stored flag to be non-null, since its current value
				// is cast and dereferenced before the checkbox state is applied.
				if (((PCheckBox) o).isSelected()) {
					if (((Boolean) getVObject(PAYMENT_BILL)).equals(Boolean.FALSE)) {
						vendData.setBill(Boolean.TRUE);
						setDataChanged();
					}
				} else {
					if (((Boolean) getVObject(PAYMENT_BILL)).equals(Boolean.TRUE)) {
						vendData.setBill(Boolean.FALSE);
						setDataChanged();
					}
				}
			}
		} else if (fieldKey.equals(PAYMENT_COD)) {
			if (o instanceof Boolean) {
				if (!((Boolean) o).equals(getVObject(PAYMENT_COD))) {
					vendData.setCOD(((Boolean) o));
					setDataChanged();
				}
			} else if (o instanceof PCheckBox) {
				if (((PCheckBox) o).isSelected()) {
					if (((Boolean) getVObject(PAYMENT_COD)).equals(Boolean.FALSE)) {
						vendData.setCOD(Boolean.TRUE);
						setDataChanged();
					}
				} else {
					if (((Boolean) getVObject(PAYMENT_COD)).equals(Boolean.TRUE)) {
						vendData.setCOD(Boolean.FALSE);
						setDataChanged();
					}
				}
			}
		} else if (fieldKey.equals(PAYMENT_PREPAY)) {
			if (o instanceof Boolean) {
				if (!((Boolean) o).equals(getVObject(PAYMENT_PREPAY))) {
					vendData.setPrepay(((Boolean) o));
					setDataChanged();
				}
			} else if (o instanceof PCheckBox) {
				if (((PCheckBox) o).isSelected()) {
					if (((Boolean) getVObject(PAYMENT_PREPAY)).equals(Boolean.FALSE)) {
						vendData.setPrepay(Boolean.TRUE);
						setDataChanged();
					}
				} else {
					if (((Boolean) getVObject(PAYMENT_PREPAY)).equals(Boolean.TRUE)) {
						vendData.setPrepay(Boolean.FALSE);
						setDataChanged();
					}
				}
			}
		} else if (fieldKey.equals(SHIPPER_ID)) {
			// The shipper id is written and marked changed on every call, even when equal; the
			// combo box's selected item must be an Integer.
			if (o instanceof Integer) {
				vendData.setShipperId((Integer) o);
				setDataChanged();
			} else if (o instanceof PComboBox) {
				vendData.setShipperId((Integer) ((PComboBox) o).getSelectedItem());
				setDataChanged();
			}
		} else if (fieldKey.equals(CREDIT_LIMIT)) {
			// Only a BigDecimal is accepted, and equality is scale-sensitive as shown in
			// getVObject.
			if (o instanceof BigDecimal && !((BigDecimal) o).equals(getVObject(CREDIT_LIMIT))) {
				vendData.setCreditLimit((BigDecimal) o);
				setDataChanged();
			}
		} else if (fieldKey.equals(VENDOR_ACCOUNT_NUMBER)) {
			if (o instanceof String) {
				if (!((String) o).equals(getV(VENDOR_ACCOUNT_NUMBER))) {
					vendData.setAccountNumber((String) o);
					setDataChanged();
				}
			} else if (o instanceof PTextField) {
				if (!((PTextField) o).getText().equals(getV(VENDOR_ACCOUNT_NUMBER))) {
					vendData.setAccountNumber(((PTextField) o).getText());
					setDataChanged();
				}
			}
		} else if (fieldKey.equals(VENDOR_TERMS)) {
			if (o instanceof String) {
				if (!((String) o).equals(getV(VENDOR_TERMS))) {
					vendData.setTerms((String) o);
					setDataChanged();
				}
			} else if (o instanceof PTextField) {
				if (!((PTextField) o).getText().equals(getV(VENDOR_TERMS))) {
					vendData.setTerms(((PTextField) o).getText());
					setDataChanged();
				}
			}
		} else if (fieldKey.equals(COMMENTS)) {
			// Comments take a String or any text component and are always marked changed, with no
			// equality check.
			if (o instanceof String) {
				vendData.setComments((String) o);
				setDataChanged();
			} else if (o instanceof JTextComponent) {
				vendData.setComments(((JTextComponent) o).getText());
				setDataChanged();
			}
		}
		// The parent's setV runs after every non-read-only call, for handled and unhandled keys
		// alike.
		super.setV(o, fieldKey);
	}
}
