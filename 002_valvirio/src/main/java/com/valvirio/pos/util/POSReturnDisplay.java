package com.valvirio.pos.util;

/**
 *This interface describes the operations for an object that needs to handle both RSDetails
 *and POSDetails that represent returned items. 
 *@see com.valvirio.pos.util.POSItemDisplay
 *@see com.valvirio.pos.data.POSDetail
 */
public interface POSReturnDisplay extends POSLineItem
{

	/**
	 * getReturnItemCode
	 * 
	 * @return String
	 */
	public String getReturnItemCode();

	/**
	 * getReturnAmount
	 * 
	 * @return String
	 */
	public String getReturnAmount();

	/**
	 * getReturnTaxAmount
	 * 
	 * @return String
	 */
	public String getReturnTaxAmount();

	/**
	 * getReturnTotalAmount
	 * 
	 * @return String
	 */
	public String getReturnTotalAmount();

	/**
	 * getReturnQuantity
	 * 
	 * @return String
	 */
	public String getReturnQuantity();
}
