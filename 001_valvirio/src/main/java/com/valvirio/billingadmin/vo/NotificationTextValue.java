/*
 * Holds one notification text record as a serializable, cloneable value: an id, a type, a line of
 * text, who and when it was updated, a deleted flag, and who and when it was deleted. Each setter
 * stores its value and raises a matching flag, so callers can tell a field written with null from
 * one never written. recordId and primaryKey are kept equal because every write of either goes
 * through setRecordId. Value comparison comes as isIdentical and equals, both null-safe over the
 * eight data fields, and hashCode mixes the same fields so it agrees with equals. An inner
 * read-only view exposes getters over the live instance and delegates its equality and hashing to
 * it.
 */
package com.valvirio.billingadmin.vo;

import java.util.Collection;
import java.util.Set;

/**
 * Only field storage, set flags and comparison are defined here; AbstractNotificationTextValue is
 * reached only through super() and super.clone().
 */
public class NotificationTextValue 
    extends AbstractNotificationTextValue 
    implements java.io.Serializable, Cloneable
{
    /**
     * Each data field is paired with a boolean flag that starts false and turns true on any write
     * through a setter or either non-default constructor, even when the written value is null;
     * nothing in this class turns a flag back to false.
     */
    private java.lang.Integer recordId;
    private boolean recordIdHasBeenSet = false;
    
    private java.lang.String type;
    private boolean typeHasBeenSet = false;
    
    private java.lang.String lineData;
    private boolean lineDataHasBeenSet = false;
    
    private java.lang.Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    
    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;
    
    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    
    /**
     * Primary key; kept in step with recordId.
     */
    private java.lang.Integer primaryKey;
    
    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until setRecordId
     * or setPrimaryKey is called.
     */
    public NotificationTextValue () {
        super();
    }

    public NotificationTextValue (
        java.lang.Integer recordId,
        java.lang.String type,
        java.lang.String lineData,
        java.lang.Integer updatedBy,
        java.util.Date updatedDate,
        java.lang.Boolean deleted,
        java.lang.Integer deletedBy,
        java.util.Date deletedDate)
        {
            
            // Writing through the setters raises every flag, so an object built this way reports
            // each field as set even where the argument was null; setRecordId already copies
            // recordId into primaryKey, so the later primaryKey assignment stores the same value
            // again.
            this.setRecordId( recordId );
            
            this.setType( type );
            
            this.setLineData( lineData );
            
            this.setUpdatedBy( updatedBy );
            
            this.setUpdatedDate( updatedDate );
            
            this.setDeleted( deleted );
            
            this.setDeletedBy( deletedBy );
            
            this.setDeletedDate( deletedDate );
            
            this.primaryKey = this.getRecordId();
        }
    
    public NotificationTextValue(
        NotificationTextValue otherValue)
        {
            // Reads the other object's fields directly rather than through getters, and raises
            // every flag regardless of which flags the source had raised; a null otherValue throws
            // NullPointerException on this first read.
            this.recordId = otherValue.recordId;
            this.recordIdHasBeenSet = true;
            
            this.type = otherValue.type;
            this.typeHasBeenSet = true;
            
            this.lineData = otherValue.lineData;
            this.lineDataHasBeenSet = true;
            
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
            
            // The key is not read from otherValue but derived from the copied recordId, so the two
            // start equal here as the setters keep them.
            this.primaryKey = this.getRecordId();
        }

    public java.lang.Integer getPrimaryKey(){
       return this.primaryKey;
    }

    /**
     * Routes the new key through setRecordId, which stores it into recordId, raises
     * recordIdHasBeenSet and rewrites primaryKey with the same value; for example setPrimaryKey(7)
     * leaves both fields at 7 and hasIdentity true.
     */
    public void setPrimaryKey(java.lang.Integer otherKey){
       this.primaryKey = otherKey;
       this.setRecordId(primaryKey);
    }

    public java.lang.Integer getRecordId () {
        return this.recordId;
    }
    
	public void setRecordId (java.lang.Integer value) {
    
        // Replacing primaryKey here is what keeps the key and the id equal through every setter;
        // passing null clears both but still marks the id as set.
        this.recordId = value;
        this.recordIdHasBeenSet = true;    
		this.primaryKey = value;
		
    }
	
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }
    
    public java.lang.String getType () {
        return this.type;
    }
    
	public void setType (java.lang.String value) {
    
        this.type = value;
        this.typeHasBeenSet = true;    
		
    }
	
    public boolean typeHasBeenSet() {
        return this.typeHasBeenSet;
    }
    
    public java.lang.String getLineData () {
        return this.lineData;
    }
    
	public void setLineData (java.lang.String value) {
    
        this.lineData = value;
        this.lineDataHasBeenSet = true;    
		
    }
	
    public boolean lineDataHasBeenSet() {
        return this.lineDataHasBeenSet;
    }
    
    public java.lang.Integer getUpdatedBy () {
        return this.updatedBy;
    }
    
	public void setUpdatedBy (java.lang.Integer value) {
    
        this.updatedBy = value;
        this.updatedByHasBeenSet = true;    
		
    }
	
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }
    
    public java.util.Date getUpdatedDate () {
        return this.updatedDate;
    }
    
	public void setUpdatedDate (java.util.Date value) {
    
        this.updatedDate = value;
        this.updatedDateHasBeenSet = true;    
		
    }
	
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }
    
    /**
     * The wrapper can be null, which is distinct from false; unboxing it directly, as in if
     * (getDeleted()), throws NullPointerException when it was never given a value.
     */
    public java.lang.Boolean getDeleted () {
        return this.deleted;
    }
    
	public void setDeleted (java.lang.Boolean value) {
    
        this.deleted = value;
        this.deletedHasBeenSet = true;    
		
    }
	
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }
    
    public java.lang.Integer getDeletedBy () {
        return this.deletedBy;
    }
    
	public void setDeletedBy (java.lang.Integer value) {
    
        this.deletedBy = value;
        this.deletedByHasBeenSet = true;    
		
    }
	
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }
    
    public java.util.Date getDeletedDate () {
        return this.deletedDate;
    }
    
	public void setDeletedDate (java.util.Date value) {
    
        this.deletedDate = value;
        this.deletedDateHasBeenSet = true;    
		
    }
	
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }
    
    public String toString()
    {

    // Concatenating a null field gives the text null, so a default-constructed value prints
    // {recordId=null type=null lineData=null updatedBy=null updatedDate=null deleted=null
    // deletedBy=null deletedDate=null}; dates print through Date.toString.
    StringBuffer str = new StringBuffer( "{" );

    str.append( "recordId=" + getRecordId() )
    .append( " type=" + getType() )
    .append( " lineData=" + getLineData() )
    .append( " updatedBy=" + getUpdatedBy() )
    .append( " updatedDate=" + getUpdatedDate() )
    .append( " deleted=" + getDeleted() )
    .append( " deletedBy=" + getDeletedBy() )
    .append( " deletedDate=" + getDeletedDate() );
    str.append('}');

    return( str.toString() );

    }
    
    /**
     * Identity depends only on the flag, not on the value: after setRecordId(null) this returns
     * true even though the id is null.
     */
    protected boolean hasIdentity() {
        return (
       this.recordIdHasBeenSet
        );
    }
    
    /**
     * Compares the same eight fields as equals, each null-safe so null matches only null, but
     * keeps a running result and walks every field instead of returning at the first mismatch.
     * Neither method looks at primaryKey or the set flags, so values that differ only in which
     * fields were set still compare true; a null or foreign argument fails instanceof and yields
     * false.
     */
    public boolean isIdentical(
        Object otherObj)
        {

            if ( otherObj instanceof NotificationTextValue ){
                  
                  NotificationTextValue that = (NotificationTextValue) otherObj;
                  
                  boolean lEquals = true;
                  
                  
                  if ( this.recordId == null ) {
                      lEquals = lEquals && ( that.recordId == null );
                  } else {
                      lEquals = lEquals && this.recordId.equals( that.recordId );
                  }
                  
                  
                  if ( this.type == null ) {
                      lEquals = lEquals && ( that.type == null );
                  } else {
                      lEquals = lEquals && this.type.equals( that.type );
                  }
                  
                  
                  if ( this.lineData == null ) {
                      lEquals = lEquals && ( that.lineData == null );
                  } else {
                      lEquals = lEquals && this.lineData.equals( that.lineData );
                  }
                  
                  
                  if ( this.updatedBy == null ) {
                      lEquals = lEquals && ( that.updatedBy == null );
                  } else {
                      lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
                  }
                  
                  
                  if ( this.updatedDate == null ) {
                      lEquals = lEquals && ( that.updatedDate == null );
                  } else {
                      lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
                  }
                  
                  
                  if ( this.deleted == null ) {
                      lEquals = lEquals && ( that.deleted == null );
                  } else {
                      lEquals = lEquals && this.deleted.equals( that.deleted );
                  }
                  
                  
                  if ( this.deletedBy == null ) {
                      lEquals = lEquals && ( that.deletedBy == null );
                  } else {
                      lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
                  }
                  
                  
                  if ( this.deletedDate == null ) {
                      lEquals = lEquals && ( that.deletedDate == null );
                  } else {
                      lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
                  }
                  

                  return lEquals;

            } else {

                return false;

            }

        }
        
    public boolean equals(
        Object otherObj)
        {

            // Passes to the typed overload only when the runtime type fits; a null argument fails
            // instanceof and returns false.
            if ( otherObj instanceof NotificationTextValue) {
                return this.equals( (NotificationTextValue) otherObj );
            } else {
                return false;
            }

        }
        
    public boolean equals(
        NotificationTextValue that)
        {

            if ( this == that ){
                return true;
            }

            if ( null == that ) {
                return false;
            }

            // The reference check lets the same object or two nulls pass at once; otherwise a
            // single null fails, and only then is equals called. Example: two distinct Integer
            // objects both holding 1000 differ by reference, so the check falls through to equals,
            // which returns true.
            if ( this.recordId != that.recordId ) {

                if ( this.recordId == null || that.recordId == null ) {
                    return false;
                }

                if ( ! this.recordId.equals( that.recordId ) ) {
                    return false;
                }
            }


            if ( this.type != that.type ) {

                if ( this.type == null || that.type == null ) {
                    return false;
                }

                if ( ! this.type.equals( that.type ) ) {
                    return false;
                }
            }


            if ( this.lineData != that.lineData ) {

                if ( this.lineData == null || that.lineData == null ) {
                    return false;
                }

                if ( ! this.lineData.equals( that.lineData ) ) {
                    return false;
                }
            }


            if ( this.updatedBy != that.updatedBy ) {

                if ( this.updatedBy == null || that.updatedBy == null ) {
                    return false;
                }

                if ( ! this.updatedBy.equals( that.updatedBy ) ) {
                    return false;
                }
            }


            if ( this.updatedDate != that.updatedDate ) {

                if ( this.updatedDate == null || that.updatedDate == null ) {
                    return false;
                }

                // Date equality compares the millisecond time value, so two separate Date objects
                // for the same instant match.
                if ( ! this.updatedDate.equals( that.updatedDate ) ) {
                    return false;
                }
            }


            if ( this.deleted != that.deleted ) {

                if ( this.deleted == null || that.deleted == null ) {
                    return false;
                }

                if ( ! this.deleted.equals( that.deleted ) ) {
                    return false;
                }
            }


            if ( this.deletedBy != that.deletedBy ) {

                if ( this.deletedBy == null || that.deletedBy == null ) {
                    return false;
                }

                if ( ! this.deletedBy.equals( that.deletedBy ) ) {
                    return false;
                }
            }


            if ( this.deletedDate != that.deletedDate ) {

                if ( this.deletedDate == null || that.deletedDate == null ) {
                    return false;
                }

                if ( ! this.deletedDate.equals( that.deletedDate ) ) {
                    return false;
                }
            }


            // Reached only when all eight fields matched, either by reference, as two nulls, or
            // through equals.
            return true;

        }
        
    public Object clone()
        throws CloneNotSupportedException
        {
            // Adds no copying of its own: the result is exactly what super.clone() returns, cast
            // to this type, so whether Date fields are shared between copy and original is decided
            // there.
            NotificationTextValue other = (NotificationTextValue) super.clone();

            return other;

        }
        
    public ReadOnlyNotificationTextValue getReadOnlyNotificationTextValue()
        {

            // Each call makes a new wrapper bound to this instance; wrappers are not cached, but
            // two wrappers over equal values compare equal through the delegated equals.
            return new ReadOnlyNotificationTextValue();

        }
        
    public int hashCode()
        {
            // Mixes the same eight fields that equals compares, so equal values give equal hashes,
            // and a null field adds 0. Example: starting at 17, a recordId of 1 gives 37*17+1 =
            // 630 after the first step; later steps multiply by 37 again, and int overflow simply
            // wraps.
            int result = 17;

            result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);

            result = 37*result + ((this.type != null) ? this.type.hashCode() : 0);

            result = 37*result + ((this.lineData != null) ? this.lineData.hashCode() : 0);

            result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);

            result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);

            result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);

            result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);

            result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

            return result;
        }
        
    /**
     * Returns a view backed by input whose methods lock on the returned wrapper; per the JDK
     * contract, iterating it still needs manual synchronization on that wrapper. The Set overload
     * is chosen at compile time when the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return java.util.Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return java.util.Collections.synchronizedSet(input);
    }

    /**
     * Returns unmodifiable views: writes through the view throw UnsupportedOperationException,
     * while changes made to input itself still show through.
     */
    private static Collection wrapReadOnly(Collection input) {
        return java.util.Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return java.util.Collections.unmodifiableSet(input);
    }

    /**
     * As a non-static inner class, each instance holds its enclosing NotificationTextValue, so its
     * getters read live fields and see later setter calls on that object; serializing the view
     * also serializes the enclosing instance.
     */
    private final class ReadOnlyNotificationTextValue
        implements Cloneable, java.io.Serializable
        {

            /**
             * Every getter and comparison below reaches the enclosing instance through this one
             * accessor.
             */
            private NotificationTextValue underlying() {
                return NotificationTextValue.this;
            }

            
	    public java.lang.Integer getRecordId () {
                return underlying().recordId;
            }

            
	    public java.lang.String getType () {
                return underlying().type;
            }

            
	    public java.lang.String getLineData () {
                return underlying().lineData;
            }

            
	    public java.lang.Integer getUpdatedBy () {
                return underlying().updatedBy;
            }

            
	    public java.util.Date getUpdatedDate () {
                return underlying().updatedDate;
            }

            
	    public java.lang.Boolean getDeleted () {
                return underlying().deleted;
            }

            
	    public java.lang.Integer getDeletedBy () {
                return underlying().deletedBy;
            }

            
	    public java.util.Date getDeletedDate () {
                return underlying().deletedDate;
            }

            
            /**
             * Scales the enclosing value's hash by 101; because equals below delegates to the
             * enclosing equals, views that compare equal always get equal hashes.
             */
            public int hashCode() {
                return 101 * underlying().hashCode();
            }

            public boolean equals(Object otherObj) {
                if ( otherObj instanceof ReadOnlyNotificationTextValue ) {
                    return this.equals( (ReadOnlyNotificationTextValue) otherObj );
                } else {
                    return false;
                }
            }

            /**
             * A null argument gives false; otherwise two views are equal when their underlying
             * values are equal by the eight-field equals, even if they wrap different objects.
             */
            public boolean equals(ReadOnlyNotificationTextValue other) {
                if ( null == other ) {
                    return false;
                }
                return this.underlying().equals( other.underlying() );
            }

        } // class ReadOnlyNotificationTextValue

}
