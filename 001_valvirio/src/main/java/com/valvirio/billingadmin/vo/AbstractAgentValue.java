/*
 * Abstract value object for agent records on top of AbstractAuditedEJBEntityValue, made of plain
 * nullable fields with pass-through getters and setters and no validation.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

abstract public class AbstractAgentValue extends AbstractAuditedEJBEntityValue
{
	private Integer agentCode;
	private Integer companyNumber;
	private Integer cycleNumber;
	private Integer accountNumber;
	private Integer type;
	/**
	 * The field is zIP but its accessors are getZIP and setZIP, so JavaBeans introspection sees
	 * the property name ZIP.
	 */
	private Integer zIP;
	/**
	 * Stored as BigInteger rather than Integer, so numbers beyond Integer's range fit without
	 * overflow.
	 */
	private BigInteger phoneNumber;
	private Integer numberOfNewReferrals;
	/**
	 * Kept alongside numberOfNewReferrals; the two are stored independently, and nothing here
	 * keeps them consistent.
	 */
	private Integer numberOfNewReferralsMonth;
	
	
	public Integer getAgentCode() {
		return agentCode;
	}
	public void setAgentCode(Integer agentCode) {
		this.agentCode = agentCode;
	}
	public Integer getCompanyNumber() {
		return companyNumber;
	}
	public void setCompanyNumber(Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Integer getCycleNumber() {
		return cycleNumber;
	}
	public void setCycleNumber(Integer cycleNumber) {
		this.cycleNumber = cycleNumber;
	}
	public Integer getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(Integer accountNumber) {
		this.accountNumber = accountNumber;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public Integer getZIP() {
		return zIP;
	}
	/**
	 * The parameter is named zip, so zIP is assigned without this.
	 */
	public void setZIP(Integer zip) {
		zIP = zip;
	}
	public BigInteger getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(BigInteger phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public Integer getNumberOfNewReferrals() {
		return numberOfNewReferrals;
	}
	public void setNumberOfNewReferrals(Integer numberOfNewReferrals) {
		this.numberOfNewReferrals = numberOfNewReferrals;
	}
	public Integer getNumberOfNewReferralsMonth() {
		return numberOfNewReferralsMonth;
	}
	public void setNumberOfNewReferralsMonth(Integer numberOfNewReferralsMonth) {
		this.numberOfNewReferralsMonth = numberOfNewReferralsMonth;
	}
	
	
	
	
}
