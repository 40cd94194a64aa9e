/*
 * Stores a record of month-to-date minute totals for nine rate periods, a rate plan code, a
 * service item id, five limits and audit fields as a mutable value object that also tracks which
 * fields a caller has assigned. Each data field has a paired boolean flag. Its setter turns the
 * flag on, and no method here turns it off, so readers can tell an explicit null from a field
 * never touched. The record id doubles as the primary key: setRecordId and setPrimaryKey keep the
 * two in step, and hasIdentity reports whether an id was ever assigned. Equality, hashing and
 * toString use only the field values and ignore the flags and primaryKey. A nested read-only view
 * exposes getters over the same live instance.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Declaring Serializable means default serialization writes every non-transient field declared
 * here, the HasBeenSet flags and primaryKey included, so a deserialized object still knows which
 * fields were set; Cloneable lets the clone call below succeed if it reaches Object.clone.
 */
public class ServiceMinutesUsedValue extends AbstractServiceMinutesUsedValue implements Serializable, Cloneable
{
    /**
     * Every data field is followed by a boolean named after it plus HasBeenSet. The flag starts
     * false and is only ever set to true in this class, so it records that a value was assigned
     * even when that value is null.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet;

    /**
     * The nine rate-period fields are handled the same way throughout. Each has a getter, setter
     * and flag method, and each takes part in toString, isIdentical, both equals methods, hashCode
     * and the read-only view, in the order 1 through 9; a new field must be added to every one of
     * those places.
     */
    private BigDecimal monthToDateMinutesForRatePeriod1;
    private boolean monthToDateMinutesForRatePeriod1HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod2;
    private boolean monthToDateMinutesForRatePeriod2HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod3;
    private boolean monthToDateMinutesForRatePeriod3HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod4;
    private boolean monthToDateMinutesForRatePeriod4HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod5;
    private boolean monthToDateMinutesForRatePeriod5HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod6;
    private boolean monthToDateMinutesForRatePeriod6HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod7;
    private boolean monthToDateMinutesForRatePeriod7HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod8;
    private boolean monthToDateMinutesForRatePeriod8HasBeenSet;

    private BigDecimal monthToDateMinutesForRatePeriod9;
    private boolean monthToDateMinutesForRatePeriod9HasBeenSet;

    private String monthToDateRatePlanCode;
    private boolean monthToDateRatePlanCodeHasBeenSet;

    private Integer serviceItemRecordId;
    private boolean serviceItemRecordIdHasBeenSet;

    /**
     * The five limit fields are stored and compared like the period totals, with no check here
     * that ties them to those totals or to each other.
     */
    private BigDecimal limitPeakPercent;
    private boolean limitPeakPercentHasBeenSet;

    private BigDecimal limitPeakMinutes;
    private boolean limitPeakMinutesHasBeenSet;

    private BigDecimal limitRoamMinutes;
    private boolean limitRoamMinutesHasBeenSet;

    private BigDecimal limitDataUnits;
    private boolean limitDataUnitsHasBeenSet;

    private BigDecimal limitAmount;
    private boolean limitAmountHasBeenSet;

    /**
     * recordId is the one field whose assignment has a side effect: setRecordId copies it into
     * primaryKey, and hasIdentity reads its flag.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet;

    /**
     * Both Date fields hold mutable java.util.Date references. Setters, getters and the copy
     * constructor pass the same object around, so changing a Date obtained from this object
     * changes its stored state and its hashCode.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet;

    /**
     * Boolean wrapper with three states: null, TRUE and FALSE. Equality below uses Boolean.equals,
     * so null and FALSE count as different.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet;

    /**
     * Mirrors recordId rather than holding a separate key. The data-taking constructors,
     * setRecordId and setPrimaryKey all leave it equal to recordId; it has no flag of its own and
     * is left out of toString, equality and hashCode.
     */
    private Integer primaryKey;


    /**
     * Leaves every field and primaryKey null and every flag false, so hasIdentity returns false
     * until setRecordId, setPrimaryKey or a setter-based path assigns an id.
     */
    public ServiceMinutesUsedValue ()
    {
    }

    /**
     * Takes all 23 fields in the order used by toString and hashCode; many neighbours share a type
     * (nine BigDecimal periods in a row, then five BigDecimal limits), so swapped arguments still
     * compile. Every value goes through its setter, so every flag ends up true even for null
     * arguments: passing null for limitAmount still makes limitAmountHasBeenSet return true.
     */
    public ServiceMinutesUsedValue (
        String recordStatus,
        BigDecimal monthToDateMinutesForRatePeriod1,
        BigDecimal monthToDateMinutesForRatePeriod2,
        BigDecimal monthToDateMinutesForRatePeriod3,
        BigDecimal monthToDateMinutesForRatePeriod4,
        BigDecimal monthToDateMinutesForRatePeriod5,
        BigDecimal monthToDateMinutesForRatePeriod6,
        BigDecimal monthToDateMinutesForRatePeriod7,
        BigDecimal monthToDateMinutesForRatePeriod8,
        BigDecimal monthToDateMinutesForRatePeriod9,
        String monthToDateRatePlanCode,
        Integer serviceItemRecordId,
        BigDecimal limitPeakPercent,
        BigDecimal limitPeakMinutes,
        BigDecimal limitRoamMinutes,
        BigDecimal limitDataUnits,
        BigDecimal limitAmount,
        Integer recordId,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    )
    {
        this.setRecordStatus( recordStatus );
        this.setMonthToDateMinutesForRatePeriod1( monthToDateMinutesForRatePeriod1 );
        this.setMonthToDateMinutesForRatePeriod2( monthToDateMinutesForRatePeriod2 );
        this.setMonthToDateMinutesForRatePeriod3( monthToDateMinutesForRatePeriod3 );
        this.setMonthToDateMinutesForRatePeriod4( monthToDateMinutesForRatePeriod4 );
        this.setMonthToDateMinutesForRatePeriod5( monthToDateMinutesForRatePeriod5 );
        this.setMonthToDateMinutesForRatePeriod6( monthToDateMinutesForRatePeriod6 );
        this.setMonthToDateMinutesForRatePeriod7( monthToDateMinutesForRatePeriod7 );
        this.setMonthToDateMinutesForRatePeriod8( monthToDateMinutesForRatePeriod8 );
        this.setMonthToDateMinutesForRatePeriod9( monthToDateMinutesForRatePeriod9 );
        this.setMonthToDateRatePlanCode( monthToDateRatePlanCode );
        this.setServiceItemRecordId( serviceItemRecordId );
        this.setLimitPeakPercent( limitPeakPercent );
        this.setLimitPeakMinutes( limitPeakMinutes );
        this.setLimitRoamMinutes( limitRoamMinutes );
        this.setLimitDataUnits( limitDataUnits );
        this.setLimitAmount( limitAmount );
        this.setRecordId( recordId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        // Re-reads the recordId stored by setRecordId, which has already written the same value
        // into primaryKey; the result is primaryKey equal to recordId, null included.
        primaryKey = getRecordId();
    }

    /**
     * Copies field references directly rather than through setters and marks every flag true
     * whatever the source's flags were: copying a fresh no-arg instance yields an all-null object
     * whose every HasBeenSet method returns true. String, BigDecimal, Integer and Boolean are
     * immutable, but the two Date objects end up shared with the source. A null otherValue throws
     * NullPointerException at the first field read.
     */
    public ServiceMinutesUsedValue(
        ServiceMinutesUsedValue otherValue)
    {
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.monthToDateMinutesForRatePeriod1 = otherValue.monthToDateMinutesForRatePeriod1;
        this.monthToDateMinutesForRatePeriod1HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod2 = otherValue.monthToDateMinutesForRatePeriod2;
        this.monthToDateMinutesForRatePeriod2HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod3 = otherValue.monthToDateMinutesForRatePeriod3;
        this.monthToDateMinutesForRatePeriod3HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod4 = otherValue.monthToDateMinutesForRatePeriod4;
        this.monthToDateMinutesForRatePeriod4HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod5 = otherValue.monthToDateMinutesForRatePeriod5;
        this.monthToDateMinutesForRatePeriod5HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod6 = otherValue.monthToDateMinutesForRatePeriod6;
        this.monthToDateMinutesForRatePeriod6HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod7 = otherValue.monthToDateMinutesForRatePeriod7;
        this.monthToDateMinutesForRatePeriod7HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod8 = otherValue.monthToDateMinutesForRatePeriod8;
        this.monthToDateMinutesForRatePeriod8HasBeenSet = true;
        this.monthToDateMinutesForRatePeriod9 = otherValue.monthToDateMinutesForRatePeriod9;
        this.monthToDateMinutesForRatePeriod9HasBeenSet = true;
        this.monthToDateRatePlanCode = otherValue.monthToDateRatePlanCode;
        this.monthToDateRatePlanCodeHasBeenSet = true;
        this.serviceItemRecordId = otherValue.serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;
        this.limitPeakPercent = otherValue.limitPeakPercent;
        this.limitPeakPercentHasBeenSet = true;
        this.limitPeakMinutes = otherValue.limitPeakMinutes;
        this.limitPeakMinutesHasBeenSet = true;
        this.limitRoamMinutes = otherValue.limitRoamMinutes;
        this.limitRoamMinutesHasBeenSet = true;
        this.limitDataUnits = otherValue.limitDataUnits;
        this.limitDataUnitsHasBeenSet = true;
        this.limitAmount = otherValue.limitAmount;
        this.limitAmountHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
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
        // Needed because the direct field copies above bypass setRecordId, which is what normally
        // keeps primaryKey in step; without it the copy's primaryKey would stay null. Only the
        // source's recordId is used, not its primaryKey.
        primaryKey = getRecordId();
    }

    public java.lang.Integer getPrimaryKey()
    {
        // Null for a no-arg instance until an id is assigned.
        return primaryKey;
    }

    /**
     * Assigns the key and then routes it through setRecordId, so the record id changes with it and
     * recordIdHasBeenSet becomes true: setPrimaryKey(7) leaves getRecordId() returning 7 and
     * hasIdentity() returning true. The setRecordId call reassigns primaryKey to the same value.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId( primaryKey );
    }

    public String getRecordStatus()
    {
        return recordStatus;
    }

    /**
     * Like every setter below, stores the value without any check and raises the flag
     * unconditionally, so calling it twice with the same value, or with null, still leaves the
     * flag true.
     */
    public void setRecordStatus( String recordStatus )
    {
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;
    }

    /**
     * Reports only whether the setter, the full constructor or the copy constructor ran; it does
     * not compare against any default value, and nothing in this class clears it.
     */
    public boolean recordStatusHasBeenSet()
    {
        return recordStatusHasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod1()
    {
        return monthToDateMinutesForRatePeriod1;
    }

    /**
     * Any BigDecimal is accepted, negative or null included. Equality below uses
     * BigDecimal.equals, so storing 5 here and 5.0 in another instance makes the two unequal even
     * though compareTo would call them the same number.
     */
    public void setMonthToDateMinutesForRatePeriod1( BigDecimal monthToDateMinutesForRatePeriod1 )
    {
        this.monthToDateMinutesForRatePeriod1 = monthToDateMinutesForRatePeriod1;
        monthToDateMinutesForRatePeriod1HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod1HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod1HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod2()
    {
        return monthToDateMinutesForRatePeriod2;
    }

    public void setMonthToDateMinutesForRatePeriod2( BigDecimal monthToDateMinutesForRatePeriod2 )
    {
        this.monthToDateMinutesForRatePeriod2 = monthToDateMinutesForRatePeriod2;
        monthToDateMinutesForRatePeriod2HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod2HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod2HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod3()
    {
        return monthToDateMinutesForRatePeriod3;
    }

    public void setMonthToDateMinutesForRatePeriod3( BigDecimal monthToDateMinutesForRatePeriod3 )
    {
        this.monthToDateMinutesForRatePeriod3 = monthToDateMinutesForRatePeriod3;
        monthToDateMinutesForRatePeriod3HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod3HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod3HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod4()
    {
        return monthToDateMinutesForRatePeriod4;
    }

    public void setMonthToDateMinutesForRatePeriod4( BigDecimal monthToDateMinutesForRatePeriod4 )
    {
        this.monthToDateMinutesForRatePeriod4 = monthToDateMinutesForRatePeriod4;
        monthToDateMinutesForRatePeriod4HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod4HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod4HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod5()
    {
        return monthToDateMinutesForRatePeriod5;
    }

    public void setMonthToDateMinutesForRatePeriod5( BigDecimal monthToDateMinutesForRatePeriod5 )
    {
        this.monthToDateMinutesForRatePeriod5 = monthToDateMinutesForRatePeriod5;
        monthToDateMinutesForRatePeriod5HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod5HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod5HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod6()
    {
        return monthToDateMinutesForRatePeriod6;
    }

    public void setMonthToDateMinutesForRatePeriod6( BigDecimal monthToDateMinutesForRatePeriod6 )
    {
        this.monthToDateMinutesForRatePeriod6 = monthToDateMinutesForRatePeriod6;
        monthToDateMinutesForRatePeriod6HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod6HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod6HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod7()
    {
        return monthToDateMinutesForRatePeriod7;
    }

    public void setMonthToDateMinutesForRatePeriod7( BigDecimal monthToDateMinutesForRatePeriod7 )
    {
        this.monthToDateMinutesForRatePeriod7 = monthToDateMinutesForRatePeriod7;
        monthToDateMinutesForRatePeriod7HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod7HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod7HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod8()
    {
        return monthToDateMinutesForRatePeriod8;
    }

    public void setMonthToDateMinutesForRatePeriod8( BigDecimal monthToDateMinutesForRatePeriod8 )
    {
        this.monthToDateMinutesForRatePeriod8 = monthToDateMinutesForRatePeriod8;
        monthToDateMinutesForRatePeriod8HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod8HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod8HasBeenSet;
    }

    public BigDecimal getMonthToDateMinutesForRatePeriod9()
    {
        return monthToDateMinutesForRatePeriod9;
    }

    public void setMonthToDateMinutesForRatePeriod9( BigDecimal monthToDateMinutesForRatePeriod9 )
    {
        this.monthToDateMinutesForRatePeriod9 = monthToDateMinutesForRatePeriod9;
        monthToDateMinutesForRatePeriod9HasBeenSet = true;
    }

    public boolean monthToDateMinutesForRatePeriod9HasBeenSet()
    {
        return monthToDateMinutesForRatePeriod9HasBeenSet;
    }

    public String getMonthToDateRatePlanCode()
    {
        return monthToDateRatePlanCode;
    }

    /**
     * Stored as given, with no trimming or case change, and compared with String.equals, so "abc"
     * and "ABC" are different codes for equality and hashing.
     */
    public void setMonthToDateRatePlanCode( String monthToDateRatePlanCode )
    {
        this.monthToDateRatePlanCode = monthToDateRatePlanCode;
        monthToDateRatePlanCodeHasBeenSet = true;
    }

    public boolean monthToDateRatePlanCodeHasBeenSet()
    {
        return monthToDateRatePlanCodeHasBeenSet;
    }

    public Integer getServiceItemRecordId()
    {
        return serviceItemRecordId;
    }

    public void setServiceItemRecordId( Integer serviceItemRecordId )
    {
        this.serviceItemRecordId = serviceItemRecordId;
        serviceItemRecordIdHasBeenSet = true;
    }

    public boolean serviceItemRecordIdHasBeenSet()
    {
        return serviceItemRecordIdHasBeenSet;
    }

    public BigDecimal getLimitPeakPercent()
    {
        return limitPeakPercent;
    }

    /**
     * No range or scale check is made; any BigDecimal, including null, is stored as passed.
     */
    public void setLimitPeakPercent( BigDecimal limitPeakPercent )
    {
        this.limitPeakPercent = limitPeakPercent;
        limitPeakPercentHasBeenSet = true;
    }

    public boolean limitPeakPercentHasBeenSet()
    {
        return limitPeakPercentHasBeenSet;
    }

    public BigDecimal getLimitPeakMinutes()
    {
        return limitPeakMinutes;
    }

    public void setLimitPeakMinutes( BigDecimal limitPeakMinutes )
    {
        this.limitPeakMinutes = limitPeakMinutes;
        limitPeakMinutesHasBeenSet = true;
    }

    public boolean limitPeakMinutesHasBeenSet()
    {
        return limitPeakMinutesHasBeenSet;
    }

    public BigDecimal getLimitRoamMinutes()
    {
        return limitRoamMinutes;
    }

    public void setLimitRoamMinutes( BigDecimal limitRoamMinutes )
    {
        this.limitRoamMinutes = limitRoamMinutes;
        limitRoamMinutesHasBeenSet = true;
    }

    public boolean limitRoamMinutesHasBeenSet()
    {
        return limitRoamMinutesHasBeenSet;
    }

    public BigDecimal getLimitDataUnits()
    {
        return limitDataUnits;
    }

    public void setLimitDataUnits( BigDecimal limitDataUnits )
    {
        this.limitDataUnits = limitDataUnits;
        limitDataUnitsHasBeenSet = true;
    }

    public boolean limitDataUnitsHasBeenSet()
    {
        return limitDataUnitsHasBeenSet;
    }

    public BigDecimal getLimitAmount()
    {
        return limitAmount;
    }

    public void setLimitAmount( BigDecimal limitAmount )
    {
        this.limitAmount = limitAmount;
        limitAmountHasBeenSet = true;
    }

    public boolean limitAmountHasBeenSet()
    {
        return limitAmountHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * The only setter with a side effect: it overwrites primaryKey with the same value, so the two
     * cannot diverge through the public setters. Setting null clears the key but still raises
     * recordIdHasBeenSet, so hasIdentity returns true for an object whose id is null.
     */
    public void setRecordId( Integer recordId )
    {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * The Date is kept by reference. If the caller later changes the Date it passed, this object's
     * stored value and its hashCode change with it.
     */
    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Null is accepted as a state distinct from Boolean.FALSE and survives into equality and
     * hashing as its own value.
     */
    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }


    /**
     * Builds a brace-wrapped, space-separated name=value list of the 23 data fields in declaration
     * order, using the getters. Null fields print as the text null, BigDecimal values use
     * BigDecimal.toString, which may use exponent notation, and dates use the default Date format.
     * primaryKey and the flags are not shown, so two objects with the same text can differ in
     * which fields were explicitly set.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append( "recordStatus=" + getRecordStatus() );
        str.append( " monthToDateMinutesForRatePeriod1=" + getMonthToDateMinutesForRatePeriod1() );
        str.append( " monthToDateMinutesForRatePeriod2=" + getMonthToDateMinutesForRatePeriod2() );
        str.append( " monthToDateMinutesForRatePeriod3=" + getMonthToDateMinutesForRatePeriod3() );
        str.append( " monthToDateMinutesForRatePeriod4=" + getMonthToDateMinutesForRatePeriod4() );
        str.append( " monthToDateMinutesForRatePeriod5=" + getMonthToDateMinutesForRatePeriod5() );
        str.append( " monthToDateMinutesForRatePeriod6=" + getMonthToDateMinutesForRatePeriod6() );
        str.append( " monthToDateMinutesForRatePeriod7=" + getMonthToDateMinutesForRatePeriod7() );
        str.append( " monthToDateMinutesForRatePeriod8=" + getMonthToDateMinutesForRatePeriod8() );
        str.append( " monthToDateMinutesForRatePeriod9=" + getMonthToDateMinutesForRatePeriod9() );
        str.append( " monthToDateRatePlanCode=" + getMonthToDateRatePlanCode() );
        str.append( " serviceItemRecordId=" + getServiceItemRecordId() );
        str.append( " limitPeakPercent=" + getLimitPeakPercent() );
        str.append( " limitPeakMinutes=" + getLimitPeakMinutes() );
        str.append( " limitRoamMinutes=" + getLimitRoamMinutes() );
        str.append( " limitDataUnits=" + getLimitDataUnits() );
        str.append( " limitAmount=" + getLimitAmount() );
        str.append( " recordId=" + getRecordId() );
        str.append( " updatedBy=" + getUpdatedBy() );
        str.append( " updatedDate=" + getUpdatedDate() );
        str.append( " deleted=" + getDeleted() );
        str.append( " deletedBy=" + getDeletedBy() );
        str.append( " deletedDate=" + getDeletedDate() );
        str.append('}');

        return str.toString();
    }

    /**
     * Identity means only that a record id was assigned at some point through setRecordId,
     * setPrimaryKey, the full constructor or the copy constructor; the id itself may be null. A
     * no-arg instance returns false until one of those runs.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same 23 data fields as equals with null-safe value checks, and returns false
     * for null or for an object not of this type. Unlike equals, it has no same-reference shortcut
     * and visits every field after a mismatch, though the && stops further equals calls once
     * lEquals is false. primaryKey and the flags are not compared.
     */
    public boolean isIdentical(Object other)
    {
        if (! (other instanceof ServiceMinutesUsedValue)) return false;

        ServiceMinutesUsedValue that = (ServiceMinutesUsedValue) other;
        boolean lEquals = true;

        // Each block follows one pattern: if this side is null the other must be null too;
        // otherwise this side's equals decides, and it returns false when the other side is null.
        if (this.recordStatus == null)
        {
            lEquals = lEquals && ( that.recordStatus == null );
        }
        else
        {
            lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
        }

        if (this.monthToDateMinutesForRatePeriod1 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod1 == null );
        }
        else
        {
            // BigDecimal.equals also compares scale, so 2.50 and 2.5 count as different here even
            // though they are numerically equal.
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod1.equals( that.monthToDateMinutesForRatePeriod1 );
        }

        if (this.monthToDateMinutesForRatePeriod2 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod2 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod2.equals( that.monthToDateMinutesForRatePeriod2 );
        }

        if (this.monthToDateMinutesForRatePeriod3 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod3 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod3.equals( that.monthToDateMinutesForRatePeriod3 );
        }

        if (this.monthToDateMinutesForRatePeriod4 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod4 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod4.equals( that.monthToDateMinutesForRatePeriod4 );
        }

        if (this.monthToDateMinutesForRatePeriod5 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod5 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod5.equals( that.monthToDateMinutesForRatePeriod5 );
        }

        if (this.monthToDateMinutesForRatePeriod6 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod6 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod6.equals( that.monthToDateMinutesForRatePeriod6 );
        }

        if (this.monthToDateMinutesForRatePeriod7 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod7 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod7.equals( that.monthToDateMinutesForRatePeriod7 );
        }

        if (this.monthToDateMinutesForRatePeriod8 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod8 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod8.equals( that.monthToDateMinutesForRatePeriod8 );
        }

        if (this.monthToDateMinutesForRatePeriod9 == null)
        {
            lEquals = lEquals && ( that.monthToDateMinutesForRatePeriod9 == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateMinutesForRatePeriod9.equals( that.monthToDateMinutesForRatePeriod9 );
        }

        if (this.monthToDateRatePlanCode == null)
        {
            lEquals = lEquals && ( that.monthToDateRatePlanCode == null );
        }
        else
        {
            lEquals = lEquals && this.monthToDateRatePlanCode.equals( that.monthToDateRatePlanCode );
        }

        if (this.serviceItemRecordId == null)
        {
            lEquals = lEquals && ( that.serviceItemRecordId == null );
        }
        else
        {
            lEquals = lEquals && this.serviceItemRecordId.equals( that.serviceItemRecordId );
        }

        if (this.limitPeakPercent == null)
        {
            lEquals = lEquals && ( that.limitPeakPercent == null );
        }
        else
        {
            lEquals = lEquals && this.limitPeakPercent.equals( that.limitPeakPercent );
        }

        if (this.limitPeakMinutes == null)
        {
            lEquals = lEquals && ( that.limitPeakMinutes == null );
        }
        else
        {
            lEquals = lEquals && this.limitPeakMinutes.equals( that.limitPeakMinutes );
        }

        if (this.limitRoamMinutes == null)
        {
            lEquals = lEquals && ( that.limitRoamMinutes == null );
        }
        else
        {
            lEquals = lEquals && this.limitRoamMinutes.equals( that.limitRoamMinutes );
        }

        if (this.limitDataUnits == null)
        {
            lEquals = lEquals && ( that.limitDataUnits == null );
        }
        else
        {
            lEquals = lEquals && this.limitDataUnits.equals( that.limitDataUnits );
        }

        if (this.limitAmount == null)
        {
            lEquals = lEquals && ( that.limitAmount == null );
        }
        else
        {
            lEquals = lEquals && this.limitAmount.equals( that.limitAmount );
        }

        if (this.recordId == null)
        {
            lEquals = lEquals && ( that.recordId == null );
        }
        else
        {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }

        if (this.updatedBy == null)
        {
            lEquals = lEquals && ( that.updatedBy == null );
        }
        else
        {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }

        if (this.updatedDate == null)
        {
            lEquals = lEquals && ( that.updatedDate == null );
        }
        else
        {
            // Date.equals compares the millisecond instant, so two separate Date objects for the
            // same moment match.
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }

        if (this.deleted == null)
        {
            lEquals = lEquals && ( that.deleted == null );
        }
        else
        {
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }

        if (this.deletedBy == null)
        {
            lEquals = lEquals && ( that.deletedBy == null );
        }
        else
        {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }

        if (this.deletedDate == null)
        {
            lEquals = lEquals && ( that.deletedDate == null );
        }
        else
        {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }

		// lEquals starts true and can only turn false, so the result is true only if all 23
		// comparisons held.
		return lEquals;
    }

    // Override the equals method of your superclass
    public boolean equals(Object other)
    {
        // The cast selects the typed overload below at compile time instead of calling this method
        // again; null fails the instanceof test and returns false. Because only this type is
        // tested, a subclass instance with the same field values also compares equal.
        if (!(other instanceof ServiceMinutesUsedValue)) return false;
        return this.equals((ServiceMinutesUsedValue) other);
    }

    /**
     * For each field, a reference test skips further work when both sides hold the same object or
     * are both null; otherwise a null on either side means unequal, and equals decides the rest.
     * The first mismatch returns false at once. Example: recordStatus null on both sides passes
     * the != test, while null against "A" fails at the null check.
     */
    public boolean equals(ServiceMinutesUsedValue that)
    {
        if (this == that) return true;
        if (null == that) return false;

        if (this.recordStatus != that.recordStatus)
        {
            if (this.recordStatus == null || that.recordStatus == null) return false;

            if (! this.recordStatus.equals( that.recordStatus )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod1 != that.monthToDateMinutesForRatePeriod1)
        {
            if (this.monthToDateMinutesForRatePeriod1 == null || that.monthToDateMinutesForRatePeriod1 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod1.equals( that.monthToDateMinutesForRatePeriod1 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod2 != that.monthToDateMinutesForRatePeriod2)
        {
            if (this.monthToDateMinutesForRatePeriod2 == null || that.monthToDateMinutesForRatePeriod2 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod2.equals( that.monthToDateMinutesForRatePeriod2 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod3 != that.monthToDateMinutesForRatePeriod3)
        {
            if (this.monthToDateMinutesForRatePeriod3 == null || that.monthToDateMinutesForRatePeriod3 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod3.equals( that.monthToDateMinutesForRatePeriod3 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod4 != that.monthToDateMinutesForRatePeriod4)
        {
            if (this.monthToDateMinutesForRatePeriod4 == null || that.monthToDateMinutesForRatePeriod4 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod4.equals( that.monthToDateMinutesForRatePeriod4 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod5 != that.monthToDateMinutesForRatePeriod5)
        {
            if (this.monthToDateMinutesForRatePeriod5 == null || that.monthToDateMinutesForRatePeriod5 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod5.equals( that.monthToDateMinutesForRatePeriod5 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod6 != that.monthToDateMinutesForRatePeriod6)
        {
            if (this.monthToDateMinutesForRatePeriod6 == null || that.monthToDateMinutesForRatePeriod6 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod6.equals( that.monthToDateMinutesForRatePeriod6 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod7 != that.monthToDateMinutesForRatePeriod7)
        {
            if (this.monthToDateMinutesForRatePeriod7 == null || that.monthToDateMinutesForRatePeriod7 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod7.equals( that.monthToDateMinutesForRatePeriod7 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod8 != that.monthToDateMinutesForRatePeriod8)
        {
            if (this.monthToDateMinutesForRatePeriod8 == null || that.monthToDateMinutesForRatePeriod8 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod8.equals( that.monthToDateMinutesForRatePeriod8 )) return false;
        }

        if (this.monthToDateMinutesForRatePeriod9 != that.monthToDateMinutesForRatePeriod9)
        {
            if (this.monthToDateMinutesForRatePeriod9 == null || that.monthToDateMinutesForRatePeriod9 == null) return false;

            if (! this.monthToDateMinutesForRatePeriod9.equals( that.monthToDateMinutesForRatePeriod9 )) return false;
        }

        if (this.monthToDateRatePlanCode != that.monthToDateRatePlanCode)
        {
            if (this.monthToDateRatePlanCode == null || that.monthToDateRatePlanCode == null) return false;

            if (! this.monthToDateRatePlanCode.equals( that.monthToDateRatePlanCode )) return false;
        }

        if (this.serviceItemRecordId != that.serviceItemRecordId)
        {
            if (this.serviceItemRecordId == null || that.serviceItemRecordId == null) return false;

            if (! this.serviceItemRecordId.equals( that.serviceItemRecordId )) return false;
        }

        if (this.limitPeakPercent != that.limitPeakPercent)
        {
            if (this.limitPeakPercent == null || that.limitPeakPercent == null) return false;

            if (! this.limitPeakPercent.equals( that.limitPeakPercent )) return false;
        }

        if (this.limitPeakMinutes != that.limitPeakMinutes)
        {
            if (this.limitPeakMinutes == null || that.limitPeakMinutes == null) return false;

            if (! this.limitPeakMinutes.equals( that.limitPeakMinutes )) return false;
        }

        if (this.limitRoamMinutes != that.limitRoamMinutes)
        {
            if (this.limitRoamMinutes == null || that.limitRoamMinutes == null) return false;

            if (! this.limitRoamMinutes.equals( that.limitRoamMinutes )) return false;
        }

        if (this.limitDataUnits != that.limitDataUnits)
        {
            if (this.limitDataUnits == null || that.limitDataUnits == null) return false;

            if (! this.limitDataUnits.equals( that.limitDataUnits )) return false;
        }

        if (this.limitAmount != that.limitAmount)
        {
            if (this.limitAmount == null || that.limitAmount == null) return false;

            if (! this.limitAmount.equals( that.limitAmount )) return false;
        }

        if (this.recordId != that.recordId)
        {
            if (this.recordId == null || that.recordId == null) return false;

            if (! this.recordId.equals( that.recordId )) return false;
        }

        if (this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null) return false;

            if (! this.updatedBy.equals( that.updatedBy )) return false;
        }

        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null) return false;

            if (! this.updatedDate.equals( that.updatedDate )) return false;
        }

        if (this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null) return false;

            if (! this.deleted.equals( that.deleted )) return false;
        }

        if (this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null) return false;

            if (! this.deletedBy.equals( that.deletedBy )) return false;
        }

        if (this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null) return false;

            if (! this.deletedDate.equals( that.deletedDate )) return false;
        }

        // Reached only when all 23 fields matched. Because flags are ignored, a no-arg instance
        // and one built by the full constructor with all nulls are equal despite different flag
        // states.
        return true;
    }

    // Override clone to make it public (and return the right thing)
    public Object clone() throws CloneNotSupportedException
    {
        // Delegates to super.clone() and casts the result, which assumes the superclass returns an
        // instance of this runtime class as Object.clone does. If the call reaches Object.clone,
        // fields are copied shallowly: Date references are shared, and the flags keep their
        // current values instead of all becoming true as in the copy constructor.
        ServiceMinutesUsedValue other = (ServiceMinutesUsedValue) super.clone();
        return other;
    }

    /**
     * Returns a new wrapper on each call over this same live instance rather than a snapshot, so
     * later setter calls show through its getters. Two wrappers of one object are equal and share
     * a hash code.
     */
    public ServiceMinutesUsedValue.ReadOnlyServiceMinutesUsedValue getReadOnlyServiceMinutesUsedValue()
    {
        return new ReadOnlyServiceMinutesUsedValue();
    }

    /**
     * IMPORTANT: Be sure to update the hashCode formula when you add new
     * attributes!
     */
    public int hashCode()
    {
        // Folds the 23 fields in a fixed order as result = 37 * result + fieldHash, starting at
        // 17, with 0 for null and int overflow wrapping silently. It uses the same fields equals
        // compares, so equal objects get equal hashes; BigDecimal.hashCode depends on scale just
        // as its equals does. Example for the first two steps with both fields null: 37 * 17 + 0 =
        // 629, then 37 * 629 + 0 = 23273.
        int result = 17;

        result = 37 * result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod1 != null) ? monthToDateMinutesForRatePeriod1.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod2 != null) ? monthToDateMinutesForRatePeriod2.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod3 != null) ? monthToDateMinutesForRatePeriod3.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod4 != null) ? monthToDateMinutesForRatePeriod4.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod5 != null) ? monthToDateMinutesForRatePeriod5.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod6 != null) ? monthToDateMinutesForRatePeriod6.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod7 != null) ? monthToDateMinutesForRatePeriod7.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod8 != null) ? monthToDateMinutesForRatePeriod8.hashCode() : 0);
        result = 37 * result + ((monthToDateMinutesForRatePeriod9 != null) ? monthToDateMinutesForRatePeriod9.hashCode() : 0);
        result = 37 * result + ((monthToDateRatePlanCode != null) ? monthToDateRatePlanCode.hashCode() : 0);
        result = 37 * result + ((serviceItemRecordId != null) ? serviceItemRecordId.hashCode() : 0);
        result = 37 * result + ((limitPeakPercent != null) ? limitPeakPercent.hashCode() : 0);
        result = 37 * result + ((limitPeakMinutes != null) ? limitPeakMinutes.hashCode() : 0);
        result = 37 * result + ((limitRoamMinutes != null) ? limitRoamMinutes.hashCode() : 0);
        result = 37 * result + ((limitDataUnits != null) ? limitDataUnits.hashCode() : 0);
        result = 37 * result + ((limitAmount != null) ? limitAmount.hashCode() : 0);
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        // The state is mutable, so changing any of these fields after the object is placed in a
        // HashSet or used as a HashMap key changes this value and leaves the entry under its old
        // hash.
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * A non-static inner class, so each instance holds an implicit reference to its enclosing
     * object and reads that object's private fields directly. It has no setters and no state of
     * its own, and serializing it also serializes the enclosing object.
     */
    private final class ReadOnlyServiceMinutesUsedValue implements Cloneable, Serializable
    {
        /**
         * Names the enclosing instance. Every getter, hashCode and equals below goes through it,
         * so the view always reflects the enclosing object's current fields.
         */
        private ServiceMinutesUsedValue underlying()
        {
            return ServiceMinutesUsedValue.this;
        }

        public String getRecordStatus()
        {
            // Reads the field directly rather than calling the outer getter; the result is the
            // same reference the enclosing object stores.
            return underlying().recordStatus;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod1()
        {
            return underlying().monthToDateMinutesForRatePeriod1;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod2()
        {
            return underlying().monthToDateMinutesForRatePeriod2;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod3()
        {
            return underlying().monthToDateMinutesForRatePeriod3;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod4()
        {
            return underlying().monthToDateMinutesForRatePeriod4;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod5()
        {
            return underlying().monthToDateMinutesForRatePeriod5;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod6()
        {
            return underlying().monthToDateMinutesForRatePeriod6;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod7()
        {
            return underlying().monthToDateMinutesForRatePeriod7;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod8()
        {
            return underlying().monthToDateMinutesForRatePeriod8;
        }

        public BigDecimal getMonthToDateMinutesForRatePeriod9()
        {
            return underlying().monthToDateMinutesForRatePeriod9;
        }

        public String getMonthToDateRatePlanCode()
        {
            return underlying().monthToDateRatePlanCode;
        }

        public Integer getServiceItemRecordId()
        {
            return underlying().serviceItemRecordId;
        }

        public BigDecimal getLimitPeakPercent()
        {
            return underlying().limitPeakPercent;
        }

        public BigDecimal getLimitPeakMinutes()
        {
            return underlying().limitPeakMinutes;
        }

        public BigDecimal getLimitRoamMinutes()
        {
            return underlying().limitRoamMinutes;
        }

        public BigDecimal getLimitDataUnits()
        {
            return underlying().limitDataUnits;
        }

        public BigDecimal getLimitAmount()
        {
            return underlying().limitAmount;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate()
        {
            // Returns the enclosing object's own Date. The view has no setters, but changing this
            // Date through its own methods still changes the enclosing value.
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


        // IMPORTANT: Read-only hashCode *IS NOT* the same as the underlying
        // hashCode (it is the underlying hashCode times a prime number).
        public int hashCode()
        {
            // Multiplying by 101 keeps the view's hash apart from the enclosing object's, while
            // equal enclosing objects still give equal view hashes. Example: an enclosing hashCode
            // of 3 gives 303; larger values wrap as int arithmetic.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // A view never equals a plain ServiceMinutesUsedValue, and the reverse also holds,
            // because each equals accepts only its own type.
            if (o instanceof ReadOnlyServiceMinutesUsedValue) return equals((ReadOnlyServiceMinutesUsedValue) o);
            else return false;
        }

        public boolean equals(ReadOnlyServiceMinutesUsedValue that)
        {
            if (null == that) return false;

            // Delegates to the enclosing class's typed equals, so two views compare by the 23
            // field values behind them. Views of the same object return true through that method's
            // same-reference check.
            return this.underlying().equals(that.underlying());
        }
    }

    /**
     * Overloads are chosen by the argument's static type at compile time, so a Set passed as a
     * Collection gets this version and a Collection result. Collections.synchronizedCollection
     * locks each call on the wrapper, but callers must still synchronize on the returned object
     * while iterating.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    /**
     * Returns a synchronized view backed by the given Set, so changes made directly to the input
     * remain visible through it.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view rather than a copy: mutators on the result throw
     * UnsupportedOperationException, yet changes made through the original reference still show.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        // Set-typed counterpart of the read-only wrapper, so callers holding a Set keep Set typing
        // on the result.
        return Collections.unmodifiableSet(input);
    }
}
