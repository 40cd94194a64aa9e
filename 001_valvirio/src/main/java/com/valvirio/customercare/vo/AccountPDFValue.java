/*
 * Holds one account PDF record as ten nullable fields, each paired with a flag that turns true
 * once the field is assigned through a setter or a filled constructor, so an explicit null can be
 * told apart from a field never touched. The record id doubles as the primary key, and
 * setRecordId, setPrimaryKey and both filled constructors keep primaryKey equal to recordId.
 * equals, hashCode and isIdentical compare the same ten values and ignore the flags and
 * primaryKey. getReadOnlyAccountPDFValue returns a getter-only view over this same live instance
 * rather than a snapshot.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class AccountPDFValue extends AbstractAccountPDFValue implements Serializable, Cloneable
{
    private Integer recordId;
    /**
     * Like every flag here it starts false and no method resets it, so it records that a value was
     * ever assigned, not that the value is non-null.
     */
    private boolean recordIdHasBeenSet = false;

    private Integer accountRecordId;
    private boolean accountRecordIdHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private Timestamp loadedTimestamp;
    private boolean loadedTimestampHasBeenSet = false;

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
     * Leaves every field, flag and primaryKey at its default, so hasIdentity returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public AccountPDFValue() {
    }

    /**
     * Routes each argument through its setter, so all ten flags end up true even for arguments
     * passed as null; new AccountPDFValue(null, ...) still reports recordIdHasBeenSet() as true.
     */
    public AccountPDFValue(
            Integer newRecordId,
            Integer newAccountRecordId,
            String newDescription,
            Timestamp newLoadedTimestamp,
            Integer newStorageId,
            Integer newUpdatedBy,
            Date newUpdatedDate,
            Boolean newDeleted,
            Integer newDeletedBy,
            Date newDeletedDate)
    {
        setRecordId(newRecordId);
        setAccountRecordId(newAccountRecordId);
        setDescription(newDescription);
        setLoadedTimestamp(newLoadedTimestamp);
        setStorageId(newStorageId);
        setUpdatedBy(newUpdatedBy);
        setUpdatedDate(newUpdatedDate);
        setDeleted(newDeleted);
        setDeletedBy(newDeletedBy);
        setDeletedDate(newDeletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies the ten fields directly instead of through the setters and marks every flag true,
     * whatever otherValue's flags were. The Date and Timestamp objects are shared with otherValue,
     * and a null otherValue throws NullPointerException on the first field read.
     */
    public AccountPDFValue(AccountPDFValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.accountRecordId = otherValue.accountRecordId;
        this.accountRecordIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.loadedTimestamp = otherValue.loadedTimestamp;
        this.loadedTimestampHasBeenSet = true;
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
        // Needed here because the direct field copies above bypass setRecordId, which normally
        // keeps primaryKey in step; without it primaryKey would stay null.
        primaryKey = getRecordId();
    }

    /**
     * Mirror of recordId. It has no initializer, so it is null before any constructor body runs
     * and its position after the constructors does not reset it.
     */
    private Integer primaryKey;

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets primaryKey, then setRecordId writes the same value into recordId and primaryKey again
     * and marks recordId as set, so either entry point leaves both fields equal.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer newValue) {
        recordId = newValue;
        recordIdHasBeenSet = true;
        primaryKey = newValue;
    }

    /**
     * Stays true after setRecordId(null); check getRecordId() for null separately when a real id
     * is needed.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getAccountRecordId() {
        return accountRecordId;
    }

    public void setAccountRecordId(Integer newValue) {
        accountRecordId = newValue;
        accountRecordIdHasBeenSet = true;
    }

    public boolean accountRecordIdHasBeenSet() {
        return accountRecordIdHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String newValue) {
        description = newValue;
        descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    public Timestamp getLoadedTimestamp() {
        return loadedTimestamp;
    }

    public void setLoadedTimestamp(Timestamp newValue) {
        loadedTimestamp = newValue;
        loadedTimestampHasBeenSet = true;
    }

    public boolean loadedTimestampHasBeenSet() {
        return loadedTimestampHasBeenSet;
    }

    public Integer getStorageId() {
        return storageId;
    }

    public void setStorageId(Integer newValue) {
        storageId = newValue;
        storageIdHasBeenSet = true;
    }

    public boolean storageIdHasBeenSet() {
        return storageIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer newValue) {
        updatedBy = newValue;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date newValue) {
        updatedDate = newValue;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean newValue) {
        deleted = newValue;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer newValue) {
        deletedBy = newValue;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date newValue) {
        deletedDate = newValue;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Prints the fields in declaration order and shows null for unset values, e.g. {recordId=5
     * accountRecordId=12 description=null ... deletedDate=null}.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=");
        str.append(getRecordId());
        str.append(" accountRecordId=");
        str.append(getAccountRecordId());
        str.append(" description=");
        str.append(getDescription());
        str.append(" loadedTimestamp=");
        str.append(getLoadedTimestamp());
        str.append(" storageId=");
        str.append(getStorageId());
        str.append(" updatedBy=");
        str.append(getUpdatedBy());
        str.append(" updatedDate=");
        str.append(getUpdatedDate());
        str.append(" deleted=");
        str.append(getDeleted());
        str.append(" deletedBy=");
        str.append(getDeletedBy());
        str.append(" deletedDate=");
        str.append(getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Depends only on the flag, so an instance whose recordId was explicitly set to null still
     * counts as having identity.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Returns false for null or any non-AccountPDFValue argument. Once a field mismatches, the &&
     * skips the remaining equals calls, but every field check is still stepped through before the
     * result returns.
     */
    public boolean isIdentical(Object o) {
        if (o instanceof AccountPDFValue) {
            AccountPDFValue that = (AccountPDFValue) o;
            boolean lEquals = true;

            // A null field matches only a null field; otherwise the value's own equals decides, so
            // a null that.recordId yields false without an exception.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }

            if (this.accountRecordId == null) {
                lEquals = lEquals && (that.accountRecordId == null);
            } else {
                lEquals = lEquals && (this.accountRecordId.equals(that.accountRecordId));
            }

            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }

            if (this.loadedTimestamp == null) {
                lEquals = lEquals && (that.loadedTimestamp == null);
            } else {
                lEquals = lEquals && (this.loadedTimestamp.equals(that.loadedTimestamp));
            }

            if (this.storageId == null) {
                lEquals = lEquals && (that.storageId == null);
            } else {
                lEquals = lEquals && (this.storageId.equals(that.storageId));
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
        }

        return false;
    }

    /**
     * The instanceof test also rejects null, so the cast is reached only for AccountPDFValue
     * instances and the call binds to the typed overload below.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AccountPDFValue)) return false;
        return this.equals((AccountPDFValue) other);
    }

    /**
     * Returns at the first differing field. A field counts as equal when both sides hold the same
     * reference, including both null; otherwise nulls are rejected and the value's equals decides,
     * so two distinct Date objects with the same time match.
     */
    public boolean equals(AccountPDFValue that) {
        if (this == that) return true;
        if (null == that) return false;

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }

        if (this.accountRecordId != that.accountRecordId) {
            if (this.accountRecordId == null || that.accountRecordId == null) return false;
            if (!this.accountRecordId.equals(that.accountRecordId)) return false;
        }

        if (this.description != that.description) {
            if (this.description == null || that.description == null) return false;
            if (!this.description.equals(that.description)) return false;
        }

        if (this.loadedTimestamp != that.loadedTimestamp) {
            if (this.loadedTimestamp == null || that.loadedTimestamp == null) return false;
            if (!this.loadedTimestamp.equals(that.loadedTimestamp)) return false;
        }

        if (this.storageId != that.storageId) {
            if (this.storageId == null || that.storageId == null) return false;
            if (!this.storageId.equals(that.storageId)) return false;
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }

        return true;
    }

    /**
     * Returns the object from super.clone cast to this type. No Date or Timestamp field is copied
     * here, so the clone shares those mutable objects with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        AccountPDFValue other = (AccountPDFValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on every call. Each view reads this instance's fields live, so later
     * setter calls show through it, and two views of the same instance compare equal.
     */
    public ReadOnlyAccountPDFValue getReadOnlyAccountPDFValue() {
        return new ReadOnlyAccountPDFValue();
    }


    /**
     * Uses the same ten fields as equals, so equal instances get equal codes. Each step multiplies
     * by 37 and adds the field's hash, or 0 for null, and int overflow wraps silently.
     */
    public int hashCode() {
        int result = 17;

        // Example: with recordId 5 and accountRecordId null, the first two steps give 37*17+5 =
        // 634, then 37*634+0 = 23458.
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.accountRecordId != null) ? this.accountRecordId.hashCode() : 0);
        result = 37 * result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37 * result + ((this.loadedTimestamp != null) ? this.loadedTimestamp.hashCode() : 0);
        result = 37 * result + ((this.storageId != null) ? this.storageId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized view backed by c; changes made through either the view or c are
     * visible in the other.
     */
    private static Collection wrapCollection(Collection c) {
        return Collections.synchronizedCollection(c);
    }

    /**
     * Overloads are picked by the argument's compile-time type, so a value declared as Set gets
     * this wrapper, while one declared as Collection gets the general one even if it is a Set.
     */
    private static Set wrapCollection(Set s) {
        return Collections.synchronizedSet(s);
    }

    /**
     * Returns a view that throws UnsupportedOperationException on any change but still reflects
     * later changes made to c itself.
     */
    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }

    private static Set wrapReadOnly(Set s) {
        return Collections.unmodifiableSet(s);
    }

    /**
     * Non-static inner class, so each view keeps a reference to the AccountPDFValue that created
     * it; serializing a view therefore serializes that instance as well.
     */
    private final class ReadOnlyAccountPDFValue implements Cloneable, Serializable {
        private AccountPDFValue underlying() {
            return AccountPDFValue.this;
        }

        /**
         * The getters read the enclosing fields directly and offer no setters; the Date and
         * Timestamp objects they return are the same instances the enclosing object holds.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        public Integer getAccountRecordId() {
            return underlying().accountRecordId;
        }

        public String getDescription() {
            return underlying().description;
        }

        public Timestamp getLoadedTimestamp() {
            return underlying().loadedTimestamp;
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
         * Scales the enclosing value's hash by 101, so views over equal values hash alike,
         * matching equals below; an underlying hash of 634 gives 64034.
         */
        public int hashCode() {
            return (101 * underlying().hashCode());
        }

        public boolean equals(Object pOther) {
            if (pOther instanceof ReadOnlyAccountPDFValue) {
                return equals((ReadOnlyAccountPDFValue) pOther);
            } else {
                return false;
            }
        }

        /**
         * Delegates to AccountPDFValue.equals on the two enclosing instances, so views over
         * different but field-equal values are equal.
         */
        public boolean equals(ReadOnlyAccountPDFValue that) {
            if (null == that) return false;
            return this.underlying().equals(that.underlying());
        }
    }
}
