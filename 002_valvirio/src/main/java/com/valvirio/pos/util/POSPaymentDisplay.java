package com.valvirio.pos.util;

/**
 *This interface describes the operations for an object that needs to handle both recurring payment POSDetails 
 *and non-recurring payment POSDetails.
 *@see com.valvirio.pos.util.POSItemDisplay
 */
public interface POSPaymentDisplay extends POSLineItem
{

	/**
	 * getPaymentAmount
	 * 
	 * @return Object
	 */
	public Object getPaymentAmount();
}
