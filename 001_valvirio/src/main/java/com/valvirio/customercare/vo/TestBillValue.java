/*
 * Keeps a TestBill record's six fields, an id plus update and deletion fields, in one
 * serializable, cloneable object. Setters store a value and raise a per-field flag. primaryKey
 * stays equal to recordId on every path that writes either. equals, isIdentical and hashCode read
 * the same six fields in the same order and ignore the flags. getReadOnlyTestBillValue wraps the
 * live object in a getter-only inner view whose equality and hash derive from it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>
 * Value object for TestBill
 * </p>
 */
public  class TestBillValue
	extends AbstractTestBillValue
	implements Serializable, Cloneable
{

	/**
	 * Every field has a flag that starts false and is raised only by its setter or the copy
	 * constructor.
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
	 * Always equal to recordId, since each write of one also writes the other.
	 */
	private Integer primaryKey;
	
	/**
	 * All fields are null and all flags false, so hasIdentity is false until an id arrives.
	 */
	public TestBillValue()
	{
	}
	
	public TestBillValue (
		java.lang.Integer recordId,
		java.lang.Integer updatedBy,
		java.util.Date updatedDate,
		java.lang.Boolean deleted,
		java.lang.Integer deletedBy,
		java.util.Date deletedDate
		)
	{
		// Each setter raises its flag even when given null. setRecordId already fills primaryKey,
		// so the later assignment stores the same value again.
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		
		primaryKey = getRecordId();
	}
	/**
	 * Raises all six flags whatever the source's flags were. Dates are shared, not duplicated, and
	 * a null argument throws NullPointerException.
	 */
	public TestBillValue( TestBillValue otherValue)
	{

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
		
		primaryKey = getRecordId();
	}

	public Integer getPrimaryKey(){
		return primaryKey;
	}
	/**
	 * Routing through setRecordId marks the id as set, even when the key is null.
	 */
	public void setPrimaryKey(Integer primaryKey){
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}	
	
	public Integer getRecordId()
	{
		return recordId;
	}

	public void setRecordId( Integer recordId )
	{
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		
		// Keeps the key in step with the new id.
		primaryKey = recordId;
	}

	public boolean recordIdHasBeenSet()
	{
		return this.recordIdHasBeenSet;
	}

	public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy( Integer updatedBy )
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return this.updatedByHasBeenSet;
	}

	public Date getUpdatedDate()
	{
		return updatedDate;
	}

	public void setUpdatedDate( Date updatedDate )
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return this.updatedDateHasBeenSet;
	}

	public Boolean getDeleted()
	{
		return deleted;
	}

	public void setDeleted( Boolean deleted )
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return this.deletedHasBeenSet;
	}

	public Integer getDeletedBy()
	{
		return deletedBy;
	}

	public void setDeletedBy( Integer deletedBy )
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return this.deletedByHasBeenSet;
	}

	public Date getDeletedDate()
	{
		return deletedDate;
	}

	public void setDeletedDate( Date deletedDate )
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return this.deletedDateHasBeenSet;
	}

	public String toString()
	{
		// A default object prints "{recordId=null updatedBy=null updatedDate=null deleted=null
		// deletedBy=null deletedDate=null}".
		StringBuffer str = new StringBuffer("{");
		str.append("recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}


	/**
	 * True once the record id (the key) has been set.
	 */
	protected boolean hasIdentity()
	{
		// Depends on the flag alone, so an id explicitly set to null still counts.
		return recordIdHasBeenSet ;
	}

	/**
	 * Null-safe comparison of all fields with another value object.
	 */
	public boolean isIdentical( Object other )
	{
		// For two objects of this class, gives the same answer as the typed equals, because both
		// treat two nulls as a match and null against a value as a mismatch. Anything else,
		// including null, returns false.
		if ( other instanceof TestBillValue )
		{
			TestBillValue that = (TestBillValue) other;
			boolean lEquals = true;
			if( this.recordId==null ){
				lEquals = lEquals && (that.recordId==null);
			}
			else{
				lEquals = lEquals && (this.recordId.equals( that.recordId ));
			}
			if( this.updatedBy==null ){
				lEquals = lEquals && (that.updatedBy==null);
			}
			else{
				lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
			}
			if( this.updatedDate==null ){
				lEquals = lEquals && (that.updatedDate==null);
			}
			else{
				lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
			}
			if( this.deleted==null ){
				lEquals = lEquals && (that.deleted==null);
			}
			else{
				lEquals = lEquals && (this.deleted.equals( that.deleted ));
			}
			if( this.deletedBy==null ){
				lEquals = lEquals && (that.deletedBy==null);
			}
			else{
				lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
			}
			if( this.deletedDate==null ){
				lEquals = lEquals && (that.deletedDate==null);
			}
			else{
				lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
			}
			return lEquals;
		}
		else
		{
			return false;
		}
	}

	public boolean equals( Object other )
	{
		if ( (other instanceof TestBillValue) == false) {
			return false;
		}
		// With the argument now typed as this class, the call resolves to the typed overload and
		// does not loop.
		TestBillValue that = (TestBillValue) other;
		return equals(that);
	}
	public boolean equals( TestBillValue that )
	{
		
		// Stops at the first mismatch. Identical references, including two nulls, skip the equals
		// call for that field.
		if ( this == that ) return true;
		if ( null == that ) return false;
		if( this.recordId != that.recordId ) {
			if (this.recordId == null || that.recordId == null) {
				return false;
			}	
			if (this.recordId.equals(that.recordId) == false) {
				return false;
			}	
		}
		if( this.updatedBy != that.updatedBy ) {
			if (this.updatedBy == null || that.updatedBy == null) {
				return false;
			}	
			if (this.updatedBy.equals(that.updatedBy) == false) {
				return false;
			}	
		}
		if( this.updatedDate != that.updatedDate ) {
			if (this.updatedDate == null || that.updatedDate == null) {
				return false;
			}	
			if (this.updatedDate.equals(that.updatedDate) == false) {
				return false;
			}	
		}
		if( this.deleted != that.deleted ) {
			if (this.deleted == null || that.deleted == null) {
				return false;
			}	
			if (this.deleted.equals(that.deleted) == false) {
				return false;
			}	
		}
		if( this.deletedBy != that.deletedBy ) {
			if (this.deletedBy == null || that.deletedBy == null) {
				return false;
			}	
			if (this.deletedBy.equals(that.deletedBy) == false) {
				return false;
			}	
		}
		if( this.deletedDate != that.deletedDate ) {
			if (this.deletedDate == null || that.deletedDate == null) {
				return false;
			}	
			if (this.deletedDate.equals(that.deletedDate) == false) {
				return false;
			}	
		}
		
		return true;
	}

	/**
	 * Shallow copy of the value object.
	 */	
	public Object clone() throws CloneNotSupportedException
	{
		// Copies flags and primaryKey unchanged, so the clone keeps the original's set/unset
		// state. Date objects stay shared.
		TestBillValue other = (TestBillValue ) super.clone();

		return other;
	}

  	/**
  	 * returns a read only view of this value object.
  	 * @return read only view of this object.
  	 */
  	public ReadOnlyTestBillValue getReadOnlyTestBillValue()
  	{
  		// Returns a new view each time. Each view reads this object's current fields, not a
  		// snapshot.
  		return new ReadOnlyTestBillValue();
  	}

	public int hashCode()
	{
		// Null fields add 0. With recordId 5, the first step gives 37*17+5 = 634, and the five
		// later fields each multiply by 37 before adding their own hash.
		int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
	}
	
	/**
	 * An inner class bound to the creating object. It stores nothing itself and exposes getters
	 * only.
	 */
	private final class ReadOnlyTestBillValue
		implements Cloneable, Serializable
	{
		private TestBillValue underlying()
		{
			return TestBillValue.this;
		}

		public Integer getRecordId()
		{
			return underlying().recordId;
		}
		public Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}
		public Date getUpdatedDate()
		{
			return underlying().updatedDate;
		}
		public Boolean getDeleted()
		{
			return underlying().deleted;
		}
		public Integer getDeletedBy()
		{
			return underlying().deletedBy;
		}
		public Date getDeletedDate()
		{
			return underlying().deletedDate;
		}

		public int hashCode()
		{
			// Multiplying by 101 separates the view's hash from its owner's while keeping views of
			// equal owners equal.
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			if ((o instanceof ReadOnlyTestBillValue) == false)
			{
				return false;
			}
			ReadOnlyTestBillValue other = (ReadOnlyTestBillValue) o;
			return equals(other);
		}

		public boolean equals(ReadOnlyTestBillValue that)
		{
			if (null == that) return false;
			// Delegates to the owners' typed equals, so views of two equal but distinct objects
			// compare equal.
			return underlying().equals(that.underlying());
		}
	}

	private static Collection wrapCollection(Collection input)
	{
		// Synchronized wrapper backed by the input. The Set overload is picked when the argument's
		// static type is Set.
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly( Collection input )
	{
		// Read-only wrapper. Changes made directly to the backing input remain visible through it.
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly( Set input )
	{
		return Collections.unmodifiableSet(input);
	}

}
