/*
 * Holds one drawer-to-user assignment record as a serializable value: eight attributes, each
 * paired with a flag that turns true once the attribute is written, plus a primary key kept equal
 * to recordId. The setters, the all-attributes constructor and the copy constructor all write the
 * flags, so hasIdentity and the per-attribute HasBeenSet methods can tell a filled-in field from
 * one never touched. equals, isIdentical and hashCode all work over the same eight attributes and
 * leave primaryKey out. The inner read-only view reads the enclosing object's fields live, so
 * later setter calls on the value show through any view already handed out.
 */
package com.valvirio.cashdrawer.vo;

public class DrawerUserValue extends com.valvirio.cashdrawer.vo.AbstractDrawerUserValue implements java.io.Serializable, java.lang.Cloneable
{

	private java.lang.Integer recordId;
	/**
	 * Stays false until setRecordId runs, directly or through setPrimaryKey or a constructor;
	 * hasIdentity reports this flag.
	 */
	private boolean recordIdHasBeenSet = false;

	private java.lang.Integer drawerId;
	private boolean drawerIdHasBeenSet = false;

	private java.lang.Integer userId;
	private boolean userIdHasBeenSet = false;

	private java.lang.Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	private java.lang.Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private java.lang.Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	/**
	 * Not compared by equals or hashCode; it is kept in step with recordId by setRecordId and
	 * setPrimaryKey.
	 */
	private java.lang.Integer primaryKey;

	/**
	 * Default constructor.
	 */
	public DrawerUserValue()
	{
	}

	/** 
	 * Constructor taking all attributes.
	 */
	public DrawerUserValue(
		java.lang.Integer newRecordId,
		java.lang.Integer newDrawerId,
		java.lang.Integer newUserId,
		java.lang.Integer newUpdatedBy,
		java.util.Date newUpdatedDate,
		java.lang.Boolean newDeleted,
		java.lang.Integer newDeletedBy,
		java.util.Date newDeletedDate
	)
	{
		this.setRecordId(newRecordId);
		this.setDrawerId(newDrawerId);
		this.setUserId(newUserId);
		this.setUpdatedBy(newUpdatedBy);
		this.setUpdatedDate(newUpdatedDate);
		this.setDeleted(newDeleted);
		this.setDeletedBy(newDeletedBy);
		this.setDeletedDate(newDeletedDate);

		// setRecordId has already mirrored the id into primaryKey, so both hold the same value
		// when the constructor returns.
		primaryKey = this.getRecordId();
	}

	/**
	 * Copy constructor, copies the attributes of the other value directly.
	 */
	public DrawerUserValue(DrawerUserValue otherValue)
	{
		// Fields are copied by reference, so the Date objects are shared with otherValue, and
		// setters are bypassed, so each flag is forced true even where the source never set that
		// attribute.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;

		this.drawerId = otherValue.drawerId;
		this.drawerIdHasBeenSet = true;

		this.userId = otherValue.userId;
		this.userIdHasBeenSet = true;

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

		// Needed because the direct field copies above skip setRecordId, which is what normally
		// fills primaryKey.
		this.primaryKey = this.getRecordId();
	}

	public java.lang.Integer getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(java.lang.Integer primaryKey)
	{
		this.primaryKey = primaryKey;
		// Writing through setRecordId keeps recordId and primaryKey equal and marks the record id
		// as set, which makes hasIdentity true.
		this.setRecordId(primaryKey);
	}

	public java.lang.Integer getRecordId()
	{
		return this.recordId;
	}

	public void setRecordId(java.lang.Integer newRecordId)
	{
		this.recordId = newRecordId;
		this.recordIdHasBeenSet = true;
		// Any write to the record id, including null, also replaces primaryKey, so the two never
		// drift apart through this setter.
		primaryKey = newRecordId;
	}

	public boolean recordIdHasBeenSet()
	{
		return recordIdHasBeenSet;
	}

	public java.lang.Integer getDrawerId()
	{
		return this.drawerId;
	}

	public void setDrawerId(java.lang.Integer newDrawerId)
	{
		this.drawerId = newDrawerId;
		this.drawerIdHasBeenSet = true;
	}

	public boolean drawerIdHasBeenSet()
	{
		return drawerIdHasBeenSet;
	}

	public java.lang.Integer getUserId()
	{
		return this.userId;
	}

	public void setUserId(java.lang.Integer newUserId)
	{
		this.userId = newUserId;
		this.userIdHasBeenSet = true;
	}

	public boolean userIdHasBeenSet()
	{
		return userIdHasBeenSet;
	}

	public java.lang.Integer getUpdatedBy()
	{
		return this.updatedBy;
	}

	public void setUpdatedBy(java.lang.Integer newUpdatedBy)
	{
		this.updatedBy = newUpdatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	public java.util.Date getUpdatedDate()
	{
		return this.updatedDate;
	}

	public void setUpdatedDate(java.util.Date newUpdatedDate)
	{
		this.updatedDate = newUpdatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	public java.lang.Boolean getDeleted()
	{
		return this.deleted;
	}

	public void setDeleted(java.lang.Boolean newDeleted)
	{
		this.deleted = newDeleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	public java.lang.Integer getDeletedBy()
	{
		return this.deletedBy;
	}

	public void setDeletedBy(java.lang.Integer newDeletedBy)
	{
		this.deletedBy = newDeletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	public java.util.Date getDeletedDate()
	{
		return this.deletedDate;
	}

	public void setDeletedDate(java.util.Date newDeletedDate)
	{
		this.deletedDate = newDeletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	public java.lang.String toString()
	{
		// String concatenation prints an unset attribute as "null", for example "{recordId=7
		// drawerId=null ...}".
		java.lang.StringBuffer str = new java.lang.StringBuffer("{");
		str.append("recordId=" + getRecordId() + " " +
				"drawerId=" + getDrawerId() + " " +
				"userId=" + getUserId() + " " +
				"updatedBy=" + getUpdatedBy() + " " +
				"updatedDate=" + getUpdatedDate() + " " +
				"deleted=" + getDeleted() + " " +
				"deletedBy=" + getDeletedBy() + " " +
				"deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}

	protected boolean hasIdentity()
	{
		// A value counts as having identity once recordId has been written, even if the value
		// written was null.
		return(this.recordIdHasBeenSet);
	}

	public boolean isIdentical(java.lang.Object other)
	{
		if(other instanceof DrawerUserValue)
		{
			DrawerUserValue that = (DrawerUserValue) other;
			boolean lEquals = true;
			// Each attribute is null-safe: two nulls match, and a null on one side only makes the
			// result false.
			if( this.recordId == null )
			{
				lEquals = lEquals && (that.recordId == null);
			}
			else
			{
				lEquals = lEquals && this.recordId.equals( that.recordId );
			}
			if( this.drawerId == null )
			{
				lEquals = lEquals && (that.drawerId == null);
			}
			else
			{
				lEquals = lEquals && this.drawerId.equals( that.drawerId );
			}
			if( this.userId == null )
			{
				lEquals = lEquals && (that.userId == null);
			}
			else
			{
				lEquals = lEquals && this.userId.equals( that.userId );
			}
			if( this.updatedBy == null )
			{
				lEquals = lEquals && (that.updatedBy == null);
			}
			else
			{
				lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
			}
			if( this.updatedDate == null )
			{
				lEquals = lEquals && (that.updatedDate == null);
			}
			else
			{
				lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
			}
			if( this.deleted == null )
			{
				lEquals = lEquals && (that.deleted == null);
			}
			else
			{
				lEquals = lEquals && this.deleted.equals( that.deleted );
			}
			if( this.deletedBy == null )
			{
				lEquals = lEquals && (that.deletedBy == null);
			}
			else
			{
				lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
			}
			if( this.deletedDate == null )
			{
				lEquals = lEquals && (that.deletedDate == null);
			}
			else
			{
				lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
			}
			return(lEquals);
		}
		else
		{
			return(false);
		}
	}

	public boolean equals(java.lang.Object other)
	{
		if(!(other instanceof DrawerUserValue)) return(false);
		return(this.equals((DrawerUserValue) other));
	}

	public boolean equals(DrawerUserValue that)
	{
		// The same reference, including comparing an object with itself, short-circuits to true
		// before any field is read.
		if( this == that ) return true;
		if( null == that ) return false;

		// The reference test covers both-null and same-object cases cheaply. Two distinct Integer
		// objects of 1000 differ by reference, fall through to equals, match, and the check moves
		// on.
		if( this.recordId != that.recordId )
		{
			if( this.recordId == null || that.recordId == null ) return false;
			if( !this.recordId.equals( that.recordId ) ) return false;
		}

		if( this.drawerId != that.drawerId )
		{
			if( this.drawerId == null || that.drawerId == null ) return false;
			if( !this.drawerId.equals( that.drawerId ) ) return false;
		}

		if( this.userId != that.userId )
		{
			if( this.userId == null || that.userId == null ) return false;
			if( !this.userId.equals( that.userId ) ) return false;
		}

		if( this.updatedBy != that.updatedBy )
		{
			if( this.updatedBy == null || that.updatedBy == null ) return false;
			if( !this.updatedBy.equals( that.updatedBy ) ) return false;
		}

		if( this.updatedDate != that.updatedDate )
		{
			if( this.updatedDate == null || that.updatedDate == null ) return false;
			if( !this.updatedDate.equals( that.updatedDate ) ) return false;
		}

		if( this.deleted != that.deleted )
		{
			if( this.deleted == null || that.deleted == null ) return false;
			if( !this.deleted.equals( that.deleted ) ) return false;
		}

		if( this.deletedBy != that.deletedBy )
		{
			if( this.deletedBy == null || that.deletedBy == null ) return false;
			if( !this.deletedBy.equals( that.deletedBy ) ) return false;
		}

		if( this.deletedDate != that.deletedDate )
		{
			if( this.deletedDate == null || that.deletedDate == null ) return false;
			if( !this.deletedDate.equals( that.deletedDate ) ) return false;
		}

		return true;
	}

	public java.lang.Object clone() throws java.lang.CloneNotSupportedException
	{
		// The superclass clone supplies the copy and is only cast here; no field is copied by hand
		// afterwards.
		com.valvirio.cashdrawer.vo.DrawerUserValue other = (com.valvirio.cashdrawer.vo.DrawerUserValue) super.clone();
		return other;
	}

	public ReadOnlyDrawerUserValue getReadOnlyDrawerUserValue()
	{
		return new ReadOnlyDrawerUserValue();
	}

	public int hashCode()
	{
		// Mixes the same eight attributes that equals compares, so equal values get equal hashes.
		// With recordId 5 and the rest null, the first step gives 37*17+5 = 634, and each later
		// null step multiplies by 37, wrapping on int overflow.
		int result = 17;
		result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
		result = 37 * result + (this.drawerId != null ? this.drawerId.hashCode() : 0);
		result = 37 * result + (this.userId != null ? this.userId.hashCode() : 0);
		result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
		result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
		result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
		result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
		result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
		return result;
	}

	private static java.util.Collection wrapCollection(java.util.Collection input)
	{
		// Which overload runs is chosen by the argument's static type at compile time; the Set
		// overload keeps a Set as the result type.
		return java.util.Collections.synchronizedCollection(input);
	}

	private static java.util.Set wrapCollection(java.util.Set input)
	{
		return java.util.Collections.synchronizedSet(input);
	}

	private static java.util.Collection wrapReadOnly(java.util.Collection input)
	{
		return java.util.Collections.unmodifiableCollection(input);
	}

	private static java.util.Set wrapReadOnly(java.util.Set input)
	{
		return java.util.Collections.unmodifiableSet(input);
	}

	/**
	 * Gives getter-only access to the enclosing value without copying it, so its results change
	 * whenever that value's setters run.
	 */
	private final class ReadOnlyDrawerUserValue implements Cloneable, java.io.Serializable
	{

		private DrawerUserValue underlying()
		{
			return DrawerUserValue.this;
		}

		public ReadOnlyDrawerUserValue()
		{
		}

		public java.lang.Integer getRecordId()
		{
			return underlying().recordId;
		}

		public java.lang.Integer getDrawerId()
		{
			return underlying().drawerId;
		}

		public java.lang.Integer getUserId()
		{
			return underlying().userId;
		}

		public java.lang.Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}

		public java.util.Date getUpdatedDate()
		{
			// Returns the stored Date object itself, so a caller that mutates it changes the
			// underlying value.
			return underlying().updatedDate;
		}

		public java.lang.Boolean getDeleted()
		{
			return underlying().deleted;
		}

		public java.lang.Integer getDeletedBy()
		{
			return underlying().deletedBy;
		}

		public java.util.Date getDeletedDate()
		{
			return underlying().deletedDate;
		}

		public int hashCode()
		{
			// Derived from the underlying hash, so two views over equal values hash alike, in line
			// with equals below.
			return(101 * underlying().hashCode());
		}

		public boolean equals(java.lang.Object o)
		{
			if(o instanceof ReadOnlyDrawerUserValue)
			{
				return(this.equals((ReadOnlyDrawerUserValue) o));
			}
			return false;
		}

		public boolean equals(ReadOnlyDrawerUserValue that)
		{
			if( null == that ) return false;

			// Two views are equal when their enclosing values are equal under the eight-attribute
			// comparison, even when they wrap different objects.
			return(this.underlying().equals( that.underlying() ));
		}
	}

}
