/*
 * Holds one airtime certificate record as a mutable value object. The record has an id, a code, a
 * description, two BigDecimal amounts, ten service-type integers, and audit fields for updates and
 * deletion. Each field has a getter, a setter that also raises a matching has-been-set flag, and a
 * query for that flag, so callers can tell an assigned null from a field never touched.
 * setRecordId and setPrimaryKey keep recordId and primaryKey equal, and the populating and copying
 * constructors copy recordId into primaryKey at the end. equals, isIdentical and hashCode all
 * cover the same twenty data fields and ignore the flags and primaryKey, so equal objects keep
 * equal hash codes.
 */
package com.valvirio.billingadmin.vo;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Mutable and Serializable; clone is overridden below as public, and
 * getReadOnlyAirtimeCertificateValue returns a getter-only view that reads this same live object
 * rather than a snapshot.
 */
public class AirtimeCertificateValue extends AbstractAirtimeCertificateValue implements java.io.Serializable, Cloneable {
    /**
     * primary key
     */
    //~ Instance fields ----------------------------------------------------------------------------

    private Integer recordId;
    /**
     * Every HasBeenSet flag starts false and is only ever set to true in this class, by the
     * matching setter or the copy constructor; nothing here clears one, so a flag stays true even
     * after its field is set back to null.
     */
    private boolean recordIdHasBeenSet = false;

    private String airtimeCertificateCode;
    private boolean airtimeCertificateCodeHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    /**
     * Stored as given, with no scale or rounding applied, so the scale a caller supplies is what
     * equals and hashCode later see.
     */
    private BigDecimal numberOfMinutesForCredit;
    private boolean numberOfMinutesForCreditHasBeenSet = false;

    private BigDecimal overageRate;
    private boolean overageRateHasBeenSet = false;

    /**
     * The ten applyServiceType fields follow the same pattern everywhere in this class: the same
     * setter shape, the same place in both comparisons, and positions 1 to 10 in the hash order.
     */
    private Integer applyServiceType1;
    private boolean applyServiceType1HasBeenSet = false;

    private Integer applyServiceType2;
    private boolean applyServiceType2HasBeenSet = false;

    private Integer applyServiceType3;
    private boolean applyServiceType3HasBeenSet = false;

    private Integer applyServiceType4;
    private boolean applyServiceType4HasBeenSet = false;

    private Integer applyServiceType5;
    private boolean applyServiceType5HasBeenSet = false;

    private Integer applyServiceType6;
    private boolean applyServiceType6HasBeenSet = false;

    private Integer applyServiceType7;
    private boolean applyServiceType7HasBeenSet = false;

    private Integer applyServiceType8;
    private boolean applyServiceType8HasBeenSet = false;

    private Integer applyServiceType9;
    private boolean applyServiceType9HasBeenSet = false;

    private Integer applyServiceType10;
    private boolean applyServiceType10HasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A boxed Boolean, so it has three states, null, TRUE and FALSE; both comparisons treat null
     * as different from FALSE.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Has no flag of its own; it mirrors recordId and takes no part in equals, isIdentical,
     * hashCode or toString.
     */
    private Integer primaryKey;

    //~ Constructors -------------------------------------------------------------------------------

    /**
     * Constructs a (essentially, empty) AirtimeCertificateValue
     */
    public AirtimeCertificateValue() {
          // empty constructor
      }
     /**
     * Constructs a fully populated AirtimeCertificateValue -- i.e. a value object corresponding to
     * a fully populated record.
     */
    public AirtimeCertificateValue(Integer recordId, String airtimeCertificateCode, String description, BigDecimal numberOfMinutesForCredit, BigDecimal overageRate, Integer applyServiceType1, Integer applyServiceType2, Integer applyServiceType3,
        Integer applyServiceType4, Integer applyServiceType5, Integer applyServiceType6, Integer applyServiceType7, Integer applyServiceType8, Integer applyServiceType9, Integer applyServiceType10, Integer updatedBy, Date updatedDate, Boolean deleted,
        Integer deletedBy, Date deletedDate) {
        // Going through the setters instead of assigning fields means every has-been-set flag
        // becomes true, even for arguments passed as null, and setRecordId already copies recordId
        // into primaryKey.
        setRecordId(recordId);
        setAirtimeCertificateCode(airtimeCertificateCode);
        setDescription(description);
        setNumberOfMinutesForCredit(numberOfMinutesForCredit);
        setOverageRate(overageRate);
        setApplyServiceType1(applyServiceType1);
        setApplyServiceType2(applyServiceType2);
        setApplyServiceType3(applyServiceType3);
        setApplyServiceType4(applyServiceType4);
        setApplyServiceType5(applyServiceType5);
        setApplyServiceType6(applyServiceType6);
        setApplyServiceType7(applyServiceType7);
        setApplyServiceType8(applyServiceType8);
        setApplyServiceType9(applyServiceType9);
        setApplyServiceType10(applyServiceType10);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // Leaves primaryKey equal to recordId, so an id of 42 makes getPrimaryKey() return 42.
        this.primaryKey = getRecordId();
    }
    /**
     * Constructs an AirtimeCertificateValue identical to another one.
     * 
     * @param otherValue The AirtimeCertificateValue to be copied.
     */
    public AirtimeCertificateValue(AirtimeCertificateValue otherValue) {
        // Fields are assigned directly, so no setter side effects run; each flag is therefore
        // forced to true here, whatever the flag was on otherValue. A null otherValue throws
        // NullPointerException at this first read.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.airtimeCertificateCode = otherValue.airtimeCertificateCode;
        this.airtimeCertificateCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.numberOfMinutesForCredit = otherValue.numberOfMinutesForCredit;
        this.numberOfMinutesForCreditHasBeenSet = true;
        this.overageRate = otherValue.overageRate;
        this.overageRateHasBeenSet = true;
        this.applyServiceType1 = otherValue.applyServiceType1;
        this.applyServiceType1HasBeenSet = true;
        this.applyServiceType2 = otherValue.applyServiceType2;
        this.applyServiceType2HasBeenSet = true;
        this.applyServiceType3 = otherValue.applyServiceType3;
        this.applyServiceType3HasBeenSet = true;
        this.applyServiceType4 = otherValue.applyServiceType4;
        this.applyServiceType4HasBeenSet = true;
        this.applyServiceType5 = otherValue.applyServiceType5;
        this.applyServiceType5HasBeenSet = true;
        this.applyServiceType6 = otherValue.applyServiceType6;
        this.applyServiceType6HasBeenSet = true;
        this.applyServiceType7 = otherValue.applyServiceType7;
        this.applyServiceType7HasBeenSet = true;
        this.applyServiceType8 = otherValue.applyServiceType8;
        this.applyServiceType8HasBeenSet = true;
        this.applyServiceType9 = otherValue.applyServiceType9;
        this.applyServiceType9HasBeenSet = true;
        this.applyServiceType10 = otherValue.applyServiceType10;
        this.applyServiceType10HasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // Only the reference is copied, so the copy and otherValue share the same mutable Date;
        // changing that Date through one object changes the other's value and hash code.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Needed because the direct assignments above bypass setRecordId, which normally keeps
        // primaryKey in step; without this line the copy's getPrimaryKey would return null.
        this.primaryKey = getRecordId();
    }
    //~ Methods ------------------------------------------------------------------------------------

    public Integer getPrimaryKey() {
        // Tracks recordId only because every path that writes either one goes through setRecordId,
        // setPrimaryKey or the constructors.
        return primaryKey;
    }

    public void setPrimaryKey(Integer pk) {
        // Assigns primaryKey, then routes through setRecordId, which raises recordIdHasBeenSet so
        // hasIdentity becomes true; setRecordId then writes primaryKey again with the same value.
        primaryKey = pk;
        setRecordId(pk);
    }
    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // This is what keeps primaryKey equal to recordId after any call to setRecordId, including
        // one made from setPrimaryKey.
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        // True once setRecordId or setPrimaryKey has run, even with a null argument.
        return recordIdHasBeenSet;
    }
    public String getAirtimeCertificateCode() {
        return airtimeCertificateCode;
    }

    public void setAirtimeCertificateCode(String airtimeCertificateCode) {
        // Like every setter here, it stores the argument without any check, so null or an empty
        // string is kept as given and still raises the flag.
        this.airtimeCertificateCode = airtimeCertificateCode;
        this.airtimeCertificateCodeHasBeenSet = true;
    }

    public boolean airtimeCertificateCodeHasBeenSet() {
        return airtimeCertificateCodeHasBeenSet;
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
    public BigDecimal getNumberOfMinutesForCredit() {
        return numberOfMinutesForCredit;
    }

    public void setNumberOfMinutesForCredit(BigDecimal numberOfMinutesForCredit) {
        // No sign or range check: a negative or null BigDecimal is stored as passed.
        this.numberOfMinutesForCredit = numberOfMinutesForCredit;
        this.numberOfMinutesForCreditHasBeenSet = true;
    }

    public boolean numberOfMinutesForCreditHasBeenSet() {
        return numberOfMinutesForCreditHasBeenSet;
    }
    public BigDecimal getOverageRate() {
        return overageRate;
    }

    public void setOverageRate(BigDecimal overageRate) {
        // Same as the minutes setter: any BigDecimal, including null, is stored as given.
        this.overageRate = overageRate;
        this.overageRateHasBeenSet = true;
    }

    public boolean overageRateHasBeenSet() {
        return overageRateHasBeenSet;
    }
    public Integer getApplyServiceType1() {
        return applyServiceType1;
    }

    public void setApplyServiceType1(Integer applyServiceType1) {
        // Accepts any Integer, including null; nothing checks whether the number refers to
        // anything.
        this.applyServiceType1 = applyServiceType1;
        this.applyServiceType1HasBeenSet = true;
    }

    public boolean applyServiceType1HasBeenSet() {
        return applyServiceType1HasBeenSet;
    }
    public Integer getApplyServiceType2() {
        return applyServiceType2;
    }

    public void setApplyServiceType2(Integer applyServiceType2) {
        this.applyServiceType2 = applyServiceType2;
        this.applyServiceType2HasBeenSet = true;
    }

    public boolean applyServiceType2HasBeenSet() {
        return applyServiceType2HasBeenSet;
    }
    public Integer getApplyServiceType3() {
        return applyServiceType3;
    }

    public void setApplyServiceType3(Integer applyServiceType3) {
        this.applyServiceType3 = applyServiceType3;
        this.applyServiceType3HasBeenSet = true;
    }

    public boolean applyServiceType3HasBeenSet() {
        return applyServiceType3HasBeenSet;
    }
    public Integer getApplyServiceType4() {
        return applyServiceType4;
    }

    public void setApplyServiceType4(Integer applyServiceType4) {
        this.applyServiceType4 = applyServiceType4;
        this.applyServiceType4HasBeenSet = true;
    }

    public boolean applyServiceType4HasBeenSet() {
        return applyServiceType4HasBeenSet;
    }
    public Integer getApplyServiceType5() {
        return applyServiceType5;
    }

    public void setApplyServiceType5(Integer applyServiceType5) {
        this.applyServiceType5 = applyServiceType5;
        this.applyServiceType5HasBeenSet = true;
    }

    public boolean applyServiceType5HasBeenSet() {
        return applyServiceType5HasBeenSet;
    }
    public Integer getApplyServiceType6() {
        return applyServiceType6;
    }

    public void setApplyServiceType6(Integer applyServiceType6) {
        this.applyServiceType6 = applyServiceType6;
        this.applyServiceType6HasBeenSet = true;
    }

    public boolean applyServiceType6HasBeenSet() {
        return applyServiceType6HasBeenSet;
    }
    public Integer getApplyServiceType7() {
        return applyServiceType7;
    }

    public void setApplyServiceType7(Integer applyServiceType7) {
        this.applyServiceType7 = applyServiceType7;
        this.applyServiceType7HasBeenSet = true;
    }

    public boolean applyServiceType7HasBeenSet() {
        return applyServiceType7HasBeenSet;
    }
    public Integer getApplyServiceType8() {
        return applyServiceType8;
    }

    public void setApplyServiceType8(Integer applyServiceType8) {
        this.applyServiceType8 = applyServiceType8;
        this.applyServiceType8HasBeenSet = true;
    }

    public boolean applyServiceType8HasBeenSet() {
        return applyServiceType8HasBeenSet;
    }
    public Integer getApplyServiceType9() {
        return applyServiceType9;
    }

    public void setApplyServiceType9(Integer applyServiceType9) {
        this.applyServiceType9 = applyServiceType9;
        this.applyServiceType9HasBeenSet = true;
    }

    public boolean applyServiceType9HasBeenSet() {
        return applyServiceType9HasBeenSet;
    }
    public Integer getApplyServiceType10() {
        return applyServiceType10;
    }

    public void setApplyServiceType10(Integer applyServiceType10) {
        this.applyServiceType10 = applyServiceType10;
        this.applyServiceType10HasBeenSet = true;
    }

    public boolean applyServiceType10HasBeenSet() {
        return applyServiceType10HasBeenSet;
    }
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
        // Stores the caller's Date object itself, so later changes to that Date show through this
        // object.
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
        // Accepts null, which leaves the deleted state unset rather than false.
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
        // Keeps the caller's Date reference, just as setUpdatedDate does.
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /** Return a String representation of this object's state.
     *
     * @return a human-readable String, suitable for debugging
     *      tasks.
     */
    @Override
	public String toString() {
        // Builds one line of space-separated name=value pairs in braces; null fields print as the
        // text null, so a fresh object yields {recordId=null airtimeCertificateCode=null ...
        // deletedDate=null}. Flags and primaryKey are not printed.
        StringBuffer str = new StringBuffer("{");
        str.append(
            "recordId=" + getRecordId() + " airtimeCertificateCode=" + getAirtimeCertificateCode()
            + " description=" + getDescription() + " numberOfMinutesForCredit=" + getNumberOfMinutesForCredit()
            + " overageRate=" + getOverageRate() + " applyServiceType1=" + getApplyServiceType1()
            + " applyServiceType2=" + getApplyServiceType2() + " applyServiceType3=" + getApplyServiceType3()
            + " applyServiceType4=" + getApplyServiceType4() + " applyServiceType5=" + getApplyServiceType5()
            + " applyServiceType6=" + getApplyServiceType6() + " applyServiceType7=" + getApplyServiceType7()
            + " applyServiceType8=" + getApplyServiceType8() + " applyServiceType9=" + getApplyServiceType9()
            + " applyServiceType10=" + getApplyServiceType10() + " updatedBy=" + getUpdatedBy()
            + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted()
            + " deletedBy=" + getDeletedBy() + " deletedDate=" + getDeletedDate());
        str.append('}');

        return str.toString();
    }

    /**
     * @return whether the primary key (recordId) has been set
     */
    protected boolean hasIdentity() {
        // Reports whether an id was assigned, not whether it is non-null: after setRecordId(null)
        // this returns true.
        return recordIdHasBeenSet;
    }

    /**
     * Compares all attributes of this object, including the primary key, with the
     * attributes of another object of the same type. Null attributes match only null
     * attributes; all others are compared using equals.
     *
     * @param other the object to compare with
     *
     * @return true if the two objects have the same attributes, false otherwise
     *
     * @see Object#equals
     */
    public boolean isIdentical(Object other) {
        // A null or any other type fails this test and drops to the false at the end.
        if (other instanceof AirtimeCertificateValue) {
            AirtimeCertificateValue that = (AirtimeCertificateValue) other;

            {
                // Unlike equals, this runs all twenty comparisons without returning early, even
                // after a mismatch, and gives the same answer equals would give for two such
                // objects.
                boolean lEquals = true;

                // A null on this side only matches a null on that side; a non-null value goes to
                // equals, which returns false for a null argument, so neither branch can throw.
                if (this.recordId == null) {
                    lEquals = lEquals && (that.recordId == null);
                } else {
                    lEquals = lEquals && this.recordId.equals(that.recordId);
                }

                if (this.airtimeCertificateCode == null) {
                    lEquals = lEquals && (that.airtimeCertificateCode == null);
                } else {
                    lEquals = lEquals && this.airtimeCertificateCode.equals(that.airtimeCertificateCode);
                }

                if (this.description == null) {
                    lEquals = lEquals && (that.description == null);
                } else {
                    lEquals = lEquals && this.description.equals(that.description);
                }

                if (this.numberOfMinutesForCredit == null) {
                    lEquals = lEquals && (that.numberOfMinutesForCredit == null);
                } else {
                    // BigDecimal.equals counts scale as well as value, so 10 minutes and 10.00
                    // minutes compare as different here.
                    lEquals = lEquals && this.numberOfMinutesForCredit.equals(that.numberOfMinutesForCredit);
                }

                if (this.overageRate == null) {
                    lEquals = lEquals && (that.overageRate == null);
                } else {
                    lEquals = lEquals && this.overageRate.equals(that.overageRate);
                }

                if (this.applyServiceType1 == null) {
                    lEquals = lEquals && (that.applyServiceType1 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType1.equals(that.applyServiceType1);
                }

                if (this.applyServiceType2 == null) {
                    lEquals = lEquals && (that.applyServiceType2 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType2.equals(that.applyServiceType2);
                }

                if (this.applyServiceType3 == null) {
                    lEquals = lEquals && (that.applyServiceType3 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType3.equals(that.applyServiceType3);
                }

                if (this.applyServiceType4 == null) {
                    lEquals = lEquals && (that.applyServiceType4 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType4.equals(that.applyServiceType4);
                }

                if (this.applyServiceType5 == null) {
                    lEquals = lEquals && (that.applyServiceType5 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType5.equals(that.applyServiceType5);
                }

                if (this.applyServiceType6 == null) {
                    lEquals = lEquals && (that.applyServiceType6 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType6.equals(that.applyServiceType6);
                }

                if (this.applyServiceType7 == null) {
                    lEquals = lEquals && (that.applyServiceType7 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType7.equals(that.applyServiceType7);
                }

                if (this.applyServiceType8 == null) {
                    lEquals = lEquals && (that.applyServiceType8 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType8.equals(that.applyServiceType8);
                }

                if (this.applyServiceType9 == null) {
                    lEquals = lEquals && (that.applyServiceType9 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType9.equals(that.applyServiceType9);
                }

                if (this.applyServiceType10 == null) {
                    lEquals = lEquals && (that.applyServiceType10 == null);
                } else {
                    lEquals = lEquals && this.applyServiceType10.equals(that.applyServiceType10);
                }

                if (this.updatedBy == null) {
                    lEquals = lEquals && (that.updatedBy == null);
                } else {
                    lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
                }

                if (this.updatedDate == null) {
                    lEquals = lEquals && (that.updatedDate == null);
                } else {
                    // Date.equals compares the millisecond time values of the two dates.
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

                // now that all our attributes fit the match, return our status
                return lEquals;
            }
        }

        // Reached only when other is not an AirtimeCertificateValue.
        return false;
    }

    /**
     * Compares the attributes of this object with the attributes of
     * another object of the same type.
     *
     * @param other the object to compare with
     *
     * @return true if the two objects have the same attributes, false otherwise
     *
     * @see Object#equals
     */
    @Override
    public boolean equals(Object other) {
        // The cast makes the compiler pick equals(AirtimeCertificateValue), so this does not
        // recurse; instances of subclasses also pass the instanceof test.
        if (!(other instanceof AirtimeCertificateValue)) {
        	return false;
        }
        // Delegates so that this override and the typed overload always agree.
        return equals((AirtimeCertificateValue)other);
    }

    /**
     * Compares the attributes of this object with the attributes of another object of the
     * same type.
     *
     * @param that the object to compare with
     *
     * @return true if the two objects have the same attributes, false otherwise
     *
     * @see Object#equals
     */
    public boolean equals(AirtimeCertificateValue that) {
        // The same instance is equal to itself without comparing any field.
        if (this == that) {
            return true;
        }

        // Only a null reaches this test, because a matching reference already returned true above.
        if (null == that) {
            return false;
        }

        {
            // The reference test lets two nulls, or one shared object, pass at once; only when the
            // references differ are nulls ruled out and equals called. With ids held in two
            // distinct Integer objects of 1000, != is true, neither is null, equals returns true,
            // and checking goes on.
            if (this.recordId != that.recordId) {
                if (this.recordId == null || that.recordId == null) {
                    return false;
                }

                if (!this.recordId.equals(that.recordId)) {
                    return false;
                }
            }

            if (this.airtimeCertificateCode != that.airtimeCertificateCode) {
                if (this.airtimeCertificateCode == null || that.airtimeCertificateCode == null) {
                    return false;
                }

                if (!this.airtimeCertificateCode.equals(that.airtimeCertificateCode)) {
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

            if (this.numberOfMinutesForCredit != that.numberOfMinutesForCredit) {
                if (this.numberOfMinutesForCredit == null || that.numberOfMinutesForCredit == null) {
                    return false;
                }

                // Scale counts here just as in isIdentical, so 10 and 10.00 end the comparison
                // with false.
                if (!this.numberOfMinutesForCredit.equals(that.numberOfMinutesForCredit)) {
                    return false;
                }
            }

            if (this.overageRate != that.overageRate) {
                if (this.overageRate == null || that.overageRate == null) {
                    return false;
                }

                if (!this.overageRate.equals(that.overageRate)) {
                    return false;
                }
            }

            if (this.applyServiceType1 != that.applyServiceType1) {
                if (this.applyServiceType1 == null || that.applyServiceType1 == null) {
                    return false;
                }

                if (!this.applyServiceType1.equals(that.applyServiceType1)) {
                    return false;
                }
            }

            if (this.applyServiceType2 != that.applyServiceType2) {
                if (this.applyServiceType2 == null || that.applyServiceType2 == null) {
                    return false;
                }

                if (!this.applyServiceType2.equals(that.applyServiceType2)) {
                    return false;
                }
            }

            if (this.applyServiceType3 != that.applyServiceType3) {
                if (this.applyServiceType3 == null || that.applyServiceType3 == null) {
                    return false;
                }

                if (!this.applyServiceType3.equals(that.applyServiceType3)) {
                    return false;
                }
            }

            if (this.applyServiceType4 != that.applyServiceType4) {
                if (this.applyServiceType4 == null || that.applyServiceType4 == null) {
                    return false;
                }

                if (!this.applyServiceType4.equals(that.applyServiceType4)) {
                    return false;
                }
            }

            if (this.applyServiceType5 != that.applyServiceType5) {
                if (this.applyServiceType5 == null || that.applyServiceType5 == null) {
                    return false;
                }

                if (!this.applyServiceType5.equals(that.applyServiceType5)) {
                    return false;
                }
            }

            if (this.applyServiceType6 != that.applyServiceType6) {
                if (this.applyServiceType6 == null || that.applyServiceType6 == null) {
                    return false;
                }

                if (!this.applyServiceType6.equals(that.applyServiceType6)) {
                    return false;
                }
            }

            if (this.applyServiceType7 != that.applyServiceType7) {
                if (this.applyServiceType7 == null || that.applyServiceType7 == null) {
                    return false;
                }

                if (!this.applyServiceType7.equals(that.applyServiceType7)) {
                    return false;
                }
            }

            if (this.applyServiceType8 != that.applyServiceType8) {
                if (this.applyServiceType8 == null || that.applyServiceType8 == null) {
                    return false;
                }

                if (!this.applyServiceType8.equals(that.applyServiceType8)) {
                    return false;
                }
            }

            if (this.applyServiceType9 != that.applyServiceType9) {
                if (this.applyServiceType9 == null || that.applyServiceType9 == null) {
                    return false;
                }

                if (!this.applyServiceType9.equals(that.applyServiceType9)) {
                    return false;
                }
            }

            if (this.applyServiceType10 != that.applyServiceType10) {
                if (this.applyServiceType10 == null || that.applyServiceType10 == null) {
                    return false;
                }

                if (!this.applyServiceType10.equals(that.applyServiceType10)) {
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

            // Compares the boxed Booleans by value, so two distinct TRUE objects still match,
            // while null against FALSE returns false.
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

            // Last of the twenty fields; the flags and primaryKey are never compared, so objects
            // with the same data but different flags are equal.
            if (this.deletedDate != that.deletedDate) {
                if (this.deletedDate == null || that.deletedDate == null) {
                    return false;
                }

                if (!this.deletedDate.equals(that.deletedDate)) {
                    return false;
                }
            }

            // now that all our attributes fit the match, return our status
            return true;
        }
    }

    /**
     * Returns a shallow (bitwise) copy of this object, made with
     * <CODE>super.clone()</CODE>; the copy shares its field objects with this one.
     *
     * @return a copy of this object.
     */
    @Override
    public Object clone()
        throws CloneNotSupportedException {
        // super.clone copies every field, including the flags and primaryKey, and shares the Date
        // and BigDecimal objects with this one; the cast holds because the copy has this object's
        // runtime class.
        AirtimeCertificateValue other = (AirtimeCertificateValue)super.clone();

        // Returned as Object, so callers must cast the result back.
        return other;
    }

    /**
     * This class is used by getReadOnlyAirtimeCertificateValue to create
     * a read only view of this data value.
     *
     */
    private final class ReadOnlyAirtimeCertificateValue
        implements Cloneable, java.io.Serializable {
        /**
         * Get the underlying object
         * @return the underlying object
         */
        private AirtimeCertificateValue underlying() {
            // Gives the view's equals and hashCode the enclosing object; the view keeps no fields
            // of its own.
            return AirtimeCertificateValue.this;
        }

        //~ Methods --------------------------------------------------------------------------------

        /**
         * @return the underlying recordId value
         */
        public Integer getRecordId() {
            // Reads the enclosing field at call time, so a later setRecordId on the enclosing
            // object shows through this getter.
            return AirtimeCertificateValue.this.recordId;
        }

        /**
         * @return the underlying airtimeCertificateCode value
         */
        public String getAirtimeCertificateCode() {
            return AirtimeCertificateValue.this.airtimeCertificateCode;
        }

        /**
         * @return the underlying description value
         */
        public String getDescription() {
            return AirtimeCertificateValue.this.description;
        }

        /**
         * @return the underlying numberOfMinutesForCredit value
         */
        public BigDecimal getNumberOfMinutesForCredit() {
            // Returns the same BigDecimal reference the enclosing object holds; the view adds no
            // copy.
            return AirtimeCertificateValue.this.numberOfMinutesForCredit;
        }

        /**
         * @return the underlying overageRate value
         */
        public BigDecimal getOverageRate() {
            return AirtimeCertificateValue.this.overageRate;
        }

        /**
         * @return the underlying applyServiceType1 value
         */
        public Integer getApplyServiceType1() {
            // Like the other service-type getters, it reads the live enclosing field directly.
            return AirtimeCertificateValue.this.applyServiceType1;
        }

        /**
         * @return the underlying applyServiceType2 value
         */
        public Integer getApplyServiceType2() {
            return AirtimeCertificateValue.this.applyServiceType2;
        }

        /**
         * @return the underlying applyServiceType3 value
         */
        public Integer getApplyServiceType3() {
            return AirtimeCertificateValue.this.applyServiceType3;
        }

        /**
         * @return the underlying applyServiceType4 value
         */
        public Integer getApplyServiceType4() {
            return AirtimeCertificateValue.this.applyServiceType4;
        }

        /**
         * @return the underlying applyServiceType5 value
         */
        public Integer getApplyServiceType5() {
            return AirtimeCertificateValue.this.applyServiceType5;
        }

        /**
         * @return the underlying applyServiceType6 value
         */
        public Integer getApplyServiceType6() {
            return AirtimeCertificateValue.this.applyServiceType6;
        }

        /**
         * @return the underlying applyServiceType7 value
         */
        public Integer getApplyServiceType7() {
            return AirtimeCertificateValue.this.applyServiceType7;
        }

        /**
         * @return the underlying applyServiceType8 value
         */
        public Integer getApplyServiceType8() {
            return AirtimeCertificateValue.this.applyServiceType8;
        }

        /**
         * @return the underlying applyServiceType9 value
         */
        public Integer getApplyServiceType9() {
            return AirtimeCertificateValue.this.applyServiceType9;
        }

        /**
         * @return the underlying applyServiceType10 value
         */
        public Integer getApplyServiceType10() {
            return AirtimeCertificateValue.this.applyServiceType10;
        }

        public Integer getUpdatedBy() {
            return AirtimeCertificateValue.this.updatedBy;
        }

        public Date getUpdatedDate() {

            // Hands back the enclosing object's own Date, so a caller holding the view can still
            // change that Date object.
            return AirtimeCertificateValue.this.updatedDate;
        }

        public Boolean getDeleted() {
            // May return null, TRUE or FALSE, exactly as stored in the enclosing object.
            return AirtimeCertificateValue.this.deleted;
        }

        public Integer getDeletedBy() {
            return AirtimeCertificateValue.this.deletedBy;
        }

        public Date getDeletedDate() {

            // Returns the shared Date reference, as getUpdatedDate does.
            return AirtimeCertificateValue.this.deletedDate;
        }

        @Override
        public int hashCode() {
            // Scales the underlying hash by 101, so views of equal values get equal hashes,
            // consistent with equals below; an underlying hash of 3 gives 303, and large values
            // wrap on int overflow.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // A view is never equal to a plain AirtimeCertificateValue, only to another view.
            if (o instanceof ReadOnlyAirtimeCertificateValue) {
                return this.equals((ReadOnlyAirtimeCertificateValue)o);
            } else {
                return false;
            }
        }

        //~ Methods --------------------------------------------------------------------------------

        /**
         * @param that the thing to compare against
         *
         * @return whether we are equal to that
         */
        public boolean equals(ReadOnlyAirtimeCertificateValue that) {
            // Covers a null passed to this typed overload directly; the Object version already
            // filters null through instanceof.
            if (null == that) {
                return false;
            }

            // Two views are equal when their underlying objects hold the same twenty field values,
            // whether or not they wrap the same instance.
            return underlying().equals(that.underlying());
        }
    }

    //~ Methods ----------------------------------------------------------------------------------

    private static Collection wrapCollection(Collection input) {
        // The wrapper synchronizes each call on itself; it reads and writes through to the given
        // collection.
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input) {
        // The compiler picks this Set overload over the Collection one when the argument's static
        // type is Set.
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input) {
        // Rejects changes made through the returned view, but changes to input still show through
        // it.
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        // Set version of the read-only wrapper, also chosen by static type.
        return Collections.unmodifiableSet(input);
    }
    public ReadOnlyAirtimeCertificateValue getReadOnlyAirtimeCertificateValue() {
        // Each call builds a new view over this same object; two views of one value are equal
        // under the view's equals and share a hash code.
        return new ReadOnlyAirtimeCertificateValue();
    }


    @Override
    public int hashCode() {
		// Starts at 17 and folds in each field as result = 37 * result + fieldHash, in the same
		// field order as equals, with 0 for a null field.
		int result = 17;
        // With recordId 5, this step gives 37 * 17 + 5 = 634; every later step multiplies by 37
        // again, and int overflow simply wraps.
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (airtimeCertificateCode != null ? airtimeCertificateCode.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        // BigDecimal.hashCode depends on scale, matching the scale-aware equals, so 10 and 10.00
        // normally hash differently.
        result = 37 * result + (numberOfMinutesForCredit != null ? numberOfMinutesForCredit.hashCode() : 0);
        result = 37 * result + (overageRate != null ? overageRate.hashCode() : 0);
        result = 37 * result + (applyServiceType1 != null ? applyServiceType1.hashCode() : 0);
        result = 37 * result + (applyServiceType2 != null ? applyServiceType2.hashCode() : 0);
        result = 37 * result + (applyServiceType3 != null ? applyServiceType3.hashCode() : 0);
        result = 37 * result + (applyServiceType4 != null ? applyServiceType4.hashCode() : 0);
        result = 37 * result + (applyServiceType5 != null ? applyServiceType5.hashCode() : 0);
        result = 37 * result + (applyServiceType6 != null ? applyServiceType6.hashCode() : 0);
        result = 37 * result + (applyServiceType7 != null ? applyServiceType7.hashCode() : 0);
        result = 37 * result + (applyServiceType8 != null ? applyServiceType8.hashCode() : 0);
        result = 37 * result + (applyServiceType9 != null ? applyServiceType9.hashCode() : 0);
        result = 37 * result + (applyServiceType10 != null ? applyServiceType10.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        // Date.hashCode comes from its time value, so changing a shared Date changes this hash
        // too.
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        // Uses only the fields equals compares, so equal objects always return equal hashes.
        return result;
    }
}
