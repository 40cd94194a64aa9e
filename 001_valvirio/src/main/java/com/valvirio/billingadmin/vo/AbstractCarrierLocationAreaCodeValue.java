package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCarrierLocationAreaCodeValue extends AbstractAuditedEJBEntityValue
{
	private Integer localAreaCodeId;
	/**
	 * Despite the Id in its name, this field is a Boolean flag, while localAreaCodeId above holds
	 * the Integer value.
	 */
	private Boolean defaultLocalAreaCodeId;
	/**
	 * checkIMSI and useLocalAreaCodeIfNoIMSI are stored independently. Nothing here ties one to
	 * the other, and each may be null.
	 */
	private Boolean checkIMSI;
	private Boolean useLocalAreaCodeIfNoIMSI;



/**
 * Provides access to the value of the field "CheckIMSI".
 * @return Boolean
 */
public Boolean getCheckIMSI() {

	return checkIMSI;
}
/**
 * Sets value of the field returned by "getCheckIMSI".
 * @param __checkIMSI Boolean
 */
public void setCheckIMSI(Boolean __checkIMSI) {

	checkIMSI = __checkIMSI;
}
/**
 * Provides access to the value of the field "DefaultLocalAreaCodeId".
 * @return Boolean
 */
public Boolean getDefaultLocalAreaCodeId() {

	return defaultLocalAreaCodeId;
}
/**
 * Sets value of the field returned by "getDefaultLocalAreaCodeId".
 * @param __defaultLocalAreaCodeId Boolean
 */
public void setDefaultLocalAreaCodeId(Boolean __defaultLocalAreaCodeId) {

	defaultLocalAreaCodeId = __defaultLocalAreaCodeId;
}
/**
 * Provides access to the value of the field "LocalAreaCodeId".
 * @return Integer
 */
public Integer getLocalAreaCodeId() {

	return localAreaCodeId;
}
/**
 * Sets value of the field returned by "getLocalAreaCodeId".
 * @param __localAreaCodeId Integer
 */
public void setLocalAreaCodeId(Integer __localAreaCodeId) {

	localAreaCodeId = __localAreaCodeId;
}
/**
 * Provides access to the value of the field "UseLocalAreaCodeIfNoIMSI".
 * @return Boolean
 */
public Boolean getUseLocalAreaCodeIfNoIMSI() {

	return useLocalAreaCodeIfNoIMSI;
}
/**
 * Sets value of the field returned by "getUseLocalAreaCodeIfNoIMSI".
 * @param __useLocalAreaCodeIfNoIMSI Boolean
 */
public void setUseLocalAreaCodeIfNoIMSI(Boolean __useLocalAreaCodeIfNoIMSI) {

	useLocalAreaCodeIfNoIMSI = __useLocalAreaCodeIfNoIMSI;
}
}
