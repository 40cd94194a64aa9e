package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCarrierLineRangeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * areaCode and exchange are Integers, so a value written 012 is held as 12, and null means
	 * unset.
	 */
	private Integer areaCode;
	private Integer exchange;
	/**
	 * Both ends are stored as given. No check keeps lowEndRange at or below highEndRange.
	 */
	private Integer lowEndRange;
	private Integer highEndRange;



/**
 * Provides access to the value of the field "AreaCode".
 * @return Integer
 */
public Integer getAreaCode() {

	return areaCode;
}
/**
 * Sets value of the field returned by "getAreaCode".
 * @param __areaCode Integer
 */
public void setAreaCode(Integer __areaCode) {

	areaCode = __areaCode;
}
/**
 * Provides access to the value of the field "Exchange".
 * @return Integer
 */
public Integer getExchange() {

	return exchange;
}
/**
 * Sets value of the field returned by "getExchange".
 * @param __exchange Integer
 */
public void setExchange(Integer __exchange) {

	exchange = __exchange;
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
