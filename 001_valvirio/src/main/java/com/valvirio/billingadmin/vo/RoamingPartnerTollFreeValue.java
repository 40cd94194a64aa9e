/*
 * Holds one record's seven attributes as a serializable value object (recordStatus, recordId,
 * updatedBy, updatedDate, deleted, deletedBy, deletedDate), each with a flag that becomes true as
 * soon as a setter or copying constructor writes it, null included. recordId also serves as the
 * primary key, and setRecordId, setPrimaryKey and the constructors keep the separate primaryKey
 * field equal to it, while recordStatus plays no part in the key. isIdentical, both equals
 * overloads and hashCode cover all seven attributes and skip the flags and primaryKey, so values
 * that compare equal also hash alike. getReadOnlyRoamingPartnerTollFreeValue returns an inner
 * getter-only view that reads this instance's fields as they are at call time.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerTollFreeValue extends AbstractRoamingPartnerTollFreeValue
   implements Serializable, Cloneable
{
   private String recordStatus;
   /**
    * The flag only ever moves from false to true in this class, so it says the status was assigned
    * at least once, possibly to null.
    */
   private boolean recordStatusHasBeenSet = false;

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

   /**
    * Mirrors recordId through every write in this class; it is not compared by equals or
    * isIdentical nor hashed.
    */
   private Integer primaryKey;

   /**
    * Leaves all seven attributes null and all flags false, so hasIdentity stays false until a
    * record id or primary key is set.
    */
   public RoamingPartnerTollFreeValue()
   {
   }

   /**
    * Each argument passes through its setter, so all seven flags end up true even where the
    * argument is null, and primaryKey ends up equal to recordId.
    */
   public RoamingPartnerTollFreeValue(String recordStatus, Integer recordId, 
         Integer updatedBy, Date updatedDate, 
         Boolean deleted, Integer deletedBy, 
         Date deletedDate)
   {
      this.setRecordStatus(recordStatus);
      this.setRecordId(recordId);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      primaryKey = getRecordId();
   }

   /**
    * Copies otherValue's fields directly and sets every flag true regardless of otherValue's own
    * flags; a null argument throws NullPointerException on the first read, and the Date objects
    * end up shared by both values.
    */
   public RoamingPartnerTollFreeValue(RoamingPartnerTollFreeValue otherValue)
   {
      this.recordStatus = otherValue.recordStatus;
      this.recordStatusHasBeenSet = true;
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
      primaryKey = getRecordId();
   }

   public  Integer getPrimaryKey()
   {
      return primaryKey;
   }

   /**
    * Routing through setRecordId stores the key in recordId and again in primaryKey, so the two
    * cannot drift; null still counts as a set record id.
    */
   public  void setPrimaryKey(Integer primaryKey)
   {
      this.primaryKey = primaryKey;
      this.setRecordId(primaryKey);
   }

   public String getRecordStatus()
   {
      return this.recordStatus;
   }

   /**
    * Unlike setRecordId, this touches neither primaryKey nor identity; the status only matters to
    * equality, hashing and toString.
    */
   public void setRecordStatus(String value)
   {
      this.recordStatus = value;
      this.recordStatusHasBeenSet = true;
   }

   public boolean recordStatusHasBeenSet()
   {
      return this.recordStatusHasBeenSet;
   }

   public Integer getRecordId()
   {
      return this.recordId;
   }

   /**
    * Writing primaryKey alongside recordId is what lets getPrimaryKey follow an id set through
    * this setter or the constructors.
    */
   public void setRecordId(Integer value)
   {
      this.recordId = value;
      this.recordIdHasBeenSet = true;
      this.primaryKey = value;
   }

   public boolean recordIdHasBeenSet()
   {
      return this.recordIdHasBeenSet;
   }

   public Integer getUpdatedBy()
   {
      return this.updatedBy;
   }

   /**
    * Sets the <code>updatedBy</code> attribute.
    * @param value The new value for updatedBy
    */
   public void setUpdatedBy(Integer value)
   {
      this.updatedBy = value;
      this.updatedByHasBeenSet = true;
   }

   public boolean updatedByHasBeenSet()
   {
      return this.updatedByHasBeenSet;
   }

   public Date getUpdatedDate()
   {
      return this.updatedDate;
   }

   /**
    * Sets the <code>updatedDate</code> attribute.
    * @param value The new value for updatedDate
    */
   public void setUpdatedDate(Date value)
   {
      this.updatedDate = value;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet()
   {
      return this.updatedDateHasBeenSet;
   }

   public Boolean getDeleted()
   {
      return this.deleted;
   }

   /**
    * Sets the <code>deleted</code> attribute.
    * @param value The new value for deleted
    */
   public void setDeleted(Boolean value)
   {
      this.deleted = value;
      this.deletedHasBeenSet = true;
   }

   public boolean deletedHasBeenSet()
   {
      return this.deletedHasBeenSet;
   }

   public Integer getDeletedBy()
   {
      return this.deletedBy;
   }

   /**
    * Sets the <code>deletedBy</code> attribute.
    * @param value The new value for deletedBy
    */
   public void setDeletedBy(Integer value)
   {
      this.deletedBy = value;
      this.deletedByHasBeenSet = true;
   }

   public boolean deletedByHasBeenSet()
   {
      return this.deletedByHasBeenSet;
   }

   public Date getDeletedDate()
   {
      return this.deletedDate;
   }

   /**
    * Sets the <code>deletedDate</code> attribute.
    * @param value The new value for deletedDate
    */
   public void setDeletedDate(Date value)
   {
      this.deletedDate = value;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet()
   {
      return this.deletedDateHasBeenSet;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString()
   {
      // Null attributes print as the text null, since string concatenation converts them that way.
      StringBuffer str = new StringBuffer("{");

      str.append("recordStatus=" + this.getRecordStatus()
            + " recordId=" + this.getRecordId()
            + " updatedBy=" + this.getUpdatedBy()
            + " updatedDate=" + this.getUpdatedDate()
            + " deleted=" + this.getDeleted()
            + " deletedBy=" + this.getDeletedBy()
            + " deletedDate=" + this.getDeletedDate());

      str.append('}');

      return (str.toString());
   }

   /**
    * Depends only on the flag, so a record id explicitly set to null still counts as identity.
    */
   protected boolean hasIdentity()
   {
      return recordIdHasBeenSet;
   }

   /**
    * Compares all seven attributes null-safely without stopping early, giving the same answer as
    * equals(RoamingPartnerTollFreeValue) for any non-null argument of this type; null or an
    * unrelated type gives false, while a subclass instance is accepted.
    */
   public boolean isIdentical(Object other)
   {
      if (other instanceof RoamingPartnerTollFreeValue)
      {
         RoamingPartnerTollFreeValue that = (RoamingPartnerTollFreeValue) other;
         boolean lEquals = true;

         if ( this.recordStatus == null )
         {
            lEquals = lEquals && ( that.recordStatus == null );
         }
         else
         {
            lEquals = lEquals && ( this.recordStatus.equals(that.recordStatus) );
         }

         if ( this.recordId == null )
         {
            lEquals = lEquals && ( that.recordId == null );
         }
         else
         {
            lEquals = lEquals && ( this.recordId.equals(that.recordId) );
         }

         if ( this.updatedBy == null )
         {
            lEquals = lEquals && ( that.updatedBy == null );
         }
         else
         {
            lEquals = lEquals && ( this.updatedBy.equals(that.updatedBy) );
         }

         if ( this.updatedDate == null )
         {
            lEquals = lEquals && ( that.updatedDate == null );
         }
         else
         {
            lEquals = lEquals && ( this.updatedDate.equals(that.updatedDate) );
         }

         if ( this.deleted == null )
         {
            lEquals = lEquals && ( that.deleted == null );
         }
         else
         {
            lEquals = lEquals && ( this.deleted.equals(that.deleted) );
         }

         if ( this.deletedBy == null )
         {
            lEquals = lEquals && ( that.deletedBy == null );
         }
         else
         {
            lEquals = lEquals && ( this.deletedBy.equals(that.deletedBy) );
         }

         if ( this.deletedDate == null )
         {
            lEquals = lEquals && ( that.deletedDate == null );
         }
         else
         {
            lEquals = lEquals && ( this.deletedDate.equals(that.deletedDate) );
         }

         return lEquals;
      }
      else
      {
         return false;
      }
   }

   /**
    * @see java.lang.Object#equals(Object)
    */
   public boolean equals(Object other)
   {
      // Casting selects the typed overload below, so this call does not recurse into itself.
      if ( !(other instanceof RoamingPartnerTollFreeValue) ) return false;
      return this.equals( (RoamingPartnerTollFreeValue) other );
   }

   /**
    * Equality check on all attributes of this and that.
    * @param that object this is being compared to.
    */
   public boolean equals(RoamingPartnerTollFreeValue that) 
   {
      // After the same-reference and null shortcuts, an attribute matches when both sides are the
      // same reference (both null included) or equals agrees, and the first mismatch returns false
      // straight away.
      if (this == that) return true;
      if (null == that) return false;

      // recordStatus is a String, so two distinct objects with the same characters pass through to
      // equals and still match.
      if (recordStatus != that.recordStatus) 
      {
         if (recordStatus == null || that.recordStatus == null) 
         {
            return false;
         }
         if (! recordStatus.equals(that.recordStatus)) 
         {
            return false;
         }
      }
      if (recordId != that.recordId) 
      {
         if (recordId == null || that.recordId == null) 
         {
            return false;
         }
         if (! recordId.equals(that.recordId)) 
         {
            return false;
         }
      }
      if (updatedBy != that.updatedBy) 
      {
         if (updatedBy == null || that.updatedBy == null) 
         {
            return false;
         }
         if (! updatedBy.equals(that.updatedBy)) 
         {
            return false;
         }
      }
      if (updatedDate != that.updatedDate) 
      {
         if (updatedDate == null || that.updatedDate == null) 
         {
            return false;
         }
         if (! updatedDate.equals(that.updatedDate)) 
         {
            return false;
         }
      }
      if (deleted != that.deleted) 
      {
         if (deleted == null || that.deleted == null) 
         {
            return false;
         }
         if (! deleted.equals(that.deleted)) 
         {
            return false;
         }
      }
      if (deletedBy != that.deletedBy) 
      {
         if (deletedBy == null || that.deletedBy == null) 
         {
            return false;
         }
         if (! deletedBy.equals(that.deletedBy)) 
         {
            return false;
         }
      }
      if (deletedDate != that.deletedDate) 
      {
         if (deletedDate == null || that.deletedDate == null) 
         {
            return false;
         }
         if (! deletedDate.equals(that.deletedDate)) 
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Creates a shallow copy and returns it.
    */
   public Object clone() throws CloneNotSupportedException
   {
      // No field is touched after super.clone, and the cast relies on it returning an instance of
      // this class.
      RoamingPartnerTollFreeValue other = (RoamingPartnerTollFreeValue) super.clone();

      return other;
   }

   /**
    * A fresh view is built on every call, tied to this instance; nothing is copied, so later
    * setter calls are visible through it.
    */
   public ReadOnlyRoamingPartnerTollFreeValue getReadOnlyRoamingPartnerTollFreeValue()
   {
      return new ReadOnlyRoamingPartnerTollFreeValue();
   }

   /**
    * Hashes exactly the attributes equals compares, so equal values get equal hashes; int overflow
    * wraps silently. Example: recordStatus null and recordId 5 give 37*17+0 = 629, then 37*629+5 =
    * 23278, and each later null attribute multiplies by 37.
    */
   public int hashCode() 
   {
      int result = 17;

      result = 37*result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
      result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);
      result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
      result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
      result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
      result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
      result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
      return result;
   }

    /**
     * Returns a synchronized view backed by input; which overload runs depends on whether the
     * argument's static type is Set or Collection.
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
     * Attempts to modify through the returned view throw UnsupportedOperationException, while
     * changes made directly to input stay visible.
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
 * As an inner class, each view keeps a reference to the value that created it, and its getters
 * read that value's fields at call time.
 */
private final class ReadOnlyRoamingPartnerTollFreeValue implements Cloneable, Serializable
{
   private RoamingPartnerTollFreeValue underlying()
   {
      return RoamingPartnerTollFreeValue.this;
   }

   public String getRecordStatus(){return underlying().recordStatus;}

   public Integer getRecordId(){return underlying().recordId;}

   public Integer getUpdatedBy(){return underlying().updatedBy;}

   public Date getUpdatedDate(){return underlying().updatedDate;}

   public Boolean getDeleted(){return underlying().deleted;}

   public Integer getDeletedBy(){return underlying().deletedBy;}

   public Date getDeletedDate(){return underlying().deletedDate;}

   /**
    * Views over equal values hash alike, keeping this consistent with the view equals below.
    */
   public int hashCode()
   {
      return 101 * underlying().hashCode();
   }

   /**
    * Only another view can match; a plain value object with the same attributes compares false.
    */
   public boolean equals(Object o)
   {
      if (o instanceof ReadOnlyRoamingPartnerTollFreeValue)
         return this.equals((ReadOnlyRoamingPartnerTollFreeValue) o);
      return false;
   }

   /**
    * Delegates to the typed equals of the two underlying values, so views over distinct but
    * identical records compare equal.
    */
   public boolean equals(ReadOnlyRoamingPartnerTollFreeValue that)
   {
      if (null == that) return false;
      return (underlying().equals(that.underlying()));
   }

}
}
