/*
 * Abstract value object that holds an agent type's settings as nullable wrapper fields on top of
 * AbstractAuditedEJBEntityValue. Each getter returns its field and each setter overwrites it, with
 * no validation, defaults or cross-field checks, so every field reads null until it is set.
 * Subclasses provide the concrete type, and callers may fill and read the fields in any order.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

abstract public class AbstractAgentTypeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * The fields are Integer and Boolean wrappers rather than primitives, so a value can be
	 * absent; unboxing a null one in arithmetic or in a condition throws NullPointerException.
	 */
	private Integer companyNumber;
	private Integer agentTypeCode;
	/**
	 * The eight numbered activation counts are separate fields, each with its own accessor pair,
	 * rather than an array, so adding a ninth needs a new field, getter and setter.
	 */
	private Integer numberOfActivations1;
	private Integer numberOfActivations2;
	private Integer numberOfActivations3;
	private Integer numberOfActivations4;
	private Integer numberOfActivations5;
	private Integer numberOfActivations6;
	private Integer numberOfActivations7;
	private Integer numberOfActivations8;
	private Integer whenToPayBalance;
	/**
	 * These five charge flags are independent; nothing here ties them together, so any combination
	 * can be stored, including all null.
	 */
	private Boolean monthlyCharges;
	private Boolean longDistanceCharges;
	private Boolean otherCharges;
	private Boolean airtimeCharges;
	private Boolean roamerCharges;
	private Integer numberOfMonthsToPayCommission;
	
	/**
	 * Accessors are ordered alphabetically by property name, not in field declaration order.
	 */
	public Integer getAgentTypeCode() {
		return agentTypeCode;
	}
	public void setAgentTypeCode(Integer agentTypeCode) {
		this.agentTypeCode = agentTypeCode;
	}
	public Boolean getAirtimeCharges() {
		return airtimeCharges;
	}
	public void setAirtimeCharges(Boolean airtimeCharges) {
		this.airtimeCharges = airtimeCharges;
	}
	public Integer getCompanyNumber() {
		return companyNumber;
	}
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Boolean getLongDistanceCharges() {
		return longDistanceCharges;
	}
	public void setLongDistanceCharges(Boolean longDistanceCharges) {
		this.longDistanceCharges = longDistanceCharges;
	}
	public Boolean getMonthlyCharges() {
		return monthlyCharges;
	}
	public void setMonthlyCharges(Boolean monthlyCharges) {
		this.monthlyCharges = monthlyCharges;
	}
	/**
	 * Activation setters store whatever is passed, including null or negative values.
	 */
	public Integer getNumberOfActivations1() {
		return numberOfActivations1;
	}
	public void setNumberOfActivations1(Integer numberOfActivations1) {
		this.numberOfActivations1 = numberOfActivations1;
	}
	public Integer getNumberOfActivations2() {
		return numberOfActivations2;
	}
	public void setNumberOfActivations2(Integer numberOfActivations2) {
		this.numberOfActivations2 = numberOfActivations2;
	}
	public Integer getNumberOfActivations3() {
		return numberOfActivations3;
	}
	public void setNumberOfActivations3(Integer numberOfActivations3) {
		this.numberOfActivations3 = numberOfActivations3;
	}
	public Integer getNumberOfActivations4() {
		return numberOfActivations4;
	}
	public void setNumberOfActivations4(Integer numberOfActivations4) {
		this.numberOfActivations4 = numberOfActivations4;
	}
	public Integer getNumberOfActivations5() {
		return numberOfActivations5;
	}
	public void setNumberOfActivations5(Integer numberOfActivations5) {
		this.numberOfActivations5 = numberOfActivations5;
	}
	public Integer getNumberOfActivations6() {
		return numberOfActivations6;
	}
	public void setNumberOfActivations6(Integer numberOfActivations6) {
		this.numberOfActivations6 = numberOfActivations6;
	}
	public Integer getNumberOfActivations7() {
		return numberOfActivations7;
	}
	public void setNumberOfActivations7(Integer numberOfActivations7) {
		this.numberOfActivations7 = numberOfActivations7;
	}
	public Integer getNumberOfActivations8() {
		return numberOfActivations8;
	}
	public void setNumberOfActivations8(Integer numberOfActivations8) {
		this.numberOfActivations8 = numberOfActivations8;
	}
	/**
	 * Like the other setters, this one does no bounds check on the month count.
	 */
	public Integer getNumberOfMonthsToPayCommission() {
		return numberOfMonthsToPayCommission;
	}
	public void setNumberOfMonthsToPayCommission(Integer numberOfMonthsToPayCommission) {
		this.numberOfMonthsToPayCommission = numberOfMonthsToPayCommission;
	}
	public Boolean getOtherCharges() {
		return otherCharges;
	}
	public void setOtherCharges(Boolean otherCharges) {
		this.otherCharges = otherCharges;
	}
	public Boolean getRoamerCharges() {
		return roamerCharges;
	}
	public void setRoamerCharges(Boolean roamerCharges) {
		this.roamerCharges = roamerCharges;
	}
	/**
	 * Last accessor pair; the range of whenToPayBalance is not checked here.
	 */
	public Integer getWhenToPayBalance() {
		return whenToPayBalance;
	}
	public void setWhenToPayBalance(Integer whenToPayBalance) {
		this.whenToPayBalance = whenToPayBalance;
	}
	
	
}
