/*
 * Holds one record of twelve values and, for each field, a flag that tells whether it was ever
 * assigned, so a null that was set can be told apart from one never touched. Every setter stores
 * its value and raises that field's flag. setRecordId and setPrimaryKey keep primaryKey equal to
 * recordId, and hasIdentity reports the recordId flag. equals, isIdentical, hashCode and toString
 * all work over the same twelve fields and ignore the flags and primaryKey.
 * getReadOnlyLocalRoamSIDByCellSiteValue hands out a getter-only view over this same live instance
 * rather than a copy.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * No field is transient, so serialization carries the twelve values, every HasBeenSet flag and
 * primaryKey. No method here locks, so threads sharing one instance must coordinate access
 * themselves.
 */
public class LocalRoamSIDByCellSiteValue
    extends AbstractLocalRoamSIDByCellSiteValue
    implements Serializable, Cloneable
{
    /**
     * Each value field is paired with a HasBeenSet flag that starts false. Only the matching
     * setter, the twelve-argument constructor, the copy constructor or clone raises the flag, and
     * nothing in this class lowers it again.
     */
    private String ratePlanCode;
    private boolean ratePlanCodeHasBeenSet = false;
    private String servingPlace;
    private boolean servingPlaceHasBeenSet = false;
    private String rerateTo;
    private boolean rerateToHasBeenSet = false;
    private String calledSuffixOnBill;
    private boolean calledSuffixOnBillHasBeenSet = false;
    private String rerateFlag;
    private boolean rerateFlagHasBeenSet = false;
    private String internationalTollTreatment;
    private boolean internationalTollTreatmentHasBeenSet = false;
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * Three states are possible: null, TRUE and FALSE. Unboxing a null here, as in if
     * (getDeleted()), throws NullPointerException.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    
    /**
     * Has no flag of its own and mirrors recordId. setRecordId, setPrimaryKey and both non-default
     * constructors keep the two equal, and it stays null after the no-argument constructor.
     */
    private Integer primaryKey;
    /**
     * Leaves every field null and every flag false, so hasIdentity is false until a record id or
     * primary key is set.
     */
    public LocalRoamSIDByCellSiteValue()
    {
    }

    /**
     * Goes through the setters, so all twelve flags become true even for null arguments. For
     * example, passing null as recordId still makes hasIdentity true and leaves primaryKey null.
     */
    public LocalRoamSIDByCellSiteValue(
		       String ratePlanCode
		      ,String servingPlace
		      ,String rerateTo
		      ,String calledSuffixOnBill
		      ,String rerateFlag
		      ,String internationalTollTreatment
		      ,Integer recordId
		      ,Integer updatedBy
		      ,Date updatedDate
		      ,Boolean deleted
		      ,Integer deletedBy
		      ,Date deletedDate
        )
    {
        setRatePlanCode(ratePlanCode);
        setServingPlace(servingPlace);
        setRerateTo(rerateTo);
        setCalledSuffixOnBill(calledSuffixOnBill);
        setRerateFlag(rerateFlag);
        setInternationalTollTreatment(internationalTollTreatment);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Stores again the value setRecordId already put in primaryKey, so the two match whatever
        // order the setters above run in.
        primaryKey = getRecordId();
    }

    /**
     * Reads the other value's fields directly and marks all twelve flags true, even when the same
     * flag on otherValue is false. Dates are shared by reference, so changing one copy's Date
     * through its object changes the other too. A null otherValue throws NullPointerException on
     * the first field read.
     */
    public LocalRoamSIDByCellSiteValue(
        LocalRoamSIDByCellSiteValue otherValue
        )
    {
        ratePlanCode = otherValue.ratePlanCode;
        ratePlanCodeHasBeenSet = true;

        servingPlace = otherValue.servingPlace;
        servingPlaceHasBeenSet = true;

        rerateTo = otherValue.rerateTo;
        rerateToHasBeenSet = true;

        calledSuffixOnBill = otherValue.calledSuffixOnBill;
        calledSuffixOnBillHasBeenSet = true;

        rerateFlag = otherValue.rerateFlag;
        rerateFlagHasBeenSet = true;

        internationalTollTreatment = otherValue.internationalTollTreatment;
        internationalTollTreatmentHasBeenSet = true;

        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;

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

        // Taken from the copied recordId, which equals otherValue.primaryKey because the setters
        // keep the two in step.
        primaryKey = getRecordId();
    }


	public Integer getPrimaryKey()
	{
		return primaryKey;
	} // end of getPrimaryKey

	/**
	 * Example: setPrimaryKey(42) stores 42 here. setRecordId(42) then sets recordId to 42, stores
	 * 42 here again and raises recordIdHasBeenSet, so hasIdentity becomes true.
	 */
	public void setPrimaryKey(Integer primaryKey)
	{
		this.primaryKey = primaryKey;
        setRecordId(primaryKey);
	} // end of setPrimaryKey

    public String getRatePlanCode()
    {
        return ratePlanCode;
    }

    /**
     * Like every setter in this class, it stores the value without checks, so null and empty
     * strings are accepted, and it raises the flag. The flag stays true even if the value is later
     * set back to null.
     */
    public void setRatePlanCode(String ratePlanCode)
    {
        this.ratePlanCode = ratePlanCode;
        this.ratePlanCodeHasBeenSet = true;
    }

    /**
     * Like the other HasBeenSet accessors, this tells whether the field was ever assigned, not
     * whether it currently holds a non-null value.
     */
    public boolean ratePlanCodeHasBeenSet()
    {
        return ratePlanCodeHasBeenSet;
    }

    public String getServingPlace()
    {
        return servingPlace;
    }

    public void setServingPlace(String servingPlace)
    {
        this.servingPlace = servingPlace;
        this.servingPlaceHasBeenSet = true;
    }

    public boolean servingPlaceHasBeenSet()
    {
        return servingPlaceHasBeenSet;
    }

    public String getRerateTo()
    {
        return rerateTo;
    }

    public void setRerateTo(String rerateTo)
    {
        this.rerateTo = rerateTo;
        this.rerateToHasBeenSet = true;
    }

    public boolean rerateToHasBeenSet()
    {
        return rerateToHasBeenSet;
    }

    public String getCalledSuffixOnBill()
    {
        return calledSuffixOnBill;
    }

    public void setCalledSuffixOnBill(String calledSuffixOnBill)
    {
        this.calledSuffixOnBill = calledSuffixOnBill;
        this.calledSuffixOnBillHasBeenSet = true;
    }

    public boolean calledSuffixOnBillHasBeenSet()
    {
        return calledSuffixOnBillHasBeenSet;
    }

    public String getRerateFlag()
    {
        return rerateFlag;
    }

    public void setRerateFlag(String rerateFlag)
    {
        this.rerateFlag = rerateFlag;
        this.rerateFlagHasBeenSet = true;
    }

    public boolean rerateFlagHasBeenSet()
    {
        return rerateFlagHasBeenSet;
    }

    public String getInternationalTollTreatment()
    {
        return internationalTollTreatment;
    }

    public void setInternationalTollTreatment(String internationalTollTreatment)
    {
        this.internationalTollTreatment = internationalTollTreatment;
        this.internationalTollTreatmentHasBeenSet = true;
    }

    public boolean internationalTollTreatmentHasBeenSet()
    {
        return internationalTollTreatmentHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * This is the only setter that also writes another field. Copying recordId into primaryKey is
     * what keeps getPrimaryKey in step with it.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        primaryKey = recordId; /*pk*/
    }

    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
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

    /**
     * Keeps the caller's Date object itself, so later mutation of that object changes this value,
     * its equality and its hash code.
     */
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
     * Returns the stored Boolean as is, including null when the field was never set or was set to
     * null.
     */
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
     * Builds a brace-wrapped list of name=value pairs in field order. Null fields print as "null"
     * and Dates use Date.toString, while flags and primaryKey are left out.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("ratePlanCode=" + getRatePlanCode())
           .append(" servingPlace=" + getServingPlace())
           .append(" rerateTo=" + getRerateTo())
           .append(" calledSuffixOnBill=" + getCalledSuffixOnBill())
           .append(" rerateFlag=" + getRerateFlag())
           .append(" internationalTollTreatment=" + getInternationalTollTreatment())
           .append(" recordId=" + getRecordId())
           .append(" updatedBy=" + getUpdatedBy())
           .append(" updatedDate=" + getUpdatedDate())
           .append(" deleted=" + getDeleted())
           .append(" deletedBy=" + getDeletedBy())
           .append(" deletedDate=" + getDeletedDate())
        ;
        str.append('}');
        return(str.toString());
    }

    /**
     * True once setRecordId, setPrimaryKey or either non-default constructor has run, even if the
     * id assigned was null.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Gives the same answer as equals for any non-null argument: the twelve fields are compared
     * with a null check first. The set flags and primaryKey play no part.
     */
    public boolean isIdentical(java.lang.Object other)
    {
        // A null argument fails instanceof, so it returns false here instead of throwing.
        if ( !(other instanceof LocalRoamSIDByCellSiteValue) ) return false;
        LocalRoamSIDByCellSiteValue that = (LocalRoamSIDByCellSiteValue) other;

        boolean lEquals = true;

        // Two nulls count as equal here, while null against any non-null value makes the result
        // false.
        if( this.ratePlanCode == null )
        {
            lEquals = lEquals && ( that.ratePlanCode == null );
        }
        else
        {
            // Once lEquals is false, && skips the remaining equals calls, but the method still
            // walks through every field before returning.
            lEquals = lEquals && this.ratePlanCode.equals( that.ratePlanCode );
        }
        if( this.servingPlace == null )
        {
            lEquals = lEquals && ( that.servingPlace == null );
        }
        else
        {
            lEquals = lEquals && this.servingPlace.equals( that.servingPlace );
        }
        if( this.rerateTo == null )
        {
            lEquals = lEquals && ( that.rerateTo == null );
        }
        else
        {
            lEquals = lEquals && this.rerateTo.equals( that.rerateTo );
        }
        if( this.calledSuffixOnBill == null )
        {
            lEquals = lEquals && ( that.calledSuffixOnBill == null );
        }
        else
        {
            lEquals = lEquals && this.calledSuffixOnBill.equals( that.calledSuffixOnBill );
        }
        if( this.rerateFlag == null )
        {
            lEquals = lEquals && ( that.rerateFlag == null );
        }
        else
        {
            lEquals = lEquals && this.rerateFlag.equals( that.rerateFlag );
        }
        if( this.internationalTollTreatment == null )
        {
            lEquals = lEquals && ( that.internationalTollTreatment == null );
        }
        else
        {
            lEquals = lEquals && this.internationalTollTreatment.equals( that.internationalTollTreatment );
        }
        if( this.recordId == null )
        {
            lEquals = lEquals && ( that.recordId == null );
        }
        else
        {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if( this.updatedBy == null )
        {
            lEquals = lEquals && ( that.updatedBy == null );
        }
        else
        {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if( this.updatedDate == null )
        {
            lEquals = lEquals && ( that.updatedDate == null );
        }
        else
        {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if( this.deleted == null )
        {
            lEquals = lEquals && ( that.deleted == null );
        }
        else
        {
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if( this.deletedBy == null )
        {
            lEquals = lEquals && ( that.deletedBy == null );
        }
        else
        {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if( this.deletedDate == null )
        {
            lEquals = lEquals && ( that.deletedDate == null );
        }
        else
        {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }

        return lEquals;
    }

    /**
     * instanceof also accepts subclasses and rejects null, so null returns false before the cast.
     */
    public boolean equals( final Object pOther )
    {
        if ( !(pOther instanceof LocalRoamSIDByCellSiteValue) )
        {
            return false;
        }

        // The cast makes Java pick the typed overload below instead of calling this method again.
        return this.equals( (LocalRoamSIDByCellSiteValue) pOther );
    }


    /**
     * A reference-identity shortcut and a null check come first. Then it returns false at the
     * first field that differs, so it does less work than isIdentical for the same result.
     */
    public boolean equals( final LocalRoamSIDByCellSiteValue pOther )
    {
        if( this == pOther )
        {
            return true;
        }

        if ( null == pOther )
        {
            return false;
        }

        // Identical references, including two nulls, skip the field. For example, "A" against a
        // separately built "A" falls through to String.equals and matches, while "A" against null
        // returns false.
        if( this.ratePlanCode != pOther.ratePlanCode )
        {
            if (
                this.ratePlanCode == null
                ||
                pOther.ratePlanCode == null
            )
            {
                return false;
            }
            if( !this.ratePlanCode.equals( pOther.ratePlanCode ) )
            {
                return false;
            }
        }
        if( this.servingPlace != pOther.servingPlace )
        {
            if (
                this.servingPlace == null
                ||
                pOther.servingPlace == null
            )
            {
                return false;
            }
            if( !this.servingPlace.equals( pOther.servingPlace ) )
            {
                return false;
            }
        }
        if( this.rerateTo != pOther.rerateTo )
        {
            if (
                this.rerateTo == null
                ||
                pOther.rerateTo == null
            )
            {
                return false;
            }
            if( !this.rerateTo.equals( pOther.rerateTo ) )
            {
                return false;
            }
        }
        if( this.calledSuffixOnBill != pOther.calledSuffixOnBill )
        {
            if (
                this.calledSuffixOnBill == null
                ||
                pOther.calledSuffixOnBill == null
            )
            {
                return false;
            }
            if( !this.calledSuffixOnBill.equals( pOther.calledSuffixOnBill ) )
            {
                return false;
            }
        }
        if( this.rerateFlag != pOther.rerateFlag )
        {
            if (
                this.rerateFlag == null
                ||
                pOther.rerateFlag == null
            )
            {
                return false;
            }
            if( !this.rerateFlag.equals( pOther.rerateFlag ) )
            {
                return false;
            }
        }
        if( this.internationalTollTreatment != pOther.internationalTollTreatment )
        {
            if (
                this.internationalTollTreatment == null
                ||
                pOther.internationalTollTreatment == null
            )
            {
                return false;
            }
            if( !this.internationalTollTreatment.equals( pOther.internationalTollTreatment ) )
            {
                return false;
            }
        }
        if( this.recordId != pOther.recordId )
        {
            if (
                this.recordId == null
                ||
                pOther.recordId == null
            )
            {
                return false;
            }
            if( !this.recordId.equals( pOther.recordId ) )
            {
                return false;
            }
        }
        if( this.updatedBy != pOther.updatedBy )
        {
            if (
                this.updatedBy == null
                ||
                pOther.updatedBy == null
            )
            {
                return false;
            }
            if( !this.updatedBy.equals( pOther.updatedBy ) )
            {
                return false;
            }
        }
        // Date.equals compares the millisecond values, so two distinct Date objects for the same
        // instant are equal.
        if( this.updatedDate != pOther.updatedDate )
        {
            if (
                this.updatedDate == null
                ||
                pOther.updatedDate == null
            )
            {
                return false;
            }
            if( !this.updatedDate.equals( pOther.updatedDate ) )
            {
                return false;
            }
        }
        if( this.deleted != pOther.deleted )
        {
            if (
                this.deleted == null
                ||
                pOther.deleted == null
            )
            {
                return false;
            }
            if( !this.deleted.equals( pOther.deleted ) )
            {
                return false;
            }
        }
        if( this.deletedBy != pOther.deletedBy )
        {
            if (
                this.deletedBy == null
                ||
                pOther.deletedBy == null
            )
            {
                return false;
            }
            if( !this.deletedBy.equals( pOther.deletedBy ) )
            {
                return false;
            }
        }
        if( this.deletedDate != pOther.deletedDate )
        {
            if (
                this.deletedDate == null
                ||
                pOther.deletedDate == null
            )
            {
                return false;
            }
            if( !this.deletedDate.equals( pOther.deletedDate ) )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Relies on the superclass clone. With Object.clone and this class being Cloneable, the copy
     * takes every field as is, including the flags and primaryKey, and shares the same String and
     * Date objects.
     */
    public Object clone() throws CloneNotSupportedException
    {
        final LocalRoamSIDByCellSiteValue other = (LocalRoamSIDByCellSiteValue) super.clone();
        return other;
    }


    /**
     * Builds a new view on every call. Each view reads this instance's fields live, so later
     * setter calls show through it.
     */
    public ReadOnlyLocalRoamSIDByCellSiteValue getReadOnlyLocalRoamSIDByCellSiteValue()
    {
        return new ReadOnlyLocalRoamSIDByCellSiteValue();
    }

    /**
     * Exposes only getters, but it is a view and not a snapshot. Because it is an inner class,
     * serializing it also serializes the enclosing value.
     */
    private final class ReadOnlyLocalRoamSIDByCellSiteValue
            implements Cloneable, Serializable
    {

            /**
             * All getters and the equality methods go through this reference to the enclosing
             * value.
             */
            private LocalRoamSIDByCellSiteValue underlying() { return LocalRoamSIDByCellSiteValue.this; }

			public String getRatePlanCode()
			{
				return underlying().ratePlanCode;
			}

			public String getServingPlace()
			{
				return underlying().servingPlace;
			}

			public String getRerateTo()
			{
				return underlying().rerateTo;
			}

			public String getCalledSuffixOnBill()
			{
				return underlying().calledSuffixOnBill;
			}

			public String getRerateFlag()
			{
				return underlying().rerateFlag;
			}

			public String getInternationalTollTreatment()
			{
				return underlying().internationalTollTreatment;
			}

			public Integer getRecordId()
			{
				return underlying().recordId;
			}

			public Integer getUpdatedBy()
			{
				return underlying().updatedBy;
			}

			/**
			 * Hands back the stored Date object itself, so a caller can still change the
			 * underlying value by mutating that Date.
			 */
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
             * Scales the enclosing value's hash by 101, so it stays consistent with the view's
             * equals, which delegates to the enclosing values.
             */
            public int hashCode()
            {
                return 101 * underlying().hashCode();
            }

            /**
             * A view never equals the enclosing value object itself, only another view.
             */
            public boolean equals( final java.lang.Object pOther )
            {
                if( pOther instanceof ReadOnlyLocalRoamSIDByCellSiteValue )
                {
                    return this.equals( (ReadOnlyLocalRoamSIDByCellSiteValue) pOther );
                }
                return false;
            }

            /**
             * Views equal each other when their enclosing values are equal under the typed equals.
             * Two views over the same instance are therefore always equal.
             */
            public boolean equals( final ReadOnlyLocalRoamSIDByCellSiteValue pOther )
            {
                if ( null == pOther )
                {
                    return false;
                }

                return underlying().equals( pOther.underlying() );
            }

    } // end of ReadOnlyLocalRoamSIDByCellSiteValue


    /**
     * Returns a synchronized wrapper backed by the given collection. Iterating over it still needs
     * a manual lock on the wrapper.
     */
    private static Collection wrapCollection( Collection pCollection )
    {
        return( Collections.synchronizedCollection(pCollection) );
    }

    /**
     * Overload resolution chooses this version whenever the argument's static type is Set, which
     * keeps the Set type in the result.
     */
    private static Set wrapCollection( Set pSet )
    {
        return( Collections.synchronizedSet(pSet) );
    }

    /**
     * Returns an unmodifiable view whose write methods throw UnsupportedOperationException, though
     * changes made to the backing collection still show through.
     */
    private static Collection wrapReadOnly( Collection pCollection )
    {
        return( Collections.unmodifiableCollection(pCollection) );
    }

    private static Set wrapReadOnly( Set pSet )
    {
        return( Collections.unmodifiableSet(pSet) );
    }

    /**
     * Uses the 17/37 scheme over the same twelve fields equals compares, and a null counts as 0,
     * so equal values get equal hashes. Because setters change these fields, a value mutated while
     * stored in a hash-based collection is no longer found under its old hash.
     */
    public int hashCode()
    {
        int result = 17;

        // Example: with ratePlanCode null, result becomes 37*17+0 = 629, and a second null field
        // gives 629*37 = 23273. The int multiplication then wraps silently once later fields push
        // it past the int range.
        result = 37*result + ( ratePlanCode != null ? ratePlanCode.hashCode() : 0 );
        result = 37*result + ( servingPlace != null ? servingPlace.hashCode() : 0 );
        result = 37*result + ( rerateTo != null ? rerateTo.hashCode() : 0 );
        result = 37*result + ( calledSuffixOnBill != null ? calledSuffixOnBill.hashCode() : 0 );
        result = 37*result + ( rerateFlag != null ? rerateFlag.hashCode() : 0 );
        result = 37*result + ( internationalTollTreatment != null ? internationalTollTreatment.hashCode() : 0 );
        result = 37*result + ( recordId != null ? recordId.hashCode() : 0 );
        result = 37*result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
        result = 37*result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
        result = 37*result + ( deleted != null ? deleted.hashCode() : 0 );
        result = 37*result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
        result = 37*result + ( deletedDate != null ? deletedDate.hashCode() : 0 );

        return result;
    }

}
