package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one prepay serving-IP row. Each property is paired with a HasBeenSet flag that
 * tells "never set" apart from "set to null". Both setRecordId and setPrimaryKey keep primaryKey
 * equal to recordId.
 */
public class PrePayServingIPValue extends AbstractPrePayServingIPValue implements Serializable,Cloneable {

    //fields
    private Integer recordId;
    /**
     * Flags start false, so the default constructor leaves every property reported as unset.
     * Passing null to a setter still turns its flag true.
     */
    private boolean recordIdHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    private String IPAddress;
    private boolean IPAddressHasBeenSet = false;

    private String servingArea;
    private boolean servingAreaHasBeenSet = false;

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
    public PrePayServingIPValue() {
        super();
    }

    /**
     * Constructor setting every property.
     */
    public PrePayServingIPValue(
            Integer newRecordId
            ,String newItemCode
            ,String newIPAddress
            ,String newServingArea
            ,Integer newUpdatedBy
            ,Date newUpdatedDate
            ,Boolean newDeleted
            ,Integer newDeletedBy
            ,Date newDeletedDate
            ) {
        super();
        // setRecordId runs first and already fills primaryKey. All nine setters run, so every flag
        // ends true even for null arguments, and hasIdentity() returns true.
        setRecordId(newRecordId);
        setItemCode(newItemCode);
        setIPAddress(newIPAddress);
        setServingArea(newServingArea);
        setUpdatedBy(newUpdatedBy);
        setUpdatedDate(newUpdatedDate);
        setDeleted(newDeleted);
        setDeletedBy(newDeletedBy);
        setDeletedDate(newDeletedDate);
        // Repeats the assignment setRecordId made, so the key and recordId hold the same Integer.
        primaryKey = getRecordId();
    }

    /**
     * Copy Constructor
     */
    public PrePayServingIPValue(PrePayServingIPValue copy) {
        super();
        this.recordId = copy.recordId;
        // Every flag is forced true regardless of the source's flags. Copying a
        // default-constructed object yields one that reports all properties, recordId included, as
        // set to null.
        this.recordIdHasBeenSet = true;
        this.itemCode = copy.itemCode;
        this.itemCodeHasBeenSet = true;
        this.IPAddress = copy.IPAddress;
        this.IPAddressHasBeenSet = true;
        this.servingArea = copy.servingArea;
        this.servingAreaHasBeenSet = true;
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
        // The key is taken from the copied recordId, not from copy.primaryKey.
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
        this.primaryKey = primaryKey;
        // Setting the key through setRecordId marks recordId as set, so hasIdentity() becomes true
        // even when the key is null.
        setRecordId(primaryKey);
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
        // Keeps the key in step with recordId whichever setter is used. Code that writes recordId
        // directly must set primaryKey itself.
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
     * Returns the value of the IPAddress property.
     *
     * @return String
     */
    public String getIPAddress() {
        return this.IPAddress;
    }

    /**
     * Sets the value of the IPAddress property.
     *
     * @param newIPAddress the new value
     */
    public void setIPAddress(String newIPAddress) {
        this.IPAddress = newIPAddress;
        this.IPAddressHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the IPAddress property;
     *
     * @return true if setIPAddress() has been invoked
     */
    public boolean IPAddressHasBeenSet() {
        return this.IPAddressHasBeenSet;
    }

    /**
     * Returns the value of the servingArea property.
     *
     * @return String
     */
    public String getServingArea() {
        return this.servingArea;
    }

    /**
     * Sets the value of the servingArea property.
     *
     * @param newServingArea the new value
     */
    public void setServingArea(String newServingArea) {
        this.servingArea = newServingArea;
        this.servingAreaHasBeenSet = true;
    }

    /**
     * Reports whether a value has been set for the servingArea property;
     *
     * @return true if setServingArea() has been invoked
     */
    public boolean servingAreaHasBeenSet() {
        return this.servingAreaHasBeenSet;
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
        StringBuffer str = new StringBuffer("{");
        str.append(
                 "recordId=" + getRecordId()
                + " itemCode=" + getItemCode()
                + " IPAddress=" + getIPAddress()
                + " servingArea=" + getServingArea()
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
        // Based on the flag rather than the value, so after setRecordId(null) the object still
        // counts as persisted.
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares two Value objects and returns true if all their fields are equal.
     *
     * @param other The object to be compared to this one
     * @return boolean
     */
    public boolean isIdentical(Object other) {
        // Covers the same nine properties as equals, but not primaryKey or the flags. Every field
        // is evaluated rather than stopping at the first mismatch.
        if (other instanceof PrePayServingIPValue) {
            PrePayServingIPValue that = (PrePayServingIPValue) other;
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals &&  this.recordId.equals(that.recordId);
            }
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals &&  this.itemCode.equals(that.itemCode);
            }
            if (this.IPAddress == null) {
                lEquals = lEquals && (that.IPAddress == null);
            } else {
                lEquals = lEquals &&  this.IPAddress.equals(that.IPAddress);
            }
            if (this.servingArea == null) {
                lEquals = lEquals && (that.servingArea == null);
            } else {
                // String.equals is case-sensitive, so serving areas "North" and "north" differ
                // here and in equals.
                lEquals = lEquals &&  this.servingArea.equals(that.servingArea);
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
     * Compares two PrePayServingIPValue objects and returns true if all their
     * fields are equal.
     *
     * @param other The object to be compared to this one
     * @return boolean
     */
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false. Callers whose static type is
        // PrePayServingIPValue bind to the typed overload at compile time.
        if (!(other instanceof PrePayServingIPValue)) {
            return false;
        }
        return this.equals((PrePayServingIPValue) other);
    }

    /**
     * Compares two PrePayServingIPValue objects and returns true if all their
     * fields are equal.
     *
     * @param that The object to be compared to this one
     * @return boolean
     */
    public boolean equals(PrePayServingIPValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The reference test lets two nulls, or the same instance, pass without calling equals. A
        // null on only one side means unequal.
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) || (that.recordId == null) || !this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.itemCode != that.itemCode) {
            if ((this.itemCode == null) || (that.itemCode == null) || !this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }
        if (this.IPAddress != that.IPAddress) {
            if ((this.IPAddress == null) || (that.IPAddress == null) || !this.IPAddress.equals(that.IPAddress)) {
                return false;
            }
        }
        if (this.servingArea != that.servingArea) {
            if ((this.servingArea == null) || (that.servingArea == null) || !this.servingArea.equals(that.servingArea)) {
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
        // The copy is shallow. Date instances are shared and the HasBeenSet flags are kept as they
        // are, whereas the copy constructor sets them all true. Changing a shared Date through
        // either object affects both.
        PrePayServingIPValue other = (PrePayServingIPValue) super.clone();
        return other;
    }

    public ReadOnlyPrePayServingIPValue getReadOnlyPrePayServingIPValue() {
        // The view reads this object's fields on every call, so later setter calls are visible
        // through it. It is not a snapshot.
        return new ReadOnlyPrePayServingIPValue();
    }

    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal objects get equal codes. Null
        // fields add 0. With recordId 5 the value goes from 17 to 634, and a null itemCode then
        // makes it 23458. Overflow wraps silently. Altering a field changes the code, so the
        // object should not be modified while it is a key in a hash-based collection.
        int result = 17;

        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.IPAddress != null ? this.IPAddress.hashCode() : 0);
        result = 37 * result + (this.servingArea != null ? this.servingArea.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * This is a non-static inner class. Each instance keeps a reference to its
     * PrePayServingIPValue, and serializing the view serializes that value too.
     */
    private final class ReadOnlyPrePayServingIPValue implements Cloneable, Serializable {
        public ReadOnlyPrePayServingIPValue() {
            super();
        }

        private PrePayServingIPValue underlying() {
            return PrePayServingIPValue.this;
        }

        //No inner objects

        //No inner collections

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getItemCode() {
            return underlying().itemCode;
        }

        public String getIPAddress() {
            return underlying().IPAddress;
        }

        public String getServingArea() {
            return underlying().servingArea;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            // Hands out the stored Date itself, so changes to it reach the underlying value.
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
            // The factor 101 separates the view's code from the value's own code. It stays
            // consistent with the view's equals, which also defers to the value.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPrePayServingIPValue) {
                return this.equals((ReadOnlyPrePayServingIPValue) o);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyPrePayServingIPValue that) {
            if (null == that) {
                return false;
            }
            // Two views are equal when their values are equal under PrePayServingIPValue.equals,
            // which includes two views of one value.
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
