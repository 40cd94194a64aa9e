package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.Collections;

/**
 * This class is a Data Transfer Object (NOT a Value Object) 
 * for a type <code>StorageValue</code>.
 */
public class StorageValue 
    extends com.valvirio.util.vo.AbstractStorageValue
    implements java.io.Serializable, Cloneable
{

    //------------------------------------------------------------------------
    // PRIVATE VARIABLES 
    //------------------------------------------------------------------------

	private Integer storageId;
	/**
	 * Each field has a HasBeenSet flag that the setters and constructors raise. Nothing in this
	 * class sets a flag back to false.
	 */
	private boolean storageIdHasBeenSet = false;

	private String MIMEType;
	private boolean MIMETypeHasBeenSet = false;

	private String MIMESubtype;
	private boolean MIMESubtypeHasBeenSet = false;

	private byte[] BLOBData;
	private boolean BLOBDataHasBeenSet = false;

	private String CLOBData;
	private boolean CLOBDataHasBeenSet = false;

	private Integer updatedBy;
	private boolean updatedByHasBeenSet = false;

	private java.util.Date updatedDate;
	private boolean updatedDateHasBeenSet = false;

	private Boolean deleted;
	private boolean deletedHasBeenSet = false;

	private Integer deletedBy;
	private boolean deletedByHasBeenSet = false;

	private java.util.Date deletedDate;
	private boolean deletedDateHasBeenSet = false;

	private Integer primaryKey;

	//------------------------------------------------------------------------
    // CONSTRUCTOR 
    //------------------------------------------------------------------------

	/**
	 * Default Constructor
	 */
	public StorageValue()
	{
		//allow empty value
	}

	/**
	* Full constructor.
	*/
	public StorageValue(
		Integer storageId,
		String MIMEType,
		String MIMESubtype,
		byte[] BLOBData,
		String CLOBData,
		Integer updatedBy,
		java.util.Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		java.util.Date deletedDate)
	{
		// Every setter raises its flag, so all fields count as set after this constructor,
		// including those passed as null.
		setStorageId(storageId);
		setMIMEType(MIMEType);
		setMIMESubtype(MIMESubtype);
		setBLOBData(BLOBData);
		setCLOBData(CLOBData);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// setStorageId has already copied storageId into primaryKey, so the two are equal at this
		// point.
		this.primaryKey = getStorageId();
	}
	
	/**
     * Copy Constructor.
     * NOTE: Copy constructor doesn't copy child collections.
     * @param otherValue -- the bean to copy from
     */
    public StorageValue(final StorageValue otherValue)
    {
		// Every flag is set to true even where the source never set that field, so the copy
		// reports all fields as set. The BLOBData array and both Date objects are shared with the
		// source rather than copied, so changing their contents affects both instances.
		this.storageId = otherValue.storageId;
		this.storageIdHasBeenSet = true;
		this.MIMEType = otherValue.MIMEType;
		this.MIMETypeHasBeenSet = true;
		this.MIMESubtype = otherValue.MIMESubtype;
		this.MIMESubtypeHasBeenSet = true;
		this.BLOBData = otherValue.BLOBData;
		this.BLOBDataHasBeenSet = true;
		this.CLOBData = otherValue.CLOBData;
		this.CLOBDataHasBeenSet = true;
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
		// primaryKey is taken from the copied storageId, not from otherValue.primaryKey.
		this.primaryKey = getStorageId();
	}

    //------------------------------------------------------------------------
    // PUBLIC METHODS
    //------------------------------------------------------------------------

	/**
	 * Return the unique identifier.
	 * @return the unique Id.
	 */
	public Integer getPrimaryKey()
	{
		return primaryKey;
	}

	/**
	 * Set the unique primaryKey
	 * @param primaryKey the new primaryKey value
	 */
	public void setPrimaryKey(final Integer primaryKey)
	{
		// Setting the key also goes through setStorageId, which marks storageIdHasBeenSet.
		// hasIdentity() therefore becomes true even when the key is null.
		this.primaryKey = primaryKey;

		// keep the storageId in step with the primary key
		setStorageId(primaryKey);
	}


	// Field storageId

	/**
	 * Get the storageId
	 * @return Integer
	 */
	public Integer getStorageId()
	{
		return this.storageId;
	}

	/**
	 * Set the storageId
	 * @param storageId The new storageId value
	 */
	public void setStorageId(final Integer storageId)
	{
		// A null storageId still marks the field as set, and it also sets primaryKey to null.
		this.storageId = storageId;
		this.storageIdHasBeenSet = true;

		// the storageId is the primary key
		primaryKey = storageId;
	}
	/**
	 * Check if the storageId has been set since construction or last reset
	 * @return true if the storageId has been set false otherwise
	 */

	public boolean storageIdHasBeenSet()
	{
		return this.storageIdHasBeenSet;
	}
	// Field MIMEType

	/**
	 * Get the MIMEType
	 * @return String
	 */
	public String getMIMEType()
	{
		return this.MIMEType;
	}

	/**
	 * Set the MIMEType
	 * @param MIMEType The new MIMEType value
	 */
	public void setMIMEType(final String MIMEType)
	{
		this.MIMEType = MIMEType;
		this.MIMETypeHasBeenSet = true;

	}
	/**
	 * Check if the MIMEType has been set since construction or last reset
	 * @return true if the MIMEType has been set false otherwise
	 */

	public boolean MIMETypeHasBeenSet()
	{
		return this.MIMETypeHasBeenSet;
	}
	// Field MIMESubtype

	/**
	 * Get the MIMESubtype
	 * @return String
	 */
	public String getMIMESubtype()
	{
		return this.MIMESubtype;
	}

	/**
	 * Set the MIMESubtype
	 * @param MIMESubtype The new MIMESubtype value
	 */
	public void setMIMESubtype(final String MIMESubtype)
	{
		this.MIMESubtype = MIMESubtype;
		this.MIMESubtypeHasBeenSet = true;

	}
	/**
	 * Check if the MIMESubtype has been set since construction or last reset
	 * @return true if the MIMESubtype has been set false otherwise
	 */

	public boolean MIMESubtypeHasBeenSet()
	{
		return this.MIMESubtypeHasBeenSet;
	}
	// Field BLOBData

	/**
	 * Get the BLOBData
	 * @return byte[]
	 */
	public byte[] getBLOBData()
	{
		return this.BLOBData;
	}

	/**
	 * Set the BLOBData
	 * @param BLOBData The new BLOBData value
	 */
	public void setBLOBData(final byte[] BLOBData)
	{
		this.BLOBData = BLOBData;
		this.BLOBDataHasBeenSet = true;

	}
	/**
	 * Check if the BLOBData has been set since construction or last reset
	 * @return true if the BLOBData has been set false otherwise
	 */

	public boolean BLOBDataHasBeenSet()
	{
		return this.BLOBDataHasBeenSet;
	}
	// Field CLOBData

	/**
	 * Get the CLOBData
	 * @return String
	 */
	public String getCLOBData()
	{
		return this.CLOBData;
	}

	/**
	 * Set the CLOBData
	 * @param CLOBData The new CLOBData value
	 */
	public void setCLOBData(final String CLOBData)
	{
		this.CLOBData = CLOBData;
		this.CLOBDataHasBeenSet = true;

	}
	/**
	 * Check if the CLOBData has been set since construction or last reset
	 * @return true if the CLOBData has been set false otherwise
	 */

	public boolean CLOBDataHasBeenSet()
	{
		return this.CLOBDataHasBeenSet;
	}
	// Field updatedBy

	/**
	 * Get the updatedBy
	 * @return Integer
	 */
	public Integer getUpdatedBy()
	{
		return this.updatedBy;
	}

	/**
	 * Set the updatedBy
	 * @param updatedBy The new updatedBy value
	 */
	public void setUpdatedBy(final Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;

	}
	/**
	 * Check if the updatedBy has been set since construction or last reset
	 * @return true if the updatedBy has been set false otherwise
	 */

	public boolean updatedByHasBeenSet()
	{
		return this.updatedByHasBeenSet;
	}
	// Field updatedDate

	/**
	 * Get the updatedDate
	 * @return java.util.Date
	 */
	public java.util.Date getUpdatedDate()
	{
		return this.updatedDate;
	}

	/**
	 * Set the updatedDate
	 * @param updatedDate The new updatedDate value
	 */
	public void setUpdatedDate(final java.util.Date updatedDate)
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;

	}
	/**
	 * Check if the updatedDate has been set since construction or last reset
	 * @return true if the updatedDate has been set false otherwise
	 */

	public boolean updatedDateHasBeenSet()
	{
		return this.updatedDateHasBeenSet;
	}
	// Field deleted

	/**
	 * Get the deleted
	 * @return Boolean
	 */
	public Boolean getDeleted()
	{
		return this.deleted;
	}

	/**
	 * Set the deleted
	 * @param deleted The new deleted value
	 */
	public void setDeleted(final Boolean deleted)
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;

	}
	/**
	 * Check if the deleted has been set since construction or last reset
	 * @return true if the deleted has been set false otherwise
	 */

	public boolean deletedHasBeenSet()
	{
		return this.deletedHasBeenSet;
	}
	// Field deletedBy

	/**
	 * Get the deletedBy
	 * @return Integer
	 */
	public Integer getDeletedBy()
	{
		return this.deletedBy;
	}

	/**
	 * Set the deletedBy
	 * @param deletedBy The new deletedBy value
	 */
	public void setDeletedBy(final Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;

	}
	/**
	 * Check if the deletedBy has been set since construction or last reset
	 * @return true if the deletedBy has been set false otherwise
	 */

	public boolean deletedByHasBeenSet()
	{
		return this.deletedByHasBeenSet;
	}
	// Field deletedDate

	/**
	 * Get the deletedDate
	 * @return java.util.Date
	 */
	public java.util.Date getDeletedDate()
	{
		return this.deletedDate;
	}

	/**
	 * Set the deletedDate
	 * @param deletedDate The new deletedDate value
	 */
	public void setDeletedDate(final java.util.Date deletedDate)
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;

	}
	/**
	 * Check if the deletedDate has been set since construction or last reset
	 * @return true if the deletedDate has been set false otherwise
	 */

	public boolean deletedDateHasBeenSet()
	{
		return this.deletedDateHasBeenSet;
	}

	
	/**
	 * Generate a rationale string representation of the value.
	 *
	 * @return a non-null, but possibly empty, string.
	 */
	public String toString()
	{
		final StringBuffer str = new StringBuffer("{");

		str.append("storageId=");
		str.append(getStorageId());
		str.append(" MIMEType=");
		str.append(getMIMEType());
		str.append(" MIMESubtype=");
		str.append(getMIMESubtype());
		str.append(" BLOBData=");
		// The array is appended as an object, so the output shows its type and identity hash, not
		// the bytes. Null fields print as null.
		str.append(getBLOBData());
		str.append(" CLOBData=");
		str.append(getCLOBData());
		str.append(" updatedBy=");
		str.append(getUpdatedBy());
		str.append(" updatedDate=");
		str.append(getUpdatedDate());
		str.append(" deleted=");
		str.append(getDeleted());
		str.append(" deletedBy=");
		str.append(getDeletedBy());
		str.append(" deletedDate=");
		str.append(getDeletedDate());
		str.append('}');
		return (str.toString());
	} // toString

	/**
	 * Return a boolean telling whether or not the persistent identity of
	 * the value has been set yet.
	 *
	 * @return a boolean indicating whether or not the value has an identity.
	 */
	protected boolean hasIdentity()
	{
		// This depends only on the flag, so an identity that was set to null still counts as
		// present.
		return this.storageIdHasBeenSet;
	}

	/**
	 * Tests to see if the argument is identical to the value.
	 *
	 * @param other is the object to be compared with the value.
	 * @return a boolean flag -- true if the objects are identical, false
	 * otherwise.
	 */
	public boolean isIdentical(final Object other)
	{

		// A null argument fails instanceof, so it gives false.
		if (!(other instanceof StorageValue))
		{
			return false;
		}
		final StorageValue that = (StorageValue) other;

		// Compare storageId
		boolean lEquals = true;
		// BLOBData is compared by reference below. Two instances holding different arrays with the
		// same bytes are therefore not identical here, yet equals reports them equal because it
		// uses Arrays.equals. primaryKey and the HasBeenSet flags take no part in the comparison.
		if (this.storageId == null )
		{
			lEquals = lEquals && (that.storageId==null);
		}
		else
		{

			lEquals = lEquals && (this.storageId.equals( that.storageId  ) );
		}


		// Compare MIMEType
		if (this.MIMEType == null )
		{
			lEquals = lEquals && (that.MIMEType==null);
		}
		else
		{

			lEquals = lEquals && (this.MIMEType.equals( that.MIMEType  ) );
		}


		// Compare MIMESubtype
		if (this.MIMESubtype == null )
		{
			lEquals = lEquals && (that.MIMESubtype==null);
		}
		else
		{

			lEquals = lEquals && (this.MIMESubtype.equals( that.MIMESubtype  ) );
		}


		// Compare BLOBData
		lEquals = lEquals && (this.BLOBData == that.BLOBData);

		// Compare CLOBData
		if (this.CLOBData == null )
		{
			lEquals = lEquals && (that.CLOBData==null);
		}
		else
		{

			lEquals = lEquals && (this.CLOBData.equals( that.CLOBData  ) );
		}


		// Compare updatedBy
		if (this.updatedBy == null )
		{
			lEquals = lEquals && (that.updatedBy==null);
		}
		else
		{

			lEquals = lEquals && (this.updatedBy.equals( that.updatedBy  ) );
		}


		// Compare updatedDate
		if (this.updatedDate == null )
		{
			lEquals = lEquals && (that.updatedDate==null);
		}
		else
		{

			lEquals = lEquals && (this.updatedDate.equals( that.updatedDate  ) );
		}


		// Compare deleted
		if (this.deleted == null )
		{
			lEquals = lEquals && (that.deleted==null);
		}
		else
		{

			lEquals = lEquals && (this.deleted.equals( that.deleted  ) );
		}


		// Compare deletedBy
		if (this.deletedBy == null )
		{
			lEquals = lEquals && (that.deletedBy==null);
		}
		else
		{

			lEquals = lEquals && (this.deletedBy.equals( that.deletedBy  ) );
		}


		// Compare deletedDate
		if (this.deletedDate == null )
		{
			lEquals = lEquals && (that.deletedDate==null);
		}
		else
		{

			lEquals = lEquals && (this.deletedDate.equals( that.deletedDate  ) );
		}


		return lEquals;
	} //isIdentical


	/**
	 * Tests whether the argument is a StorageValue with equal fields.
	 *
	 * @param other is the object to be compared with the value.
	 * @return true if the values are equal, false otherwise.
	 */
	 public boolean equals( Object other )
	 {
		 if ( !( other instanceof StorageValue ) )
		 {
			 return false;
		 }
		 // Callers holding a StorageValue reference reach the overload below directly. This one
		 // only adds the type check, and null fails instanceof.
		 return equals( (StorageValue) other );
	}
	
    public boolean equals( StorageValue that )
	{
		if ( this == that )
		{
			return true;
		}
		if ( null == that )
		{
			return false;
		}
		// The reference test covers the same object and the case where both are null. Only when it
		// fails are nulls and equals() checked.
		if ( this.storageId != that.storageId)
		{
			if ( this.storageId == null || that.storageId == null )
			{
				return false;
			}
			if ( this.storageId.equals( that.storageId ) == false )
			{
				return false;
			}
		}

		if ( this.MIMEType != that.MIMEType)
		{
			if ( this.MIMEType == null || that.MIMEType == null )
			{
				return false;
			}
			if ( this.MIMEType.equals( that.MIMEType ) == false )
			{
				return false;
			}
		}

		if ( this.MIMESubtype != that.MIMESubtype)
		{
			if ( this.MIMESubtype == null || that.MIMESubtype == null )
			{
				return false;
			}
			if ( this.MIMESubtype.equals( that.MIMESubtype ) == false )
			{
				return false;
			}
		}

		// This compares contents. Two null arrays are equal, but a null array against a non-null
		// one, even an empty one, is not.
		if ( !java.util.Arrays.equals(this.BLOBData, that.BLOBData ))
		{
			return false;
		}

		if ( this.CLOBData != that.CLOBData)
		{
			if ( this.CLOBData == null || that.CLOBData == null )
			{
				return false;
			}
			if ( this.CLOBData.equals( that.CLOBData ) == false )
			{
				return false;
			}
		}

		if ( this.updatedBy != that.updatedBy)
		{
			if ( this.updatedBy == null || that.updatedBy == null )
			{
				return false;
			}
			if ( this.updatedBy.equals( that.updatedBy ) == false )
			{
				return false;
			}
		}

		if ( this.updatedDate != that.updatedDate)
		{
			if ( this.updatedDate == null || that.updatedDate == null )
			{
				return false;
			}
			if ( this.updatedDate.equals( that.updatedDate ) == false )
			{
				return false;
			}
		}

		if ( this.deleted != that.deleted)
		{
			if ( this.deleted == null || that.deleted == null )
			{
				return false;
			}
			if ( this.deleted.equals( that.deleted ) == false )
			{
				return false;
			}
		}

		if ( this.deletedBy != that.deletedBy)
		{
			if ( this.deletedBy == null || that.deletedBy == null )
			{
				return false;
			}
			if ( this.deletedBy.equals( that.deletedBy ) == false )
			{
				return false;
			}
		}

		if ( this.deletedDate != that.deletedDate)
		{
			if ( this.deletedDate == null || that.deletedDate == null )
			{
				return false;
			}
			if ( this.deletedDate.equals( that.deletedDate ) == false )
			{
				return false;
			}
		}

		return true;
    }
    
    /**
	 * Creates and returns a copy of this object.
	 *
	 * @return   a clone of this instance.
	 * @exception  CloneNotSupportedException  if the object's class does not support the <code>Cloneable</code> interface. Subclasses that override the <code>clone</code> method can also throw this exception to indicate that an instance cannot be cloned.
	 * @see java.lang.Cloneable
	 */
	public Object clone() throws CloneNotSupportedException
	{
		// The copy is whatever super.clone() returns, and nothing is copied further here. The
		// BLOBData array and the Date objects are shared between the two instances.
		final StorageValue other = (StorageValue) super.clone();
		return other;
	}

	/**
	* Returns a read-only view of this value.
	*/
	public ReadOnlyStorageValue getReadOnlyStorageValue()
	{
        // A new view is made on each call. It reads the fields of this instance directly, so later
        // changes here show through it, and its getBLOBData returns the same array.
        return new ReadOnlyStorageValue();
    }
	

    /** 
	 * Generate the hashCode value for this value object.
	 *
	 * @return an int value representing the object to the accuracy possible.
	 */
	public int hashCode()
	{
		// This uses the same fields as equals(StorageValue), and BLOBData by content, so equal
		// values hash alike. Every field can change after construction, so a value whose fields
		// change while it is held in a hash-based collection can no longer be found there. The int
		// arithmetic wraps on overflow.
		int result = 17;
		result = 37 * result + ( this.storageId != null ? this.storageId.hashCode() : 0 );
		result = 37 * result + ( this.MIMEType != null ? this.MIMEType.hashCode() : 0 );
		result = 37 * result + ( this.MIMESubtype != null ? this.MIMESubtype.hashCode() : 0 );
		if ( this.BLOBData != null )
		{
			// Each byte is widened to long with its sign, so l ^ (l >>> 32) gives the byte itself
			// when it is zero or positive and -b - 1 when negative. For example, 5 contributes 5,
			// -1 contributes 0 and -128 contributes 127. A null array and an empty array both
			// contribute nothing.
			for ( int i = 0; i < this.BLOBData.length; i++ )
			{
				final long l = this.BLOBData[ i ];
				result = 37 * result + (int)(l ^ (l >>> 32) );
			}
		}
		result = 37 * result + ( this.CLOBData != null ? this.CLOBData.hashCode() : 0 );
		result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
		result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
		result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
		result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
		result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
		return result;
	}
	
	//-- Collection Wrapping Methods ------------------------------------------
    // (Synchronized and read-only views of collections)
    //-------------------------------------------------------------------------
	
	private static java.util.Collection wrapCollection(java.util.Collection input)
	{
		return Collections.synchronizedCollection(input);
	}

	private static java.util.Set wrapCollection(java.util.Set input)
	{
		return Collections.synchronizedSet(input);
	}

	private static java.util.Collection wrapReadOnly(java.util.Collection input)
	{
		return Collections.unmodifiableCollection(input);
	}

	private static java.util.Set wrapReadOnly(java.util.Set input)
	{
		return Collections.unmodifiableSet(input);
	}

	//------------------------------------------------------------------------
    // INNER CLASSES 
    //------------------------------------------------------------------------
	
	
	/**
	* Inner Class that provides Read-Only access to Storage value objects.
	*/
	private final class ReadOnlyStorageValue implements Cloneable,Serializable
	{
		private StorageValue underlying()
		{
			return StorageValue.this;
		}

    	public java.lang.Integer getStorageId()
				{
					return underlying().storageId;
				}
    	public java.lang.String getMIMEType()
				{
					return underlying().MIMEType;
				}
    	public java.lang.String getMIMESubtype()
				{
					return underlying().MIMESubtype;
				}
    	public byte[] getBLOBData()
				{
					return underlying().BLOBData;
				}
    	public java.lang.String getCLOBData()
				{
					return underlying().CLOBData;
				}
    	public java.lang.Integer getUpdatedBy()
				{
					return underlying().updatedBy;
				}
    	public java.util.Date getUpdatedDate()
				{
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

		/**
		* @see com.valvirio.util.vo.StorageValue#hashCode()
		*/
		public int hashCode()
		{
			// The hash is scaled by 101 so a view does not hash the same as the value it wraps. A
			// view equals only other views and is never equal to a StorageValue.
			return 101 * underlying().hashCode();
		}

		/**
		* @see com.valvirio.util.vo.StorageValue#equals(Object)
		*/
		public boolean equals( Object o )
		{
			if ( o instanceof ReadOnlyStorageValue  )
			{
				return equals( (ReadOnlyStorageValue) o );
			}
			return false;
		}

		/**
		* @see com.valvirio.util.vo.StorageValue#equals(StorageValue)
		*/
		public boolean equals( ReadOnlyStorageValue that )
		{
			if ( null == that )
			{
				return false;
			}
			// Two views are equal when their underlying values are equal, which includes two views
			// of the same instance.
			return underlying().equals( that.underlying() );
		}
	} //end of Inner Class ReadOnlyStorageValue
}
