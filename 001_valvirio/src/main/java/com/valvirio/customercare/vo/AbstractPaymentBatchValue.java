/*
 * An empty audited value type whose constructor only calls the base constructor.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractPaymentBatchValue extends AbstractAuditedEJBEntityValue {
	public AbstractPaymentBatchValue() {
		super();
	}
}
