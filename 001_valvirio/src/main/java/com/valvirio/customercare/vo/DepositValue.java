/*
 * Holds one deposit record as a mutable value object: twelve data fields, each paired with a flag
 * that its setter turns on, so a caller can tell a field set to null from one never touched. The
 * record id doubles as the primary key: setRecordId and setPrimaryKey each write both, and both
 * data-taking constructors end with the two equal. Equality, hashing, isIdentical and toString all
 * work from the twelve data fields only, never from the flags or primaryKey. A read-only inner
 * view forwards its getters to the live fields of the value that created it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class DepositValue extends AbstractDepositValue implements Serializable, Cloneable {


    private String recordStatus;
    /**
     * Each HasBeenSet flag starts false and becomes true on the first call to its setter, even
     * when the argument is null; no code here sets a flag back to false.
     */
    private boolean recordStatusHasBeenSet = false;

    private BigDecimal depositAmount;
    private boolean depositAmountHasBeenSet = false;

    private BigDecimal interestAmount;
    private boolean interestAmountHasBeenSet = false;

    private BigDecimal refundAmount;
    private boolean refundAmountHasBeenSet = false;

    private String refundType;
    private boolean refundTypeHasBeenSet = false;

    private String depositType;
    private boolean depositTypeHasBeenSet = false;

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
     * Has no flag of its own and mirrors recordId: setRecordId, setPrimaryKey and both data-taking
     * constructors keep the two equal.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null, every flag false and primaryKey null, so hasIdentity() returns
     * false until a record id or primary key is set.
     */
    public DepositValue () {
    }

    public DepositValue (
        String recordStatus,
        BigDecimal depositAmount,
        BigDecimal interestAmount,
        BigDecimal refundAmount,
        String refundType,
        String depositType,
        Integer recordId,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    ) {
        // Going through the setters rather than assigning fields marks all twelve flags true,
        // including for arguments passed as null.
        this.setRecordStatus( recordStatus );
        this.setDepositAmount( depositAmount );
        this.setInterestAmount( interestAmount );
        this.setRefundAmount( refundAmount );
        this.setRefundType( refundType );
        this.setDepositType( depositType );
        this.setRecordId( recordId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        // setRecordId on the line above has already copied recordId into primaryKey, so this
        // leaves primaryKey equal to recordId, for example 42 and 42.
        this.primaryKey = this.getRecordId();
    }


    /**
     * Copy constructor
     */
    public DepositValue (DepositValue otherValue) {
        // Copies fields directly instead of using the setters, and marks every flag true whatever
        // the source's flags were; a null otherValue throws NullPointerException. The Date and
        // other object fields are assigned by reference, so both values point to the same Date
        // instances.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.depositAmount = otherValue.depositAmount;
        this.depositAmountHasBeenSet = true;
        this.interestAmount = otherValue.interestAmount;
        this.interestAmountHasBeenSet = true;
        this.refundAmount = otherValue.refundAmount;
        this.refundAmountHasBeenSet = true;
        this.refundType = otherValue.refundType;
        this.refundTypeHasBeenSet = true;
        this.depositType = otherValue.depositType;
        this.depositTypeHasBeenSet = true;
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
        // primaryKey is derived from the copied recordId, not from otherValue.primaryKey, so the
        // copy always starts with the two equal.
        this.primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the primary key and keeps the record id in step with it.
     */
    public void setPrimaryKey(Integer primaryKey) {
        // Assigns primaryKey first, and setRecordId then assigns the same value again, marks
        // recordIdHasBeenSet true and so makes hasIdentity() true, even for a null key.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * Lets a caller tell apart a null that was set on purpose from a field never assigned; the
     * other HasBeenSet accessors below work the same way.
     */
    public boolean recordStatusHasBeenSet() {
        return recordStatusHasBeenSet;
    }

    public BigDecimal getDepositAmount() {
        return depositAmount;
    }

    /**
     * BigDecimal keeps its scale, so the value is stored exactly as given; 10.0 and 10.00 stay
     * different under equals().
     */
    public void setDepositAmount(BigDecimal depositAmount) {
        this.depositAmount = depositAmount;
        this.depositAmountHasBeenSet = true;
    }

    public boolean depositAmountHasBeenSet() {
        return depositAmountHasBeenSet;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
        this.interestAmountHasBeenSet = true;
    }

    public boolean interestAmountHasBeenSet() {
        return interestAmountHasBeenSet;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
        this.refundAmountHasBeenSet = true;
    }

    public boolean refundAmountHasBeenSet() {
        return refundAmountHasBeenSet;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
        this.refundTypeHasBeenSet = true;
    }

    public boolean refundTypeHasBeenSet() {
        return refundTypeHasBeenSet;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
        this.depositTypeHasBeenSet = true;
    }

    public boolean depositTypeHasBeenSet() {
        return depositTypeHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Writes primaryKey as well, so getPrimaryKey() returns this id from then on, until
     * setPrimaryKey or this setter is called again.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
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
        this.updatedDateHasBeenSet = true;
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
        this.deletedHasBeenSet = true;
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
        this.deletedByHasBeenSet = true;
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
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Builds the form {recordStatus=A depositAmount=10.00 ... deletedDate=null}, with a space
        // between entries, none before the closing brace, and null fields printed as the word
        // null.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordStatus="+( this.getRecordStatus() )+" ");
        buffer.append("depositAmount="+( this.getDepositAmount() )+" ");
        buffer.append("interestAmount="+( this.getInterestAmount() )+" ");
        buffer.append("refundAmount="+( this.getRefundAmount() )+" ");
        buffer.append("refundType="+( this.getRefundType() )+" ");
        buffer.append("depositType="+( this.getDepositType() )+" ");
        buffer.append("recordId="+( this.getRecordId() )+" ");
        buffer.append("updatedBy="+( this.getUpdatedBy() )+" ");
        buffer.append("updatedDate="+( this.getUpdatedDate() )+" ");
        buffer.append("deleted="+( this.getDeleted() )+" ");
        buffer.append("deletedBy="+( this.getDeletedBy() )+" ");
        buffer.append("deletedDate="+( this.getDeletedDate() ));
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Indicates whether this DepositValue has been assigned a primary key.
     * It does not guarantee that a corresponding entry with that identity
     * exists in the persistent store.
     *
     * @return true if this DepositValue object has an identity
     */
    protected boolean hasIdentity() {
        // Checks only that the record id was set at some point, not that it is non-null or that
        // primaryKey holds a particular value.
        return recordIdHasBeenSet ;
    }

    /**
     * Check deep equality of two storable beans.
     *
     * @param other   Check equality with this object
     * @return true  iff this object is identical to <b>other</b>
     */
    public boolean isIdentical(Object other) {
        // Compares the same twelve fields with the same null rules as equals(DepositValue) and
        // returns false for null or for any object that is not a DepositValue.
        if (other instanceof DepositValue) {
            DepositValue that = (DepositValue) other;
            boolean lEquals = true;
            // Two nulls count as equal; a null on one side only makes lEquals false, and the &&
            // then skips the later equals calls.
            if( this.recordStatus == null ) {
                lEquals = lEquals && ( that.recordStatus == null );
            } else {
                lEquals = lEquals && ( this.recordStatus.equals( that.recordStatus ) );
            }
            if( this.depositAmount == null ) {
                lEquals = lEquals && ( that.depositAmount == null );
            } else {
                // BigDecimal.equals compares scale as well as value, so 5.0 and 5.00 make the
                // values unequal here and in equals().
                lEquals = lEquals && ( this.depositAmount.equals( that.depositAmount ) );
            }
            if( this.interestAmount == null ) {
                lEquals = lEquals && ( that.interestAmount == null );
            } else {
                lEquals = lEquals && ( this.interestAmount.equals( that.interestAmount ) );
            }
            if( this.refundAmount == null ) {
                lEquals = lEquals && ( that.refundAmount == null );
            } else {
                lEquals = lEquals && ( this.refundAmount.equals( that.refundAmount ) );
            }
            if( this.refundType == null ) {
                lEquals = lEquals && ( that.refundType == null );
            } else {
                lEquals = lEquals && ( this.refundType.equals( that.refundType ) );
            }
            if( this.depositType == null ) {
                lEquals = lEquals && ( that.depositType == null );
            } else {
                lEquals = lEquals && ( this.depositType.equals( that.depositType ) );
            }
            if( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
            } else {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }
            if( this.updatedBy == null ) {
                lEquals = lEquals && ( that.updatedBy == null );
            } else {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if( this.updatedDate == null ) {
                lEquals = lEquals && ( that.updatedDate == null );
            } else {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if( this.deleted == null ) {
                lEquals = lEquals && ( that.deleted == null );
            } else {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if( this.deletedBy == null ) {
                lEquals = lEquals && ( that.deletedBy == null );
            } else {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if( this.deletedDate == null ) {
                lEquals = lEquals && ( that.deletedDate == null );
            } else {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

            return lEquals;
        }
        return false;
    }

    /**
     * bean equality by field values
     */
    @Override
    public boolean equals(Object other) {
        // Keeps instances of other types and null out, then hands over to the typed overload,
        // which does the field-by-field comparison.
        if (!( other instanceof DepositValue )) return false;
        return equals( (DepositValue) other );
    }

    /**
     * bean equality by field values
     */
    public boolean equals(DepositValue that) {
        // The same instance is equal to itself without any field comparison.
        if (this == that) return true;
        if (null == that) return false;
        // Each field check has three steps: the same reference (or both null) passes at once,
        // exactly one null fails, and otherwise the field's equals decides; the flags and
        // primaryKey are never compared.
        if (this.recordStatus != that.recordStatus) {
            if ( null == this.recordStatus || null == that.recordStatus) return false;
            if (!this.recordStatus.equals(that.recordStatus)) return false;
        }
        if (this.depositAmount != that.depositAmount) {
            if ( null == this.depositAmount || null == that.depositAmount) return false;
            if (!this.depositAmount.equals(that.depositAmount)) return false;
        }
        if (this.interestAmount != that.interestAmount) {
            if ( null == this.interestAmount || null == that.interestAmount) return false;
            if (!this.interestAmount.equals(that.interestAmount)) return false;
        }
        if (this.refundAmount != that.refundAmount) {
            if ( null == this.refundAmount || null == that.refundAmount) return false;
            if (!this.refundAmount.equals(that.refundAmount)) return false;
        }
        if (this.refundType != that.refundType) {
            if ( null == this.refundType || null == that.refundType) return false;
            if (!this.refundType.equals(that.refundType)) return false;
        }
        if (this.depositType != that.depositType) {
            if ( null == this.depositType || null == that.depositType) return false;
            if (!this.depositType.equals(that.depositType)) return false;
        }
        if (this.recordId != that.recordId) {
            if ( null == this.recordId || null == that.recordId) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if ( null == this.updatedBy || null == that.updatedBy) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if ( null == this.updatedDate || null == that.updatedDate) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted) {
            if ( null == this.deleted || null == that.deleted) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if ( null == this.deletedBy || null == that.deletedBy) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if ( null == this.deletedDate || null == that.deletedDate) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }
        return true;
    }

    /**
     * bean cloning
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a field-for-field copy, so the clone gets the same flags and
        // primaryKey, and it shares the Date and other object references with this value.
        DepositValue other = (DepositValue) super.clone();
        return other;
    }

    public ReadOnlyDepositValue getReadOnlyDepositValue() {
        // Returns a new view on each call; views are equal when the values behind them are equal,
        // and each one keeps reading the current fields of this instance.
        return new ReadOnlyDepositValue();
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields that equals compares, so equal values hash alike. After the
        // first step the result is 37*17 + h = 629 + h, where h is the recordStatus hash, or 0
        // when it is null; each later field multiplies by 37 and adds its own hash, and any
        // overflow wraps as int arithmetic does.
        int result = 17;
        result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
        result = 37*result + ((this.depositAmount != null) ? this.depositAmount.hashCode() : 0);
        result = 37*result + ((this.interestAmount != null) ? this.interestAmount.hashCode() : 0);
        result = 37*result + ((this.refundAmount != null) ? this.refundAmount.hashCode() : 0);
        result = 37*result + ((this.refundType != null) ? this.refundType.hashCode() : 0);
        result = 37*result + ((this.depositType != null) ? this.depositType.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet( input );
    }

    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet( input );
    }


    /**
     * As an inner class, each view is bound to the DepositValue that created it and reads that
     * value's fields directly, so later setter calls show up through the view; it offers no
     * setters of its own.
     */
    private final class ReadOnlyDepositValue implements Cloneable, Serializable {
        private DepositValue underlying() {
            // Qualified this reaches the enclosing instance, which every getter in the view reads
            // from.
            return DepositValue.this;
        }
        public String getRecordStatus() {
            return underlying().recordStatus;
        }
        public BigDecimal getDepositAmount() {
            return underlying().depositAmount;
        }
        public BigDecimal getInterestAmount() {
            return underlying().interestAmount;
        }
        public BigDecimal getRefundAmount() {
            return underlying().refundAmount;
        }
        public String getRefundType() {
            return underlying().refundType;
        }
        public String getDepositType() {
            return underlying().depositType;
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
        @Override
        public int hashCode() {
            // Multiplying by 101 keeps a view's hash derived from, but distinct from, the hash of
            // the value behind it, while equal values still give equal view hashes.
            return 101 * underlying().hashCode();
        }
        @Override
        public boolean equals(Object o) {
            // A view compares equal only to another view, never to a DepositValue, even one
            // holding the same fields.
            if (o instanceof ReadOnlyDepositValue) {
                return (this.equals( (ReadOnlyDepositValue) o ));
            } else {
                return false;
            }
        }
        public boolean equals(ReadOnlyDepositValue that) {
            if (null == that) return false;
            // Delegates to DepositValue.equals(DepositValue), so two views of different but
            // field-equal values compare equal.
            return underlying().equals(that.underlying());
        }
    }


}
