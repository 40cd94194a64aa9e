/*
 * Holds one account alert record as fourteen nullable fields, each paired with a flag that turns
 * true once its setter has run, so callers can tell a field never written from one written as
 * null. Values arrive through the setters, through the all-field constructor (which runs every
 * setter) or through the copy constructor (which marks every field set). setRecordId and
 * setPrimaryKey keep recordId and primaryKey equal. equals, isIdentical and hashCode all work over
 * the same fourteen fields and ignore the flags. An inner read-only view reads the owning
 * instance's fields live, and toString prints every field in declaration order.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

// 
// Value object holding the data of an account alert.
// 

public class AccountAlertValue extends AbstractAccountAlertValue implements Serializable, Cloneable
{
    
    // ---------------------------- FIELD -----------------------
    // storage for field
    private Integer                     customerRecordId;
    /**
     * Becomes true only when setCustomerRecordId runs, directly or through the all-field
     * constructor, and the copy constructor forces it true. Passing null still sets it, so the
     * flag records that a write happened, not that a value exists. Every HasBeenSet flag below
     * follows the same rule.
     */
    private boolean                     customerRecordIdHasBeenSet = false;
    
    // storage for field
    private Integer                     commentTypeId;
    private boolean                     commentTypeIdHasBeenSet = false;
    
    // storage for field
    private String                      accountAlert;
    private boolean                     accountAlertHasBeenSet = false;
    
    // storage for field
    private Integer                     enteredById;
    private boolean                     enteredByIdHasBeenSet = false;
    
    // storage for field
    private Integer                     assignedToId;
    private boolean                     assignedToIdHasBeenSet = false;
    
    // storage for field
    private Timestamp                   entryTimestamp;
    private boolean                     entryTimestampHasBeenSet = false;
    
    // storage for field
    private Date                        alertStartDate;
    private boolean                     alertStartDateHasBeenSet = false;
    
    // storage for field
    private Date                        alertEndDate;
    private boolean                     alertEndDateHasBeenSet = false;
    
    // storage for field
    private Integer                     recordId;
    /**
     * recordId doubles as the primary key: setRecordId also writes primaryKey, and hasIdentity
     * reports this flag.
     */
    private boolean                     recordIdHasBeenSet = false;
    
    // storage for field
    private Integer                     updatedBy;
    private boolean                     updatedByHasBeenSet = false;
    
    // storage for field
    private java.util.Date              updatedDate;
    private boolean                     updatedDateHasBeenSet = false;
    
    // storage for field
    private Boolean                     deleted;
    /**
     * deleted is a boxed Boolean, so it has three states (null, true and false). equals,
     * isIdentical and hashCode each treat null as a value of its own.
     */
    private boolean                     deletedHasBeenSet = false;
    
    // storage for field
    private Integer                     deletedBy;
    private boolean                     deletedByHasBeenSet = false;
    
    // storage for field
    private java.util.Date              deletedDate;
    private boolean                     deletedDateHasBeenSet = false;
    
    /* note that we know the primary key, but we do not maintain
       a collection of all the primary keys already used */
    
    /** Primary Key value */
    private Integer                     primaryKey;
    
    /** Primary Key handling */
    public Integer                      getPrimaryKey() { return primaryKey; }
    public void                         setPrimaryKey( Integer primaryKey )
                                        {
                                            // The next call writes the same key into recordId and
                                            // marks recordIdHasBeenSet, so hasIdentity becomes
                                            // true after setPrimaryKey.
                                            this.primaryKey = primaryKey;
                                            // setRecordId then writes primaryKey again with the
                                            // same value, so swapping these two lines would not
                                            // change the result.
                                            setRecordId(primaryKey);
                                        }
    
    /**
     * Leaves every field null and every flag false, so hasIdentity stays false until setRecordId
     * or setPrimaryKey runs.
     */
    public AccountAlertValue ()
    {
    }
    
    public AccountAlertValue
    (
        Integer                     customerRecordId
      , Integer                     commentTypeId
      , String                      accountAlert
      , Integer                     enteredById
      , Integer                     assignedToId
      , Timestamp                   entryTimestamp
      , Date                        alertStartDate
      , Date                        alertEndDate
      , Integer                     recordId
      , Integer                     updatedBy
      , java.util.Date              updatedDate
      , Boolean                     deleted
      , Integer                     deletedBy
      , java.util.Date              deletedDate
    )
    {
        // Going through the setters marks all fourteen flags true even when an argument is null,
        // unlike the no-argument constructor.
        setCustomerRecordId(customerRecordId);
        setCommentTypeId(commentTypeId);
        setAccountAlert(accountAlert);
        setEnteredById(enteredById);
        setAssignedToId(assignedToId);
        setEntryTimestamp(entryTimestamp);
        setAlertStartDate(alertStartDate);
        setAlertEndDate(alertEndDate);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        
        // Reads back the recordId just stored; setRecordId has already put this same value in
        // primaryKey.
        primaryKey = getRecordId();
    }
    
    public AccountAlertValue(
        AccountAlertValue copyMe
    )
    {
        // Copies field references straight across without calling the setters, so Timestamp and
        // Date objects are shared with copyMe, and a change made to one of them shows in both. A
        // null copyMe throws NullPointerException here.
        this.customerRecordId = copyMe.customerRecordId;
        // Flags are forced to true rather than copied from copyMe, so a field the source never set
        // counts as set in the copy.
        this.customerRecordIdHasBeenSet = true;
        
        this.commentTypeId = copyMe.commentTypeId;
        this.commentTypeIdHasBeenSet = true;
        
        this.accountAlert = copyMe.accountAlert;
        this.accountAlertHasBeenSet = true;
        
        this.enteredById = copyMe.enteredById;
        this.enteredByIdHasBeenSet = true;
        
        this.assignedToId = copyMe.assignedToId;
        this.assignedToIdHasBeenSet = true;
        
        this.entryTimestamp = copyMe.entryTimestamp;
        this.entryTimestampHasBeenSet = true;
        
        this.alertStartDate = copyMe.alertStartDate;
        this.alertStartDateHasBeenSet = true;
        
        this.alertEndDate = copyMe.alertEndDate;
        this.alertEndDateHasBeenSet = true;
        
        this.recordId = copyMe.recordId;
        this.recordIdHasBeenSet = true;
        
        this.updatedBy = copyMe.updatedBy;
        this.updatedByHasBeenSet = true;
        
        this.updatedDate = copyMe.updatedDate;
        this.updatedDateHasBeenSet = true;
        
        this.deleted = copyMe.deleted;
        this.deletedHasBeenSet = true;
        
        this.deletedBy = copyMe.deletedBy;
        this.deletedByHasBeenSet = true;
        
        this.deletedDate = copyMe.deletedDate;
        this.deletedDateHasBeenSet = true;
        
        // Derives the key from the copied recordId, which keeps the copy's primaryKey equal to its
        // recordId.
        this.primaryKey = getRecordId();
    }
    
    // ----------------------- FIELD METHODS ------------------------
    // customerRecordId
    
    // field getters and setters
    
    public Integer getCustomerRecordId()
    {
        return this.customerRecordId;
    }
    
    public void setCustomerRecordId( Integer customerRecordId )
    {
        // Stores the value as given, with no validation; null is accepted and still marks the
        // field as set.
        this.customerRecordId = customerRecordId;
        this.customerRecordIdHasBeenSet = true;
    }
    
    /**
     * Reports whether a write happened, not whether the value is non-null; both argument-taking
     * constructors leave it true.
     */
    public boolean customerRecordIdHasBeenSet()
    {
        return this.customerRecordIdHasBeenSet;
    }
    
    // commentTypeId
    
    // field getters and setters
    
    public Integer getCommentTypeId()
    {
        return this.commentTypeId;
    }
    
    public void setCommentTypeId( Integer commentTypeId )
    {
        this.commentTypeId = commentTypeId;
        this.commentTypeIdHasBeenSet = true;
    }
    
    public boolean commentTypeIdHasBeenSet()
    {
        return this.commentTypeIdHasBeenSet;
    }
    
    // accountAlert
    
    // field getters and setters
    
    public String getAccountAlert()
    {
        return this.accountAlert;
    }
    
    public void setAccountAlert( String accountAlert )
    {
        this.accountAlert = accountAlert;
        this.accountAlertHasBeenSet = true;
    }
    
    public boolean accountAlertHasBeenSet()
    {
        return this.accountAlertHasBeenSet;
    }
    
    // enteredById
    
    // field getters and setters
    
    public Integer getEnteredById()
    {
        return this.enteredById;
    }
    
    public void setEnteredById( Integer enteredById )
    {
        this.enteredById = enteredById;
        this.enteredByIdHasBeenSet = true;
    }
    
    public boolean enteredByIdHasBeenSet()
    {
        return this.enteredByIdHasBeenSet;
    }
    
    // assignedToId
    
    // field getters and setters
    
    public Integer getAssignedToId()
    {
        return this.assignedToId;
    }
    
    public void setAssignedToId( Integer assignedToId )
    {
        this.assignedToId = assignedToId;
        this.assignedToIdHasBeenSet = true;
    }
    
    public boolean assignedToIdHasBeenSet()
    {
        return this.assignedToIdHasBeenSet;
    }
    
    // entryTimestamp
    
    // field getters and setters
    
    public Timestamp getEntryTimestamp()
    {
        return this.entryTimestamp;
    }
    
    /**
     * The Timestamp is stored by reference, so a later change to the caller's object also changes
     * this value, its equality and its hash.
     */
    public void setEntryTimestamp( Timestamp entryTimestamp )
    {
        this.entryTimestamp = entryTimestamp;
        this.entryTimestampHasBeenSet = true;
    }
    
    public boolean entryTimestampHasBeenSet()
    {
        return this.entryTimestampHasBeenSet;
    }
    
    // alertStartDate
    
    // field getters and setters
    
    public Date getAlertStartDate()
    {
        return this.alertStartDate;
    }
    
    public void setAlertStartDate( Date alertStartDate )
    {
        // Stored by reference like entryTimestamp; java.sql.Date is mutable, so the caller's
        // object stays linked to this field.
        this.alertStartDate = alertStartDate;
        this.alertStartDateHasBeenSet = true;
    }
    
    public boolean alertStartDateHasBeenSet()
    {
        return this.alertStartDateHasBeenSet;
    }
    
    // alertEndDate
    
    // field getters and setters
    
    public Date getAlertEndDate()
    {
        return this.alertEndDate;
    }
    
    public void setAlertEndDate( Date alertEndDate )
    {
        this.alertEndDate = alertEndDate;
        this.alertEndDateHasBeenSet = true;
    }
    
    public boolean alertEndDateHasBeenSet()
    {
        return this.alertEndDateHasBeenSet;
    }
    
    // recordId
    
    // field getters and setters
    
    public Integer getRecordId()
    {
        return this.recordId;
    }
    
    public void setRecordId( Integer recordId )
    {
        // After this setter, setPrimaryKey, or either argument-taking constructor, recordId and
        // primaryKey hold the same value.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        /* keep the primary key aligned with recordId */
        primaryKey = recordId;
    }
    
    public boolean recordIdHasBeenSet()
    {
        // hasIdentity returns this same flag, so setting recordId, even to null, gives the value
        // identity.
        return this.recordIdHasBeenSet;
    }
    
    // field getters and setters
    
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
        return this.updatedByHasBeenSet;
    }
    
    // field getters and setters
    
    public java.util.Date getUpdatedDate()
    {
        return this.updatedDate;
    }
    
    public void setUpdatedDate( java.util.Date updatedDate )
    {
        // java.util.Date is mutable and kept by reference, so changes the caller makes afterwards
        // show here too.
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    
    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }
    
    // field getters and setters
    
    public Boolean getDeleted()
    {
        return this.deleted;
    }
    
    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    
    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }
    
    // field getters and setters
    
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
        return this.deletedByHasBeenSet;
    }
    
    // field getters and setters
    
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
        return this.deletedDateHasBeenSet;
    }
    
    public String toString()
    {
        // Output looks like {customerRecordId=5 commentTypeId=null ...}, with a single space
        // between entries. Null fields print as the word null through string concatenation.
        StringBuffer                str = new StringBuffer();
        
        str.append( "{" );
        str.append( "customerRecordId=" + getCustomerRecordId() );
        str.append( " commentTypeId=" + getCommentTypeId() );
        str.append( " accountAlert=" + getAccountAlert() );
        str.append( " enteredById=" + getEnteredById() );
        str.append( " assignedToId=" + getAssignedToId() );
        str.append( " entryTimestamp=" + getEntryTimestamp() );
        str.append( " alertStartDate=" + getAlertStartDate() );
        str.append( " alertEndDate=" + getAlertEndDate() );
        str.append( " recordId=" + getRecordId() );
        str.append( " updatedBy=" + getUpdatedBy() );
        str.append( " updatedDate=" + getUpdatedDate() );
        str.append( " deleted=" + getDeleted() );
        str.append( " deletedBy=" + getDeletedBy() );
        str.append( " deletedDate=" + getDeletedDate() );
        str.append( '}' );
        
        return( str.toString() );
    }
    
    protected boolean hasIdentity()
    {
        // Identity depends on the flag rather than the value: after setRecordId(null) this returns
        // true while getRecordId() is still null.
        return this.recordIdHasBeenSet;
    }
    
    public boolean isIdentical( Object o )
    {
        // instanceof is false for null, so a null argument returns false here without a
        // NullPointerException; subclass instances pass this check.
        if ( !( o instanceof AccountAlertValue) )
        {
            return false;
        }
        
        AccountAlertValue       obj = (AccountAlertValue) o;
        // The result accumulates across all fields. Once it is false, && short-circuits and the
        // later equals calls are skipped, but every field's branch is still visited.
        boolean                 lEquals = true;
        
        if ( this.customerRecordId == null )
        {
            // Two nulls match; null on this side against a value on the other does not.
            lEquals = lEquals && ( obj.customerRecordId == null );
        }
        else
        {
            // Integer.equals returns false for a null argument, so a null obj field fails here
            // without throwing.
            lEquals = lEquals && ( this.customerRecordId.equals( obj.customerRecordId ));
        }
        
        if ( this.commentTypeId == null )
        {
            lEquals = lEquals && ( obj.commentTypeId == null );
        }
        else
        {
            lEquals = lEquals && ( this.commentTypeId.equals( obj.commentTypeId ));
        }
        
        if ( this.accountAlert == null )
        {
            lEquals = lEquals && ( obj.accountAlert == null );
        }
        else
        {
            lEquals = lEquals && ( this.accountAlert.equals( obj.accountAlert ));
        }
        
        if ( this.enteredById == null )
        {
            lEquals = lEquals && ( obj.enteredById == null );
        }
        else
        {
            lEquals = lEquals && ( this.enteredById.equals( obj.enteredById ));
        }
        
        if ( this.assignedToId == null )
        {
            lEquals = lEquals && ( obj.assignedToId == null );
        }
        else
        {
            lEquals = lEquals && ( this.assignedToId.equals( obj.assignedToId ));
        }
        
        if ( this.entryTimestamp == null )
        {
            lEquals = lEquals && ( obj.entryTimestamp == null );
        }
        else
        {
            // Timestamp.equals(Object) is true only for another Timestamp; both sides here are the
            // same Timestamp field, so the nanosecond part takes part in the comparison.
            lEquals = lEquals && ( this.entryTimestamp.equals( obj.entryTimestamp ));
        }
        
        if ( this.alertStartDate == null )
        {
            lEquals = lEquals && ( obj.alertStartDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.alertStartDate.equals( obj.alertStartDate ));
        }
        
        if ( this.alertEndDate == null )
        {
            lEquals = lEquals && ( obj.alertEndDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.alertEndDate.equals( obj.alertEndDate ));
        }
        
        if ( this.recordId == null )
        {
            lEquals = lEquals && ( obj.recordId == null );
        }
        else
        {
            lEquals = lEquals && ( this.recordId.equals( obj.recordId ));
        }
        
        if ( this.updatedBy == null )
        {
            lEquals = lEquals && ( obj.updatedBy == null );
        }
        else
        {
            lEquals = lEquals && ( this.updatedBy.equals( obj.updatedBy ));
        }
        
        if ( this.updatedDate == null )
        {
            lEquals = lEquals && ( obj.updatedDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.updatedDate.equals( obj.updatedDate ));
        }
        
        if ( this.deleted == null )
        {
            lEquals = lEquals && ( obj.deleted == null );
        }
        else
        {
            lEquals = lEquals && ( this.deleted.equals( obj.deleted ));
        }
        
        if ( this.deletedBy == null )
        {
            lEquals = lEquals && ( obj.deletedBy == null );
        }
        else
        {
            lEquals = lEquals && ( this.deletedBy.equals( obj.deletedBy ));
        }
        
        if ( this.deletedDate == null )
        {
            lEquals = lEquals && ( obj.deletedDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.deletedDate.equals( obj.deletedDate ));
        }
        
        // For every pair this gives the same answer as equals(AccountAlertValue). Both compare the
        // same fields null-safely and ignore the flags and primaryKey.
        return lEquals;
    }
    
    public boolean equals( Object o )
    {
        // Rejects null and other types before the cast. The cast then selects the typed overload
        // below, instead of calling this method again.
        if ( !( o instanceof AccountAlertValue) )
        {
            return false;
        }
        
        // The typed overload is also public, so a caller holding an AccountAlertValue reference
        // reaches it directly, with the same result.
        return equals( (AccountAlertValue) o );
    }
    
    public boolean equals( AccountAlertValue that )
    {
        // The same instance is equal without checking fields; the null check next must come before
        // any that.field access.
        if ( this == that )
        {
            return( true );
        }
        
        if ( null == that )
        {
            return( false );
        }
        
        // Equal references, including both null, skip the field. Otherwise a single null side
        // fails, and two distinct objects fall back to equals.
        if ( this.customerRecordId != that.customerRecordId )
        {
            if ( this.customerRecordId == null || that.customerRecordId == null )
            {
                return( false );
            }
            
            if ( !this.customerRecordId.equals( that.customerRecordId ))
            {
                return( false );
            }
        }
        if ( this.commentTypeId != that.commentTypeId )
        {
            if ( this.commentTypeId == null || that.commentTypeId == null )
            {
                return( false );
            }
            
            if ( !this.commentTypeId.equals( that.commentTypeId ))
            {
                return( false );
            }
        }
        if ( this.accountAlert != that.accountAlert )
        {
            if ( this.accountAlert == null || that.accountAlert == null )
            {
                return( false );
            }
            
            if ( !this.accountAlert.equals( that.accountAlert ))
            {
                return( false );
            }
        }
        if ( this.enteredById != that.enteredById )
        {
            if ( this.enteredById == null || that.enteredById == null )
            {
                return( false );
            }
            
            if ( !this.enteredById.equals( that.enteredById ))
            {
                return( false );
            }
        }
        if ( this.assignedToId != that.assignedToId )
        {
            if ( this.assignedToId == null || that.assignedToId == null )
            {
                return( false );
            }
            
            if ( !this.assignedToId.equals( that.assignedToId ))
            {
                return( false );
            }
        }
        if ( this.entryTimestamp != that.entryTimestamp )
        {
            if ( this.entryTimestamp == null || that.entryTimestamp == null )
            {
                return( false );
            }
            
            // Timestamp.equals(Object) only accepts another Timestamp, which holds here since both
            // sides are this field.
            if ( !this.entryTimestamp.equals( that.entryTimestamp ))
            {
                return( false );
            }
        }
        if ( this.alertStartDate != that.alertStartDate )
        {
            if ( this.alertStartDate == null || that.alertStartDate == null )
            {
                return( false );
            }
            
            if ( !this.alertStartDate.equals( that.alertStartDate ))
            {
                return( false );
            }
        }
        if ( this.alertEndDate != that.alertEndDate )
        {
            if ( this.alertEndDate == null || that.alertEndDate == null )
            {
                return( false );
            }
            
            if ( !this.alertEndDate.equals( that.alertEndDate ))
            {
                return( false );
            }
        }
        if ( this.recordId != that.recordId )
        {
            if ( this.recordId == null || that.recordId == null )
            {
                return( false );
            }
            
            if ( !this.recordId.equals( that.recordId ))
            {
                return( false );
            }
        }
        if ( this.updatedBy != that.updatedBy )
        {
            if ( this.updatedBy == null || that.updatedBy == null )
            {
                return( false );
            }
            
            if ( !this.updatedBy.equals( that.updatedBy ))
            {
                return( false );
            }
        }
        if ( this.updatedDate != that.updatedDate )
        {
            if ( this.updatedDate == null || that.updatedDate == null )
            {
                return( false );
            }
            
            if ( !this.updatedDate.equals( that.updatedDate ))
            {
                return( false );
            }
        }
        if ( this.deleted != that.deleted )
        {
            if ( this.deleted == null || that.deleted == null )
            {
                return( false );
            }
            
            if ( !this.deleted.equals( that.deleted ))
            {
                return( false );
            }
        }
        if ( this.deletedBy != that.deletedBy )
        {
            if ( this.deletedBy == null || that.deletedBy == null )
            {
                return( false );
            }
            
            if ( !this.deletedBy.equals( that.deletedBy ))
            {
                return( false );
            }
        }
        if ( this.deletedDate != that.deletedDate )
        {
            if ( this.deletedDate == null || that.deletedDate == null )
            {
                return( false );
            }
            
            if ( !this.deletedDate.equals( that.deletedDate ))
            {
                return( false );
            }
        }
        // All fourteen fields matched. The flags take no part, so a field never set equals one
        // explicitly set to null.
        return( true );
    }
    
    public Object clone() throws CloneNotSupportedException
    {
        // The cast assumes the superclass clone returns an object of this runtime class. No field
        // is replaced afterwards, so the clone holds whatever that call copied.
        AccountAlertValue              o = (AccountAlertValue) super.clone();
        
        return o;
    }
    
    /**
     * returns a read only view of this value
     */
    public ReadOnlyAccountAlertValue getReadOnlyAccountAlertValue() {
        // Builds a new view on each call. The view reads this object's fields live, so later
        // setter calls show through it, and two views compare equal when their owners are equal.
        return new ReadOnlyAccountAlertValue();
    }
    
    public int hashCode()
    {
        // Starts at 17 and, for each field in declaration order, multiplies by 37 and adds that
        // field's hash. Example: customerRecordId 5 gives 17*37+5 = 634, and a null commentTypeId
        // then gives 634*37+0 = 23458.
        int result = 17;
        
        if ( this.customerRecordId != null )
        {
            result = ( result * 37 ) + this.customerRecordId.hashCode();
        }
        else
        {
            // A null field adds 0 but still multiplies by 37, so each field's position keeps
            // affecting the result.
            result = ( result * 37 ) + 0;
        }
        
        if ( this.commentTypeId != null )
        {
            result = ( result * 37 ) + this.commentTypeId.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.accountAlert != null )
        {
            result = ( result * 37 ) + this.accountAlert.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.enteredById != null )
        {
            result = ( result * 37 ) + this.enteredById.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.assignedToId != null )
        {
            result = ( result * 37 ) + this.assignedToId.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.entryTimestamp != null )
        {
            result = ( result * 37 ) + this.entryTimestamp.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.alertStartDate != null )
        {
            result = ( result * 37 ) + this.alertStartDate.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.alertEndDate != null )
        {
            result = ( result * 37 ) + this.alertEndDate.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.recordId != null )
        {
            result = ( result * 37 ) + this.recordId.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.updatedBy != null )
        {
            result = ( result * 37 ) + this.updatedBy.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.updatedDate != null )
        {
            result = ( result * 37 ) + this.updatedDate.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.deleted != null )
        {
            result = ( result * 37 ) + this.deleted.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.deletedBy != null )
        {
            result = ( result * 37 ) + this.deletedBy.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        if ( this.deletedDate != null )
        {
            result = ( result * 37 ) + this.deletedDate.hashCode();
        }
        else
        {
            result = ( result * 37 ) + 0;
        }
        
        // int arithmetic wraps on overflow across the fourteen rounds. Objects equal under equals
        // get the same hash, because the same fields feed both methods.
        return( result );
    }
    
    /**
     * Get a synchronized view of argument.
     */
    private static Collection wrapCollection( final Collection argument )
    {
        // The returned wrapper is backed by argument and locks on itself for each call; changes
        // made through argument directly bypass that lock.
        return Collections.synchronizedCollection( argument );
    }    
    
    private static Set wrapCollection( final Set argument )
    {
        // A Set argument selects this overload at compile time, so the wrapper keeps Set
        // behaviour.
        return Collections.synchronizedSet( argument );
    }
    
    /**
     * Get a view of argument that is read only.
     * Attempts to modify the view will result in an
     * UnsupportedOperationException being thrown.
     */
    private static Collection wrapReadOnly( final Collection argument )
    {
        // The view is backed by argument, so changes made through argument itself still show
        // through it.
        return Collections.unmodifiableCollection( argument );
    }    
    
    /**
     * Get a view of argument that is read only.
     * Attempts to modify the view will result in an
     * UnsupportedOperationException being thrown.
     */
    private static Set wrapReadOnly( final Set argument )
    {
        // Chosen over the Collection overload when the static type is Set, so the view keeps Set
        // semantics.
        return Collections.unmodifiableSet( argument );
    }    
    
    /**
     * As a non-static inner class, each view holds a hidden reference to its owning
     * AccountAlertValue. Serializing a view therefore also serializes the owner, and a live view
     * keeps the owner reachable.
     */
    private final class ReadOnlyAccountAlertValue implements Cloneable, Serializable
    {
        private AccountAlertValue underlying()
        {
            // Returns the owner itself, not a copy, so equals and hashCode below see its current
            // field values.
            return AccountAlertValue.this;
        }
        
        public Integer getCustomerRecordId()
        {
            // Reads the owner's field at call time; the view holds no fields of its own that could
            // fall out of step.
            return AccountAlertValue.this.customerRecordId;
        }
        
        public Integer getCommentTypeId()
        {
            return AccountAlertValue.this.commentTypeId;
        }
        
        public String getAccountAlert()
        {
            return AccountAlertValue.this.accountAlert;
        }
        
        public Integer getEnteredById()
        {
            return AccountAlertValue.this.enteredById;
        }
        
        public Integer getAssignedToId()
        {
            return AccountAlertValue.this.assignedToId;
        }
        
        public Timestamp getEntryTimestamp()
        {
            return AccountAlertValue.this.entryTimestamp;
        }
        
        public Date getAlertStartDate()
        {
            return AccountAlertValue.this.alertStartDate;
        }
        
        public Date getAlertEndDate()
        {
            return AccountAlertValue.this.alertEndDate;
        }
        
        public Integer getRecordId()
        {
            return AccountAlertValue.this.recordId;
        }
        
        public Integer getUpdatedBy()
        {
            return AccountAlertValue.this.updatedBy;
        }
        
        public java.util.Date getUpdatedDate()
        {
            return AccountAlertValue.this.updatedDate;
        }
        
        public Boolean getDeleted()
        {
            return AccountAlertValue.this.deleted;
        }
        
        public Integer getDeletedBy()
        {
            return AccountAlertValue.this.deletedBy;
        }
        
        public java.util.Date getDeletedDate()
        {
            return AccountAlertValue.this.deletedDate;
        }
        
        public int hashCode()
        {
            // Scaling by 101 keeps the hash consistent with equals below: equal owners have equal
            // hashes, so their views do too. Example: an owner hash of 634 gives 64034.
            return 101 * underlying().hashCode();
        }
        
        public boolean equals( Object o )
        {
            // Only another view can be equal; a view never equals an AccountAlertValue, not even
            // its own owner.
            if ( o instanceof ReadOnlyAccountAlertValue )
            {
                return equals( (ReadOnlyAccountAlertValue) o );
            }
            
            return false;
        }
        
        public boolean equals( ReadOnlyAccountAlertValue that )
        {
            // null is rejected here, before underlying() is called on that.
            if ( null == that )
            {
                return( false );
            }
            
            // Delegates to the owner's typed equals, so views over two distinct but field-equal
            // owners are equal.
            return( underlying().equals( that.underlying() ));
        }
    }
}
