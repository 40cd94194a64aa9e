package com.valvirio.pos.util;

import java.util.Map;

/**
 *This interface describes the operations for an object that needs to handle both a single tendered amount 
 and itemized tendered amounts. 
 *@see com.valvirio.pos.util.POSItemDisplay
 */
public interface POSTenderedDisplay extends POSLineItem
{
	/**
	 * getTenderedType
	 * 
	 * @return String
	 */
	public String getTenderedType();

	/**
	 * getTenderedAmount
	 * 
	 * @return String
	 */
	public String getTenderedAmount();

	/**
	 * getTenderedInfo
	 * 
	 * @return Map
	 */
	public Map<String, Object> getTenderedInfo();

	/**
	 * getTenderedDesc
	 * 
	 * @return String
	 */
	public String getTenderedDesc();

	/**
	 * isLegitimate
	 * 
	 * @return boolean
	 */
	public boolean isLegitimate();

	/**
	 * requestFocus
	 * 
	 * @return void
	 */
	public void requestFocus();

	/**
	 * isNotEmpty
	 * 
	 * @return boolean
	 */
	public boolean isNotEmpty();

	/**
	 * isEmpty
	 * 
	 * @return boolean
	 */
	public boolean isEmpty();

}
