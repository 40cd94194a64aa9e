/*
 * Adds one date to the audited base. The field is protected, so subclasses can change it without
 * calling the setter.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractInstallmentValue extends AbstractAuditedEJBEntityValue {
	protected java.util.Date lastDateToBill;

	public java.util.Date getLastDateToBill() {
		return this.lastDateToBill;
	}

	public void setLastDateToBill(java.util.Date lastDateToBill) {
		this.lastDateToBill = lastDateToBill;
	}

}
