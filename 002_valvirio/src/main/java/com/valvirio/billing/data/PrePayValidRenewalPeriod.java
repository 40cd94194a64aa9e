/*
 * Wraps a PrePayValidRenewalPeriodValue, a renewal period length in days, as a keyed data element.
 * getV renders the id and the day count as text, getVObject returns them typed, and setV accepts
 * only numbers. PrePayPrice reads NUMBER_OF_DAYS through getVObject and casts it to Integer to
 * fill its own renewal period.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.PrePayValidRenewalPeriodValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayValidRenewalPeriod extends PDataElement implements NodeTypeNameable {

	private PrePayValidRenewalPeriodValue periodData;

	public static final String NUMBER_OF_DAYS = "number_of_days";

	public PrePayValidRenewalPeriod() {
		periodData = new PrePayValidRenewalPeriodValue();
		setAuditInformation(periodData.getAuditInformation());
	}

	public PrePayValidRenewalPeriod(PrePayValidRenewalPeriodValue data) {
		periodData = data;
		setState();
		dbKey = periodData.getRecordId();
		setAuditInformation(periodData.getAuditInformation());
	}
	
	/**
	 * Returns the raw day count, which may be null where getV would show "0".
	 */
	public Integer getRenewalPeriod() {
		return periodData.getNumberOfDays();
	}

	public String getElementName() {
		return "prepay_valid_renewal_period";
	}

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
	 * The copy gets NO_KEY and is marked new. If cloning the value object throws, the error is
	 * logged and null is returned.
	 */
	public Object clone() {
		try {
			PrePayValidRenewalPeriod newObject = new PrePayValidRenewalPeriod((PrePayValidRenewalPeriodValue) periodData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public PrePayValidRenewalPeriodValue getPrePayValidRenewalPeriodValue() {
		return periodData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(NUMBER_OF_DAYS)) {
			return 3;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return periodData.getRecordId().toString();
		} else if (fieldKey.equals(NUMBER_OF_DAYS)) {
			if (periodData.getNumberOfDays() == null) {
				return "0";
			} else {
				return periodData.getNumberOfDays().toString();
			}
		} else {
			return super.getV(fieldKey);
		}
	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return periodData.getRecordId();
		} else if (fieldKey.equals(NUMBER_OF_DAYS)) {
			return periodData.getNumberOfDays();
		} else {
			return getV(fieldKey);
		}
	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		// Strings and other types change nothing here and go straight to the superclass. A
		// BigDecimal is never equal to the stored Integer, so for NUMBER_OF_DAYS it is always
		// converted and stored, marking the element changed even when the number is the same.
		if (o instanceof BigDecimal || o instanceof Integer){
			if (! o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					// The id is set without calling setDataChanged.
					periodData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(NUMBER_OF_DAYS)) {
					periodData.setNumberOfDays(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		super.setV(o, fieldKey);
	}

}
