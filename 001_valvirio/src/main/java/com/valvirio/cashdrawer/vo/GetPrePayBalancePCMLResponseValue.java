/*
 * Carries the outcome of a getPrePayBalance call: an integer return code plus four monetary
 * amounts, filled in and read back through plain accessors. No setter checks or converts its
 * input, and the amounts stay null until they are set.
 */
package com.valvirio.cashdrawer.vo;

/**
 * 
 * This class will hold the result of calling the PCML getPrePayBalance
 * 
 * 
 */

public class GetPrePayBalancePCMLResponseValue implements java.io.Serializable,
		java.lang.Cloneable
{

	// Constants
	public static final int RETURN_CODE_NO_ERROR = 0;
	public static final int RETURN_CODE_OTHER = 1;

	/**
	 * An int field starts at 0, so a response whose code is never set reads as
	 * RETURN_CODE_NO_ERROR.
	 */
	private int returnCode;
	/**
	 * BigDecimal keeps exact decimal amounts; null means the value was never filled in.
	 */
	private java.math.BigDecimal prepayBalance;
	private java.math.BigDecimal prepayRecurringAmount;
	private java.math.BigDecimal transactionBalance;
	private java.math.BigDecimal amountToRenew;

	public int getReturnCode()
	{
		return returnCode;
	}

	public void setReturnCode(int returnCode)
	{
		this.returnCode = returnCode;
	}

	public java.math.BigDecimal getPrepayBalance()
	{
		return prepayBalance;
	}

	public void setPrepayBalance(java.math.BigDecimal prepayBalance)
	{
		this.prepayBalance = prepayBalance;
	}

	public java.math.BigDecimal getPrepayRecurringAmount()
	{
		return prepayRecurringAmount;
	}

	public void setPrepayRecurringAmount(
			java.math.BigDecimal prepayRecurringAmount)
	{
		this.prepayRecurringAmount = prepayRecurringAmount;
	}

	public java.math.BigDecimal getTransactionBalance()
	{
		return transactionBalance;
	}

	public void setTransactionBalance(java.math.BigDecimal transactionBalance)
	{
		this.transactionBalance = transactionBalance;
	}

	public java.math.BigDecimal getAmountToRenew()
	{
		return amountToRenew;
	}

	public void setAmountToRenew(java.math.BigDecimal amountToRenew)
	{
		this.amountToRenew = amountToRenew;
	}

}
