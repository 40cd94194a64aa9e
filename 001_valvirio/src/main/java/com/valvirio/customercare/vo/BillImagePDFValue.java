package com.valvirio.customercare.vo;

import java.util.Collections;

/**
 * Value object whose setters also record a per-field flag, so callers can tell "set to null" apart
 * from "never set". primaryKey is kept equal to recordId rather than stored on its own.
 */
public class BillImagePDFValue extends AbstractBillImagePDFValue implements java.io.Serializable, Cloneable {
   /** Nullable persistent field */
   private  java.sql.Date billDate;

   /** True if billDate has been set */
   private  boolean billDateHasBeenSet = false;

   /** Nullable persistent field */
   private  Integer storageId;

   /** True if storageId has been set */
   private  boolean storageIdHasBeenSet = false;

   /** Nullable persistent field */
   private  Integer recordId;

   /** True if recordId has been set */
   private  boolean recordIdHasBeenSet = false;

   /** Nullable persistent field */
   private  Integer updatedBy;

   /** True if updatedBy has been set */
   private  boolean updatedByHasBeenSet = false;

   /** Nullable persistent field */
   private  java.util.Date updatedDate;

   /** True if updatedDate has been set */
   private  boolean updatedDateHasBeenSet = false;

   /** Nullable persistent field */
   private  Boolean deleted;

   /** True if deleted has been set */
   private  boolean deletedHasBeenSet = false;

   /** Nullable persistent field */
   private  Integer deletedBy;

   /** True if deletedBy has been set */
   private  boolean deletedByHasBeenSet = false;

   /** Nullable persistent field */
   private  java.util.Date deletedDate;

   /** True if deletedDate has been set */
   private  boolean deletedDateHasBeenSet = false;

   /**
    * Mirrors recordId: setRecordId and setPrimaryKey each write both. It is not part of equals,
    * isIdentical or hashCode.
    */
   private Integer primaryKey;
   /** Default constructor. */
   public BillImagePDFValue() {
   }

   /** Constructor taking in all fields */
   public BillImagePDFValue(java.sql.Date billDate, Integer storageId, Integer recordId, Integer updatedBy, java.util.Date updatedDate, Boolean deleted, Integer deletedBy, java.util.Date deletedDate) {
      // Going through the setters turns on every HasBeenSet flag, even for null arguments, and
      // setRecordId also fills primaryKey.
      this.setBillDate(billDate);
      this.setStorageId(storageId);
      this.setRecordId(recordId);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      primaryKey = this.getRecordId();
   }

   /** Copy constructor.* */
   public BillImagePDFValue(BillImagePDFValue otherValue) {
      // Every flag is set to true whatever the source's flags were. The Date objects are shared
      // with otherValue, not copied.
      this.billDate = otherValue.billDate;
      this.billDateHasBeenSet = true;
      this.storageId = otherValue.storageId;
      this.storageIdHasBeenSet = true;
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
      // Taken from the copied recordId, not from otherValue.primaryKey, so the two stay equal.
      primaryKey = this.getRecordId();
   }

   public Integer getPrimaryKey() {
      return primaryKey;
   }

   /**
    * Also sets recordId and its flag, so hasIdentity() turns true even when primaryKey is null.
    */
   public void setPrimaryKey(Integer primaryKey) {
      this.primaryKey = primaryKey;
      this.setRecordId(primaryKey);
   }

   public java.sql.Date getBillDate() {
      return this.billDate;
   }

   public void setBillDate(java.sql.Date value) {
      this.billDate = value;
      this.billDateHasBeenSet = true;
   }


   /** Returns true if the billDate has been set */
   public boolean billDateHasBeenSet() {
      return billDateHasBeenSet ;
   }

   public Integer getStorageId() {
      return this.storageId;
   }

   public void setStorageId(Integer value) {
      this.storageId = value;
      this.storageIdHasBeenSet = true;
   }


   /** Returns true if the storageId has been set */
   public boolean storageIdHasBeenSet() {
      return storageIdHasBeenSet ;
   }

   public Integer getRecordId() {
      return this.recordId;
   }

   public void setRecordId(Integer value) {
      this.recordId = value;
      this.recordIdHasBeenSet = true;
      // Keeps primaryKey equal to recordId; remove this and getPrimaryKey falls out of step.
      primaryKey = value;
   }


   /** Returns true if the recordId has been set */
   public boolean recordIdHasBeenSet() {
      return recordIdHasBeenSet ;
   }

   public Integer getUpdatedBy() {
      return this.updatedBy;
   }

   public void setUpdatedBy(Integer value) {
      this.updatedBy = value;
      this.updatedByHasBeenSet = true;
   }


   /** Returns true if the updatedBy has been set */
   public boolean updatedByHasBeenSet() {
      return updatedByHasBeenSet ;
   }

   public java.util.Date getUpdatedDate() {
      return this.updatedDate;
   }

   public void setUpdatedDate(java.util.Date value) {
      this.updatedDate = value;
      this.updatedDateHasBeenSet = true;
   }


   /** Returns true if the updatedDate has been set */
   public boolean updatedDateHasBeenSet() {
      return updatedDateHasBeenSet ;
   }

   public Boolean getDeleted() {
      return this.deleted;
   }

   public void setDeleted(Boolean value) {
      this.deleted = value;
      this.deletedHasBeenSet = true;
   }


   /** Returns true if the deleted has been set */
   public boolean deletedHasBeenSet() {
      return deletedHasBeenSet ;
   }

   public Integer getDeletedBy() {
      return this.deletedBy;
   }

   public void setDeletedBy(Integer value) {
      this.deletedBy = value;
      this.deletedByHasBeenSet = true;
   }


   /** Returns true if the deletedBy has been set */
   public boolean deletedByHasBeenSet() {
      return deletedByHasBeenSet ;
   }

   public java.util.Date getDeletedDate() {
      return this.deletedDate;
   }

   public void setDeletedDate(java.util.Date value) {
      this.deletedDate = value;
      this.deletedDateHasBeenSet = true;
   }


   /** Returns true if the deletedDate has been set */
   public boolean deletedDateHasBeenSet() {
      return deletedDateHasBeenSet ;
   }


   /** Prints the fields of this object out to a String object */
   public String toString() {
      // Null fields print as "null"; the HasBeenSet flags and primaryKey are not shown.
      StringBuffer str = new StringBuffer("{");

      str.append("billDate=" + this.getBillDate())
         .append(" ");
      str.append("storageId=" + this.getStorageId())
         .append(" ");
      str.append("recordId=" + this.getRecordId())
         .append(" ");
      str.append("updatedBy=" + this.getUpdatedBy())
         .append(" ");
      str.append("updatedDate=" + this.getUpdatedDate())
         .append(" ");
      str.append("deleted=" + this.getDeleted())
         .append(" ");
      str.append("deletedBy=" + this.getDeletedBy())
         .append(" ");
      str.append("deletedDate=" + this.getDeletedDate());
      str.append('}');

      return( str.toString() );
   }


   /**
    * <p> Returns true if the Bean has been identified with a primary
    *     key.  It does NOT indicate if this Value exists in the database.
    * </p>
    *
    */
   protected boolean hasIdentity() {
      // Depends only on the flag. A recordId explicitly set to null still counts as identified.
      return( this.recordIdHasBeenSet );
   }


   /**
    * <p> Returns true if this and the given BillImagePDFValue are of the same type
    *     and have identical field values.
    * </p>
    *
    * @param other The other BillImagePDFValue to examine equality for.
    */
   public boolean isIdentical(Object other) {
      // Compares the eight data fields only; the HasBeenSet flags and primaryKey are ignored.
      // Instances of subclasses pass the instanceof test.
      if (!(other instanceof BillImagePDFValue)) {
         return( false );
      }

      BillImagePDFValue that = (BillImagePDFValue)other;

      boolean lEquals = true;

      if( this.billDate == null ) {
         lEquals = lEquals && ( that.billDate == null );
      }
      else {
         lEquals = lEquals && ( this.billDate.equals( that.billDate ) );
      }

      if( this.storageId == null ) {
         lEquals = lEquals && ( that.storageId == null );
      }
      else {
         lEquals = lEquals && ( this.storageId.equals( that.storageId ) );
      }

      if( this.recordId == null ) {
         lEquals = lEquals && ( that.recordId == null );
      }
      else {
         lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
      }

      if( this.updatedBy == null ) {
         lEquals = lEquals && ( that.updatedBy == null );
      }
      else {
         lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
      }

      if( this.updatedDate == null ) {
         lEquals = lEquals && ( that.updatedDate == null );
      }
      else {
         lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
      }

      if( this.deleted == null ) {
         lEquals = lEquals && ( that.deleted == null );
      }
      else {
         lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
      }

      if( this.deletedBy == null ) {
         lEquals = lEquals && ( that.deletedBy == null );
      }
      else {
         lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
      }

      if( this.deletedDate == null ) {
         lEquals = lEquals && ( that.deletedDate == null );
      }
      else {
         lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
      }


      return( lEquals );
   }


   /**
    * Hands off to the typed overload below, so both give the same answer. It compares the same
    * fields as hashCode, which keeps the two consistent.
    */
   public boolean equals(Object other) {
      if ( !(other instanceof BillImagePDFValue) ) return false;
      return this.equals( (BillImagePDFValue) other );
   }


   /** Returns true if that is not null and all fields of this and that are equal or both null. */
   public boolean equals(BillImagePDFValue that) {
      if ( this == that ) return true;
      if ( null == that ) return false;


      // The reference test covers both the same object and both null before equals is called. A
      // field is unequal if only one side is null.
      if ( this.billDate != that.billDate ) {
         if ( this.billDate == null || that.billDate == null ) {
            return( false );
         }
         if ( ! this.billDate.equals( that.billDate ) ) {
            return( false );
         }
      }

      if ( this.storageId != that.storageId ) {
         if ( this.storageId == null || that.storageId == null ) {
            return( false );
         }
         if ( ! this.storageId.equals( that.storageId ) ) {
            return( false );
         }
      }

      if ( this.recordId != that.recordId ) {
         if ( this.recordId == null || that.recordId == null ) {
            return( false );
         }
         if ( ! this.recordId.equals( that.recordId ) ) {
            return( false );
         }
      }

      if ( this.updatedBy != that.updatedBy ) {
         if ( this.updatedBy == null || that.updatedBy == null ) {
            return( false );
         }
         if ( ! this.updatedBy.equals( that.updatedBy ) ) {
            return( false );
         }
      }

      if ( this.updatedDate != that.updatedDate ) {
         if ( this.updatedDate == null || that.updatedDate == null ) {
            return( false );
         }
         if ( ! this.updatedDate.equals( that.updatedDate ) ) {
            return( false );
         }
      }

      if ( this.deleted != that.deleted ) {
         if ( this.deleted == null || that.deleted == null ) {
            return( false );
         }
         if ( ! this.deleted.equals( that.deleted ) ) {
            return( false );
         }
      }

      if ( this.deletedBy != that.deletedBy ) {
         if ( this.deletedBy == null || that.deletedBy == null ) {
            return( false );
         }
         if ( ! this.deletedBy.equals( that.deletedBy ) ) {
            return( false );
         }
      }

      if ( this.deletedDate != that.deletedDate ) {
         if ( this.deletedDate == null || that.deletedDate == null ) {
            return( false );
         }
         if ( ! this.deletedDate.equals( that.deletedDate ) ) {
            return( false );
         }
      }


      return( true );
   }

  /**
   * Makes a shallow copy of the object.
   */
  public Object clone() throws CloneNotSupportedException {
    // The copy comes from super.clone(), so it has no field-by-field handling here.
    BillImagePDFValue other = (BillImagePDFValue) super.clone();

    return other;
  }


   /**
    * Gets a read only view of the underlying object, which doesn't allow to change the
    * underlying data.
    */
   public ReadOnlyBillImagePDFValue getReadOnlyBillImagePDFValue() {
     // Each call makes a new wrapper. It reads the live fields of this object, so later changes to
     // this object show through it.
     return new ReadOnlyBillImagePDFValue();
   }


   /**
    * Returns a hashCode built from all fields of this object.
    */
   public int hashCode() {
      // Standard 17/37 fold over the same fields equals checks, with null counted as 0. The first
      // step gives 37*17 + billDate hash = 629 + that hash. Later steps may overflow int, which is
      // harmless for a hash.
      int result = 17;

      // now, for each field
      result = 37 * result +(billDate != null ? billDate.hashCode() : 0);
      result = 37 * result +(storageId != null ? storageId.hashCode() : 0);
      result = 37 * result +(recordId != null ? recordId.hashCode() : 0);
      result = 37 * result +(updatedBy != null ? updatedBy.hashCode() : 0);
      result = 37 * result +(updatedDate != null ? updatedDate.hashCode() : 0);
      result = 37 * result +(deleted != null ? deleted.hashCode() : 0);
      result = 37 * result +(deletedBy != null ? deletedBy.hashCode() : 0);
      result = 37 * result +(deletedDate != null ? deletedDate.hashCode() : 0);

      return result;
   }




   /**
    * Inner (non-static) class: each instance holds this outer object, and serializing it also
    * serializes the outer value. It offers getters only.
    */
   private final class ReadOnlyBillImagePDFValue implements Cloneable, java.io.Serializable
   {


      // Underlying object
      private BillImagePDFValue underlying() {
         return( BillImagePDFValue.this );
      }
      public java.sql.Date getBillDate() {
         java.sql.Date result = underlying().billDate;
         return( result );
      }
      public Integer getStorageId() {
         Integer result = underlying().storageId;
         return( result );
      }
      public Integer getRecordId() {
         Integer result = underlying().recordId;
         return( result );
      }
      public Integer getUpdatedBy() {
         Integer result = underlying().updatedBy;
         return( result );
      }
      public java.util.Date getUpdatedDate() {
         java.util.Date result = underlying().updatedDate;
         return( result );
      }
      public Boolean getDeleted() {
         Boolean result = underlying().deleted;
         return( result );
      }
      public Integer getDeletedBy() {
         Integer result = underlying().deletedBy;
         return( result );
      }
      public java.util.Date getDeletedDate() {
         java.util.Date result = underlying().deletedDate;
         return( result );
      }


      /** Returns hashCode, uses the underlying object for it. */
      public int hashCode() {
        // Scaling by 101 keeps the wrapper's hash apart from the underlying object's hash while
        // staying consistent with the wrapper's equals.
        int result = 101 * underlying().hashCode();
        return( result );
      }


      /** Returns equals if object implements ReadOnlyBillImagePDFValue and the underlying objects are equal. */
      public boolean equals(Object o) {
        if( o instanceof ReadOnlyBillImagePDFValue ) {
           return( equals( (ReadOnlyBillImagePDFValue)o ) );
        }
        else {
           return( false );
        }
      }


      /** If underlying of o is the same as underlying of this. */
      public boolean equals(ReadOnlyBillImagePDFValue that) {
        if ( null == that ) return false;
        // Two wrappers over different but field-equal objects are equal, because this uses the
        // underlying value's equals.
        return( this.underlying().equals(that.underlying() ) );
      }

   }

   private static java.util.Collection wrapCollection(java.util.Collection input) {
      return( Collections.synchronizedCollection( input ) );
   }
   private static java.util.Set wrapCollection(java.util.Set input) {
      return( Collections.synchronizedSet( input ) );
   }
   private static java.util.Collection wrapReadOnly(java.util.Collection input) {
      return( Collections.unmodifiableCollection( input ) );
   }
   private static java.util.Set wrapReadOnly(java.util.Set input) {
      return( Collections.unmodifiableSet( input ) );
   }

}
