package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one prepay price row. Each property has a HasBeenSet flag that records whether
 * its setter ran, which is separate from whether the value is null. Both setRecordId and
 * setPrimaryKey keep primaryKey equal to recordId.
 */
public class PrePayPriceValue extends AbstractPrePayPriceValue implements Serializable,Cloneable {

    //fields
    private String itemCode;
    /**
     * Flags start false, so an object from the default constructor reports every property as
     * unset. A setter called with null still turns its flag true.
     */
    private boolean itemCodeHasBeenSet = false;

    private BigDecimal itemRate;
    private boolean itemRateHasBeenSet = false;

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

    //primaryKey
    private Integer primaryKey;

    /**
     * Default Constructor
     */
    public PrePayPriceValue() {
        super();
    }

    /**
     * Constructor setting every property.
     */
    public PrePayPriceValue(
            String newItemCode
            ,BigDecimal newItemRate
            ,Integer newRecordId
            ,Integer newUpdatedBy
            ,Date newUpdatedDate
            ,Boolean newDeleted
            ,Integer newDeletedBy
            ,Date newDeletedDate
            ) {
        super();
        // All eight setters run, so every flag ends up true even for null arguments, and
        // hasIdentity() returns true.
        setItemCode(newItemCode);
        setItemRate(newItemRate);
        setRecordId(newRecordId);
        setUpdatedBy(newUpdatedBy);
        setUpdatedDate(newUpdatedDate);
        setDeleted(newDeleted);
        setDeletedBy(newDeletedBy);
        setDeletedDate(newDeletedDate);
        // setRecordId has already copied the id into primaryKey. This repeats it, so both fields
        // hold the same Integer.
        primaryKey = getRecordId();
    }

    /**
     * Copy Constructor
     */
    public PrePayPriceValue(PrePayPriceValue copy) {
        super();
        this.itemCode = copy.itemCode;
        // Flags are forced true whatever the source's flags were. A copy of a default-constructed
        // object therefore reports every property, recordId included, as set to null.
        this.itemCodeHasBeenSet = true;
        this.itemRate = copy.itemRate;
        this.itemRateHasBeenSet = true;
        this.recordId = copy.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy = copy.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate = copy.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = copy.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = copy.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = copy.deletedDate;
        this.deletedDateHasBeenSet = true;
        // The key comes from the copied recordId, not from copy.primaryKey.
        this.primaryKey = getRecordId();
    }

    /**
     * Returns the primaryKey.
     *
     * @return Integer
     */
    public Integer getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * Sets the primaryKey.
     *
     * @param primaryKey The primaryKey to set
     */
    public void setPrimaryKey(Integer primaryKey) {
        // This goes through setRecordId, so setting the key also marks recordId as set and makes
        // hasIdentity() true, even for null.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    /**
     * Returns the value of the itemCode property.
     *
     * @return String
     */
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * Sets the value of the itemCode property.
     *
     * @param newItemCode the new value
     */
    public void setItemCode(String newItemCode) {
        this.itemCode = newItemCode;
        this.itemCodeHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the itemCode property;
     *
     * @return true if setItemCode() has been invoked
     */
    public boolean itemCodeHasBeenSet() {
        return this.itemCodeHasBeenSet;
    }

    /**
     * Returns the value of the itemRate property.
     *
     * @return BigDecimal
     */
    public BigDecimal getItemRate() {
        return this.itemRate;
    }

    /**
     * Sets the value of the itemRate property.
     *
     * @param newItemRate the new value
     */
    public void setItemRate(BigDecimal newItemRate) {
        this.itemRate = newItemRate;
        this.itemRateHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the itemRate property;
     *
     * @return true if setItemRate() has been invoked
     */
    public boolean itemRateHasBeenSet() {
        return this.itemRateHasBeenSet;
    }

    /**
     * Returns the value of the recordId property.
     *
     * @return Integer
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Sets the value of the recordId property.
     *
     * @param newRecordId the new value
     */
    public void setRecordId(Integer newRecordId) {
        this.recordId = newRecordId;
        this.recordIdHasBeenSet = true;
        // Writing primaryKey here keeps the key and recordId in step whichever setter is used.
        // Code that assigns recordId directly, as the copy constructor does, has to set primaryKey
        // itself.
        this.primaryKey = newRecordId;
    }

    /**
     * Reports whether a value has been set for the recordId property;
     *
     * @return true if setRecordId() has been invoked
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Returns the value of the updatedBy property.
     *
     * @return Integer
     */
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Sets the value of the updatedBy property.
     *
     * @param newUpdatedBy the new value
     */
    public void setUpdatedBy(Integer newUpdatedBy) {
        this.updatedBy = newUpdatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the updatedBy property;
     *
     * @return true if setUpdatedBy() has been invoked
     */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    /**
     * Returns the value of the updatedDate property.
     *
     * @return Date
     */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Sets the value of the updatedDate property.
     *
     * @param newUpdatedDate the new value
     */
    public void setUpdatedDate(Date newUpdatedDate) {
        this.updatedDate = newUpdatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the updatedDate property;
     *
     * @return true if setUpdatedDate() has been invoked
     */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    /**
     * Returns the value of the deleted property.
     *
     * @return Boolean
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Sets the value of the deleted property.
     *
     * @param newDeleted the new value
     */
    public void setDeleted(Boolean newDeleted) {
        this.deleted = newDeleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the deleted property;
     *
     * @return true if setDeleted() has been invoked
     */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    /**
     * Returns the value of the deletedBy property.
     *
     * @return Integer
     */
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * Sets the value of the deletedBy property.
     *
     * @param newDeletedBy the new value
     */
    public void setDeletedBy(Integer newDeletedBy) {
        this.deletedBy = newDeletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the deletedBy property;
     *
     * @return true if setDeletedBy() has been invoked
     */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    /**
     * Returns the value of the deletedDate property.
     *
     * @return Date
     */
    public Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * Sets the value of the deletedDate property.
     *
     * @param newDeletedDate the new value
     */
    public void setDeletedDate(Date newDeletedDate) {
        this.deletedDate = newDeletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the deletedDate property;
     *
     * @return true if setDeletedDate() has been invoked
     */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Outputs the value as a string.  This is formatted like an object
     * initializer.
     *
     * @return String
     */
    public String toString() {
        // Null properties print as "null". With itemCode "A1", itemRate 2.50 and nothing else set,
        // the result begins "{itemCode=A1 itemRate=2.50 recordId=null".
        StringBuffer str = new StringBuffer("{");
        str.append(
                 "itemCode=" + getItemCode()
                + " itemRate=" + getItemRate()
                + " recordId=" + getRecordId()
                + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Determines whether or not the object is new or has previously been
     * persisted.
     *
     * @return boolean
     */
    protected boolean hasIdentity() {
        // This tests the flag, not the value, so after setRecordId(null) the object still counts
        // as having identity.
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares two Value objects and returns true if all their fields are equal.
     *
     * @param other The object to be compared to this one
     * @return boolean
     */
    public boolean isIdentical(Object other) {
        // Compares the same eight properties as equals, but not primaryKey or the flags. It
        // evaluates every field instead of returning at the first mismatch.
        if (other instanceof PrePayPriceValue) {
            PrePayPriceValue that = (PrePayPriceValue) other;
            boolean lEquals = true;
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals &&  this.itemCode.equals(that.itemCode);
            }
            if (this.itemRate == null) {
                lEquals = lEquals && (that.itemRate == null);
            } else {
                // BigDecimal.equals also compares scale, so rates 2.5 and 2.50 make the objects
                // differ here. The same holds in equals and hashCode.
                lEquals = lEquals &&  this.itemRate.equals(that.itemRate);
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals &&  this.recordId.equals(that.recordId);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals &&  this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals &&  this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals &&  this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals &&  this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals &&  this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Compares two PrePayPriceValue objects and returns true if all their
     * fields are equal.
     *
     * @param other The object to be compared to this one
     * @return boolean
     */
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false. Callers whose static type is
        // PrePayPriceValue reach the typed overload directly.
        if (!(other instanceof PrePayPriceValue)) {
            return false;
        }
        return this.equals((PrePayPriceValue) other);
    }

    /**
     * Compares two PrePayPriceValue objects and returns true if all their
     * fields are equal.
     *
     * @param that The object to be compared to this one
     * @return boolean
     */
    public boolean equals(PrePayPriceValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The reference test lets two nulls, or the same instance, pass without calling equals.
        // Otherwise a null on only one side means unequal.
        if (this.itemCode != that.itemCode) {
            if ((this.itemCode == null) || (that.itemCode == null) || !this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }
        if (this.itemRate != that.itemRate) {
            if ((this.itemRate == null) || (that.itemRate == null) || !this.itemRate.equals(that.itemRate)) {
                return false;
            }
        }
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) || (that.recordId == null) || !this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null) || !this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null) || !this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null) || !this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null) || !this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null) || !this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes a shallow copy of this object.
     *
     * @return Object
     * @throws java.lang.CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy is shallow. It shares the BigDecimal and Date instances and keeps the
        // HasBeenSet flags as they are, whereas the copy constructor forces them true. Changing a
        // shared Date through either object shows in both.
        PrePayPriceValue other = (PrePayPriceValue) super.clone();
        return other;
    }

    public ReadOnlyPrePayPriceValue getReadOnlyPrePayPriceValue() {
        // The view reads this object's fields on every call, so later setter calls show through
        // it. It is not a snapshot.
        return new ReadOnlyPrePayPriceValue();
    }

    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal codes.
        // Null fields add 0. The value starts at 17; a null itemCode makes it 629, then a null
        // itemRate makes it 23273. Overflow wraps silently. Changing any field changes the code,
        // so the object should not be altered while it is a key in a hash-based collection.
        int result = 17;

        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.itemRate != null ? this.itemRate.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * This is a non-static inner class. Every instance holds a reference to its PrePayPriceValue,
     * and serializing the view also serializes that value.
     */
    private final class ReadOnlyPrePayPriceValue implements Cloneable, Serializable {
        public ReadOnlyPrePayPriceValue() {
            super();
        }

        private PrePayPriceValue underlying() {
            return PrePayPriceValue.this;
        }

        //No inner objects

        //No inner collections

        public String getItemCode() {
            return underlying().itemCode;
        }

        public BigDecimal getItemRate() {
            return underlying().itemRate;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            // Returns the stored Date itself, so changing it alters the underlying value as well.
            return underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return underlying().deleted;
        }

        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        public int hashCode() {
            // Multiplying by 101 keeps the view's code apart from the value's own code. It stays
            // consistent with the view's equals, which also defers to the value.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPrePayPriceValue) {
                return this.equals((ReadOnlyPrePayPriceValue) o);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyPrePayPriceValue that) {
            if (null == that) {
                return false;
            }
            // Two views are equal when their values are equal under PrePayPriceValue.equals, which
            // includes two views of the same value.
            return underlying().equals(that.underlying());
        }
    }

    private static Collection wrapCollection(Collection c) {
        return Collections.synchronizedCollection(c);
    }

    private static Set wrapCollection(Set s) {
        return Collections.synchronizedSet(s);
    }

    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }

    private static Set wrapReadOnly(Set s) {
        return Collections.unmodifiableSet(s);
    }
}
