/*
 * Holds one package detail record as a mutable value object. It has twelve data fields, each
 * paired with a flag that records whether a setter or the copy constructor has assigned it, plus a
 * primaryKey that every shown write path keeps equal to recordId. The two equals methods and
 * isIdentical compare the same twelve fields, and hashCode combines exactly those fields, so equal
 * objects hash alike; the flags and primaryKey play no part in equality. An inner read-only view
 * gives getter access to the live instance without setters.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Serializable and Cloneable; equality and hashing are defined here over field values rather than
 * object identity, so instances are safe to use as hash keys only while their fields are not
 * changed.
 */
public class PackageDetailValue extends AbstractPackageDetailValue implements Serializable, Cloneable {
    private java.lang.String packageId;
    /**
     * Each HasBeenSet flag starts false and is set to true by its setter or by the copy
     * constructor, even when the value assigned is null; no shown code sets a flag back to false.
     */
    private boolean packageIdHasBeenSet = false;

    private java.lang.Integer packageGroupNumber;
    private boolean packageGroupNumberHasBeenSet = false;

    private java.lang.String type;
    private boolean typeHasBeenSet = false;

    private java.lang.String code;
    private boolean codeHasBeenSet = false;

    private java.lang.String requiredFlag;
    private boolean requiredFlagHasBeenSet = false;

    private java.math.BigDecimal packageItemRate;
    private boolean packageItemRateHasBeenSet = false;

    private java.lang.Integer recordId;
    private boolean recordIdHasBeenSet = false;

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
     * Mirrors recordId: setRecordId, setPrimaryKey and both populating constructors leave the two
     * fields equal. It is left out of toString, equals, isIdentical and hashCode.
     */
    private java.lang.Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until a record id
     * is assigned.
     */
    public PackageDetailValue() {
    }

    /**
     * Goes through the setters rather than direct field writes so that all twelve flags become
     * true, including for null arguments.
     */
    public PackageDetailValue(
            java.lang.String newPackageId,
            java.lang.Integer newPackageGroupNumber,
            java.lang.String newType,
            java.lang.String newCode,
            java.lang.String newRequiredFlag,
            java.math.BigDecimal newPackageItemRate,
            java.lang.Integer newRecordId,
            java.lang.Integer newUpdatedBy,
            java.util.Date newUpdatedDate,
            java.lang.Boolean newDeleted,
            java.lang.Integer newDeletedBy,
            java.util.Date newDeletedDate
    ) {
        this.setPackageId(newPackageId);
        this.setPackageGroupNumber(newPackageGroupNumber);
        this.setType(newType);
        this.setCode(newCode);
        this.setRequiredFlag(newRequiredFlag);
        this.setPackageItemRate(newPackageItemRate);
        this.setRecordId(newRecordId);
        this.setUpdatedBy(newUpdatedBy);
        this.setUpdatedDate(newUpdatedDate);
        this.setDeleted(newDeleted);
        this.setDeletedBy(newDeletedBy);
        this.setDeletedDate(newDeletedDate);
        // setRecordId above has already copied the record id into primaryKey; this leaves
        // primaryKey equal to newRecordId either way.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies field references directly, so Date and BigDecimal objects are shared with otherValue,
     * and a Date changed through one instance is seen by the other. Every flag is set to true
     * whether or not it was set on otherValue. A null otherValue throws NullPointerException at
     * the first read.
     */
    public PackageDetailValue(PackageDetailValue otherValue) {
        this.packageId = otherValue.packageId;
        this.packageIdHasBeenSet = true;
        this.packageGroupNumber = otherValue.packageGroupNumber;
        this.packageGroupNumberHasBeenSet = true;
        this.type = otherValue.type;
        this.typeHasBeenSet = true;
        this.code = otherValue.code;
        this.codeHasBeenSet = true;
        this.requiredFlag = otherValue.requiredFlag;
        this.requiredFlagHasBeenSet = true;
        this.packageItemRate = otherValue.packageItemRate;
        this.packageItemRateHasBeenSet = true;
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
        this.primaryKey = getRecordId();
    }

    public java.lang.Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes through setRecordId, so setting the key also sets recordId, marks recordIdHasBeenSet
     * and makes hasIdentity true; primaryKey is written a second time there with the same value.
     */
    public void setPrimaryKey(java.lang.Integer pk) {
        primaryKey = pk;
        setRecordId(primaryKey);
    }

    public java.lang.String getPackageId() {
        return packageId;
    }

    public void setPackageId(java.lang.String packageId) {
        this.packageId = packageId;
        this.packageIdHasBeenSet = true;
    }

    public boolean packageIdHasBeenSet() {
        return this.packageIdHasBeenSet;
    }

    public java.lang.Integer getPackageGroupNumber() {
        return packageGroupNumber;
    }

    public void setPackageGroupNumber(java.lang.Integer packageGroupNumber) {
        this.packageGroupNumber = packageGroupNumber;
        this.packageGroupNumberHasBeenSet = true;
    }

    public boolean packageGroupNumberHasBeenSet() {
        return this.packageGroupNumberHasBeenSet;
    }

    public java.lang.String getType() {
        return type;
    }

    public void setType(java.lang.String type) {
        this.type = type;
        this.typeHasBeenSet = true;
    }

    public boolean typeHasBeenSet() {
        return this.typeHasBeenSet;
    }

    public java.lang.String getCode() {
        return code;
    }

    public void setCode(java.lang.String code) {
        this.code = code;
        this.codeHasBeenSet = true;
    }

    public boolean codeHasBeenSet() {
        return this.codeHasBeenSet;
    }

    public java.lang.String getRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(java.lang.String requiredFlag) {
        this.requiredFlag = requiredFlag;
        this.requiredFlagHasBeenSet = true;
    }

    public boolean requiredFlagHasBeenSet() {
        return this.requiredFlagHasBeenSet;
    }

    public java.math.BigDecimal getPackageItemRate() {
        return packageItemRate;
    }

    public void setPackageItemRate(java.math.BigDecimal packageItemRate) {
        this.packageItemRate = packageItemRate;
        this.packageItemRateHasBeenSet = true;
    }

    public boolean packageItemRateHasBeenSet() {
        return this.packageItemRateHasBeenSet;
    }

    public java.lang.Integer getRecordId() {
        return recordId;
    }

    /**
     * Keeps primaryKey in step with recordId. Passing null clears both but still marks the record
     * id as set.
     */
    public void setRecordId(java.lang.Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    public java.lang.Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(java.lang.Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    public java.lang.Boolean getDeleted() {
        return deleted;
    }

    /**
     * A null deleted value is distinct from Boolean.FALSE: equals treats null and false as
     * different values.
     */
    public void setDeleted(java.lang.Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    public java.lang.Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(java.lang.Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    public java.util.Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * This will format the object as a string.
     *
     * @return java.lang.String
     */

    public String toString() {
        // Null fields print as the text "null" through string concatenation. For example, a
        // freshly built instance gives "{packageId=null packageGroupNumber=null ...
        // deletedDate=null}", and primaryKey is never printed.
        StringBuffer str = new StringBuffer("{");
        str.append("packageId=" + getPackageId());

        str.append(" packageGroupNumber=" + getPackageGroupNumber());

        str.append(" type=" + getType());

        str.append(" code=" + getCode());

        str.append(" requiredFlag=" + getRequiredFlag());

        str.append(" packageItemRate=" + getPackageItemRate());

        str.append(" recordId=" + getRecordId());

        str.append(" updatedBy=" + getUpdatedBy());

        str.append(" updatedDate=" + getUpdatedDate());

        str.append(" deleted=" + getDeleted());

        str.append(" deletedBy=" + getDeletedBy());

        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');

        return (str.toString());

    }

    /**
     * True once recordId has gone through setRecordId, setPrimaryKey or either non-default
     * constructor, even if the value stored is null; the no-arg constructor leaves it false.
     */
    protected boolean hasIdentity() {
        return (this.recordIdHasBeenSet);

    }

    /**
     * Compares the same twelve fields as equals, with null equal only to null. Unlike equals, it
     * has no same-instance shortcut and goes on checking every field after a mismatch, since
     * lEquals stays false once cleared. Subclass instances pass the instanceof test.
     */
    public boolean isIdentical(Object other) {
        if (!(other instanceof PackageDetailValue)) {
            return false;
        }
        PackageDetailValue that = (PackageDetailValue) other;
        boolean lEquals = true;
        if (this.packageId == null) {
            lEquals = lEquals && (that.packageId == null);
        } else {
            lEquals = lEquals && (this.packageId.equals(that.packageId));

        }
        if (this.packageGroupNumber == null) {
            lEquals = lEquals && (that.packageGroupNumber == null);
        } else {
            lEquals = lEquals && (this.packageGroupNumber.equals(that.packageGroupNumber));

        }
        if (this.type == null) {
            lEquals = lEquals && (that.type == null);
        } else {
            lEquals = lEquals && (this.type.equals(that.type));

        }
        if (this.code == null) {
            lEquals = lEquals && (that.code == null);
        } else {
            lEquals = lEquals && (this.code.equals(that.code));

        }
        if (this.requiredFlag == null) {
            lEquals = lEquals && (that.requiredFlag == null);
        } else {
            lEquals = lEquals && (this.requiredFlag.equals(that.requiredFlag));

        }
        if (this.packageItemRate == null) {
            lEquals = lEquals && (that.packageItemRate == null);
        } else {
            // BigDecimal.equals also compares scale, so rates of 1.0 and 1.00 are treated as
            // different here, and in equals below.
            lEquals = lEquals && (this.packageItemRate.equals(that.packageItemRate));

        }
        if (this.recordId == null) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && (this.recordId.equals(that.recordId));

        }
        if (this.updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));

        }
        if (this.updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            // Date.equals compares millisecond time values, so two distinct Date objects for the
            // same instant match.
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
    }

    /**
     * A null argument fails the instanceof test and returns false. Otherwise the cast sends the
     * call to the typed overload below.
     */
    public boolean equals(Object other) {
        if (!(other instanceof PackageDetailValue)) {
            return false;
        }
        return this.equals((PackageDetailValue) other);
    }

    /**
     * Callers whose argument already has the static type PackageDetailValue reach this overload
     * directly. For each field, the reference check handles the both-null and same-object cases.
     * After that, null on only one side, or a failed equals, returns false at the first mismatch.
     */
    public boolean equals(PackageDetailValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // Equal but distinct String objects pass this reference test and are then settled by the
        // equals call inside.
        if (this.packageId != that.packageId) {
            if (this.packageId == null || that.packageId == null) {
                return false;
            }
            if (!this.packageId.equals(that.packageId)) {
                return false;
            }
        }
        if (this.packageGroupNumber != that.packageGroupNumber) {
            if (this.packageGroupNumber == null || that.packageGroupNumber == null) {
                return false;
            }
            if (!this.packageGroupNumber.equals(that.packageGroupNumber)) {
                return false;
            }
        }
        if (this.type != that.type) {
            if (this.type == null || that.type == null) {
                return false;
            }
            if (!this.type.equals(that.type)) {
                return false;
            }
        }
        if (this.code != that.code) {
            if (this.code == null || that.code == null) {
                return false;
            }
            if (!this.code.equals(that.code)) {
                return false;
            }
        }
        if (this.requiredFlag != that.requiredFlag) {
            if (this.requiredFlag == null || that.requiredFlag == null) {
                return false;
            }
            if (!this.requiredFlag.equals(that.requiredFlag)) {
                return false;
            }
        }
        if (this.packageItemRate != that.packageItemRate) {
            if (this.packageItemRate == null || that.packageItemRate == null) {
                return false;
            }
            if (!this.packageItemRate.equals(that.packageItemRate)) {
                return false;
            }
        }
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
     * Adds no copying of its own beyond super.clone(). The cast relies on that call returning an
     * instance of this class, which Object.clone does for a Cloneable object. No field is
     * deep-copied here, so Date values stay shared with the source.
     */
    public Object clone() throws CloneNotSupportedException {
        PackageDetailValue other = (PackageDetailValue) super.clone();
        return other;

    }

    /**
     * As a non-static inner class, each view holds a reference to the instance that created it.
     * Its getters read that instance's fields at call time, so later setter calls on the outer
     * object show through the view. Serializing a view also serializes the outer instance.
     */
    private final class ReadOnlyPackageDetailValue implements Cloneable, Serializable {

        private PackageDetailValue underlying() {
            return PackageDetailValue.this;

        }

        public java.lang.String getPackageId() {
            return underlying().packageId;
        }

        public java.lang.Integer getPackageGroupNumber() {
            return underlying().packageGroupNumber;
        }

        public java.lang.String getType() {
            return underlying().type;
        }

        public java.lang.String getCode() {
            return underlying().code;
        }

        public java.lang.String getRequiredFlag() {
            return underlying().requiredFlag;
        }

        public java.math.BigDecimal getPackageItemRate() {
            return underlying().packageItemRate;
        }

        public java.lang.Integer getRecordId() {
            return underlying().recordId;
        }

        public java.lang.Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        public java.lang.Boolean getDeleted() {
            return underlying().deleted;
        }

        public java.lang.Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        public java.util.Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Scaling the outer hash keeps this consistent with equals below: views over equal value
         * objects get equal hashes.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPackageDetailValue) {
                return this.equals((ReadOnlyPackageDetailValue) o);

            }
            return false;

        }

        /**
         * Delegates to equals(PackageDetailValue) on the underlying objects, so two distinct views
         * over equal value objects compare equal.
         */
        public boolean equals(ReadOnlyPackageDetailValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }

    /**
     * Builds a new view on every call. Repeated calls return different objects that still compare
     * equal to each other through equals.
     */
    public ReadOnlyPackageDetailValue getReadOnlyPackageDetailValue() {
        return new ReadOnlyPackageDetailValue();
    }

    /**
     * Uses the 17/37 multiply-and-add scheme over the same twelve fields as equals, with null
     * adding 0. Intermediate values wrap on int overflow. For example, with packageId and
     * packageGroupNumber both null, result goes 17, then 629, then 23273. Mutating any field after
     * the object is placed in a hash-based collection changes its hash.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((this.packageId != null) ? this.packageId.hashCode() : 0);
        result = 37 * result + ((this.packageGroupNumber != null) ? this.packageGroupNumber.hashCode() : 0);
        result = 37 * result + ((this.type != null) ? this.type.hashCode() : 0);
        result = 37 * result + ((this.code != null) ? this.code.hashCode() : 0);
        result = 37 * result + ((this.requiredFlag != null) ? this.requiredFlag.hashCode() : 0);
        result = 37 * result + ((this.packageItemRate != null) ? this.packageItemRate.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;

    }

    /**
     * Overload resolution picks the variant by the argument's static type, so a value typed as Set
     * reaches the Set variant below. The synchronized wrapper is backed by inputCollection, and
     * only access through the wrapper is synchronized.
     */
    private static Collection wrapCollection(Collection inputCollection) {
        return Collections.synchronizedCollection(inputCollection);

    }

    /**
     * Returns a Set view rather than a plain Collection, so callers keep Set semantics while
     * access through it is synchronized.
     */
    private static Set wrapCollection(Set inputCollection) {
        return Collections.synchronizedSet(inputCollection);

    }

    /**
     * Returns a view that rejects modification through itself. Changes made to inputCollection
     * directly stay visible through it.
     */
    private static Collection wrapReadOnly(Collection inputCollection) {
        return Collections.unmodifiableCollection(inputCollection);

    }

    private static Set wrapReadOnly(Set inputCollection) {
        // Same read-only view as above, but typed as a Set so callers keep Set semantics.
        return Collections.unmodifiableSet(inputCollection);

    }
}
