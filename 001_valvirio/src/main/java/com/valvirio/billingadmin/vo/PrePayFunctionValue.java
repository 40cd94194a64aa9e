/*
 * Holds one prepay function entry as fifteen nullable fields, each paired with a flag that turns
 * true once its setter or a constructor has assigned it, even to null. A separate primaryKey field
 * mirrors recordId, and setRecordId and setPrimaryKey keep the two in step. Equality, hashing and
 * isIdentical compare the fifteen field values only, never the flags. A private inner class gives
 * a getter-only view that reads this instance's fields live, and the static wrap helpers return
 * synchronized or unmodifiable views of collections passed in.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable value object that can be copied through the copy constructor or through clone; both
 * share the same Date instances rather than duplicating them.
 */
public class PrePayFunctionValue extends AbstractPrePayFunctionValue implements Serializable, Cloneable {
    /**
     * Each data field has a companion HasBeenSet flag that starts false and only becomes true; no
     * shown method resets a flag to false.
     */
    private java.lang.Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private java.lang.String prepayFunction;
    private boolean prepayFunctionHasBeenSet = false;
    private java.lang.Integer functionSequence;
    private boolean functionSequenceHasBeenSet = false;
    private java.lang.Integer daysPriorToUse;
    private boolean daysPriorToUseHasBeenSet = false;
    private java.lang.Integer executeHour;
    private boolean executeHourHasBeenSet = false;
    private java.lang.String messageType;
    private boolean messageTypeHasBeenSet = false;
    private java.lang.String filterMarket;
    private boolean filterMarketHasBeenSet = false;
    private java.lang.Integer filterZip;
    private boolean filterZipHasBeenSet = false;
    private java.lang.String filterItem;
    private boolean filterItemHasBeenSet = false;
    private java.lang.Integer decimalPercentage;
    private boolean decimalPercentageHasBeenSet = false;
    private java.lang.Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private java.lang.Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private java.lang.Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Copy of recordId used as the identity key; setRecordId writes it and setPrimaryKey writes it
     * back into recordId, so both normally hold the same value.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null, every flag false and primaryKey null, so hasIdentity reports false
     * until setRecordId or setPrimaryKey runs.
     */
    public PrePayFunctionValue() {
    }

    /**
     * Assigns all fifteen fields through their setters, so every HasBeenSet flag ends true,
     * including for arguments passed as null.
     */
    public PrePayFunctionValue(
        java.lang.Integer recordId,
        java.lang.String prepayFunction,
        java.lang.Integer functionSequence,
        java.lang.Integer daysPriorToUse,
        java.lang.Integer executeHour,
        java.lang.String messageType,
        java.lang.String filterMarket,
        java.lang.Integer filterZip,
        java.lang.String filterItem,
        java.lang.Integer decimalPercentage,
        java.lang.Integer updatedBy,
        java.util.Date updatedDate,
        java.lang.Boolean deleted,
        java.lang.Integer deletedBy,
        java.util.Date deletedDate) {
        // setRecordId also copies the id into primaryKey, so the key is already in place before
        // the last statement.
        this.setRecordId(recordId);
        this.setPrepayFunction(prepayFunction);
        this.setFunctionSequence(functionSequence);
        this.setDaysPriorToUse(daysPriorToUse);
        this.setExecuteHour(executeHour);
        this.setMessageType(messageType);
        this.setFilterMarket(filterMarket);
        this.setFilterZip(filterZip);
        this.setFilterItem(filterItem);
        this.setDecimalPercentage(decimalPercentage);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Reassigns the value setRecordId already stored in primaryKey, leaving the key equal to
        // recordId.
        primaryKey = getRecordId();
    }

    /**
     * Copies the fields straight from otherValue without calling setters, so its flags are set to
     * true by hand. A null otherValue throws NullPointerException on the first read.
     */
    public PrePayFunctionValue(PrePayFunctionValue otherValue) {
        // Every flag is forced to true here, whatever otherValue's flags were; a field that was
        // never set on the source counts as set on the copy.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.prepayFunction = otherValue.prepayFunction;
        this.prepayFunctionHasBeenSet = true;
        this.functionSequence = otherValue.functionSequence;
        this.functionSequenceHasBeenSet = true;
        this.daysPriorToUse = otherValue.daysPriorToUse;
        this.daysPriorToUseHasBeenSet = true;
        this.executeHour = otherValue.executeHour;
        this.executeHourHasBeenSet = true;
        this.messageType = otherValue.messageType;
        this.messageTypeHasBeenSet = true;
        this.filterMarket = otherValue.filterMarket;
        this.filterMarketHasBeenSet = true;
        this.filterZip = otherValue.filterZip;
        this.filterZipHasBeenSet = true;
        this.filterItem = otherValue.filterItem;
        this.filterItemHasBeenSet = true;
        this.decimalPercentage = otherValue.decimalPercentage;
        this.decimalPercentageHasBeenSet = true;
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
        // Needed because assigning the recordId field directly skips the setter that would
        // normally update primaryKey.
        primaryKey = getRecordId();
    }

    /**
     * Returns the key kept in step with recordId; after the default constructor it is null until
     * an id is set.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes the key, then routes the same value through setRecordId, which also marks recordId as
     * set and writes primaryKey again. For example, setPrimaryKey(7) leaves primaryKey 7, recordId
     * 7 and recordIdHasBeenSet true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Without this call recordId would keep its old value and equals and hashCode, which read
        // recordId and not primaryKey, would not see the new key.
        setRecordId(primaryKey);
    }

    public java.lang.Integer getRecordId() {
        return recordId;
    }

    /**
     * Passing null still marks the id as set, and hasIdentity then returns true even though no id
     * value exists.
     */
    public void setRecordId(java.lang.Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps primaryKey equal to recordId so getPrimaryKey matches the id after any change to
        // recordId.
        this.primaryKey = recordId;
    }

    /**
     * Reports only whether the setter ran, not whether the id is non-null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public java.lang.String getPrepayFunction() {
        return prepayFunction;
    }

    /**
     * Like every setter below, it stores the value as given, with no trimming or range check, and
     * raises the field's flag.
     */
    public void setPrepayFunction(java.lang.String prepayFunction) {
        this.prepayFunction = prepayFunction;
        this.prepayFunctionHasBeenSet = true;
    }

    public boolean prepayFunctionHasBeenSet() {
        return prepayFunctionHasBeenSet;
    }

    public java.lang.Integer getFunctionSequence() {
        return functionSequence;
    }

    public void setFunctionSequence(java.lang.Integer functionSequence) {
        this.functionSequence = functionSequence;
        this.functionSequenceHasBeenSet = true;
    }

    public boolean functionSequenceHasBeenSet() {
        return functionSequenceHasBeenSet;
    }

    public java.lang.Integer getDaysPriorToUse() {
        return daysPriorToUse;
    }

    public void setDaysPriorToUse(java.lang.Integer daysPriorToUse) {
        this.daysPriorToUse = daysPriorToUse;
        this.daysPriorToUseHasBeenSet = true;
    }

    public boolean daysPriorToUseHasBeenSet() {
        return daysPriorToUseHasBeenSet;
    }

    public java.lang.Integer getExecuteHour() {
        return executeHour;
    }

    public void setExecuteHour(java.lang.Integer executeHour) {
        this.executeHour = executeHour;
        this.executeHourHasBeenSet = true;
    }

    public boolean executeHourHasBeenSet() {
        return executeHourHasBeenSet;
    }

    public java.lang.String getMessageType() {
        return messageType;
    }

    public void setMessageType(java.lang.String messageType) {
        this.messageType = messageType;
        this.messageTypeHasBeenSet = true;
    }

    public boolean messageTypeHasBeenSet() {
        return messageTypeHasBeenSet;
    }

    public java.lang.String getFilterMarket() {
        return filterMarket;
    }

    public void setFilterMarket(java.lang.String filterMarket) {
        this.filterMarket = filterMarket;
        this.filterMarketHasBeenSet = true;
    }

    public boolean filterMarketHasBeenSet() {
        return filterMarketHasBeenSet;
    }

    public java.lang.Integer getFilterZip() {
        return filterZip;
    }

    public void setFilterZip(java.lang.Integer filterZip) {
        this.filterZip = filterZip;
        this.filterZipHasBeenSet = true;
    }

    public boolean filterZipHasBeenSet() {
        return filterZipHasBeenSet;
    }

    public java.lang.String getFilterItem() {
        return filterItem;
    }

    public void setFilterItem(java.lang.String filterItem) {
        this.filterItem = filterItem;
        this.filterItemHasBeenSet = true;
    }

    public boolean filterItemHasBeenSet() {
        return filterItemHasBeenSet;
    }

    public java.lang.Integer getDecimalPercentage() {
        return decimalPercentage;
    }

    public void setDecimalPercentage(java.lang.Integer decimalPercentage) {
        this.decimalPercentage = decimalPercentage;
        this.decimalPercentageHasBeenSet = true;
    }

    public boolean decimalPercentageHasBeenSet() {
        return decimalPercentageHasBeenSet;
    }

    @Override
    public java.lang.Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(java.lang.Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public java.lang.Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(java.lang.Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public java.lang.Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(java.lang.Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public java.util.Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Prints all fifteen fields in declaration order inside braces, one space between pairs. Null
     * values print as the word null, for example {recordId=5 prepayFunction=null ...}. Dates use
     * Date's own toString.
     */
    @Override
    public java.lang.String toString() {
        // The string concatenation inside each append call runs first, so every pair is built as
        // its own string before it is added.
        java.lang.StringBuffer str = new java.lang.StringBuffer("{");
        str.append("recordId=" + getRecordId())
           .append(" ")
           .append("prepayFunction=" + getPrepayFunction())
           .append(" ")
           .append("functionSequence=" + getFunctionSequence())
           .append(" ")
           .append("daysPriorToUse=" + getDaysPriorToUse())
           .append(" ")
           .append("executeHour=" + getExecuteHour())
           .append(" ")
           .append("messageType=" + getMessageType())
           .append(" ")
           .append("filterMarket=" + getFilterMarket())
           .append(" ")
           .append("filterZip=" + getFilterZip())
           .append(" ")
           .append("filterItem=" + getFilterItem())
           .append(" ")
           .append("decimalPercentage=" + getDecimalPercentage())
           .append(" ")
           .append("updatedBy=" + getUpdatedBy())
           .append(" ")
           .append("updatedDate=" + getUpdatedDate())
           .append(" ")
           .append("deleted=" + getDeleted())
           .append(" ")
           .append("deletedBy=" + getDeletedBy())
           .append(" ")
           .append("deletedDate=" + getDeletedDate());
        // The closing brace is added as a single char after the last pair, so no space comes
        // before it.
        str.append('}');

        return (str.toString());
    }

    /**
     * Treats the object as having an identity once setRecordId has run, whatever value was stored.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same fifteen fields as equals(PrePayFunctionValue), but checks every field with
     * no early return, and returns false for null or any object of another type.
     */
    public boolean isIdentical(java.lang.Object other) {
        if (other instanceof PrePayFunctionValue) {
            PrePayFunctionValue that = (PrePayFunctionValue) other;
            // Starts true and is ANDed with each field check, so one mismatch keeps it false
            // through the remaining checks. Two values that differ only in filterZip, for example
            // 12345 against null, return false.
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }

            if (this.prepayFunction == null) {
                lEquals = lEquals && (that.prepayFunction == null);
            } else {
                lEquals = lEquals && this.prepayFunction.equals(that.prepayFunction);
            }

            if (this.functionSequence == null) {
                lEquals = lEquals && (that.functionSequence == null);
            } else {
                lEquals = lEquals && this.functionSequence.equals(that.functionSequence);
            }

            if (this.daysPriorToUse == null) {
                lEquals = lEquals && (that.daysPriorToUse == null);
            } else {
                lEquals = lEquals && this.daysPriorToUse.equals(that.daysPriorToUse);
            }

            if (this.executeHour == null) {
                lEquals = lEquals && (that.executeHour == null);
            } else {
                lEquals = lEquals && this.executeHour.equals(that.executeHour);
            }

            if (this.messageType == null) {
                lEquals = lEquals && (that.messageType == null);
            } else {
                lEquals = lEquals && this.messageType.equals(that.messageType);
            }

            if (this.filterMarket == null) {
                lEquals = lEquals && (that.filterMarket == null);
            } else {
                lEquals = lEquals && this.filterMarket.equals(that.filterMarket);
            }

            if (this.filterZip == null) {
                lEquals = lEquals && (that.filterZip == null);
            } else {
                lEquals = lEquals && this.filterZip.equals(that.filterZip);
            }

            if (this.filterItem == null) {
                lEquals = lEquals && (that.filterItem == null);
            } else {
                lEquals = lEquals && this.filterItem.equals(that.filterItem);
            }

            if (this.decimalPercentage == null) {
                lEquals = lEquals && (that.decimalPercentage == null);
            } else {
                lEquals = lEquals && this.decimalPercentage.equals(that.decimalPercentage);
            }

            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }

            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }

            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }

            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }

            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            // The HasBeenSet flags and primaryKey take no part, so a freshly built object and one
            // with all fields set to null compare equal.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Rejects null and other types, then casts so that the call binds to the typed overload below
     * and does not loop back into this method.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (!(other instanceof PrePayFunctionValue)) 
            return false;
        // The cast argument selects equals(PrePayFunctionValue) at compile time.
        return this.equals((PrePayFunctionValue)other);
    }

    /**
     * Walks the fields in declaration order and returns false at the first one that differs, so
     * later fields are not read once a mismatch is found.
     */
    public boolean equals(PrePayFunctionValue that) {
        // The same object always matches itself, so the field walk is skipped.
        if (this == that) 
            return true;
        if (null == that) 
            return false;

        // The reference check skips fields that are both null or the same object. Otherwise a null
        // on exactly one side means unequal, and two non-null values fall through to equals.
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) || (that.recordId == null)) {
                return false;
            }
            // Value comparison is still needed because Integer objects with the same value need
            // not be the same object, which is usual outside the small cached range from -128 to
            // 127.
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }

        if (this.prepayFunction != that.prepayFunction) {
            if ((this.prepayFunction == null) || (that.prepayFunction == null)) {
                return false;
            }
            if (!this.prepayFunction.equals(that.prepayFunction)) {
                return false;
            }
        }

        if (this.functionSequence != that.functionSequence) {
            if ((this.functionSequence == null) || (that.functionSequence == null)) {
                return false;
            }
            if (!this.functionSequence.equals(that.functionSequence)) {
                return false;
            }
        }

        if (this.daysPriorToUse != that.daysPriorToUse) {
            if ((this.daysPriorToUse == null) || (that.daysPriorToUse == null)) {
                return false;
            }
            if (!this.daysPriorToUse.equals(that.daysPriorToUse)) {
                return false;
            }
        }

        if (this.executeHour != that.executeHour) {
            if ((this.executeHour == null) || (that.executeHour == null)) {
                return false;
            }
            if (!this.executeHour.equals(that.executeHour)) {
                return false;
            }
        }

        if (this.messageType != that.messageType) {
            if ((this.messageType == null) || (that.messageType == null)) {
                return false;
            }
            if (!this.messageType.equals(that.messageType)) {
                return false;
            }
        }

        if (this.filterMarket != that.filterMarket) {
            if ((this.filterMarket == null) || (that.filterMarket == null)) {
                return false;
            }
            if (!this.filterMarket.equals(that.filterMarket)) {
                return false;
            }
        }

        if (this.filterZip != that.filterZip) {
            if ((this.filterZip == null) || (that.filterZip == null)) {
                return false;
            }
            if (!this.filterZip.equals(that.filterZip)) {
                return false;
            }
        }

        if (this.filterItem != that.filterItem) {
            if ((this.filterItem == null) || (that.filterItem == null)) {
                return false;
            }
            if (!this.filterItem.equals(that.filterItem)) {
                return false;
            }
        }

        if (this.decimalPercentage != that.decimalPercentage) {
            if ((this.decimalPercentage == null) || (that.decimalPercentage == null)) {
                return false;
            }
            if (!this.decimalPercentage.equals(that.decimalPercentage)) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) || (that.updatedBy == null)) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) || (that.updatedDate == null)) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if ((this.deleted == null) || (that.deleted == null)) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) || (that.deletedBy == null)) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) || (that.deletedDate == null)) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        // Reached only when all fifteen fields match by value or are both null; primaryKey and the
        // flags are not compared.
        return true;
    }

    /**
     * Relies on Object.clone through the superclass chain, which copies fields shallowly, so the
     * clone shares the Date objects and Strings of the source while the primitive flags are copied
     * by value.
     */
    @Override
    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        // The cast holds because super.clone returns an object of the same runtime class as this
        // one.
        PrePayFunctionValue other = (PrePayFunctionValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view bound to this object; the view reads the fields at the time of
     * each call, so later setter calls on this object show through it.
     */
    public ReadOnlyPrePayFunctionValue getReadOnlyPrePayFunctionValue() {
        return new ReadOnlyPrePayFunctionValue();
    }

    /**
     * Mixes the same fifteen fields that equals compares, in the same order, so equal objects give
     * equal hashes. Each step multiplies the running value by 37 and adds the field's hash, with 0
     * for null.
     */
    @Override
    public int hashCode() {
        // With only recordId = 1 set and all other fields null, the first step gives 37 * 17 + 1 =
        // 630. Each later step multiplies by 37, and int overflow wraps around silently.
        int result = 17;
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((prepayFunction != null) ? prepayFunction.hashCode() : 0);
        result = 37 * result + ((functionSequence != null) ? functionSequence.hashCode() : 0);
        result = 37 * result + ((daysPriorToUse != null) ? daysPriorToUse.hashCode() : 0);
        result = 37 * result + ((executeHour != null) ? executeHour.hashCode() : 0);
        result = 37 * result + ((messageType != null) ? messageType.hashCode() : 0);
        result = 37 * result + ((filterMarket != null) ? filterMarket.hashCode() : 0);
        result = 37 * result + ((filterZip != null) ? filterZip.hashCode() : 0);
        result = 37 * result + ((filterItem != null) ? filterItem.hashCode() : 0);
        result = 37 * result + ((decimalPercentage != null) ? decimalPercentage.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        // Changing any field after the object has been put into a hash-based collection changes
        // this value, so the collection may no longer find it.
        return result;
    }

    /**
     * Returns a synchronized view from Collections.synchronizedCollection; the view is backed by
     * input, so later changes to input show through it.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * An argument whose static type is Set picks this overload, which keeps Set semantics through
     * Collections.synchronizedSet.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view from Collections.unmodifiableCollection that throws
     * UnsupportedOperationException on any change attempt but still reflects later changes to
     * input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * The Set version of the read-only wrap, picked when the argument's static type is Set.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Inner class holding an implicit reference to its creating PrePayFunctionValue; it exposes
     * getters only and stores no field values of its own.
     */
    private final class ReadOnlyPrePayFunctionValue implements java.lang.Cloneable, java.io.Serializable  {
        /**
         * Every getter goes through this one reference to the enclosing instance, so values are
         * read live and never cached.
         */
        private PrePayFunctionValue underlying() {
            return PrePayFunctionValue.this;
        }

        public java.lang.Integer getRecordId() {
            return underlying().recordId;
        }

        public java.lang.String getPrepayFunction() {
            return underlying().prepayFunction;
        }

        public java.lang.Integer getFunctionSequence() {
            return underlying().functionSequence;
        }

        public java.lang.Integer getDaysPriorToUse() {
            return underlying().daysPriorToUse;
        }

        public java.lang.Integer getExecuteHour() {
            return underlying().executeHour;
        }

        public java.lang.String getMessageType() {
            return underlying().messageType;
        }

        public java.lang.String getFilterMarket() {
            return underlying().filterMarket;
        }

        public java.lang.Integer getFilterZip() {
            return underlying().filterZip;
        }

        public java.lang.String getFilterItem() {
            return underlying().filterItem;
        }

        public java.lang.Integer getDecimalPercentage() {
            return underlying().decimalPercentage;
        }

        public java.lang.Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate() {
            return underlying().updatedDate;
        }

        public java.lang.Boolean getDeleted() {
            return underlying().deleted;
        }

        public java.lang.Integer getDeletedBy() {
            return underlying().deletedBy;
        }

        public java.util.Date getDeletedDate() {
            return underlying().deletedDate;
        }

        /**
         * Scaling by 101 keeps the view's hash tied to the underlying values while differing from
         * the underlying object's own hash.
         */
        @Override
        public int hashCode() {
            // Overflow wraps as int arithmetic does; views of two equal value objects still get
            // equal hashes.
            return 101 * underlying().hashCode();
        }

        /**
         * Only another read-only view can match; a plain PrePayFunctionValue with the same fields
         * returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPrePayFunctionValue) {
                return equals((ReadOnlyPrePayFunctionValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views match when their underlying objects are equal by value, including views over
         * different objects whose fifteen fields all agree.
         */
        public boolean equals(ReadOnlyPrePayFunctionValue that) {
            if (null == that) 
                return false;
            // Delegates to the typed equals of the underlying object, so the HasBeenSet flags and
            // primaryKey have no effect here either.
            return (underlying().equals(that.underlying()));
        }
    }


}
