/*
 * Adds one disconnect date to the audited base, held as a single Date instead of separate YY, MM
 * and DD parts.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractProvisionHeaderValue extends AbstractAuditedEJBEntityValue {
	private java.util.Date disconnectDate;

	public java.util.Date getDisconnectDate() {
		return this.disconnectDate;
	}

	public void setDisconnectDate(java.util.Date disconnectDate) {
		this.disconnectDate = disconnectDate;
	}

}
