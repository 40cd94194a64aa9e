/*
 * Holds one provisioning header record as a mutable value: a transaction id that doubles as the
 * primary key, company and phone numbers, action and job-type strings, a free-form parameter, a
 * provision timestamp, and update and delete audit fields. Each setter stores its value and raises
 * a per-field flag, so callers can tell a field that was never assigned from one explicitly set to
 * null. equals, isIdentical and hashCode all work over the same twelve data fields and ignore both
 * the flags and primaryKey. A nested facade exposes the same fields through getters only, reading
 * them live from the instance that created it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value Object implementation for AbstractProvisionHeaderValue.
 */
public class ProvisionHeaderValue
   extends  AbstractProvisionHeaderValue
   implements Serializable, Cloneable { 

   /**
    * This is the primary key field of the underlying data source; it mirrors
    * provisionTransactionId.
    */
   private Integer primaryKey; 

   /**
    * Leaves every field null and every has-been-set flag false, so hasIdentity() returns false
    * until an id is assigned.
    */
   public ProvisionHeaderValue(){ 
   }

   /**
    * Creates a new instance from the specified values.
    */
   public ProvisionHeaderValue(Integer provisionTransactionId, Integer companyNumber, BigInteger phoneNumber, 
   String action, String jobType, String generalParameter, Timestamp provisionTimestamp, 
   Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, 
   Date deletedDate){ 
         // Going through the setters rather than the fields marks all twelve flags as set, even
         // for arguments that are null, and keeps primaryKey equal to the id.
         this.setProvisionTransactionId(provisionTransactionId);
         this.setCompanyNumber(companyNumber);
         this.setPhoneNumber(phoneNumber);
         this.setAction(action);
         this.setJobType(jobType);
         this.setGeneralParameter(generalParameter);
         this.setProvisionTimestamp(provisionTimestamp);
         this.setUpdatedBy(updatedBy);
         this.setUpdatedDate(updatedDate);
         this.setDeleted(deleted);
         this.setDeletedBy(deletedBy);
         this.setDeletedDate(deletedDate);

      this.primaryKey = this.getProvisionTransactionId();
   }

   /**
    * Creates a new instance from an existing one.
    */
   public ProvisionHeaderValue(ProvisionHeaderValue otherValue){ 
         // Copies field references directly, so mutable Timestamp and Date objects are shared with
         // otherValue rather than duplicated. Every flag is forced to true whichever fields
         // otherValue had set, and a null otherValue throws NullPointerException on this first
         // access.
         this.provisionTransactionId = otherValue.provisionTransactionId;
         this.provisionTransactionIdHasBeenSet = true;
         this.companyNumber = otherValue.companyNumber;
         this.companyNumberHasBeenSet = true;
         this.phoneNumber = otherValue.phoneNumber;
         this.phoneNumberHasBeenSet = true;
         this.action = otherValue.action;
         this.actionHasBeenSet = true;
         this.jobType = otherValue.jobType;
         this.jobTypeHasBeenSet = true;
         this.generalParameter = otherValue.generalParameter;
         this.generalParameterHasBeenSet = true;
         this.provisionTimestamp = otherValue.provisionTimestamp;
         this.provisionTimestampHasBeenSet = true;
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

      // Needed because the direct field copies above bypass setProvisionTransactionId, which is
      // what otherwise keeps primaryKey in step with the id.
      this.primaryKey = this.getProvisionTransactionId();
   }

   /**
    * Returns the primary key.
    */
   public Integer getPrimaryKey(){ 
      return this.primaryKey;
   }

   /**
    * The id setter below assigns primaryKey again and also raises the id flag, so both end up
    * holding pk and the id counts as set even when pk is null.
    */
   public void setPrimaryKey(Integer pk){ 
      this.primaryKey = pk;
         this.setProvisionTransactionId(pk);
   }

   /**
    * Retrieves the value of the underlying data holder provisionTransactionId.
    */
   public Integer getProvisionTransactionId(){ 
      return this.provisionTransactionId;
   }

   /**
    * Sets the value of the underlying data holder provisionTransactionId.
    */
   public void setProvisionTransactionId(Integer provisionTransactionId){ 
      // Unlike the other setters, this one also rewrites primaryKey, so getPrimaryKey() follows
      // the latest id whether it came from a constructor, the copy constructor or either setter.
      this.provisionTransactionId = provisionTransactionId;
      this.provisionTransactionIdHasBeenSet = true;
      this.primaryKey = provisionTransactionId;
   }

   private Integer provisionTransactionId;
   /**
    * Like every other has-been-set flag, this starts false and only ever becomes true; no method
    * clears it, so a field cannot be marked unset again.
    */
   private boolean provisionTransactionIdHasBeenSet = false;
   /**
    * Public query for the flag; it shares its name with the field, which Java allows because
    * methods and fields live in separate namespaces.
    */
   public boolean provisionTransactionIdHasBeenSet(){ 
      return this.provisionTransactionIdHasBeenSet;
   }

   
   

   /**
    * Retrieves the value of the underlying data holder companyNumber.
    */
   public Integer getCompanyNumber(){ 
      return this.companyNumber;
   }

   /**
    * Sets the value of the underlying data holder companyNumber.
    */
   public void setCompanyNumber(Integer companyNumber){ 
      // The remaining setters follow the id setter's pattern without the primaryKey update: a null
      // argument still marks the field as set.
      this.companyNumber = companyNumber;
      this.companyNumberHasBeenSet = true;
   }

   private Integer companyNumber;
   private boolean companyNumberHasBeenSet = false;
   public boolean companyNumberHasBeenSet(){ 
      return this.companyNumberHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder phoneNumber.
    */
   public BigInteger getPhoneNumber(){ 
      return this.phoneNumber;
   }

   /**
    * Sets the value of the underlying data holder phoneNumber.
    */
   public void setPhoneNumber(BigInteger phoneNumber){ 
      this.phoneNumber = phoneNumber;
      this.phoneNumberHasBeenSet = true;
   }

   /**
    * BigInteger keeps only the numeric value, so any formatting or leading zeros of the phone
    * number are not kept, and equality is numeric.
    */
   private BigInteger phoneNumber;
   private boolean phoneNumberHasBeenSet = false;
   public boolean phoneNumberHasBeenSet(){ 
      return this.phoneNumberHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder action.
    */
   public String getAction(){ 
      return this.action;
   }

   /**
    * Sets the value of the underlying data holder action.
    */
   public void setAction(String action){ 
      this.action = action;
      this.actionHasBeenSet = true;
   }

   private String action;
   private boolean actionHasBeenSet = false;
   public boolean actionHasBeenSet(){ 
      return this.actionHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder jobType.
    */
   public String getJobType(){ 
      return this.jobType;
   }

   /**
    * Sets the value of the underlying data holder jobType.
    */
   public void setJobType(String jobType){ 
      this.jobType = jobType;
      this.jobTypeHasBeenSet = true;
   }

   private String jobType;
   private boolean jobTypeHasBeenSet = false;
   public boolean jobTypeHasBeenSet(){ 
      return this.jobTypeHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder generalParameter.
    */
   public String getGeneralParameter(){ 
      return this.generalParameter;
   }

   /**
    * Sets the value of the underlying data holder generalParameter.
    */
   public void setGeneralParameter(String generalParameter){ 
      this.generalParameter = generalParameter;
      this.generalParameterHasBeenSet = true;
   }

   private String generalParameter;
   private boolean generalParameterHasBeenSet = false;
   public boolean generalParameterHasBeenSet(){ 
      return this.generalParameterHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder provisionTimestamp.
    */
   public Timestamp getProvisionTimestamp(){ 
      return this.provisionTimestamp;
   }

   /**
    * Sets the value of the underlying data holder provisionTimestamp.
    */
   public void setProvisionTimestamp(Timestamp provisionTimestamp){ 
      this.provisionTimestamp = provisionTimestamp;
      this.provisionTimestampHasBeenSet = true;
   }

   private Timestamp provisionTimestamp;
   private boolean provisionTimestampHasBeenSet = false;
   public boolean provisionTimestampHasBeenSet(){ 
      return this.provisionTimestampHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder updatedBy.
    */
   public Integer getUpdatedBy(){ 
      return this.updatedBy;
   }

   /**
    * Sets the value of the underlying data holder updatedBy.
    */
   public void setUpdatedBy(Integer updatedBy){ 
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }

   private Integer updatedBy;
   private boolean updatedByHasBeenSet = false;
   public boolean updatedByHasBeenSet(){ 
      return this.updatedByHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder updatedDate.
    */
   public Date getUpdatedDate(){ 
      return this.updatedDate;
   }

   /**
    * Sets the value of the underlying data holder updatedDate.
    */
   public void setUpdatedDate(Date updatedDate){ 
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   private Date updatedDate;
   private boolean updatedDateHasBeenSet = false;
   public boolean updatedDateHasBeenSet(){ 
      return this.updatedDateHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder deleted.
    */
   public Boolean getDeleted(){ 
      return this.deleted;
   }

   /**
    * Sets the value of the underlying data holder deleted.
    */
   public void setDeleted(Boolean deleted){ 
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }

   /**
    * A Boolean rather than a boolean, so it has three states: true, false and null, the last for
    * both never set and set to null.
    */
   private Boolean deleted;
   private boolean deletedHasBeenSet = false;
   public boolean deletedHasBeenSet(){ 
      return this.deletedHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder deletedBy.
    */
   public Integer getDeletedBy(){ 
      return this.deletedBy;
   }

   /**
    * Sets the value of the underlying data holder deletedBy.
    */
   public void setDeletedBy(Integer deletedBy){ 
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }

   private Integer deletedBy;
   private boolean deletedByHasBeenSet = false;
   public boolean deletedByHasBeenSet(){ 
      return this.deletedByHasBeenSet;
   }

   

   /**
    * Retrieves the value of the underlying data holder deletedDate.
    */
   public Date getDeletedDate(){ 
      return this.deletedDate;
   }

   /**
    * Sets the value of the underlying data holder deletedDate.
    */
   public void setDeletedDate(Date deletedDate){ 
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   private Date deletedDate;
   private boolean deletedDateHasBeenSet = false;
   public boolean deletedDateHasBeenSet(){ 
      return this.deletedDateHasBeenSet;
   }

   

   /**
    * Will assemble all the field values into a legible String.
    */
   public String toString(){ 
      // Nulls print as the word null; an instance with only id 5 set renders as
      // {provisionTransactionId=5 companyNumber=null ... deletedDate=null}, with single spaces
      // between fields and none before the closing brace.
      StringBuffer str = new StringBuffer("{");
      str.append("provisionTransactionId=" + getProvisionTransactionId() + " " +
         "companyNumber=" + getCompanyNumber() + " " +
         "phoneNumber=" + getPhoneNumber() + " " +
         "action=" + getAction() + " " +
         "jobType=" + getJobType() + " " +
         "generalParameter=" + getGeneralParameter() + " " +
         "provisionTimestamp=" + getProvisionTimestamp() + " " +
         "updatedBy=" + getUpdatedBy() + " " +
         "updatedDate=" + getUpdatedDate() + " " +
         "deleted=" + getDeleted() + " " +
         "deletedBy=" + getDeletedBy() + " " +
         "deletedDate=" + getDeletedDate());
      str.append('}');
      return(str.toString());
   }

   /**
    * Tests whether the identifying field of this value has been set.
    */
   protected boolean hasIdentity(){ 
      // Checks the flag, not the value, so an id explicitly set to null still counts as identity,
      // while the no-arg constructor leaves it false.
      return this.provisionTransactionIdHasBeenSet;
   }

   /**
    * Will test if this instance is identical to the supplied one.
    */
   public boolean isIdentical(Object other){ 
      // Compares all twelve data fields null-safely: two nulls match, and null against non-null
      // does not. Unlike equals, it checks every field instead of returning at the first
      // difference, but for these field types the result is the same. Flags and primaryKey are not
      // compared, so an unset field and one set to null look alike.
      if(other instanceof ProvisionHeaderValue){ 
         ProvisionHeaderValue that = (ProvisionHeaderValue) other;
         boolean lEquals = true;
         if( this.provisionTransactionId == null ){ 
            lEquals = lEquals && that.provisionTransactionId == null;
         }else{ 
            lEquals = lEquals && this.provisionTransactionId.equals( that.provisionTransactionId );
         }
         if( this.companyNumber == null ){ 
            lEquals = lEquals && that.companyNumber == null;
         }else{ 
            lEquals = lEquals && this.companyNumber.equals( that.companyNumber );
         }
         if( this.phoneNumber == null ){ 
            lEquals = lEquals && that.phoneNumber == null;
         }else{ 
            lEquals = lEquals && this.phoneNumber.equals( that.phoneNumber );
         }
         if( this.action == null ){ 
            lEquals = lEquals && that.action == null;
         }else{ 
            lEquals = lEquals && this.action.equals( that.action );
         }
         if( this.jobType == null ){ 
            lEquals = lEquals && that.jobType == null;
         }else{ 
            lEquals = lEquals && this.jobType.equals( that.jobType );
         }
         if( this.generalParameter == null ){ 
            lEquals = lEquals && that.generalParameter == null;
         }else{ 
            lEquals = lEquals && this.generalParameter.equals( that.generalParameter );
         }
         if( this.provisionTimestamp == null ){ 
            lEquals = lEquals && that.provisionTimestamp == null;
         }else{ 
            lEquals = lEquals && this.provisionTimestamp.equals( that.provisionTimestamp );
         }
         if( this.updatedBy == null ){ 
            lEquals = lEquals && that.updatedBy == null;
         }else{ 
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
         }
         if( this.updatedDate == null ){ 
            lEquals = lEquals && that.updatedDate == null;
         }else{ 
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
         }
         if( this.deleted == null ){ 
            lEquals = lEquals && that.deleted == null;
         }else{ 
            lEquals = lEquals && this.deleted.equals( that.deleted );
         }
         if( this.deletedBy == null ){ 
            lEquals = lEquals && that.deletedBy == null;
         }else{ 
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
         }
         if( this.deletedDate == null ){ 
            lEquals = lEquals && that.deletedDate == null;
         }else{ 
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
         }
         return lEquals;
      }else{ 
         return false;
      }
   }

   public boolean equals(Object other){ 
      // The cast is what makes the call pick the typed overload below; passing other as Object
      // would call this method again without end.
      if( !( other instanceof ProvisionHeaderValue ) ) return false;
      return this.equals( (ProvisionHeaderValue) other );
   }

   /**
    * Will test if the supplied instance is "equal to" this one.
    */
   public boolean equals(ProvisionHeaderValue that){ 
      // Identity and null checks come first, so equals(this) returns immediately and equals(null)
      // returns false instead of throwing.
      if (this == that) return true;
      if (null == that) return false;
      // Each block skips fields that hold the same reference, including both null, rejects a
      // one-sided null, and only then calls equals on this side's value. For example, two distinct
      // Integer 7 objects pass, while 7 against null returns false.
      if (
         this.provisionTransactionId != that.provisionTransactionId
      ) { 
         if (this.provisionTransactionId == null || that.provisionTransactionId == null)
            return false;
         if (!this.provisionTransactionId.equals(that.provisionTransactionId))
            return false;
      }
      if (
         this.companyNumber != that.companyNumber
      ) { 
         if (this.companyNumber == null || that.companyNumber == null)
            return false;
         if (!this.companyNumber.equals(that.companyNumber))
            return false;
      }
      if (
         this.phoneNumber != that.phoneNumber
      ) { 
         if (this.phoneNumber == null || that.phoneNumber == null)
            return false;
         if (!this.phoneNumber.equals(that.phoneNumber))
            return false;
      }
      if (
         this.action != that.action
      ) { 
         if (this.action == null || that.action == null)
            return false;
         if (!this.action.equals(that.action))
            return false;
      }
      if (
         this.jobType != that.jobType
      ) { 
         if (this.jobType == null || that.jobType == null)
            return false;
         if (!this.jobType.equals(that.jobType))
            return false;
      }
      if (
         this.generalParameter != that.generalParameter
      ) { 
         if (this.generalParameter == null || that.generalParameter == null)
            return false;
         if (!this.generalParameter.equals(that.generalParameter))
            return false;
      }
      if (
         this.provisionTimestamp != that.provisionTimestamp
      ) { 
         if (this.provisionTimestamp == null || that.provisionTimestamp == null)
            return false;
         if (!this.provisionTimestamp.equals(that.provisionTimestamp))
            return false;
      }
      if (
         this.updatedBy != that.updatedBy
      ) { 
         if (this.updatedBy == null || that.updatedBy == null)
            return false;
         if (!this.updatedBy.equals(that.updatedBy))
            return false;
      }
      if (
         this.updatedDate != that.updatedDate
      ) { 
         if (this.updatedDate == null || that.updatedDate == null)
            return false;
         if (!this.updatedDate.equals(that.updatedDate))
            return false;
      }
      if (
         this.deleted != that.deleted
      ) { 
         if (this.deleted == null || that.deleted == null)
            return false;
         if (!this.deleted.equals(that.deleted))
            return false;
      }
      if (
         this.deletedBy != that.deletedBy
      ) { 
         if (this.deletedBy == null || that.deletedBy == null)
            return false;
         if (!this.deletedBy.equals(that.deletedBy))
            return false;
      }
      if (
         this.deletedDate != that.deletedDate
      ) { 
         if (this.deletedDate == null || that.deletedDate == null)
            return false;
         if (!this.deletedDate.equals(that.deletedDate))
            return false;
      }
      return true;
   }

   /**
    * Will create a synchronized wrapper for the given collection.
    */
   private static Collection wrapCollection( Collection input ){ 
      return Collections.synchronizedCollection(input);
   }

   /**
    * Will create a synchronized wrapper for the given set.
    */
   private static Set wrapCollection( Set input ){ 
      return Collections.synchronizedSet(input);
   }

   private static Collection wrapReadOnly( Collection input ){ 
      return Collections.unmodifiableCollection( input );
   }

   private static Set wrapReadOnly( Set input ){ 
      return Collections.unmodifiableSet( input );
   }

   /**
    * Will clone this instance by normal copying of all properties.
    */
   public Object clone() throws CloneNotSupportedException{ 
      // Relies on super.clone() returning an instance of this class, or the cast throws
      // ClassCastException. This method adds no deep copying, so the Date and Timestamp fields are
      // not duplicated here.
      ProvisionHeaderValue other = (ProvisionHeaderValue) super.clone();
      return other;
   }


   /**
    * This method will produce a read-only facade for this value object.
    */
   public ReadOnlyProvisionHeaderValue getReadOnlyProvisionHeaderValue(){ 
      // Each call builds a new facade bound to this instance; the facade holds no copies, so later
      // setter calls on this value show through every facade already handed out.
      return new ReadOnlyProvisionHeaderValue();
   }

   /**
    * Will provide a hash code for this value to be used in maps and such.
    */
   public int hashCode(){ 
      // Uses 17/37 accumulation over the same fields equals compares, so equal values hash alike,
      // and a null field contributes 0. With only the id set to 5, the first step gives 37*17+5 =
      // 634, and each of the eleven null fields after it multiplies by 37, wrapping silently on
      // int overflow. Because the hash follows mutable fields, changing a value while it is a
      // HashMap key or HashSet member leaves it unfindable.
      int result = 17;
      result = 37*result + ((this.provisionTransactionId != null) ? 
         this.provisionTransactionId.hashCode() : 0 );
      result = 37*result + ((this.companyNumber != null) ? 
         this.companyNumber.hashCode() : 0 );
      result = 37*result + ((this.phoneNumber != null) ? 
         this.phoneNumber.hashCode() : 0 );
      result = 37*result + ((this.action != null) ? 
         this.action.hashCode() : 0 );
      result = 37*result + ((this.jobType != null) ? 
         this.jobType.hashCode() : 0 );
      result = 37*result + ((this.generalParameter != null) ? 
         this.generalParameter.hashCode() : 0 );
      result = 37*result + ((this.provisionTimestamp != null) ? 
         this.provisionTimestamp.hashCode() : 0 );
      result = 37*result + ((this.updatedBy != null) ? 
         this.updatedBy.hashCode() : 0 );
      result = 37*result + ((this.updatedDate != null) ? 
         this.updatedDate.hashCode() : 0 );
      result = 37*result + ((this.deleted != null) ? 
         this.deleted.hashCode() : 0 );
      result = 37*result + ((this.deletedBy != null) ? 
         this.deletedBy.hashCode() : 0 );
      result = 37*result + ((this.deletedDate != null) ? 
         this.deletedDate.hashCode() : 0 );
      return result;
   }

   /**
    * This is a read-only facade for this class.
    */
   private final class ReadOnlyProvisionHeaderValue
      implements Cloneable, Serializable{ 

      /**
       * Returns the enclosing instance that created this facade; every getter reads through it, so
       * the facade keeps the whole value reachable and, as an inner class, serializes it along
       * with itself.
       */
      private ProvisionHeaderValue underlying(){ 
         return ProvisionHeaderValue.this;
      }


      public Integer getProvisionTransactionId(){ 
         return this.underlying().provisionTransactionId;
      }   


      public Integer getCompanyNumber(){ 
         return this.underlying().companyNumber;
      }   


      public BigInteger getPhoneNumber(){ 
         return this.underlying().phoneNumber;
      }   


      public String getAction(){ 
         return this.underlying().action;
      }   


      public String getJobType(){ 
         return this.underlying().jobType;
      }   


      public String getGeneralParameter(){ 
         return this.underlying().generalParameter;
      }   


      public Timestamp getProvisionTimestamp(){ 
         return this.underlying().provisionTimestamp;
      }   


      public Integer getUpdatedBy(){ 
         return this.underlying().updatedBy;
      }   


      public Date getUpdatedDate(){ 
         return this.underlying().updatedDate;
      }   


      public Boolean getDeleted(){ 
         return this.underlying().deleted;
      }   


      public Integer getDeletedBy(){ 
         return this.underlying().deletedBy;
      }   


      public Date getDeletedDate(){ 
         return this.underlying().deletedDate;
      }   


      public int hashCode(){ 
         // Scales the underlying hash by 101, so a facade generally hashes differently from its
         // value; this stays consistent with equals, since equal facades wrap equal values.
         return 101*underlying().hashCode();
      }

      public boolean equals(Object o){ 
         // A facade is only ever equal to another facade, never to a ProvisionHeaderValue, not
         // even the one it wraps.
         if( o instanceof ReadOnlyProvisionHeaderValue ){ 
            return this.equals( (ReadOnlyProvisionHeaderValue) o );
         }else{ 
            return false;
         }
      }

      public boolean equals(ReadOnlyProvisionHeaderValue that){ 
         if( null == that ) return false;
         // Delegates to the typed equals of the enclosing values, so two facades over distinct but
         // field-equal instances are equal.
         return this.underlying().equals(that.underlying());
      }

   }
}
