package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.util.Date;

/**
 * Setters store values as given, with no checks on the numbers or the date.
 */
public abstract class AbstractCallSpecificChargesValue extends AbstractAuditedEJBEntityValue
{
	private Integer companyNumber;
	private Integer servingSID;
	private Integer callDirectionIndicator;
	private Integer callSpecificIndicator;
	/**
	 * The Date is held by reference. getEffectiveDate returns the stored instance, so calling
	 * setTime on it changes this object. A Date passed to setEffectiveDate can still be altered by
	 * the caller that kept it.
	 */
	private Date effectiveDate;
	/**
	 * accountNumber and subAccountNumber are independent Integers. Nothing here requires an
	 * account when a sub-account is set, and either may be null.
	 */
	private Integer accountNumber;
	private Integer subAccountNumber;
	/**
	 * passThruRate can be TRUE, FALSE or null, and unboxing null to boolean throws
	 * NullPointerException.
	 */
	private Boolean passThruRate;



/**
 * Provides access to the value of the field "AccountNumber".
 * @return Integer
 */
public Integer getAccountNumber() {

	return accountNumber;
}
/**
 * Sets value of the field returned by "getAccountNumber".
 * @param __accountNumber Integer
 */
public void setAccountNumber(Integer __accountNumber) {

	accountNumber = __accountNumber;
}
/**
 * Provides access to the value of the field "CallDirectionIndicator".
 * @return Integer
 */
public Integer getCallDirectionIndicator() {

	return callDirectionIndicator;
}
/**
 * Sets value of the field returned by "getCallDirectionIndicator".
 * @param __callDirectionIndicator Integer
 */
public void setCallDirectionIndicator(Integer __callDirectionIndicator) {

	callDirectionIndicator = __callDirectionIndicator;
}
/**
 * Provides access to the value of the field "CallSpecificIndicator".
 * @return Integer
 */
public Integer getCallSpecificIndicator() {

	return callSpecificIndicator;
}
/**
 * Sets value of the field returned by "getCallSpecificIndicator".
 * @param __callSpecificIndicator Integer
 */
public void setCallSpecificIndicator(Integer __callSpecificIndicator) {

	callSpecificIndicator = __callSpecificIndicator;
}
/**
 * Provides access to the value of the field "CompanyNumber".
 * @return Integer
 */
public Integer getCompanyNumber() {

	return companyNumber;
}
/**
 * Sets value of the field returned by "getCompanyNumber".
 * @param __companyNumber Integer
 */
public void setCompanyNumber(Integer __companyNumber) {

	companyNumber = __companyNumber;
}
/**
 * Provides access to the value of the field "EffectiveDate".
 * @return Date
 */
public Date getEffectiveDate() {

	return effectiveDate;
}
/**
 * Sets value of the field returned by "getEffectiveDate".
 * @param __effectiveDate Date
 */
public void setEffectiveDate(Date __effectiveDate) {

	effectiveDate = __effectiveDate;
}
/**
 * Provides access to the value of the field "PassThruRate".
 * @return Boolean
 */
public Boolean getPassThruRate() {

	return passThruRate;
}
/**
 * Sets value of the field returned by "getPassThruRate".
 * @param __passThruRate Boolean
 */
public void setPassThruRate(Boolean __passThruRate) {

	passThruRate = __passThruRate;
}
/**
 * Provides access to the value of the field "ServingSID".
 * @return Integer
 */
public Integer getServingSID() {

	return servingSID;
}
/**
 * Sets value of the field returned by "getServingSID".
 * @param __servingSID Integer
 */
public void setServingSID(Integer __servingSID) {

	servingSID = __servingSID;
}
/**
 * Provides access to the value of the field "SubAccountNumber".
 * @return Integer
 */
public Integer getSubAccountNumber() {

	return subAccountNumber;
}
/**
 * Sets value of the field returned by "getSubAccountNumber".
 * @param __subAccountNumber Integer
 */
public void setSubAccountNumber(Integer __subAccountNumber) {

	subAccountNumber = __subAccountNumber;
}
}
