/*
 * Abstract value holder that adds eight Integer fields with plain accessors to
 * AbstractAuditedEJBEntityValue. It has the same identifying and disconnect fields as
 * AbstractServiceCommentValue but no lineNumber.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceItemSpecialDescriptionValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Fields are boxed and start as null, so reading one into an int before its setter runs throws
	 * NullPointerException.
	 */
	private Integer areaCode;
	private Integer companyNumber;
	/**
	 * Each disconnect part is set on its own; nothing here validates a single part or how the four
	 * combine.
	 */
	private Integer disconnectCC;
	private Integer disconnectDD;
	private Integer disconnectMM;
	private Integer disconnectYY;
	private Integer exchange;
	private Integer line;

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

}
