/*
 * Holds one toll free call delivery record as a mutable value object: an item code, a record id,
 * who and when it was updated, and its deletion flag, user and date. Each setter stores a field
 * and raises its HasBeenSet flag. setRecordId and setPrimaryKey keep primaryKey equal to recordId.
 * equals, isIdentical and hashCode compare and hash the seven data fields, starting with itemCode,
 * and leave out the flags and primaryKey. A nested read-only view exposes the live fields of its
 * enclosing instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * VO object for a toll free call delivery.
 */
public class CallDeliveryTollFreeValue
    extends AbstractCallDeliveryTollFreeValue
    implements Serializable, Cloneable
{
    /**
     * Listed first among the fields, so it is the first field compared in equals and the first
     * folded into hashCode.
     */
    private String  itemCode;

    /** primary-key */
    private Integer recordId;

    private Integer updatedBy;

    private Date    updatedDate;

    /**
     * Null, TRUE and FALSE are three distinct states under equals and isIdentical.
     */
    private Boolean deleted;

    private Integer deletedBy;

    private Date    deletedDate;


    /** Default constructor */
    public CallDeliveryTollFreeValue()
    {
        // All seven flags stay false and primaryKey stays null until a setter runs.
        super();
    }

    /** Constructor taking another instance as source */
    public CallDeliveryTollFreeValue(
        final CallDeliveryTollFreeValue otherValue
    )
    {
        // Direct field copies mark every flag true regardless of the source's own flags, so unset
        // fields in the source become set-to-null here.
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;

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

		// Required because setRecordId, the usual place where primaryKey follows recordId, is
		// bypassed by the direct copy above.
		this.primaryKey = this.getRecordId();

    }

    /**
     * Runs every setter, so all seven flags end up true whatever the argument values, nulls
     * included.
     */
    public CallDeliveryTollFreeValue(
        final String  itemCode,
        final Integer recordId,
        final Integer updatedBy,
        final Date    updatedDate,
        final Boolean deleted,
        final Integer deletedBy,
        final Date    deletedDate
    )
    {
        super();
    setItemCode(itemCode);
    setRecordId(recordId);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
	this.primaryKey = this.getRecordId();
    }

	/**
	 * Mirrors recordId. It is written by setRecordId and setPrimaryKey and plays no part in
	 * equality or hashing.
	 */
	private Integer primaryKey;

	public Integer getPrimaryKey()
	{
		return primaryKey;
	}
	
	public void setPrimaryKey(Integer primaryKey)
	{
		// The following setRecordId call writes primaryKey again and marks recordId as set, which
		// is what makes hasIdentity() true.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}	
    public String getItemCode()
    {
        return itemCode;
    }

    public void setItemCode(
        final String itemCode
    )
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    private boolean itemCodeHasBeenSet = false;

    public boolean itemCodeHasBeenSet()
    {
        return this.itemCodeHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    public void setRecordId(
        final Integer recordId
    )
    {
        this.recordId = recordId;
        // Set even for a null id; hasIdentity() reads only this flag.
        this.recordIdHasBeenSet = true;
		// Without this line, getPrimaryKey() would go stale after a direct id change.
		this.primaryKey = recordId;
    }

    private boolean recordIdHasBeenSet = false;

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(
        final Integer updatedBy
    )
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    private boolean updatedByHasBeenSet = false;

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(
        final Date updatedDate
    )
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    private boolean updatedDateHasBeenSet = false;

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(
        final Boolean deleted
    )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    private boolean deletedHasBeenSet = false;

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(
        final Integer deletedBy
    )
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    private boolean deletedByHasBeenSet = false;

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(
        final Date deletedDate
    )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    private boolean deletedDateHasBeenSet = false;

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }





    public String toString()
    {
        final StringBuffer str = new StringBuffer("{");
        // Null fields appear as "null" in the output, because that is how string concatenation
        // renders them.
        str.append("itemCode=" + getItemCode() + ' ' + "recordId=" + getRecordId() + ' ' + "updatedBy=" + getUpdatedBy() + ' ' + "updatedDate=" + getUpdatedDate() + ' ' + "deleted=" + getDeleted() + ' ' + "deletedBy=" + getDeletedBy() + ' ' + "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Does this instance have an identity assigned?
     * 
     * @return true if it has
     */
    protected boolean hasIdentity()
    {
        // Reports whether setRecordId has ever been called, whatever value it was given.
        return recordIdHasBeenSet;
    }

    /**
     * Are all the fields equal?
     * 
     * @param other
     * @return true if they are
     */
    public boolean isIdentical(final Object other)
    {
        // Walks all seven fields without stopping early and treats null-to-null as a match. The
        // answer is the same as equals(CallDeliveryTollFreeValue), and any non-matching type, or
        // null, gives false.
        if(other instanceof CallDeliveryTollFreeValue)
        {
            final CallDeliveryTollFreeValue that = (CallDeliveryTollFreeValue)other;
            boolean lEquals = true;
    
            if( this.itemCode == null )
            {
                lEquals = lEquals && that.itemCode == null;
            }
            else
            {
                lEquals = lEquals && this.itemCode.equals( that.itemCode );
            }
            if( this.recordId == null )
            {
                lEquals = lEquals && that.recordId == null;
            }
            else
            {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if( this.updatedBy == null )
            {
                lEquals = lEquals && that.updatedBy == null;
            }
            else
            {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if( this.updatedDate == null )
            {
                lEquals = lEquals && that.updatedDate == null;
            }
            else
            {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if( this.deleted == null )
            {
                lEquals = lEquals && that.deleted == null;
            }
            else
            {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if( this.deletedBy == null )
            {
                lEquals = lEquals && that.deletedBy == null;
            }
            else
            {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if( this.deletedDate == null )
            {
                lEquals = lEquals && that.deletedDate == null;
            }
            else
            {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
            return lEquals;
        }
        else
        {
            return false;
        }
    }

    /**
     * Are all the values equal?
     * 
     * @param other
     * @return true if they are
     */
    public boolean equals(final Object other)
    {
        // Filters out null and other classes before the typed comparison.
        if(!(other instanceof CallDeliveryTollFreeValue)) return false;
        return this.equals( (CallDeliveryTollFreeValue) other );
    }

    /**
     * Are all the values equal?
     * 
     * @param other
     * @return true if they are
     */
    public boolean equals(final CallDeliveryTollFreeValue that)
    {
        if(this == that)
        {
            return true;
        }
        if(null == that)
        {
            return false;
        }
        // The same reference, or both null, skips a field. A single null side fails at once.
        // Otherwise equals decides, so two distinct Date objects holding the same instant match.
        if(this.itemCode != that.itemCode)
        {
            if(this.itemCode == null || that.itemCode == null) return false;
            if(!this.itemCode.equals(that.itemCode)) return false;
        }

        if(this.recordId != that.recordId)
        {
            if(this.recordId == null || that.recordId == null) return false;
            if(!this.recordId.equals(that.recordId)) return false;
        }


        if(this.updatedBy != that.updatedBy)
        {
            if(this.updatedBy == null || that.updatedBy == null) return false;
            if(!this.updatedBy.equals(that.updatedBy)) return false;
        }


        if(this.updatedDate != that.updatedDate)
        {
            if(this.updatedDate == null || that.updatedDate == null) return false;
            if(!this.updatedDate.equals(that.updatedDate)) return false;
        }


        if(this.deleted != that.deleted)
        {
            if(this.deleted == null || that.deleted == null) return false;
            if(!this.deleted.equals(that.deleted)) return false;
        }


        if(this.deletedBy != that.deletedBy)
        {
            if(this.deletedBy == null || that.deletedBy == null) return false;
            if(!this.deletedBy.equals(that.deletedBy)) return false;
        }


        if(this.deletedDate != that.deletedDate)
        {
            if(this.deletedDate == null || that.deletedDate == null) return false;
            if(!this.deletedDate.equals(that.deletedDate)) return false;
        }


        return true;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // The result is exactly what the superclass's clone returns; this method copies no field
        // of its own.
        final CallDeliveryTollFreeValue other = (CallDeliveryTollFreeValue)super.clone();
        return other;
    }

    /**
     * 
     * @return a read only version of this value
     */
    public ReadOnlyCallDeliveryTollFreeValue getReadOnlyCallDeliveryTollFreeValue()
    {
        // The view wraps this instance rather than a snapshot, so setter calls made after this
        // point are visible through it.
        return new ReadOnlyCallDeliveryTollFreeValue();
    }

    public int hashCode()
    {
        // Uses the seed 17 and multiplier 37 over the same seven fields as equals, with 0 for
        // null. An itemCode whose hash is 3 gives 37*17+3 = 632 after the first step.
        int result = 17;

        result = 37*result + (this.itemCode != null ? this.itemCode.hashCode() : 0);

        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);

        result = 37*result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);

        result = 37*result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);

        result = 37*result + (this.deleted != null ? this.deleted.hashCode() : 0);

        result = 37*result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);

        result = 37*result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    private static Collection wrapCollection(final Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(final Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(final Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(final Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Default read only version of CallDeliveryTollFree
     */
    private final class ReadOnlyCallDeliveryTollFreeValue
        implements Cloneable, Serializable
    {
        private CallDeliveryTollFreeValue underlying()
        {
            // Every accessor in the view goes through this reference to the enclosing instance.
            return CallDeliveryTollFreeValue.this;
        }

        public String getItemCode()
        {
            return underlying().itemCode;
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
            // The outer hash times 101, so views of equal values hash alike.
            return 101*underlying().hashCode();
        }

        public boolean equals(final Object o)
        {
            if(o instanceof ReadOnlyCallDeliveryTollFreeValue)
            {
                return this.equals( (ReadOnlyCallDeliveryTollFreeValue) o);
            }
            else
            {
                return false;
            }
        }

        public boolean equals(final ReadOnlyCallDeliveryTollFreeValue that)
        {
            if(null == that)
            {
                return false;
            }
            // Delegates to the outer equals(CallDeliveryTollFreeValue), so views compare by the
            // current field values of the values they wrap.
            return this.underlying().equals(that.underlying());
        }
    }
}
