package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.TimeZoneValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Time Zone Code data element
 */
public class TimeZoneCode extends PDataElement
		implements   NodeTypeNameable {

	/** Time Zone Code key */
	public static final String TIMEZONE_CODE = "timezone_code";
	/**
	 * Key for the time zone description.
	 */
	public static final String DESC = "desc";
	
	private TimeZoneValue zoneData = null;

	/**
	 * Constructs a new Time Zone Code data object and initializes data
	 */
	public TimeZoneCode() {
		// A new time zone starts with a translated placeholder description. Unlike the other
		// codes, it takes no company number.
		zoneData = new TimeZoneValue();
		zoneData.setDescription(PTranslationState.translateText("new_time_zone"));
		this.setAuditInformation(zoneData.getAuditInformation());
	}

	/**
	 * Constructs a new Time Zone Code data object with a TimeZoneValue object
	 * 
	 * @param data
	 *            Time Zone Code data
	 */
	public TimeZoneCode(TimeZoneValue data) {
		zoneData = data;
		setState(); // set currentState based on data
		// The key is the stored record id, which ties the element to that row.
		dbKey = zoneData.getRecordId();
		this.setAuditInformation(zoneData.getAuditInformation());
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getElementName()
	 */
	@Override
	public String getElementName() {
		return "time_zone";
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
		return getElementName();
	}
	
	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#clone()
	 */
	@Override
	public Object clone() {
		try {
			TimeZoneCode newObject = new TimeZoneCode(
					(TimeZoneValue) zoneData.clone());
			// The copy has no key and is marked new, so saving it creates a separate record. If
			// cloning fails, null is returned.
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
	        return null;
		}
	}
	
	/**
	 * Get value object contained in Time Zone Code element
	 * 
	 * @return time zone code value object
	 */
	public TimeZoneValue getTimeZoneValue() {
		return zoneData;
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getFeildSize(java.lang.String)
	 */
	@Override
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(TimeZoneCode.TIMEZONE_CODE)) {
			return 4;
		} else if (fieldKey.equals(TimeZoneCode.DESC)) {
			return 40;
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
			return zoneData.getRecordId().toString();
		} else if (fieldKey.equals(TimeZoneCode.TIMEZONE_CODE)) {
			if (zoneData.getTimeZoneCode() == null) {
				return "";
			} 
			return zoneData.getTimeZoneCode().trim();	
		} else if (fieldKey.equals(TimeZoneCode.DESC)) {
			if (zoneData.getDescription() == null) {
				return "";
			} 
			return zoneData.getDescription().trim();
		} else {
			return super.getV(fieldKey);
		}
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#getVObject(java.lang.String)
	 */
	@Override
	public Object getVObject(String fieldKey) {
		// Only id returns a typed value. Code and description come back as trimmed text, so a
		// written value with surrounding spaces always counts as a change.
		if (fieldKey.equals("id")) {
			return zoneData.getRecordId();
		} else {
			 return getV(fieldKey);
		}
		
	}

	/* (non-Javadoc)
	 * @see com.valvirio.data.PDataElement#setV(java.lang.Object, java.lang.String)
	 */
	@Override
	public void setV(Object o, String fieldKey) {
		if(isReadOnly()){
			return;
		}
		
		if( o instanceof String  ){
			if( !o.equals(getVObject(fieldKey))){
				if (fieldKey.equals(TimeZoneCode.TIMEZONE_CODE)) {
					zoneData.setTimeZoneCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(TimeZoneCode.DESC)) {
					zoneData.setDescription((String) o);
					setDataChanged();
				}
			}
		} else if(   o instanceof BigDecimal
				|| o instanceof Integer) {
			if( !o.equals(getVObject(fieldKey))){
				// The numeric branch accepts only the primary key, and it does not flag a data
				// change.
				if (fieldKey.equals("id")) {
					zoneData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} 
			}
		} 
		
		// This also runs for writes ignored above, so the base class sees every value.
		super.setV(o, fieldKey);
	}

	
	
}
