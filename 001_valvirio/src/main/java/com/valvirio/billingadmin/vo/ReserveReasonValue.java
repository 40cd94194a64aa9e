/*
 * Holds one reserve-reason record as a mutable, serializable bean of eight nullable fields. Each
 * field has a flag that turns true once its setter runs, so callers can tell a field set to null
 * from one never touched. The record id doubles as the primary key: setRecordId and setPrimaryKey
 * keep the two in step, and both constructors that fill fields leave primaryKey equal to recordId.
 * Equality, isIdentical and hashCode all read the same eight fields, so equal values hash alike. A
 * read-only inner view reads the live fields of the instance that created it, so later setter
 * calls show through it.
 */
package com.valvirio.billingadmin.vo;

public class ReserveReasonValue extends AbstractReserveReasonValue
    implements java.io.Serializable, Cloneable
{

    /**
     * Row id and primary key at once; setRecordId mirrors every change into primaryKey.
     */
    private Integer recordId;
    /**
     * Each *HasBeenSet flag starts false and becomes true only through the matching setter or a
     * constructor; nothing in this class sets one back to false.
     */
    private boolean recordIdHasBeenSet = false;

    private String reserveReason;
    private boolean reserveReasonHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * Boxed, so it can be null as well as TRUE or FALSE; equals and hashCode treat null as a value
     * of its own.
     */
    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no flag and is not read by equals, hashCode or toString; setRecordId, setPrimaryKey and
     * the constructors keep it equal to recordId.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey runs.
     */
    public ReserveReasonValue()
    {
    }

    /**
     * Fills every field through its setter, so all eight flags end true even for null arguments;
     * passing recordId null still makes hasIdentity true. setRecordId has already set primaryKey
     * before the final assignment.
     */
    public ReserveReasonValue( Integer recordId,
                               String reserveReason,
                               String description,
                               Integer updatedBy,
                               java.util.Date updatedDate,
                               Boolean deleted,
                               Integer deletedBy,
                               java.util.Date deletedDate )
    {
        setRecordId( recordId );
        setReserveReason( reserveReason );
        setDescription( description );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );

        this.primaryKey = getRecordId();
    }

    /**
     * Copies fields directly and forces every flag true whatever the source's flags were, so a
     * copy of a fresh default value reports all fields as set. The Date objects are shared with
     * the source, not duplicated. A null otherValue throws NullPointerException.
     */
    public ReserveReasonValue( ReserveReasonValue otherValue )
    {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.reserveReason = otherValue.reserveReason;
        this.reserveReasonHasBeenSet = true;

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

        // Needed because the direct field copies above bypass setRecordId, which is what normally
        // keeps primaryKey in step.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Sets primaryKey, then setRecordId stores the same pk in recordId, raises its flag and writes
     * primaryKey again, so both end equal. A null pk is accepted: both fields become null and the
     * flag is still true.
     */
    public void setPrimaryKey( Integer pk )
    {
        this.primaryKey = pk;
        this.setRecordId( pk );
    }

    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Also overwrites primaryKey, so any change of id through this setter moves the key with it.
     */
    public void setRecordId( Integer recordId )
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    public String getReserveReason()
    {
        return this.reserveReason;
    }

    public void setReserveReason( String reserveReason )
    {
        this.reserveReason = reserveReason;
        this.reserveReasonHasBeenSet = true;

    }

    public boolean reserveReasonHasBeenSet()
    {
        return reserveReasonHasBeenSet;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void setDescription( String description )
    {
        this.description = description;
        this.descriptionHasBeenSet = true;

    }

    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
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

    public void setUpdatedDate( java.util.Date updatedDate )
    {
        this.updatedDate = updatedDate;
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

    public void setDeleted( java.lang.Boolean deleted )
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
        return this.deletedBy;
    }

    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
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

    public void setDeletedDate( java.util.Date deletedDate )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;

    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * Produces text like "{recordId=7 reserveReason=X ... deletedDate=null}", with single spaces
     * between pairs and no trailing space. Null fields print as "null" and dates use
     * Date.toString. Flags and primaryKey are left out.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append( "{" );
        str.append( "recordId=" + getRecordId() + " " + "reserveReason=" + getReserveReason() + " "
            + "description=" + getDescription() + " " + "updatedBy=" + getUpdatedBy() + " "
            + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy="
            + getDeletedBy() + " " + "deletedDate=" + getDeletedDate() );
        str.append( '}' );
        return str.toString();
    }

    /**
     * Depends only on whether the id was ever set, not on its value; setRecordId(null) still
     * counts as identity.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares the same eight fields as equals, each null-safe: a null field matches only a null,
     * otherwise equals decides. Once lEquals is false, && skips the remaining equals calls but
     * every branch is still walked. A null or foreign-type argument fails instanceof and gives
     * false. Flags and primaryKey are ignored.
     */
    public boolean isIdentical( Object other )
    {
        if ( other instanceof ReserveReasonValue )
        {
            ReserveReasonValue that = ( ReserveReasonValue )other;
            boolean lEquals = true;

            if ( this.recordId == null )
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }

            if ( this.reserveReason == null )
            {
                lEquals = lEquals && ( that.reserveReason == null );
            }
            else
            {
                lEquals = lEquals && ( this.reserveReason.equals( that.reserveReason ) );
            }

            if ( this.description == null )
            {
                lEquals = lEquals && ( that.description == null );
            }
            else
            {
                lEquals = lEquals && ( this.description.equals( that.description ) );
            }

            if ( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }

            if ( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }

            if ( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }

            if ( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }

            if ( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

            return lEquals;
        }

        return false;
    }

    /**
     * null fails instanceof, so the typed overload below never receives null from this path.
     */
    public boolean equals( Object other )
    {
        if ( ! ( other instanceof ReserveReasonValue ) )
        {
            return false;
        }

        return this.equals( ( ReserveReasonValue )other );
    }

    /**
     * Chosen at compile time when the argument's static type is ReserveReasonValue. The same
     * reference returns true at once. For each field, the != reference test lets identical
     * references or two nulls pass without an equals call. A lone null then fails, and otherwise
     * equals decides, so two distinct Integer objects holding 5 pass. The first mismatch returns
     * false.
     */
    public boolean equals( ReserveReasonValue that )
    {

        if ( this == that )
        {
            return true;
        }

        if ( null == that )
        {
            return false;
        }


        if ( this.recordId != that.recordId )
        {
            if ( ( this.recordId == null ) || ( that.recordId == null ) )
            {
                return false;
            }

            if ( ! this.recordId.equals( that.recordId ) )
            {
                return false;
            }
        }

        if ( this.reserveReason != that.reserveReason )
        {
            if ( ( this.reserveReason == null ) || ( that.reserveReason == null ) )
            {
                return false;
            }

            if ( ! this.reserveReason.equals( that.reserveReason ) )
            {
                return false;
            }
        }

        if ( this.description != that.description )
        {
            if ( ( this.description == null ) || ( that.description == null ) )
            {
                return false;
            }

            if ( ! this.description.equals( that.description ) )
            {
                return false;
            }
        }

        if ( this.updatedBy != that.updatedBy )
        {
            if ( ( this.updatedBy == null ) || ( that.updatedBy == null ) )
            {
                return false;
            }

            if ( ! this.updatedBy.equals( that.updatedBy ) )
            {
                return false;
            }
        }

        if ( this.updatedDate != that.updatedDate )
        {
            if ( ( this.updatedDate == null ) || ( that.updatedDate == null ) )
            {
                return false;
            }

            if ( ! this.updatedDate.equals( that.updatedDate ) )
            {
                return false;
            }
        }

        if ( this.deleted != that.deleted )
        {
            if ( ( this.deleted == null ) || ( that.deleted == null ) )
            {
                return false;
            }

            if ( ! this.deleted.equals( that.deleted ) )
            {
                return false;
            }
        }

        if ( this.deletedBy != that.deletedBy )
        {
            if ( ( this.deletedBy == null ) || ( that.deletedBy == null ) )
            {
                return false;
            }

            if ( ! this.deletedBy.equals( that.deletedBy ) )
            {
                return false;
            }
        }

        if ( this.deletedDate != that.deletedDate )
        {
            if ( ( this.deletedDate == null ) || ( that.deletedDate == null ) )
            {
                return false;
            }

            if ( ! this.deletedDate.equals( that.deletedDate ) )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns super.clone() cast to this type. If that reaches Object.clone, it is a shallow copy:
     * flags and primaryKey carry over, and the Date objects are shared with the source.
     */
    public Object clone() throws CloneNotSupportedException
    {
        final ReserveReasonValue other = ( ReserveReasonValue )super.clone();

        return other;
    }

    /**
     * Each call makes a new view bound to this instance; no fields are copied, so later setter
     * calls are visible through every view.
     */
    public ReadOnlyReserveReasonValue getReadOnlyReserveReasonValue()
    {
        return new ReadOnlyReserveReasonValue();
    }

    /**
     * Folds the eight fields as result = 37 * result + fieldHash, starting at 17, with null
     * counting as 0. For example, recordId 5 gives 37*17+5 = 634 after the first step; later steps
     * wrap silently on int overflow. It uses exactly the fields equals compares, so equal values
     * share a hash.
     */
    public int hashCode()
    {
        int result = 17;

        result =
            37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        result =
            37 * result
                    + ( this.reserveReason != null ? this.reserveReason.hashCode() : 0 );
        result =
            37 * result
                    + ( this.description != null ? this.description.hashCode() : 0 );
        result =
            37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result =
            37 * result
                    + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result =
            37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result =
            37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result =
            37 * result
                    + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return result;
    }

    /**
     * The overload is picked by the argument's static type: an argument declared as Set gets the
     * Set wrapper and stays a Set, while one declared as Collection gets the general wrapper.
     */
    private static java.util.Collection wrapCollection( java.util.Collection input )
    {
        return java.util.Collections.synchronizedCollection( input );
    }

    private static java.util.Set wrapCollection( java.util.Set input )
    {
        return java.util.Collections.synchronizedSet( input );
    }

    /**
     * The result rejects writes with UnsupportedOperationException, while changes made directly to
     * input still show through it.
     */
    private static java.util.Collection wrapReadOnly( java.util.Collection input )
    {
        return java.util.Collections.unmodifiableCollection( input );
    }

    private static java.util.Set wrapReadOnly( java.util.Set input )
    {
        return java.util.Collections.unmodifiableSet( input );
    }

    /**
     * A non-static inner class, so each view holds a reference to its creating ReserveReasonValue
     * and reads fields through it; it offers no setters.
     */
    private final class ReadOnlyReserveReasonValue implements Cloneable,
            java.io.Serializable
    {

        /**
         * The only link to the backing value; every getter, hashCode and equals go through it.
         */
        private ReserveReasonValue underlying()
        {
            return ReserveReasonValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public String getReserveReason()
        {
            return underlying().reserveReason;
        }

        public String getDescription()
        {
            return underlying().description;
        }

        public Integer getUpdatedBy()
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

        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }

        public java.util.Date getDeletedDate()
        {
            return underlying().deletedDate;
        }

        /**
         * Scales the backing value's hash by 101. This keeps the view consistent with its equals,
         * which also defers to the backing value, while differing from the backing value's own
         * hash.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can match, so a view never equals a ReserveReasonValue, not even its
         * own backing one.
         */
        public boolean equals( Object o )
        {
            if ( o instanceof ReadOnlyReserveReasonValue )
            {
                return this.equals( ( ReadOnlyReserveReasonValue )o );
            }

            return false;
        }

        /**
         * Two views match when their backing values are equal by ReserveReasonValue.equals, so
         * views of two distinct but equal values are equal.
         */
        public boolean equals( ReadOnlyReserveReasonValue that )
        {
            if ( null == that )
            {
                return false;
            }

            return underlying().equals( that.underlying() );
        }

    }

}
