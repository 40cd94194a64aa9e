/*
 * Exposes a local-roam SID rate record (LocalRoamSIDValue) through PDataElement's string-keyed
 * field methods. getV turns each field into display text, and getVObject returns the stored
 * Integer or Boolean for the id, SID and markup-table keys. setV writes into the wrapped record
 * and calls setDataChanged only when the new value differs from what getVObject returns. Keys not
 * handled here fall through to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.LocalRoamSIDValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class ExpandedHomeSID extends PDataElement implements NodeTypeNameable {

	/**
	 * Holds every field value. The wrapping constructor keeps the caller's object, so writes
	 * through setV change that object.
	 */
	private LocalRoamSIDValue rateData;
	
	// elements
	public static final String PLAN_CODE = "plan_code";
	public static final String EXPANDED_HOME_SID = "expanded_home_sid";
	public static final String INTERNATIONAL_TOLL_TREATMENT = "international_toll_treatment";
	public static final String INTERNATIONAL_MARKUP_TABLE = "international_markup_table";
	public static final String RERATE_TO = "rerate_to";
	public static final String RERATE_FLAG = "rerate_flag";
	public static final String CALLED_SUFFIX_ON_BILL = "called_suffix_on_bill";

	public ExpandedHomeSID() {
		rateData = new LocalRoamSIDValue();
		setAuditInformation(rateData.getAuditInformation());
	}

	/**
	 * setState runs before dbKey is copied from the record id. Audit data comes from the same
	 * record.
	 */
	public ExpandedHomeSID(LocalRoamSIDValue data) {
		rateData = data;
		setState();
		dbKey = rateData.getRecordId();
		setAuditInformation(rateData.getAuditInformation());
	}
	
	/*
	 * return the database name of the element. e.g. product code
	 */
	public String getElementName() {
		return "expanded_home_sid";
	}
	
	/*
	 * return the database element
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
	
	/**
	 * Copies the record through its own clone, clears the key and marks the copy new. On any
	 * exception it logs a warning and returns null.
	 */
	public Object clone() {
		try {
			ExpandedHomeSID newObject = new ExpandedHomeSID((LocalRoamSIDValue)rateData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}
	
	public LocalRoamSIDValue getExpandedHomeSIDValue() {
		return rateData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(PLAN_CODE)) {
			return 2;
		} else if (fieldKey.equals(EXPANDED_HOME_SID)) {
			return 5;
		} else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
			return 1;
		} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return 1;
		} else if (fieldKey.equals(RERATE_TO)) {
			return 1;
		} else if (fieldKey.equals(RERATE_FLAG)) {
			return 1;
		} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
			return 2;
		}

		return super.getFeildSize(fieldKey);
	}
	
	/* 
	 * gets a value by key as a string
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return rateData.getRecordId().toString();
		} else if (fieldKey.equals(PLAN_CODE)) {
			if (rateData.getRatePlanCode() == null) {
				return "";
			}
			return rateData.getRatePlanCode().trim();
		} else if (fieldKey.equals(EXPANDED_HOME_SID)) {
			// A SID that has not been set displays as the translated new label rather than empty
			// text.
			if (rateData.getLocalRoamSID() == null) {
				return PTranslationState.translateText("new");
			}
			return rateData.getLocalRoamSID().toString();
		} else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
			return rateData.getInternationalMarkupTable().booleanValue() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return rateData.getInternationalTollTreatment();
		} else if (fieldKey.equals(RERATE_TO)) {
			return rateData.getRerateTo();
		} else if (fieldKey.equals(RERATE_FLAG)) {
			return rateData.getRerateFlag();
		} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
			if (rateData.getCalledSuffixOnBill() == null) {
				return "";
			} 			
			return rateData.getCalledSuffixOnBill().trim();
		}
		return super.getV(fieldKey);
	}

	/* 
	 * gets a object by key 
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return rateData.getRecordId();
		} else if (fieldKey.equals(EXPANDED_HOME_SID)) {
			return rateData.getLocalRoamSID();
		} else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)){ 
			return rateData.getInternationalMarkupTable();
		}
		return getV(fieldKey);
	}

	/*
	 * sets value for a key, data changed is called so data element knows it 
	 * has data that needs to be written.
	 */
	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}

		if (o instanceof String) {
			// A String under the SID key matches no branch here and only reaches super.setV.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PLAN_CODE)) {
					rateData.setRatePlanCode((String)o);
					setDataChanged();
				} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
					rateData.setInternationalTollTreatment((String)o);
					setDataChanged();
				} else if (fieldKey.equals(RERATE_TO)) {
					rateData.setRerateTo((String) o);
					setDataChanged();
				} else if (fieldKey.equals(RERATE_FLAG)) {
					rateData.setRerateFlag((String) o);
					setDataChanged();
				} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
					rateData.setCalledSuffixOnBill((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			// An Integer 123 against a stored 123 is equal and skipped. A BigDecimal 123 never
			// equals an Integer, so it is converted, written and marked changed.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					// Id writes set the primary key without calling setDataChanged.
					rateData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(EXPANDED_HOME_SID)) {
					rateData.setLocalRoamSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)){
					rateData.setInternationalMarkupTable((Boolean)o);
					setDataChanged();
				}
			}
		}
		// Reached for every write that the read-only check does not stop.
		super.setV(o,fieldKey);
	}
}
