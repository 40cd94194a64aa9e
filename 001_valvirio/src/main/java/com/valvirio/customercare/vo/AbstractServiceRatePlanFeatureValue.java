/*
 * Abstract value holder that adds identifying and disconnect Integers and a feature start and end
 * Date to AbstractAuditedEJBEntityValue, each with a plain getter and setter. Each getter returns
 * the value its setter last stored, and no method combines fields.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractServiceRatePlanFeatureValue extends AbstractAuditedEJBEntityValue {
	/**
	 * Fields start as null and accept any value, because no setter validates its argument.
	 */
	private Integer areaCode;
	private Integer companyNumber;
	/**
	 * The disconnect parts are four separate Integers with no range check and no rule that they be
	 * set together.
	 */
	private Integer disconnectCC;
	private Integer disconnectDD;
	private Integer disconnectMM;
	private Integer disconnectYY;
	private Integer exchange;
	/**
	 * Nothing checks that featureStartDate falls on or before featureEndDate, and either may be
	 * null. Both setters keep the caller's Date object, so changing that object later changes what
	 * the getters return.
	 */
	private Date featureEndDate;
	private Date featureStartDate;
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

	public Date getFeatureEndDate() {
		return featureEndDate;
	}

	public void setFeatureEndDate(Date featureEndDate) {
		this.featureEndDate = featureEndDate;
	}

	public Date getFeatureStartDate() {
		return featureStartDate;
	}

	public void setFeatureStartDate(Date featureStartDate) {
		this.featureStartDate = featureStartDate;
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

}
