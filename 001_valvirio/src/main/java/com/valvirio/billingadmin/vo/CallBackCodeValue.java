/*
 * Holds one call back code record as a mutable value object: its record id, code text,
 * description, who and when it was updated, and its deletion flag, user and date. Every setter
 * writes its field and also raises a matching HasBeenSet flag, so a caller can tell a field never
 * assigned from one assigned null. setRecordId mirrors the id into primaryKey, and setPrimaryKey
 * writes back through setRecordId, so the two stay equal. equals, isIdentical and hashCode all
 * work over the same eight data fields and ignore the flags and primaryKey. The nested read-only
 * view reads this instance's live fields and takes its equality from it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * VO object for a call back code.
 */
public class CallBackCodeValue
    extends AbstractCallBackCodeValue
    implements Serializable, Cloneable
{
    /** primary-key */
    private Integer recordId;

    private String  callBackCode;

    private String  description;

    private Integer updatedBy;

    private Date    updatedDate;

    /**
     * A Boolean with three states: null, TRUE and FALSE are each distinct under equals, so a
     * record with deleted unset never equals one with deleted set to FALSE.
     */
    private Boolean deleted;

    private Integer deletedBy;

    private Date    deletedDate;


    /** Default constructor */
    public CallBackCodeValue()
    {
        // Leaves every HasBeenSet flag false and primaryKey null, so hasIdentity() reports false
        // until setRecordId or setPrimaryKey is called.
        super();
    }

    /** Constructor taking another instance as source */
    public CallBackCodeValue(
        final CallBackCodeValue otherValue
    )
    {
        // Copies the fields directly rather than through the setters. Each flag is therefore
        // forced to true even where the source had never set that field, so a copy of an empty
        // instance reports every field as set, with null values.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.callBackCode = otherValue.callBackCode;
        this.callBackCodeHasBeenSet = true;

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

		// Needed because the direct field copies above skip setRecordId, which is what normally
		// keeps primaryKey in step with recordId.
		this.primaryKey = this.getRecordId();

    }

    /**
     * Goes through the setters, so every HasBeenSet flag ends up true even for null arguments. For
     * example, passing a null recordId still makes hasIdentity() return true.
     */
    public CallBackCodeValue(
        final Integer recordId,
        final String  callBackCode,
        final String  description,
        final Integer updatedBy,
        final Date    updatedDate,
        final Boolean deleted,
        final Integer deletedBy,
        final Date    deletedDate
    )
    {
        super();
    setRecordId(recordId);
    setCallBackCode(callBackCode);
    setDescription(description);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
	// Repeats what setRecordId has already done; primaryKey already equals recordId at this point.
	this.primaryKey = this.getRecordId();
    }

	/**
	 * Holds the same value as recordId. Both setRecordId and setPrimaryKey write it, and equals
	 * and hashCode never read it.
	 */
	private Integer primaryKey;

	public Integer getPrimaryKey()
	{
		return primaryKey;
	}
	
	public void setPrimaryKey(Integer primaryKey)
	{
		// The call below sets primaryKey a second time and also marks recordId as set. Setting a
		// key of 7 therefore leaves getRecordId() at 7 and hasIdentity() true.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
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
        // Raised even when the id is null; only this flag decides hasIdentity().
        this.recordIdHasBeenSet = true;
		// Keeps getPrimaryKey() in step with every change to recordId made through this setter.
		this.primaryKey = recordId;
    }

    private boolean recordIdHasBeenSet = false;

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public String getCallBackCode()
    {
        return callBackCode;
    }

    public void setCallBackCode(
        final String callBackCode
    )
    {
        this.callBackCode = callBackCode;
        // Each setter follows the same pattern: it stores the value and then raises the field's
        // flag. Nothing ever resets a flag to false.
        this.callBackCodeHasBeenSet = true;
    }

    private boolean callBackCodeHasBeenSet = false;

    public boolean callBackCodeHasBeenSet()
    {
        return this.callBackCodeHasBeenSet;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(
        final String description
    )
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    private boolean descriptionHasBeenSet = false;

    public boolean descriptionHasBeenSet()
    {
        return this.descriptionHasBeenSet;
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
        // String concatenation prints null fields as "null", so an empty instance yields text like
        // "{recordId=null callBackCode=null ... deletedDate=null}".
        str.append("recordId=" + getRecordId() + ' ' + "callBackCode=" + getCallBackCode() + ' ' + "description=" + getDescription() + ' ' + "updatedBy=" + getUpdatedBy() + ' ' + "updatedDate=" + getUpdatedDate() + ' ' + "deleted=" + getDeleted() + ' ' + "deletedBy=" + getDeletedBy() + ' ' + "deletedDate=" + getDeletedDate());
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
        // Tests whether setRecordId has ever run, not whether the id is non-null.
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
        // Gives the same result as equals(CallBackCodeValue) for the same fields. The difference
        // is that it visits every field instead of returning at the first mismatch, and it returns
        // false for any object that is not a CallBackCodeValue, including null.
        if(other instanceof CallBackCodeValue)
        {
            final CallBackCodeValue that = (CallBackCodeValue)other;
            boolean lEquals = true;
    
            // Two nulls count as equal; otherwise the non-null side's equals decides.
            if( this.recordId == null )
            {
                lEquals = lEquals && that.recordId == null;
            }
            else
            {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if( this.callBackCode == null )
            {
                lEquals = lEquals && that.callBackCode == null;
            }
            else
            {
                lEquals = lEquals && this.callBackCode.equals( that.callBackCode );
            }
            if( this.description == null )
            {
                lEquals = lEquals && that.description == null;
            }
            else
            {
                lEquals = lEquals && this.description.equals( that.description );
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
        // Turns away null and other types, then hands off to the typed overload below, which does
        // the field-by-field work.
        if(!(other instanceof CallBackCodeValue)) return false;
        return this.equals( (CallBackCodeValue) other );
    }

    /**
     * Are all the values equal?
     * 
     * @param other
     * @return true if they are
     */
    public boolean equals(final CallBackCodeValue that)
    {
        // The identity test is a fast path. Each field test below uses the same idea: the same
        // reference, or both null, skips the field.
        if(this == that)
        {
            return true;
        }
        if(null == that)
        {
            return false;
        }
        // When the references differ, one null side means unequal; otherwise value equality
        // decides. For example, two distinct Integer objects both holding 5 fall through to equals
        // and match.
        if(this.recordId != that.recordId)
        {
            if(this.recordId == null || that.recordId == null) return false;
            if(!this.recordId.equals(that.recordId)) return false;
        }

        if(this.callBackCode != that.callBackCode)
        {
            if(this.callBackCode == null || that.callBackCode == null) return false;
            if(!this.callBackCode.equals(that.callBackCode)) return false;
        }


        if(this.description != that.description)
        {
            if(this.description == null || that.description == null) return false;
            if(!this.description.equals(that.description)) return false;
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
        // Returns whatever the superclass's clone produces, cast to this type. No field is copied
        // separately here.
        final CallBackCodeValue other = (CallBackCodeValue)super.clone();
        return other;
    }

    /**
     * 
     * @return a read only version of this value
     */
    public ReadOnlyCallBackCodeValue getReadOnlyCallBackCodeValue()
    {
        // Each call makes a new view bound to this instance, so later changes through the setters
        // show through the view.
        return new ReadOnlyCallBackCodeValue();
    }

    public int hashCode()
    {
        // Hashes the same eight fields that equals compares, in the same order, so equal values
        // get equal hashes. Each step multiplies by 37 and adds the field's hash, or 0 for null.
        // With recordId 5, the first step gives 37*17+5 = 634.
        int result = 17;

        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);

        result = 37*result + (this.callBackCode != null ? this.callBackCode.hashCode() : 0);

        result = 37*result + (this.description != null ? this.description.hashCode() : 0);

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
     * Default read only version of CallBackCode
     */
    private final class ReadOnlyCallBackCodeValue
        implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing instance, not a copy. Every getter in the view reads the current
         * outer field.
         */
        private CallBackCodeValue underlying()
        {
            return CallBackCodeValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public String getCallBackCode()
        {
            return underlying().callBackCode;
        }

        public String getDescription()
        {
            return underlying().description;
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
            // Scaling by 101 keeps the view's hash different from the outer value's while
            // following the same fields.
            return 101*underlying().hashCode();
        }

        public boolean equals(final Object o)
        {
            if(o instanceof ReadOnlyCallBackCodeValue)
            {
                return this.equals( (ReadOnlyCallBackCodeValue) o);
            }
            else
            {
                return false;
            }
        }

        public boolean equals(final ReadOnlyCallBackCodeValue that)
        {
            if(null == that)
            {
                return false;
            }
            // Two views are equal exactly when their outer values are equal under
            // equals(CallBackCodeValue).
            return this.underlying().equals(that.underlying());
        }
    }
}
