/*
 * Holds one price-book record as a mutable value object: eleven data fields, each paired with a
 * flag that records whether its setter or the copy constructor has run. setRecordId and
 * setPrimaryKey keep recordId and primaryKey in step, so the key mirrors the record id after
 * either call. equals, isIdentical and hashCode all work over the same eleven data fields and
 * ignore the flags and primaryKey. A private inner view exposes getters only, and it reads the
 * enclosing instance's current fields live, so later changes to the outer object show through it.
 */
package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Each HasBeenSet flag starts false and only ever becomes true; no method here resets one. This
 * lets a caller tell a field explicitly set to null apart from one never touched.
 */
public class PriceBookValue extends AbstractPriceBookValue implements Serializable, Cloneable {

    /**
     * recordId is the identity field. Its flag is what hasIdentity reports, and setting it also
     * overwrites primaryKey.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private Integer unitId;
    private boolean unitIdHasBeenSet = false;
    private Integer priceTypeId;
    private boolean priceTypeIdHasBeenSet = false;
    private BigDecimal unitAmount;
    private boolean unitAmountHasBeenSet = false;
    private BigDecimal interestRate;
    private boolean interestRateHasBeenSet = false;
    private Date effectiveDate;
    private boolean effectiveDateHasBeenSet = false;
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
     * primaryKey has no flag of its own and is kept equal to recordId by both setters and both
     * constructors. It is left out of equals, hashCode and toString.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity stays false until setRecordId
     * or setPrimaryKey is called.
     */
    public PriceBookValue() {
    }

    /**
     * Assigns through the setters, so all eleven flags end up true even for null arguments. For
     * example, passing a null unitId still makes unitIdHasBeenSet() return true.
     */
    public PriceBookValue(Integer recordId,
                          Integer unitId,
                          Integer priceTypeId,
                          BigDecimal unitAmount,
                          BigDecimal interestRate,
                          Date effectiveDate,
                          Integer updatedBy,
                          Date updatedDate,
                          Boolean deleted,
                          Integer deletedBy,
                          Date deletedDate) {
        this.setRecordId(recordId);
        this.setUnitId(unitId);
        this.setPriceTypeId(priceTypeId);
        this.setUnitAmount(unitAmount);
        this.setInterestRate(interestRate);
        this.setEffectiveDate(effectiveDate);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }

    /**
     * Copies field references directly instead of calling setters, and marks every flag true
     * whatever otherValue's own flags were. Date and BigDecimal instances are shared with
     * otherValue, so mutating a shared Date through one object is visible in the other. A null
     * otherValue throws NullPointerException on the first access.
     */
    public PriceBookValue(PriceBookValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.unitId = otherValue.unitId;
        this.unitIdHasBeenSet = true;

        this.priceTypeId = otherValue.priceTypeId;
        this.priceTypeIdHasBeenSet = true;

        this.unitAmount = otherValue.unitAmount;
        this.unitAmountHasBeenSet = true;

        this.interestRate = otherValue.interestRate;
        this.interestRateHasBeenSet = true;

        this.effectiveDate = otherValue.effectiveDate;
        this.effectiveDateHasBeenSet = true;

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

        // Takes primaryKey from the copied recordId rather than from otherValue.primaryKey.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Routes through setRecordId, so the recordId flag becomes true and hasIdentity reports an
     * identity even when pk is null.
     */
    public void setPrimaryKey(Integer pk) {
        this.primaryKey = pk;
        setRecordId(pk);
    }



    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Writes primaryKey as well, which keeps getPrimaryKey equal to getRecordId whichever of the
     * two setters was used last.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Reports whether setRecordId, setPrimaryKey or a constructor other than the no-argument one
     * has run, not whether recordId is non-null.
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
        this.unitIdHasBeenSet = true;

    }

    public boolean unitIdHasBeenSet() {
        return this.unitIdHasBeenSet;
    }

    public Integer getPriceTypeId() {
        return priceTypeId;
    }

    public void setPriceTypeId(Integer priceTypeId) {
        this.priceTypeId = priceTypeId;
        this.priceTypeIdHasBeenSet = true;

    }

    public boolean priceTypeIdHasBeenSet() {
        return this.priceTypeIdHasBeenSet;
    }

    public BigDecimal getUnitAmount() {
        return unitAmount;
    }
    public void setUnitAmount(BigDecimal unitAmount) {
        this.unitAmount = unitAmount;
        this.unitAmountHasBeenSet = true;
    }

    public boolean unitAmountHasBeenSet() {
        return this.unitAmountHasBeenSet;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
        this.interestRateHasBeenSet = true;

    }

    public boolean interestRateHasBeenSet() {
        return this.interestRateHasBeenSet;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
        this.effectiveDateHasBeenSet = true;

    }

    public boolean effectiveDateHasBeenSet() {
        return this.effectiveDateHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;

    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;

    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;

    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;

    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;

    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Produces text such as "{recordId=5 unitId=null ...}": null fields print as the word null,
     * and neither primaryKey nor the flags appear.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId()
                 + " unitId=" + getUnitId()
                 + " priceTypeId=" + getPriceTypeId()
                 + " unitAmount=" + getUnitAmount()
                 + " interestRate=" + getInterestRate()
                 + " effectiveDate=" + getEffectiveDate()
                 + " updatedBy=" + getUpdatedBy()
                 + " updatedDate=" + getUpdatedDate()
                 + " deleted=" + getDeleted()
                 + " deletedBy=" + getDeletedBy()
                 + " deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity depends only on the recordId flag, so setRecordId(null) still counts as having an
     * identity.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }
    /**
     * Compares the same eleven fields as equals, treating null as equal only to null; anything
     * that is not a PriceBookValue, including null, gives false. Once one field differs, the &&
     * short-circuits the remaining equals calls, but every if block is still walked.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof PriceBookValue) {
            PriceBookValue that = (PriceBookValue) other;
            boolean lEquals = true;
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.unitId == null) {
                lEquals = lEquals && (that.unitId == null);
            } else {
                lEquals = lEquals && (this.unitId.equals(that.unitId));
            }
            if (this.priceTypeId == null) {
                lEquals = lEquals && (that.priceTypeId == null);
            } else {
                lEquals = lEquals && (this.priceTypeId.equals(that.priceTypeId));
            }
            if (this.unitAmount == null) {
                lEquals = lEquals && (that.unitAmount == null);
            } else {
                lEquals = lEquals && (this.unitAmount.equals(that.unitAmount));
            }
            if (this.interestRate == null) {
                lEquals = lEquals && (that.interestRate == null);
            } else {
                lEquals = lEquals && (this.interestRate.equals(that.interestRate));
            }
            if (this.effectiveDate == null) {
                lEquals = lEquals && (that.effectiveDate == null);
            } else {
                lEquals = lEquals && (this.effectiveDate.equals(that.effectiveDate));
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
            return(false);
        }
    }

    /**
     * Dispatches to the typed overload. Because instanceof is false for null, a null argument
     * returns false here.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof PriceBookValue) ) return false;
        return this.equals( (PriceBookValue) other );
    }

    /** Equals method that takes the primary key into consideration
     */
    public boolean equals(PriceBookValue that) {
        // The same-instance check returns early. For each field, != compares references, so the
        // equals call is skipped when both sides are the same object or both are null. If exactly
        // one side is null the result is false. Two separately boxed Integers of 1000 differ by
        // reference, fall through, and then pass equals.
        if (this == that) return true;
        if (null == that) return false;
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }
        if (this.unitId != that.unitId) {
            if (this.unitId == null || that.unitId == null) return false;
            if (!this.unitId.equals(that.unitId)) return false;
        }
        if (this.priceTypeId != that.priceTypeId) {
            if (this.priceTypeId == null || that.priceTypeId == null) return false;
            if (!this.priceTypeId.equals(that.priceTypeId)) return false;
        }
        // BigDecimal.equals also compares scale, so unit amounts of 2.0 and 2.00 make two records
        // unequal here. hashCode follows the same rule.
        if (this.unitAmount != that.unitAmount) {
            if (this.unitAmount == null || that.unitAmount == null) return false;
            if (!this.unitAmount.equals(that.unitAmount)) return false;
        }
        if (this.interestRate != that.interestRate) {
            if (this.interestRate == null || that.interestRate == null) return false;
            if (!this.interestRate.equals(that.interestRate)) return false;
        }
        if (this.effectiveDate != that.effectiveDate) {
            if (this.effectiveDate == null || that.effectiveDate == null) return false;
            if (!this.effectiveDate.equals(that.effectiveDate)) return false;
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
        // Reached only when all eleven fields match. Because flags and primaryKey are not
        // compared, a never-touched object equals one whose fields were all explicitly set to
        // null.
        return true;
    }

    /**
     * Returns whatever the superclass clone produces, cast to this type. This method itself copies
     * no fields.
     */
    public Object clone() throws CloneNotSupportedException {
        PriceBookValue other = (PriceBookValue)super.clone();
        return other;
    }

    /**
     * Each call creates a new view bound to this instance. Two views of the same object compare
     * equal through the view's equals.
     */
    public com.valvirio.inventory.vo.PriceBookValue.ReadOnlyPriceBookValue getReadOnlyPriceBookValue() {
        return new com.valvirio.inventory.vo.PriceBookValue.ReadOnlyPriceBookValue();
    }

    /**
     * Uses the 17/37 mixing scheme over the same fields equals compares, so equal objects get
     * equal hashes. With only recordId=1 set, the first step gives 37*17+1=630, and each of the
     * ten null fields then multiplies by 37, with int overflow wrapping silently.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (unitId != null ? unitId.hashCode() : 0);
        result = 37 * result + (priceTypeId != null ? priceTypeId.hashCode() : 0);
        result = 37 * result + (unitAmount != null ? unitAmount.hashCode() : 0);
        result = 37 * result + (interestRate != null ? interestRate.hashCode() : 0);
        result = 37 * result + (effectiveDate != null ? effectiveDate.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

        /**
         * Returns a synchronized view backed by input. Overload resolution uses the static
         * argument type, so a value typed as Set selects the Set overload below.
         */
        private static Collection wrapCollection(Collection input) {
            return Collections.synchronizedCollection(input);
        }

        private static Set wrapCollection(Set input) {
            return Collections.synchronizedSet(input);
        }


        /**
         * Returns a view backed by input that throws UnsupportedOperationException on writes.
         * Changes made directly to input still show through the view.
         */
        private static Collection wrapReadOnly(Collection input) {
            return Collections.unmodifiableCollection(input);
        }

        private static Set wrapReadOnly(Set input) {
            return Collections.unmodifiableSet(input);
        }


        /**
         * As a non-static inner class, each view holds a reference to its enclosing
         * PriceBookValue. It offers getters only and reads fields directly, bypassing the outer
         * getters.
         */
        private final class ReadOnlyPriceBookValue implements Cloneable, Serializable {
            /**
             * Resolves to the enclosing instance captured when getReadOnlyPriceBookValue created
             * this view.
             */
            private com.valvirio.inventory.vo.PriceBookValue underlying() {
                return com.valvirio.inventory.vo.PriceBookValue.this;
            }
            public Integer getRecordId()
            {
                return underlying().recordId;
            }
            public Integer getUnitId()
            {
                return underlying().unitId;
            }
            public Integer getPriceTypeId()
            {
                return underlying().priceTypeId;
            }
            public BigDecimal getUnitAmount()
            {
                return underlying().unitAmount;
            }
            public BigDecimal getInterestRate()
            {
                return underlying().interestRate;
            }
            public Date getEffectiveDate()
            {
                return underlying().effectiveDate;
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
             * Scales the outer hash by 101, so a view and its outer object usually hash
             * differently. Equal views still hash equally, because their underlying objects are
             * equal.
             */
            public int hashCode() {
                return (101 * underlying().hashCode());
            }
            /**
             * Only another read-only view can compare equal, so a view never equals a
             * PriceBookValue, even its own outer object.
             */
            public boolean equals(Object o) {
                if (o instanceof com.valvirio.inventory.vo.PriceBookValue.ReadOnlyPriceBookValue) {
                    return this.equals( (com.valvirio.inventory.vo.PriceBookValue.ReadOnlyPriceBookValue)o );
                } else return false;
            }
            /**
             * Delegates to the field-by-field equals of the two enclosing objects, so views of two
             * distinct but equal-valued records are equal. A null argument returns false.
             */
            public boolean equals(com.valvirio.inventory.vo.PriceBookValue.ReadOnlyPriceBookValue that) {
                if (null == that) return false;
                return this.underlying().equals( that.underlying() );
            }
        }
}
