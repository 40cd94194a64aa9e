package com.valvirio.pos.util;

/**
 *This interface describes the operations for an object that needs to handle both POSDetails 
 *that represent service transactions and POSDetails that represent item transactions. 
 *@see com.valvirio.pos.util.POSItemDisplay
 */
public interface POSServItemDisplay extends POSLineItem
{

	/**
	 * getAmount
	 * 
	 * @return Object
	 */
	public Object getAmount();

	/**
	 * getTaxObject
	 * 
	 * @return Object
	 */
	public Object getTaxObject();

	/**
	 * getTaxAmount
	 * 
	 * @return Object
	 */
	public Object getTaxAmount();

	/**
	 * getQuantity
	 * 
	 * @return Object
	 */
	public Object getQuantity();

	/**
	 * getGrandTotalAmt
	 * 
	 * @return Object
	 */
	public Object getGrandTotalAmt();

	/**
	 * getSelectedBAItem
	 * 
	 * @return Object
	 */
	public Object getSelectedBAItem();

	/**
	 * getCode
	 * 
	 * @return Object
	 */
	public Object getCode();

	/**
	 * isBillToAccount
	 * 
	 * @return boolean
	 */
	public boolean isBillToAccount();

	/**
	 * getItemStatus
	 * 
	 * @return Object
	 */
	public Object getItemStatus();
}
