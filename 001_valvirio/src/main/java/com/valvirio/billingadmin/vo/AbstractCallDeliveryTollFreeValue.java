package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

public abstract class AbstractCallDeliveryTollFreeValue extends AbstractAuditedEJBEntityValue
{
	/**
	 * This is stored as an Integer, so leading zeros are lost and null means unset. No digit count
	 * is checked here.
	 */
	private Integer freeAreaCodeExchange;



/**
 * Provides access to the value of the field "FreeAreaCodeExchange".
 * @return Integer
 */
public Integer getFreeAreaCodeExchange() {

	return freeAreaCodeExchange;
}
/**
 * Sets value of the field returned by "getFreeAreaCodeExchange".
 * @param __freeAreaCodeExchange Integer
 */
public void setFreeAreaCodeExchange(Integer __freeAreaCodeExchange) {

	freeAreaCodeExchange = __freeAreaCodeExchange;
}
}
