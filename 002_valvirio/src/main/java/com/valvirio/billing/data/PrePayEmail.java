/*
 * Exposes the pay type and email address of a PrePayEmailValue record to generic PDataElement code
 * by string key. getV returns trimmed text, with "" for null. getVObject adds only the raw record
 * id and otherwise uses getV. setV writes a field only when the new value differs from that
 * result, then always passes the call to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.PrePayEmailValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayEmail extends PDataElement implements NodeTypeNameable {

	public final static String PAY_TYPE = "pay_type";
	public final static String EMAIL = "email";

	/**
	 * getPrePayEmailValue returns this same reference, so callers share the record.
	 */
	private PrePayEmailValue emailData;

	public PrePayEmail() {
		emailData = new PrePayEmailValue();
		setAuditInformation(emailData.getAuditInformation());
	}

	public PrePayEmail(PrePayEmailValue data) {
		emailData = data;
		setState();
		dbKey = emailData.getRecordId();
		setAuditInformation(emailData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_email";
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
	 * The copy gets a cloned value object, no key and the new-data mark. An exception is logged
	 * and gives null.
	 */
	public Object clone() {
		try {
			PrePayEmail newObject = new PrePayEmail((PrePayEmailValue) emailData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}

	}
	
	public PrePayEmailValue getPrePayEmailValue() {
		return emailData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		}else if (fieldKey.equals(PAY_TYPE)){
			return 3;
		}else if (fieldKey.equals(EMAIL)){
			return 40;
		}else{
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return emailData.getRecordId().toString();
		}else if (fieldKey.equals(PAY_TYPE)){
			if (emailData.getPayType() == null){
				return "";
			}
			return emailData.getPayType().trim();
		}else if (fieldKey.equals(EMAIL)){
			if (emailData.getEmailAddress() == null){
				return "";
			}
			return emailData.getEmailAddress().trim();
		}else{
			return super.getV(fieldKey);
		}

	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return emailData.getRecordId();
		}else{
			return getV(fieldKey);
		}
	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		if (o instanceof String) {
			// The comparison is against getV's trimmed, defaulted text, so setting "" on a null
			// pay type or address is not a change.
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals(PAY_TYPE)){
					emailData.setPayType((String)o);
					setDataChanged();
				}else if (fieldKey.equals(EMAIL)){
					emailData.setEmailAddress((String)o);
					setDataChanged();
				}
			}
		}else if ((o instanceof BigDecimal) ||
				(o instanceof java.lang.Integer)) {
			// Numbers apply only to id, which updates the primary key without calling
			// setDataChanged, unlike the text fields.
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals("id")) {
					emailData.setPrimaryKey(ConversionUtilities.toInteger(o));					
				}
			}
		}
		super.setV(o, fieldKey);
	}

}
