/*
 * Holds a toll-free area code and exchange together with a company number and a home/serving pair
 * as a mutable bean. Its five Integer properties are stored and returned unchanged, with no
 * checks, and the class is abstract, so only subclasses are instantiated.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractRoamingPartnerTollFreeValue extends
		AbstractAuditedEJBEntityValue {
	
	
	private Integer companyNumber;
	private Integer homeSID;
	private Integer servingSID;
	/**
	 * Being Integers, these fields drop leading zeros: a code entered as "080" reads back as 80.
	 */
	private Integer tollFreeAreaCode;
	private Integer tollFreeExchange;
	


	public Integer getCompanyNumber () {
		return companyNumber;
	}
	public void setCompanyNumber (Integer companyNumber) {
		this.companyNumber = companyNumber;
	}
	public Integer getHomeSID () {
		return homeSID;
	}
	public void setHomeSID (Integer homeSID) {
		this.homeSID = homeSID;
	}
	public Integer getServingSID () {
		return servingSID;
	}
	public void setServingSID (Integer servingSID) {
		this.servingSID = servingSID;
	}
	public Integer getTollFreeAreaCode () {
		return tollFreeAreaCode;
	}
	public void setTollFreeAreaCode (Integer tollFreeAreaCode) {
		this.tollFreeAreaCode = tollFreeAreaCode;
	}
	public Integer getTollFreeExchange () {
		return tollFreeExchange;
	}
	public void setTollFreeExchange (Integer tollFreeExchange) {
		this.tollFreeExchange = tollFreeExchange;
	}
   

}
