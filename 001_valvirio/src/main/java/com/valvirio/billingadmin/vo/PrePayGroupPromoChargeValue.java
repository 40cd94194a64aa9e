/*
 * Holds one record as twenty-six nullable values, grouped as company and item keys, a promo
 * period, seven mobile counts, seven BigDecimal access charges and update and delete audit fields.
 * Each value has a flag that records whether its setter has been called. Every setter sets its
 * flag, whichever value it stores, and the recordId setter also copies the value into primaryKey.
 * Equality and hashing cover the same twenty-six values and ignore the flags and primaryKey. A
 * non-static inner class gives a getter-only view that reads the live fields of the instance that
 * created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable value holder whose identity is recordId and whose equality is value-based over all data
 * fields; it is Serializable and Cloneable.
 */
public class PrePayGroupPromoChargeValue
        extends AbstractPrePayGroupPromoChargeValue
        implements Serializable, Cloneable {

    /**
     * Each field is paired with a HasBeenSet flag that starts false and becomes true on the first
     * setter call, even when the setter is given null. A caller can therefore tell "never set"
     * from "explicitly set to null", which a null check alone cannot do.
     */
    private Integer companyNumber;
    private boolean companyNumberHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

    private Integer renewalPeriod;
    private boolean renewalPeriodHasBeenSet = false;

    private Integer promoMonths;
    private boolean promoMonthsHasBeenSet = false;

    private Date promoStartDate;
    private boolean promoStartDateHasBeenSet = false;

    private Date promoEndDate;
    private boolean promoEndDateHasBeenSet = false;

    /**
     * Seven parallel count slots, numbered 1 to 7, with no shared collection behind them; adding
     * an eighth group means a field, a flag, accessors and entries in every constructor, toString,
     * isIdentical, equals, hashCode and the read-only view.
     */
    private Integer group1NumberOfMobiles;
    private boolean group1NumberOfMobilesHasBeenSet = false;

    private Integer group2NumberOfMobiles;
    private boolean group2NumberOfMobilesHasBeenSet = false;

    private Integer group3NumberOfMobiles;
    private boolean group3NumberOfMobilesHasBeenSet = false;

    private Integer group4NumberOfMobiles;
    private boolean group4NumberOfMobilesHasBeenSet = false;

    private Integer group5NumberOfMobiles;
    private boolean group5NumberOfMobilesHasBeenSet = false;

    private Integer group6NumberOfMobiles;
    private boolean group6NumberOfMobilesHasBeenSet = false;

    private Integer group7NumberOfMobiles;
    private boolean group7NumberOfMobilesHasBeenSet = false;

    /**
     * Charges are BigDecimal, so equals and hashCode on them are scale-sensitive: 10.0 and 10.00
     * are different values to this class.
     */
    private BigDecimal group1AccessCharge;
    private boolean group1AccessChargeHasBeenSet = false;

    private BigDecimal group2AccessCharge;
    private boolean group2AccessChargeHasBeenSet = false;

    private BigDecimal group3AccessCharge;
    private boolean group3AccessChargeHasBeenSet = false;

    private BigDecimal group4AccessCharge;
    private boolean group4AccessChargeHasBeenSet = false;

    private BigDecimal group5AccessCharge;
    private boolean group5AccessChargeHasBeenSet = false;

    private BigDecimal group6AccessCharge;
    private boolean group6AccessChargeHasBeenSet = false;

    private BigDecimal group7AccessCharge;
    private boolean group7AccessChargeHasBeenSet = false;

    /**
     * The recordId is the only value that hasIdentity checks, and setRecordId keeps primaryKey
     * equal to it.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean object rather than a primitive, so it has three states: null, TRUE or FALSE, and
     * deletedHasBeenSet separately says whether any of them was assigned.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no HasBeenSet flag; it stays equal to recordId while each change goes through
     * setRecordId or setPrimaryKey.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null, every flag false and primaryKey null, so hasIdentity returns false
     * until setRecordId or setPrimaryKey is called.
     */
    public PrePayGroupPromoChargeValue() {
    }

    /**
     * Takes all twenty-six values in the same order as the fields and routes each through its
     * setter, so every flag ends true even for arguments that are null.
     */
    public PrePayGroupPromoChargeValue(
            Integer companyNumber,
            String itemCode,
            Integer renewalPeriod,
            Integer promoMonths,
            Date promoStartDate,
            Date promoEndDate,
            Integer group1NumberOfMobiles,
            Integer group2NumberOfMobiles,
            Integer group3NumberOfMobiles,
            Integer group4NumberOfMobiles,
            Integer group5NumberOfMobiles,
            Integer group6NumberOfMobiles,
            Integer group7NumberOfMobiles,
            BigDecimal group1AccessCharge,
            BigDecimal group2AccessCharge,
            BigDecimal group3AccessCharge,
            BigDecimal group4AccessCharge,
            BigDecimal group5AccessCharge,
            BigDecimal group6AccessCharge,
            BigDecimal group7AccessCharge,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
    ) {
        // Going through the setters rather than assigning fields means any logic added to a setter
        // later also runs here; setRecordId, for example, already updates primaryKey as part of
        // this sequence.
        setCompanyNumber(companyNumber);
        setItemCode(itemCode);
        setRenewalPeriod(renewalPeriod);
        setPromoMonths(promoMonths);
        setPromoStartDate(promoStartDate);
        setPromoEndDate(promoEndDate);
        setGroup1NumberOfMobiles(group1NumberOfMobiles);
        setGroup2NumberOfMobiles(group2NumberOfMobiles);
        setGroup3NumberOfMobiles(group3NumberOfMobiles);
        setGroup4NumberOfMobiles(group4NumberOfMobiles);
        setGroup5NumberOfMobiles(group5NumberOfMobiles);
        setGroup6NumberOfMobiles(group6NumberOfMobiles);
        setGroup7NumberOfMobiles(group7NumberOfMobiles);
        setGroup1AccessCharge(group1AccessCharge);
        setGroup2AccessCharge(group2AccessCharge);
        setGroup3AccessCharge(group3AccessCharge);
        setGroup4AccessCharge(group4AccessCharge);
        setGroup5AccessCharge(group5AccessCharge);
        setGroup6AccessCharge(group6AccessCharge);
        setGroup7AccessCharge(group7AccessCharge);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);

        // Sets primaryKey once more from recordId after all setters have run, so the two match
        // when construction finishes.
        primaryKey = getRecordId();
    }

    /**
     * Copies the twenty-six data values straight from the other instance's private fields, without
     * calling its getters or these setters. Every flag here is set to true, whatever the source's
     * flags held, so a copy of a freshly built empty value reports all fields as set. A null
     * argument throws NullPointerException on the first field read.
     */
    public PrePayGroupPromoChargeValue(
            PrePayGroupPromoChargeValue otherValue) {
        this.companyNumber = otherValue.companyNumber;
        this.companyNumberHasBeenSet = true;

        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;

        this.renewalPeriod = otherValue.renewalPeriod;
        this.renewalPeriodHasBeenSet = true;

        this.promoMonths = otherValue.promoMonths;
        this.promoMonthsHasBeenSet = true;

        // Only the reference is copied, so the copy and the source share the same Date object, and
        // calling setTime on one's date changes the other's.
        this.promoStartDate = otherValue.promoStartDate;
        this.promoStartDateHasBeenSet = true;

        this.promoEndDate = otherValue.promoEndDate;
        this.promoEndDateHasBeenSet = true;

        this.group1NumberOfMobiles = otherValue.group1NumberOfMobiles;
        this.group1NumberOfMobilesHasBeenSet = true;

        this.group2NumberOfMobiles = otherValue.group2NumberOfMobiles;
        this.group2NumberOfMobilesHasBeenSet = true;

        this.group3NumberOfMobiles = otherValue.group3NumberOfMobiles;
        this.group3NumberOfMobilesHasBeenSet = true;

        this.group4NumberOfMobiles = otherValue.group4NumberOfMobiles;
        this.group4NumberOfMobilesHasBeenSet = true;

        this.group5NumberOfMobiles = otherValue.group5NumberOfMobiles;
        this.group5NumberOfMobilesHasBeenSet = true;

        this.group6NumberOfMobiles = otherValue.group6NumberOfMobiles;
        this.group6NumberOfMobilesHasBeenSet = true;

        this.group7NumberOfMobiles = otherValue.group7NumberOfMobiles;
        this.group7NumberOfMobilesHasBeenSet = true;

        this.group1AccessCharge = otherValue.group1AccessCharge;
        this.group1AccessChargeHasBeenSet = true;

        this.group2AccessCharge = otherValue.group2AccessCharge;
        this.group2AccessChargeHasBeenSet = true;

        this.group3AccessCharge = otherValue.group3AccessCharge;
        this.group3AccessChargeHasBeenSet = true;

        this.group4AccessCharge = otherValue.group4AccessCharge;
        this.group4AccessChargeHasBeenSet = true;

        this.group5AccessCharge = otherValue.group5AccessCharge;
        this.group5AccessChargeHasBeenSet = true;

        this.group6AccessCharge = otherValue.group6AccessCharge;
        this.group6AccessChargeHasBeenSet = true;

        this.group7AccessCharge = otherValue.group7AccessCharge;
        this.group7AccessChargeHasBeenSet = true;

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

        // The recordId field was assigned directly rather than through setRecordId, so primaryKey
        // has to be set here to stay in step.
        primaryKey = getRecordId();
    }

    /**
     * Returns the identity value, which follows recordId after any constructor or setter call.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Assigns primaryKey and then calls setRecordId, which sets recordIdHasBeenSet and writes the
     * same value back into primaryKey. After setPrimaryKey(42), both getPrimaryKey and getRecordId
     * return 42 and hasIdentity returns true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Without this call the recordId would keep its old value while the key changed, and
        // equals and hashCode, which read recordId, would disagree with getPrimaryKey.
        setRecordId(primaryKey);
    }

    public Integer getCompanyNumber() {
        return companyNumber;
    }

    /**
     * Stores the value as given, null included, and marks it as set; the same pattern repeats for
     * every setter below.
     */
    public void setCompanyNumber(Integer companyNumber) {
        this.companyNumber = companyNumber;
        this.companyNumberHasBeenSet = true;
    }

    /**
     * Reports whether a setter or constructor has assigned companyNumber, not whether the value is
     * non-null.
     */
    public boolean companyNumberHasBeenSet() {
        return companyNumberHasBeenSet;
    }


    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }


    public Integer getRenewalPeriod() {
        return renewalPeriod;
    }

    public void setRenewalPeriod(Integer renewalPeriod) {
        this.renewalPeriod = renewalPeriod;
        this.renewalPeriodHasBeenSet = true;
    }

    public boolean renewalPeriodHasBeenSet() {
        return renewalPeriodHasBeenSet;
    }


    public Integer getPromoMonths() {
        return promoMonths;
    }

    public void setPromoMonths(Integer promoMonths) {
        this.promoMonths = promoMonths;
        this.promoMonthsHasBeenSet = true;
    }

    public boolean promoMonthsHasBeenSet() {
        return promoMonthsHasBeenSet;
    }


    public Date getPromoStartDate() {
        return promoStartDate;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes the caller makes to
     * that Date show through getPromoStartDate, equals and hashCode.
     */
    public void setPromoStartDate(Date promoStartDate) {
        this.promoStartDate = promoStartDate;
        this.promoStartDateHasBeenSet = true;
    }

    public boolean promoStartDateHasBeenSet() {
        return promoStartDateHasBeenSet;
    }


    public Date getPromoEndDate() {
        return promoEndDate;
    }

    public void setPromoEndDate(Date promoEndDate) {
        this.promoEndDate = promoEndDate;
        this.promoEndDateHasBeenSet = true;
    }

    public boolean promoEndDateHasBeenSet() {
        return promoEndDateHasBeenSet;
    }


    public Integer getGroup1NumberOfMobiles() {
        return group1NumberOfMobiles;
    }

    public void setGroup1NumberOfMobiles(Integer group1NumberOfMobiles) {
        this.group1NumberOfMobiles = group1NumberOfMobiles;
        this.group1NumberOfMobilesHasBeenSet = true;
    }

    public boolean group1NumberOfMobilesHasBeenSet() {
        return group1NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup2NumberOfMobiles() {
        return group2NumberOfMobiles;
    }

    public void setGroup2NumberOfMobiles(Integer group2NumberOfMobiles) {
        this.group2NumberOfMobiles = group2NumberOfMobiles;
        this.group2NumberOfMobilesHasBeenSet = true;
    }

    public boolean group2NumberOfMobilesHasBeenSet() {
        return group2NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup3NumberOfMobiles() {
        return group3NumberOfMobiles;
    }

    public void setGroup3NumberOfMobiles(Integer group3NumberOfMobiles) {
        this.group3NumberOfMobiles = group3NumberOfMobiles;
        this.group3NumberOfMobilesHasBeenSet = true;
    }

    public boolean group3NumberOfMobilesHasBeenSet() {
        return group3NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup4NumberOfMobiles() {
        return group4NumberOfMobiles;
    }

    public void setGroup4NumberOfMobiles(Integer group4NumberOfMobiles) {
        this.group4NumberOfMobiles = group4NumberOfMobiles;
        this.group4NumberOfMobilesHasBeenSet = true;
    }

    public boolean group4NumberOfMobilesHasBeenSet() {
        return group4NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup5NumberOfMobiles() {
        return group5NumberOfMobiles;
    }

    public void setGroup5NumberOfMobiles(Integer group5NumberOfMobiles) {
        this.group5NumberOfMobiles = group5NumberOfMobiles;
        this.group5NumberOfMobilesHasBeenSet = true;
    }

    public boolean group5NumberOfMobilesHasBeenSet() {
        return group5NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup6NumberOfMobiles() {
        return group6NumberOfMobiles;
    }

    public void setGroup6NumberOfMobiles(Integer group6NumberOfMobiles) {
        this.group6NumberOfMobiles = group6NumberOfMobiles;
        this.group6NumberOfMobilesHasBeenSet = true;
    }

    public boolean group6NumberOfMobilesHasBeenSet() {
        return group6NumberOfMobilesHasBeenSet;
    }


    public Integer getGroup7NumberOfMobiles() {
        return group7NumberOfMobiles;
    }

    public void setGroup7NumberOfMobiles(Integer group7NumberOfMobiles) {
        this.group7NumberOfMobiles = group7NumberOfMobiles;
        this.group7NumberOfMobilesHasBeenSet = true;
    }

    public boolean group7NumberOfMobilesHasBeenSet() {
        return group7NumberOfMobilesHasBeenSet;
    }


    public BigDecimal getGroup1AccessCharge() {
        return group1AccessCharge;
    }

    /**
     * A null charge is accepted and still flips group1AccessChargeHasBeenSet to true.
     */
    public void setGroup1AccessCharge(BigDecimal group1AccessCharge) {
        this.group1AccessCharge = group1AccessCharge;
        this.group1AccessChargeHasBeenSet = true;
    }

    public boolean group1AccessChargeHasBeenSet() {
        return group1AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup2AccessCharge() {
        return group2AccessCharge;
    }

    public void setGroup2AccessCharge(BigDecimal group2AccessCharge) {
        this.group2AccessCharge = group2AccessCharge;
        this.group2AccessChargeHasBeenSet = true;
    }

    public boolean group2AccessChargeHasBeenSet() {
        return group2AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup3AccessCharge() {
        return group3AccessCharge;
    }

    public void setGroup3AccessCharge(BigDecimal group3AccessCharge) {
        this.group3AccessCharge = group3AccessCharge;
        this.group3AccessChargeHasBeenSet = true;
    }

    public boolean group3AccessChargeHasBeenSet() {
        return group3AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup4AccessCharge() {
        return group4AccessCharge;
    }

    public void setGroup4AccessCharge(BigDecimal group4AccessCharge) {
        this.group4AccessCharge = group4AccessCharge;
        this.group4AccessChargeHasBeenSet = true;
    }

    public boolean group4AccessChargeHasBeenSet() {
        return group4AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup5AccessCharge() {
        return group5AccessCharge;
    }

    public void setGroup5AccessCharge(BigDecimal group5AccessCharge) {
        this.group5AccessCharge = group5AccessCharge;
        this.group5AccessChargeHasBeenSet = true;
    }

    public boolean group5AccessChargeHasBeenSet() {
        return group5AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup6AccessCharge() {
        return group6AccessCharge;
    }

    public void setGroup6AccessCharge(BigDecimal group6AccessCharge) {
        this.group6AccessCharge = group6AccessCharge;
        this.group6AccessChargeHasBeenSet = true;
    }

    public boolean group6AccessChargeHasBeenSet() {
        return group6AccessChargeHasBeenSet;
    }


    public BigDecimal getGroup7AccessCharge() {
        return group7AccessCharge;
    }

    public void setGroup7AccessCharge(BigDecimal group7AccessCharge) {
        this.group7AccessCharge = group7AccessCharge;
        this.group7AccessChargeHasBeenSet = true;
    }

    public boolean group7AccessChargeHasBeenSet() {
        return group7AccessChargeHasBeenSet;
    }


    public Integer getRecordId() {
        return recordId;
    }

    /**
     * Writes recordId, its flag and primaryKey together; this is the single point that keeps
     * recordId and primaryKey in step.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Mirrors recordId into primaryKey so that setRecordId(7) also makes getPrimaryKey return
        // 7.
        primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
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

    /**
     * Accepts null as a third state besides TRUE and FALSE; the flag still becomes true.
     */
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
     * Produces a single-line summary in field order, for example "{companyNumber=3 itemCode=A ...
     * deletedDate=null}"; null values print as the word null, and Dates use Date.toString, so the
     * output depends on the default time zone.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");

        // The concatenation inside append builds one String first and then appends it; the
        // HasBeenSet flags and primaryKey are not printed.
        str.append("companyNumber=" + getCompanyNumber()
                + " itemCode=" + getItemCode()
                + " renewalPeriod=" + getRenewalPeriod()
                + " promoMonths=" + getPromoMonths()
                + " promoStartDate=" + getPromoStartDate()
                + " promoEndDate=" + getPromoEndDate()
                + " group1NumberOfMobiles=" + getGroup1NumberOfMobiles()
                + " group2NumberOfMobiles=" + getGroup2NumberOfMobiles()
                + " group3NumberOfMobiles=" + getGroup3NumberOfMobiles()
                + " group4NumberOfMobiles=" + getGroup4NumberOfMobiles()
                + " group5NumberOfMobiles=" + getGroup5NumberOfMobiles()
                + " group6NumberOfMobiles=" + getGroup6NumberOfMobiles()
                + " group7NumberOfMobiles=" + getGroup7NumberOfMobiles()
                + " group1AccessCharge=" + getGroup1AccessCharge()
                + " group2AccessCharge=" + getGroup2AccessCharge()
                + " group3AccessCharge=" + getGroup3AccessCharge()
                + " group4AccessCharge=" + getGroup4AccessCharge()
                + " group5AccessCharge=" + getGroup5AccessCharge()
                + " group6AccessCharge=" + getGroup6AccessCharge()
                + " group7AccessCharge=" + getGroup7AccessCharge()
                + " recordId=" + getRecordId()
                + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate()
        );
        // Closes the brace opened in the StringBuffer constructor.
        str.append('}');

        return (str.toString());
    }

    /**
     * Returns true only when recordId has been assigned through a setter or constructor, even if
     * the assigned value was null; a value built with the no-argument constructor has no identity
     * until setRecordId or setPrimaryKey runs.
     */
    protected boolean hasIdentity() {
        boolean identityExists = true;


        // Starting from true and AND-ing in each identity flag means more key flags can be added
        // as further conjuncts without changing the result logic.
        identityExists = identityExists && recordIdHasBeenSet;


        return identityExists;
    }

    /**
     * Compares all twenty-six data values with null-safe checks and returns false for anything
     * that is not an instance of this class, null included. The HasBeenSet flags and primaryKey
     * are not compared, so two values differing only in which setters were called are identical.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof PrePayGroupPromoChargeValue) {
            PrePayGroupPromoChargeValue that = (PrePayGroupPromoChargeValue) other;
            boolean lEquals = true;

            // A null on this side matches only a null on the other side; otherwise equals decides,
            // and equals on a non-null value returns false for a null argument.
            if (this.companyNumber == null) {
                lEquals = lEquals && (that.companyNumber == null);
            } else {
                lEquals = lEquals && (this.companyNumber.equals(that.companyNumber));
            }

            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && (this.itemCode.equals(that.itemCode));
            }

            if (this.renewalPeriod == null) {
                lEquals = lEquals && (that.renewalPeriod == null);
            } else {
                lEquals = lEquals && (this.renewalPeriod.equals(that.renewalPeriod));
            }

            if (this.promoMonths == null) {
                lEquals = lEquals && (that.promoMonths == null);
            } else {
                lEquals = lEquals && (this.promoMonths.equals(that.promoMonths));
            }

            if (this.promoStartDate == null) {
                lEquals = lEquals && (that.promoStartDate == null);
            } else {
                lEquals = lEquals && (this.promoStartDate.equals(that.promoStartDate));
            }

            if (this.promoEndDate == null) {
                lEquals = lEquals && (that.promoEndDate == null);
            } else {
                lEquals = lEquals && (this.promoEndDate.equals(that.promoEndDate));
            }

            if (this.group1NumberOfMobiles == null) {
                lEquals = lEquals && (that.group1NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles));
            }

            if (this.group2NumberOfMobiles == null) {
                lEquals = lEquals && (that.group2NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles));
            }

            if (this.group3NumberOfMobiles == null) {
                lEquals = lEquals && (that.group3NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles));
            }

            if (this.group4NumberOfMobiles == null) {
                lEquals = lEquals && (that.group4NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles));
            }

            if (this.group5NumberOfMobiles == null) {
                lEquals = lEquals && (that.group5NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles));
            }

            if (this.group6NumberOfMobiles == null) {
                lEquals = lEquals && (that.group6NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles));
            }

            if (this.group7NumberOfMobiles == null) {
                lEquals = lEquals && (that.group7NumberOfMobiles == null);
            } else {
                lEquals = lEquals && (this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles));
            }

            // BigDecimal.equals compares scale as well as value, so a charge of 5.0 is not
            // identical to a charge of 5.00.
            if (this.group1AccessCharge == null) {
                lEquals = lEquals && (that.group1AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group1AccessCharge.equals(that.group1AccessCharge));
            }

            if (this.group2AccessCharge == null) {
                lEquals = lEquals && (that.group2AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group2AccessCharge.equals(that.group2AccessCharge));
            }

            if (this.group3AccessCharge == null) {
                lEquals = lEquals && (that.group3AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group3AccessCharge.equals(that.group3AccessCharge));
            }

            if (this.group4AccessCharge == null) {
                lEquals = lEquals && (that.group4AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group4AccessCharge.equals(that.group4AccessCharge));
            }

            if (this.group5AccessCharge == null) {
                lEquals = lEquals && (that.group5AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group5AccessCharge.equals(that.group5AccessCharge));
            }

            if (this.group6AccessCharge == null) {
                lEquals = lEquals && (that.group6AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group6AccessCharge.equals(that.group6AccessCharge));
            }

            if (this.group7AccessCharge == null) {
                lEquals = lEquals && (that.group7AccessCharge == null);
            } else {
                lEquals = lEquals && (this.group7AccessCharge.equals(that.group7AccessCharge));
            }

            // The recordId takes part in the comparison, so two rows with the same data but
            // different record ids are not identical.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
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


            // The fold carries on through every field after a mismatch instead of returning early;
            // the result is the same, only the amount of work differs.
            return lEquals;
        } else {
            // Instances of unrelated classes, and null, are never identical.
            return false;
        }
    }

    /**
     * Filters out null and foreign types, then hands over to the typed overload; without the cast
     * the call would resolve back to this method and recurse forever.
     */
    public boolean equals(Object other) {
        if (!(other instanceof PrePayGroupPromoChargeValue)) {
            return false;
        }
        // The cast selects equals(PrePayGroupPromoChargeValue) at compile time.
        return this.equals((PrePayGroupPromoChargeValue) other);
    }

    /**
     * Compares the same twenty-six values as isIdentical but returns at the first difference. Each
     * field first compares references, which treats same-object and both-null as equal with no
     * method call, then rejects a single null, then calls equals. The flags and primaryKey are
     * ignored, which keeps this consistent with hashCode.
     */
    public boolean equals(PrePayGroupPromoChargeValue that) {
        // A value always equals itself, so no field needs checking.
        if (this == that) {
            return true;
        }
        // Only reachable when the typed overload is called directly with null; the Object overload
        // never passes null here.
        if (null == that) {
            return false;
        }

        // This compares Integer references, not numbers. Small values such as 5 usually come from
        // the Integer cache and share one object, so the branch is skipped; two separately boxed
        // values of 1000 are different objects, so the branch runs and equals confirms they match.
        if (this.companyNumber != that.companyNumber) {
            // Exactly one side is null here, since reference inequality has ruled out both being
            // null.
            if (this.companyNumber == null || that.companyNumber == null) {
                return false;
            }
            // Both sides are non-null and distinct objects, so value equality decides.
            if (!this.companyNumber.equals(that.companyNumber)) {
                return false;
            }
        }

        if (this.itemCode != that.itemCode) {
            if (this.itemCode == null || that.itemCode == null) {
                return false;
            }
            if (!this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }

        if (this.renewalPeriod != that.renewalPeriod) {
            if (this.renewalPeriod == null || that.renewalPeriod == null) {
                return false;
            }
            if (!this.renewalPeriod.equals(that.renewalPeriod)) {
                return false;
            }
        }

        if (this.promoMonths != that.promoMonths) {
            if (this.promoMonths == null || that.promoMonths == null) {
                return false;
            }
            if (!this.promoMonths.equals(that.promoMonths)) {
                return false;
            }
        }

        if (this.promoStartDate != that.promoStartDate) {
            if (this.promoStartDate == null || that.promoStartDate == null) {
                return false;
            }
            if (!this.promoStartDate.equals(that.promoStartDate)) {
                return false;
            }
        }

        if (this.promoEndDate != that.promoEndDate) {
            if (this.promoEndDate == null || that.promoEndDate == null) {
                return false;
            }
            if (!this.promoEndDate.equals(that.promoEndDate)) {
                return false;
            }
        }

        if (this.group1NumberOfMobiles != that.group1NumberOfMobiles) {
            if (this.group1NumberOfMobiles == null || that.group1NumberOfMobiles == null) {
                return false;
            }
            if (!this.group1NumberOfMobiles.equals(that.group1NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group2NumberOfMobiles != that.group2NumberOfMobiles) {
            if (this.group2NumberOfMobiles == null || that.group2NumberOfMobiles == null) {
                return false;
            }
            if (!this.group2NumberOfMobiles.equals(that.group2NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group3NumberOfMobiles != that.group3NumberOfMobiles) {
            if (this.group3NumberOfMobiles == null || that.group3NumberOfMobiles == null) {
                return false;
            }
            if (!this.group3NumberOfMobiles.equals(that.group3NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group4NumberOfMobiles != that.group4NumberOfMobiles) {
            if (this.group4NumberOfMobiles == null || that.group4NumberOfMobiles == null) {
                return false;
            }
            if (!this.group4NumberOfMobiles.equals(that.group4NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group5NumberOfMobiles != that.group5NumberOfMobiles) {
            if (this.group5NumberOfMobiles == null || that.group5NumberOfMobiles == null) {
                return false;
            }
            if (!this.group5NumberOfMobiles.equals(that.group5NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group6NumberOfMobiles != that.group6NumberOfMobiles) {
            if (this.group6NumberOfMobiles == null || that.group6NumberOfMobiles == null) {
                return false;
            }
            if (!this.group6NumberOfMobiles.equals(that.group6NumberOfMobiles)) {
                return false;
            }
        }

        if (this.group7NumberOfMobiles != that.group7NumberOfMobiles) {
            if (this.group7NumberOfMobiles == null || that.group7NumberOfMobiles == null) {
                return false;
            }
            if (!this.group7NumberOfMobiles.equals(that.group7NumberOfMobiles)) {
                return false;
            }
        }

        // BigDecimal.equals requires the same scale as well as the same value, so two different
        // BigDecimal objects holding 5.0 and 5.00 return false here.
        if (this.group1AccessCharge != that.group1AccessCharge) {
            if (this.group1AccessCharge == null || that.group1AccessCharge == null) {
                return false;
            }
            if (!this.group1AccessCharge.equals(that.group1AccessCharge)) {
                return false;
            }
        }

        if (this.group2AccessCharge != that.group2AccessCharge) {
            if (this.group2AccessCharge == null || that.group2AccessCharge == null) {
                return false;
            }
            if (!this.group2AccessCharge.equals(that.group2AccessCharge)) {
                return false;
            }
        }

        if (this.group3AccessCharge != that.group3AccessCharge) {
            if (this.group3AccessCharge == null || that.group3AccessCharge == null) {
                return false;
            }
            if (!this.group3AccessCharge.equals(that.group3AccessCharge)) {
                return false;
            }
        }

        if (this.group4AccessCharge != that.group4AccessCharge) {
            if (this.group4AccessCharge == null || that.group4AccessCharge == null) {
                return false;
            }
            if (!this.group4AccessCharge.equals(that.group4AccessCharge)) {
                return false;
            }
        }

        if (this.group5AccessCharge != that.group5AccessCharge) {
            if (this.group5AccessCharge == null || that.group5AccessCharge == null) {
                return false;
            }
            if (!this.group5AccessCharge.equals(that.group5AccessCharge)) {
                return false;
            }
        }

        if (this.group6AccessCharge != that.group6AccessCharge) {
            if (this.group6AccessCharge == null || that.group6AccessCharge == null) {
                return false;
            }
            if (!this.group6AccessCharge.equals(that.group6AccessCharge)) {
                return false;
            }
        }

        if (this.group7AccessCharge != that.group7AccessCharge) {
            if (this.group7AccessCharge == null || that.group7AccessCharge == null) {
                return false;
            }
            if (!this.group7AccessCharge.equals(that.group7AccessCharge)) {
                return false;
            }
        }

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!this.recordId.equals(that.recordId)) {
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

        // Boolean references differ when either value was made with the Boolean constructor rather
        // than Boolean.valueOf or the TRUE and FALSE constants; the equals call below then
        // compares the actual truth values.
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


        // Every field matched, either by reference or by equals.
        return true;
    }

    /**
     * Returns the superclass clone cast to this class; this method copies nothing itself, so for a
     * field-by-field copy the Date and BigDecimal fields point to the same objects as the
     * original, and the flags and primaryKey carry over unchanged.
     */
    public Object clone()
            throws CloneNotSupportedException {
        // The cast needs the superclass clone to return an instance of this class, or it throws
        // ClassCastException.
        PrePayGroupPromoChargeValue other = (PrePayGroupPromoChargeValue) super.clone();

        return other;
    }

    /**
     * Each call creates a new view bound to this instance; the view holds no copy, so later setter
     * calls on this object show through its getters.
     */
    public ReadOnlyPrePayGroupPromoChargeValue getReadOnlyPrePayGroupPromoChargeValue() {
        return this.new ReadOnlyPrePayGroupPromoChargeValue();
    }


    /**
     * Hashes the same twenty-six fields that equals compares, so equal values give equal codes;
     * the flags and primaryKey are left out for the same reason. Changing any field after the
     * value is used as a HashMap key or HashSet element moves it to a different bucket.
     */
    public int hashCode() {
        // The seed 17 and multiplier 37 make the result depend on field order. With companyNumber
        // 5 and itemCode null, the first two steps give 37*17+5 = 634 and then 37*634+0 = 23458.
        int result = 17;

        // A null field adds 0, and int arithmetic wraps silently on overflow, which is expected
        // after about six steps of multiplying by 37.
        result = 37 * result + ((companyNumber != null) ? companyNumber.hashCode() : 0);
        result = 37 * result + ((itemCode != null) ? itemCode.hashCode() : 0);
        result = 37 * result + ((renewalPeriod != null) ? renewalPeriod.hashCode() : 0);
        result = 37 * result + ((promoMonths != null) ? promoMonths.hashCode() : 0);
        result = 37 * result + ((promoStartDate != null) ? promoStartDate.hashCode() : 0);
        result = 37 * result + ((promoEndDate != null) ? promoEndDate.hashCode() : 0);
        result = 37 * result + ((group1NumberOfMobiles != null) ? group1NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group2NumberOfMobiles != null) ? group2NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group3NumberOfMobiles != null) ? group3NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group4NumberOfMobiles != null) ? group4NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group5NumberOfMobiles != null) ? group5NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group6NumberOfMobiles != null) ? group6NumberOfMobiles.hashCode() : 0);
        result = 37 * result + ((group7NumberOfMobiles != null) ? group7NumberOfMobiles.hashCode() : 0);
        // BigDecimal.hashCode includes scale, matching BigDecimal.equals, so 5.0 and 5.00 hash
        // differently just as they compare unequal.
        result = 37 * result + ((group1AccessCharge != null) ? group1AccessCharge.hashCode() : 0);
        result = 37 * result + ((group2AccessCharge != null) ? group2AccessCharge.hashCode() : 0);
        result = 37 * result + ((group3AccessCharge != null) ? group3AccessCharge.hashCode() : 0);
        result = 37 * result + ((group4AccessCharge != null) ? group4AccessCharge.hashCode() : 0);
        result = 37 * result + ((group5AccessCharge != null) ? group5AccessCharge.hashCode() : 0);
        result = 37 * result + ((group6AccessCharge != null) ? group6AccessCharge.hashCode() : 0);
        result = 37 * result + ((group7AccessCharge != null) ? group7AccessCharge.hashCode() : 0);
        result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

        // The result is any int, negative included, since the multiplications overflow.
        return result;
    }

    /**
     * Returns a synchronized wrapper backed by the input, so writes made straight to the input
     * bypass the wrapper's lock.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }

    /**
     * The Set overload is chosen at compile time when the argument's static type is Set, so the
     * result keeps Set semantics.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Returns a view that throws UnsupportedOperationException on any mutator but still shows
     * later changes made to the backing input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * The Set counterpart of the read-only wrapper, again picked by the argument's static type.
     */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }


    /**
     * A non-static inner class, so every instance holds a reference to the value that created it,
     * and serializing a view also serializes that outer value. It exposes getters only, but they
     * read the live outer fields.
     */
    private final class ReadOnlyPrePayGroupPromoChargeValue
            implements Cloneable, Serializable {
        /**
         * Reaches the enclosing instance that every getter, equals and hashCode read from.
         */
        private PrePayGroupPromoChargeValue underlying() {
            return PrePayGroupPromoChargeValue.this;
        }


        /**
         * Reads the outer field directly rather than calling the outer getter, so an override of
         * getCompanyNumber in a subclass would not affect this view.
         */
        public Integer getCompanyNumber() {
            return underlying().companyNumber;
        }

        public String getItemCode() {
            return underlying().itemCode;
        }

        public Integer getRenewalPeriod() {
            return underlying().renewalPeriod;
        }

        public Integer getPromoMonths() {
            return underlying().promoMonths;
        }

        /**
         * Returns the same Date object the outer value holds, so calling setTime on the result
         * changes the outer value too.
         */
        public Date getPromoStartDate() {
            return underlying().promoStartDate;
        }

        public Date getPromoEndDate() {
            return underlying().promoEndDate;
        }

        public Integer getGroup1NumberOfMobiles() {
            return underlying().group1NumberOfMobiles;
        }

        public Integer getGroup2NumberOfMobiles() {
            return underlying().group2NumberOfMobiles;
        }

        public Integer getGroup3NumberOfMobiles() {
            return underlying().group3NumberOfMobiles;
        }

        public Integer getGroup4NumberOfMobiles() {
            return underlying().group4NumberOfMobiles;
        }

        public Integer getGroup5NumberOfMobiles() {
            return underlying().group5NumberOfMobiles;
        }

        public Integer getGroup6NumberOfMobiles() {
            return underlying().group6NumberOfMobiles;
        }

        public Integer getGroup7NumberOfMobiles() {
            return underlying().group7NumberOfMobiles;
        }

        /**
         * BigDecimal is immutable, so a caller of this view cannot change the charge through the
         * returned object.
         */
        public BigDecimal getGroup1AccessCharge() {
            return underlying().group1AccessCharge;
        }

        public BigDecimal getGroup2AccessCharge() {
            return underlying().group2AccessCharge;
        }

        public BigDecimal getGroup3AccessCharge() {
            return underlying().group3AccessCharge;
        }

        public BigDecimal getGroup4AccessCharge() {
            return underlying().group4AccessCharge;
        }

        public BigDecimal getGroup5AccessCharge() {
            return underlying().group5AccessCharge;
        }

        public BigDecimal getGroup6AccessCharge() {
            return underlying().group6AccessCharge;
        }

        public BigDecimal getGroup7AccessCharge() {
            return underlying().group7AccessCharge;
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


        /**
         * Scaling by 101 keeps a view's hash from matching its outer value's hash; equal outer
         * values still give equal view hashes, and the product wraps on overflow.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * A view equals only another view; it is never equal to an outer value, even its own.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyPrePayGroupPromoChargeValue) {
                return this.equals((ReadOnlyPrePayGroupPromoChargeValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views are equal when their underlying values are equal by the outer equals, so views
         * of two separate but equal records compare equal. Reference identity is handled by the
         * outer method.
         */
        public boolean equals(ReadOnlyPrePayGroupPromoChargeValue that) {
            if (null == that) {
                return false;
            }
            // Delegating to the outer equals applies its field-by-field rules, including
            // BigDecimal scale sensitivity, with no separate comparison here.
            return this.underlying().equals(that.underlying());
        }
    }

}
