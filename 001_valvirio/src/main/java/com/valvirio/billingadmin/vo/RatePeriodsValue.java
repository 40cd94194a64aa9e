/*
 * Holds one rate-period record as eight nullable fields, each paired with a flag that turns true
 * once its setter or a constructor assigns it, so a caller can tell an explicit null from a field
 * never touched. The primaryKey field mirrors recordId: either setter updates both. Equality and
 * hashing use the eight record fields but not primaryKey or the flags. A private inner view
 * exposes the same fields through getters only and reads them live from the outer instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RatePeriodsValue
        extends AbstractRatePeriodsValue
        implements Serializable, Cloneable {

    /**
     * Record identifier; its flag also drives hasIdentity, and setRecordId copies the value into
     * primaryKey.
     */
    private Integer recordId;
    /**
     * Stays false for an instance built with the no-argument constructor until setRecordId or
     * setPrimaryKey runs.
     */
    private boolean recordIdHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    private String timeZone;
    private boolean timeZoneHasBeenSet = false;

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
     * Kept equal to recordId by setRecordId and setPrimaryKey, but left out of equals,
     * isIdentical, hashCode and toString.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until an
     * identifier is assigned.
     */
    public RatePeriodsValue() {
    }

    public RatePeriodsValue(
                    Integer recordId,
                    String itemCode,
                    String timeZone,
                    Integer updatedBy,
                    Date updatedDate,
                    Boolean deleted,
                    Integer deletedBy,
                    Date deletedDate) {
        // Going through the setters marks all eight flags true, even for arguments passed as null.
        this.setRecordId(recordId);
        this.setItemCode(itemCode);
        this.setTimeZone(timeZone);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Sets primaryKey to the recordId just assigned; setRecordId has already done the same.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies the other instance's fields directly and marks every flag true whatever the source's
     * flags were, so a copy of a default-constructed value reports all fields as set. A null
     * argument throws NullPointerException on the first read.
     */
    public RatePeriodsValue(RatePeriodsValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.timeZone = otherValue.timeZone;
        this.timeZoneHasBeenSet = true;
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

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Also calls setRecordId, which marks the recordId flag and writes primaryKey again with the
     * same value.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Writing primaryKey here keeps getPrimaryKey in step when the identifier is changed through
     * this setter.
     */
    public void setRecordId(final Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    /**
     * Reports whether recordId was assigned, not whether it is non-null: setRecordId(null) still
     * makes this true.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
        this.timeZoneHasBeenSet = true;
    }

    public boolean timeZoneHasBeenSet() {
        return timeZoneHasBeenSet;
    }

    /**
     * These accessors override members declared by the abstract parent, so callers holding the
     * parent type reach these fields.
     */
    @Override
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy(final Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate(final Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return this.deleted;
    }

    @Override
    public void setDeleted(final Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy(final Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate(final Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Builds the text through the getters, so a subclass overriding a getter changes the output;
     * for example recordId 5 with all else null gives "{recordId=5 itemCode=null timeZone=null
     * ...}".
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId());
        str.append(" itemCode=" + getItemCode());
        str.append(" timeZone=" + getTimeZone());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * True once recordId has been assigned by a setter or constructor, even if the assigned value
     * is null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same eight fields as equals with the same null rule, two nulls match and null
     * against non-null does not, but runs every check instead of returning at the first
     * difference; any non-RatePeriodsValue argument, null included, gives false.
     */
    public boolean isIdentical(Object other) {

        if (other instanceof RatePeriodsValue) {
            RatePeriodsValue that = (RatePeriodsValue) other;
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && (this.itemCode.equals(that.itemCode));
            }
            if (this.timeZone == null) {
                lEquals = lEquals && (that.timeZone == null);
            } else {
                lEquals = lEquals && (this.timeZone.equals(that.timeZone));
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
     * Sends RatePeriodsValue arguments to the typed overload below; everything else, including
     * null, is unequal.
     */
    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof RatePeriodsValue)) {
            return (false);
        }
        return (equals((RatePeriodsValue) other));
    }

    /**
     * Checks field by field and returns at the first mismatch; the reference test skips equals
     * when both sides hold the same object or both are null.
     */
    public boolean equals(final RatePeriodsValue that) {
        if (this == that) {
            return (true);
        }
        if (null == that) {
            return (false);
        }
        // Fields that are the same reference or both null count as equal; one null against a
        // non-null value is unequal; otherwise the values' own equals decides.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return (false);
            }
            if (!this.recordId.equals(that.recordId)) {
                return (false);
            }
        }
        if (this.itemCode != that.itemCode) {
            if (this.itemCode == null || that.itemCode == null) {
                return (false);
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return (false);
            }
        }
        if (this.timeZone != that.timeZone) {
            if (this.timeZone == null || that.timeZone == null) {
                return (false);
            }
            if (!this.timeZone.equals(that.timeZone)) {
                return (false);
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return (false);
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return (false);
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return (false);
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return (false);
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return (false);
            }
            if (!this.deleted.equals(that.deleted)) {
                return (false);
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return (false);
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return (false);
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return (false);
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return (false);
            }
        }
        return (true);
    }

    /**
     * Delegates to the parent's clone and casts the result, so the parent must return an instance
     * of this class.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {


        RatePeriodsValue other = (RatePeriodsValue) super.clone();


        return (other);
    }

    /**
     * Each call creates a new view bound to this instance; later changes through this object's
     * setters show up in the view.
     */
    public ReadOnlyRatePeriodsValue getReadOnlyRatePeriodsValue() {
        return this.new ReadOnlyRatePeriodsValue();
    }

    /**
     * Mixes the same eight fields as equals so equal values hash alike; a null field adds 0. For
     * example recordId 5 makes the first step 37 * 17 + 5 = 634, and every later step multiplies
     * by 37 with int arithmetic that wraps on overflow.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.timeZone != null ? this.timeZone.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return (result);
    }

    /**
     * Overload for general collections; Java chooses between it and the Set version from the
     * argument's compile-time type.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * Set overload, so a synchronized wrapper of a Set still has the Set type.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view; changes to the input through other references still show
     * through it.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Set overload of the read-only wrapper, again chosen from the argument's compile-time type.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Getter-only view of the enclosing value; holding it gives no way to call the outer setters.
     */
    private final class ReadOnlyRatePeriodsValue
            implements Cloneable, Serializable {

        /**
         * Every getter goes through this reference to the enclosing instance, so values are read
         * at call time rather than copied.
         */
        private RatePeriodsValue underlying() {
            return RatePeriodsValue.this;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public String getItemCode() {
            return this.underlying().itemCode;
        }

        public String getTimeZone() {
            return this.underlying().timeZone;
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
         * Scaling the outer hash by 101 keeps it consistent with equals, which compares the
         * underlying values.
         */
        @Override
        public int hashCode() {
            return (101 * this.underlying().hashCode());
        }

        /**
         * Only another read-only view can be equal; comparing a view with a RatePeriodsValue
         * returns false even when the values match.
         */
        @Override
        public boolean equals(final Object o) {
            if (o instanceof ReadOnlyRatePeriodsValue) {
                return (this.equals((ReadOnlyRatePeriodsValue) o));
            } else {
                return (false);
            }
        }

        /**
         * Two views over different but equal outer values are equal because the outer typed equals
         * decides.
         */
        public boolean equals(final ReadOnlyRatePeriodsValue that) {
            if (null == that) {
                return (false);
            }
            return (this.underlying().equals(that.underlying()));
        }
    }
}
