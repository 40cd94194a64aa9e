package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CountryValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/** Holds a country model */
public class Country extends PDataElement implements NodeTypeNameable {
	public static final String COUNTRY_CODE = "country_code";
	public static final String DESC = "desc";

	private CountryValue codeData;

	/** Constructor */
	public Country() {
		super();
		codeData = new CountryValue();
		codeData.setDescription(PTranslationState.translateText("new_country"));
		setAuditInformation(codeData.getAuditInformation());

	}

	/**
	 * Constructor
	 * 
	 * @param cv CountryValue
	 */
	public Country(CountryValue cv) {
		super();
		codeData = cv;
		setState();
		dbKey = codeData.getRecordId();
		setAuditInformation(codeData.getAuditInformation());

	}

	/**
	 * Get Element Name
	 * 
	 * @return String
	 */
	public String getElementName() {
		return "country";
	}

	/**
	 * Get Element
	 * 
	 * @return Element
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return (elem);
	}

	/**
	 * Get Group
	 * 
	 * @return String
	 */
	public String getGroup() {
		return ("billing_admin");
	}

	/**
	 * Get Node Name
	 * 
	 * @return String
	 */
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Clone
	 * 
	 * @return Object
	 */
	public Object clone() {
		try {
			// The value object is cloned first so that edits to the copy never reach this
			// country's data.
			Country newObject = new Country((CountryValue) codeData.clone());
			// The copy loses its key and is marked new, so it is saved as a separate record and
			// not as an update of this one.
			newObject.setKey(PDataElement.NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			// Any failure during cloning is only logged, and the caller receives null.
			return null;
		}
	}

	/**
	 * Get Country Value
	 * 
	 * @return CountryValue
	 */
	public CountryValue getCountryValue() {
		return codeData;
	}

	/**
	 * Get Feild Size
	 * 
	 * @param key String
	 * @return int
	 */
	public int getFeildSize(String key) {
		if (key.equals("id"))
			return (10);
		else if (key.equals("country_code"))
			return (3);
		else if (key.equals("desc"))
			return (40);
		return (super.getFeildSize(key));
	}

	/**
	 * Get Viewing Object
	 * 
	 * @param key String
	 * @return String
	 */
	public String getV(String key) {
		if (key.equals("id"))
			return (codeData.getRecordId().toString());
		else if (key.equals("country_code")) {
			if (codeData.getCountryCode() == null)
				return "";
			return (codeData.getCountryCode().trim());
		} else if (key.equals("desc")) {
			if (codeData.getDescription() == null)
				return "";
			return (codeData.getDescription().trim());
		}
		return (super.getV(key));
	}

	/**
	 * Get Viewing Object
	 * 
	 * @param key String
	 * @return Object
	 */
	public Object getVObject(String key) {
		if (key.equals("id")) {
			return (codeData.getRecordId());
		}
		return getV(key);
	}

	/**
	 * Set Values
	 * 
	 * @param o Object
	 * @param key String
	 */
	public void setV(Object o, String key) {
		if (isReadOnly())
			return;
		if (o instanceof String) {
			// The value is compared with the trimmed text from getVObject, so setting the text
			// already shown leaves the data unchanged and not marked as changed.
			if (!o.equals(getVObject(key))) {
				if (key.equals("country_code")) {
					codeData.setCountryCode((String) o);
					setDataChanged();
				} else if (key.equals("desc")) {
					codeData.setDescription((String) o);
					setDataChanged();
				}
			}
		} else {
			if (o instanceof BigDecimal || o instanceof Integer) {
				if (!o.equals(getVObject(key))) {
					// Changing the id sets the primary key but does not call setDataChanged.
					if (key.equals("id")) {
						codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
					}
				}
			}
		}
		// This runs on every call, including keys that were not handled above.
		super.setV(o, key);
	}

}
