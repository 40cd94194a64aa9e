/*
 * Holds one record of a username, timestamp, IP address and success flag, plus update and deletion
 * audit fields, as a serializable value object that tracks, field by field, whether a setter has
 * written it. Every setter stores its value and raises a matching flag, so "written as null" can
 * be told apart from "never written". recordId and primaryKey are mirrored, so writing either
 * updates both. Equality, hashing and isIdentical compare the ten data fields only, ignoring the
 * flags and primaryKey. A nested read-only view exposes the same fields by reading the live
 * instance.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;

/**
 * The HasBeenSet flags are ordinary non-transient fields, so Java serialization carries them with
 * the data and a receiver still knows which fields were written.
 */
public class InternetLoginValue extends AbstractInternetLoginValue implements Serializable, Cloneable
{
   private java.lang.Integer recordId;
   /**
    * Each flag starts false and is raised only by its setter or by the copy constructor; nothing
    * here lowers it again, and setting null still raises it.
    */
   private boolean recordIdHasBeenSet = false;

   private java.lang.String username;
   private boolean usernameHasBeenSet = false;

   private java.sql.Timestamp time;
   private boolean timeHasBeenSet = false;

   private java.lang.String IPAddress;
   private boolean IPAddressHasBeenSet = false;

   private java.lang.Boolean success;
   private boolean successHasBeenSet = false;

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
    * Mirror of recordId: setRecordId, setPrimaryKey and both non-default constructors leave the
    * two equal. It plays no part in equals, hashCode, isIdentical or toString.
    */
   private Integer primaryKey;

   public InternetLoginValue()
   {
   }
    
   /**
    * Routes every argument through its setter, so all ten flags end up true even for null
    * arguments, and recordId is copied into primaryKey on the way.
    */
   public InternetLoginValue(
          java.lang.Integer recordId,
          java.lang.String username,
          java.sql.Timestamp time,
          java.lang.String IPAddress,
          java.lang.Boolean success,
          java.lang.Integer updatedBy,
          java.util.Date updatedDate,
          java.lang.Boolean deleted,
          java.lang.Integer deletedBy,
          java.util.Date deletedDate
       )
   {
        setRecordId( recordId );
        setUsername( username );
        setTime( time );
        setIPAddress( IPAddress );
        setSuccess( success );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
   
   
   
   
   
        // setRecordId has already made primaryKey equal to recordId; this assignment leaves the
        // same value.
        this.primaryKey = getRecordId();
      
   }
    
   /**
    * Copies field references straight across, bypassing the setters, so the Timestamp and Date
    * objects are shared with otherValue and a mutation through one shows in both. Every flag is
    * forced true whatever otherValue's flags were. A null otherValue throws NullPointerException
    * on the first field read.
    */
   public InternetLoginValue(
      InternetLoginValue otherValue
   )
   {
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.username = otherValue.username;
      this.usernameHasBeenSet = true;
      this.time = otherValue.time;
      this.timeHasBeenSet = true;
      this.IPAddress = otherValue.IPAddress;
      this.IPAddressHasBeenSet = true;
      this.success = otherValue.success;
      this.successHasBeenSet = true;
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
      
      
      
      // Needed because the direct field writes above skip setRecordId, which is what normally
      // brings primaryKey into step.
      this.primaryKey = getRecordId();
   }

   public Integer getPrimaryKey()
   {
      return primaryKey;
   }
    
   /**
    * setRecordId writes primaryKey again along with recordId and raises recordIdHasBeenSet, so
    * setting a key also gives the value identity for hasIdentity.
    */
   public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}
    
   public java.lang.Integer getRecordId()
   {
      return this.recordId;
   }

   public void setRecordId(java.lang.Integer recordId)
   {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      
        // Keeps primaryKey in step; after setRecordId(7), getPrimaryKey returns 7.
        primaryKey = recordId; 
      
   }
   
   /**
    * Detect if recordId has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean recordIdHasBeenSet()
   {
      return recordIdHasBeenSet;
   }
   
   public java.lang.String getUsername()
   {
      return this.username;
   }

   public void setUsername(java.lang.String username)
   {
      this.username = username;
      this.usernameHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if username has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean usernameHasBeenSet()
   {
      return usernameHasBeenSet;
   }
   
   public java.sql.Timestamp getTime()
   {
      return this.time;
   }

   public void setTime(java.sql.Timestamp time)
   {
      this.time = time;
      this.timeHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if time has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean timeHasBeenSet()
   {
      return timeHasBeenSet;
   }
   
   public java.lang.String getIPAddress()
   {
      return this.IPAddress;
   }

   public void setIPAddress(java.lang.String IPAddress)
   {
      this.IPAddress = IPAddress;
      this.IPAddressHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if IPAddress has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean IPAddressHasBeenSet()
   {
      return IPAddressHasBeenSet;
   }
   
   public java.lang.Boolean getSuccess()
   {
      return this.success;
   }

   public void setSuccess(java.lang.Boolean success)
   {
      this.success = success;
      this.successHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if success has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean successHasBeenSet()
   {
      return successHasBeenSet;
   }
   
   public java.lang.Integer getUpdatedBy()
   {
      return this.updatedBy;
   }

   public void setUpdatedBy(java.lang.Integer updatedBy)
   {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if updatedBy has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean updatedByHasBeenSet()
   {
      return updatedByHasBeenSet;
   }
   
   public java.util.Date getUpdatedDate()
   {
      return this.updatedDate;
   }

   public void setUpdatedDate(java.util.Date updatedDate)
   {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if updatedDate has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean updatedDateHasBeenSet()
   {
      return updatedDateHasBeenSet;
   }
   
   public java.lang.Boolean getDeleted()
   {
      return this.deleted;
   }

   public void setDeleted(java.lang.Boolean deleted)
   {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if deleted has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean deletedHasBeenSet()
   {
      return deletedHasBeenSet;
   }
   
   public java.lang.Integer getDeletedBy()
   {
      return this.deletedBy;
   }

   public void setDeletedBy(java.lang.Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if deletedBy has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean deletedByHasBeenSet()
   {
      return deletedByHasBeenSet;
   }
   
   public java.util.Date getDeletedDate()
   {
      return this.deletedDate;
   }

   public void setDeletedDate(java.util.Date deletedDate)
   {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
      
      
   }
   
   /**
    * Detect if deletedDate has been set in this instance.  This detection
    * will survive serializing this instance.
    *
    * @return boolean
    */
   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }
   

   public String toString()
   {
      // Builds the form {recordId=... deletedDate=...}, with one space after every entry but the
      // last. Null fields print as "null" through string concatenation. Example: a fresh instance
      // gives {recordId=null username=null ... deletedDate=null}.
      StringBuffer str = new StringBuffer( "{" );
      str.append( "recordId=" + getRecordId() + " "  ); 
      str.append( "username=" + getUsername() + " "  ); 
      str.append( "time=" + getTime() + " "  ); 
      str.append( "IPAddress=" + getIPAddress() + " "  ); 
      str.append( "success=" + getSuccess() + " "  ); 
      str.append( "updatedBy=" + getUpdatedBy() + " "  ); 
      str.append( "updatedDate=" + getUpdatedDate() + " "  ); 
      str.append( "deleted=" + getDeleted() + " "  ); 
      str.append( "deletedBy=" + getDeletedBy() + " "  ); 
      str.append( "deletedDate=" + getDeletedDate() ); 
      str.append( '}' );
   
      return( str.toString() );
   }

   /**
    * A value has identity once recordId has been written, even when null was written.
    */
   protected boolean hasIdentity()
   {
        return this.recordIdHasBeenSet;
   }

   /**
    * Null-safe comparison of the ten data fields: two nulls match, and null against non-null does
    * not. Once lEquals turns false, && skips the remaining equals calls, but every block is still
    * visited. Returns false for null or any other type.
    */
   public boolean isIdentical(
      Object other )
   {
      if( other instanceof InternetLoginValue )
      {
         InternetLoginValue that = (InternetLoginValue) other;
         boolean lEquals = true;
         
         if( this.recordId == null )
         {
            lEquals = lEquals && ( that.recordId == null );
         }
         else
         {
            lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
         }
         
         if( this.username == null )
         {
            lEquals = lEquals && ( that.username == null );
         }
         else
         {
            lEquals = lEquals && ( this.username.equals( that.username ) );
         }
         
         if( this.time == null )
         {
            lEquals = lEquals && ( that.time == null );
         }
         else
         {
            lEquals = lEquals && ( this.time.equals( that.time ) );
         }
         
         if( this.IPAddress == null )
         {
            lEquals = lEquals && ( that.IPAddress == null );
         }
         else
         {
            lEquals = lEquals && ( this.IPAddress.equals( that.IPAddress ) );
         }
         
         if( this.success == null )
         {
            lEquals = lEquals && ( that.success == null );
         }
         else
         {
            lEquals = lEquals && ( this.success.equals( that.success ) );
         }
         
         if( this.updatedBy == null )
         {
            lEquals = lEquals && ( that.updatedBy == null );
         }
         else
         {
            lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
         }
         
         if( this.updatedDate == null )
         {
            lEquals = lEquals && ( that.updatedDate == null );
         }
         else
         {
            lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
         }
         
         if( this.deleted == null )
         {
            lEquals = lEquals && ( that.deleted == null );
         }
         else
         {
            lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
         }
         
         if( this.deletedBy == null )
         {
            lEquals = lEquals && ( that.deletedBy == null );
         }
         else
         {
            lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
         }
         
         if( this.deletedDate == null )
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

   public boolean equals(
      Object other )
   {
      // instanceof is false for null, so a null argument returns false here without reaching the
      // typed overload.
      if ( !(other instanceof InternetLoginValue) )
      {
         return false;
      }
      return this.equals( (InternetLoginValue) other );
   }

    /**
     * Java picks this overload directly when the argument's static type is InternetLoginValue. It
     * checks the same ten fields as isIdentical but returns at the first mismatch.
     */
    public boolean equals( InternetLoginValue that )
   {
      if (this == that) {
			return true;
	  }
		
      if ( null == that )
      {
         return false;
      }
      
      // Identical references, including both null, skip the block. Otherwise both must be non-null
      // and equal by equals. Every field below repeats this pattern.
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
      
      if( this.username != that.username )
      {
         if( this.username == null || that.username == null )
         {
            return false;
         }
      
         if( !this.username.equals( that.username ) )
         {
            return false;
         }
      }
      
      if( this.time != that.time )
      {
         if( this.time == null || that.time == null )
         {
            return false;
         }
      
         if( !this.time.equals( that.time ) )
         {
            return false;
         }
      }
      
      if( this.IPAddress != that.IPAddress )
      {
         if( this.IPAddress == null || that.IPAddress == null )
         {
            return false;
         }
      
         if( !this.IPAddress.equals( that.IPAddress ) )
         {
            return false;
         }
      }
      
      if( this.success != that.success )
      {
         if( this.success == null || that.success == null )
         {
            return false;
         }
      
         if( !this.success.equals( that.success ) )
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
      

      // All ten fields matched; the flags never affect the result. For example, a
      // default-constructed instance with every flag false equals one built by the full
      // constructor with all nulls.
      return true;
   }

   public Object clone()
        throws CloneNotSupportedException
   {
      // Adds nothing after super.clone(), so fields are copied however the superclass copies them;
      // no Timestamp or Date is duplicated here.
      InternetLoginValue other = (InternetLoginValue) super.clone();
      return other;
   }

   /**
    * Returns a read-only view backed by this instance.
    */
   public InternetLoginValue.ReadOnlyInternetLoginValue getReadOnlyInternetLoginValue()
   {
      // Each call makes a new view. Views hold no fields of their own and read this instance live,
      // so later setter calls show through. Views of equal values compare equal.
      return new ReadOnlyInternetLoginValue();
   }

   public int hashCode()
   {
      // Combines the same ten fields equals uses, so equal values get equal hashes. Starts at 17
      // and multiplies by 37 before adding each field's hash, with null adding 0; int overflow
      // wraps silently. Example: recordId 5 gives 17*37+5 = 634 after the first step.
      int result = 17;
      result = 37*result + ( (this.recordId != null) ? this.recordId.hashCode() : 0 );
      result = 37*result + ( (this.username != null) ? this.username.hashCode() : 0 );
      result = 37*result + ( (this.time != null) ? this.time.hashCode() : 0 );
      result = 37*result + ( (this.IPAddress != null) ? this.IPAddress.hashCode() : 0 );
      result = 37*result + ( (this.success != null) ? this.success.hashCode() : 0 );
      result = 37*result + ( (this.updatedBy != null) ? this.updatedBy.hashCode() : 0 );
      result = 37*result + ( (this.updatedDate != null) ? this.updatedDate.hashCode() : 0 );
      result = 37*result + ( (this.deleted != null) ? this.deleted.hashCode() : 0 );
      result = 37*result + ( (this.deletedBy != null) ? this.deletedBy.hashCode() : 0 );
      result = 37*result + ( (this.deletedDate != null) ? this.deletedDate.hashCode() : 0 );
      return result;
   }

   /**
    * Overloads are chosen by the argument's static type: a Set reference reaches the Set version
    * and keeps its Set typing. Synchronized wrappers lock on the wrapper for each call.
    */
   private static java.util.Collection wrapCollection( java.util.Collection input )
   {
      return java.util.Collections.synchronizedCollection( input );
   }

   private static java.util.Set wrapCollection( java.util.Set input )
   {
      return java.util.Collections.synchronizedSet( input );
   }

   private static java.util.Collection wrapReadOnly( java.util.Collection input )
   {
      // Unmodifiable wrappers reject writes through themselves but still show later changes made
      // to input directly.
      return java.util.Collections.unmodifiableCollection( input );
   }

   private static java.util.Set wrapReadOnly( java.util.Set input )
   {
      return java.util.Collections.unmodifiableSet( input );
   }


   /**
    * Read-only view of the enclosing value.
    */
   private final class ReadOnlyInternetLoginValue implements Cloneable, Serializable
   {
      /**
       * The view is an inner, non-static class, so each one carries a hidden reference to its
       * enclosing value. Serializing a view serializes that value with it.
       */
      private InternetLoginValue underlying()
      {
         return InternetLoginValue.this;
      }

      private ReadOnlyInternetLoginValue()
      {
      }

      public java.lang.Integer getRecordId()
      {
         // Reads the field directly rather than through the outer getter. The view has no setters,
         // yet a Timestamp or Date it returns can still be mutated in place.
         return underlying().recordId;
      }

      public java.lang.String getUsername()
      {
         return underlying().username;
      }

      public java.sql.Timestamp getTime()
      {
         return underlying().time;
      }

      public java.lang.String getIPAddress()
      {
         return underlying().IPAddress;
      }

      public java.lang.Boolean getSuccess()
      {
         return underlying().success;
      }

      public java.lang.Integer getUpdatedBy()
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

      public java.lang.Integer getDeletedBy()
      {
         return underlying().deletedBy;
      }

      public java.util.Date getDeletedDate()
      {
         return underlying().deletedDate;
      }



      public int hashCode()
      {
         // Scaling by 101 makes a view's hash differ from its value's hash, while equal values
         // still give equal view hashes.
         return 101 * underlying().hashCode();
      }

      public boolean equals( Object o )
      {
         // A view equals only another view, never a plain InternetLoginValue, not even its own.
         if ( o instanceof InternetLoginValue.ReadOnlyInternetLoginValue )
         {
            return this.equals( (InternetLoginValue.ReadOnlyInternetLoginValue) o );
         }

         return false;
      }

      public boolean equals( InternetLoginValue.ReadOnlyInternetLoginValue that )
      {
         if ( null == that )
         {
            return false;
         }
         // Delegates to the typed equals of the enclosing values, so two views are equal exactly
         // when their values match field by field.
         return this.underlying().equals( that.underlying() );
      }
   }

}
