/*
 * Holds one cell equipment record as fourteen nullable attributes, and pairs each with a boolean
 * flag that records whether the value was ever assigned, so a caller can tell an unset attribute
 * from one set to null. Values enter through the setters or either non-default constructor, and
 * those paths mark the matching flags true. primaryKey is kept equal to recordId by setRecordId
 * and setPrimaryKey. equals, isIdentical and hashCode all use the fourteen attributes and ignore
 * the flags and primaryKey. A read-only inner view exposes the same live fields without setters.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

/**
 * Value object for cell equipment records. Each attribute keeps a flag
 * telling whether it has been set.
 */
public class CellEquipmentValue extends AbstractCellEquipmentValue implements java.io.Serializable, Cloneable
{
    /**
     * Leaves every attribute null, every flag false and primaryKey null, so hasIdentity reports
     * false until setRecordId or setPrimaryKey is called.
     */
    public CellEquipmentValue() {
    }

    /**
     * Assigns all fourteen attributes in one call, so every flag ends up true even where the
     * argument passed is null.
     */
    public CellEquipmentValue( String recordStatus
                               , String switchId
                               , String equipmentId
                               , String description
                               , String servingCountyCode
                               , String servingCityCode
                               , BigDecimal switchingCost
                               , String applySwitchingCostToActualOrRoundedMinutesCode
                               , Integer recordId
                               , Integer updatedBy
                               , Date updatedDate
                               , Boolean deleted
                               , Integer deletedBy
                               , Date deletedDate )
    {
        // Going through the setters rather than the fields is what raises each flag; setRecordId
        // also copies the id into primaryKey.
        this.setRecordStatus( recordStatus );
        this.setSwitchId( switchId );
        this.setEquipmentId( equipmentId );
        this.setDescription( description );
        this.setServingCountyCode( servingCountyCode );
        this.setServingCityCode( servingCityCode );
        this.setSwitchingCost( switchingCost );
        this.setApplySwitchingCostToActualOrRoundedMinutesCode( applySwitchingCostToActualOrRoundedMinutesCode );
        this.setRecordId( recordId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        // setRecordId has already given primaryKey this value; this leaves it equal to recordId
        // once construction ends.
        primaryKey = getRecordId();
    }

    /**
     * Copies another record's attributes field by field and marks every flag true, even for
     * attributes the source never had set. A null argument throws NullPointerException on the
     * first field read.
     */
    public CellEquipmentValue( CellEquipmentValue otherValue )
    {
        // Fields are read directly instead of through the getters, so only the stored values are
        // taken. The source's flags play no part.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.switchId = otherValue.switchId;
        this.switchIdHasBeenSet = true;
        this.equipmentId = otherValue.equipmentId;
        this.equipmentIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.servingCountyCode = otherValue.servingCountyCode;
        this.servingCountyCodeHasBeenSet = true;
        this.servingCityCode = otherValue.servingCityCode;
        this.servingCityCodeHasBeenSet = true;
        this.switchingCost = otherValue.switchingCost;
        this.switchingCostHasBeenSet = true;
        this.applySwitchingCostToActualOrRoundedMinutesCode = otherValue.applySwitchingCostToActualOrRoundedMinutesCode;
        this.applySwitchingCostToActualOrRoundedMinutesCodeHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // Date objects are mutable, and the reference is copied, so both records share the same
        // Date instance afterward.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // The copy's primaryKey follows the copied recordId, not the source's primaryKey field.
        primaryKey = getRecordId();
    }

    /**
     * @return the primary key for this value object.
     */
    public Integer getPrimaryKey()
    {
        // Equals recordId after any constructor, setRecordId or setPrimaryKey, because each of
        // those paths updates both fields together.
        return primaryKey;
    }

    /**
     * Sets the primary key and the record id to the given key.
     * @param primaryKey the key to set for this record.
     */
    public void setPrimaryKey( Integer primaryKey )
    {
        // setRecordId then assigns the same value again and marks recordIdHasBeenSet, so after
        // this call hasIdentity is true even when the key is null.
        this.primaryKey = primaryKey;
        this.setRecordId( primaryKey );
    }


    public String getRecordStatus()
    {
        return recordStatus;
    }

    public void setRecordStatus( String recordStatus )
    {
        // Each setter stores the value and raises its flag. Nothing in this class lowers a flag
        // again, so a flag means assigned at least once.
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;
    }
    /**
     * Returns true after any setter call, including one that passed null; getRecordStatus alone
     * cannot show that difference.
     */
    public boolean recordStatusHasBeenSet()
    {
        return recordStatusHasBeenSet;
    }

    public String getSwitchId()
    {
        return switchId;
    }

    public void setSwitchId( String switchId )
    {
        this.switchId = switchId;
        switchIdHasBeenSet = true;
    }
    public boolean switchIdHasBeenSet()
    {
        return switchIdHasBeenSet;
    }

    public String getEquipmentId()
    {
        return equipmentId;
    }

    public void setEquipmentId( String equipmentId )
    {
        this.equipmentId = equipmentId;
        equipmentIdHasBeenSet = true;
    }
    public boolean equipmentIdHasBeenSet()
    {
        return equipmentIdHasBeenSet;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription( String description )
    {
        this.description = description;
        descriptionHasBeenSet = true;
    }
    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }

    public String getServingCountyCode()
    {
        return servingCountyCode;
    }

    public void setServingCountyCode( String servingCountyCode )
    {
        this.servingCountyCode = servingCountyCode;
        servingCountyCodeHasBeenSet = true;
    }
    public boolean servingCountyCodeHasBeenSet()
    {
        return servingCountyCodeHasBeenSet;
    }

    public String getServingCityCode()
    {
        return servingCityCode;
    }

    public void setServingCityCode( String servingCityCode )
    {
        this.servingCityCode = servingCityCode;
        servingCityCodeHasBeenSet = true;
    }
    public boolean servingCityCodeHasBeenSet()
    {
        return servingCityCodeHasBeenSet;
    }

    public BigDecimal getSwitchingCost()
    {
        return switchingCost;
    }

    public void setSwitchingCost( BigDecimal switchingCost )
    {
        this.switchingCost = switchingCost;
        switchingCostHasBeenSet = true;
    }
    public boolean switchingCostHasBeenSet()
    {
        return switchingCostHasBeenSet;
    }

    public String getApplySwitchingCostToActualOrRoundedMinutesCode()
    {
        return applySwitchingCostToActualOrRoundedMinutesCode;
    }

    public void setApplySwitchingCostToActualOrRoundedMinutesCode( String applySwitchingCostToActualOrRoundedMinutesCode )
    {
        this.applySwitchingCostToActualOrRoundedMinutesCode = applySwitchingCostToActualOrRoundedMinutesCode;
        applySwitchingCostToActualOrRoundedMinutesCodeHasBeenSet = true;
    }
    public boolean applySwitchingCostToActualOrRoundedMinutesCodeHasBeenSet()
    {
        return applySwitchingCostToActualOrRoundedMinutesCodeHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    public void setRecordId( Integer recordId )
    {
        // Every change of the record id also changes primaryKey, so the two cannot drift apart
        // through this class's setters.
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        this.primaryKey = recordId;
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

    public String toString()
    {
        // StringBuffer is synchronized; the string is built locally, so only one thread ever
        // touches the buffer.
        StringBuffer str = new java.lang.StringBuffer("{");

        // String concatenation prints null attributes as the word null and dates through
        // Date.toString, giving output such as {recordStatus=A switchId=null ...
        // deletedDate=null}.
        str.append("recordStatus=" + getRecordStatus() +
            " switchId=" + getSwitchId() +
            " equipmentId=" + getEquipmentId() +
            " description=" + getDescription() +
            " servingCountyCode=" + getServingCountyCode() +
            " servingCityCode=" + getServingCityCode() +
            " switchingCost=" + getSwitchingCost() +
            " applySwitchingCostToActualOrRoundedMinutesCode=" + getApplySwitchingCostToActualOrRoundedMinutesCode() +
            " recordId=" + getRecordId() +
            " updatedBy=" + getUpdatedBy() +
            " updatedDate=" + getUpdatedDate() +
            " deleted=" + getDeleted() +
            " deletedBy=" + getDeletedBy() +
            " deletedDate=" + getDeletedDate()
            );
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity depends only on whether recordId was ever assigned, not on its value, so a record
     * whose id was set to null still reports true.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares all fourteen attributes with null-safe equality and returns false for null or any
     * object that is not a CellEquipmentValue. The flags and primaryKey are not part of the
     * comparison.
     */
    public boolean isIdentical(Object other)
    {
        boolean result = false;
        if (other instanceof CellEquipmentValue) {
            CellEquipmentValue that = (CellEquipmentValue) other;
            // The flag starts true and is ANDed with each field test; because && short-circuits,
            // once one field differs the later equals calls are skipped.
            boolean lEquals = true;

            if (this.recordStatus == null) {
                lEquals = lEquals && (that.recordStatus == null);
            }
            else {
                lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
            }
            if (this.switchId == null) {
                lEquals = lEquals && (that.switchId == null);
            }
            else {
                lEquals = lEquals && (this.switchId.equals(that.switchId));
            }
            if (this.equipmentId == null) {
                lEquals = lEquals && (that.equipmentId == null);
            }
            else {
                lEquals = lEquals && (this.equipmentId.equals(that.equipmentId));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            }
            else {
                lEquals = lEquals && (this.description.equals(that.description));
            }
            if (this.servingCountyCode == null) {
                lEquals = lEquals && (that.servingCountyCode == null);
            }
            else {
                lEquals = lEquals && (this.servingCountyCode.equals(that.servingCountyCode));
            }
            if (this.servingCityCode == null) {
                lEquals = lEquals && (that.servingCityCode == null);
            }
            else {
                lEquals = lEquals && (this.servingCityCode.equals(that.servingCityCode));
            }
            if (this.switchingCost == null) {
                lEquals = lEquals && (that.switchingCost == null);
            }
            else {
                // BigDecimal.equals counts scale, so a cost of 1.0 does not match 1.00 here,
                // although both are numerically one.
                lEquals = lEquals && (this.switchingCost.equals(that.switchingCost));
            }
            if (this.applySwitchingCostToActualOrRoundedMinutesCode == null) {
                lEquals = lEquals && (that.applySwitchingCostToActualOrRoundedMinutesCode == null);
            }
            else {
                lEquals = lEquals && (this.applySwitchingCostToActualOrRoundedMinutesCode.equals(that.applySwitchingCostToActualOrRoundedMinutesCode));
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            }
            else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else {
                // Date.equals compares millisecond instants, so two dates on the same day but at
                // different times do not match.
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            }
            else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            result = lEquals;
        }
        return result;
    }

    /**
     * Null and other types fail instanceof and give false; a matching object is passed to the
     * typed overload, which the cast selects at compile time.
     */
    public boolean equals(Object other)
    {
        boolean result = false;
        if (other instanceof CellEquipmentValue) {
            result = equals( (CellEquipmentValue) other );
        }
        return result;
    }

    /**
     * Gives the same verdict as isIdentical but returns as soon as one attribute differs.
     * Comparing a record with itself returns true at once.
     */
    public boolean equals(CellEquipmentValue that)
    {
        if (this == that) {
            return true;
        }
        if ( null == that) {
            return false;
        }

        // The reference check skips the rest when both sides hold the same object or are both
        // null; otherwise a single null side means the records differ.
        if (this.recordStatus != that.recordStatus) {
            if ( this.recordStatus == null || that.recordStatus == null) {
                return false;
            }
            if (!this.recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }
        if (this.switchId != that.switchId) {
            if ( this.switchId == null || that.switchId == null) {
                return false;
            }
            if (!this.switchId.equals(that.switchId)) {
                return false;
            }
        }
        if (this.equipmentId != that.equipmentId) {
            if ( this.equipmentId == null || that.equipmentId == null) {
                return false;
            }
            if (!this.equipmentId.equals(that.equipmentId)) {
                return false;
            }
        }
        if (this.description != that.description) {
            if ( this.description == null || that.description == null) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        if (this.servingCountyCode != that.servingCountyCode) {
            if ( this.servingCountyCode == null || that.servingCountyCode == null) {
                return false;
            }
            if (!this.servingCountyCode.equals(that.servingCountyCode)) {
                return false;
            }
        }
        if (this.servingCityCode != that.servingCityCode) {
            if ( this.servingCityCode == null || that.servingCityCode == null) {
                return false;
            }
            if (!this.servingCityCode.equals(that.servingCityCode)) {
                return false;
            }
        }
        // The scale rule holds here too: 2.50 and 2.5 make two records unequal, and hashCode gives
        // them different hashes in keeping with that.
        if (this.switchingCost != that.switchingCost) {
            if ( this.switchingCost == null || that.switchingCost == null) {
                return false;
            }
            if (!this.switchingCost.equals(that.switchingCost)) {
                return false;
            }
        }
        if (this.applySwitchingCostToActualOrRoundedMinutesCode != that.applySwitchingCostToActualOrRoundedMinutesCode) {
            if ( this.applySwitchingCostToActualOrRoundedMinutesCode == null || that.applySwitchingCostToActualOrRoundedMinutesCode == null) {
                return false;
            }
            if (!this.applySwitchingCostToActualOrRoundedMinutesCode.equals(that.applySwitchingCostToActualOrRoundedMinutesCode)) {
                return false;
            }
        }
        if (this.recordId != that.recordId) {
            if ( this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ( this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if ( this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if ( this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ( this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ( this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns whatever the superclass clone produces, cast to this type. Nothing is copied deeper
     * here, so whether Dates are shared depends on that clone.
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        CellEquipmentValue other = (CellEquipmentValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view object bound to this record, so values set later on the record
     * show through every view made earlier.
     */
    public com.valvirio.billingadmin.vo.CellEquipmentValue.ReadOnlyCellEquipmentValue getReadOnlyCellEquipmentValue() {
        return new ReadOnlyCellEquipmentValue();
    }

    /**
     * An inner class with a hidden reference to its outer record; it stores no fields of its own
     * and offers getters but no setters.
     */
    private final class ReadOnlyCellEquipmentValue implements Cloneable, Serializable
    {
        /**
         * Every getter goes through this accessor, so all of them read the enclosing record's
         * current fields and not a snapshot.
         */
        private CellEquipmentValue underlying()
        {
            return CellEquipmentValue.this;
        }

        public String getRecordStatus()
        {
            return underlying().recordStatus;
        }

        public String getSwitchId()
        {
            return underlying().switchId;
        }

        public String getEquipmentId()
        {
            return underlying().equipmentId;
        }

        public String getDescription()
        {
            return underlying().description;
        }

        public String getServingCountyCode()
        {
            return underlying().servingCountyCode;
        }

        public String getServingCityCode()
        {
            return underlying().servingCityCode;
        }

        public BigDecimal getSwitchingCost()
        {
            return underlying().switchingCost;
        }

        public String getApplySwitchingCostToActualOrRoundedMinutesCode()
        {
            return underlying().applySwitchingCostToActualOrRoundedMinutesCode;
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
            // Returns the stored Date object itself, the same instance the outer record holds.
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

        /**
         * Scales the outer record's hash so it matches equals below, which delegates to the outer
         * records. An outer hash of 629 gives 63529; larger values wrap on int overflow.
         */
        public int hashCode()
        {
            return (underlying().hashCode() * 101);
        }

        public boolean equals(Object obj) {
            boolean result = false;
            if ( obj instanceof ReadOnlyCellEquipmentValue ) {
                result = equals( (ReadOnlyCellEquipmentValue) obj );
            }
            return result;
        }

        /**
         * Two views count as equal when their outer records are equal by attribute, even if they
         * belong to different record instances.
         */
        public boolean equals(ReadOnlyCellEquipmentValue that) {
            if ( null == that ) {
                return false;
            }
            return underlying().equals( that.underlying() );
        }
    }

    /**
     * Seeds with 17 and, for each attribute in the order that equals checks them, multiplies by 37
     * and adds that attribute's hash, with 0 for null. With recordStatus null the first step gives
     * 37 * 17 + 0 = 629; a null switchId then gives 37 * 629 = 23273. Overflow wraps silently.
     * Flags and primaryKey are left out, which keeps the hash consistent with equals.
     */
    public int hashCode()
    {
        int result = 17;
        // Each step depends on the one before, so reordering these lines changes every hash
        // already computed, for example in stored hash-based collections.
        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (switchId != null ? switchId.hashCode() : 0);
        result = 37 * result + (equipmentId != null ? equipmentId.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (servingCountyCode != null ? servingCountyCode.hashCode() : 0);
        result = 37 * result + (servingCityCode != null ? servingCityCode.hashCode() : 0);
        result = 37 * result + (switchingCost != null ? switchingCost.hashCode() : 0);
        result = 37 * result + (applySwitchingCostToActualOrRoundedMinutesCode != null ? applySwitchingCostToActualOrRoundedMinutesCode.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }


    /**
     * Overload resolution uses the argument's static type; a Set argument picks the Set overload
     * and gets a synchronized Set view backed by the same set.
     */
    private static java.util.Collection wrapCollection( java.util.Collection collection )
    {
        return Collections.synchronizedCollection( collection );
    }

    private static java.util.Set wrapCollection( java.util.Set set )
    {
        return Collections.synchronizedSet( set );
    }

    /**
     * Returns an unmodifiable view backed by the argument, so changes made to the original
     * collection are still visible through the view.
     */
    private static java.util.Collection wrapReadOnly( java.util.Collection collection )
    {
        return Collections.unmodifiableCollection( collection );
    }

    private static java.util.Set wrapReadOnly( java.util.Set set )
    {
        return Collections.unmodifiableSet( set );
    }

    /**
     * Each attribute is paired with a HasBeenSet flag that starts false. Only the setters, the
     * full constructor and the copy constructor set these flags.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;
    private String switchId;
    private boolean switchIdHasBeenSet = false;
    private String equipmentId;
    private boolean equipmentIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private String servingCountyCode;
    private boolean servingCountyCodeHasBeenSet = false;
    private String servingCityCode;
    private boolean servingCityCodeHasBeenSet = false;
    private BigDecimal switchingCost;
    private boolean switchingCostHasBeenSet = false;
    private String applySwitchingCostToActualOrRoundedMinutesCode;
    private boolean applySwitchingCostToActualOrRoundedMinutesCodeHasBeenSet = false;
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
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
     * Not part of equals or hashCode; it follows recordId through setRecordId and setPrimaryKey
     * and stays null until one of them runs.
     */
    private Integer primaryKey;
}
