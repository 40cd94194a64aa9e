/*
 * Holds one stored entry value as a mutable, serializable object: a record id, parent and master
 * ids, a text value, and fields for who updated or deleted it and when. Each setter also turns on
 * a paired flag, so callers can tell a field that was never set from one explicitly set to null;
 * hasIdentity answers from the record id's flag. primaryKey mirrors recordId: setRecordId and
 * setPrimaryKey keep the two equal, and both constructors copy recordId into it. equals,
 * isIdentical and hashCode all work over the same nine data fields and ignore primaryKey and the
 * flags. getReadOnlyUDFEntryValue hands out a getter-only view that reads live from this instance.
 */
package com.valvirio.customercare.vo;

public class UDFEntryValue extends AbstractUDFEntryValue implements java.io.Serializable, java.lang.Cloneable {

    private java.lang.Integer recordId;
    /**
     * Each HasBeenSet flag starts false and turns true once its setter or the copy constructor
     * runs, even when the stored value is null; no code in this class turns a flag back to false.
     */
    private boolean recordIdHasBeenSet = false;
    private java.lang.Integer parentId;
    private boolean parentIdHasBeenSet = false;
    private java.lang.Integer masterId;
    private boolean masterIdHasBeenSet = false;
    private java.lang.String entryValue;
    private boolean entryValueHasBeenSet = false;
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
     * Not a separate column: it always tracks recordId and is left out of equals, hashCode and
     * toString.
     */
    private java.lang.Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity() returns false until
     * setRecordId or setPrimaryKey is called.
     */
    public UDFEntryValue() {
    }

    public UDFEntryValue(
            java.lang.Integer recordId,
            java.lang.Integer parentId,
            java.lang.Integer masterId,
            java.lang.String entryValue,
            java.lang.Integer updatedBy,
            java.util.Date updatedDate,
            java.lang.Boolean deleted,
            java.lang.Integer deletedBy,
            java.util.Date deletedDate
    ) {
        // Going through the setters rather than assigning fields marks every flag true, null
        // arguments included; setRecordId also already sets primaryKey.
        this.setRecordId(recordId);
        this.setParentId(parentId);
        this.setMasterId(masterId);
        this.setEntryValue(entryValue);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        this.primaryKey = this.getRecordId();
    }

    /**
     * Reads the source's fields directly and marks every flag true whether or not the source had
     * set them; a null otherValue throws NullPointerException. The Date fields are shared
     * references, so changing a Date through one object changes it in the other.
     */
    public UDFEntryValue(UDFEntryValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.parentId = otherValue.parentId;
        this.parentIdHasBeenSet = true;
        this.masterId = otherValue.masterId;
        this.masterIdHasBeenSet = true;
        this.entryValue = otherValue.entryValue;
        this.entryValueHasBeenSet = true;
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

        // primaryKey comes from the copied recordId, not from otherValue.primaryKey.
        this.primaryKey = this.getRecordId();
    }

    public java.lang.Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Also routes through setRecordId, so after setPrimaryKey(7) getRecordId() returns 7 and
     * hasIdentity() is true.
     */
    public void setPrimaryKey(java.lang.Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    public java.lang.Integer getRecordId() {
        return this.recordId;
    }

    public void setRecordId(java.lang.Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;

        // Keeps primaryKey in step with the id, so setRecordId(null) clears primaryKey as well.
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    public java.lang.Integer getParentId() {
        return this.parentId;
    }

    public void setParentId(java.lang.Integer parentId) {
        this.parentId = parentId;
        this.parentIdHasBeenSet = true;
    }

    public boolean parentIdHasBeenSet() {
        return this.parentIdHasBeenSet;
    }

    public java.lang.Integer getMasterId() {
        return this.masterId;
    }

    public void setMasterId(java.lang.Integer masterId) {
        this.masterId = masterId;
        this.masterIdHasBeenSet = true;
    }

    public boolean masterIdHasBeenSet() {
        return this.masterIdHasBeenSet;
    }

    public java.lang.String getEntryValue() {
        return this.entryValue;
    }

    public void setEntryValue(java.lang.String entryValue) {
        this.entryValue = entryValue;
        this.entryValueHasBeenSet = true;
    }

    public boolean entryValueHasBeenSet() {
        return this.entryValueHasBeenSet;
    }

    @Override
    public java.lang.Integer getUpdatedBy() {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy(java.lang.Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    @Override
    public java.util.Date getUpdatedDate() {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    @Override
    public java.lang.Boolean getDeleted() {
        return this.deleted;
    }

    @Override
    public void setDeleted(java.lang.Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    @Override
    public java.lang.Integer getDeletedBy() {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy(java.lang.Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    @Override
    public java.util.Date getDeletedDate() {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    @Override
    public String toString() {
        // Lists the nine data fields in declaration order, separated by spaces, with null printed
        // as "null", e.g. "{recordId=5 parentId=null ...}"; primaryKey and the flags are not
        // shown.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + this.getRecordId() + " ");
        str.append("parentId=" + this.getParentId() + " ");
        str.append("masterId=" + this.getMasterId() + " ");
        str.append("entryValue=" + this.getEntryValue() + " ");
        str.append("updatedBy=" + this.getUpdatedBy() + " ");
        str.append("updatedDate=" + this.getUpdatedDate() + " ");
        str.append("deleted=" + this.getDeleted() + " ");
        str.append("deletedBy=" + this.getDeletedBy() + " ");
        str.append("deletedDate=" + this.getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * True once the record id was set by a setter, a constructor or setPrimaryKey, even when the
     * id itself is null.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares all nine fields null-safely and returns false for null or any other type. For a
     * UDFEntryValue argument it gives the same answer as equals, but it checks every field instead
     * of stopping at the first difference.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof UDFEntryValue) {
            UDFEntryValue that = (UDFEntryValue) other;
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.parentId == null) {
                lEquals = lEquals && that.parentId == null;
            } else {
                lEquals = lEquals && this.parentId.equals(that.parentId);
            }
            if (this.masterId == null) {
                lEquals = lEquals && that.masterId == null;
            } else {
                lEquals = lEquals && this.masterId.equals(that.masterId);
            }
            if (this.entryValue == null) {
                lEquals = lEquals && that.entryValue == null;
            } else {
                lEquals = lEquals && this.entryValue.equals(that.entryValue);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test and returns false; any UDFEntryValue goes to
        // the typed overload below.
        if (!(other instanceof UDFEntryValue)) return false;
        return this.equals((UDFEntryValue) other);
    }

    /**
     * A field matches when both sides hold the same reference or both are null. If only one side
     * is null the result is false; otherwise the field's own equals decides, stopping at the first
     * mismatch. Flags and primaryKey are ignored, so objects with the same data but different set
     * flags are equal.
     */
    public boolean equals(UDFEntryValue that) {
        if (this == that) return true;
        if (null == that) return false;
        boolean lEquals = true;
        // The != test is on references, so two distinct Integer objects with the same value still
        // go on to equals(); only the same object or two nulls skip it.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            lEquals = this.recordId.equals(that.recordId);
            if (!lEquals) {
                return false;
            }
        }
        if (this.parentId != that.parentId) {
            if (this.parentId == null || that.parentId == null) {
                return false;
            }
            lEquals = this.parentId.equals(that.parentId);
            if (!lEquals) {
                return false;
            }
        }
        if (this.masterId != that.masterId) {
            if (this.masterId == null || that.masterId == null) {
                return false;
            }
            lEquals = this.masterId.equals(that.masterId);
            if (!lEquals) {
                return false;
            }
        }
        if (this.entryValue != that.entryValue) {
            if (this.entryValue == null || that.entryValue == null) {
                return false;
            }
            lEquals = this.entryValue.equals(that.entryValue);
            if (!lEquals) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            lEquals = this.updatedBy.equals(that.updatedBy);
            if (!lEquals) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            lEquals = this.updatedDate.equals(that.updatedDate);
            if (!lEquals) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            lEquals = this.deleted.equals(that.deleted);
            if (!lEquals) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            lEquals = this.deletedBy.equals(that.deletedBy);
            if (!lEquals) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            lEquals = this.deletedDate.equals(that.deletedDate);
            if (!lEquals) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy: flags and primaryKey are copied, while the String and
        // Date objects are shared with the original.
        UDFEntryValue other = (UDFEntryValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view bound to this instance; the view keeps no copy, so later setter
     * calls show through its getters.
     */
    public ReadOnlyUDFEntryValue getReadOnlyUDFEntryValue() {
        return new ReadOnlyUDFEntryValue();
    }

    @Override
    public int hashCode() {
        int result;
        // Starts at 17 and, for each field in declaration order, multiplies by 37 and adds that
        // field's hash, using 0 for null. For example, recordId=5 gives 37*17+5=634 before
        // parentId is mixed in; int overflow just wraps. It uses the same nine fields as equals,
        // so equal objects get equal hashes.
        result = 17;
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.parentId != null ? this.parentId.hashCode() : 0);
        result = 37 * result + (this.masterId != null ? this.masterId.hashCode() : 0);
        result = 37 * result + (this.entryValue != null ? this.entryValue.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * The overload is picked at compile time from the argument's declared type, so a value typed
     * as Set gets synchronizedSet while one typed as Collection gets synchronizedCollection.
     */
    private static java.util.Collection wrapCollection(java.util.Collection input) {
        return java.util.Collections.synchronizedCollection(input);
    }

    private static java.util.Set wrapCollection(java.util.Set input) {
        return java.util.Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view; changes made through the backing collection still show through
     * it.
     */
    private static java.util.Collection wrapReadOnly(java.util.Collection input) {
        return java.util.Collections.unmodifiableCollection(input);
    }

    private static java.util.Set wrapReadOnly(java.util.Set input) {
        return java.util.Collections.unmodifiableSet(input);
    }

    /**
     * A non-static inner class with getters only, each reading the outer instance's current field.
     * Because it holds a reference to that instance, serializing a view also serializes the outer
     * UDFEntryValue. Date getters return the same Date objects the outer instance holds.
     */
    private final class ReadOnlyUDFEntryValue implements java.lang.Cloneable, java.io.Serializable {
        private UDFEntryValue underlying() {
            return UDFEntryValue.this;
        }

        public java.lang.Integer getRecordId() {
            return underlying().recordId;
        }

        public java.lang.Integer getParentId() {
            return underlying().parentId;
        }

        public java.lang.Integer getMasterId() {
            return underlying().masterId;
        }

        public java.lang.String getEntryValue() {
            return underlying().entryValue;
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

        @Override
        public int hashCode() {
            // Scales the outer hash by 101, so a view's hash differs from its object's while equal
            // views still hash alike.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // Only another view can match; comparing a view with a UDFEntryValue returns false.
            if (o instanceof ReadOnlyUDFEntryValue) {
                return equals((ReadOnlyUDFEntryValue) o);
            }

            return false;
        }

        public boolean equals(ReadOnlyUDFEntryValue that) {
            if (null == that) return false;

            // Two views over different outer objects are equal when those objects are equal by the
            // nine-field comparison.
            return underlying().equals(that.underlying());
        }
    }
}
