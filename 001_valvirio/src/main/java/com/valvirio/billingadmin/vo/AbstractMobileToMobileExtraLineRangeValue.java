package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Audited value object for a mobile-to-mobile extra line range.
 */
public abstract class AbstractMobileToMobileExtraLineRangeValue extends AbstractAuditedEJBEntityValue {
    
	/**
	 * The serving SID, area code and exchange are stored as Integer, so any leading zeros in these
	 * codes are not kept. Each may be null.
	 */
	private Integer servingSID;
	private Integer areaCode;
	private Integer exchange;

	/**
	 * @return the servingSID
	 */
	public Integer getServingSID() {
		return servingSID;
	}
	/**
	 * @param servingSID the servingSID to set
	 */
	public void setServingSID(Integer servingSID) {
		this.servingSID = servingSID;
	}
	/**
	 * @return the areaCode
	 */
	public Integer getAreaCode() {
		return areaCode;
	}
	/**
	 * @param areaCode the areaCode to set
	 */
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}
	/**
	 * @return the exchange
	 */
	public Integer getExchange() {
		return exchange;
	}
	/**
	 * @param exchange the exchange to set
	 */
	public void setExchange(Integer exchange) {
		this.exchange = exchange;
	}
}
