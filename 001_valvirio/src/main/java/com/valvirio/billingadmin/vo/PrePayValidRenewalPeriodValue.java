/*
 * Holds one record's six fields (a record id, who updated it and when, a deleted flag, and who
 * deleted it and when), each paired with a flag that its setter raises, so callers can tell a
 * field left untouched from one set to null. The record id doubles as the primary key, and
 * setRecordId and setPrimaryKey each keep the two equal. Equality, hashing and toString read only
 * the six data fields, never the flags or primaryKey. getReadOnlyPrePayValidRenewalPeriodValue
 * hands out a private getter-only view that reads this live instance rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class PrePayValidRenewalPeriodValue extends AbstractPrePayValidRenewalPeriodValue implements
        Serializable, Cloneable {
    /**
     * Each data field is paired with a boolean that starts false and becomes true in its setter or
     * in the copy constructor; the default constructor leaves every flag false.
     */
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
     * Kept equal to recordId by both setters and both non-default constructors; equals,
     * isIdentical, hashCode and toString never read it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public PrePayValidRenewalPeriodValue() {
    }

    /**
     * Goes through the setters, so every flag becomes true even for null arguments; a value built
     * with a null recordId still has identity.
     */
    public PrePayValidRenewalPeriodValue(Integer recordId, Integer updatedBy, Date updatedDate,
            Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies fields directly rather than through the setters and marks every flag true whatever
     * the source's flags were, so a copy of a default-constructed value reports all six fields as
     * set. A null otherValue throws NullPointerException on the first field read.
     */
    public PrePayValidRenewalPeriodValue(PrePayValidRenewalPeriodValue otherValue) {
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

        // Needed here because the direct field copies bypass setRecordId, which normally keeps
        // primaryKey in step; the source's own primaryKey is not read.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Calls setRecordId, so the record id and its flag follow the key: setPrimaryKey(7) leaves
     * getRecordId() returning 7 and recordIdHasBeenSet() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also overwrites primaryKey, so the two stay equal whichever of the two setters ran last.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Reports whether a setter or the copy constructor ran, not whether the id is non-null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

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
     * Prints fields in declaration order, with a null shown as the text null, e.g. {recordId=5
     * updatedBy=null updatedDate=null deleted=true deletedBy=null deletedDate=null}.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append('{');
        str.append("recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " "
                + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " "
                + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * Identity depends only on the recordId flag, so a value whose id was explicitly set to null
     * still counts as having one.
     */
    protected boolean hasIdentity() {
        return (recordIdHasBeenSet);
    }

    /**
     * Compares the same six fields as equals and treats two nulls as a match; unlike equals it has
     * no same-reference shortcut and keeps walking the remaining fields after a mismatch.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof PrePayValidRenewalPeriodValue == false)
            return false;
        PrePayValidRenewalPeriodValue that = (PrePayValidRenewalPeriodValue) other;
        boolean lEquals = true;
        if (this.recordId == null) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && this.recordId.equals(that.recordId);
        }
        if (this.updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
        }
        if (this.updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
        }
        if (this.deleted == null) {
            lEquals = lEquals && (that.deleted == null);
        } else {
            lEquals = lEquals && this.deleted.equals(that.deleted);
        }
        if (this.deletedBy == null) {
            lEquals = lEquals && (that.deletedBy == null);
        } else {
            lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
        }
        if (this.deletedDate == null) {
            lEquals = lEquals && (that.deletedDate == null);
        } else {
            lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
        }
        return lEquals;
    }

    /**
     * A null or differently typed argument fails the instanceof test and yields false before the
     * typed overload runs.
     */
    public boolean equals(Object other) {
        if (other instanceof PrePayValidRenewalPeriodValue == false)
            return false;
        return this.equals((PrePayValidRenewalPeriodValue) other);
    }

    /**
     * The overload is picked at compile time, so a caller holding the argument as Object reaches
     * this method through equals(Object).
     */
    public boolean equals(PrePayValidRenewalPeriodValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The reference test skips the equals call when both sides are the same object or both
        // null; only after it fails are a one-sided null or a value mismatch checked. The same
        // pattern repeats for every field below.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whatever the superclass clone produces, cast to this type; no field is copied or
     * adjusted here.
     */
    public Object clone() throws CloneNotSupportedException {
        PrePayValidRenewalPeriodValue other = (PrePayValidRenewalPeriodValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on each call; two views of the same value compare equal through the inner
     * equals, and later setter calls on this object show up in every view.
     */
    public ReadOnlyPrePayValidRenewalPeriodValue getReadOnlyPrePayValidRenewalPeriodValue() {
        return new ReadOnlyPrePayValidRenewalPeriodValue();
    }

    /**
     * Order matters: each step multiplies the running total by 37 before adding the next field's
     * hash, a null adds 0, and int overflow wraps silently. With recordId 5 the first step gives
     * 37 * 17 + 5 = 634. Stays consistent with equals because both read exactly the same six
     * fields.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overloads are chosen by the argument's static type, so an argument declared as a Set gets
     * the Set-returning wrapper; the returned views are backed by input rather than copies of it.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Holds no fields of its own: as an inner class, each getter reads the enclosing instance's
     * current values through underlying().
     */
    private final class ReadOnlyPrePayValidRenewalPeriodValue implements Cloneable, Serializable {
        private PrePayValidRenewalPeriodValue underlying() {
            return PrePayValidRenewalPeriodValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate() {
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

        /**
         * Scales the outer hash by 101, so views of equal values hash alike; an outer hash of 634
         * gives 64034.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPrePayValidRenewalPeriodValue) {
                return this.equals((ReadOnlyPrePayValidRenewalPeriodValue) o);
            } else {
                return false;
            }
        }

        /**
         * Delegates to the outer typed equals, so two views are equal exactly when their
         * underlying values are, including two views of one object.
         */
        public boolean equals(ReadOnlyPrePayValidRenewalPeriodValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }
}
