/*
 * Adds nothing to the audited entity base beyond a public no-argument constructor.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractMarketValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	public AbstractMarketValue() {
	}
}
