/*
 * Holds one email address record as a mutable value object: a service record id, an email type id,
 * the address and its password, a record id, and audit fields for who updated or deleted it and
 * when. Each of the ten fields has a companion flag that its setter turns on, so callers can tell
 * which fields were given a value. primaryKey always mirrors recordId through the setters and
 * constructors. Equality, hashing and the string form all use the same ten fields, and a read-only
 * inner view reads the live fields of its enclosing instance.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class EmailAddressValue
    extends AbstractEmailAddressValue
    implements Serializable,
                   Cloneable {

    /**
     * Each value field is paired with a HasBeenSet flag; a flag starts false and only a setter or
     * the copy constructor turns it on, even when the value given is null.
     */
    private Integer serviceRecordId;
    private boolean serviceRecordIdHasBeenSet = false;
    private Integer emailTypeId;
    private boolean emailTypeIdHasBeenSet = false;
    private String emailAddress;
    private boolean emailAddressHasBeenSet = false;
    private String emailPassword;
    private boolean emailPasswordHasBeenSet = false;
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
     * Kept equal to recordId: setRecordId writes it, and setPrimaryKey writes recordId back, so
     * the two never diverge through the shown methods; it has no flag and is ignored by equality
     * and hashing.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity() reports false
     * until a record id is set.
     */
    public EmailAddressValue() {

    }

    /**
     * Goes through the setters rather than assigning fields, so every HasBeenSet flag ends up
     * true, including for null arguments.
     */
    public EmailAddressValue(Integer aServiceRecordId,
                  Integer aEmailTypeId,
                  String aEmailAddress,
                  String aEmailPassword,
                  Integer aRecordId,
                  Integer aUpdatedBy,
                  Date aUpdatedDate,
                  Boolean aDeleted,
                  Integer aDeletedBy,
                  Date aDeletedDate) {

         this.setServiceRecordId(aServiceRecordId);

         this.setEmailTypeId(aEmailTypeId);

         this.setEmailAddress(aEmailAddress);

         this.setEmailPassword(aEmailPassword);

         this.setRecordId(aRecordId);

         this.setUpdatedBy(aUpdatedBy);

         this.setUpdatedDate(aUpdatedDate);

         this.setDeleted(aDeleted);

         this.setDeletedBy(aDeletedBy);

         this.setDeletedDate(aDeletedDate);
         // setRecordId has already copied the record id here; this line keeps primaryKey in step
         // with recordId either way.
         this.primaryKey = getRecordId();
    }

    /**
     * Copies the ten fields and marks every flag true whatever the flags of otherValue were, so a
     * copy of a fresh, empty object reports all fields as set; a null otherValue fails with a
     * NullPointerException on the first access.
     */
    public EmailAddressValue(EmailAddressValue otherValue) {
         this.serviceRecordId = otherValue.serviceRecordId;
         this.serviceRecordIdHasBeenSet = true;
         this.emailTypeId = otherValue.emailTypeId;
         this.emailTypeIdHasBeenSet = true;
         this.emailAddress = otherValue.emailAddress;
         this.emailAddressHasBeenSet = true;
         this.emailPassword = otherValue.emailPassword;
         this.emailPasswordHasBeenSet = true;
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
         this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes primaryKey and then routes the same value through setRecordId, which also turns
     * recordIdHasBeenSet on; for example setPrimaryKey(42) leaves both getPrimaryKey() and
     * getRecordId() returning 42.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public Integer getServiceRecordId() {
        return serviceRecordId;
    }

    /**
     * Each setter stores the value as given and sets its flag; no setter checks for null or
     * validates the value.
     */
    public void setServiceRecordId(Integer aServiceRecordId) {
        serviceRecordId = aServiceRecordId;
        serviceRecordIdHasBeenSet = true;
    }

    public boolean serviceRecordIdHasBeenSet() {
        return serviceRecordIdHasBeenSet;
    }

    public Integer getEmailTypeId() {
        return emailTypeId;
    }

    public void setEmailTypeId(Integer aEmailTypeId) {
        emailTypeId = aEmailTypeId;
        emailTypeIdHasBeenSet = true;
    }

    public boolean emailTypeIdHasBeenSet() {
        return emailTypeIdHasBeenSet;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String aEmailAddress) {
        emailAddress = aEmailAddress;
        emailAddressHasBeenSet = true;
    }

    public boolean emailAddressHasBeenSet() {
        return emailAddressHasBeenSet;
    }

    public String getEmailPassword() {
        return emailPassword;
    }

    public void setEmailPassword(String aEmailPassword) {
        emailPassword = aEmailPassword;
        emailPasswordHasBeenSet = true;
    }

    public boolean emailPasswordHasBeenSet() {
        return emailPasswordHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * The only setter with a side effect: it also overwrites primaryKey, so setting the record id
     * changes the key this object reports.
     */
    public void setRecordId(Integer aRecordId) {
        recordId = aRecordId;
        recordIdHasBeenSet = true;
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer aUpdatedBy) {
        updatedBy = aUpdatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date aUpdatedDate) {
        updatedDate = aUpdatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean aDeleted) {
        deleted = aDeleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer aDeletedBy) {
        deletedBy = aDeletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date aDeletedDate) {
        deletedDate = aDeletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }


    /**
     * Builds a brace-wrapped, space-separated list of name=value pairs in declaration order, with
     * null fields printed as "null", for example "{serviceRecordId=5 emailTypeId=null ...
     * deletedDate=null}".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("serviceRecordId" + "=" + (getServiceRecordId()) + " ");
        buffer.append("emailTypeId" + "=" + (getEmailTypeId()) + " ");
        buffer.append("emailAddress" + "=" + (getEmailAddress()) + " ");
        buffer.append("emailPassword" + "=" + (getEmailPassword()) + " ");
        buffer.append("recordId" + "=" + (getRecordId()) + " ");
        buffer.append("updatedBy" + "=" + (getUpdatedBy()) + " ");
        buffer.append("updatedDate" + "=" + (getUpdatedDate()) + " ");
        buffer.append("deleted" + "=" + (getDeleted()) + " ");
        buffer.append("deletedBy" + "=" + (getDeletedBy()) + " ");
        buffer.append("deletedDate" + "=" + (getDeletedDate()));
        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Identity depends on whether a record id was ever set, not on its value, so setRecordId(null)
     * still counts as having identity.
     */
    protected boolean hasIdentity() {
       return recordIdHasBeenSet;
    }

    /**
     * Compares the same ten fields as equals, treating two nulls as a match, but checks every
     * field instead of returning at the first mismatch; any object that is not an
     * EmailAddressValue, null included, gives false.
     */
    public boolean isIdentical( Object other ) {
      if ( other instanceof EmailAddressValue ) {
         EmailAddressValue that = (EmailAddressValue) other;
         boolean isEqual = true;

                 // When this side is null the other must also be null; otherwise equals decides,
                 // and that also handles the other side being null.
                 if( this.serviceRecordId == null ) {
                    isEqual = isEqual && ( that.serviceRecordId == null );
                 } else {
                    isEqual = isEqual && ( this.serviceRecordId.equals( that.serviceRecordId ) );
                 }
                 if( this.emailTypeId == null ) {
                    isEqual = isEqual && ( that.emailTypeId == null );
                 } else {
                    isEqual = isEqual && ( this.emailTypeId.equals( that.emailTypeId ) );
                 }
                 if( this.emailAddress == null ) {
                    isEqual = isEqual && ( that.emailAddress == null );
                 } else {
                    isEqual = isEqual && ( this.emailAddress.equals( that.emailAddress ) );
                 }
                 if( this.emailPassword == null ) {
                    isEqual = isEqual && ( that.emailPassword == null );
                 } else {
                    isEqual = isEqual && ( this.emailPassword.equals( that.emailPassword ) );
                 }
                 if( this.recordId == null ) {
                    isEqual = isEqual && ( that.recordId == null );
                 } else {
                    isEqual = isEqual && ( this.recordId.equals( that.recordId ) );
                 }
                 if( this.updatedBy == null ) {
                    isEqual = isEqual && ( that.updatedBy == null );
                 } else {
                    isEqual = isEqual && ( this.updatedBy.equals( that.updatedBy ) );
                 }
                 if( this.updatedDate == null ) {
                    isEqual = isEqual && ( that.updatedDate == null );
                 } else {
                    isEqual = isEqual && ( this.updatedDate.equals( that.updatedDate ) );
                 }
                 if( this.deleted == null ) {
                    isEqual = isEqual && ( that.deleted == null );
                 } else {
                    isEqual = isEqual && ( this.deleted.equals( that.deleted ) );
                 }
                 if( this.deletedBy == null ) {
                    isEqual = isEqual && ( that.deletedBy == null );
                 } else {
                    isEqual = isEqual && ( this.deletedBy.equals( that.deletedBy ) );
                 }
                 if( this.deletedDate == null ) {
                    isEqual = isEqual && ( that.deletedDate == null );
                 } else {
                    isEqual = isEqual && ( this.deletedDate.equals( that.deletedDate ) );
                 }
         return isEqual;
      }
      return false;
    }

    /**
     * A null argument fails the instanceof test and returns false before the typed overload is
     * reached.
     */
    public boolean equals( Object other ) {
      if ( !(other instanceof EmailAddressValue) ) return false;
        return this.equals( (EmailAddressValue) other );
    }

    /**
     * Field by field, the != test handles the case where both references are the same object or
     * both are null; only when they differ does it need a null check and then equals. The
     * HasBeenSet flags and primaryKey play no part, so two objects holding the same values compare
     * equal however they were filled.
     */
    public boolean equals(EmailAddressValue that) {
      if ( this == that ) return true;
      if ( null == that ) return false;
      // Example: 5 and 5 boxed as separate Integer objects fail the != test, neither is null, and
      // equals returns true, so the check moves on to the next field.
      if ( this.serviceRecordId != that.serviceRecordId ) {
         if( this.serviceRecordId == null || that.serviceRecordId == null ) {
            return false;
         } else if( !this.serviceRecordId.equals( that.serviceRecordId ) ) {
            return false;
         }
      }
      if ( this.emailTypeId != that.emailTypeId ) {
         if( this.emailTypeId == null || that.emailTypeId == null ) {
            return false;
         } else if( !this.emailTypeId.equals( that.emailTypeId ) ) {
            return false;
         }
      }
      if ( this.emailAddress != that.emailAddress ) {
         if( this.emailAddress == null || that.emailAddress == null ) {
            return false;
         } else if( !this.emailAddress.equals( that.emailAddress ) ) {
            return false;
         }
      }
      if ( this.emailPassword != that.emailPassword ) {
         if( this.emailPassword == null || that.emailPassword == null ) {
            return false;
         } else if( !this.emailPassword.equals( that.emailPassword ) ) {
            return false;
         }
      }
      if ( this.recordId != that.recordId ) {
         if( this.recordId == null || that.recordId == null ) {
            return false;
         } else if( !this.recordId.equals( that.recordId ) ) {
            return false;
         }
      }
      if ( this.updatedBy != that.updatedBy ) {
         if( this.updatedBy == null || that.updatedBy == null ) {
            return false;
         } else if( !this.updatedBy.equals( that.updatedBy ) ) {
            return false;
         }
      }
      if ( this.updatedDate != that.updatedDate ) {
         if( this.updatedDate == null || that.updatedDate == null ) {
            return false;
         } else if( !this.updatedDate.equals( that.updatedDate ) ) {
            return false;
         }
      }
      if ( this.deleted != that.deleted ) {
         if( this.deleted == null || that.deleted == null ) {
            return false;
         } else if( !this.deleted.equals( that.deleted ) ) {
            return false;
         }
      }
      if ( this.deletedBy != that.deletedBy ) {
         if( this.deletedBy == null || that.deletedBy == null ) {
            return false;
         } else if( !this.deletedBy.equals( that.deletedBy ) ) {
            return false;
         }
      }
      if ( this.deletedDate != that.deletedDate ) {
         if( this.deletedDate == null || that.deletedDate == null ) {
            return false;
         } else if( !this.deletedDate.equals( that.deletedDate ) ) {
            return false;
         }
      }
      return true;
    }

    /**
     * Returns what super.clone() produces, cast to this type; no field is copied by hand here, so
     * the Date fields of the result are not duplicated by this method.
     */
    public Object clone() throws CloneNotSupportedException {
        EmailAddressValue other = (EmailAddressValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view over this same instance, so later setter calls on this object
     * show through every view already handed out.
     */
    public ReadOnlyEmailAddressValue getReadOnlyEmailAddressValue() {
        return new ReadOnlyEmailAddressValue();
    }

    /**
     * As a non-static inner class, each view holds a reference to its enclosing EmailAddressValue,
     * so serializing a view also serializes that instance.
     */
    private final class ReadOnlyEmailAddressValue
        implements Cloneable, Serializable {

        /**
         * Every accessor of the view reads through this reference to the enclosing instance's
         * fields, not through a copy taken when the view was made.
         */
        private EmailAddressValue underlying() {
            return EmailAddressValue.this;
        }
        public Integer getServiceRecordId() {
             // Should we be returning something immutable or readonly?
             return underlying().serviceRecordId;
         }
        public Integer getEmailTypeId() {
             // Should we be returning something immutable or readonly?
             return underlying().emailTypeId;
         }
        public String getEmailAddress() {
             // Should we be returning something immutable or readonly?
             return underlying().emailAddress;
         }
        public String getEmailPassword() {
             // Should we be returning something immutable or readonly?
             return underlying().emailPassword;
         }
        public Integer getRecordId() {
             // Should we be returning something immutable or readonly?
             return underlying().recordId;
         }
        public Integer getUpdatedBy() {
             // Should we be returning something immutable or readonly?
             return underlying().updatedBy;
         }
        public Date getUpdatedDate() {
             // Should we be returning something immutable or readonly?
             return underlying().updatedDate;
         }
        public Boolean getDeleted() {
             // Should we be returning something immutable or readonly?
             return underlying().deleted;
         }
        public Integer getDeletedBy() {
             // Should we be returning something immutable or readonly?
             return underlying().deletedBy;
         }
        public Date getDeletedDate() {
             // Should we be returning something immutable or readonly?
             return underlying().deletedDate;
         }

         /**
          * Scales the enclosing instance's hash by 101, so two views over equal values hash alike,
          * in line with equals below.
          */
         public int hashCode() {
             return 101 * underlying().hashCode();
         }

         public boolean equals( Object o ) {
             if(o instanceof ReadOnlyEmailAddressValue ){
                 return equals( (ReadOnlyEmailAddressValue)o );
             }
             return false;
         }

         /**
          * Two views are equal when their enclosing instances are equal by value, even when they
          * wrap different EmailAddressValue objects.
          */
         public boolean equals(ReadOnlyEmailAddressValue that) {
            if ( null == that ) return false;

            return underlying().equals( that.underlying() );
         }

         
    }

	/**
	 * Mixes the same ten fields as equals, in declaration order, starting from 17 and multiplying
	 * by 37 before adding each field's hash, with null counting as 0, so equal objects always hash
	 * alike. Example: serviceRecordId 5 gives 37*17+5 = 634, and a null emailTypeId then gives
	 * 37*634 = 23458; later steps overflow int and wrap silently, which the arithmetic tolerates.
	 */
	public int hashCode() {
	  int result = 17;

	  result = 37 * result + (serviceRecordId != null ? serviceRecordId.hashCode() : 0);
	  result = 37 * result + (emailTypeId != null ? emailTypeId.hashCode() : 0);
	  result = 37 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
	  result = 37 * result + (emailPassword != null ? emailPassword.hashCode() : 0);
	  result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
	  result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
	  result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
	  result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
	  result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
	  result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
	  return result;
	}

    /**
     * The overload is picked from the argument's compile-time type, so a value declared as Set
     * goes to the Set version and comes back as a synchronized Set rather than a plain Collection.
     */
    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    /**
     * The result is a view that throws UnsupportedOperationException on any change attempted
     * through it, while changes made to the input collection itself still show through.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }
}
