/*
 * Carries eight nullable Boolean flags in email and SMS pairs for bill, pay, airtime usage and
 * data usage, each with a plain getter and setter and no logic linking one flag to another.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCustomerIndicatorsValue extends AbstractAuditedEJBEntityValue {

    /**
     * Each flag starts null, giving three states: unset, true or false; the explicit null matches
     * the default for object fields, and unboxing an unset flag into a boolean throws
     * NullPointerException, so test for null before unboxing.
     */
    private Boolean emailBill = null;
    private Boolean smsBill = null;
    private Boolean emailPay = null;
    private Boolean smsPay = null;
    private Boolean emailAirtimeUsage = null;
    private Boolean smsAirtimeUsage = null;
    private Boolean emailDataUsage = null;
    private Boolean smsDataUsage = null;

	public Boolean getEmailBill() {
		return emailBill;
	}
	public void setEmailBill(Boolean emailBill) {
		this.emailBill = emailBill;
	}
	public Boolean getSmsBill() {
		return smsBill;
	}
	public void setSmsBill(Boolean smsBill) {
		this.smsBill = smsBill;
	}
	public Boolean getEmailPay() {
		return emailPay;
	}
	public void setEmailPay(Boolean emailPay) {
		this.emailPay = emailPay;
	}
	public Boolean getSmsPay() {
		return smsPay;
	}
	public void setSmsPay(Boolean smsPay) {
		this.smsPay = smsPay;
	}
	public Boolean getEmailAirtimeUsage() {
		return emailAirtimeUsage;
	}
	public void setEmailAirtimeUsage(Boolean emailAirtimeUsage) {
		this.emailAirtimeUsage = emailAirtimeUsage;
	}
	public Boolean getSmsAirtimeUsage() {
		return smsAirtimeUsage;
	}
	public void setSmsAirtimeUsage(Boolean smsAirtimeUsage) {
		this.smsAirtimeUsage = smsAirtimeUsage;
	}
	public Boolean getEmailDataUsage() {
		return emailDataUsage;
	}
	public void setEmailDataUsage(Boolean emailDataUsage) {
		this.emailDataUsage = emailDataUsage;
	}
	public Boolean getSmsDataUsage() {
		return smsDataUsage;
	}
	public void setSmsDataUsage(Boolean smsDataUsage) {
		this.smsDataUsage = smsDataUsage;
	}

}
