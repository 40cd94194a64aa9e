/*
 * Holds one account item record as a mutable value object with nineteen data fields. Each data
 * field has a boolean flag that its setter turns on, and a primaryKey that setRecordId and
 * setPrimaryKey keep equal to recordId. Callers build an instance empty, from all nineteen values,
 * or from another instance, then read the flags to tell a field deliberately assigned (even to
 * null) from one never touched. Value equality, hashCode, isIdentical and toString all use the
 * same nineteen fields and leave out the flags and primaryKey. A nested read-only view offers only
 * getters and reads straight through to the live instance that created it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Equality, hashing, isIdentical and the string form use only the fields declared in this class;
 * nothing inherited enters them.
 */
public class AccountItemValue extends AbstractAccountItemValue implements Serializable, Cloneable
{
    /**
     * Each data field below has a companion HasBeenSet flag that starts false and is set true by
     * the matching setter; no method here resets a flag to false. A flag says the field was
     * assigned, not that it holds a non-null value.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    /**
     * Copied into primaryKey whenever it goes through setRecordId, including from the full
     * constructor and from setPrimaryKey; hasIdentity looks only at this field's flag.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    /**
     * BigDecimal.equals is scale-sensitive, so an itemRate of 1.0 in one instance and 1.00 in
     * another makes equals and isIdentical return false even though the numbers are the same; the
     * same holds for the three amount fields.
     */
    private BigDecimal itemRate;
    private boolean itemRateHasBeenSet = false;

    private BigDecimal installAmount;
    private boolean installAmountHasBeenSet = false;

    private BigDecimal onhandAmount;
    private boolean onhandAmountHasBeenSet = false;

    private BigDecimal removeAmount;
    private boolean removeAmountHasBeenSet = false;

    private String pointOfSaleStateCode;
    private boolean pointOfSaleStateCodeHasBeenSet = false;

    private String pointOfSaleCountyCode;
    private boolean pointOfSaleCountyCodeHasBeenSet = false;

    private String pointOfSaleCityCode;
    private boolean pointOfSaleCityCodeHasBeenSet = false;

    private String createdBy;
    private boolean createdByHasBeenSet = false;

    private Timestamp createdDate;
    private boolean createdDateHasBeenSet = false;

    private String changedBy;
    private boolean changedByHasBeenSet = false;

    private Timestamp changedDate;
    private boolean changedDateHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean wrapper, so null is a third state next to TRUE and FALSE; equals and isIdentical
     * treat all three as distinct values.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no HasBeenSet flag and is left out of equals, hashCode, isIdentical and toString. It
     * tracks recordId, and after the no-argument constructor both are null.
     */
    private Integer primaryKey;




    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public AccountItemValue()
    {
    }

    /**
     * Routes each argument through its setter, so every flag ends up true, even for null
     * arguments. The closing primaryKey assignment repeats what setRecordId already did; passing
     * recordId 42 leaves getPrimaryKey() returning 42.
     */
    public AccountItemValue(String recordStatus, String itemCode, Integer recordId, BigDecimal itemRate, BigDecimal installAmount, BigDecimal onhandAmount, BigDecimal removeAmount, String pointOfSaleStateCode, String pointOfSaleCountyCode, String pointOfSaleCityCode, String createdBy, Timestamp createdDate, String changedBy, Timestamp changedDate, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
    {
        setRecordStatus(recordStatus);
        setItemCode(itemCode);
        setRecordId(recordId);
        setItemRate(itemRate);
        setInstallAmount(installAmount);
        setOnhandAmount(onhandAmount);
        setRemoveAmount(removeAmount);
        setPointOfSaleStateCode(pointOfSaleStateCode);
        setPointOfSaleCountyCode(pointOfSaleCountyCode);
        setPointOfSaleCityCode(pointOfSaleCityCode);
        setCreatedBy(createdBy);
        setCreatedDate(createdDate);
        setChangedBy(changedBy);
        setChangedDate(changedDate);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        this.primaryKey = this.getRecordId();
    }

    /**
     * Assigns field references directly instead of calling setters, and marks every flag true
     * whatever the source's flags were. A copy of a blank instance therefore reports every field
     * as set while holding nulls. Timestamp, Date and BigDecimal objects are shared with the
     * source, not duplicated. primaryKey is rebuilt from the copied recordId rather than read from
     * otherValue.primaryKey. A null argument throws NullPointerException at the first field read.
     */
    public AccountItemValue(AccountItemValue otherValue)
    {
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.itemRate = otherValue.itemRate;
        this.itemRateHasBeenSet = true;
        this.installAmount = otherValue.installAmount;
        this.installAmountHasBeenSet = true;
        this.onhandAmount = otherValue.onhandAmount;
        this.onhandAmountHasBeenSet = true;
        this.removeAmount = otherValue.removeAmount;
        this.removeAmountHasBeenSet = true;
        this.pointOfSaleStateCode = otherValue.pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
        this.pointOfSaleCountyCode = otherValue.pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
        this.pointOfSaleCityCode = otherValue.pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.changedBy = otherValue.changedBy;
        this.changedByHasBeenSet = true;
        this.changedDate = otherValue.changedDate;
        this.changedDateHasBeenSet = true;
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
        this.primaryKey = this.getRecordId();
    }


    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Assigns primaryKey, then calls setRecordId, which writes the same value into recordId, sets
     * its flag and assigns primaryKey a second time. Calling setPrimaryKey(7) leaves both
     * getPrimaryKey() and getRecordId() returning 7, and hasIdentity returns true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public String getRecordStatus()
    {
        return this.recordStatus;
    }

    public void setRecordStatus(String recordStatus)
    {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * Returns true after any call to setRecordStatus, including setRecordStatus(null), and after
     * either non-empty constructor. Every other HasBeenSet query below follows the same rule for
     * its own field.
     */
    public boolean recordStatusHasBeenSet()
    {
        return this.recordStatusHasBeenSet;
    }

    public String getItemCode()
    {
        return this.itemCode;
    }

    public void setItemCode(String itemCode)
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet()
    {
        return this.itemCodeHasBeenSet;
    }

    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Also overwrites primaryKey, so these setters cannot make the two identifiers differ. Passing
     * null clears both but still marks recordId as set.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public BigDecimal getItemRate()
    {
        return this.itemRate;
    }

    public void setItemRate(BigDecimal itemRate)
    {
        this.itemRate = itemRate;
        this.itemRateHasBeenSet = true;
    }

    public boolean itemRateHasBeenSet()
    {
        return this.itemRateHasBeenSet;
    }

    public BigDecimal getInstallAmount()
    {
        return this.installAmount;
    }

    public void setInstallAmount(BigDecimal installAmount)
    {
        this.installAmount = installAmount;
        this.installAmountHasBeenSet = true;
    }

    public boolean installAmountHasBeenSet()
    {
        return this.installAmountHasBeenSet;
    }

    public BigDecimal getOnhandAmount()
    {
        return this.onhandAmount;
    }

    public void setOnhandAmount(BigDecimal onhandAmount)
    {
        this.onhandAmount = onhandAmount;
        this.onhandAmountHasBeenSet = true;
    }

    public boolean onhandAmountHasBeenSet()
    {
        return this.onhandAmountHasBeenSet;
    }

    public BigDecimal getRemoveAmount()
    {
        return this.removeAmount;
    }

    public void setRemoveAmount(BigDecimal removeAmount)
    {
        this.removeAmount = removeAmount;
        this.removeAmountHasBeenSet = true;
    }

    public boolean removeAmountHasBeenSet()
    {
        return this.removeAmountHasBeenSet;
    }

    public String getPointOfSaleStateCode()
    {
        return this.pointOfSaleStateCode;
    }

    public void setPointOfSaleStateCode(String pointOfSaleStateCode)
    {
        this.pointOfSaleStateCode = pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
    }

    public boolean pointOfSaleStateCodeHasBeenSet()
    {
        return this.pointOfSaleStateCodeHasBeenSet;
    }

    public String getPointOfSaleCountyCode()
    {
        return this.pointOfSaleCountyCode;
    }

    public void setPointOfSaleCountyCode(String pointOfSaleCountyCode)
    {
        this.pointOfSaleCountyCode = pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
    }

    public boolean pointOfSaleCountyCodeHasBeenSet()
    {
        return this.pointOfSaleCountyCodeHasBeenSet;
    }

    public String getPointOfSaleCityCode()
    {
        return this.pointOfSaleCityCode;
    }

    public void setPointOfSaleCityCode(String pointOfSaleCityCode)
    {
        this.pointOfSaleCityCode = pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
    }

    public boolean pointOfSaleCityCodeHasBeenSet()
    {
        return this.pointOfSaleCityCodeHasBeenSet;
    }

    public String getCreatedBy()
    {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
        this.createdByHasBeenSet = true;
    }

    public boolean createdByHasBeenSet()
    {
        return this.createdByHasBeenSet;
    }

    /**
     * Returns the stored Timestamp object itself. A caller that mutates it changes this instance,
     * its equality and its hash without touching createdDateHasBeenSet.
     */
    public Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    public void setCreatedDate(Timestamp createdDate)
    {
        this.createdDate = createdDate;
        this.createdDateHasBeenSet = true;
    }

    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }

    public String getChangedBy()
    {
        return this.changedBy;
    }

    public void setChangedBy(String changedBy)
    {
        this.changedBy = changedBy;
        this.changedByHasBeenSet = true;
    }

    public boolean changedByHasBeenSet()
    {
        return this.changedByHasBeenSet;
    }

    public Timestamp getChangedDate()
    {
        return this.changedDate;
    }

    public void setChangedDate(Timestamp changedDate)
    {
        this.changedDate = changedDate;
        this.changedDateHasBeenSet = true;
    }

    public boolean changedDateHasBeenSet()
    {
        return this.changedDateHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    /**
     * May return null, and unboxing that into a primitive boolean throws NullPointerException.
     */
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Creates a space separated list of key/value pairs in the 
     * format key=value, enclosed in braces
     */
    @Override
    public String toString()
    {
        // Writes a space after every pair except the last, so the closing brace follows
        // deletedDate directly. Null fields print as the text null, as in {recordStatus=A
        // itemCode=null ... deletedDate=null}. primaryKey and the flags do not appear.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordStatus="+getRecordStatus()+" ");
        buffer.append("itemCode="+getItemCode()+" ");
        buffer.append("recordId="+getRecordId()+" ");
        buffer.append("itemRate="+getItemRate()+" ");
        buffer.append("installAmount="+getInstallAmount()+" ");
        buffer.append("onhandAmount="+getOnhandAmount()+" ");
        buffer.append("removeAmount="+getRemoveAmount()+" ");
        buffer.append("pointOfSaleStateCode="+getPointOfSaleStateCode()+" ");
        buffer.append("pointOfSaleCountyCode="+getPointOfSaleCountyCode()+" ");
        buffer.append("pointOfSaleCityCode="+getPointOfSaleCityCode()+" ");
        buffer.append("createdBy="+getCreatedBy()+" ");
        buffer.append("createdDate="+getCreatedDate()+" ");
        buffer.append("changedBy="+getChangedBy()+" ");
        buffer.append("changedDate="+getChangedDate()+" ");
        buffer.append("updatedBy="+getUpdatedBy()+" ");
        buffer.append("updatedDate="+getUpdatedDate()+" ");
        buffer.append("deleted="+getDeleted()+" ");
        buffer.append("deletedBy="+getDeletedBy()+" ");
        buffer.append("deletedDate="+getDeletedDate());
        buffer.append('}');

        return buffer.toString();
    }


    /**
     * Counts the record as identified once setRecordId or setPrimaryKey has run, even when the
     * value given was null. An instance made by either non-empty constructor always reports true.
     */
    protected boolean hasIdentity()
    {
        return (recordIdHasBeenSet);
    }

    /**
     * Checks the same nineteen fields as equals, null-safely, but keeps going after the first
     * mismatch; once lEquals is false, the && in each step only skips the field's equals call.
     * Returns false for null or any argument that is not an AccountItemValue. It has no
     * same-reference shortcut, yet still reaches true when given the same object.
     */
    public boolean isIdentical(Object other)
    {
        if(!(other instanceof AccountItemValue))
        {
            return false;
        }

        AccountItemValue that = (AccountItemValue)other;
        boolean lEquals = true;
        // Null on this side matches only null on the other side. Non-null on this side relies on
        // the field's equals returning false when given null.
        if( this.recordStatus == null )
        {
            lEquals = lEquals && (that.recordStatus == null);
        }
        else
        {
            lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
        }
        if( this.itemCode == null )
        {
            lEquals = lEquals && (that.itemCode == null);
        }
        else
        {
            lEquals = lEquals && this.itemCode.equals( that.itemCode );
        }
        if( this.recordId == null )
        {
            lEquals = lEquals && (that.recordId == null);
        }
        else
        {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if( this.itemRate == null )
        {
            lEquals = lEquals && (that.itemRate == null);
        }
        else
        {
            lEquals = lEquals && this.itemRate.equals( that.itemRate );
        }
        if( this.installAmount == null )
        {
            lEquals = lEquals && (that.installAmount == null);
        }
        else
        {
            lEquals = lEquals && this.installAmount.equals( that.installAmount );
        }
        if( this.onhandAmount == null )
        {
            lEquals = lEquals && (that.onhandAmount == null);
        }
        else
        {
            lEquals = lEquals && this.onhandAmount.equals( that.onhandAmount );
        }
        if( this.removeAmount == null )
        {
            lEquals = lEquals && (that.removeAmount == null);
        }
        else
        {
            lEquals = lEquals && this.removeAmount.equals( that.removeAmount );
        }
        if( this.pointOfSaleStateCode == null )
        {
            lEquals = lEquals && (that.pointOfSaleStateCode == null);
        }
        else
        {
            lEquals = lEquals && this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode );
        }
        if( this.pointOfSaleCountyCode == null )
        {
            lEquals = lEquals && (that.pointOfSaleCountyCode == null);
        }
        else
        {
            lEquals = lEquals && this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode );
        }
        if( this.pointOfSaleCityCode == null )
        {
            lEquals = lEquals && (that.pointOfSaleCityCode == null);
        }
        else
        {
            lEquals = lEquals && this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode );
        }
        if( this.createdBy == null )
        {
            lEquals = lEquals && (that.createdBy == null);
        }
        else
        {
            lEquals = lEquals && this.createdBy.equals( that.createdBy );
        }
        if( this.createdDate == null )
        {
            lEquals = lEquals && (that.createdDate == null);
        }
        else
        {
            lEquals = lEquals && this.createdDate.equals( that.createdDate );
        }
        if( this.changedBy == null )
        {
            lEquals = lEquals && (that.changedBy == null);
        }
        else
        {
            lEquals = lEquals && this.changedBy.equals( that.changedBy );
        }
        if( this.changedDate == null )
        {
            lEquals = lEquals && (that.changedDate == null);
        }
        else
        {
            lEquals = lEquals && this.changedDate.equals( that.changedDate );
        }
        if( this.updatedBy == null )
        {
            lEquals = lEquals && (that.updatedBy == null);
        }
        else
        {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if( this.updatedDate == null )
        {
            lEquals = lEquals && (that.updatedDate == null);
        }
        else
        {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if( this.deleted == null )
        {
            lEquals = lEquals && (that.deleted == null);
        }
        else
        {
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if( this.deletedBy == null )
        {
            lEquals = lEquals && (that.deletedBy == null);
        }
        else
        {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if( this.deletedDate == null )
        {
            lEquals = lEquals && (that.deletedDate == null);
        }
        else
        {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }

        return lEquals;
    }

    /**
     * Rejects other types and null through instanceof, then hands off to the typed overload, so
     * both equals methods give the same answer for an AccountItemValue argument.
     */
    @Override
    public boolean equals(Object other)
    {
        if(!(other instanceof AccountItemValue))
        {
            return false;
        }
        return this.equals( (AccountItemValue)other );
    }

    /**
     * Returns at the first differing field. For each field, the same reference or two nulls pass
     * the != test; one null against a non-null fails; otherwise the field's own equals decides.
     * Flags and primaryKey are not compared, so an instance built empty equals one built with
     * all-null arguments. Calls whose argument has the static type AccountItemValue bind here
     * directly.
     */
    public boolean equals(AccountItemValue that)
    {
        if(this == that) return true;
        if(null == that) return false;
        if( this.recordStatus != that.recordStatus)
        {
            if( this.recordStatus == null || that.recordStatus == null) return false;
            if ( ! this.recordStatus.equals( that.recordStatus ) ) return false;
        }
        if( this.itemCode != that.itemCode)
        {
            if( this.itemCode == null || that.itemCode == null) return false;
            if ( ! this.itemCode.equals( that.itemCode ) ) return false;
        }
        if( this.recordId != that.recordId)
        {
            if( this.recordId == null || that.recordId == null) return false;
            if ( ! this.recordId.equals( that.recordId ) ) return false;
        }
        // Scale matters here as well: an itemRate of 2.5 against 2.50 returns false, and hashCode
        // differs for the two as well.
        if( this.itemRate != that.itemRate)
        {
            if( this.itemRate == null || that.itemRate == null) return false;
            if ( ! this.itemRate.equals( that.itemRate ) ) return false;
        }
        if( this.installAmount != that.installAmount)
        {
            if( this.installAmount == null || that.installAmount == null) return false;
            if ( ! this.installAmount.equals( that.installAmount ) ) return false;
        }
        if( this.onhandAmount != that.onhandAmount)
        {
            if( this.onhandAmount == null || that.onhandAmount == null) return false;
            if ( ! this.onhandAmount.equals( that.onhandAmount ) ) return false;
        }
        if( this.removeAmount != that.removeAmount)
        {
            if( this.removeAmount == null || that.removeAmount == null) return false;
            if ( ! this.removeAmount.equals( that.removeAmount ) ) return false;
        }
        if( this.pointOfSaleStateCode != that.pointOfSaleStateCode)
        {
            if( this.pointOfSaleStateCode == null || that.pointOfSaleStateCode == null) return false;
            if ( ! this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode ) ) return false;
        }
        if( this.pointOfSaleCountyCode != that.pointOfSaleCountyCode)
        {
            if( this.pointOfSaleCountyCode == null || that.pointOfSaleCountyCode == null) return false;
            if ( ! this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode ) ) return false;
        }
        if( this.pointOfSaleCityCode != that.pointOfSaleCityCode)
        {
            if( this.pointOfSaleCityCode == null || that.pointOfSaleCityCode == null) return false;
            if ( ! this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode ) ) return false;
        }
        if( this.createdBy != that.createdBy)
        {
            if( this.createdBy == null || that.createdBy == null) return false;
            if ( ! this.createdBy.equals( that.createdBy ) ) return false;
        }
        // Timestamp.equals also compares the nanosecond part, so two timestamps with the same
        // milliseconds but different nanos are unequal.
        if( this.createdDate != that.createdDate)
        {
            if( this.createdDate == null || that.createdDate == null) return false;
            if ( ! this.createdDate.equals( that.createdDate ) ) return false;
        }
        if( this.changedBy != that.changedBy)
        {
            if( this.changedBy == null || that.changedBy == null) return false;
            if ( ! this.changedBy.equals( that.changedBy ) ) return false;
        }
        if( this.changedDate != that.changedDate)
        {
            if( this.changedDate == null || that.changedDate == null) return false;
            if ( ! this.changedDate.equals( that.changedDate ) ) return false;
        }
        if( this.updatedBy != that.updatedBy)
        {
            if( this.updatedBy == null || that.updatedBy == null) return false;
            if ( ! this.updatedBy.equals( that.updatedBy ) ) return false;
        }
        if( this.updatedDate != that.updatedDate)
        {
            if( this.updatedDate == null || that.updatedDate == null) return false;
            if ( ! this.updatedDate.equals( that.updatedDate ) ) return false;
        }
        if( this.deleted != that.deleted)
        {
            if( this.deleted == null || that.deleted == null) return false;
            if ( ! this.deleted.equals( that.deleted ) ) return false;
        }
        if( this.deletedBy != that.deletedBy)
        {
            if( this.deletedBy == null || that.deletedBy == null) return false;
            if ( ! this.deletedBy.equals( that.deletedBy ) ) return false;
        }
        if( this.deletedDate != that.deletedDate)
        {
            if( this.deletedDate == null || that.deletedDate == null) return false;
            if ( ! this.deletedDate.equals( that.deletedDate ) ) return false;
        }


        return true;
    }



    /**
     * Creates a shallow copy of this value object.
     *
     * @return the clone...
     */
    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // Reassigns no field after the inherited clone, so the result holds exactly the references
        // that call produced.
        AccountItemValue other = (AccountItemValue) super.clone();

        return other;
    }



    /**
     * This will return a read only interface to this value object.
     */
    public ReadOnlyAccountItemValue getReadOnlyAccountItemValue()
    {
        // Creates a new view on each call. Two views of the same instance are equal but are
        // different objects, and a view's getters show every later setter call on this instance.
        return new ReadOnlyAccountItemValue();
    }

    @Override
    public int hashCode()
    {
        // Folds the nineteen fields in declaration order, each step computing 37 * result +
        // fieldHash, starting from 17 and using 0 for null. int overflow wraps silently. With a
        // recordStatus whose hash is 5, the first step gives 37 * 17 + 5 = 634. Because it uses
        // the same fields as equals, equal instances get equal hashes. Changing any field after
        // the instance is stored in a hash-based collection changes its hash.
        int result = 17;
        result = 37 * result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
        result = 37 * result + ((itemCode != null) ? itemCode.hashCode() : 0);
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((itemRate != null) ? itemRate.hashCode() : 0);
        result = 37 * result + ((installAmount != null) ? installAmount.hashCode() : 0);
        result = 37 * result + ((onhandAmount != null) ? onhandAmount.hashCode() : 0);
        result = 37 * result + ((removeAmount != null) ? removeAmount.hashCode() : 0);
        result = 37 * result + ((pointOfSaleStateCode != null) ? pointOfSaleStateCode.hashCode() : 0);
        result = 37 * result + ((pointOfSaleCountyCode != null) ? pointOfSaleCountyCode.hashCode() : 0);
        result = 37 * result + ((pointOfSaleCityCode != null) ? pointOfSaleCityCode.hashCode() : 0);
        result = 37 * result + ((createdBy != null) ? createdBy.hashCode() : 0);
        result = 37 * result + ((createdDate != null) ? createdDate.hashCode() : 0);
        result = 37 * result + ((changedBy != null) ? changedBy.hashCode() : 0);
        result = 37 * result + ((changedDate != null) ? changedDate.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Private overloads chosen by the argument's static type at compile time. A Set-typed argument
     * gets synchronizedSet and keeps Set behavior; any other Collection gets
     * synchronizedCollection. The returned wrapper is backed by the input.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Same overload rule, for unmodifiable views. Writes through the returned view throw
     * UnsupportedOperationException, but changes made directly to the input still show through it.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }


    /**
     * A non-static inner class, so each view holds a reference to the AccountItemValue that
     * created it and keeps no state of its own. Serializing a view also serializes that enclosing
     * instance. It offers no setters and no flag queries.
     */
    private final class ReadOnlyAccountItemValue
        implements Cloneable, Serializable
    {
        /**
         * The single access point to the enclosing instance. Each getter below reads its field
         * directly, not through the outer class's getters.
         */
        private AccountItemValue underlying()
        {
            return AccountItemValue.this;
        }

        public String getRecordStatus()
        {
            return underlying().recordStatus;
        }

        public String getItemCode()
        {
            return underlying().itemCode;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public BigDecimal getItemRate()
        {
            return underlying().itemRate;
        }

        public BigDecimal getInstallAmount()
        {
            return underlying().installAmount;
        }

        public BigDecimal getOnhandAmount()
        {
            return underlying().onhandAmount;
        }

        public BigDecimal getRemoveAmount()
        {
            return underlying().removeAmount;
        }

        public String getPointOfSaleStateCode()
        {
            return underlying().pointOfSaleStateCode;
        }

        public String getPointOfSaleCountyCode()
        {
            return underlying().pointOfSaleCountyCode;
        }

        public String getPointOfSaleCityCode()
        {
            return underlying().pointOfSaleCityCode;
        }

        public String getCreatedBy()
        {
            return underlying().createdBy;
        }

        public Timestamp getCreatedDate()
        {
            return underlying().createdDate;
        }

        public String getChangedBy()
        {
            return underlying().changedBy;
        }

        public Timestamp getChangedDate()
        {
            return underlying().changedDate;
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



        @Override
        public int hashCode()
        {
            // Multiplying the underlying hash by 101 gives a view a different hash from the
            // instance it wraps, while views of equal instances still hash alike.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o)
        {
            // A view equals only another view, never an AccountItemValue, not even the one it
            // wraps.
            if (o instanceof ReadOnlyAccountItemValue)
            {
                return this.equals( (ReadOnlyAccountItemValue)o );
            }

            return false;
        }

        public boolean equals(ReadOnlyAccountItemValue that)
        {
            if (null == that)
            {
                return false;
            }

            // Delegates to AccountItemValue.equals(AccountItemValue), so views of two distinct but
            // field-equal instances are equal, and two views of the same instance are equal.
            return this.underlying().equals(that.underlying());
        }

    }

}
