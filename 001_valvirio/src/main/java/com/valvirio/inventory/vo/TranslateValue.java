/*
 * Holds one translation record: a key of translation type and internal id, an external code, and
 * who updated or deleted it and when. Each field has a flag that its setter raises, even for a
 * null value, so callers can tell which fields were given, and hasIdentity asks for both key
 * flags. The two key setters also write into the primaryKey object, and setPrimaryKey copies a key
 * back into the fields, keeping both in step. equals and hashCode use all eight fields, while
 * isIdentical looks only at the six non-key ones. ReadOnlyTranslateValue is a getter-only view
 * onto the live instance, not a copy.
 */
package com.valvirio.inventory.vo;

import com.valvirio.inventory.pk.TranslateCPK;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class TranslateValue extends AbstractTranslateValue implements Serializable, Cloneable {
    /**
     * First half of the key; like every field below, it is paired with a HasBeenSet flag that
     * starts false and turns true only through its setter, the copy constructor or clone.
     */
    private Integer translationType;

    private boolean translationTypeHasBeenSet = false;

    private Integer internalId;

    private boolean internalIdHasBeenSet = false;

    private String externalCode;

    private boolean externalCodeHasBeenSet = false;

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
     * Carries the same two values as translationType and internalId; the key setters must find it
     * non-null, or they throw NullPointerException.
     */
    private TranslateCPK primaryKey;

    /**
     * Builds an empty key first so that any later key setter has an object to write into; all
     * flags stay false.
     */
    public TranslateValue() {
        primaryKey = new TranslateCPK();
    }

    public TranslateValue(Integer translationType, Integer internalId, String externalCode, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        // the key setters below write through to primaryKey
        primaryKey = new TranslateCPK();
        setTranslationType(translationType);
        setInternalId(internalId);
        setExternalCode(externalCode);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Replaces the key filled by the setters with a fresh one holding the same two values, so
        // no other object shares it.
        primaryKey = new TranslateCPK(getTranslationType(), getInternalId());
    }

    /**
     * Assigns fields directly rather than through setters because primaryKey is still null here
     * and the key setters would dereference it. Every flag becomes true even when the source flag
     * was false, so a copy of a blank value passes hasIdentity. A null otherValue throws
     * NullPointerException, and both copies share the same Date objects.
     */
    public TranslateValue(TranslateValue otherValue) {
        this.translationType = otherValue.translationType;
        this.translationTypeHasBeenSet = true;
        this.internalId = otherValue.internalId;
        this.internalIdHasBeenSet = true;
        this.externalCode = otherValue.externalCode;
        this.externalCodeHasBeenSet = true;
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
        primaryKey = new TranslateCPK(getTranslationType(), getInternalId());
    }

    public TranslateCPK getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Stores the caller's key object itself, then writes its values into the fields; the
     * assignment must come first, or the setters would write into the old key. Later key setters
     * therefore change the caller's object, and a null key throws at the next line.
     */
    public void setPrimaryKey(TranslateCPK primaryKey) {
        this.primaryKey = primaryKey;
        setTranslationType(primaryKey.translationType);
        setInternalId(primaryKey.internalId);
    }

    public Integer getTranslationType() {
        return translationType;
    }

    public void setTranslationType(Integer translationType) {
        this.translationType = translationType;
        this.translationTypeHasBeenSet = true;
        // Keeps getPrimaryKey in step, so a key read after this call shows the new type.
        this.primaryKey.setTranslationType(translationType);
    }

    /**
     * True once the setter has run, even if it was given null, which hasIdentity relies on.
     */
    public boolean translationTypeHasBeenSet() {
        return translationTypeHasBeenSet;
    }

    public Integer getInternalId() {
        return internalId;
    }

    public void setInternalId(Integer internalId) {
        this.internalId = internalId;
        this.internalIdHasBeenSet = true;
        this.primaryKey.setInternalId(internalId);
    }

    public boolean internalIdHasBeenSet() {
        return internalIdHasBeenSet;
    }

    public String getExternalCode() {
        return externalCode;
    }

    public void setExternalCode(String externalCode) {
        this.externalCode = externalCode;
        this.externalCodeHasBeenSet = true;
    }

    public boolean externalCodeHasBeenSet() {
        return externalCodeHasBeenSet;
    }

    /**
     * This getter and setter and the five audit ones that follow override AbstractTranslateValue
     * and keep their own HasBeenSet flags.
     */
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

    @Override
    public String toString() {
        // Reads through the getters; a null field prints as the word null, e.g. {translationType=1
        // internalId=5 externalCode=null updatedBy=null ...} for a value with only the key set.
        StringBuffer str = new StringBuffer("{");
        str.append("translationType=" + getTranslationType() +  " " + "internalId=" + getInternalId() +  " " + "externalCode=" + getExternalCode() +  " " + "updatedBy=" + getUpdatedBy() +  " " + "updatedDate=" + getUpdatedDate() +  " " + "deleted=" + getDeleted() +  " " + "deletedBy=" + getDeletedBy() +  " " + "deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Looks at the flags, not the values: after setTranslationType(null) and setInternalId(7) this
     * returns true, while a value made by the no-argument constructor returns false.
     */
    protected boolean hasIdentity() {
        boolean ret = true;
        ret = ret && translationTypeHasBeenSet;
        ret = ret && internalIdHasBeenSet;
        return ret;
    }
    
    /**
     * Compares only the non-key fields, each null-safe, so two records with keys (1,5) and (2,9)
     * but the same code and audit data count as identical; a null or non-TranslateValue argument
     * gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof TranslateValue) {
            TranslateValue that = ((TranslateValue) other);
            boolean lEquals = true;
            if (this.externalCode == null) {
                lEquals = lEquals && (that.externalCode == null);
            } else {
                lEquals = lEquals && (this.externalCode.equals(that.externalCode));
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
     * The instanceof test also turns away null; the cast then makes the call resolve to the typed
     * overload below instead of recursing.
     */
    @Override
    public boolean equals(Object other) {
        if (!( other instanceof TranslateValue)) {
            return false;
        }
        return equals(((TranslateValue) other));
    }

    public boolean equals(TranslateValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The != is a reference test that skips the work when both are the same object or both
        // null; otherwise both must be non-null and equal by value. For two distinct Integer
        // objects holding 1000, != is true, neither is null, and equals returns true, so the check
        // passes.
        if (this.translationType != that.translationType) {
            if (this.translationType == null || that.translationType == null) {
                return false;
            }
            if (!this.translationType.equals(that.translationType)) {
                return false;
            }
        }
        if (this.internalId != that.internalId) {
            if (this.internalId == null || that.internalId == null) {
                return false;
            }
            if (!this.internalId.equals(that.internalId)) {
                return false;
            }
        }
        if (this.externalCode != that.externalCode) {
            if (this.externalCode == null || that.externalCode == null) {
                return false;
            }
            if (!this.externalCode.equals(that.externalCode)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // All eight fields matched; the HasBeenSet flags and the primaryKey object take no part,
        // so a blank value equals a value set to all nulls.
        return true;
    }

    public Object clone() throws CloneNotSupportedException{
        // The clone gets a primaryKey of its own, built from its key fields. The Date fields
        // get no copy of their own.
        TranslateValue other = ((TranslateValue) super.clone());
        // Without this the clone and the original would share one key object, and a key setter on
        // either would change the other's key.
        other.primaryKey = new TranslateCPK(other.getTranslationType(), other.getInternalId());
        return other;
    }

    /**
     * A non-static inner class, so each view keeps a reference to its TranslateValue and its
     * getters show later changes to it; it has no setters, and serializing a view also serializes
     * the enclosing value.
     */
    private final class ReadOnlyTranslateValue implements Cloneable, Serializable {
        private TranslateValue underlying() {
            return TranslateValue.this;
        }

        public Integer getTranslationType() {
            return underlying().translationType;
        }

        public Integer getInternalId() {
            return underlying().internalId;
        }

        public String getExternalCode() {
            return underlying().externalCode;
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
         * Multiplying by 101 keeps the view's hash apart from its value's hash while staying
         * consistent with equals, which compares the underlying values.
         */
        public int hashCode() {
            return (101 * underlying().hashCode());
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyTranslateValue) {
                return equals(((ReadOnlyTranslateValue) o));
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their underlying values are equal under TranslateValue.equals,
         * so views of two separate but matching records compare equal.
         */
        public boolean equals(ReadOnlyTranslateValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }

    /**
     * Each call returns a new view; views of the same value are equal to each other though not the
     * same object.
     */
    public ReadOnlyTranslateValue getReadOnlyTranslateValue() {
        return new ReadOnlyTranslateValue();
    }

    /**
     * Uses the same eight fields as equals, so equal values get equal hashes; null counts as 0.
     * With translationType 2 and internalId null the first two steps give 37*17+2 = 631, then
     * 631*37 = 23347. Large results wrap around in int arithmetic. Any field change alters the
     * hash, so a value held in a hash-based set no longer matches its old position.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + ((translationType != null) ? translationType.hashCode() : 0);
        result = 37 * result + ((internalId != null) ? internalId.hashCode() : 0);
        result = 37 * result + ((externalCode != null) ? externalCode.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Returns a synchronized wrapper backed by the input; the overload is picked by the argument's
     * static type, so a Set declared as a Collection gets this version.
     */
    private static Collection wrapCollection(Collection input) {
        return (Collections.synchronizedCollection(input));
    }

    private static Set wrapCollection(Set input) {
        return (Collections.synchronizedSet(input));
    }

    /**
     * Returns a read-only view backed by the input, so changes made through the original
     * collection still show through it.
     */
    private static Collection wrapReadOnly(Collection input) {
        return (Collections.unmodifiableCollection(input));
    }

    private static Set wrapReadOnly(Set input) {
        return (Collections.unmodifiableSet(input));
    }

}
