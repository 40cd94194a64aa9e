package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a market line range.
 */
public class MarketLineRangeValue extends AbstractMarketLineRangeValue implements Serializable, Cloneable
{
    // Constructors

    /** Constructor for a default MarketLineRangeValue object */
    public MarketLineRangeValue()
    {
        super();
    }

    /**
     * Constructor that sets all attributes explicitly
     * @param newMarketCode the market code
     * @param newCreatedBy the creator
     * @param newCreatedDate the creation date
     * @param newChangedBy the last changer
     * @param newChangedDate the last change date
     * @param newRecordId the record id, also used as primary key
     * @param newUpdatedBy the last updater
     * @param newUpdatedDate the last update date
     * @param newDeleted the deleted flag
     * @param newDeletedBy the deleter
     * @param newDeletedDate the deletion date
     */
    public MarketLineRangeValue(
        String newMarketCode,
        String newCreatedBy,
        Timestamp newCreatedDate,
        String newChangedBy,
        Timestamp newChangedDate,
        Integer newRecordId,
        Integer newUpdatedBy,
        Date newUpdatedDate,
        Boolean newDeleted,
        Integer newDeletedBy,
        Date newDeletedDate)
    {
        // Going through the setters marks every attribute as set, including those passed as null.
        this.setMarketCode(newMarketCode);
        this.setCreatedBy(newCreatedBy);
        this.setCreatedDate(newCreatedDate);
        this.setChangedBy(newChangedBy);
        this.setChangedDate(newChangedDate);
        this.setRecordId(newRecordId);
        this.setUpdatedBy(newUpdatedBy);
        this.setUpdatedDate(newUpdatedDate);
        this.setDeleted(newDeleted);
        this.setDeletedBy(newDeletedBy);
        this.setDeletedDate(newDeletedDate);
        // Restates the pairing setRecordId already made, so primaryKey equals newRecordId on
        // return, including when that is null.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copy constructor
     * @param otherValue the MarketLineRangeValue object to copy
     */
    public MarketLineRangeValue(MarketLineRangeValue otherValue)
    {
        // Fields are assigned by reference, so the copy shares the same Timestamp and Date
        // instances with the source; mutating one of those objects is visible through both.
        this.marketCode = otherValue.marketCode;
        // Every has-been-set flag is forced to true in the copy, even for attributes the source
        // never set, so the copy reports all eleven attributes as set.
        this.marketCodeHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.changedBy = otherValue.changedBy;
        this.changedByHasBeenSet = true;
        this.changedDate = otherValue.changedDate;
        this.changedDateHasBeenSet = true;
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

        // The field assignments above bypass setRecordId, so primaryKey has to be copied here or
        // it would stay null in the copy.
        this.primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey()
    {
        return this.primaryKey;
    }

    // Also sets the record id
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // Delegates to setRecordId, which marks recordId as set, so even setPrimaryKey(null) gives
        // the object an identity as far as hasIdentity is concerned.
        this.setRecordId(primaryKey);
    }

    /**
     * @return <code>marketCode</code>
     */
    public String getMarketCode()
    {
        return this.marketCode;
    }

    /**
     * Set the <code>marketCode</code> value for this MarketLineRangeValue
     * @param newMarketCode the new value
     */
    public void setMarketCode(String newMarketCode)
    {
        this.marketCode = newMarketCode;
        this.marketCodeHasBeenSet = true;
    }

    /**
     * Whether marketCode has been set.
     * @return true if marketCode has been set
     */
    public boolean marketCodeHasBeenSet()
    {
        return this.marketCodeHasBeenSet;
    }

    /**
     * @return <code>createdBy</code>
     */
    public String getCreatedBy()
    {
        return this.createdBy;
    }

    /**
     * Sets the <code>createdBy</code> value for this MarketLineRangeValue
     * @param newCreatedBy the new value
     */
    public void setCreatedBy(String newCreatedBy)
    {
        this.createdBy = newCreatedBy;
        this.createdByHasBeenSet = true;
    }

    /**
     * Whether <code>createdBy</code> has been set
     * @return true if <code>createdBy</code> has been set
     */
    public boolean createdByHasBeenSet()
    {
        return this.createdByHasBeenSet;
    }

    /**
     * @return <code>createdDate</code>
     */
    public Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    /**
     * Sets the <code>createdDate</code> value for this MarketLineRangeValue
     * @param newCreatedDate the new value
     */
    public void setCreatedDate(Timestamp newCreatedDate)
    {
        this.createdDate = newCreatedDate;
        this.createdDateHasBeenSet = true;
    }

    /**
     * Whether <code>createdDate</code> has been set
     * @return true if <code>createdDate</code> has been set
     */
    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }

    /**
     * @return <code>changedBy</code>
     */
    public String getChangedBy()
    {
        return this.changedBy;
    }

    /**
     * Sets the <code>changedBy</code> value for this MarketLineRangeValue
     * @param newChangedBy the new value
     */
    public void setChangedBy(String newChangedBy)
    {
        this.changedBy = newChangedBy;
        this.changedByHasBeenSet = true;
    }

    /**
     * Whether <code>changedBy</code> has been set
     * @return true if <code>changedBy</code> has been set
     */
    public boolean changedByHasBeenSet()
    {
        return this.changedByHasBeenSet;
    }

    /**
     * @return <code>changedDate</code>
     */
    public Timestamp getChangedDate()
    {
        return this.changedDate;
    }

    /**
     * Sets the <code>changedDate</code> value for this MarketLineRangeValue
     * @param newChangedDate the new value
     */
    public void setChangedDate(Timestamp newChangedDate)
    {
        this.changedDate = newChangedDate;
        this.changedDateHasBeenSet = true;
    }

    /**
     * Whether <code>changedDate</code> has been set
     * @return true if <code>changedDate</code> has been set
     */
    public boolean changedDateHasBeenSet()
    {
        return this.changedDateHasBeenSet;
    }

    /**
     * @return <code>recordId</code>
     */
    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Sets the <code>recordId</code> value for this MarketLineRangeValue, also used as primary key
     * @param newRecordId the new value
     */
    public void setRecordId(Integer newRecordId)
    {
        this.recordId = newRecordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey equal to recordId; every path here that changes one also changes the
        // other.
        this.primaryKey = newRecordId;
    }

    /**
     * Whether <code>recordId</code> has been set
     * @return true if <code>recordId</code> has been set
     */
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    /**
     * @return <code>updatedBy</code>
     */
    @Override
    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    /**
     * Sets the <code>updatedBy</code> value for this MarketLineRangeValue
     * @param newUpdatedBy the new value
     */
    @Override
    public void setUpdatedBy(Integer newUpdatedBy)
    {
        this.updatedBy = newUpdatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * Whether <code>updatedBy</code> has been set
     * @return true if <code>updatedBy</code> has been set
     */
    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    /**
     * @return <code>updatedDate</code>
     */
    @Override
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    /**
     * Sets the <code>updatedDate</code> value for this MarketLineRangeValue
     * @param newUpdatedDate the new value
     */
    @Override
    public void setUpdatedDate(Date newUpdatedDate)
    {
        this.updatedDate = newUpdatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * Whether <code>updatedDate</code> has been set
     * @return true if <code>updatedDate</code> has been set
     */
    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    /**
     * @return <code>deleted</code>
     */
    @Override
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    /**
     * Sets the <code>deleted</code> value for this MarketLineRangeValue
     * @param newDeleted the new value
     */
    @Override
    public void setDeleted(Boolean newDeleted)
    {
        this.deleted = newDeleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * Whether <code>deleted</code> has been set
     * @return true if <code>deleted</code> has been set
     */
    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    /**
     * @return <code>deletedBy</code>
     */
    @Override
    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    /**
     * Sets the <code>deletedBy</code> value for this MarketLineRangeValue
     * @param newDeletedBy the new value
     */
    @Override
    public void setDeletedBy(Integer newDeletedBy)
    {
        this.deletedBy = newDeletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * Whether <code>deletedBy</code> has been set
     * @return true if <code>deletedBy</code> has been set
     */
    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    /**
     * @return <code>deletedDate</code>
     */
    @Override
    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    /**
     * Sets the <code>deletedDate</code> value for this MarketLineRangeValue
     * @param newDeletedDate the new value
     */
    @Override
    public void setDeletedDate(Date newDeletedDate)
    {
        this.deletedDate = newDeletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * Whether <code>deletedDate</code> has been set
     * @return true if <code>deletedDate</code> has been set
     */
    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    // Object overrides

    /**
     * human-readable String representation of all data in the MarketLineRangeValue
     * @return String representation of all data in the MarketLineRangeValue
     */
    @Override
    public String toString()
    {
        // Null attributes print as "null" through string concatenation; dates print through their
        // own toString.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append(
             "marketCode="
                    + this.getMarketCode()
             + " createdBy="
                    + this.getCreatedBy()
             + " createdDate="
                    + this.getCreatedDate()
             + " changedBy="
                    + this.getChangedBy()
             + " changedDate="
                    + this.getChangedDate()
             + " recordId="
                    + this.getRecordId()
             + " updatedBy="
                    + this.getUpdatedBy()
             + " updatedDate="
                    + this.getUpdatedDate()
             + " deleted="
                    + this.getDeleted()
             + " deletedBy="
                    + this.getDeletedBy()
             + " deletedDate="
                    + this.getDeletedDate()
        );
        buffer.append('}');
        return buffer.toString();
    }

    // Comparison methods

    /**
     * Whether this object has an identity
     * @return true if the record id has been set
     */
    protected boolean hasIdentity()
    {
        // Depends on the flag only, not on the value: an object whose record id was set to null
        // still counts as having an identity.
        return this.recordIdHasBeenSet;
    }

    /**
     * Determines if this MarketLineRangeValue is considered identical to the given object
     * @param other the object to compare
     * @return true if the two objects are identical
     */
    public boolean isIdentical(Object other)
    {
        // Compares the same eleven attributes as equals, but keeps evaluating after the first
        // mismatch instead of returning early. primaryKey and the has-been-set flags take no part,
        // so two objects with different flags can still be identical.
        if( other instanceof MarketLineRangeValue )
        {
            MarketLineRangeValue that = (MarketLineRangeValue) other;
            boolean lEquals = true;
            if( this.marketCode == null )
            {
                lEquals = lEquals && that.marketCode == null;
            }
            else
            {
                lEquals = lEquals && this.marketCode.equals( that.marketCode );
            }
            if( this.createdBy == null )
            {
                lEquals = lEquals && that.createdBy == null;
            }
            else
            {
                lEquals = lEquals && this.createdBy.equals( that.createdBy );
            }
            if( this.createdDate == null )
            {
                lEquals = lEquals && that.createdDate == null;
            }
            else
            {
                lEquals = lEquals && this.createdDate.equals( that.createdDate );
            }
            if( this.changedBy == null )
            {
                lEquals = lEquals && that.changedBy == null;
            }
            else
            {
                lEquals = lEquals && this.changedBy.equals( that.changedBy );
            }
            if( this.changedDate == null )
            {
                lEquals = lEquals && that.changedDate == null;
            }
            else
            {
                lEquals = lEquals && this.changedDate.equals( that.changedDate );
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
        return false;
    }

    /**
     * Determines if this MarketLineRangeValue is equal to the given object,
     * comparing all attributes.
     * @param other the object to compare
     * @return true if the two objects are considered equal
     */
    @Override
    public boolean equals(Object other)
    {
        if( !( other instanceof MarketLineRangeValue ) )
        {
            return false;
        }
        // The cast makes the compiler pick the equals(MarketLineRangeValue) overload; without it
        // this call would resolve back to equals(Object) and recurse until the stack overflows.
        return this.equals( (MarketLineRangeValue) other );
    }

    /**
     * Determines if this MarketLineRangeValue is equal to the given object
     * @param that the object to compare
     * @return true if the two objects are considered equal
     */
    public boolean equals(MarketLineRangeValue that)
    {
        if( this == that )
        {
            return true;
        }
        if( null == that )
        {
            return false;
        }

        // The reference test covers both-null and same-instance cases; only when the references
        // differ are nulls rejected and equals consulted.
        if( this.marketCode != that.marketCode )
        {
            if( this.marketCode == null || that.marketCode == null )
            {
                return false;
            }
            if( !this.marketCode.equals( that.marketCode ) )
            {
                return false;
            }
        }
        if( this.createdBy != that.createdBy )
        {
            if( this.createdBy == null || that.createdBy == null )
            {
                return false;
            }
            if( !this.createdBy.equals( that.createdBy ) )
            {
                return false;
            }
        }
        if( this.createdDate != that.createdDate )
        {
            if( this.createdDate == null || that.createdDate == null )
            {
                return false;
            }
            if( !this.createdDate.equals( that.createdDate ) )
            {
                return false;
            }
        }
        if( this.changedBy != that.changedBy )
        {
            if( this.changedBy == null || that.changedBy == null )
            {
                return false;
            }
            if( !this.changedBy.equals( that.changedBy ) )
            {
                return false;
            }
        }
        if( this.changedDate != that.changedDate )
        {
            if( this.changedDate == null || that.changedDate == null )
            {
                return false;
            }
            if( !this.changedDate.equals( that.changedDate ) )
            {
                return false;
            }
        }
        if( this.recordId != that.recordId )
        {
            if( this.recordId == null || that.recordId == null )
            {
                return false;
            }
            if( !this.recordId.equals( that.recordId ) )
            {
                return false;
            }
        }
        if( this.updatedBy != that.updatedBy )
        {
            if( this.updatedBy == null || that.updatedBy == null )
            {
                return false;
            }
            if( !this.updatedBy.equals( that.updatedBy ) )
            {
                return false;
            }
        }
        if( this.updatedDate != that.updatedDate )
        {
            if( this.updatedDate == null || that.updatedDate == null )
            {
                return false;
            }
            if( !this.updatedDate.equals( that.updatedDate ) )
            {
                return false;
            }
        }
        if( this.deleted != that.deleted )
        {
            if( this.deleted == null || that.deleted == null )
            {
                return false;
            }
            if( !this.deleted.equals( that.deleted ) )
            {
                return false;
            }
        }
        if( this.deletedBy != that.deletedBy )
        {
            if( this.deletedBy == null || that.deletedBy == null )
            {
                return false;
            }
            if( !this.deletedBy.equals( that.deletedBy ) )
            {
                return false;
            }
        }
        if( this.deletedDate != that.deletedDate )
        {
            if( this.deletedDate == null || that.deletedDate == null )
            {
                return false;
            }
            if( !this.deletedDate.equals( that.deletedDate ) )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * @return a shallow copy of this MarketLineRangeValue object
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // Nothing is deep-copied here, so the clone shares every Timestamp and Date instance with
        // this object. The cast holds only if super.clone() returns an instance of this class.
        MarketLineRangeValue other = (MarketLineRangeValue) super.clone();
        return other;
    }

    /**
     * @return a read-only view of this MarketLineRangeValue object
     */
    public ReadOnlyMarketLineRangeValue getReadOnlyMarketLineRangeValue()
    {
        // A new wrapper is made on each call; it reads this object's fields live, so later setter
        // calls show through rather than being frozen at the time of the call.
        return new ReadOnlyMarketLineRangeValue();
    }

    /**
     * All attributes are mutable, so the hash changes whenever a setter runs; changing an instance
     * while it sits in a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode()
    {
        // Must use exactly the attributes equals compares, so that equal objects hash equal;
        // primaryKey and the has-been-set flags are left out on both sides. Each step multiplies
        // by 37 and adds the field's hash, with null counting as 0: with marketCode "A" (hash 65)
        // the first step gives 37 * 17 + 65 = 694. Overflow wraps silently under int arithmetic.
        int result = 17;
        result = 37 * result + ( null != this.marketCode ? this.marketCode.hashCode() : 0 );
        result = 37 * result + ( null != this.createdBy ? this.createdBy.hashCode() : 0 );
        result = 37 * result + ( null != this.createdDate ? this.createdDate.hashCode() : 0 );
        result = 37 * result + ( null != this.changedBy ? this.changedBy.hashCode() : 0 );
        result = 37 * result + ( null != this.changedDate ? this.changedDate.hashCode() : 0 );
        result = 37 * result + ( null != this.recordId ? this.recordId.hashCode() : 0 );
        result = 37 * result + ( null != this.updatedBy ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( null != this.updatedDate ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( null != this.deleted ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( null != this.deletedBy ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( null != this.deletedDate ? this.deletedDate.hashCode() : 0 );
        return result;
    }

    // Attributes
    private Integer primaryKey;

    /**
     * Each flag starts false and is only ever set to true; nothing here resets one. The default
     * constructor therefore leaves all flags false and primaryKey null.
     */
    private String marketCode;
    private boolean marketCodeHasBeenSet = false;
    private String createdBy;
    private boolean createdByHasBeenSet = false;
    private Timestamp createdDate;
    private boolean createdDateHasBeenSet = false;
    private String changedBy;
    private boolean changedByHasBeenSet = false;
    private Timestamp changedDate;
    private boolean changedDateHasBeenSet = false;
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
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

    // Read-Only class

    /**
     * This class is the read-only version of the MarketLineRangeValue.
     */
    private final class ReadOnlyMarketLineRangeValue implements Cloneable, Serializable
    {
        // Read-Only accessors

        private MarketLineRangeValue underlying()
        {
            // Every accessor reads through the enclosing instance; the view holds no copies of its
            // own. Because this is an inner class, serializing a view also serializes the
            // enclosing value.
            return MarketLineRangeValue.this;
        }

        public String getMarketCode()
        {
            return underlying().marketCode;
        }

        public String getCreatedBy()
        {
            return underlying().createdBy;
        }

        public Timestamp getCreatedDate()
        {
            return underlying().createdDate;
        }

        public String getChangedBy()
        {
            return underlying().changedBy;
        }

        public Timestamp getChangedDate()
        {
            return underlying().changedDate;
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

        // Object implementation

        @Override
        public int hashCode()
        {
            // Scaling the underlying hash keeps it consistent with equals below, which defers to
            // the underlying value: an underlying hash of 694 gives 70094.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals( Object o )
        {
            if( o instanceof ReadOnlyMarketLineRangeValue )
            {
                return this.equals( (ReadOnlyMarketLineRangeValue) o);
            }
            return false;
        }

        public boolean equals( ReadOnlyMarketLineRangeValue that )
        {
            if( null == that )
            {
                return false;
            }
            // Two views are equal when their underlying values are equal, even if they wrap
            // distinct MarketLineRangeValue instances.
            return underlying().equals( that.underlying() );
        }
    }

    // Wrapping methods
    private static Collection wrapCollection( Collection input )
    {
        // Returns a view backed by input, not a copy; changes made through input directly bypass
        // the synchronization.
        return Collections.synchronizedCollection( input );
    }
    /**
     * Overload resolution goes by static type, so a Set held in a Collection reference gets the
     * Collection version and the result loses its Set type.
     */
    private static Set wrapCollection( Set input )
    {
        return Collections.synchronizedSet( input );
    }
    private static Collection wrapReadOnly( Collection input )
    {
         // A read-only view over input; changes made to input itself still show through.
         return Collections.unmodifiableCollection( input );
    }
    private static Set wrapReadOnly( Set input )
    {
        return Collections.unmodifiableSet( input );
    }
}
