/*
 * A serializable, cloneable value object for one country record with eight fields. Each field has
 * a flag that its setter turns on, so callers can tell an explicitly assigned null from a field
 * never touched. recordId and primaryKey are kept equal by their setters and constructors. equals,
 * isIdentical and hashCode all use the same eight fields and ignore the flags and primaryKey. An
 * inner read-only view reads the live fields of the instance that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class CountryValue
   extends AbstractCountryValue
   implements Serializable, Cloneable
{
   private Integer recordId;
   /**
    * Each HasBeenSet flag records that a setter ran, not that the value is non-null;
    * setRecordId(null) still leaves it true.
    */
   private boolean recordIdHasBeenSet = false;

   private String countryCode;
   private boolean countryCodeHasBeenSet = false;

   private String description;
   private boolean descriptionHasBeenSet = false;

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
    * primaryKey has no flag of its own; it follows recordId through setRecordId and setPrimaryKey.
    */
   private Integer primaryKey;

   /**
    * Leaves every field null and every flag false, so hasIdentity() returns false until
    * setRecordId or setPrimaryKey is called.
    */
   public CountryValue()
   {
   }

   public CountryValue
   (
      Integer recordId,
      String countryCode,
      String description,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
   )
   {
      // Going through the setters marks all eight flags true, even for arguments passed as null.
      setRecordId(recordId);
      setCountryCode(countryCode);
      setDescription(description);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);
      // setRecordId has already copied recordId into primaryKey, so primaryKey ends equal to
      // recordId here.
      this.primaryKey = getRecordId();
   }

   /**
    * Makes a copy of otherValue.
    *
    * @param otherValue the CountryValue to copy.
    */
   public CountryValue(CountryValue otherValue)
   {
      // Fields are read directly and every flag is forced to true whatever otherValue's flags
      // were, so a copy of a blank value reports all fields as set. The Date fields are shared
      // references, not new Date objects.
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.countryCode = otherValue.countryCode;
      this.countryCodeHasBeenSet = true;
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
      this.primaryKey = getRecordId();
   }

   /**
    * Returns null until a record id or primary key has been assigned.
    */
   public Integer getPrimaryKey()
   {
      return primaryKey;
   }

   /**
    * Sets the primary key and the record id to the same value.
    */
   public void setPrimaryKey(Integer primaryKey)
   {
      // setRecordId then writes the same value into primaryKey again and also marks recordId as
      // set.
      this.primaryKey = primaryKey;
      this.setRecordId(primaryKey);
   }

   public Integer getRecordId()
   {
      return recordId;
   }

   /**
    * Writing primaryKey here keeps it equal to recordId; passing null clears both but still counts
    * as set.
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

   public String getCountryCode()
   {
      return countryCode;
   }

   public void setCountryCode(String countryCode)
   {
      this.countryCode = countryCode;
      this.countryCodeHasBeenSet = true;
   }

   public boolean countryCodeHasBeenSet()
   {
      return countryCodeHasBeenSet;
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
      return descriptionHasBeenSet;
   }

   @Override
   public Integer getUpdatedBy()
   {
      return updatedBy;
   }

   @Override
   public void setUpdatedBy(Integer updatedBy)
   {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }

   public boolean updatedByHasBeenSet()
   {
      return updatedByHasBeenSet;
   }

   @Override
   public Date getUpdatedDate()
   {
      return updatedDate;
   }

   @Override
   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet()
   {
      return updatedDateHasBeenSet;
   }

   @Override
   public Boolean getDeleted()
   {
      return deleted;
   }

   @Override
   public void setDeleted(Boolean deleted)
   {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }

   public boolean deletedHasBeenSet()
   {
      return deletedHasBeenSet;
   }

   @Override
   public Integer getDeletedBy()
   {
      return deletedBy;
   }

   @Override
   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }

   public boolean deletedByHasBeenSet()
   {
      return deletedByHasBeenSet;
   }

   @Override
   public Date getDeletedDate()
   {
      return deletedDate;
   }

   @Override
   public void setDeletedDate(Date deletedDate)
   {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }

   @Override
   public String toString()
   {
      // Nulls print as "null" and Dates use Date.toString, e.g. {recordId=5 countryCode=DE
      // description=null ...}.
      StringBuffer str = new StringBuffer("{");

      str.append("recordId=" +getRecordId()+ " " );
      str.append("countryCode=" +getCountryCode()+ " " );
      str.append("description=" +getDescription()+ " " );
      str.append("updatedBy=" +getUpdatedBy()+ " " );
      str.append("updatedDate=" +getUpdatedDate()+ " " );
      str.append("deleted=" +getDeleted()+ " " );
      str.append("deletedBy=" +getDeletedBy()+ " " );
      // The last field has no trailing space, so the closing brace follows its value directly.
      str.append("deletedDate=" +getDeletedDate());
      str.append('}');

      return str.toString();
   }

   /**
    * Returns true if the record id has been set.
    */
   protected boolean hasIdentity()
   {
      // Because the flag tracks calls, not values, a record id explicitly set to null still gives
      // identity.
      return this.recordIdHasBeenSet;
   }

   /**
    * Returns true if both this CountryValue object and the given CountryValue
    * object specify the same information.
    *
    * @param other The object to compare to this CountryValue object.
    * @return true if both this CountryValue object and the given CountryValue
    *    object specify the same information.
    */
   public boolean isIdentical( Object other )
   {
      // A null argument fails instanceof and yields false, and flags and primaryKey take no part
      // in the comparison.
      if( other instanceof CountryValue )
      {
         // lEquals only ever goes from true to false: recordId 5 vs 5 keeps it true, then
         // countryCode "DE" vs null makes "DE".equals(null) false, and every later field leaves it
         // false.
         boolean lEquals = true;

         CountryValue that = (CountryValue)other;

         if( this.recordId == null )
         {
            lEquals = lEquals && that.recordId == null;
         }
         else
         {
            lEquals = lEquals && this.recordId.equals(that.recordId);
         }
         if( this.countryCode == null )
         {
            lEquals = lEquals && that.countryCode == null;
         }
         else
         {
            lEquals = lEquals && this.countryCode.equals(that.countryCode);
         }
         if( this.description == null )
         {
            lEquals = lEquals && that.description == null;
         }
         else
         {
            lEquals = lEquals && this.description.equals(that.description);
         }
         if( this.updatedBy == null )
         {
            lEquals = lEquals && that.updatedBy == null;
         }
         else
         {
            lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
         }
         if( this.updatedDate == null )
         {
            lEquals = lEquals && that.updatedDate == null;
         }
         else
         {
            lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
         }
         if( this.deleted == null )
         {
            lEquals = lEquals && that.deleted == null;
         }
         else
         {
            lEquals = lEquals && this.deleted.equals(that.deleted);
         }
         if( this.deletedBy == null )
         {
            lEquals = lEquals && that.deletedBy == null;
         }
         else
         {
            lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
         }
         if( this.deletedDate == null )
         {
            lEquals = lEquals && that.deletedDate == null;
         }
         else
         {
            lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
         }

         return lEquals;
      }

      return false;
   }

   /**
    * Returns true if the other object is a CountryValue with the same field values.
    *
    * @param other The object to compare to this CountryValue object.
    * @return true if this CountryValue object is 'equal to' the other object.
    */
   @Override
   public boolean equals(Object other)
   {
      // null fails the instanceof test, so equals(null) returns false here without reaching the
      // typed overload.
      if( !(other instanceof CountryValue) )
      {
         return false;
      }

      // The cast makes the compiler pick equals(CountryValue) instead of recursing into this
      // method.
      return equals((CountryValue) other);
   }

   /**
    * Returns true if the other CountryValue object has the same field values.
    *
    * @param that The CountryValue object to compare to this CountryValue object.
    * @return true if this CountryValue object is 'equal to' the other CountryValue object.
    */
   public boolean equals( CountryValue that )
   {
      if ( (this == that ) ) { return true; }

      if ( null == that ) { return false; }

      // The reference test first covers both-null and the same object; distinct Integer objects
      // with equal values fall through to equals(). Example: recordId 5 vs 5 passes, null vs 5
      // returns false.
      if ( this.recordId != that.recordId )
      {
         if ( null == this.recordId ) { return false; }
         if ( null == that.recordId ) { return false; }

         if ( !this.recordId.equals(that.recordId) )
         {
            return false;
         }
      }
      if ( this.countryCode != that.countryCode )
      {
         if ( null == this.countryCode ) { return false; }
         if ( null == that.countryCode ) { return false; }

         if ( !this.countryCode.equals(that.countryCode) )
         {
            return false;
         }
      }
      if ( this.description != that.description )
      {
         if ( null == this.description ) { return false; }
         if ( null == that.description ) { return false; }

         if ( !this.description.equals(that.description) )
         {
            return false;
         }
      }
      if ( this.updatedBy != that.updatedBy )
      {
         if ( null == this.updatedBy ) { return false; }
         if ( null == that.updatedBy ) { return false; }

         if ( !this.updatedBy.equals(that.updatedBy) )
         {
            return false;
         }
      }
      if ( this.updatedDate != that.updatedDate )
      {
         if ( null == this.updatedDate ) { return false; }
         if ( null == that.updatedDate ) { return false; }

         if ( !this.updatedDate.equals(that.updatedDate) )
         {
            return false;
         }
      }
      if ( this.deleted != that.deleted )
      {
         if ( null == this.deleted ) { return false; }
         if ( null == that.deleted ) { return false; }

         if ( !this.deleted.equals(that.deleted) )
         {
            return false;
         }
      }
      if ( this.deletedBy != that.deletedBy )
      {
         if ( null == this.deletedBy ) { return false; }
         if ( null == that.deletedBy ) { return false; }

         if ( !this.deletedBy.equals(that.deletedBy) )
         {
            return false;
         }
      }
      if ( this.deletedDate != that.deletedDate )
      {
         if ( null == this.deletedDate ) { return false; }
         if ( null == that.deletedDate ) { return false; }

         if ( !this.deletedDate.equals(that.deletedDate) )
         {
            return false;
         }
      }

      return true;
   }

   /**
    * Creates a shallow copy of this object.
    *
    * @return the clone.
    */
   @Override
   public Object clone()
      throws CloneNotSupportedException
   {
      // Nothing is reassigned after super.clone(), so whatever it copies, including the Date
      // references, is shared with the original.
      CountryValue other = (CountryValue)super.clone();
      return other;
   }

   /**
    * Each call builds a new view bound to this instance. No data is copied, so later setter calls
    * show through the view.
    */
   public ReadOnlyCountryValue getReadOnlyCountryValue()
   {
      return new ReadOnlyCountryValue();
   }

   /**
    * Returns a hash code value for the object.
    *
    * @return A hash code value for this object.
    * @see java.lang.Object#equals(java.lang.Object)
    */
   @Override
   public int hashCode()
   {
      // Uses the same eight fields as equals, so equal values hash alike. With recordId 5 the
      // first step gives 37*17+5 = 634; null fields add 0, and the sum may overflow and wrap.
      int result = 17;

      result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
      result = 37*result + ((this.countryCode != null) ? this.countryCode.hashCode() : 0);
      result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
      result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
      result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
      result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
      result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
      result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

      return result;
   }
   /**
    * Returns a synchronized wrapper that delegates to input; the Set overload is chosen when the
    * argument's static type is Set.
    */
   private static Collection wrapCollection(Collection input)
   {
      return Collections.synchronizedCollection(input);
   }


   private static Set wrapCollection(Set input)
   {
      return Collections.synchronizedSet(input);
   }


   /**
    * The result is an unmodifiable view, and changes made through input itself still show through
    * it.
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
    * Being a non-static inner class, each view holds a reference to the CountryValue that made it
    * and reads its fields directly, bypassing the getters.
    */
   private final class ReadOnlyCountryValue implements Cloneable, Serializable
   {
      private CountryValue underlying()
      {
         return CountryValue.this;
      }

      public Integer getRecordId()
      {
         return underlying().recordId;
      }

      public String getCountryCode()
      {
         return underlying().countryCode;
      }

      public String getDescription()
      {
         return underlying().description;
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

      @Override
      public int hashCode()
      {
         // Equal underlying values hash equally, so scaling by 101 keeps hashCode consistent with
         // this view's equals.
         return 101 * underlying().hashCode();
      }

      @Override
      public boolean equals(Object o)
      {
         // Only another view can match; a view never equals a CountryValue, even its own
         // underlying one.
         if (o instanceof ReadOnlyCountryValue)
         {
            return equals( (ReadOnlyCountryValue)o );
         }
         else
         {
            return false;
         }
      }
      public boolean equals( ReadOnlyCountryValue that )
      {
         if( null == that ) { return false; }

         // Two views over distinct CountryValue objects with equal fields are equal, because
         // CountryValue.equals(CountryValue) compares field values.
         return this.underlying().equals( that.underlying() );
      }
   }
}
