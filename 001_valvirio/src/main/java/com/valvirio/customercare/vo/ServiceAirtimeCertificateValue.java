/*
 * Holds one service airtime certificate record as eleven nullable fields, each paired with a flag
 * that only a setter or the copy constructor turns on, so callers can tell which fields were
 * explicitly assigned. The record id doubles as the primary key: setRecordId and setPrimaryKey
 * write both, so the two stay equal whichever is called. Equality, the field-by-field isIdentical
 * test and hashCode all use the same eleven fields and ignore the flags and primaryKey. A private
 * inner view reads the live fields of its owning object, so setter calls made later are visible
 * through it.
 */
package com.valvirio.customercare.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ServiceAirtimeCertificateValue extends AbstractServiceAirtimeCertificateValue implements java.io.Serializable, Cloneable
{

   /**
    * Each field is paired with a HasBeenSet flag that starts false and only becomes true through
    * the matching setter or the copy constructor, so it records whether a value was assigned,
    * including an explicit null.
    */
   private String recordStatus;
   private boolean recordStatusHasBeenSet = false;
   private String itemCode;
   private boolean itemCodeHasBeenSet = false;
   private Integer serviceItemRecordId;
   private boolean serviceItemRecordIdHasBeenSet = false;
   private String applyToPeriods;
   private boolean applyToPeriodsHasBeenSet = false;
   private String status;
   private boolean statusHasBeenSet = false;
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
    * Mirrors recordId; it is not compared in equals or isIdentical and not used in hashCode.
    */
   private Integer primaryKey;

   /**
    * Leaves every field null and every flag false, so hasIdentity returns false until a record id
    * or primary key is set.
    */
   public ServiceAirtimeCertificateValue()
   {
   }

   /**
    * Goes through the setters, so all eleven flags become true even for null arguments; for
    * example, passing a null recordId still makes hasIdentity return true.
    */
   public ServiceAirtimeCertificateValue(
      String recordStatus,
      String itemCode,
      Integer serviceItemRecordId,
      String applyToPeriods,
      String status,
      Integer recordId,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate)
   {
      this.setRecordStatus(recordStatus);
      this.setItemCode(itemCode);
      this.setServiceItemRecordId(serviceItemRecordId);
      this.setApplyToPeriods(applyToPeriods);
      this.setStatus(status);
      this.setRecordId(recordId);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      // setRecordId has already copied the id into primaryKey, so this assignment leaves it equal
      // to recordId.
      primaryKey = getRecordId();
   }

   /**
    * Assigns fields directly instead of calling setters and marks every flag true whether or not
    * it was set on the source; a null otherValue throws NullPointerException, and Date fields end
    * up referring to the same Date objects as the source.
    */
   public ServiceAirtimeCertificateValue(ServiceAirtimeCertificateValue otherValue)
   {
      this.recordStatus = otherValue.recordStatus;
      this.recordStatusHasBeenSet = true;
      this.itemCode = otherValue.itemCode;
      this.itemCodeHasBeenSet = true;
      this.serviceItemRecordId = otherValue.serviceItemRecordId;
      this.serviceItemRecordIdHasBeenSet = true;
      this.applyToPeriods = otherValue.applyToPeriods;
      this.applyToPeriodsHasBeenSet = true;
      this.status = otherValue.status;
      this.statusHasBeenSet = true;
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
      // Needed here because direct field assignment bypasses setRecordId, which is what normally
      // keeps primaryKey in step.
      primaryKey = getRecordId();
   }

   public Integer getPrimaryKey()
   {
      return primaryKey;
   }

   /**
    * Writes primaryKey and then calls setRecordId, which writes primaryKey again with the same
    * value and sets the record id flag.
    */
   public void setPrimaryKey(Integer primaryKey)
   {
      this.primaryKey = primaryKey;
      setRecordId(primaryKey);
   }

   public String getRecordStatus()
   {
      return recordStatus;
   }

   /**
    * Every setter follows this pattern: store the value, then set its flag, so a later HasBeenSet
    * query reports true even when the stored value is null.
    */
   public void setRecordStatus(String recordStatus)
   {
      this.recordStatus = recordStatus;
      this.recordStatusHasBeenSet = true;
   }
   /**
    * Reports whether setRecordStatus or a non-default constructor has run, not whether the value
    * is non-null.
    */
   public boolean recordStatusHasBeenSet(){
      return recordStatusHasBeenSet;
   }

   public String getItemCode()
   {
      return itemCode;
   }

   public void setItemCode(String itemCode)
   {
      this.itemCode = itemCode;
      this.itemCodeHasBeenSet = true;
   }
   public boolean itemCodeHasBeenSet(){
      return itemCodeHasBeenSet;
   }

   public Integer getServiceItemRecordId()
   {
      return serviceItemRecordId;
   }

   public void setServiceItemRecordId(Integer serviceItemRecordId)
   {
      this.serviceItemRecordId = serviceItemRecordId;
      this.serviceItemRecordIdHasBeenSet = true;
   }
   public boolean serviceItemRecordIdHasBeenSet(){
      return serviceItemRecordIdHasBeenSet;
   }

   public String getApplyToPeriods()
   {
      return applyToPeriods;
   }

   public void setApplyToPeriods(String applyToPeriods)
   {
      this.applyToPeriods = applyToPeriods;
      this.applyToPeriodsHasBeenSet = true;
   }
   public boolean applyToPeriodsHasBeenSet(){
      return applyToPeriodsHasBeenSet;
   }

   public String getStatus()
   {
      return status;
   }

   public void setStatus(String status)
   {
      this.status = status;
      this.statusHasBeenSet = true;
   }
   public boolean statusHasBeenSet(){
      return statusHasBeenSet;
   }

   public Integer getRecordId()
   {
      return recordId;
   }

   /**
    * Also overwrites primaryKey, so after setRecordId(5) getPrimaryKey returns 5 and hasIdentity
    * returns true.
    */
   public void setRecordId(Integer recordId)
   {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;    primaryKey = recordId;
   }
   public boolean recordIdHasBeenSet(){
      return recordIdHasBeenSet;
   }

   public Integer getUpdatedBy()
   {
      return updatedBy;
   }

   public void setUpdatedBy(Integer updatedBy)
   {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }
   public boolean updatedByHasBeenSet(){
      return updatedByHasBeenSet;
   }

   public Date getUpdatedDate()
   {
      return updatedDate;
   }

   public void setUpdatedDate(Date updatedDate)
   {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }
   public boolean updatedDateHasBeenSet(){
      return updatedDateHasBeenSet;
   }

   public Boolean getDeleted()
   {
      return deleted;
   }

   public void setDeleted(Boolean deleted)
   {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }
   public boolean deletedHasBeenSet(){
      return deletedHasBeenSet;
   }

   public Integer getDeletedBy()
   {
      return deletedBy;
   }

   public void setDeletedBy(Integer deletedBy)
   {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }
   public boolean deletedByHasBeenSet(){
      return deletedByHasBeenSet;
   }

   public Date getDeletedDate()
   {
      return deletedDate;
   }

   public void setDeletedDate(Date deletedDate)
   {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }
   public boolean deletedDateHasBeenSet(){
      return deletedDateHasBeenSet;
   }

   /**
    * This returns a string representation of the value object
    * in the form of {param1=value param2=value}.
    */
   public String toString() {
    // Reads every field through its getter and lets string concatenation print nulls as "null", so
    // a default-constructed object prints as {recordStatus=null itemCode=null ...
    // deletedDate=null}.
    StringBuffer str = new StringBuffer("{");
      str.append("recordStatus=" + getRecordStatus() + " itemCode=" + getItemCode() + " serviceItemRecordId=" + getServiceItemRecordId() + " applyToPeriods=" + getApplyToPeriods() + " status=" + getStatus() + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy() + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate())        ;
      str.append('}');
    return(str.toString());
   }

   /**
    * Identity depends on the flag, not on the value: a default-constructed object has none, while
    * one built with a null recordId through the eleven-argument constructor does.
    */
   protected boolean hasIdentity() {
      return recordIdHasBeenSet;
   }

   /**
             * Compares all fields. Unless the equals method has been overridden in the value object,
             * this test is the same as equals().
   */
   public boolean isIdentical(Object other) {
      // Also returns false for a null argument, since instanceof is false for null.
      if (!(other instanceof ServiceAirtimeCertificateValue)) return false;
      ServiceAirtimeCertificateValue that = (ServiceAirtimeCertificateValue) other;
         // Accumulates a null-safe comparison of all eleven fields; two nulls match, a null and a
         // non-null do not, and the flags and primaryKey are ignored.
         boolean lEquals = true;
         if(this.recordStatus == null){
            lEquals = lEquals && (that.recordStatus == null);
         } else {
            lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
         }

         if(this.itemCode == null){
            lEquals = lEquals && (that.itemCode == null);
         } else {
            lEquals = lEquals && (this.itemCode.equals(that.itemCode));
         }

         if(this.serviceItemRecordId == null){
            lEquals = lEquals && (that.serviceItemRecordId == null);
         } else {
            lEquals = lEquals && (this.serviceItemRecordId.equals(that.serviceItemRecordId));
         }

         if(this.applyToPeriods == null){
            lEquals = lEquals && (that.applyToPeriods == null);
         } else {
            lEquals = lEquals && (this.applyToPeriods.equals(that.applyToPeriods));
         }

         if(this.status == null){
            lEquals = lEquals && (that.status == null);
         } else {
            lEquals = lEquals && (this.status.equals(that.status));
         }

         if(this.recordId == null){
            lEquals = lEquals && (that.recordId == null);
         } else {
            lEquals = lEquals && (this.recordId.equals(that.recordId));
         }

         if(this.updatedBy == null){
            lEquals = lEquals && (that.updatedBy == null);
         } else {
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
         }

         if(this.updatedDate == null){
            lEquals = lEquals && (that.updatedDate == null);
         } else {
            lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
         }

         if(this.deleted == null){
            lEquals = lEquals && (that.deleted == null);
         } else {
            lEquals = lEquals && (this.deleted.equals(that.deleted));
         }

         if(this.deletedBy == null){
            lEquals = lEquals && (that.deletedBy == null);
         } else {
            lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
         }

         if(this.deletedDate == null){
            lEquals = lEquals && (that.deletedDate == null);
         } else {
            lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
         }

      return lEquals;
   }

   /**
    * Delegates to the typed overload after the type check, so a null or foreign object gives
    * false.
    */
   public boolean equals(Object other) {
      if (!(other instanceof ServiceAirtimeCertificateValue)) return false;
      return this.equals( (ServiceAirtimeCertificateValue) other );
   }

   /**
    * Uses the same eleven fields and null rules as isIdentical, so the two always agree; the typed
    * overload is chosen at compile time when the argument's static type is this class.
    */
   public boolean equals(ServiceAirtimeCertificateValue that) {
      // Same reference short-circuits; otherwise each field is checked only when the references
      // differ, returning false at the first mismatch.
      if(this == that) return true;
      if(null == that) return false;
            // When the references differ, a null on either side means the values differ; only when
            // both are non-null is equals consulted.
            if(this.recordStatus != that.recordStatus) {
               if(this.recordStatus == null || that.recordStatus == null) return false;
               if(!this.recordStatus.equals(that.recordStatus)) return false;
             }
            if(this.itemCode != that.itemCode) {
               if(this.itemCode == null || that.itemCode == null) return false;
               if(!this.itemCode.equals(that.itemCode)) return false;
             }
            if(this.serviceItemRecordId != that.serviceItemRecordId) {
               if(this.serviceItemRecordId == null || that.serviceItemRecordId == null) return false;
               if(!this.serviceItemRecordId.equals(that.serviceItemRecordId)) return false;
             }
            if(this.applyToPeriods != that.applyToPeriods) {
               if(this.applyToPeriods == null || that.applyToPeriods == null) return false;
               if(!this.applyToPeriods.equals(that.applyToPeriods)) return false;
             }
            if(this.status != that.status) {
               if(this.status == null || that.status == null) return false;
               if(!this.status.equals(that.status)) return false;
             }
            if(this.recordId != that.recordId) {
               if(this.recordId == null || that.recordId == null) return false;
               if(!this.recordId.equals(that.recordId)) return false;
             }
            if(this.updatedBy != that.updatedBy) {
               if(this.updatedBy == null || that.updatedBy == null) return false;
               if(!this.updatedBy.equals(that.updatedBy)) return false;
             }
            if(this.updatedDate != that.updatedDate) {
               if(this.updatedDate == null || that.updatedDate == null) return false;
               if(!this.updatedDate.equals(that.updatedDate)) return false;
             }
            if(this.deleted != that.deleted) {
               if(this.deleted == null || that.deleted == null) return false;
               if(!this.deleted.equals(that.deleted)) return false;
             }
            if(this.deletedBy != that.deletedBy) {
               if(this.deletedBy == null || that.deletedBy == null) return false;
               if(!this.deletedBy.equals(that.deletedBy)) return false;
             }
            if(this.deletedDate != that.deletedDate) {
               if(this.deletedDate == null || that.deletedDate == null) return false;
               if(!this.deletedDate.equals(that.deletedDate)) return false;
             }
      // Reaching here means all eleven fields matched.
      return true;
   }

   /**
    * Delegates to the superclass clone and casts the result back to this type.
    */
   public Object clone() throws CloneNotSupportedException {
      ServiceAirtimeCertificateValue other = (ServiceAirtimeCertificateValue) super.clone();
      return other;
   }

   /**
    * Creates a new view bound to this object on every call; the view reads fields live rather than
    * holding a snapshot.
    */
   public ReadOnlyServiceAirtimeCertificateValue getReadOnlyServiceAirtimeCertificateValue()
   {
      return new ReadOnlyServiceAirtimeCertificateValue();
   }

   /**
    * Combines the same eleven fields used by equals, so equal objects hash alike; because the
    * fields are mutable, changing one after storing the object in a hash-based collection changes
    * its hash.
    */
   public int hashCode() {
    // Starts at 17 and, for each field in declaration order, multiplies by 37 and adds the field's
    // hash or 0 for null; with every field null the result is 17 multiplied by 37 eleven times,
    // wrapping on int overflow.
    int result = 17;
      result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
      result = 37*result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
      result = 37*result + ((this.serviceItemRecordId != null) ? this.serviceItemRecordId.hashCode() : 0);
      result = 37*result + ((this.applyToPeriods != null) ? this.applyToPeriods.hashCode() : 0);
      result = 37*result + ((this.status != null) ? this.status.hashCode() : 0);
      result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
      result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
      result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
      result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
      result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
      result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
      return result;
   }


   /**
    * Wraps the argument in a synchronized view backed by it; the Set overload below is picked
    * instead when the argument's static type is Set.
    */
   static private Collection wrapCollection(Collection input) {
      return Collections.synchronizedCollection(input);
   }

   static private Set wrapCollection(Set input) {
      return Collections.synchronizedSet(input);
   }

   /**
    * Returns an unmodifiable view backed by the argument, so changes made through the original
    * collection still show through.
    */
   static private Collection wrapReadOnly(Collection input) {
      return Collections.unmodifiableCollection(input);
   }

   static private Set wrapReadOnly(Set input) {
      return Collections.unmodifiableSet(input);
   }

   /**
    * Exposes getters only, each reading the owning object's field directly, so the view has no
    * state of its own beyond its link to the outer instance.
    */
   private final class ReadOnlyServiceAirtimeCertificateValue implements Cloneable, java.io.Serializable
   {
      /**
       * Returns the enclosing instance this view was created from; every getter and the equality
       * methods go through it.
       */
      private ServiceAirtimeCertificateValue underlying() {
         return ServiceAirtimeCertificateValue.this;
      }

      /**
       * Reads the field directly rather than through the outer getter, giving the same value since
       * the getter just returns it.
       */
      public String getRecordStatus()
      {
         return underlying().recordStatus;
      }

      public String getItemCode()
      {
         return underlying().itemCode;
      }

      public Integer getServiceItemRecordId()
      {
         return underlying().serviceItemRecordId;
      }

      public String getApplyToPeriods()
      {
         return underlying().applyToPeriods;
      }

      public String getStatus()
      {
         return underlying().status;
      }

      public Integer getRecordId()
      {
         return underlying().recordId;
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
       * Scales the outer hash by 101, so a view hashes differently from the object it wraps while
       * two views of equal objects still hash alike.
       */
      public int hashCode() {
         return 101*underlying().hashCode();
      }

      /**
       * Only another read-only view can be equal; the outer value object itself is never equal to
       * its view.
       */
      public boolean equals(Object o) {
         if(o instanceof ReadOnlyServiceAirtimeCertificateValue) {
            return this.equals( (ReadOnlyServiceAirtimeCertificateValue) o );
         }
         return false;
      }

      /**
       * Two views are equal exactly when their underlying objects are equal by the eleven-field
       * comparison, so two views of the same object are always equal.
       */
      public boolean equals(ReadOnlyServiceAirtimeCertificateValue that) {
         if(null == that) return false;
         return this.underlying().equals(that.underlying());
      }
   }

}
