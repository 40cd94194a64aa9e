/*
 * Holds one stored credit document as a transferable value: MIME type and subtype, a binary or
 * character payload, and audit fields for updates and deletion. Each setter stores its value and
 * raises a matching HasBeenSet flag, so callers can tell a field set explicitly to null from one
 * never touched. The setters and constructors keep storageId and primaryKey equal. equals and
 * hashCode treat BLOBData by content, while isIdentical compares it by array reference.
 * getReadOnlyCreditStorageValue hands out a getter-only view backed by this same instance.
 */
package com.valvirio.creditreport.vo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CreditStorageValue
	extends AbstractCreditStorageValue
	implements Serializable, Cloneable
{
	/**
	 * Each data field is paired with a HasBeenSet flag that starts false and becomes true on any
	 * setter call, even one passing null.
	 */
	private Integer storageId;
	private boolean storageIdHasBeenSet = false;
	private String MIMEType;
	private boolean MIMETypeHasBeenSet = false;
	private String MIMESubtype;
	private boolean MIMESubtypeHasBeenSet = false;
	private byte[] BLOBData;
	/**
	 * Binary payload; null and a zero-length array are unequal under equals but produce the same
	 * hash.
	 */
	private boolean BLOBDataHasBeenSet = false;
	private String CLOBData;
	private boolean CLOBDataHasBeenSet = false;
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
     * Kept in step with storageId.
     */
    private Integer primaryKey;

	public CreditStorageValue()
	{
	}

	/**
	 * Routes every argument through its setter, so all ten HasBeenSet flags end true and
	 * primaryKey equals storageId, even when arguments are null.
	 */
	public CreditStorageValue(
		Integer storageId,
		String MIMEType,
		String MIMESubtype,
		byte[] BLOBData,
		String CLOBData,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate)
	{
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
        // setStorageId has already set primaryKey, so this assignment reads the same value back.
        primaryKey = getStorageId();
	}

	/**
	 * Copies fields directly rather than through setters and marks every flag true, whatever the
	 * source's flags were; BLOBData and the Date objects are shared with the source, not
	 * duplicated.
	 */
	public CreditStorageValue(CreditStorageValue otherValue)
	{
		storageId = otherValue.storageId;
		storageIdHasBeenSet = true;
		MIMEType = otherValue.MIMEType;
		MIMETypeHasBeenSet = true;
		MIMESubtype = otherValue.MIMESubtype;
		MIMESubtypeHasBeenSet = true;
		BLOBData = otherValue.BLOBData;
		BLOBDataHasBeenSet = true;
		CLOBData = otherValue.CLOBData;
		CLOBDataHasBeenSet = true;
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
        // primaryKey is taken from the copied storageId, not from the source's primaryKey field.
        primaryKey = getStorageId();
	}

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Also sets storageId and its flag, so setPrimaryKey(5) leaves getStorageId() returning 5 and
     * hasIdentity() true.
     */
    public void setPrimaryKey( Integer primaryKey )
    {
        this.primaryKey = primaryKey;
        setStorageId( primaryKey );
    }

	public Integer getStorageId()
	{
		return storageId;
	}

	/**
	 * Writes primaryKey too, which is the other half of keeping the two keys equal.
	 */
	public void setStorageId(Integer storageId)
	{
		this.storageId = storageId;
		this.storageIdHasBeenSet = true;
        this.primaryKey = storageId;
	}

	public boolean storageIdHasBeenSet()
	{
		return storageIdHasBeenSet;
	}

	public String getMIMEType()
	{
		return MIMEType;
	}

	public void setMIMEType(String MIMEType)
	{
		this.MIMEType = MIMEType;
		this.MIMETypeHasBeenSet = true;
	}

	public boolean MIMETypeHasBeenSet()
	{
		return MIMETypeHasBeenSet;
	}

	public String getMIMESubtype()
	{
		return MIMESubtype;
	}

	public void setMIMESubtype(String MIMESubtype)
	{
		this.MIMESubtype = MIMESubtype;
		this.MIMESubtypeHasBeenSet = true;
	}

	public boolean MIMESubtypeHasBeenSet()
	{
		return MIMESubtypeHasBeenSet;
	}

	public byte[] getBLOBData()
	{
		return BLOBData;
	}

	public void setBLOBData(byte[] BLOBData)
	{
		this.BLOBData = BLOBData;
		this.BLOBDataHasBeenSet = true;
	}

	public boolean BLOBDataHasBeenSet()
	{
		return BLOBDataHasBeenSet;
	}

	public String getCLOBData()
	{
		return CLOBData;
	}

	public void setCLOBData(String CLOBData)
	{
		this.CLOBData = CLOBData;
		this.CLOBDataHasBeenSet = true;
	}

	public boolean CLOBDataHasBeenSet()
	{
		return CLOBDataHasBeenSet;
	}

	public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate()
	{
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted()
	{
		return deleted;
	}

	public void setDeleted(Boolean deleted)
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy()
	{
		return deletedBy;
	}

	public void setDeletedBy(Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate()
	{
		return deletedDate;
	}

	public void setDeletedDate(Date deletedDate)
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	/**
	 * BLOBData is appended through the array's default toString, which shows its type and identity
	 * hash rather than the bytes.
	 */
	public String toString()
	{
		StringBuffer str = new StringBuffer("{");
		str.append(
			"storageId="
				+ getStorageId()
				+ " MIMEType="
				+ getMIMEType()
				+ " MIMESubtype="
				+ getMIMESubtype()
				+ " BLOBData="
				+ getBLOBData()
				+ " CLOBData="
				+ getCLOBData()
				+ " updatedBy="
				+ getUpdatedBy()
				+ " updatedDate="
				+ getUpdatedDate()
				+ " deleted="
				+ getDeleted()
				+ " deletedBy="
				+ getDeletedBy()
				+ " deletedDate="
				+ getDeletedDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * True after any path that assigns storageId (setStorageId, setPrimaryKey or either populating
	 * constructor), even if the value assigned was null.
	 */
	protected boolean hasIdentity()
	{
		return storageIdHasBeenSet;
	}

	/**
	 * Compares every field null-safely but compares BLOBData by reference, so two values holding
	 * equal bytes in separate arrays are not identical here, even though equals returns true for
	 * them.
	 */
	public boolean isIdentical(Object other)
	{
		if (other instanceof CreditStorageValue)
		{
			CreditStorageValue that = (CreditStorageValue) other;
			boolean lEquals = true;
			if (this.storageId == null)
			{
				lEquals = lEquals && (that.storageId == null);
			}
			else
			{
				lEquals = lEquals && this.storageId.equals(that.storageId);
			}
			if (this.MIMEType == null)
			{
				lEquals = lEquals && (that.MIMEType == null);
			}
			else
			{
				lEquals = lEquals && this.MIMEType.equals(that.MIMEType);
			}
			if (this.MIMESubtype == null)
			{
				lEquals = lEquals && (that.MIMESubtype == null);
			}
			else
			{
				lEquals = lEquals && this.MIMESubtype.equals(that.MIMESubtype);
			}
			// Reference comparison: only the same array, or both null, passes.
			lEquals = lEquals && (this.BLOBData == that.BLOBData);
			if (this.CLOBData == null)
			{
				lEquals = lEquals && (that.CLOBData == null);
			}
			else
			{
				lEquals = lEquals && this.CLOBData.equals(that.CLOBData);
			}
			if (this.updatedBy == null)
			{
				lEquals = lEquals && (that.updatedBy == null);
			}
			else
			{
				lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
			}
			if (this.updatedDate == null)
			{
				lEquals = lEquals && (that.updatedDate == null);
			}
			else
			{
				lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
			}
			if (this.deleted == null)
			{
				lEquals = lEquals && (that.deleted == null);
			}
			else
			{
				lEquals = lEquals && this.deleted.equals(that.deleted);
			}
			if (this.deletedBy == null)
			{
				lEquals = lEquals && (that.deletedBy == null);
			}
			else
			{
				lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
			}
			if (this.deletedDate == null)
			{
				lEquals = lEquals && (that.deletedDate == null);
			}
			else
			{
				lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
			}
			// Every field is checked even after a mismatch, because lEquals only accumulates.
			return lEquals;
		}
		return false;
	}

	/**
	 * A null argument fails instanceof and returns false; any other CreditStorageValue is
	 * dispatched to the typed overload below.
	 */
	public boolean equals(Object other)
	{
		if (!(other instanceof CreditStorageValue))
			return false;
		return this.equals((CreditStorageValue) other);
	}

    /**
     * Compares all fields; BLOBData is compared by content.
     */
	public boolean equals(CreditStorageValue that)
	{
        // The identity check returns true before any field is read.
        if ( this == that )
        {
            return true;
        }
        if ( null == that )
        {
            return false;
        }
        // Each field check follows one pattern: the same reference or both null passes, exactly
        // one null fails, and otherwise the values' equals decides.
        if ( this.storageId != that.storageId )
        {
            if ( this.storageId == null || that.storageId == null )
            {
                return false;
            }
            if ( !this.storageId.equals( that.storageId ) )
            {
                return false;
            }
        }
        if ( this.MIMEType != that.MIMEType )
        {
            if ( this.MIMEType == null || that.MIMEType == null )
            {
                return false;
            }
            if ( !this.MIMEType.equals( that.MIMEType ) )
            {
                return false;
            }
        }
        if ( this.MIMESubtype != that.MIMESubtype )
        {
            if ( this.MIMESubtype == null || that.MIMESubtype == null )
            {
                return false;
            }
            if ( !this.MIMESubtype.equals( that.MIMESubtype ) )
            {
                return false;
            }
        }
		// Arrays.equals treats two null arrays as equal and treats a null array against an empty
		// one as unequal.
		if (!(Arrays.equals(this.BLOBData, that.BLOBData)))
			return false;
        if ( this.CLOBData != that.CLOBData )
        {
            if ( this.CLOBData == null || that.CLOBData == null )
            {
                return false;
            }
            if ( !this.CLOBData.equals( that.CLOBData ) )
            {
                return false;
            }
        }
        if ( this.updatedBy != that.updatedBy )
        {
            if ( this.updatedBy == null || that.updatedBy == null )
            {
                return false;
            }
            if ( !this.updatedBy.equals( that.updatedBy ) )
            {
                return false;
            }
        }
        if ( this.updatedDate != that.updatedDate )
        {
            if ( this.updatedDate == null || that.updatedDate == null )
            {
                return false;
            }
            if ( !this.updatedDate.equals( that.updatedDate ) )
            {
                return false;
            }
        }
        if ( this.deleted != that.deleted )
        {
            if ( this.deleted == null || that.deleted == null )
            {
                return false;
            }
            if ( !this.deleted.equals( that.deleted ) )
            {
                return false;
            }
        }
        if ( this.deletedBy != that.deletedBy )
        {
            if ( this.deletedBy == null || that.deletedBy == null )
            {
                return false;
            }
            if ( !this.deletedBy.equals( that.deletedBy ) )
            {
                return false;
            }
        }
        if ( this.deletedDate != that.deletedDate )
        {
            if ( this.deletedDate == null || that.deletedDate == null )
            {
                return false;
            }
            if ( !this.deletedDate.equals( that.deletedDate ) )
            {
                return false;
            }
        }
        return true;
	}

	/**
	 * Returns what the superclass clone produces, cast to this type; no field here is duplicated,
	 * including the BLOBData array.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		CreditStorageValue other = (CreditStorageValue) super.clone();
		return other;
	}

	/**
	 * Each call creates a new view over this same instance, so later setter calls are visible
	 * through it.
	 */
	public ReadOnlyCreditStorageValue getReadOnlyCreditStorageValue()
	{
		return new ReadOnlyCreditStorageValue();
	}

	/**
	 * Standard 17/37 accumulation over the same fields that equals uses, so equal values hash
	 * equally; a null field adds 0 after the multiply.
	 */
	public int hashCode()
	{
		int result = 17;

		result = 37 * result + ((this.storageId != null) ? this.storageId.hashCode() : 0);
		result = 37 * result + ((this.MIMEType != null) ? this.MIMEType.hashCode() : 0);
		result = 37 * result + ((this.MIMESubtype != null) ? this.MIMESubtype.hashCode() : 0);
		// Each byte is widened to long and folded in; a null or empty array adds no step at all,
		// so both give the same hash.
		if (this.BLOBData != null)
		{
			for (int i = 0; i < this.BLOBData.length; i++)
			{
				long l = this.BLOBData[i];
				// A non-negative byte contributes itself, so 5 gives 5; for a negative byte the
				// high half cancels, so -1 gives 0 and -2 gives 1.
				result = 37 * result + (int) (l ^ (l >>> 32));
			}
		}
		result = 37 * result + ((this.CLOBData != null) ? this.CLOBData.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}

	private static Collection wrapCollection(Collection input)
	{
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly(Collection input)
	{
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input)
	{
		return Collections.unmodifiableSet(input);
	}

	/**
	 * Getter-only view with no setters; every getter reads the enclosing instance's current field
	 * value and returns the same array and Date objects it holds.
	 */
	private final class ReadOnlyCreditStorageValue implements Cloneable, Serializable
	{
		private CreditStorageValue underlying()
		{
			// The qualified this gives the enclosing CreditStorageValue that the view reads from.
			return CreditStorageValue.this;
		}

		public Integer getStorageId()
		{
			return underlying().storageId;
		}

		public String getMIMEType()
		{
			return underlying().MIMEType;
		}

		public String getMIMESubtype()
		{
			return underlying().MIMESubtype;
		}

		public byte[] getBLOBData()
		{
			return underlying().BLOBData;
		}

		public String getCLOBData()
		{
			return underlying().CLOBData;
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

		/**
		 * Multiplied by 101 so a view hashes differently from its underlying value while still
		 * agreeing with the view's own equals.
		 */
		public int hashCode()
		{
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			// Anything other than a view is unequal, including a CreditStorageValue itself.
			if (o instanceof ReadOnlyCreditStorageValue)
			{
				return this.equals((ReadOnlyCreditStorageValue) o);
			}
			return false;
		}

		/**
		 * Two views are equal when their underlying values are equal under the typed equals, which
		 * compares BLOBData by content.
		 */
		public boolean equals(ReadOnlyCreditStorageValue that)
		{
			if (null == that)
				return false;

			return this.underlying().equals(that.underlying());
		}
	}

}
