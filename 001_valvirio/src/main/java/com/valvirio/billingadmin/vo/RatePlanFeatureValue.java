/*
 * Holds one rate plan feature value record: an item code, a feature id, the selected value, a
 * record id, and update and soft-delete audit fields. Each setter stores a field and raises a
 * matching flag, so callers can tell a field left untouched from one set to null. The record id
 * and primaryKey are kept in step by their setters, and hasIdentity reads the record id flag.
 * Equality, hashing and toString all cover the same nine fields, while
 * getReadOnlyRatePlanFeatureValue hands out a getter-only view that reads the live fields of this
 * instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Every data field except primaryKey is paired with a private boolean flag that starts false and
 * becomes true only through its setter, the copy constructor or the full constructor.
 */
public class RatePlanFeatureValue extends AbstractRatePlanFeatureValue implements Serializable, Cloneable {
    /**
     * Leaves every field null, every has-been-set flag false and primaryKey null, so hasIdentity
     * returns false until a record id or primary key is assigned.
     */
    public RatePlanFeatureValue() {
    }

    /**
     * Goes through the setters, so all nine flags end up true even for arguments passed as null.
     * setRecordId already copies the id into primaryKey, so the final assignment keeps that same
     * value.
     */
    public RatePlanFeatureValue(String itemCode, String ratePlanFeatureId, String selectedFeatureValue, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setItemCode(itemCode);
        setRatePlanFeatureId(ratePlanFeatureId);
        setSelectedFeatureValue(selectedFeatureValue);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies the fields directly rather than through the setters and marks every flag true,
     * whether or not the source had set that field. The copy therefore reports every field as set,
     * and hasIdentity returns true even when the source's record id was never assigned. The Date
     * references are shared with the source, not duplicated.
     */
    public RatePlanFeatureValue(RatePlanFeatureValue otherValue) {
        itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        ratePlanFeatureId = otherValue.ratePlanFeatureId;
        this.ratePlanFeatureIdHasBeenSet = true;
        selectedFeatureValue = otherValue.selectedFeatureValue;
        this.selectedFeatureValueHasBeenSet = true;
        recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Re-derives primaryKey from the copied record id, because the field assignments above
        // bypass setRecordId, which is what normally keeps the two in step.
        primaryKey = getRecordId();
    }

    /**
     * Mirrors recordId and is never set on its own: setRecordId writes it, and setPrimaryKey
     * routes back through setRecordId.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Calling setRecordId also marks the record id as set and writes primaryKey a second time with
     * the same value. Passing null therefore still makes hasIdentity true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    private String ratePlanFeatureId;
    private boolean ratePlanFeatureIdHasBeenSet = false;

    public String getRatePlanFeatureId() {
        return ratePlanFeatureId;
    }

    public void setRatePlanFeatureId(String ratePlanFeatureId) {
        this.ratePlanFeatureId = ratePlanFeatureId;
        this.ratePlanFeatureIdHasBeenSet = true;
    }

    public boolean ratePlanFeatureIdHasBeenSet() {
        return ratePlanFeatureIdHasBeenSet;
    }

    private String selectedFeatureValue;
    private boolean selectedFeatureValueHasBeenSet = false;

    public String getSelectedFeatureValue() {
        return selectedFeatureValue;
    }

    public void setSelectedFeatureValue(String selectedFeatureValue) {
        this.selectedFeatureValue = selectedFeatureValue;
        this.selectedFeatureValueHasBeenSet = true;
    }

    public boolean selectedFeatureValueHasBeenSet() {
        return selectedFeatureValueHasBeenSet;
    }

    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Keeps primaryKey equal to the new id. For example, setRecordId(42) leaves both getRecordId
     * and getPrimaryKey returning 42 and recordIdHasBeenSet true.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    /**
     * Writes the fields in declaration order as name=value pairs separated by single spaces,
     * inside braces with no space before the closing one. Null fields print as null and dates use
     * Date.toString. A fresh instance prints as {itemCode=null ratePlanFeatureId=null ...
     * deletedDate=null}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        buffer.append("itemCode" + "=" + (getItemCode()) + " ");
        buffer.append("ratePlanFeatureId" + "=" + (getRatePlanFeatureId()) + " ");
        buffer.append("selectedFeatureValue" + "=" + (getSelectedFeatureValue()) + " ");
        buffer.append("recordId" + "=" + (getRecordId()) + " ");
        buffer.append("updatedBy" + "=" + (getUpdatedBy()) + " ");
        buffer.append("updatedDate" + "=" + (getUpdatedDate()) + " ");
        buffer.append("deleted" + "=" + (getDeleted()) + " ");
        buffer.append("deletedBy" + "=" + (getDeletedBy()) + " ");
        buffer.append("deletedDate" + "=" + (getDeletedDate()));
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Depends only on the flag, not the value, so an id explicitly set to null still counts as
     * identity.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }


    /**
     * Compares the same nine fields as equals, treating two nulls as matching, but it has no
     * same-instance shortcut. It also keeps evaluating after the first mismatch, since result is
     * only combined with &&. The has-been-set flags and primaryKey play no part.
     */
    public boolean isIdentical(Object other) {
        // Rejects null as well, since instanceof is false for null.
        if (other instanceof RatePlanFeatureValue == false) return false;
        RatePlanFeatureValue that = (RatePlanFeatureValue) other;
        boolean result = true;
        if (this.itemCode != null) {
            result = result && (that.itemCode != null) && (this.itemCode.equals(that.itemCode));
        } else {
            result = result && (that.itemCode == null);
        }
        if (this.ratePlanFeatureId != null) {
            result = result && (that.ratePlanFeatureId != null) && (this.ratePlanFeatureId.equals(that.ratePlanFeatureId));
        } else {
            result = result && (that.ratePlanFeatureId == null);
        }
        if (this.selectedFeatureValue != null) {
            result = result && (that.selectedFeatureValue != null) && (this.selectedFeatureValue.equals(that.selectedFeatureValue));
        } else {
            result = result && (that.selectedFeatureValue == null);
        }
        if (this.recordId != null) {
            result = result && (that.recordId != null) && (this.recordId.equals(that.recordId));
        } else {
            result = result && (that.recordId == null);
        }
        if (this.updatedBy != null) {
            result = result && (that.updatedBy != null) && (this.updatedBy.equals(that.updatedBy));
        } else {
            result = result && (that.updatedBy == null);
        }
        if (this.updatedDate != null) {
            result = result && (that.updatedDate != null) && (this.updatedDate.equals(that.updatedDate));
        } else {
            result = result && (that.updatedDate == null);
        }
        if (this.deleted != null) {
            result = result && (that.deleted != null) && (this.deleted.equals(that.deleted));
        } else {
            result = result && (that.deleted == null);
        }
        if (this.deletedBy != null) {
            result = result && (that.deletedBy != null) && (this.deletedBy.equals(that.deletedBy));
        } else {
            result = result && (that.deletedBy == null);
        }
        if (this.deletedDate != null) {
            result = result && (that.deletedDate != null) && (this.deletedDate.equals(that.deletedDate));
        } else {
            result = result && (that.deletedDate == null);
        }
        return result;
    }

    /**
     * Dispatches to the typed overload below once the runtime type is confirmed. Code whose
     * argument already has the static type RatePlanFeatureValue calls that overload directly.
     */
    public boolean equals(Object other) {
        if (other instanceof RatePlanFeatureValue == false) return false;
        return this.equals((RatePlanFeatureValue) other);
    }


    /**
     * Each field is first compared by reference, which covers both-null and same-object cases
     * cheaply. Only when the references differ does a null on either side mean inequality, and
     * otherwise the value's own equals decides. Dates therefore compare by their millisecond
     * value, and flags are ignored.
     */
    public boolean equals(RatePlanFeatureValue that) {
        if (this == that) return true;
        if (null == that) return false;

        if (this.itemCode != that.itemCode) {
            if (this.itemCode == null || that.itemCode == null)
                return false;
            if (false == this.itemCode.equals(that.itemCode))
                return false;
        }
        if (this.ratePlanFeatureId != that.ratePlanFeatureId) {
            if (this.ratePlanFeatureId == null || that.ratePlanFeatureId == null)
                return false;
            if (false == this.ratePlanFeatureId.equals(that.ratePlanFeatureId))
                return false;
        }
        if (this.selectedFeatureValue != that.selectedFeatureValue) {
            if (this.selectedFeatureValue == null || that.selectedFeatureValue == null)
                return false;
            if (false == this.selectedFeatureValue.equals(that.selectedFeatureValue))
                return false;
        }
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null)
                return false;
            if (false == this.recordId.equals(that.recordId))
                return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null)
                return false;
            if (false == this.updatedBy.equals(that.updatedBy))
                return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null)
                return false;
            if (false == this.updatedDate.equals(that.updatedDate))
                return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null)
                return false;
            if (false == this.deleted.equals(that.deleted))
                return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null)
                return false;
            if (false == this.deletedBy.equals(that.deletedBy))
                return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null)
                return false;
            if (false == this.deletedDate.equals(that.deletedDate))
                return false;
        }
        return true;
    }


    /**
     * The copy comes from the superclass chain's clone, and the cast assumes that chain returns an
     * object of this runtime type. No field is copied here, so any Date objects the chain does not
     * duplicate stay shared with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        RatePlanFeatureValue other = (RatePlanFeatureValue) super.clone();

        return other;
    }


    /**
     * Get a read-only facade to this object.
     */
    public ReadOnlyRatePlanFeatureValue getReadOnlyRatePlanFeatureValue() {
        // A new facade is created on every call. It holds no snapshot, so later changes made
        // through this object's setters show through it, and two facades over equal objects
        // compare equal.
        return new ReadOnlyRatePlanFeatureValue();
    }

    /**
     * Combines the same nine fields in the same order as equals, using 17 as the seed and 37 as
     * the multiplier, with 0 for null, so equal objects hash alike. With itemCode null the first
     * step gives 37*17+0 = 629, and a null ratePlanFeatureId then gives 629*37 = 23273. Later
     * steps wrap around on int overflow. Changing any of these fields changes the hash, so an
     * instance kept in a hash-based collection must not be modified while it is stored there.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
        result = 37 * result + ((this.ratePlanFeatureId != null) ? this.ratePlanFeatureId.hashCode() : 0);
        result = 37 * result + ((this.selectedFeatureValue != null) ? this.selectedFeatureValue.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * A class that provides read-only access to the underlying object.
     */
    private final class ReadOnlyRatePlanFeatureValue
            implements Cloneable, Serializable {
        /**
         * Return the underlying object.
         */
        private RatePlanFeatureValue underlying() {
            // Every getter below reads the outer object's fields directly, without going through
            // its public getters.
            return RatePlanFeatureValue.this;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public String getItemCode() {
            return underlying().itemCode;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public String getRatePlanFeatureId() {
            return underlying().ratePlanFeatureId;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public String getSelectedFeatureValue() {
            return underlying().selectedFeatureValue;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /**
         * Passes through to the underlying object and returns its response.
         */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Derived from the underlying object's hash code.
         */
        public int hashCode() {
            // Multiplying by 101 keeps equal facades hashing alike, because their underlying
            // objects hash alike. It also keeps a facade's hash apart from its object's hash in
            // the usual case.
            return 101 * underlying().hashCode();
        }

        /**
         * Equal when the other facade's underlying object is equal.
         */
        public boolean equals(final Object o) {
            // A facade is never equal to a bare RatePlanFeatureValue, even the one it wraps,
            // because only another facade passes this check.
            if (o instanceof ReadOnlyRatePlanFeatureValue) {
                return this.equals((ReadOnlyRatePlanFeatureValue) o);
            }
            return false;
        }

        /**
         * Equal when the other facade's underlying object is equal.
         */
        public boolean equals(final ReadOnlyRatePlanFeatureValue that) {
            // Two facades over equal but distinct value objects are equal, because this defers to
            // the value object's typed equals.
            if (null == that) return false;
            return this.underlying().equals(that.underlying());
        }
    }


    /**
     * Overload resolution uses the argument's static type, so a Set declared as Set reaches the
     * Set version below, while one declared as Collection comes here. Access goes through the
     * returned wrapper, and iterating it still needs manual synchronization on the wrapper.
     */
    private static Collection wrapCollection(Collection c) {
        // Return a synchronized wrapper around the passed-in collection.
        return Collections.synchronizedCollection(c);
    }

    /**
     * The wrapper keeps Set semantics for equals and hashCode, which the Collection version above
     * does not promise.
     */
    private static Set wrapCollection(Set s) {
        // Return a synchronized wrapper around the passed-in Set.
        return Collections.synchronizedSet(s);
    }

    /**
     * The result is a view rather than a copy, so changes made to the passed collection remain
     * visible through it, while calls that modify it through the view throw
     * UnsupportedOperationException.
     */
    private static Collection wrapReadOnly(Collection c) {
        // Return a read-only wrapper around the passed-in collection.
        return Collections.unmodifiableCollection(c);
    }

    /**
     * Like the Collection version, this returns a view that reflects the underlying Set, while
     * keeping Set equality semantics for callers that compare it.
     */
    private static Set wrapReadOnly(Set s) {
        // Return a read-only wrapper around the passed-in Set.
        return Collections.unmodifiableSet(s);
    }

}
