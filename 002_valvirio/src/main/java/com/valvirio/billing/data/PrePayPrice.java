/*
 * Wraps a PrePayPriceValue record, which holds the price of one item for one renewal period within
 * a company, as a PDataElement whose fields are read and written by string key. getV renders each
 * field as text and substitutes defaults for nulls, while getVObject returns typed values where it
 * has them. setV writes a changed value into the record and calls setDataChanged, then hands the
 * call to the superclass. A record is either built from an Item and a PrePayValidRenewalPeriod or
 * wrapped as given, and clone yields an unsaved copy.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.PrePayPriceValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayPrice extends PDataElement implements NodeTypeNameable {

	private PrePayPriceValue priceData;

	public static final String COMPANY_NUMBER = "company_number";

	public static final String ITEM_CODE = "item_code";

	public static final String ITEM_RATE = "item_rate";

	public static final String RENEWAL_PERIOD = "renewal_period";

	@SuppressWarnings("unused")
	private PrePayPrice() {}

	/**
	 * Takes the company number from the current company, the item code from the item and the
	 * renewal days from the period. The item rate is left unset, so getV(ITEM_RATE) reports "0"
	 * until setV stores one.
	 */
	public PrePayPrice(Item itm, PrePayValidRenewalPeriod period) {
		priceData = new PrePayPriceValue();
		priceData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		priceData.setItemCode(itm.getV(ITEM_CODE));
		priceData.setRenewalPeriod((Integer)period.getVObject(PrePayValidRenewalPeriod.NUMBER_OF_DAYS));
		setAuditInformation(priceData.getAuditInformation());
	}

	public PrePayPrice(PrePayPriceValue data) {
		priceData = data;
		setState();
		// dbKey takes the wrapped record's id.
		dbKey = priceData.getRecordId();
		setAuditInformation(priceData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_price";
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
	 * Copies the value object, then clears the key with NO_KEY and marks the copy new, so it no
	 * longer carries the source's record id. Any exception is logged and null is returned.
	 */
	public Object clone() {
		try {
			PrePayPrice newObject = new PrePayPrice((PrePayPriceValue) priceData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();	
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public PrePayPriceValue getPrePayPriceValue() {
		return priceData;
	}

	public int getFeildSize(String fieldKey) {		
		if (fieldKey.equals("id")) { 
			return 10;
		} else if (fieldKey.equals(COMPANY_NUMBER)) { 
			return 2;
		} else if (fieldKey.equals(ITEM_CODE)) { 
			return 5;
		} else if (fieldKey.equals(ITEM_RATE)) { 
			return 7;
		} else if (fieldKey.equals(RENEWAL_PERIOD)) { 
			return 3;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) { 
			return priceData.getRecordId().toString();
		} else if (fieldKey.equals(COMPANY_NUMBER)) { 
			// Null fields read as defaults: a missing company number as "1", a missing item code
			// as "", and a missing rate or renewal period as "0".
			if (priceData.getCompanyNumber() == null) {
				return "1";
			} else {
				return priceData.getCompanyNumber().toString();
			}
		} else if (fieldKey.equals(ITEM_CODE)) { 
			if (priceData.getItemCode() == null) {
				return "";
			} else {
				return priceData.getItemCode().trim();
			}
		} else if (fieldKey.equals(ITEM_RATE)) { 
			if (priceData.getItemRate() == null) {
				return "0";
			} else {
				return priceData.getItemRate().toString();
			}
		} else if (fieldKey.equals(RENEWAL_PERIOD)) { 
			if (priceData.getRenewalPeriod() == null) {
				return "0";
			} else {
				return priceData.getRenewalPeriod().toString();
			}
		} else {
			return super.getV(fieldKey);
		}
	}

	/**
	 * Item code has no typed branch here, so it comes back as the trimmed string from getV, and
	 * setV compares new strings against that text.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) { 
			return priceData.getRecordId();
		} else if (fieldKey.equals(COMPANY_NUMBER)) { 
			return priceData.getCompanyNumber();
		} else if (fieldKey.equals(ITEM_RATE)) { 
			return priceData.getItemRate();
		} else if (fieldKey.equals(RENEWAL_PERIOD)) { 
			return priceData.getRenewalPeriod();				
		} else {
			return getV(fieldKey);
		}
	}	

	/**
	 * A value is stored only when its type matches the field. A string updates only ITEM_CODE, and
	 * a BigDecimal or Integer updates the id, company, rate or renewal period. Any other
	 * combination changes nothing here.
	 */
	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}					
		if (o instanceof String) {	
			if (! o.equals(getVObject(fieldKey))) { 
				if (fieldKey.equals(ITEM_CODE)) {
					priceData.setItemCode((String)o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer){
			// The test uses the incoming object's equals, so an Integer 5 never equals a stored
			// BigDecimal rate of 5 and is converted and stored. BigDecimal equality also weighs
			// scale, so 10.00 against a stored 10.0 counts as a change.
			if (! o.equals(getVObject(fieldKey))) { 
				// The id is set without calling setDataChanged.
				if (fieldKey.equals("id")) {
					priceData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(COMPANY_NUMBER)) {
					priceData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();						
				} else if (fieldKey.equals(ITEM_RATE)) {
					priceData.setItemRate(ConversionUtilities.toBigDecimal(o));
					setDataChanged();	
				} else if (fieldKey.equals(RENEWAL_PERIOD)) {
					priceData.setRenewalPeriod(ConversionUtilities.toInteger(o));
					setDataChanged();	
				}
			} 
		}
		// Reached after every branch unless the element is read-only.
		super.setV(o, fieldKey);
	}	
	
	
}
