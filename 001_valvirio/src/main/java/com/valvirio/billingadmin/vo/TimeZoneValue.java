/*
 * Holds one time zone record as nine nullable fields, each paired with a flag that records whether
 * a setter or constructor has assigned it, so a caller can tell a field never touched from one set
 * to null. The record id and primaryKey are kept in step: setting either one through its setter
 * updates both, and both value constructors copy the id into primaryKey. Equality, hashing and
 * isIdentical all use the same nine fields, compared null-safely, and ignore primaryKey and the
 * flags. A nested read-only view reads the live fields of the value that created it, and private
 * static helpers wrap collections in synchronized or unmodifiable views.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class TimeZoneValue extends AbstractTimeZoneValue implements java.io.Serializable, Cloneable
{
    private String   recordStatus;
    /**
     * Each HasBeenSet flag starts false and becomes true on the first setter call, even when the
     * value passed is null; nothing in this class sets a flag back to false.
     */
    private boolean  recordStatusHasBeenSet = false;
    private String   timeZoneCode;
    private boolean  timeZoneCodeHasBeenSet = false;
    private String   description;
    private boolean  descriptionHasBeenSet = false;
    private Integer  recordId;
    private boolean  recordIdHasBeenSet = false;
    private Integer  updatedBy;
    private boolean  updatedByHasBeenSet = false;
    private Date     updatedDate;
    private boolean  updatedDateHasBeenSet = false;
    private Boolean  deleted;
    private boolean  deletedHasBeenSet = false;
    private Integer  deletedBy;
    private boolean  deletedByHasBeenSet = false;
    private Date     deletedDate;
    private boolean  deletedDateHasBeenSet = false;
    /**
     * Mirror of recordId that both setPrimaryKey and setRecordId write, but it has no flag of its
     * own and is left out of equals, hashCode, isIdentical and toString.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Also goes through setRecordId, so recordIdHasBeenSet turns true and hasIdentity reports
     * true; for example setPrimaryKey(42) leaves primaryKey and recordId both 42.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        setRecordId( primaryKey );
    }

     public String getRecordStatus()
     {
        return recordStatus;
     }


     public void setRecordStatus(String recordStatus)
     {
            this.recordStatus = recordStatus;
            this.recordStatusHasBeenSet = true;
     }

     public boolean recordStatusHasBeenSet()
     {
        return this.recordStatusHasBeenSet;
     }

     public String getTimeZoneCode()
     {
        return timeZoneCode;
     }


     public void setTimeZoneCode(String timeZoneCode)
     {
            this.timeZoneCode = timeZoneCode;
            this.timeZoneCodeHasBeenSet = true;
     }

     public boolean timeZoneCodeHasBeenSet()
     {
        return this.timeZoneCodeHasBeenSet;
     }

     public String getDescription()
     {
        return description;
     }


     public void setDescription(String description)
     {
            this.description = description;
            this.descriptionHasBeenSet = true;
     }

     public boolean descriptionHasBeenSet()
     {
        return this.descriptionHasBeenSet;
     }

     public Integer getRecordId()
     {
        return recordId;
     }


     /**
      * Also overwrites primaryKey, keeping the two in step whichever setter runs last; passing
      * null clears both but still marks the id as set.
      */
     public void setRecordId(Integer recordId)
     {
            this.recordId = recordId;
            this.recordIdHasBeenSet = true;
            this.primaryKey = recordId;
     }

     public boolean recordIdHasBeenSet()
     {
        return this.recordIdHasBeenSet;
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
        return this.updatedByHasBeenSet;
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
        return this.updatedDateHasBeenSet;
     }

     public Boolean getDeleted()
     {
        return deleted;
     }


     /**
      * Takes a Boolean, not a boolean, so null is a third state that equals and hashCode treat as
      * distinct from false.
      */
     public void setDeleted(Boolean deleted)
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


     public void setDeletedBy(Integer deletedBy)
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


     public void setDeletedDate(Date deletedDate)
     {
            this.deletedDate = deletedDate;
            this.deletedDateHasBeenSet = true;
     }

     public boolean deletedDateHasBeenSet()
     {
        return this.deletedDateHasBeenSet;
     }

    /**
     * Joins the nine fields as name=value pairs separated by single spaces inside braces; a null
     * field prints as the text null, and primaryKey is not included.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append("{");
        str.append("recordStatus=" + getRecordStatus() + " " +
                      "timeZoneCode=" + getTimeZoneCode() + " " +
                      "description=" + getDescription() + " " +
                      "recordId=" + getRecordId() + " " +
                      "updatedBy=" + getUpdatedBy() + " " +
                      "updatedDate=" + getUpdatedDate() + " " +
                      "deleted=" + getDeleted() + " " +
                      "deletedBy=" + getDeletedBy() + " " +
                      "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity here means the record id has been assigned at least once, not that it is non-null:
     * a value built by the nine-argument constructor with a null id still reports true.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares the same nine fields as equals, treating two nulls as a match and null against a
     * value as a mismatch. Once one field differs, the && stops later equals calls from running,
     * though every field's branch is still walked. Any argument that is not a TimeZoneValue,
     * including null, gives false.
     */
    public boolean isIdentical(Object other)
    {
        if ((other instanceof TimeZoneValue) == false) return false;
        TimeZoneValue that = (TimeZoneValue)other;
        boolean lEquals = true;
        if( this.recordStatus == null )
        {
            lEquals = lEquals && (that.recordStatus == null);
        }else
        {
            lEquals = lEquals && (this.recordStatus.equals( that.recordStatus ));
        }
        if( this.timeZoneCode == null )
        {
            lEquals = lEquals && (that.timeZoneCode == null);
        }else
        {
            lEquals = lEquals && (this.timeZoneCode.equals( that.timeZoneCode ));
        }
        if( this.description == null )
        {
            lEquals = lEquals && (that.description == null);
        }else
        {
            lEquals = lEquals && (this.description.equals( that.description ));
        }
        if( this.recordId == null )
        {
            lEquals = lEquals && (that.recordId == null);
        }else
        {
            lEquals = lEquals && (this.recordId.equals( that.recordId ));
        }
        if( this.updatedBy == null )
        {
            lEquals = lEquals && (that.updatedBy == null);
        }else
        {
            lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
        }
        if( this.updatedDate == null )
        {
            lEquals = lEquals && (that.updatedDate == null);
        }else
        {
            lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
        }
        if( this.deleted == null )
        {
            lEquals = lEquals && (that.deleted == null);
        }else
        {
            lEquals = lEquals && (this.deleted.equals( that.deleted ));
        }
        if( this.deletedBy == null )
        {
            lEquals = lEquals && (that.deletedBy == null);
        }else
        {
            lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
        }
        if( this.deletedDate == null )
        {
            lEquals = lEquals && (that.deletedDate == null);
        }else
        {
            lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
        }
        return lEquals;
    }

    /**
     * Routes any TimeZoneValue to the typed overload below; null fails the instanceof test and so
     * returns false.
     */
    public boolean equals(Object other)
    {
        if ((other instanceof TimeZoneValue) == false) return false;
        return equals((TimeZoneValue)other);
    }

    /**
     * Overloads rather than overrides equals, so this version is chosen only when the argument's
     * static type is TimeZoneValue. For each field, identical references (including both null)
     * pass at once; otherwise a null on one side fails, and two objects fall back to their own
     * equals. Flags and primaryKey are ignored, so values with different set-flags can still be
     * equal.
     */
    public boolean equals(TimeZoneValue that)
    {
            if( this == that ) return true;
            if( null == that ) return false;
        if( recordStatus != that.recordStatus ) {
            if( recordStatus == null || that.recordStatus == null ) {
                return false;
            }else if( !this.recordStatus.equals( that.recordStatus ) ) {
                return false;
            }
        }
        if( timeZoneCode != that.timeZoneCode ) {
            if( timeZoneCode == null || that.timeZoneCode == null ) {
                return false;
            }else if( !this.timeZoneCode.equals( that.timeZoneCode ) ) {
                return false;
            }
        }
        if( description != that.description ) {
            if( description == null || that.description == null ) {
                return false;
            }else if( !this.description.equals( that.description ) ) {
                return false;
            }
        }
        // Integer objects holding the same number can be different instances, for example two
        // separately boxed 1000s, so the reference test only screens and the equals call decides.
        if( recordId != that.recordId ) {
            if( recordId == null || that.recordId == null ) {
                return false;
            }else if( !this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if( updatedBy != that.updatedBy ) {
            if( updatedBy == null || that.updatedBy == null ) {
                return false;
            }else if( !this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        if( updatedDate != that.updatedDate ) {
            if( updatedDate == null || that.updatedDate == null ) {
                return false;
            }else if( !this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        if( deleted != that.deleted ) {
            if( deleted == null || that.deleted == null ) {
                return false;
            }else if( !this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if( deletedBy != that.deletedBy ) {
            if( deletedBy == null || that.deletedBy == null ) {
                return false;
            }else if( !this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if( deletedDate != that.deletedDate ) {
            if( deletedDate == null || that.deletedDate == null ) {
                return false;
            }else if( !this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whatever super.clone() produces, cast to TimeZoneValue, and adds no copying of its
     * own, so any duplication of the Date fields depends on that call.
     */
    public Object clone() throws CloneNotSupportedException
    {
         TimeZoneValue other = (TimeZoneValue) super.clone();
        return other;
    }

    /**
     * A non-static inner class: each instance holds the TimeZoneValue that created it and reads
     * its fields on every call. It is therefore a live view that sees later setter calls rather
     * than a snapshot, and it offers getters only.
     */
    private final class ReadOnlyTimeZoneValue implements Cloneable, Serializable
    {
        private TimeZoneValue underlying()
        {
            return TimeZoneValue.this;
        }

        public String getRecordStatus()
        {
             return underlying().recordStatus;
        }

        public String getTimeZoneCode()
        {
             return underlying().timeZoneCode;
        }

        public String getDescription()
        {
             return underlying().description;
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

         /**
          * Scaling the underlying hash by 101 keeps it consistent with equals below, since views
          * over equal values have equal underlying hashes; the multiplication wraps on int
          * overflow.
          */
         public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
        if ((o instanceof ReadOnlyTimeZoneValue) == false) return false;
        return equals((ReadOnlyTimeZoneValue)o);
        }

        /**
         * Two views are equal exactly when the values behind them are equal under the typed
         * equals, so two views of the same value always match.
         */
        public boolean equals(ReadOnlyTimeZoneValue that)
        {
            if( null == that ) return false;
            return underlying().equals( that.underlying() );
        }
    }

    /**
     * Builds a new view on every call; views are not cached, but any two of them compare equal.
     */
    public ReadOnlyTimeZoneValue getReadOnlyTimeZoneValue()
    {
        return new ReadOnlyTimeZoneValue();
    }

    /**
     * Accumulates over the nine equals fields in the same order, using 0 for null. For example, a
     * null recordStatus turns 17 into 37*17+0 = 629 before timeZoneCode is mixed in. The
     * arithmetic wraps silently on int overflow.
     */
    public int hashCode()
    {
        int result = 17;
        result = 37 * result + ( (null != this.recordStatus) ? this.recordStatus.hashCode() : 0 );
        result = 37 * result + ( (null != this.timeZoneCode) ? this.timeZoneCode.hashCode() : 0 );
        result = 37 * result + ( (null != this.description) ? this.description.hashCode() : 0 );
        result = 37 * result + ( (null != this.recordId) ? this.recordId.hashCode() : 0 );
        result = 37 * result + ( (null != this.updatedBy) ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( (null != this.updatedDate) ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( (null != this.deleted) ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( (null != this.deletedBy) ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( (null != this.deletedDate) ? this.deletedDate.hashCode() : 0 );
        return result;
    }

    public TimeZoneValue()
    {
        super();
    }

    /**
     * Uses the setters, so all nine flags end up true even for null arguments, and setRecordId has
     * already copied the id into primaryKey before the last line runs.
     */
    public TimeZoneValue(
       String recordStatus
      ,String timeZoneCode
      ,String description
      ,Integer recordId
      ,Integer updatedBy
      ,Date updatedDate
      ,Boolean deleted
      ,Integer deletedBy
      ,Date deletedDate
    )
    {
        this.setRecordStatus( recordStatus );
        this.setTimeZoneCode( timeZoneCode );
        this.setDescription( description );
        this.setRecordId( recordId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        // Leaves primaryKey equal to recordId, the same value setRecordId already stored.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copies fields directly instead of through the setters and marks every flag true, whatever
     * the source's flags were. The Date fields end up shared by reference with the source, and a
     * null copy fails with NullPointerException on the first field read.
     */
    public TimeZoneValue(TimeZoneValue copy)
    {
        this();
            this.recordStatus = copy.recordStatus;
            this.recordStatusHasBeenSet = true;
            this.timeZoneCode = copy.timeZoneCode;
            this.timeZoneCodeHasBeenSet = true;
            this.description = copy.description;
            this.descriptionHasBeenSet = true;
            this.recordId = copy.recordId;
            this.recordIdHasBeenSet = true;
            this.updatedBy = copy.updatedBy;
            this.updatedByHasBeenSet = true;
            this.updatedDate = copy.updatedDate;
            this.updatedDateHasBeenSet = true;
            this.deleted = copy.deleted;
            this.deletedHasBeenSet = true;
            this.deletedBy = copy.deletedBy;
            this.deletedByHasBeenSet = true;
            this.deletedDate = copy.deletedDate;
            this.deletedDateHasBeenSet = true;
        // Needed because the direct field writes above bypass setRecordId, which is what normally
        // keeps primaryKey in step.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Returns a synchronized view backed by input; the Set overload below is picked instead
     * whenever the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet( input );
    }

    /**
     * Returns an unmodifiable view backed by input, so later changes to input still show through
     * it; an argument whose static type is Set gets the Set overload.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet( input );
    }

}
