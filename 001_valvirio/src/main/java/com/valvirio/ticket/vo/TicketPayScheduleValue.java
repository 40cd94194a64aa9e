/*
 * Stores eleven fields of one ticket payment-schedule row (record and ticket ids, promise date and
 * amount, paid amount, status text, update and soft-delete audit data) as a serializable,
 * cloneable value object. Each field is paired with a flag that its setter turns on, so callers
 * can tell a field that was explicitly assigned, even to null, from one never touched; the full
 * and copy constructors turn every flag on. recordId and primaryKey are kept equal by setRecordId
 * and setPrimaryKey, and recordId's flag is what hasIdentity reports. equals, hashCode and
 * isIdentical all work over the same eleven fields and ignore the flags, and
 * getReadOnlyTicketPayScheduleValue hands out a getter-only view that reads this object's live
 * fields.
 */
package com.valvirio.ticket.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * clone() below relies on the Cloneable declaration, and the inner read-only view is serialized
 * together with the outer object it references.
 */
public class TicketPayScheduleValue extends AbstractTicketPayScheduleValue 
   implements Serializable,Cloneable {

   // <editor-fold defaultstate="collapsed" desc=" Constructors ">
   public TicketPayScheduleValue(){}

   /**
    * Assigns through the setters rather than the fields, so every HasBeenSet flag ends up true,
    * including for arguments passed as null, and recordId is mirrored into primaryKey.
    */
   public TicketPayScheduleValue (
      Integer recordId
      ,Integer ticketId
      ,Date promiseDate
      ,BigDecimal promiseAmount
      ,BigDecimal paidAmount
      ,String paymentStatus
      ,Integer updatedBy
      ,Date updatedDate
      ,Boolean deleted
      ,Integer deletedBy
      ,Date deletedDate
   ) {
      this.setRecordId(recordId);
      this.setTicketId(ticketId);
      this.setPromiseDate(promiseDate);
      this.setPromiseAmount(promiseAmount);
      this.setPaidAmount(paidAmount);
      this.setPaymentStatus(paymentStatus);
      this.setUpdatedBy(updatedBy);
      this.setUpdatedDate(updatedDate);
      this.setDeleted(deleted);
      this.setDeletedBy(deletedBy);
      this.setDeletedDate(deletedDate);
      // Leaves primaryKey equal to recordId, the value setRecordId has already stored there.
      primaryKey = getRecordId();
   }

   /**
    * Copy constructor
    */
   public TicketPayScheduleValue(TicketPayScheduleValue otherValue) {
      // Copies field references straight from otherValue, so the Date and BigDecimal objects are
      // shared with the source rather than duplicated; every flag is set true whatever the
      // source's flags were, and a null otherValue throws NullPointerException on this first read.
      this.recordId = otherValue.recordId;
      this.recordIdHasBeenSet = true;
      this.ticketId = otherValue.ticketId;
      this.ticketIdHasBeenSet = true;
      this.promiseDate = otherValue.promiseDate;
      this.promiseDateHasBeenSet = true;
      this.promiseAmount = otherValue.promiseAmount;
      this.promiseAmountHasBeenSet = true;
      this.paidAmount = otherValue.paidAmount;
      this.paidAmountHasBeenSet = true;
      this.paymentStatus = otherValue.paymentStatus;
      this.paymentStatusHasBeenSet = true;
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
      // primaryKey is taken from the copied recordId rather than read from otherValue.
      this.primaryKey = getRecordId();
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" Primary key ">
   private Integer primaryKey;

   /**
    * Always returns the same value as getRecordId, since every assignment to primaryKey goes
    * through the constructors, setRecordId or setPrimaryKey, which all keep the two equal.
    */
   public Integer getPrimaryKey() {
      return primaryKey;
   }


   /**
    * Sets the primary key, which also sets recordId.
    * @param pkey the key value
    */
   public void setPrimaryKey(Integer pkey) {
      // The call to setRecordId reassigns primaryKey to the same pkey and also turns
      // recordIdHasBeenSet on, so setting the key gives the object an identity for hasIdentity;
      // passing null still counts as set.
      this.primaryKey = pkey;
      this.setRecordId(pkey);
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" recordId ">
   private Integer recordId;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean recordIdHasBeenSet = false;

   public Integer getRecordId() {
      return recordId;
   }

   /**
    * Writing recordId also overwrites primaryKey, keeping the two fields equal; the flag goes true
    * even for null.
    */
   public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
   primaryKey = recordId;
   }
   
   /**
    * Once true, this flag is never reset here; the same holds for every other HasBeenSet flag in
    * the class.
    */
   public boolean recordIdHasBeenSet() {
      return recordIdHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" ticketId ">
   private Integer ticketId;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean ticketIdHasBeenSet = false;

   public Integer getTicketId() {
      return ticketId;
   }

   public void setTicketId(Integer ticketId) {
      this.ticketId = ticketId;
      this.ticketIdHasBeenSet = true;
   }
   
   /**
    * Reports whether setTicketId has ever been called, not whether ticketId is non-null.
    */
   public boolean ticketIdHasBeenSet() {
      return ticketIdHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" promiseDate ">
   private Date promiseDate;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean promiseDateHasBeenSet = false;

   public Date getPromiseDate() {
      return promiseDate;
   }

   /**
    * Stores the caller's Date object itself, so later changes made to that Date through the
    * caller's reference are seen here.
    */
   public void setPromiseDate(Date promiseDate) {
      this.promiseDate = promiseDate;
      this.promiseDateHasBeenSet = true;
   }
   
   public boolean promiseDateHasBeenSet() {
      return promiseDateHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" promiseAmount ">
   private BigDecimal promiseAmount;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean promiseAmountHasBeenSet = false;

   public BigDecimal getPromiseAmount() {
      return promiseAmount;
   }

   public void setPromiseAmount(BigDecimal promiseAmount) {
      this.promiseAmount = promiseAmount;
      this.promiseAmountHasBeenSet = true;
   }
   
   public boolean promiseAmountHasBeenSet() {
      return promiseAmountHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" paidAmount ">
   private BigDecimal paidAmount;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean paidAmountHasBeenSet = false;

   public BigDecimal getPaidAmount() {
      return paidAmount;
   }

   public void setPaidAmount(BigDecimal paidAmount) {
      // No relation to promiseAmount is checked; paidAmount may be null, larger or smaller.
      this.paidAmount = paidAmount;
      this.paidAmountHasBeenSet = true;
   }
   
   public boolean paidAmountHasBeenSet() {
      return paidAmountHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" paymentStatus ">
   private String paymentStatus;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean paymentStatusHasBeenSet = false;

   public String getPaymentStatus() {
      return paymentStatus;
   }

   /**
    * Any string is accepted, null included; no set of allowed status values is checked here.
    */
   public void setPaymentStatus(String paymentStatus) {
      this.paymentStatus = paymentStatus;
      this.paymentStatusHasBeenSet = true;
   }
   
   public boolean paymentStatusHasBeenSet() {
      return paymentStatusHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" updatedBy ">
   private Integer updatedBy;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean updatedByHasBeenSet = false;

   public Integer getUpdatedBy() {
      return updatedBy;
   }

   public void setUpdatedBy(Integer updatedBy) {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
   }
   
   public boolean updatedByHasBeenSet() {
      return updatedByHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" updatedDate ">
   private Date updatedDate;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean updatedDateHasBeenSet = false;

   public Date getUpdatedDate() {
      return updatedDate;
   }

   public void setUpdatedDate(Date updatedDate) {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
   }
   
   public boolean updatedDateHasBeenSet() {
      return updatedDateHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" deleted ">
   private Boolean deleted;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean deletedHasBeenSet = false;

   public Boolean getDeleted() {
      return deleted;
   }

   /**
    * A Boolean, so it can be null as well as true or false; null is distinct from false in equals
    * and hashCode.
    */
   public void setDeleted(Boolean deleted) {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
   }
   
   public boolean deletedHasBeenSet() {
      return deletedHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" deletedBy ">
   private Integer deletedBy;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean deletedByHasBeenSet = false;

   public Integer getDeletedBy() {
      return deletedBy;
   }

   public void setDeletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
   }
   
   public boolean deletedByHasBeenSet() {
      return deletedByHasBeenSet;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" deletedDate ">
   private Date deletedDate;
   
   /**
    * This boolean is set to true if the field has been set.
    */
   private boolean deletedDateHasBeenSet = false;

   public Date getDeletedDate() {
      return deletedDate;
   }

   public void setDeletedDate(Date deletedDate) {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
   }
   
   public boolean deletedDateHasBeenSet() {
      return deletedDateHasBeenSet;
   }
   // </editor-fold>
   
   public String toString() {
      // Builds a one-line dump from the getters, with null fields printed as the text null, e.g.
      // {recordId=5 ticketId=null ...}; the HasBeenSet flags and primaryKey are not included.
      StringBuffer str = new StringBuffer("{");
      str.append("recordId=" + getRecordId());
      str.append(" ticketId=" + getTicketId());
      str.append(" promiseDate=" + getPromiseDate());
      str.append(" promiseAmount=" + getPromiseAmount());
      str.append(" paidAmount=" + getPaidAmount());
      str.append(" paymentStatus=" + getPaymentStatus());
      str.append(" updatedBy=" + getUpdatedBy());
      str.append(" updatedDate=" + getUpdatedDate());
      str.append(" deleted=" + getDeleted());
      str.append(" deletedBy=" + getDeletedBy());
      str.append(" deletedDate=" + getDeletedDate());
      str.append('}');
      return(str.toString());
   }

   /**
    * Identity depends only on whether recordId was ever assigned, so a bean from the no-arg
    * constructor has none until setRecordId or setPrimaryKey runs, even if that call passed null.
    */
   protected boolean hasIdentity() {
      return recordIdHasBeenSet;
   }

   /**
    * Does a null-safe field by field comparison to determine if this bean holds the same data as the other bean.
    * @param other Object the reference object with which to compare.
    * @return boolean true if all fields are equal; false otherwise.
    */
   public boolean isIdentical(Object other) {

      // instanceof is false for null and for other types, giving false; otherwise all eleven
      // fields are compared and ANDed, a null field matching only a null field, with the flags and
      // primaryKey left out.
      if (other instanceof TicketPayScheduleValue) {
         TicketPayScheduleValue that = (TicketPayScheduleValue) other;
         boolean lEquals = true;
         // The checks keep running after a mismatch; lEquals simply stays false. Example: recordId
         // 5 against 5 leaves it true, then ticketId null against 7 makes it false for good.
         if(this.recordId == null) {
            lEquals = lEquals && (that.recordId == null);
         }
         else {
            lEquals = lEquals && (this.recordId.equals(that.recordId));
         }
         if(this.ticketId == null) {
            lEquals = lEquals && (that.ticketId == null);
         }
         else {
            lEquals = lEquals && (this.ticketId.equals(that.ticketId));
         }
         if(this.promiseDate == null) {
            lEquals = lEquals && (that.promiseDate == null);
         }
         else {
            lEquals = lEquals && (this.promiseDate.equals(that.promiseDate));
         }
         if(this.promiseAmount == null) {
            lEquals = lEquals && (that.promiseAmount == null);
         }
         else {
            lEquals = lEquals && (this.promiseAmount.equals(that.promiseAmount));
         }
         if(this.paidAmount == null) {
            lEquals = lEquals && (that.paidAmount == null);
         }
         else {
            lEquals = lEquals && (this.paidAmount.equals(that.paidAmount));
         }
         if(this.paymentStatus == null) {
            lEquals = lEquals && (that.paymentStatus == null);
         }
         else {
            lEquals = lEquals && (this.paymentStatus.equals(that.paymentStatus));
         }
         if(this.updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
         }
         else {
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
         }
         if(this.updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
         }
         else {
            lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
         }
         if(this.deleted == null) {
            lEquals = lEquals && (that.deleted == null);
         }
         else {
            lEquals = lEquals && (this.deleted.equals(that.deleted));
         }
         if(this.deletedBy == null) {
            lEquals = lEquals && (that.deletedBy == null);
         }
         else {
            lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
         }
         if(this.deletedDate == null) {
            lEquals = lEquals && (that.deletedDate == null);
         }
         else {
            lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
         }
         return lEquals;
      }
      return false;
   }

   //<editor-fold defaultstate="collapsed" desc=" Equality Methods ">
   public boolean equals(Object other) {
      // Null and other types fail the instanceof test and return false; anything else is handed to
      // the typed overload below, which does the field work.
      if (!(other instanceof TicketPayScheduleValue)) {
         return false;
      }
      return this.equals((TicketPayScheduleValue) other);
   }

   /**
    * Null-safe field by field comparison with another bean.
    * @param that the reference object with which to compare.
    * @return boolean true if all fields are equal; false otherwise.
    */
   public boolean equals(TicketPayScheduleValue that) {
      // The same reference short-circuits to true before any field is read.
      if ( this == that ) return true;
      if (  null == that ) return false;
   
      // The != test is a reference check: identical objects or two nulls skip equals entirely; if
      // exactly one side is null the result is false, otherwise value equality decides. The same
      // three-way pattern repeats for each field below.
      if( recordId != that.recordId) {
         if( null == recordId || null == that.recordId ) {
              return false;
         }
         if( !this.recordId.equals(that.recordId) ) {
              return false;
         }
       }


      if(ticketId != that.ticketId) {
         if(null == ticketId || null == that.ticketId ) {
              return false;
         }
         if( !this.ticketId.equals(that.ticketId) ) {
              return false;
         }
       }




      if(promiseDate != that.promiseDate) {
         if(null == promiseDate || null == that.promiseDate ) {
              return false;
         }
         // Date.equals compares millisecond values, so two separate Date objects for the same
         // instant count as equal.
         if(! promiseDate.equals(that.promiseDate ) ) {
         	 return false; 
         }
       }




      if(promiseAmount != that.promiseAmount) {
         if(null == promiseAmount || null == that.promiseAmount ) {
              return false;
         }
         // BigDecimal.equals also compares scale, so an amount of 10.0 differs from 10.00 here.
         if( !this.promiseAmount.equals(that.promiseAmount) ) {
              return false;
         }
       }




      if(paidAmount != that.paidAmount) {
         if(null == paidAmount || null == that.paidAmount ) {
              return false;
         }
         if( !this.paidAmount.equals(that.paidAmount) ) {
              return false;
         }
       }




      if(paymentStatus != that.paymentStatus) {
         if(null == paymentStatus || null == that.paymentStatus ) {
              return false;
         }
         if( !this.paymentStatus.equals(that.paymentStatus) ) {
              return false;
         }
       }




      if(updatedBy != that.updatedBy) {
         if(null == updatedBy || null == that.updatedBy ) {
              return false;
         }
         if( !this.updatedBy.equals(that.updatedBy) ) {
              return false;
         }
       }




      if(updatedDate != that.updatedDate) {
         if(null == updatedDate || null == that.updatedDate ) {
              return false;
         }
         if(! updatedDate.equals(that.updatedDate)  ) {
          return false;
          }
       }




      if(deleted != that.deleted) {
         if(null == deleted || null == that.deleted ) {
              return false;
         }
         if( !this.deleted.equals(that.deleted) ) {
              return false;
         }
       }




      if(deletedBy != that.deletedBy) {
         if(null == deletedBy || null == that.deletedBy ) {
              return false;
         }
         if( !this.deletedBy.equals(that.deletedBy) ) {
              return false;
         }
       }




      if(deletedDate != that.deletedDate) {
         if(null == deletedDate || null == that.deletedDate ) {
              return false;
         }
         if(! deletedDate.equals(that.deletedDate)  ) {
          return false;
          }
       }



      // Reached only when all eleven fields matched; the HasBeenSet flags take no part, so a bean
      // whose fields were never set equals one whose fields were all set to null.
      return true;
   }

   public Object clone() throws CloneNotSupportedException {
      // Whatever super.clone() returns is cast and handed back with nothing else done, so field
      // objects such as the Dates and BigDecimals are not copied by this method.
      TicketPayScheduleValue other = (TicketPayScheduleValue) super.clone();



      return other;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" Transfer Objects ">
   public ReadOnlyTicketPayScheduleValue getReadOnlyTicketPayScheduleValue() {
      // The view is bound to this instance, not a snapshot, so values set on this object after the
      // call show up in the view's getters.
      return this.new ReadOnlyTicketPayScheduleValue();
   }

   /**
    * Getter-only view over the outer object; it reads the private fields directly and, as an inner
    * class, holds a reference to that object, so serializing it also serializes the outer bean.
    */
   private final class ReadOnlyTicketPayScheduleValue implements Cloneable, Serializable {
      private TicketPayScheduleValue underlying() {
         return TicketPayScheduleValue.this;
      }

      public Integer getRecordId() {
         return underlying().recordId;
      }
      public Integer getTicketId() {
         return underlying().ticketId;
      }
      public Date getPromiseDate() {
         // Hands out the outer object's Date reference itself, so the view does not stop a caller
         // from changing the date through it.
         return underlying().promiseDate;
      }
      public BigDecimal getPromiseAmount() {
         return underlying().promiseAmount;
      }
      public BigDecimal getPaidAmount() {
         return underlying().paidAmount;
      }
      public String getPaymentStatus() {
         return underlying().paymentStatus;
      }
      public Integer getUpdatedBy() {
         return underlying().updatedBy;
      }
      public Date getUpdatedDate() {
         return underlying().updatedDate;
      }
      public Boolean getDeleted() {
         return underlying().deleted;
      }
      public Integer getDeletedBy() {
         return underlying().deletedBy;
      }
      public Date getDeletedDate() {
         return underlying().deletedDate;
      }

      public int hashCode() {
         // Scaling the outer hash by 101 keeps the view's hash consistent with its equals, which
         // compares the underlying beans.
         return 101 * underlying().hashCode();
      }

      public boolean equals(Object o) {
         if (o instanceof ReadOnlyTicketPayScheduleValue) {
            return this.equals((ReadOnlyTicketPayScheduleValue) o);
         }
         return false;
      }

      public boolean equals(ReadOnlyTicketPayScheduleValue that) {
         // Two views are equal when their outer beans are equal by field values, even if they wrap
         // different bean instances.
         if (null == that) {
            return false;
         }
         return this.underlying().equals(that.underlying());
      }
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" HashCode Methods ">
   public int hashCode() {
      // Combines the same eleven fields that equals compares, so equal beans hash alike; a null
      // field adds 0. Example: recordId 5 gives 37*17+5 = 634, and a null ticketId then gives
      // 37*634 = 23458; int arithmetic wraps on overflow. The hash follows mutable fields, so
      // changing a field of a bean held in a HashSet or used as a HashMap key changes its hash.
      int result = 17;
      result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
      result = 37 * result + (ticketId != null ? ticketId.hashCode() : 0);
      result = 37 * result + (promiseDate != null ? promiseDate.hashCode() : 0);
      result = 37 * result + (promiseAmount != null ? promiseAmount.hashCode() : 0);
      result = 37 * result + (paidAmount != null ? paidAmount.hashCode() : 0);
      result = 37 * result + (paymentStatus != null ? paymentStatus.hashCode() : 0);
      result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
      result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
      result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
      result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
      result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
      return result;
   }
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" Collection Copy Methods ">
   private static Collection wrapCollection(Collection input) {
      // Returns a synchronized view backed by input, not a copy; changes made directly to input
      // are still seen through it.
      return java.util.Collections.synchronizedCollection(input);
   }

   /**
    * This overload is chosen at compile time when the argument's declared type is Set, giving a
    * synchronized Set rather than a plain Collection.
    */
   private static Set wrapCollection(Set input) {
      return java.util.Collections.synchronizedSet(input);
   }

   /**
    * Read-only view backed by input: writes through the view throw UnsupportedOperationException,
    * but changes to input itself remain visible.
    */
   private static Collection wrapReadOnly(Collection input) {
      return java.util.Collections.unmodifiableCollection(input);
   }

   /**
    * Same as above for a Set-typed argument, keeping Set semantics in the returned view.
    */
   private static Set wrapReadOnly(Set input) {
      return java.util.Collections.unmodifiableSet(input);
   }
   // </editor-fold>

}
