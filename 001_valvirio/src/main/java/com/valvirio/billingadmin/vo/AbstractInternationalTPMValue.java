/*
 * Adds no fields or methods beyond a no-argument constructor to the audited entity base.
 */
package com.valvirio.billingadmin.vo;

public abstract class AbstractInternationalTPMValue extends
		com.valvirio.vo.AbstractAuditedEJBEntityValue {

	public AbstractInternationalTPMValue() {
	}
}
