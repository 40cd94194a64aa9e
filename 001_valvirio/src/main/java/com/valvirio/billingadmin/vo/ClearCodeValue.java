package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a clear code record.
 */
public class ClearCodeValue extends com.valvirio.billingadmin.vo.AbstractClearCodeValue implements
        Serializable, Cloneable {
    
    /**
     * The recordId value.
     */
    private Integer recordId;

    /**
     * Indicates if recordId has been set.
     */
    private boolean recordIdHasBeenSet = false;

    /**
     * The clearCode value.
     */
    private String clearCode;

    /**
     * Indicates if clearCode has been set.
     */
    private boolean clearCodeHasBeenSet = false;

    /**
     * The description value.
     */
    private String description;

    /**
     * Indicates if description has been set.
     */
    private boolean descriptionHasBeenSet = false;

    /**
     * The updatedBy value.
     */
    private Integer updatedBy;

    /**
     * Indicates if updatedBy has been set.
     */
    private boolean updatedByHasBeenSet = false;

    /**
     * The updatedDate value.
     */
    private Date updatedDate;

    /**
     * Indicates if updatedDate has been set.
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * The deleted value.
     */
    private Boolean deleted;

    /**
     * Indicates if deleted has been set.
     */
    private boolean deletedHasBeenSet = false;

    /**
     * The deletedBy value.
     */
    private Integer deletedBy;

    /**
     * Indicates if deletedBy has been set.
     */
    private boolean deletedByHasBeenSet = false;

    /**
     * The deletedDate value.
     */
    private Date deletedDate;

    /**
     * Indicates if deletedDate has been set.
     */
    private boolean deletedDateHasBeenSet = false;

    /**
     * Primary key.
     */
    private Integer primaryKey;

    /**
     * Default constructor, creates a new instance with null values.
     */
    public ClearCodeValue() {
    }

    /**
     * Creates a new instance with the given values.
     */
    public ClearCodeValue(final Integer recordId, final String clearCode,
            final String description, final Integer updatedBy, final Date updatedDate,
            final Boolean deleted, final Integer deletedBy, final Date deletedDate) {
        // Going through the setters marks every field as set, even when an argument is null. All
        // the has-been-set queries return true afterwards.
        setRecordId(recordId);
        setClearCode(clearCode);
        setDescription(description);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Leaves primaryKey equal to recordId, the same invariant that setRecordId and
        // setPrimaryKey keep.
        this.primaryKey = getRecordId();
    }

    /**
     * Copy constructor, creates a new instance based on the supplied value
     * object
     * 
     * @param otherValue
     *            The value object to copy.
     */
    public ClearCodeValue(final ClearCodeValue otherValue) {
        // Fields are copied directly and bypass the setters, so primaryKey is untouched until the
        // last statement. Every flag becomes true whatever the source's flag was. A copy of a
        // fresh instance therefore reports all fields as set while every value is null.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.clearCode = otherValue.clearCode;
        this.clearCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // The Date references are shared with otherValue, not copied. Mutating a Date through
        // either object changes both, and changes the hash code of both.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;

        // Needed because the direct field copies above skip setRecordId. Without it primaryKey
        // would stay null even when recordId was copied.
        this.primaryKey = getRecordId();
    }

    /**
     * Provides access to the primary key.
     * 
     * @return the primary key.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Modifies the primary key. This also sets the recordId, and thus
     * modifies the identity. It should be used with care.
     * 
     * @param primaryKey
     *            The primary key to set.
     */
    public void setPrimaryKey(final Integer primaryKey) {
        // setRecordId assigns primaryKey again and marks recordId as set. After this call
        // hasIdentity returns true, even when the key is null.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    /**
     * Get the recordId column value.
     * 
     * @return the recordId value.
     */
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Set the recordId column value.
     * 
     * @param recordId
     *            The recordId value to set.
     */
    public void setRecordId(final Integer recordId) {
        // Every change of recordId also moves primaryKey, keeping getPrimaryKey and getRecordId in
        // step.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * returns true if the recordId has been set
     * 
     * @return boolean
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Get the clearCode column value.
     * 
     * @return the clearCode value.
     */
    public String getClearCode() {
        return clearCode;
    }

    /**
     * Set the clearCode column value.
     * 
     * @param clearCode
     *            The clearCode value to set.
     */
    public void setClearCode(final String clearCode) {
        this.clearCode = clearCode;
        this.clearCodeHasBeenSet = true;
    }

    /**
     * returns true if the clearCode has been set
     * 
     * @return boolean
     */
    public boolean clearCodeHasBeenSet() {
        return this.clearCodeHasBeenSet;
    }

    /**
     * Get the description column value.
     * 
     * @return the description value.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the description column value.
     * 
     * @param description
     *            The description value to set.
     */
    public void setDescription(final String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    /**
     * returns true if the description has been set
     * 
     * @return boolean
     */
    public boolean descriptionHasBeenSet() {
        return this.descriptionHasBeenSet;
    }

    /**
     * Get the updatedBy column value.
     * 
     * @return the updatedBy value.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Set the updatedBy column value.
     * 
     * @param updatedBy
     *            The updatedBy value to set.
     */
    @Override
    public void setUpdatedBy(final Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * returns true if the updatedBy has been set
     * 
     * @return boolean
     */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    /**
     * Get the updatedDate column value.
     * 
     * @return the updatedDate value.
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Set the updatedDate column value.
     * 
     * @param updatedDate
     *            The updatedDate value to set.
     */
    @Override
    public void setUpdatedDate(final Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * returns true if the updatedDate has been set
     * 
     * @return boolean
     */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    /**
     * Get the deleted column value.
     * 
     * @return the deleted value.
     */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Set the deleted column value.
     * 
     * @param deleted
     *            The deleted value to set.
     */
    @Override
    public void setDeleted(final Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * returns true if the deleted has been set
     * 
     * @return boolean
     */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    /**
     * Get the deletedBy column value.
     * 
     * @return the deletedBy value.
     */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Set the deletedBy column value.
     * 
     * @param deletedBy
     *            The deletedBy value to set.
     */
    @Override
    public void setDeletedBy(final Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * returns true if the deletedBy has been set
     * 
     * @return boolean
     */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    /**
     * Get the deletedDate column value.
     * 
     * @return the deletedDate value.
     */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Set the deletedDate column value.
     * 
     * @param deletedDate
     *            The deletedDate value to set.
     */
    @Override
    public void setDeletedDate(final Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * returns true if the deletedDate has been set
     * 
     * @return boolean
     */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Get a string representation of the state of this value object.
     * 
     * @return A string showing this objects state.
     */
    @Override
    public String toString() {
        // Null fields print as the text null, and dates use Date.toString.
        final StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + this.getRecordId() + " clearCode=" + this.getClearCode()
                + " description=" + this.getDescription() + " updatedBy=" + this.getUpdatedBy()
                + " updatedDate=" + this.getUpdatedDate() + " deleted=" + this.getDeleted()
                + " deletedBy=" + this.getDeletedBy() + " deletedDate=" + this.getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * @return <code>true</code> if the primary key field has been set.
     */
    protected boolean hasIdentity() {
        // The flag decides, not the value: a recordId explicitly set to null still counts as an
        // identity.
        return (recordIdHasBeenSet);
    }

    /**
     * Tests whether <code>test</code> is a ClearCodeValue with the same
     * field values as <code>this</code>.
     * 
     * @return <code>true</code> if all fields are equal, and
     *         <code>false</code> otherwise.
     */
    public boolean isIdentical(final Object test) {
        // For a non-null argument this gives the same result as equals(ClearCodeValue). A null
        // argument fails instanceof and returns false. Every field is compared, including the
        // audit fields.
        if (test instanceof ClearCodeValue) {
            final ClearCodeValue that = (ClearCodeValue) test;

            boolean lEquals = true;

            // A null field matches only a null field. Otherwise the field's own equals decides.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }

            if (this.clearCode == null) {
                lEquals = lEquals && (that.clearCode == null);
            } else {
                lEquals = lEquals && (this.clearCode.equals(that.clearCode));
            }

            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }

            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }

            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }

            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }

            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }

            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }

            // Evaluation runs through every field even after a mismatch; only the final flag
            // matters.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Returns <code>true</code> if <code>test</code> is a value object having
     * the same value as <code>this</code>. In particular, <code>test</code>
     * must be an instance of, or a subclass of, the same class as
     * <code>this</code>.
     * 
     * @param test
     *            The object to test for sameness.
     * @return <code>true</code> if <code>test</code> is a <i>sibling</i> (see
     *         above) value object having the same value as <code>this</code>.
     */
    @Override
    public boolean equals(final Object test) {
        // instanceof also rejects null, so equals(null) returns false without reaching the typed
        // overload. Instances of subclasses are accepted.
        if (!(test instanceof ClearCodeValue)) {
            return false;
        }
        return equals((ClearCodeValue) test);
    }

    /**
     * Returns <code>true</code> if <code>that</code> has the same value as
     * <code>this</code>. All fields in the value object are tested for
     * equality.
     * 
     * @param that
     *            The ClearCodeValue object to test for sameness.
     * @return <code>true</code> if <code>that</code> has the same value as
     *         <code>this</code>.
     */
    public boolean equals(final ClearCodeValue that) {
        // A reference to the same object is equal at once, whatever its field values.
        if (this == that) {
            return true;
        }

        if (null == that) {
            return false;
        }

        // The reference test is only a shortcut: identical references, including both null, count
        // as equal. Only when the references differ are the null checks and equals consulted.
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) || (that.recordId == null)) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }

        if (this.clearCode != that.clearCode) {
            if ((this.clearCode == null) || (that.clearCode == null)) {
                return false;
            }
            if (!this.clearCode.equals(that.clearCode)) {
                return false;
            }
        }

        if (this.description != that.description) {
            if ((this.description == null) || (that.description == null)) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }

        // The audit fields take part as well, so two records with the same recordId but different
        // update or delete stamps are not equal.
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null)) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null)) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null)) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null)) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Creates a copy of this object. For more information about the semantics
     * of this operation, see {@link Object#clone()}.
     * 
     * @return a copy of this object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy, so the Date fields are shared with this object. The has-been-set
        // flags are copied as they stand, unlike the copy constructor, which sets them all to
        // true.
        final ClearCodeValue other = (ClearCodeValue) super.clone();

        // WARNING! No support for cloning attributes / collections

        return other;
    }

    /**
     * Returns a read only view of this object.
     * 
     * @return a read only wrapper backed by this object.
     */
    public ReadOnlyClearCodeValue getReadOnlyClearCodeValue() {
        // A new wrapper is created on each call. It reads the live fields, so later changes to
        // this object show through it.
        return new ReadOnlyClearCodeValue();
    }

    /**
     * Returns a hash code value for the object. This method is supported for
     * the benefit of hashtables such as those provided by
     * <code>java.util.Hashtable</code>.
     * 
     * @return A hash code value for this object.
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Mixes the same eight fields that equals compares, so equal objects give equal hashes.
        // Each step multiplies by 37 and adds the field's hash, with null counting as 0. With
        // recordId 5, the first step gives 37 * 17 + 5 = 634. The int arithmetic wraps silently on
        // overflow. Since every field is mutable, changing one after the object is stored in a
        // hash-based collection leaves it in the wrong bucket.
        int result = 17;

        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((clearCode != null) ? clearCode.hashCode() : 0);
        result = 37 * result + ((description != null) ? description.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Returns a synchronized (thread-safe) collection backed by the specified
     * collection.
     * 
     * @param inputList
     *            list to be wrapped in a synchronized collection.
     * @return the synchronized collection.
     */
    private static Collection wrapCollection(final Collection inputList) {
        // The result is a view backed by inputList. Callers must still synchronize on it while
        // iterating.
        return Collections.synchronizedCollection(inputList);
    }

    /**
     * Returns a synchronized (thread-safe) set backed by the specified set.
     * 
     * @param inputSet
     *            set to be wrapped in a synchronized set.
     * @return the synchronized set.
     */
    private static Set wrapCollection(final Set inputSet) {
        // The result is a view backed by inputSet. Iteration must still be synchronized on the
        // returned set.
        return (Collections.synchronizedSet(inputSet));
    }

    /**
     * Returns an unmodifiable view of the specified collection backed by the
     * specified collection.
     * 
     * @param inputList
     *            the list to be returned in an unmodifiable view.
     * @return an unmodifiable view of the specified collection.
     */
    private static Collection wrapReadOnly(final Collection inputList) {
        // The view blocks changes only through itself; changes made to inputList directly still
        // show.
        return (Collections.unmodifiableCollection(inputList));
    }

    /**
     * Returns an unmodifiable view of the specified set backed by the specified
     * set.
     * 
     * @param inputSet
     *            the set to be returned in an unmodifiable view.
     * @return an unmodifiable view of the specified set.
     */
    private static Set wrapReadOnly(final Set inputSet) {
        // The view blocks changes only through itself; changes made to inputSet directly still
        // show.
        return (Collections.unmodifiableSet(inputSet));
    }

    /**
     * A read only representation of the value object.
     */
    private final class ReadOnlyClearCodeValue implements Cloneable, Serializable {
        /**
         * Access to the underlying read-write object.
         * 
         * @return the underlying object.
         */
        private ClearCodeValue underlying() {
            // As a non-static inner class, each wrapper holds a reference to its ClearCodeValue.
            // Serializing a wrapper therefore serializes that object too.
            return ClearCodeValue.this;
        }

        /**
         * Get the recordId column value.
         * 
         * @return the recordId value.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /**
         * Get the clearCode column value.
         * 
         * @return the clearCode value.
         */
        public String getClearCode() {
            return underlying().clearCode;
        }

        /**
         * Get the description column value.
         * 
         * @return the description value.
         */
        public String getDescription() {
            return underlying().description;
        }

        /**
         * Get the updatedBy column value.
         * 
         * @return the updatedBy value.
         */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Get the updatedDate column value.
         * 
         * @return the updatedDate value.
         */
        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        /**
         * Get the deleted column value.
         * 
         * @return the deleted value.
         */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /**
         * Get the deletedBy column value.
         * 
         * @return the deletedBy value.
         */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /**
         * Get the deletedDate column value.
         * 
         * @return the deletedDate value.
         */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Returns a hash code value for the object. This method is supported
         * for the benefit of hashtables such as those provided by
         * <code>java.util.Hashtable</code>.
         * 
         * @return A hash code value for this object.
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // Equal underlying objects give equal wrapper hashes. For example, an underlying hash
            // of 634 gives 64034. The product wraps on int overflow.
            return underlying().hashCode() * 101;
        }

        /**
         * Returns <code>true</code> if <code>test</code> is a read only
         * wrapper whose underlying object equals the underlying object of
         * <code>this</code>.
         * 
         * @param test
         *            The object to test for equality.
         * @return <code>true</code> if the contents of <code>test</code> is
         *         equal to the contents of <code>this</code>.
         */
        @Override
        public boolean equals(final Object test) {
            // A wrapper never equals a plain ClearCodeValue, even one with identical fields.
            if (test instanceof ReadOnlyClearCodeValue) {
                return equals((ReadOnlyClearCodeValue) test);
            } else {
                return false;
            }
        }

        /**
         * Indicates whether <code>that</code> has the same contents as
         * <code>this</code>, using
         * {@link ClearCodeValue#equals(ClearCodeValue)} on the underlying
         * objects.
         * 
         * @param that
         *            The object to compare <code>this</code> with.
         * @return <code>true</code> if <code>that</code> has the same contents as
         *         <code>this</code>.
         */
        public boolean equals(final ReadOnlyClearCodeValue that) {
            if (null == that) {
                return false;
            } else {
                // Compares contents, not identity, so wrappers over two distinct but equal objects
                // are equal.
                return underlying().equals(that.underlying());
            }
        }
    }

} // End of ClearCodeValue
