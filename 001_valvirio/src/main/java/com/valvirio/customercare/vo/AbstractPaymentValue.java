/*
 * Carries one payment's data. That covers the owning account by company, cycle and account number,
 * the disconnect parts, the number's area code, exchange and line, a payment date, a sequence
 * number, a billing date and the extended AR flag. All members are plain getters and setters with
 * no checks. Any rule about which fields must be set is kept by the callers.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPaymentValue extends AbstractAuditedEJBEntityValue {
	private Integer companyNumber;

	private Integer cycleNumber;

	private Integer accountNumber;

	private Integer disconnectYY;

	private Integer disconnectMM;

	private Integer disconnectDD;

	private java.util.Date paymentDate;

	/**
	 * The sequence number is kept beside paymentDate. Nothing here makes it unique or ties it to
	 * the date.
	 */
	private Integer sequenceNumber;

	private Integer areaCode;

	private Integer exchange;

	private Integer line;

	private java.util.Date billingDate;

	/**
	 * Flag indicating the amount paid should be applied to the extended AR fields
	 */
	private Boolean applyExtendedAR;

	public Integer getAccountNumber() {
		return this.accountNumber;
	}

	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}

	public Integer getAreaCode() {
		return this.areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * billingDate and paymentDate are stored and returned as the same mutable Date objects the
	 * caller passed in.
	 */
	public java.util.Date getBillingDate() {
		return this.billingDate;
	}

	public void setBillingDate(java.util.Date billingDate) {
		this.billingDate = billingDate;
	}

	public Integer getCompanyNumber() {
		return this.companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getCycleNumber() {
		return this.cycleNumber;
	}

	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	public Integer getDisconnectDD() {
		return this.disconnectDD;
	}

	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}

	public Integer getDisconnectMM() {
		return this.disconnectMM;
	}

	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	public Integer getDisconnectYY() {
		return this.disconnectYY;
	}

	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	public Integer getExchange() {
		return this.exchange;
	}

	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}

	public Integer getLine() {
		return this.line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	public java.util.Date getPaymentDate() {
		return this.paymentDate;
	}

	public void setPaymentDate(java.util.Date paymentDate) {
		this.paymentDate = paymentDate;
	}

	public Integer getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * This is a Boolean wrapper, so it has three states. Unboxing it into a boolean while it is
	 * unset throws NullPointerException.
	 */
	public Boolean getApplyExtendedAR() {
		return applyExtendedAR;
	}

	public void setApplyExtendedAR(Boolean applyExtendedAR) {
		this.applyExtendedAR = applyExtendedAR;
	}
}
