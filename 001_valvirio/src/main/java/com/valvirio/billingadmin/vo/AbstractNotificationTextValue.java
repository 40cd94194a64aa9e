/*
 * Abstract value holder for notification text. It defines twelve String type codes, one for each
 * pairing of channel (SMS, email or letter) and purpose, and stores a line sequence number. No
 * field here holds a type code, so the codes are only constants to compare against with equals.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractNotificationTextValue extends AbstractAuditedEJBEntityValue {
	
	public final static String TYPE_SMS_CHANGE = "SMSCHG";
	public final static String TYPE_EMAIL_CHANGE = "EMAILCHG";
	public final static String TYPE_LETTER_CHANGE = "LETTERCHG";
	public final static String TYPE_SMS_PIN = "SMSPIN";
	public final static String TYPE_EMAIL_PIN = "EMAILPIN";
	public final static String TYPE_LETTER_PIN = "LETTERPIN";
	public final static String TYPE_SMS_BILL = "SMSBILL";
	public final static String TYPE_EMAIL_BILL = "EMAILBILL";
	public final static String TYPE_SMS_PAYAYMENT = "SMSPAY";
	public final static String TYPE_EMAIL_PAYMENT = "EMAILPAY";
	public final static String TYPE_SMS_USERNAME = "SMSUSER";
	public final static String TYPE_EMAIL_USERNAME = "EMAILUSER";

	/**
	 * This is a nullable Integer, so null means no sequence was set.
	 */
	private Integer lineSequence;

	public Integer getLineSequence() {
	    return lineSequence;
	}
	public void setLineSequence(Integer lineSequence) {
	    this.lineSequence = lineSequence;
	}
	
}
