package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigInteger;

/**
 * Rate settings for a data service: a charge indicator and rate period, nine butNotOver tier
 * limits, display flags, ledger accounts and a carryover flag.
 */
public abstract class AbstractDataServiceRatesValue
	extends AbstractAuditedEJBEntityValue
{
	
	private Integer chargeIndicator;
	
	/**
	 * ratePeriod is a plain Integer with no range check, so any value, including null, is kept.
	 */
	private Integer ratePeriod;
	
	/**
	 * The nine butNotOver limits are held as BigInteger, so they have no fixed upper bound and
	 * cannot overflow as an int or long would. Nothing here checks that they rise from 1 to 9 or
	 * that they are positive. A tier that is never set stays null.
	 */
	private BigInteger butNotOver1;
	
	private BigInteger butNotOver2;
	
	private BigInteger butNotOver3;
	
	private BigInteger butNotOver4;
	
	private BigInteger butNotOver5;
	
	private BigInteger butNotOver6;
	
	private BigInteger butNotOver7;

	private BigInteger butNotOver8;
	
	private BigInteger butNotOver9;
	
	/**
	 * The Boolean fields below start as null, so null means not set rather than false.
	 */
	private Boolean passThruRate;
		
	private Boolean displayRateOnBill;
	
	private Boolean displayDescription;
	
	private Boolean displayDetailUsage;

	/**
	 * The property name is prorateDataUsageTeirs, exactly as written. Any code that looks this
	 * property up by name must use that form.
	 */
	private Boolean prorateDataUsageTeirs;

	/**
	 * Account and sub-account are separate Integers. Setting one leaves the other as it was.
	 */
	private Integer generalLedgerAccount;

	private Integer generalLedgerSubAccount;

	private Boolean carryoverFeature;
	
	
	
	/**
	 * @return Returns the butNotOver1.
	 */
	public BigInteger getButNotOver1()
	{
		// This returns the stored reference. BigInteger is immutable, so a caller cannot alter the
		// limit through it.
		return butNotOver1;
	}

	/**
	 * @param butNotOver1 The butNotOver1 to set.
	 */
	public void setButNotOver1( BigInteger butNotOver1 )
	{
		// The value is stored as given, with no comparison against butNotOver2 or any other tier.
		this.butNotOver1 = butNotOver1;
	}

	/**
	 * @return Returns the butNotOver2.
	 */
	public BigInteger getButNotOver2()
	{
		return butNotOver2;
	}

	/**
	 * @param butNotOver2 The butNotOver2 to set.
	 */
	public void setButNotOver2( BigInteger butNotOver2 )
	{
		this.butNotOver2 = butNotOver2;
	}

	/**
	 * @return Returns the butNotOver3.
	 */
	public BigInteger getButNotOver3()
	{
		return butNotOver3;
	}

	/**
	 * @param butNotOver3 The butNotOver3 to set.
	 */
	public void setButNotOver3( BigInteger butNotOver3 )
	{
		this.butNotOver3 = butNotOver3;
	}

	

	/**
	 * @return Returns the butNotOver4.
	 */
	public BigInteger getButNotOver4()
	{
		return butNotOver4;
	}

	/**
	 * @param butNotOver4 The butNotOver4 to set.
	 */
	public void setButNotOver4( BigInteger butNotOver4 )
	{
		this.butNotOver4 = butNotOver4;
	}

	/**
	 * @return Returns the butNotOver5.
	 */
	public BigInteger getButNotOver5()
	{
		return butNotOver5;
	}

	/**
	 * @param butNotOver5 The butNotOver5 to set.
	 */
	public void setButNotOver5( BigInteger butNotOver5 )
	{
		this.butNotOver5 = butNotOver5;
	}

	/**
	 * @return Returns the butNotOver6.
	 */
	public BigInteger getButNotOver6()
	{
		return butNotOver6;
	}

	/**
	 * @param butNotOver6 The butNotOver6 to set.
	 */
	public void setButNotOver6( BigInteger butNotOver6 )
	{
		this.butNotOver6 = butNotOver6;
	}

	/**
	 * @return Returns the butNotOver7.
	 */
	public BigInteger getButNotOver7()
	{
		return butNotOver7;
	}

	/**
	 * @param butNotOver7 The butNotOver7 to set.
	 */
	public void setButNotOver7( BigInteger butNotOver7 )
	{
		this.butNotOver7 = butNotOver7;
	}

	/**
	 * @return Returns the butNotOver8.
	 */
	public BigInteger getButNotOver8()
	{
		return butNotOver8;
	}

	/**
	 * @param butNotOver8 The butNotOver8 to set.
	 */
	public void setButNotOver8( BigInteger butNotOver8 )
	{
		this.butNotOver8 = butNotOver8;
	}

	/**
	 * @return Returns the butNotOver9.
	 */
	public BigInteger getButNotOver9()
	{
		return butNotOver9;
	}

	/**
	 * @param butNotOver9 The butNotOver9 to set.
	 */
	public void setButNotOver9( BigInteger butNotOver9 )
	{
		this.butNotOver9 = butNotOver9;
	}

	/**
	 * @return Returns the chargeIndicator.
	 */
	public Integer getChargeIndicator()
	{
		return chargeIndicator;
	}

	/**
	 * @param chargeIndicator The chargeIndicator to set.
	 */
	public void setChargeIndicator( Integer chargeIndicator )
	{
		this.chargeIndicator = chargeIndicator;
	}

	/**
	 * @return Returns the displayDescription.
	 */
	public Boolean getDisplayDescription()
	{
		return displayDescription;
	}

	/**
	 * @param displayDescription The displayDescription to set.
	 */
	public void setDisplayDescription( Boolean displayDescription )
	{
		this.displayDescription = displayDescription;
	}

	/**
	 * @return Returns the displayDetailUsage.
	 */
	public Boolean getDisplayDetailUsage()
	{
		return displayDetailUsage;
	}

	/**
	 * @param displayDetailUsage The displayDetailUsage to set.
	 */
	public void setDisplayDetailUsage( Boolean displayDetailUsage )
	{
		this.displayDetailUsage = displayDetailUsage;
	}

	/**
	 * @return Returns the displayRateOnBill.
	 */
	public Boolean getDisplayRateOnBill()
	{
		return displayRateOnBill;
	}

	/**
	 * @param displayRateOnBill The displayRateOnBill to set.
	 */
	public void setDisplayRateOnBill( Boolean displayRateOnBill )
	{
		this.displayRateOnBill = displayRateOnBill;
	}

	/**
	 * @return Returns the generalLedgerAccount.
	 */
	public Integer getGeneralLedgerAccount()
	{
		return generalLedgerAccount;
	}

	/**
	 * @param generalLedgerAccount The generalLedgerAccount to set.
	 */
	public void setGeneralLedgerAccount( Integer generalLedgerAccount )
	{
		this.generalLedgerAccount = generalLedgerAccount;
	}

	/**
	 * @return Returns the generalLedgerSubAccount.
	 */
	public Integer getGeneralLedgerSubAccount()
	{
		return generalLedgerSubAccount;
	}

	/**
	 * @param generalLedgerSubAccount The generalLedgerSubAccount to set.
	 */
	public void setGeneralLedgerSubAccount( Integer generalLedgerSubAccount )
	{
		this.generalLedgerSubAccount = generalLedgerSubAccount;
	}

	/**
	 * @return Returns the passThruRate.
	 */
	public Boolean getPassThruRate()
	{
		return passThruRate;
	}

	/**
	 * @param passThruRate The passThruRate to set.
	 */
	public void setPassThruRate( Boolean passThruRate )
	{
		this.passThruRate = passThruRate;
	}

	/**
	 * @return Returns the prorateDataUsageTeirs.
	 */
	public Boolean getProrateDataUsageTeirs()
	{
		return prorateDataUsageTeirs;
	}

	/**
	 * @param prorateDataUsageTeirs The prorateDataUsageTeirs to set.
	 */
	public void setProrateDataUsageTeirs( Boolean prorateDataUsageTeirs )
	{
		this.prorateDataUsageTeirs = prorateDataUsageTeirs;
	}

	/**
	 * @return Returns the ratePeriod.
	 */
	public Integer getRatePeriod()
	{
		return ratePeriod;
	}

	/**
	 * @param ratePeriod The ratePeriod to set.
	 */
	public void setRatePeriod( Integer ratePeriod )
	{
		this.ratePeriod = ratePeriod;
	}

	/**
	 * @return Returns the carryoverFeature.
	 */
	public Boolean getCarryoverFeature()
	{
		return carryoverFeature;
	}

	/**
	 * @param carryoverFeature The carryoverFeature to set.
	 */
	public void setCarryoverFeature( Boolean carryoverFeature )
	{
		this.carryoverFeature = carryoverFeature;
	}
}
