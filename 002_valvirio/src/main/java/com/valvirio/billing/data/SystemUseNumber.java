/*
 * Wraps a SystemUseNumberValue as a PDataElement so that generic code can read and write its
 * fields by string key. getV renders each field as display text, with defaults for some nulls and
 * TRUE/FALSE for flags. getVObject returns typed values for numeric and flag fields and falls back
 * to getV for the rest. setV routes a value by its runtime type and key into the value object, and
 * marks the data changed only when the value differs from getVObject. getSystemUseKey builds a
 * fixed-width composite key from four of those fields, and clone copies the value object into a
 * new, keyless element.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.SystemUseNumberValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * System Use Number data element
 */
public class SystemUseNumber extends PDataElement
		implements   NodeTypeNameable {

	/** field company number */
	public static final String COMPANY_NUMBER =  "company_number";
	/** field area code */
	public static final String AREA_CODE =  "area_code";
	/** field bill air for 55*/
	public static final String BILL_AIR_FOR_55 =  "bill_air_for_55";
	/** field called place*/
	public static final String CALLED_PLACE =  "called_place";
	/** field called state code*/
	public static final String CALLED_STATE_CODE =  "called_state_code";
	/** field emergency number */
	public static final String EMERGENCY_NUMBER =  "emergency_number";
	/** field exchange */
	public static final String EXCHANGE =  "exchange";
	/** field exclude from monthly count */
	public static final String EXCLUDE_FROM_MONTHLY_COUNT =  "exclude_from_monthly_count";
	/** field is 611 number */
	public static final String IS_611_NUMBER =  "is_611_number";
	/** field line */
	public static final String LINE =  "line";
	/** field no air origination */
	public static final String NO_AIR_ORIGIN =  "no_air_origin";
	/** field no air termination */
	public static final String NO_AIR_TERMINATION =  "no_air_termination";
	/** field no ssu charges */
	public static final String NO_SSU_CHARGES =  "no_ssu_charges";
	/** field no toll charges */
	public static final String NO_TOLL_CHARGES =  "no_toll_charges";
	/** field printed call */
	public static final String PRINTED_CALL =  "printed_call";
	/** field serving sid */
	public static final String SERVING_SID =  "serving_sid";
	/** field system use key */
	public static final String SYSTEM_USE_KEY = "system_use_key";
	
	/**
	 * Holds every field this element exposes. getSystemUseNumberValue returns this same instance,
	 * so edits made directly on it skip the change tracking in setV.
	 */
	private SystemUseNumberValue sysData = null;

	/**
	 * Constructs a new system use data object and initializes data
	 */
	public SystemUseNumber() {
		sysData = new SystemUseNumberValue();
		// The current company's company_number value is cast to Integer, so that element must
		// return an Integer or null for this key.
		sysData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(SystemUseNumber.COMPANY_NUMBER));
		this.setAuditInformation(sysData.getAuditInformation());
	}

	/**
	 * Constructs a new system use data object with a SystemUseNumberValue
	 *            object
	 * 
	 * @param data
	 *            System Use data
	 */
	public SystemUseNumber(SystemUseNumberValue data) {
		sysData = data;
		setState(); // set currentState based on data
		// The record id becomes the database key here; clone later replaces it with NO_KEY on the
		// copy.
		dbKey = sysData.getRecordId();
		this.setAuditInformation(sysData.getAuditInformation());
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getElementName()
	 */
	@Override
	public String getElementName() {
		return "system_use_number";
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getElement()
	 */
	@Override
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getGroup()
	 */
	@Override
	public String getGroup() {
		return "billing_admin";
	}

	/* (non-Javadoc)
	 * @see com.valvirio.util.NodeTypeNameable#getNodeName()
	 */
	@Override
	public String getNodeName() {
		// The node name is the element name, so both report "system_use_number".
		return getElementName();
	}
	
	/**
	 * Get generated system use key
	 *
	 * @return System Use key
	 */
	public String getSystemUseKey() {
		
		String key = "";
		// leftPad only pads and never truncates, so a longer value makes the key longer than 15. A
		// null SID puts the translated "new" text in this slot instead of digits.
		key +=  StringUtils.leftPad(getV(SERVING_SID), 5, "0");
		// Null area code, exchange or line render as "0" in getV, so they become "000", "000" or
		// "0000".
		key +=  StringUtils.leftPad(getV(AREA_CODE), 3, "0");
		key +=  StringUtils.leftPad(getV(EXCHANGE), 3, "0");
		key +=  StringUtils.leftPad(getV(LINE), 4, "0");
		
		return key;
		
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#clone()
	 */
	@Override
	public Object clone() {
		try {
			// The value object is cloned before wrapping, so the copy and the original do not
			// share field data through this constructor.
			SystemUseNumber newObject = new SystemUseNumber(
					(SystemUseNumberValue) sysData.clone());
			// Clearing the key and flagging the copy as new makes it a separate record rather than
			// a second handle on the original row.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
	        // Any failure is only logged, so callers must be ready for a null clone.
	        return null;
		}
	}
	
	/**
	 * Get value object contained in system use element
	 * 
	 * @return system use value object
	 */
	public SystemUseNumberValue getSystemUseNumberValue() {
		return sysData;
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getFeildSize(java.lang.String)
	 */
	@Override
	public int getFeildSize(String fieldKey) {
		// Widths per field key; keys not listed here fall through to the base element.
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(SystemUseNumber.COMPANY_NUMBER)) {
			return 2;
		} else if (fieldKey.equals(SystemUseNumber.AREA_CODE)) {
			return 3;
		} else if (fieldKey.equals(SystemUseNumber.BILL_AIR_FOR_55)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.CALLED_PLACE)) {
			return 10;
		} else if (fieldKey.equals(SystemUseNumber.CALLED_STATE_CODE)) {
			return 2;
		} else if (fieldKey.equals(SystemUseNumber.EMERGENCY_NUMBER)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.EXCHANGE)) {
			return 3;
		} else if (fieldKey.equals(SystemUseNumber.EXCLUDE_FROM_MONTHLY_COUNT)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.IS_611_NUMBER)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.LINE)) {
			return 4;
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_ORIGIN)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_TERMINATION)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.NO_SSU_CHARGES)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.NO_TOLL_CHARGES)) {
			return 1;
		} else if (fieldKey.equals(SystemUseNumber.PRINTED_CALL)) {
			return 15;
		} else if (fieldKey.equals(SystemUseNumber.SERVING_SID)) {
			return 5;
		} else if (fieldKey.equals(SystemUseNumber.SYSTEM_USE_KEY)) {
			return 15;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getV(java.lang.String)
	 */
	@Override
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return sysData.getRecordId().toString();
		} else if (fieldKey.equals(SystemUseNumber.COMPANY_NUMBER)) {
			// A missing company number is shown as "1" rather than empty.
			if (sysData.getCompanyNumber() == null) {
				return "1";
			} 
			return sysData.getCompanyNumber().toString();
		} else if (fieldKey.equals(SystemUseNumber.AREA_CODE)) {
			if (sysData.getAreaCode() == null) {
				return "0";
			} 
			return sysData.getAreaCode().toString();
		} else if (fieldKey.equals(SystemUseNumber.BILL_AIR_FOR_55)) {
			return sysData.getBillAirFor55() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.CALLED_PLACE)) {
			if (sysData.getCalledPlace() == null) {
				return "";
			} 
			// Called place and printed call are trimmed for display, so stored trailing spaces
			// never reach callers of getV.
			return sysData.getCalledPlace().trim();
		} else if (fieldKey.equals(SystemUseNumber.CALLED_STATE_CODE)) {
			// Unlike the other text fields, the called state code is returned untrimmed and
			// without a null default.
			return sysData.getCalledStateCode();
		} else if (fieldKey.equals(SystemUseNumber.EMERGENCY_NUMBER)) {
			return sysData.getEmergencyNumber() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.EXCHANGE)) {
			if (sysData.getExchange() == null) {
				return "0";
			} 
			return sysData.getExchange().toString();
		} else if (fieldKey.equals(SystemUseNumber.EXCLUDE_FROM_MONTHLY_COUNT)) {
			return sysData.getExcludeFromMonthlyCount() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.IS_611_NUMBER)) {
			return sysData.getIs611Number() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.LINE)) {
			if (sysData.getLine() == null) {
				return "0";
			} 
			return sysData.getLine().toString();
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_ORIGIN)) {
			return sysData.getNoAirOrigin() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_TERMINATION)) {
			return sysData.getNoAirTermination() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.NO_SSU_CHARGES)) {
			return sysData.getNoSSUCharges() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.NO_TOLL_CHARGES)) {
			return sysData.getNoTollCharges() ? "TRUE" : "FALSE";
		} else if (fieldKey.equals(SystemUseNumber.PRINTED_CALL)) {
			if (sysData.getPrintedCall() == null) {
				return "";
			} 
			return sysData.getPrintedCall().trim();
		} else if (fieldKey.equals(SystemUseNumber.SERVING_SID)) {
			// A null serving SID is shown as translated "new" text, which also feeds
			// getSystemUseKey.
			if (sysData.getServingSID() == null) {
				return PTranslationState.translateText("new");
			} 
			return sysData.getServingSID().toString();	
		} else if (fieldKey.equals(SystemUseNumber.SYSTEM_USE_KEY)) {
			return getSystemUseKey(); 
		} else {
			return super.getV(fieldKey);
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getVObject(java.lang.String)
	 */
	@Override
	public Object getVObject(String fieldKey) {

		// Numeric and flag keys return their stored objects. Called place, state code, printed
		// call and system use key fall back to getV, so setV compares new text against the trimmed
		// display string.
		if (fieldKey.equals("id")) {
			return sysData.getRecordId();
		} else if (fieldKey.equals(SystemUseNumber.COMPANY_NUMBER)) {
			return sysData.getCompanyNumber();
		} else if (fieldKey.equals(SystemUseNumber.AREA_CODE)) {
			return sysData.getAreaCode();
		} else if (fieldKey.equals(SystemUseNumber.BILL_AIR_FOR_55)) {
			return sysData.getBillAirFor55();
		} else if (fieldKey.equals(SystemUseNumber.EMERGENCY_NUMBER)) {
			return sysData.getEmergencyNumber();
		} else if (fieldKey.equals(SystemUseNumber.EXCHANGE)) {
			return sysData.getExchange();
		} else if (fieldKey.equals(SystemUseNumber.EXCLUDE_FROM_MONTHLY_COUNT)) {
			return sysData.getExcludeFromMonthlyCount();
		} else if (fieldKey.equals(SystemUseNumber.IS_611_NUMBER)) {
			return sysData.getIs611Number();
		} else if (fieldKey.equals(SystemUseNumber.LINE)) {
			return sysData.getLine();
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_ORIGIN)) {
			return sysData.getNoAirOrigin();
		} else if (fieldKey.equals(SystemUseNumber.NO_AIR_TERMINATION)) {
			return sysData.getNoAirTermination();
		} else if (fieldKey.equals(SystemUseNumber.NO_SSU_CHARGES)) {
			return sysData.getNoSSUCharges();
		} else if (fieldKey.equals(SystemUseNumber.NO_TOLL_CHARGES)) {
			return sysData.getNoTollCharges();
		} else if (fieldKey.equals(SystemUseNumber.SERVING_SID)) {
			return sysData.getServingSID();
		} else {
			 // Keys not handled here go through getV, which passes unknown keys on to the base
			 // element.
			 return getV(fieldKey);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#setV(java.lang.Object, java.lang.String)
	 */
	@Override
	public void setV(Object o, String fieldKey) {
		// A read-only element returns before any field or base-class update.
		if(isReadOnly()){
			return;
		}
		
		if( o instanceof String  ){
			// Because text is compared with the trimmed value, setting "Dallas" when "Dallas  " is
			// stored counts as equal. Nothing is written, and the padded text stays.
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals(SystemUseNumber.CALLED_PLACE)) {
					sysData.setCalledPlace((String) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.CALLED_STATE_CODE)) {
					sysData.setCalledStateCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.PRINTED_CALL)) {
					sysData.setPrintedCall((String) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.SERVING_SID)) {
					// Here a String is compared against the Integer from getVObject. That
					// comparison is never equal, so a textual SID is always converted, stored and
					// marked changed, even when it has the same number.
					sysData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if(   o instanceof BigDecimal
				|| o instanceof Integer
				|| o instanceof BigInteger) {
			// equals is type-sensitive, so a BigDecimal 5 never matches a stored Integer 5.
			// Numeric input in a type other than Integer therefore always rewrites the field and
			// marks it changed.
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals("id")) {
					// Setting the id updates the primary key without calling setDataChanged, so it
					// alone does not flag the element as changed.
					sysData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(SystemUseNumber.COMPANY_NUMBER)) {
					sysData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.AREA_CODE)) {
					sysData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.EXCHANGE)) {
					sysData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();	
				} else if (fieldKey.equals(SystemUseNumber.LINE)) {
					sysData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.SERVING_SID)) {
					sysData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				} 
			}
			
		} else if( o instanceof Boolean ){
			// Flags are compared with the Boolean objects from getVObject. Only keys listed below
			// are written; any other key, or a value of a type not handled here, leaves the value
			// object untouched.
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals(SystemUseNumber.BILL_AIR_FOR_55)) {
					sysData.setBillAirFor55((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.EMERGENCY_NUMBER)) {
					sysData.setEmergencyNumber((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.EXCLUDE_FROM_MONTHLY_COUNT)) {
					sysData.setExcludeFromMonthlyCount((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.IS_611_NUMBER)) {
					sysData.setIs611Number((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.NO_AIR_ORIGIN)) {
					sysData.setNoAirOrigin((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.NO_AIR_TERMINATION)) {
					sysData.setNoAirTermination((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.NO_SSU_CHARGES)) {
					sysData.setNoSSUCharges((Boolean) o);
					setDataChanged();
				} else if (fieldKey.equals(SystemUseNumber.NO_TOLL_CHARGES)) {
					sysData.setNoTollCharges((Boolean) o);
					setDataChanged();
				} 
			}
		}
		
		// The base element also receives every value that passes the read-only check, whether or
		// not a branch above handled it.
		super.setV(o, fieldKey);
	}
	
}
