/*
 * Holds one record's six attributes as a serializable value object (recordId, updatedBy,
 * updatedDate, deleted, deletedBy, deletedDate), each paired with a flag that turns true once a
 * setter or a copying constructor has written it, even with null. recordId doubles as the primary
 * key, and every write in this class keeps the separate primaryKey field equal to it. equals,
 * isIdentical and hashCode all work over the same six attributes and ignore the flags and
 * primaryKey, so equal values hash alike. getRecordId... getters aside,
 * getReadOnlyRoamingPartnerNoAgreementValue hands out an inner getter-only view that reads this
 * instance's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class RoamingPartnerNoAgreementValue extends AbstractRoamingPartnerNoAgreementValue
   implements Serializable, Cloneable
{
   private Integer recordId;
   /**
    * Each HasBeenSet flag starts false and is only ever set to true in this class, so it records
    * whether the attribute was ever assigned, not whether it holds a non-null value.
    */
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
    * Kept equal to recordId by every write in this class; it takes no part in equals, isIdentical
    * or hashCode.
    */
   private Integer primaryKey;

   /**
    * Leaves every attribute null and every flag false, so hasIdentity reports false until a record
    * id or primary key is set.
    */
   public RoamingPartnerNoAgreementValue()
   {
   }

   /**
    * Goes through the setters, so every flag becomes true even for null arguments; for example,
    * passing null as recordId still makes hasIdentity return true.
    */
   public RoamingPartnerNoAgreementValue(Integer recordId, Integer updatedBy, 
         Date updatedDate, Boolean deleted, 
         Integer deletedBy, Date deletedDate)
   {
      this.setRecordId(recordId);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      primaryKey = getRecordId();
   }

   /**
    * Reads otherValue's fields directly and marks every flag true whatever otherValue's own flags
    * were; a null otherValue throws NullPointerException at the first field read, and the Date
    * objects are shared rather than duplicated.
    */
   public RoamingPartnerNoAgreementValue(RoamingPartnerNoAgreementValue otherValue)
   {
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
    * setRecordId writes the key into recordId and back into primaryKey, so both stay equal;
    * passing null still marks recordId as set.
    */
   public  void setPrimaryKey(Integer primaryKey)
   {
      this.primaryKey = primaryKey;
      this.setRecordId(primaryKey);
   }

   public Integer getRecordId()
   {
      return this.recordId;
   }

   /**
    * Updating primaryKey here is what keeps getPrimaryKey in step when a caller sets the id
    * through this setter or the constructors.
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
      StringBuffer str = new StringBuffer("{");

      str.append("recordId=" + this.getRecordId()
            + " updatedBy=" + this.getUpdatedBy()
            + " updatedDate=" + this.getUpdatedDate()
            + " deleted=" + this.getDeleted()
            + " deletedBy=" + this.getDeletedBy()
            + " deletedDate=" + this.getDeletedDate());

      str.append('}');

      return (str.toString());
   }

   /**
    * True once a record id was assigned, even if it was null; the value itself is not checked.
    */
   protected boolean hasIdentity()
   {
      return recordIdHasBeenSet;
   }

   /**
    * Checks the same six attributes as equals(RoamingPartnerNoAgreementValue), null-safe and
    * without early exit, so for a non-null argument of this type the answer matches equals; null
    * or any other type gives false, while subclass instances pass the instanceof test.
    */
   public boolean isIdentical(Object other)
   {
      if (other instanceof RoamingPartnerNoAgreementValue)
      {
         RoamingPartnerNoAgreementValue that = (RoamingPartnerNoAgreementValue) other;
         boolean lEquals = true;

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
      // The cast makes the compiler pick the typed overload below instead of recursing into this
      // method.
      if ( !(other instanceof RoamingPartnerNoAgreementValue) ) return false;
      return this.equals( (RoamingPartnerNoAgreementValue) other );
   }

   /**
    * Equality check on all attributes of this and that.
    * @param that object this is being compared to.
    */
   public boolean equals(RoamingPartnerNoAgreementValue that) 
   {
      // After the same-reference and null shortcuts, an attribute counts as equal when both sides
      // hold the same reference (including both null) or equals agrees; the first mismatch returns
      // false at once.
      if (this == that) return true;
      if (null == that) return false;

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
      // No field is reassigned after super.clone, and the cast expects it to return an instance of
      // this class.
      RoamingPartnerNoAgreementValue other = (RoamingPartnerNoAgreementValue) super.clone();

      return other;
   }

   /**
    * Each call builds a new view bound to this instance; nothing is copied, so later setter calls
    * show through the view's getters.
    */
   public ReadOnlyRoamingPartnerNoAgreementValue getReadOnlyRoamingPartnerNoAgreementValue()
   {
      return new ReadOnlyRoamingPartnerNoAgreementValue();
   }

   /**
    * Uses exactly the attributes equals compares, so equal values give equal hashes; int
    * arithmetic wraps silently on overflow. Example: recordId 5 gives 37*17+5 = 634 after the
    * first step, and each following null attribute multiplies the running value by 37.
    */
   public int hashCode() 
   {
      int result = 17;

      result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);
      result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
      result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
      result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
      result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
      result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
      return result;
   }

    /**
     * Returns a synchronized view backed by input; the Set overload is chosen whenever the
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
     * Writes through the returned view throw UnsupportedOperationException, while later changes
     * made directly to input stay visible through it.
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
 * Being an inner class, every view holds a reference to the value that created it, and its getters
 * read that value's current fields.
 */
private final class ReadOnlyRoamingPartnerNoAgreementValue implements Cloneable, Serializable
{
   private RoamingPartnerNoAgreementValue underlying()
   {
      return RoamingPartnerNoAgreementValue.this;
   }

   public Integer getRecordId(){return underlying().recordId;}

   public Integer getUpdatedBy(){return underlying().updatedBy;}

   public Date getUpdatedDate(){return underlying().updatedDate;}

   public Boolean getDeleted(){return underlying().deleted;}

   public Integer getDeletedBy(){return underlying().deletedBy;}

   public Date getDeletedDate(){return underlying().deletedDate;}

   /**
    * Equal underlying values give equal view hashes, which keeps this consistent with equals
    * below.
    */
   public int hashCode()
   {
      return 101 * underlying().hashCode();
   }

   /**
    * A view only equals another view; a plain value object with identical attributes still
    * compares false.
    */
   public boolean equals(Object o)
   {
      if (o instanceof ReadOnlyRoamingPartnerNoAgreementValue)
         return this.equals((ReadOnlyRoamingPartnerNoAgreementValue) o);
      return false;
   }

   public boolean equals(ReadOnlyRoamingPartnerNoAgreementValue that)
   {
      if (null == that) return false;
      // Two views of different value objects compare equal when those values are equal attribute
      // by attribute.
      return (underlying().equals(that.underlying()));
   }

}
}
