package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/** Value object for Currency. */
public class CurrencyValue extends AbstractCurrencyValue implements Serializable, Cloneable {

    /** The internal identifier for the record */
    private Integer recordId;
    /**
     * Each HasBeenSet flag tells "never set" apart from "set to null". The setters and the copy
     * constructor set it to true, and nothing in this class ever sets it back to false.
     */
    private boolean recordIdHasBeenSet = false;

    /** The currency code. */
    private String currencyCode;
    private boolean currencyCodeHasBeenSet = false;

    /** The user visible description of this currency */
    private String description;
    private boolean descriptionHasBeenSet = false;

    /** User who last modified this record */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /** Date this record was last modified */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /** Indicates if this record has been logically deleted */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    /** User who last deleted this record */
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    /** Date this record was last logically deleted */
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /** Primary key */
    private Integer primaryKey;

    /** Constructs a CurrencyValue. */
    public CurrencyValue() {
    }

    /** Constructs a CurrencyValue. */
    public CurrencyValue(
        Integer recordId,
        String currencyCode,
        String description,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    ) {
        // Every setter runs, so all eight flags end up true even when the arguments are null.
        // setRecordId also copies the id into primaryKey.
        setRecordId(recordId);
        setCurrencyCode(currencyCode);
        setDescription(description);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Leaves primaryKey equal to recordId, the same value setRecordId already stored.
        primaryKey = getRecordId();
    }

    /** Constructs a CurrencyValue using the attributes of the supplied CurrencyValue. */
    public CurrencyValue(CurrencyValue otherValue) {
        // Fields are assigned directly instead of through the setters. Each flag is forced true
        // whatever the source's flag was, so the copy reports identity even when the source never
        // had a recordId set. The Date references are shared, so a change made to one of those
        // Date objects shows in both values.
        recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        currencyCode = otherValue.currencyCode;
        currencyCodeHasBeenSet = true;
        description = otherValue.description;
        descriptionHasBeenSet = true;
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
        primaryKey = getRecordId();
    }

    /** Returns the primary key */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /** Sets the primary key. */
    public void setPrimaryKey(Integer primaryKey) {
        // setRecordId writes primaryKey again with the same value and marks recordId as set, so
        // setPrimaryKey(null) still makes hasIdentity() return true.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    /** The internal identifier for the record */
    public Integer getRecordId() {
        return recordId;
    }

    /** The internal identifier for the record.
      * @param recordId the value to set
      */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        // Keeps primaryKey in step with recordId. Both setPrimaryKey and setRecordId must keep
        // writing the same value to both fields.
        primaryKey = recordId;
    }

    /** Indicates whether the recordId attribute has been set. */
    public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }

    /** The currency code. */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /** The currency code.
      * @param currencyCode the value to set
      */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        currencyCodeHasBeenSet = true;
    }

    /** Indicates whether the currencyCode attribute has been set. */
    public boolean currencyCodeHasBeenSet() { return currencyCodeHasBeenSet; }

    /** The user visible description of this currency */
    public String getDescription() {
        return description;
    }

    /** The user visible description of this currency.
      * @param description the value to set
      */
    public void setDescription(String description) {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    /** Indicates whether the description attribute has been set. */
    public boolean descriptionHasBeenSet() { return descriptionHasBeenSet; }

    /** User who last modified this record */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /** User who last modified this record.
      * @param updatedBy the value to set
      */
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /** Indicates whether the updatedBy attribute has been set. */
    public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }

    /** Date this record was last modified */
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /** Date this record was last modified.
      * @param updatedDate the value to set
      */
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /** Indicates whether the updatedDate attribute has been set. */
    public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }

    /** Indicates if this record has been logically deleted */
    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    /** Indicates if this record has been logically deleted.
      * @param deleted the value to set
      */
    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /** Indicates whether the deleted attribute has been set. */
    public boolean deletedHasBeenSet() { return deletedHasBeenSet; }

    /** User who last deleted this record */
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /** User who last deleted this record.
      * @param deletedBy the value to set
      */
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /** Indicates whether the deletedBy attribute has been set. */
    public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }

    /** Date this record was last logically deleted */
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    /** Date this record was last logically deleted.
      * @param deletedDate the value to set
      */
    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /** Indicates whether the deletedDate attribute has been set. */
    public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }

    /** Builds a String representation of this object. */
    public String toString() {
        // Null attributes print as "null".
        StringBuffer str = new StringBuffer();
        str.append('{');
        str.append("recordId=" + getRecordId()
             + " currencyCode=" + getCurrencyCode()
             + " description=" + getDescription()
             + " updatedBy=" + getUpdatedBy()
             + " updatedDate=" + getUpdatedDate()
             + " deleted=" + getDeleted()
             + " deletedBy=" + getDeletedBy()
             + " deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /** Returns whether the object contains its primary key. */
    protected boolean hasIdentity() {
        // Goes by the flag, not the value, so a recordId explicitly set to null still counts as
        // identity.
        return recordIdHasBeenSet;
    }

    /**
     * Returns whether this object and the supplied object are identical.
     * This is true if all fields are equal, but NOT if solely the primary keys are equal.
     */
    public boolean isIdentical(Object other) {
        // Compares the eight attributes only and ignores the flags and primaryKey. A
        // default-constructed object is therefore identical to one whose attributes were all set
        // to null. The result always matches equals.
        if(!(other instanceof CurrencyValue))
           return(false);

        // Every comparison block still runs after a mismatch, but && skips the later equals calls
        // once lEquals is false.
        boolean lEquals = true;
        CurrencyValue that = (CurrencyValue)other;

        if(recordId == null) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && recordId.equals(that.recordId);
        }
        if(currencyCode == null) {
            lEquals = lEquals && (that.currencyCode == null);
        } else {
            lEquals = lEquals && currencyCode.equals(that.currencyCode);
        }
        if(description == null) {
            lEquals = lEquals && (that.description == null);
        } else {
            lEquals = lEquals && description.equals(that.description);
        }
        if(updatedBy == null) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && updatedBy.equals(that.updatedBy);
        }
        if(updatedDate == null) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            lEquals = lEquals && updatedDate.equals(that.updatedDate);
        }
        if(deleted == null) {
            lEquals = lEquals && (that.deleted == null);
        } else {
            lEquals = lEquals && deleted.equals(that.deleted);
        }
        if(deletedBy == null) {
            lEquals = lEquals && (that.deletedBy == null);
        } else {
            lEquals = lEquals && deletedBy.equals(that.deletedBy);
        }
        if(deletedDate == null) {
            lEquals = lEquals && (that.deletedDate == null);
        } else {
            lEquals = lEquals && deletedDate.equals(that.deletedDate);
        }

        return(lEquals);
    }

    /** Returns true if all attributes are equal */
    public boolean equals(Object other) {
        // Arguments that are not a CurrencyValue, including null, fail the instanceof check.
        if(!(other instanceof CurrencyValue))
           return(false);
        return(equals((CurrencyValue)other));
    }

    /** Returns true if all attributes are equal */
    public boolean equals(CurrencyValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // The reference comparison is only a shortcut for the same object or two nulls. Otherwise
        // equals decides, so two distinct Integer objects holding the same value still match.
        if (this.recordId != that.recordId) {
            if (this.recordId == null
                || that.recordId == null
                || !this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if (this.currencyCode != that.currencyCode) {
            if (this.currencyCode == null
                || that.currencyCode == null
                || !this.currencyCode.equals(that.currencyCode)) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (this.description == null
                || that.description == null
                || !this.description.equals(that.description)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null
                || that.updatedBy == null
                || !this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null
                || that.updatedDate == null
                || !this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null
                || that.deleted == null
                || !this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null
                || that.deletedBy == null
                || !this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null
                || that.deletedDate == null
                || !this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /** Returns a shallow copy of this object */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field, including the flags and primaryKey. The Date objects
        // stay shared with the original.
        CurrencyValue other = (CurrencyValue)super.clone();
        return(other);
    }

    /** Returns an immutable version of this object */
    public ReadOnlyCurrencyValue getReadOnlyCurrencyValue() {
        // Each call makes a new wrapper that reads this object's fields live, so later changes
        // made through the setters show through it.
        return(new ReadOnlyCurrencyValue());
    }

    public int hashCode() {
        // Hashes exactly the attributes that equals compares, so equal objects get equal hashes,
        // and a null attribute adds 0. With recordId 5, the first step gives 37*17+5 = 634. Each
        // later null attribute only multiplies the result by 37, and int overflow wraps silently.
        int result = 17;
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((currencyCode != null) ? currencyCode.hashCode() : 0);
        result = 37 * result + ((description != null) ? description.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(final Collection input) {
        return Collections.synchronizedCollection(input);
    }
    private static Set wrapCollection(final Set input) {
        return Collections.synchronizedSet(input);
    }
    private static Collection wrapReadOnly(final Collection input) {
        return Collections.unmodifiableCollection(input);
    }
    private static Set wrapReadOnly(final Set input) {
        return Collections.unmodifiableSet(input);
    }

    /** real immutable version of this object */
    private final class ReadOnlyCurrencyValue implements Cloneable, Serializable {

        /**
         * Every getter reads through the enclosing instance, because nothing is copied when the
         * wrapper is created.
         */
        private CurrencyValue underlying() {
            return(CurrencyValue.this);
        }

        /** The internal identifier for the record */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        /** The currency code. */
        public String getCurrencyCode() {
            return underlying().currencyCode;
        }

        /** The user visible description of this currency */
        public String getDescription() {
            return underlying().description;
        }

        /** User who last modified this record */
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /** Date this record was last modified */
        public Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        /** Indicates if this record has been logically deleted */
        public Boolean getDeleted() {
            return underlying().deleted;
        }

        /** User who last deleted this record */
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        /** Date this record was last logically deleted */
        public Date getDeletedDate() {
            return underlying().deletedDate;
        }

        public int hashCode() {
            // Scaled by 101 so a wrapper's hash differs from that of the object it wraps. Wrappers
            // over equal objects still hash alike.
            return(101 * underlying().hashCode());
        }

        public boolean equals(Object o) {
            if(!(o instanceof ReadOnlyCurrencyValue))
                return(false);
            return(equals((ReadOnlyCurrencyValue)o));
        }

        public boolean equals(ReadOnlyCurrencyValue that) {
            if (null == that) {
                return false;
            }
            // Two distinct wrappers are equal when their underlying objects are equal.
            return underlying().equals(that.underlying());
        }
    }

}
