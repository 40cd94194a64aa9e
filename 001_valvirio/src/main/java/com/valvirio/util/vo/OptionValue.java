/*
 * Holds one option record as a serializable transfer value: a key and value tied to a company and
 * a user, plus update and soft-delete audit columns. Every field's setter also raises a matching
 * HasBeenSet flag, so callers can tell a field set to null from one never touched; the flags start
 * false, and no method here sets them back to false. optionId and primaryKey are kept equal
 * through their setters and both constructors. equals, isIdentical and hashCode use the same ten
 * data fields. An inner read-only view exposes the live fields through getters.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * This class represents data from database and is used to transfer this data 
 * over the wire from and to EJB.
 */
public class OptionValue extends AbstractAuditedEJBEntityValue
   implements Serializable, Cloneable
{
   // constructors

   public OptionValue()
   {
   }

   /**
    * Sets each field through its setter, so all ten HasBeenSet flags become true, even for null
    * arguments. setOptionId already copies optionId into primaryKey, and the final assignment
    * repeats that.
    */
   public OptionValue(
      Integer optionId,
      Integer companyId,
      String user,
      String key,
      String value,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate)
   {
      setOptionId(optionId);
      setCompanyId(companyId);
      setUser(user);
      setKey(key);
      setValue(value);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);
      primaryKey = getOptionId();
   }

   /**
    * Copies the field values of the input and marks them all as set.
    * @param otherValue
    */
   public OptionValue(OptionValue otherValue)
   {
      // Assigns fields directly instead of calling setters, so each flag is raised explicitly, and
      // the final line is what brings primaryKey in line with the copied optionId. Object fields
      // such as the Dates are the same references as in otherValue.
      optionId      = otherValue.optionId;
      optionIdHasBeenSet = true;
      companyId     = otherValue.companyId;
      companyIdHasBeenSet = true;
      user          = otherValue.user;
      userHasBeenSet = true;
      key           = otherValue.key;
      keyHasBeenSet = true;
      value         = otherValue.value;
      valueHasBeenSet = true;
      updatedBy     = otherValue.updatedBy;
      updatedByHasBeenSet = true;
      updatedDate   = otherValue.updatedDate;
      updatedDateHasBeenSet = true;
      deleted       = otherValue.deleted;
      deletedHasBeenSet = true;
      deletedBy     = otherValue.deletedBy;
      deletedByHasBeenSet = true;
      deletedDate   = otherValue.deletedDate;
      deletedDateHasBeenSet = true;
      primaryKey = getOptionId();
   }


   // accessor methods

   /**
    * Kept in step with optionId.
    */
   private Integer primaryKey;
   public Integer getPrimaryKey()
   {
      return primaryKey;
   }
   public void setPrimaryKey(Integer primaryKey)
   {
      // Works together with setOptionId: this line assigns primaryKey, then setOptionId assigns it
      // again and also sets optionId and its flag. For example, setPrimaryKey(7) leaves
      // getOptionId() and getPrimaryKey() both 7 and optionIdHasBeenSet() true.
      this.primaryKey = primaryKey;
      this.setOptionId(primaryKey);
   }

   private Integer optionId;
   /**
    * Starts false and becomes true on any setOptionId or setPrimaryKey call, including one passing
    * null; hasIdentity reads it.
    */
   private boolean optionIdHasBeenSet = false;
   public Integer getOptionId()
   {
      return optionId;
   }
   public void setOptionId(Integer optionId)
   {
      this.optionId = optionId;
      optionIdHasBeenSet = true;
      // Keeps primaryKey equal to optionId; without this line, getPrimaryKey would keep returning
      // the previous id after optionId changes.
      this.primaryKey = optionId;
   }
   public boolean optionIdHasBeenSet()
   {
      return optionIdHasBeenSet;
   }


   private Integer companyId;
   private boolean companyIdHasBeenSet = false;
   public Integer getCompanyId()
   {
      return companyId;
   }
   public void setCompanyId(Integer companyId)
   {
      this.companyId = companyId;
      companyIdHasBeenSet = true;
   }
   public boolean companyIdHasBeenSet()
   {
      return companyIdHasBeenSet;
   }


   private String user;
   private boolean userHasBeenSet = false;
   public String getUser()
   {
      return user;
   }
   public void setUser(String user)
   {
      this.user = user;
      userHasBeenSet = true;
   }
   public boolean userHasBeenSet()
   {
      return userHasBeenSet;
   }


   private String key;
   private boolean keyHasBeenSet = false;
   public String getKey()
   {
      return key;
   }
   public void setKey(String key)
   {
      this.key = key;
      keyHasBeenSet = true;
   }
   public boolean keyHasBeenSet()
   {
      return keyHasBeenSet;
   }


   private String value;
   private boolean valueHasBeenSet = false;
   public String getValue()
   {
      return value;
   }
   public void setValue(String value)
   {
      this.value = value;
      valueHasBeenSet = true;
   }
   public boolean valueHasBeenSet()
   {
      return valueHasBeenSet;
   }


   private Integer updatedBy;
   private boolean updatedByHasBeenSet = false;
   public Integer getUpdatedBy()
   {
      return updatedBy;
   }
   public void setUpdatedBy(Integer updatedBy)
   {
      this.updatedBy = updatedBy;
      updatedByHasBeenSet = true;
   }
   public boolean updatedByHasBeenSet()
   {
      return updatedByHasBeenSet;
   }


   private Date updatedDate;
   private boolean updatedDateHasBeenSet = false;
   public Date getUpdatedDate()
   {
      return updatedDate;
   }
   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      updatedDateHasBeenSet = true;
   }
   public boolean updatedDateHasBeenSet()
   {
      return updatedDateHasBeenSet;
   }


   private Boolean deleted;
   private boolean deletedHasBeenSet = false;
   public Boolean getDeleted()
   {
      return deleted;
   }
   public void setDeleted(Boolean deleted)
   {
      this.deleted = deleted;
      deletedHasBeenSet = true;
   }
   public boolean deletedHasBeenSet()
   {
      return deletedHasBeenSet;
   }


   private Integer deletedBy;
   private boolean deletedByHasBeenSet = false;
   public Integer getDeletedBy()
   {
      return deletedBy;
   }
   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      deletedByHasBeenSet = true;
   }
   public boolean deletedByHasBeenSet()
   {
      return deletedByHasBeenSet;
   }


   private Date deletedDate;
   private boolean deletedDateHasBeenSet = false;
   public Date getDeletedDate()
   {
      return deletedDate;
   }
   public void setDeletedDate(Date deletedDate)
   {
      this.deletedDate = deletedDate;
      deletedDateHasBeenSet = true;
   }
   public boolean deletedDateHasBeenSet()
   {
      return deletedDateHasBeenSet;
   }


   // object methods
   public String toString()
   {
      // Lists the ten data fields in declaration order inside braces, separated by single spaces.
      // Null fields print as the word null, and Dates use Date.toString. primaryKey and the flags
      // are not shown.
      StringBuffer str = new StringBuffer("{");
      str.append("optionId=" + getOptionId() + " "
         + "companyId=" + getCompanyId() + " "
         + "user=" + getUser() + " "
         + "key=" + getKey() + " "
         + "value=" + getValue() + " "
         + "updatedBy=" + getUpdatedBy() + " "
         + "updatedDate=" + getUpdatedDate() + " "
         + "deleted=" + getDeleted() + " "
         + "deletedBy=" + getDeletedBy() + " "
         + "deletedDate=" + getDeletedDate());
      str.append('}');
      return str.toString();
   }

   /**
    * Identity depends on the flag, not on the value: after setOptionId(null) this returns true
    * even though optionId is null.
    */
   protected boolean hasIdentity()
   {
      return optionIdHasBeenSet;
   }

   /**
    * Compares the ten data fields one by one with a null-safe check: two nulls match, null against
    * non-null does not, and otherwise equals decides. lEquals keeps accumulating, so every field
    * is checked even after a mismatch. primaryKey and the flags are ignored, and any argument that
    * is not an OptionValue, including null, gives false.
    */
   public boolean isIdentical(Object other)
   {
      if (other instanceof OptionValue)
      {
         OptionValue that = (OptionValue) other;
         boolean lEquals = true;
      if (this.optionId == null)
         {
            lEquals = lEquals && (that.optionId == null);
         }
         else
         {
            lEquals = lEquals && (this.optionId.equals(that.optionId));
         }
      if (this.companyId == null)
         {
            lEquals = lEquals && (that.companyId == null);
         }
         else
         {
            lEquals = lEquals && (this.companyId.equals(that.companyId));
         }
      if (this.user == null)
         {
            lEquals = lEquals && (that.user == null);
         }
         else
         {
            lEquals = lEquals && (this.user.equals(that.user));
         }
      if (this.key == null)
         {
            lEquals = lEquals && (that.key == null);
         }
         else
         {
            lEquals = lEquals && (this.key.equals(that.key));
         }
      if (this.value == null)
         {
            lEquals = lEquals && (that.value == null);
         }
         else
         {
            lEquals = lEquals && (this.value.equals(that.value));
         }
      if (this.updatedBy == null)
         {
            lEquals = lEquals && (that.updatedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
         }
      if (this.updatedDate == null)
         {
            lEquals = lEquals && (that.updatedDate == null);
         }
         else
         {
            lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
         }
      if (this.deleted == null)
         {
            lEquals = lEquals && (that.deleted == null);
         }
         else
         {
            lEquals = lEquals && (this.deleted.equals(that.deleted));
         }
      if (this.deletedBy == null)
         {
            lEquals = lEquals && (that.deletedBy == null);
         }
         else
         {
            lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
         }
      if (this.deletedDate == null)
         {
            lEquals = lEquals && (that.deletedDate == null);
         }
         else
         {
            lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
         }

         return lEquals;
      }
      else
      {
         return false;
      }
   }

   public boolean equals(Object other)
   {
      if (!(other instanceof OptionValue))
      {
         return false;
      }
      // The cast makes the call resolve to equals(OptionValue) and not back to this method.
      return this.equals((OptionValue) other);
   }

   /**
    * Uses the same field set and null rules as isIdentical, but returns at the first mismatch.
    */
   public boolean equals(OptionValue that)
   {
      if (this == that)
      {
         return true;
      }
      if (null == that)
      {
         return false;
      }
      // The != test is a reference check used as a shortcut: the same reference, or both null,
      // skips the field. Otherwise a single null means unequal, and equals settles the rest. For
      // example, optionId 5 against a separately built Integer 5 fails the reference test, passes
      // the null checks, and equals returns true.
      if (this.optionId != that.optionId)
      {
         if (this.optionId == null || that.optionId == null)
         {
            return false;
         }
         if (!this.optionId.equals(that.optionId))
         {
            return false;
         }
      }
      if (this.companyId != that.companyId)
      {
         if (this.companyId == null || that.companyId == null)
         {
            return false;
         }
         if (!this.companyId.equals(that.companyId))
         {
            return false;
         }
      }
      if (this.user != that.user)
      {
         if (this.user == null || that.user == null)
         {
            return false;
         }
         if (!this.user.equals(that.user))
         {
            return false;
         }
      }
      if (this.key != that.key)
      {
         if (this.key == null || that.key == null)
         {
            return false;
         }
         if (!this.key.equals(that.key))
         {
            return false;
         }
      }
      if (this.value != that.value)
      {
         if (this.value == null || that.value == null)
         {
            return false;
         }
         if (!this.value.equals(that.value))
         {
            return false;
         }
      }
      if (this.updatedBy != that.updatedBy)
      {
         if (this.updatedBy == null || that.updatedBy == null)
         {
            return false;
         }
         if (!this.updatedBy.equals(that.updatedBy))
         {
            return false;
         }
      }
      if (this.updatedDate != that.updatedDate)
      {
         if (this.updatedDate == null || that.updatedDate == null)
         {
            return false;
         }
         if (!this.updatedDate.equals(that.updatedDate))
         {
            return false;
         }
      }
      if (this.deleted != that.deleted)
      {
         if (this.deleted == null || that.deleted == null)
         {
            return false;
         }
         if (!this.deleted.equals(that.deleted))
         {
            return false;
         }
      }
      if (this.deletedBy != that.deletedBy)
      {
         if (this.deletedBy == null || that.deletedBy == null)
         {
            return false;
         }
         if (!this.deletedBy.equals(that.deletedBy))
         {
            return false;
         }
      }
      if (this.deletedDate != that.deletedDate)
      {
         if (this.deletedDate == null || that.deletedDate == null)
         {
            return false;
         }
         if (!this.deletedDate.equals(that.deletedDate))
         {
            return false;
         }
      }

      return true;
   }

   public Object clone() throws CloneNotSupportedException
   {
       // Returns whatever super.clone() produces, cast to OptionValue; no field is copied or
       // adjusted here, so any deeper copying depends on the superclass.
       OptionValue other = (OptionValue)super.clone();

       return other;
   }

   /**
    * Returns a lightly wrapped ReadOnly version of this
    * value object.  As it is basically a wrapper, changes
    * made to the original will effect the ReadOnly version.
    *
    * @return the ReadOnlyOptionValue wrapper
    */
   public ReadOnlyOptionValue getReadOnlyOptionValue()
   {
      // Each call makes a new wrapper bound to this instance. The wrapper stores nothing itself
      // and reads fields when asked, so two wrappers from one object compare equal.
      return new ReadOnlyOptionValue();
   }
 
   /**
    * Combines the same ten fields as equals, so objects equal under equals hash alike. It starts
    * at 17, then for each field multiplies by 37 and adds that field's hash, using 0 for null. For
    * example, optionId 5 gives 37*17+5 = 634 after the first step; later steps may wrap on int
    * overflow, which still yields a consistent hash.
    */
   public int hashCode() {
       int result = 17;
      result = 37*result + ((optionId != null) ? optionId.hashCode() : 0);
      result = 37*result + ((companyId != null) ? companyId.hashCode() : 0);
      result = 37*result + ((user != null) ? user.hashCode() : 0);
      result = 37*result + ((key != null) ? key.hashCode() : 0);
      result = 37*result + ((value != null) ? value.hashCode() : 0);
      result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
      result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
      result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
      result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
      result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

      return result;
   }

    /** @return a synchronized collection that delegates to the input collection */
    private static Collection wrapCollection(Collection input)
    {
        // These helpers return views that delegate to the given collection, not copies. Overloads
        // are chosen by the argument's declared type, so a variable declared as Set picks the Set
        // version.
        return Collections.synchronizedCollection(input);
    }

    /** @return a synchronized set that delegates to the input set */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /** @return an unmodifiable collection that delegates to the input collection */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    /** @return an unmodifiable set that delegates to the input set */
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }


    /**
     * As an inner, non-static class, each instance holds a hidden reference to the OptionValue
     * that created it; it offers getters and no setters.
     */
    private final class ReadOnlyOptionValue implements Cloneable, Serializable {
       /**
        * Returns that enclosing instance; every getter, hashCode and equals go through it, so the
        * values seen here follow later changes to the original.
        */
       private OptionValue underlying() {
         return OptionValue.this;
       }

       public Integer getOptionId()
       {
         // Reads the outer field directly, which gives the same value as the outer getter, since
         // that getter only returns the field.
         return underlying().optionId;
       }

       public Integer getCompanyId()
       {
         return underlying().companyId;
       }

       public String getUser()
       {
         return underlying().user;
       }

       public String getKey()
       {
         return underlying().key;
       }

       public String getValue()
       {
         return underlying().value;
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
         * Hash derived from the underlying value object.
         */
        public int hashCode() {
          // The 101 is so that this returns something different from
          // the underlying's hash.
          return 101 * underlying().hashCode();
        }

        /**
         * Equal when the other wrapper's underlying value object is equal.
         */
        public boolean equals(Object o) {
          // A wrapper can equal only another wrapper, never an OptionValue, not even its own
          // underlying one.
          if (o instanceof ReadOnlyOptionValue) {
            return this.equals((ReadOnlyOptionValue) o);
          } else {
            return false;
          }
        }

        /**
         * Equal when the other wrapper's underlying value object is equal.
         */
        public boolean equals(ReadOnlyOptionValue that) {
          // Delegates to OptionValue.equals, so wrappers over two distinct but field-equal objects
          // compare equal. This matches hashCode, which is 101 times the underlying hash.
          if (null == that) return false;
          return underlying().equals(that.underlying());
        }

    }  // end of ReadOnlyOptionValue

}
