/*
 * Abstract value holder that adds a company number and a renewal period to
 * AbstractAuditedEJBEntityValue. Both are nullable Integers, so null means unset, and the setters
 * store any value unchecked.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPrePayPriceValue extends AbstractAuditedEJBEntityValue{

	private Integer companyNumber;
	
	private Integer renewalPeriod;
	
	public Integer getCompanyNumber() {
	    return companyNumber;
	}

	public void setCompanyNumber(Integer companyNumber) {
	    this.companyNumber = companyNumber;
	}

	public Integer getRenewalPeriod() {
	    return renewalPeriod;
	}

	public void setRenewalPeriod(Integer renewalPeriod) {
	    this.renewalPeriod = renewalPeriod;
	}

}
