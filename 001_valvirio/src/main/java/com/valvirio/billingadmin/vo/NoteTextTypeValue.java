/*
 * Carries eight nullable values, recordId first, each with a parallel flag that records whether
 * its setter or a constructor assigned it. Setting recordId or primaryKey writes both, so the two
 * stay equal, and hasIdentity is driven by the recordId flag alone. equals, isIdentical and
 * hashCode all work on the same eight fields in declaration order and ignore both primaryKey and
 * the flags. getReadOnlyNoteTextTypeValue wraps the live object in an inner class that exposes
 * getters only.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class NoteTextTypeValue extends AbstractNoteTextTypeValue
        implements Serializable, Cloneable {

    
	/**
	 * Each value has a companion flag; the setters raise it unconditionally, so a flag says a
	 * field was written, not that it holds a non-null value.
	 */
	private Integer recordId;
    private boolean recordIdHasBeenSet = false;

	private String noteTextType;
    private boolean noteTextTypeHasBeenSet = false;

	private String description;
    private boolean descriptionHasBeenSet = false;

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
     * Kept equal to recordId by setRecordId, setPrimaryKey and both constructors that take values;
     * never compared or printed.
     */
    private Integer primaryKey;

	/**
	 * Builds an empty value: all fields null, all flags false, primaryKey null, hasIdentity false.
	 */
	public NoteTextTypeValue() {
	}

	/**
	 * Each argument passes through its setter, which marks its flag; setRecordId runs first and
	 * has already stored recordId in primaryKey before the other fields are set.
	 */
	public NoteTextTypeValue(Integer recordId, String noteTextType, String description, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		this.setRecordId(recordId);
		this.setNoteTextType(noteTextType);
		this.setDescription(description);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Re-applies getRecordId() to primaryKey; with recordId 5 both getPrimaryKey and
		// getRecordId return 5.
		this.primaryKey = getRecordId();
	}

	/**
	 * Field-for-field copy that does not consult otherValue's flags: every flag here becomes true,
	 * even for fields otherValue never set. Date values are the same objects as in otherValue, so
	 * mutating one Date changes what both report.
	 */
	public NoteTextTypeValue(NoteTextTypeValue otherValue) {
		this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

		this.noteTextType = otherValue.noteTextType;
        this.noteTextTypeHasBeenSet = true;

		this.description = otherValue.description;
        this.descriptionHasBeenSet = true;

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

		// Needed because the assignments above bypass setRecordId, which would otherwise keep
		// primaryKey in step.
		this.primaryKey = getRecordId();
	}
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * setPrimaryKey(9) stores 9 in primaryKey, then setRecordId(9) stores 9 in recordId and in
     * primaryKey again and marks recordId as set.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
			this.setRecordId(primaryKey);
    }
    


	public Integer getRecordId() {
        return recordId;
    }
	
    /**
     * Writing primaryKey here means setRecordId(null) also clears the key while still marking
     * recordId as set, so hasIdentity becomes true.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }
    
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

	public String getNoteTextType() {
        return noteTextType;
    }
	
    public void setNoteTextType(String noteTextType) {
        this.noteTextType = noteTextType;
        this.noteTextTypeHasBeenSet = true;
    }
    
    public boolean noteTextTypeHasBeenSet() {
        return noteTextTypeHasBeenSet;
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
     * Prints the fields with recordId first, in the same order as hashCode, e.g. {recordId=1
     * noteTextType=X description=null updatedBy=null updatedDate=null deleted=null deletedBy=null
     * deletedDate=null}; primaryKey and flags are not shown.
     */
    public String toString() {
	StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() + " " );
        str.append("noteTextType=" + getNoteTextType() + " " );
        str.append("description=" + getDescription() + " " );
        str.append("updatedBy=" + getUpdatedBy() + " " );
        str.append("updatedDate=" + getUpdatedDate() + " " );
        str.append("deleted=" + getDeleted() + " " );
        str.append("deletedBy=" + getDeletedBy() + " " );
        str.append("deletedDate=" + getDeletedDate());
	str.append('}');
	return str.toString();
    }
    
    /**
     * Reports only whether recordId has been written, not whether it is non-null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }
    
    /**
     * Null-safe comparison of the eight fields, accumulating into lEquals; returns false for a
     * null or different-class argument, and agrees with equals on every input since it checks the
     * same fields the same way.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof NoteTextTypeValue) {
            NoteTextTypeValue that = (NoteTextTypeValue) other;
            boolean lEquals = true;
            if( this.recordId== null ) {
                lEquals = lEquals && ( that.recordId== null );
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if( this.noteTextType== null ) {
                lEquals = lEquals && ( that.noteTextType== null );
            } else {
                lEquals = lEquals && this.noteTextType.equals(that.noteTextType);
            }
            if( this.description== null ) {
                lEquals = lEquals && ( that.description== null );
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if( this.updatedBy== null ) {
                lEquals = lEquals && ( that.updatedBy== null );
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if( this.updatedDate== null ) {
                lEquals = lEquals && ( that.updatedDate== null );
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if( this.deleted== null ) {
                lEquals = lEquals && ( that.deleted== null );
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if( this.deletedBy== null ) {
                lEquals = lEquals && ( that.deletedBy== null );
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if( this.deletedDate== null ) {
                lEquals = lEquals && ( that.deletedDate== null );
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * Guards the cast with instanceof, then hands off to the NoteTextTypeValue overload, which
     * Java picks because of the static type after the cast.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof NoteTextTypeValue) ) return false;
        return this.equals( (NoteTextTypeValue) other );
    }
    
    /**
     * Returns true at once for the same reference. For each field, equal references (including
     * both null) skip the check, a null on one side returns false, and otherwise the field's own
     * equals decides, stopping at the first mismatch.
     */
    public boolean equals(NoteTextTypeValue that) {
        if (this == that ) {
            return true;
        }
        if (null == that) {
            return false;
        }
        if( this.recordId!= that.recordId ) {
            if ( this.recordId== null || that.recordId== null ) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if( this.noteTextType!= that.noteTextType ) {
            if ( this.noteTextType== null || that.noteTextType== null ) {
                return false;
            }
            if (!this.noteTextType.equals(that.noteTextType)) {
                return false;
            }
        }
        if( this.description!= that.description ) {
            if ( this.description== null || that.description== null ) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        if( this.updatedBy!= that.updatedBy ) {
            if ( this.updatedBy== null || that.updatedBy== null ) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if( this.updatedDate!= that.updatedDate ) {
            if ( this.updatedDate== null || that.updatedDate== null ) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if( this.deleted!= that.deleted ) {
            if ( this.deleted== null || that.deleted== null ) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if( this.deletedBy!= that.deletedBy ) {
            if ( this.deletedBy== null || that.deletedBy== null ) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if( this.deletedDate!= that.deletedDate ) {
            if ( this.deletedDate== null || that.deletedDate== null ) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Delegates the copy to super.clone() and narrows the result; no fields or flags are touched
     * here.
     */
    public Object clone() throws CloneNotSupportedException {
        NoteTextTypeValue other = (NoteTextTypeValue) super.clone();
        return other;
    }

    /**
     * Each call returns a fresh view bound to this object; it reflects later setter calls because
     * it holds no copies.
     */
    public ReadOnlyNoteTextTypeValue getReadOnlyNoteTextTypeValue() {
        return new ReadOnlyNoteTextTypeValue();
    }
    
    /**
     * Starts at 17 and for each field in turn computes 37 * result plus its hash, or plus 0 for
     * null; a recordId of 2 gives 37*17+2 = 631 after the first step. It matches equals since it
     * draws on the same fields.
     */
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        
        result = 37 * result + ( this.noteTextType != null ? this.noteTextType.hashCode() : 0 );
        
        result = 37 * result + ( this.description != null ? this.description.hashCode() : 0 );
        
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
        
        return result;
    }

    /**
     * Synchronized wrappers from java.util.Collections; the Set overload is selected when the
     * argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Unmodifiable views that reject changes with UnsupportedOperationException but pass reads
     * through to input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Non-static inner class: it keeps a hidden reference to the enclosing NoteTextTypeValue and
     * reads its fields directly on every getter call.
     */
    private final class ReadOnlyNoteTextTypeValue implements Cloneable, Serializable {
        private NoteTextTypeValue underlying() {
            return NoteTextTypeValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getNoteTextType() {
            return underlying().noteTextType;
        }

        public String getDescription() {
            return underlying().description;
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
         * 101 times the underlying hash, so views of equal objects share a hash consistent with
         * the equals methods below.
         */
        public int hashCode() {
            return (101 * underlying().hashCode ());
        }
    
        /**
         * A null or non-view argument returns false; otherwise delegates to the typed overload.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyNoteTextTypeValue) {
                return equals((ReadOnlyNoteTextTypeValue) o);
            } else {
                return false;
            }
        }
    
        /**
         * Views compare by the values of their underlying objects, not by which object they wrap.
         */
        public boolean equals(ReadOnlyNoteTextTypeValue that) {
            if (null == that) {
                return false;
            }
            return (this.underlying().equals(that.underlying()));
        }
    }
}
