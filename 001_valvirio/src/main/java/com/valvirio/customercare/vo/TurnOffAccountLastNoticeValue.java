package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one last-notice record. Each data field has a HasBeenSet flag that its setter
 * turns true, even when the value is null, so callers can tell a field that was never set from one
 * set to null. primaryKey mirrors recordId. equals, hashCode and isIdentical compare only the
 * eleven data fields and ignore the flags and primaryKey.
 */
public class TurnOffAccountLastNoticeValue extends AbstractTurnOffAccountLastNoticeValue implements java.io.Serializable,
        Cloneable {

    /**
     * Primary key.
     */
    private Integer primaryKey;

    /** Primary key. */
    private Integer recordId;

    /** If the recordId field has been assigned a value, this variable is true. */
    private boolean recordIdHasBeenSet = false;

    /** Component attribute. */
    private Integer companyNumber;

    /** If the companyNumber field has been assigned a value, this variable is true. */
    private boolean companyNumberHasBeenSet = false;

    /** Component attribute. */
    private Integer cycleNumber;

    /** If the cycleNumber field has been assigned a value, this variable is true. */
    private boolean cycleNumberHasBeenSet = false;

    /** Component attribute. */
    private Integer accountNumber;

    /** If the accountNumber field has been assigned a value, this variable is true. */
    private boolean accountNumberHasBeenSet = false;

    /** Component attribute. */
    private Integer reminderType;

    /** If the reminderType field has been assigned a value, this variable is true. */
    private boolean reminderTypeHasBeenSet = false;

    /** Component attribute. */
    private Integer lastNoticeSeq;

    /** If the lastNoticeSeq field has been assigned a value, this variable is true. */
    private boolean lastNoticeSeqHasBeenSet = false;

    /** Audit attribute. */
    private Integer updatedBy;

    /** If the updatedBy field has been assigned a value, this variable is true. */
    private boolean updatedByHasBeenSet = false;

    /** Audit attribute. */
    private Date updatedDate;

    /** If the updatedDate field has been assigned a value, this variable is true. */
    private boolean updatedDateHasBeenSet = false;

    /** Audit attribute. */
    private Boolean deleted;

    /** If the deleted field has been assigned a value, this variable is true. */
    private boolean deletedHasBeenSet = false;

    /** Audit attribute. */
    private Integer deletedBy;

    /** If the deletedBy field has been assigned a value, this variable is true. */
    private boolean deletedByHasBeenSet = false;

    /** Audit attribute. */
    private Date deletedDate;

    /** If the deletedDate field has been assigned a value, this variable is true. */
    private boolean deletedDateHasBeenSet = false;

    /**
     * Sets the primary key.
     * 
     * @param primaryKey the primary key of this object
     */
    public void setPrimaryKey(Integer primaryKey) {
        // Going through setRecordId also updates recordId and its flag. setRecordId then assigns
        // primaryKey again with the same value. equals and hashCode read recordId, not primaryKey,
        // so skipping the second line would leave them blind to the new key.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
     * Retrieves the primary key.
     * 
     * @return Integer primary key
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /** Default constructor. */
    public TurnOffAccountLastNoticeValue() {
    }

    /**
     * All values pass through the setters, so every HasBeenSet flag ends up true, including for
     * null arguments.
     */
    public TurnOffAccountLastNoticeValue(Integer recordId, Integer companyNumber, Integer cycleNumber,
            Integer accountNumber, Integer reminderType, Integer lastNoticeSeq, Integer updatedBy, Date updatedDate,
            Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordId(recordId);
        setCompanyNumber(companyNumber);
        setCycleNumber(cycleNumber);
        setAccountNumber(accountNumber);
        setReminderType(reminderType);
        setLastNoticeSeq(lastNoticeSeq);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already assigned primaryKey; this repeats it from the getter, so both
        // hold the same value.
        this.primaryKey = getRecordId();
    }

    /**
     * Creates a copy of the passed value to maintain consistency.
     * 
     * @param otherValue the value object to copy
     */
    public TurnOffAccountLastNoticeValue(TurnOffAccountLastNoticeValue otherValue) {
        // Copies fields directly and ignores otherValue's flags, so every flag here becomes true
        // even where otherValue never set the field. A null otherValue throws NullPointerException
        // on this first read. Date fields are assigned, not copied, so both objects share the same
        // Date instances.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;

        this.cycleNumber = otherValue.cycleNumber;
        this.cycleNumberHasBeenSet = true;

        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;

        this.reminderType = otherValue.reminderType;
        this.reminderTypeHasBeenSet = true;

        this.lastNoticeSeq = otherValue.lastNoticeSeq;
        this.lastNoticeSeqHasBeenSet = true;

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

        // Taken from the copied recordId rather than otherValue.primaryKey; the two are equal as
        // long as otherValue kept the recordId/primaryKey rule.
        this.primaryKey = getRecordId();
    }

    /**
     * @return Integer
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Sets the <code>recordId</code> field for this object.
     * 
     * @param recordId The new value for this field
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey in step with recordId. The flag turns true even when recordId is null.
        this.primaryKey = recordId;
    }

    /**
     * Has the setRecordId() method ever been called for this object.
     * 
     * @return <code>true</code> if the recordId field has been assigned a value
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    /**
     * @return Integer
     */
    public Integer getCompanyNumber() {
        return this.companyNumber;
    }

    /**
     * Sets the <code>companyNumber</code> field for this object.
     * 
     * @param companyNumber The new value for this field
     */
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    /**
     * Has the setCompanyNumber() method ever been called for this object.
     * 
     * @return <code>true</code> if the companyNumber field has been assigned a value
     */
    public boolean companyNumberHasBeenSet() {
        return this.companyNumberHasBeenSet;
    }

    /**
     * @return Integer
     */
    public Integer getCycleNumber() {
        return this.cycleNumber;
    }

    /**
     * Sets the <code>cycleNumber</code> field for this object.
     * 
     * @param cycleNumber The new value for this field
     */
    public void setCycleNumber(Integer cycleNumber) {
        this.cycleNumber = cycleNumber;
        this.cycleNumberHasBeenSet = true;
    }

    /**
     * Has the setCycleNumber() method ever been called for this object.
     * 
     * @return <code>true</code> if the cycleNumber field has been assigned a value
     */
    public boolean cycleNumberHasBeenSet() {
        return this.cycleNumberHasBeenSet;
    }

    /**
     * @return Integer
     */
    public Integer getAccountNumber() {
        return this.accountNumber;
    }

    /**
     * Sets the <code>accountNumber</code> field for this object.
     * 
     * @param accountNumber The new value for this field
     */
    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
        this.accountNumberHasBeenSet = true;
    }

    /**
     * Has the setAccountNumber() method ever been called for this object.
     * 
     * @return <code>true</code> if the accountNumber field has been assigned a value
     */
    public boolean accountNumberHasBeenSet() {
        return this.accountNumberHasBeenSet;
    }

    /**
     * @return Integer
     */
    public Integer getReminderType() {
        return this.reminderType;
    }

    /**
     * Sets the <code>reminderType</code> field for this object.
     * 
     * @param reminderType The new value for this field
     */
    public void setReminderType(Integer reminderType) {
        this.reminderType = reminderType;
        this.reminderTypeHasBeenSet = true;
    }

    /**
     * Has the setReminderType() method ever been called for this object.
     * 
     * @return <code>true</code> if the reminderType field has been assigned a value
     */
    public boolean reminderTypeHasBeenSet() {
        return this.reminderTypeHasBeenSet;
    }

    /**
     * @return Integer
     */
    public Integer getLastNoticeSeq() {
        return this.lastNoticeSeq;
    }

    /**
     * Sets the <code>lastNoticeSeq</code> field for this object.
     * 
     * @param lastNoticeSeq The new value for this field
     */
    public void setLastNoticeSeq(Integer lastNoticeSeq) {
        this.lastNoticeSeq = lastNoticeSeq;
        this.lastNoticeSeqHasBeenSet = true;
    }

    /**
     * Has the setLastNoticeSeq() method ever been called for this object.
     * 
     * @return <code>true</code> if the lastNoticeSeq field has been assigned a value
     */
    public boolean lastNoticeSeqHasBeenSet() {
        return this.lastNoticeSeqHasBeenSet;
    }

    /**
     * @return Integer
     */
    @Override
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Sets the <code>updatedBy</code> field for this object.
     * 
     * @param updatedBy The new value for this field
     */
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * Has the setUpdatedBy() method ever been called for this object.
     * 
     * @return <code>true</code> if the updatedBy field has been assigned a value
     */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    /**
     * @return Date
     */
    @Override
    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Sets the <code>updatedDate</code> field for this object.
     * 
     * @param updatedDate The new value for this field
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * Has the setUpdatedDate() method ever been called for this object.
     * 
     * @return <code>true</code> if the updatedDate field has been assigned a value
     */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    /**
     * @return Boolean
     */
    @Override
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Sets the <code>deleted</code> field for this object.
     * 
     * @param deleted The new value for this field
     */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * Has the setDeleted() method ever been called for this object.
     * 
     * @return <code>true</code> if the deleted field has been assigned a value
     */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    /**
     * @return Integer
     */
    @Override
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * Sets the <code>deletedBy</code> field for this object.
     * 
     * @param deletedBy The new value for this field
     */
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * Has the setDeletedBy() method ever been called for this object.
     * 
     * @return <code>true</code> if the deletedBy field has been assigned a value
     */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    /**
     * @return Date
     */
    @Override
    public Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * Sets the <code>deletedDate</code> field for this object.
     * 
     * @param deletedDate The new value for this field
     */
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * Has the setDeletedDate() method ever been called for this object.
     * 
     * @return <code>true</code> if the deletedDate field has been assigned a value
     */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Provides a string representation of the values within this object. Useful for logging and debugging.
     * 
     * @return String a string representation of this object.
     */
    @Override
    public String toString() {
        // Null fields print as "null". primaryKey and the HasBeenSet flags are left out.
        final StringBuffer result = new StringBuffer();
        result.append("{");
        result.append("recordId=").append(this.getRecordId());
        result.append(" companyNumber=").append(this.getCompanyNumber());
        result.append(" cycleNumber=").append(this.getCycleNumber());
        result.append(" accountNumber=").append(this.getAccountNumber());
        result.append(" reminderType=").append(this.getReminderType());
        result.append(" lastNoticeSeq=").append(this.getLastNoticeSeq());
        result.append(" updatedBy=").append(this.getUpdatedBy());
        result.append(" updatedDate=").append(this.getUpdatedDate());
        result.append(" deleted=").append(this.getDeleted());
        result.append(" deletedBy=").append(this.getDeletedBy());
        result.append(" deletedDate=").append(this.getDeletedDate());
        result.append("}");
        return result.toString();
    }

    /**
     * True once setRecordId has run, even with null. It is always true after the full and copy
     * constructors, and false after the default constructor until a record id is set.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Determines if this instance holds the same attribute values as another.
     * 
     * @param other the object to compare.
     * @return True if other is of the same type as this and if all the attribute values are equal.
     */
    public boolean isIdentical(Object other) {
        // Compares the same fields with the same null handling as equals, but checks every field
        // instead of stopping at the first mismatch. For any argument it returns the same result
        // as equals(Object); null fails the instanceof test and gives false.
        if (other instanceof TurnOffAccountLastNoticeValue) {
            final TurnOffAccountLastNoticeValue that = (TurnOffAccountLastNoticeValue)other;
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            }
            else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.companyNumber == null) {
                lEquals = lEquals && (that.companyNumber == null);
            }
            else {
                lEquals = lEquals && this.companyNumber.equals(that.companyNumber);
            }
            if (this.cycleNumber == null) {
                lEquals = lEquals && (that.cycleNumber == null);
            }
            else {
                lEquals = lEquals && this.cycleNumber.equals(that.cycleNumber);
            }
            if (this.accountNumber == null) {
                lEquals = lEquals && (that.accountNumber == null);
            }
            else {
                lEquals = lEquals && this.accountNumber.equals(that.accountNumber);
            }
            if (this.reminderType == null) {
                lEquals = lEquals && (that.reminderType == null);
            }
            else {
                lEquals = lEquals && this.reminderType.equals(that.reminderType);
            }
            if (this.lastNoticeSeq == null) {
                lEquals = lEquals && (that.lastNoticeSeq == null);
            }
            else {
                lEquals = lEquals && this.lastNoticeSeq.equals(that.lastNoticeSeq);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            }
            else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        }
        return false;
    }

    /**
     * The equals method has been overridden to compare the values of the attributes. The return value
     * is false if the other is null or if any attribute value is unequal.
     * 
     * @param other The other object to compare for equality
     * @return <code>true</code> if all attribute values are equal
     */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so null returns false here without reaching the typed
        // overload.
        if (! (other instanceof TurnOffAccountLastNoticeValue)) return false;

        return this.equals((TurnOffAccountLastNoticeValue) other);
    }

    /**
     * Java picks this overload at compile time when the argument's static type is this class. It
     * therefore needs its own null check, since direct callers can pass null.
     */
    public boolean equals(TurnOffAccountLastNoticeValue that) {
        if (this == that) return true;
        if (null == that) return false;
        // The reference test skips equals when both sides are null or the same instance. After
        // that, exactly one null side means the values differ.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (! this.recordId.equals(that.recordId)) return false;
        }
        if (this.companyNumber != that.companyNumber) {
            if (this.companyNumber == null || that.companyNumber == null) return false;
            if (! this.companyNumber.equals(that.companyNumber)) return false;
        }
        if (this.cycleNumber != that.cycleNumber) {
            if (this.cycleNumber == null || that.cycleNumber == null) return false;
            if (! this.cycleNumber.equals(that.cycleNumber)) return false;
        }
        if (this.accountNumber != that.accountNumber) {
            if (this.accountNumber == null || that.accountNumber == null) return false;
            if (! this.accountNumber.equals(that.accountNumber)) return false;
        }
        if (this.reminderType != that.reminderType) {
            if (this.reminderType == null || that.reminderType == null) return false;
            if (! this.reminderType.equals(that.reminderType)) return false;
        }
        if (this.lastNoticeSeq != that.lastNoticeSeq) {
            if (this.lastNoticeSeq == null || that.lastNoticeSeq == null) return false;
            if (! this.lastNoticeSeq.equals(that.lastNoticeSeq)) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (! this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (! this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (! this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (! this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (! this.deletedDate.equals(that.deletedDate)) return false;
        }
        return true;
    }

    /**
     * The clone method has been overridden to make this method public.
     * 
     * @return Object a copy of this object.
     * @throws CloneNotSupportedException
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Nothing is reassigned after super.clone(), so the result is returned exactly as
        // super.clone() produced it. This class makes no separate copies of its Date fields.
        TurnOffAccountLastNoticeValue other = (TurnOffAccountLastNoticeValue)super.clone();
        return other;
    }

    /**
     * Each call returns a new view over this same object. The view reads fields when its getters
     * run, so later setter calls on this object show through it.
     */
    public ReadOnlyTurnOffAccountLastNoticeValue getReadOnlyTurnOffAccountLastNoticeValue() {
        return new ReadOnlyTurnOffAccountLastNoticeValue();
    }

    @Override
    public int hashCode() {
        // Uses the same eleven fields as equals, so equal objects get equal hashes; a null field
        // adds 0. Example: with recordId 5, the first step gives 37*17+5 = 634. Later steps may
        // overflow int, which only wraps the value and keeps it deterministic.
        int result = 17;
        result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37*result + ((companyNumber != null) ? companyNumber.hashCode() : 0);
        result = 37*result + ((cycleNumber != null) ? cycleNumber.hashCode() : 0);
        result = 37*result + ((accountNumber != null) ? accountNumber.hashCode() : 0);
        result = 37*result + ((reminderType != null) ? reminderType.hashCode() : 0);
        result = 37*result + ((lastNoticeSeq != null) ? lastNoticeSeq.hashCode() : 0);
        result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overload resolution uses the static type, so a Set passed as a Collection gets this version
     * and comes back typed as Collection. The result is a synchronized view backed by coll, not a
     * copy.
     */
    private static Collection wrapCollection(Collection coll) {
        return Collections.synchronizedCollection(coll);
    }

    private static Set wrapCollection(Set coll) {
        return Collections.synchronizedSet(coll);
    }

    /**
     * Returns an unmodifiable view backed by coll. Changes made to coll itself still show through
     * it.
     */
    private static Collection wrapReadOnly(Collection coll) {
        return Collections.unmodifiableCollection(coll);
    }

    private static Set wrapReadOnly(Set coll) {
        return Collections.unmodifiableSet(coll);
    }

    /**
     * This object is returned by the getReadOnlyTurnOffAccountLastNoticeValue() method. It exposes only getters, so the values can not be changed through it.
     */
    private final class ReadOnlyTurnOffAccountLastNoticeValue implements Cloneable, Serializable {

        /**
         * Returns the object on which the read only object invokes its methods.
         * 
         * @return TurnOffAccountLastNoticeValue the underlying value object.
         */
        private TurnOffAccountLastNoticeValue underlying() {
            // The enclosing instance, not a snapshot. Every getter below reads its current field
            // values.
            return TurnOffAccountLastNoticeValue.this;
        }

        /**
         * Returns the <code>recordId</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        /**
         * Returns the <code>companyNumber</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getCompanyNumber() {
            return this.underlying().companyNumber;
        }

        /**
         * Returns the <code>cycleNumber</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getCycleNumber() {
            return this.underlying().cycleNumber;
        }

        /**
         * Returns the <code>accountNumber</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getAccountNumber() {
            return this.underlying().accountNumber;
        }

        /**
         * Returns the <code>reminderType</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getReminderType() {
            return this.underlying().reminderType;
        }

        /**
         * Returns the <code>lastNoticeSeq</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getLastNoticeSeq() {
            return this.underlying().lastNoticeSeq;
        }

        /**
         * Returns the <code>updatedBy</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        /**
         * Returns the <code>updatedDate</code> field from the underlying object.
         * 
         * @return Date
         */
        public Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        /**
         * Returns the <code>deleted</code> field from the underlying object.
         * 
         * @return Boolean
         */
        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        /**
         * Returns the <code>deletedBy</code> field from the underlying object.
         * 
         * @return Integer
         */
        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        /**
         * Returns the <code>deletedDate</code> field from the underlying object.
         * 
         * @return Date
         */
        public Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        /**
         * Implements a hash code function in agreement with the equals() method.
         * 
         * @return int a hash code value for the underlying TurnOffAccountLastNoticeValue object
         */
        @Override
        public int hashCode() {
            // The hash is a fixed multiple of the underlying hash, so views over equal underlying
            // objects hash equal, as equals requires.
            return 101 * this.underlying().hashCode();
        }

        /**
         * Compares with this object with another for equality. This method returns true only if the other object is of the same type and has identical attribute
         * values.
         * 
         * @param other the object with which to compare for equality.
         * @return <code>true</code> if all of the attribute values are identical
         */
        @Override
        public boolean equals(Object other) {
            // A view equals only another view and never a TurnOffAccountLastNoticeValue. The outer
            // equals rejects views as well, so the relation stays symmetric.
            if (other instanceof ReadOnlyTurnOffAccountLastNoticeValue) {
                return this.equals((ReadOnlyTurnOffAccountLastNoticeValue) other);
            }
            return false;
        }

        /**
         * Compares with this object with another for equality. This method returns true only if all of the fields are equal.
         * 
         * @param that the object with which to compare for equality.
         * @return <code>true</code> if all of the attribute values are equal
         */
        public boolean equals(ReadOnlyTurnOffAccountLastNoticeValue that) {
            if (null == that) return false;
            // Views over two distinct but equal underlying objects compare equal.
            return this.underlying().equals(that.underlying());
        }
    }
}
