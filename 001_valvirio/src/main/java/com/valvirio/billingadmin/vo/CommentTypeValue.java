package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a comment type record.
 */
public class CommentTypeValue extends com.valvirio.billingadmin.vo.AbstractCommentTypeValue implements
        Serializable, Cloneable {

    /**
     * The commentTypeId value.
     */
    private Integer commentTypeId;

    /**
     * Indicates if commentTypeId has been set.
     */
    private boolean commentTypeIdHasBeenSet = false;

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
    public CommentTypeValue() {
    }

    /**
     * Creates a new instance with the given values.
     */
    public CommentTypeValue(final Integer commentTypeId, final String description,
            final Integer updatedBy, final Date updatedDate, final Boolean deleted,
            final Integer deletedBy, final Date deletedDate) {
        // Each setter marks its field as set, even when given null, so every has-been-set query
        // returns true afterwards.
        setCommentTypeId(commentTypeId);
        setDescription(description);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Keeps primaryKey equal to commentTypeId, the invariant that the two key setters also
        // maintain.
        this.primaryKey = getCommentTypeId();
    }

    /**
     * Copy constructor, creates a new instance based on the supplied value
     * object
     * 
     * @param otherValue
     *            The value object to copy.
     */
    public CommentTypeValue(final CommentTypeValue otherValue) {
        // Fields are copied directly and bypass the setters, so primaryKey is untouched until the
        // last statement. Each flag becomes true regardless of the source, so copying a fresh
        // instance yields all fields reported as set but null.
        this.commentTypeId = otherValue.commentTypeId;
        this.commentTypeIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // The Date references are shared with otherValue rather than copied. A change to either
        // Date affects both objects and their hash codes.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;

        // Needed because the direct copies above skip setCommentTypeId. Without it primaryKey
        // would stay null.
        this.primaryKey = getCommentTypeId();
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
     * Modifies the primary key. This also sets the commentTypeId, and thus
     * modifies the identity. It should be used with care.
     * 
     * @param primaryKey
     *            The primary key to set.
     */
    public void setPrimaryKey(final Integer primaryKey) {
        // setCommentTypeId assigns primaryKey again and marks the id as set, so hasIdentity
        // becomes true even for a null key.
        this.primaryKey = primaryKey;
        setCommentTypeId(primaryKey);
    }

    /**
     * Get the commentTypeId column value.
     * 
     * @return the commentTypeId value.
     */
    public Integer getCommentTypeId() {
        return commentTypeId;
    }

    /**
     * Set the commentTypeId column value.
     * 
     * @param commentTypeId
     *            The commentTypeId value to set.
     */
    public void setCommentTypeId(final Integer commentTypeId) {
        // Every change of commentTypeId also updates primaryKey, so the two getters always agree.
        this.commentTypeId = commentTypeId;
        this.commentTypeIdHasBeenSet = true;
        this.primaryKey = commentTypeId;
    }

    /**
     * returns true if the commentTypeId has been set
     * 
     * @return boolean
     */
    public boolean commentTypeIdHasBeenSet() {
        return this.commentTypeIdHasBeenSet;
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
        // Null fields appear as the text null, and dates use Date.toString.
        final StringBuffer str = new StringBuffer("{");
        str.append("commentTypeId=" + this.getCommentTypeId() + " description="
                + this.getDescription() + " updatedBy=" + this.getUpdatedBy() + " updatedDate="
                + this.getUpdatedDate() + " deleted=" + this.getDeleted() + " deletedBy="
                + this.getDeletedBy() + " deletedDate=" + this.getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * @return <code>true</code> if the primary key field has been set.
     */
    protected boolean hasIdentity() {
        // Only the flag is tested: an id explicitly set to null still counts as an identity.
        return (commentTypeIdHasBeenSet);
    }

    /**
     * Tests whether <code>test</code> is a CommentTypeValue with the same
     * field values as <code>this</code>.
     * 
     * @return <code>true</code> if all fields are equal, and
     *         <code>false</code> otherwise.
     */
    public boolean isIdentical(final Object test) {
        // For non-null input this agrees with equals(CommentTypeValue). Null fails instanceof and
        // gives false.
        if (test instanceof CommentTypeValue) {
            final CommentTypeValue that = (CommentTypeValue) test;

            boolean lEquals = true;

            // Null matches only null; otherwise the field's own equals is used.
            if (this.commentTypeId == null) {
                lEquals = lEquals && (that.commentTypeId == null);
            } else {
                lEquals = lEquals && (this.commentTypeId.equals(that.commentTypeId));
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
        // instanceof is false for null, so equals(null) returns false before the typed overload.
        // Subclass instances are accepted.
        if (!(test instanceof CommentTypeValue)) {
            return false;
        }
        return equals((CommentTypeValue) test);
    }

    /**
     * Returns <code>true</code> if <code>that</code> has the same value as
     * <code>this</code>. All fields in the value object are tested for
     * equality.
     * 
     * @param that
     *            The CommentTypeValue object to test for sameness.
     * @return <code>true</code> if <code>that</code> has the same value as
     *         <code>this</code>.
     */
    public boolean equals(final CommentTypeValue that) {
        // The same object is equal to itself without comparing fields.
        if (this == that) {
            return true;
        }

        if (null == that) {
            return false;
        }

        // Identical references, including both null, pass without further checks. Only differing
        // references go on to the null checks and equals.
        if (this.commentTypeId != that.commentTypeId) {
            if ((this.commentTypeId == null) || (that.commentTypeId == null)) {
                return false;
            }
            if (!this.commentTypeId.equals(that.commentTypeId)) {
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

        // Update and delete stamps are compared too, so the same commentTypeId with different
        // audit values is not equal.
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
        // This is a shallow copy: the Date fields are shared, and the has-been-set flags keep
        // their current values. The copy constructor, by contrast, forces all of them to true.
        final CommentTypeValue other = (CommentTypeValue) super.clone();

        // WARNING! No support for cloning attributes / collections

        return other;
    }

    /**
     * Returns a read only view of this object.
     * 
     * @return a read only wrapper backed by this object.
     */
    public ReadOnlyCommentTypeValue getReadOnlyCommentTypeValue() {
        // Each call returns a new wrapper over the live object, so later changes are visible
        // through it.
        return new ReadOnlyCommentTypeValue();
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
        // Mixes the same seven fields that equals compares, so equal objects give equal hashes.
        // Each step is 37 times the running value plus the field's hash, or 0 for null. With
        // commentTypeId 3, the first step gives 37 * 17 + 3 = 632. Overflow wraps silently.
        // Changing a field after storing the object in a hash-based collection leaves it in the
        // wrong bucket.
        int result = 17;

        result = 37 * result + ((commentTypeId != null) ? commentTypeId.hashCode() : 0);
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
        // The result is backed by inputList. Iteration must still be synchronized on the returned
        // collection.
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
        // Changes made directly to inputList still show through this view.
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
        return (Collections.unmodifiableSet(inputSet));
    }

    /**
     * A read only representation of the value object.
     */
    private final class ReadOnlyCommentTypeValue implements Cloneable, Serializable {
        /**
         * Access to the underlying read-write object.
         * 
         * @return the underlying object.
         */
        private CommentTypeValue underlying() {
            // As a non-static inner class, each wrapper refers to its CommentTypeValue.
            // Serializing the wrapper therefore carries that object along.
            return CommentTypeValue.this;
        }

        /**
         * Get the commentTypeId column value.
         * 
         * @return the commentTypeId value.
         */
        public Integer getCommentTypeId() {
            return underlying().commentTypeId;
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
            // of 632 gives 63832. The product wraps on overflow.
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
            // A wrapper is never equal to a plain CommentTypeValue.
            if (test instanceof ReadOnlyCommentTypeValue) {
                return equals((ReadOnlyCommentTypeValue) test);
            } else {
                return false;
            }
        }

        /**
         * Indicates whether <code>that</code> has the same contents as
         * <code>this</code>, using
         * {@link CommentTypeValue#equals(CommentTypeValue)} on the underlying
         * objects.
         * 
         * @param that
         *            The object to compare <code>this</code> with.
         * @return <code>true</code> if <code>that</code> has the same contents as
         *         <code>this</code>.
         */
        public boolean equals(final ReadOnlyCommentTypeValue that) {
            if (null == that) {
                return false;
            } else {
                // Contents decide, not identity, so wrappers over distinct but equal objects are
                // equal.
                return underlying().equals(that.underlying());
            }
        }
    }

} // End of CommentTypeValue
