/*
 * Holds one bank-draft record as a mutable value object: ten data fields, each paired with a flag
 * that its setter turns on, so callers can tell fields that were assigned (even to null) from
 * fields never touched. The primaryKey field mirrors recordId and is kept in step by setRecordId
 * and setPrimaryKey. equals, hashCode and isIdentical all compare the same ten data fields and
 * ignore the flags and primaryKey. An inner read-only view exposes the same fields through getters
 * only and reads the live record rather than a snapshot. Clone and the copy constructor give two
 * different ways of duplicating a record.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * A concrete value-object class
 * 
 */
@SuppressWarnings({ "serial", "unused", "boxing" })
public class BankDraftValue extends AbstractBankDraftValue implements Serializable, Cloneable {
  
  // Each data field below has a companion HasBeenSet flag that starts false and is turned on by
  // the matching setter, the full constructor or the copy constructor; nothing in this class turns
  // a flag back off.
  private String recordStatus;
  private boolean recordStatusHasBeenSet = false;

  private String bankAccountNumber;
  private boolean bankAccountNumberHasBeenSet = false;

  private String transitRoutingNumber;
  private boolean transitRoutingNumberHasBeenSet = false;

  private BigDecimal maximumAmountToDraft;
  private boolean maximumAmountToDraftHasBeenSet = false;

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

  
  // Mirrors recordId; it has no flag of its own and is left out of equals, hashCode, isIdentical
  // and toString.
  private Integer primaryKey;

  // Leaves every field null and every HasBeenSet flag false, so hasIdentity reports false until
  // setRecordId or setPrimaryKey runs.
  public BankDraftValue() {
  }

  public BankDraftValue(
      String recordStatus,
      String bankAccountNumber,
      String transitRoutingNumber,
      BigDecimal maximumAmountToDraft,
      Integer recordId,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
      ) {
    // Going through the setters, rather than assigning fields, turns on all ten flags even for
    // null arguments; setRecordId also fills primaryKey.
    this.setRecordStatus(recordStatus);
    this.setBankAccountNumber(bankAccountNumber);
    this.setTransitRoutingNumber(transitRoutingNumber);
    this.setMaximumAmountToDraft(maximumAmountToDraft);
    this.setRecordId(recordId);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);
    // primaryKey ends equal to recordId, including when recordId is null.
    this.primaryKey = this.getRecordId();
  }

  // Copies the ten fields by reference, so both records share the same Date and BigDecimal
  // instances, and marks every flag true whatever the source's flags were; a source built with the
  // no-argument constructor yields a copy whose fields are all null yet all count as set. A null
  // otherValue throws NullPointerException at the first field read.
  public BankDraftValue(com.valvirio.customercare.vo.BankDraftValue otherValue) {
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;
    this.bankAccountNumber = otherValue.bankAccountNumber;
    this.bankAccountNumberHasBeenSet = true;
    this.transitRoutingNumber = otherValue.transitRoutingNumber;
    this.transitRoutingNumberHasBeenSet = true;
    this.maximumAmountToDraft = otherValue.maximumAmountToDraft;
    this.maximumAmountToDraftHasBeenSet = true;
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
    
    this.primaryKey = this.getRecordId();
  }

  public Integer getPrimaryKey() {
    return this.primaryKey;
  }

  // Also goes through setRecordId, which marks recordId as set and writes primaryKey a second time
  // with the same value; setPrimaryKey(null) therefore still makes hasIdentity return true.
  public void setPrimaryKey(final Integer primaryKey) {
    this.primaryKey = primaryKey;
    this.setRecordId(primaryKey);
  }

  public String getRecordStatus() {
    return recordStatus;
  }

  public void setRecordStatus(final String recordStatus) {
    this.recordStatus = recordStatus;
    this.recordStatusHasBeenSet = true;
  }

  public boolean recordStatusHasBeenSet() {
    return this.recordStatusHasBeenSet;
  }

  public String getBankAccountNumber() {
    return bankAccountNumber;
  }

  public void setBankAccountNumber(final String bankAccountNumber) {
    this.bankAccountNumber = bankAccountNumber;
    this.bankAccountNumberHasBeenSet = true;
  }

  public boolean bankAccountNumberHasBeenSet() {
    return this.bankAccountNumberHasBeenSet;
  }

  public String getTransitRoutingNumber() {
    return transitRoutingNumber;
  }

  public void setTransitRoutingNumber(final String transitRoutingNumber) {
    this.transitRoutingNumber = transitRoutingNumber;
    this.transitRoutingNumberHasBeenSet = true;
  }

  public boolean transitRoutingNumberHasBeenSet() {
    return this.transitRoutingNumberHasBeenSet;
  }

  public BigDecimal getMaximumAmountToDraft() {
    return maximumAmountToDraft;
  }

  public void setMaximumAmountToDraft(final BigDecimal maximumAmountToDraft) {
    this.maximumAmountToDraft = maximumAmountToDraft;
    this.maximumAmountToDraftHasBeenSet = true;
  }

  public boolean maximumAmountToDraftHasBeenSet() {
    return this.maximumAmountToDraftHasBeenSet;
  }

  public Integer getRecordId() {
    return recordId;
  }

  // Keeps primaryKey equal to recordId; code that assigns recordId directly, as the copy
  // constructor does, must update primaryKey itself.
  public void setRecordId(final Integer recordId) {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    this.primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet() {
    return this.recordIdHasBeenSet;
  }

  public Integer getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedBy(final Integer updatedBy) {
    this.updatedBy = updatedBy;
    this.updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet() {
    return this.updatedByHasBeenSet;
  }

  public Date getUpdatedDate() {
    return updatedDate;
  }

  public void setUpdatedDate(final Date updatedDate) {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet() {
    return this.updatedDateHasBeenSet;
  }

  // Returns the boxed Boolean, which may be null; unboxing it straight into a boolean would throw
  // NullPointerException.
  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(final Boolean deleted) {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet() {
    return this.deletedHasBeenSet;
  }

  public Integer getDeletedBy() {
    return deletedBy;
  }

  public void setDeletedBy(final Integer deletedBy) {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet() {
    return this.deletedByHasBeenSet;
  }

  public Date getDeletedDate() {
    return deletedDate;
  }

  public void setDeletedDate(final Date deletedDate) {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet() {
    return this.deletedDateHasBeenSet;
  }

  @Override
  public String toString() {
    // Null fields print as the word null, and neither the flags nor primaryKey appear; a fresh
    // object gives {recordStatus=null bankAccountNumber=null ... deletedDate=null}.
    StringBuffer str = new StringBuffer("{");
    str.append("recordStatus=").append(getRecordStatus());
    str.append(" bankAccountNumber=").append(getBankAccountNumber());
    str.append(" transitRoutingNumber=").append(getTransitRoutingNumber());
    str.append(" maximumAmountToDraft=").append(getMaximumAmountToDraft());
    str.append(" recordId=").append(getRecordId());
    str.append(" updatedBy=").append(getUpdatedBy());
    str.append(" updatedDate=").append(getUpdatedDate());
    str.append(" deleted=").append(getDeleted());
    str.append(" deletedBy=").append(getDeletedBy());
    str.append(" deletedDate=").append(getDeletedDate());
    str.append('}');
    return str.toString();
  }

  // Reports whether recordId was ever assigned, not whether it holds a value: after
  // setRecordId(null) this returns true.
  protected boolean hasIdentity() {
    return this.recordIdHasBeenSet;
  }

  /**
   * Compares all data-fields
   * @param other
   * @return true if all data-fields are identical
   */
  public boolean isIdentical(final Object other) {
    // A null argument fails the instanceof test and yields false. Each field is compared
    // null-safely with equals; once lEquals is false the && skips the remaining equals calls,
    // though every branch is still walked. It checks the same fields as equals(BankDraftValue)
    // and, like it, ignores flags and primaryKey.
    if (other instanceof BankDraftValue) {
      BankDraftValue that = (BankDraftValue) other;
      boolean lEquals = true;
      if(this.recordStatus == null) {
        lEquals = lEquals && (that.recordStatus == null);
      } else {
        lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
      }
      if(this.bankAccountNumber == null) {
        lEquals = lEquals && (that.bankAccountNumber == null);
      } else {
        lEquals = lEquals && (this.bankAccountNumber.equals(that.bankAccountNumber));
      }
      if(this.transitRoutingNumber == null) {
        lEquals = lEquals && (that.transitRoutingNumber == null);
      } else {
        lEquals = lEquals && (this.transitRoutingNumber.equals(that.transitRoutingNumber));
      }
      if(this.maximumAmountToDraft == null) {
        lEquals = lEquals && (that.maximumAmountToDraft == null);
      } else {
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 count as different
        // here and in equals.
        lEquals = lEquals && (this.maximumAmountToDraft.equals(that.maximumAmountToDraft));
      }
      if(this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      } else {
        lEquals = lEquals && (this.recordId.equals(that.recordId));
      }
      if(this.updatedBy == null) {
        lEquals = lEquals && (that.updatedBy == null);
      } else {
        lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
      }
      if(this.updatedDate == null) {
        lEquals = lEquals && (that.updatedDate == null);
      } else {
        lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
      }
      if(this.deleted == null) {
        lEquals = lEquals && (that.deleted == null);
      } else {
        lEquals = lEquals && (this.deleted.equals(that.deleted));
      }
      if(this.deletedBy == null) {
        lEquals = lEquals && (that.deletedBy == null);
      } else {
        lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
      }
      if(this.deletedDate == null) {
        lEquals = lEquals && (that.deletedDate == null);
      } else {
        lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
      }
      return lEquals;
    }
    return false;
  }

  /**
   * Equality uses all attributes
   */
  public boolean equals(Object other) {

    // Null fails instanceof, so equals(null) is false; otherwise the cast routes the call to the
    // typed overload below.
    if ( !(other instanceof BankDraftValue) ) {
      return false;
    }

    return equals((BankDraftValue)other);
  }
  
  public boolean equals(com.valvirio.customercare.vo.BankDraftValue that) {
    // Returns false on the first differing field; the reference check on each field lets two nulls
    // or the same instance pass without calling equals.
    if(this == that) return true;
    if(null == that) return false;

    if(this.recordStatus != that.recordStatus) {
      if(this.recordStatus == null || that.recordStatus == null) {
        return false;
      }
      if(!this.recordStatus.equals(that.recordStatus)) {
        return false;
      }
    }
    if(this.bankAccountNumber != that.bankAccountNumber) {
      if(this.bankAccountNumber == null || that.bankAccountNumber == null) {
        return false;
      }
      if(!this.bankAccountNumber.equals(that.bankAccountNumber)) {
        return false;
      }
    }
    if(this.transitRoutingNumber != that.transitRoutingNumber) {
      if(this.transitRoutingNumber == null || that.transitRoutingNumber == null) {
        return false;
      }
      if(!this.transitRoutingNumber.equals(that.transitRoutingNumber)) {
        return false;
      }
    }
    if(this.maximumAmountToDraft != that.maximumAmountToDraft) {
      if(this.maximumAmountToDraft == null || that.maximumAmountToDraft == null) {
        return false;
      }
      if(!this.maximumAmountToDraft.equals(that.maximumAmountToDraft)) {
        return false;
      }
    }
    // Integer fields are compared by reference first; equal boxed values outside the small cached
    // range are distinct objects, so they fall through to the equals call below rather than
    // passing early.
    if(this.recordId != that.recordId) {
      if(this.recordId == null || that.recordId == null) {
        return false;
      }
      if(!this.recordId.equals(that.recordId)) {
        return false;
      }
    }
    if(this.updatedBy != that.updatedBy) {
      if(this.updatedBy == null || that.updatedBy == null) {
        return false;
      }
      if(!this.updatedBy.equals(that.updatedBy)) {
        return false;
      }
    }
    if(this.updatedDate != that.updatedDate) {
      if(this.updatedDate == null || that.updatedDate == null) {
        return false;
      }
      if(!this.updatedDate.equals(that.updatedDate)) {
        return false;
      }
    }
    if(this.deleted != that.deleted) {
      if(this.deleted == null || that.deleted == null) {
        return false;
      }
      if(!this.deleted.equals(that.deleted)) {
        return false;
      }
    }
    if(this.deletedBy != that.deletedBy) {
      if(this.deletedBy == null || that.deletedBy == null) {
        return false;
      }
      if(!this.deletedBy.equals(that.deletedBy)) {
        return false;
      }
    }
    if(this.deletedDate != that.deletedDate) {
      if(this.deletedDate == null || that.deletedDate == null) {
        return false;
      }
      if(!this.deletedDate.equals(that.deletedDate)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Creates a (shallow) copy
   *
   */
  public Object clone() throws CloneNotSupportedException {
    // Object.clone copies every field as is, so unlike the copy constructor the clone keeps the
    // source's HasBeenSet flags and primaryKey, while Date and BigDecimal instances are shared by
    // both objects.
    com.valvirio.customercare.vo.BankDraftValue other = (com.valvirio.customercare.vo.BankDraftValue) super.clone();
    return other;
  }

  /*
   * By making the Underlying object inner, the class can only be
   * constructed in a com.valvirio.customercare.vo.BankDraftValue
   */
  private final class ReadOnlyBankDraftValue implements Cloneable, Serializable {
    /**
     * As a non-static inner class, each view holds its enclosing record and reads its fields on
     * every call, so later setter calls on the record show through the view.
     */
    private com.valvirio.customercare.vo.BankDraftValue underlying() { return com.valvirio.customercare.vo.BankDraftValue.this; }

    public String getRecordStatus() {
      return underlying().recordStatus;
    }

    public String getBankAccountNumber() {
      return underlying().bankAccountNumber;
    }

    public String getTransitRoutingNumber() {
      return underlying().transitRoutingNumber;
    }

    public BigDecimal getMaximumAmountToDraft() {
      return underlying().maximumAmountToDraft;
    }

    public Integer getRecordId() {
      return underlying().recordId;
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
     * Multiplying the record's hash by 101 keeps views of equal records hashing alike, matching
     * the inner equals below.
     */
    public int hashCode() {
      return 101 * underlying().hashCode();
    }

    public boolean equals(Object o) {
      if(o instanceof ReadOnlyBankDraftValue) {
        return equals((ReadOnlyBankDraftValue) o);
      }
      return false;
    }

    /**
     * Two views are equal when their records are equal by equals(BankDraftValue), so two views of
     * the same record, or of records with the same ten fields, compare equal.
     */
    public boolean equals(ReadOnlyBankDraftValue that) {
      if(null == that) return false;
      return underlying().equals(that.underlying());
    }
  }

  // Creates a fresh view on each call rather than caching one; separate views of one record still
  // equal each other through the inner equals.
  public ReadOnlyBankDraftValue getReadOnlyBankDraftValue() {
    return new ReadOnlyBankDraftValue();
  }

  // Folds the same ten fields equals compares, in order, with 17 as the seed, 37 as the multiplier
  // and 0 for a null field; for example, a non-null recordStatus with hash h gives 37 * 17 + h =
  // 629 + h after the first step. Overflow wraps around silently in int arithmetic.
  public int hashCode() {
    int result = 17;
    result = 37 * result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
    result = 37 * result + ((bankAccountNumber != null) ? bankAccountNumber.hashCode() : 0);
    result = 37 * result + ((transitRoutingNumber != null) ? transitRoutingNumber.hashCode() : 0);
    result = 37 * result + ((maximumAmountToDraft != null) ? maximumAmountToDraft.hashCode() : 0);
    result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
    result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
    result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
    result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
    result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
    result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
    return result;
  }

  // Overloads are chosen by the argument's static type at compile time, so a Set passed as Set
  // gets the Set variant; each returns a synchronized view backed by the input rather than a copy.
  @SuppressWarnings("rawtypes")
  private static Collection wrapCollection(Collection input) {
    return Collections.synchronizedCollection(input);
  }
  @SuppressWarnings("rawtypes")
  private static Set wrapCollection(Set input) {
    return Collections.synchronizedSet(input);
  }
  // Returns an unmodifiable view backed by input: writes through the view throw
  // UnsupportedOperationException, but changes made to input itself stay visible through it.
  @SuppressWarnings("rawtypes")
  private static Collection wrapReadOnly(Collection input) {
    return Collections.unmodifiableCollection(input);
  }
  @SuppressWarnings("rawtypes")
  private static Set wrapReadOnly(Set input) {
    return Collections.unmodifiableSet(input);
  }
}
