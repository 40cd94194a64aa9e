/*
 * Holds one notification history record as a mutable value object with ten attributes. Each
 * attribute has a setter that also raises a matching "has been set" flag, so callers can tell a
 * field left untouched from one set to null. The record id doubles as the primary key, and every
 * path that writes either one writes the other. Equality, hashing and the string form all use the
 * ten attribute values and ignore the flags. A nested read-only facade exposes the same values
 * through getters that read this object's fields each time they are called.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The NotificationHistoryValue class is a ValueObject for a notification history record.
 */
public class NotificationHistoryValue extends AbstractNotificationHistoryValue implements Serializable, Cloneable {
    /**
     * Each attribute is paired with a flag that starts false and is set true by its setter or by a
     * constructor. Nothing in this class resets a flag to false.
     */
    private Timestamp time;
    private boolean timeHasBeenSet = false;
    private String type;
    private boolean typeHasBeenSet = false;
    private Integer noteSubjectMDNRecordId;
    private boolean noteSubjectMDNRecordIdHasBeenSet = false;
    private Date currentBillDate;
    private boolean currentBillDateHasBeenSet = false;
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
     * Always holds the same value as recordId. setRecordId, setPrimaryKey and both non-default
     * constructors write the two together.
     */
    private Integer primaryKey;

    /**
     * Leaves every attribute null and every flag false, so hasIdentity() returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public NotificationHistoryValue() {
    }

    /**
     * Goes through the setters rather than assigning fields, so all ten flags become true even for
     * arguments passed as null. setRecordId also fills primaryKey here.
     */
    public NotificationHistoryValue(Timestamp time, String type, Integer noteSubjectMDNRecordId, Date currentBillDate, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        this.setTime(time);
        this.setType(type);
        this.setNoteSubjectMDNRecordId(noteSubjectMDNRecordId);
        this.setCurrentBillDate(currentBillDate);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        // Restates the link between primaryKey and recordId that setRecordId has already made. For
        // recordId 42, both fields read 42 afterwards.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copy constructor
     * @param otherValue Object to copy
     */
    public NotificationHistoryValue(NotificationHistoryValue otherValue) {
        // Copies field references straight from otherValue and marks every flag true, whatever the
        // source's flags were. Timestamp and Date objects are shared rather than duplicated, so
        // mutating one through either object changes what both return.
        this.time = otherValue.time;
        this.timeHasBeenSet = true;
        this.type = otherValue.type;
        this.typeHasBeenSet = true;
        this.noteSubjectMDNRecordId = otherValue.noteSubjectMDNRecordId;
        this.noteSubjectMDNRecordIdHasBeenSet = true;
        this.currentBillDate = otherValue.currentBillDate;
        this.currentBillDateHasBeenSet = true;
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

        // primaryKey is derived from the copied recordId and not read from otherValue.primaryKey.
        // The result is the same, because every path keeps the two equal.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Return the primary key
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Set the primary key
     * @param primaryKey New primary key
     */
    public void setPrimaryKey(Integer primaryKey) {
        // Routes through setRecordId, which also sets recordIdHasBeenSet. For example,
        // setPrimaryKey(5) on a new object makes getRecordId() return 5 and hasIdentity() return
        // true.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /** Attribute Getter for time */
    public Timestamp getTime() {
        return time;
    }

    /** Attribute Setter for time */
    public void setTime(Timestamp time) {
        this.time = time;
        // The flag is raised even when time is null, so setTime(null) still makes timeHasBeenSet()
        // return true. The other setters follow the same pattern.
        timeHasBeenSet = true;
    }

    /** Attribute Setter Predicate for time */
    public boolean timeHasBeenSet() {
        return timeHasBeenSet;
    }

    /** Attribute Getter for type */
    public String getType() {
        return type;
    }

    /** Attribute Setter for type */
    public void setType(String type) {
        this.type = type;
        typeHasBeenSet = true;
    }

    /** Attribute Setter Predicate for type */
    public boolean typeHasBeenSet() {
        return typeHasBeenSet;
    }

    /** Attribute Getter for noteSubjectMDNRecordId */
    public Integer getNoteSubjectMDNRecordId() {
        return noteSubjectMDNRecordId;
    }

    /** Attribute Setter for noteSubjectMDNRecordId */
    public void setNoteSubjectMDNRecordId(Integer noteSubjectMDNRecordId) {
        this.noteSubjectMDNRecordId = noteSubjectMDNRecordId;
        noteSubjectMDNRecordIdHasBeenSet = true;
    }

    /** Attribute Setter Predicate for noteSubjectMDNRecordId */
    public boolean noteSubjectMDNRecordIdHasBeenSet() {
        return noteSubjectMDNRecordIdHasBeenSet;
    }

    /** Attribute Getter for currentBillDate */
    public Date getCurrentBillDate() {
        return currentBillDate;
    }

    /** Attribute Setter for currentBillDate */
    public void setCurrentBillDate(Date currentBillDate) {
        this.currentBillDate = currentBillDate;
        currentBillDateHasBeenSet = true;
    }

    /** Attribute Setter Predicate for currentBillDate */
    public boolean currentBillDateHasBeenSet() {
        return currentBillDateHasBeenSet;
    }

    /** Attribute Getter for recordId */
    public Integer getRecordId() {
        return recordId;
    }

    /** Attribute Setter for recordId */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // This keeps the primaryKey invariant. Any code that changes recordId without this setter
        // would let the two drift apart.
        primaryKey = recordId;
    }

    /** Attribute Setter Predicate for recordId */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /** Attribute Getter for updatedBy */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /** Attribute Setter for updatedBy */
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        // The @Override annotations on the updatedBy, updatedDate, deleted, deletedBy and
        // deletedDate accessors show that a supertype declares them. Code that holds this object
        // as that supertype reaches these fields.
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /** Attribute Setter Predicate for updatedBy */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /** Attribute Getter for updatedDate */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /** Attribute Setter for updatedDate */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /** Attribute Setter Predicate for updatedDate */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /** Attribute Getter for deleted */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /** Attribute Setter for deleted */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /** Attribute Setter Predicate for deleted */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /** Attribute Getter for deletedBy */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /** Attribute Setter for deletedBy */
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /** Attribute Setter Predicate for deletedBy */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /** Attribute Getter for deletedDate */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /** Attribute Setter for deletedDate */
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /** Attribute Setter Predicate for deletedDate */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Get a String representation of the object.
     *
     * @return object represented as a string.
     */
    @Override
    public String toString() {
        // Builds a brace-wrapped list of name=value pairs from the getters, for example
        // "{time=null type=SMS ...}". String concatenation prints a null attribute as "null".
        StringBuffer str = new StringBuffer("{");
        str.append("time=" + getTime() + " type=" + getType() + " noteSubjectMDNRecordId=" + getNoteSubjectMDNRecordId() + " currentBillDate=" +
            getCurrentBillDate() + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" +
            getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Return {@code true} if identity attribute(s) have been set.
     *
     * @return {@code true} if identity attribute(s) have been set.
     */
    protected boolean hasIdentity() {
        // Only the recordId flag counts as identity. A null recordId set through setRecordId(null)
        // still returns true here.
        return recordIdHasBeenSet;
    }

    /**
     * Compares all attributes of this object with those of another.
     *
     * @param other object to compare against.
     * @return true if other is a NotificationHistoryValue with equal attributes
     */
    public boolean isIdentical(Object other) {
        // Returns false for null or any other type, because instanceof fails. It compares the same
        // ten attributes as equals, null-safely.
        if (other instanceof NotificationHistoryValue) {
            NotificationHistoryValue that = (NotificationHistoryValue) other;
            boolean lEquals = true;
            // Once lEquals becomes false, the && short-circuits, so the remaining equals calls are
            // skipped and the result stays false.
            if (this.time == null) {
                lEquals = lEquals && (that.time == null);
            } else {
                lEquals = lEquals && (this.time.equals(that.time));
            }
            if (this.type == null) {
                lEquals = lEquals && (that.type == null);
            } else {
                lEquals = lEquals && (this.type.equals(that.type));
            }
            if (this.noteSubjectMDNRecordId == null) {
                lEquals = lEquals && (that.noteSubjectMDNRecordId == null);
            } else {
                lEquals = lEquals && (this.noteSubjectMDNRecordId.equals(that.noteSubjectMDNRecordId));
            }
            if (this.currentBillDate == null) {
                lEquals = lEquals && (that.currentBillDate == null);
            } else {
                lEquals = lEquals && (this.currentBillDate.equals(that.currentBillDate));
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
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and returns false before the cast.
        if (!(other instanceof NotificationHistoryValue)) {
            return false;
        }
        // The cast makes the compiler pick the equals(NotificationHistoryValue) overload, so this
        // call does not recurse into equals(Object).
        return this.equals((NotificationHistoryValue) other);
    }

    /**
     * Compare two NotificationHistoryValue objects
     *
     * @param that the NotificationHistoryValue to compare this object to
     * @return true if all attributes of this object and the other are equal
     */
    public boolean equals(NotificationHistoryValue that) {
        // check if pointers are equal
        if (this == that) {
            // Identical references are equal without any field comparison.
            return true;
        }

        if (null == that) {
            return false;
        }

        // Compare time
        if (this.time != that.time) {
            // Reached only when the two references differ. If exactly one side is null, the
            // records differ. If both are non-null, value equality decides, so two distinct
            // Timestamps holding the same instant compare equal. The other nine blocks below
            // repeat this pattern.
            if (this.time == null || that.time == null) {
                return false;
            }

            if (!this.time.equals(that.time)) {
                return false;
            }
        }

        // Compare type
        if (this.type != that.type) {
            if (this.type == null || that.type == null) {
                return false;
            }

            if (!this.type.equals(that.type)) {
                return false;
            }
        }

        // Compare noteSubjectMDNRecordId
        if (this.noteSubjectMDNRecordId != that.noteSubjectMDNRecordId) {
            if (this.noteSubjectMDNRecordId == null || that.noteSubjectMDNRecordId == null) {
                return false;
            }

            if (!this.noteSubjectMDNRecordId.equals(that.noteSubjectMDNRecordId)) {
                return false;
            }
        }

        // Compare currentBillDate
        if (this.currentBillDate != that.currentBillDate) {
            if (this.currentBillDate == null || that.currentBillDate == null) {
                return false;
            }

            if (!this.currentBillDate.equals(that.currentBillDate)) {
                return false;
            }
        }

        // Compare recordId
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }

            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }

        // Compare updatedBy
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }

            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        // Compare updatedDate
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }

            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        // Compare deleted
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }

            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }

        // Compare deletedBy
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }

            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        // Compare deletedDate
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }

            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        // All ten attributes matched. The has-been-set flags and primaryKey are not compared, so
        // two records with equal values but different flags are equal.
        return true;
    }

    /**
     * Creates and returns a copy of this NotificationHistoryValue.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // No field is reassigned after super.clone(), so the object returned is whatever copy the
        // supertype chain produces.
        NotificationHistoryValue other = (NotificationHistoryValue) super.clone();
        return other;
    }

    /**
     * Get the value object as a read only object.
     */
    public ReadOnlyNotificationHistoryValue getReadOnlyNotificationHistoryValue() {
        // Each call creates a new facade bound to this object. The facade holds no copy of its
        // own, so later setter calls on this object show through it.
        return new ReadOnlyNotificationHistoryValue();
    }

    @Override
    public int hashCode() {
        // Uses the same ten attributes as equals, so equal records hash alike. Each step
        // multiplies by 37 and adds the field's hash, or 0 for null. With every field null, the
        // result is 17 times 37 to the tenth power, wrapped in int arithmetic.
        int result = 17;
        result = 37 * result + (time != null ? time.hashCode() : 0);
        result = 37 * result + (type != null ? type.hashCode() : 0);
        result = 37 * result + (noteSubjectMDNRecordId != null ? noteSubjectMDNRecordId.hashCode() : 0);
        result = 37 * result + (currentBillDate != null ? currentBillDate.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(Collection input) {
        // Returns a synchronized view backed by input rather than a copy, so changes to input are
        // visible through it.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        // Returns an unmodifiable view of input. Writes through the view throw
        // UnsupportedOperationException, while the caller can still change input directly.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }


    /**
     * This class implements a Read Only facade of the ValueObject.
     * All "getter" methods are simply passed through to the enclosing
     * instance.  I.e. this just delegates to the underlying object.
     */
    private final class ReadOnlyNotificationHistoryValue implements Cloneable, Serializable {
        /**
         * Returns the enclosing NotificationHistoryValue, the only state the facade reads. Because
         * this is an inner class, serializing a facade also writes that enclosing instance.
         */
        private NotificationHistoryValue underlying() {
            return NotificationHistoryValue.this;
        }

        public java.sql.Timestamp getTime() {
            // Reads the outer field directly instead of calling the outer getter, so the facade
            // returns the current value at call time.
            return underlying().time;
        }

        public String getType() {
            return underlying().type;
        }

        public Integer getNoteSubjectMDNRecordId() {
            return underlying().noteSubjectMDNRecordId;
        }

        public Date getCurrentBillDate() {
            return underlying().currentBillDate;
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


        @Override
        public int hashCode() {
            // Scaling the outer hash by 101 keeps the facade's hash distinct from the record's own
            // hash, while equal underlying records still give equal facade hashes.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Only another facade can be equal, and a null argument fails instanceof. A facade is
            // never equal to a plain NotificationHistoryValue, even one holding the same values.
            if (o instanceof ReadOnlyNotificationHistoryValue) {
                return this.equals((ReadOnlyNotificationHistoryValue) o);
            }
            return false;
        }

        /**
         * Compare two ReadOnlyNotificationHistoryValue objects
         *
         * @param that the ReadOnlyNotificationHistoryValue to compare this object to
         * @return true if the underlying values of this object and the other are equal
         */
        public boolean equals(ReadOnlyNotificationHistoryValue that) {
            if (null == that) {
                return false;
            }
            // Delegates to NotificationHistoryValue.equals on the two enclosing objects, so
            // facades over records with matching attribute values compare equal.
            return this.underlying().equals(that.underlying());
        }
    }
}
