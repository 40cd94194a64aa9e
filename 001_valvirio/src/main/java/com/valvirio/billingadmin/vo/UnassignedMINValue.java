/*
 * Holds one record's values: a status pair, the changer's initials, a record id, and audit columns
 * for update and soft delete. Each value sits beside a boolean flag that a setter turns on, so
 * callers can tell a field that was assigned null from one never touched. The record id doubles as
 * the primary key, and both setters keep the two in step. Equality, hashing and the
 * identical-check all compare the same nine value fields and ignore the flags and the primary key.
 * A live read-only view can be taken from any instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class UnassignedMINValue
extends AbstractUnassignedMINValue
implements Serializable, Cloneable
{
    /**
     * Each flag starts false and only a setter, the full constructor or the copy constructor turns
     * it true. Setting a field to null still turns its flag on. No code here turns a flag back
     * off.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;
    private String status;
    private boolean statusHasBeenSet = false;
    private String changedByInitials;
    private boolean changedByInitialsHasBeenSet = false;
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
     * Mirrors recordId, because setRecordId and setPrimaryKey both write it. It is left out of
     * equals, hashCode, isIdentical and toString.
     */
    private Integer primaryKey;
    
    /**
     * Every field stays null and every flag false, so hasIdentity returns false until a record id
     * is set.
     */
    public UnassignedMINValue() {}
    
    /**
     * Each value goes through its setter, so all nine flags end up true even for null arguments,
     * and setRecordId has already copied recordId into primaryKey.
     */
    public UnassignedMINValue(String recordStatus, String status, String changedByInitials, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordStatus(recordStatus);
        setStatus(status);
        setChangedByInitials(changedByInitials);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }
    
    /**
     * Fields are read straight from otherValue, not through its getters, and every flag here is
     * forced true whatever otherValue's flags were. Date objects are shared by reference, so
     * changing one through either instance shows in both. A null otherValue throws
     * NullPointerException on the first field read.
     */
    public UnassignedMINValue(UnassignedMINValue otherValue) {
        this.recordStatus = otherValue.recordStatus;
        recordStatusHasBeenSet = true;
        this.status = otherValue.status;
        statusHasBeenSet = true;
        this.changedByInitials = otherValue.changedByInitials;
        changedByInitialsHasBeenSet = true;
        this.recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        // The copy constructor does not call setRecordId, so this is the line that gives
        // primaryKey its value here.
        primaryKey = getRecordId();
    }
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Calling setRecordId after the assignment also updates recordId and marks its flag.
     * setRecordId writes primaryKey again with the same value, so the result does not depend on
     * the order.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    
    public String getRecordStatus() {
        return recordStatus;
    }
    
    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;
    }
    
    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
        statusHasBeenSet = true;
    }
    
    public boolean statusHasBeenSet() {
        return statusHasBeenSet;
    }
    
    public String getChangedByInitials() {
        return changedByInitials;
    }
    
    public void setChangedByInitials(String changedByInitials) {
        this.changedByInitials = changedByInitials;
        changedByInitialsHasBeenSet = true;
    }
    
    public boolean changedByInitialsHasBeenSet() {
        return changedByInitialsHasBeenSet;
    }
    
    public Integer getRecordId() {
        return recordId;
    }
    
    /**
     * The only setter that changes a second field: it writes primaryKey too, so getPrimaryKey
     * always matches the last record id set through either setter.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        this.primaryKey = recordId;
        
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
     * Lists the nine value fields in declaration order, separated by single spaces, with null
     * shown as the text null. An instance with only status set to "A" prints "{recordStatus=null
     * status=A changedByInitials=null ...}". Flags and primaryKey are not printed.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordStatus=" + getRecordStatus())
        .append(" ")
        .append("status=" + getStatus())
        .append(" ")
        .append("changedByInitials=" + getChangedByInitials())
        .append(" ")
        .append("recordId=" + getRecordId())
        .append(" ")
        .append("updatedBy=" + getUpdatedBy())
        .append(" ")
        .append("updatedDate=" + getUpdatedDate())
        .append(" ")
        .append("deleted=" + getDeleted())
        .append(" ")
        .append("deletedBy=" + getDeletedBy())
        .append(" ")
        .append("deletedDate=" + getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }
    
    /**
     * Checks the flag and not the value. After setRecordId(null), or after either constructor with
     * arguments, this returns true even though recordId is null.
     */
    protected boolean hasIdentity() {
        
        return recordIdHasBeenSet;
    };
    
    /**
     * Compares the same nine fields as equals, each null-safe: two nulls count as a match, and a
     * null on only one side does not. Unlike equals it has no early return, so every field is
     * checked. A null argument or another type gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof UnassignedMINValue) {
            UnassignedMINValue that = (UnassignedMINValue) other;
            boolean lEquals = true;
            if (this.recordStatus == null) {
                lEquals = lEquals && that.recordStatus == null;
            } else {
                lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
            }            if (this.status == null) {
                lEquals = lEquals && that.status == null;
            } else {
                lEquals = lEquals && this.status.equals(that.status);
            }            if (this.changedByInitials == null) {
                lEquals = lEquals && that.changedByInitials == null;
            } else {
                lEquals = lEquals && this.changedByInitials.equals(that.changedByInitials);
            }            if (this.recordId == null) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }            if (this.updatedBy == null) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }            if (this.updatedDate == null) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }            if (this.deleted == null) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }            if (this.deletedBy == null) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }            if (this.deletedDate == null) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * Java picks the typed overload below at compile time when the static type is
     * UnassignedMINValue. This version catches every other call, including null, which fails
     * instanceof and returns false.
     */
    public boolean equals(Object other) {
        if ( ! (other instanceof UnassignedMINValue) ) return false;
        return this.equals( (UnassignedMINValue) other);
    }
    
    /**
     * Same-reference and null checks come first. For each field, the reference test skips the
     * equals call when both sides are the same object or both are null. A null on one side only
     * returns false before equals could throw.
     */
    public boolean equals(UnassignedMINValue that) {
        if ( this == that ) return true;
        if ( null == that ) return false;
        if ( this.recordStatus != that.recordStatus ) {
            if ( this.recordStatus == null || that.recordStatus == null ) return false;
            if ( !this.recordStatus.equals( that.recordStatus ) ) return false;
        }
        if ( this.status != that.status ) {
            if ( this.status == null || that.status == null ) return false;
            if ( !this.status.equals( that.status ) ) return false;
        }
        if ( this.changedByInitials != that.changedByInitials ) {
            if ( this.changedByInitials == null || that.changedByInitials == null ) return false;
            if ( !this.changedByInitials.equals( that.changedByInitials ) ) return false;
        }
        if ( this.recordId != that.recordId ) {
            if ( this.recordId == null || that.recordId == null ) return false;
            if ( !this.recordId.equals( that.recordId ) ) return false;
        }
        if ( this.updatedBy != that.updatedBy ) {
            if ( this.updatedBy == null || that.updatedBy == null ) return false;
            if ( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }
        if ( this.updatedDate != that.updatedDate ) {
            if ( this.updatedDate == null || that.updatedDate == null ) return false;
            if ( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }
        if ( this.deleted != that.deleted ) {
            if ( this.deleted == null || that.deleted == null ) return false;
            if ( !this.deleted.equals( that.deleted ) ) return false;
        }
        if ( this.deletedBy != that.deletedBy ) {
            if ( this.deletedBy == null || that.deletedBy == null ) return false;
            if ( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }
        if ( this.deletedDate != that.deletedDate ) {
            if ( this.deletedDate == null || that.deletedDate == null ) return false;
            if ( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }
        return true;
    }
    
    /**
     * Returns whatever super.clone() produces, cast to this type. Unlike the copy constructor, it
     * sets no flags itself.
     */
    public Object clone() throws CloneNotSupportedException {
        UnassignedMINValue other = (UnassignedMINValue) super.clone();
        return other;
    }
    
    /**
     * A new view is made on each call. It reads this object's fields live, so later setter calls
     * show through it.
     */
    public com.valvirio.billingadmin.vo.UnassignedMINValue.ReadOnlyUnassignedMINValue getReadOnlyUnassignedMINValue() {
        return new ReadOnlyUnassignedMINValue();
    }
    
    /**
     * Uses the same nine fields as equals, so equal values hash alike. Each step multiplies by 37
     * and adds the field's hash, with 0 for null. A null first field gives 37*17 = 629 after one
     * step. Larger values wrap around in int arithmetic.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (status != null ? status.hashCode() : 0);
        result = 37 * result + (changedByInitials != null ? changedByInitials.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }
    
    /**
     * The overload is picked by the argument's static type, so a Set declared as a Collection gets
     * the Collection wrapper. Both wrappers return views backed by the input, not copies.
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
     * Being an inner class, it holds a reference to its enclosing instance. Serializing a view
     * therefore also serializes that instance.
     */
    private final class ReadOnlyUnassignedMINValue
    implements Cloneable, Serializable
    {
        private UnassignedMINValue underlying() {
            return UnassignedMINValue.this;
        }
        
        public String getRecordStatus() {
            return underlying().recordStatus;
        }
        
        public String getStatus() {
            return underlying().status;
        }
        
        public String getChangedByInitials() {
            return underlying().changedByInitials;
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
         * The factor 101 keeps a view's hash different from the raw object's hash while still
         * following its fields.
         */
        public int hashCode() {
            return (101 * underlying().hashCode());
        }
        
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyUnassignedMINValue) {
                return this.equals((ReadOnlyUnassignedMINValue) o);
            } else
                return false;
        }
        
        /**
         * Two views are equal when their enclosing objects are equal by field values, not only
         * when both wrap the same instance. A view is never equal to a plain UnassignedMINValue,
         * because equals(Object) only accepts views.
         */
        public boolean equals(ReadOnlyUnassignedMINValue that) {
            if (null == that) return false;
            return UnassignedMINValue.this.equals(that.underlying());
        }
    }
}
