/*
 * Holds one record of six early-termination fee amounts plus its id and audit fields (who updated
 * it and when, and a deletion flag with who deleted it and when). Each field has a companion flag
 * that its setter turns on, so callers can tell a field never assigned from one deliberately set
 * to null. The key field mirrors the record id: setting either one updates both. Equality, hashing
 * and the read-only view all read the same twelve fields, and the key is left out because it
 * always tracks the record id.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable and Cloneable value object; equals and hashCode are overridden together over the
 * same field set, so equal instances hash alike.
 */
public class EarlyTerminationFeesValue extends AbstractEarlyTerminationFeesValue
        implements Serializable, Cloneable {
    /**
     * Each value field is paired with a HasBeenSet flag that starts false and is set only by the
     * matching setter or the copy constructor; it is never reset to false in this class.
     */
    private BigDecimal fee1;
    private boolean fee1HasBeenSet = false;

    private BigDecimal fee2;
    private boolean fee2HasBeenSet = false;

    private BigDecimal fee3;
    private boolean fee3HasBeenSet = false;

    private BigDecimal fee4;
    private boolean fee4HasBeenSet = false;

    private BigDecimal fee5;
    private boolean fee5HasBeenSet = false;

    private BigDecimal fee6;
    private boolean fee6HasBeenSet = false;

    /**
     * The record id doubles as the identity: hasIdentity reads its flag, and setRecordId also
     * writes the key below.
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
     * Has no HasBeenSet flag of its own. Every shown path that writes it also writes recordId with
     * the same value, so the two never diverge.
     */
    private Integer primaryKey;

    public EarlyTerminationFeesValue() {
    }

    /**
     * Goes through the setters rather than assigning fields, so every HasBeenSet flag ends up
     * true, even for arguments passed as null.
     */
    public EarlyTerminationFeesValue(BigDecimal fee1, BigDecimal fee2, BigDecimal fee3, BigDecimal fee4,
                                     BigDecimal fee5, BigDecimal fee6,
                                     Integer recordId,
                                     Integer updatedBy,
                                     Date updatedDate,
                                     Boolean deleted,
                                     Integer deletedBy,
                                     Date deletedDate
    ) {
        this.setFee1(fee1);
        this.setFee2(fee2);
        this.setFee3(fee3);
        this.setFee4(fee4);
        this.setFee5(fee5);
        this.setFee6(fee6);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Redundant with setRecordId, which has already copied recordId into the key; kept in step
        // so the key matches the id either way.
        primaryKey = getRecordId();
    }

    /**
     * Copies field values directly and marks every flag true regardless of the source's flags, so
     * a copy of a freshly default-built instance reports all twelve fields as set although all are
     * null. References are shared, not duplicated, so both instances point at the same Date
     * objects.
     */
    public EarlyTerminationFeesValue(EarlyTerminationFeesValue otherValue) {
        this.fee1 = otherValue.fee1;
        this.fee1HasBeenSet = true;
        this.fee2 = otherValue.fee2;
        this.fee2HasBeenSet = true;
        this.fee3 = otherValue.fee3;
        this.fee3HasBeenSet = true;
        this.fee4 = otherValue.fee4;
        this.fee4HasBeenSet = true;
        this.fee5 = otherValue.fee5;
        this.fee5HasBeenSet = true;
        this.fee6 = otherValue.fee6;
        this.fee6HasBeenSet = true;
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
        // Takes the key from the just-copied recordId rather than from the source's primaryKey; by
        // the mirroring rule they hold the same value.
        this.primaryKey = getRecordId();
    }


    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes through setRecordId so the id, its flag and the key stay in step; for example,
     * setPrimaryKey(42) leaves getRecordId() returning 42 and recordIdHasBeenSet() returning true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public BigDecimal getFee1() {
        return fee1;
    }

    public void setFee1(BigDecimal fee1) {
        this.fee1 = fee1;
        fee1HasBeenSet = true;
    }

    /**
     * True once setFee1 has run, even if it stored null; the other HasBeenSet accessors follow the
     * same rule for their fields.
     */
    public boolean fee1HasBeenSet() {
        return fee1HasBeenSet;
    }

    public BigDecimal getFee2() {
        return fee2;
    }

    public void setFee2(BigDecimal fee2) {
        this.fee2 = fee2;
        fee2HasBeenSet = true;
    }

    public boolean fee2HasBeenSet() {
        return fee2HasBeenSet;
    }

    public BigDecimal getFee3() {
        return fee3;
    }

    public void setFee3(BigDecimal fee3) {
        this.fee3 = fee3;
        fee3HasBeenSet = true;
    }

    public boolean fee3HasBeenSet() {
        return fee3HasBeenSet;
    }

    public BigDecimal getFee4() {
        return fee4;
    }

    public void setFee4(BigDecimal fee4) {
        this.fee4 = fee4;
        fee4HasBeenSet = true;
    }

    public boolean fee4HasBeenSet() {
        return fee4HasBeenSet;
    }

    public BigDecimal getFee5() {
        return fee5;
    }

    public void setFee5(BigDecimal fee5) {
        this.fee5 = fee5;
        fee5HasBeenSet = true;
    }

    public boolean fee5HasBeenSet() {
        return fee5HasBeenSet;
    }

    public BigDecimal getFee6() {
        return fee6;
    }

    public void setFee6(BigDecimal fee6) {
        this.fee6 = fee6;
        fee6HasBeenSet = true;
    }

    public boolean fee6HasBeenSet() {
        return fee6HasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // Writing the key here is what keeps getPrimaryKey in step when the id is set through the
        // constructor or directly by a caller.
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * @see Object#toString()
     */
    public String toString() {
        // Builds a brace-wrapped, space-separated name=value list in field order; null fields
        // print as "null", e.g. "{fee1=12.50 fee2=null ... deletedDate=null}". The key is not
        // printed since it repeats recordId.
        StringBuffer str = new StringBuffer("{");
        str.append("fee1=" + getFee1());
        str.append(" fee2=" + getFee2());
        str.append(" fee3=" + getFee3());
        str.append(" fee4=" + getFee4());
        str.append(" fee5=" + getFee5());
        str.append(" fee6=" + getFee6());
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
     * Counts as having an identity once the record id has been assigned, even to null; the full
     * constructor, the copy constructor and setPrimaryKey all turn this flag on.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Field-by-field comparison of the same twelve fields that equals uses, giving the same
     * answer; it differs only in walking every field instead of returning at the first mismatch. A
     * null or non-matching argument fails the instanceof test and yields false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof EarlyTerminationFeesValue) {
            EarlyTerminationFeesValue that = (EarlyTerminationFeesValue) other;

            // Starts true and is ANDed with each field's result; two nulls count as a match, while
            // null against a value does not. BigDecimal equality includes scale, so 1.0 and 1.00
            // are different fees here.
            boolean lEquals = true;
            if (this.fee1 == null) {
                lEquals = lEquals && (that.fee1 == null);
            } else {
                lEquals = lEquals && this.fee1.equals(that.fee1);
            }
            if (this.fee2 == null) {
                lEquals = lEquals && (that.fee2 == null);
            } else {
                lEquals = lEquals && this.fee2.equals(that.fee2);
            }
            if (this.fee3 == null) {
                lEquals = lEquals && (that.fee3 == null);
            } else {
                lEquals = lEquals && this.fee3.equals(that.fee3);
            }
            if (this.fee4 == null) {
                lEquals = lEquals && (that.fee4 == null);
            } else {
                lEquals = lEquals && this.fee4.equals(that.fee4);
            }
            if (this.fee5 == null) {
                lEquals = lEquals && (that.fee5 == null);
            } else {
                lEquals = lEquals && this.fee5.equals(that.fee5);
            }
            if (this.fee6 == null) {
                lEquals = lEquals && (that.fee6 == null);
            } else {
                lEquals = lEquals && this.fee6.equals(that.fee6);
            }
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
        } else {
            return false;
        }
    }

    /**
     * Entry point used by collections; the instanceof test rejects null and other types before
     * narrowing to the typed overload.
     */
    public boolean equals(Object other) {
        if (!(other instanceof EarlyTerminationFeesValue)) {
            return false;
        }
        // The cast makes overload resolution pick equals(EarlyTerminationFeesValue) instead of
        // recursing into this method.
        return this.equals((EarlyTerminationFeesValue) other);
    }

    /**
     * Reached directly when the argument's static type is this class, so it repeats the null check
     * itself.
     */
    public boolean equals(EarlyTerminationFeesValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // The reference test lets two nulls or the same object pass without calling equals; if
        // only one side is null the pair differs; otherwise value equality decides. Each following
        // field block repeats this pattern.
        if (this.fee1 != that.fee1) {
            if (this.fee1 == null || that.fee1 == null) {
                return false;
            }
            if (!this.fee1.equals(that.fee1)) {
                return false;
            }
        }
        if (this.fee2 != that.fee2) {
            if (this.fee2 == null || that.fee2 == null) {
                return false;
            }
            if (!this.fee2.equals(that.fee2)) {
                return false;
            }
        }
        if (this.fee3 != that.fee3) {
            if (this.fee3 == null || that.fee3 == null) {
                return false;
            }
            if (!this.fee3.equals(that.fee3)) {
                return false;
            }
        }
        if (this.fee4 != that.fee4) {
            if (this.fee4 == null || that.fee4 == null) {
                return false;
            }
            if (!this.fee4.equals(that.fee4)) {
                return false;
            }
        }
        if (this.fee5 != that.fee5) {
            if (this.fee5 == null || that.fee5 == null) {
                return false;
            }
            if (!this.fee5.equals(that.fee5)) {
                return false;
            }
        }
        if (this.fee6 != that.fee6) {
            if (this.fee6 == null || that.fee6 == null) {
                return false;
            }
            if (!this.fee6.equals(that.fee6)) {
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
     * Delegates entirely to the superclass clone and casts the result; no field is copied
     * separately, so the clone shares the same BigDecimal and Date references.
     */
    public Object clone() throws CloneNotSupportedException {
        final EarlyTerminationFeesValue other = (EarlyTerminationFeesValue) super.clone();
        return other;
    }

    /**
     * Creates a new view on every call. The view reads this instance's fields live, so later
     * setter calls show through it.
     */
    public ReadOnlyEarlyTerminationFeesValue getReadOnlyEarlyTerminationFeesValue() {
        return new ReadOnlyEarlyTerminationFeesValue();
    }

    /**
     * Uses the 17/37 accumulate pattern over the same fields equals compares, with null counting
     * as 0; arithmetic wraps on int overflow. For example, with only fee1 set to a value whose
     * hash is 5, the first step gives 37*17+5 = 634, and each of the eleven null fields after it
     * only multiplies by 37. The fee hashes depend on scale like BigDecimal equality, so the two
     * stay consistent.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (fee1 != null ? fee1.hashCode() : 0);
        result = 37 * result + (fee2 != null ? fee2.hashCode() : 0);
        result = 37 * result + (fee3 != null ? fee3.hashCode() : 0);
        result = 37 * result + (fee4 != null ? fee4.hashCode() : 0);
        result = 37 * result + (fee5 != null ? fee5.hashCode() : 0);
        result = 37 * result + (fee6 != null ? fee6.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overload chosen by the argument's compile-time type: a value typed as Set gets the
     * Set-returning synchronized wrapper, any other Collection gets the general one.
     */
    private static Collection wrapCollection(final Collection input) {
        return (Collections.synchronizedCollection(input));
    }

    private static Set wrapCollection(final Set input) {
        return (Collections.synchronizedSet(input));
    }

    /**
     * Same overload rule as above, but returns views that throw UnsupportedOperationException on
     * modification.
     */
    private static Collection wrapReadOnly(final Collection input) {
        return (Collections.unmodifiableCollection(input));
    }

    private static Set wrapReadOnly(final Set input) {
        return (Collections.unmodifiableSet(input));
    }

    /**
     * Inner (non-static) class, so each view is tied to the outer instance that created it; it
     * offers getters only and no way to change the fields.
     */
    private final class ReadOnlyEarlyTerminationFeesValue
            implements Cloneable, Serializable {
        /**
         * Returns the enclosing instance; every getter and both equality methods go through this
         * reference rather than keeping copies.
         */
        private EarlyTerminationFeesValue underlying() {
            return EarlyTerminationFeesValue.this;
        }

        private ReadOnlyEarlyTerminationFeesValue() {
        }

        public BigDecimal getFee1() {
            return underlying().fee1;
        }

        public BigDecimal getFee2() {
            return underlying().fee2;
        }

        public BigDecimal getFee3() {
            return underlying().fee3;
        }

        public BigDecimal getFee4() {
            return underlying().fee4;
        }

        public BigDecimal getFee5() {
            return underlying().fee5;
        }

        public BigDecimal getFee6() {
            return underlying().fee6;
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
         * Scales the outer hash by 101 so that equal views, which wrap equal values, always
         * produce equal hashes.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyEarlyTerminationFeesValue) {
                return equals((ReadOnlyEarlyTerminationFeesValue) o);
            }
            return false;
        }

        /**
         * Two views are equal when their outer values are equal under the typed equals, including
         * two views created from the same instance.
         */
        public boolean equals(ReadOnlyEarlyTerminationFeesValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }
}
