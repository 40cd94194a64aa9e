/*
 * Wraps a CurrencyValue as a PDataElement, exposing a currency code and a description by string
 * key. getVObject returns the raw record id for "id" and otherwise the trimmed text from getV.
 * setV uses that value to skip writes that change nothing before marking the element changed.
 * clone copies the value object and resets the copy to a new element without a key.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.CurrencyValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class Currency extends PDataElement implements NodeTypeNameable {

	public static final String CURRENCY_CODE = "currency_code";
	public static final String DESC = "desc";

	private CurrencyValue codeData;
	
	/**
	 * Only a translated placeholder description is set, so the currency code starts unset and getV
	 * reports it as "".
	 */
	public Currency() {
		codeData = new CurrencyValue();
		codeData.setDescription(PTranslationState.translateText("new_currency"));
		setAuditInformation(codeData.getAuditInformation());
	}
	
	/**
	 * setState runs before dbKey is copied from the loaded record's id.
	 */
	public Currency(CurrencyValue data) {
		codeData = data;
		setState();
		dbKey=codeData.getRecordId();
		setAuditInformation(codeData.getAuditInformation());
	}
	
	public String getElementName() {
		return "currency";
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
	 * The copy gets NO_KEY and new-data state so it is independent of the original's key. If
	 * cloning fails, a warning is logged and null is returned.
	 */
	public Object clone() {
		try {
			Currency newObject = new Currency((CurrencyValue)codeData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject; 	
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
		}
		return null;
	}
	
	public CurrencyValue getCurrencyValue() {
		return codeData;
	}

	/**
	 * Widths per key: "id" is 4+6 = 10, the currency code 3 and the description 40. Other keys go
	 * to the superclass.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 4+6;
		}
		if (fieldKey.equals(CURRENCY_CODE)) {
			return 3;
		}
		if (fieldKey.equals(DESC)) {
			return 40;
		}
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return codeData.getRecordId().toString();
		}
		if (fieldKey.equals(CURRENCY_CODE)) {
			if(codeData.getCurrencyCode() == null){
				return "";
			}
			return codeData.getCurrencyCode().trim();
		}
		if (fieldKey.equals(DESC)) {
			if(codeData.getDescription() == null){
				return "";
			}
			return codeData.getDescription().trim();
		}
		return super.getV(fieldKey);
	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return codeData.getRecordId();
		}
		return getV(fieldKey);
	}

	/**
	 * String input is compared with the trimmed getV text, so " USD" offered for a stored "USD"
	 * differs and is written.
	 */
	public void setV(Object o, String fieldKey) {
		if(isReadOnly()) return;
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(CURRENCY_CODE)) {
					codeData.setCurrencyCode((String)o);
					setDataChanged();
				} 		
				else if (fieldKey.equals(DESC)) {
					codeData.setDescription((String)o);
					setDataChanged();
				} 
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer) {
			// Only "id" is handled for numbers, and it sets the primary key without marking the
			// element changed. Other numeric keys fall through to super.setV.
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			}
		}
		super.setV(o, fieldKey);
	}

}
