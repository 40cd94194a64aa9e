/*
 * Holds one local roam markup rate row: item and state codes, the rate, a record id, who updated
 * it and when, and deletion details. Each data field is paired with a flag that its setter raises,
 * so callers can tell a field never set from one set to null. The primaryKey field mirrors
 * recordId and is kept in step by setRecordId, setPrimaryKey and both non-default constructors.
 * Equality and hashing use the nine data fields but not the flags or primaryKey, and an inner
 * read-only view exposes the same fields through getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 *  Object for Local Roam Markup Rates
 *
 */
public class LocalRoamMarkupValue
        extends AbstractLocalRoamMarkupValue
        implements Serializable, Cloneable {


    //--------------------------------------------------------------------------
    //-- fields
    //--------------------------------------------------------------------------
    private String itemCode;

    /**
     * Stays false until setItemCode or the copy constructor runs; the same pattern applies to
     * every HasBeenSet flag below.
     */
    private boolean itemCodeHasBeenSet = false;

    private String stateCode;

    private boolean stateCodeHasBeenSet = false;

    private BigDecimal markupRate;

    private boolean markupRateHasBeenSet = false;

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
     * Has no flag of its own; it is written by setRecordId, setPrimaryKey and the two non-default
     * constructors, so it normally equals recordId.
     */
    private Integer primaryKey;

    //--------------------------------------------------------------------------
    //-- ctors
    //--------------------------------------------------------------------------

    /**
     * Default ctor
     */
    public LocalRoamMarkupValue() {
        // Leaves every field null and every flag false, so hasIdentity() is false until a record
        // id is set.
        super();
    }

    /**
     * Ctor for mandatory fields, specialization of default ctor
     * for use cases where there are required attributes.
     */
    public LocalRoamMarkupValue(String itemCode, String stateCode, BigDecimal markupRate, Integer recordId,
                                Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        super();
        // Going through the setters raises every flag, even when an argument is null, so all nine
        // fields report as set after this constructor.
        this.setItemCode(itemCode);
        this.setStateCode(stateCode);
        this.setMarkupRate(markupRate);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId above has already copied recordId into primaryKey; this assignment gives the
        // same value.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copy ctor
     */
    public LocalRoamMarkupValue(LocalRoamMarkupValue otherValue) {
        super();
        // Fields are read directly and every flag is forced to true whatever the source's flags
        // were, so copying a default-constructed object yields one that reports all fields set
        // while holding nulls. References are copied, so both objects share the same Date and
        // BigDecimal instances.
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.stateCode = otherValue.stateCode;
        this.stateCodeHasBeenSet = true;
        this.markupRate = otherValue.markupRate;
        this.markupRateHasBeenSet = true;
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
        this.primaryKey = this.getRecordId();
    }

    //--------------------------------------------------------------------------
    //-- accessors/mutators
    //--------------------------------------------------------------------------

    public Integer getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * Calls setRecordId, which raises recordIdHasBeenSet and rewrites primaryKey with the same
     * value, so hasIdentity() becomes true even for a null key.
     */
    public void setPrimaryKey(Integer pk) {
        this.primaryKey = pk;
        setRecordId(pk);
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String value) {
        this.itemCode = value;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String value) {
        this.stateCode = value;
        this.stateCodeHasBeenSet = true;
    }

    public boolean stateCodeHasBeenSet() {
        return stateCodeHasBeenSet;
    }

    public BigDecimal getMarkupRate() {
        return markupRate;
    }

    public void setMarkupRate(BigDecimal value) {
        this.markupRate = value;
        this.markupRateHasBeenSet = true;
    }

    public boolean markupRateHasBeenSet() {
        return markupRateHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also writes primaryKey, keeping the two in step: after setRecordId(42), getPrimaryKey()
     * returns 42.
     */
    public void setRecordId(Integer value) {
        this.recordId = value;
        this.recordIdHasBeenSet = true;
        this.primaryKey = value;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer value) {
        this.updatedBy = value;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date value) {
        this.updatedDate = value;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean value) {
        this.deleted = value;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer value) {
        this.deletedBy = value;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date value) {
        this.deletedDate = value;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    public String toString() {
        // Produces text such as {itemCode=A stateCode=null markupRate=1.50 ...}, with null fields
        // printed as "null"; flags and primaryKey are left out.
        StringBuffer str = new StringBuffer("{");
        str.append("itemCode=" + getItemCode() +
                " " + "stateCode=" + getStateCode() +
                " " + "markupRate=" + getMarkupRate() +
                " " + "recordId=" + getRecordId() +
                " " + "updatedBy=" + getUpdatedBy() +
                " " + "updatedDate=" + getUpdatedDate() +
                " " + "deleted=" + getDeleted() +
                " " + "deletedBy=" + getDeletedBy() +
                " " + "deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * True once a record id has been set through a setter, setPrimaryKey or a non-default
     * constructor, even if that id is null.
     */
    protected boolean hasIdentity() {
        return (recordIdHasBeenSet);
    }

    /**
     * Compares the same nine fields with the same null rules as equals, but has no same-reference
     * shortcut and checks every field instead of returning at the first difference. A null or
     * foreign-typed argument gives false through the instanceof test.
     */
    public boolean isIdentical(Object o) {
        if (o instanceof LocalRoamMarkupValue) {
            LocalRoamMarkupValue that = (LocalRoamMarkupValue) o;
            boolean lEquals = true;
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && (this.itemCode.equals(that.itemCode));
            }
            if (this.stateCode == null) {
                lEquals = lEquals && (that.stateCode == null);
            } else {
                lEquals = lEquals && (this.stateCode.equals(that.stateCode));
            }
            if (this.markupRate == null) {
                lEquals = lEquals && (that.markupRate == null);
            } else {
                // BigDecimal.equals also compares scale, so a rate of 1.0 does not match 1.00 here
                // or in equals.
                lEquals = lEquals && (this.markupRate.equals(that.markupRate));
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
     * A null argument fails the instanceof test and returns false; anything else goes to the typed
     * overload, which never compares flags or primaryKey, so two objects with equal values but
     * different set-flags are equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof LocalRoamMarkupValue)) {
            return false;
        }
        return this.equals((LocalRoamMarkupValue) o);

    }

    /**
     * The typed overload is picked at compile time only when the argument's static type is
     * LocalRoamMarkupValue; collections call equals(Object), which routes here after the cast.
     */
    public boolean equals(LocalRoamMarkupValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The reference test skips the field when both are null or the same object; otherwise a
        // null on only one side means unequal, and two non-null values fall through to equals.
        if (this.itemCode != that.itemCode) {
            if (this.itemCode == null || that.itemCode == null) {
                return false;
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }

        if (this.stateCode != that.stateCode) {
            if (this.stateCode == null || that.stateCode == null) {
                return false;
            }
            if (!this.stateCode.equals(that.stateCode)) {
                return false;
            }
        }

        // Unequal scale makes this false even for numerically equal rates, e.g. 2.5 against 2.50.
        if (this.markupRate != that.markupRate) {
            if (this.markupRate == null || that.markupRate == null) {
                return false;
            }
            if (!this.markupRate.equals(that.markupRate)) {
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

        // Compares the Boolean values, so null, TRUE and FALSE are three distinct states.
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

        // The last field; reaching the return below means all nine fields matched.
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
     * The result of super.clone() is cast back to this type; a CloneNotSupportedException from the
     * superclass propagates to the caller.
     */
    public Object clone()
            throws CloneNotSupportedException {
        LocalRoamMarkupValue other = (LocalRoamMarkupValue) super.clone();
        return other;
    }

    /**
     * Each call creates a new view tied to this object, so later setter calls on this object show
     * through every view already handed out.
     */
    public ReadOnlyLocalRoamMarkupValue getReadOnlyLocalRoamMarkupValue() {
        return new ReadOnlyLocalRoamMarkupValue();
    }

    /**
     * Non-static, so each instance keeps a reference to the outer value object; it has getters but
     * no setters, and its hashCode and equals defer to the outer object.
     */
    private final class ReadOnlyLocalRoamMarkupValue implements Cloneable, Serializable {

        /**
         * Every getter goes through here to read the outer object's fields at call time rather
         * than a stored copy.
         */
        private LocalRoamMarkupValue underlying() {
            return LocalRoamMarkupValue.this;
        }

        private ReadOnlyLocalRoamMarkupValue() {
            super();
        }

        public String getItemCode() {
            return this.underlying().itemCode;
        }

        public String getStateCode() {
            return this.underlying().stateCode;
        }

        public BigDecimal getMarkupRate() {
            return this.underlying().markupRate;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        public Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        /**
         * Scales the outer hash by 101 with int overflow wrapping, so views of equal outer objects
         * get equal hashes, matching equals below.
         */
        public int hashCode() {
            final int BIG_PRIME = 101;
            return BIG_PRIME * this.underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyLocalRoamMarkupValue) {
                return this.equals((ReadOnlyLocalRoamMarkupValue) o);
            }
            return false;
        }

        /**
         * Views are equal when their outer objects are equal by value, so views of two distinct
         * but equal value objects compare equal.
         */
        public boolean equals(ReadOnlyLocalRoamMarkupValue that) {
            if (null == that) {
                return false;
            }
            return (this.underlying().equals(that.underlying()));
        }
    }

    /**
     * Uses exactly the nine fields equals compares, so equal objects hash alike; starting from 17,
     * a null itemCode gives 17*37+0=629, then each later field is folded in the same way with int
     * overflow wrapping. Changing a field changes the hash, which matters if an instance sits in a
     * hash-based collection.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.stateCode != null ? this.stateCode.hashCode() : 0);
        result = 37 * result + (this.markupRate != null ? this.markupRate.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized view backed by the input, not a copy; the Set overload is chosen when
     * the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * Same as above but keeps the Set type so callers do not lose set semantics.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view: writes through it throw UnsupportedOperationException, while
     * changes made to the input itself remain visible.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Set counterpart of the read-only wrapper, again picked by the argument's static type.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }
}
