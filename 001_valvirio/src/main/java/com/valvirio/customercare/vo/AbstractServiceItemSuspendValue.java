/*
 * Abstract value holder that adds identifying Integers, three agent codes, three Boolean billing
 * flags and three Date fields to AbstractAuditedEJBEntityValue, each with a plain getter and
 * setter. Its seventeen fields match those of AbstractServiceItemValue except for itemRemoved. No
 * method ties one field to another, so callers must keep related values consistent themselves.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractServiceItemSuspendValue extends AbstractAuditedEJBEntityValue {
	/**
	 * The three agent codes are separate slots; nothing orders them, requires them to be filled in
	 * sequence, or rejects the same code stored twice.
	 */
	private Integer agentCode1;
	private Integer agentCode2;
	private Integer agentCode3;
	private Integer areaCode;
	/**
	 * Each flag has three states: null, TRUE or FALSE. Writing if (getBillInstallAmount()) throws
	 * NullPointerException while the flag is unset, whereas
	 * Boolean.TRUE.equals(getBillInstallAmount()) treats null as false.
	 */
	private Boolean billInstallAmount;
	private Boolean billOnhandAmount;
	private Boolean billRemoveAmount;
	private Integer companyNumber;
	/**
	 * The disconnect parts are plain Integers with no range checks, so any value, negative ones
	 * included, is stored as given.
	 */
	private Integer disconnectCC;
	private Integer disconnectDD;
	private Integer disconnectMM;
	private Integer disconnectYY;
	private Integer exchange;
	/**
	 * The Date setters keep the caller's object, not a copy, and the getters hand that same object
	 * back, so changing it afterwards changes what this holder returns. Nothing checks that
	 * installDate comes before removeDate or lastDateToBill.
	 */
	private Date installDate;
	private Date lastDateToBill;
	private Integer line;
	private Date removeDate;

	public Integer getAgentCode1() {
		return agentCode1;
	}

	public void setAgentCode1(Integer agentCode1) {
		this.agentCode1 = agentCode1;
	}

	public Integer getAgentCode2() {
		return agentCode2;
	}

	public void setAgentCode2(Integer agentCode2) {
		this.agentCode2 = agentCode2;
	}

	public Integer getAgentCode3() {
		return agentCode3;
	}

	public void setAgentCode3(Integer agentCode3) {
		this.agentCode3 = agentCode3;
	}

	public Integer getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}

	public Boolean getBillInstallAmount() {
		return billInstallAmount;
	}

	public void setBillInstallAmount(Boolean billInstallAmount) {
		this.billInstallAmount = billInstallAmount;
	}

	public Boolean getBillOnhandAmount() {
		return billOnhandAmount;
	}

	public void setBillOnhandAmount(Boolean billOnhandAmount) {
		this.billOnhandAmount = billOnhandAmount;
	}

	public Boolean getBillRemoveAmount() {
		return billRemoveAmount;
	}

	public void setBillRemoveAmount(Boolean billRemoveAmount) {
		this.billRemoveAmount = billRemoveAmount;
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

	public Date getInstallDate() {
		return installDate;
	}

	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}

	public Date getLastDateToBill() {
		return lastDateToBill;
	}

	public void setLastDateToBill(Date lastDateToBill) {
		this.lastDateToBill = lastDateToBill;
	}

	public Integer getLine() {
		return line;
	}

	public void setLine(Integer line) {
		this.line = line;
	}

	public Date getRemoveDate() {
		return removeDate;
	}

	public void setRemoveDate(Date removeDate) {
		this.removeDate = removeDate;
	}

}
