/*
 * Holds one signature image index record as a serializable value object: an Integer record id, a
 * String signature id, an Integer storage id, and Integer, Date and Boolean fields for update and
 * deletion data. Each field has a flag that its setter turns on, so code can tell an untouched
 * field from one explicitly set to null. recordId also serves as the primary key, and the setters
 * and constructors keep the two equal. Equality, hashing and isIdentical compare the same eight
 * fields and ignore the flags, while a read-only inner view reads this object's fields live.
 */
package com.valvirio.util.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class SignatureImageIndexValue
   extends    com.valvirio.vo.AbstractAuditedEJBEntityValue
   implements java.io.Serializable,Cloneable {
   /**
    * Each field has a boolean partner that starts false and becomes true when the matching setter
    * runs or when a value-taking constructor fills it. A null assignment also sets it, and no code
    * in this class clears it.
    */
   private java.lang.Integer        recordId;
   private boolean                  recordIdHasBeenSet = false;

   private java.lang.String         signatureId;
   private boolean                  signatureIdHasBeenSet = false;

   private java.lang.Integer        storageId;
   private boolean                  storageIdHasBeenSet = false;

   private java.lang.Integer        updatedBy;
   private boolean                  updatedByHasBeenSet = false;

   private java.util.Date           updatedDate;
   private boolean                  updatedDateHasBeenSet = false;

   private java.lang.Boolean        deleted;
   private boolean                  deletedHasBeenSet = false;

   private java.lang.Integer        deletedBy;
   private boolean                  deletedByHasBeenSet = false;

   private java.util.Date           deletedDate;
   private boolean                  deletedDateHasBeenSet = false;

   /**
    * Mirrors recordId and changes whenever setRecordId or setPrimaryKey runs; it is not compared
    * in equals or isIdentical and not hashed.
    */
   private java.lang.Integer        primaryKey;

   /**
    * All fields stay null and all flags false, so hasIdentity is false and getPrimaryKey returns
    * null until a record id is assigned.
    */
   public SignatureImageIndexValue() {
   }

   /**
    * Uses the setters for every argument, so all eight flags become true regardless of nulls; for
    * example, passing a null storageId still makes storageIdHasBeenSet return true.
    */
   public SignatureImageIndexValue(
          Integer        recordId,
          String         signatureId,
          Integer        storageId,
          Integer        updatedBy,
          Date           updatedDate,
          Boolean        deleted,
          Integer        deletedBy,
          Date           deletedDate
   ) {
      setRecordId(recordId);
      setSignatureId(signatureId);
      setStorageId(storageId);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);
      // Repeats what setRecordId already did on the first line of this constructor, leaving
      // primaryKey equal to recordId.
      primaryKey = getRecordId();
   }


   /**
    * Reads the source's fields directly, so a null otherValue throws NullPointerException. All
    * eight flags are set true even when the source never set a field. The Date fields end up
    * referring to the same Date instances as the source.
    */
   public SignatureImageIndexValue(SignatureImageIndexValue otherValue) {
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.signatureId = otherValue.signatureId;
      this.signatureIdHasBeenSet = true;
      this.storageId = otherValue.storageId;
      this.storageIdHasBeenSet = true;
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
      // Required here because the direct field copies above skip setRecordId, which is what
      // normally updates primaryKey.
      primaryKey = getRecordId();
   }

   public java.lang.Integer getPrimaryKey() {
      return primaryKey;
   }

   /**
    * Stores the key, then calls setRecordId, which also turns on the record id flag and stores the
    * same key in primaryKey again.
    */
   public void setPrimaryKey(java.lang.Integer primaryKey) {
      this.primaryKey = primaryKey;
      setRecordId(primaryKey);
   }

   public java.lang.Integer getRecordId(){
       return this.recordId;
   }

   /**
    * Keeping primaryKey in step here means getPrimaryKey and getRecordId return the same value
    * after this call, null included.
    */
   public void setRecordId(java.lang.Integer recordId){
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      this.primaryKey = recordId;
   }

   public boolean recordIdHasBeenSet() {
      return this.recordIdHasBeenSet;
   }

   public java.lang.String getSignatureId(){
       return this.signatureId;
   }

   public void setSignatureId(java.lang.String signatureId){
      this.signatureId = signatureId;
      this.signatureIdHasBeenSet = true;
   }

   public boolean signatureIdHasBeenSet() {
      return this.signatureIdHasBeenSet;
   }

   public java.lang.Integer getStorageId(){
       return this.storageId;
   }

   public void setStorageId(java.lang.Integer storageId){
      this.storageId = storageId;
      this.storageIdHasBeenSet = true;
   }

   public boolean storageIdHasBeenSet() {
      return this.storageIdHasBeenSet;
   }

   public java.lang.Integer getUpdatedBy(){
       return this.updatedBy;
   }

   public void setUpdatedBy(java.lang.Integer updatedBy){
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }

   public boolean updatedByHasBeenSet() {
      return this.updatedByHasBeenSet;
   }

   public java.util.Date getUpdatedDate(){
       return this.updatedDate;
   }

   public void setUpdatedDate(java.util.Date updatedDate){
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }

   public boolean updatedDateHasBeenSet() {
      return this.updatedDateHasBeenSet;
   }

   public java.lang.Boolean getDeleted(){
       return this.deleted;
   }

   public void setDeleted(java.lang.Boolean deleted){
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }

   public boolean deletedHasBeenSet() {
      return this.deletedHasBeenSet;
   }

   public java.lang.Integer getDeletedBy(){
       return this.deletedBy;
   }

   public void setDeletedBy(java.lang.Integer deletedBy){
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }

   public boolean deletedByHasBeenSet() {
      return this.deletedByHasBeenSet;
   }

   public java.util.Date getDeletedDate(){
       return this.deletedDate;
   }

   public void setDeletedDate(java.util.Date deletedDate){
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }

   public boolean deletedDateHasBeenSet() {
      return this.deletedDateHasBeenSet;
   }


   /**
    * Builds a brace-wrapped list of name=value pairs in field order, with null fields shown as the
    * word null; for example, recordId 7, signatureId "s1" and storageId 3 gives {recordId=7
    * signatureId=s1 storageId=3 updatedBy=null ...}.
    */
   public String toString() {
      StringBuffer str = new StringBuffer("{");
         str.append("recordId=" + getRecordId())
          .append(" signatureId=" + getSignatureId())
          .append(" storageId=" + getStorageId())
          .append(" updatedBy=" + getUpdatedBy())
          .append(" updatedDate=" + getUpdatedDate())
          .append(" deleted=" + getDeleted())
          .append(" deletedBy=" + getDeletedBy())
          .append(" deletedDate=" + getDeletedDate())
;
      str.append('}');
      return str.toString();
   }

   /**
    * Depends only on the flag, so a record id explicitly set to null still gives true, while a
    * fresh no-argument instance gives false.
    */
   protected boolean hasIdentity() {
      return this.recordIdHasBeenSet;
   }

   /**
    * Anything not a SignatureImageIndexValue, including null, gives false. Otherwise each of the
    * eight fields must match, with two nulls counting as a match and a null against a value as a
    * mismatch. Once lEquals turns false, && skips the remaining equals calls. It gives the same
    * answer as the typed equals for any pair.
    */
   public boolean isIdentical(Object other) {
	   if(other instanceof com.valvirio.util.vo.SignatureImageIndexValue) {
		   com.valvirio.util.vo.SignatureImageIndexValue that = (com.valvirio.util.vo.SignatureImageIndexValue) other;
         boolean lEquals = true;
         if( this.recordId == null ) {
            lEquals = lEquals && ( that.recordId == null );
         } else {
            lEquals = lEquals && this.recordId.equals( that.recordId );
         }
         if( this.signatureId == null ) {
            lEquals = lEquals && ( that.signatureId == null );
         } else {
            lEquals = lEquals && this.signatureId.equals( that.signatureId );
         }
         if( this.storageId == null ) {
            lEquals = lEquals && ( that.storageId == null );
         } else {
            lEquals = lEquals && this.storageId.equals( that.storageId );
         }
         if( this.updatedBy == null ) {
            lEquals = lEquals && ( that.updatedBy == null );
         } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
         }
         if( this.updatedDate == null ) {
            lEquals = lEquals && ( that.updatedDate == null );
         } else {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
         }
         if( this.deleted == null ) {
            lEquals = lEquals && ( that.deleted == null );
         } else {
            lEquals = lEquals && this.deleted.equals( that.deleted );
         }
         if( this.deletedBy == null ) {
            lEquals = lEquals && ( that.deletedBy == null );
         } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
         }
         if( this.deletedDate == null ) {
            lEquals = lEquals && ( that.deletedDate == null );
         } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
         }
		   return lEquals;
      }
      return false;
	}

   /**
    * Rejects null and other types, then casts so that the typed overload below does the field
    * checks.
    */
   public boolean equals(Object other) {
	   if ( !(other instanceof com.valvirio.util.vo.SignatureImageIndexValue) ) return false;
        return this.equals( (com.valvirio.util.vo.SignatureImageIndexValue) other);
	}

   /**
    * Stops at the first mismatch, checking fields in declaration order. It covers exactly the
    * fields that hashCode mixes in, which keeps equal objects on equal hash codes.
    */
   public boolean equals(com.valvirio.util.vo.SignatureImageIndexValue that) {
      if (this == that) return true;
      if (null == that) return false;
      // Identical references, including both null, skip the inner checks. A single null side means
      // unequal, and otherwise the values' own equals decides; Date values compare by millisecond
      // time.
      if (this.recordId != that.recordId) {
         if ( this.recordId == null || that.recordId == null ) {
            return false;
         } else if (!this.recordId.equals(that.recordId)) {
            return false;
         }
      }
      if (this.signatureId != that.signatureId) {
         if ( this.signatureId == null || that.signatureId == null ) {
            return false;
         } else if (!this.signatureId.equals(that.signatureId)) {
            return false;
         }
      }
      if (this.storageId != that.storageId) {
         if ( this.storageId == null || that.storageId == null ) {
            return false;
         } else if (!this.storageId.equals(that.storageId)) {
            return false;
         }
      }
      if (this.updatedBy != that.updatedBy) {
         if ( this.updatedBy == null || that.updatedBy == null ) {
            return false;
         } else if (!this.updatedBy.equals(that.updatedBy)) {
            return false;
         }
      }
      if (this.updatedDate != that.updatedDate) {
         if ( this.updatedDate == null || that.updatedDate == null ) {
            return false;
         } else if (!this.updatedDate.equals(that.updatedDate)) {
            return false;
         }
      }
      if (this.deleted != that.deleted) {
         if ( this.deleted == null || that.deleted == null ) {
            return false;
         } else if (!this.deleted.equals(that.deleted)) {
            return false;
         }
      }
      if (this.deletedBy != that.deletedBy) {
         if ( this.deletedBy == null || that.deletedBy == null ) {
            return false;
         } else if (!this.deletedBy.equals(that.deletedBy)) {
            return false;
         }
      }
      if (this.deletedDate != that.deletedDate) {
         if ( this.deletedDate == null || that.deletedDate == null ) {
            return false;
         } else if (!this.deletedDate.equals(that.deletedDate)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Only casts the result of the superclass clone; whatever copying of fields happens is done by
    * that call.
    */
   public Object clone() throws CloneNotSupportedException {
      com.valvirio.util.vo.SignatureImageIndexValue other = (com.valvirio.util.vo.SignatureImageIndexValue) super.clone();
      return other;
	}

   /**
    * Each call returns a new view tied to this object. The view reads fields at call time, so
    * values set later on this object are what the view returns.
    */
   public com.valvirio.util.vo.SignatureImageIndexValue.ReadOnlySignatureImageIndexValue getReadOnlySignatureImageIndexValue() {
	   return new ReadOnlySignatureImageIndexValue();
	}

   /**
    * Folds the eight field hashes in order: start at 17, then multiply by 37 and add each hash,
    * using 0 for null. For example, recordId 7 gives 37*17+7 = 636, and a null signatureId then
    * gives 37*636 = 23532. Overflow wraps silently.
    */
   public int hashCode() {
      int result = 17;
      result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
      result = 37*result + ((this.signatureId != null) ? this.signatureId.hashCode() : 0);
      result = 37*result + ((this.storageId != null) ? this.storageId.hashCode() : 0);
      result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
      result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
      result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
      result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
      result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
      return result;
   }

   private static Collection wrapCollection(Collection input) {
      return Collections.synchronizedCollection(input);
   }

   private static Set wrapCollection(Set input) {
      return Collections.synchronizedSet(input);
   }

   private static Collection wrapReadOnly(Collection input) {
      return Collections.unmodifiableCollection(input);
   }

   private static Set wrapReadOnly(Set input) {
      return Collections.unmodifiableSet(input);
   }
   /**
    * Stores nothing itself; every getter goes through underlying() to the enclosing object. As a
    * non-static inner class it carries a reference to that object, so serializing a view writes
    * the whole enclosing object as well.
    */
   private final class ReadOnlySignatureImageIndexValue implements Cloneable,Serializable {
      private SignatureImageIndexValue underlying() {
         return SignatureImageIndexValue.this;
      }

      public java.lang.Integer getRecordId(){
          return underlying().recordId;
      }

      public java.lang.String getSignatureId(){
          return underlying().signatureId;
      }

      public java.lang.Integer getStorageId(){
          return underlying().storageId;
      }

      public java.lang.Integer getUpdatedBy(){
          return underlying().updatedBy;
      }

      public java.util.Date getUpdatedDate(){
          return underlying().updatedDate;
      }

      public java.lang.Boolean getDeleted(){
          return underlying().deleted;
      }

      public java.lang.Integer getDeletedBy(){
          return underlying().deletedBy;
      }

      public java.util.Date getDeletedDate(){
          return underlying().deletedDate;
      }


      /** 
       * Simply returns 101 times the underlying delegate's hashCode()
       */
      public int hashCode() {
         return 101*underlying().hashCode();
      }

      /**
       * @return <CODE>true</CODE> if <code>this</code> and <code>that</code> are
       * instances of this class and their underlying delegate objects
       * are <code>equals</code> to each other.
       */
      public boolean equals(Object o) {
         if ( o instanceof ReadOnlySignatureImageIndexValue )
            return this.equals((ReadOnlySignatureImageIndexValue)o);
         return false;
      }

      /**
       * A null argument gives false. Otherwise the result comes from comparing the two wrapped
       * objects with the typed equals, so views over two separate objects with matching field
       * values are equal.
       */
      public boolean equals(ReadOnlySignatureImageIndexValue that) {
         if (null == that) return false;
         return this.underlying().equals(that.underlying());
      }
   }
}
