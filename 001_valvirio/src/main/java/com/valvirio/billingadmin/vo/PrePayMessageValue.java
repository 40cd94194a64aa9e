/*
 * Holds one prepay message record as ten nullable properties, each paired with a flag that turns
 * true once its setter or the copy constructor has written it, plus a primaryKey that tracks
 * recordId. Constructors fill the properties either through the setters or by copying fields
 * directly. equals, isIdentical and hashCode all work over the same ten fields and ignore the
 * flags and primaryKey. An inner read-only view reads the enclosing object's live fields, so later
 * changes through the setters show through it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/** 
 * <p>Java Value Object definition for the PrePayMessage entity.</p>
 */
public class PrePayMessageValue extends AbstractPrePayMessageValue
      implements Serializable, Cloneable
{
   private Integer recordId;
   /**
    * Each HasBeenSet flag starts false and only becomes true; no code shown ever clears one, so a
    * flag can be true while its value is null.
    */
   private boolean recordIdHasBeenSet = false;
   private String prepayFunction;
   private boolean prepayFunctionHasBeenSet = false;
   private Integer functionSequence;
   private boolean functionSequenceHasBeenSet = false;
   private String language;
   private boolean languageHasBeenSet = false;
   private String message;
   private boolean messageHasBeenSet = false;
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
    * Kept equal to recordId by setRecordId and setPrimaryKey; it has no HasBeenSet flag of its own
    * and takes no part in equality or hashing.
    */
   private Integer primaryKey;
   /** Creates an empty value object. */
   public PrePayMessageValue()
   {
      // With the no-argument constructor every property stays null, every flag stays false and
      // hasIdentity() reports false until setRecordId or setPrimaryKey is called.
      super();
   }
   /**
    * Routes each argument through its setter, so all ten flags end up true even when the argument
    * passed is null.
    */
   public PrePayMessageValue(
      final Integer recordId,
      final String prepayFunction,
      final Integer functionSequence,
      final String language,
      final String message,
      final Integer updatedBy,
      final Date updatedDate,
      final Boolean deleted,
      final Integer deletedBy,
      final Date deletedDate)
   {
      super();
      this.setRecordId(recordId);
      this.setPrepayFunction(prepayFunction);
      this.setFunctionSequence(functionSequence);
      this.setLanguage(language);
      this.setMessage(message);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      // setRecordId has already copied recordId into primaryKey, so this assignment leaves the
      // same value in place.
      primaryKey = getRecordId();
   }
   /** Copy constructor; marks every property as set. */
   public PrePayMessageValue(final PrePayMessageValue otherValue)
   {
      // A null otherValue fails with NullPointerException on the first field read; the source's
      // own flags are not copied, since every flag here is forced to true.
      super();
      // Plain assignment copies references, so the two objects share the same Date instances for
      // updatedDate and deletedDate.
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.prepayFunction = otherValue.prepayFunction;
      this.prepayFunctionHasBeenSet = true;
      this.functionSequence = otherValue.functionSequence;
      this.functionSequenceHasBeenSet = true;
      this.language = otherValue.language;
      this.languageHasBeenSet = true;
      this.message = otherValue.message;
      this.messageHasBeenSet = true;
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
   public Integer getPrimaryKey()
   {
      return primaryKey;
   }
   /**
    * setRecordId writes primaryKey again and also sets recordIdHasBeenSet, so assigning a key
    * through this method gives the object an identity.
    */
   public void setPrimaryKey(Integer primaryKey) 
   {  
      this.primaryKey = primaryKey;
      setRecordId(primaryKey);
   }
   public Integer getRecordId()
   {
      return this.recordId;
   }
   
   /**
    * Writing recordId also overwrites primaryKey; for example setPrimaryKey(7) followed by
    * setRecordId(9) leaves getPrimaryKey() returning 9.
    */
   public void setRecordId(final Integer recordId)
   {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = this.recordId;
   }

   public boolean recordIdHasBeenSet()
   {
      return recordIdHasBeenSet;
   }
   public String getPrepayFunction()
   {
      return this.prepayFunction;
   }
   
   public void setPrepayFunction(final String prepayFunction)
   {
      this.prepayFunction = prepayFunction;
      this.prepayFunctionHasBeenSet = true;
   }

   public boolean prepayFunctionHasBeenSet()
   {
      return prepayFunctionHasBeenSet;
   }
   public Integer getFunctionSequence()
   {
      return this.functionSequence;
   }
   
   public void setFunctionSequence(final Integer functionSequence)
   {
      this.functionSequence = functionSequence;
      this.functionSequenceHasBeenSet = true;
   }

   public boolean functionSequenceHasBeenSet()
   {
      return functionSequenceHasBeenSet;
   }
   public String getLanguage()
   {
      return this.language;
   }
   
   public void setLanguage(final String language)
   {
      this.language = language;
      this.languageHasBeenSet = true;
   }

   public boolean languageHasBeenSet()
   {
      return languageHasBeenSet;
   }
   public String getMessage()
   {
      return this.message;
   }
   
   public void setMessage(final String message)
   {
      this.message = message;
      this.messageHasBeenSet = true;
   }

   public boolean messageHasBeenSet()
   {
      return messageHasBeenSet;
   }
   @Override
   public Integer getUpdatedBy()
   {
      return this.updatedBy;
   }
   
   @Override
   public void setUpdatedBy(final Integer updatedBy)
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
      return this.updatedDate;
   }
   
   @Override
   public void setUpdatedDate(final Date updatedDate)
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
      return this.deleted;
   }
   
   @Override
   public void setDeleted(final Boolean deleted)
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
      return this.deletedBy;
   }
   
   @Override
   public void setDeletedBy(final Integer deletedBy)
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
      return this.deletedDate;
   }
   
   @Override
   public void setDeletedDate(final Date deletedDate)
   {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }
   /** Generate a string representation of this object. */
   @Override
   public String toString()
   {
      // Fields are concatenated in declaration order separated by single spaces, and nulls print
      // as the text null, e.g. {recordId=5 prepayFunction=null ... deletedDate=null}.
      StringBuffer str =
         new StringBuffer("{");
      str.append(
         "recordId=" + this.getRecordId() + " " +
         "prepayFunction=" + this.getPrepayFunction() + " " +
         "functionSequence=" + this.getFunctionSequence() + " " +
         "language=" + this.getLanguage() + " " +
         "message=" + this.getMessage() + " " +
         "updatedBy=" + this.getUpdatedBy() + " " +
         "updatedDate=" + this.getUpdatedDate() + " " +
         "deleted=" + this.getDeleted() + " " +
         "deletedBy=" + this.getDeletedBy() + " " +
         "deletedDate=" + this.getDeletedDate());
      str.append('}');
      return(str.toString());
   }
   /** Returns the identity HasBeenSet property state. */
   protected boolean hasIdentity() 
   {
      // Identity depends only on recordId having been written, not on its value, so a recordId
      // explicitly set to null still counts.
      return(recordIdHasBeenSet);
   }
   /** Compares every property of this object with those of another. */
   public boolean isIdentical(Object other)
   {
      // A null argument also fails this instanceof test, so isIdentical(null) returns false.
      if (!(other instanceof PrePayMessageValue))
      {
         return(false);
      }
      final PrePayMessageValue that = (PrePayMessageValue)other;
      // lEquals starts true and can only be switched off; each field is compared null-safely, with
      // two nulls counting as equal and a null against a non-null counting as different.
      boolean lEquals = true;
      if (this.recordId == null)
      {
         lEquals = lEquals && that.recordId == null;
      }
      else
      {
         lEquals = lEquals && this.recordId.equals(that.recordId);
      }
      if (this.prepayFunction == null)
      {
         lEquals = lEquals && that.prepayFunction == null;
      }
      else
      {
         lEquals = lEquals && this.prepayFunction.equals(that.prepayFunction);
      }
      if (this.functionSequence == null)
      {
         lEquals = lEquals && that.functionSequence == null;
      }
      else
      {
         lEquals = lEquals && this.functionSequence.equals(that.functionSequence);
      }
      if (this.language == null)
      {
         lEquals = lEquals && that.language == null;
      }
      else
      {
         lEquals = lEquals && this.language.equals(that.language);
      }
      if (this.message == null)
      {
         lEquals = lEquals && that.message == null;
      }
      else
      {
         lEquals = lEquals && this.message.equals(that.message);
      }
      if (this.updatedBy == null)
      {
         lEquals = lEquals && that.updatedBy == null;
      }
      else
      {
         lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
      }
      if (this.updatedDate == null)
      {
         lEquals = lEquals && that.updatedDate == null;
      }
      else
      {
         lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
      }
      if (this.deleted == null)
      {
         lEquals = lEquals && that.deleted == null;
      }
      else
      {
         lEquals = lEquals && this.deleted.equals(that.deleted);
      }
      if (this.deletedBy == null)
      {
         lEquals = lEquals && that.deletedBy == null;
      }
      else
      {
         lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
      }
      if (this.deletedDate == null)
      {
         lEquals = lEquals && that.deletedDate == null;
      }
      else
      {
         lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
      }
      return(lEquals);
   }
   /** Compare two objects with each other, property by property. */
   @Override
   public boolean equals(Object other)
   {
      // Non-matching types and null return false here, so the typed overload below is only reached
      // with a PrePayMessageValue.
      if (!(other instanceof PrePayMessageValue))
      {
         return(false);
      }
      return(this.equals((PrePayMessageValue)other));
   }
   /** Compare two objects with each other, property by property. */
   public boolean equals(PrePayMessageValue that)
   {
      // Starting from reference identity gives true for the same object; for a null argument
      // lEquals stays false because the block below is skipped.
      boolean lEquals = (this == that);
      if (!lEquals && (null != that))
      {
         lEquals = true;
         // Each field is skipped when both references are the same, including both null; otherwise
         // a null on either side fails, and two non-null values go to equals. For example recordId
         // 5 against recordId null sets lEquals to false.
         if (recordId != that.recordId)
         {
            // After lEquals becomes false, later fields are still examined, but the result cannot
            // return to true.
            if ((recordId == null) || (that.recordId == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.recordId.equals(that.recordId);
            }
         }
         if (prepayFunction != that.prepayFunction)
         {
            if ((prepayFunction == null) || (that.prepayFunction == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.prepayFunction.equals(that.prepayFunction);
            }
         }
         if (functionSequence != that.functionSequence)
         {
            if ((functionSequence == null) || (that.functionSequence == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.functionSequence.equals(that.functionSequence);
            }
         }
         if (language != that.language)
         {
            if ((language == null) || (that.language == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.language.equals(that.language);
            }
         }
         if (message != that.message)
         {
            if ((message == null) || (that.message == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.message.equals(that.message);
            }
         }
         if (updatedBy != that.updatedBy)
         {
            if ((updatedBy == null) || (that.updatedBy == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
         }
         if (updatedDate != that.updatedDate)
         {
            if ((updatedDate == null) || (that.updatedDate == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
         }
         if (deleted != that.deleted)
         {
            if ((deleted == null) || (that.deleted == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.deleted.equals(that.deleted);
            }
         }
         if (deletedBy != that.deletedBy)
         {
            if ((deletedBy == null) || (that.deletedBy == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
         }
         if (deletedDate != that.deletedDate)
         {
            if ((deletedDate == null) || (that.deletedDate == null))
            {
               lEquals = false;
            }
            else
            {
               lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
         }
      }
      // The HasBeenSet flags and primaryKey are not compared, so two objects with equal values but
      // different flags are equal.
      return(lEquals);
   }
   /** Return a shallow copy of the current instance. */
   @Override
   public Object clone()
      throws CloneNotSupportedException
   {
      // The cast needs the superclass clone to return an instance of this runtime class; copied
      // field references, including the Dates, are shared with the original.
      final PrePayMessageValue other =
         (PrePayMessageValue)super.clone();
      return(other);
   }
   /** Returns a read-only view of this class. */
   public ReadOnlyPrePayMessageValue getReadOnlyPrePayMessageValue()
   {
      // Each call builds a new view bound to this instance; views of the same object compare equal
      // through their equals below.
      return(this.new ReadOnlyPrePayMessageValue());
   }
   @Override
   public int hashCode()
   {
      // Hashes the same ten fields that equals compares, with nulls contributing 0, so equal
      // objects give equal hashes. For example with only recordId=5 set the first step gives
      // 37*17+5 = 634, and each later field multiplies by 37 again, wrapping on int overflow.
      int result = 17;
      result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
      result = 37 * result + (prepayFunction != null ? prepayFunction.hashCode() : 0);
      result = 37 * result + (functionSequence != null ? functionSequence.hashCode() : 0);
      result = 37 * result + (language != null ? language.hashCode() : 0);
      result = 37 * result + (message != null ? message.hashCode() : 0);
      result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
      result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
      result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
      result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
      result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
      return result;
   }
   /** Helper standard collection wrap function.
     * @return the input collection wrapped into a
     * new synchronized collection. */
   static private Collection wrapCollection(Collection input)
   {
      // Overload resolution uses the static argument type, so a value typed as Set goes to the Set
      // variant below rather than this one.
      return(Collections.synchronizedCollection(input));
   }
   /** Helper standard set wrap function. */
   static private Set wrapCollection(Set input)
   {
      return(Collections.synchronizedSet(input));
   }
   /** Helper standard collection wrap function. */
   static private Collection wrapReadOnly(Collection input)
   {
      // The returned wrapper rejects modification calls but still reflects changes made to the
      // input collection.
      return(Collections.unmodifiableCollection(input));
   }
   /** Helper standard set wrap function. */
   static private Set wrapReadOnly(Set input)
   {
      return(Collections.unmodifiableSet(input));
   }
   /** Read only view of the enclosing value object. */
   private final class ReadOnlyPrePayMessageValue
      implements Cloneable, Serializable
   {
      /**
       * Being a non-static inner class, the view holds a reference to its enclosing object, and
       * serializing a view also serializes that object.
       */
      private PrePayMessageValue underlying()
      {
         return(PrePayMessageValue.this);
      }
      public Integer getRecordId()
      {
         // Reads the field directly rather than through a getter, so it always shows the current
         // value of the enclosing object, with Dates returned as the same shared instances.
         return(underlying().recordId);
      }
      public String getPrepayFunction()
      {
         return(underlying().prepayFunction);
      }
      public Integer getFunctionSequence()
      {
         return(underlying().functionSequence);
      }
      public String getLanguage()
      {
         return(underlying().language);
      }
      public String getMessage()
      {
         return(underlying().message);
      }
      public Integer getUpdatedBy()
      {
         return(underlying().updatedBy);
      }
      public Date getUpdatedDate()
      {
         return(underlying().updatedDate);
      }
      public Boolean getDeleted()
      {
         return(underlying().deleted);
      }
      public Integer getDeletedBy()
      {
         return(underlying().deletedBy);
      }
      public Date getDeletedDate()
      {
         return(underlying().deletedDate);
      }
      @Override
      public int hashCode()
      {
         // The factor 101 keeps the view's hash different from the object's own hash while still
         // matching for views of equal objects.
         return(101 * underlying().hashCode());
      }
      @Override
      public boolean equals(Object o)
      {
         // Only another read-only view can be equal; comparing a view with a PrePayMessageValue
         // itself returns false.
         if (o instanceof ReadOnlyPrePayMessageValue)
         {
            return(this.equals((ReadOnlyPrePayMessageValue)o));
         }
         return(false);
      }
      public boolean equals(ReadOnlyPrePayMessageValue that)
      {
         if (null == that)
         {
            return(false);
         }
         // Delegates to the typed equals of the enclosing objects, so two views are equal when
         // their underlying values match field by field.
         return(this.underlying().equals(that.underlying()));
      }
   }
}
