/*
 * Exposes the fields of a PrePayControlValue record to generic PDataElement code by string key.
 * Reads go through getV, which returns text: a missing number becomes "0", missing text becomes
 * "", and text is trimmed. They also go through getVObject, which returns typed values: it turns
 * the cycle and renewal-day numbers into lookup objects through BillingUtilities, splits the SMS
 * sender number into parts, and hands every other key to getV. setV accepts a String, a number, a
 * Boolean, a Cycle or a PrePayValidRenewalPeriod. It compares the new value with the current
 * getVObject result and writes to controlData, calling setDataChanged, only when they differ. All
 * state lives in the one controlData instance, which getPrePayControlValue hands out as the same
 * reference.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayControlValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.jdom.Element;

public class PrePayControl extends PDataElement implements
NodeTypeNameable {

	public final static String DEFAULT_CYCLE = "default_cycle";
	public final static String DEFAULT_RENEWAL_DAYS = "default_renewal_days";
	public final static String EQUIPMENT_KEY = "equipment_key";
	public final static String FROM_EMAIL = "from_email";
	public final static String SEND_TO_EMAIL_DOMAIN = "send_to_email_domain";
	public final static String SMS_SEND_CONTROL = "sms_send_control";
	public final static String SMS_SEND_FROM_NUMBER = "sms_send_from_number";
	public final static String SMS_SEND_FROM_AREACODE = "sms_send_from_areacode";
	public final static String SMS_SEND_FROM_EXCHANGE = "sms_send_from_exchange";
	public final static String SMS_SEND_FROM_LINE = "sms_send_from_line";
	public final static String RUN_CAP_CHECK = "run_cap_check";
	public final static String CHARGE_RECONNECT_FEE = "charge_reconnect_fee";

	/**
	 * Every accessor reads and writes this record. The constructor that takes a value object keeps
	 * the caller's instance, so the caller and this element see the same changes.
	 */
	private PrePayControlValue controlData;

	/**
	 * Starts from a new PrePayControlValue, and unlike the other constructor calls neither
	 * setState nor sets dbKey.
	 */
	public PrePayControl() {
		controlData = new PrePayControlValue();
		setAuditInformation(controlData.getAuditInformation());
	}

	/**
	 * Wraps an existing record, taking dbKey from its record id and the audit information from the
	 * same value object.
	 */
	public PrePayControl(PrePayControlValue data) {
		controlData = data;
		setState();
		dbKey = controlData.getRecordId();
		setAuditInformation(controlData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_control";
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

	public Cycle getDefaultPrepayCycle() {
		return (Cycle) getVObject(DEFAULT_CYCLE);
	}

	/**
	 * Returns null when getVObject finds no Cycle for the stored default cycle number.
	 */
	public Integer getDefaultPrepayCycleNumber() {
		Cycle cyc = getDefaultPrepayCycle();
		if (cyc != null) {
			return cyc.getCycleNumber();
		}
		return null;
	}

	public Integer getDefaultRenewalDays() {
		return (Integer) getVObject(DEFAULT_RENEWAL_DAYS);
	}

	/**
	 * Clones the value object rather than sharing it, then clears the key with NO_KEY and marks
	 * the copy new. Any exception is logged as a warning and null is returned.
	 */
	public Object clone() {
		try {
			PrePayControl newObject = new PrePayControl(
					(PrePayControlValue) controlData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}

	}
	
	public PrePayControlValue getPrePayControlValue() {
		return controlData;
	}

	/**
	 * The three SMS part widths, 3 + 3 + 4, add up to the 10 given for the whole sender number,
	 * and both boolean flags take 1. Unknown keys use the superclass width.
	 */
	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		}else if (fieldKey.equals(DEFAULT_CYCLE)){
			return 3;
		}else if (fieldKey.equals(DEFAULT_RENEWAL_DAYS)){
			return 3;
		}else if (fieldKey.equals(EQUIPMENT_KEY)){
			return 10;
		}else if (fieldKey.equals(FROM_EMAIL)){
			return 70;
		}else if (fieldKey.equals(SEND_TO_EMAIL_DOMAIN)){
			return 60;
		}else if (fieldKey.equals(SMS_SEND_CONTROL)){
			return 10;
		}else if (fieldKey.equals(SMS_SEND_FROM_NUMBER)){
			return 10;
		}else if (fieldKey.equals(SMS_SEND_FROM_AREACODE)){
			return 3;
		}else if (fieldKey.equals(SMS_SEND_FROM_EXCHANGE)){
			return 3;
		}else if (fieldKey.equals(SMS_SEND_FROM_LINE)){
			return 4;
		}else if (fieldKey.equals(RUN_CAP_CHECK)){
			return 1;
		}else if (fieldKey.equals(CHARGE_RECONNECT_FEE)){
			return 1;
		}else{
			return super.getFeildSize(fieldKey);
		}
	}

	/**
	 * getVObject falls back here for text keys, and setV compares incoming strings with these
	 * results, so these null defaults also decide when setV sees a change.
	 */
	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return controlData.getRecordId().toString();
		}else if (fieldKey.equals(DEFAULT_CYCLE)){
			if (controlData.getDefaultCycle() == null){
				return "0";
			}
			return controlData.getDefaultCycle().toString();
		}else if (fieldKey.equals(DEFAULT_RENEWAL_DAYS)){
			if (controlData.getDefaultRenewalDays() == null){
				return "0";
			}
			return controlData.getDefaultRenewalDays().toString();
		}else if (fieldKey.equals(EQUIPMENT_KEY)){
			if (controlData.getEquipmentKey() == null){
				return "";
			}
			return controlData.getEquipmentKey().trim();
		}else if (fieldKey.equals(FROM_EMAIL)){
			if (controlData.getFromEmail() == null){
				return "";
			}
			return controlData.getFromEmail().trim();
		}else if (fieldKey.equals(SEND_TO_EMAIL_DOMAIN)){
			if (controlData.getSendToEmailDomain() == null){
				return "";
			}
			return controlData.getSendToEmailDomain().trim();
		}else if (fieldKey.equals(SMS_SEND_CONTROL)){
			if (controlData.getSMSSendControl() == null){
				return "";
			}
			return controlData.getSMSSendControl().trim();
		}else if (fieldKey.equals(SMS_SEND_FROM_NUMBER)){
			if (controlData.getSmsSendFromNumber() == null){
				return "0";
			}
			return controlData.getSmsSendFromNumber().toString();
		}else if (fieldKey.equals(SMS_SEND_FROM_AREACODE)){
			// Each of the three parts is cut from the one stored sender number by getPhonePart.
			// With no number stored, each part reads "0".
			if (controlData.getSmsSendFromNumber() == null){
				return "0";
			}
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.AREA_CODE).toString();
		}else if (fieldKey.equals(SMS_SEND_FROM_EXCHANGE)){
			if (controlData.getSmsSendFromNumber() == null){
				return "0";
			}
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.EXCHANGE).toString();
		}else if (fieldKey.equals(SMS_SEND_FROM_LINE)){
			if (controlData.getSmsSendFromNumber() == null){
				return "0";
			}
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.LINE).toString();
		}else if (fieldKey.equals(RUN_CAP_CHECK)){
			return controlData.getRunCapCheck() ? "TRUE" : "FALSE";
		}else if (fieldKey.equals(CHARGE_RECONNECT_FEE)){
			return controlData.getChargeReconnectFee() ? "TRUE" : "FALSE";
		}else{
			return super.getV(fieldKey);
		}

	}

	/**
	 * setV uses this to detect changes. DEFAULT_CYCLE and DEFAULT_RENEWAL_DAYS return lookup
	 * objects rather than the stored Integer.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return controlData.getRecordId();
		}else if (fieldKey.equals(DEFAULT_CYCLE)){
			return BillingUtilities.getCycleCodes(controlData.getDefaultCycle());			
		}else if (fieldKey.equals(DEFAULT_RENEWAL_DAYS)){
			return BillingUtilities.getPrePayValidRenewalPeriod(controlData.getDefaultRenewalDays());		
		}else if (fieldKey.equals(SMS_SEND_FROM_NUMBER)){
			return controlData.getSmsSendFromNumber();
		}else if (fieldKey.equals(SMS_SEND_FROM_AREACODE)){
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.AREA_CODE);
		}else if (fieldKey.equals(SMS_SEND_FROM_EXCHANGE)){
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.EXCHANGE);
		}else if (fieldKey.equals(SMS_SEND_FROM_LINE)){
			return ConversionUtilities.getPhonePart(controlData.getSmsSendFromNumber(),ConversionUtilities.LINE);
		}else if (fieldKey.equals(RUN_CAP_CHECK)){
			return controlData.getRunCapCheck();
		}else if (fieldKey.equals(CHARGE_RECONNECT_FEE)){
			return controlData.getChargeReconnectFee();
		}else{
			return getV(fieldKey);
		}

	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		// o must be non-null, because its class is read here before any type check.
		DebugUtilities.debugln(" change control data " + fieldKey + " val>" + o + " type>" + o.getClass().getName());
		if (o instanceof String) {
			// The comparison is against getV's defaulted, trimmed text. Setting "" on a null field
			// counts as no change, while " a" against a stored "a" differs and is stored
			// untrimmed.
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals(EQUIPMENT_KEY)){
					controlData.setEquipmentKey((String)o);
					setDataChanged();
				}else if (fieldKey.equals(FROM_EMAIL)){
					controlData.setFromEmail((String)o);
					setDataChanged();
				}else if (fieldKey.equals(SEND_TO_EMAIL_DOMAIN)){
					controlData.setSendToEmailDomain((String)o);
					setDataChanged();
				}else if (fieldKey.equals(SMS_SEND_CONTROL)){
					controlData.setSMSSendControl((String)o);
					setDataChanged();
				}
			}
		}else if ((o instanceof BigDecimal) ||
				(o instanceof java.lang.Integer) ||
				(o instanceof BigInteger)) {
			// For DEFAULT_CYCLE, getVObject returns a Cycle or null. equals on a BigDecimal,
			// Integer or BigInteger is false for either, so a numeric cycle value is always
			// written.
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals("id")) {
					controlData.setPrimaryKey(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if (fieldKey.equals(DEFAULT_CYCLE)) {
					controlData.setDefaultCycle(ConversionUtilities.toInteger(o));	
					setDataChanged();
				}else if (fieldKey.equals(DEFAULT_RENEWAL_DAYS)) {
					controlData.setDefaultRenewalDays(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if (fieldKey.equals(SMS_SEND_FROM_NUMBER)) {
					controlData.setSmsSendFromNumber(ConversionUtilities.toBigInteger(o));
					DebugUtilities.debugln(" from number " + controlData.getSmsSendFromNumber());
					setDataChanged();
				}else if (fieldKey.equals(SMS_SEND_FROM_AREACODE)) {
					// replacePhonePart splices the new part into the existing sender number. This
					// keeps the other two parts and writes back the whole number.
					controlData.setSmsSendFromNumber(ConversionUtilities.replacePhonePart(controlData.getSmsSendFromNumber(), ConversionUtilities.toBigInteger(o), ConversionUtilities.AREA_CODE));
					DebugUtilities.debugln(" from area code " + controlData.getSmsSendFromNumber());
					setDataChanged();
				}else if (fieldKey.equals(SMS_SEND_FROM_EXCHANGE)) {
					controlData.setSmsSendFromNumber(ConversionUtilities.replacePhonePart(controlData.getSmsSendFromNumber(), ConversionUtilities.toBigInteger(o), ConversionUtilities.EXCHANGE));
					DebugUtilities.debugln(" from exchange " + controlData.getSmsSendFromNumber());
					setDataChanged();
				}else if (fieldKey.equals(SMS_SEND_FROM_LINE)) {
					controlData.setSmsSendFromNumber(ConversionUtilities.replacePhonePart(controlData.getSmsSendFromNumber(), ConversionUtilities.toBigInteger(o), ConversionUtilities.LINE));
					DebugUtilities.debugln(" from line " + controlData.getSmsSendFromNumber());
					setDataChanged();
				}
			}
		}else if ((o instanceof java.lang.Boolean)) {
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals(RUN_CAP_CHECK)) {
					controlData.setRunCapCheck((Boolean)o);
					setDataChanged();
				}else if (fieldKey.equals(CHARGE_RECONNECT_FEE)) {
					controlData.setChargeReconnectFee((Boolean)o);
					setDataChanged();
				}
			}			
		}else if (o instanceof Cycle) {
			// Only DEFAULT_CYCLE takes a Cycle. Its cycle_number is stored, so the record holds
			// the number, not the object.
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals(DEFAULT_CYCLE)) {
					controlData.setDefaultCycle((Integer)((Cycle)o).getVObject("cycle_number"));
					setDataChanged();
				}					
			}
		}else if (o instanceof PrePayValidRenewalPeriod) {
			if (o.equals(getVObject(fieldKey))) {
				//no change
			}else{
				if (fieldKey.equals(DEFAULT_RENEWAL_DAYS)) {
					controlData.setDefaultRenewalDays((Integer)((PrePayValidRenewalPeriod)o).getVObject("number_of_days"));
					setDataChanged();
				}					
			}
		}
		// This runs for every call that passes the read-only check, including keys handled above.
		super.setV(o, fieldKey);
	}

}
