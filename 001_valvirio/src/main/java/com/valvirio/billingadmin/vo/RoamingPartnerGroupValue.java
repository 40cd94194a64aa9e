/*
 * Holds one roaming partner group record (status, description, id, update audit and soft-delete
 * details) as a serializable, cloneable value object. Each setter stores its value and raises a
 * matching flag, so callers can tell which fields were explicitly assigned, even when assigned
 * null. The record id doubles as the primary key, and every path that writes one also writes the
 * other. equals, isIdentical and hashCode all work on the same eight column fields, treat null as
 * an ordinary value, and ignore the flags and the primaryKey field. An inner read-only view reads
 * the live fields of its owning object rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerGroupValue extends AbstractRoamingPartnerGroupValue
        implements Serializable, Cloneable {

    private String recordStatus;

    /**
     * Each HasBeenSet flag starts false and turns true only in its setter or in the copy
     * constructor; nothing here turns it back to false, so it records whether the field was ever
     * assigned, not whether it holds a non-null value.
     */
    private boolean recordStatusHasBeenSet = false;

    private String description;

    private boolean descriptionHasBeenSet = false;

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
     * Primary key attribute : Identifier.
     */
    private Integer primaryKey;

    // -- CONSTRUCTOR
    public RoamingPartnerGroupValue() {
        // The no-argument form leaves every field null and every flag false, so hasIdentity
        // reports false until a record id or primary key is assigned.
        super();

    }

    public RoamingPartnerGroupValue(String recordStatus, String description,
            Integer recordId, Integer updatedBy, Date updatedDate,
            Boolean deleted, Integer deletedBy, Date deletedDate) {
        super();

        // Setters are used instead of direct assignment so every flag becomes true, even for null
        // arguments; setRecordId also copies the id into primaryKey already.
        this.setRecordStatus(recordStatus);
        this.setDescription(description);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reassigns the same value setRecordId just stored, so a recordId of 42 leaves primaryKey
        // at 42.
        primaryKey = getRecordId();

    }

    // -- Copy constructor
    public RoamingPartnerGroupValue(RoamingPartnerGroupValue otherValue) {
        super();

        // Fields are copied directly and every flag is forced to true, whatever the source's flags
        // were; the Date fields are shared references, not new Date objects.
        recordStatus = otherValue.recordStatus;
        recordStatusHasBeenSet = true;

        description = otherValue.description;
        descriptionHasBeenSet = true;

        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;

        updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;

        updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;

        deleted = otherValue.deleted;
        deletedHasBeenSet = true;

        deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;

        deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;

        // Derives the key from the copied recordId, keeping the rule that primaryKey always equals
        // recordId.
        primaryKey = getRecordId();

    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Delegating to setRecordId also marks recordIdHasBeenSet, so assigning the key alone
        // makes hasIdentity return true.
        this.setRecordId(primaryKey);
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    /**
    * Primary key attribute.
    */
    public Integer getRecordId() {
        return recordId;
    }

    /**
    * Primary key attribute; also updates the primary key.
    */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey in step with recordId; setRecordId(null) clears the key while the flag
        // stays true.
        primaryKey = recordId;
    }

    /**
    * Primary key attribute.
    */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /**
    * User who updated the record.
    */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
    * User who updated the record.
    */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
    * User who updated the record.
    */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
    * Date of the last update.
    */
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
    * Date of the last update.
    */
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
    * Date of the last update.
    */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
    * Record has been deleted.
    */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
    * Record has been deleted.
    */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
    * Record has been deleted.
    */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
    * User who deleted the record.
    */
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
    * User who deleted the record.
    */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
    * User who deleted the record.
    */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
    * Date of deletion.
    */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
    * Date of deletion.
    */
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /*
    * Date of deletion.
    */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    @Override
    public String toString() {
        // Produces output such as {recordStatus=A description=null recordId=7 ...}, where string
        // concatenation prints null fields as "null"; the flags and primaryKey are left out.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordStatus=" + getRecordStatus() + " description="
                + getDescription() + " recordId=" + getRecordId()
                + " updatedBy=" + getUpdatedBy() + " updatedDate="
                + getUpdatedDate() + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy() + " deletedDate="
                + getDeletedDate());

        buffer.append('}');

        return buffer.toString();
    }

    /**
     * True once a record id has been assigned by any path, even when the assigned value is null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    public boolean isIdentical(Object other) {
        // -- Fields with non-primitive types can be null, so we can't blindly
        // -- call equals() on them.
        if (other instanceof RoamingPartnerGroupValue) {
            RoamingPartnerGroupValue that = (RoamingPartnerGroupValue) other;

            // lEquals only ever moves from true to false, and the && short-circuit skips the later
            // equals calls after the first mismatch, so the result matches equals for the same
            // argument, including false for null.
            boolean lEquals = true;

            if (this.recordStatus == null) {
                lEquals = lEquals && (that.recordStatus == null);
            } else {
                lEquals = lEquals && (this.recordStatus
                        .equals(that.recordStatus));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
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
                lEquals = lEquals && (this.deletedDate
                        .equals(that.deletedDate));
            }

            return lEquals;
        } else {
            return false;
        }

    }

    public boolean equals(Object other) {
        if (other instanceof RoamingPartnerGroupValue) {
            // The cast makes overload resolution pick equals(RoamingPartnerGroupValue) instead of
            // calling this method again.
            return this.equals((RoamingPartnerGroupValue) other);
        } else {
            return false;
        }
    }

    public boolean equals(RoamingPartnerGroupValue that) {
        // The identity check returns early for the same instance; a null argument then returns
        // false before any field is read.
        if (this == that)
            return true;
        if (null == that)
            return false;

        // The reference comparison skips the field when both sides are the same object or both
        // null; otherwise a single null side means unequal, and only then is equals called on the
        // values.
        if (this.recordStatus != that.recordStatus) {
            if (this.recordStatus == null || that.recordStatus == null)
                return false;
            if (!this.recordStatus.equals(that.recordStatus))
                return false;
        }

        if (this.description != that.description) {
            if (this.description == null || that.description == null)
                return false;
            if (!this.description.equals(that.description))
                return false;
        }

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null)
                return false;
            if (!this.recordId.equals(that.recordId))
                return false;
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null)
                return false;
            if (!this.updatedBy.equals(that.updatedBy))
                return false;
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null)
                return false;
            if (!this.updatedDate.equals(that.updatedDate))
                return false;
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null)
                return false;
            if (!this.deleted.equals(that.deleted))
                return false;
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null)
                return false;
            if (!this.deletedBy.equals(that.deletedBy))
                return false;
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null)
                return false;
            if (!this.deletedDate.equals(that.deletedDate))
                return false;
        }

        // The flags and primaryKey are not compared, so two objects with the same column values
        // are equal even if one had fields assigned and the other did not.
        return true;

    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the flags and primaryKey as they are, but the clone shares its Date
        // objects with this one, so mutating a Date through either is visible in both.
        RoamingPartnerGroupValue other = (RoamingPartnerGroupValue) super
                .clone(); // returns a shallow copy.

        return other;
    }

    /**
     * Returns a read-only view of the current object.
     */
    public ReadOnlyRoamingPartnerGroupValue getReadOnlyRoamingPartnerGroupValue() {
        // Each call returns a new view bound to this object, so values written later through the
        // setters show up through every view already handed out.
        return new ReadOnlyRoamingPartnerGroupValue();
    }

    /**
     * Returns a hashcode for the object.
     */
    @Override
    public int hashCode() {
        // Folds the same eight fields that equals compares, so equal objects hash alike; a null
        // field adds 0, and all fields null give 17 multiplied by 37 eight times, wrapped to int
        // range.
        int result = 17;

        result = 37 * result + (recordStatus != null ? recordStatus.hashCode()
                : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result
                + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result
                + (deletedDate != null ? deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * The overloads are chosen by the argument's static type, so a Set passed as a Set gets the
     * Set-specific synchronized or unmodifiable wrapper, while one typed as Collection gets the
     * general one.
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
     * As a non-static inner class, each view holds a reference to its owning object and copies no
     * state; the getters return the owner's current values, including its mutable Date instances.
     */
    private final class ReadOnlyRoamingPartnerGroupValue implements Cloneable,
            Serializable {
        private RoamingPartnerGroupValue underlying() {
            return RoamingPartnerGroupValue.this;

        }

        public String getRecordStatus() {
            return underlying().recordStatus;
        }

        public String getDescription() {
            return underlying().description;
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
            // Scaling the owner's hash keeps view hashes consistent with view equality, since two
            // views are equal only when their owners are equal.
            return 101 * underlying().hashCode();

        } // end hashCode() method

        @Override
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyRoamingPartnerGroupValue) {
                return this.equals((ReadOnlyRoamingPartnerGroupValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views compare equal when their owning objects are equal by value, even if the views
         * belong to different owners.
         */
        public boolean equals(ReadOnlyRoamingPartnerGroupValue that) {
            if (null == that)
                return false;
            return this.underlying().equals(that.underlying());
        }

    }
}
