/*
 * An empty audited value type whose constructor only calls the base constructor.
 */
package com.valvirio.customercare.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractInternetLoginValue extends AbstractAuditedEJBEntityValue {
	public AbstractInternetLoginValue() {
		super();
	}
}
