/*
 * Holds one usage entry for a number given as area code, exchange and line plus disconnect parts.
 * The entry has a connect date, a posted date and a count of available minutes. Unlike its sibling
 * classes it has no company number. All members are plain accessors with no checks.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPrePayUsageValue extends AbstractAuditedEJBEntityValue {
	private Integer areaCode;
	private Integer exchange;
	private Integer line;
	private Integer disconnectCC;
	private Integer disconnectYY;
	private Integer disconnectMM;
	private Integer disconnectDD;
	private java.util.Date connectDate;
	private java.util.Date datePosted;
	/**
	 * Integer rather than int, so an unset count stays null instead of reading as 0. Nothing here
	 * keeps it non-negative.
	 */
	private Integer availableMinutes;

	public Integer getAreaCode() {
		return this.areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Integer getAvailableMinutes() {
		return this.availableMinutes;
	}

	public void setAvailableMinutes(Integer availableMinutes) {
		this.availableMinutes = availableMinutes;
	}

	/**
	 * connectDate and datePosted are independent fields, and nothing here orders one against the
	 * other.
	 */
	public java.util.Date getConnectDate() {
		return this.connectDate;
	}

	public void setConnectDate(java.util.Date connectDate) {
		this.connectDate = connectDate;
	}

	public java.util.Date getDatePosted() {
		return this.datePosted;
	}

	public void setDatePosted(java.util.Date datePosted) {
		this.datePosted = datePosted;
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

}
