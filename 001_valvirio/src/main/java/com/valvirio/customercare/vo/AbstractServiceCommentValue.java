/*
 * Abstract value holder that adds nine Integer fields, each with a plain getter and setter, to
 * AbstractAuditedEJBEntityValue for subclasses to inherit. Every getter returns what the last
 * setter stored, and no method reads any other field, so the accessors may be called in any order.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceCommentValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Each field is a boxed Integer that starts as null, so an unset value stays distinct from
	 * zero; unboxing one to int before it is set throws NullPointerException.
	 */
	private Integer areaCode;
	private Integer companyNumber;
	private Integer disconnectCC;
	/**
	 * The four disconnect parts are stored independently, and no setter checks their range or
	 * whether they form a valid combination.
	 */
	private Integer disconnectDD;
	private Integer disconnectMM;
	private Integer disconnectYY;
	private Integer exchange;
	private Integer line;
	private Integer lineNumber;

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getCompanyNumber() {
		return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}

	public Integer getDisconnectCC() {
		return disconnectCC;
	}

	public void setDisconnectCC(Integer disconnectCC) {
		this.disconnectCC = disconnectCC;
	}

	public Integer getDisconnectDD() {
		return disconnectDD;
	}

	public void setDisconnectDD(Integer disconnectDD) {
		this.disconnectDD = disconnectDD;
	}

	public Integer getDisconnectMM() {
		return disconnectMM;
	}

	public void setDisconnectMM(Integer disconnectMM) {
		this.disconnectMM = disconnectMM;
	}

	public Integer getDisconnectYY() {
		return disconnectYY;
	}

	public void setDisconnectYY(Integer disconnectYY) {
		this.disconnectYY = disconnectYY;
	}

	public Integer getExchange() {
		return exchange;
	}

	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	public Integer getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(Integer lineNumber) {
		this.lineNumber = lineNumber;
	}

}
