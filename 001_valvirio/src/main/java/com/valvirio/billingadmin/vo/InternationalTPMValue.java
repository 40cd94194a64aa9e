/*
 * Holds one record of string codes and record-keeping fields (record id, who updated it and when,
 * a deleted flag, who deleted it and when) as a mutable, serializable value object. Each setter
 * stores its value and raises a matching HasBeenSet flag, so callers can tell a field assigned
 * null from one never assigned; no method here lowers a flag again. The record id and the primary
 * key are two copies of one value: every constructor and method here that writes either one writes
 * both. equals, hashCode and isIdentical all work over the same nineteen value fields and ignore
 * the flags and the key copy. getReadOnlyInternationalTPMValue hands out a getter-only view that
 * reads this object's live fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class InternationalTPMValue extends AbstractInternationalTPMValue implements Serializable, Cloneable
{
    //     member variables
    private String LATASubZone;

    private boolean LATASubZoneHasBeenSet = false;

    private String LATACode;

    private boolean LATACodeHasBeenSet = false;

    private String equalAccessCode;

    private boolean equalAccessCodeHasBeenSet = false;

    private String internationalCode;

    private boolean internationalCodeHasBeenSet = false;

    private String rateStep;

    private boolean rateStepHasBeenSet = false;

    private String minimumBillRateNumber;

    private boolean minimumBillRateNumberHasBeenSet = false;

    private String maximumBillRateNumber;

    private boolean maximumBillRateNumberHasBeenSet = false;

    private String tollCenterCode;

    private boolean tollCenterCodeHasBeenSet = false;

    private String RAOCode;

    private boolean RAOCodeHasBeenSet = false;

    private String countryAbbreviation;

    private boolean countryAbbreviationHasBeenSet = false;

    /**
     * Kept as a String, not a Date, so equals and hashCode compare it as text. Two strings written
     * differently for the same day therefore count as different values.
     */
    private String effectiveDate;

    private boolean effectiveDateHasBeenSet = false;

    private String changeCode;

    private boolean changeCodeHasBeenSet = false;

    private String pointIdentifier;

    private boolean pointIdentifierHasBeenSet = false;

    /**
     * Mirrored into primaryKey by setRecordId. Whether this field has ever been assigned, not
     * whether it is non-null, is what hasIdentity() reports.
     */
    private Integer recordId;

    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean object, so it has three states: null, TRUE and FALSE. equals and isIdentical treat
     * null and FALSE as different values.
     */
    private Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no HasBeenSet flag and is left out of equals, hashCode, isIdentical and toString. It
     * always holds the same value as recordId because every writer of one also writes the other.
     */
    private Integer primaryKey;

    // Constructors

    /** default constructor */
    public InternationalTPMValue()
    {
        // nothing to construct
    }

    //     full constructor
    public InternationalTPMValue(String LATASubZone,
            String LATACode,
            String equalAccessCode,
            String internationalCode,
            String rateStep,
            String minimumBillRateNumber,
            String maximumBillRateNumber,
            String tollCenterCode,
            String RAOCode,
            String countryAbbreviation,
            String effectiveDate,
            String changeCode,
            String pointIdentifier,
            Integer recordId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate)
    {
        // Goes through the setters rather than the fields, so every HasBeenSet flag ends true even
        // for null arguments. setRecordId also copies the id into primaryKey.
        this.setLATASubZone(LATASubZone);
        this.setLATACode(LATACode);
        this.setEqualAccessCode(equalAccessCode);
        this.setInternationalCode(internationalCode);
        this.setRateStep(rateStep);
        this.setMinimumBillRateNumber(minimumBillRateNumber);
        this.setMaximumBillRateNumber(maximumBillRateNumber);
        this.setTollCenterCode(tollCenterCode);
        this.setRAOCode(RAOCode);
        this.setCountryAbbreviation(countryAbbreviation);
        this.setEffectiveDate(effectiveDate);
        this.setChangeCode(changeCode);
        this.setPointIdentifier(pointIdentifier);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Leaves primaryKey equal to recordId; for example, a recordId argument of 42 makes
        // getPrimaryKey() return 42, and a null recordId leaves both null.
        primaryKey = getRecordId();
    }

    /** copy constructor */
    public InternationalTPMValue(InternationalTPMValue otherValue)
    {
        // Assigns fields directly rather than through setters, and marks every flag true whatever
        // the flags of otherValue were. A copy of a fresh default object therefore reports every
        // field as set although all of them are null. A null otherValue throws
        // NullPointerException on this first read. References are shared, not duplicated, so the
        // copy and the source point at the same Date objects.
        this.LATASubZone = otherValue.LATASubZone;
        this.LATASubZoneHasBeenSet = true;
        this.LATACode = otherValue.LATACode;
        this.LATACodeHasBeenSet = true;
        this.equalAccessCode = otherValue.equalAccessCode;
        this.equalAccessCodeHasBeenSet = true;
        this.internationalCode = otherValue.internationalCode;
        this.internationalCodeHasBeenSet = true;
        this.rateStep = otherValue.rateStep;
        this.rateStepHasBeenSet = true;
        this.minimumBillRateNumber = otherValue.minimumBillRateNumber;
        this.minimumBillRateNumberHasBeenSet = true;
        this.maximumBillRateNumber = otherValue.maximumBillRateNumber;
        this.maximumBillRateNumberHasBeenSet = true;
        this.tollCenterCode = otherValue.tollCenterCode;
        this.tollCenterCodeHasBeenSet = true;
        this.RAOCode = otherValue.RAOCode;
        this.RAOCodeHasBeenSet = true;
        this.countryAbbreviation = otherValue.countryAbbreviation;
        this.countryAbbreviationHasBeenSet = true;
        this.effectiveDate = otherValue.effectiveDate;
        this.effectiveDateHasBeenSet = true;
        this.changeCode = otherValue.changeCode;
        this.changeCodeHasBeenSet = true;
        this.pointIdentifier = otherValue.pointIdentifier;
        this.pointIdentifierHasBeenSet = true;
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
        // primaryKey is taken from the recordId just copied rather than from
        // otherValue.primaryKey. The result is the same, since the source already keeps the two
        // equal.
        primaryKey = getRecordId();
    }

    /**
     * On a default object this stays null until setRecordId, setPrimaryKey or a value-taking
     * constructor assigns the id.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Writes through setRecordId, so recordIdHasBeenSet turns true and hasIdentity() starts
     * reporting an identity. setPrimaryKey(null) therefore gives hasIdentity() true while
     * getPrimaryKey() is null.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey); //Set recordId =  primaryKey
    }

    // Public accessor to get and set fields
    public String getLATASubZone()
    {
        return LATASubZone;
    }

    /**
     * Pattern shared by every setter in this class: store the value, then raise the flag. The
     * flag, reported by LATASubZoneHasBeenSet(), separates an explicit null from a field nobody
     * touched.
     */
    public void setLATASubZone(String LATASubZone)
    {
        this.LATASubZone = LATASubZone;
        this.LATASubZoneHasBeenSet = true;
    }

    /**
     * The method has the same name as the boolean field; Java keeps fields and methods in separate
     * namespaces, so the two do not clash.
     */
    public boolean LATASubZoneHasBeenSet()
    {
        return LATASubZoneHasBeenSet;
    }

    public String getLATACode()
    {
        return LATACode;
    }

    public void setLATACode(String LATACode)
    {
        this.LATACode = LATACode;
        this.LATACodeHasBeenSet = true;
    }

    public boolean LATACodeHasBeenSet()
    {
        return LATACodeHasBeenSet;
    }

    public String getEqualAccessCode()
    {
        return equalAccessCode;
    }

    public void setEqualAccessCode(String equalAccessCode)
    {
        this.equalAccessCode = equalAccessCode;
        this.equalAccessCodeHasBeenSet = true;
    }

    public boolean equalAccessCodeHasBeenSet()
    {
        return equalAccessCodeHasBeenSet;
    }

    public String getInternationalCode()
    {
        return internationalCode;
    }

    public void setInternationalCode(String internationalCode)
    {
        this.internationalCode = internationalCode;
        this.internationalCodeHasBeenSet = true;
    }

    public boolean internationalCodeHasBeenSet()
    {
        return internationalCodeHasBeenSet;
    }

    public String getRateStep()
    {
        return rateStep;
    }

    public void setRateStep(String rateStep)
    {
        this.rateStep = rateStep;
        this.rateStepHasBeenSet = true;
    }

    public boolean rateStepHasBeenSet()
    {
        return rateStepHasBeenSet;
    }

    public String getMinimumBillRateNumber()
    {
        return minimumBillRateNumber;
    }

    public void setMinimumBillRateNumber(String minimumBillRateNumber)
    {
        this.minimumBillRateNumber = minimumBillRateNumber;
        this.minimumBillRateNumberHasBeenSet = true;
    }

    public boolean minimumBillRateNumberHasBeenSet()
    {
        return minimumBillRateNumberHasBeenSet;
    }

    public String getMaximumBillRateNumber()
    {
        return maximumBillRateNumber;
    }

    public void setMaximumBillRateNumber(String maximumBillRateNumber)
    {
        this.maximumBillRateNumber = maximumBillRateNumber;
        this.maximumBillRateNumberHasBeenSet = true;
    }

    public boolean maximumBillRateNumberHasBeenSet()
    {
        return maximumBillRateNumberHasBeenSet;
    }

    public String getTollCenterCode()
    {
        return tollCenterCode;
    }

    public void setTollCenterCode(String tollCenterCode)
    {
        this.tollCenterCode = tollCenterCode;
        this.tollCenterCodeHasBeenSet = true;
    }

    public boolean tollCenterCodeHasBeenSet()
    {
        return tollCenterCodeHasBeenSet;
    }

    public String getRAOCode()
    {
        return RAOCode;
    }

    public void setRAOCode(String RAOCode)
    {
        this.RAOCode = RAOCode;
        this.RAOCodeHasBeenSet = true;
    }

    public boolean RAOCodeHasBeenSet()
    {
        return RAOCodeHasBeenSet;
    }

    public String getCountryAbbreviation()
    {
        return countryAbbreviation;
    }

    public void setCountryAbbreviation(String countryAbbreviation)
    {
        this.countryAbbreviation = countryAbbreviation;
        this.countryAbbreviationHasBeenSet = true;
    }

    public boolean countryAbbreviationHasBeenSet()
    {
        return countryAbbreviationHasBeenSet;
    }

    public String getEffectiveDate()
    {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate)
    {
        this.effectiveDate = effectiveDate;
        this.effectiveDateHasBeenSet = true;
    }

    public boolean effectiveDateHasBeenSet()
    {
        return effectiveDateHasBeenSet;
    }

    public String getChangeCode()
    {
        return changeCode;
    }

    public void setChangeCode(String changeCode)
    {
        this.changeCode = changeCode;
        this.changeCodeHasBeenSet = true;
    }

    public boolean changeCodeHasBeenSet()
    {
        return changeCodeHasBeenSet;
    }

    public String getPointIdentifier()
    {
        return pointIdentifier;
    }

    public void setPointIdentifier(String pointIdentifier)
    {
        this.pointIdentifier = pointIdentifier;
        this.pointIdentifierHasBeenSet = true;
    }

    public boolean pointIdentifierHasBeenSet()
    {
        return pointIdentifierHasBeenSet;
    }

    public Integer getRecordId()
    {
        return recordId;
    }

    /**
     * Also writes primaryKey so that getPrimaryKey() follows the id. For example, setRecordId(7)
     * makes both getRecordId() and getPrimaryKey() return 7 and makes hasIdentity() true.
     */
    public void setRecordId(Integer param)
    {
        recordId = param;
        recordIdHasBeenSet = true;
        primaryKey = param; //Set primaryKey = recordId
    }

    public boolean recordIdHasBeenSet()
    {
        return recordIdHasBeenSet;
    }

    /**
     * The audit accessors from here on override supertype declarations, so supertype code calling
     * getUpdatedBy and the other audit getters reaches these fields.
     */
    @Override
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer param)
    {
        updatedBy = param;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
     * Returns the stored Date reference itself; mutating it changes this object's state, its
     * equals result and its hashCode.
     */
    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date param)
    {
        updatedDate = param;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Accepts null as a third state besides TRUE and FALSE, and still raises deletedHasBeenSet.
     */
    @Override
    public void setDeleted(Boolean param)
    {
        deleted = param;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(Integer param)
    {
        deletedBy = param;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes the caller makes to
     * that Date show up here.
     */
    @Override
    public void setDeletedDate(Date param)
    {
        deletedDate = param;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * Lists every value field in declaration order, space-separated inside braces, with null
     * fields printed as the text null. The flags and primaryKey are left out. A default object
     * gives {LATASubZone=null LATACode=null ... deletedDate=null}.
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer("{");
        // The whole field list is concatenated into one String before the single append, so the
        // StringBuffer only adds the braces around it. Dates print through Date.toString.
        str.append("LATASubZone=" + getLATASubZone() + " "
                + "LATACode=" + getLATACode() + " "
                + "equalAccessCode=" + getEqualAccessCode() + " "
                + "internationalCode=" + getInternationalCode() + " "
                + "rateStep=" + getRateStep() + " "
                + "minimumBillRateNumber=" + getMinimumBillRateNumber() + " "
                + "maximumBillRateNumber=" + getMaximumBillRateNumber() + " "
                + "tollCenterCode=" + getTollCenterCode() + " "
                + "RAOCode=" + getRAOCode() + " "
                + "countryAbbreviation=" + getCountryAbbreviation() + " "
                + "effectiveDate=" + getEffectiveDate() + " "
                + "changeCode=" + getChangeCode() + " "
                + "pointIdentifier=" + getPointIdentifier() + " "
                + "recordId=" + getRecordId() + " "
                + "updatedBy=" + getUpdatedBy() + " "
                + "updatedDate=" + getUpdatedDate() + " "
                + "deleted=" + getDeleted() + " "
                + "deletedBy=" + getDeletedBy() + " "
                + "deletedDate=" + getDeletedDate());

        str.append('}');
        return (str.toString());
    }

    /**
     * Identity here means the id was ever assigned, not that it is non-null. A default object
     * returns false; after setRecordId(null) it returns true.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same nineteen fields as equals, null-safely, folding results into lEquals
     * instead of returning early. Once lEquals is false, the && skips further equals calls, but
     * the remaining if tests still run. The flags and primaryKey are not compared, so a default
     * object and its copy-constructed copy are identical although their flags differ. Anything
     * that is not an InternationalTPMValue, null included, yields false.
     */
    public boolean isIdentical(Object other)
    {
        if (other instanceof InternationalTPMValue == false) return false;
        InternationalTPMValue that = (InternationalTPMValue) other;
        boolean lEquals = true;
        // A null on this side matches only a null on the other side. Otherwise String.equals
        // returns false when the other side is null, so no separate check is needed there.
        if (this.LATASubZone == null) {
            lEquals = lEquals && (that.LATASubZone == null);
        } else {
            lEquals = lEquals && (this.LATASubZone.equals(that.LATASubZone));
        }
        if (this.LATACode == null) {
            lEquals = lEquals && (that.LATACode == null);
        } else {
            lEquals = lEquals && (this.LATACode.equals(that.LATACode));
        }
        if (this.equalAccessCode == null) {
            lEquals = lEquals && (that.equalAccessCode == null);
        } else {
            lEquals = lEquals && (this.equalAccessCode.equals(that.equalAccessCode));
        }
        if (this.internationalCode == null) {
            lEquals = lEquals && (that.internationalCode == null);
        } else {
            lEquals = lEquals && (this.internationalCode.equals(that.internationalCode));
        }
        if (this.rateStep == null) {
            lEquals = lEquals && (that.rateStep == null);
        } else {
            lEquals = lEquals && (this.rateStep.equals(that.rateStep));
        }
        if (this.minimumBillRateNumber == null) {
            lEquals = lEquals && (that.minimumBillRateNumber == null);
        } else {
            lEquals = lEquals && (this.minimumBillRateNumber.equals(that.minimumBillRateNumber));
        }
        if (this.maximumBillRateNumber == null) {
            lEquals = lEquals && (that.maximumBillRateNumber == null);
        } else {
            lEquals = lEquals && (this.maximumBillRateNumber.equals(that.maximumBillRateNumber));
        }
        if (this.tollCenterCode == null) {
            lEquals = lEquals && (that.tollCenterCode == null);
        } else {
            lEquals = lEquals && (this.tollCenterCode.equals(that.tollCenterCode));
        }
        if (this.RAOCode == null) {
            lEquals = lEquals && (that.RAOCode == null);
        } else {
            lEquals = lEquals && (this.RAOCode.equals(that.RAOCode));
        }
        if (this.countryAbbreviation == null) {
            lEquals = lEquals && (that.countryAbbreviation == null);
        } else {
            lEquals = lEquals && (this.countryAbbreviation.equals(that.countryAbbreviation));
        }
        if (this.effectiveDate == null) {
            lEquals = lEquals && (that.effectiveDate == null);
        } else {
            // effectiveDate is compared as text, character for character, like the other codes.
            lEquals = lEquals && (this.effectiveDate.equals(that.effectiveDate));
        }
        if (this.changeCode == null) {
            lEquals = lEquals && (that.changeCode == null);
        } else {
            lEquals = lEquals && (this.changeCode.equals(that.changeCode));
        }
        if (this.pointIdentifier == null) {
            lEquals = lEquals && (that.pointIdentifier == null);
        } else {
            lEquals = lEquals && (this.pointIdentifier.equals(that.pointIdentifier));
        }
        // Integer.equals compares numeric values, so two separately boxed ids with the same number
        // match.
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
            // Date.equals compares the millisecond time, so two distinct Date objects for the same
            // instant match.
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

    /**
     * Compares field by field when <code>other</code> is an <code>InternationalTPMValue</code>.
     *
     * @param other the object to compare with
     *
     * @return true if all fields are equal
     */
    public boolean equals(Object other)
    {
        // instanceof is false for null, so equals(null) returns false here. The cast makes the
        // call bind at compile time to the typed overload below; without it, this method would
        // call itself forever.
        if (other instanceof InternationalTPMValue == false) return false;
        return this.equals((InternationalTPMValue) other);
    }

    /**
     * Reached directly when the argument's static type is InternationalTPMValue, and through
     * equals(Object) otherwise. The field checks stop at the first mismatch.
     */
    public boolean equals(InternationalTPMValue that)
    {
        // The same instance always matches, so the field checks are skipped for it.
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        // != first compares references: two nulls, or the same String object, skip the field. Then
        // a null on only one side fails, and only after that is equals called. For example, "A"
        // against null returns false at the null check, while "A" against a separately built "A"
        // passes through equals.
        if (this.LATASubZone != that.LATASubZone) {
            if ((this.LATASubZone == null) ||
                    (that.LATASubZone == null))
                return false;
            if (this.LATASubZone.equals(that.LATASubZone) == false) {
                return false;
            }
        }
        if (this.LATACode != that.LATACode) {
            if ((this.LATACode == null) ||
                    (that.LATACode == null))
                return false;
            if (this.LATACode.equals(that.LATACode) == false) {
                return false;
            }
        }
        if (this.equalAccessCode != that.equalAccessCode) {
            if ((this.equalAccessCode == null) ||
                    (that.equalAccessCode == null))
                return false;
            if (this.equalAccessCode.equals(that.equalAccessCode) == false) {
                return false;
            }
        }
        if (this.internationalCode != that.internationalCode) {
            if ((this.internationalCode == null) ||
                    (that.internationalCode == null))
                return false;
            if (this.internationalCode.equals(that.internationalCode) == false) {
                return false;
            }
        }
        if (this.rateStep != that.rateStep) {
            if ((this.rateStep == null) ||
                    (that.rateStep == null))
                return false;
            if (this.rateStep.equals(that.rateStep) == false) {
                return false;
            }
        }
        if (this.minimumBillRateNumber != that.minimumBillRateNumber) {
            if ((this.minimumBillRateNumber == null) ||
                    (that.minimumBillRateNumber == null))
                return false;
            if (this.minimumBillRateNumber.equals(that.minimumBillRateNumber) == false) {
                return false;
            }
        }
        if (this.maximumBillRateNumber != that.maximumBillRateNumber) {
            if ((this.maximumBillRateNumber == null) ||
                    (that.maximumBillRateNumber == null))
                return false;
            if (this.maximumBillRateNumber.equals(that.maximumBillRateNumber) == false) {
                return false;
            }
        }
        if (this.tollCenterCode != that.tollCenterCode) {
            if ((this.tollCenterCode == null) ||
                    (that.tollCenterCode == null))
                return false;
            if (this.tollCenterCode.equals(that.tollCenterCode) == false) {
                return false;
            }
        }
        if (this.RAOCode != that.RAOCode) {
            if ((this.RAOCode == null) ||
                    (that.RAOCode == null))
                return false;
            if (this.RAOCode.equals(that.RAOCode) == false) {
                return false;
            }
        }
        if (this.countryAbbreviation != that.countryAbbreviation) {
            if ((this.countryAbbreviation == null) ||
                    (that.countryAbbreviation == null))
                return false;
            if (this.countryAbbreviation.equals(that.countryAbbreviation) == false) {
                return false;
            }
        }
        // Same three-step check as the other fields, written with braces; effectiveDate is
        // compared as text.
        if (this.effectiveDate != that.effectiveDate) {
            if ((this.effectiveDate == null) ||
                    (that.effectiveDate == null)) {
                return false;
            }
            if (this.effectiveDate.equals(that.effectiveDate) == false) {
                return false;
            }
        }
        if (this.changeCode != that.changeCode) {
            if ((this.changeCode == null) ||
                    (that.changeCode == null))
                return false;
            if (this.changeCode.equals(that.changeCode) == false) {
                return false;
            }
        }
        if (this.pointIdentifier != that.pointIdentifier) {
            if ((this.pointIdentifier == null) ||
                    (that.pointIdentifier == null))
                return false;
            if (this.pointIdentifier.equals(that.pointIdentifier) == false) {
                return false;
            }
        }
        // != compares Integer references. Two equal ids boxed as different objects fall through to
        // Integer.equals, which matches them by value.
        if (this.recordId != that.recordId) {
            if ((this.recordId == null) ||
                    (that.recordId == null))
                return false;
            if (this.recordId.equals(that.recordId) == false) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if ((this.updatedBy == null) ||
                    (that.updatedBy == null))
                return false;
            if (this.updatedBy.equals(that.updatedBy) == false) {
                return false;
            }
        }
        if (this.updatedDate != that.updatedDate) {
            if ((this.updatedDate == null) ||
                    (that.updatedDate == null))
                return false;
            if (this.updatedDate.equals(that.updatedDate) == false) {
                return false;
            }
        }
        // Boolean null against FALSE fails at the null check, so an unset deleted flag never
        // equals an explicit FALSE.
        if (this.deleted != that.deleted) {
            if ((this.deleted == null) ||
                    (that.deleted == null))
                return false;
            if (this.deleted.equals(that.deleted) == false) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if ((this.deletedBy == null) ||
                    (that.deletedBy == null))
                return false;
            if (this.deletedBy.equals(that.deletedBy) == false) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if ((this.deletedDate == null) ||
                    (that.deletedDate == null))
                return false;
            if (this.deletedDate.equals(that.deletedDate) == false) {
                return false;
            }
        }
        // Every one of the nineteen fields matched by reference or by equals.
        return true;
    }

    /**
     * Returns a shallow copy of this object.
     *
     * @return the cloned object
     *
     * @see java.lang.Object#clone()
     */
    public Object clone()
            throws CloneNotSupportedException
    {
        // No field is reassigned after super.clone(), so the returned object carries whatever the
        // superclass copy produced, including the HasBeenSet flags and primaryKey.
        InternationalTPMValue other = (InternationalTPMValue) super.clone();

        return (other);
    }

    /**
     * Gets a read-only view of this object.
     *
     * @return the read-only version of this object
     */
    public ReadOnlyInternationalTPMValue getReadOnlyInternationalTPMValue()
    {
        // Creates a new view on each call. The view holds no copy of the data, so later setter
        // calls on this object show through every view already handed out.
        return (new ReadOnlyInternationalTPMValue());
    }

    public int hashCode()
    {
        // Starts at 17 and multiplies by 37 before adding each field's hash, with null counting as
        // 0. It uses the same fields as equals, so equal objects hash equally. Overflow wraps
        // silently in int arithmetic. For example, with LATASubZone and LATACode both null, the
        // result goes 17, then 629, then 23273.
        int result = 17;
        result = 37 * result + (this.LATASubZone != null ? this.LATASubZone.hashCode() : 0);
        result = 37 * result + (this.LATACode != null ? this.LATACode.hashCode() : 0);
        result = 37 * result + (this.equalAccessCode != null ? this.equalAccessCode.hashCode() : 0);
        result = 37 * result + (this.internationalCode != null ? this.internationalCode.hashCode() : 0);
        result = 37 * result + (this.rateStep != null ? this.rateStep.hashCode() : 0);
        result = 37 * result + (this.minimumBillRateNumber != null ? this.minimumBillRateNumber.hashCode() : 0);
        result = 37 * result + (this.maximumBillRateNumber != null ? this.maximumBillRateNumber.hashCode() : 0);
        result = 37 * result + (this.tollCenterCode != null ? this.tollCenterCode.hashCode() : 0);
        result = 37 * result + (this.RAOCode != null ? this.RAOCode.hashCode() : 0);
        result = 37 * result + (this.countryAbbreviation != null ? this.countryAbbreviation.hashCode() : 0);
        result = 37 * result + (this.effectiveDate != null ? this.effectiveDate.hashCode() : 0);
        result = 37 * result + (this.changeCode != null ? this.changeCode.hashCode() : 0);
        result = 37 * result + (this.pointIdentifier != null ? this.pointIdentifier.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        // Date hashes depend on their current time value, so mutating a stored Date changes this
        // hash. That moves the object if it sits in a hash-based collection.
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Wraps a collection to make it synchronized.
     *
     * @param input the collection to wrap
     *
     * @return the wrapped, synchronized <code>Collection</code>
     */
    private static Collection wrapCollection(Collection input)
    {
        // A private static helper that returns a wrapper whose individual methods synchronize on
        // the wrapper. Iterating over it still needs an explicit synchronized block on the
        // returned object.
        return Collections.synchronizedCollection(input);
    }

    /**
     * Wraps a set to make it synchronized.
     *
     * @param input the input Set
     *
     * @return the wrapped Set
     */
    private static Set wrapCollection(Set input)
    {
        // Overloads are chosen by the argument's compile-time type. A Set declared as Set picks
        // this method; the same Set held in a Collection variable picks the Collection version.
        return Collections.synchronizedSet(input);
    }

    /**
     * Wraps a <code>Collection</code> to make it unmodifiable, i.e. effectively a read-only implementation of <code>Collection</code>.
     *
     * @param input the collection to wrap
     *
     * @return the read-only variation
     */
    private static Collection wrapReadOnly(Collection input)
    {
        // Reads pass through to input and any write call throws UnsupportedOperationException.
        // Changes made directly to input remain visible through the wrapper.
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Wraps a <code>Set</code> to make it unmodifiable, i.e. effectively a read-only implementation of <code>Set</code>.
     *
     * @param input the set to wrap
     *
     * @return the read-only variation
     */
    private static Set wrapReadOnly(Set input)
    {
        // Set counterpart of the method above, picked only when the argument's static type is Set.
        return Collections.unmodifiableSet(input);
    }

    /**
     * Provides a read-only implementation of InternationalTPMValue.
     */
    private final class ReadOnlyInternationalTPMValue implements Cloneable, Serializable
    {
        /**
         * Gets the underlying object that this read-only implementation shares state with.
         *
         * @return the underlying object
         */
        private InternationalTPMValue underlying()
        {
            // Returns the enclosing instance captured when the view was created. Because the view
            // holds that reference, the view keeps the value reachable, and serializing the view
            // also serializes the value.
            return InternationalTPMValue.this;
        }

        public String getLATASubZone()
        {
            // Reads the field directly rather than through the outer getter. A subclass override
            // of getLATASubZone is therefore not seen here, while a later setLATASubZone on the
            // outer object is.
            return underlying().LATASubZone;
        }

        public String getLATACode()
        {
            return underlying().LATACode;
        }

        public String getEqualAccessCode()
        {
            return underlying().equalAccessCode;
        }

        public String getInternationalCode()
        {
            return underlying().internationalCode;
        }

        public String getRateStep()
        {
            return underlying().rateStep;
        }

        public String getMinimumBillRateNumber()
        {
            return underlying().minimumBillRateNumber;
        }

        public String getMaximumBillRateNumber()
        {
            return underlying().maximumBillRateNumber;
        }

        public String getTollCenterCode()
        {
            return underlying().tollCenterCode;
        }

        public String getRAOCode()
        {
            return underlying().RAOCode;
        }

        public String getCountryAbbreviation()
        {
            return underlying().countryAbbreviation;
        }

        public String getEffectiveDate()
        {
            return underlying().effectiveDate;
        }

        public String getChangeCode()
        {
            return underlying().changeCode;
        }

        public String getPointIdentifier()
        {
            return underlying().pointIdentifier;
        }

        public Integer getRecordId()
        {
            // Returns the live recordId, so the view reflects any later setRecordId or
            // setPrimaryKey on the underlying value.
            return underlying().recordId;
        }

        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate()
        {
            // Hands out the underlying Date reference itself; a caller can still mutate the
            // underlying value through it.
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

        public int hashCode()
        {
            // Scales the underlying hash by 101, so a view and its value hash differently while
            // two views over equal values still hash equally, in line with equals below. An
            // underlying hash of 3 gives 303; larger values wrap on int overflow.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // Only another view can be equal. A view compared with an InternationalTPMValue itself
            // returns false, and so does null, because instanceof fails.
            if (o instanceof ReadOnlyInternationalTPMValue) {
                return this.equals((ReadOnlyInternationalTPMValue) o);
            }
            return false;
        }

        public boolean equals(ReadOnlyInternationalTPMValue that)
        {
            // Guards the direct call with a null argument, which the typed overload can receive
            // without going through equals(Object).
            if (null == that) {
                return false;
            }
            // Delegates to the typed equals of the underlying values. Two views of distinct but
            // field-equal values therefore compare equal, and two views of the same value always
            // do.
            return this.underlying().equals(that.underlying());
        }
    }
}
