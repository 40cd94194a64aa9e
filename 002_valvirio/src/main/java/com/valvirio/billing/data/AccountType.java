/*
 * Wraps an AccountTypeValue record as a PDataElement so generic code can read and edit it by field
 * key. getV and getVObject map key strings to the record's fields, setV writes edits back and
 * flags the element changed, and getFeildSize gives each field's width. Both constructors make the
 * element share the record's audit information, and the data constructor also takes the record id
 * as the element key. Keys not handled here fall through to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.AccountTypeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * AccountType.java
 *
 */
public class AccountType extends PDataElement implements NodeTypeNameable {


	/**
	 * Class constructor
	 */
	public AccountType()  {

		// A new element starts with a fresh record and a placeholder description; no key is
		// assigned here.
		typeData = new AccountTypeValue();
		typeData.setDescription("New Account Type");
		this.setAuditInformation(typeData.getAuditInformation());


	}

	/**
	 * Class constructor
	 */
	public AccountType(AccountTypeValue data) {
		typeData = data;
		setState();
		dbKey = typeData.getRecordId();
		this.setAuditInformation(typeData.getAuditInformation());
	}


	/**
	 * getElementName : Get the name for this element
	 */
	public String getElementName() {

		return "account_type";

	}


	/**
	 * getElement : Gets the xml element
	 */
	public Element getElement() {
		Element elem = super.getElement();
 		return elem;
	}

	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	public String getAccountType() {
		return typeData.getAccountType();
	}


	public String getDescription() {
		if (typeData.getDescription() == null)
			return "";
		else
			return typeData.getDescription().trim();
	}


	/**
	 * Override clone
	 */
	public Object clone() {
		try {
			// The copy wraps a clone of the record and is reset to no key and new state, so it is
			// not tied to this element's record id. Any exception is logged as a warning and
			// yields null.
			AccountType newObject = new AccountType((AccountTypeValue) typeData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public AccountTypeValue getAccountTypeValue() {
		return typeData;
	}

	public int getFeildSize(String fieldKey) {
		// ACCOUNT_TYPE and ACCOUNT_TYPE_UNIQUE read the same field, so both get the same
		// 2-character width.
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(ACCOUNT_TYPE) || fieldKey.equals(ACCOUNT_TYPE_UNIQUE))
			return 2;
		else if (fieldKey.equals(DESC))
			return 70;
		else
			return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id"))
			return typeData.getRecordId().toString();
		else if (fieldKey.equals(ACCOUNT_TYPE) || fieldKey.equals(ACCOUNT_TYPE_UNIQUE))
			return getAccountType();
		else if (fieldKey.equals(DESC))
			return getDescription();
		else
			return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
			return typeData.getRecordId();
		else
			return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly())
			return;

		if (o instanceof String) {
			// An input equal to the current value (for example "Business" when "Business" is
			// stored) leaves the record untouched and does not flag a change.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ACCOUNT_TYPE) || fieldKey.equals(ACCOUNT_TYPE_UNIQUE)) {
					typeData.setAccountType((String) o);
					setDataChanged();
				} else if (fieldKey.equals(DESC)) {
					typeData.setDescription((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal ||
		           o instanceof Integer ) {
			if (!o.equals(getVObject(fieldKey))) {
				// Updating the id sets the primary key but does not call setDataChanged.
				if (fieldKey.equals("id"))
					typeData.setPrimaryKey(ConversionUtilities.toInteger(o));
			}
		}
		// The superclass setV runs for every input that passes the read-only check, whether or not
		// a branch above matched.
		super.setV(o, fieldKey);
	}

	public static final String ACCOUNT_TYPE           = "account_type";
	public static final String ACCOUNT_TYPE_UNIQUE    = "account_type_unique";
	public static final String DESC                   = "desc";



	private  AccountTypeValue typeData;


}
