/*
 * Holds one miscellaneous tax code record as 33 attributes. Each attribute has its own flag that
 * records whether a constructor or setter has assigned it, so a caller can tell an explicit null
 * from a value never assigned. Values arrive through the no-argument constructor plus setters,
 * through the all-arguments constructor, or through the copy constructor. setRecordId and
 * setPrimaryKey keep recordId and primaryKey equal. equals, isIdentical and hashCode all work over
 * the same 33 attribute values and ignore the flags and primaryKey.
 * getReadOnlyMiscellaneousTaxCodeValue hands out a getter-only view that reads this object's
 * current fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p/>
 * Value object for a miscellaneous tax code.
 * <p/>
 * <p/>
 * Supports true-value semantics via the <code>isIdentical</code> method.
 * Supports typesafe, consistent equals and hashCode methods.
 */
public class MiscellaneousTaxCodeValue extends AbstractMiscellaneousTaxCodeValue implements Serializable, Cloneable {

    /**
     * Each attribute is paired with a HasBeenSet flag. The flag starts false and becomes true when
     * its setter runs or when the all-arguments or copy constructor assigns it. Nothing in this
     * class sets a flag back to false. The flags take no part in equals, isIdentical, hashCode or
     * toString.
     */
    private String recordStatus;
    /**
     * The flag becomes true even when the value assigned is null. A false flag therefore means
     * never assigned, not empty.
     */
    private boolean recordStatusHasBeenSet = false;

    /**
     * String attributes are compared with String.equals. Case and surrounding whitespace therefore
     * count toward equality and hash codes.
     */
    private String taxCode;
    private boolean taxCodeHasBeenSet = false;

    private String countyCode;
    private boolean countyCodeHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private String type;
    private boolean typeHasBeenSet = false;

    private String taxingLevel;
    private boolean taxingLevelHasBeenSet = false;

    /**
     * BigDecimal.equals and BigDecimal.hashCode take scale into account. A rate of 1.5 and a rate
     * of 1.50 make two otherwise matching objects unequal in equals and isIdentical.
     */
    private BigDecimal rate;
    private boolean rateHasBeenSet = false;

    private String applyToTax;
    private boolean applyToTaxHasBeenSet = false;

    /**
     * The ten applyToTaxCode slots are independent fields. Nothing here orders them, packs them or
     * rejects duplicates, so the same code may sit in two slots. Equality compares them slot by
     * slot, so moving a code from slot 1 to slot 2 makes the objects unequal.
     */
    private String applyToTaxCode1;
    private boolean applyToTaxCode1HasBeenSet = false;

    private String applyToTaxCode2;
    private boolean applyToTaxCode2HasBeenSet = false;

    private String applyToTaxCode3;
    private boolean applyToTaxCode3HasBeenSet = false;

    private String applyToTaxCode4;
    private boolean applyToTaxCode4HasBeenSet = false;

    private String applyToTaxCode5;
    private boolean applyToTaxCode5HasBeenSet = false;

    private String applyToTaxCode6;
    private boolean applyToTaxCode6HasBeenSet = false;

    private String applyToTaxCode7;
    private boolean applyToTaxCode7HasBeenSet = false;

    private String applyToTaxCode8;
    private boolean applyToTaxCode8HasBeenSet = false;

    private String applyToTaxCode9;
    private boolean applyToTaxCode9HasBeenSet = false;

    private String applyToTaxCode10;
    private boolean applyToTaxCode10HasBeenSet = false;

    /**
     * No range or sign check is applied to any percentage attribute. Negative values, values over
     * one hundred and null are all stored as given. The same scale rule as for rate applies to
     * their equality.
     */
    private BigDecimal percentageToApplyToAirtime;
    private boolean percentageToApplyToAirtimeHasBeenSet = false;

    private BigDecimal percentageToApplyToInterstateToll;
    private boolean percentageToApplyToInterstateTollHasBeenSet = false;

    private BigDecimal percentageToApplyToIntrastateToll;
    private boolean percentageToApplyToIntrastateTollHasBeenSet = false;

    private BigDecimal percentageToApplyToMonthly;
    private boolean percentageToApplyToMonthlyHasBeenSet = false;

    private BigDecimal percentageToApplyToNonRecurring;
    private boolean percentageToApplyToNonRecurringHasBeenSet = false;

    private BigDecimal percentageToApplyToRoamer;
    private boolean percentageToApplyToRoamerHasBeenSet = false;

    private BigDecimal percentageToApplyToInternet;
    private boolean percentageToApplyToInternetHasBeenSet = false;

    private BigDecimal percentageToApplyToAdjustment;
    private boolean percentageToApplyToAdjustmentHasBeenSet = false;

    private BigDecimal percentageToApplyToPastDueInterest;
    private boolean percentageToApplyToPastDueInterestHasBeenSet = false;

    /**
     * Every write to recordId in this class also writes the same value to primaryKey.
     * recordIdHasBeenSet is the flag that hasIdentity reports.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    /**
     * Date is a mutable type. The copy constructor and clone both store the same Date reference
     * rather than a new Date, so the copy refers to the same Date object as its source.
     */
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean rather than a boolean, so deleted has three states: null, TRUE and FALSE. In
     * equals and isIdentical, null matches only null, so null and FALSE make two objects unequal.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;


// constructors

    public MiscellaneousTaxCodeValue() {
    }

    /**
     * Calls every setter, so all 33 flags end up true even when an argument is null. Many
     * neighbouring parameters share a type, such as the ten applyToTaxCode strings and the nine
     * percentages. The compiler cannot catch two arguments passed in swapped order, so callers
     * must follow the field order exactly.
     */
    public MiscellaneousTaxCodeValue(
            String aRecordStatus
            , String aTaxCode
            , String aCountyCode
            , String aDescription
            , String aType
            , String aTaxingLevel
            , BigDecimal aRate
            , String aApplyToTax
            , String aApplyToTaxCode1
            , String aApplyToTaxCode2
            , String aApplyToTaxCode3
            , String aApplyToTaxCode4
            , String aApplyToTaxCode5
            , String aApplyToTaxCode6
            , String aApplyToTaxCode7
            , String aApplyToTaxCode8
            , String aApplyToTaxCode9
            , String aApplyToTaxCode10
            , BigDecimal aPercentageToApplyToAirtime
            , BigDecimal aPercentageToApplyToInterstateToll
            , BigDecimal aPercentageToApplyToIntrastateToll
            , BigDecimal aPercentageToApplyToMonthly
            , BigDecimal aPercentageToApplyToNonRecurring
            , BigDecimal aPercentageToApplyToRoamer
            , BigDecimal aPercentageToApplyToInternet
            , BigDecimal aPercentageToApplyToAdjustment
            , BigDecimal aPercentageToApplyToPastDueInterest
            , Integer aRecordId
            , Integer aUpdatedBy
            , Date aUpdatedDate
            , Boolean aDeleted
            , Integer aDeletedBy
            , Date aDeletedDate
    ) {
        // Setters are used instead of direct assignment so that each flag is raised and
        // setRecordId also updates primaryKey.
        setRecordStatus( aRecordStatus );
        setTaxCode( aTaxCode );
        setCountyCode( aCountyCode );
        setDescription( aDescription );
        setType( aType );
        setTaxingLevel( aTaxingLevel );
        setRate( aRate );
        setApplyToTax( aApplyToTax );
        setApplyToTaxCode1( aApplyToTaxCode1 );
        setApplyToTaxCode2( aApplyToTaxCode2 );
        setApplyToTaxCode3( aApplyToTaxCode3 );
        setApplyToTaxCode4( aApplyToTaxCode4 );
        setApplyToTaxCode5( aApplyToTaxCode5 );
        setApplyToTaxCode6( aApplyToTaxCode6 );
        setApplyToTaxCode7( aApplyToTaxCode7 );
        setApplyToTaxCode8( aApplyToTaxCode8 );
        setApplyToTaxCode9( aApplyToTaxCode9 );
        setApplyToTaxCode10( aApplyToTaxCode10 );
        // The nine percentage setters run in declaration order. None depends on another, so their
        // order only matters for matching arguments to parameters.
        setPercentageToApplyToAirtime( aPercentageToApplyToAirtime );
        setPercentageToApplyToInterstateToll( aPercentageToApplyToInterstateToll );
        setPercentageToApplyToIntrastateToll( aPercentageToApplyToIntrastateToll );
        setPercentageToApplyToMonthly( aPercentageToApplyToMonthly );
        setPercentageToApplyToNonRecurring( aPercentageToApplyToNonRecurring );
        setPercentageToApplyToRoamer( aPercentageToApplyToRoamer );
        setPercentageToApplyToInternet( aPercentageToApplyToInternet );
        setPercentageToApplyToAdjustment( aPercentageToApplyToAdjustment );
        setPercentageToApplyToPastDueInterest( aPercentageToApplyToPastDueInterest );
        // setRecordId also writes primaryKey, so after this call both hold aRecordId, including
        // when it is null.
        setRecordId( aRecordId );
        setUpdatedBy( aUpdatedBy );
        setUpdatedDate( aUpdatedDate );
        setDeleted( aDeleted );
        setDeletedBy( aDeletedBy );
        setDeletedDate( aDeletedDate );
        // Reads recordId back into primaryKey. setRecordId above has already stored the same
        // value, so both fields end equal to aRecordId.
        primaryKey = getRecordId();
    }

    /**
     * Copy constructor; copies every attribute and marks it as set.
     *
     * @param otherValue the value object to copy.
     */
    public MiscellaneousTaxCodeValue( MiscellaneousTaxCodeValue otherValue ) {
        // Reads the source's fields directly, bypassing setters and the source's flags. A null
        // otherValue throws NullPointerException here. The copy's flags are forced to true
        // whatever the source's flags were. For example, a source built with the no-argument
        // constructor that only had setTaxCode called still yields a copy with all 33 flags true.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.taxCode = otherValue.taxCode;
        this.taxCodeHasBeenSet = true;
        this.countyCode = otherValue.countyCode;
        this.countyCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.type = otherValue.type;
        this.typeHasBeenSet = true;
        this.taxingLevel = otherValue.taxingLevel;
        this.taxingLevelHasBeenSet = true;
        this.rate = otherValue.rate;
        this.rateHasBeenSet = true;
        this.applyToTax = otherValue.applyToTax;
        this.applyToTaxHasBeenSet = true;
        this.applyToTaxCode1 = otherValue.applyToTaxCode1;
        this.applyToTaxCode1HasBeenSet = true;
        this.applyToTaxCode2 = otherValue.applyToTaxCode2;
        this.applyToTaxCode2HasBeenSet = true;
        this.applyToTaxCode3 = otherValue.applyToTaxCode3;
        this.applyToTaxCode3HasBeenSet = true;
        this.applyToTaxCode4 = otherValue.applyToTaxCode4;
        this.applyToTaxCode4HasBeenSet = true;
        this.applyToTaxCode5 = otherValue.applyToTaxCode5;
        this.applyToTaxCode5HasBeenSet = true;
        this.applyToTaxCode6 = otherValue.applyToTaxCode6;
        this.applyToTaxCode6HasBeenSet = true;
        this.applyToTaxCode7 = otherValue.applyToTaxCode7;
        this.applyToTaxCode7HasBeenSet = true;
        this.applyToTaxCode8 = otherValue.applyToTaxCode8;
        this.applyToTaxCode8HasBeenSet = true;
        this.applyToTaxCode9 = otherValue.applyToTaxCode9;
        this.applyToTaxCode9HasBeenSet = true;
        this.applyToTaxCode10 = otherValue.applyToTaxCode10;
        this.applyToTaxCode10HasBeenSet = true;
        // BigDecimal is immutable, so sharing the same percentage instance with the source cannot
        // let one object change the other's value.
        this.percentageToApplyToAirtime = otherValue.percentageToApplyToAirtime;
        this.percentageToApplyToAirtimeHasBeenSet = true;
        this.percentageToApplyToInterstateToll = otherValue.percentageToApplyToInterstateToll;
        this.percentageToApplyToInterstateTollHasBeenSet = true;
        this.percentageToApplyToIntrastateToll = otherValue.percentageToApplyToIntrastateToll;
        this.percentageToApplyToIntrastateTollHasBeenSet = true;
        this.percentageToApplyToMonthly = otherValue.percentageToApplyToMonthly;
        this.percentageToApplyToMonthlyHasBeenSet = true;
        this.percentageToApplyToNonRecurring = otherValue.percentageToApplyToNonRecurring;
        this.percentageToApplyToNonRecurringHasBeenSet = true;
        this.percentageToApplyToRoamer = otherValue.percentageToApplyToRoamer;
        this.percentageToApplyToRoamerHasBeenSet = true;
        this.percentageToApplyToInternet = otherValue.percentageToApplyToInternet;
        this.percentageToApplyToInternetHasBeenSet = true;
        this.percentageToApplyToAdjustment = otherValue.percentageToApplyToAdjustment;
        this.percentageToApplyToAdjustmentHasBeenSet = true;
        this.percentageToApplyToPastDueInterest = otherValue.percentageToApplyToPastDueInterest;
        this.percentageToApplyToPastDueInterestHasBeenSet = true;
        // Direct assignment does not run setRecordId, so primaryKey is not yet updated at this
        // point.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        // The copy and the source now refer to the same Date object.
        this.updatedDate = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Needed because the field assignments above bypass setRecordId. Without this line the
        // copy's primaryKey would stay null even when recordId holds a value.
        primaryKey = getRecordId();
    }

    /**
     * Every assignment in this class sets primaryKey to the value recordId holds at that moment:
     * in both constructors, in setPrimaryKey and in setRecordId. The two therefore stay equal.
     * primaryKey is left out of equals, isIdentical, hashCode and toString.
     */
    private Integer primaryKey;

    /**
     * Returns the same value as getRecordId, because the two fields are always written together.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Setting the key also sets recordId and raises recordIdHasBeenSet. For example,
     * setPrimaryKey(42) makes getRecordId() return 42 and hasIdentity() return true.
     * setPrimaryKey(null) clears both values but still raises the flag.
     */
    public void setPrimaryKey( Integer pk ) {
        this.primaryKey = pk;
        // Delegating keeps recordId equal to the new key and marks it as set. setRecordId writes
        // primaryKey again with the same value.
        setRecordId( pk );
    }

// getter/setters

    /**
     * Get the RecordStatus.
     */
    public String getRecordStatus() {
        // Getters return the stored reference without a copy or a default. A never-assigned
        // attribute reads as null, so use the matching HasBeenSet method to tell never-set from
        // set-to-null.
        return recordStatus;
    }

    /**
     * Set the RecordStatus.
     */
    public void setRecordStatus( String aValue ) {
        recordStatus = aValue;
        // Raised after the value is stored, for null as well as non-null values.
        recordStatusHasBeenSet = true;
    }

    /**
     * Determine if RecordStatus has been set.
     */
    public boolean recordStatusHasBeenSet() {
        // Reports assignment, not content: true after setRecordStatus(null), false only if no
        // constructor or setter has assigned it.
        return recordStatusHasBeenSet;
    }

    /**
     * Get the TaxCode.
     */
    public String getTaxCode() {
        return taxCode;
    }

    /**
     * Set the TaxCode.
     */
    public void setTaxCode( String aValue ) {
        taxCode = aValue;
        // Same rule as every other setter: store the value, then raise the flag. No validation or
        // trimming is applied.
        taxCodeHasBeenSet = true;
    }

    /**
     * Determine if TaxCode has been set.
     */
    public boolean taxCodeHasBeenSet() {
        return taxCodeHasBeenSet;
    }

    /**
     * Get the CountyCode.
     */
    public String getCountyCode() {
        return countyCode;
    }

    /**
     * Set the CountyCode.
     */
    public void setCountyCode( String aValue ) {
        countyCode = aValue;
        countyCodeHasBeenSet = true;
    }

    /**
     * Determine if CountyCode has been set.
     */
    public boolean countyCodeHasBeenSet() {
        return countyCodeHasBeenSet;
    }

    /**
     * Get the Description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set the Description.
     */
    public void setDescription( String aValue ) {
        description = aValue;
        // Setting a value does not check the description against any length or format. The string
        // is kept exactly as given.
        descriptionHasBeenSet = true;
    }

    /**
     * Determine if Description has been set.
     */
    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    /**
     * Get the Type.
     */
    public String getType() {
        return type;
    }

    /**
     * Set the Type.
     */
    public void setType( String aValue ) {
        type = aValue;
        // type is stored as a free-form String. No allowed values are checked here.
        typeHasBeenSet = true;
    }

    /**
     * Determine if Type has been set.
     */
    public boolean typeHasBeenSet() {
        return typeHasBeenSet;
    }

    /**
     * Get the TaxingLevel.
     */
    public String getTaxingLevel() {
        return taxingLevel;
    }

    /**
     * Set the TaxingLevel.
     */
    public void setTaxingLevel( String aValue ) {
        taxingLevel = aValue;
        // Like type, taxingLevel is stored unchecked.
        taxingLevelHasBeenSet = true;
    }

    /**
     * Determine if TaxingLevel has been set.
     */
    public boolean taxingLevelHasBeenSet() {
        return taxingLevelHasBeenSet;
    }

    /**
     * Get the Rate.
     */
    public BigDecimal getRate() {
        return rate;
    }

    /**
     * Set the Rate.
     */
    public void setRate( BigDecimal aValue ) {
        rate = aValue;
        // The BigDecimal is stored as given, so its scale is kept and affects later equals and
        // hashCode results.
        rateHasBeenSet = true;
    }

    /**
     * Determine if Rate has been set.
     */
    public boolean rateHasBeenSet() {
        return rateHasBeenSet;
    }

    /**
     * Get the ApplyToTax.
     */
    public String getApplyToTax() {
        return applyToTax;
    }

    /**
     * Set the ApplyToTax.
     */
    public void setApplyToTax( String aValue ) {
        applyToTax = aValue;
        // applyToTax is stored independently of the ten applyToTaxCode slots. No rule here links
        // it to them.
        applyToTaxHasBeenSet = true;
    }

    /**
     * Determine if ApplyToTax has been set.
     */
    public boolean applyToTaxHasBeenSet() {
        return applyToTaxHasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode1.
     */
    public String getApplyToTaxCode1() {
        return applyToTaxCode1;
    }

    /**
     * Set the ApplyToTaxCode1.
     */
    public void setApplyToTaxCode1( String aValue ) {
        applyToTaxCode1 = aValue;
        // Setting one applyToTaxCode slot leaves the other nine and their flags untouched.
        applyToTaxCode1HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode1 has been set.
     */
    public boolean applyToTaxCode1HasBeenSet() {
        return applyToTaxCode1HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode2.
     */
    public String getApplyToTaxCode2() {
        return applyToTaxCode2;
    }

    /**
     * Set the ApplyToTaxCode2.
     */
    public void setApplyToTaxCode2( String aValue ) {
        applyToTaxCode2 = aValue;
        applyToTaxCode2HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode2 has been set.
     */
    public boolean applyToTaxCode2HasBeenSet() {
        return applyToTaxCode2HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode3.
     */
    public String getApplyToTaxCode3() {
        return applyToTaxCode3;
    }

    /**
     * Set the ApplyToTaxCode3.
     */
    public void setApplyToTaxCode3( String aValue ) {
        applyToTaxCode3 = aValue;
        applyToTaxCode3HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode3 has been set.
     */
    public boolean applyToTaxCode3HasBeenSet() {
        return applyToTaxCode3HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode4.
     */
    public String getApplyToTaxCode4() {
        return applyToTaxCode4;
    }

    /**
     * Set the ApplyToTaxCode4.
     */
    public void setApplyToTaxCode4( String aValue ) {
        applyToTaxCode4 = aValue;
        applyToTaxCode4HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode4 has been set.
     */
    public boolean applyToTaxCode4HasBeenSet() {
        return applyToTaxCode4HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode5.
     */
    public String getApplyToTaxCode5() {
        return applyToTaxCode5;
    }

    /**
     * Set the ApplyToTaxCode5.
     */
    public void setApplyToTaxCode5( String aValue ) {
        applyToTaxCode5 = aValue;
        applyToTaxCode5HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode5 has been set.
     */
    public boolean applyToTaxCode5HasBeenSet() {
        return applyToTaxCode5HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode6.
     */
    public String getApplyToTaxCode6() {
        return applyToTaxCode6;
    }

    /**
     * Set the ApplyToTaxCode6.
     */
    public void setApplyToTaxCode6( String aValue ) {
        applyToTaxCode6 = aValue;
        applyToTaxCode6HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode6 has been set.
     */
    public boolean applyToTaxCode6HasBeenSet() {
        return applyToTaxCode6HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode7.
     */
    public String getApplyToTaxCode7() {
        return applyToTaxCode7;
    }

    /**
     * Set the ApplyToTaxCode7.
     */
    public void setApplyToTaxCode7( String aValue ) {
        applyToTaxCode7 = aValue;
        applyToTaxCode7HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode7 has been set.
     */
    public boolean applyToTaxCode7HasBeenSet() {
        return applyToTaxCode7HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode8.
     */
    public String getApplyToTaxCode8() {
        return applyToTaxCode8;
    }

    /**
     * Set the ApplyToTaxCode8.
     */
    public void setApplyToTaxCode8( String aValue ) {
        applyToTaxCode8 = aValue;
        applyToTaxCode8HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode8 has been set.
     */
    public boolean applyToTaxCode8HasBeenSet() {
        return applyToTaxCode8HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode9.
     */
    public String getApplyToTaxCode9() {
        return applyToTaxCode9;
    }

    /**
     * Set the ApplyToTaxCode9.
     */
    public void setApplyToTaxCode9( String aValue ) {
        applyToTaxCode9 = aValue;
        applyToTaxCode9HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode9 has been set.
     */
    public boolean applyToTaxCode9HasBeenSet() {
        return applyToTaxCode9HasBeenSet;
    }

    /**
     * Get the ApplyToTaxCode10.
     */
    public String getApplyToTaxCode10() {
        return applyToTaxCode10;
    }

    /**
     * Set the ApplyToTaxCode10.
     */
    public void setApplyToTaxCode10( String aValue ) {
        applyToTaxCode10 = aValue;
        applyToTaxCode10HasBeenSet = true;
    }

    /**
     * Determine if ApplyToTaxCode10 has been set.
     */
    public boolean applyToTaxCode10HasBeenSet() {
        return applyToTaxCode10HasBeenSet;
    }

    /**
     * Get the PercentageToApplyToAirtime.
     */
    public BigDecimal getPercentageToApplyToAirtime() {
        return percentageToApplyToAirtime;
    }

    /**
     * Set the PercentageToApplyToAirtime.
     */
    public void setPercentageToApplyToAirtime( BigDecimal aValue ) {
        percentageToApplyToAirtime = aValue;
        // A null percentage is accepted and still raises the flag.
        percentageToApplyToAirtimeHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToAirtime has been set.
     */
    public boolean percentageToApplyToAirtimeHasBeenSet() {
        return percentageToApplyToAirtimeHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToInterstateToll.
     */
    public BigDecimal getPercentageToApplyToInterstateToll() {
        return percentageToApplyToInterstateToll;
    }

    /**
     * Set the PercentageToApplyToInterstateToll.
     */
    public void setPercentageToApplyToInterstateToll( BigDecimal aValue ) {
        percentageToApplyToInterstateToll = aValue;
        percentageToApplyToInterstateTollHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToInterstateToll has been set.
     */
    public boolean percentageToApplyToInterstateTollHasBeenSet() {
        return percentageToApplyToInterstateTollHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToIntrastateToll.
     */
    public BigDecimal getPercentageToApplyToIntrastateToll() {
        return percentageToApplyToIntrastateToll;
    }

    /**
     * Set the PercentageToApplyToIntrastateToll.
     */
    public void setPercentageToApplyToIntrastateToll( BigDecimal aValue ) {
        percentageToApplyToIntrastateToll = aValue;
        percentageToApplyToIntrastateTollHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToIntrastateToll has been set.
     */
    public boolean percentageToApplyToIntrastateTollHasBeenSet() {
        return percentageToApplyToIntrastateTollHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToMonthly.
     */
    public BigDecimal getPercentageToApplyToMonthly() {
        return percentageToApplyToMonthly;
    }

    /**
     * Set the PercentageToApplyToMonthly.
     */
    public void setPercentageToApplyToMonthly( BigDecimal aValue ) {
        percentageToApplyToMonthly = aValue;
        percentageToApplyToMonthlyHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToMonthly has been set.
     */
    public boolean percentageToApplyToMonthlyHasBeenSet() {
        return percentageToApplyToMonthlyHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToNonRecurring.
     */
    public BigDecimal getPercentageToApplyToNonRecurring() {
        return percentageToApplyToNonRecurring;
    }

    /**
     * Set the PercentageToApplyToNonRecurring.
     */
    public void setPercentageToApplyToNonRecurring( BigDecimal aValue ) {
        percentageToApplyToNonRecurring = aValue;
        percentageToApplyToNonRecurringHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToNonRecurring has been set.
     */
    public boolean percentageToApplyToNonRecurringHasBeenSet() {
        return percentageToApplyToNonRecurringHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToRoamer.
     */
    public BigDecimal getPercentageToApplyToRoamer() {
        return percentageToApplyToRoamer;
    }

    /**
     * Set the PercentageToApplyToRoamer.
     */
    public void setPercentageToApplyToRoamer( BigDecimal aValue ) {
        percentageToApplyToRoamer = aValue;
        percentageToApplyToRoamerHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToRoamer has been set.
     */
    public boolean percentageToApplyToRoamerHasBeenSet() {
        return percentageToApplyToRoamerHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToInternet.
     */
    public BigDecimal getPercentageToApplyToInternet() {
        return percentageToApplyToInternet;
    }

    /**
     * Set the PercentageToApplyToInternet.
     */
    public void setPercentageToApplyToInternet( BigDecimal aValue ) {
        percentageToApplyToInternet = aValue;
        percentageToApplyToInternetHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToInternet has been set.
     */
    public boolean percentageToApplyToInternetHasBeenSet() {
        return percentageToApplyToInternetHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToAdjustment.
     */
    public BigDecimal getPercentageToApplyToAdjustment() {
        return percentageToApplyToAdjustment;
    }

    /**
     * Set the PercentageToApplyToAdjustment.
     */
    public void setPercentageToApplyToAdjustment( BigDecimal aValue ) {
        percentageToApplyToAdjustment = aValue;
        percentageToApplyToAdjustmentHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToAdjustment has been set.
     */
    public boolean percentageToApplyToAdjustmentHasBeenSet() {
        return percentageToApplyToAdjustmentHasBeenSet;
    }

    /**
     * Get the PercentageToApplyToPastDueInterest.
     */
    public BigDecimal getPercentageToApplyToPastDueInterest() {
        return percentageToApplyToPastDueInterest;
    }

    /**
     * Set the PercentageToApplyToPastDueInterest.
     */
    public void setPercentageToApplyToPastDueInterest( BigDecimal aValue ) {
        percentageToApplyToPastDueInterest = aValue;
        percentageToApplyToPastDueInterestHasBeenSet = true;
    }

    /**
     * Determine if PercentageToApplyToPastDueInterest has been set.
     */
    public boolean percentageToApplyToPastDueInterestHasBeenSet() {
        return percentageToApplyToPastDueInterestHasBeenSet;
    }

    /**
     * Get the RecordId.
     */
    public Integer getRecordId() {
        // Always equal to getPrimaryKey, since both fields are written together.
        return recordId;
    }

    /**
     * Set the RecordId.
     */
    public void setRecordId( Integer aValue ) {
        // The only setter with a side effect beyond its own field and flag.
        recordId = aValue;
        recordIdHasBeenSet = true;

        // Moves primaryKey with recordId so getPrimaryKey keeps returning the record id. This
        // covers calls from the all-arguments constructor as well as direct calls.
        primaryKey = aValue;

    }

    /**
     * Determine if RecordId has been set.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /**
     * Get the UpdatedBy.
     */
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    /**
     * Set the UpdatedBy.
     */
    public void setUpdatedBy( Integer aValue ) {
        updatedBy = aValue;
        updatedByHasBeenSet = true;
    }

    /**
     * Determine if UpdatedBy has been set.
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * Get the UpdatedDate.
     */
    public Date getUpdatedDate() {
        return updatedDate;
    }

    /**
     * Set the UpdatedDate.
     */
    public void setUpdatedDate( Date aValue ) {
        updatedDate = aValue;
        // The caller's Date reference is stored, so this object then refers to the same Date
        // object as the caller.
        updatedDateHasBeenSet = true;
    }

    /**
     * Determine if UpdatedDate has been set.
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Get the Deleted.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    /**
     * Set the Deleted.
     */
    public void setDeleted( Boolean aValue ) {
        deleted = aValue;
        // Accepts null, TRUE or FALSE. Null is stored as its own state and is not converted to
        // FALSE.
        deletedHasBeenSet = true;
    }

    /**
     * Determine if Deleted has been set.
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * Get the DeletedBy.
     */
    public Integer getDeletedBy() {
        return deletedBy;
    }

    /**
     * Set the DeletedBy.
     */
    public void setDeletedBy( Integer aValue ) {
        deletedBy = aValue;
        // Stored without checking the other deleted fields. Setting deletedBy does not change
        // deleted or deletedDate.
        deletedByHasBeenSet = true;
    }

    /**
     * Determine if DeletedBy has been set.
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * Get the DeletedDate.
     */
    public Date getDeletedDate() {
        return deletedDate;
    }

    /**
     * Set the DeletedDate.
     */
    public void setDeletedDate( Date aValue ) {
        deletedDate = aValue;
        deletedDateHasBeenSet = true;
    }

    /**
     * Determine if DeletedDate has been set.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Return a developer-readable string representation of this value object.
     */
    public String toString() {
        // Builds one line in the form {recordStatus=... taxCode=... ... deletedDate=...}, with one
        // space between pairs and no trailing space. String concatenation prints null attributes
        // as the word null. For example, with only taxCode set to X1, the output starts
        // {recordStatus=null taxCode=X1 countyCode=null. The flags and primaryKey do not appear.
        StringBuffer str = new StringBuffer();
        str.append( '{' );
        // The values come through the getters, not the fields. A subclass that overrides a getter
        // changes what is printed here.
        str.append( "recordStatus=" + getRecordStatus() + ' '
                + "taxCode=" + getTaxCode() + ' '
                + "countyCode=" + getCountyCode() + ' '
                + "description=" + getDescription() + ' '
                + "type=" + getType() + ' '
                + "taxingLevel=" + getTaxingLevel() + ' '
                + "rate=" + getRate() + ' '
                + "applyToTax=" + getApplyToTax() + ' '
                + "applyToTaxCode1=" + getApplyToTaxCode1() + ' '
                + "applyToTaxCode2=" + getApplyToTaxCode2() + ' '
                + "applyToTaxCode3=" + getApplyToTaxCode3() + ' '
                + "applyToTaxCode4=" + getApplyToTaxCode4() + ' '
                + "applyToTaxCode5=" + getApplyToTaxCode5() + ' '
                + "applyToTaxCode6=" + getApplyToTaxCode6() + ' '
                + "applyToTaxCode7=" + getApplyToTaxCode7() + ' '
                + "applyToTaxCode8=" + getApplyToTaxCode8() + ' '
                + "applyToTaxCode9=" + getApplyToTaxCode9() + ' '
                + "applyToTaxCode10=" + getApplyToTaxCode10() + ' '
                + "percentageToApplyToAirtime=" + getPercentageToApplyToAirtime() + ' '
                + "percentageToApplyToInterstateToll=" + getPercentageToApplyToInterstateToll() + ' '
                + "percentageToApplyToIntrastateToll=" + getPercentageToApplyToIntrastateToll() + ' '
                + "percentageToApplyToMonthly=" + getPercentageToApplyToMonthly() + ' '
                + "percentageToApplyToNonRecurring=" + getPercentageToApplyToNonRecurring() + ' '
                + "percentageToApplyToRoamer=" + getPercentageToApplyToRoamer() + ' '
                + "percentageToApplyToInternet=" + getPercentageToApplyToInternet() + ' '
                + "percentageToApplyToAdjustment=" + getPercentageToApplyToAdjustment() + ' '
                + "percentageToApplyToPastDueInterest=" + getPercentageToApplyToPastDueInterest() + ' '
                + "recordId=" + getRecordId() + ' '
                + "updatedBy=" + getUpdatedBy() + ' '
                + "updatedDate=" + getUpdatedDate() + ' '
                + "deleted=" + getDeleted() + ' '
                + "deletedBy=" + getDeletedBy() + ' '
                + "deletedDate=" + getDeletedDate() );
        // Closes the brace opened before the pairs. The whole string is returned in one piece.
        str.append( '}' );
        return ( str.toString() );
    }

    /**
     * Whether this value object has an identity, i.e. its record id has been set.
     *
     * @return true once the record id has been set.
     */
    protected boolean hasIdentity() {
        // Reports the flag, not the value. It is false after the no-argument constructor and true
        // after the copy constructor. It is also true after setRecordId(null) or
        // setPrimaryKey(null), even though the id is then null.
        return recordIdHasBeenSet;
    }

    /**
     * Compare this object with another object to determine if all value
     * attributes are identical.
     *
     * @return true for identity, false for anything that might make this object
     *         unequal.
     */
    public boolean isIdentical( Object other ) {
        // A null argument or any other type fails this instanceof test and returns false. The same
        // 33 attributes are checked with the same null rules as equals(MiscellaneousTaxCodeValue),
        // so for any two instances both methods give the same answer.
        if ( ( other instanceof MiscellaneousTaxCodeValue ) ) {
            MiscellaneousTaxCodeValue that = ( MiscellaneousTaxCodeValue ) other;
            // Starts true and is combined with each attribute's result. Once false, the &&
            // operator skips the remaining equals calls, but the rest of the if statements still
            // run before the result is returned.
            boolean lEquals = true;
            // Null-safe comparison used for every attribute: a null matches only null, otherwise
            // this side's equals decides. For example, this "A" against that null gives
            // "A".equals(null), which is false.
            if ( this.recordStatus == null ) {
                lEquals = lEquals && ( that.recordStatus == null );
            } else {
                lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
            }
            if ( this.taxCode == null ) {
                lEquals = lEquals && ( that.taxCode == null );
            } else {
                lEquals = lEquals && this.taxCode.equals( that.taxCode );
            }
            if ( this.countyCode == null ) {
                lEquals = lEquals && ( that.countyCode == null );
            } else {
                lEquals = lEquals && this.countyCode.equals( that.countyCode );
            }
            if ( this.description == null ) {
                lEquals = lEquals && ( that.description == null );
            } else {
                lEquals = lEquals && this.description.equals( that.description );
            }
            if ( this.type == null ) {
                lEquals = lEquals && ( that.type == null );
            } else {
                lEquals = lEquals && this.type.equals( that.type );
            }
            if ( this.taxingLevel == null ) {
                lEquals = lEquals && ( that.taxingLevel == null );
            } else {
                lEquals = lEquals && this.taxingLevel.equals( that.taxingLevel );
            }
            // Scale counts here: rate 2.0 against rate 2.00 makes lEquals false through
            // BigDecimal.equals.
            if ( this.rate == null ) {
                lEquals = lEquals && ( that.rate == null );
            } else {
                lEquals = lEquals && this.rate.equals( that.rate );
            }
            if ( this.applyToTax == null ) {
                lEquals = lEquals && ( that.applyToTax == null );
            } else {
                lEquals = lEquals && this.applyToTax.equals( that.applyToTax );
            }
            if ( this.applyToTaxCode1 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode1 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode1.equals( that.applyToTaxCode1 );
            }
            if ( this.applyToTaxCode2 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode2 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode2.equals( that.applyToTaxCode2 );
            }
            if ( this.applyToTaxCode3 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode3 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode3.equals( that.applyToTaxCode3 );
            }
            if ( this.applyToTaxCode4 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode4 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode4.equals( that.applyToTaxCode4 );
            }
            if ( this.applyToTaxCode5 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode5 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode5.equals( that.applyToTaxCode5 );
            }
            if ( this.applyToTaxCode6 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode6 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode6.equals( that.applyToTaxCode6 );
            }
            if ( this.applyToTaxCode7 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode7 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode7.equals( that.applyToTaxCode7 );
            }
            if ( this.applyToTaxCode8 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode8 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode8.equals( that.applyToTaxCode8 );
            }
            if ( this.applyToTaxCode9 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode9 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode9.equals( that.applyToTaxCode9 );
            }
            if ( this.applyToTaxCode10 == null ) {
                lEquals = lEquals && ( that.applyToTaxCode10 == null );
            } else {
                lEquals = lEquals && this.applyToTaxCode10.equals( that.applyToTaxCode10 );
            }
            if ( this.percentageToApplyToAirtime == null ) {
                lEquals = lEquals && ( that.percentageToApplyToAirtime == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToAirtime.equals( that.percentageToApplyToAirtime );
            }
            if ( this.percentageToApplyToInterstateToll == null ) {
                lEquals = lEquals && ( that.percentageToApplyToInterstateToll == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToInterstateToll.equals( that.percentageToApplyToInterstateToll );
            }
            if ( this.percentageToApplyToIntrastateToll == null ) {
                lEquals = lEquals && ( that.percentageToApplyToIntrastateToll == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToIntrastateToll.equals( that.percentageToApplyToIntrastateToll );
            }
            if ( this.percentageToApplyToMonthly == null ) {
                lEquals = lEquals && ( that.percentageToApplyToMonthly == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToMonthly.equals( that.percentageToApplyToMonthly );
            }
            if ( this.percentageToApplyToNonRecurring == null ) {
                lEquals = lEquals && ( that.percentageToApplyToNonRecurring == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToNonRecurring.equals( that.percentageToApplyToNonRecurring );
            }
            if ( this.percentageToApplyToRoamer == null ) {
                lEquals = lEquals && ( that.percentageToApplyToRoamer == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToRoamer.equals( that.percentageToApplyToRoamer );
            }
            if ( this.percentageToApplyToInternet == null ) {
                lEquals = lEquals && ( that.percentageToApplyToInternet == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToInternet.equals( that.percentageToApplyToInternet );
            }
            if ( this.percentageToApplyToAdjustment == null ) {
                lEquals = lEquals && ( that.percentageToApplyToAdjustment == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToAdjustment.equals( that.percentageToApplyToAdjustment );
            }
            if ( this.percentageToApplyToPastDueInterest == null ) {
                lEquals = lEquals && ( that.percentageToApplyToPastDueInterest == null );
            } else {
                lEquals = lEquals && this.percentageToApplyToPastDueInterest.equals( that.percentageToApplyToPastDueInterest );
            }
            // recordId is compared like any other value. Two records with identical content but
            // different ids are not identical.
            if ( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
            } else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
           if ( this.updatedBy == null ) {
                lEquals = lEquals && ( that.updatedBy == null );
            } else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if ( this.updatedDate == null ) {
                lEquals = lEquals && ( that.updatedDate == null );
            } else {
                // Date.equals compares the millisecond instants, so two separate Date objects for
                // the same instant match.
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if ( this.deleted == null ) {
                lEquals = lEquals && ( that.deleted == null );
            } else {
                // Boolean.equals makes TRUE match only TRUE and FALSE match only FALSE. Null was
                // handled by the branch above.
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if ( this.deletedBy == null ) {
                lEquals = lEquals && ( that.deletedBy == null );
            } else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if ( this.deletedDate == null ) {
                lEquals = lEquals && ( that.deletedDate == null );
            } else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
            // True only when every one of the 33 checks passed. The flags and primaryKey are never
            // consulted.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Return true if the argument is a MiscellaneousTaxCodeValue instance and all
     * of its attributes match.
     */
    public boolean equals( Object other ) {
        // null and other types both fail instanceof and return false. The cast makes the compiler
        // pick the typed overload below, not this method again, so there is no recursion.
        if ( !( other instanceof MiscellaneousTaxCodeValue ) ) {
            return false;
        }
        // Only runs for a non-null MiscellaneousTaxCodeValue, so the typed overload's own null
        // check is not reached from here.
        return equals( ( MiscellaneousTaxCodeValue ) other );
    }

    /**
     * Return true if the argument is a non-null MiscellaneousTaxCodeValue and all
     * of its attributes match.
     */
    public boolean equals( MiscellaneousTaxCodeValue that ) {
        // Same-instance shortcut: avoids the 33 field comparisons when an object is compared with
        // itself.
        if ( this == that ) {
            return true;
        }
        // Reached only when the typed overload is called directly with a null argument, because
        // equals(Object) has already filtered null out.
        if ( null == that ) {
            return false;
        }
        // Reference inequality is tested first. The same reference, or both null, skips the block.
        // If exactly one side is null the result is false. Otherwise value equals decides. For
        // example, "A" against a different String object holding "A" passes, while "A" against
        // null returns false at the next check.
        if ( this.recordStatus != that.recordStatus ) {
            if ( this.recordStatus == null || that.recordStatus == null ) {
                return false;
            }
            if ( !this.recordStatus.equals( that.recordStatus ) ) {
                return false;
            }
        }
        if ( this.taxCode != that.taxCode ) {
            if ( this.taxCode == null || that.taxCode == null ) {
                return false;
            }
            if ( !this.taxCode.equals( that.taxCode ) ) {
                return false;
            }
        }
        if ( this.countyCode != that.countyCode ) {
            if ( this.countyCode == null || that.countyCode == null ) {
                return false;
            }
            if ( !this.countyCode.equals( that.countyCode ) ) {
                return false;
            }
        }
        if ( this.description != that.description ) {
            if ( this.description == null || that.description == null ) {
                return false;
            }
            if ( !this.description.equals( that.description ) ) {
                return false;
            }
        }
        if ( this.type != that.type ) {
            if ( this.type == null || that.type == null ) {
                return false;
            }
            if ( !this.type.equals( that.type ) ) {
                return false;
            }
        }
        if ( this.taxingLevel != that.taxingLevel ) {
            if ( this.taxingLevel == null || that.taxingLevel == null ) {
                return false;
            }
            if ( !this.taxingLevel.equals( that.taxingLevel ) ) {
                return false;
            }
        }
        // BigDecimal equality is scale-sensitive here too, matching isIdentical and the BigDecimal
        // hash used in hashCode.
        if ( this.rate != that.rate ) {
            if ( this.rate == null || that.rate == null ) {
                return false;
            }
            if ( !this.rate.equals( that.rate ) ) {
                return false;
            }
        }
        if ( this.applyToTax != that.applyToTax ) {
            if ( this.applyToTax == null || that.applyToTax == null ) {
                return false;
            }
            if ( !this.applyToTax.equals( that.applyToTax ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode1 != that.applyToTaxCode1 ) {
            if ( this.applyToTaxCode1 == null || that.applyToTaxCode1 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode1.equals( that.applyToTaxCode1 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode2 != that.applyToTaxCode2 ) {
            if ( this.applyToTaxCode2 == null || that.applyToTaxCode2 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode2.equals( that.applyToTaxCode2 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode3 != that.applyToTaxCode3 ) {
            if ( this.applyToTaxCode3 == null || that.applyToTaxCode3 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode3.equals( that.applyToTaxCode3 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode4 != that.applyToTaxCode4 ) {
            if ( this.applyToTaxCode4 == null || that.applyToTaxCode4 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode4.equals( that.applyToTaxCode4 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode5 != that.applyToTaxCode5 ) {
            if ( this.applyToTaxCode5 == null || that.applyToTaxCode5 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode5.equals( that.applyToTaxCode5 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode6 != that.applyToTaxCode6 ) {
            if ( this.applyToTaxCode6 == null || that.applyToTaxCode6 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode6.equals( that.applyToTaxCode6 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode7 != that.applyToTaxCode7 ) {
            if ( this.applyToTaxCode7 == null || that.applyToTaxCode7 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode7.equals( that.applyToTaxCode7 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode8 != that.applyToTaxCode8 ) {
            if ( this.applyToTaxCode8 == null || that.applyToTaxCode8 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode8.equals( that.applyToTaxCode8 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode9 != that.applyToTaxCode9 ) {
            if ( this.applyToTaxCode9 == null || that.applyToTaxCode9 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode9.equals( that.applyToTaxCode9 ) ) {
                return false;
            }
        }
        if ( this.applyToTaxCode10 != that.applyToTaxCode10 ) {
            if ( this.applyToTaxCode10 == null || that.applyToTaxCode10 == null ) {
                return false;
            }
            if ( !this.applyToTaxCode10.equals( that.applyToTaxCode10 ) ) {
                return false;
            }
        }
        // Returns on the first mismatching attribute, so later attributes are not examined once
        // one differs.
        if ( this.percentageToApplyToAirtime != that.percentageToApplyToAirtime ) {
            if ( this.percentageToApplyToAirtime == null || that.percentageToApplyToAirtime == null ) {
                return false;
            }
            if ( !this.percentageToApplyToAirtime.equals( that.percentageToApplyToAirtime ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToInterstateToll != that.percentageToApplyToInterstateToll ) {
            if ( this.percentageToApplyToInterstateToll == null || that.percentageToApplyToInterstateToll == null ) {
                return false;
            }
            if ( !this.percentageToApplyToInterstateToll.equals( that.percentageToApplyToInterstateToll ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToIntrastateToll != that.percentageToApplyToIntrastateToll ) {
            if ( this.percentageToApplyToIntrastateToll == null || that.percentageToApplyToIntrastateToll == null ) {
                return false;
            }
            if ( !this.percentageToApplyToIntrastateToll.equals( that.percentageToApplyToIntrastateToll ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToMonthly != that.percentageToApplyToMonthly ) {
            if ( this.percentageToApplyToMonthly == null || that.percentageToApplyToMonthly == null ) {
                return false;
            }
            if ( !this.percentageToApplyToMonthly.equals( that.percentageToApplyToMonthly ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToNonRecurring != that.percentageToApplyToNonRecurring ) {
            if ( this.percentageToApplyToNonRecurring == null || that.percentageToApplyToNonRecurring == null ) {
                return false;
            }
            if ( !this.percentageToApplyToNonRecurring.equals( that.percentageToApplyToNonRecurring ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToRoamer != that.percentageToApplyToRoamer ) {
            if ( this.percentageToApplyToRoamer == null || that.percentageToApplyToRoamer == null ) {
                return false;
            }
            if ( !this.percentageToApplyToRoamer.equals( that.percentageToApplyToRoamer ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToInternet != that.percentageToApplyToInternet ) {
            if ( this.percentageToApplyToInternet == null || that.percentageToApplyToInternet == null ) {
                return false;
            }
            if ( !this.percentageToApplyToInternet.equals( that.percentageToApplyToInternet ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToAdjustment != that.percentageToApplyToAdjustment ) {
            if ( this.percentageToApplyToAdjustment == null || that.percentageToApplyToAdjustment == null ) {
                return false;
            }
            if ( !this.percentageToApplyToAdjustment.equals( that.percentageToApplyToAdjustment ) ) {
                return false;
            }
        }
        if ( this.percentageToApplyToPastDueInterest != that.percentageToApplyToPastDueInterest ) {
            if ( this.percentageToApplyToPastDueInterest == null || that.percentageToApplyToPastDueInterest == null ) {
                return false;
            }
            if ( !this.percentageToApplyToPastDueInterest.equals( that.percentageToApplyToPastDueInterest ) ) {
                return false;
            }
        }
        // recordId is part of full-value equality, and hashCode includes it too, which keeps the
        // two consistent.
        if ( this.recordId != that.recordId ) {
            if ( this.recordId == null || that.recordId == null ) {
                return false;
            }
            if ( !this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if ( this.updatedBy != that.updatedBy ) {
            if ( this.updatedBy == null || that.updatedBy == null ) {
                return false;
            }
            if ( !this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        if ( this.updatedDate != that.updatedDate ) {
            if ( this.updatedDate == null || that.updatedDate == null ) {
                return false;
            }
            if ( !this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        // TRUE and FALSE are cached Boolean instances, so != is often false for equal values. A
        // null on one side with FALSE on the other still returns false.
        if ( this.deleted != that.deleted ) {
            if ( this.deleted == null || that.deleted == null ) {
                return false;
            }
            if ( !this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if ( this.deletedBy != that.deletedBy ) {
            if ( this.deletedBy == null || that.deletedBy == null ) {
                return false;
            }
            if ( !this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if ( this.deletedDate != that.deletedDate ) {
            if ( this.deletedDate == null || that.deletedDate == null ) {
                return false;
            }
            if ( !this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }
        // All 33 attributes matched. An object built with the copy constructor equals its source
        // even though their flags can differ.
        return true;
    }

    /**
     * Return a shallow clone of this value object.
     */
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field one to one: the values, the 33 flags and primaryKey.
        // Referenced objects such as the Dates are shared, not duplicated. The cast is needed
        // because clone is declared to return Object.
        MiscellaneousTaxCodeValue other = ( MiscellaneousTaxCodeValue ) super.clone();
        return other;
    }

    /**
     * Return a read-only view backed by this value object.
     */
    public ReadOnlyMiscellaneousTaxCodeValue getReadOnlyMiscellaneousTaxCodeValue() {
        // Each call creates a new view bound to this object. Later setter calls on this object are
        // visible through every view already handed out. Two views of this object are equal to
        // each other through the view's equals.
        return new ReadOnlyMiscellaneousTaxCodeValue();
    }

    /**
     * Compute a hash code from all attribute values, consistent with equals.
     */
    public int hashCode() {
        // Standard seed-and-multiply hash over the same 33 attributes that equals uses, with 0
        // standing in for null, so equal objects get equal hashes. Tracing the first steps with
        // nulls: 17, then 37×17+0 = 629, then 37×629+0 = 23273. Later steps overflow int and wrap
        // silently, which is expected.
        int result = 17;
        // Field order matters: swapping two equal-typed values between fields usually changes the
        // hash, matching equals, which also treats them as different.
        result = 37 * result + ( recordStatus != null ? recordStatus.hashCode() : 0 );
        result = 37 * result + ( taxCode != null ? taxCode.hashCode() : 0 );
        result = 37 * result + ( countyCode != null ? countyCode.hashCode() : 0 );
        result = 37 * result + ( description != null ? description.hashCode() : 0 );
        result = 37 * result + ( type != null ? type.hashCode() : 0 );
        result = 37 * result + ( taxingLevel != null ? taxingLevel.hashCode() : 0 );
        // BigDecimal.hashCode depends on scale, consistent with the scale-sensitive equals above.
        result = 37 * result + ( rate != null ? rate.hashCode() : 0 );
        result = 37 * result + ( applyToTax != null ? applyToTax.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode1 != null ? applyToTaxCode1.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode2 != null ? applyToTaxCode2.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode3 != null ? applyToTaxCode3.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode4 != null ? applyToTaxCode4.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode5 != null ? applyToTaxCode5.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode6 != null ? applyToTaxCode6.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode7 != null ? applyToTaxCode7.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode8 != null ? applyToTaxCode8.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode9 != null ? applyToTaxCode9.hashCode() : 0 );
        result = 37 * result + ( applyToTaxCode10 != null ? applyToTaxCode10.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToAirtime != null ? percentageToApplyToAirtime.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToInterstateToll != null ? percentageToApplyToInterstateToll.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToIntrastateToll != null ? percentageToApplyToIntrastateToll.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToMonthly != null ? percentageToApplyToMonthly.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToNonRecurring != null ? percentageToApplyToNonRecurring.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToRoamer != null ? percentageToApplyToRoamer.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToInternet != null ? percentageToApplyToInternet.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToAdjustment != null ? percentageToApplyToAdjustment.hashCode() : 0 );
        result = 37 * result + ( percentageToApplyToPastDueInterest != null ? percentageToApplyToPastDueInterest.hashCode() : 0 );
        // recordId takes part in the hash just as it takes part in equals. primaryKey and the
        // flags are left out of both.
        result = 37 * result + ( recordId != null ? recordId.hashCode() : 0 );
        result = 37 * result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
        result = 37 * result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
        result = 37 * result + ( deleted != null ? deleted.hashCode() : 0 );
        result = 37 * result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
        result = 37 * result + ( deletedDate != null ? deletedDate.hashCode() : 0 );
        // May be negative after int overflow; callers should use it only as a hash, not as an
        // index without reduction.
        return result;
    }

    // collection wrapping implementation methods

    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    // read-only wrappers

    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

    /**
     * An inner (non-static) class, so each view holds a hidden reference to the enclosing value
     * object. It exposes only getters and has no way to change the values it shows.
     */
    private final class ReadOnlyMiscellaneousTaxCodeValue implements Cloneable, Serializable {

        /**
         * Returns the enclosing object that every getter, equals and hashCode below reads from.
         */
        private MiscellaneousTaxCodeValue underlying() {
            return MiscellaneousTaxCodeValue.this;
        }

        public String getRecordStatus() {
            // Reads the enclosing object's field directly, not through its getter, so overrides of
            // the outer getters do not affect what the view returns.
            return underlying().recordStatus;
        }

        public String getTaxCode() {
            return underlying().taxCode;
        }

        public String getCountyCode() {
            return underlying().countyCode;
        }

        public String getDescription() {
            return underlying().description;
        }

        public String getType() {
            return underlying().type;
        }

        public String getTaxingLevel() {
            return underlying().taxingLevel;
        }

        public BigDecimal getRate() {
            // Returns the same BigDecimal instance the value object holds; immutability of
            // BigDecimal means the caller cannot alter it.
            return underlying().rate;
        }

        public String getApplyToTax() {
            return underlying().applyToTax;
        }

        public String getApplyToTaxCode1() {
            return underlying().applyToTaxCode1;
        }

        public String getApplyToTaxCode2() {
            return underlying().applyToTaxCode2;
        }

        public String getApplyToTaxCode3() {
            return underlying().applyToTaxCode3;
        }

        public String getApplyToTaxCode4() {
            return underlying().applyToTaxCode4;
        }

        public String getApplyToTaxCode5() {
            return underlying().applyToTaxCode5;
        }

        public String getApplyToTaxCode6() {
            return underlying().applyToTaxCode6;
        }

        public String getApplyToTaxCode7() {
            return underlying().applyToTaxCode7;
        }

        public String getApplyToTaxCode8() {
            return underlying().applyToTaxCode8;
        }

        public String getApplyToTaxCode9() {
            return underlying().applyToTaxCode9;
        }

        public String getApplyToTaxCode10() {
            return underlying().applyToTaxCode10;
        }

        public BigDecimal getPercentageToApplyToAirtime() {
            return underlying().percentageToApplyToAirtime;
        }

        public BigDecimal getPercentageToApplyToInterstateToll() {
            return underlying().percentageToApplyToInterstateToll;
        }

        public BigDecimal getPercentageToApplyToIntrastateToll() {
            return underlying().percentageToApplyToIntrastateToll;
        }

        public BigDecimal getPercentageToApplyToMonthly() {
            return underlying().percentageToApplyToMonthly;
        }

        public BigDecimal getPercentageToApplyToNonRecurring() {
            return underlying().percentageToApplyToNonRecurring;
        }

        public BigDecimal getPercentageToApplyToRoamer() {
            return underlying().percentageToApplyToRoamer;
        }

        public BigDecimal getPercentageToApplyToInternet() {
            return underlying().percentageToApplyToInternet;
        }

        public BigDecimal getPercentageToApplyToAdjustment() {
            return underlying().percentageToApplyToAdjustment;
        }

        public BigDecimal getPercentageToApplyToPastDueInterest() {
            return underlying().percentageToApplyToPastDueInterest;
        }

        public Integer getRecordId() {
            // Since recordId and primaryKey are always equal, this also reflects the value
            // object's primary key.
            return underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        public Date getUpdatedDate() {
            // Returns the same Date instance the value object holds, not a copy.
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

        public int hashCode() {
            // Scaling by 101 gives the view a different hash from its value object, while views
            // over equal value objects still get equal hashes.
            return 101 * underlying().hashCode();
        }

        public boolean equals( Object o ) {
            // Only another view can be equal; a view compared with a MiscellaneousTaxCodeValue, or
            // with null, returns false.
            if ( o instanceof ReadOnlyMiscellaneousTaxCodeValue ) {
                return equals( ( ReadOnlyMiscellaneousTaxCodeValue ) o );
            }
            return false;
        }

        public boolean equals( ReadOnlyMiscellaneousTaxCodeValue that ) {
            // Reached with null only through a direct call to this overload, since instanceof in
            // equals(Object) already rejects null.
            if ( null == that ) {
                return false;
            }
            // Delegates to the full-value comparison, so views over two separate but equal value
            // objects are equal. A change made through an outer setter can change this result
            // later.
            return underlying().equals( that.underlying() );
        }

    }

}
