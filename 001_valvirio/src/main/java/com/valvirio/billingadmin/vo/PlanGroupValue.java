/*
 * Holds one plan-group record as a mutable value object: a rate plan code, a plan group code, a
 * record id, update and delete audit fields, and a deleted flag. Each field has a companion flag
 * that its setter or a populating constructor switches on, so callers can tell assigned fields
 * (even ones assigned null) from untouched ones. The record id doubles as the primary key, and
 * setRecordId and setPrimaryKey keep the two in step. equals, hashCode and isIdentical all compare
 * the same eight fields, and getReadOnlyPlanGroupValue hands out a getter-only view that reads the
 * live instance.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class PlanGroupValue
    extends AbstractPlanGroupValue
    implements Serializable, Cloneable
{

	private String ratePlanCode;
	/**
	 * Each *HasBeenSet flag starts false and is only switched on, never back off, by its setter,
	 * the two populating constructors or setPrimaryKey (for recordId).
	 */
	private boolean ratePlanCodeHasBeenSet=false;
	
	private String planGroupCode;
	private boolean planGroupCodeHasBeenSet=false;
	
	private Integer recordId;
	private boolean recordIdHasBeenSet=false;
	
	private Integer updatedBy;
	private boolean updatedByHasBeenSet=false;
	
	private Date updatedDate;
	private boolean updatedDateHasBeenSet=false;
	
	private Boolean deleted;
	private boolean deletedHasBeenSet=false;
	
	private Integer deletedBy;
	private boolean deletedByHasBeenSet=false;
	
	private Date deletedDate;
	private boolean deletedDateHasBeenSet=false;

  /**
   * Mirrors recordId rather than holding a separate key; it is left out of equals, hashCode,
   * isIdentical and toString.
   */
  private Integer primaryKey;

    /**
     * Leaves every field null and every set-flag false, so hasIdentity() is false until a record
     * id is assigned.
     */
    public PlanGroupValue() 
    {
  }

    public PlanGroupValue(
            String ratePlanCode,
            String planGroupCode,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
    ) {
        // Routing through the setters turns on every set-flag, including for arguments passed as
        // null.
        this();
        setRatePlanCode(ratePlanCode);
        setPlanGroupCode(planGroupCode);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey=getRecordId();
    }
	
    public PlanGroupValue(
        PlanGroupValue otherValue
    ) {
        // Copies fields directly instead of through setters and marks every flag true whatever the
        // source's flags were; the Date objects are shared with otherValue, not duplicated, and a
        // null otherValue throws NullPointerException.
        this();
        this.ratePlanCode=otherValue.ratePlanCode;
        this.ratePlanCodeHasBeenSet=true;
        this.planGroupCode=otherValue.planGroupCode;
        this.planGroupCodeHasBeenSet=true;
        this.recordId=otherValue.recordId;
        this.recordIdHasBeenSet=true;
        this.updatedBy=otherValue.updatedBy;
        this.updatedByHasBeenSet=true;
        this.updatedDate=otherValue.updatedDate;
        this.updatedDateHasBeenSet=true;
        this.deleted=otherValue.deleted;
        this.deletedHasBeenSet=true;
        this.deletedBy=otherValue.deletedBy;
        this.deletedByHasBeenSet=true;
        this.deletedDate=otherValue.deletedDate;
        this.deletedDateHasBeenSet=true;
        // The key is taken from the copied recordId, not from otherValue.primaryKey.
        primaryKey=getRecordId();
    }

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    public void setPrimaryKey(Integer _pk)
    {
        // Also sets recordId and its flag, e.g. setPrimaryKey(42) makes getRecordId() return 42
        // and hasIdentity() return true.
        primaryKey=_pk;
        setRecordId(_pk);
    }

    public String getRatePlanCode()
    {
        return ratePlanCode;
    }

    public void setRatePlanCode(String ratePlanCode)
    {
        this.ratePlanCode = ratePlanCode;
        // A null argument still counts as set; the flag records assignment, not a non-null value.
        ratePlanCodeHasBeenSet=true;
    }

    public boolean ratePlanCodeHasBeenSet()
    {
        return ratePlanCodeHasBeenSet;
    }

    public String getPlanGroupCode()
    {
        return planGroupCode;
    }

    public void setPlanGroupCode(String planGroupCode)
    {
        this.planGroupCode = planGroupCode;
        planGroupCodeHasBeenSet=true;
    }

    public boolean planGroupCodeHasBeenSet()
    {
        return planGroupCodeHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        recordIdHasBeenSet=true;
        // Keeps primaryKey equal to recordId whenever the id changes.
        primaryKey=recordId;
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
        updatedByHasBeenSet=true;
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
        updatedDateHasBeenSet=true;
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
        deletedHasBeenSet=true;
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
        deletedByHasBeenSet=true;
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
        deletedDateHasBeenSet=true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    
    /**
     * Prints the eight value fields in declaration order, e.g. {ratePlanCode=A planGroupCode=null
     * recordId=7 ...}; null fields print as "null" and the set-flags and primaryKey are not shown.
     */
    public String toString()
    {
        StringBuffer str=new StringBuffer("{");
        str.append("ratePlanCode=" + getRatePlanCode()
                + " planGroupCode=" + getPlanGroupCode()
                + " recordId=" + getRecordId()
                + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate()
        );
        str.append('}');
        return(str.toString());
    }
    
    protected boolean hasIdentity()
    {
        // True once a record id has been assigned by any path, even null, so it reports an
        // assignment rather than a non-null id.
        return (recordIdHasBeenSet);
    }

    /**
     * Field-by-field comparison where a null field matches only a null field; any
     * non-PlanGroupValue argument, including null, yields false.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof PlanGroupValue)
        {
            PlanGroupValue that=(PlanGroupValue) other;
            boolean lEquals=true;
            // Once lEquals turns false, the && short-circuits and the remaining equals calls are
            // skipped, though every field check is still stepped through.
            if(this.ratePlanCode==null)
            {
                lEquals = lEquals && (that.ratePlanCode==null);
            }
            else 
            {
                lEquals = lEquals && (this.ratePlanCode.equals(that.ratePlanCode));
            }
            if(this.planGroupCode==null)
            {
                lEquals = lEquals && (that.planGroupCode==null);
            }
            else 
            {
                lEquals = lEquals && (this.planGroupCode.equals(that.planGroupCode));
            }
            if(this.recordId==null)
            {
                lEquals = lEquals && (that.recordId==null);
            }
            else 
            {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if(this.updatedBy==null)
            {
                lEquals = lEquals && (that.updatedBy==null);
            }
            else 
            {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if(this.updatedDate==null)
            {
                lEquals = lEquals && (that.updatedDate==null);
            }
            else 
            {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if(this.deleted==null)
            {
                lEquals = lEquals && (that.deleted==null);
            }
            else 
            {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if(this.deletedBy==null)
            {
                lEquals = lEquals && (that.deletedBy==null);
            }
            else 
            {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if(this.deletedDate==null)
            {
                lEquals = lEquals && (that.deletedDate==null);
            }
            else 
            {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }
            return(lEquals);
        }
        else
        {
            return(false);
        }
    }
    
    public boolean equals(Object other)
    {
        // A null argument fails instanceof and returns false here before reaching the typed
        // overload.
        if (!(other instanceof PlanGroupValue))
        {
            return(false);
        }
        return(equals((PlanGroupValue) other));
    }
    
    public boolean equals(PlanGroupValue that)
    {
        // The same-instance check returns early; set-flags and primaryKey are never compared, so
        // objects with equal field values but different flags are equal.
        if (this==that)
        {
            return(true);
        }
        if (null==that)
        {
            return(false);
        };
        // The reference test skips equals when both fields are null or the same object; only when
        // they differ is a null on one side a mismatch.
        if (this.ratePlanCode!=that.ratePlanCode)
        {
                if ((this.ratePlanCode==null) || (that.ratePlanCode==null))
                {
                    return(false);
                }
                if (!this.ratePlanCode.equals(that.ratePlanCode))
                {
                    return(false);
                }
            }
        if (this.planGroupCode!=that.planGroupCode)
        {
                if ((this.planGroupCode==null) || (that.planGroupCode==null))
                {
                    return(false);
                }
                if (!this.planGroupCode.equals(that.planGroupCode))
                {
                    return(false);
                }
            }
        if (this.recordId!=that.recordId)
        {
                if ((this.recordId==null) || (that.recordId==null))
                {
                    return(false);
                }
                if (!this.recordId.equals(that.recordId))
                {
                    return(false);
                }
            }
        if (this.updatedBy!=that.updatedBy)
        {
                if ((this.updatedBy==null) || (that.updatedBy==null))
                {
                    return(false);
                }
                if (!this.updatedBy.equals(that.updatedBy))
                {
                    return(false);
                }
            }
        if (this.updatedDate!=that.updatedDate)
        {
                if ((this.updatedDate==null) || (that.updatedDate==null))
                {
                    return(false);
                }
                // Date.equals compares millisecond time values, so two separate Date objects for
                // the same instant match.
                if(!this.updatedDate.equals(that.updatedDate))
                {
                    return(false);
                }
            }
        if (this.deleted!=that.deleted)
        {
                if ((this.deleted==null) || (that.deleted==null))
                {
                    return(false);
                }
                if (!this.deleted.equals(that.deleted))
                {
                    return(false);
                }
            }
        if (this.deletedBy!=that.deletedBy)
        {
                if ((this.deletedBy==null) || (that.deletedBy==null))
                {
                    return(false);
                }
                if (!this.deletedBy.equals(that.deletedBy))
                {
                    return(false);
                }
            }
        if (this.deletedDate!=that.deletedDate)
        {
                if ((this.deletedDate==null) || (that.deletedDate==null))
                {
                    return(false);
                }
                if(!this.deletedDate.equals(that.deletedDate))
                {
                    return(false);
                }
            }
        return(true);
    }

    public Object clone() throws CloneNotSupportedException
    {
        // No field is duplicated in this method, so the clone and this object share the same Date
        // instances; set-flags and primaryKey carry over with the copied fields.
        PlanGroupValue other = (PlanGroupValue)super.clone();
        return other;
    }

    public ReadOnlyPlanGroupValue getReadOnlyPlanGroupValue()
    {
        // A new view is created on each call; views of the same object compare equal because their
        // equals delegates to this object's equals.
        return(new ReadOnlyPlanGroupValue());
    }

    /**
     * A getter-only view over the enclosing instance: each getter reads the live field, so later
     * setter calls on the outer object are visible through it. Being a non-static inner class,
     * serializing it also serializes the enclosing PlanGroupValue through the implicit outer
     * reference.
     */
    private final class ReadOnlyPlanGroupValue
        implements Cloneable, Serializable
    {
        private PlanGroupValue underlying()
        {
            return(PlanGroupValue.this);
        }

        public String getRatePlanCode()
        {
            return(underlying().ratePlanCode);
        }

        public String getPlanGroupCode()
        {
            return(underlying().planGroupCode);
        }

        public Integer getRecordId()
        {
            return(underlying().recordId);
        }

        public Integer getUpdatedBy()
        {
            return(underlying().updatedBy);
        }

        public Date getUpdatedDate()
        {
            return(underlying().updatedDate);
        }

        public Boolean getDeleted()
        {
            return(underlying().deleted);
        }

        public Integer getDeletedBy()
        {
            return(underlying().deletedBy);
        }

        public Date getDeletedDate()
        {
            return(underlying().deletedDate);
        }

        public int hashCode()
        {
            // Scaling the outer hash keeps hashCode consistent with equals, which also delegates
            // to the outer object.
            return(101 * underlying().hashCode());
        }
        
        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyPlanGroupValue)
            {
                return(equals((ReadOnlyPlanGroupValue) o));
            }
            return(false);
        }
        
        public boolean equals(ReadOnlyPlanGroupValue that)
        {
            if (null==that)
            {
                return(false);
            }
            // Two views are equal when their underlying objects are equal by value, not only when
            // they wrap the same instance.
            return(underlying().equals(that.underlying()));
        }
        
    }

    /**
     * Get a synchronized view of this collection.
     */
    private static Collection wrapCollection(Collection input)
    {
        // The returned view is backed by input, so changes to input show through; when iterating,
        // callers must synchronize on the returned collection themselves.
        return Collections.synchronizedCollection(input);
    }

    /**
     * Get a synchronized view of this set.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Get an unmodifiable view of this collection.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        // Changes made directly to input still show through this view.
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Get an unmodifiable view of this set.
     */
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }
    public int hashCode()
    {
        // Folds the same eight fields equals compares, in declaration order, as result = 37*result
        // + fieldHash, with 0 for a null field; with every field null the result is 17 multiplied
        // by 37 eight times, wrapping on int overflow. The hash changes whenever a field changes,
        // so an instance mutated after insertion into a hash-based collection can no longer be
        // found there.
        int result = 17;
        result = 37 * result + ((this.ratePlanCode != null) ? this.ratePlanCode.hashCode() : 0);
        result = 37 * result + ((this.planGroupCode != null) ? this.planGroupCode.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

}
