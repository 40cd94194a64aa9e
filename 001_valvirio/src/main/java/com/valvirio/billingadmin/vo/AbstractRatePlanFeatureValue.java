/*
 * Carries two nullable Boolean flags on top of the audited entity base. Each setter stores its
 * argument unchanged, so either flag can be TRUE, FALSE or null.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractRatePlanFeatureValue extends AbstractAuditedEJBEntityValue {
	
	private java.lang.Boolean allowSelectionInServiceOrder;
	private java.lang.Boolean optionalFeature;
	
	public java.lang.Boolean getAllowSelectionInServiceOrder() {
		return allowSelectionInServiceOrder;
	}
	public void setAllowSelectionInServiceOrder(
			java.lang.Boolean allowSelectionInServiceOrder) {
		this.allowSelectionInServiceOrder = allowSelectionInServiceOrder;
	}
	public java.lang.Boolean getOptionalFeature() {
		return optionalFeature;
	}
	public void setOptionalFeature(java.lang.Boolean optionalFeature) {
		this.optionalFeature = optionalFeature;
	}
}
