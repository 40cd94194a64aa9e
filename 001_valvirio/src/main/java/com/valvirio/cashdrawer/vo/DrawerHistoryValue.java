/*
 * Holds one record of fourteen values (Integer ids, BigDecimal amounts, a comment, update stamps
 * and a Boolean deletion flag with its own stamps), each paired with a flag that records whether a
 * setter or constructor has assigned it. Setters write the value and raise its flag, and recordId
 * is mirrored into primaryKey so the two always agree. Equality, hashing and isIdentical all
 * compare the same fourteen values null-safely; the flags and primaryKey take no part.
 * getReadOnlyDrawerHistoryValue hands out a getter-only inner view that reads this object's fields
 * live.
 */
package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable covers the flags as well as the values, so a deserialized copy keeps the record of
 * which fields were assigned.
 */
public class DrawerHistoryValue extends com.valvirio.cashdrawer.vo.AbstractDrawerHistoryValue implements Serializable, Cloneable
{
    /**
     * Leaves every value null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey runs.
     */
    public DrawerHistoryValue()
    {
    }


    /**
     * Goes through the setters rather than assigning fields, so every flag ends up true even for
     * null arguments, and setRecordId also sets primaryKey.
     */
    public DrawerHistoryValue(Integer recordId,
                              Integer drawerId,
                              Integer reconciledUser,
                              BigDecimal beginningBalance,
                              BigDecimal amountIn,
                              BigDecimal amountOut,
                              BigDecimal amountLong,
                              BigDecimal amountShort,
                              String comment,
                              Integer updatedBy,
                              Date updatedDate,
                              Boolean deleted,
                              Integer deletedBy,
                              Date deletedDate)
    {
        setRecordId(recordId);
        setDrawerId(drawerId);
        setReconciledUser(reconciledUser);
        setBeginningBalance(beginningBalance);
        setAmountIn(amountIn);
        setAmountOut(amountOut);
        setAmountLong(amountLong);
        setAmountShort(amountShort);
        setComment(comment);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        this.primaryKey = getRecordId();
    }

    /**
     * Copies field references directly and forces every flag to true, even when the source never
     * set that field. The Date objects are shared with the source, so mutating one through
     * getUpdatedDate or getDeletedDate changes both. A null argument throws NullPointerException
     * at the first field read.
     */
    public DrawerHistoryValue(DrawerHistoryValue otherValue)
    {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.drawerId = otherValue.drawerId;
        this.drawerIdHasBeenSet = true;
        this.reconciledUser = otherValue.reconciledUser;
        this.reconciledUserHasBeenSet = true;
        this.beginningBalance = otherValue.beginningBalance;
        this.beginningBalanceHasBeenSet = true;
        this.amountIn = otherValue.amountIn;
        this.amountInHasBeenSet = true;
        this.amountOut = otherValue.amountOut;
        this.amountOutHasBeenSet = true;
        this.amountLong = otherValue.amountLong;
        this.amountLongHasBeenSet = true;
        this.amountShort = otherValue.amountShort;
        this.amountShortHasBeenSet = true;
        this.comment = otherValue.comment;
        this.commentHasBeenSet = true;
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
        this.primaryKey = getRecordId();
    }


    /**
     * Returns the same reference as getRecordId, because every path that changes one changes the
     * other.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Assigns primaryKey and then calls setRecordId, which assigns it again and raises
     * recordIdHasBeenSet; setting the key this way therefore also gives the object identity.
     */
    public void setPrimaryKey(Integer pk)
    {
        this.primaryKey = pk;
        setRecordId(pk);
    }
    
    
    public Integer getRecordId()
    {
        return recordId;
    }
    
    /**
     * The only setter that touches primaryKey; any change to recordId must keep going through here
     * so the two fields stay equal.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }
    
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }
    
    
    public Integer getDrawerId()
    {
        return drawerId;
    }
    
    /**
     * Same pattern as every setter here: no validation, null is accepted and still counts as set,
     * and the flag never goes back to false.
     */
    public void setDrawerId(Integer drawerId)
    {
        this.drawerId = drawerId;
        this.drawerIdHasBeenSet = true;
    }
    
    public boolean drawerIdHasBeenSet()
    {
        return drawerIdHasBeenSet;
    }
    
    
    public Integer getReconciledUser()
    {
        return reconciledUser;
    }
    
    public void setReconciledUser(Integer reconciledUser)
    {
        this.reconciledUser = reconciledUser;
        this.reconciledUserHasBeenSet = true;
    }
    
    public boolean reconciledUserHasBeenSet()
    {
        return reconciledUserHasBeenSet;
    }
    
    
    public BigDecimal getBeginningBalance()
    {
        return beginningBalance;
    }
    
    /**
     * The BigDecimal is stored with its scale untouched, and equality is scale-sensitive: 10.0 and
     * 10.00 make two otherwise equal records unequal.
     */
    public void setBeginningBalance(BigDecimal beginningBalance)
    {
        this.beginningBalance = beginningBalance;
        this.beginningBalanceHasBeenSet = true;
    }
    
    public boolean beginningBalanceHasBeenSet()
    {
        return beginningBalanceHasBeenSet;
    }
    
    
    public BigDecimal getAmountIn()
    {
        return amountIn;
    }
    
    public void setAmountIn(BigDecimal amountIn)
    {
        this.amountIn = amountIn;
        this.amountInHasBeenSet = true;
    }
    
    public boolean amountInHasBeenSet()
    {
        return amountInHasBeenSet;
    }
    
    
    public BigDecimal getAmountOut()
    {
        return amountOut;
    }
    
    public void setAmountOut(BigDecimal amountOut)
    {
        this.amountOut = amountOut;
        this.amountOutHasBeenSet = true;
    }
    
    public boolean amountOutHasBeenSet()
    {
        return amountOutHasBeenSet;
    }
    
    
    public BigDecimal getAmountLong()
    {
        return amountLong;
    }
    
    public void setAmountLong(BigDecimal amountLong)
    {
        this.amountLong = amountLong;
        this.amountLongHasBeenSet = true;
    }
    
    public boolean amountLongHasBeenSet()
    {
        return amountLongHasBeenSet;
    }
    
    
    public BigDecimal getAmountShort()
    {
        return amountShort;
    }
    
    public void setAmountShort(BigDecimal amountShort)
    {
        this.amountShort = amountShort;
        this.amountShortHasBeenSet = true;
    }
    
    public boolean amountShortHasBeenSet()
    {
        return amountShortHasBeenSet;
    }
    
    
    public String getComment()
    {
        return comment;
    }
    
    public void setComment(String comment)
    {
        this.comment = comment;
        this.commentHasBeenSet = true;
    }
    
    public boolean commentHasBeenSet()
    {
        return commentHasBeenSet;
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
     * The Date is kept by reference, so a caller changing it afterwards changes this record, its
     * toString and its hashCode.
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
    
    
    public Boolean getDeleted()
    {
        return deleted;
    }
    
    /**
     * Three states are possible: null, TRUE or FALSE. Nothing here ties deletedBy or deletedDate
     * to this value.
     */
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
     * Produces "{recordId=5 drawerId=2 ... deletedDate=null}": space-separated name=value pairs,
     * null printed as "null", and no space before the closing brace.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() + " ");
        str.append("drawerId=" + getDrawerId() + " ");
        str.append("reconciledUser=" + getReconciledUser() + " ");
        str.append("beginningBalance=" + getBeginningBalance() + " ");
        str.append("amountIn=" + getAmountIn() + " ");
        str.append("amountOut=" + getAmountOut() + " ");
        str.append("amountLong=" + getAmountLong() + " ");
        str.append("amountShort=" + getAmountShort() + " ");
        str.append("comment=" + getComment() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        str.append("deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }
    
    /**
     * Returns true once recordId has been assigned, even if it was assigned null; a set flag, not
     * a non-null id, is what counts.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }


    /**
     * Compares the fourteen values with the same null-safe rule as equals, treating two nulls as
     * equal. Flags and primaryKey are ignored, and anything that is not a DrawerHistoryValue,
     * including null, gives false. Once a field differs, later equals calls are skipped by the &&
     * short-circuit.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof DrawerHistoryValue)
        {
            DrawerHistoryValue that = (DrawerHistoryValue) other;
            boolean lEquals = true;
            if (this.recordId == null)
            {
                lEquals = lEquals && (that.recordId == null);
            } 
            else
            {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.drawerId == null)
            {
                lEquals = lEquals && (that.drawerId == null);
            } 
            else
            {
                lEquals = lEquals && this.drawerId.equals(that.drawerId);
            }
            if (this.reconciledUser == null)
            {
                lEquals = lEquals && (that.reconciledUser == null);
            } 
            else
            {
                lEquals = lEquals && this.reconciledUser.equals(that.reconciledUser);
            }
            if (this.beginningBalance == null)
            {
                lEquals = lEquals && (that.beginningBalance == null);
            } 
            else
            {
                lEquals = lEquals && this.beginningBalance.equals(that.beginningBalance);
            }
            if (this.amountIn == null)
            {
                lEquals = lEquals && (that.amountIn == null);
            } 
            else
            {
                lEquals = lEquals && this.amountIn.equals(that.amountIn);
            }
            if (this.amountOut == null)
            {
                lEquals = lEquals && (that.amountOut == null);
            } 
            else
            {
                lEquals = lEquals && this.amountOut.equals(that.amountOut);
            }
            if (this.amountLong == null)
            {
                lEquals = lEquals && (that.amountLong == null);
            } 
            else
            {
                lEquals = lEquals && this.amountLong.equals(that.amountLong);
            }
            if (this.amountShort == null)
            {
                lEquals = lEquals && (that.amountShort == null);
            } 
            else
            {
                lEquals = lEquals && this.amountShort.equals(that.amountShort);
            }
            if (this.comment == null)
            {
                lEquals = lEquals && (that.comment == null);
            } 
            else
            {
                lEquals = lEquals && this.comment.equals(that.comment);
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
            return lEquals;
        } 
        else
        {
            return false;
        }
    }

    /**
     * The cast lets the call bind at compile time to the typed overload below, so all value
     * comparison lives in one place.
     */
    public boolean equals(Object other)
    {
        if (other instanceof DrawerHistoryValue)
        {
            DrawerHistoryValue that = (DrawerHistoryValue) other;
            return this.equals(that);
        }
        return false;
    }


    /**
     * Returns at the first differing field, after the same-reference and null checks.
     */
    public boolean equals(DrawerHistoryValue that)
    {
        if (this == that) return true;
        if (null == that) return false;
        // The != test is a reference shortcut: identical references or two nulls skip the check;
        // otherwise null on either side means unequal, then Integer.equals decides.
        if (this.recordId != that.recordId)
        {
            if (this.recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }
        if (this.drawerId != that.drawerId)
        {
            if (this.drawerId == null || that.drawerId == null) return false;
            if (!this.drawerId.equals(that.drawerId)) return false;
        }
        if (this.reconciledUser != that.reconciledUser)
        {
            if (this.reconciledUser == null || that.reconciledUser == null) return false;
            if (!this.reconciledUser.equals(that.reconciledUser)) return false;
        }
        if (this.beginningBalance != that.beginningBalance)
        {
            if (this.beginningBalance == null || that.beginningBalance == null) return false;
            if (!this.beginningBalance.equals(that.beginningBalance)) return false;
        }
        if (this.amountIn != that.amountIn)
        {
            if (this.amountIn == null || that.amountIn == null) return false;
            if (!this.amountIn.equals(that.amountIn)) return false;
        }
        if (this.amountOut != that.amountOut)
        {
            if (this.amountOut == null || that.amountOut == null) return false;
            if (!this.amountOut.equals(that.amountOut)) return false;
        }
        if (this.amountLong != that.amountLong)
        {
            if (this.amountLong == null || that.amountLong == null) return false;
            if (!this.amountLong.equals(that.amountLong)) return false;
        }
        if (this.amountShort != that.amountShort)
        {
            if (this.amountShort == null || that.amountShort == null) return false;
            if (!this.amountShort.equals(that.amountShort)) return false;
        }
        if (this.comment != that.comment)
        {
            if (this.comment == null || that.comment == null) return false;
            if (!this.comment.equals(that.comment)) return false;
        }
        if (this.updatedBy != that.updatedBy)
        {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate)
        {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            // Date.equals compares millisecond time values, so two separate Date objects for the
            // same instant count as equal.
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted)
        {
            if (this.deleted == null || that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy)
        {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate)
        {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }
        
        return true;
    }


    /**
     * Relies on the superclass clone and only casts its result; this class copies no fields
     * itself, so how deep the copy goes is decided there.
     */
    public Object clone() throws CloneNotSupportedException
    {
        DrawerHistoryValue other = (DrawerHistoryValue) super.clone();
        return other;
    }


    /**
     * Each call builds a new view bound to this object. Views of the same object, or of equal
     * objects, are equal, and they show later changes made through the setters.
     */
    public ReadOnlyDrawerHistoryValue getReadOnlyDrawerHistoryValue()
    {
        return new ReadOnlyDrawerHistoryValue();
    }

    
    /**
     * Starts at 17 and, per field in the same order as equals, multiplies by 37 and adds the field
     * hash or 0 for null. With recordId 1 and all else null: 37*17+1 = 630, then 630 is multiplied
     * by 37 thirteen more times, wrapping on int overflow. The value changes whenever a field
     * changes, so a record altered while held in a hash set or map may no longer be found.
     */
    public int hashCode()
    {
        int result = 17;
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);        
        result = 37*result + ((this.drawerId != null) ? this.drawerId.hashCode() : 0);        
        result = 37*result + ((this.reconciledUser != null) ? this.reconciledUser.hashCode() : 0);        
        result = 37*result + ((this.beginningBalance != null) ? this.beginningBalance.hashCode() : 0);        
        result = 37*result + ((this.amountIn != null) ? this.amountIn.hashCode() : 0);        
        result = 37*result + ((this.amountOut != null) ? this.amountOut.hashCode() : 0);        
        result = 37*result + ((this.amountLong != null) ? this.amountLong.hashCode() : 0);        
        result = 37*result + ((this.amountShort != null) ? this.amountShort.hashCode() : 0);        
        result = 37*result + ((this.comment != null) ? this.comment.hashCode() : 0);        
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);        
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);        
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);        
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);        
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);        
        return result;
    }


    
    /**
     * Returns a view whose methods lock on the wrapper; iterating it still needs the caller to
     * hold that lock.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    
    /**
     * Overload chosen by the argument's static type, so a Set typed as Collection goes to the
     * Collection version and loses the Set type.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }
    

    /**
     * Returns a view that throws UnsupportedOperationException on any change but still reflects
     * later changes to the backing collection.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }
    
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }
    

    /**
     * A non-static inner class, so each view holds a hidden reference to its DrawerHistoryValue;
     * serializing a view serializes that whole object with it.
     */
    private final class ReadOnlyDrawerHistoryValue implements Cloneable, Serializable
    {
        /**
         * Every getter in the view reads fields through here, so the view copies nothing and can
         * never fall out of step with the outer object.
         */
        private DrawerHistoryValue underlying()
        {
            return DrawerHistoryValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }
        
        public Integer getDrawerId()
        {
            return underlying().drawerId;
        }
        
        public Integer getReconciledUser()
        {
            return underlying().reconciledUser;
        }
        
        public BigDecimal getBeginningBalance()
        {
            return underlying().beginningBalance;
        }
        
        public BigDecimal getAmountIn()
        {
            return underlying().amountIn;
        }
        
        public BigDecimal getAmountOut()
        {
            return underlying().amountOut;
        }
        
        public BigDecimal getAmountLong()
        {
            return underlying().amountLong;
        }
        
        public BigDecimal getAmountShort()
        {
            return underlying().amountShort;
        }
        
        public String getComment()
        {
            return underlying().comment;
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
         * Scaled by 101 so a view and its outer object usually hash differently, while equal
         * underlying objects still give equal view hashes; the product wraps on int overflow.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        /**
         * A null or a plain DrawerHistoryValue fails the instanceof test and gives false, so a
         * view never equals the object it wraps.
         */
        public boolean equals(Object o)
        {
            if (o instanceof ReadOnlyDrawerHistoryValue)
            {
                ReadOnlyDrawerHistoryValue that = (ReadOnlyDrawerHistoryValue) o;
                return this.equals(that);
            }
            return false;
        }


        /**
         * Equality of views is just equality of the underlying objects, so views of two distinct
         * but equal records compare equal.
         */
        public boolean equals(ReadOnlyDrawerHistoryValue that)
        {
            if (null == that) return false;
            return this.underlying().equals(that.underlying());
        }
        
        
    }
    
    
    /**
     * Each value field is paired with a flag that starts false, is raised by the setter or by the
     * full or copy constructor, and is never cleared.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer drawerId;
    private boolean drawerIdHasBeenSet = false;
    private Integer reconciledUser;
    private boolean reconciledUserHasBeenSet = false;
    private BigDecimal beginningBalance;
    private boolean beginningBalanceHasBeenSet = false;
    private BigDecimal amountIn;
    private boolean amountInHasBeenSet = false;
    private BigDecimal amountOut;
    private boolean amountOutHasBeenSet = false;
    private BigDecimal amountLong;
    private boolean amountLongHasBeenSet = false;
    private BigDecimal amountShort;
    private boolean amountShortHasBeenSet = false;
    private String comment;
    private boolean commentHasBeenSet = false;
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
     * Always holds the same reference as recordId, since the constructors, setRecordId and
     * setPrimaryKey all assign both.
     */
    private Integer primaryKey;
}
