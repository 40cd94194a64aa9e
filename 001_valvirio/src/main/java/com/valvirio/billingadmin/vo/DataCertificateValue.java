/*
 * Holds one data certificate record as a mutable value object: fifteen nullable columns, each
 * paired with a flag that records whether the column has been assigned. Setters store the value
 * and raise the matching flag, so callers can tell an assigned null apart from a column that was
 * never touched. The full and copy constructors raise every flag, and the no-argument constructor
 * raises none. The record id is mirrored in a separate primary key field that setRecordId and
 * setPrimaryKey keep equal. Equality, hashing and the field-by-field identity check cover the
 * fifteen columns and ignore the flags and primary key, and an inner read-only view exposes the
 * same columns without setters.
 */
package com.valvirio.billingadmin.vo;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Columns are declared in a fixed order that the full constructor's parameters, toString,
 * isIdentical, equals and hashCode all repeat, so a new column must be added in each of those
 * places to stay consistent.
 */
public class DataCertificateValue extends AbstractDataCertificateValue implements java.io.Serializable , Cloneable{
// recordId
    private Integer recordId;
    /**
     * Raised by setRecordId and by the two non-default constructors, and never lowered again;
     * every HasBeenSet flag below follows the same pattern. After the no-argument constructor it
     * stays false, so false means never assigned, not null.
     */
    private boolean recordIdHasBeenSet = false;

// dataCertificateCode
    private String dataCertificateCode;
    private boolean dataCertificateCodeHasBeenSet = false;

// description
    private String description;
    private boolean descriptionHasBeenSet = false;

// accessPointNameNetworkId
    private String accessPointNameNetworkId;
    private boolean accessPointNameNetworkIdHasBeenSet = false;

// accessPointNameOperatorId
    private String accessPointNameOperatorId;
    private boolean accessPointNameOperatorIdHasBeenSet = false;

// certificateChargeIndicator
    private Integer certificateChargeIndicator;
    private boolean certificateChargeIndicatorHasBeenSet = false;

// unitType
    private String unitType;
    private boolean unitTypeHasBeenSet = false;

// numberOfUnits
    private BigInteger numberOfUnits;
    private boolean numberOfUnitsHasBeenSet = false;

// numberOfDaysToUseCredit
    private Integer numberOfDaysToUseCredit;
    private boolean numberOfDaysToUseCreditHasBeenSet = false;

// rateStepNumber
    private Integer rateStepNumber;
    private boolean rateStepNumberHasBeenSet = false;

// updatedBy
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

// updatedDate
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

// deleted
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

// deletedBy
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

// deletedDate
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Copy of recordId: setRecordId writes it, and setPrimaryKey writes both, so reading either
     * gives the same value. It takes no part in equals, hashCode or isIdentical.
     */
    private Integer primaryKey;

// constructors

    public DataCertificateValue () {};


    /**
     * Assigns through the setters rather than the fields, so each flag is raised even when the
     * argument is null.
     */
    public DataCertificateValue (
          Integer recordId
        , String dataCertificateCode
        , String description
        , String accessPointNameNetworkId
        , String accessPointNameOperatorId
        , Integer certificateChargeIndicator
        , String unitType
        , BigInteger numberOfUnits
        , Integer numberOfDaysToUseCredit
        , Integer rateStepNumber
        , Integer updatedBy
        , Date updatedDate
        , Boolean deleted
        , Integer deletedBy
        , Date deletedDate
    ) {
        this.setRecordId(recordId);
        this.setDataCertificateCode(dataCertificateCode);
        this.setDescription(description);
        this.setAccessPointNameNetworkId(accessPointNameNetworkId);
        this.setAccessPointNameOperatorId(accessPointNameOperatorId);
        this.setCertificateChargeIndicator(certificateChargeIndicator);
        this.setUnitType(unitType);
        this.setNumberOfUnits(numberOfUnits);
        this.setNumberOfDaysToUseCredit(numberOfDaysToUseCredit);
        this.setRateStepNumber(rateStepNumber);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already copied the id into primaryKey, so this assignment leaves the
        // same value in place.
        primaryKey = getRecordId () ;

    }
    /**
     * Copies each column reference from otherValue and raises every flag whether or not it was
     * raised on the source, so a copy of a fresh no-argument instance reports all columns as set.
     * Date and BigInteger objects are shared, not duplicated, so mutating a Date through one
     * instance shows through the other. A null otherValue throws NullPointerException at the first
     * field read.
     */
    public DataCertificateValue(DataCertificateValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.dataCertificateCode = otherValue.dataCertificateCode;
        this.dataCertificateCodeHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.accessPointNameNetworkId = otherValue.accessPointNameNetworkId;
        this.accessPointNameNetworkIdHasBeenSet = true;
        this.accessPointNameOperatorId = otherValue.accessPointNameOperatorId;
        this.accessPointNameOperatorIdHasBeenSet = true;
        this.certificateChargeIndicator = otherValue.certificateChargeIndicator;
        this.certificateChargeIndicatorHasBeenSet = true;
        this.unitType = otherValue.unitType;
        this.unitTypeHasBeenSet = true;
        this.numberOfUnits = otherValue.numberOfUnits;
        this.numberOfUnitsHasBeenSet = true;
        this.numberOfDaysToUseCredit = otherValue.numberOfDaysToUseCredit;
        this.numberOfDaysToUseCreditHasBeenSet = true;
        this.rateStepNumber = otherValue.rateStepNumber;
        this.rateStepNumberHasBeenSet = true;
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
        // Derives the key from the copied recordId rather than from otherValue.primaryKey; the two
        // agree whenever the source kept them in step through its setters.
        primaryKey = getRecordId () ;
    }
 
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * setRecordId writes primaryKey again with the same value and also raises recordIdHasBeenSet,
     * so assigning a key counts as assigning the record id for hasIdentity. For example,
     * setPrimaryKey(42) leaves getRecordId() and getPrimaryKey() both 42.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

        public Integer getRecordId() { return this.recordId; }
        public void setRecordId(Integer recordId) {
            this.recordId = recordId;
            this.recordIdHasBeenSet = true;
            // Keeps primaryKey in step so getPrimaryKey never lags behind a changed record id;
            // passing null clears the key too.
            primaryKey = recordId;
        }
        public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }
        public String getDataCertificateCode() { return this.dataCertificateCode; }
        public void setDataCertificateCode(String dataCertificateCode) {
            this.dataCertificateCode = dataCertificateCode;
            this.dataCertificateCodeHasBeenSet = true;
        }
        public boolean dataCertificateCodeHasBeenSet() { return dataCertificateCodeHasBeenSet; }
        public String getDescription() { return this.description; }
        public void setDescription(String description) {
            this.description = description;
            this.descriptionHasBeenSet = true;
        }
        public boolean descriptionHasBeenSet() { return descriptionHasBeenSet; }
        public String getAccessPointNameNetworkId() { return this.accessPointNameNetworkId; }
        public void setAccessPointNameNetworkId(String accessPointNameNetworkId) {
            this.accessPointNameNetworkId = accessPointNameNetworkId;
            this.accessPointNameNetworkIdHasBeenSet = true;
        }
        public boolean accessPointNameNetworkIdHasBeenSet() { return accessPointNameNetworkIdHasBeenSet; }
        public String getAccessPointNameOperatorId() { return this.accessPointNameOperatorId; }
        public void setAccessPointNameOperatorId(String accessPointNameOperatorId) {
            this.accessPointNameOperatorId = accessPointNameOperatorId;
            this.accessPointNameOperatorIdHasBeenSet = true;
        }
        public boolean accessPointNameOperatorIdHasBeenSet() { return accessPointNameOperatorIdHasBeenSet; }
        public Integer getCertificateChargeIndicator() { return this.certificateChargeIndicator; }
        public void setCertificateChargeIndicator(Integer certificateChargeIndicator) {
            this.certificateChargeIndicator = certificateChargeIndicator;
            this.certificateChargeIndicatorHasBeenSet = true;
        }
        public boolean certificateChargeIndicatorHasBeenSet() { return certificateChargeIndicatorHasBeenSet; }
        public String getUnitType() { return this.unitType; }
        public void setUnitType(String unitType) {
            this.unitType = unitType;
            this.unitTypeHasBeenSet = true;
        }
        public boolean unitTypeHasBeenSet() { return unitTypeHasBeenSet; }
        public BigInteger getNumberOfUnits() { return this.numberOfUnits; }
        /**
         * BigInteger values are immutable, so handing the stored reference to callers cannot alter
         * this column behind the setter.
         */
        public void setNumberOfUnits(BigInteger numberOfUnits) {
            this.numberOfUnits = numberOfUnits;
            this.numberOfUnitsHasBeenSet = true;
        }
        public boolean numberOfUnitsHasBeenSet() { return numberOfUnitsHasBeenSet; }
        public Integer getNumberOfDaysToUseCredit() { return this.numberOfDaysToUseCredit; }
        public void setNumberOfDaysToUseCredit(Integer numberOfDaysToUseCredit) {
            this.numberOfDaysToUseCredit = numberOfDaysToUseCredit;
            this.numberOfDaysToUseCreditHasBeenSet = true;
        }
        public boolean numberOfDaysToUseCreditHasBeenSet() { return numberOfDaysToUseCreditHasBeenSet; }
        public Integer getRateStepNumber() { return this.rateStepNumber; }
        public void setRateStepNumber(Integer rateStepNumber) {
            this.rateStepNumber = rateStepNumber;
            this.rateStepNumberHasBeenSet = true;
        }
        public boolean rateStepNumberHasBeenSet() { return rateStepNumberHasBeenSet; }
        public Integer getUpdatedBy() { return this.updatedBy; }
        public void setUpdatedBy(Integer updatedBy) {
            this.updatedBy = updatedBy;
            this.updatedByHasBeenSet = true;
        }
        public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }
        public Date getUpdatedDate() { return this.updatedDate; }
        /**
         * The Date is stored as given, not copied, and the getter returns that same object; a
         * caller that later mutates it changes this column without any setter running. The same
         * holds for deletedDate.
         */
        public void setUpdatedDate(Date updatedDate) {
            this.updatedDate = updatedDate;
            this.updatedDateHasBeenSet = true;
        }
        public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }
        public Boolean getDeleted() { return this.deleted; }
        /**
         * Nothing here derives deletedBy or deletedDate from this column, so each of the three is
         * assigned separately.
         */
        public void setDeleted(Boolean deleted) {
            this.deleted = deleted;
            this.deletedHasBeenSet = true;
        }
        public boolean deletedHasBeenSet() { return deletedHasBeenSet; }
        public Integer getDeletedBy() { return this.deletedBy; }
        public void setDeletedBy(Integer deletedBy) {
            this.deletedBy = deletedBy;
            this.deletedByHasBeenSet = true;
        }
        public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }
        public Date getDeletedDate() { return this.deletedDate; }
        public void setDeletedDate(Date deletedDate) {
            this.deletedDate = deletedDate;
            this.deletedDateHasBeenSet = true;
        }
        public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }

   
    /**
     * Builds a brace-wrapped list of name=value pairs, separated by single spaces and in
     * declaration order, using each value's own toString. Nulls print as null, so a fresh instance
     * gives {recordId=null dataCertificateCode=null ... deletedDate=null}. Flags and primaryKey
     * are not included.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append( "{" );
        str.append(
            "recordId"
            + "=" + 
            getRecordId()
            + " " +
            "dataCertificateCode"
            + "=" + 
            getDataCertificateCode()
            + " " +
            "description"
            + "=" + 
            getDescription()
            + " " +
            "accessPointNameNetworkId"
            + "=" + 
            getAccessPointNameNetworkId()
            + " " +
            "accessPointNameOperatorId"
            + "=" + 
            getAccessPointNameOperatorId()
            + " " +
            "certificateChargeIndicator"
            + "=" + 
            getCertificateChargeIndicator()
            + " " +
            "unitType"
            + "=" + 
            getUnitType()
            + " " +
            "numberOfUnits"
            + "=" + 
            getNumberOfUnits()
            + " " +
            "numberOfDaysToUseCredit"
            + "=" + 
            getNumberOfDaysToUseCredit()
            + " " +
            "rateStepNumber"
            + "=" + 
            getRateStepNumber()
            + " " +
            "updatedBy"
            + "=" + 
            getUpdatedBy()
            + " " +
            "updatedDate"
            + "=" + 
            getUpdatedDate()
            + " " +
            "deleted"
            + "=" + 
            getDeleted()
            + " " +
            "deletedBy"
            + "=" + 
            getDeletedBy()
            + " " +
            "deletedDate"
            + "=" + 
            getDeletedDate()
        );
        str.append( '}' );
        return( str.toString() );
    }

    /**
     * True once the record id has been assigned through setRecordId, setPrimaryKey or either
     * non-default constructor, even when the assigned value is null. A no-argument instance
     * answers false until then. Other columns play no part.
     */
    protected boolean hasIdentity() {
        return (           recordIdHasBeenSet
 );
    } // hasIdentity
    /**
     * Performs an identity comparison checking that all attributes are the same.
     * @param other the instance to check
     * @return true if they are identical or false if they are not
     */
    public boolean isIdentical(Object other) {
        // null fails instanceof, so isIdentical(null) returns false instead of throwing.
        if (!(other instanceof DataCertificateValue)) {
            return false;
        }
        DataCertificateValue that = (DataCertificateValue) other;
        // Accumulates the result across all fifteen columns. Once it turns false, the &&
        // short-circuits so later equals calls are skipped, though every branch is still walked. A
        // column matches when both sides are null or the non-null side's equals accepts the other.
        // Flags and primaryKey are ignored, so for any non-null DataCertificateValue this gives
        // the same answer as equals.
        boolean lEquals = true;
        if( this.recordId == null ) {
            lEquals = lEquals && (that.recordId == null) ;
        } else {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if( this.dataCertificateCode == null ) {
            lEquals = lEquals && (that.dataCertificateCode == null) ;
        } else {
            lEquals = lEquals && this.dataCertificateCode.equals( that.dataCertificateCode );
        }
        if( this.description == null ) {
            lEquals = lEquals && (that.description == null) ;
        } else {
            lEquals = lEquals && this.description.equals( that.description );
        }
        if( this.accessPointNameNetworkId == null ) {
            lEquals = lEquals && (that.accessPointNameNetworkId == null) ;
        } else {
            lEquals = lEquals && this.accessPointNameNetworkId.equals( that.accessPointNameNetworkId );
        }
        if( this.accessPointNameOperatorId == null ) {
            lEquals = lEquals && (that.accessPointNameOperatorId == null) ;
        } else {
            lEquals = lEquals && this.accessPointNameOperatorId.equals( that.accessPointNameOperatorId );
        }
        if( this.certificateChargeIndicator == null ) {
            lEquals = lEquals && (that.certificateChargeIndicator == null) ;
        } else {
            lEquals = lEquals && this.certificateChargeIndicator.equals( that.certificateChargeIndicator );
        }
        if( this.unitType == null ) {
            lEquals = lEquals && (that.unitType == null) ;
        } else {
            lEquals = lEquals && this.unitType.equals( that.unitType );
        }
        if( this.numberOfUnits == null ) {
            lEquals = lEquals && (that.numberOfUnits == null) ;
        } else {
            lEquals = lEquals && this.numberOfUnits.equals( that.numberOfUnits );
        }
        if( this.numberOfDaysToUseCredit == null ) {
            lEquals = lEquals && (that.numberOfDaysToUseCredit == null) ;
        } else {
            lEquals = lEquals && this.numberOfDaysToUseCredit.equals( that.numberOfDaysToUseCredit );
        }
        if( this.rateStepNumber == null ) {
            lEquals = lEquals && (that.rateStepNumber == null) ;
        } else {
            lEquals = lEquals && this.rateStepNumber.equals( that.rateStepNumber );
        }
        if( this.updatedBy == null ) {
            lEquals = lEquals && (that.updatedBy == null) ;
        } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if( this.updatedDate == null ) {
            lEquals = lEquals && (that.updatedDate == null) ;
        } else {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if( this.deleted == null ) {
            lEquals = lEquals && (that.deleted == null) ;
        } else {
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if( this.deletedBy == null ) {
            lEquals = lEquals && (that.deletedBy == null) ;
        } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if( this.deletedDate == null ) {
            lEquals = lEquals && (that.deletedDate == null) ;
        } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }
        return( lEquals );
    } // isIdentical

    public boolean equals(Object other) {
        if ( (this == other) ) return true;
        if ( (other instanceof DataCertificateValue) == false) return false;
        DataCertificateValue that = (DataCertificateValue) other;
        // The cast gives that the static type DataCertificateValue, so the call binds to the typed
        // overload below rather than recursing into this method.
        return  this.equals(that);
    }
    /**
     * Compares all fields to determine equality.
     * <p>
     * The comparison will not follow any foreign keys.
     * @param that the DataCertificateValue to compare to.
     */
    public boolean equals( DataCertificateValue that) {

        if( this == that ) return true;
        // Guards the typed overload when it is called directly with null; equals(Object) already
        // filters null through instanceof.
        if( null == that) return false;
        // != compares references first: the same object, or null on both sides, skips the value
        // check. Only differing references reach the null and equals tests, so two distinct
        // Integer objects with the same value still fall through to equals and match.
        if( this.recordId != that.recordId ){
            if( this.recordId == null || that.recordId == null) return false;
            if( ! this.recordId.equals( that.recordId )) return false;
        }

        if( this.dataCertificateCode != that.dataCertificateCode ){
            if( this.dataCertificateCode == null || that.dataCertificateCode == null) return false;
            if( ! this.dataCertificateCode.equals( that.dataCertificateCode )) return false;
        }

        if( this.description != that.description ){
            if( this.description == null || that.description == null) return false;
            if( ! this.description.equals( that.description )) return false;
        }

        if( this.accessPointNameNetworkId != that.accessPointNameNetworkId ){
            if( this.accessPointNameNetworkId == null || that.accessPointNameNetworkId == null) return false;
            if( ! this.accessPointNameNetworkId.equals( that.accessPointNameNetworkId )) return false;
        }

        if( this.accessPointNameOperatorId != that.accessPointNameOperatorId ){
            if( this.accessPointNameOperatorId == null || that.accessPointNameOperatorId == null) return false;
            if( ! this.accessPointNameOperatorId.equals( that.accessPointNameOperatorId )) return false;
        }

        if( this.certificateChargeIndicator != that.certificateChargeIndicator ){
            if( this.certificateChargeIndicator == null || that.certificateChargeIndicator == null) return false;
            if( ! this.certificateChargeIndicator.equals( that.certificateChargeIndicator )) return false;
        }

        if( this.unitType != that.unitType ){
            if( this.unitType == null || that.unitType == null) return false;
            if( ! this.unitType.equals( that.unitType )) return false;
        }

        // BigInteger.equals compares numeric value, so distinct objects holding the same number
        // match.
        if( this.numberOfUnits != that.numberOfUnits ){
            if( this.numberOfUnits == null || that.numberOfUnits == null) return false;
            if( ! this.numberOfUnits.equals( that.numberOfUnits )) return false;
        }

        if( this.numberOfDaysToUseCredit != that.numberOfDaysToUseCredit ){
            if( this.numberOfDaysToUseCredit == null || that.numberOfDaysToUseCredit == null) return false;
            if( ! this.numberOfDaysToUseCredit.equals( that.numberOfDaysToUseCredit )) return false;
        }

        if( this.rateStepNumber != that.rateStepNumber ){
            if( this.rateStepNumber == null || that.rateStepNumber == null) return false;
            if( ! this.rateStepNumber.equals( that.rateStepNumber )) return false;
        }

        if( this.updatedBy != that.updatedBy ){
            if( this.updatedBy == null || that.updatedBy == null) return false;
            if( ! this.updatedBy.equals( that.updatedBy )) return false;
        }

        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if( this.updatedDate != that.updatedDate ){
            if( this.updatedDate == null || that.updatedDate == null) return false;
            if( ! this.updatedDate.equals( that.updatedDate )) return false;
        }

        if( this.deleted != that.deleted ){
            if( this.deleted == null || that.deleted == null) return false;
            if( ! this.deleted.equals( that.deleted )) return false;
        }

        if( this.deletedBy != that.deletedBy ){
            if( this.deletedBy == null || that.deletedBy == null) return false;
            if( ! this.deletedBy.equals( that.deletedBy )) return false;
        }

        if( this.deletedDate != that.deletedDate ){
            if( this.deletedDate == null || that.deletedDate == null) return false;
            if( ! this.deletedDate.equals( that.deletedDate )) return false;
        }

        // Reached only when all fifteen columns matched. Flags and primaryKey are never consulted,
        // so an instance from the no-argument constructor equals one built with all-null
        // arguments, even though their flags differ.
        return true;
    }

    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone and casts the result. Nothing here replaces the Date
        // or BigInteger references, and a CloneNotSupportedException from the superclass
        // propagates unchanged.
        DataCertificateValue other = (DataCertificateValue) super.clone ();
        return other;
    }
/**
 * Get  a read only version of this Value object. 
 */
    public ReadOnlyDataCertificateValue getReadOnlyDataCertificateValue() {
        // Returns a new view on each call, bound to this instance rather than to a snapshot, so
        // later setter calls show through the view's getters. Two views of the same instance
        // compare equal through the view's equals.
        return new ReadOnlyDataCertificateValue();
    }

    public int hashCode() {
        // Starts at 17 and folds in each column in declaration order as 37 times the running value
        // plus the column's hash, with null contributing 0; int overflow wraps silently. For
        // example, recordId 5 gives 37*17+5 = 634 after the first step, and a null
        // dataCertificateCode then gives 634*37 = 23458. It uses exactly the columns that equals
        // compares, so equal instances hash alike.
        int result = 17;

        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (dataCertificateCode != null ? dataCertificateCode.hashCode() : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (accessPointNameNetworkId != null ? accessPointNameNetworkId.hashCode() : 0);
        result = 37 * result + (accessPointNameOperatorId != null ? accessPointNameOperatorId.hashCode() : 0);
        result = 37 * result + (certificateChargeIndicator != null ? certificateChargeIndicator.hashCode() : 0);
        result = 37 * result + (unitType != null ? unitType.hashCode() : 0);
        result = 37 * result + (numberOfUnits != null ? numberOfUnits.hashCode() : 0);
        result = 37 * result + (numberOfDaysToUseCredit != null ? numberOfDaysToUseCredit.hashCode() : 0);
        result = 37 * result + (rateStepNumber != null ? rateStepNumber.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }
    /**
     * Overloaded helpers: an argument whose static type is Set selects the Set version and gets a
     * synchronized Set rather than a plain synchronized Collection. The wrapper is a view, so
     * changes made directly to input stay visible through it.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection( input );
    }
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet( input );
    }

    /**
     * Unmodifiable views: writes through the result throw UnsupportedOperationException, but
     * changes made to input itself still show through.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection( input );
    }
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet( input );
    }

    /**
     * Non-static inner class, so each view holds a hidden reference to its enclosing
     * DataCertificateValue. Serializing a view therefore also serializes that enclosing instance,
     * which is itself Serializable.
     */
    private final class ReadOnlyDataCertificateValue implements Cloneable, java.io.Serializable {
        private DataCertificateValue underlying() {
            return DataCertificateValue.this;
        }

            /**
             * These getters read the enclosing fields directly, bypassing the outer getters. They
             * return the stored objects, so a Date obtained here can still be mutated.
             */
            public Integer getRecordId() { return underlying().recordId; }
            public String getDataCertificateCode() { return underlying().dataCertificateCode; }
            public String getDescription() { return underlying().description; }
            public String getAccessPointNameNetworkId() { return underlying().accessPointNameNetworkId; }
            public String getAccessPointNameOperatorId() { return underlying().accessPointNameOperatorId; }
            public Integer getCertificateChargeIndicator() { return underlying().certificateChargeIndicator; }
            public String getUnitType() { return underlying().unitType; }
            public BigInteger getNumberOfUnits() { return underlying().numberOfUnits; }
            public Integer getNumberOfDaysToUseCredit() { return underlying().numberOfDaysToUseCredit; }
            public Integer getRateStepNumber() { return underlying().rateStepNumber; }
            public Integer getUpdatedBy() { return underlying().updatedBy; }
            public Date getUpdatedDate() { return underlying().updatedDate; }
            public Boolean getDeleted() { return underlying().deleted; }
            public Integer getDeletedBy() { return underlying().deletedBy; }
            public Date getDeletedDate() { return underlying().deletedDate; }

        public int hashCode() {
            // Depends only on the enclosing instance's column hash, so views over equal values
            // hash alike, which keeps this consistent with the view's equals.
            return 101 * underlying().hashCode();
        }

        public boolean equals( Object o) {
            // null and any object that is not a view, including a DataCertificateValue itself,
            // compare false, so a view never equals the value it wraps.
            if( o instanceof ReadOnlyDataCertificateValue) {
                return equals( (ReadOnlyDataCertificateValue) o);
            }else{
                return false;
            }
        }
        public boolean equals( ReadOnlyDataCertificateValue that) {

            if( null == that) return false;
            // underlying() returns DataCertificateValue, so this binds to the typed equals
            // overload and compares the fifteen columns of the two enclosing instances.
            return underlying().equals( that.underlying() );
        }

    } // end class ReadOnlyDataCertificateValue

} // end class DataCertificateValue
