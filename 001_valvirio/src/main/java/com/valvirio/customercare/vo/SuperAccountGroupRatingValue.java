/*
 * Holds the nine fields of a SuperAccountGroupRating record plus a key in one serializable,
 * cloneable object. Each setter stores its value and raises a matching flag, so a caller can tell
 * a field never set from one set to null on purpose. The key and the record id are kept equal:
 * setRecordId writes both, and setPrimaryKey goes through setRecordId. equals, isIdentical,
 * hashCode and toString all cover the nine fields in declaration order and ignore the flags. A
 * nested getter-only view reads the same fields live from the object that created it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>
 * Value object for SuperAccountGroupRating.
 * </p>
 */
public  class SuperAccountGroupRatingValue
	extends AbstractSuperAccountGroupRatingValue
	implements Serializable, Cloneable
{

	/**
	 * Each field is paired with a HasBeenSet flag that starts false. Only the field's setter or
	 * the copy constructor raises it, and nothing here lowers it again.
	 */
	private String recordStatus;
	private boolean recordStatusHasBeenSet = false;
	private String name;
	private boolean nameHasBeenSet = false;
	private String masterRatePlanCode;
	private boolean masterRatePlanCodeHasBeenSet = false;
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
	 * Mirrors recordId. Every constructor, setRecordId and setPrimaryKey write it, so it always
	 * holds the same value as recordId.
	 */
	private Integer primaryKey;
	
	/**
	 * Leaves every field null and every flag false, so hasIdentity reports false until a record id
	 * is set.
	 */
	public SuperAccountGroupRatingValue()
	{
	}
	
	public SuperAccountGroupRatingValue (
		java.lang.String recordStatus,
		java.lang.String name,
		java.lang.String masterRatePlanCode,
		java.lang.Integer recordId,
		java.lang.Integer updatedBy,
		java.util.Date updatedDate,
		java.lang.Boolean deleted,
		java.lang.Integer deletedBy,
		java.util.Date deletedDate
		)
	{
		// Going through the setters raises every flag, even for null arguments. setRecordId also
		// writes primaryKey here.
		this.setRecordStatus(recordStatus);
		this.setName(name);
		this.setMasterRatePlanCode(masterRatePlanCode);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		
		// Re-reads the id just stored, so primaryKey ends equal to recordId and keeps the same
		// value setRecordId gave it.
		primaryKey = getRecordId();
	}
	/**
	 * Copies the field references directly and raises all nine flags, even where the source's flag
	 * was false, so a copy of a blank object reports every field as set. Date objects are shared
	 * with the source, and a null otherValue throws NullPointerException.
	 */
	public SuperAccountGroupRatingValue( SuperAccountGroupRatingValue otherValue)
	{

		this.recordStatus = otherValue.recordStatus;
		this.recordStatusHasBeenSet = true;
		this.name = otherValue.name;
		this.nameHasBeenSet = true;
		this.masterRatePlanCode = otherValue.masterRatePlanCode;
		this.masterRatePlanCodeHasBeenSet = true;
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
	 * setRecordId writes the key a second time and marks the id as set. Passing null therefore
	 * still makes hasIdentity return true.
	 */
	public void setPrimaryKey(Integer primaryKey){
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}	
	
	public String getRecordStatus()
	{
		return recordStatus;
	}

	public void setRecordStatus( String recordStatus )
	{
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
	}

	public boolean recordStatusHasBeenSet()
	{
		return this.recordStatusHasBeenSet;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
		this.nameHasBeenSet = true;
	}

	public boolean nameHasBeenSet()
	{
		return this.nameHasBeenSet;
	}

	public String getMasterRatePlanCode()
	{
		return masterRatePlanCode;
	}

	public void setMasterRatePlanCode( String masterRatePlanCode )
	{
		this.masterRatePlanCode = masterRatePlanCode;
		this.masterRatePlanCodeHasBeenSet = true;
	}

	public boolean masterRatePlanCodeHasBeenSet()
	{
		return this.masterRatePlanCodeHasBeenSet;
	}

	public Integer getRecordId()
	{
		return recordId;
	}

	public void setRecordId( Integer recordId )
	{
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		
		// Keeps the key in step, so getPrimaryKey returns this id right after the call.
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
		// For an object built with the no-argument constructor the result is "{recordStatus=null
		// name=null masterRatePlanCode=null recordId=null updatedBy=null updatedDate=null
		// deleted=null deletedBy=null deletedDate=null}".
		StringBuffer str = new StringBuffer("{");
		str.append("recordStatus=" + getRecordStatus() + " " + "name=" + getName() + " " + "masterRatePlanCode=" + getMasterRatePlanCode() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}


	/**
	 * True once the record id (the key) has been set.
	 */
	protected boolean hasIdentity()
	{
		// Goes by the flag, not the value: after setRecordId(null) this returns true although the
		// id is null.
		return recordIdHasBeenSet ;
	}

	/**
	 * Null-safe comparison of all fields with another value object.
	 */
	public boolean isIdentical( Object other )
	{
		// A null or other-type argument fails instanceof and yields false. There is no shortcut
		// for the same instance; every field is checked in turn.
		if ( other instanceof SuperAccountGroupRatingValue )
		{
			SuperAccountGroupRatingValue that = (SuperAccountGroupRatingValue) other;
			boolean lEquals = true;
			// A null on this side matches only a null on the other side. Otherwise the field's own
			// equals decides, and that returns false when the other value is null.
			if( this.recordStatus==null ){
				lEquals = lEquals && (that.recordStatus==null);
			}
			else{
				lEquals = lEquals && (this.recordStatus.equals( that.recordStatus ));
			}
			if( this.name==null ){
				lEquals = lEquals && (that.name==null);
			}
			else{
				lEquals = lEquals && (this.name.equals( that.name ));
			}
			if( this.masterRatePlanCode==null ){
				lEquals = lEquals && (that.masterRatePlanCode==null);
			}
			else{
				lEquals = lEquals && (this.masterRatePlanCode.equals( that.masterRatePlanCode ));
			}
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
		if ( (other instanceof SuperAccountGroupRatingValue) == false) {
			return false;
		}
		// The cast gives the argument this class as its static type, so the following call picks
		// the typed overload instead of recursing into this one.
		SuperAccountGroupRatingValue that = (SuperAccountGroupRatingValue) other;
		return equals(that);
	}
	public boolean equals( SuperAccountGroupRatingValue that )
	{
		
		// Returns at the first field that differs. For each field, the reference test lets two
		// nulls or one shared object pass without calling equals. If the references differ and
		// either one is null, the values differ.
		if ( this == that ) return true;
		if ( null == that ) return false;
		if( this.recordStatus != that.recordStatus ) {
			if (this.recordStatus == null || that.recordStatus == null) {
				return false;
			}	
			if (this.recordStatus.equals(that.recordStatus) == false) {
				return false;
			}	
		}
		if( this.name != that.name ) {
			if (this.name == null || that.name == null) {
				return false;
			}	
			if (this.name.equals(that.name) == false) {
				return false;
			}	
		}
		if( this.masterRatePlanCode != that.masterRatePlanCode ) {
			if (this.masterRatePlanCode == null || that.masterRatePlanCode == null) {
				return false;
			}	
			if (this.masterRatePlanCode.equals(that.masterRatePlanCode) == false) {
				return false;
			}	
		}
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
		// Object.clone copies every field as it stands, including the flags and primaryKey. Unlike
		// the copy constructor, this keeps the source's set/unset state. Date objects are shared,
		// so changing one through its own methods shows in both.
		SuperAccountGroupRatingValue other = (SuperAccountGroupRatingValue ) super.clone();

		return other;
	}

  	/**
  	 * returns a read only view of this value object.
  	 * @return read only view of this object.
  	 */
  	public ReadOnlySuperAccountGroupRatingValue getReadOnlySuperAccountGroupRatingValue()
  	{
  		// The view is an inner instance bound to this object and reads its fields on each call, so
  		// later setter changes show through it. Each call builds a new view.
  		return new ReadOnlySuperAccountGroupRatingValue();
  	}

	public int hashCode()
	{
		// Folds the fields in the same order equals checks them, using 0 for null, so equal
		// objects hash equal; the int arithmetic wraps silently on overflow. With recordStatus
		// null, the first step gives 37*17+0 = 629.
		int result = 17;
        result = 37 * result + (recordStatus != null ? recordStatus.hashCode() : 0);
        result = 37 * result + (name != null ? name.hashCode() : 0);
        result = 37 * result + (masterRatePlanCode != null ? masterRatePlanCode.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
	}
	
	/**
	 * Being non-static, each view carries a hidden reference to its creator and holds no data of
	 * its own; it offers getters only.
	 */
	private final class ReadOnlySuperAccountGroupRatingValue
		implements Cloneable, Serializable
	{
		private SuperAccountGroupRatingValue underlying()
		{
			return SuperAccountGroupRatingValue.this;
		}

		public String getRecordStatus()
		{
			return underlying().recordStatus;
		}
		public String getName()
		{
			return underlying().name;
		}
		public String getMasterRatePlanCode()
		{
			return underlying().masterRatePlanCode;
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
			// Multiplying by 101 keeps a view's hash apart from its owner's, while two views over
			// equal owners still hash equal.
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			if ((o instanceof ReadOnlySuperAccountGroupRatingValue) == false)
			{
				return false;
			}
			ReadOnlySuperAccountGroupRatingValue other = (ReadOnlySuperAccountGroupRatingValue) o;
			return equals(other);
		}

		public boolean equals(ReadOnlySuperAccountGroupRatingValue that)
		{
			if (null == that) return false;
			// Two distinct views are equal whenever their owners are equal by the typed equals.
			return underlying().equals(that.underlying());
		}
	}

	private static Collection wrapCollection(Collection input)
	{
		// Returns a synchronized wrapper backed by the given collection. The Set overload is
		// chosen when the argument's static type is Set.
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly( Collection input )
	{
		// Returns an unmodifiable wrapper. Later changes made directly to the input still show
		// through it.
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly( Set input )
	{
		return Collections.unmodifiableSet(input);
	}

}
