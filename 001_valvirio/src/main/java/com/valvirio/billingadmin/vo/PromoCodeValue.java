/*
 * Carries one promo code record: a record id, the code string, a description, a promo date, and
 * the update and deletion audit fields, each paired with a flag that its setter or the copy
 * constructor raises. setRecordId and setPrimaryKey keep recordId and primaryKey equal, and
 * hasIdentity turns on once the id has been set, even to null. equals, isIdentical, hashCode and
 * toString all read the nine data fields in declaration order and ignore the flags and primaryKey.
 * getReadOnlyPromoCodeValue returns a private getter-only view that reads this object's current
 * fields on every call.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class PromoCodeValue extends AbstractPromoCodeValue implements Serializable, Cloneable {
    /**
     * Every data field below has a HasBeenSet partner that starts false; only the matching setter
     * or the copy constructor turns it true, and nothing turns it back to false.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private String promoCode;
    private boolean promoCodeHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private Date promoDate;
    private boolean promoDateHasBeenSet = false;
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
     * Mirrors recordId: both setters and both non-default constructors keep the two equal, and no
     * comparison, hash or string output reads it.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity is false until an id or key is
     * set.
     */
    public PromoCodeValue() {
    }

    /**
     * Each argument goes through its setter, so all nine flags end up true even where the argument
     * is null, and the record id setter has already aligned primaryKey before the last line runs.
     */
    public PromoCodeValue(Integer recordId, String promoCode, String description, Date promoDate,
            Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy,
            Date deletedDate) {
        setRecordId(recordId);
        setPromoCode(promoCode);
        setDescription(description);
        setPromoDate(promoDate);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Reads the source's fields directly and sets every flag true whatever the source's flags
     * were, so the copy of a default-constructed value claims all nine fields were set. A null
     * otherValue throws NullPointerException at the first field read.
     */
    public PromoCodeValue(PromoCodeValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.promoCode = otherValue.promoCode;
        this.promoCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.promoDate = otherValue.promoDate;
        this.promoDateHasBeenSet = true;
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

        // Required because the direct field copies skip setRecordId, the step that normally keeps
        // primaryKey in line; the source's primaryKey itself is not consulted.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes through setRecordId, so the record id and its flag follow: setPrimaryKey(42) makes
     * getRecordId() return 42 and recordIdHasBeenSet() return true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also writes primaryKey, so whichever of the two setters ran last decides both values.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * True once a setter or the copy constructor has run, even if the stored id is null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public String getPromoCode() {
        return promoCode;
    }

    /**
     * The string is stored as given, with no trimming or case folding, and that exact text is what
     * equals and hashCode use.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        this.promoCodeHasBeenSet = true;
    }

    public boolean promoCodeHasBeenSet() {
        return promoCodeHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    public Date getPromoDate() {
        return promoDate;
    }

    public void setPromoDate(Date promoDate) {
        this.promoDate = promoDate;
        this.promoDateHasBeenSet = true;
    }

    public boolean promoDateHasBeenSet() {
        return promoDateHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Lists fields in declaration order and prints a null as the text null, e.g. {recordId=3
     * promoCode=SPRING description=null promoDate=null updatedBy=null updatedDate=null
     * deleted=false deletedBy=null deletedDate=null}.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append('{');
        str.append("recordId=" + getRecordId() + " " + "promoCode=" + getPromoCode() + " "
                + "description=" + getDescription() + " " + "promoDate=" + getPromoDate() + " "
                + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " "
                + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " "
                + "deletedDate=" + getDeletedDate());
        str.append('}');
        return (str.toString());
    }

    /**
     * Identity rests on the recordId flag alone, so an id explicitly set to null still counts.
     */
    protected boolean hasIdentity() {
        return (recordIdHasBeenSet);
    }

    /**
     * Checks the same nine fields as equals with two nulls counting as a match; it lacks the
     * same-reference shortcut and keeps evaluating the remaining fields after a mismatch.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof PromoCodeValue == false)
            return false;
        PromoCodeValue that = (PromoCodeValue) other;
        boolean lEquals = true;
        if (this.recordId == null) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && this.recordId.equals(that.recordId);
        }
        if (this.promoCode == null) {
            lEquals = lEquals && (that.promoCode == null);
        } else {
            // String.equals is case-sensitive, so codes that differ only in letter case are not
            // identical.
            lEquals = lEquals && this.promoCode.equals(that.promoCode);
        }
        if (this.description == null) {
            lEquals = lEquals && (that.description == null);
        } else {
            lEquals = lEquals && this.description.equals(that.description);
        }
        if (this.promoDate == null) {
            lEquals = lEquals && (that.promoDate == null);
        } else {
            lEquals = lEquals && this.promoDate.equals(that.promoDate);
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
        return lEquals;
    }

    /**
     * A null or foreign-typed argument fails instanceof and returns false before the typed
     * overload is reached.
     */
    public boolean equals(Object other) {
        if (other instanceof PromoCodeValue == false)
            return false;
        return this.equals((PromoCodeValue) other);
    }

    /**
     * Overload resolution is static, so callers holding a PromoCodeValue reference call this
     * method directly, while others arrive through equals(Object).
     */
    public boolean equals(PromoCodeValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // The reference test lets two identical or two null references pass without an equals
        // call; a one-sided null or a value mismatch returns false at once, and every later field
        // repeats this pattern.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        // Two distinct String objects with the same characters fail the reference test but fall
        // through to equals, so matching text still compares equal.
        if (this.promoCode != that.promoCode) {
            if (this.promoCode == null || that.promoCode == null) {
                return false;
            }
            if (!this.promoCode.equals(that.promoCode)) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        if (this.promoDate != that.promoDate) {
            if (this.promoDate == null || that.promoDate == null) {
                return false;
            }
            if (!this.promoDate.equals(that.promoDate)) {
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
        return true;
    }

    /**
     * Returns the superclass clone cast to this type; nothing is copied or adjusted in this
     * method.
     */
    public Object clone() throws CloneNotSupportedException {
        PromoCodeValue other = (PromoCodeValue) super.clone();
        return other;
    }

    /**
     * A new view per call; every view reads through to this instance, so later setter calls are
     * visible in all of them, and views of one value are equal to each other.
     */
    public ReadOnlyPromoCodeValue getReadOnlyPromoCodeValue() {
        return new ReadOnlyPromoCodeValue();
    }

    /**
     * The total starts at 17 and, for each field in order, is multiplied by 37 before that field's
     * hash is added, with a null adding 0 and int overflow wrapping silently. With recordId 2 the
     * first step gives 37 * 17 + 2 = 631. Reordering these lines changes every hash, and it stays
     * consistent with equals only while both read the same nine fields.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? this.recordId.hashCode() : 0);
        // String.hashCode depends on every character, so the same code in a different letter case
        // hashes differently, matching the case-sensitive equals.
        result = 37 * result + (promoCode != null ? this.promoCode.hashCode() : 0);
        result = 37 * result + (description != null ? this.description.hashCode() : 0);
        result = 37 * result + (promoDate != null ? this.promoDate.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overloads are resolved by the argument's declared type, so a value declared as a Set reaches
     * the Set version; the result is a synchronized view backed by input.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns an unmodifiable view backed by input, so changes made through input remain visible
     * through the view.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Has no fields of its own: as an inner class, each getter reads the enclosing
     * PromoCodeValue's current value through underlying().
     */
    private final class ReadOnlyPromoCodeValue implements Cloneable, Serializable {
        private PromoCodeValue underlying() {
            return PromoCodeValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getPromoCode() {
            return underlying().promoCode;
        }

        public String getDescription() {
            return underlying().description;
        }

        public Date getPromoDate() {
            return underlying().promoDate;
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
         * Multiplies the outer hash by 101, so views of equal values hash alike; an outer hash of
         * 631 gives 63731.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPromoCodeValue) {
                return this.equals((ReadOnlyPromoCodeValue) o);
            } else {
                return false;
            }
        }

        /**
         * Defers to the outer typed equals, so two views are equal exactly when their underlying
         * values are, which includes two views of the same object.
         */
        public boolean equals(ReadOnlyPromoCodeValue that) {
            if (null == that) {
                return false;
            }
            return underlying().equals(that.underlying());
        }
    }
}
