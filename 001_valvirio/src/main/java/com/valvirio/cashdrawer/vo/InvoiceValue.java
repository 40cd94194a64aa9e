/*
 * Holds one invoice record's eight fields as a serializable value object, pairing each field with
 * a flag that its setter turns on so callers can tell which fields were assigned. The invoice id
 * doubles as the primary key: setInvoiceId and setPrimaryKey keep the two in step, and hasIdentity
 * reports whether the id was ever set. Equality, isIdentical and hashCode all look at the same
 * eight fields and ignore both the flags and primaryKey. A read-only view built by
 * getReadOnlyInvoiceValue exposes getters that read the live fields of the owning instance.
 */
package com.valvirio.cashdrawer.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

public class InvoiceValue extends AbstractAuditedEJBEntityValue
      implements 
         Serializable,
         Cloneable
    
    
{

   private Integer invoiceId;
   /**
    * Each HasBeenSet flag starts false, and only a setter or the copy constructor turns it on; no
    * method here turns one off again, and setting a field to null still counts as set.
    */
   private boolean invoiceIdHasBeenSet = false;

   private String transactionNumber;
   private boolean transactionNumberHasBeenSet = false;

   private Integer storageId;
   private boolean storageIdHasBeenSet = false;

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
     * Mirrors invoiceId: every path here that changes invoiceId also copies it into this field, so
     * the two stay equal; equals and hashCode never read it.
     */
    private Integer primaryKey;



    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until an id is
     * assigned.
     */
    public InvoiceValue() {
    }


   /**
    * Routing each argument through its setter marks all eight flags true, even for null arguments,
    * and setInvoiceId already fills primaryKey.
    */
   public InvoiceValue(        Integer invoiceId, 
        String transactionNumber, 
        Integer storageId, 
        Integer updatedBy, 
        Date updatedDate, 
        Boolean deleted, 
        Integer deletedBy, 
        Date deletedDate)
   {

      setInvoiceId(invoiceId);
      setTransactionNumber(transactionNumber);
      setStorageId(storageId);
      setUpdatedBy(updatedBy);
      setUpdatedDate(updatedDate);
      setDeleted(deleted);
      setDeletedBy(deletedBy);
      setDeletedDate(deletedDate);
      primaryKey = getInvoiceId();

   }


    /**
     * Marks all flags true whatever the source's flags were, so a copy of a partly filled value
     * reports every field as set. Field references are assigned directly, so both values share the
     * same Date objects, and a null source throws NullPointerException.
     */
    public InvoiceValue(InvoiceValue otherValue) {
      this.invoiceId = otherValue.invoiceId;
      this.invoiceIdHasBeenSet = true;
      this.transactionNumber = otherValue.transactionNumber;
      this.transactionNumberHasBeenSet = true;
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
      this.primaryKey = getInvoiceId();
    }

   public Integer getPrimaryKey() {
      return primaryKey;
   }

   /**
    * Sets the key and then the id, and setInvoiceId also raises invoiceIdHasBeenSet, so a value
    * given a key gains identity.
    */
   public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setInvoiceId(primaryKey);
   }


   public Integer getInvoiceId() {
      return this.invoiceId;
   }

   /**
    * Writing primaryKey here keeps it in step with the id for every caller, including both
    * constructors.
    */
   public void setInvoiceId(final Integer val) {
      invoiceId = val;
      invoiceIdHasBeenSet = true;
        primaryKey = invoiceId;

   }

   public boolean invoiceIdHasBeenSet() {
      return invoiceIdHasBeenSet;
   }

   public String getTransactionNumber() {
      return this.transactionNumber;
   }

   public void setTransactionNumber(final String val) {
      transactionNumber = val;
      transactionNumberHasBeenSet = true;

   }

   public boolean transactionNumberHasBeenSet() {
      return transactionNumberHasBeenSet;
   }

   public Integer getStorageId() {
      return this.storageId;
   }

   public void setStorageId(final Integer val) {
      storageId = val;
      storageIdHasBeenSet = true;

   }

   public boolean storageIdHasBeenSet() {
      return storageIdHasBeenSet;
   }

   public Integer getUpdatedBy() {
      return this.updatedBy;
   }

   public void setUpdatedBy(final Integer val) {
      updatedBy = val;
      updatedByHasBeenSet = true;

   }

   public boolean updatedByHasBeenSet() {
      return updatedByHasBeenSet;
   }

   public Date getUpdatedDate() {
      return this.updatedDate;
   }

   public void setUpdatedDate(final Date val) {
      updatedDate = val;
      updatedDateHasBeenSet = true;

   }

   public boolean updatedDateHasBeenSet() {
      return updatedDateHasBeenSet;
   }

   public Boolean getDeleted() {
      return this.deleted;
   }

   public void setDeleted(final Boolean val) {
      deleted = val;
      deletedHasBeenSet = true;

   }

   public boolean deletedHasBeenSet() {
      return deletedHasBeenSet;
   }

   public Integer getDeletedBy() {
      return this.deletedBy;
   }

   public void setDeletedBy(final Integer val) {
      deletedBy = val;
      deletedByHasBeenSet = true;

   }

   public boolean deletedByHasBeenSet() {
      return deletedByHasBeenSet;
   }

   public Date getDeletedDate() {
      return this.deletedDate;
   }

   public void setDeletedDate(final Date val) {
      deletedDate = val;
      deletedDateHasBeenSet = true;

   }

   public boolean deletedDateHasBeenSet() {
      return deletedDateHasBeenSet;
   }


   /**
    * String concatenation prints null fields as the text null, so a fresh value renders as
    * {invoiceId=null transactionNumber=null ... deletedDate=null}.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer("{");
         buffer.append("invoiceId=" + getInvoiceId() + " " 
        + "transactionNumber=" + getTransactionNumber() + " " 
        + "storageId=" + getStorageId() + " " 
        + "updatedBy=" + getUpdatedBy() + " " 
        + "updatedDate=" + getUpdatedDate() + " " 
        + "deleted=" + getDeleted() + " " 
        + "deletedBy=" + getDeletedBy() + " " 
        + "deletedDate=" + getDeletedDate());
      buffer.append('}');
      return buffer.toString();
   }

   /**
    * True once setInvoiceId or setPrimaryKey has run, even with null, because it checks the flag
    * rather than the id's value.
    */
   protected boolean hasIdentity() {
      return (invoiceIdHasBeenSet );
   }

   /**
    * Compares the same eight fields as equals with null-safe checks, but visits all of them
    * instead of returning at the first mismatch; anything that is not an InvoiceValue, including
    * null, yields false.
    */
   public boolean isIdentical(Object other) {
      if (other instanceof InvoiceValue) {
         InvoiceValue that = (InvoiceValue) other;
         boolean lEquals = true;
         if( this.invoiceId == null ) {
            lEquals = lEquals && ( that.invoiceId == null );
         } else {
            lEquals = lEquals && this.invoiceId.equals( that.invoiceId );
         }

         if( this.transactionNumber == null ) {
            lEquals = lEquals && ( that.transactionNumber == null );
         } else {
            lEquals = lEquals && this.transactionNumber.equals( that.transactionNumber );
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
    * The cast makes Java pick the typed overload below; null fails the instanceof test and returns
    * false.
    */
   public boolean equals(final Object other) {
     if (!(other instanceof InvoiceValue)) return false;
     return this.equals((InvoiceValue) other);
   }
   
   /**
    * The same reference returns true at once; otherwise each field pair is compared in order,
    * returning false at the first mismatch.
    */
   public boolean equals(final InvoiceValue that) {
      boolean lEquals = true;

      if( this == that ) return true;
      if (null == that ) return false;

      // The != test compares references, so two distinct Integer objects both holding 1000 still
      // fall through to equals and match; only a one-sided null fails outright.
      if( this.invoiceId != that.invoiceId ) {
         if( this.invoiceId == null || that.invoiceId == null )
            return false;
         lEquals = lEquals && this.invoiceId.equals( that.invoiceId );
         if( !lEquals ) return false;
      }

      if( this.transactionNumber != that.transactionNumber ) {
         if( this.transactionNumber == null || that.transactionNumber == null )
            return false;
         lEquals = lEquals && this.transactionNumber.equals( that.transactionNumber );
         if( !lEquals ) return false;
      }

      if( this.storageId != that.storageId ) {
         if( this.storageId == null || that.storageId == null )
            return false;
         lEquals = lEquals && this.storageId.equals( that.storageId );
         if( !lEquals ) return false;
      }

      if( this.updatedBy != that.updatedBy ) {
         if( this.updatedBy == null || that.updatedBy == null )
            return false;
         lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
         if( !lEquals ) return false;
      }

      if( this.updatedDate != that.updatedDate ) {
         if( this.updatedDate == null || that.updatedDate == null )
            return false;
         lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
         if( !lEquals ) return false;
      }

      if( this.deleted != that.deleted ) {
         if( this.deleted == null || that.deleted == null )
            return false;
         lEquals = lEquals && this.deleted.equals( that.deleted );
         if( !lEquals ) return false;
      }

      if( this.deletedBy != that.deletedBy ) {
         if( this.deletedBy == null || that.deletedBy == null )
            return false;
         lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
         if( !lEquals ) return false;
      }

      if( this.deletedDate != that.deletedDate ) {
         if( this.deletedDate == null || that.deletedDate == null )
            return false;
         lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
         if( !lEquals ) return false;
      }

      return lEquals;
   }


    public Object clone() throws CloneNotSupportedException {
        InvoiceValue other = (InvoiceValue) super.clone();


        return other;
    }    

   /**
    * Each call creates a new view bound to this instance; the view reads fields live, so later
    * setter calls show through it, and two views of one value compare equal.
    */
   public ReadOnlyInvoiceValue getReadOnlyInvoiceValue() {
      return new ReadOnlyInvoiceValue();
   }

    /**
     * Folds the same eight fields that equals uses, so equal values hash alike; each step computes
     * result = 37*result + field hash, with null counting as 0. For example, invoiceId 5 gives
     * 37*17+5 = 634 after the first step, and int arithmetic wraps silently on overflow over the
     * later steps.
     */
    public int hashCode() {
        int result = 17;
      result = 37*result + ( this.invoiceId != null ? this.invoiceId.hashCode() : 0 );

      result = 37*result + ( this.transactionNumber != null ? this.transactionNumber.hashCode() : 0 );

      result = 37*result + ( this.storageId != null ? this.storageId.hashCode() : 0 );

      result = 37*result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );

      result = 37*result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );

      result = 37*result + ( this.deleted != null ? this.deleted.hashCode() : 0 );

      result = 37*result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );

      result = 37*result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return result;
    }

    /**
     * The Collection and Set overloads are chosen by the argument's declared type at compile time;
     * these two wrap the given collection in a synchronized view.
     */
    private static Collection wrapCollection( final Collection input ) {
        return java.util.Collections.synchronizedCollection( input );
    }
    private static Set wrapCollection( final Set input ) {
        return java.util.Collections.synchronizedSet( input );
    }
    /**
     * Return views that reject changes but still reflect later changes made to the wrapped
     * collection.
     */
    private static Collection wrapReadOnly( final Collection input ) {
        return java.util.Collections.unmodifiableCollection( input );
    }
    private static Set wrapReadOnly( final Set input )  {
        return java.util.Collections.unmodifiableSet( input );
    }

    /**
     * As an inner class, each view holds a reference to its owning InvoiceValue, so serializing a
     * view also serializes that owner.
     */
    private final class ReadOnlyInvoiceValue
        implements Cloneable , Serializable 
    {
   
        private InvoiceValue underlying() { 
              return InvoiceValue.this;
        }

        public Integer getInvoiceId() {
          return underlying().invoiceId;
        }

        public String getTransactionNumber() {
          return underlying().transactionNumber;
        }

        public Integer getStorageId() {
          return underlying().storageId;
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


        /**
         * Scaling by 101 makes a view's hash differ from its owner's, yet it stays consistent with
         * the view's equals, because equal owners give equal products.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }


   
        public boolean equals(final Object o) {
            if (o instanceof ReadOnlyInvoiceValue ) {
                return equals((ReadOnlyInvoiceValue) o);
            }
            return false;
        }

        /**
         * Two views are equal when their owners are equal under InvoiceValue.equals, not only when
         * they share one owner.
         */
        public boolean equals(final ReadOnlyInvoiceValue that) {
            if (null == that) return false;
            return underlying().equals(that.underlying());
        }
   }

}
