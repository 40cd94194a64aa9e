/*
 * Holds one holiday-airtime record as seven attributes: record status, record id, updater, update
 * date, deleted flag, deleter and deletion date. Each attribute carries a flag that its setter
 * raises, so callers can see whether it was ever assigned, even to null. The primary key is kept
 * equal to the record id by the id setter, setPrimaryKey and both constructors. equals,
 * isIdentical, hashCode and the read-only inner view are all driven by the seven attribute values
 * alone, never by the flags or the key.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class HolidayAirtimeValue extends AbstractHolidayAirtimeValue
        implements Serializable, Cloneable {

    /**
     * All fields start null and all flags false. hasIdentity stays false until a record id is
     * assigned.
     */
    public HolidayAirtimeValue() {
    }

    /**
     * Routing through the setters raises every flag, null arguments included. The primary key
     * already equals recordId by the time of the final line.
     */
    public HolidayAirtimeValue(String recordStatus, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordStatus(recordStatus);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        m_primaryKey = getRecordId();
    }

    /**
     * Copy constructor.
     */
    public HolidayAirtimeValue(HolidayAirtimeValue otherValue) {
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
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

        // The key comes from the copied record id; other.m_primaryKey is not read.
        m_primaryKey = getRecordId();
    }


    // Primary key
    private Integer m_primaryKey;

    public Integer getPrimaryKey() {
        return m_primaryKey;
    }

    /**
     * setRecordId writes the key a second time and raises recordIdHasBeenSet, so both getters
     * agree afterwards. A null pk still counts as an assigned identity.
     */
    public void setPrimaryKey(Integer pk) {
        m_primaryKey = pk;
        setRecordId(pk);
    }


    // Attributes
    private String recordStatus;
    /**
     * Becomes true on any setRecordStatus call, including one that passes null.
     */
    private boolean recordStatusHasBeenSet = false;

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Keeps m_primaryKey equal to recordId. Writing recordId by any other route would let the two
     * drift apart.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        m_primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Overrides a setter declared by the superclass, so calls made through the abstract type still
     * record the flag.
     */
    @Override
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

    @Override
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

    @Override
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

    @Override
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

    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Returns the value object data in string form.
     */
    public String toString() {
        // The text is built from the getters, and null attributes print as null. For example,
        // "{recordStatus=null recordId=7 updatedBy=null ...}" comes from an object with only
        // recordId 7 set.
        StringBuffer str = new StringBuffer("{");
        str.append("recordStatus=" + getRecordStatus() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
        str.append('}');

        return (str.toString());
    }

    /**
     * True once any id has been assigned, null included, whether by setRecordId, setPrimaryKey or
     * a constructor.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * A null or foreign argument fails instanceof and yields false. Otherwise all seven attributes
     * are ANDed together: null matches only null, and non-null values use their own equals. For
     * the types used here the answer is the same as equals.
     */
    public boolean isIdentical(Object other) {
        if ((other instanceof HolidayAirtimeValue) == false) return false;
        HolidayAirtimeValue that = (HolidayAirtimeValue) other;
        boolean lEquals = true;
        if (this.recordStatus == null) {
            lEquals = lEquals && (that.recordStatus == null);
        } else {
            lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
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
    }

    // -------------------------------------------------------
    // Implementation of java.lang.Object
    // -------------------------------------------------------
    /**
     * Returns true if all fields in other are identical to the respective fields in
     * this object.
     *
     * @param other the object to test for equality
     * @return boolean
     */
    @Override
    public boolean equals(Object other) {
        // After the cast the static type is HolidayAirtimeValue, so overload resolution selects
        // the typed equals below instead of recursing into this one.
        if ((other instanceof HolidayAirtimeValue) == false) return false;
        return equals((HolidayAirtimeValue) other);
    }

    /**
     * Returns true if all fields in that are identical to the respective fields in
     * this object.
     *
     * @param that the object to test for equality
     * @return boolean
     */
    public boolean equals(HolidayAirtimeValue that) {
        // The reference shortcut avoids the field walk when an object is compared with itself.
        if (this == that) return true;
        if (null == that) return false;

        // The field is skipped when both sides hold the same reference, including both null. A
        // single null returns false, and otherwise value equality decides. Every attribute below
        // is checked the same way.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null) return false;
            if (that.recordStatus == null) return false;
            if (!this.recordStatus.equals(that.recordStatus)) return false;
        }
        if (this.recordId != that.recordId) {
            if (this.recordId == null) return false;
            if (that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null) return false;
            if (that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null) return false;
            if (that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null) return false;
            if (that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null) return false;
            if (that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null) return false;
            if (that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }

        return true;
    }

    /**
     * Creates and returns a shallow copy of this object.
     *
     * @return a clone of this instance.
     * @throws CloneNotSupportedException if the object's class does not
     *                                    support the <code>Cloneable</code> interface.
     * @see Cloneable
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The cast assumes super.clone yields this runtime class, as Object.clone does for
        // Cloneable types. The Date fields remain shared with the source.
        HolidayAirtimeValue other = (HolidayAirtimeValue) super.clone();

        return other;
    }


    /**
     * Each call creates a new view tied to this instance. Edits made later through the setters are
     * visible in every view.
     */
    public ReadOnlyHolidayAirtimeValue getReadOnlyHolidayAirtimeValue() {
        return new ReadOnlyHolidayAirtimeValue();
    }

    /**
     * Read-only view of this value object.
     */

    private final class ReadOnlyHolidayAirtimeValue
            implements Cloneable, Serializable
    {
        /**
         * Returns the underlying value.
         */
        private HolidayAirtimeValue underlying() {
            // Gives back the enclosing instance. Because of that hidden reference, serializing a
            // view carries the whole value object with it.
            return HolidayAirtimeValue.this;
        }

        public String getRecordStatus() {
            // The view reads the outer fields directly and offers no way to change them.
            return underlying().recordStatus;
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

        public int hashCode() {
            // Multiplying by 101 separates a view's hash from the raw object's. Equal underlying
            // values still give equal view hashes.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            // Only another view can compare equal. A raw HolidayAirtimeValue is always unequal to
            // a view.
            if (o instanceof ReadOnlyHolidayAirtimeValue)
                return equals((ReadOnlyHolidayAirtimeValue) o);
            return false;
        }

        public boolean equals(ReadOnlyHolidayAirtimeValue that) {
            if (null == that)
                return false;
            // The comparison delegates to the underlying objects' field-by-field equals.
            return underlying().equals(that.underlying());
        }
    }


    // -------------------------------------------------------
    // Synchronized Wrappers
    // -------------------------------------------------------
    private static Collection wrapCollection(final Collection input) {
        // The overload is picked from the argument's compile-time type. The returned wrapper is
        // backed by input, not copied from it.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(final Set input) {
        return Collections.synchronizedSet(input);
    }

    // -------------------------------------------------------
    // Read Only Wrappers
    // -------------------------------------------------------
    private static Collection wrapReadOnly(final Collection input) {
        // The wrapper rejects changes made through it, but changes made to input remain visible.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(final Set input) {
        return Collections.unmodifiableSet(input);
    }

    @Override
    public int hashCode() {
        // Combines the seven attributes that equals checks, in the same order, with null as 0.
        // Equal objects therefore share a hash, and int overflow simply wraps.
        int result = 17;
        // Worked example: with recordStatus "A", whose String hash is 65, this gives 17 * 37 + 65
        // = 694. With recordStatus null it gives 629.
        result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }
}
