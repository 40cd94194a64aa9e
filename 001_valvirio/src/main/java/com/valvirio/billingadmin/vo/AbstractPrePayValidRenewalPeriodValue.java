/*
 * Abstract value holder that adds one nullable Integer day count. Its setter accepts zero,
 * negative values or null without checks.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPrePayValidRenewalPeriodValue extends AbstractAuditedEJBEntityValue{

	private Integer numberOfDays;

	public Integer getNumberOfDays() {
	    return numberOfDays;
	}

	public void setNumberOfDays(Integer numberOfDays) {
	    this.numberOfDays = numberOfDays;
	}

	
}
