/*
 * Holds one roaming-partner line-range record as a mutable bean. Each property is a private boxed
 * field with a get/set pair that stores and returns the value exactly as given, with no
 * validation, defaults or cross-field rules. The class is abstract, so only a subclass can be
 * instantiated.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

public abstract class AbstractRoamingPartnerLineRangeValue extends AbstractAuditedEJBEntityValue {
	
	
	/**
	 * Area code and exchange are Integers, so a leading zero is not kept: a code written as "012"
	 * is held and read back as 12.
	 */
	private Integer areaCode;
	private Integer classOfService;
	private Integer companyNumber;
	/**
	 * The caller's Date object itself is stored and returned, so changing it later through either
	 * reference also changes this record's effective date.
	 */
	private Date effectiveDate;
	private Integer exchange;
	private Integer homeSID;
	private Integer recordNumber;
	private Integer servingSID;
	


	public Integer getAreaCode () {
		return areaCode;
	}
	public void setAreaCode (Integer areaCode) {
		this.areaCode = areaCode;
	}
	public Integer getClassOfService () {
		return classOfService;
	}
	public void setClassOfService (Integer classOfService) {
		this.classOfService = classOfService;
	}
	public Integer getCompanyNumber () {
		return companyNumber;
	}
	public void setCompanyNumber (Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Date getEffectiveDate () {
		return effectiveDate;
	}
	public void setEffectiveDate (Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Integer getExchange () {
		return exchange;
	}
	public void setExchange (Integer exchange) {
		this.exchange = exchange;
	}
	public Integer getHomeSID () {
		return homeSID;
	}
	public void setHomeSID (Integer homeSID) {
		this.homeSID = homeSID;
	}
	public Integer getRecordNumber () {
		return recordNumber;
	}
	public void setRecordNumber (Integer recordNumber) {
		this.recordNumber = recordNumber;
	}
	public Integer getServingSID () {
		return servingSID;
	}
	public void setServingSID (Integer servingSID) {
		this.servingSID = servingSID;
	}
   

}
