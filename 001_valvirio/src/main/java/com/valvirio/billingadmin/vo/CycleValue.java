package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 This class represents a value object for Cycle data.

 It encapsulates all relevant information for ValueObject will be exchanged between the web
 session and application server session processing. Provides support for Cloneable and
 IsIdentical. Provides clone operation.
**/
public class CycleValue extends AbstractCycleValue implements java.io.Serializable, Cloneable
{
	private Integer recordId;
	/**
	 * Each HasBeenSet flag records that a setter ran, not that the value is non-null. Setting null
	 * still marks it true, and nothing in this class ever sets a flag back to false. This lets a
	 * caller tell an explicit null from a field never assigned.
	 */
	private boolean recordIdHasBeenSet = false;
	private String name;
	private boolean nameHasBeenSet = false;
	private BigDecimal lateFeePercentageOnPastDueAmount;
	private boolean lateFeePercentageOnPastDueAmountHasBeenSet = false;
	private BigDecimal minimumAccountBalanceToApplyLateFee;
	private boolean minimumAccountBalanceToApplyLateFeeHasBeenSet = false;
	private String memoItemCodeForLateFee;
	private boolean memoItemCodeForLateFeeHasBeenSet = false;
	private BigDecimal ACHDiscountPercentage;
	private boolean ACHDiscountPercentageHasBeenSet = false;
	private String adjustmentWriteOffItemCode;
	private boolean adjustmentWriteOffItemCodeHasBeenSet = false;
	private String ACHDiscountBillMessage;
	private boolean ACHDiscountBillMessageHasBeenSet = false;
	private String lateFeeType;
	private boolean lateFeeTypeHasBeenSet = false;
	private String lateFeeBase;
	private boolean lateFeeBaseHasBeenSet = false;
	private BigDecimal lateFeeAmount;
	private boolean lateFeeAmountHasBeenSet = false;
	private BigDecimal lateFeeMaxAmount;
	private boolean lateFeeMaxAmountHasBeenSet = false;
	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;
	private Date updatedDate;
	private boolean updatedDateHasBeenSet = false;
	private Boolean deleted;
	private boolean deletedHasBeenSet = false;
	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;
	private Date deletedDate;
	private boolean deletedDateHasBeenSet = false;
/**
 * Mirrors recordId and has no HasBeenSet flag of its own. It is left out of equals, hashCode,
 * isIdentical and toString.
 */
private Integer primaryKey;
	/**
	Default constructor for CycleValue.
	**/
	public CycleValue()
	{
	}
	/**
	 Full constructor for CycleValue.
	**/
	public CycleValue(Integer recordId, String name, BigDecimal lateFeePercentageOnPastDueAmount, BigDecimal minimumAccountBalanceToApplyLateFee, String memoItemCodeForLateFee, BigDecimal ACHDiscountPercentage, String adjustmentWriteOffItemCode, String ACHDiscountBillMessage, String lateFeeType, String lateFeeBase, BigDecimal lateFeeAmount, BigDecimal lateFeeMaxAmount, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
	{
			// Going through the setters marks every HasBeenSet flag true, even for arguments
			// passed as null.
			setRecordId(recordId);
			setName(name);
			setLateFeePercentageOnPastDueAmount(lateFeePercentageOnPastDueAmount);
			setMinimumAccountBalanceToApplyLateFee(minimumAccountBalanceToApplyLateFee);
			setMemoItemCodeForLateFee(memoItemCodeForLateFee);
			setACHDiscountPercentage(ACHDiscountPercentage);
			setAdjustmentWriteOffItemCode(adjustmentWriteOffItemCode);
			setACHDiscountBillMessage(ACHDiscountBillMessage);
			setLateFeeType(lateFeeType);
			setLateFeeBase(lateFeeBase);
			setLateFeeAmount(lateFeeAmount);
			setLateFeeMaxAmount(lateFeeMaxAmount);
			setUpdatedBy(updatedBy);
			setUpdatedDate(updatedDate);
			setDeleted(deleted);
			setDeletedBy(deletedBy);
			setDeletedDate(deletedDate);
			// The setters above already synced primaryKey through setRecordId; this repeats it so
			// primaryKey equals recordId when construction ends.
			this.primaryKey = getRecordId();
	}
	/**
	Copy constructor for CycleValue. Creates a shallow copy.
	**/
	public CycleValue(CycleValue otherValue)
	{
			// Fields are read straight from otherValue instead of through setters. Every
			// HasBeenSet flag is forced to true whatever the source's flags were, so a copy
			// reports all seventeen fields as set, nulls included. Passing null throws
			// NullPointerException here.
			recordId = otherValue.recordId;
			recordIdHasBeenSet = true;
			name = otherValue.name;
			nameHasBeenSet = true;
			lateFeePercentageOnPastDueAmount = otherValue.lateFeePercentageOnPastDueAmount;
			lateFeePercentageOnPastDueAmountHasBeenSet = true;
			minimumAccountBalanceToApplyLateFee = otherValue.minimumAccountBalanceToApplyLateFee;
			minimumAccountBalanceToApplyLateFeeHasBeenSet = true;
			memoItemCodeForLateFee = otherValue.memoItemCodeForLateFee;
			memoItemCodeForLateFeeHasBeenSet = true;
			ACHDiscountPercentage = otherValue.ACHDiscountPercentage;
			ACHDiscountPercentageHasBeenSet = true;
			adjustmentWriteOffItemCode = otherValue.adjustmentWriteOffItemCode;
			adjustmentWriteOffItemCodeHasBeenSet = true;
			ACHDiscountBillMessage = otherValue.ACHDiscountBillMessage;
			ACHDiscountBillMessageHasBeenSet = true;
			lateFeeType = otherValue.lateFeeType;
			lateFeeTypeHasBeenSet = true;
			lateFeeBase = otherValue.lateFeeBase;
			lateFeeBaseHasBeenSet = true;
			lateFeeAmount = otherValue.lateFeeAmount;
			lateFeeAmountHasBeenSet = true;
			lateFeeMaxAmount = otherValue.lateFeeMaxAmount;
			lateFeeMaxAmountHasBeenSet = true;
			updatedBy = otherValue.updatedBy;
			updatedByHasBeenSet = true;
			updatedDate = otherValue.updatedDate;
			updatedDateHasBeenSet = true;
			deleted = otherValue.deleted;
			deletedHasBeenSet = true;
			deletedBy = otherValue.deletedBy;
			deletedByHasBeenSet = true;
			deletedDate = otherValue.deletedDate;
			deletedDateHasBeenSet = true;
			// The field copies above skip setRecordId, so primaryKey has to be synced here by
			// hand. Without this line the copy would hold a null primaryKey while recordId holds a
			// value.
			this.primaryKey = getRecordId();
	}

	public Integer getPrimaryKey()
    {
		return primaryKey;
    }

 public void setPrimaryKey(Integer primaryKey)
 {
     this.primaryKey = primaryKey;
     // Calls setRecordId, which assigns primaryKey again and marks recordIdHasBeenSet. This makes
     // hasIdentity true even when primaryKey is null.
     this.setRecordId(primaryKey);
 }
	/**
	The record id of this cycle
	
	**/
	public Integer getRecordId(){return recordId;}
	/**
	Set method for recordId.
	
	@param argRecordId
	The new value for recordId
	**/
	public void setRecordId(Integer argRecordId )
	{
			recordId = argRecordId;
			recordIdHasBeenSet = true;
			// Keeps primaryKey in step with recordId. setPrimaryKey, both constructors and this
			// setter all keep the two equal.
			this.primaryKey = argRecordId; 
	}
	/**
	Indicates whether the recordId is set or not
	**/
	public boolean recordIdHasBeenSet()
	{
			return recordIdHasBeenSet;
	}
	/**
	The name of this cycle, e.g. 'Monthly billing cycle'
	
	**/
	public String getName(){return name;}
	/**
	Set method for name.
	
	@param argName
	The new value for name
	**/
	public void setName(String argName )
	{
			name = argName;
			nameHasBeenSet = true;
	}
	/**
	Indicates whether the name is set or not
	**/
	public boolean nameHasBeenSet()
	{
			return nameHasBeenSet;
	}
	/**
	The percentage of the past due amount  to charge as a late fee
	
	**/
	public BigDecimal getLateFeePercentageOnPastDueAmount(){return lateFeePercentageOnPastDueAmount;}
	/**
	Set method for lateFeePercentageOnPastDueAmount.
	
	@param argLateFeePercentageOnPastDueAmount
	The new value for lateFeePercentageOnPastDueAmount
	**/
	public void setLateFeePercentageOnPastDueAmount(BigDecimal argLateFeePercentageOnPastDueAmount )
	{
			lateFeePercentageOnPastDueAmount = argLateFeePercentageOnPastDueAmount;
			lateFeePercentageOnPastDueAmountHasBeenSet = true;
	}
	/**
	Indicates whether the lateFeePercentageOnPastDueAmount is set or not
	**/
	public boolean lateFeePercentageOnPastDueAmountHasBeenSet()
	{
			return lateFeePercentageOnPastDueAmountHasBeenSet;
	}
	/**
	The minimum account balance to apply late fees using this cycle
	
	**/
	public BigDecimal getMinimumAccountBalanceToApplyLateFee(){return minimumAccountBalanceToApplyLateFee;}
	/**
	Set method for minimumAccountBalanceToApplyLateFee.
	
	@param argMinimumAccountBalanceToApplyLateFee
	The new value for minimumAccountBalanceToApplyLateFee
	**/
	public void setMinimumAccountBalanceToApplyLateFee(BigDecimal argMinimumAccountBalanceToApplyLateFee )
	{
			minimumAccountBalanceToApplyLateFee = argMinimumAccountBalanceToApplyLateFee;
			minimumAccountBalanceToApplyLateFeeHasBeenSet = true;
	}
	/**
	Indicates whether the minimumAccountBalanceToApplyLateFee is set or not
	**/
	public boolean minimumAccountBalanceToApplyLateFeeHasBeenSet()
	{
			return minimumAccountBalanceToApplyLateFeeHasBeenSet;
	}
	/**
	The memo item code for the late fee
	
	**/
	public String getMemoItemCodeForLateFee(){return memoItemCodeForLateFee;}
	/**
	Set method for memoItemCodeForLateFee.
	
	@param argMemoItemCodeForLateFee
	The new value for memoItemCodeForLateFee
	**/
	public void setMemoItemCodeForLateFee(String argMemoItemCodeForLateFee )
	{
			memoItemCodeForLateFee = argMemoItemCodeForLateFee;
			memoItemCodeForLateFeeHasBeenSet = true;
	}
	/**
	Indicates whether the memoItemCodeForLateFee is set or not
	**/
	public boolean memoItemCodeForLateFeeHasBeenSet()
	{
			return memoItemCodeForLateFeeHasBeenSet;
	}
	/**
	The percentage amount to discount when making an ACH payment
	
	**/
	public BigDecimal getACHDiscountPercentage(){return ACHDiscountPercentage;}
	/**
	Set method for ACHDiscountPercentage.
	
	@param argACHDiscountPercentage
	The new value for ACHDiscountPercentage
	**/
	public void setACHDiscountPercentage(BigDecimal argACHDiscountPercentage )
	{
			ACHDiscountPercentage = argACHDiscountPercentage;
			ACHDiscountPercentageHasBeenSet = true;
	}
	/**
	Indicates whether the ACHDiscountPercentage is set or not
	**/
	public boolean ACHDiscountPercentageHasBeenSet()
	{
			return ACHDiscountPercentageHasBeenSet;
	}
	/**
	The memo item code for any adjustment or write offs associated with this cycle
	
	**/
	public String getAdjustmentWriteOffItemCode(){return adjustmentWriteOffItemCode;}
	/**
	Set method for adjustmentWriteOffItemCode.
	
	@param argAdjustmentWriteOffItemCode
	The new value for adjustmentWriteOffItemCode
	**/
	public void setAdjustmentWriteOffItemCode(String argAdjustmentWriteOffItemCode )
	{
			adjustmentWriteOffItemCode = argAdjustmentWriteOffItemCode;
			adjustmentWriteOffItemCodeHasBeenSet = true;
	}
	/**
	Indicates whether the adjustmentWriteOffItemCode is set or not
	**/
	public boolean adjustmentWriteOffItemCodeHasBeenSet()
	{
			return adjustmentWriteOffItemCodeHasBeenSet;
	}
	/**
	The ACH Discount Bill Message
	
	**/
	public String getACHDiscountBillMessage(){return ACHDiscountBillMessage;}
	/**
	Set method for ACHDiscountBillMessage.
	
	@param argACHDiscountBillMessage
	The new value for ACHDiscountBillMessage
	**/
	public void setACHDiscountBillMessage(String argACHDiscountBillMessage )
	{
			ACHDiscountBillMessage = argACHDiscountBillMessage;
			ACHDiscountBillMessageHasBeenSet = true;
	}
	/**
	Indicates whether the ACHDiscountBillMessage is set or not
	**/
	public boolean ACHDiscountBillMessageHasBeenSet()
	{
			return ACHDiscountBillMessageHasBeenSet;
	}
	/**
	What type of late fee calculation to use
	
	**/
	public String getLateFeeType(){return lateFeeType;}
	/**
	Set method for lateFeeType.
	
	@param argLateFeeType
	The new value for lateFeeType
	**/
	public void setLateFeeType(String argLateFeeType )
	{
			lateFeeType = argLateFeeType;
			lateFeeTypeHasBeenSet = true;
	}
	/**
	Indicates whether the lateFeeType is set or not
	**/
	public boolean lateFeeTypeHasBeenSet()
	{
			return lateFeeTypeHasBeenSet;
	}
	/**
	How to apply a late fee percentage -- to current due amount only,  to the total due amount, or not at all.
	
	**/
	public String getLateFeeBase(){return lateFeeBase;}
	/**
	Set method for lateFeeBase.
	
	@param argLateFeeBase
	The new value for lateFeeBase
	**/
	public void setLateFeeBase(String argLateFeeBase )
	{
			lateFeeBase = argLateFeeBase;
			lateFeeBaseHasBeenSet = true;
	}
	/**
	Indicates whether the lateFeeBase is set or not
	**/
	public boolean lateFeeBaseHasBeenSet()
	{
			return lateFeeBaseHasBeenSet;
	}
	/**
	Default amount to charge for a late fee
	
	**/
	public BigDecimal getLateFeeAmount(){return lateFeeAmount;}
	/**
	Set method for lateFeeAmount.
	
	@param argLateFeeAmount
	The new value for lateFeeAmount
	**/
	public void setLateFeeAmount(BigDecimal argLateFeeAmount )
	{
			lateFeeAmount = argLateFeeAmount;
			lateFeeAmountHasBeenSet = true;
	}
	/**
	Indicates whether the lateFeeAmount is set or not
	**/
	public boolean lateFeeAmountHasBeenSet()
	{
			return lateFeeAmountHasBeenSet;
	}
	/**
	Maximum late fee amount when using percentage
	
	**/
	public BigDecimal getLateFeeMaxAmount(){return lateFeeMaxAmount;}
	/**
	Set method for lateFeeMaxAmount.
	
	@param argLateFeeMaxAmount
	The new value for lateFeeMaxAmount
	**/
	public void setLateFeeMaxAmount(BigDecimal argLateFeeMaxAmount )
	{
			lateFeeMaxAmount = argLateFeeMaxAmount;
			lateFeeMaxAmountHasBeenSet = true;
	}
	/**
	Indicates whether the lateFeeMaxAmount is set or not
	**/
	public boolean lateFeeMaxAmountHasBeenSet()
	{
			return lateFeeMaxAmountHasBeenSet;
	}
	/**
	Gets the user who last updated this row
	
	**/
	public Integer getUpdatedBy(){return updatedBy;}
	/**
	Set method for updatedBy.
	
	@param argUpdatedBy
	The new value for updatedBy
	**/
	public void setUpdatedBy(Integer argUpdatedBy )
	{
			updatedBy = argUpdatedBy;
			updatedByHasBeenSet = true;
	}
	/**
	Indicates whether the updatedBy is set or not
	**/
	public boolean updatedByHasBeenSet()
	{
			return updatedByHasBeenSet;
	}
	/**
	Gets the update date
	
	**/
	public Date getUpdatedDate(){return updatedDate;}
	/**
	Set method for updatedDate.
	
	@param argUpdatedDate
	The new value for updatedDate
	**/
	public void setUpdatedDate(Date argUpdatedDate )
	{
			updatedDate = argUpdatedDate;
			updatedDateHasBeenSet = true;
	}
	/**
	Indicates whether the updatedDate is set or not
	**/
	public boolean updatedDateHasBeenSet()
	{
			return updatedDateHasBeenSet;
	}
	/**
	 Indicates whether the deleted column is set. 
	**/
	public Boolean getDeleted() {return deleted;}
	/**
	Set method for deleted.
	
	@param argDeleted
	The new value for deleted
	**/
	public void setDeleted(Boolean argDeleted )
	{
			// Three states are possible: null, TRUE and FALSE. equals treats a null deleted as
			// different from FALSE.
			deleted = argDeleted;
			deletedHasBeenSet = true;
	}
	/**
	Indicates whether the deleted is set or not
	**/
	public boolean deletedHasBeenSet()
	{
			return deletedHasBeenSet;
	}
	/**
	 User who deleted this row.
	**/
	public Integer getDeletedBy() {return deletedBy;}
	/**
	Set method for deletedBy.
	@param argDeletedBy
	The new value for deletedBy
	**/
	public void setDeletedBy(Integer argDeletedBy )
	{
			deletedBy = argDeletedBy;
			deletedByHasBeenSet = true;
	}
	/**
	Indicates whether the deletedBy is set or not
	**/
	public boolean deletedByHasBeenSet()
	{
			return deletedByHasBeenSet;
	}
	/**
	Date row was deleted
	**/
	public Date getDeletedDate() {return deletedDate;}
	/**
	Set method for deletedDate.
	@param argDeletedDate
	The new value for deletedDate
	**/
	public void setDeletedDate(Date argDeletedDate )
	{
			deletedDate = argDeletedDate;
			deletedDateHasBeenSet = true;
	}
	/**
	Indicates whether the deletedDate is set or not
	**/
	public boolean deletedDateHasBeenSet()
	{
			return deletedDateHasBeenSet;
	}
	/**
	 Retrieve a String representation of this object.
	*/
	public String toString() 
	{ 
			// Fields are read through the getters, and a null field prints as "null". Only
			// deletedDate has no trailing space before the closing brace.
			StringBuffer str = new StringBuffer("{");
			str.append("recordId=" + getRecordId() + " ");
			str.append("name=" + getName() + " ");
			str.append("lateFeePercentageOnPastDueAmount=" + getLateFeePercentageOnPastDueAmount() + " ");
			str.append("minimumAccountBalanceToApplyLateFee=" + getMinimumAccountBalanceToApplyLateFee() + " ");
			str.append("memoItemCodeForLateFee=" + getMemoItemCodeForLateFee() + " ");
			str.append("ACHDiscountPercentage=" + getACHDiscountPercentage() + " ");
			str.append("adjustmentWriteOffItemCode=" + getAdjustmentWriteOffItemCode() + " ");
			str.append("ACHDiscountBillMessage=" + getACHDiscountBillMessage() + " ");
			str.append("lateFeeType=" + getLateFeeType() + " ");
			str.append("lateFeeBase=" + getLateFeeBase() + " ");
			str.append("lateFeeAmount=" + getLateFeeAmount() + " ");
			str.append("lateFeeMaxAmount=" + getLateFeeMaxAmount() + " ");
			str.append("updatedBy=" + getUpdatedBy() + " ");
			str.append("updatedDate=" + getUpdatedDate() + " ");
			str.append("deleted=" + getDeleted() + " ");
			str.append("deletedBy=" + getDeletedBy() + " ");
			str.append("deletedDate=" + getDeletedDate());
			str.append('}');
			return(str.toString());
	}
	/**
	 Check for identify against the primary key
	*/
	protected boolean hasIdentity()
	{
			// True after any call to setRecordId or setPrimaryKey, null included, and always after
			// either non-default constructor. False only for a default-constructed object whose
			// record id was never set.
			return (recordIdHasBeenSet);
	}
	/**
	 This will compare an object to this one for identicality.
	@return True if this object is identical to the source object.
	**/
	public boolean isIdentical(Object o)
	{
			// A null argument fails instanceof, so the method returns false without a
			// NullPointerException.
			boolean lsReturn = (o instanceof CycleValue);
			if(lsReturn )
			{
					boolean lEquals = false;
					CycleValue that = (CycleValue) o;
					lEquals = true;
					// Compares all seventeen fields, not just recordId, with the same null rules
					// as equals(CycleValue): two nulls match, one null does not. The HasBeenSet
					// flags and primaryKey are not compared.
					if( this.recordId == null )
					{
							lEquals = lEquals && (that.recordId == null );
					}
					else
					{
							lEquals = lEquals && this.recordId.equals(that.recordId);
					}
					if( this.name == null )
					{
							lEquals = lEquals && (that.name == null );
					}
					else
					{
							// String.equals is case-sensitive, so 'Monthly' and 'monthly' names
							// make two cycles unequal.
							lEquals = lEquals && this.name.equals(that.name);
					}
					if( this.lateFeePercentageOnPastDueAmount == null )
					{
							lEquals = lEquals && (that.lateFeePercentageOnPastDueAmount == null );
					}
					else
					{
							lEquals = lEquals && this.lateFeePercentageOnPastDueAmount.equals(that.lateFeePercentageOnPastDueAmount);
					}
					if( this.minimumAccountBalanceToApplyLateFee == null )
					{
							lEquals = lEquals && (that.minimumAccountBalanceToApplyLateFee == null );
					}
					else
					{
							lEquals = lEquals && this.minimumAccountBalanceToApplyLateFee.equals(that.minimumAccountBalanceToApplyLateFee);
					}
					if( this.memoItemCodeForLateFee == null )
					{
							lEquals = lEquals && (that.memoItemCodeForLateFee == null );
					}
					else
					{
							lEquals = lEquals && this.memoItemCodeForLateFee.equals(that.memoItemCodeForLateFee);
					}
					if( this.ACHDiscountPercentage == null )
					{
							lEquals = lEquals && (that.ACHDiscountPercentage == null );
					}
					else
					{
							lEquals = lEquals && this.ACHDiscountPercentage.equals(that.ACHDiscountPercentage);
					}
					if( this.adjustmentWriteOffItemCode == null )
					{
							lEquals = lEquals && (that.adjustmentWriteOffItemCode == null );
					}
					else
					{
							lEquals = lEquals && this.adjustmentWriteOffItemCode.equals(that.adjustmentWriteOffItemCode);
					}
					if( this.ACHDiscountBillMessage == null )
					{
							lEquals = lEquals && (that.ACHDiscountBillMessage == null );
					}
					else
					{
							lEquals = lEquals && this.ACHDiscountBillMessage.equals(that.ACHDiscountBillMessage);
					}
					if( this.lateFeeType == null )
					{
							lEquals = lEquals && (that.lateFeeType == null );
					}
					else
					{
							lEquals = lEquals && this.lateFeeType.equals(that.lateFeeType);
					}
					if( this.lateFeeBase == null )
					{
							lEquals = lEquals && (that.lateFeeBase == null );
					}
					else
					{
							lEquals = lEquals && this.lateFeeBase.equals(that.lateFeeBase);
					}
					if( this.lateFeeAmount == null )
					{
							lEquals = lEquals && (that.lateFeeAmount == null );
					}
					else
					{
							lEquals = lEquals && this.lateFeeAmount.equals(that.lateFeeAmount);
					}
					if( this.lateFeeMaxAmount == null )
					{
							lEquals = lEquals && (that.lateFeeMaxAmount == null );
					}
					else
					{
							lEquals = lEquals && this.lateFeeMaxAmount.equals(that.lateFeeMaxAmount);
					}
					if( this.updatedBy == null )
					{
							lEquals = lEquals && (that.updatedBy == null );
					}
					else
					{
							lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
					}
					if( this.updatedDate == null )
					{
							lEquals = lEquals && (that.updatedDate == null );
					}
					else
					{
							lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
					}
					if( this.deleted == null )
					{
							lEquals = lEquals && (that.deleted == null );
					}
					else
					{
							lEquals = lEquals && this.deleted.equals(that.deleted);
					}
					if( this.deletedBy == null )
					{
							lEquals = lEquals && (that.deletedBy == null );
					}
					else
					{
							lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
					}
					if( this.deletedDate == null )
					{
							lEquals = lEquals && (that.deletedDate == null );
					}
					else
					{
							lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
					}
					// lsReturn is already true here, so the result is exactly the field
					// comparison.
					lsReturn = lsReturn && lEquals;
			}
			return lsReturn;
	}
	/**
	 Benefits of equals method are outlined below,
	Checks if two objects are the same
	*/
	public boolean equals(Object other)
	{
	if (!(other instanceof CycleValue))
	{
			return false;
	}
	// The cast picks the equals(CycleValue) overload. A null argument fails the instanceof test
	// and returns false before the cast.
	return equals( (CycleValue) other);
	}
	/**
	 Benefits of equals method are outlined below,
	1. Checks if two objects are the same.
	2. It also implies that if two objects are different then the hashcode may be different.
	 if the two objects are equals these functions should return hashcode values which should be the same.
	 To check for hashcode equality, we can override hashCode() in the class
	*/
	public boolean equals(CycleValue that)
	{
		if (this == that)
		{
		return true;
		}
		if (null == that)
		{
		return false;
		}
	// The != test compares references. Identical references, including two nulls, skip ahead.
	// Distinct instances with equal content fall through to equals. Only a null on one side, or
	// unequal content, returns false. Every field below repeats this pattern.
	if (this.recordId != that.recordId)
	{
		if (this.recordId == null || that.recordId == null)
		{
				return false;
		}
		if (!this.recordId.equals(that.recordId))
		{
				return false;
		}
	}
	if (this.name != that.name)
	{
		if (this.name == null || that.name == null)
		{
				return false;
		}
		if (!this.name.equals(that.name))
		{
				return false;
		}
	}
	// BigDecimal.equals also compares scale, so a percentage of 1.5 and one of 1.50 make two
	// cycles unequal. BigDecimal.hashCode follows the same rule, which keeps hashCode consistent
	// with this method.
	if (this.lateFeePercentageOnPastDueAmount != that.lateFeePercentageOnPastDueAmount)
	{
		if (this.lateFeePercentageOnPastDueAmount == null || that.lateFeePercentageOnPastDueAmount == null)
		{
				return false;
		}
		if (!this.lateFeePercentageOnPastDueAmount.equals(that.lateFeePercentageOnPastDueAmount))
		{
				return false;
		}
	}
	if (this.minimumAccountBalanceToApplyLateFee != that.minimumAccountBalanceToApplyLateFee)
	{
		if (this.minimumAccountBalanceToApplyLateFee == null || that.minimumAccountBalanceToApplyLateFee == null)
		{
				return false;
		}
		if (!this.minimumAccountBalanceToApplyLateFee.equals(that.minimumAccountBalanceToApplyLateFee))
		{
				return false;
		}
	}
	if (this.memoItemCodeForLateFee != that.memoItemCodeForLateFee)
	{
		if (this.memoItemCodeForLateFee == null || that.memoItemCodeForLateFee == null)
		{
				return false;
		}
		if (!this.memoItemCodeForLateFee.equals(that.memoItemCodeForLateFee))
		{
				return false;
		}
	}
	if (this.ACHDiscountPercentage != that.ACHDiscountPercentage)
	{
		if (this.ACHDiscountPercentage == null || that.ACHDiscountPercentage == null)
		{
				return false;
		}
		if (!this.ACHDiscountPercentage.equals(that.ACHDiscountPercentage))
		{
				return false;
		}
	}
	if (this.adjustmentWriteOffItemCode != that.adjustmentWriteOffItemCode)
	{
		if (this.adjustmentWriteOffItemCode == null || that.adjustmentWriteOffItemCode == null)
		{
				return false;
		}
		if (!this.adjustmentWriteOffItemCode.equals(that.adjustmentWriteOffItemCode))
		{
				return false;
		}
	}
	if (this.ACHDiscountBillMessage != that.ACHDiscountBillMessage)
	{
		if (this.ACHDiscountBillMessage == null || that.ACHDiscountBillMessage == null)
		{
				return false;
		}
		if (!this.ACHDiscountBillMessage.equals(that.ACHDiscountBillMessage))
		{
				return false;
		}
	}
	if (this.lateFeeType != that.lateFeeType)
	{
		if (this.lateFeeType == null || that.lateFeeType == null)
		{
				return false;
		}
		if (!this.lateFeeType.equals(that.lateFeeType))
		{
				return false;
		}
	}
	if (this.lateFeeBase != that.lateFeeBase)
	{
		if (this.lateFeeBase == null || that.lateFeeBase == null)
		{
				return false;
		}
		if (!this.lateFeeBase.equals(that.lateFeeBase))
		{
				return false;
		}
	}
	if (this.lateFeeAmount != that.lateFeeAmount)
	{
		if (this.lateFeeAmount == null || that.lateFeeAmount == null)
		{
				return false;
		}
		if (!this.lateFeeAmount.equals(that.lateFeeAmount))
		{
				return false;
		}
	}
	if (this.lateFeeMaxAmount != that.lateFeeMaxAmount)
	{
		if (this.lateFeeMaxAmount == null || that.lateFeeMaxAmount == null)
		{
				return false;
		}
		if (!this.lateFeeMaxAmount.equals(that.lateFeeMaxAmount))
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
			return true;
	}
	/**
	 Clone this object. Uses super.clone() to make a shallow copy of this object.
	**/
	public Object clone() throws CloneNotSupportedException
	{
			// The shallow copy shares its field objects with this one. Date is mutable, so a
			// change made to a shared Date through either object is seen by both.
			CycleValue other = (CycleValue)super.clone();
			return other;
	}
	/**
	 Return a read-only version of this CycleValue.
	 Returns a wrapped, read-only version of this value object instance.
	@return A read-only wrapper for this CycleValue.
	**/
	public ReadOnlyCycleValue getReadOnlyCycleValue()
	{
			// Builds a new wrapper on each call. The wrapper reads this object's fields at each
			// getter call, so later setter calls on this object show through it; it is a live
			// view, not a snapshot.
			return new ReadOnlyCycleValue();
	}
	/**
	 Override hashCode() combining all fields with the 17/37 scheme.
	@return a hash code value for this CycleValue.
	**/
	public int hashCode()
	{
			// Combines the same seventeen fields that equals compares, so equal objects hash
			// alike. primaryKey and the HasBeenSet flags take no part, and a null field adds 0.
			// With recordId 5 the first step gives 37 * 17 + 5 = 634. The int arithmetic wraps
			// silently on overflow. Every field is mutable, so changing one after the object is
			// placed in a HashSet or used as a HashMap key leaves it filed under the old hash.
			int result = 17;
			result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
			result = 37 * result + (name != null ? name.hashCode() : 0);
			result = 37 * result + (lateFeePercentageOnPastDueAmount != null ? lateFeePercentageOnPastDueAmount.hashCode() : 0);
			result = 37 * result + (minimumAccountBalanceToApplyLateFee != null ? minimumAccountBalanceToApplyLateFee.hashCode() : 0);
			result = 37 * result + (memoItemCodeForLateFee != null ? memoItemCodeForLateFee.hashCode() : 0);
			result = 37 * result + (ACHDiscountPercentage != null ? ACHDiscountPercentage.hashCode() : 0);
			result = 37 * result + (adjustmentWriteOffItemCode != null ? adjustmentWriteOffItemCode.hashCode() : 0);
			result = 37 * result + (ACHDiscountBillMessage != null ? ACHDiscountBillMessage.hashCode() : 0);
			result = 37 * result + (lateFeeType != null ? lateFeeType.hashCode() : 0);
			result = 37 * result + (lateFeeBase != null ? lateFeeBase.hashCode() : 0);
			result = 37 * result + (lateFeeAmount != null ? lateFeeAmount.hashCode() : 0);
			result = 37 * result + (lateFeeMaxAmount != null ? lateFeeMaxAmount.hashCode() : 0);
			result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
			result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
			result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
			result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
			result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
			return result;
	}
	/**
	Wrap a collection using Collections.synchronizedCollection.
	**/
	private static Collection wrapCollection(Collection input)
	{
			// Overloads are chosen from the argument's compile-time type. A Set held in a
			// Collection variable comes here and gets synchronizedCollection, not synchronizedSet.
			// The result is a view, and access through the original reference is not synchronized.
			return Collections.synchronizedCollection(input);
	}
	/**
	Wrap a collection using Collections.synchronizedSet.
	**/
	private static Set wrapCollection(Set input)
	{
			return Collections.synchronizedSet(input);
	}
	/**
	Wrap a collection using a generic read-only wrapper.
	**/
	private static Collection wrapReadOnly(Collection input)
	{
			// Also a view: changes made through the original collection still show through the
			// read-only wrapper.
			return Collections.unmodifiableCollection(input);
	}
	/**
	Wrap a set using a generic read-only wrapper.
	**/
	private static Set wrapReadOnly(Set input)
	{
			return Collections.unmodifiableSet(input);
	}
	/**
	Read-only wrapper for CycleValue objects.
	**/
    private final class ReadOnlyCycleValue implements Cloneable, Serializable
    {
	/**
	 * The enclosing CycleValue this wrapper was created from; every getter reads through it.
	 * Because this is a non-static inner class, serializing a wrapper also writes that enclosing
	 * CycleValue.
	 */
	private CycleValue underlying(){return CycleValue.this;}
	/**
	Read-only wrapper for recordId.
	 The record id of this cycle
	**/
	public Integer getRecordId() { return underlying().recordId; }
	/**
	Read-only wrapper for name.
	 The name of this cycle, e.g. 'Monthly billing cycle'
	**/
	public String getName() { return underlying().name; }
	/**
	Read-only wrapper for lateFeePercentageOnPastDueAmount.
	 The percentage of the past due amount  to charge as a late fee
	**/
	public BigDecimal getLateFeePercentageOnPastDueAmount() { return underlying().lateFeePercentageOnPastDueAmount; }
	/**
	Read-only wrapper for minimumAccountBalanceToApplyLateFee.
	 The minimum account balance to apply late fees using this cycle
	**/
	public BigDecimal getMinimumAccountBalanceToApplyLateFee() { return underlying().minimumAccountBalanceToApplyLateFee; }
	/**
	Read-only wrapper for memoItemCodeForLateFee.
	 The memo item code for the late fee
	**/
	public String getMemoItemCodeForLateFee() { return underlying().memoItemCodeForLateFee; }
	/**
	Read-only wrapper for ACHDiscountPercentage.
	 The percentage amount to discount when making an ACH payment
	**/
	public BigDecimal getACHDiscountPercentage() { return underlying().ACHDiscountPercentage; }
	/**
	Read-only wrapper for adjustmentWriteOffItemCode.
	 The memo item code for any adjustment or write offs associated with this cycle
	**/
	public String getAdjustmentWriteOffItemCode() { return underlying().adjustmentWriteOffItemCode; }
	/**
	Read-only wrapper for ACHDiscountBillMessage.
	 The ACH Discount Bill Message
	**/
	public String getACHDiscountBillMessage() { return underlying().ACHDiscountBillMessage; }
	/**
	Read-only wrapper for lateFeeType.
	 What type of late fee calculation to use
	**/
	public String getLateFeeType() { return underlying().lateFeeType; }
	/**
	Read-only wrapper for lateFeeBase.
	 How to apply a late fee percentage -- to current due amount only,  to the total due amount, or not at all.
	**/
	public String getLateFeeBase() { return underlying().lateFeeBase; }
	/**
	Read-only wrapper for lateFeeAmount.
	 Default amount to charge for a late fee
	**/
	public BigDecimal getLateFeeAmount() { return underlying().lateFeeAmount; }
	/**
	Read-only wrapper for lateFeeMaxAmount.
	 Maximum late fee amount when using percentage
	**/
	public BigDecimal getLateFeeMaxAmount() { return underlying().lateFeeMaxAmount; }
	/**
	Read-only wrapper for updatedBy.
	 Gets the user who last updated this row
	**/
	public Integer getUpdatedBy() { return underlying().updatedBy; }
	/**
	Read-only wrapper for updatedDate.
	 Gets the update date
	**/
	public Date getUpdatedDate() { return underlying().updatedDate; }
	/**
	Read-only wrapper for deleted.
	 Indicates whether the deleted column is set.
	**/
	public Boolean getDeleted() { return underlying().deleted; }
	/**
	Read-only wrapper for deletedBy.
	 User who deleted this row.
	**/
	public Integer getDeletedBy() { return underlying().deletedBy; }
	/**
	Read-only wrapper for deletedDate.
	 Date row was deleted
	**/
	public Date getDeletedDate() { return underlying().deletedDate; }
	/**
	Return the hash code of the underlying value object, multiplied by 101.
	**/
	public int hashCode(){return 101*underlying().hashCode();}
	/**
	Check if the object is equals by performing specific knowledge comparison.
	**/
	public boolean equals(Object o)
	{
	// A wrapper never equals a bare CycleValue, and CycleValue.equals rejects a wrapper, so the
	// relation stays symmetric.
	if (o instanceof ReadOnlyCycleValue)
	{
			return equals((ReadOnlyCycleValue)o);
	}
	return false;
	}
	/**
	Check if the object is equals by performing specific knowledge comparison.
	**/
	public boolean equals(ReadOnlyCycleValue that)
	{
			if (null == that)
			{
					return false;
			}
			// Delegates to CycleValue.equals(CycleValue), so two wrappers over distinct but
			// field-equal value objects compare equal.
			return underlying().equals(that.underlying());
	}
    }
}
