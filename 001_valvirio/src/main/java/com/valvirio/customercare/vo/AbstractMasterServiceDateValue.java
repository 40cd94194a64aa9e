/*
 * Carries one master service date along with the fields that locate it. These are the company,
 * cycle and account numbers, the disconnect parts, and the area code, exchange and line of the
 * number. Every field is a nullable wrapper or Date with a plain getter and setter, and nothing
 * checks the values or how they combine.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractMasterServiceDateValue extends AbstractAuditedEJBEntityValue {
	private Integer companyNumber;

	private Integer cycleNumber;

	private Integer accountNumber;

	/**
	 * Unlike AbstractFreeNumberValue, there is no disconnectCC field. Only the YY, MM and DD parts
	 * are kept, as in AbstractPaymentValue.
	 */
	private Integer disconnectYY;

	private Integer disconnectMM;

	private Integer disconnectDD;

	private Integer areaCode;

	private Integer exchange;

	private Integer line;

	private java.util.Date masterServiceDate;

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

	/**
	 * The getter hands back the stored Date itself, so changes made to it through setTime show up
	 * in this record.
	 */
	public java.util.Date getMasterServiceDate() {
		return this.masterServiceDate;
	}

	public void setMasterServiceDate(java.util.Date masterServiceDate) {
		this.masterServiceDate = masterServiceDate;
	}

}
