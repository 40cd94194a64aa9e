/*
 * Holds one installment record as a mutable value object with seventeen nullable fields, each
 * paired with a flag that turns true once that field has been assigned. Values come in through the
 * field-by-field constructor, the copy constructor or individual setters. The setters for recordId
 * and primaryKey write both fields, so the two always hold the same value. Equality, hashing and
 * toString cover the seventeen fields but ignore the flags and primaryKey. A private inner class
 * gives a getter-only view that reads this instance's live fields.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>Value object for {@link com.valvirio.customercare.vo.Installment}</p>
 *
 */
public class InstallmentValue
    extends AbstractInstallmentValue
    implements Serializable, Cloneable
 {

    private Integer serviceRecordId;
    /**
     * Each HasBeenSet flag starts false and becomes true the first time its setter runs, even if
     * the value given is null. This separates "explicitly set to null" from "never touched", which
     * a plain null check cannot do.
     */
    private boolean serviceRecordIdHasBeenSet = false;

    private Date scheduleStartDate;
    private boolean scheduleStartDateHasBeenSet = false;

    private BigDecimal beginningBalance;
    private boolean beginningBalanceHasBeenSet = false;

    private BigDecimal currentBalance;
    private boolean currentBalanceHasBeenSet = false;

    private BigDecimal lastPaymentAmount;
    private boolean lastPaymentAmountHasBeenSet = false;

    private Date lastPaymentDate;
    private boolean lastPaymentDateHasBeenSet = false;

    private Integer originalTerm;
    private boolean originalTermHasBeenSet = false;

    private Integer paymentCount;
    private boolean paymentCountHasBeenSet = false;

    private BigDecimal upgradeWriteoffAmount;
    private boolean upgradeWriteoffAmountHasBeenSet = false;

    private Integer serviceItemRecordId;
    private boolean serviceItemRecordIdHasBeenSet = false;

    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private BigDecimal interestRate;
    private boolean interestRateHasBeenSet = false;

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
     * Mirrors recordId. setRecordId, setPrimaryKey and both filling constructors each assign the
     * two together, so they never diverge through the shown methods.
     */
    private Integer primaryKey;


    /**
     * Leaves every field null, every flag false and primaryKey null, so hasIdentity returns false
     * until recordId or primaryKey is set.
     */
    public InstallmentValue()
    {
        // Does nothing
    }

    /**
     * @param serviceRecordId of type Integer
     * @param scheduleStartDate of type Date
     * @param beginningBalance of type BigDecimal
     * @param currentBalance of type BigDecimal
     * @param lastPaymentAmount of type BigDecimal
     * @param lastPaymentDate of type Date
     * @param originalTerm of type Integer
     * @param paymentCount of type Integer
     * @param upgradeWriteoffAmount of type BigDecimal
     * @param serviceItemRecordId of type Integer
     * @param recordId of type Integer
     * @param interestRate of type BigDecimal
     * @param updatedBy of type Integer
     * @param updatedDate of type Date
     * @param deleted of type Boolean
     * @param deletedBy of type Integer
     * @param deletedDate of type Date
     */
    public InstallmentValue(
        Integer serviceRecordId,
        Date scheduleStartDate,
        BigDecimal beginningBalance,
        BigDecimal currentBalance,
        BigDecimal lastPaymentAmount,
        Date lastPaymentDate,
        Integer originalTerm,
        Integer paymentCount,
        BigDecimal upgradeWriteoffAmount,
        Integer serviceItemRecordId,
        Integer recordId,
        BigDecimal interestRate,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    )
    {
        // Going through the setters marks all seventeen flags true, nulls included. setRecordId
        // also stores recordId into primaryKey as it runs.
        this.setServiceRecordId(serviceRecordId);
        this.setScheduleStartDate(scheduleStartDate);
        this.setBeginningBalance(beginningBalance);
        this.setCurrentBalance(currentBalance);
        this.setLastPaymentAmount(lastPaymentAmount);
        this.setLastPaymentDate(lastPaymentDate);
        this.setOriginalTerm(originalTerm);
        this.setPaymentCount(paymentCount);
        this.setUpgradeWriteoffAmount(upgradeWriteoffAmount);
        this.setServiceItemRecordId(serviceItemRecordId);
        this.setRecordId(recordId);
        this.setInterestRate(interestRate);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already copied recordId into primaryKey by this point, so this
        // assignment stores the same value again.
        this.primaryKey = getRecordId();
    }

    /**
     * Pass in a {@link com.valvirio.customercare.vo.InstallmentValue} instance
     * to create a new instance based on values in another instance
     */
    public InstallmentValue(InstallmentValue otherValue)
    {
        // Reads the other instance's private fields directly instead of calling setters, so
        // primaryKey has to be assigned separately at the end. Every flag is set to true whatever
        // the source's flags were. Passing null throws NullPointerException on this first field
        // access.
        this.serviceRecordId = otherValue.serviceRecordId;
        this.serviceRecordIdHasBeenSet = true;

        this.scheduleStartDate = otherValue.scheduleStartDate;
        this.scheduleStartDateHasBeenSet = true;

        this.beginningBalance = otherValue.beginningBalance;
        this.beginningBalanceHasBeenSet = true;

        this.currentBalance = otherValue.currentBalance;
        this.currentBalanceHasBeenSet = true;

        this.lastPaymentAmount = otherValue.lastPaymentAmount;
        this.lastPaymentAmountHasBeenSet = true;

        this.lastPaymentDate = otherValue.lastPaymentDate;
        this.lastPaymentDateHasBeenSet = true;

        this.originalTerm = otherValue.originalTerm;
        this.originalTermHasBeenSet = true;

        this.paymentCount = otherValue.paymentCount;
        this.paymentCountHasBeenSet = true;

        this.upgradeWriteoffAmount = otherValue.upgradeWriteoffAmount;
        this.upgradeWriteoffAmountHasBeenSet = true;

        this.serviceItemRecordId = otherValue.serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;

        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.interestRate = otherValue.interestRate;
        this.interestRateHasBeenSet = true;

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

        // Needed because the direct field copies above bypass setRecordId, which would otherwise
        // have synced primaryKey.
        this.primaryKey = getRecordId();

    }

    public Integer getPrimaryKey()
    {
        return this.primaryKey;
    }

    /**
     * For example, setPrimaryKey(42) leaves primaryKey = 42, recordId = 42 and recordIdHasBeenSet
     * = true, so hasIdentity then returns true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // setRecordId writes primaryKey again with the same value. Without this call recordId
        // would fall out of step with primaryKey.
        this.setRecordId(primaryKey);
    }

    public Integer getServiceRecordId()
    {
        return serviceRecordId;
    }

    public void setServiceRecordId(Integer serviceRecordId)
    {
    	this.serviceRecordId = serviceRecordId;
        this.serviceRecordIdHasBeenSet = true;
    }

    /**
     * Returns true after setServiceRecordId(null) as well, so callers should use this flag, not a
     * null test, to tell whether the field was assigned.
     */
    public boolean serviceRecordIdHasBeenSet()
    {
    	return serviceRecordIdHasBeenSet;
    }
    public Date getScheduleStartDate()
    {
        return scheduleStartDate;
    }

    public void setScheduleStartDate(Date scheduleStartDate)
    {
    	// The Date reference is stored as given, not copied. Mutating the caller's Date later
    	// changes this value, its hashCode and its equality with other instances.
    	this.scheduleStartDate = scheduleStartDate;
        this.scheduleStartDateHasBeenSet = true;
    }

    public boolean scheduleStartDateHasBeenSet()
    {
    	return scheduleStartDateHasBeenSet;
    }
    public BigDecimal getBeginningBalance()
    {
        return beginningBalance;
    }

    public void setBeginningBalance(BigDecimal beginningBalance)
    {
    	// BigDecimal is immutable, so sharing the reference is harmless. Its scale still matters
    	// to equals and hashCode, so 2.5 and 2.50 count as different balances.
    	this.beginningBalance = beginningBalance;
        this.beginningBalanceHasBeenSet = true;
    }

    public boolean beginningBalanceHasBeenSet()
    {
    	return beginningBalanceHasBeenSet;
    }
    public BigDecimal getCurrentBalance()
    {
        return currentBalance;
    }

    public void setCurrentBalance(BigDecimal currentBalance)
    {
    	this.currentBalance = currentBalance;
        this.currentBalanceHasBeenSet = true;
    }

    public boolean currentBalanceHasBeenSet()
    {
    	return currentBalanceHasBeenSet;
    }
    public BigDecimal getLastPaymentAmount()
    {
        return lastPaymentAmount;
    }

    public void setLastPaymentAmount(BigDecimal lastPaymentAmount)
    {
    	this.lastPaymentAmount = lastPaymentAmount;
        this.lastPaymentAmountHasBeenSet = true;
    }

    public boolean lastPaymentAmountHasBeenSet()
    {
    	return lastPaymentAmountHasBeenSet;
    }
    public Date getLastPaymentDate()
    {
        return lastPaymentDate;
    }

    public void setLastPaymentDate(Date lastPaymentDate)
    {
    	this.lastPaymentDate = lastPaymentDate;
        this.lastPaymentDateHasBeenSet = true;
    }

    public boolean lastPaymentDateHasBeenSet()
    {
    	return lastPaymentDateHasBeenSet;
    }
    public Integer getOriginalTerm()
    {
        return originalTerm;
    }

    public void setOriginalTerm(Integer originalTerm)
    {
    	this.originalTerm = originalTerm;
        this.originalTermHasBeenSet = true;
    }

    public boolean originalTermHasBeenSet()
    {
    	return originalTermHasBeenSet;
    }
    public Integer getPaymentCount()
    {
        return paymentCount;
    }

    public void setPaymentCount(Integer paymentCount)
    {
    	this.paymentCount = paymentCount;
        this.paymentCountHasBeenSet = true;
    }

    public boolean paymentCountHasBeenSet()
    {
    	return paymentCountHasBeenSet;
    }
    public BigDecimal getUpgradeWriteoffAmount()
    {
        return upgradeWriteoffAmount;
    }

    public void setUpgradeWriteoffAmount(BigDecimal upgradeWriteoffAmount)
    {
    	this.upgradeWriteoffAmount = upgradeWriteoffAmount;
        this.upgradeWriteoffAmountHasBeenSet = true;
    }

    public boolean upgradeWriteoffAmountHasBeenSet()
    {
    	return upgradeWriteoffAmountHasBeenSet;
    }
    public Integer getServiceItemRecordId()
    {
        return serviceItemRecordId;
    }

    public void setServiceItemRecordId(Integer serviceItemRecordId)
    {
    	this.serviceItemRecordId = serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;
    }

    public boolean serviceItemRecordIdHasBeenSet()
    {
    	return serviceItemRecordIdHasBeenSet;
    }
    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Writing primaryKey here keeps it equal to recordId no matter which of the two setters a
     * caller uses.
     */
    public void setRecordId(Integer recordId)
    {
    	this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * hasIdentity returns this same flag, so the value counts as having an identity once either
     * setRecordId or setPrimaryKey has run, even with a null id.
     */
    public boolean recordIdHasBeenSet()
    {
    	return recordIdHasBeenSet;
    }
    public BigDecimal getInterestRate()
    {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate)
    {
    	this.interestRate = interestRate;
        this.interestRateHasBeenSet = true;
    }

    public boolean interestRateHasBeenSet()
    {
    	return interestRateHasBeenSet;
    }
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
    	this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
    	return updatedByHasBeenSet;
    }
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
    	this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
    	return updatedDateHasBeenSet;
    }
    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Boolean deleted)
    {
    	// A null Boolean is a third state, separate from FALSE. equals and hashCode treat null and
    	// FALSE as different.
    	this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
    	return deletedHasBeenSet;
    }
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
    	this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
    	return deletedByHasBeenSet;
    }
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate)
    {
    	this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
    	return deletedDateHasBeenSet;
    }
    /**
     * Produces "{serviceRecordId=... scheduleStartDate=... ... deletedDate=...}" with one space
     * between entries. Nulls print as "null", and primaryKey and the flags are left out.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("serviceRecordId=" + getServiceRecordId() + " " );
        str.append("scheduleStartDate=" + getScheduleStartDate() + " " );
        str.append("beginningBalance=" + getBeginningBalance() + " " );
        str.append("currentBalance=" + getCurrentBalance() + " " );
        str.append("lastPaymentAmount=" + getLastPaymentAmount() + " " );
        str.append("lastPaymentDate=" + getLastPaymentDate() + " " );
        str.append("originalTerm=" + getOriginalTerm() + " " );
        str.append("paymentCount=" + getPaymentCount() + " " );
        str.append("upgradeWriteoffAmount=" + getUpgradeWriteoffAmount() + " " );
        str.append("serviceItemRecordId=" + getServiceItemRecordId() + " " );
        str.append("recordId=" + getRecordId() + " " );
        str.append("interestRate=" + getInterestRate() + " " );
        str.append("updatedBy=" + getUpdatedBy() + " " );
        str.append("updatedDate=" + getUpdatedDate() + " " );
        str.append("deleted=" + getDeleted() + " " );
        str.append("deletedBy=" + getDeletedBy() + " " );
        // The last entry has no trailing space, so the closing brace follows the value directly.
        str.append("deletedDate=" + getDeletedDate()  );
        str.append('}');

        return(str.toString());
    }

    /**
     * This is true only when recordId has been assigned through a setter or a filling constructor.
     * The value of recordId is not checked.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same seventeen fields as equals, each null-safely. A null field matches only a
     * null, and otherwise the field's own equals decides. Any non-InstallmentValue argument,
     * including null, fails the instanceof test and returns false.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof InstallmentValue)
        {
            InstallmentValue that = (InstallmentValue)other;
            // Collects the result across all fields without returning early. Once it turns false,
            // the short-circuiting && skips the remaining equals calls.
            boolean lEquals = true;
            if (this.serviceRecordId == null)
            {
                lEquals = lEquals && (that.serviceRecordId == null);
            }
            else
            {
                // If this field is non-null and the other's is null, Integer.equals(null) returns
                // false. That gives the same outcome as the explicit null checks in
                // equals(InstallmentValue).
                lEquals = lEquals && (this.serviceRecordId.equals(that.serviceRecordId));
            }
            if (this.scheduleStartDate == null)
            {
                lEquals = lEquals && (that.scheduleStartDate == null);
            }
            else
            {
                lEquals = lEquals && (this.scheduleStartDate.equals(that.scheduleStartDate));
            }
            if (this.beginningBalance == null)
            {
                lEquals = lEquals && (that.beginningBalance == null);
            }
            else
            {
                lEquals = lEquals && (this.beginningBalance.equals(that.beginningBalance));
            }
            if (this.currentBalance == null)
            {
                lEquals = lEquals && (that.currentBalance == null);
            }
            else
            {
                lEquals = lEquals && (this.currentBalance.equals(that.currentBalance));
            }
            if (this.lastPaymentAmount == null)
            {
                lEquals = lEquals && (that.lastPaymentAmount == null);
            }
            else
            {
                lEquals = lEquals && (this.lastPaymentAmount.equals(that.lastPaymentAmount));
            }
            if (this.lastPaymentDate == null)
            {
                lEquals = lEquals && (that.lastPaymentDate == null);
            }
            else
            {
                lEquals = lEquals && (this.lastPaymentDate.equals(that.lastPaymentDate));
            }
            if (this.originalTerm == null)
            {
                lEquals = lEquals && (that.originalTerm == null);
            }
            else
            {
                lEquals = lEquals && (this.originalTerm.equals(that.originalTerm));
            }
            if (this.paymentCount == null)
            {
                lEquals = lEquals && (that.paymentCount == null);
            }
            else
            {
                lEquals = lEquals && (this.paymentCount.equals(that.paymentCount));
            }
            if (this.upgradeWriteoffAmount == null)
            {
                lEquals = lEquals && (that.upgradeWriteoffAmount == null);
            }
            else
            {
                lEquals = lEquals && (this.upgradeWriteoffAmount.equals(that.upgradeWriteoffAmount));
            }
            if (this.serviceItemRecordId == null)
            {
                lEquals = lEquals && (that.serviceItemRecordId == null);
            }
            else
            {
                lEquals = lEquals && (this.serviceItemRecordId.equals(that.serviceItemRecordId));
            }
            if (this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            }
            else
            {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.interestRate == null)
            {
                lEquals = lEquals && (that.interestRate == null);
            }
            else
            {
                lEquals = lEquals && (this.interestRate.equals(that.interestRate));
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (that.deleted == null);
            }
            else
            {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            return lEquals;
        }

        // Reached when the argument is not an InstallmentValue.
        return false;
    }

    public boolean equals(Object other)
    {
        // Rejects null and foreign types before the cast, so the typed overload below is only
        // reached with a valid instance.
        if (!(other instanceof InstallmentValue))
        {
            return false;
        }
        // The cast makes Java pick the typed overload, which does the field-by-field comparison.
        return equals((InstallmentValue)other);
    }

    public boolean equals(InstallmentValue that)
    {
        // Comparing an instance with itself returns true without reading any field.
        if (this == that)
        {
            return true;
        }

        if (null == that)
        {
            return false;
        }
        // If both references are identical or both null, the field matches and the next check
        // runs. For example, two separate Integer objects holding 1000 differ by reference,
        // neither is null, and Integer.equals returns true, so the comparison continues. If only
        // one side is null the method returns false.
        if (this.serviceRecordId != that.serviceRecordId)  {
            if (this.serviceRecordId == null || that.serviceRecordId == null)  {
                return false;
            }
            if (!(this.serviceRecordId.equals(that.serviceRecordId)))  {
                return false;
            }
        }
        if (this.scheduleStartDate != that.scheduleStartDate)  {
            if (this.scheduleStartDate == null || that.scheduleStartDate == null)  {
                return false;
            }
            if (!(this.scheduleStartDate.equals(that.scheduleStartDate)))  {
                return false;
            }
        }
        // BigDecimal.equals compares scale as well as numeric value. A balance of 10.0 against
        // 10.00 therefore makes the two instances unequal.
        if (this.beginningBalance != that.beginningBalance)  {
            if (this.beginningBalance == null || that.beginningBalance == null)  {
                return false;
            }
            if (!(this.beginningBalance.equals(that.beginningBalance)))  {
                return false;
            }
        }
        if (this.currentBalance != that.currentBalance)  {
            if (this.currentBalance == null || that.currentBalance == null)  {
                return false;
            }
            if (!(this.currentBalance.equals(that.currentBalance)))  {
                return false;
            }
        }
        if (this.lastPaymentAmount != that.lastPaymentAmount)  {
            if (this.lastPaymentAmount == null || that.lastPaymentAmount == null)  {
                return false;
            }
            if (!(this.lastPaymentAmount.equals(that.lastPaymentAmount)))  {
                return false;
            }
        }
        // Date.equals compares the millisecond timestamps, so two separate Date objects for the
        // same instant match.
        if (this.lastPaymentDate != that.lastPaymentDate)  {
            if (this.lastPaymentDate == null || that.lastPaymentDate == null)  {
                return false;
            }
            if (!(this.lastPaymentDate.equals(that.lastPaymentDate)))  {
                return false;
            }
        }
        if (this.originalTerm != that.originalTerm)  {
            if (this.originalTerm == null || that.originalTerm == null)  {
                return false;
            }
            if (!(this.originalTerm.equals(that.originalTerm)))  {
                return false;
            }
        }
        if (this.paymentCount != that.paymentCount)  {
            if (this.paymentCount == null || that.paymentCount == null)  {
                return false;
            }
            if (!(this.paymentCount.equals(that.paymentCount)))  {
                return false;
            }
        }
        if (this.upgradeWriteoffAmount != that.upgradeWriteoffAmount)  {
            if (this.upgradeWriteoffAmount == null || that.upgradeWriteoffAmount == null)  {
                return false;
            }
            if (!(this.upgradeWriteoffAmount.equals(that.upgradeWriteoffAmount)))  {
                return false;
            }
        }
        if (this.serviceItemRecordId != that.serviceItemRecordId)  {
            if (this.serviceItemRecordId == null || that.serviceItemRecordId == null)  {
                return false;
            }
            if (!(this.serviceItemRecordId.equals(that.serviceItemRecordId)))  {
                return false;
            }
        }
        if (this.recordId != that.recordId)  {
            if (this.recordId == null || that.recordId == null)  {
                return false;
            }
            if (!(this.recordId.equals(that.recordId)))  {
                return false;
            }
        }
        if (this.interestRate != that.interestRate)  {
            if (this.interestRate == null || that.interestRate == null)  {
                return false;
            }
            if (!(this.interestRate.equals(that.interestRate)))  {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy)  {
            if (this.updatedBy == null || that.updatedBy == null)  {
                return false;
            }
            if (!(this.updatedBy.equals(that.updatedBy)))  {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate)  {
            if (this.updatedDate == null || that.updatedDate == null)  {
                return false;
            }
            if (!(this.updatedDate.equals(that.updatedDate)))  {
                return false;
            }
        }
        if (this.deleted != that.deleted)  {
            if (this.deleted == null || that.deleted == null)  {
                return false;
            }
            if (!(this.deleted.equals(that.deleted)))  {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy)  {
            if (this.deletedBy == null || that.deletedBy == null)  {
                return false;
            }
            if (!(this.deletedBy.equals(that.deletedBy)))  {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate)  {
            if (this.deletedDate == null || that.deletedDate == null)  {
                return false;
            }
            if (!(this.deletedDate.equals(that.deletedDate)))  {
                return false;
            }
        }

        // Every field matched. The HasBeenSet flags and primaryKey were never compared, so
        // instances that differ only in those still count as equal.
        return true;
    }

    /**
     * Returns a clone, use with care
     * (It's a shallow clone)
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The cast relies on super.clone returning an object of this runtime class. Because the
        // class implements Cloneable, that holds unless a superclass overrides clone differently.
        InstallmentValue other = (InstallmentValue)super.clone();
        return other;
    }

    public ReadOnlyInstallmentValue getReadOnlyInstallmentValue()
    {
        // Each call builds a new view bound to this instance. The view holds no copies, so later
        // setter calls show through it immediately.
        return new ReadOnlyInstallmentValue();
    }

    /**
     * Note this ValueObject's hashCode
     * needs to be updated if the equals() method
     * is updated.
     */
    public int hashCode()
    {
        // Uses the same seventeen fields in the same order as equals, which keeps equal instances
        // at equal hashes. Overflow wraps silently in int arithmetic. For example, after the first
        // step the result is 37 * 17 + h = 629 + h, so a serviceRecordId of 5 gives 634.
        int result = 17;
        // A null field adds 0, so a null and a field whose hashCode is 0 contribute the same
        // amount. equals still tells them apart.
        result = 37 * result + (serviceRecordId != null ? serviceRecordId.hashCode() : 0);
        result = 37 * result + (scheduleStartDate != null ? scheduleStartDate.hashCode() : 0);
        result = 37 * result + (beginningBalance != null ? beginningBalance.hashCode() : 0);
        result = 37 * result + (currentBalance != null ? currentBalance.hashCode() : 0);
        result = 37 * result + (lastPaymentAmount != null ? lastPaymentAmount.hashCode() : 0);
        result = 37 * result + (lastPaymentDate != null ? lastPaymentDate.hashCode() : 0);
        result = 37 * result + (originalTerm != null ? originalTerm.hashCode() : 0);
        result = 37 * result + (paymentCount != null ? paymentCount.hashCode() : 0);
        result = 37 * result + (upgradeWriteoffAmount != null ? upgradeWriteoffAmount.hashCode() : 0);
        result = 37 * result + (serviceItemRecordId != null ? serviceItemRecordId.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (interestRate != null ? interestRate.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        // Because the Date fields are stored by reference, mutating a stored Date changes this
        // hash. An instance kept in a HashSet or used as a HashMap key can then no longer be
        // found.
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized view backed by the given collection. Overload resolution uses the
     * argument's static type, so a Set declared as Collection comes here and not to the Set
     * version.
     */
    private static Collection wrapCollection(Collection input)
    {
        return( Collections.synchronizedCollection( input ));
    }

    /**
     * Chosen when the argument's static type is Set, so the returned view keeps the Set type.
     */
    private static Set wrapCollection(Set input)
    {
        return( Collections.synchronizedSet( input ));
    }

    /**
     * Returns an unmodifiable view. Writes through the view throw UnsupportedOperationException,
     * but changes made to the backing collection still show through.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return( Collections.unmodifiableCollection( input ));
    }

    /**
     * The Set counterpart of the read-only wrapper, chosen by static type as with wrapCollection.
     */
    private static Set wrapReadOnly(Set input)
    {
        return( Collections.unmodifiableSet( input ));
    }

    /**
     * As a non-static inner class, each view holds a reference to the InstallmentValue that
     * created it. It exposes getters for all seventeen fields and no setters.
     */
    private final class ReadOnlyInstallmentValue implements Cloneable, Serializable
    {
        /**
         * Gives the view access to the enclosing instance, so every getter below reads the current
         * field value instead of a snapshot.
         */
        private InstallmentValue underlying()
        {
            return InstallmentValue.this;
        }

        public Integer getServiceRecordId()
        {
            // The view reads the field directly, not through the outer getter, so an override of
            // getServiceRecordId in a subclass is bypassed here.
            return underlying().serviceRecordId;
        }

        public Date getScheduleStartDate()
        {
            return underlying().scheduleStartDate;
        }

        public BigDecimal getBeginningBalance()
        {
            return underlying().beginningBalance;
        }

        public BigDecimal getCurrentBalance()
        {
            return underlying().currentBalance;
        }

        public BigDecimal getLastPaymentAmount()
        {
            return underlying().lastPaymentAmount;
        }

        /**
         * Returns the same mutable Date object the outer instance holds. A caller can still change
         * the date through this getter without calling any setter.
         */
        public Date getLastPaymentDate()
        {
            return underlying().lastPaymentDate;
        }

        public Integer getOriginalTerm()
        {
            return underlying().originalTerm;
        }

        public Integer getPaymentCount()
        {
            return underlying().paymentCount;
        }

        public BigDecimal getUpgradeWriteoffAmount()
        {
            return underlying().upgradeWriteoffAmount;
        }

        public Integer getServiceItemRecordId()
        {
            return underlying().serviceItemRecordId;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public BigDecimal getInterestRate()
        {
            return underlying().interestRate;
        }

        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate()
        {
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

        public Date getDeletedDate()
        {
            return underlying().deletedDate;
        }

        public int hashCode()
        {
            // Multiplies the underlying hash by 101. Two views of equal InstallmentValues
            // therefore get equal hashes, which matches the equals method below.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object that)
        {
            // Only another read-only view can be equal. Comparing a view with a plain
            // InstallmentValue returns false even when they wrap the same data.
            if (that instanceof ReadOnlyInstallmentValue)
            {
                return equals((ReadOnlyInstallmentValue) that);
            }
            return false;
        }

        public boolean equals(ReadOnlyInstallmentValue that)
        {
            // Guards the typed overload when it is called directly with null, since the Object
            // overload has already excluded null.
            if (null == that)
            {
                return false;
            }
            // Delegates to the outer typed equals, so two views of the same instance, or of
            // separate instances with equal fields, compare equal.
            return underlying().equals(that.underlying());
        }
    }

}
