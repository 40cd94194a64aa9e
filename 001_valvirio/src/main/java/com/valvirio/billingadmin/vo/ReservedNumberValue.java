/*
 * Holds one reserved-number record as a mutable, serializable bean of seven nullable fields, each
 * with a flag that its setter sets true, so an explicit null can be told from a field never set.
 * recordId is also the primary key: setRecordId writes primaryKey, setPrimaryKey routes through
 * setRecordId, and the filling constructors end with the two equal. equals, isIdentical and
 * hashCode read the same seven fields and none of the flags, which keeps equal values on equal
 * hashes. getReadOnlyReservedNumberValue hands out a getter-only view over this instance's live
 * fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ReservedNumberValue extends AbstractReservedNumberValue implements
    Serializable, Cloneable
{

    private String description;
    /**
     * Every flag starts false and only a setter or a constructor raises it; no code here lowers
     * one again.
     */
    private boolean descriptionHasBeenSet = false;

    /**
     * Serves as both record id and primary key; hasIdentity looks only at its flag.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A nullable Boolean; null is compared and hashed as a value distinct from TRUE and FALSE.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Not read by equals, hashCode or toString; only setRecordId, setPrimaryKey and the
     * constructors write it.
     */
    private Integer primaryKey;

    /**
     * All fields null and all flags false, so hasIdentity stays false until an id is set.
     */
    public ReservedNumberValue()
    {
    }

    /**
     * Goes through the setters, so every flag ends true even for null arguments, and setRecordId
     * has already set primaryKey before the final assignment.
     */
    public ReservedNumberValue( String description,
                                Integer recordId,
                                Integer updatedBy,
                                Date updatedDate,
                                Boolean deleted,
                                Integer deletedBy,
                                Date deletedDate )
    {
        setDescription( description );
        setRecordId( recordId );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );

        this.primaryKey = getRecordId();
    }

    /**
     * The direct field copies skip the setters, so primaryKey has to be set by hand at the end.
     * Every flag is forced true regardless of the source's flags, and Date objects are shared with
     * the source. A null otherValue throws NullPointerException.
     */
    public ReservedNumberValue( ReservedNumberValue otherValue )
    {
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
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

        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Afterwards primaryKey and recordId both hold pk and recordIdHasBeenSet is true, even when pk
     * is null.
     */
    public void setPrimaryKey( Integer pk )
    {
        this.primaryKey = pk;
        this.setRecordId( pk );
    }

    public String getDescription()
    {
        return description;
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

    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Changing the id here also moves primaryKey, which keeps getPrimaryKey in step with
     * getRecordId.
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

    public Integer getUpdatedBy()
    {
        return updatedBy;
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

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate( Date updatedDate )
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

    public void setDeleted( Boolean deleted )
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

    public void setDeletedBy( Integer deletedBy )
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

    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;

    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * The order is description, recordId, updatedBy, updatedDate, deleted, deletedBy, deletedDate,
     * as in "{description=null recordId=3 ...}". Nulls print as "null"; primaryKey and the flags
     * are left out.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append( "{" );
        str.append( "description=" + getDescription() + " " + "recordId=" + getRecordId()
            + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate()
            + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " "
            + "deletedDate=" + getDeletedDate() );
        str.append( '}' );
        return str.toString();
    }

    /**
     * True once setRecordId or setPrimaryKey has run, even with a null id.
     */
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * Null-safe comparison of the seven fields; the && chain stops calling equals after the first
     * mismatch but still walks every branch. A null or other-type argument returns false.
     */
    public boolean isIdentical( Object other )
    {
        if ( other instanceof ReservedNumberValue )
        {
            ReservedNumberValue that = ( ReservedNumberValue )other;
            boolean lEquals = true;

            if ( this.description == null )
            {
                lEquals = lEquals && ( that.description == null );
            }
            else
            {
                lEquals = lEquals && ( this.description.equals( that.description ) );
            }

            if ( this.recordId == null )
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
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
     * A null argument fails instanceof, so the typed overload is never handed null from here.
     */
    public boolean equals( Object other )
    {
        if ( ! ( other instanceof ReservedNumberValue ) )
        {
            return false;
        }

        return this.equals( ( ReservedNumberValue )other );
    }

    /**
     * Same reference gives true and null gives false. Per field, reference-equal values, including
     * two nulls, pass without calling equals. A lone null fails, and otherwise equals decides, so
     * two distinct Dates with the same millisecond value match. The first mismatch returns false.
     */
    public boolean equals( ReservedNumberValue that )
    {

        if ( this == that )
        {
            return true;
        }

        if ( null == that )
        {
            return false;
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
     * Casts the result of super.clone(). Through Object.clone that is a shallow copy, so flags and
     * primaryKey are kept and Date objects are shared.
     */
    public Object clone() throws CloneNotSupportedException
    {
        final ReservedNumberValue other = ( ReservedNumberValue )super.clone();

        return other;
    }

    /**
     * Builds a new view per call, backed by this instance rather than a snapshot.
     */
    public ReadOnlyReservedNumberValue getReadOnlyReservedNumberValue()
    {
        return new ReadOnlyReservedNumberValue();
    }

    /**
     * Starts at 17 and folds each field as 37 * result + hash, with null as 0. With every field
     * null, the result is 17 multiplied by 37 seven times, wrapping on int overflow. It reads
     * exactly the fields equals compares.
     */
    public int hashCode()
    {
        int result = 17;

        result =
            37 * result + ( this.description != null ? this.description.hashCode() : 0 );
        result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        result =
            37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result =
            37 * result
                    + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result =
            37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result =
            37 * result
                    + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return result;
    }

    /**
     * Which overload runs depends on the argument's static type; a Set declared as Set keeps its
     * Set type through the Set version.
     */
    private static Collection wrapCollection( Collection input )
    {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input )
    {
        return Collections.synchronizedSet( input );
    }

    /**
     * Writes through the returned wrapper throw UnsupportedOperationException, while changes to
     * input remain visible.
     */
    private static Collection wrapReadOnly( Collection input )
    {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input )
    {
        return Collections.unmodifiableSet( input );
    }

    /**
     * Non-static, so each view keeps a reference to its creating ReservedNumberValue and has
     * getters only.
     */
    private final class ReadOnlyReservedNumberValue implements Cloneable, Serializable
    {

        private ReservedNumberValue underlying()
        {
            return ReservedNumberValue.this;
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
         * 101 times the backing hash, which stays consistent with this view's equals because both
         * defer to the backing value.
         */
        public int hashCode()
        {
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can be equal; a ReservedNumberValue, even the backing one, never is.
         */
        public boolean equals( Object o )
        {
            if ( o instanceof ReadOnlyReservedNumberValue )
            {
                return this.equals( ( ReadOnlyReservedNumberValue )o );
            }

            return false;
        }

        /**
         * Delegates to ReservedNumberValue.equals on the two backing values, so views of distinct
         * but equal values match.
         */
        public boolean equals( ReadOnlyReservedNumberValue that )
        {
            if ( null == that )
            {
                return false;
            }

            return underlying().equals( that.underlying() );
        }

    }

}
