package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCarrierPointCodeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * The three flags are stored independently, with no ordering or exclusion enforced here. Each
	 * is TRUE, FALSE or null.
	 */
	private Boolean useIMSI;
	private Boolean useLineRange;
	private Boolean useCarrierIfNoIMSIOrLineRange;



/**
 * Provides access to the value of the field "UseCarrierIfNoIMSIOrLineRange".
 * @return Boolean
 */
public Boolean getUseCarrierIfNoIMSIOrLineRange() {

	return useCarrierIfNoIMSIOrLineRange;
}
/**
 * Sets value of the field returned by "getUseCarrierIfNoIMSIOrLineRange".
 * @param __useCarrierIfNoIMSIOrLineRange Boolean
 */
public void setUseCarrierIfNoIMSIOrLineRange(Boolean __useCarrierIfNoIMSIOrLineRange) {

	useCarrierIfNoIMSIOrLineRange = __useCarrierIfNoIMSIOrLineRange;
}
/**
 * Provides access to the value of the field "UseIMSI".
 * @return Boolean
 */
public Boolean getUseIMSI() {

	return useIMSI;
}
/**
 * Sets value of the field returned by "getUseIMSI".
 * @param __useIMSI Boolean
 */
public void setUseIMSI(Boolean __useIMSI) {

	useIMSI = __useIMSI;
}
/**
 * Provides access to the value of the field "UseLineRange".
 * @return Boolean
 */
public Boolean getUseLineRange() {

	return useLineRange;
}
/**
 * Sets value of the field returned by "getUseLineRange".
 * @param __useLineRange Boolean
 */
public void setUseLineRange(Boolean __useLineRange) {

	useLineRange = __useLineRange;
}
}
