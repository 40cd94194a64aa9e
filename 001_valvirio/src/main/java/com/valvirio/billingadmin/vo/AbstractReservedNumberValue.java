package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractReservedNumberValue extends
		AbstractAuditedEJBEntityValue {

	private java.lang.Integer companyNumber;
	/**
	 * Area code, exchange and line are separate Integers, so leading zeros are lost. A line of
	 * 0042 is stored as 42 and must be padded again when printed.
	 */
	private java.lang.Integer areaCode;
	private java.lang.Integer exchange;
	private java.lang.Integer line;

	/**
	 * @return the areaCode
	 */
	public java.lang.Integer getAreaCode() {
		return areaCode;
	}

	/**
	 * @param areaCode
	 *            the areaCode to set
	 */
	public void setAreaCode(java.lang.Integer areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * @return the companyNumber
	 */
	public java.lang.Integer getCompanyNumber() {
		return companyNumber;
	}

	/**
	 * @param companyNumber
	 *            the companyNumber to set
	 */
	public void setCompanyNumber(java.lang.Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	/**
	 * @return the exchange
	 */
	public java.lang.Integer getExchange() {
		return exchange;
	}

	/**
	 * @param exchange
	 *            the exchange to set
	 */
	public void setExchange(java.lang.Integer exchange) {
		this.exchange = exchange;
	}

	/**
	 * @return the line
	 */
	public java.lang.Integer getLine() {
		return line;
	}

	/**
	 * @param line
	 *            the line to set
	 */
	public void setLine(java.lang.Integer line) {
		this.line = line;
	}

}
