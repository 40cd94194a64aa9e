/*
 * Adapts a by-state local-roam rate record (LocalRoamByStateValue) to PDataElement's string-keyed
 * field methods so it can be read, sized and edited by key. getV turns each field into display
 * text, and getVObject returns the stored Integer or Boolean for the id and markup-table keys but
 * falls back to getV for every other key. setV writes a value into the wrapped record and calls
 * setDataChanged only when the value differs from what getVObject returns. Keys not handled here
 * pass to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.LocalRoamByStateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.PropertiesUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.jdom.Element;

public class ExpandedHomeByState extends PDataElement implements NodeTypeNameable {

	/**
	 * Holds every field value. The wrapping constructor keeps the caller's object rather than a
	 * copy, so writes through setV change that object.
	 */
	private LocalRoamByStateValue rateData;
	
	// elements
	public static final String PLAN_CODE = "plan_code";
	public static final String INTERNATIONAL_TOLL_TREATMENT = "international_toll_treatment";
	public static final String CALLED_SUFFIX_ON_BILL = "called_suffix_on_bill";
	public static final String RERATE_TO = "rerate_to";
	public static final String RERATE_FLAG = "rerate_flag";
	public static final String SERVING_STATE_CODE = "state_code";
	public static final String SERVING_STATE_NAME = "state_code_name";
	public static final String INTERNATIONAL_MARKUP_TABLE = "international_markup_table";
	
	/**
	 * A new record starts with serving state ** rather than null, so getV shows it as ** - ALL
	 * instead of the translated new label.
	 */
	public ExpandedHomeByState() {
		rateData = new LocalRoamByStateValue();
		rateData.setServingStateCode("**");
		setAuditInformation(rateData.getAuditInformation());
	}

	public ExpandedHomeByState(LocalRoamByStateValue data) {
		rateData = data;
		setState();
		dbKey = rateData.getRecordId();
		setAuditInformation(rateData.getAuditInformation());
	}
	
	/*
	 * return the database name of the element. e.g. product code
	 */
	public String getElementName() {
		return "expanded_home_state";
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
	 * Copies the record through its own clone, then clears the key and marks the copy new so it
	 * carries no database key. On any exception it logs a warning and returns null, so callers
	 * must check for null.
	 */
	public Object clone() {
		try {
			ExpandedHomeByState newObject = new ExpandedHomeByState((LocalRoamByStateValue)rateData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}
	
	public LocalRoamByStateValue getExpandedHomeByStateValue() {
		return rateData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(PLAN_CODE)) {
			return 2;
		} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
			return 2;
		} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return 1;
		} else if (fieldKey.equals(RERATE_TO)) {
			return 1;
		} else if (fieldKey.equals(RERATE_FLAG)) {
			return 1;
		} else if (fieldKey.equals(SERVING_STATE_CODE)) {
			return 2;
		} else if (fieldKey.equals(SERVING_STATE_NAME)) {
			return 50;
		}
		else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
			return 1;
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
			// Null reads as empty text and stored values are trimmed, so a padded stored code
			// compares equal to unpadded input in setV.
			if (rateData.getRatePlanCode() == null) {
				return "";
			}
			return rateData.getRatePlanCode().trim();
		} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
			if (rateData.getLocalRoamSuffix() == null) {
				return "";
			} 
			return rateData.getLocalRoamSuffix().trim();
		} else if (fieldKey.equals(INTERNATIONAL_TOLL_TREATMENT)) {
			return rateData.getInternationalTollTreatment();
		} else if (fieldKey.equals(RERATE_TO)) {
			DebugUtilities.debugln("  rate to is " + rateData.getRerateTo());
			return rateData.getRerateTo();
		} else if (fieldKey.equals(RERATE_FLAG)) {
			DebugUtilities.debugln("  rate flag is " + rateData.getRerateFlag());
			return rateData.getRerateFlag();
		} else if (fieldKey.equals(SERVING_STATE_CODE)) {
			if (rateData.getServingStateCode() == null) {
				return PTranslationState.translateText("new");
			}
			return rateData.getServingStateCode();
		} else if (fieldKey.equals(SERVING_STATE_NAME)) {
			// A null code shows the translated new label, ** shows ** - ALL, and any other code is
			// looked up in STATE_NAME_MAP.
			if (rateData.getServingStateCode() == null) {
				return PTranslationState.translateText("new");
			} else if (rateData.getServingStateCode().equals("**")) {
				return "** - ALL";
			}
			
			return PropertiesUtilities.STATE_NAME_MAP.get(rateData.getServingStateCode());
		} else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
			return ((rateData.getUseMarkupTable().booleanValue()) ? "TRUE" : "FALSE");
		}
		return super.getV(fieldKey);
	}

	/* 
	 * gets a object by key 
	 */
	public Object getVObject(String fieldKey) {
		// Returns id and markup flag as their stored Integer and Boolean so the equals checks in
		// setV compare like types. A Boolean compared with the TRUE/FALSE text from getV would
		// never match.
		if (fieldKey.equals("id")) {
			return rateData.getRecordId();
		} else if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
			return rateData.getUseMarkupTable();
		}
		
		return getV(fieldKey);
	}

	/*
	 * sets value for a key, data changed is called so data element knows it 
	 * has data that needs to be written.
	 */
	public void setV(Object o, String fieldKey) {
		// A read-only element ignores every write, including the superclass call at the end.
		if (isReadOnly()) {
			return;
		}

		if (o instanceof String) {
			// Strings are compared with the getV text. For example, setting plan code AB when AB
			// followed by spaces is stored leaves the record unmarked.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(PLAN_CODE)) {
					rateData.setRatePlanCode((String)o);
					setDataChanged();
				} else if (fieldKey.equals(CALLED_SUFFIX_ON_BILL)) {
					rateData.setLocalRoamSuffix((String)o);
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
				} else if (fieldKey.equals(SERVING_STATE_CODE)) {
					// Empty input maps to **. An empty string never equals the stored code, so
					// this path still marks the record changed even when ** is already stored.
					if (!TextUtilities.isEmpty((String)o)) {
						rateData.setServingStateCode((String) o);
					} else {
						rateData.setServingStateCode("**");
					}
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				// A BigDecimal id never equals the stored Integer, so it is always converted and
				// written. Id writes do not call setDataChanged.
				if (fieldKey.equals("id")) {
					rateData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			}
		} else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(INTERNATIONAL_MARKUP_TABLE)) {
					rateData.setUseMarkupTable((Boolean)o);
					setDataChanged();
				}
			}
		}
		
		// Runs for every write that passes the read-only check, whether or not a branch above
		// matched.
		super.setV(o,fieldKey);
	}
}
