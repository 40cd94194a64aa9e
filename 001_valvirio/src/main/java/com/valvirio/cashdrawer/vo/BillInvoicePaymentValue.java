package com.valvirio.cashdrawer.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for one bill invoice payment. Each field has a flag that only its setter or a
 * constructor raises, so callers can tell a field set to null from one never set. The flags take
 * no part in equals, hashCode or isIdentical.
 */
public class BillInvoicePaymentValue extends AbstractBillInvoicePaymentValue implements Serializable, Cloneable {
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private BigInteger invoiceNumber;
    private boolean invoiceNumberHasBeenSet = false;

    private Integer transactionRecordId;
    private boolean transactionRecordIdHasBeenSet = false;

    private String transactionType;
    private boolean transactionTypeHasBeenSet = false;

    private Date transactionDate;
    private boolean transactionDateHasBeenSet = false;

    private BigDecimal transactionAmount;
    private boolean transactionAmountHasBeenSet = false;

    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedBy()
     */
    private Integer updatedBy;
    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedBy()
     */
    private boolean updatedByHasBeenSet = false;

    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedDate()
     */
    private Date updatedDate;
    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedDate()
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * @see AbstractBillInvoicePaymentValue#getDeleted()
     */
    private Boolean deleted;
    /**
     * @see AbstractBillInvoicePaymentValue#getDeleted()
     */
    private boolean deletedHasBeenSet = false;

    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedBy()
     */
    private Integer deletedBy;
    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedBy()
     */
    private boolean deletedByHasBeenSet = false;

    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedDate()
     */
    private Date deletedDate;
    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedDate()
     */
    private boolean deletedDateHasBeenSet = false;

    /**
     * Always mirrors recordId and has no flag of its own.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity() returns false until a record
     * id or primary key is set.
     */
    public BillInvoicePaymentValue() {
    }

    /**
     * Creates a value with all fields set.
     *
     * @param recordId        ctor param for recordId
     * @param invoiceNumber   ctor param for invoiceNumber
     * @param transactionRecordId        ctor param for transactionRecordId
     * @param transactionType        ctor param for transactionType
     * @param transactionDate        ctor param for transactionDate
     * @param transactionAmount        ctor param for transactionAmount
     * @param updatedBy        ctor param for updatedBy
     * @param updatedDate        ctor param for updatedDate
     * @param deleted        ctor param for deleted
     * @param deletedBy        ctor param for deletedBy
     * @param deletedDate        ctor param for deletedDate
     */
    public BillInvoicePaymentValue(Integer recordId, BigInteger invoiceNumber, Integer transactionRecordId, String transactionType, Date transactionDate, BigDecimal transactionAmount, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        // Going through the setters marks every field as set, including those passed as null, and
        // copies recordId into primaryKey.
        setRecordId(recordId);
        setInvoiceNumber(invoiceNumber);
        setTransactionRecordId(transactionRecordId);
        setTransactionType(transactionType);
        setTransactionDate(transactionDate);
        setTransactionAmount(transactionAmount);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // setRecordId above has already copied recordId into primaryKey; this assigns the same
        // value again.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies all fields of another BillInvoicePaymentValue and marks them as set.
     */
    public BillInvoicePaymentValue(BillInvoicePaymentValue otherValue) {
        // Fields are copied by reference, so Date values are shared with otherValue, and changing
        // one in place shows in both. Every flag is marked set even where otherValue never set the
        // field. A null otherValue throws NullPointerException here.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.invoiceNumber = otherValue.invoiceNumber;
        this.invoiceNumberHasBeenSet = true;

        this.transactionRecordId = otherValue.transactionRecordId;
        this.transactionRecordIdHasBeenSet = true;

        this.transactionType = otherValue.transactionType;
        this.transactionTypeHasBeenSet = true;

        this.transactionDate = otherValue.transactionDate;
        this.transactionDateHasBeenSet = true;

        this.transactionAmount = otherValue.transactionAmount;
        this.transactionAmountHasBeenSet = true;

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

        // primaryKey is taken from the copied recordId, not from otherValue.primaryKey, which
        // keeps the two in step.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Going through setRecordId raises the recordId flag. It also assigns primaryKey the same
        // value again.
        setRecordId(primaryKey);
    }


    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Sets the value of recordId
     *
     * @param recordId The new value for recordId
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // primaryKey is kept equal to recordId. This setter, setPrimaryKey and both constructors
        // leave the two fields holding the same Integer, and setting either one marks recordId as
        // set.
        this.primaryKey = recordId;
    }

    /**
     * @return true if recordId has been set using setRecordId
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public BigInteger getInvoiceNumber() {
        return invoiceNumber;
    }

    /**
     * Sets the value of invoiceNumber
     *
     * @param invoiceNumber The new value for invoiceNumber
     */
    public void setInvoiceNumber(BigInteger invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
        this.invoiceNumberHasBeenSet = true;
    }

    /**
     * @return true if invoiceNumber has been set using setInvoiceNumber
     */
    public boolean invoiceNumberHasBeenSet() {
        return invoiceNumberHasBeenSet;
    }

    public Integer getTransactionRecordId() {
        return transactionRecordId;
    }

    /**
     * Sets the value of transactionRecordId
     *
     * @param transactionRecordId The new value for transactionRecordId
     */
    public void setTransactionRecordId(Integer transactionRecordId) {
        this.transactionRecordId = transactionRecordId;
        this.transactionRecordIdHasBeenSet = true;
    }

    /**
     * @return true if transactionRecordId has been set using setTransactionRecordId
     */
    public boolean transactionRecordIdHasBeenSet() {
        return transactionRecordIdHasBeenSet;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of transactionType
     *
     * @param transactionType The new value for transactionType
     */
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
        this.transactionTypeHasBeenSet = true;
    }

    /**
     * @return true if transactionType has been set using setTransactionType
     */
    public boolean transactionTypeHasBeenSet() {
        return transactionTypeHasBeenSet;
    }

    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Sets the value of transactionDate
     *
     * @param transactionDate The new value for transactionDate
     */
    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
        this.transactionDateHasBeenSet = true;
    }

    /**
     * @return true if transactionDate has been set using setTransactionDate
     */
    public boolean transactionDateHasBeenSet() {
        return transactionDateHasBeenSet;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Sets the value of transactionAmount
     *
     * @param transactionAmount The new value for transactionAmount
     */
    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
        this.transactionAmountHasBeenSet = true;
    }

    /**
     * @return true if transactionAmount has been set using setTransactionAmount
     */
    public boolean transactionAmountHasBeenSet() {
        return transactionAmountHasBeenSet;
    }

    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedBy()
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Sets the value of updatedBy
     *
     * @param updatedBy The new value for updatedBy
     * @see AbstractBillInvoicePaymentValue#setUpdatedBy(Integer)
     */
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * @return true if updatedBy has been set using setUpdatedBy
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * @see AbstractBillInvoicePaymentValue#getUpdatedDate()
     */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Sets the value of updatedDate
     *
     * @param updatedDate The new value for updatedDate
     * @see AbstractBillInvoicePaymentValue#setUpdatedDate(Date)
     */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * @return true if updatedDate has been set using setUpdatedDate
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * @see AbstractBillInvoicePaymentValue#getDeleted()
     */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Sets the value of deleted
     *
     * @param deleted The new value for deleted
     * @see AbstractBillInvoicePaymentValue#setDeleted(Boolean)
     */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * @return true if deleted has been set using setDeleted
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedBy()
     */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Sets the value of deletedBy
     *
     * @param deletedBy The new value for deletedBy
     * @see AbstractBillInvoicePaymentValue#setDeletedBy(Integer)
     */
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * @return true if deletedBy has been set using setDeletedBy
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * @see AbstractBillInvoicePaymentValue#getDeletedDate()
     */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Sets the value of deletedDate
     *
     * @param deletedDate The new value for deletedDate
     * @see AbstractBillInvoicePaymentValue#setDeletedDate(Date)
     */
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * @return true if deletedDate has been set using setDeletedDate
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Creates a human readable output of this value object.
     */
    @Override
    public String toString() {
        // Fields are separated by single spaces inside braces. A null field prints as "null"
        // through string concatenation.
        StringBuffer buffer = new StringBuffer("{");

        buffer.append("recordId=" + getRecordId());
        buffer.append(" ");
        buffer.append("invoiceNumber=" + getInvoiceNumber());
        buffer.append(" ");
        buffer.append("transactionRecordId=" + getTransactionRecordId());
        buffer.append(" ");
        buffer.append("transactionType=" + getTransactionType());
        buffer.append(" ");
        buffer.append("transactionDate=" + getTransactionDate());
        buffer.append(" ");
        buffer.append("transactionAmount=" + getTransactionAmount());
        buffer.append(" ");
        buffer.append("updatedBy=" + getUpdatedBy());
        buffer.append(" ");
        buffer.append("updatedDate=" + getUpdatedDate());
        buffer.append(" ");
        buffer.append("deleted=" + getDeleted());
        buffer.append(" ");
        buffer.append("deletedBy=" + getDeletedBy());
        buffer.append(" ");
        buffer.append("deletedDate=" + getDeletedDate());

        buffer.append('}');

        return buffer.toString();
    }

    /**
     * Returns true if the RecordId of this BillInvoicePaymentValue has been set using setRecordId.
     */
    protected boolean hasIdentity() {
        // This tracks whether the id was set, not whether it is non-null: setRecordId(null) makes
        // it true.
        return recordIdHasBeenSet;
    }

    /**
     * Returns true if the other object is a BillInvoicePaymentValue whose fields all equal those of this one.
     *
     * @param other The object to use for the identity test.
     * @return Returns true if this object is identical with the other object.
     */
    public boolean isIdentical(Object other) {
        // Compares the same eleven fields as equals and gives the same answer for any two
        // BillInvoicePaymentValue instances. null or an object of another type returns false.
        // Flags and primaryKey play no part.
        if ((other instanceof BillInvoicePaymentValue)) {
            BillInvoicePaymentValue that = (BillInvoicePaymentValue) other;
            boolean lEquals = true;

            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }

            if (this.invoiceNumber == null) {
                lEquals = lEquals && (that.invoiceNumber == null);
            } else {
                lEquals = lEquals && (this.invoiceNumber.equals(that.invoiceNumber));
            }

            if (this.transactionRecordId == null) {
                lEquals = lEquals && (that.transactionRecordId == null);
            } else {
                lEquals = lEquals && (this.transactionRecordId.equals(that.transactionRecordId));
            }

            if (this.transactionType == null) {
                lEquals = lEquals && (that.transactionType == null);
            } else {
                lEquals = lEquals && (this.transactionType.equals(that.transactionType));
            }

            if (this.transactionDate == null) {
                lEquals = lEquals && (that.transactionDate == null);
            } else {
                lEquals = lEquals && (this.transactionDate.equals(that.transactionDate));
            }

            if (this.transactionAmount == null) {
                lEquals = lEquals && (that.transactionAmount == null);
            } else {
                lEquals = lEquals && (this.transactionAmount.equals(that.transactionAmount));
            }

            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }

            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }

            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }

            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }

            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }


            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param other the object to use for the equality test.
     * @return Returns a boolean value indicating whether the two VOs are identical.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BillInvoicePaymentValue)) {
            return false;
        }
        // The cast selects the typed overload below. Without it, this call would resolve to
        // equals(Object) again and recurse until the stack overflows.
        return equals((BillInvoicePaymentValue) other);
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param that the object to use for the equality test.
     * @return Returns a boolean value indicating whether the two VOs are identical.
     */
    public boolean equals(BillInvoicePaymentValue that) {
        // Check, if the other instance is null
        if (null == that) {
            return false;
        }

        // Check, if the two object instances are equal
        if (this == that) {
            return true;
        }

        // Each field is compared by reference first, so two nulls or one shared instance pass
        // without calling equals. Only when the references differ does a null on either side
        // decide the result. Equality covers the eleven data fields only; primaryKey and the
        // HasBeenSet flags are ignored. BigDecimal.equals also compares scale, so amounts of 1.0
        // and 1.00 make two values unequal.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!(this.recordId.equals(that.recordId))) {
                return false;
            }
        }

        if (this.invoiceNumber != that.invoiceNumber) {
            if (this.invoiceNumber == null || that.invoiceNumber == null) {
                return false;
            }
            if (!(this.invoiceNumber.equals(that.invoiceNumber))) {
                return false;
            }
        }

        if (this.transactionRecordId != that.transactionRecordId) {
            if (this.transactionRecordId == null || that.transactionRecordId == null) {
                return false;
            }
            if (!(this.transactionRecordId.equals(that.transactionRecordId))) {
                return false;
            }
        }

        if (this.transactionType != that.transactionType) {
            if (this.transactionType == null || that.transactionType == null) {
                return false;
            }
            if (!(this.transactionType.equals(that.transactionType))) {
                return false;
            }
        }

        if (this.transactionDate != that.transactionDate) {
            if (this.transactionDate == null || that.transactionDate == null) {
                return false;
            }
            if (!(this.transactionDate.equals(that.transactionDate))) {
                return false;
            }
        }

        if (this.transactionAmount != that.transactionAmount) {
            if (this.transactionAmount == null || that.transactionAmount == null) {
                return false;
            }
            if (!(this.transactionAmount.equals(that.transactionAmount))) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!(this.updatedBy.equals(that.updatedBy))) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!(this.updatedDate.equals(that.updatedDate))) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!(this.deleted.equals(that.deleted))) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!(this.deletedBy.equals(that.deletedBy))) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!(this.deletedDate.equals(that.deletedDate))) {
                return false;
            }
        }


        return true;
    }

    /**
     * Clones this BillInvoicePayment value instance.
     *
     * @return Returns a cloned instance of the this entity.
     * @see Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Everything rests on super.clone(). This method adds no copying of its own, so the fields
        // and flags of the result are whatever that call produces.
        BillInvoicePaymentValue other = (BillInvoicePaymentValue) super.clone();

        // Return the clone
        return other;
    }

    /**
     * Returns a read-only view of this value object.
     *
     * @return Returns a view of this value object that has no setter methods.
     */
    public ReadOnlyBillInvoicePaymentValue getReadOnlyBillInvoicePaymentValue() {
        // Each call returns a new view over this same object, not a snapshot. Later changes made
        // through the setters show in the view.
        return new ReadOnlyBillInvoicePaymentValue();
    }

    /**
     * Returns a hash code value computed from all fields of this value object.
     *
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // The hash uses the same eleven fields that equals compares, with 0 for a null field, so
        // equal values hash alike. A field added to equals must be added here too. The products
        // may overflow int and wrap, which does not matter for a hash. Changing a field changes
        // the hash, so a value must not be changed while it is held in a hash set or used as a map
        // key.
        int result = 17;

        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.invoiceNumber != null ? this.invoiceNumber.hashCode() : 0);
        result = 37 * result + (this.transactionRecordId != null ? this.transactionRecordId.hashCode() : 0);
        result = 37 * result + (this.transactionType != null ? this.transactionType.hashCode() : 0);
        result = 37 * result + (this.transactionDate != null ? this.transactionDate.hashCode() : 0);
        result = 37 * result + (this.transactionAmount != null ? this.transactionAmount.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Returns a synchronized view of the collection.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * Returns a synchronized view of the set.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view of the collection.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Returns an unmodifiable view of the set.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Read-only view of the enclosing value object.
     */
    private final class ReadOnlyBillInvoicePaymentValue implements Cloneable, Serializable {
        /**
         * Returns the enclosing BillInvoicePaymentValue.
         * Helper function that reduces code amount in the methods.
         */
        private BillInvoicePaymentValue underlying() {
            // The view keeps no fields of its own; every getter reads the enclosing instance at
            // call time.
            return BillInvoicePaymentValue.this;
        }

        private ReadOnlyBillInvoicePaymentValue() {

        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public BigInteger getInvoiceNumber() {
            return underlying().invoiceNumber;
        }

        public Integer getTransactionRecordId() {
            return underlying().transactionRecordId;
        }

        public String getTransactionType() {
            return underlying().transactionType;
        }

        public Date getTransactionDate() {
            return underlying().transactionDate;
        }

        public BigDecimal getTransactionAmount() {
            return underlying().transactionAmount;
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
         * @see Object#hashCode()
         */
        @Override
        public int hashCode() {
            // The hash is derived from the underlying hash, so two views over equal values hash
            // alike. For example, an underlying hash of 3 gives 303.
            return 101 * underlying().hashCode();
        }

        /**
         * @see Object#equals(Object)
         */
        @Override
        public boolean equals(Object o) {
            // A view equals only another view. Compared with a BillInvoicePaymentValue, even its
            // own underlying object, it returns false.
            if (o instanceof ReadOnlyBillInvoicePaymentValue) {
                return equals((ReadOnlyBillInvoicePaymentValue) o);
            } else {
                return false;
            }
        }

        /**
         * @see Object#equals(Object)
         */
        public boolean equals(ReadOnlyBillInvoicePaymentValue that) {
            // Check, if the other instance is null
            if (null == that) {
                return false;
            }
            // Delegate the comparison to the underlying value object
            return underlying().equals(that.underlying());
        }
    }
}
