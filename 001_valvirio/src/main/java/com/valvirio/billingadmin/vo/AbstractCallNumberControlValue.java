package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 * Every switch is a wrapper, so each can be TRUE, FALSE or null. Nothing here makes any two flags
 * exclusive of each other.
 */
public abstract class AbstractCallNumberControlValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * The Boolean accessors keep the get prefix because JavaBeans introspection accepts is only
	 * for primitive boolean.
	 */
	private Boolean noSSUCharges;
	private Boolean noTollCharges;
	private Boolean emergencyNumber;
	private Boolean createNoChargeRecord;
	/**
	 * This is the only non-flag field. Any Integer, including null, is accepted with no range
	 * check.
	 */
	private Integer callSpecificChargeIndicator;
	private Boolean customerService;



/**
 * Provides access to the value of the field "CallSpecificChargeIndicator".
 * @return Integer
 */
public Integer getCallSpecificChargeIndicator() {

	return callSpecificChargeIndicator;
}
/**
 * Sets value of the field returned by "getCallSpecificChargeIndicator".
 * @param __callSpecificChargeIndicator Integer
 */
public void setCallSpecificChargeIndicator(Integer __callSpecificChargeIndicator) {

	callSpecificChargeIndicator = __callSpecificChargeIndicator;
}
/**
 * Provides access to the value of the field "CreateNoChargeRecord".
 * @return Boolean
 */
public Boolean getCreateNoChargeRecord() {

	return createNoChargeRecord;
}
/**
 * Sets value of the field returned by "getCreateNoChargeRecord".
 * @param __createNoChargeRecord Boolean
 */
public void setCreateNoChargeRecord(Boolean __createNoChargeRecord) {

	createNoChargeRecord = __createNoChargeRecord;
}
/**
 * Provides access to the value of the field "CustomerService".
 * @return Boolean
 */
public Boolean getCustomerService() {

	return customerService;
}
/**
 * Sets value of the field returned by "getCustomerService".
 * @param __customerService Boolean
 */
public void setCustomerService(Boolean __customerService) {

	customerService = __customerService;
}
/**
 * Provides access to the value of the field "EmergencyNumber".
 * @return Boolean
 */
public Boolean getEmergencyNumber() {

	return emergencyNumber;
}
/**
 * Sets value of the field returned by "getEmergencyNumber".
 * @param __emergencyNumber Boolean
 */
public void setEmergencyNumber(Boolean __emergencyNumber) {

	emergencyNumber = __emergencyNumber;
}
/**
 * Provides access to the value of the field "NoSSUCharges".
 * @return Boolean
 */
public Boolean getNoSSUCharges() {

	return noSSUCharges;
}
/**
 * Sets value of the field returned by "getNoSSUCharges".
 * @param __noSSUCharges Boolean
 */
public void setNoSSUCharges(Boolean __noSSUCharges) {

	noSSUCharges = __noSSUCharges;
}
/**
 * Provides access to the value of the field "NoTollCharges".
 * @return Boolean
 */
public Boolean getNoTollCharges() {

	return noTollCharges;
}
/**
 * Sets value of the field returned by "getNoTollCharges".
 * @param __noTollCharges Boolean
 */
public void setNoTollCharges(Boolean __noTollCharges) {

	noTollCharges = __noTollCharges;
}
}
