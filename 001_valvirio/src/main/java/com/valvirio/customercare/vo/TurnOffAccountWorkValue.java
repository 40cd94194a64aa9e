/*
 * Holds one record of eleven nullable fields (ids, numbers, update and delete stamps) plus a
 * primaryKey that mirrors recordId. Each setter stores a value and raises a matching HasBeenSet
 * flag, so callers can tell a field never assigned from one assigned null. equals, isIdentical and
 * hashCode compare or hash the same eleven fields and ignore the flags and primaryKey. A private
 * inner class gives a getter-only view that reads the enclosing object's current fields on every
 * call.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Serializable with default serialization, so the HasBeenSet flags travel with the values;
 * Cloneable so that clone() below can call Object.clone without it throwing.
 */
public class TurnOffAccountWorkValue extends AbstractTurnOffAccountWorkValue implements Serializable, Cloneable
{
    /**
     * recordId doubles as the identity: its setter copies it into primaryKey, and its flag is what
     * hasIdentity reports.
     */
    private Integer recordId;
    /**
     * Each HasBeenSet flag starts false, and only a setter or the copy constructor turns it true;
     * nothing in this class turns one back to false, and assigning null still counts as set.
     */
    private boolean recordIdHasBeenSet = false;

    private Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;

    private Integer cycleNumber;
    private boolean cycleNumberHasBeenSet = false;

    private Integer accountNumber;
    private boolean accountNumberHasBeenSet = false;

    private Integer reminderType;
    private boolean reminderTypeHasBeenSet = false;

    private Integer lastNoticeSeq;
    private boolean lastNoticeSeqHasBeenSet = false;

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
     * Kept equal to recordId by setRecordId and setPrimaryKey; it has no flag of its own and is
     * left out of equals, isIdentical, hashCode and toString.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity() stays false until setRecordId
     * or setPrimaryKey runs.
     */
    public TurnOffAccountWorkValue()
    {
    }

    /**
     * Routes each argument through its setter, so all eleven flags become true even for null
     * arguments; for example, new TurnOffAccountWorkValue(null, ...) reports hasIdentity() true
     * while recordId is null.
     */
    public TurnOffAccountWorkValue(
        Integer recordId,
        Integer companyNumber,
        Integer cycleNumber,
        Integer accountNumber,
        Integer reminderType,
        Integer lastNoticeSeq,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    )
    {
        // setRecordId already assigns primaryKey here, so the assignment after the setters stores
        // the same value again and primaryKey equals recordId either way.
        this.setRecordId(recordId);
        this.setCompanyNumber(companyNumber);
        this.setCycleNumber(cycleNumber);
        this.setAccountNumber(accountNumber);
        this.setReminderType(reminderType);
        this.setLastNoticeSeq(lastNoticeSeq);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        // set the primary key field
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copies the fields directly rather than through setters and marks every flag true whatever
     * the source's flags were, so a copy of a fresh no-arg object reports all fields set. The Date
     * objects are shared with the source, not duplicated. A null otherValue throws
     * NullPointerException at the first field read.
     */
    public TurnOffAccountWorkValue(TurnOffAccountWorkValue otherValue)
    {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;
        this.cycleNumber = otherValue.cycleNumber;
        this.cycleNumberHasBeenSet = true;
        this.accountNumber = otherValue.accountNumber;
        this.accountNumberHasBeenSet = true;
        this.reminderType = otherValue.reminderType;
        this.reminderTypeHasBeenSet = true;
        this.lastNoticeSeq = otherValue.lastNoticeSeq;
        this.lastNoticeSeqHasBeenSet = true;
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

        // set the primary key field
        this.primaryKey = this.getRecordId();
    }

    /**
     * Return the primary key (local) identity
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Goes through setRecordId, so recordId, its flag and primaryKey all end up holding the same
     * value.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setRecordId( primaryKey );
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Setting recordId also moves primaryKey, so the two agree after this call whichever setter
     * was used.
     */
    public void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        // set the primary key field
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    public boolean companyNumberHasBeenSet()
    {
        return this.companyNumberHasBeenSet;
    }

    public Integer getCycleNumber()
    {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber)
    {
        this.cycleNumber = cycleNumber;
        this.cycleNumberHasBeenSet = true;
    }

    public boolean cycleNumberHasBeenSet()
    {
        return this.cycleNumberHasBeenSet;
    }

    public Integer getAccountNumber()
    {
        return accountNumber;
    }

    public void setAccountNumber(Integer accountNumber)
    {
        this.accountNumber = accountNumber;
        this.accountNumberHasBeenSet = true;
    }

    public boolean accountNumberHasBeenSet()
    {
        return this.accountNumberHasBeenSet;
    }

    public Integer getReminderType()
    {
        return reminderType;
    }

    public void setReminderType(Integer reminderType)
    {
        this.reminderType = reminderType;
        this.reminderTypeHasBeenSet = true;
    }

    public boolean reminderTypeHasBeenSet()
    {
        return this.reminderTypeHasBeenSet;
    }

    public Integer getLastNoticeSeq()
    {
        return lastNoticeSeq;
    }

    public void setLastNoticeSeq(Integer lastNoticeSeq)
    {
        this.lastNoticeSeq = lastNoticeSeq;
        this.lastNoticeSeqHasBeenSet = true;
    }

    public boolean lastNoticeSeqHasBeenSet()
    {
        return this.lastNoticeSeqHasBeenSet;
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

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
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

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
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

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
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

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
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

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    /**
     * @return String representation of this class.
     */
    public String toString()
    {
        // String concatenation turns null fields into the text null and Dates into their
        // Date.toString() output, giving for example {recordId=5 companyNumber=null
        // cycleNumber=null ...}.
        StringBuffer buffer = new StringBuffer("{");
            buffer.append("recordId=" + getRecordId());
            buffer.append(" companyNumber=" + getCompanyNumber());
            buffer.append(" cycleNumber=" + getCycleNumber());
            buffer.append(" accountNumber=" + getAccountNumber());
            buffer.append(" reminderType=" + getReminderType());
            buffer.append(" lastNoticeSeq=" + getLastNoticeSeq());
            buffer.append(" updatedBy=" + getUpdatedBy());
            buffer.append(" updatedDate=" + getUpdatedDate());
            buffer.append(" deleted=" + getDeleted());
            buffer.append(" deletedBy=" + getDeletedBy());
            buffer.append(" deletedDate=" + getDeletedDate());
        buffer.append('}');

        return( buffer.toString() );
    }

    /**
     * Return true if the primary key field (recordId) has been set.
     */
    protected boolean hasIdentity() {
        // Checks the flag, not the value, so a recordId explicitly set to null still counts as an
        // identity.
        return this.recordIdHasBeenSet;
    }

    /**
     * Return true if the passed object has all of the same values as this object.
     */
    public boolean isIdentical(Object other) {
        // A null or differently typed argument fails instanceof and yields false before any field
        // is read.
        if(!(other instanceof TurnOffAccountWorkValue)) return(false);
        TurnOffAccountWorkValue that = (TurnOffAccountWorkValue)other;
        // Unlike equals, every field is checked even after a mismatch, because isEqual only
        // accumulates. For a non-null TurnOffAccountWorkValue argument the answer matches equals,
        // since both compare the same eleven fields and let null match only null.
        boolean isEqual = true;
        if (this.recordId == null) {
            isEqual = isEqual && (that.recordId == null);
        }
        else {
            isEqual = isEqual && (this.recordId.equals(that.recordId));
        }
        if (this.companyNumber == null) {
            isEqual = isEqual && (that.companyNumber == null);
        }
        else {
            isEqual = isEqual && (this.companyNumber.equals(that.companyNumber));
        }
        if (this.cycleNumber == null) {
            isEqual = isEqual && (that.cycleNumber == null);
        }
        else {
            isEqual = isEqual && (this.cycleNumber.equals(that.cycleNumber));
        }
        if (this.accountNumber == null) {
            isEqual = isEqual && (that.accountNumber == null);
        }
        else {
            isEqual = isEqual && (this.accountNumber.equals(that.accountNumber));
        }
        if (this.reminderType == null) {
            isEqual = isEqual && (that.reminderType == null);
        }
        else {
            isEqual = isEqual && (this.reminderType.equals(that.reminderType));
        }
        if (this.lastNoticeSeq == null) {
            isEqual = isEqual && (that.lastNoticeSeq == null);
        }
        else {
            isEqual = isEqual && (this.lastNoticeSeq.equals(that.lastNoticeSeq));
        }
        if (this.updatedBy == null) {
            isEqual = isEqual && (that.updatedBy == null);
        }
        else {
            isEqual = isEqual && (this.updatedBy.equals(that.updatedBy));
        }
        if (this.updatedDate == null) {
            isEqual = isEqual && (that.updatedDate == null);
        }
        else {
            isEqual = isEqual && (this.updatedDate.equals(that.updatedDate));
        }
        if (this.deleted == null) {
            isEqual = isEqual && (that.deleted == null);
        }
        else {
            isEqual = isEqual && (this.deleted.equals(that.deleted));
        }
        if (this.deletedBy == null) {
            isEqual = isEqual && (that.deletedBy == null);
        }
        else {
            isEqual = isEqual && (this.deletedBy.equals(that.deletedBy));
        }
        if (this.deletedDate == null) {
            isEqual = isEqual && (that.deletedDate == null);
        }
        else {
            isEqual = isEqual && (this.deletedDate.equals(that.deletedDate));
        }

        return(isEqual);
    }

    /**
     * Casts and hands off to the typed overload; instanceof also rejects null here, so the typed
     * overload's null check is reached only by direct calls.
     */
    public boolean equals(Object other) {
        if (!(other instanceof TurnOffAccountWorkValue)) return false;
        return this.equals( (TurnOffAccountWorkValue) other);
    }

    /**
     * Chosen at compile time when the argument's static type is TurnOffAccountWorkValue; it
     * returns false at the first field that differs.
     */
    public boolean equals(TurnOffAccountWorkValue that) {

        // object equivalent to itself
        if (this == that) return true;

        // must not be null to be equal
        if (null == that) return false;

        // compare each field
        if( this.recordId != that.recordId ) {
            // Reached only when the references differ. Integer objects outside the small boxing
            // cache are distinct even with equal values, so two separately boxed 1000s fall
            // through to equals and compare true; when exactly one side is null, the field
            // differs.
            if ( null == this.recordId || null == that.recordId )
                return false;
            else if( !this.recordId.equals( that.recordId ) )
                return false;
        }
        // The same reference, then null, then equals sequence repeats for each remaining field,
        // including the Boolean and Date fields.
        if( this.companyNumber != that.companyNumber ) {
            if ( null == this.companyNumber || null == that.companyNumber )
                return false;
            else if( !this.companyNumber.equals( that.companyNumber ) )
                return false;
        }
        if( this.cycleNumber != that.cycleNumber ) {
            if ( null == this.cycleNumber || null == that.cycleNumber )
                return false;
            else if( !this.cycleNumber.equals( that.cycleNumber ) )
                return false;
        }
        if( this.accountNumber != that.accountNumber ) {
            if ( null == this.accountNumber || null == that.accountNumber )
                return false;
            else if( !this.accountNumber.equals( that.accountNumber ) )
                return false;
        }
        if( this.reminderType != that.reminderType ) {
            if ( null == this.reminderType || null == that.reminderType )
                return false;
            else if( !this.reminderType.equals( that.reminderType ) )
                return false;
        }
        if( this.lastNoticeSeq != that.lastNoticeSeq ) {
            if ( null == this.lastNoticeSeq || null == that.lastNoticeSeq )
                return false;
            else if( !this.lastNoticeSeq.equals( that.lastNoticeSeq ) )
                return false;
        }
        if( this.updatedBy != that.updatedBy ) {
            if ( null == this.updatedBy || null == that.updatedBy )
                return false;
            else if( !this.updatedBy.equals( that.updatedBy ) )
                return false;
        }
        if( this.updatedDate != that.updatedDate ) {
            if ( null == this.updatedDate || null == that.updatedDate )
                return false;
            else if( !this.updatedDate.equals( that.updatedDate ) )
                return false;
        }
        if( this.deleted != that.deleted ) {
            if ( null == this.deleted || null == that.deleted )
                return false;
            else if( !this.deleted.equals( that.deleted ) )
                return false;
        }
        if( this.deletedBy != that.deletedBy ) {
            if ( null == this.deletedBy || null == that.deletedBy )
                return false;
            else if( !this.deletedBy.equals( that.deletedBy ) )
                return false;
        }
        if( this.deletedDate != that.deletedDate ) {
            if ( null == this.deletedDate || null == that.deletedDate )
                return false;
            else if( !this.deletedDate.equals( that.deletedDate ) )
                return false;
        }

        // all tests for equivalence pass
        return true;
    }

    /**
     * Return a copy of this object.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone makes a shallow copy: the flags and primaryKey are copied, and the Integer,
        // Boolean and Date references are shared, so mutating a Date through one copy shows in the
        // other.
        TurnOffAccountWorkValue other = (TurnOffAccountWorkValue) super.clone();
        return other;
    }

    /**
     * Get a read-only view of this TurnOffAccountWorkValue.
     *
     * @return ReadOnlyTurnOffAccountWorkValue A view that exposes no mutators.
     */
    public ReadOnlyTurnOffAccountWorkValue getReadOnlyTurnOffAccountWorkValue()
    {
        // Each call makes a new view bound to this instance; views read live fields, so later
        // setter calls show through them.
        return new ReadOnlyTurnOffAccountWorkValue();
    }

    /**
     * Return a hash code for this object. Uses the hash codes of all fields.
     */
    public int hashCode() {
        // Seeds with 17 and folds each field in as 37*result plus its hash, with null adding 0, in
        // the same field order equals uses, so equal objects hash alike. For example, recordId=5
        // gives 37*17+5 = 634 after the first step; each later field multiplies by 37 again,
        // wrapping silently on int overflow.
        int result = 17;
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.companyNumber != null) ? this.companyNumber.hashCode() : 0);
        result = 37*result + ((this.cycleNumber != null) ? this.cycleNumber.hashCode() : 0);
        result = 37*result + ((this.accountNumber != null) ? this.accountNumber.hashCode() : 0);
        result = 37*result + ((this.reminderType != null) ? this.reminderType.hashCode() : 0);
        result = 37*result + ((this.lastNoticeSeq != null) ? this.lastNoticeSeq.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection(Collection input)
    {
        // The Set overload below is chosen when the argument's static type is Set;
        // Collections.synchronizedCollection returns a wrapper whose methods lock on that wrapper.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input)
    {
        // Returns a view that throws UnsupportedOperationException on mutation, while later
        // changes made through input still show through it.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /*************************************************************************************************/
    /** Read-only view of the enclosing value object; it offers getters only and no mutators.
     */
    private final class ReadOnlyTurnOffAccountWorkValue implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing instance, so every getter below reads the outer object's fields at
         * call time rather than a snapshot. Because this is an inner class, serializing a view
         * also serializes that outer instance.
         */
        private TurnOffAccountWorkValue underlying()
        {
            return TurnOffAccountWorkValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public Integer getCompanyNumber()
        {
            return underlying().companyNumber;
        }

        public Integer getCycleNumber()
        {
            return underlying().cycleNumber;
        }

        public Integer getAccountNumber()
        {
            return underlying().accountNumber;
        }

        public Integer getReminderType()
        {
            return underlying().reminderType;
        }

        public Integer getLastNoticeSeq()
        {
            return underlying().lastNoticeSeq;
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
         * Return a hash code for this object, derived from the underlying value's hash code.
         */
        public int hashCode()
        {
            // Scales the outer hash by 101, so a view and its value hash differently, while views
            // over equal values still get equal hashes.
            return 101*underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // A view never equals a plain TurnOffAccountWorkValue, only another view.
            if(o instanceof ReadOnlyTurnOffAccountWorkValue) return equals((ReadOnlyTurnOffAccountWorkValue)o);
            return(false);
        }

        public boolean equals(ReadOnlyTurnOffAccountWorkValue that) {
            if(null == that) return(false);
            // Two views are equal when their underlying values are equal by the typed equals, even
            // if they wrap different instances.
            return this.underlying().equals(that.underlying());
        }
    }
}
