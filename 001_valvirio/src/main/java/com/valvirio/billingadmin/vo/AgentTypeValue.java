/*
 * Holds one agent type record as a mutable value object: a description, eight per-activation
 * amounts, an activation pay percentage, a flat residual, a residual pay percentage, and audit
 * fields for update and soft deletion. Every setter stores the value and raises a matching flag,
 * so callers can tell a field that was deliberately assigned, even to null, from one never
 * touched. The record id is mirrored into a primary key field by both id setters and both
 * field-taking constructors. Equality, identity comparison and hashing all use the same eighteen
 * data fields and ignore the flags and the primary key. A read-only view returns the live values
 * of the instance it was taken from.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Instances are mutable and not synchronized; a value used as a hash key must not be changed
 * afterwards, because hashCode reads every data field.
 */
public class AgentTypeValue extends AbstractAgentTypeValue implements Serializable, Cloneable {
    /**
     * Kept equal to recordId by setRecordId, setPrimaryKey and the two field-taking constructors;
     * with the no-arg constructor it stays null until one of the id setters runs.
     */
    private Integer primaryKey;
    /**
     * Each data field below has a paired HasBeenSet flag, set to true by its setter even when the
     * value is null. Nothing in this class sets a flag back to false, so a flag only records that
     * an assignment happened at some point.
     */
    private Integer recordId;
    /**
     * Read by hasIdentity, so an instance counts as having an identity once setRecordId or
     * setPrimaryKey has run, even with a null id.
     */
    private boolean recordIdHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    /**
     * BigDecimal.equals and hashCode take scale into account, so 1.0 and 1.00 stored here make two
     * values unequal in equals and isIdentical and usually give them different hash codes.
     */
    private BigDecimal amountPerActivation1;
    private boolean amountPerActivation1HasBeenSet = false;

    private BigDecimal amountPerActivation2;
    private boolean amountPerActivation2HasBeenSet = false;

    private BigDecimal amountPerActivation3;
    private boolean amountPerActivation3HasBeenSet = false;

    private BigDecimal amountPerActivation4;
    private boolean amountPerActivation4HasBeenSet = false;

    private BigDecimal amountPerActivation5;
    private boolean amountPerActivation5HasBeenSet = false;

    private BigDecimal amountPerActivation6;
    private boolean amountPerActivation6HasBeenSet = false;

    private BigDecimal amountPerActivation7;
    private boolean amountPerActivation7HasBeenSet = false;

    private BigDecimal amountPerActivation8;
    private boolean amountPerActivation8HasBeenSet = false;

    private BigDecimal percentOfActivationsToPay;
    private boolean percentOfActivationsToPayHasBeenSet = false;

    private BigDecimal flatRateResidual;
    private boolean flatRateResidualHasBeenSet = false;

    private BigDecimal residualPercentToPay;
    private boolean residualPercentToPayHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /**
     * Date is mutable and the getter returns this stored reference; changing the returned Date
     * changes this value and its hash code.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean, so it has three states; null is treated as different from false by equals,
     * isIdentical and hashCode (null adds 0, false adds Boolean.FALSE.hashCode()).
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Leaves every field null and every flag false, so hasIdentity is false until an id setter is
     * called.
     */
    public AgentTypeValue() {
    }

    /**
     * Goes through the setters rather than assigning fields, so every one of the eighteen flags
     * ends up true, including for arguments passed as null.
     */
    public AgentTypeValue(Integer recordId, String description, BigDecimal amountPerActivation1,
            BigDecimal amountPerActivation2, BigDecimal amountPerActivation3, BigDecimal amountPerActivation4,
            BigDecimal amountPerActivation5, BigDecimal amountPerActivation6, BigDecimal amountPerActivation7,
            BigDecimal amountPerActivation8, BigDecimal percentOfActivationsToPay, BigDecimal flatRateResidual,
            BigDecimal residualPercentToPay, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy,
            Date deletedDate) {
        setRecordId(recordId);
        setDescription(description);
        setAmountPerActivation1(amountPerActivation1);
        setAmountPerActivation2(amountPerActivation2);
        setAmountPerActivation3(amountPerActivation3);
        setAmountPerActivation4(amountPerActivation4);
        setAmountPerActivation5(amountPerActivation5);
        setAmountPerActivation6(amountPerActivation6);
        setAmountPerActivation7(amountPerActivation7);
        setAmountPerActivation8(amountPerActivation8);
        setPercentOfActivationsToPay(percentOfActivationsToPay);
        setFlatRateResidual(flatRateResidual);
        setResidualPercentToPay(residualPercentToPay);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already copied the id into primaryKey, so this assignment stores the
        // same value again.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies field references directly, so the copy shares the same BigDecimal and Date objects as
     * otherValue, and a later change to one of those Dates is seen through both. A null otherValue
     * fails with NullPointerException on the first read.
     */
    public AgentTypeValue(AgentTypeValue otherValue) {
        this.recordId = otherValue.recordId;
        // Every flag is forced to true regardless of the source's flags, so a copy of a freshly
        // built empty value reports all fields as set and hasIdentity returns true.
        this.recordIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.amountPerActivation1 = otherValue.amountPerActivation1;
        this.amountPerActivation1HasBeenSet = true;
        this.amountPerActivation2 = otherValue.amountPerActivation2;
        this.amountPerActivation2HasBeenSet = true;
        this.amountPerActivation3 = otherValue.amountPerActivation3;
        this.amountPerActivation3HasBeenSet = true;
        this.amountPerActivation4 = otherValue.amountPerActivation4;
        this.amountPerActivation4HasBeenSet = true;
        this.amountPerActivation5 = otherValue.amountPerActivation5;
        this.amountPerActivation5HasBeenSet = true;
        this.amountPerActivation6 = otherValue.amountPerActivation6;
        this.amountPerActivation6HasBeenSet = true;
        this.amountPerActivation7 = otherValue.amountPerActivation7;
        this.amountPerActivation7HasBeenSet = true;
        this.amountPerActivation8 = otherValue.amountPerActivation8;
        this.amountPerActivation8HasBeenSet = true;
        this.percentOfActivationsToPay = otherValue.percentOfActivationsToPay;
        this.percentOfActivationsToPayHasBeenSet = true;
        this.flatRateResidual = otherValue.flatRateResidual;
        this.flatRateResidualHasBeenSet = true;
        this.residualPercentToPay = otherValue.residualPercentToPay;
        this.residualPercentToPayHasBeenSet = true;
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
        // recordId was copied above, so the primary key of the copy equals the source's record id,
        // not whatever the source's primaryKey field held.
        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writing primaryKey first and then calling setRecordId leaves both fields equal and also
     * raises the recordId flag.
     */
    public void setPrimaryKey(final Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Also overwrites primaryKey, so the two id fields cannot drift apart through either setter.
     */
    public void setRecordId(final Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * True after any setRecordId or setPrimaryKey call and after either field-taking constructor,
     * even when the id passed was null.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    /**
     * This setter and all the ones below follow the same pattern: store the value as given with no
     * validation or copying, then raise the field's flag.
     */
    public void setDescription(final String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    public BigDecimal getAmountPerActivation1() {
        return amountPerActivation1;
    }

    public void setAmountPerActivation1(final BigDecimal amountPerActivation1) {
        this.amountPerActivation1 = amountPerActivation1;
        this.amountPerActivation1HasBeenSet = true;
    }

    public boolean amountPerActivation1HasBeenSet() {
        return amountPerActivation1HasBeenSet;
    }

    public BigDecimal getAmountPerActivation2() {
        return amountPerActivation2;
    }

    public void setAmountPerActivation2(final BigDecimal amountPerActivation2) {
        this.amountPerActivation2 = amountPerActivation2;
        this.amountPerActivation2HasBeenSet = true;
    }

    public boolean amountPerActivation2HasBeenSet() {
        return amountPerActivation2HasBeenSet;
    }

    public BigDecimal getAmountPerActivation3() {
        return amountPerActivation3;
    }

    public void setAmountPerActivation3(final BigDecimal amountPerActivation3) {
        this.amountPerActivation3 = amountPerActivation3;
        this.amountPerActivation3HasBeenSet = true;
    }

    public boolean amountPerActivation3HasBeenSet() {
        return amountPerActivation3HasBeenSet;
    }

    public BigDecimal getAmountPerActivation4() {
        return amountPerActivation4;
    }

    public void setAmountPerActivation4(final BigDecimal amountPerActivation4) {
        this.amountPerActivation4 = amountPerActivation4;
        this.amountPerActivation4HasBeenSet = true;
    }

    public boolean amountPerActivation4HasBeenSet() {
        return amountPerActivation4HasBeenSet;
    }

    public BigDecimal getAmountPerActivation5() {
        return amountPerActivation5;
    }

    public void setAmountPerActivation5(final BigDecimal amountPerActivation5) {
        this.amountPerActivation5= amountPerActivation5;
        this.amountPerActivation5HasBeenSet = true;
    }

    public boolean amountPerActivation5HasBeenSet() {
        return amountPerActivation5HasBeenSet;
    }

    public BigDecimal getAmountPerActivation6() {
        return amountPerActivation6;
    }

    public void setAmountPerActivation6(final BigDecimal amountPerActivation6) {
        this.amountPerActivation6 = amountPerActivation6;
        this.amountPerActivation6HasBeenSet = true;
    }

    public boolean amountPerActivation6HasBeenSet() {
        return amountPerActivation6HasBeenSet;
    }

    public BigDecimal getAmountPerActivation7() {
        return amountPerActivation7;
    }

    public void setAmountPerActivation7(final BigDecimal amountPerActivation7) {
        this.amountPerActivation7 = amountPerActivation7;
        this.amountPerActivation7HasBeenSet = true;
    }

    public boolean amountPerActivation7HasBeenSet() {
        return amountPerActivation7HasBeenSet;
    }

    public BigDecimal getAmountPerActivation8() {
        return amountPerActivation8;
    }

    public void setAmountPerActivation8(final BigDecimal amountPerActivation8) {
        this.amountPerActivation8 = amountPerActivation8;
        this.amountPerActivation8HasBeenSet = true;
    }

    public boolean amountPerActivation8HasBeenSet() {
        return amountPerActivation8HasBeenSet;
    }

    public BigDecimal getPercentOfActivationsToPay() {
        return percentOfActivationsToPay;
    }

    public void setPercentOfActivationsToPay(final BigDecimal percentOfActivationsToPay) {
        this.percentOfActivationsToPay = percentOfActivationsToPay;
        this.percentOfActivationsToPayHasBeenSet = true;
    }

    public boolean percentOfActivationsToPayHasBeenSet() {
        return percentOfActivationsToPayHasBeenSet;
    }

    public BigDecimal getFlatRateResidual() {
        return flatRateResidual;
    }

    public void setFlatRateResidual(final BigDecimal flatRateResidual) {
        this.flatRateResidual = flatRateResidual;
        this.flatRateResidualHasBeenSet = true;
    }

    public boolean flatRateResidualHasBeenSet() {
        return flatRateResidualHasBeenSet;
    }

    public BigDecimal getResidualPercentToPay() {
        return residualPercentToPay;
    }

    public void setResidualPercentToPay(final BigDecimal residualPercentToPay) {
        this.residualPercentToPay = residualPercentToPay;
        this.residualPercentToPayHasBeenSet = true;
    }

    public boolean residualPercentToPayHasBeenSet() {
        return residualPercentToPayHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(final Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(final Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(final Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(final Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(final Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Builds the text through the getters, so null fields print as "null", BigDecimals print
     * through their own toString, and Dates use Date.toString; primaryKey and the flags are not
     * included.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordId="+getRecordId());
        buffer.append(" description="+getDescription());
        buffer.append(" amountPerActivation1="+getAmountPerActivation1());
        buffer.append(" amountPerActivation2="+getAmountPerActivation2());
        buffer.append(" amountPerActivation3="+getAmountPerActivation3());
        buffer.append(" amountPerActivation4="+getAmountPerActivation4());
        buffer.append(" amountPerActivation5="+getAmountPerActivation5());
        buffer.append(" amountPerActivation6="+getAmountPerActivation6());
        buffer.append(" amountPerActivation7="+getAmountPerActivation7());
        buffer.append(" amountPerActivation8="+getAmountPerActivation8());
        buffer.append(" percentOfActivationsToPay="+getPercentOfActivationsToPay());
        buffer.append(" flatRateResidual="+getFlatRateResidual());
        buffer.append(" residualPercentToPay="+getResidualPercentToPay());
        buffer.append(" updatedBy="+getUpdatedBy());
        buffer.append(" updatedDate="+getUpdatedDate());
        buffer.append(" deleted="+getDeleted());
        buffer.append(" deletedBy="+getDeletedBy());
        buffer.append(" deletedDate="+getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Reports only whether the record id was ever assigned, not whether it is non-null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same eighteen fields as equals, accumulating into one boolean instead of
     * returning early; once lEquals is false the && stops further equals calls from running.
     * Anything that is not an AgentTypeValue, including null, gives false.
     */
    public boolean isIdentical(final Object other) {
        if (other instanceof AgentTypeValue) {
            final AgentTypeValue that = (AgentTypeValue) other;
            boolean lEquals = true;
            // A null field on this side matches only a null on the other side; a non-null one is
            // compared with equals, which returns false for a null argument.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if (this.amountPerActivation1 == null) {
                lEquals = lEquals && (that.amountPerActivation1 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation1.equals(that.amountPerActivation1);
            }
            if (this.amountPerActivation2 == null) {
                lEquals = lEquals && (that.amountPerActivation2 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation2.equals(that.amountPerActivation2);
            }
            if (this.amountPerActivation3 == null) {
                lEquals = lEquals && (that.amountPerActivation3 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation3.equals(that.amountPerActivation3);
            }
            if (this.amountPerActivation4 == null) {
                lEquals = lEquals && (that.amountPerActivation4 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation4.equals(that.amountPerActivation4);
            }
            if (this.amountPerActivation5 == null) {
                lEquals = lEquals && (that.amountPerActivation5 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation5.equals(that.amountPerActivation5);
            }
            if (this.amountPerActivation6 == null) {
                lEquals = lEquals && (that.amountPerActivation6 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation6.equals(that.amountPerActivation6);
            }
            if (this.amountPerActivation7 == null) {
                lEquals = lEquals && (that.amountPerActivation7 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation7.equals(that.amountPerActivation7);
            }
            if (this.amountPerActivation8 == null) {
                lEquals = lEquals && (that.amountPerActivation8 == null);
            } else {
                lEquals = lEquals && this.amountPerActivation8.equals(that.amountPerActivation8);
            }
            if (this.percentOfActivationsToPay == null) {
                lEquals = lEquals && (that.percentOfActivationsToPay == null);
            } else {
                lEquals = lEquals && this.percentOfActivationsToPay.equals(that.percentOfActivationsToPay);
            }
            if (this.flatRateResidual == null) {
                lEquals = lEquals && (that.flatRateResidual == null);
            } else {
                lEquals = lEquals && this.flatRateResidual.equals(that.flatRateResidual);
            }
            if (this.residualPercentToPay == null) {
                lEquals = lEquals && (that.residualPercentToPay == null);
            } else {
                lEquals = lEquals && this.residualPercentToPay.equals(that.residualPercentToPay);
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
            // Example: two values differing only in amountPerActivation3, 5 against 5.00, give
            // false here because BigDecimal equality includes scale.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * A null argument fails the instanceof test and returns false; otherwise the call is routed to
     * the typed overload below.
     */
    public boolean equals(final Object other) {
        if (!(other instanceof AgentTypeValue)) return false;
        return this.equals( (AgentTypeValue) other);
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch; the flags
     * and primaryKey are not compared.
     */
    public boolean equals(final AgentTypeValue that) {
        if (this == that) return true;
        if (null == that) return false;

        // The reference check is only a shortcut: two distinct Integer objects holding 1000 pass
        // it, are both non-null, and then match through equals, so the loop over fields continues.
        if (this.recordId != that.recordId) {
            // Exactly one side null means unequal; both null would have matched the reference
            // check and skipped this block.
            if (this.recordId == null || that.recordId == null) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }

        if (this.description != that.description) {
            if (this.description == null || that.description == null) return false;
            if (!this.description.equals(that.description)) return false;
        }

        if (this.amountPerActivation1 != that.amountPerActivation1) {
            if (this.amountPerActivation1 == null || that.amountPerActivation1 == null) return false;
            if (!this.amountPerActivation1.equals(that.amountPerActivation1)) return false;
        }

        if (this.amountPerActivation2 != that.amountPerActivation2) {
            if (this.amountPerActivation2 == null || that.amountPerActivation2 == null) return false;
            if (!this.amountPerActivation2.equals(that.amountPerActivation2)) return false;
        }

        if (this.amountPerActivation3 != that.amountPerActivation3) {
            if (this.amountPerActivation3 == null || that.amountPerActivation3 == null) return false;
            if (!this.amountPerActivation3.equals(that.amountPerActivation3)) return false;
        }

        if (this.amountPerActivation4 != that.amountPerActivation4) {
            if (this.amountPerActivation4 == null || that.amountPerActivation4 == null) return false;
            if (!this.amountPerActivation4.equals(that.amountPerActivation4)) return false;
        }

        if (this.amountPerActivation5 != that.amountPerActivation5) {
            if (this.amountPerActivation5 == null || that.amountPerActivation5 == null) return false;
            if (!this.amountPerActivation5.equals(that.amountPerActivation5)) return false;
        }

        if (this.amountPerActivation6 != that.amountPerActivation6) {
            if (this.amountPerActivation6 == null || that.amountPerActivation6 == null) return false;
            if (!this.amountPerActivation6.equals(that.amountPerActivation6)) return false;
        }

        if (this.amountPerActivation7 != that.amountPerActivation7) {
            if (this.amountPerActivation7 == null || that.amountPerActivation7 == null) return false;
            if (!this.amountPerActivation7.equals(that.amountPerActivation7)) return false;
        }

        if (this.amountPerActivation8 != that.amountPerActivation8) {
            if (this.amountPerActivation8 == null || that.amountPerActivation8 == null) return false;
            if (!this.amountPerActivation8.equals(that.amountPerActivation8)) return false;
        }

        if (this.percentOfActivationsToPay != that.percentOfActivationsToPay) {
            if (this.percentOfActivationsToPay == null || that.percentOfActivationsToPay == null) return false;
            if (!this.percentOfActivationsToPay.equals(that.percentOfActivationsToPay)) return false;
        }

        if (this.flatRateResidual != that.flatRateResidual) {
            if (this.flatRateResidual == null || that.flatRateResidual == null) return false;
            if (!this.flatRateResidual.equals(that.flatRateResidual)) return false;
        }

        if (this.residualPercentToPay != that.residualPercentToPay) {
            if (this.residualPercentToPay == null || that.residualPercentToPay == null) return false;
            if (!this.residualPercentToPay.equals(that.residualPercentToPay)) return false;
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }

        // For the Boolean flag, null against false returns here; Boolean.TRUE against a new
        // Boolean(true) reaches equals and matches.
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
        // Reached only when all eighteen fields matched, which keeps equals consistent with
        // hashCode, since both use the same fields.
        return true;
    }

    /**
     * Returns the result of super.clone cast to this type without replacing any field, so nothing
     * here copies the BigDecimal or Date objects the fields refer to.
     */
    public Object clone() throws CloneNotSupportedException {
        final AgentTypeValue other = (AgentTypeValue) super.clone();
        return other;
    }

    /**
     * Each call returns a new view object over this instance; the view holds no copy, so later
     * setter calls show through it.
     */
    public ReadOnlyAgentTypeValue getReadOnlyAgentTypeValue() {
        return new ReadOnlyAgentTypeValue();
    }

    /**
     * A private inner class, so code outside AgentTypeValue cannot name its type, though it can
     * still use the object's equals, hashCode and toString.
     */
    private final class ReadOnlyAgentTypeValue implements Cloneable, Serializable {
        /**
         * The single link back to the enclosing instance; every getter and the equality methods of
         * the view go through it.
         */
        private AgentTypeValue underlying () {
            return AgentTypeValue.this;
        }
        public Integer getRecordId() {
            return underlying().recordId;
        }
        public String getDescription() {
            return underlying().description;
        }
        public BigDecimal getAmountPerActivation1() {
            return underlying().amountPerActivation1;
        }
        public BigDecimal getAmountPerActivation2() {
            return underlying().amountPerActivation2;
        }
        public BigDecimal getAmountPerActivation3() {
            return underlying().amountPerActivation3;
        }
        public BigDecimal getAmountPerActivation4() {
            return underlying().amountPerActivation4;
        }
        public BigDecimal getAmountPerActivation5() {
            return underlying().amountPerActivation5;
        }
        public BigDecimal getAmountPerActivation6() {
            return underlying().amountPerActivation6;
        }
        public BigDecimal getAmountPerActivation7() {
            return underlying().amountPerActivation7;
        }
        public BigDecimal getAmountPerActivation8() {
            return underlying().amountPerActivation8;
        }
        public BigDecimal getPercentOfActivationsToPay() {
            return underlying().percentOfActivationsToPay;
        }
        public BigDecimal getFlatRateResidual() {
            return underlying().flatRateResidual;
        }
        public BigDecimal getResidualPercentToPay() {
            return underlying().residualPercentToPay;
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
          * Multiplies the underlying value's hash by 101, so two views over equal values get equal
          * hashes, matching the equals below; the product wraps on int overflow.
          */
         public int hashCode() {
             return 101*underlying().hashCode();
         }

        public boolean equals(final Object o) {
            if (o instanceof ReadOnlyAgentTypeValue) {
                return this.equals( (ReadOnlyAgentTypeValue)o );
            }
            return false;
        }

        /**
         * Two views are equal when their underlying values are equal field by field, not only when
         * they wrap the same instance.
         */
        public boolean equals(final ReadOnlyAgentTypeValue that) {
            if (null == that) return false;
            return this.underlying().equals( that.underlying() );
        }

    }

   /**
    * Starts at 17 and for each field multiplies by 37 and adds the field's hash, or 0 for null, in
    * the same order as equals. Example with only recordId = 5 set: 37*17+5 = 634, then 37*634+0 =
    * 23458 for the null description, and so on; int arithmetic wraps silently on overflow.
    */
   public int hashCode(){
      int result = 17;

      // Integer.hashCode is the int value itself, so the id feeds into the hash unchanged.
      result = 37*result + ((recordId != null) ? recordId.hashCode():0);
      result = 37*result + ((description != null) ? description.hashCode():0);
      result = 37*result + ((amountPerActivation1 != null) ? amountPerActivation1.hashCode():0);
      result = 37*result + ((amountPerActivation2 != null) ? amountPerActivation2.hashCode():0);
      result = 37*result + ((amountPerActivation3 != null) ? amountPerActivation3.hashCode():0);
      result = 37*result + ((amountPerActivation4 != null) ? amountPerActivation4.hashCode():0);
      result = 37*result + ((amountPerActivation5 != null) ? amountPerActivation5.hashCode():0);
      result = 37*result + ((amountPerActivation6 != null) ? amountPerActivation6.hashCode():0);
      result = 37*result + ((amountPerActivation7 != null) ? amountPerActivation7.hashCode():0);
      result = 37*result + ((amountPerActivation8 != null) ? amountPerActivation8.hashCode():0);
      result = 37*result + ((percentOfActivationsToPay != null) ? percentOfActivationsToPay.hashCode():0);
      result = 37*result + ((flatRateResidual != null) ? flatRateResidual.hashCode():0);
      result = 37*result + ((residualPercentToPay != null) ? residualPercentToPay.hashCode():0);
      result = 37*result + ((updatedBy != null) ? updatedBy.hashCode():0);
      result = 37*result + ((updatedDate != null) ? updatedDate.hashCode():0);
      result = 37*result + ((deleted != null) ? deleted.hashCode():0);
      result = 37*result + ((deletedBy != null) ? deletedBy.hashCode():0);
      result = 37*result + ((deletedDate != null) ? deletedDate.hashCode():0);
      // Because the flags are left out, two values with the same data but different HasBeenSet
      // flags hash the same and compare equal.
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
    
}
