package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object holding the pre-pay control settings.
 */
public class PrePayControlValue extends AbstractPrePayControlValue
        implements Serializable, Cloneable
{
    /**
     * Default constructor.
     */
    public PrePayControlValue()
    {
    }

    
    /**
     * Initializing constructor.
     */
    public PrePayControlValue(
        final Integer recordId,
        final Integer defaultCycle,
        final Integer defaultRenewalDays,
        final String SMSSendControl,
        final String equipmentKey,
        final String fromEmail,
        final String sendToEmailDomain,
        final Integer updatedBy,
        final Date updatedDate,
        final Boolean deleted,
        final Integer deletedBy,
        final Date deletedDate
    )
    {
        // Going through the setters marks every field as set, including those passed as null, and
        // setRecordId already assigns primaryKey.
        setRecordId(recordId);
        setDefaultCycle(defaultCycle);
        setDefaultRenewalDays(defaultRenewalDays);
        setSMSSendControl(SMSSendControl);
        setEquipmentKey(equipmentKey);
        setFromEmail(fromEmail);
        setSendToEmailDomain(sendToEmailDomain);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Repeats the assignment made by setRecordId, so primaryKey equals recordId when
        // construction ends.
        this.primaryKey =  getRecordId();
        
    }
        
    /**
     * Copy constructor; field references are shared with the source.
     */
    public PrePayControlValue(
        PrePayControlValue otherValue
    )
    {
        // Every HasBeenSet flag becomes true in the copy, even for fields the source never set, so
        // the copy reports all twelve fields as explicitly set. Date fields are shared with the
        // source, so changing a Date through one object is seen by the other.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        
        this.defaultCycle = otherValue.defaultCycle;
        this.defaultCycleHasBeenSet = true;
        
        this.defaultRenewalDays = otherValue.defaultRenewalDays;
        this.defaultRenewalDaysHasBeenSet = true;
        
        this.SMSSendControl = otherValue.SMSSendControl;
        this.SMSSendControlHasBeenSet = true;
        
        this.equipmentKey = otherValue.equipmentKey;
        this.equipmentKeyHasBeenSet = true;
        
        this.fromEmail = otherValue.fromEmail;
        this.fromEmailHasBeenSet = true;
        
        this.sendToEmailDomain = otherValue.sendToEmailDomain;
        this.sendToEmailDomainHasBeenSet = true;
        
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
        
        // The fields above are assigned directly rather than through setRecordId, so primaryKey
        // has to be copied here or it would stay null in the copy.
        this.primaryKey = getRecordId();
        
    }
    
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }
    
    public void setPrimaryKey(final Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // Delegating to setRecordId marks recordId as set and reassigns primaryKey to the same
        // value, so the two cannot drift apart through this path.
        setRecordId(primaryKey);
    }
    
    
    /**
     * Get the recordId value.
     */
    public Integer getRecordId()
    {
        return recordId;
    }
    
    /**
     * Set the recordId value.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // primaryKey follows recordId on every call, including null. setPrimaryKey and both
        // constructors rely on this to keep the two equal.
        this.primaryKey =  recordId;
    }
    
    /**
     * Check if recordId has been set.
     */
    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }
    /**
     * Get the defaultCycle value.
     */
    public Integer getDefaultCycle()
    {
        return defaultCycle;
    }
    
    /**
     * Set the defaultCycle value.
     */
    public void setDefaultCycle(Integer defaultCycle)
    {
        this.defaultCycle = defaultCycle;
        // As with every setter here, a null argument still marks the field as set, and no method
        // clears the flag again.
        this.defaultCycleHasBeenSet = true;
    }
    
    /**
     * Check if defaultCycle has been set.
     */
    public boolean defaultCycleHasBeenSet()
    {
        return defaultCycleHasBeenSet;
    }
    /**
     * Get the defaultRenewalDays value.
     */
    public Integer getDefaultRenewalDays()
    {
        return defaultRenewalDays;
    }
    
    /**
     * Set the defaultRenewalDays value.
     */
    public void setDefaultRenewalDays(Integer defaultRenewalDays)
    {
        this.defaultRenewalDays = defaultRenewalDays;
        this.defaultRenewalDaysHasBeenSet = true;
    }
    
    /**
     * Check if defaultRenewalDays has been set.
     */
    public boolean defaultRenewalDaysHasBeenSet()
    {
        return defaultRenewalDaysHasBeenSet;
    }
    /**
     * Get the SMSSendControl value.
     */
    public String getSMSSendControl()
    {
        return SMSSendControl;
    }
    
    /**
     * Set the SMSSendControl value.
     */
    public void setSMSSendControl(String SMSSendControl)
    {
        this.SMSSendControl = SMSSendControl;
        this.SMSSendControlHasBeenSet = true;
    }
    
    /**
     * Check if SMSSendControl has been set.
     */
    public boolean SMSSendControlHasBeenSet()
    {
        return SMSSendControlHasBeenSet;
    }
    /**
     * Get the equipmentKey value.
     */
    public String getEquipmentKey()
    {
        return equipmentKey;
    }
    
    /**
     * Set the equipmentKey value.
     */
    public void setEquipmentKey(String equipmentKey)
    {
        this.equipmentKey = equipmentKey;
        this.equipmentKeyHasBeenSet = true;
    }
    
    /**
     * Check if equipmentKey has been set.
     */
    public boolean equipmentKeyHasBeenSet()
    {
        return equipmentKeyHasBeenSet;
    }
    /**
     * Get the fromEmail value.
     */
    public String getFromEmail()
    {
        return fromEmail;
    }
    
    /**
     * Set the fromEmail value.
     */
    public void setFromEmail(String fromEmail)
    {
        this.fromEmail = fromEmail;
        this.fromEmailHasBeenSet = true;
    }
    
    /**
     * Check if fromEmail has been set.
     */
    public boolean fromEmailHasBeenSet()
    {
        return fromEmailHasBeenSet;
    }
    /**
     * Get the sendToEmailDomain value.
     */
    public String getSendToEmailDomain()
    {
        return sendToEmailDomain;
    }
    
    /**
     * Set the sendToEmailDomain value.
     */
    public void setSendToEmailDomain(String sendToEmailDomain)
    {
        this.sendToEmailDomain = sendToEmailDomain;
        this.sendToEmailDomainHasBeenSet = true;
    }
    
    /**
     * Check if sendToEmailDomain has been set.
     */
    public boolean sendToEmailDomainHasBeenSet()
    {
        return sendToEmailDomainHasBeenSet;
    }
    /**
     * Get the updatedBy value.
     */
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }
    
    /**
     * Set the updatedBy value.
     */
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    
    /**
     * Check if updatedBy has been set.
     */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }
    /**
     * Get the updatedDate value.
     */
    public Date getUpdatedDate()
    {
        return updatedDate;
    }
    
    /**
     * Set the updatedDate value.
     */
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    
    /**
     * Check if updatedDate has been set.
     */
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }
    /**
     * Get the deleted value.
     */
    public Boolean getDeleted()
    {
        return deleted;
    }
    
    /**
     * Set the deleted value.
     */
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    
    /**
     * Check if deleted has been set.
     */
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }
    /**
     * Get the deletedBy value.
     */
    public Integer getDeletedBy()
    {
        return deletedBy;
    }
    
    /**
     * Set the deletedBy value.
     */
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    
    /**
     * Check if deletedBy has been set.
     */
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }
    /**
     * Get the deletedDate value.
     */
    public Date getDeletedDate()
    {
        return deletedDate;
    }
    
    /**
     * Set the deletedDate value.
     */
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    
    /**
     * Check if deletedDate has been set.
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }
         
    /**
     * Produce a debug string that represents all of this value object's data.
     */
    public String toString()
    {
        // Null fields print as "null", and Dates use Date.toString, so their text depends on the
        // default time zone.
        StringBuffer str = new StringBuffer("{");
        
        str.append(
            "recordId=" +
            getRecordId() +
            " " +
            "defaultCycle=" +
            getDefaultCycle() +
            " " +
            "defaultRenewalDays=" +
            getDefaultRenewalDays() +
            " " +
            "SMSSendControl=" +
            getSMSSendControl() +
            " " +
            "equipmentKey=" +
            getEquipmentKey() +
            " " +
            "fromEmail=" +
            getFromEmail() +
            " " +
            "sendToEmailDomain=" +
            getSendToEmailDomain() +
            " " +
            "updatedBy=" +
            getUpdatedBy() +
            " " +
            "updatedDate=" +
            getUpdatedDate() +
            " " +
            "deleted=" +
            getDeleted() +
            " " +
            "deletedBy=" +
            getDeletedBy() +
            " " +
            "deletedDate=" +
            getDeletedDate()
        );
        str.append('}');
        
        return str.toString();
    }
    
    /**
     * Returns whether the identifier (recordId) has been set.
     */
    protected boolean hasIdentity()
    {
        // This reports the flag, not the value: after setRecordId(null) it returns true although
        // recordId is null.
        return recordIdHasBeenSet;
    }
    
    
    /**
     * Tests two value objects for field equality.
     * 
     * @see #equals(Object)
     */
    public boolean isIdentical(Object other)
    {
        // instanceof also accepts subclasses. This compares the same twelve fields as
        // equals(PrePayControlValue), gives the same result and ignores the HasBeenSet flags. Once
        // lEquals is false, the && skips the remaining equals calls.
        if (other instanceof PrePayControlValue)
        {
            PrePayControlValue that = (PrePayControlValue)other;
            
            boolean lEquals = true;
            
            if( this.recordId == null )
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if( this.defaultCycle == null )
            {
                lEquals = lEquals && ( that.defaultCycle == null );
            }
            else
            {
                lEquals = lEquals && this.defaultCycle.equals( that.defaultCycle );
            }
            if( this.defaultRenewalDays == null )
            {
                lEquals = lEquals && ( that.defaultRenewalDays == null );
            }
            else
            {
                lEquals = lEquals && this.defaultRenewalDays.equals( that.defaultRenewalDays );
            }
            if( this.SMSSendControl == null )
            {
                lEquals = lEquals && ( that.SMSSendControl == null );
            }
            else
            {
                lEquals = lEquals && this.SMSSendControl.equals( that.SMSSendControl );
            }
            if( this.equipmentKey == null )
            {
                lEquals = lEquals && ( that.equipmentKey == null );
            }
            else
            {
                lEquals = lEquals && this.equipmentKey.equals( that.equipmentKey );
            }
            if( this.fromEmail == null )
            {
                lEquals = lEquals && ( that.fromEmail == null );
            }
            else
            {
                lEquals = lEquals && this.fromEmail.equals( that.fromEmail );
            }
            if( this.sendToEmailDomain == null )
            {
                lEquals = lEquals && ( that.sendToEmailDomain == null );
            }
            else
            {
                lEquals = lEquals && this.sendToEmailDomain.equals( that.sendToEmailDomain );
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
        else
        {
            return false;
        }
    }
    
    /**
     * Return true if the argument is a PrePayControlValue instance whose
     * fields are all equal to those of this object.
     */
    public boolean equals(Object other)
    {
        if (!(other instanceof PrePayControlValue))
            return false;
        // The cast is what selects the equals(PrePayControlValue) overload. Without it, this call
        // would resolve to equals(Object) again and recurse until the stack overflows.
        return this.equals( (PrePayControlValue) other );
    }
    /**
     * Return true if all fields of the argument are equal to those of this object.
     */
    public boolean equals(PrePayControlValue that)
    {
        // Fields are compared by reference first, so two nulls or the same object pass without
        // calling equals. When exactly one side is null, the objects differ. The HasBeenSet flags
        // and primaryKey take no part.
        if (this == that)
            return true;
        
        if (null == that)
            return false;
        
        if( this.recordId != that.recordId )
        {
            if( this.recordId == null || that.recordId == null ) return false;
            if( !this.recordId.equals( that.recordId ) ) return false;
        }
    
        if( this.defaultCycle != that.defaultCycle )
        {
            if( this.defaultCycle == null || that.defaultCycle == null ) return false;
            if( !this.defaultCycle.equals( that.defaultCycle ) ) return false;
        }
    
        if( this.defaultRenewalDays != that.defaultRenewalDays )
        {
            if( this.defaultRenewalDays == null || that.defaultRenewalDays == null ) return false;
            if( !this.defaultRenewalDays.equals( that.defaultRenewalDays ) ) return false;
        }
    
        if( this.SMSSendControl != that.SMSSendControl )
        {
            if( this.SMSSendControl == null || that.SMSSendControl == null ) return false;
            if( !this.SMSSendControl.equals( that.SMSSendControl ) ) return false;
        }
    
        if( this.equipmentKey != that.equipmentKey )
        {
            if( this.equipmentKey == null || that.equipmentKey == null ) return false;
            if( !this.equipmentKey.equals( that.equipmentKey ) ) return false;
        }
    
        if( this.fromEmail != that.fromEmail )
        {
            if( this.fromEmail == null || that.fromEmail == null ) return false;
            if( !this.fromEmail.equals( that.fromEmail ) ) return false;
        }
    
        if( this.sendToEmailDomain != that.sendToEmailDomain )
        {
            if( this.sendToEmailDomain == null || that.sendToEmailDomain == null ) return false;
            if( !this.sendToEmailDomain.equals( that.sendToEmailDomain ) ) return false;
        }
    
        if( this.updatedBy != that.updatedBy )
        {
            if( this.updatedBy == null || that.updatedBy == null ) return false;
            if( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }
    
        if( this.updatedDate != that.updatedDate )
        {
            if( this.updatedDate == null || that.updatedDate == null ) return false;
            if( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }
    
        if( this.deleted != that.deleted )
        {
            if( this.deleted == null || that.deleted == null ) return false;
            if( !this.deleted.equals( that.deleted ) ) return false;
        }
    
        if( this.deletedBy != that.deletedBy )
        {
            if( this.deletedBy == null || that.deletedBy == null ) return false;
            if( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }
    
        if( this.deletedDate != that.deletedDate )
        {
            if( this.deletedDate == null || that.deletedDate == null ) return false;
            if( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }
    
        return true;
    }
    
    /**
     * Create a shallow clone of this PrePayControlValue instance.
     */
    public Object clone()
            throws CloneNotSupportedException
    {
        // Only the cast happens here; which state the copy carries is decided by super.clone.
        PrePayControlValue other = (PrePayControlValue)super.clone();
        return other;
    }
    
    public ReadOnlyPrePayControlValue getReadOnlyPrePayControlValue()
    {
        // The view is bound to this instance and reads its fields live, so later setter calls show
        // through it. Nothing is copied.
        return this.new ReadOnlyPrePayControlValue();
    }
    
    /**
     * The instance value for the recordId property.
     */
    private Integer recordId;
    
    /**
     * Track if recordId has been explicitly set.
     */
    private boolean recordIdHasBeenSet = false;
    /**
     * The instance value for the defaultCycle property.
     */
    private Integer defaultCycle;
    
    /**
     * Track if defaultCycle has been explicitly set.
     */
    private boolean defaultCycleHasBeenSet = false;
    /**
     * The instance value for the defaultRenewalDays property.
     */
    private Integer defaultRenewalDays;
    
    /**
     * Track if defaultRenewalDays has been explicitly set.
     */
    private boolean defaultRenewalDaysHasBeenSet = false;
    /**
     * The instance value for the SMSSendControl property.
     */
    private String SMSSendControl;
    
    /**
     * Track if SMSSendControl has been explicitly set.
     */
    private boolean SMSSendControlHasBeenSet = false;
    /**
     * The instance value for the equipmentKey property.
     */
    private String equipmentKey;
    
    /**
     * Track if equipmentKey has been explicitly set.
     */
    private boolean equipmentKeyHasBeenSet = false;
    /**
     * The instance value for the fromEmail property.
     */
    private String fromEmail;
    
    /**
     * Track if fromEmail has been explicitly set.
     */
    private boolean fromEmailHasBeenSet = false;
    /**
     * The instance value for the sendToEmailDomain property.
     */
    private String sendToEmailDomain;
    
    /**
     * Track if sendToEmailDomain has been explicitly set.
     */
    private boolean sendToEmailDomainHasBeenSet = false;
    /**
     * The instance value for the updatedBy property.
     */
    private Integer updatedBy;
    
    /**
     * Track if updatedBy has been explicitly set.
     */
    private boolean updatedByHasBeenSet = false;
    /**
     * The instance value for the updatedDate property.
     */
    private Date updatedDate;
    
    /**
     * Track if updatedDate has been explicitly set.
     */
    private boolean updatedDateHasBeenSet = false;
    /**
     * The instance value for the deleted property.
     */
    private Boolean deleted;
    
    /**
     * Track if deleted has been explicitly set.
     */
    private boolean deletedHasBeenSet = false;
    /**
     * The instance value for the deletedBy property.
     */
    private Integer deletedBy;
    
    /**
     * Track if deletedBy has been explicitly set.
     */
    private boolean deletedByHasBeenSet = false;
    /**
     * The instance value for the deletedDate property.
     */
    private Date deletedDate;
    
    /**
     * Track if deletedDate has been explicitly set.
     */
    private boolean deletedDateHasBeenSet = false;
    /**
     * The primary key for the associated object.
     */
    private Integer primaryKey;
    
    /**
     * As a non-static inner class it holds a reference to the enclosing object, so serializing a
     * view also serializes the whole PrePayControlValue it wraps.
     */
    private final class ReadOnlyPrePayControlValue
            implements Cloneable, Serializable
    {
        private PrePayControlValue underlying()
        {
            return PrePayControlValue.this;
        }
    
        public Integer getRecordId()
        {
            return underlying().recordId;
        }
        
        public Integer getDefaultCycle()
        {
            return underlying().defaultCycle;
        }
        
        public Integer getDefaultRenewalDays()
        {
            return underlying().defaultRenewalDays;
        }
        
        public String getSMSSendControl()
        {
            return underlying().SMSSendControl;
        }
        
        public String getEquipmentKey()
        {
            return underlying().equipmentKey;
        }
        
        public String getFromEmail()
        {
            return underlying().fromEmail;
        }
        
        public String getSendToEmailDomain()
        {
            return underlying().sendToEmailDomain;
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
            // Scaling by 101 keeps a view's hash apart from that of its underlying object. Two
            // views over equal objects still hash alike, which matches equals below.
            return 101 * underlying().hashCode();
        }
        
        public boolean equals(Object o)
        {
            // A view only ever equals another view, never a plain PrePayControlValue.
            if (! (o instanceof ReadOnlyPrePayControlValue))
                return false;
            return equals((ReadOnlyPrePayControlValue)o);
        }
        
        public boolean equals(ReadOnlyPrePayControlValue that)
        {
            if (null == that)
                return false;
            // Two views are equal when their underlying objects are equal field by field, not only
            // when they wrap the same instance.
            return this.underlying().equals(that.underlying());
        }
    }
    
    /**
     * Return a synchronized Collection backed by the Collection put in entry.
     */
    static private Collection wrapCollection(Collection input)
    {
        // The result is backed by input rather than a copy. Iterating over it still needs a manual
        // synchronized block on the returned object.
        return Collections.synchronizedCollection(input);
    }
    
    /**
     * Return a synchronized Set backed by the Set put in entry.
     */
    static private Set wrapCollection(Set input)
    {
        // The overload is chosen at compile time by the static argument type. A Set declared as a
        // Collection goes to the Collection version and comes back typed only as a Collection.
        return Collections.synchronizedSet(input);
    }
    
    /**
     * Return a read-only Collection backed by the Collection put in entry.
     */
    static private Collection wrapReadOnly(Collection input)
    {
        // This is a view, not a copy: later changes made through input still show through the
        // returned collection.
        return Collections.unmodifiableCollection(input);
    }
    
    /**
     * Return a read-only Set backed by the Set put in entry.
     */
    static private Set wrapReadOnly(Set input)
    {
        // Only writes through the returned Set are refused. The Set passed in stays writable, and
        // its changes are visible here.
        return Collections.unmodifiableSet(input);
    }
    
    /**
     * Hashes the same twelve fields that equals compares and leaves out the flags and primaryKey,
     * so equal objects get equal hashes. A null field adds 0. For example, with recordId 5 the
     * first step gives 37 * 17 + 5 = 634. Each later field multiplies by 37 and adds its own hash,
     * wrapping on int overflow. Every setter changes the hash, so an instance must not be changed
     * while it sits in a hash-based collection.
     */
    public int hashCode()
    {
        int result = 17;
        
        result =
                37 * result +
                ((recordId != null) ? recordId.hashCode() : 0);
        
        result =
                37 * result +
                ((defaultCycle != null) ? defaultCycle.hashCode() : 0);
        
        result =
                37 * result +
                ((defaultRenewalDays != null) ? defaultRenewalDays.hashCode() : 0);
        
        result =
                37 * result +
                ((SMSSendControl != null) ? SMSSendControl.hashCode() : 0);
        
        result =
                37 * result +
                ((equipmentKey != null) ? equipmentKey.hashCode() : 0);
        
        result =
                37 * result +
                ((fromEmail != null) ? fromEmail.hashCode() : 0);
        
        result =
                37 * result +
                ((sendToEmailDomain != null) ? sendToEmailDomain.hashCode() : 0);
        
        result =
                37 * result +
                ((updatedBy != null) ? updatedBy.hashCode() : 0);
        
        result =
                37 * result +
                ((updatedDate != null) ? updatedDate.hashCode() : 0);
        
        result =
                37 * result +
                ((deleted != null) ? deleted.hashCode() : 0);
        
        result =
                37 * result +
                ((deletedBy != null) ? deletedBy.hashCode() : 0);
        
        result =
                37 * result +
                ((deletedDate != null) ? deletedDate.hashCode() : 0);
        
        return result;
    }
    
}
