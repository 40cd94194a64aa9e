/*
 * Holds one write-off record as fourteen data fields: names, amounts, balance, type, status, and
 * audit and soft-delete data. Each field is paired with a flag that records whether a constructor
 * or setter assigned it, so callers can tell an explicit null from a field never touched. recordId
 * and primaryKey are kept in step: every constructor and both setRecordId and setPrimaryKey leave
 * them holding the same value. equals, hashCode and isIdentical all work over the same fourteen
 * fields and ignore the flags and primaryKey. A private inner view reads the same instance live
 * through getters only.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class WriteOffValue
    extends AbstractWriteOffValue
    implements Serializable, Cloneable {
    
    private String recordStatus;
    /**
     * Each data field has a boolean flag beside it that starts false and is set true by the
     * field's setter or by a constructor. The flag stays true even when null is stored, and
     * nothing in this class resets it to false.
     */
    private boolean recordStatusHasBeenSet = false;
            
    private String firstName;
    private boolean firstNameHasBeenSet = false;
            
    private String lastName;
    private boolean lastNameHasBeenSet = false;
            
    private BigDecimal writeOffAmount;
    private boolean writeOffAmountHasBeenSet = false;
            
    private BigDecimal paymentAmount;
    private boolean paymentAmountHasBeenSet = false;
            
    private BigDecimal lastPaymentAmount;
    private boolean lastPaymentAmountHasBeenSet = false;
            
    private String type;
    private boolean typeHasBeenSet = false;
            
    private BigDecimal currentBalance;
    private boolean currentBalanceHasBeenSet = false;
            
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
     * Has no set flag of its own; it mirrors recordId and is rewritten whenever recordId is set
     * through setRecordId or setPrimaryKey.
     */
    private Integer primaryKey;
    
    /** Construct a new, empty entity instance. */
    public WriteOffValue() {
        // After this constructor every field is null and every flag is false, so hasIdentity
        // returns false until recordId or the primary key is set.
        super();
    }
    
    /** Construct a new entity instance with all data members set; the primary key is taken from recordId. */    
    public WriteOffValue(
            final String recordStatus,
            final String firstName,
            final String lastName,
            final BigDecimal writeOffAmount,
            final BigDecimal paymentAmount,
            final BigDecimal lastPaymentAmount,
            final String type,
            final BigDecimal currentBalance,
            final Integer recordId,
            final Integer updatedBy,
            final Date updatedDate,
            final Boolean deleted,
            final Integer deletedBy,
            final Date deletedDate) {
        
        super();
        
        // Goes through the setters rather than assigning fields, so every flag ends up true even
        // for null arguments, and setRecordId also copies recordId into primaryKey.
        setRecordStatus(recordStatus);
        setFirstName(firstName);
        setLastName(lastName);
        setWriteOffAmount(writeOffAmount);
        setPaymentAmount(paymentAmount);
        setLastPaymentAmount(lastPaymentAmount);
        setType(type);
        setCurrentBalance(currentBalance);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
                
        // setRecordId has already stored this same value in primaryKey, so this assignment leaves
        // it unchanged.
        primaryKey = getRecordId();
    }
    
    /** Construct a new entity instance. All data members are copied from otherValue and marked as set. */
    public WriteOffValue(WriteOffValue otherValue) {
        
        super();
        
        // Reads fields straight from otherValue, so a null argument throws NullPointerException.
        // Flags are set true whatever otherValue's own flags were, so a copy of an empty instance
        // reports all fourteen fields as set, and hasIdentity on the copy returns true.
        recordStatus = otherValue.recordStatus;
        recordStatusHasBeenSet = true;
        firstName = otherValue.firstName;
        firstNameHasBeenSet = true;
        lastName = otherValue.lastName;
        lastNameHasBeenSet = true;
        writeOffAmount = otherValue.writeOffAmount;
        writeOffAmountHasBeenSet = true;
        paymentAmount = otherValue.paymentAmount;
        paymentAmountHasBeenSet = true;
        lastPaymentAmount = otherValue.lastPaymentAmount;
        lastPaymentAmountHasBeenSet = true;
        type = otherValue.type;
        typeHasBeenSet = true;
        currentBalance = otherValue.currentBalance;
        currentBalanceHasBeenSet = true;
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
                
        // primaryKey is derived from the copied recordId rather than read from
        // otherValue.primaryKey.
        primaryKey = getRecordId();
    }
    
    /** Return the primary key associated with this value. */    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /** Set the primary key; recordId is kept in step with it. */
    public void setPrimaryKey(Integer primaryKey) {
        // Order matters only in that setRecordId runs last and writes primaryKey again with the
        // same value. It also marks recordId as set, so setPrimaryKey(null) still makes
        // hasIdentity return true.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    
    
        
    /**
     * Each field below follows the same trio: a getter returning the stored reference, a setter
     * that stores it and raises the flag, and a query for that flag.
     */
    public String getRecordStatus() {
        return recordStatus;
    }
        
    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;
    }
        
    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }
        
    public String getFirstName() {
        return firstName;
    }
        
    public void setFirstName(String firstName) {
        this.firstName = firstName;
        firstNameHasBeenSet = true;
    }
        
    public boolean firstNameHasBeenSet() {
        return firstNameHasBeenSet;
    }
        
    public String getLastName() {
        return lastName;
    }
        
    public void setLastName(String lastName) {
        this.lastName = lastName;
        lastNameHasBeenSet = true;
    }
        
    public boolean lastNameHasBeenSet() {
        return lastNameHasBeenSet;
    }
        
    public BigDecimal getWriteOffAmount() {
        return writeOffAmount;
    }
        
    public void setWriteOffAmount(BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
        writeOffAmountHasBeenSet = true;
    }
        
    public boolean writeOffAmountHasBeenSet() {
        return writeOffAmountHasBeenSet;
    }
        
    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }
        
    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
        paymentAmountHasBeenSet = true;
    }
        
    public boolean paymentAmountHasBeenSet() {
        return paymentAmountHasBeenSet;
    }
        
    public BigDecimal getLastPaymentAmount() {
        return lastPaymentAmount;
    }
        
    public void setLastPaymentAmount(BigDecimal lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
        lastPaymentAmountHasBeenSet = true;
    }
        
    public boolean lastPaymentAmountHasBeenSet() {
        return lastPaymentAmountHasBeenSet;
    }
        
    public String getType() {
        return type;
    }
        
    public void setType(String type) {
        this.type = type;
        typeHasBeenSet = true;
    }
        
    public boolean typeHasBeenSet() {
        return typeHasBeenSet;
    }
        
    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }
        
    public void setCurrentBalance(BigDecimal currentBalance) {
        this.currentBalance = currentBalance;
        currentBalanceHasBeenSet = true;
    }
        
    public boolean currentBalanceHasBeenSet() {
        return currentBalanceHasBeenSet;
    }
        
    public Integer getRecordId() {
        return recordId;
    }
        
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // Keeps primaryKey equal to recordId; getPrimaryKey therefore returns whatever recordId
        // was last set to through this setter.
        primaryKey = recordId;
    }
            
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /**
     * These audit and soft-delete accessors override declarations from the supertype, so code
     * holding the abstract type reaches these same fields and flags.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }
        
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }
            
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }
        
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }
            
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return deleted;
    }
        
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }
            
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }
        
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }
            
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }
        
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }
            
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }
        
    @Override
    public String toString() {
        // Builds text such as {recordStatus=A firstName=null lastName=... deletedDate=null}, with
        // fields in declaration order separated by single spaces. Null fields appear as the word
        // null, and primaryKey and the flags are not included.
        StringBuffer str = new StringBuffer("{");
        str.append("recordStatus=" + getRecordStatus() + " " +
            "firstName=" + getFirstName() + " " +
            "lastName=" + getLastName() + " " +
            "writeOffAmount=" + getWriteOffAmount() + " " +
            "paymentAmount=" + getPaymentAmount() + " " +
            "lastPaymentAmount=" + getLastPaymentAmount() + " " +
            "type=" + getType() + " " +
            "currentBalance=" + getCurrentBalance() + " " +
            "recordId=" + getRecordId() + " " +
            "updatedBy=" + getUpdatedBy() + " " +
            "updatedDate=" + getUpdatedDate() + " " +
            "deleted=" + getDeleted() + " " +
            "deletedBy=" + getDeletedBy() + " " +
            "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity here means only that recordId has been assigned at some point, even to null; it
     * does not check that recordId holds a value. For example, new WriteOffValue() gives false,
     * while the fourteen-argument constructor gives true even when recordId is null.
     */
    protected boolean hasIdentity() {
        return  recordIdHasBeenSet;
    }
    
    /** Compares every field of this value with those of another value. */
    public boolean isIdentical(Object other) {
        // A null argument or any other type fails the instanceof test and yields false. Unlike
        // equals, this method does not return at the first mismatch; it folds every field
        // comparison into lEquals and returns the combined result.
        if (other instanceof WriteOffValue) {
            WriteOffValue that = (WriteOffValue) other;
            boolean lEquals = true;
            // When this side is null, the field matches only if the other side is also null.
            // Otherwise the non-null side's equals decides, which also returns false when the
            // other side is null.
            if(this.recordStatus == null) {
                lEquals = lEquals && (that.recordStatus == null);
            } else {
                lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
            }
            if(this.firstName == null) {
                lEquals = lEquals && (that.firstName == null);
            } else {
                lEquals = lEquals && (this.firstName.equals(that.firstName));
            }
            if(this.lastName == null) {
                lEquals = lEquals && (that.lastName == null);
            } else {
                lEquals = lEquals && (this.lastName.equals(that.lastName));
            }
            if(this.writeOffAmount == null) {
                lEquals = lEquals && (that.writeOffAmount == null);
            } else {
                // BigDecimal.equals compares scale as well as value, so amounts of 10.0 and 10.00
                // count as different here and in equals.
                lEquals = lEquals && (this.writeOffAmount.equals(that.writeOffAmount));
            }
            if(this.paymentAmount == null) {
                lEquals = lEquals && (that.paymentAmount == null);
            } else {
                lEquals = lEquals && (this.paymentAmount.equals(that.paymentAmount));
            }
            if(this.lastPaymentAmount == null) {
                lEquals = lEquals && (that.lastPaymentAmount == null);
            } else {
                lEquals = lEquals && (this.lastPaymentAmount.equals(that.lastPaymentAmount));
            }
            if(this.type == null) {
                lEquals = lEquals && (that.type == null);
            } else {
                lEquals = lEquals && (this.type.equals(that.type));
            }
            if(this.currentBalance == null) {
                lEquals = lEquals && (that.currentBalance == null);
            } else {
                lEquals = lEquals && (this.currentBalance.equals(that.currentBalance));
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
                // Date.equals compares the millisecond instant, so two dates that differ only in
                // milliseconds are unequal.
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
        } else {
            return false;
        }
    }

    /** Delegates to the type-safe equals method. */
    @Override
    public boolean equals(Object other) {
        // Also covers null, because instanceof is false for null.
        if (! (other instanceof WriteOffValue) ) {
            return false;
        }
        // The cast makes the compiler pick the typed overload below, so this call does not recurse
        // into equals(Object).
        return equals( (WriteOffValue)other );
    }
    
    
    /**
     * Compares the same fourteen fields as isIdentical but returns false at the first mismatch.
     * primaryKey and the set flags are ignored, so an instance whose fields were never set equals
     * one whose fields were explicitly set to null.
     */
    public boolean equals(WriteOffValue that) {
        // short circuit test for identity
        if (this == that) {
            return true;
        }
        // null test
        if (null == that) {
            return false;
        }
            
        // The reference test lets two nulls, or two references to the same object, pass without
        // calling equals. The next test guards the case where exactly one side is null, before
        // equals is called on a non-null value.
        if (recordStatus != that.recordStatus) {
            if (recordStatus == null || that.recordStatus == null) {
                return false;
            } else if (!recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }
            
        if (firstName != that.firstName) {
            if (firstName == null || that.firstName == null) {
                return false;
            } else if (!firstName.equals(that.firstName)) {
                return false;
            }
        }
            
        if (lastName != that.lastName) {
            if (lastName == null || that.lastName == null) {
                return false;
            } else if (!lastName.equals(that.lastName)) {
                return false;
            }
        }
            
        if (writeOffAmount != that.writeOffAmount) {
            if (writeOffAmount == null || that.writeOffAmount == null) {
                return false;
            } else if (!writeOffAmount.equals(that.writeOffAmount)) {
                return false;
            }
        }
            
        if (paymentAmount != that.paymentAmount) {
            if (paymentAmount == null || that.paymentAmount == null) {
                return false;
            } else if (!paymentAmount.equals(that.paymentAmount)) {
                return false;
            }
        }
            
        if (lastPaymentAmount != that.lastPaymentAmount) {
            if (lastPaymentAmount == null || that.lastPaymentAmount == null) {
                return false;
            } else if (!lastPaymentAmount.equals(that.lastPaymentAmount)) {
                return false;
            }
        }
            
        if (type != that.type) {
            if (type == null || that.type == null) {
                return false;
            } else if (!type.equals(that.type)) {
                return false;
            }
        }
            
        if (currentBalance != that.currentBalance) {
            if (currentBalance == null || that.currentBalance == null) {
                return false;
            } else if (!currentBalance.equals(that.currentBalance)) {
                return false;
            }
        }
            
        // recordId is compared as one field among many, so two records with the same id but a
        // different balance are not equal.
        if (recordId != that.recordId) {
            if (recordId == null || that.recordId == null) {
                return false;
            } else if (!recordId.equals(that.recordId)) {
                return false;
            }
        }
            
        if (updatedBy != that.updatedBy) {
            if (updatedBy == null || that.updatedBy == null) {
                return false;
            } else if (!updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
            
        if (updatedDate != that.updatedDate) {
            if (updatedDate == null || that.updatedDate == null) {
                return false;
            } else if (!updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
            
        if (deleted != that.deleted) {
            if (deleted == null || that.deleted == null) {
                return false;
            } else if (!deleted.equals(that.deleted)) {
                return false;
            }
        }
            
        if (deletedBy != that.deletedBy) {
            if (deletedBy == null || that.deletedBy == null) {
                return false;
            } else if (!deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
            
        if (deletedDate != that.deletedDate) {
            if (deletedDate == null || that.deletedDate == null) {
                return false;
            } else if (!deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
            
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // No field is copied by hand here, so the copy holds whatever the inherited clone
        // produces. Its Date and BigDecimal references point at the same objects as the original's
        // unless that clone copies them.
        WriteOffValue other = (WriteOffValue)super.clone();
        return other;
    }
    
    /** Returns a read-only view backed by this value. */
    public ReadOnlyWriteOffValue getReadOnlyWriteOffValue() {
        // The qualified this.new binds the view to this instance, so later changes made through
        // setters are visible through the view. Each call creates a fresh view object.
        return this.new ReadOnlyWriteOffValue();
    }
    
    /** Read-only view of this value object: it exposes getters only. */
    final private class ReadOnlyWriteOffValue implements Cloneable, Serializable {
        
        /**
         * Resolves to the enclosing instance that the view was created from. Because the view
         * holds that reference, serializing a view also serializes the whole value it wraps.
         */
        private WriteOffValue underlying() {
            return WriteOffValue.this;
        }
        
        /**
         * Each getter reads the enclosing instance's field directly, without going through its
         * overridable getters.
         */
        public String getRecordStatus() {
            return underlying().recordStatus;
        }
                    
        public String getFirstName() {
            return underlying().firstName;
        }
                    
        public String getLastName() {
            return underlying().lastName;
        }
                    
        public BigDecimal getWriteOffAmount() {
            return underlying().writeOffAmount;
        }
                    
        public BigDecimal getPaymentAmount() {
            return underlying().paymentAmount;
        }
                    
        public BigDecimal getLastPaymentAmount() {
            return underlying().lastPaymentAmount;
        }
                    
        public String getType() {
            return underlying().type;
        }
                    
        public BigDecimal getCurrentBalance() {
            return underlying().currentBalance;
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
        
        /** Return a hashCode derived from that of the underlying value object */
        @Override
        public int hashCode() {
            // Scales the underlying hash so that a view and its value are unlikely to share a hash
            // code. For example, an underlying hash of 3 gives 303. Int overflow simply wraps, and
            // because views are equal exactly when their underlying values are equal, equal views
            // still hash alike.
            return 101 * underlying().hashCode();
        }
            
        /** Equal only to another read-only view whose underlying value is equal */
        @Override
        public boolean equals(Object other) {
            // Only another view can match; a view is never equal to a plain WriteOffValue, even
            // the one it wraps.
            if (other instanceof ReadOnlyWriteOffValue) {
                return equals((ReadOnlyWriteOffValue)other);
            }
                
            return false;
        }
            
        /** Compares the underlying value objects of two read-only views */
        public boolean equals(ReadOnlyWriteOffValue that) {
            if (null == that) {
                return false;
            }
            // Delegates to the typed equals of the underlying values, so two views over distinct
            // but field-equal values are equal.
            return underlying().equals(that.underlying());
        }
    }

    @Override
    public int hashCode() {
        // Combines the same fourteen fields that equals compares, so equal values produce equal
        // hashes. Each step multiplies the running result by 37 and adds the field's hash, or 0
        // for null. For example, a null recordStatus turns 17 into 629. Overflow wraps silently.
        // Because the hash changes whenever a field changes, a value must not be modified while it
        // sits in a hash-based collection.
        int result = 17;
        result = 37 * result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
        result = 37 * result + ((firstName != null) ? firstName.hashCode() : 0);
        result = 37 * result + ((lastName != null) ? lastName.hashCode() : 0);
        result = 37 * result + ((writeOffAmount != null) ? writeOffAmount.hashCode() : 0);
        result = 37 * result + ((paymentAmount != null) ? paymentAmount.hashCode() : 0);
        result = 37 * result + ((lastPaymentAmount != null) ? lastPaymentAmount.hashCode() : 0);
        result = 37 * result + ((type != null) ? type.hashCode() : 0);
        result = 37 * result + ((currentBalance != null) ? currentBalance.hashCode() : 0);
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    
    /**
     * Returns a synchronized view backed by the input, not a copy. The Set overload below is
     * chosen whenever the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);        
    }
    
    /**
     * Returning a synchronized Set keeps set semantics that the Collection overload's wrapper
     * would lose.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }
    
    /**
     * Returns an unmodifiable view backed by the input. Changes made through the original
     * reference still show through, but mutators on the view throw UnsupportedOperationException.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }
    
    /**
     * This overload is picked when the static argument type is Set, so the result still behaves as
     * a Set and compares by set equality.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }
    


}
