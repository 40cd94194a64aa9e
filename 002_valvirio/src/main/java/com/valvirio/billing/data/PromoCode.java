/*
 * Wraps a PromoCodeValue, a promotion code with a description and a date, as a keyed data element.
 * getV formats the date with TextUtilities and trims the texts, while getVObject returns the id
 * and the date typed and everything else through getV. setV accepts strings for the code and
 * description, numbers for the id and a Date for the promo date.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.PromoCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class PromoCode extends PDataElement implements NodeTypeNameable {

	private PromoCodeValue codeData;

	public static final String PROMO_DATE = "promo_date";

	public static final String PROMO_CODE = "promo_code";

	public static final String DESC = "desc";

	/**
	 * A new code starts with the translated "new_promo_code" text as its description and the
	 * current time as its date.
	 */
	public PromoCode() {
		codeData = new PromoCodeValue();
		codeData.setDescription(PTranslationState.translateText("new_promo_code"));
		codeData.setPromoDate(new Date());
		setAuditInformation(codeData.getAuditInformation());
	}

	public PromoCode(PromoCodeValue data) {
		codeData = data;
		setState();
		dbKey = codeData.getRecordId();
		setAuditInformation(codeData.getAuditInformation());
	}

	public String getElementName() {
		return "promo_code";
	}

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName(){
		return getElementName();
	}

	/**
	 * The copy gets NO_KEY and is marked new. On any exception the error is logged and null is
	 * returned.
	 */
	public Object clone(){
		try {
			PromoCode newObject = new PromoCode((PromoCodeValue) codeData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch(Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public PromoCodeValue getPromoCodeValue() {
		return codeData;
	}

	public int getFeildSize(String fieldKey){
		if (fieldKey.equals("id")) { 
			return 10;
		} else if(fieldKey.equals(PROMO_DATE)){
			return 10;
		} else if(fieldKey.equals(PROMO_CODE)){
			return 10;
		} else if(fieldKey.equals(DESC)){
			return 40;			
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey){
		if (fieldKey.equals("id")) { 
			return codeData.getRecordId().toString();
		} else if(fieldKey.equals(PROMO_DATE)){
			if (codeData.getPromoDate() == null) {
				return "";
			} else {
				return TextUtilities.formatDate(codeData.getPromoDate());
			}
		} else if(fieldKey.equals(PROMO_CODE)){
			if (codeData.getPromoCode() == null) {
				return "";
			} else {
				return codeData.getPromoCode().trim();
			}
		} else if(fieldKey.equals(DESC)){
			if (codeData.getDescription() == null) {
				return "";
			} else {
				return codeData.getDescription().trim();
			}
		} else {
			return super.getV(fieldKey);
		}
	}

	public Object getVObject(String fieldKey){
		if (fieldKey.equals("id")) { 
			return codeData.getRecordId();	
		} else if(fieldKey.equals(PROMO_DATE)){
			return codeData.getPromoDate();
		} else {
			return getV(fieldKey);
		}
	}	

	public void setV(Object o, String fieldKey){
		if (isReadOnly()) {
			return;
		}					
		if (o instanceof String) {	
			// Strings are compared with getV's trimmed text, so a value that differs only by
			// surrounding spaces still counts as a change.
			if (! o.equals(getVObject(fieldKey))) { 
				if(fieldKey.equals(PROMO_CODE)){
					codeData.setPromoCode((String)o);
					setDataChanged();
				} else if(fieldKey.equals(DESC)){
					codeData.setDescription((String)o);
					setDataChanged();					
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer){
			if (! o.equals(getVObject(fieldKey))) { 
				// The id is set without calling setDataChanged.
				if (fieldKey.equals("id")) {
					codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			} 
		} else if(o instanceof Date){
			// The promo date is compared as a Date, so Date.equals decides at millisecond
			// precision: the same day at a different time counts as a change.
			if (! o.equals(getVObject(fieldKey))) { 
				if (fieldKey.equals(PROMO_DATE)) {
					codeData.setPromoDate((Date)o);
					setDataChanged();						
				}
			} 
		}
		// Reached for every type unless the element is read-only.
		super.setV(o,fieldKey);
	}

}
