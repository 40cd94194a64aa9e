/*
 * Abstract value holder that adds fourteen Integer fields to AbstractAuditedEJBEntityValue, each
 * with a plain getter and setter. The fields combine the identifying and disconnect fields used by
 * the other service values with a super account number and usage counters. The counters hold one
 * month-to-date message count and year-to-date message and minute counts split into originating
 * and terminating. No totals are derived here.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractServiceMinutesUsedValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Every field starts as null and is stored as given, with no checks for range or sign.
	 */
	private Integer areaCode;
	private Integer companyNumber;
	private Integer disconnectCC;
	private Integer disconnectDD;
	private Integer disconnectMM;
	private Integer disconnectYY;
	private Integer exchange;
	private Integer line;
	/**
	 * Only messages have a month-to-date counter; minutes are tracked year-to-date only.
	 */
	private Integer monthToDateMessages;
	/**
	 * A combined year-to-date figure has to be summed by the caller. For example, 120 originating
	 * minutes plus 45 terminating gives 165, but adding the getters' results directly throws
	 * NullPointerException if either is still null.
	 */
	private Integer originatingYearToDateMessages;
	private Integer originatingYearToDateMinutes;
	private Integer superAccountNumber;
	/**
	 * Counters are Integers, so any total a caller builds in int arithmetic wraps past 2147483647
	 * unless it is widened to long first.
	 */
	private Integer terminatingYearToDateMessages;
	private Integer terminatingYearToDateMinutes;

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

	public Integer getMonthToDateMessages() {
		return monthToDateMessages;
	}

	public void setMonthToDateMessages(Integer monthToDateMessages) {
		this.monthToDateMessages = monthToDateMessages;
	}

	public Integer getOriginatingYearToDateMessages() {
		return originatingYearToDateMessages;
	}

	public void setOriginatingYearToDateMessages(Integer originatingYearToDateMessages) {
		this.originatingYearToDateMessages = originatingYearToDateMessages;
	}

	public Integer getOriginatingYearToDateMinutes() {
		return originatingYearToDateMinutes;
	}

	public void setOriginatingYearToDateMinutes(Integer originatingYearToDateMinutes) {
		this.originatingYearToDateMinutes = originatingYearToDateMinutes;
	}

	public Integer getSuperAccountNumber() {
		return superAccountNumber;
	}

	public void setSuperAccountNumber(Integer superAccountNumber) {
		this.superAccountNumber = superAccountNumber;
	}

	public Integer getTerminatingYearToDateMessages() {
		return terminatingYearToDateMessages;
	}

	public void setTerminatingYearToDateMessages(Integer terminatingYearToDateMessages) {
		this.terminatingYearToDateMessages = terminatingYearToDateMessages;
	}

	public Integer getTerminatingYearToDateMinutes() {
		return terminatingYearToDateMinutes;
	}

	public void setTerminatingYearToDateMinutes(Integer terminatingYearToDateMinutes) {
		this.terminatingYearToDateMinutes = terminatingYearToDateMinutes;
	}

}
