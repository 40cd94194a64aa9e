/*
 * Holds one county record as a mutable, serializable value object: a county code, name and state
 * code, a maximum tax amount, three tax percentages, and audit fields for who updated or deleted
 * it and when. Each attribute is paired with a flag that its setter turns on, so callers can tell
 * an attribute that was assigned, even to null, from one never touched. A primaryKey field mirrors
 * recordId, and hasIdentity reports whether recordId has been assigned. Equality and hashing
 * compare all thirteen attribute values and ignore the flags, and a private inner view exposes the
 * same data through getters only.
 */
package com.valvirio.billingadmin.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Two instances with the same thirteen attribute values are equal and hash alike, even if
 * different flags are set, because equals and hashCode read only the attribute fields.
 */
public class CountyValue
    extends AbstractCountyValue
    implements java.io.Serializable, Cloneable
{
    // attributes

    private java.lang.Integer recordId;

    /**
     * Each HasBeenSet flag starts false and turns true on the first setter call, including a call
     * with null; nothing in this class turns one back to false.
     */
    private boolean recordIdHasBeenSet = false;

    private java.lang.String countyCode;

    private boolean countyCodeHasBeenSet = false;

    private java.lang.String name;

    private boolean nameHasBeenSet = false;

    private java.lang.String stateCode;

    private boolean stateCodeHasBeenSet = false;

    /**
     * Stored as BigDecimal, so equality here depends on scale as well as numeric value (see
     * equals).
     */
    private java.math.BigDecimal maximumTaxAmount;

    private boolean maximumTaxAmountHasBeenSet = false;

    private java.math.BigDecimal intrastateTaxPercent;

    private boolean intrastateTaxPercentHasBeenSet = false;

    private java.math.BigDecimal interstateTaxPercent;

    private boolean interstateTaxPercentHasBeenSet = false;

    private java.math.BigDecimal equipmentTaxPercent;

    private boolean equipmentTaxPercentHasBeenSet = false;

    private java.lang.Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    private java.util.Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    private java.lang.Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private java.lang.Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private java.util.Date deletedDate;

    private boolean deletedDateHasBeenSet = false;



    /**
     * Duplicate of recordId; each setter and constructor shown writes both fields together, so
     * they hold the same reference.
     */
    private java.lang.Integer primaryKey;

    public java.lang.Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Assigns primaryKey and then delegates to setRecordId, which writes primaryKey again and
     * marks recordId as set; setPrimaryKey(7) leaves recordId 7, primaryKey 7 and
     * recordIdHasBeenSet true.
     */
    public void setPrimaryKey(java.lang.Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
     * Leaves every attribute null and every flag false, so hasIdentity returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public CountyValue ()
    {
    }

    /**
     * Goes through the setters rather than plain assignment, so every flag ends up true even for
     * null arguments; passing null for recordId still makes hasIdentity return true.
     */
    public CountyValue
    (
        java.lang.Integer recordId,
        java.lang.String countyCode,
        java.lang.String name,
        java.lang.String stateCode,
        java.math.BigDecimal maximumTaxAmount,
        java.math.BigDecimal intrastateTaxPercent,
        java.math.BigDecimal interstateTaxPercent,
        java.math.BigDecimal equipmentTaxPercent,
        java.lang.Integer updatedBy,
        java.util.Date updatedDate,
        java.lang.Boolean deleted,
        java.lang.Integer deletedBy,
        java.util.Date deletedDate
    )
    {

        this.setRecordId(recordId);
        this.setCountyCode(countyCode);
        this.setName(name);
        this.setStateCode(stateCode);
        this.setMaximumTaxAmount(maximumTaxAmount);
        this.setIntrastateTaxPercent(intrastateTaxPercent);
        this.setInterstateTaxPercent(interstateTaxPercent);
        this.setEquipmentTaxPercent(equipmentTaxPercent);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already assigned primaryKey, so this reads the same value back and
        // leaves the two fields equal.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copies constructor.
     *
     * @param otherValue cannot be <code>null</code>
     * @throws java.lang.NullPointerException if otherValue is <code>null</code>
     */
    public CountyValue(CountyValue otherValue)
    {
        // Copies references, not objects: the two instances share the same Date instances, so
        // mutating a Date obtained from one getter changes what the other returns.
        this.recordId = otherValue.recordId;
        // Every flag is set true whatever the source's flags were, so a copy of a
        // default-constructed value reports all thirteen attributes as set and has identity.
        this.recordIdHasBeenSet = true;
        this.countyCode = otherValue.countyCode;
        this.countyCodeHasBeenSet = true;
        this.name = otherValue.name;
        this.nameHasBeenSet = true;
        this.stateCode = otherValue.stateCode;
        this.stateCodeHasBeenSet = true;
        this.maximumTaxAmount = otherValue.maximumTaxAmount;
        this.maximumTaxAmountHasBeenSet = true;
        this.intrastateTaxPercent = otherValue.intrastateTaxPercent;
        this.intrastateTaxPercentHasBeenSet = true;
        this.interstateTaxPercent = otherValue.interstateTaxPercent;
        this.interstateTaxPercentHasBeenSet = true;
        this.equipmentTaxPercent = otherValue.equipmentTaxPercent;
        this.equipmentTaxPercentHasBeenSet = true;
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

        // Keeps primaryKey in step with the copied recordId, since the field assignments above
        // bypass setRecordId.
        this.primaryKey = this.getRecordId();
    }

    /**
     * This returns the value of <code>recordId</code> attribute.
     *
     * @return the recordId
     */
    
    public java.lang.Integer getRecordId()
    {
        return this.recordId;
    }
    
    /**
     * The single place where recordId changes after construction (setPrimaryKey calls it too),
     * which is what keeps primaryKey equal to recordId.
     */
    public void setRecordId(java.lang.Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Lets a caller tell a recordId that was explicitly set to null (true) from one never set
     * (false); getRecordId returns null in both cases.
     */
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * This returns the value of <code>countyCode</code> attribute.
     *
     * @return the countyCode
     */
    
    public java.lang.String getCountyCode()
    {
        return this.countyCode;
    }
    
    public void setCountyCode(java.lang.String countyCode)
    {
        this.countyCode = countyCode;
        this.countyCodeHasBeenSet = true;
    }

    public boolean countyCodeHasBeenSet()
    {
        return this.countyCodeHasBeenSet;
    }

    /**
     * This returns the value of <code>name</code> attribute.
     *
     * @return the name
     */
    
    public java.lang.String getName()
    {
        return this.name;
    }
    
    public void setName(java.lang.String name)
    {
        this.name = name;
        this.nameHasBeenSet = true;
    }

    public boolean nameHasBeenSet()
    {
        return this.nameHasBeenSet;
    }

    /**
     * This returns the value of <code>stateCode</code> attribute.
     *
     * @return the stateCode
     */
    
    public java.lang.String getStateCode()
    {
        return this.stateCode;
    }
    
    public void setStateCode(java.lang.String stateCode)
    {
        this.stateCode = stateCode;
        this.stateCodeHasBeenSet = true;
    }

    public boolean stateCodeHasBeenSet()
    {
        return this.stateCodeHasBeenSet;
    }

    /**
     * This returns the value of <code>maximumTaxAmount</code> attribute.
     *
     * @return the maximumTaxAmount
     */
    
    public java.math.BigDecimal getMaximumTaxAmount()
    {
        return this.maximumTaxAmount;
    }
    
    public void setMaximumTaxAmount(java.math.BigDecimal maximumTaxAmount)
    {
        this.maximumTaxAmount = maximumTaxAmount;
        this.maximumTaxAmountHasBeenSet = true;
    }

    public boolean maximumTaxAmountHasBeenSet()
    {
        return this.maximumTaxAmountHasBeenSet;
    }

    /**
     * This returns the value of <code>intrastateTaxPercent</code> attribute.
     *
     * @return the intrastateTaxPercent
     */
    
    public java.math.BigDecimal getIntrastateTaxPercent()
    {
        return this.intrastateTaxPercent;
    }
    
    /**
     * No range or sign check is made here or in the other percent and amount setters, so any
     * BigDecimal, negative or null, is stored as given.
     */
    public void setIntrastateTaxPercent(java.math.BigDecimal intrastateTaxPercent)
    {
        this.intrastateTaxPercent = intrastateTaxPercent;
        this.intrastateTaxPercentHasBeenSet = true;
    }

    public boolean intrastateTaxPercentHasBeenSet()
    {
        return this.intrastateTaxPercentHasBeenSet;
    }

    /**
     * This returns the value of <code>interstateTaxPercent</code> attribute.
     *
     * @return the interstateTaxPercent
     */
    
    public java.math.BigDecimal getInterstateTaxPercent()
    {
        return this.interstateTaxPercent;
    }
    
    public void setInterstateTaxPercent(java.math.BigDecimal interstateTaxPercent)
    {
        this.interstateTaxPercent = interstateTaxPercent;
        this.interstateTaxPercentHasBeenSet = true;
    }

    public boolean interstateTaxPercentHasBeenSet()
    {
        return this.interstateTaxPercentHasBeenSet;
    }

    /**
     * This returns the value of <code>equipmentTaxPercent</code> attribute.
     *
     * @return the equipmentTaxPercent
     */
    
    public java.math.BigDecimal getEquipmentTaxPercent()
    {
        return this.equipmentTaxPercent;
    }
    
    public void setEquipmentTaxPercent(java.math.BigDecimal equipmentTaxPercent)
    {
        this.equipmentTaxPercent = equipmentTaxPercent;
        this.equipmentTaxPercentHasBeenSet = true;
    }

    public boolean equipmentTaxPercentHasBeenSet()
    {
        return this.equipmentTaxPercentHasBeenSet;
    }

    /**
     * This returns the value of <code>updatedBy</code> attribute.
     *
     * @return the updatedBy
     */
    
    public java.lang.Integer getUpdatedBy()
    {
        return this.updatedBy;
    }
    
    public void setUpdatedBy(java.lang.Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    /**
     * This returns the value of <code>updatedDate</code> attribute.
     *
     * @return the updatedDate
     */
    
    public java.util.Date getUpdatedDate()
    {
        return this.updatedDate;
    }
    
    public void setUpdatedDate(java.util.Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    /**
     * This returns the value of <code>deleted</code> attribute.
     *
     * @return the deleted
     */
    
    public java.lang.Boolean getDeleted()
    {
        return this.deleted;
    }
    
    /**
     * Boxed Boolean, so the attribute has three states: null, TRUE and FALSE.
     */
    public void setDeleted(java.lang.Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    /**
     * This returns the value of <code>deletedBy</code> attribute.
     *
     * @return the deletedBy
     */
    
    public java.lang.Integer getDeletedBy()
    {
        return this.deletedBy;
    }
    
    public void setDeletedBy(java.lang.Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    /**
     * This returns the value of <code>deletedDate</code> attribute.
     *
     * @return the deletedDate
     */
    
    public java.util.Date getDeletedDate()
    {
        return this.deletedDate;
    }
    
    public void setDeletedDate(java.util.Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    
    /**
     * This will create a string representation of this value object
     *
     * @return string representation of all attributes
     */
    public String toString()
    {
        // Builds the text through the getters; null attributes print as the word null and Dates
        // print in Date.toString form.
        StringBuffer out = new StringBuffer("{");
            out.append("recordId=" + this.getRecordId() + " ");
            out.append("countyCode=" + this.getCountyCode() + " ");
            out.append("name=" + this.getName() + " ");
            out.append("stateCode=" + this.getStateCode() + " ");
            out.append("maximumTaxAmount=" + this.getMaximumTaxAmount() + " ");
            out.append("intrastateTaxPercent=" + this.getIntrastateTaxPercent() + " ");
            out.append("interstateTaxPercent=" + this.getInterstateTaxPercent() + " ");
            out.append("equipmentTaxPercent=" + this.getEquipmentTaxPercent() + " ");
            out.append("updatedBy=" + this.getUpdatedBy() + " ");
            out.append("updatedDate=" + this.getUpdatedDate() + " ");
            out.append("deleted=" + this.getDeleted() + " ");
            out.append("deletedBy=" + this.getDeletedBy() + " ");
            // The last entry has no trailing space, so the output ends with the value followed
            // directly by the closing brace.
            out.append("deletedDate=" + this.getDeletedDate());
        out.append('}');
        return out.toString();
    }
    /**
     * @return boolean
     */
    protected boolean hasIdentity()
    {
        // Depends only on the flag, not the value, so a recordId explicitly set to null still
        // counts as identity.
        return this.recordIdHasBeenSet;
    }
    /**
     * @param that
     * @return boolean
     */
    public boolean isIdentical(Object that)
    {
        // Compares the same thirteen attributes as equals, with the same null rules, but has no
        // reference shortcut and no early exit: every comparison runs even after a mismatch.
        if (that instanceof CountyValue)
        {
            CountyValue cast = (CountyValue)that;
            boolean lEquals = true;
            // Null on this side matches only null on the other side; otherwise the attribute's own
            // equals decides, and that also returns false when the other side is null.
            if (this.recordId == null)
            {
                lEquals = lEquals && (cast.recordId == null);
            }
            else
            {
                lEquals = lEquals && this.recordId.equals(cast.recordId);
            }
            if (this.countyCode == null)
            {
                lEquals = lEquals && (cast.countyCode == null);
            }
            else
            {
                lEquals = lEquals && this.countyCode.equals(cast.countyCode);
            }
            if (this.name == null)
            {
                lEquals = lEquals && (cast.name == null);
            }
            else
            {
                lEquals = lEquals && this.name.equals(cast.name);
            }
            if (this.stateCode == null)
            {
                lEquals = lEquals && (cast.stateCode == null);
            }
            else
            {
                lEquals = lEquals && this.stateCode.equals(cast.stateCode);
            }
            if (this.maximumTaxAmount == null)
            {
                lEquals = lEquals && (cast.maximumTaxAmount == null);
            }
            else
            {
                // BigDecimal.equals compares scale too, so 1.0 and 1.00 count as different here
                // even though compareTo would call them equal.
                lEquals = lEquals && this.maximumTaxAmount.equals(cast.maximumTaxAmount);
            }
            if (this.intrastateTaxPercent == null)
            {
                lEquals = lEquals && (cast.intrastateTaxPercent == null);
            }
            else
            {
                lEquals = lEquals && this.intrastateTaxPercent.equals(cast.intrastateTaxPercent);
            }
            if (this.interstateTaxPercent == null)
            {
                lEquals = lEquals && (cast.interstateTaxPercent == null);
            }
            else
            {
                lEquals = lEquals && this.interstateTaxPercent.equals(cast.interstateTaxPercent);
            }
            if (this.equipmentTaxPercent == null)
            {
                lEquals = lEquals && (cast.equipmentTaxPercent == null);
            }
            else
            {
                lEquals = lEquals && this.equipmentTaxPercent.equals(cast.equipmentTaxPercent);
            }
            if (this.updatedBy == null)
            {
                lEquals = lEquals && (cast.updatedBy == null);
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals(cast.updatedBy);
            }
            if (this.updatedDate == null)
            {
                lEquals = lEquals && (cast.updatedDate == null);
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals(cast.updatedDate);
            }
            if (this.deleted == null)
            {
                lEquals = lEquals && (cast.deleted == null);
            }
            else
            {
                lEquals = lEquals && this.deleted.equals(cast.deleted);
            }
            if (this.deletedBy == null)
            {
                lEquals = lEquals && (cast.deletedBy == null);
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals(cast.deletedBy);
            }
            if (this.deletedDate == null)
            {
                lEquals = lEquals && (cast.deletedDate == null);
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals(cast.deletedDate);
            }
            // True only when all thirteen pairwise checks held.
            return lEquals;
        }
        else
        {
            return false;
        }
    }
    /**
     * @param that
     * @return boolean
     */
    public boolean equals(Object that)
    {
        // A null argument fails instanceof, so this returns false for null and for any other type
        // before reaching the typed overload.
        if (!(that instanceof CountyValue)) {
            return false;
        }
        return this.equals((CountyValue) that);
    }
    /**
     * @param that
     * @return boolean
     */
    public boolean equals(CountyValue that)
    {
        // Same object, so every attribute matches and the field checks can be skipped.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The != compares references, so two distinct Integer objects holding 5 still enter the
        // block and are then compared by equals; two nulls skip it and count as a match.
        if (this.recordId != that.recordId) {
            // Exactly one side is null at this point, because both null would have failed the !=
            // test above.
            if (null == this.recordId || null == that.recordId) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.countyCode != that.countyCode) {
            if (null == this.countyCode || null == that.countyCode) {
                return false;
            }
            if (!this.countyCode.equals(that.countyCode)) {
                return false;
            }
        }
        if (this.name != that.name) {
            if (null == this.name || null == that.name) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }
        if (this.stateCode != that.stateCode) {
            if (null == this.stateCode || null == that.stateCode) {
                return false;
            }
            if (!this.stateCode.equals(that.stateCode)) {
                return false;
            }
        }
        if (this.maximumTaxAmount != that.maximumTaxAmount) {
            if (null == this.maximumTaxAmount || null == that.maximumTaxAmount) {
                return false;
            }
            // Scale-sensitive as in isIdentical: amounts of 2.5 and 2.50 make the objects unequal.
            if (!this.maximumTaxAmount.equals(that.maximumTaxAmount)) {
                return false;
            }
        }
        if (this.intrastateTaxPercent != that.intrastateTaxPercent) {
            if (null == this.intrastateTaxPercent || null == that.intrastateTaxPercent) {
                return false;
            }
            if (!this.intrastateTaxPercent.equals(that.intrastateTaxPercent)) {
                return false;
            }
        }
        if (this.interstateTaxPercent != that.interstateTaxPercent) {
            if (null == this.interstateTaxPercent || null == that.interstateTaxPercent) {
                return false;
            }
            if (!this.interstateTaxPercent.equals(that.interstateTaxPercent)) {
                return false;
            }
        }
        if (this.equipmentTaxPercent != that.equipmentTaxPercent) {
            if (null == this.equipmentTaxPercent || null == that.equipmentTaxPercent) {
                return false;
            }
            if (!this.equipmentTaxPercent.equals(that.equipmentTaxPercent)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (null == this.updatedBy || null == that.updatedBy) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // Date.equals compares the millisecond instant, so two Date objects for the same instant
        // match.
        if (this.updatedDate != that.updatedDate) {
            if (null == this.updatedDate || null == that.updatedDate) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        // Boolean values are compared by equals after the null check, so TRUE against FALSE
        // returns false and null against FALSE also returns false.
        if (this.deleted != that.deleted) {
            if (null == this.deleted || null == that.deleted) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (null == this.deletedBy || null == that.deletedBy) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (null == this.deletedDate || null == that.deletedDate) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // Reached only when all thirteen attributes matched; the flags and primaryKey are not
        // compared.
        return true;
    }
    /**
     * Returns a shallow copy of this value object.
     *
     * @returns the object cloned
     */
    public java.lang.Object clone() throws CloneNotSupportedException
    {
        // The cast relies on super.clone returning an object of this runtime class; the copy keeps
        // the same flag values and shares every attribute reference with the original.
        CountyValue other = (CountyValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on each call; views taken from the same object compare equal because they
     * wrap the same outer instance.
     */
    public ReadOnlyCountyValue getReadOnlyCountyValue() {
        return new ReadOnlyCountyValue();
    }

    /**
     * @return hash code built from all attributes
     */
    public int hashCode()
    {
        // Folds each attribute into the total with multiplier 37, using 0 for null; with recordId
        // 5 the first step gives 37 * 17 + 5 = 634, and a null countyCode next gives 37 * 634 + 0
        // = 23458. It uses the same fields as equals, so equal objects hash alike.
        int result = 17;
        // Arithmetic is in int and silently wraps on overflow, which still yields a consistent
        // value for equal inputs.
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.countyCode != null ? this.countyCode.hashCode() : 0);
        result = 37 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 37 * result + (this.stateCode != null ? this.stateCode.hashCode() : 0);
        result = 37 * result + (this.maximumTaxAmount != null ? this.maximumTaxAmount.hashCode() : 0);
        result = 37 * result + (this.intrastateTaxPercent != null ? this.intrastateTaxPercent.hashCode() : 0);
        result = 37 * result + (this.interstateTaxPercent != null ? this.interstateTaxPercent.hashCode() : 0);
        result = 37 * result + (this.equipmentTaxPercent != null ? this.equipmentTaxPercent.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized view backed by the input, so changes through either reference are
     * seen by the other.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    /**
     * Overload resolution uses the argument's static type: a value declared as Set picks this
     * version and keeps the Set type, while one declared as Collection gets the Collection
     * version.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view whose mutating methods throw UnsupportedOperationException, while changes
     * made to the input itself still show through.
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
     * As a non-static inner class each view holds a reference to its outer CountyValue, so
     * serializing a view also serializes that outer object.
     */
    private final class ReadOnlyCountyValue
        implements Cloneable, java.io.Serializable
    {
        /**
         * Every getter goes through this, so the view reads live state: values changed later with
         * the outer setters show up in the view.
         */
        private CountyValue underlying()
        {
            return CountyValue.this;
        }
        public java.lang.Integer getRecordId()
        {
            // Reads the outer field directly rather than calling the outer getter.
            return underlying().recordId;
        }
        public java.lang.String getCountyCode()
        {
            return underlying().countyCode;
        }
        public java.lang.String getName()
        {
            return underlying().name;
        }
        public java.lang.String getStateCode()
        {
            return underlying().stateCode;
        }
        public java.math.BigDecimal getMaximumTaxAmount()
        {
            return underlying().maximumTaxAmount;
        }
        public java.math.BigDecimal getIntrastateTaxPercent()
        {
            return underlying().intrastateTaxPercent;
        }
        public java.math.BigDecimal getInterstateTaxPercent()
        {
            return underlying().interstateTaxPercent;
        }
        public java.math.BigDecimal getEquipmentTaxPercent()
        {
            return underlying().equipmentTaxPercent;
        }
        public java.lang.Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }
        public java.util.Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }
        public java.lang.Boolean getDeleted()
        {
            return underlying().deleted;
        }
        public java.lang.Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }
        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }
        public int hashCode()
        {
            // Scaling the outer hash by 101 keeps this consistent with equals below, since views
            // whose outer objects are equal get equal hash codes.
            return 101 * underlying().hashCode();
        }
        public boolean equals(Object that)
        {
            // Null and other types fail instanceof and return false; a CountyValue is never equal
            // to its own view.
            if (that instanceof ReadOnlyCountyValue)
            {
                return this.equals((ReadOnlyCountyValue) that);
            }
            return false;
        }
        public boolean equals(ReadOnlyCountyValue that)
        {
            // Needed because the typed overload can be called directly with null, bypassing the
            // instanceof check above.
            if (null == that)
            {
                return false;
            }
            // Two views are equal exactly when their outer objects are equal under the typed
            // CountyValue equals, including views of two different but value-equal objects.
            return this.underlying().equals(that.underlying());
        }
    }
}
