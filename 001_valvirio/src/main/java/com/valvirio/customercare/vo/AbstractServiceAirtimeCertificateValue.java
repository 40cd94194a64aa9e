/*
 * Describes one certificate tied to a number by company, area code, exchange, line and disconnect
 * parts. It has a sequence number, effective and end dates, and three minute counts. All members
 * are plain accessors. No code here relates the counts to each other, compares them with the
 * maximum, or keeps the end date after the effective date.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceAirtimeCertificateValue extends AbstractAuditedEJBEntityValue {
	private Integer companyNumber;
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	private Integer disconnectCC;
	private Integer disconnectYY;
	private Integer disconnectMM;
	private Integer disconnectDD;
	/**
	 * The sequence number is set only by callers and is not generated or checked here.
	 */
	private Integer sequenceNumber;
	/**
	 * These are java.util.Date fields, unlike the java.sql.Date that AbstractFreeNumberValue's
	 * effective-date getter returns. The getters return the stored objects, not copies.
	 */
	private java.util.Date effectiveDate;
	private java.util.Date endDate;
	/**
	 * These are three separate Integer counts. Each can be null and none is derived from another,
	 * so a caller adding minutes must update every count it needs.
	 */
	private Integer minutesUsedThisBillingPeriod;
	private Integer minutesUsedThisCertificate;
	private Integer maximumMinutesAllowed;

	public Integer getAreaCode() {
		return this.areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getCompanyNumber() {
		return this.companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getDisconnectCC() {
		return this.disconnectCC;
	}

	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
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

	public java.util.Date getEffectiveDate() {
		return this.effectiveDate;
	}

	public void setEffectiveDate(java.util.Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public java.util.Date getEndDate() {
		return this.endDate;
	}

	public void setEndDate(java.util.Date endDate) {
		this.endDate = endDate;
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

	/**
	 * A maximum of 100 with 120 minutes used is stored without complaint, so any limit check has
	 * to happen before the setters are called.
	 */
	public Integer getMaximumMinutesAllowed() {
		return this.maximumMinutesAllowed;
	}

	public void setMaximumMinutesAllowed(Integer maximumMinutesAllowed) {
		this.maximumMinutesAllowed = maximumMinutesAllowed;
	}

	public Integer getMinutesUsedThisBillingPeriod() {
		return this.minutesUsedThisBillingPeriod;
	}

	public void setMinutesUsedThisBillingPeriod(Integer minutesUsedThisBillingPeriod) {
		this.minutesUsedThisBillingPeriod = minutesUsedThisBillingPeriod;
	}

	public Integer getMinutesUsedThisCertificate() {
		return this.minutesUsedThisCertificate;
	}

	public void setMinutesUsedThisCertificate(Integer minutesUsedThisCertificate) {
		this.minutesUsedThisCertificate = minutesUsedThisCertificate;
	}

	public Integer getSequenceNumber() {
		return this.sequenceNumber;
	}

	public void setSequenceNumber(Integer sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
