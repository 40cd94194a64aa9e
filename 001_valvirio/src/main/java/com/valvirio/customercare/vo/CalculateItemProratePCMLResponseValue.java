package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Holds the result of a PCML call: a return code and two BigDecimal amounts. Every field stays
 * null until set.
 */
public class CalculateItemProratePCMLResponseValue  implements Serializable, Cloneable{
	
	private Integer returnCode;
	private BigDecimal itemProrate;
	private BigDecimal itemRate;
	/**
	 *  PCML return code
	 * @return the returnCode
	 */
	public Integer getReturnCode() {
		return returnCode;
	}
	/**
	 *  PCML return code
	 * @param returnCode the returnCode to set
	 */
	public void setReturnCode(Integer returnCode) {
		this.returnCode = returnCode;
	}
	/**
	 * @return the itemProrate
	 */
	public BigDecimal getItemProrate() {
		return itemProrate;
	}
	/**
	 * @param itemProrate the itemProrate to set
	 */
	public void setItemProrate(BigDecimal itemProrate) {
		this.itemProrate = itemProrate;
	}
	/**
	 * @return the itemRate
	 */
	public BigDecimal getItemRate() {
		return itemRate;
	}
	/**
	 * @param itemRate the itemRate to set
	 */
	public void setItemRate(BigDecimal itemRate) {
		this.itemRate = itemRate;
	}
}
