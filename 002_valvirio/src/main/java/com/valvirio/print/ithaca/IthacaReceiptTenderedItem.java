/*
 * Formats one tendered payment line of a receipt, with the amount shown negated. toString wraps
 * the line in two escape sequences for the receipt printer, and toTextString gives plain
 * fixed-width columns.
 */
package com.valvirio.print.ithaca;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class IthacaReceiptTenderedItem {
	private String tenderedType		= "";
	private String itemDescription	= "";
	private String tenderedReference = "";
	/**
	 * Starts at zero so both formatters can negate it straight away; a null total set later makes
	 * them throw.
	 */
	private BigDecimal itemTotal	= new BigDecimal(0);
	
	public IthacaReceiptTenderedItem()
	{
		
	}
	
	@Override
	public String toString()
	{
		// The description is trimmed and cut to 14 characters. The reference part appears only
		// when the raw reference is non-empty, so a reference of only blanks still prints "Ref# ".
		// A total of 12.50 prints as -12.50, right-aligned in 15 characters.
		return  "\u001Bc1"+StringUtils.left(StringUtils.trimToEmpty(getItemDescription()), 14)+" "
				+(!StringUtils.isEmpty(getTenderedReference())?"Ref# "+StringUtils.trimToEmpty(getTenderedReference()):"")
				+StringUtils.leftPad(getItemTotal().multiply(new BigDecimal(-1)).toString(), 15)+ "\u001Bc0";
	}
	
	public String toTextString()
	{
		// The columns are 11 wide for the description, 15 for the reference and 15 for the amount,
		// each right-aligned. leftPad only pads, so an 11-character reference gives a 16-wide
		// field.
		return  StringUtils.leftPad(StringUtils.left(StringUtils.trimToEmpty(getItemDescription()), 11), 11)+" "
				+StringUtils.leftPad(!StringUtils.isEmpty(getTenderedReference())?"Ref# "+StringUtils.left(StringUtils.trimToEmpty(getTenderedReference()),11):"",15)
				+StringUtils.leftPad(getItemTotal().multiply(new BigDecimal(-1)).toString(), 15);
	}

	/**
	 * @return the itemDescription
	 */
	public String getItemDescription() {
		return itemDescription;
	}

	/**
	 * @return the itemTotal
	 */
	public BigDecimal getItemTotal() {
		return itemTotal;
	}

	/**
	 * @return the tenderedType
	 */
	public String getTenderedType() {
		return tenderedType;
	}

	/**
	 * @param itemDescription the itemDescription to set
	 */
	public void setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
	}

	/**
	 * @return the tenderedReference
	 */
	public String getTenderedReference() {
		return tenderedReference;
	}

	/**
	 * @param tenderedReference the tenderedReference to set
	 */
	public void setTenderedReference(String tenderedReference) {
		this.tenderedReference = tenderedReference;
	}

	/**
	 * @param itemTotal the itemTotal to set
	 */
	public void setItemTotal(BigDecimal itemTotal) {
		this.itemTotal = itemTotal;
	}

	/**
	 * @param tenderedType the tenderedType to set
	 */
	public void setTenderedType(String tenderedType) {
		this.tenderedType = tenderedType;
	}
}
