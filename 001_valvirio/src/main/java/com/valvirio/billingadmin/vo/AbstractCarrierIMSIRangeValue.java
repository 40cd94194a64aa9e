package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCarrierIMSIRangeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * countryCode and companyNumber may each be null, which means unset. No range is checked.
	 */
	private Integer countryCode;
	private Integer companyNumber;
	/**
	 * Setters store any values, so nothing here keeps lowEndRange at or below highEndRange. As int
	 * values, both ends are capped at 2,147,483,647, which has ten digits.
	 */
	private Integer lowEndRange;
	private Integer highEndRange;
	/**
	 * The three apply flags are stored separately. All may be TRUE at once, and each may be null.
	 */
	private Boolean applyToVoice;
	private Boolean applyToData;
	private Boolean applyToSMS;



/**
 * Provides access to the value of the field "ApplyToData".
 * @return Boolean
 */
public Boolean getApplyToData() {

	return applyToData;
}
/**
 * Sets value of the field returned by "getApplyToData".
 * @param __applyToData Boolean
 */
public void setApplyToData(Boolean __applyToData) {

	applyToData = __applyToData;
}
/**
 * Provides access to the value of the field "ApplyToSMS".
 * @return Boolean
 */
public Boolean getApplyToSMS() {

	return applyToSMS;
}
/**
 * Sets value of the field returned by "getApplyToSMS".
 * @param __applyToSMS Boolean
 */
public void setApplyToSMS(Boolean __applyToSMS) {

	applyToSMS = __applyToSMS;
}
/**
 * Provides access to the value of the field "ApplyToVoice".
 * @return Boolean
 */
public Boolean getApplyToVoice() {

	return applyToVoice;
}
/**
 * Sets value of the field returned by "getApplyToVoice".
 * @param __applyToVoice Boolean
 */
public void setApplyToVoice(Boolean __applyToVoice) {

	applyToVoice = __applyToVoice;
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
 * Provides access to the value of the field "CountryCode".
 * @return Integer
 */
public Integer getCountryCode() {

	return countryCode;
}
/**
 * Sets value of the field returned by "getCountryCode".
 * @param __countryCode Integer
 */
public void setCountryCode(Integer __countryCode) {

	countryCode = __countryCode;
}
/**
 * Provides access to the value of the field "HighEndRange".
 * @return Integer
 */
public Integer getHighEndRange() {

	return highEndRange;
}
/**
 * Sets value of the field returned by "getHighEndRange".
 * @param __highEndRange Integer
 */
public void setHighEndRange(Integer __highEndRange) {

	highEndRange = __highEndRange;
}
/**
 * Provides access to the value of the field "LowEndRange".
 * @return Integer
 */
public Integer getLowEndRange() {

	return lowEndRange;
}
/**
 * Sets value of the field returned by "getLowEndRange".
 * @param __lowEndRange Integer
 */
public void setLowEndRange(Integer __lowEndRange) {

	lowEndRange = __lowEndRange;
}
}
