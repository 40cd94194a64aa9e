/*
 * Holds one record as eight nullable fields plus a primary key. Each field is paired with a flag
 * that its setter turns on, so callers can tell an explicit assignment, even of null, from a field
 * never touched. The primary key and recordId are kept equal by their setters, and hasIdentity
 * reports whether recordId was ever assigned. Equality, isIdentical and hashCode all use the same
 * eight fields, leaving out the primary key and the flags. A private inner class gives a live
 * read-only view over the same instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class MobileToMobileExtraLineRangeValue extends AbstractMobileToMobileExtraLineRangeValue
        implements Serializable, Cloneable {

    /**
     * Paired with its flag: setLine sets both, so lineHasBeenSet stays true after setLine(null),
     * while a freshly built empty object reports false for every flag.
     */
    private String line;
    private boolean lineHasBeenSet = false;

	private String applyHow;
    private boolean applyHowHasBeenSet = false;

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
     * Mirror of recordId; setRecordId and setPrimaryKey each write both, and it takes no part in
     * equals, isIdentical, hashCode or toString.
     */
    private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
	 * or setPrimaryKey is called.
	 */
	public MobileToMobileExtraLineRangeValue() {
	}

	/**
	 * Routes each argument through its setter, so all eight flags end up true even for null
	 * arguments, and setRecordId already copies recordId into primaryKey.
	 */
	public MobileToMobileExtraLineRangeValue(String line, String applyHow, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		this.setLine(line);
		this.setApplyHow(applyHow);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Reads back the recordId just stored, so primaryKey matches it; for recordId 7 both
		// getters return 7.
		this.primaryKey = getRecordId();
	}

	/**
	 * Copies the eight field references straight from otherValue and marks every flag true
	 * whatever otherValue's own flags were; Date objects are shared rather than duplicated, and a
	 * null otherValue throws NullPointerException on the first read.
	 */
	public MobileToMobileExtraLineRangeValue(MobileToMobileExtraLineRangeValue otherValue) {
		this.line = otherValue.line;
        this.lineHasBeenSet = true;

		this.applyHow = otherValue.applyHow;
        this.applyHowHasBeenSet = true;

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

		// The assignments above bypass setRecordId, so this step is what brings primaryKey in line
		// with the copied recordId.
		this.primaryKey = getRecordId();
	}
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Writes the key and then goes through setRecordId, which marks recordId as set and stores the
     * same value again; setPrimaryKey(42) leaves getRecordId() at 42 and hasIdentity() true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
			this.setRecordId(primaryKey);
    }
    


	public String getLine() {
        return line;
    }
	
    public void setLine(String line) {
        this.line = line;
        this.lineHasBeenSet = true;
    }
    
    public boolean lineHasBeenSet() {
        return lineHasBeenSet;
    }

	public String getApplyHow() {
        return applyHow;
    }
	
    public void setApplyHow(String applyHow) {
        this.applyHow = applyHow;
        this.applyHowHasBeenSet = true;
    }
    
    public boolean applyHowHasBeenSet() {
        return applyHowHasBeenSet;
    }

	public Integer getRecordId() {
        return recordId;
    }
	
    /**
     * Also overwrites primaryKey, so whichever of the two setters ran last decides the shared
     * value.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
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
     * Lists the eight fields in declaration order, space-separated, with nulls printed as null,
     * e.g. {line=A applyHow=B recordId=3 updatedBy=null updatedDate=null deleted=false
     * deletedBy=null deletedDate=null}.
     */
    public String toString() {
	StringBuffer str = new StringBuffer("{");
        str.append("line=" + getLine() + " " );
        str.append("applyHow=" + getApplyHow() + " " );
        str.append("recordId=" + getRecordId() + " " );
        str.append("updatedBy=" + getUpdatedBy() + " " );
        str.append("updatedDate=" + getUpdatedDate() + " " );
        str.append("deleted=" + getDeleted() + " " );
        str.append("deletedBy=" + getDeletedBy() + " " );
        str.append("deletedDate=" + getDeletedDate());
	str.append('}');
	return str.toString();
    }
    
    /**
     * True once recordId has been assigned through setRecordId, setPrimaryKey or either
     * non-default constructor, even when the assigned value is null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }
    
    /**
     * Compares the same eight fields as equals, a null only matching null, and answers false for
     * null or any object not of this class; it has no same-reference shortcut but gives the same
     * answer, since every field matches itself.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof MobileToMobileExtraLineRangeValue) {
            MobileToMobileExtraLineRangeValue that = (MobileToMobileExtraLineRangeValue) other;
            // Starts true and is ANDed with each field check; once false it stays false, though
            // the remaining fields are still compared.
            boolean lEquals = true;
            if( this.line== null ) {
                lEquals = lEquals && ( that.line== null );
            } else {
                lEquals = lEquals && this.line.equals(that.line);
            }
            if( this.applyHow== null ) {
                lEquals = lEquals && ( that.applyHow== null );
            } else {
                lEquals = lEquals && this.applyHow.equals(that.applyHow);
            }
            if( this.recordId== null ) {
                lEquals = lEquals && ( that.recordId== null );
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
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
     * Overrides Object.equals by casting and delegating to the typed overload; a null argument
     * fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof MobileToMobileExtraLineRangeValue) ) return false;
        return this.equals( (MobileToMobileExtraLineRangeValue) other );
    }
    
    /**
     * Field by field, identical references (both null included) pass at once, a null on only one
     * side fails, otherwise the values' equals decides; the first mismatch returns false.
     */
    public boolean equals(MobileToMobileExtraLineRangeValue that) {
        if (this == that ) {
            return true;
        }
        if (null == that) {
            return false;
        }
        if( this.line!= that.line ) {
            if ( this.line== null || that.line== null ) {
                return false;
            }
            if (!this.line.equals(that.line)) {
                return false;
            }
        }
        if( this.applyHow!= that.applyHow ) {
            if ( this.applyHow== null || that.applyHow== null ) {
                return false;
            }
            if (!this.applyHow.equals(that.applyHow)) {
                return false;
            }
        }
        if( this.recordId!= that.recordId ) {
            if ( this.recordId== null || that.recordId== null ) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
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
     * Relies on super.clone() for the copy and only casts it to this class; nothing here copies
     * fields or adjusts the flags.
     */
    public Object clone() throws CloneNotSupportedException {
        MobileToMobileExtraLineRangeValue other = (MobileToMobileExtraLineRangeValue) super.clone();
        return other;
    }

    /**
     * Creates a new view on each call; views share this instance, so later setter calls show
     * through them, and views of equal objects compare equal.
     */
    public ReadOnlyMobileToMobileExtraLineRangeValue getReadOnlyMobileToMobileExtraLineRangeValue() {
        return new ReadOnlyMobileToMobileExtraLineRangeValue();
    }
    
    /**
     * Folds the eight fields in declaration order as result = 37 * result + fieldHash, with 0 for
     * null and int overflow wrapping silently; with line and applyHow null, result is 629 after
     * the first step and 23273 after the second. It uses the same fields as equals, so equal
     * objects hash alike.
     */
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + ( this.line != null ? this.line.hashCode() : 0 );
        
        result = 37 * result + ( this.applyHow != null ? this.applyHow.hashCode() : 0 );
        
        result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
        
        return result;
    }

    /**
     * Returns a wrapper that synchronizes each call on the wrapper itself; the Set overload is
     * chosen instead when the static type is Set, keeping Set semantics.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view that throws UnsupportedOperationException on any change but still reflects
     * changes made to input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Holds no state of its own: as a non-static inner class it reads the enclosing instance's
     * fields on every call, so it is a live view rather than a snapshot.
     */
    private final class ReadOnlyMobileToMobileExtraLineRangeValue implements Cloneable, Serializable {
        private MobileToMobileExtraLineRangeValue underlying() {
            return MobileToMobileExtraLineRangeValue.this;
        }

        public String getLine() {
            return underlying().line;
        }

        public String getApplyHow() {
            return underlying().applyHow;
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
         * Multiplies the underlying hash by 101, so equal underlying objects give equal view
         * hashes, in step with the equals methods below.
         */
        public int hashCode() {
            return (101 * underlying().hashCode ());
        }
    
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyMobileToMobileExtraLineRangeValue) {
                return equals((ReadOnlyMobileToMobileExtraLineRangeValue) o);
            } else {
                return false;
            }
        }
    
        /**
         * Two views are equal when their underlying objects pass the typed equals, so views of
         * distinct but equal-valued objects match.
         */
        public boolean equals(ReadOnlyMobileToMobileExtraLineRangeValue that) {
            if (null == that) {
                return false;
            }
            return (this.underlying().equals(that.underlying()));
        }
    }
}
