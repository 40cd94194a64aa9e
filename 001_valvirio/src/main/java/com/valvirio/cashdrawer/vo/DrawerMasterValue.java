/*
 * Holds one cash-drawer record as a mutable value object: names and status, balances, tax codes,
 * contact details, account and inventory references, limits, device settings and audit fields.
 * Each of the 44 data fields is paired with a flag that records whether its setter (or a
 * constructor) has assigned it. The all-argument constructor routes every value through the
 * setters. The copy constructor assigns fields directly and marks every flag set. Both leave
 * primaryKey equal to drawerId, and setDrawerId and setPrimaryKey keep the two in step afterwards.
 * equals, hashCode and isIdentical compare only the data fields, and getReadOnlyDrawerMasterValue
 * hands out a live, getter-only view of this instance.
 */
package com.valvirio.cashdrawer.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Every data field is a nullable wrapper or reference type, so null stands for "no value" and
 * every comparison below is written to be null-aware. The class is both Serializable and
 * Cloneable, so copies can be made by serialization, by clone() or by the copy constructor, and
 * each route treats the HasBeenSet flags differently.
 */
public class DrawerMasterValue extends AbstractDrawerMasterValue implements java.io.Serializable, Cloneable
{
	/** Field DrawerID */
	private Integer drawerId;
	/**
	 * Each HasBeenSet flag starts false and becomes true the first time its setter runs, even when
	 * the value passed is null. No shown code ever resets a flag to false, so a flag tells "never
	 * assigned" apart from "assigned null", but not whether the value changed since it was
	 * assigned. drawerId is special: it is mirrored in primaryKey, and its flag is also what
	 * hasIdentity() reports.
	 */
	private boolean drawerIdHasBeenSet = false;

	/** Field DrawerName */
	private String drawerName;
	/**
	 * drawerName and drawerStatus are plain Strings, stored untrimmed, and compared
	 * case-sensitively by equals.
	 */
	private boolean drawerNameHasBeenSet = false;

	/** Field DrawerStatus */
	private String drawerStatus;
	private boolean drawerStatusHasBeenSet = false;

	/** Field BeginningBalance */
	private java.math.BigDecimal beginningBalance;
	/**
	 * beginningBalance, amountIncoming, amountOutgoing, maxReturnOnCash, maxCreditAdjustment and
	 * maxDebitAdjustment are BigDecimal. Their equality and hash codes therefore depend on scale
	 * as well as numeric value.
	 */
	private boolean beginningBalanceHasBeenSet = false;

	/** Field AmountIncoming */
	private java.math.BigDecimal amountIncoming;
	private boolean amountIncomingHasBeenSet = false;

	/** Field AmountOutgoing */
	private java.math.BigDecimal amountOutgoing;
	private boolean amountOutgoingHasBeenSet = false;

	/** Field ReconciledUser */
	private Integer reconciledUser;
	/**
	 * reconciledUser and the other Integer fields compare by value in equals. They never compare
	 * by object identity.
	 */
	private boolean reconciledUserHasBeenSet = false;

	/** Field CityCode */
	private String cityCode;
	private boolean cityCodeHasBeenSet = false;

	/** Field CountyCode */
	private String countyCode;
	private boolean countyCodeHasBeenSet = false;

	/** Field StateCode */
	private String stateCode;
	private boolean stateCodeHasBeenSet = false;

	/** Field MiscTax1 */
	private String miscTax1;
	/**
	 * Each of the fourteen MiscTax slots has its own flag, so one slot can be assigned without
	 * marking the others as set.
	 */
	private boolean miscTax1HasBeenSet = false;

	/** Field MiscTax2 */
	private String miscTax2;
	private boolean miscTax2HasBeenSet = false;

	/** Field MiscTax3 */
	private String miscTax3;
	private boolean miscTax3HasBeenSet = false;

	/** Field MiscTax4 */
	private String miscTax4;
	private boolean miscTax4HasBeenSet = false;

	/** Field MiscTax5 */
	private String miscTax5;
	private boolean miscTax5HasBeenSet = false;

	/** Field MiscTax6 */
	private String miscTax6;
	private boolean miscTax6HasBeenSet = false;

	/** Field MiscTax7 */
	private String miscTax7;
	private boolean miscTax7HasBeenSet = false;

	/** Field MiscTax8 */
	private String miscTax8;
	private boolean miscTax8HasBeenSet = false;

	/** Field MiscTax9 */
	private String miscTax9;
	private boolean miscTax9HasBeenSet = false;

	/** Field MiscTax10 */
	private String miscTax10;
	private boolean miscTax10HasBeenSet = false;

	/** Field MiscTax11 */
	private String miscTax11;
	private boolean miscTax11HasBeenSet = false;

	/** Field MiscTax12 */
	private String miscTax12;
	private boolean miscTax12HasBeenSet = false;

	/** Field MiscTax13 */
	private String miscTax13;
	private boolean miscTax13HasBeenSet = false;

	/** Field MiscTax14 */
	private String miscTax14;
	private boolean miscTax14HasBeenSet = false;

	/** Field CustServPhone */
	private String custServPhone;
	private boolean custServPhoneHasBeenSet = false;

	/** Field CustServEmail */
	private String custServEmail;
	private boolean custServEmailHasBeenSet = false;

	/** Field CashGLAccount */
	private Integer cashGLAccount;
	/**
	 * cashGLAccount and cashGLSubAccount are stored independently. Nothing in this class checks
	 * that one is present when the other is.
	 */
	private boolean cashGLAccountHasBeenSet = false;

	/** Field CashGLSubAccount */
	private Integer cashGLSubAccount;
	private boolean cashGLSubAccountHasBeenSet = false;

	/** Field InventoryCompanyID */
	private Integer inventoryCompanyID;
	private boolean inventoryCompanyIDHasBeenSet = false;

	/** Field InventoryLocationID */
	private Integer inventoryLocationID;
	private boolean inventoryLocationIDHasBeenSet = false;

	/** Field DefaultMarket */
	private String defaultMarket;
	private boolean defaultMarketHasBeenSet = false;

	/** Field InventoryReturnLocationID */
	private Integer inventoryReturnLocationID;
	private boolean inventoryReturnLocationIDHasBeenSet = false;

	/** Field MaxReturnOnCash */
	private java.math.BigDecimal maxReturnOnCash;
	private boolean maxReturnOnCashHasBeenSet = false;

	/** Field MaxCreditAdjustment */
	private java.math.BigDecimal maxCreditAdjustment;
	private boolean maxCreditAdjustmentHasBeenSet = false;

	/** Field MaxDebitAdjustment */
	private java.math.BigDecimal maxDebitAdjustment;
	private boolean maxDebitAdjustmentHasBeenSet = false;

	/** Field DaysHoldReturnOnCheck */
	private Integer daysHoldReturnOnCheck;
	private boolean daysHoldReturnOnCheckHasBeenSet = false;

	/** Field SignaturePadCommPort */
	private String signaturePadCommPort;
	private boolean signaturePadCommPortHasBeenSet = false;

	/** Field ReceiptPrinterName */
	private String receiptPrinterName;
	private boolean receiptPrinterNameHasBeenSet = false;
	
	/** Field MerchantId */
	private String merchantId;
	private boolean merchantIdHasBeenSet = false;
	
	/** Field UpdatedBy */
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	/** Field UpdatedDate */
	private java.util.Date updatedDate;
	/**
	 * updatedDate holds a mutable java.util.Date by reference. Nothing in this class stamps it
	 * automatically: it changes only through setUpdatedDate, a constructor or clone().
	 */
	private boolean updatedDateHasBeenSet = false;

	/** Field Deleted */
	private Boolean deleted;
	/**
	 * deleted is a Boolean wrapper with three states: null, TRUE and FALSE. equals treats null and
	 * FALSE as different values.
	 */
	private boolean deletedHasBeenSet = false;

	/** Field DeletedBy */
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	/** Field DeletedDate */
	private java.util.Date deletedDate;
	/**
	 * deletedDate, like updatedDate, is a Date stored by reference. It is not tied to the deleted
	 * flag: the class accepts a date with deleted FALSE, or TRUE with no date.
	 */
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Not a separate column: it shadows drawerId and has no HasBeenSet flag of its own. It is left
	 * out of equals, hashCode, isIdentical and toString, so two values with different primaryKey
	 * but equal fields still compare equal.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false. hasIdentity() therefore reports false until
	 * setDrawerId or setPrimaryKey is called.
	 */
	public DrawerMasterValue()
	{
	}

	/**
	 * Parameters follow field declaration order. Nineteen consecutive String parameters run from
	 * cityCode to custServEmail, and several Integer and BigDecimal runs sit side by side.
	 * Swapping two neighbours still compiles and silently stores values in the wrong fields, so
	 * callers must match this order exactly.
	 */
	public DrawerMasterValue(Integer drawerId, String drawerName, String drawerStatus, java.math.BigDecimal beginningBalance, java.math.BigDecimal amountIncoming, java.math.BigDecimal amountOutgoing, Integer reconciledUser, String cityCode, String countyCode, String stateCode, String miscTax1, String miscTax2, String miscTax3, String miscTax4, String miscTax5, String miscTax6, String miscTax7, String miscTax8, String miscTax9, String miscTax10, String miscTax11, String miscTax12, String miscTax13, String miscTax14, String custServPhone, String custServEmail, Integer cashGLAccount, Integer cashGLSubAccount, Integer inventoryCompanyID, Integer inventoryLocationID, String defaultMarket, Integer inventoryReturnLocationID, java.math.BigDecimal maxReturnOnCash, java.math.BigDecimal maxCreditAdjustment, java.math.BigDecimal maxDebitAdjustment, Integer daysHoldReturnOnCheck, String signaturePadCommPort, String receiptPrinterName, String merchantId, Integer updatedBy, java.util.Date updatedDate, Boolean deleted, Integer deletedBy, java.util.Date deletedDate)
	{
		// Going through the setters instead of assigning fields marks every HasBeenSet flag true,
		// null arguments included. setDrawerId also fills primaryKey as a side effect.
		this.setDrawerId(drawerId);
		this.setDrawerName(drawerName);
		this.setDrawerStatus(drawerStatus);
		this.setBeginningBalance(beginningBalance);
		this.setAmountIncoming(amountIncoming);
		this.setAmountOutgoing(amountOutgoing);
		this.setReconciledUser(reconciledUser);
		this.setCityCode(cityCode);
		this.setCountyCode(countyCode);
		this.setStateCode(stateCode);
		this.setMiscTax1(miscTax1);
		this.setMiscTax2(miscTax2);
		this.setMiscTax3(miscTax3);
		this.setMiscTax4(miscTax4);
		this.setMiscTax5(miscTax5);
		this.setMiscTax6(miscTax6);
		this.setMiscTax7(miscTax7);
		this.setMiscTax8(miscTax8);
		this.setMiscTax9(miscTax9);
		this.setMiscTax10(miscTax10);
		this.setMiscTax11(miscTax11);
		this.setMiscTax12(miscTax12);
		this.setMiscTax13(miscTax13);
		this.setMiscTax14(miscTax14);
		this.setCustServPhone(custServPhone);
		this.setCustServEmail(custServEmail);
		this.setCashGLAccount(cashGLAccount);
		this.setCashGLSubAccount(cashGLSubAccount);
		this.setInventoryCompanyID(inventoryCompanyID);
		this.setInventoryLocationID(inventoryLocationID);
		this.setDefaultMarket(defaultMarket);
		this.setInventoryReturnLocationID(inventoryReturnLocationID);
		this.setMaxReturnOnCash(maxReturnOnCash);
		this.setMaxCreditAdjustment(maxCreditAdjustment);
		this.setMaxDebitAdjustment(maxDebitAdjustment);
		this.setDaysHoldReturnOnCheck(daysHoldReturnOnCheck);
		this.setSignaturePadCommPort(signaturePadCommPort);
		this.setReceiptPrinterName(receiptPrinterName);
		this.setMerchantId(merchantId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);

		// Reassigns primaryKey from drawerId. setDrawerId above already did the same, so both hold
		// the same value here, null included.
		this.primaryKey = getDrawerId();
	}

	/**
	 * Copies field values straight from otherValue without calling its getters or this object's
	 * setters. A null otherValue raises NullPointerException on the first field read, before
	 * anything is assigned.
	 */
	public DrawerMasterValue(DrawerMasterValue otherValue)
	{
		// References are copied, not the objects. String, Integer, BigDecimal and Boolean are
		// immutable, but the two Date fields end up shared between original and copy, so changing
		// one of those Date objects in place shows in both.
		this.drawerId = otherValue.drawerId;
		// Every flag is forced to true regardless of otherValue's own flags. A copy of a
		// default-constructed value therefore reports all 44 fields as set, although each of them
		// is null.
		this.drawerIdHasBeenSet = true;
		this.drawerName = otherValue.drawerName;
		this.drawerNameHasBeenSet = true;
		this.drawerStatus = otherValue.drawerStatus;
		this.drawerStatusHasBeenSet = true;
		this.beginningBalance = otherValue.beginningBalance;
		this.beginningBalanceHasBeenSet = true;
		this.amountIncoming = otherValue.amountIncoming;
		this.amountIncomingHasBeenSet = true;
		this.amountOutgoing = otherValue.amountOutgoing;
		this.amountOutgoingHasBeenSet = true;
		this.reconciledUser = otherValue.reconciledUser;
		this.reconciledUserHasBeenSet = true;
		this.cityCode = otherValue.cityCode;
		this.cityCodeHasBeenSet = true;
		this.countyCode = otherValue.countyCode;
		this.countyCodeHasBeenSet = true;
		this.stateCode = otherValue.stateCode;
		this.stateCodeHasBeenSet = true;
		this.miscTax1 = otherValue.miscTax1;
		this.miscTax1HasBeenSet = true;
		this.miscTax2 = otherValue.miscTax2;
		this.miscTax2HasBeenSet = true;
		this.miscTax3 = otherValue.miscTax3;
		this.miscTax3HasBeenSet = true;
		this.miscTax4 = otherValue.miscTax4;
		this.miscTax4HasBeenSet = true;
		this.miscTax5 = otherValue.miscTax5;
		this.miscTax5HasBeenSet = true;
		this.miscTax6 = otherValue.miscTax6;
		this.miscTax6HasBeenSet = true;
		this.miscTax7 = otherValue.miscTax7;
		this.miscTax7HasBeenSet = true;
		this.miscTax8 = otherValue.miscTax8;
		this.miscTax8HasBeenSet = true;
		this.miscTax9 = otherValue.miscTax9;
		this.miscTax9HasBeenSet = true;
		this.miscTax10 = otherValue.miscTax10;
		this.miscTax10HasBeenSet = true;
		this.miscTax11 = otherValue.miscTax11;
		this.miscTax11HasBeenSet = true;
		this.miscTax12 = otherValue.miscTax12;
		this.miscTax12HasBeenSet = true;
		this.miscTax13 = otherValue.miscTax13;
		this.miscTax13HasBeenSet = true;
		this.miscTax14 = otherValue.miscTax14;
		this.miscTax14HasBeenSet = true;
		this.custServPhone = otherValue.custServPhone;
		this.custServPhoneHasBeenSet = true;
		this.custServEmail = otherValue.custServEmail;
		this.custServEmailHasBeenSet = true;
		this.cashGLAccount = otherValue.cashGLAccount;
		this.cashGLAccountHasBeenSet = true;
		this.cashGLSubAccount = otherValue.cashGLSubAccount;
		this.cashGLSubAccountHasBeenSet = true;
		this.inventoryCompanyID = otherValue.inventoryCompanyID;
		this.inventoryCompanyIDHasBeenSet = true;
		this.inventoryLocationID = otherValue.inventoryLocationID;
		this.inventoryLocationIDHasBeenSet = true;
		this.defaultMarket = otherValue.defaultMarket;
		this.defaultMarketHasBeenSet = true;
		this.inventoryReturnLocationID = otherValue.inventoryReturnLocationID;
		this.inventoryReturnLocationIDHasBeenSet = true;
		this.maxReturnOnCash = otherValue.maxReturnOnCash;
		this.maxReturnOnCashHasBeenSet = true;
		this.maxCreditAdjustment = otherValue.maxCreditAdjustment;
		this.maxCreditAdjustmentHasBeenSet = true;
		this.maxDebitAdjustment = otherValue.maxDebitAdjustment;
		this.maxDebitAdjustmentHasBeenSet = true;
		this.daysHoldReturnOnCheck = otherValue.daysHoldReturnOnCheck;
		this.daysHoldReturnOnCheckHasBeenSet = true;
		this.signaturePadCommPort = otherValue.signaturePadCommPort;
		this.signaturePadCommPortHasBeenSet = true;
		this.receiptPrinterName = otherValue.receiptPrinterName;
		this.receiptPrinterNameHasBeenSet = true;
		this.merchantId = otherValue.merchantId;
		this.merchantIdHasBeenSet = true;
		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;
		// Read after drawerId has been copied, so the copy's primaryKey equals its drawerId,
		// matching the invariant the setters keep.
		this.primaryKey = getDrawerId();
	}

	public Integer getPrimaryKey()
	{
		// Returns the same value as getDrawerId(), because every shown assignment to drawerId also
		// assigns primaryKey.
		return primaryKey;
	}

	public void setPrimaryKey(Integer primaryKey)
	{
		// The same value is written again inside setDrawerId, which also sets drawerIdHasBeenSet.
		// Even setPrimaryKey(null) therefore makes hasIdentity() true.
		this.primaryKey = primaryKey;

		this.setDrawerId(primaryKey);
	}

	/**
	 * Get the DrawerID
	 */
	public Integer getDrawerId()
	{
		// A null result can mean either never set or explicitly set to null. drawerIdHasBeenSet()
		// tells the two apart.
		return drawerId;
	}

	/**
	 * Set the DrawerID
	 *
	 * @param argDrawerId
	 */
	public void setDrawerId(Integer argDrawerId)
	{
		// No validation: null or any Integer is stored, and the flag flips either way.
		drawerId = argDrawerId;
		drawerIdHasBeenSet = true;

		// Keeps primaryKey in step, so getPrimaryKey() and getDrawerId() agree after either setter
		// is used.
		this.primaryKey = argDrawerId;
	}

	public boolean drawerIdHasBeenSet()
	{
		// The same flag backs hasIdentity(), so both methods always give the same answer.
		return drawerIdHasBeenSet;
	}

	/**
	 * Get the DrawerName
	 */
	public String getDrawerName()
	{
		// Returns the stored reference as it is, with no defaulting of null to an empty string.
		return drawerName;
	}

	/**
	 * Set the DrawerName
	 *
	 * @param argDrawerName
	 */
	public void setDrawerName(String argDrawerName)
	{
		// The string is stored untrimmed. equals compares case-sensitively, so "Main" and "main"
		// make two values unequal, and an empty string is a different value from null.
		drawerName = argDrawerName;
		drawerNameHasBeenSet = true;
	}

	public boolean drawerNameHasBeenSet()
	{
		// True after any setDrawerName call or either non-default constructor, whether or not the
		// name is null.
		return drawerNameHasBeenSet;
	}

	/**
	 * Get the DrawerStatus
	 */
	public String getDrawerStatus()
	{
		return drawerStatus;
	}

	/**
	 * Set the DrawerStatus
	 *
	 * @param argDrawerStatus
	 */
	public void setDrawerStatus(String argDrawerStatus)
	{
		// Any string is accepted. This class enforces no list of allowed statuses.
		drawerStatus = argDrawerStatus;
		drawerStatusHasBeenSet = true;
	}

	public boolean drawerStatusHasBeenSet()
	{
		return drawerStatusHasBeenSet;
	}

	/**
	 * Get the BeginningBalance
	 */
	public java.math.BigDecimal getBeginningBalance()
	{
		return beginningBalance;
	}

	/**
	 * Set the BeginningBalance
	 *
	 * @param argBeginningBalance
	 */
	public void setBeginningBalance(java.math.BigDecimal argBeginningBalance)
	{
		// The BigDecimal keeps its scale. A balance set as 10.0 and one set as 10.00 make
		// otherwise identical values unequal under equals, and usually give different hash codes.
		beginningBalance = argBeginningBalance;
		beginningBalanceHasBeenSet = true;
	}

	public boolean beginningBalanceHasBeenSet()
	{
		return beginningBalanceHasBeenSet;
	}

	/**
	 * Get the AmountIncoming
	 */
	public java.math.BigDecimal getAmountIncoming()
	{
		return amountIncoming;
	}

	/**
	 * Set the AmountIncoming
	 *
	 * @param argAmountIncoming
	 */
	public void setAmountIncoming(java.math.BigDecimal argAmountIncoming)
	{
		// Nothing in this class derives one amount from the others. Negative values and null are
		// stored unchanged.
		amountIncoming = argAmountIncoming;
		amountIncomingHasBeenSet = true;
	}

	public boolean amountIncomingHasBeenSet()
	{
		return amountIncomingHasBeenSet;
	}

	/**
	 * Get the AmountOutgoing
	 */
	public java.math.BigDecimal getAmountOutgoing()
	{
		return amountOutgoing;
	}

	/**
	 * Set the AmountOutgoing
	 *
	 * @param argAmountOutgoing
	 */
	public void setAmountOutgoing(java.math.BigDecimal argAmountOutgoing)
	{
		// Stored independently of beginningBalance and amountIncoming, with no totals kept in
		// step.
		amountOutgoing = argAmountOutgoing;
		amountOutgoingHasBeenSet = true;
	}

	public boolean amountOutgoingHasBeenSet()
	{
		return amountOutgoingHasBeenSet;
	}

	/**
	 * Get the ReconciledUser
	 */
	public Integer getReconciledUser()
	{
		return reconciledUser;
	}

	/**
	 * Set the ReconciledUser
	 *
	 * @param argReconciledUser
	 */
	public void setReconciledUser(Integer argReconciledUser)
	{
		// Any Integer is accepted. No lookup or range check happens here.
		reconciledUser = argReconciledUser;
		reconciledUserHasBeenSet = true;
	}

	public boolean reconciledUserHasBeenSet()
	{
		return reconciledUserHasBeenSet;
	}

	/**
	 * Get the CityCode
	 */
	public String getCityCode()
	{
		return cityCode;
	}

	/**
	 * Set the CityCode
	 *
	 * @param argCityCode
	 */
	public void setCityCode(String argCityCode)
	{
		// cityCode, countyCode and stateCode are free-form strings. The class does not check their
		// length or that one goes with another.
		cityCode = argCityCode;
		cityCodeHasBeenSet = true;
	}

	public boolean cityCodeHasBeenSet()
	{
		return cityCodeHasBeenSet;
	}

	/**
	 * Get the CountyCode
	 */
	public String getCountyCode()
	{
		return countyCode;
	}

	/**
	 * Set the CountyCode
	 *
	 * @param argCountyCode
	 */
	public void setCountyCode(String argCountyCode)
	{
		// Stored as given. A null value prints as "null" in toString.
		countyCode = argCountyCode;
		countyCodeHasBeenSet = true;
	}

	public boolean countyCodeHasBeenSet()
	{
		return countyCodeHasBeenSet;
	}

	/**
	 * Get the StateCode
	 */
	public String getStateCode()
	{
		return stateCode;
	}

	/**
	 * Set the StateCode
	 *
	 * @param argStateCode
	 */
	public void setStateCode(String argStateCode)
	{
		// Case and surrounding spaces matter for equality, since String.equals compares exactly.
		stateCode = argStateCode;
		stateCodeHasBeenSet = true;
	}

	public boolean stateCodeHasBeenSet()
	{
		return stateCodeHasBeenSet;
	}

	/**
	 * Get the MiscTax1
	 */
	public String getMiscTax1()
	{
		return miscTax1;
	}

	/**
	 * Set the MiscTax1
	 *
	 * @param argMiscTax1
	 */
	public void setMiscTax1(String argMiscTax1)
	{
		// The fourteen MiscTax setters behave identically. Each writes only its own slot and flag,
		// and the slots take part in equals, hashCode and toString in order 1 to 14.
		miscTax1 = argMiscTax1;
		miscTax1HasBeenSet = true;
	}

	public boolean miscTax1HasBeenSet()
	{
		return miscTax1HasBeenSet;
	}

	/**
	 * Get the MiscTax2
	 */
	public String getMiscTax2()
	{
		return miscTax2;
	}

	/**
	 * Set the MiscTax2
	 *
	 * @param argMiscTax2
	 */
	public void setMiscTax2(String argMiscTax2)
	{
		// Writes only miscTax2 and its flag; the other slots keep their values.
		miscTax2 = argMiscTax2;
		miscTax2HasBeenSet = true;
	}

	public boolean miscTax2HasBeenSet()
	{
		return miscTax2HasBeenSet;
	}

	/**
	 * Get the MiscTax3
	 */
	public String getMiscTax3()
	{
		return miscTax3;
	}

	/**
	 * Set the MiscTax3
	 *
	 * @param argMiscTax3
	 */
	public void setMiscTax3(String argMiscTax3)
	{
		miscTax3 = argMiscTax3;
		miscTax3HasBeenSet = true;
	}

	public boolean miscTax3HasBeenSet()
	{
		return miscTax3HasBeenSet;
	}

	/**
	 * Get the MiscTax4
	 */
	public String getMiscTax4()
	{
		return miscTax4;
	}

	/**
	 * Set the MiscTax4
	 *
	 * @param argMiscTax4
	 */
	public void setMiscTax4(String argMiscTax4)
	{
		miscTax4 = argMiscTax4;
		miscTax4HasBeenSet = true;
	}

	public boolean miscTax4HasBeenSet()
	{
		return miscTax4HasBeenSet;
	}

	/**
	 * Get the MiscTax5
	 */
	public String getMiscTax5()
	{
		return miscTax5;
	}

	/**
	 * Set the MiscTax5
	 *
	 * @param argMiscTax5
	 */
	public void setMiscTax5(String argMiscTax5)
	{
		// Setting slot 5 leaves slots 1 to 4 untouched, so slots can be filled in any order.
		miscTax5 = argMiscTax5;
		miscTax5HasBeenSet = true;
	}

	public boolean miscTax5HasBeenSet()
	{
		return miscTax5HasBeenSet;
	}

	/**
	 * Get the MiscTax6
	 */
	public String getMiscTax6()
	{
		return miscTax6;
	}

	/**
	 * Set the MiscTax6
	 *
	 * @param argMiscTax6
	 */
	public void setMiscTax6(String argMiscTax6)
	{
		miscTax6 = argMiscTax6;
		miscTax6HasBeenSet = true;
	}

	public boolean miscTax6HasBeenSet()
	{
		return miscTax6HasBeenSet;
	}

	/**
	 * Get the MiscTax7
	 */
	public String getMiscTax7()
	{
		return miscTax7;
	}

	/**
	 * Set the MiscTax7
	 *
	 * @param argMiscTax7
	 */
	public void setMiscTax7(String argMiscTax7)
	{
		miscTax7 = argMiscTax7;
		miscTax7HasBeenSet = true;
	}

	public boolean miscTax7HasBeenSet()
	{
		return miscTax7HasBeenSet;
	}

	/**
	 * Get the MiscTax8
	 */
	public String getMiscTax8()
	{
		return miscTax8;
	}

	/**
	 * Set the MiscTax8
	 *
	 * @param argMiscTax8
	 */
	public void setMiscTax8(String argMiscTax8)
	{
		miscTax8 = argMiscTax8;
		miscTax8HasBeenSet = true;
	}

	public boolean miscTax8HasBeenSet()
	{
		return miscTax8HasBeenSet;
	}

	/**
	 * Get the MiscTax9
	 */
	public String getMiscTax9()
	{
		return miscTax9;
	}

	/**
	 * Set the MiscTax9
	 *
	 * @param argMiscTax9
	 */
	public void setMiscTax9(String argMiscTax9)
	{
		// Like the other slots, null is accepted and still marks the slot as set.
		miscTax9 = argMiscTax9;
		miscTax9HasBeenSet = true;
	}

	public boolean miscTax9HasBeenSet()
	{
		return miscTax9HasBeenSet;
	}

	/**
	 * Get the MiscTax10
	 */
	public String getMiscTax10()
	{
		return miscTax10;
	}

	/**
	 * Set the MiscTax10
	 *
	 * @param argMiscTax10
	 */
	public void setMiscTax10(String argMiscTax10)
	{
		miscTax10 = argMiscTax10;
		miscTax10HasBeenSet = true;
	}

	public boolean miscTax10HasBeenSet()
	{
		return miscTax10HasBeenSet;
	}

	/**
	 * Get the MiscTax11
	 */
	public String getMiscTax11()
	{
		return miscTax11;
	}

	/**
	 * Set the MiscTax11
	 *
	 * @param argMiscTax11
	 */
	public void setMiscTax11(String argMiscTax11)
	{
		miscTax11 = argMiscTax11;
		miscTax11HasBeenSet = true;
	}

	public boolean miscTax11HasBeenSet()
	{
		return miscTax11HasBeenSet;
	}

	/**
	 * Get the MiscTax12
	 */
	public String getMiscTax12()
	{
		return miscTax12;
	}

	/**
	 * Set the MiscTax12
	 *
	 * @param argMiscTax12
	 */
	public void setMiscTax12(String argMiscTax12)
	{
		miscTax12 = argMiscTax12;
		miscTax12HasBeenSet = true;
	}

	public boolean miscTax12HasBeenSet()
	{
		return miscTax12HasBeenSet;
	}

	/**
	 * Get the MiscTax13
	 */
	public String getMiscTax13()
	{
		return miscTax13;
	}

	/**
	 * Set the MiscTax13
	 *
	 * @param argMiscTax13
	 */
	public void setMiscTax13(String argMiscTax13)
	{
		miscTax13 = argMiscTax13;
		miscTax13HasBeenSet = true;
	}

	public boolean miscTax13HasBeenSet()
	{
		return miscTax13HasBeenSet;
	}

	/**
	 * Get the MiscTax14
	 */
	public String getMiscTax14()
	{
		return miscTax14;
	}

	/**
	 * Set the MiscTax14
	 *
	 * @param argMiscTax14
	 */
	public void setMiscTax14(String argMiscTax14)
	{
		// Last of the fourteen slots; it closes the MiscTax group in equals and hashCode.
		miscTax14 = argMiscTax14;
		miscTax14HasBeenSet = true;
	}

	public boolean miscTax14HasBeenSet()
	{
		return miscTax14HasBeenSet;
	}

	/**
	 * Get the CustServPhone
	 */
	public String getCustServPhone()
	{
		return custServPhone;
	}

	/**
	 * Set the CustServPhone
	 *
	 * @param argCustServPhone
	 */
	public void setCustServPhone(String argCustServPhone)
	{
		// Stored as given, with no format checking of the phone text.
		custServPhone = argCustServPhone;
		custServPhoneHasBeenSet = true;
	}

	public boolean custServPhoneHasBeenSet()
	{
		return custServPhoneHasBeenSet;
	}

	/**
	 * Get the CustServEmail
	 */
	public String getCustServEmail()
	{
		return custServEmail;
	}

	/**
	 * Set the CustServEmail
	 *
	 * @param argCustServEmail
	 */
	public void setCustServEmail(String argCustServEmail)
	{
		// Stored as given, with no format checking of the address text.
		custServEmail = argCustServEmail;
		custServEmailHasBeenSet = true;
	}

	public boolean custServEmailHasBeenSet()
	{
		return custServEmailHasBeenSet;
	}

	/**
	 * Get the CashGLAccount
	 */
	public Integer getCashGLAccount()
	{
		return cashGLAccount;
	}

	/**
	 * Set the CashGLAccount
	 *
	 * @param argCashGLAccount
	 */
	public void setCashGLAccount(Integer argCashGLAccount)
	{
		// An Integer reference. It is not checked against cashGLSubAccount.
		cashGLAccount = argCashGLAccount;
		cashGLAccountHasBeenSet = true;
	}

	public boolean cashGLAccountHasBeenSet()
	{
		return cashGLAccountHasBeenSet;
	}

	/**
	 * Get the CashGLSubAccount
	 */
	public Integer getCashGLSubAccount()
	{
		return cashGLSubAccount;
	}

	/**
	 * Set the CashGLSubAccount
	 *
	 * @param argCashGLSubAccount
	 */
	public void setCashGLSubAccount(Integer argCashGLSubAccount)
	{
		// Independent of cashGLAccount: either may be null while the other is set.
		cashGLSubAccount = argCashGLSubAccount;
		cashGLSubAccountHasBeenSet = true;
	}

	public boolean cashGLSubAccountHasBeenSet()
	{
		return cashGLSubAccountHasBeenSet;
	}

	/**
	 * Get the InventoryCompanyID
	 */
	public Integer getInventoryCompanyID()
	{
		return inventoryCompanyID;
	}

	/**
	 * Set the InventoryCompanyID
	 *
	 * @param argInventoryCompanyID
	 */
	public void setInventoryCompanyID(Integer argInventoryCompanyID)
	{
		// Stored as given. No existence check is made for the referenced id.
		inventoryCompanyID = argInventoryCompanyID;
		inventoryCompanyIDHasBeenSet = true;
	}

	public boolean inventoryCompanyIDHasBeenSet()
	{
		return inventoryCompanyIDHasBeenSet;
	}

	/**
	 * Get the InventoryLocationID
	 */
	public Integer getInventoryLocationID()
	{
		return inventoryLocationID;
	}

	/**
	 * Set the InventoryLocationID
	 *
	 * @param argInventoryLocationID
	 */
	public void setInventoryLocationID(Integer argInventoryLocationID)
	{
		// Independent of inventoryReturnLocationID. The two may hold the same or different ids.
		inventoryLocationID = argInventoryLocationID;
		inventoryLocationIDHasBeenSet = true;
	}

	public boolean inventoryLocationIDHasBeenSet()
	{
		return inventoryLocationIDHasBeenSet;
	}

	/**
	 * Get the DefaultMarket
	 */
	public String getDefaultMarket()
	{
		return defaultMarket;
	}

	/**
	 * Set the DefaultMarket
	 *
	 * @param argDefaultMarket
	 */
	public void setDefaultMarket(String argDefaultMarket)
	{
		// Free-form string, compared exactly in equals.
		defaultMarket = argDefaultMarket;
		defaultMarketHasBeenSet = true;
	}

	public boolean defaultMarketHasBeenSet()
	{
		return defaultMarketHasBeenSet;
	}

	/**
	 * Get the InventoryReturnLocationID
	 */
	public Integer getInventoryReturnLocationID()
	{
		return inventoryReturnLocationID;
	}

	/**
	 * Set the InventoryReturnLocationID
	 *
	 * @param argInventoryReturnLocationID
	 */
	public void setInventoryReturnLocationID(Integer argInventoryReturnLocationID)
	{
		// Any Integer, or null, is stored.
		inventoryReturnLocationID = argInventoryReturnLocationID;
		inventoryReturnLocationIDHasBeenSet = true;
	}

	public boolean inventoryReturnLocationIDHasBeenSet()
	{
		return inventoryReturnLocationIDHasBeenSet;
	}

	/**
	 * Get the MaxReturnOnCash
	 */
	public java.math.BigDecimal getMaxReturnOnCash()
	{
		return maxReturnOnCash;
	}

	/**
	 * Set the MaxReturnOnCash
	 *
	 * @param argMaxReturnOnCash
	 */
	public void setMaxReturnOnCash(java.math.BigDecimal argMaxReturnOnCash)
	{
		// A limit stored as given. No amount is compared against it in this class, and null or a
		// negative value is accepted.
		maxReturnOnCash = argMaxReturnOnCash;
		maxReturnOnCashHasBeenSet = true;
	}

	public boolean maxReturnOnCashHasBeenSet()
	{
		return maxReturnOnCashHasBeenSet;
	}

	/**
	 * Get the MaxCreditAdjustment
	 */
	public java.math.BigDecimal getMaxCreditAdjustment()
	{
		return maxCreditAdjustment;
	}

	/**
	 * Set the MaxCreditAdjustment
	 *
	 * @param argMaxCreditAdjustment
	 */
	public void setMaxCreditAdjustment(java.math.BigDecimal argMaxCreditAdjustment)
	{
		// Same handling as maxReturnOnCash: stored with its scale, and the scale affects equals
		// and hashCode.
		maxCreditAdjustment = argMaxCreditAdjustment;
		maxCreditAdjustmentHasBeenSet = true;
	}

	public boolean maxCreditAdjustmentHasBeenSet()
	{
		return maxCreditAdjustmentHasBeenSet;
	}

	/**
	 * Get the MaxDebitAdjustment
	 */
	public java.math.BigDecimal getMaxDebitAdjustment()
	{
		return maxDebitAdjustment;
	}

	/**
	 * Set the MaxDebitAdjustment
	 *
	 * @param argMaxDebitAdjustment
	 */
	public void setMaxDebitAdjustment(java.math.BigDecimal argMaxDebitAdjustment)
	{
		// Stored as given. Scale matters for equality, as with the other BigDecimal fields.
		maxDebitAdjustment = argMaxDebitAdjustment;
		maxDebitAdjustmentHasBeenSet = true;
	}

	public boolean maxDebitAdjustmentHasBeenSet()
	{
		return maxDebitAdjustmentHasBeenSet;
	}

	/**
	 * Get the DaysHoldReturnOnCheck
	 */
	public Integer getDaysHoldReturnOnCheck()
	{
		return daysHoldReturnOnCheck;
	}

	/**
	 * Set the DaysHoldReturnOnCheck
	 *
	 * @param argDaysHoldReturnOnCheck
	 */
	public void setDaysHoldReturnOnCheck(Integer argDaysHoldReturnOnCheck)
	{
		// Any Integer, including zero, negative or null, is stored unchanged. No unit conversion
		// happens here.
		daysHoldReturnOnCheck = argDaysHoldReturnOnCheck;
		daysHoldReturnOnCheckHasBeenSet = true;
	}

	public boolean daysHoldReturnOnCheckHasBeenSet()
	{
		return daysHoldReturnOnCheckHasBeenSet;
	}

	/**
	 * Get the SignaturePadCommPort
	 */
	public String getSignaturePadCommPort()
	{
		return signaturePadCommPort;
	}

	/**
	 * Set the SignaturePadCommPort
	 *
	 * @param argSignaturePadCommPort
	 */
	public void setSignaturePadCommPort(String argSignaturePadCommPort)
	{
		// Plain string, passed through without checking what it names.
		signaturePadCommPort = argSignaturePadCommPort;
		signaturePadCommPortHasBeenSet = true;
	}

	public boolean signaturePadCommPortHasBeenSet()
	{
		return signaturePadCommPortHasBeenSet;
	}

	/**
	 * Get the ReceiptPrinterName
	 */
	public String getReceiptPrinterName()
	{
		return receiptPrinterName;
	}

	/**
	 * Set the ReceiptPrinterName
	 *
	 * @param argReceiptPrinterName
	 */
	public void setReceiptPrinterName(String argReceiptPrinterName)
	{
		// Plain string, passed through without checking what it names.
		receiptPrinterName = argReceiptPrinterName;
		receiptPrinterNameHasBeenSet = true;
	}

	public boolean receiptPrinterNameHasBeenSet()
	{
		return receiptPrinterNameHasBeenSet;
	}

	/**
	 * Get the MerchantId
	 */
	public String getMerchantId()
	{
		return merchantId;
	}

	/**
	 * Set the MerchantId
	 *
	 * @param argMerchantId
	 */
	public void setMerchantId(String argMerchantId)
	{
		// Plain string, compared exactly in equals.
		merchantId = argMerchantId;
		merchantIdHasBeenSet = true;
	}

	public boolean merchantIdHasBeenSet()
	{
		return merchantIdHasBeenSet;
	}
	/**
	 * Get the UpdatedBy
	 */
	public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	/**
	 * Set the UpdatedBy
	 *
	 * @param argUpdatedBy
	 */
	public void setUpdatedBy(Integer argUpdatedBy)
	{
		// Not set automatically by the other setters. It changes only when called directly or
		// through a constructor.
		updatedBy = argUpdatedBy;
		updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	/**
	 * Get the UpdatedDate
	 */
	public java.util.Date getUpdatedDate()
	{
		// Returns the internal Date reference, not a copy.
		return updatedDate;
	}

	/**
	 * Set the UpdatedDate
	 *
	 * @param argUpdatedDate
	 */
	public void setUpdatedDate(java.util.Date argUpdatedDate)
	{
		// Keeps the caller's Date object, not a copy. Later in-place changes to that object show
		// up here and in equals and hashCode results.
		updatedDate = argUpdatedDate;
		updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	/**
	 * Get the Deleted
	 */
	public Boolean getDeleted()
	{
		// Returns the wrapper, so callers unboxing it must handle null.
		return deleted;
	}

	/**
	 * Set the Deleted
	 *
	 * @param argDeleted
	 */
	public void setDeleted(Boolean argDeleted)
	{
		// Boolean.TRUE, Boolean.FALSE and null are three distinct states. Nothing ties this to
		// deletedBy or deletedDate.
		deleted = argDeleted;
		deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	/**
	 * Get the DeletedBy
	 */
	public Integer getDeletedBy()
	{
		return deletedBy;
	}

	/**
	 * Set the DeletedBy
	 *
	 * @param argDeletedBy
	 */
	public void setDeletedBy(Integer argDeletedBy)
	{
		// Independent of deleted: setting it does not change the deleted field.
		deletedBy = argDeletedBy;
		deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	/**
	 * Get the DeletedDate
	 */
	public java.util.Date getDeletedDate()
	{
		// Returns the internal Date reference, not a copy.
		return deletedDate;
	}

	/**
	 * Set the DeletedDate
	 *
	 * @param argDeletedDate
	 */
	public void setDeletedDate(java.util.Date argDeletedDate)
	{
		// Stores the reference as given, like setUpdatedDate.
		deletedDate = argDeletedDate;
		deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	public String toString()
	{
		// Builds one line shaped like {drawerId=7 drawerName=Front ...}, with the 44 fields in
		// declaration order and separated by spaces. Flags and primaryKey are not shown.
		StringBuffer str = new StringBuffer();

		str.append('{');
		// String concatenation turns null into the text "null". BigDecimal prints through its own
		// toString, which can use exponent notation for some scales. Date prints through
		// Date.toString in the default time zone.
		str.append("drawerId=" + getDrawerId());
		str.append(" drawerName=" + getDrawerName());
		str.append(" drawerStatus=" + getDrawerStatus());
		str.append(" beginningBalance=" + getBeginningBalance());
		str.append(" amountIncoming=" + getAmountIncoming());
		str.append(" amountOutgoing=" + getAmountOutgoing());
		str.append(" reconciledUser=" + getReconciledUser());
		str.append(" cityCode=" + getCityCode());
		str.append(" countyCode=" + getCountyCode());
		str.append(" stateCode=" + getStateCode());
		str.append(" miscTax1=" + getMiscTax1());
		str.append(" miscTax2=" + getMiscTax2());
		str.append(" miscTax3=" + getMiscTax3());
		str.append(" miscTax4=" + getMiscTax4());
		str.append(" miscTax5=" + getMiscTax5());
		str.append(" miscTax6=" + getMiscTax6());
		str.append(" miscTax7=" + getMiscTax7());
		str.append(" miscTax8=" + getMiscTax8());
		str.append(" miscTax9=" + getMiscTax9());
		str.append(" miscTax10=" + getMiscTax10());
		str.append(" miscTax11=" + getMiscTax11());
		str.append(" miscTax12=" + getMiscTax12());
		str.append(" miscTax13=" + getMiscTax13());
		str.append(" miscTax14=" + getMiscTax14());
		str.append(" custServPhone=" + getCustServPhone());
		str.append(" custServEmail=" + getCustServEmail());
		str.append(" cashGLAccount=" + getCashGLAccount());
		str.append(" cashGLSubAccount=" + getCashGLSubAccount());
		str.append(" inventoryCompanyID=" + getInventoryCompanyID());
		str.append(" inventoryLocationID=" + getInventoryLocationID());
		str.append(" defaultMarket=" + getDefaultMarket());
		str.append(" inventoryReturnLocationID=" + getInventoryReturnLocationID());
		str.append(" maxReturnOnCash=" + getMaxReturnOnCash());
		str.append(" maxCreditAdjustment=" + getMaxCreditAdjustment());
		str.append(" maxDebitAdjustment=" + getMaxDebitAdjustment());
		str.append(" daysHoldReturnOnCheck=" + getDaysHoldReturnOnCheck());
		str.append(" signaturePadCommPort=" + getSignaturePadCommPort());
		str.append(" receiptPrinterName=" + getReceiptPrinterName());
		str.append(" merchantId=" + getMerchantId());
		str.append(" updatedBy=" + getUpdatedBy());
		str.append(" updatedDate=" + getUpdatedDate());
		str.append(" deleted=" + getDeleted());
		str.append(" deletedBy=" + getDeletedBy());
		str.append(" deletedDate=" + getDeletedDate());
		str.append('}');

		// The StringBuffer is local to this call, so its synchronization has no effect on the
		// result.
		return (str.toString());
	}

	protected boolean hasIdentity()
	{
		// Reports only whether drawerId has ever been assigned, not whether it is non-null. A
		// value built through the all-argument constructor with a null drawerId still returns
		// true.
		return drawerIdHasBeenSet;
	}

	public boolean isIdentical(Object other)
	{
		// Checks the same 44 fields as equals, null-safely, and returns the same answer for every
		// argument. It walks every field without early return, but && stops calling equals once
		// lEquals has become false.
		if (other instanceof DrawerMasterValue)
		{
			DrawerMasterValue that = (DrawerMasterValue) other;
			// Starts true and is ANDed with each field's result, so a single mismatch makes the
			// final answer false.
			boolean lEquals = true;

			// Null on this side matches only null on the other side. A non-null field delegates to
			// its own equals, which returns false for a null argument.
			if (this.drawerId == null)
			{
				lEquals = lEquals && (that.drawerId == null);
			} else
			{
				lEquals = lEquals && this.drawerId.equals(that.drawerId);
			}

			if (this.drawerName == null)
			{
				lEquals = lEquals && (that.drawerName == null);
			} else
			{
				lEquals = lEquals && this.drawerName.equals(that.drawerName);
			}

			if (this.drawerStatus == null)
			{
				lEquals = lEquals && (that.drawerStatus == null);
			} else
			{
				lEquals = lEquals && this.drawerStatus.equals(that.drawerStatus);
			}

			if (this.beginningBalance == null)
			{
				lEquals = lEquals && (that.beginningBalance == null);
			} else
			{
				// BigDecimal.equals compares scale as well as value, so 2.5 and 2.50 count as
				// different here.
				lEquals = lEquals && this.beginningBalance.equals(that.beginningBalance);
			}

			if (this.amountIncoming == null)
			{
				lEquals = lEquals && (that.amountIncoming == null);
			} else
			{
				lEquals = lEquals && this.amountIncoming.equals(that.amountIncoming);
			}

			if (this.amountOutgoing == null)
			{
				lEquals = lEquals && (that.amountOutgoing == null);
			} else
			{
				lEquals = lEquals && this.amountOutgoing.equals(that.amountOutgoing);
			}

			if (this.reconciledUser == null)
			{
				lEquals = lEquals && (that.reconciledUser == null);
			} else
			{
				lEquals = lEquals && this.reconciledUser.equals(that.reconciledUser);
			}

			if (this.cityCode == null)
			{
				lEquals = lEquals && (that.cityCode == null);
			} else
			{
				lEquals = lEquals && this.cityCode.equals(that.cityCode);
			}

			if (this.countyCode == null)
			{
				lEquals = lEquals && (that.countyCode == null);
			} else
			{
				lEquals = lEquals && this.countyCode.equals(that.countyCode);
			}

			if (this.stateCode == null)
			{
				lEquals = lEquals && (that.stateCode == null);
			} else
			{
				lEquals = lEquals && this.stateCode.equals(that.stateCode);
			}

			if (this.miscTax1 == null)
			{
				lEquals = lEquals && (that.miscTax1 == null);
			} else
			{
				lEquals = lEquals && this.miscTax1.equals(that.miscTax1);
			}

			if (this.miscTax2 == null)
			{
				lEquals = lEquals && (that.miscTax2 == null);
			} else
			{
				lEquals = lEquals && this.miscTax2.equals(that.miscTax2);
			}

			if (this.miscTax3 == null)
			{
				lEquals = lEquals && (that.miscTax3 == null);
			} else
			{
				lEquals = lEquals && this.miscTax3.equals(that.miscTax3);
			}

			if (this.miscTax4 == null)
			{
				lEquals = lEquals && (that.miscTax4 == null);
			} else
			{
				lEquals = lEquals && this.miscTax4.equals(that.miscTax4);
			}

			if (this.miscTax5 == null)
			{
				lEquals = lEquals && (that.miscTax5 == null);
			} else
			{
				lEquals = lEquals && this.miscTax5.equals(that.miscTax5);
			}

			if (this.miscTax6 == null)
			{
				lEquals = lEquals && (that.miscTax6 == null);
			} else
			{
				lEquals = lEquals && this.miscTax6.equals(that.miscTax6);
			}

			if (this.miscTax7 == null)
			{
				lEquals = lEquals && (that.miscTax7 == null);
			} else
			{
				lEquals = lEquals && this.miscTax7.equals(that.miscTax7);
			}

			if (this.miscTax8 == null)
			{
				lEquals = lEquals && (that.miscTax8 == null);
			} else
			{
				lEquals = lEquals && this.miscTax8.equals(that.miscTax8);
			}

			if (this.miscTax9 == null)
			{
				lEquals = lEquals && (that.miscTax9 == null);
			} else
			{
				lEquals = lEquals && this.miscTax9.equals(that.miscTax9);
			}

			if (this.miscTax10 == null)
			{
				lEquals = lEquals && (that.miscTax10 == null);
			} else
			{
				lEquals = lEquals && this.miscTax10.equals(that.miscTax10);
			}

			if (this.miscTax11 == null)
			{
				lEquals = lEquals && (that.miscTax11 == null);
			} else
			{
				lEquals = lEquals && this.miscTax11.equals(that.miscTax11);
			}

			if (this.miscTax12 == null)
			{
				lEquals = lEquals && (that.miscTax12 == null);
			} else
			{
				lEquals = lEquals && this.miscTax12.equals(that.miscTax12);
			}

			if (this.miscTax13 == null)
			{
				lEquals = lEquals && (that.miscTax13 == null);
			} else
			{
				lEquals = lEquals && this.miscTax13.equals(that.miscTax13);
			}

			if (this.miscTax14 == null)
			{
				lEquals = lEquals && (that.miscTax14 == null);
			} else
			{
				lEquals = lEquals && this.miscTax14.equals(that.miscTax14);
			}

			if (this.custServPhone == null)
			{
				lEquals = lEquals && (that.custServPhone == null);
			} else
			{
				lEquals = lEquals && this.custServPhone.equals(that.custServPhone);
			}

			if (this.custServEmail == null)
			{
				lEquals = lEquals && (that.custServEmail == null);
			} else
			{
				lEquals = lEquals && this.custServEmail.equals(that.custServEmail);
			}

			if (this.cashGLAccount == null)
			{
				lEquals = lEquals && (that.cashGLAccount == null);
			} else
			{
				lEquals = lEquals && this.cashGLAccount.equals(that.cashGLAccount);
			}

			if (this.cashGLSubAccount == null)
			{
				lEquals = lEquals && (that.cashGLSubAccount == null);
			} else
			{
				lEquals = lEquals && this.cashGLSubAccount.equals(that.cashGLSubAccount);
			}

			if (this.inventoryCompanyID == null)
			{
				lEquals = lEquals && (that.inventoryCompanyID == null);
			} else
			{
				lEquals = lEquals && this.inventoryCompanyID.equals(that.inventoryCompanyID);
			}

			if (this.inventoryLocationID == null)
			{
				lEquals = lEquals && (that.inventoryLocationID == null);
			} else
			{
				lEquals = lEquals && this.inventoryLocationID.equals(that.inventoryLocationID);
			}

			if (this.defaultMarket == null)
			{
				lEquals = lEquals && (that.defaultMarket == null);
			} else
			{
				lEquals = lEquals && this.defaultMarket.equals(that.defaultMarket);
			}

			if (this.inventoryReturnLocationID == null)
			{
				lEquals = lEquals && (that.inventoryReturnLocationID == null);
			} else
			{
				lEquals = lEquals && this.inventoryReturnLocationID.equals(that.inventoryReturnLocationID);
			}

			if (this.maxReturnOnCash == null)
			{
				lEquals = lEquals && (that.maxReturnOnCash == null);
			} else
			{
				lEquals = lEquals && this.maxReturnOnCash.equals(that.maxReturnOnCash);
			}

			if (this.maxCreditAdjustment == null)
			{
				lEquals = lEquals && (that.maxCreditAdjustment == null);
			} else
			{
				lEquals = lEquals && this.maxCreditAdjustment.equals(that.maxCreditAdjustment);
			}

			if (this.maxDebitAdjustment == null)
			{
				lEquals = lEquals && (that.maxDebitAdjustment == null);
			} else
			{
				lEquals = lEquals && this.maxDebitAdjustment.equals(that.maxDebitAdjustment);
			}

			if (this.daysHoldReturnOnCheck == null)
			{
				lEquals = lEquals && (that.daysHoldReturnOnCheck == null);
			} else
			{
				lEquals = lEquals && this.daysHoldReturnOnCheck.equals(that.daysHoldReturnOnCheck);
			}

			if (this.signaturePadCommPort == null)
			{
				lEquals = lEquals && (that.signaturePadCommPort == null);
			} else
			{
				lEquals = lEquals && this.signaturePadCommPort.equals(that.signaturePadCommPort);
			}

			if (this.receiptPrinterName == null)
			{
				lEquals = lEquals && (that.receiptPrinterName == null);
			} else
			{
				lEquals = lEquals && this.receiptPrinterName.equals(that.receiptPrinterName);
			}
			if (this.merchantId == null)
			{
				lEquals = lEquals && (that.merchantId == null);
			} else
			{
				lEquals = lEquals && this.merchantId.equals(that.merchantId);
			}
			if (this.updatedBy == null)
			{
				lEquals = lEquals && (that.updatedBy == null);
			} else
			{
				lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
			}

			if (this.updatedDate == null)
			{
				lEquals = lEquals && (that.updatedDate == null);
			} else
			{
				// Date.equals compares millisecond timestamps, so two distinct Date objects for
				// the same instant match.
				lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
			}

			if (this.deleted == null)
			{
				lEquals = lEquals && (that.deleted == null);
			} else
			{
				lEquals = lEquals && this.deleted.equals(that.deleted);
			}

			if (this.deletedBy == null)
			{
				lEquals = lEquals && (that.deletedBy == null);
			} else
			{
				lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
			}

			if (this.deletedDate == null)
			{
				lEquals = lEquals && (that.deletedDate == null);
			} else
			{
				lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
			}

			// True only when every one of the 44 comparisons held.
			return lEquals;
		} else
		{
			// Also reached for a null argument, since instanceof is false for null.
			return false;
		}
	}

	public boolean equals(Object other)
	{
		// Rejects null and other types. It then casts so that the call binds to the typed overload
		// below; without the cast this line would call equals(Object) again and recurse without
		// end.
		if (!(other instanceof DrawerMasterValue))
			return false;
		return this.equals((DrawerMasterValue) other);
	}

	public boolean equals(DrawerMasterValue that)
	{
		// Identity shortcut: an object equals itself without any field being read.
		if (this == that)
			return true;
		if (null == that)
			return false;

		// A reference mismatch alone is not a difference. Two distinct Integer objects holding 5
		// fail !=, reach equals, and compare equal. The method returns false only when exactly one
		// side is null or equals says no. Both null, or the same object, skips the inner checks.
		if (this.drawerId != that.drawerId)
		{
			if (this.drawerId == null || that.drawerId == null)
			{
				return false;
			}
			if (!this.drawerId.equals(that.drawerId))
			{
				return false;
			}
		}

		if (this.drawerName != that.drawerName)
		{
			if (this.drawerName == null || that.drawerName == null)
			{
				return false;
			}
			if (!this.drawerName.equals(that.drawerName))
			{
				return false;
			}
		}

		if (this.drawerStatus != that.drawerStatus)
		{
			if (this.drawerStatus == null || that.drawerStatus == null)
			{
				return false;
			}
			if (!this.drawerStatus.equals(that.drawerStatus))
			{
				return false;
			}
		}

		if (this.beginningBalance != that.beginningBalance)
		{
			if (this.beginningBalance == null || that.beginningBalance == null)
			{
				return false;
			}
			// Scale matters: 10.0 against 10.00 returns false here even though the amounts are
			// numerically equal.
			if (!this.beginningBalance.equals(that.beginningBalance))
			{
				return false;
			}
		}

		if (this.amountIncoming != that.amountIncoming)
		{
			if (this.amountIncoming == null || that.amountIncoming == null)
			{
				return false;
			}
			if (!this.amountIncoming.equals(that.amountIncoming))
			{
				return false;
			}
		}

		if (this.amountOutgoing != that.amountOutgoing)
		{
			if (this.amountOutgoing == null || that.amountOutgoing == null)
			{
				return false;
			}
			if (!this.amountOutgoing.equals(that.amountOutgoing))
			{
				return false;
			}
		}

		if (this.reconciledUser != that.reconciledUser)
		{
			if (this.reconciledUser == null || that.reconciledUser == null)
			{
				return false;
			}
			if (!this.reconciledUser.equals(that.reconciledUser))
			{
				return false;
			}
		}

		if (this.cityCode != that.cityCode)
		{
			if (this.cityCode == null || that.cityCode == null)
			{
				return false;
			}
			if (!this.cityCode.equals(that.cityCode))
			{
				return false;
			}
		}

		if (this.countyCode != that.countyCode)
		{
			if (this.countyCode == null || that.countyCode == null)
			{
				return false;
			}
			if (!this.countyCode.equals(that.countyCode))
			{
				return false;
			}
		}

		if (this.stateCode != that.stateCode)
		{
			if (this.stateCode == null || that.stateCode == null)
			{
				return false;
			}
			if (!this.stateCode.equals(that.stateCode))
			{
				return false;
			}
		}

		if (this.miscTax1 != that.miscTax1)
		{
			if (this.miscTax1 == null || that.miscTax1 == null)
			{
				return false;
			}
			if (!this.miscTax1.equals(that.miscTax1))
			{
				return false;
			}
		}

		if (this.miscTax2 != that.miscTax2)
		{
			if (this.miscTax2 == null || that.miscTax2 == null)
			{
				return false;
			}
			if (!this.miscTax2.equals(that.miscTax2))
			{
				return false;
			}
		}

		if (this.miscTax3 != that.miscTax3)
		{
			if (this.miscTax3 == null || that.miscTax3 == null)
			{
				return false;
			}
			if (!this.miscTax3.equals(that.miscTax3))
			{
				return false;
			}
		}

		if (this.miscTax4 != that.miscTax4)
		{
			if (this.miscTax4 == null || that.miscTax4 == null)
			{
				return false;
			}
			if (!this.miscTax4.equals(that.miscTax4))
			{
				return false;
			}
		}

		if (this.miscTax5 != that.miscTax5)
		{
			if (this.miscTax5 == null || that.miscTax5 == null)
			{
				return false;
			}
			if (!this.miscTax5.equals(that.miscTax5))
			{
				return false;
			}
		}

		if (this.miscTax6 != that.miscTax6)
		{
			if (this.miscTax6 == null || that.miscTax6 == null)
			{
				return false;
			}
			if (!this.miscTax6.equals(that.miscTax6))
			{
				return false;
			}
		}

		if (this.miscTax7 != that.miscTax7)
		{
			if (this.miscTax7 == null || that.miscTax7 == null)
			{
				return false;
			}
			if (!this.miscTax7.equals(that.miscTax7))
			{
				return false;
			}
		}

		if (this.miscTax8 != that.miscTax8)
		{
			if (this.miscTax8 == null || that.miscTax8 == null)
			{
				return false;
			}
			if (!this.miscTax8.equals(that.miscTax8))
			{
				return false;
			}
		}

		if (this.miscTax9 != that.miscTax9)
		{
			if (this.miscTax9 == null || that.miscTax9 == null)
			{
				return false;
			}
			if (!this.miscTax9.equals(that.miscTax9))
			{
				return false;
			}
		}

		if (this.miscTax10 != that.miscTax10)
		{
			if (this.miscTax10 == null || that.miscTax10 == null)
			{
				return false;
			}
			if (!this.miscTax10.equals(that.miscTax10))
			{
				return false;
			}
		}

		if (this.miscTax11 != that.miscTax11)
		{
			if (this.miscTax11 == null || that.miscTax11 == null)
			{
				return false;
			}
			if (!this.miscTax11.equals(that.miscTax11))
			{
				return false;
			}
		}

		if (this.miscTax12 != that.miscTax12)
		{
			if (this.miscTax12 == null || that.miscTax12 == null)
			{
				return false;
			}
			if (!this.miscTax12.equals(that.miscTax12))
			{
				return false;
			}
		}

		if (this.miscTax13 != that.miscTax13)
		{
			if (this.miscTax13 == null || that.miscTax13 == null)
			{
				return false;
			}
			if (!this.miscTax13.equals(that.miscTax13))
			{
				return false;
			}
		}

		if (this.miscTax14 != that.miscTax14)
		{
			if (this.miscTax14 == null || that.miscTax14 == null)
			{
				return false;
			}
			if (!this.miscTax14.equals(that.miscTax14))
			{
				return false;
			}
		}

		if (this.custServPhone != that.custServPhone)
		{
			if (this.custServPhone == null || that.custServPhone == null)
			{
				return false;
			}
			if (!this.custServPhone.equals(that.custServPhone))
			{
				return false;
			}
		}

		if (this.custServEmail != that.custServEmail)
		{
			if (this.custServEmail == null || that.custServEmail == null)
			{
				return false;
			}
			if (!this.custServEmail.equals(that.custServEmail))
			{
				return false;
			}
		}

		if (this.cashGLAccount != that.cashGLAccount)
		{
			if (this.cashGLAccount == null || that.cashGLAccount == null)
			{
				return false;
			}
			if (!this.cashGLAccount.equals(that.cashGLAccount))
			{
				return false;
			}
		}

		if (this.cashGLSubAccount != that.cashGLSubAccount)
		{
			if (this.cashGLSubAccount == null || that.cashGLSubAccount == null)
			{
				return false;
			}
			if (!this.cashGLSubAccount.equals(that.cashGLSubAccount))
			{
				return false;
			}
		}

		if (this.inventoryCompanyID != that.inventoryCompanyID)
		{
			if (this.inventoryCompanyID == null || that.inventoryCompanyID == null)
			{
				return false;
			}
			if (!this.inventoryCompanyID.equals(that.inventoryCompanyID))
			{
				return false;
			}
		}

		if (this.inventoryLocationID != that.inventoryLocationID)
		{
			if (this.inventoryLocationID == null || that.inventoryLocationID == null)
			{
				return false;
			}
			if (!this.inventoryLocationID.equals(that.inventoryLocationID))
			{
				return false;
			}
		}

		if (this.defaultMarket != that.defaultMarket)
		{
			if (this.defaultMarket == null || that.defaultMarket == null)
			{
				return false;
			}
			if (!this.defaultMarket.equals(that.defaultMarket))
			{
				return false;
			}
		}

		if (this.inventoryReturnLocationID != that.inventoryReturnLocationID)
		{
			if (this.inventoryReturnLocationID == null || that.inventoryReturnLocationID == null)
			{
				return false;
			}
			if (!this.inventoryReturnLocationID.equals(that.inventoryReturnLocationID))
			{
				return false;
			}
		}

		if (this.maxReturnOnCash != that.maxReturnOnCash)
		{
			if (this.maxReturnOnCash == null || that.maxReturnOnCash == null)
			{
				return false;
			}
			if (!this.maxReturnOnCash.equals(that.maxReturnOnCash))
			{
				return false;
			}
		}

		if (this.maxCreditAdjustment != that.maxCreditAdjustment)
		{
			if (this.maxCreditAdjustment == null || that.maxCreditAdjustment == null)
			{
				return false;
			}
			if (!this.maxCreditAdjustment.equals(that.maxCreditAdjustment))
			{
				return false;
			}
		}

		if (this.maxDebitAdjustment != that.maxDebitAdjustment)
		{
			if (this.maxDebitAdjustment == null || that.maxDebitAdjustment == null)
			{
				return false;
			}
			if (!this.maxDebitAdjustment.equals(that.maxDebitAdjustment))
			{
				return false;
			}
		}

		if (this.daysHoldReturnOnCheck != that.daysHoldReturnOnCheck)
		{
			if (this.daysHoldReturnOnCheck == null || that.daysHoldReturnOnCheck == null)
			{
				return false;
			}
			if (!this.daysHoldReturnOnCheck.equals(that.daysHoldReturnOnCheck))
			{
				return false;
			}
		}

		if (this.signaturePadCommPort != that.signaturePadCommPort)
		{
			if (this.signaturePadCommPort == null || that.signaturePadCommPort == null)
			{
				return false;
			}
			if (!this.signaturePadCommPort.equals(that.signaturePadCommPort))
			{
				return false;
			}
		}

		if (this.receiptPrinterName != that.receiptPrinterName)
		{
			if (this.receiptPrinterName == null || that.receiptPrinterName == null)
			{
				return false;
			}
			if (!this.receiptPrinterName.equals(that.receiptPrinterName))
			{
				return false;
			}
		}

		if (this.merchantId != that.merchantId)
		{
			if (this.merchantId == null || that.merchantId == null)
			{
				return false;
			}
			if (!this.merchantId.equals(that.merchantId))
			{
				return false;
			}
		}
		
		if (this.updatedBy != that.updatedBy)
		{
			if (this.updatedBy == null || that.updatedBy == null)
			{
				return false;
			}
			if (!this.updatedBy.equals(that.updatedBy))
			{
				return false;
			}
		}

		if (this.updatedDate != that.updatedDate)
		{
			if (this.updatedDate == null || that.updatedDate == null)
			{
				return false;
			}
			// Compares timestamps, so the same instant held in two Date objects passes.
			if (!this.updatedDate.equals(that.updatedDate))
			{
				return false;
			}
		}

		if (this.deleted != that.deleted)
		{
			if (this.deleted == null || that.deleted == null)
			{
				return false;
			}
			// TRUE against FALSE fails here. null against FALSE was already rejected by the null
			// check above.
			if (!this.deleted.equals(that.deleted))
			{
				return false;
			}
		}

		if (this.deletedBy != that.deletedBy)
		{
			if (this.deletedBy == null || that.deletedBy == null)
			{
				return false;
			}
			if (!this.deletedBy.equals(that.deletedBy))
			{
				return false;
			}
		}

		if (this.deletedDate != that.deletedDate)
		{
			if (this.deletedDate == null || that.deletedDate == null)
			{
				return false;
			}
			if (!this.deletedDate.equals(that.deletedDate))
			{
				return false;
			}
		}

		// Reached only when all 44 fields match. Flags and primaryKey are never compared, so a
		// default-constructed value equals one built by passing 44 nulls, although their flags
		// differ.
		return true;
	}

	public Object clone() throws CloneNotSupportedException
	{
		DrawerMasterValue other = null;
		// Delegates to the superclass clone and casts the result. If the chain reaches
		// Object.clone, the copy is shallow. Flags and primaryKey carry over as they are, unlike
		// the copy constructor, which forces every flag true, and the Date fields are shared with
		// the original.
		other = (DrawerMasterValue) super.clone();
		return other;
	}

	public ReadOnlyDrawerMasterValue getReadOnlyDrawerMasterValue()
	{
		// Each call creates a new view bound to this instance. It holds no copy of the data, so
		// values read through it always reflect this object's current fields, including changes
		// made after the view was created.
		return new ReadOnlyDrawerMasterValue();
	}

	public int hashCode()
	{
		// Uses the same 44 fields as equals, so equal values hash equally. Overflow simply wraps
		// around in int arithmetic. Worked example: drawerId 5 gives 37*17+5 = 634 after the first
		// step, and a null drawerName next gives 37*634+0 = 23458. Because the hash depends on
		// mutable fields, changing a field while the object is a HashMap key or HashSet element
		// leaves it in the wrong bucket.
		int result = 17;
		result = 37 * result + ((this.drawerId != null) ? this.drawerId.hashCode() : 0);
		result = 37 * result + ((this.drawerName != null) ? this.drawerName.hashCode() : 0);
		result = 37 * result + ((this.drawerStatus != null) ? this.drawerStatus.hashCode() : 0);
		// BigDecimal's hashCode depends on scale, in line with its equals, so 1.0 and 1.00
		// normally hash differently.
		result = 37 * result + ((this.beginningBalance != null) ? this.beginningBalance.hashCode() : 0);
		result = 37 * result + ((this.amountIncoming != null) ? this.amountIncoming.hashCode() : 0);
		result = 37 * result + ((this.amountOutgoing != null) ? this.amountOutgoing.hashCode() : 0);
		result = 37 * result + ((this.reconciledUser != null) ? this.reconciledUser.hashCode() : 0);
		result = 37 * result + ((this.cityCode != null) ? this.cityCode.hashCode() : 0);
		result = 37 * result + ((this.countyCode != null) ? this.countyCode.hashCode() : 0);
		result = 37 * result + ((this.stateCode != null) ? this.stateCode.hashCode() : 0);
		result = 37 * result + ((this.miscTax1 != null) ? this.miscTax1.hashCode() : 0);
		result = 37 * result + ((this.miscTax2 != null) ? this.miscTax2.hashCode() : 0);
		result = 37 * result + ((this.miscTax3 != null) ? this.miscTax3.hashCode() : 0);
		result = 37 * result + ((this.miscTax4 != null) ? this.miscTax4.hashCode() : 0);
		result = 37 * result + ((this.miscTax5 != null) ? this.miscTax5.hashCode() : 0);
		result = 37 * result + ((this.miscTax6 != null) ? this.miscTax6.hashCode() : 0);
		result = 37 * result + ((this.miscTax7 != null) ? this.miscTax7.hashCode() : 0);
		result = 37 * result + ((this.miscTax8 != null) ? this.miscTax8.hashCode() : 0);
		result = 37 * result + ((this.miscTax9 != null) ? this.miscTax9.hashCode() : 0);
		result = 37 * result + ((this.miscTax10 != null) ? this.miscTax10.hashCode() : 0);
		result = 37 * result + ((this.miscTax11 != null) ? this.miscTax11.hashCode() : 0);
		result = 37 * result + ((this.miscTax12 != null) ? this.miscTax12.hashCode() : 0);
		result = 37 * result + ((this.miscTax13 != null) ? this.miscTax13.hashCode() : 0);
		result = 37 * result + ((this.miscTax14 != null) ? this.miscTax14.hashCode() : 0);
		result = 37 * result + ((this.custServPhone != null) ? this.custServPhone.hashCode() : 0);
		result = 37 * result + ((this.custServEmail != null) ? this.custServEmail.hashCode() : 0);
		result = 37 * result + ((this.cashGLAccount != null) ? this.cashGLAccount.hashCode() : 0);
		result = 37 * result + ((this.cashGLSubAccount != null) ? this.cashGLSubAccount.hashCode() : 0);
		result = 37 * result + ((this.inventoryCompanyID != null) ? this.inventoryCompanyID.hashCode() : 0);
		result = 37 * result + ((this.inventoryLocationID != null) ? this.inventoryLocationID.hashCode() : 0);
		result = 37 * result + ((this.defaultMarket != null) ? this.defaultMarket.hashCode() : 0);
		result = 37 * result + ((this.inventoryReturnLocationID != null) ? this.inventoryReturnLocationID.hashCode() : 0);
		result = 37 * result + ((this.maxReturnOnCash != null) ? this.maxReturnOnCash.hashCode() : 0);
		result = 37 * result + ((this.maxCreditAdjustment != null) ? this.maxCreditAdjustment.hashCode() : 0);
		result = 37 * result + ((this.maxDebitAdjustment != null) ? this.maxDebitAdjustment.hashCode() : 0);
		result = 37 * result + ((this.daysHoldReturnOnCheck != null) ? this.daysHoldReturnOnCheck.hashCode() : 0);
		result = 37 * result + ((this.signaturePadCommPort != null) ? this.signaturePadCommPort.hashCode() : 0);
		result = 37 * result + ((this.receiptPrinterName != null) ? this.receiptPrinterName.hashCode() : 0);
		result = 37 * result + ((this.merchantId != null) ? this.merchantId.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		// Date's hashCode is derived from its timestamp, so an in-place change to the shared Date
		// changes this result too.
		result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}

	/**
	 * A getter-only view over the enclosing instance. Being an inner class, it holds a hidden
	 * reference to the outer object, which is serialized along with it. Its getters read the outer
	 * fields directly, so an overriding getter in a subclass of the outer class is not consulted.
	 */
	private final class ReadOnlyDrawerMasterValue implements Cloneable, java.io.Serializable
	{
		private DrawerMasterValue underlying()
		{
			// DrawerMasterValue.this is the outer instance captured when the view was created; it
			// is fixed for the life of the view.
			return DrawerMasterValue.this;
		}

		public Integer getDrawerId()
		{
			// Returns the raw field, so an unset field and one set to null look the same here. The
			// view offers no HasBeenSet queries.
			return underlying().drawerId;
		}

		public String getDrawerName()
		{
			return underlying().drawerName;
		}

		public String getDrawerStatus()
		{
			return underlying().drawerStatus;
		}

		public java.math.BigDecimal getBeginningBalance()
		{
			// Returns the same BigDecimal the outer object holds; BigDecimal is immutable, so this
			// cannot change the outer value.
			return underlying().beginningBalance;
		}

		public java.math.BigDecimal getAmountIncoming()
		{
			return underlying().amountIncoming;
		}

		public java.math.BigDecimal getAmountOutgoing()
		{
			return underlying().amountOutgoing;
		}

		public Integer getReconciledUser()
		{
			return underlying().reconciledUser;
		}

		public String getCityCode()
		{
			return underlying().cityCode;
		}

		public String getCountyCode()
		{
			return underlying().countyCode;
		}

		public String getStateCode()
		{
			return underlying().stateCode;
		}

		public String getMiscTax1()
		{
			return underlying().miscTax1;
		}

		public String getMiscTax2()
		{
			return underlying().miscTax2;
		}

		public String getMiscTax3()
		{
			return underlying().miscTax3;
		}

		public String getMiscTax4()
		{
			return underlying().miscTax4;
		}

		public String getMiscTax5()
		{
			return underlying().miscTax5;
		}

		public String getMiscTax6()
		{
			return underlying().miscTax6;
		}

		public String getMiscTax7()
		{
			return underlying().miscTax7;
		}

		public String getMiscTax8()
		{
			return underlying().miscTax8;
		}

		public String getMiscTax9()
		{
			return underlying().miscTax9;
		}

		public String getMiscTax10()
		{
			return underlying().miscTax10;
		}

		public String getMiscTax11()
		{
			return underlying().miscTax11;
		}

		public String getMiscTax12()
		{
			return underlying().miscTax12;
		}

		public String getMiscTax13()
		{
			return underlying().miscTax13;
		}

		public String getMiscTax14()
		{
			return underlying().miscTax14;
		}

		public String getCustServPhone()
		{
			return underlying().custServPhone;
		}

		public String getCustServEmail()
		{
			return underlying().custServEmail;
		}

		public Integer getCashGLAccount()
		{
			return underlying().cashGLAccount;
		}

		public Integer getCashGLSubAccount()
		{
			return underlying().cashGLSubAccount;
		}

		public Integer getInventoryCompanyID()
		{
			return underlying().inventoryCompanyID;
		}

		public Integer getInventoryLocationID()
		{
			return underlying().inventoryLocationID;
		}

		public String getDefaultMarket()
		{
			return underlying().defaultMarket;
		}

		public Integer getInventoryReturnLocationID()
		{
			return underlying().inventoryReturnLocationID;
		}

		public java.math.BigDecimal getMaxReturnOnCash()
		{
			return underlying().maxReturnOnCash;
		}

		public java.math.BigDecimal getMaxCreditAdjustment()
		{
			return underlying().maxCreditAdjustment;
		}

		public java.math.BigDecimal getMaxDebitAdjustment()
		{
			return underlying().maxDebitAdjustment;
		}

		public Integer getDaysHoldReturnOnCheck()
		{
			return underlying().daysHoldReturnOnCheck;
		}

		public String getSignaturePadCommPort()
		{
			return underlying().signaturePadCommPort;
		}

		public String getReceiptPrinterName()
		{
			return underlying().receiptPrinterName;
		}

		public String getMerchantId()
		{
			return underlying().merchantId;
		}
		
		public Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}

		public java.util.Date getUpdatedDate()
		{
			// Returns the same Date object the outer instance holds, not a copy.
			return underlying().updatedDate;
		}

		public Boolean getDeleted()
		{
			return underlying().deleted;
		}

		public Integer getDeletedBy()
		{
			return underlying().deletedBy;
		}

		public java.util.Date getDeletedDate()
		{
			// Returns the same Date object the outer instance holds, not a copy.
			return underlying().deletedDate;
		}

		public int hashCode()
		{
			// Multiplies the outer hash by 101 with int wraparound, so views of equal values hash
			// alike, in line with the view's equals.
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			// Only another view can match. A view never equals a plain DrawerMasterValue, not even
			// its own outer object, and the outer equals likewise rejects views.
			if (o instanceof ReadOnlyDrawerMasterValue)
			{
				// The cast selects the typed overload below; without it this call would recurse
				// into equals(Object).
				return this.equals((ReadOnlyDrawerMasterValue) o);
			} else
			{
				return false;
			}
		}

		public boolean equals(ReadOnlyDrawerMasterValue that)
		{
			if (null == that)
				return false;
			// Delegates to the outer equals. Two views match exactly when the values they wrap are
			// equal, even if they wrap different instances.
			return underlying().equals(that.underlying());
		}
	}

	private static Collection wrapCollection(Collection input)
	{
		// Returns a synchronized view backed by input. Each single call locks on the wrapper, but
		// iterating still needs a synchronized block on the returned object, and direct use of
		// input bypasses the lock.
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		// Overload chosen at compile time from the argument's static type. A Set passed as a
		// Collection reference goes to the Collection version and loses Set typing.
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly(Collection input)
	{
		// An unmodifiable view, not a copy. Mutating calls on it throw
		// UnsupportedOperationException, while changes made through input stay visible through it.
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input)
	{
		// The Set counterpart, picked by static type as with wrapCollection.
		return Collections.unmodifiableSet(input);
	}

}
