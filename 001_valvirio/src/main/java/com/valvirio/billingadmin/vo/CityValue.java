/*
 * Holds one city record: a code, a name, four tax figures, and who last updated or deleted it and
 * when. Each field sits beside a flag that turns true once a setter or a constructor assigns it,
 * even to null. The identity, primaryKey, is kept equal to recordId by the constructors,
 * setRecordId and setPrimaryKey, so either can be set first. equals, isIdentical and hashCode all
 * work over the same twelve data fields and ignore the flags and primaryKey. getReadOnlyCityValue
 * hands out a live inner view that only reads this record's fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 *  The CityValue represents a single city record.
 */
 public
class CityValue extends    AbstractCityValue
implements Serializable, Cloneable
{
//========================================================================================
// Attributes
    
    private Integer     recordId;
    /**
     * Each xxxHasBeenSet flag starts false and is only ever turned true, by the matching setter or
     * the copy constructor. Nothing in this class clears a flag, so a field assigned null still
     * counts as set.
     */
    private boolean     recordIdHasBeenSet = false;
    private String      cityCode;
    private boolean     cityCodeHasBeenSet = false;
    private String      name;
    private boolean     nameHasBeenSet = false;
    private BigDecimal  maximumTaxAmount;
    private boolean     maximumTaxAmountHasBeenSet = false;
    private BigDecimal  intrastateTaxPercent;
    private boolean     intrastateTaxPercentHasBeenSet = false;
    private BigDecimal  interstateTaxPercent;
    private boolean     interstateTaxPercentHasBeenSet = false;
    private BigDecimal  equipmentTaxPercent;
    private boolean     equipmentTaxPercentHasBeenSet = false;
    private Integer     updatedBy;
    private boolean     updatedByHasBeenSet = false;
    private Date        updatedDate;
    private boolean     updatedDateHasBeenSet = false;
    private Boolean     deleted;
    private boolean     deletedHasBeenSet = false;
    private Integer     deletedBy;
    private boolean     deletedByHasBeenSet = false;
    private Date        deletedDate;
    private boolean     deletedDateHasBeenSet = false;

    /**
     * This is a mirror of recordId, not an independent key. Every path that assigns recordId also
     * assigns this field, and setPrimaryKey routes back through setRecordId.
     */
    private Integer     primaryKey;


//========================================================================================
// Constructors

        /**
         *  Default constructor allows for an empty object created without any initial settings.
         */
        public CityValue() 
        {
        }

        /**
         *  Constructor initializes all properties.
         */
        public CityValue(
                final Integer recordId, 
                final String cityCode, 
                final String name, 
                final BigDecimal maximumTaxAmount, 
                final BigDecimal intrastateTaxPercent, 
                final BigDecimal interstateTaxPercent, 
                final BigDecimal equipmentTaxPercent, 
                final Integer updatedBy, 
                final Date updatedDate, 
                final Boolean deleted, 
                final Integer deletedBy, 
                final Date deletedDate
            ) 
        {
            // Going through the setters rather than assigning fields marks all twelve flags as
            // set, including for null arguments. setRecordId also copies recordId into primaryKey
            // here.
            setRecordId                 (recordId);
            setCityCode                 (cityCode);
            setName                     (name);
            setMaximumTaxAmount         (maximumTaxAmount);
            setIntrastateTaxPercent     (intrastateTaxPercent);
            setInterstateTaxPercent     (interstateTaxPercent);
            setEquipmentTaxPercent      (equipmentTaxPercent);
            setUpdatedBy                (updatedBy);
            setUpdatedDate              (updatedDate);
            setDeleted                  (deleted);
            setDeletedBy                (deletedBy);
            setDeletedDate              (deletedDate);
            // Keeps primaryKey equal to recordId, the same value setRecordId already stored.
            primaryKey = getRecordId();
        }

        /**
         *  Copy Constructor creates a new instance, initialized from the given instance.
         */
        public CityValue(final CityValue otherValue)
        {
            // Fields are read straight from otherValue, bypassing its getters and this instance's
            // setters. A null otherValue throws NullPointerException on this first read. Object
            // references are shared, so both records point at the same BigDecimal and Date
            // instances.
            this.recordId               = otherValue.recordId;
            // Every flag is set to true whatever otherValue's own flags hold. A copy of a fresh
            // new CityValue() therefore reports all fields as set.
            this.recordIdHasBeenSet     = true;
            this.cityCode               = otherValue.cityCode;
            this.cityCodeHasBeenSet     = true;
            this.name                   = otherValue.name;
            this.nameHasBeenSet         = true;
            this.maximumTaxAmount       = otherValue.maximumTaxAmount;
            this.maximumTaxAmountHasBeenSet = true;
            this.intrastateTaxPercent   = otherValue.intrastateTaxPercent;
            this.intrastateTaxPercentHasBeenSet = true;
            this.interstateTaxPercent   = otherValue.interstateTaxPercent;
            this.interstateTaxPercentHasBeenSet = true;
            this.equipmentTaxPercent    = otherValue.equipmentTaxPercent;
            this.equipmentTaxPercentHasBeenSet = true;
            this.updatedBy              = otherValue.updatedBy;
            this.updatedByHasBeenSet    = true;
            this.updatedDate            = otherValue.updatedDate;
            this.updatedDateHasBeenSet  = true;
            this.deleted                = otherValue.deleted;
            this.deletedHasBeenSet      = true;
            this.deletedBy              = otherValue.deletedBy;
            this.deletedByHasBeenSet    = true;
            this.deletedDate            = otherValue.deletedDate;
            this.deletedDateHasBeenSet  = true;
            // This is needed because the direct assignments above skip setRecordId. primaryKey is
            // derived from the copied recordId rather than copied itself.
            primaryKey                  = getRecordId();
        }

//========================================================================================
// methods

        /**
         *  The  identity of this value is the same as the recordId.
         */
        public Integer getPrimaryKey() {
            return primaryKey;
        }


        /**
         *  The  identity of this value is the same as the recordId.
         */
        public void setPrimaryKey(final Integer primaryKey) {
            // Assigns the key and then calls setRecordId, which stores the same value into
            // recordId, marks recordIdHasBeenSet and writes primaryKey again. For example,
            // setPrimaryKey(42) leaves getRecordId() and getPrimaryKey() both returning 42.
            this.primaryKey = primaryKey;
            setRecordId(primaryKey);
        }


    public Integer getRecordId() {
      return this.recordId;
    }

    public void setRecordId(final Integer recordId) {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
        // Keeps the identity in step: after setRecordId(7), getPrimaryKey() returns 7 as well, and
        // setRecordId(null) clears the key too.
        primaryKey = recordId;
    }


    /**
     * Reports whether recordId was ever assigned, not whether it is non-null; hasIdentity reads
     * the same flag.
     */
    public boolean recordIdHasBeenSet() {
      return this.recordIdHasBeenSet;
    }


    public String getCityCode() {
      return this.cityCode;
    }

    /**
     * Like every setter here, this stores the value as given without checks and marks its flag.
     * Null and empty strings are accepted.
     */
    public void setCityCode(final String cityCode) {
      this.cityCode = cityCode;
      this.cityCodeHasBeenSet = true;
    }


    public boolean cityCodeHasBeenSet() {
      return this.cityCodeHasBeenSet;
    }


    public String getName() {
      return this.name;
    }

    public void setName(final String name) {
      this.name = name;
      this.nameHasBeenSet = true;
    }


    public boolean nameHasBeenSet() {
      return this.nameHasBeenSet;
    }


    public BigDecimal getMaximumTaxAmount() {
      return this.maximumTaxAmount;
    }

    /**
     * BigDecimal values are stored as passed, scale included. That matters later because equals
     * and hashCode treat 5.0 and 5.00 as different.
     */
    public void setMaximumTaxAmount(final BigDecimal maximumTaxAmount) {
      this.maximumTaxAmount = maximumTaxAmount;
      this.maximumTaxAmountHasBeenSet = true;
    }


    public boolean maximumTaxAmountHasBeenSet() {
      return this.maximumTaxAmountHasBeenSet;
    }


    public BigDecimal getIntrastateTaxPercent() {
      return this.intrastateTaxPercent;
    }

    public void setIntrastateTaxPercent(final BigDecimal intrastateTaxPercent) {
      this.intrastateTaxPercent = intrastateTaxPercent;
      this.intrastateTaxPercentHasBeenSet = true;
    }


    public boolean intrastateTaxPercentHasBeenSet() {
      return this.intrastateTaxPercentHasBeenSet;
    }


    public BigDecimal getInterstateTaxPercent() {
      return this.interstateTaxPercent;
    }

    public void setInterstateTaxPercent(final BigDecimal interstateTaxPercent) {
      this.interstateTaxPercent = interstateTaxPercent;
      this.interstateTaxPercentHasBeenSet = true;
    }


    public boolean interstateTaxPercentHasBeenSet() {
      return this.interstateTaxPercentHasBeenSet;
    }


    public BigDecimal getEquipmentTaxPercent() {
      return this.equipmentTaxPercent;
    }

    public void setEquipmentTaxPercent(final BigDecimal equipmentTaxPercent) {
      this.equipmentTaxPercent = equipmentTaxPercent;
      this.equipmentTaxPercentHasBeenSet = true;
    }


    public boolean equipmentTaxPercentHasBeenSet() {
      return this.equipmentTaxPercentHasBeenSet;
    }


    public Integer getUpdatedBy() {
      return this.updatedBy;
    }

    public void setUpdatedBy(final Integer updatedBy) {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
    }


    public boolean updatedByHasBeenSet() {
      return this.updatedByHasBeenSet;
    }


    public Date getUpdatedDate() {
      return this.updatedDate;
    }

    public void setUpdatedDate(final Date updatedDate) {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
    }


    public boolean updatedDateHasBeenSet() {
      return this.updatedDateHasBeenSet;
    }


    public Boolean getDeleted() {
      return this.deleted;
    }

    public void setDeleted(final Boolean deleted) {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
    }


    public boolean deletedHasBeenSet() {
      return this.deletedHasBeenSet;
    }


    public Integer getDeletedBy() {
      return this.deletedBy;
    }

    public void setDeletedBy(final Integer deletedBy) {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
    }


    public boolean deletedByHasBeenSet() {
      return this.deletedByHasBeenSet;
    }


    public Date getDeletedDate() {
      return this.deletedDate;
    }

    public void setDeletedDate(final Date deletedDate) {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
    }


    public boolean deletedDateHasBeenSet() {
      return this.deletedDateHasBeenSet;
    }


    /**
     * Produces one line such as {recordId=7 cityCode=null ...}, listing all twelve data fields in
     * declaration order separated by single spaces. Null fields print as null, and neither the
     * flags nor primaryKey appear.
     */
    public String toString() {
        StringBuffer   str = new StringBuffer("{");
        str.append( "recordId=" + this.getRecordId()
    + " " + "cityCode=" + this.getCityCode()
    + " " + "name=" + this.getName()
    + " " + "maximumTaxAmount=" + this.getMaximumTaxAmount()
    + " " + "intrastateTaxPercent=" + this.getIntrastateTaxPercent()
    + " " + "interstateTaxPercent=" + this.getInterstateTaxPercent()
    + " " + "equipmentTaxPercent=" + this.getEquipmentTaxPercent()
    + " " + "updatedBy=" + this.getUpdatedBy()
    + " " + "updatedDate=" + this.getUpdatedDate()
    + " " + "deleted=" + this.getDeleted()
    + " " + "deletedBy=" + this.getDeletedBy()
    + " " + "deletedDate=" + this.getDeletedDate()
        );
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity means recordId has been assigned by setRecordId, setPrimaryKey or either
     * non-default constructor. A record built with new CityValue() has none until then.
     */
    protected boolean hasIdentity() {
      return this.recordIdHasBeenSet;
    }



    /**
     *  Allows you to check whether or not two value objects are identical,
     *  without testing whether or not they are same instance.
     */
    public boolean isIdentical(final Object other) {
        // A null or any non-CityValue argument yields false, since instanceof is false for null.
        if (other instanceof CityValue == false) return(false);
        final CityValue that = (CityValue) other;

        // Every field is folded into lEquals with a null-safe test: a null field matches only a
        // null field, and otherwise equals decides. The method walks all twelve fields even after
        // a mismatch, though && skips the equals calls once lEquals is false. Flags and primaryKey
        // take no part, so an empty new CityValue() is identical to any record whose fields are
        // all null.
        boolean lEquals = true;
        if(this.recordId==null){
            lEquals = lEquals && (that.recordId==null);
        }else{
            lEquals = lEquals && (this.recordId.equals(that.recordId));
        }
        if(this.cityCode==null){
            lEquals = lEquals && (that.cityCode==null);
        }else{
            lEquals = lEquals && (this.cityCode.equals(that.cityCode));
        }
        if(this.name==null){
            lEquals = lEquals && (that.name==null);
        }else{
            lEquals = lEquals && (this.name.equals(that.name));
        }
        if(this.maximumTaxAmount==null){
            lEquals = lEquals && (that.maximumTaxAmount==null);
        }else{
            // BigDecimal.equals compares scale as well as value, so a maximumTaxAmount of 5.0
            // against 5.00 makes the records differ.
            lEquals = lEquals && (this.maximumTaxAmount.equals(that.maximumTaxAmount));
        }
        if(this.intrastateTaxPercent==null){
            lEquals = lEquals && (that.intrastateTaxPercent==null);
        }else{
            lEquals = lEquals && (this.intrastateTaxPercent.equals(that.intrastateTaxPercent));
        }
        if(this.interstateTaxPercent==null){
            lEquals = lEquals && (that.interstateTaxPercent==null);
        }else{
            lEquals = lEquals && (this.interstateTaxPercent.equals(that.interstateTaxPercent));
        }
        if(this.equipmentTaxPercent==null){
            lEquals = lEquals && (that.equipmentTaxPercent==null);
        }else{
            lEquals = lEquals && (this.equipmentTaxPercent.equals(that.equipmentTaxPercent));
        }
        if(this.updatedBy==null){
            lEquals = lEquals && (that.updatedBy==null);
        }else{
            lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
        }
        if(this.updatedDate==null){
            lEquals = lEquals && (that.updatedDate==null);
        }else{
            lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
        }
        if(this.deleted==null){
            lEquals = lEquals && (that.deleted==null);
        }else{
            lEquals = lEquals && (this.deleted.equals(that.deleted));
        }
        if(this.deletedBy==null){
            lEquals = lEquals && (that.deletedBy==null);
        }else{
            lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
        }
        if(this.deletedDate==null){
            lEquals = lEquals && (that.deletedDate==null);
        }else{
            lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
        }
        return(lEquals);
    }


    /**
     * Routes to the typed overload below; null and other types fail the instanceof test and give
     * false.
     */
    public boolean equals(final Object other) {
        if ( !(other instanceof CityValue) ) return false;
        return equals( (CityValue) other );
    }

    public boolean equals(final CityValue that) {
        // The same instance returns true at once. A null can only reach this overload when it is
        // passed typed as CityValue.
        if ( this == that ) return true;
        if ( null == that ) return false;

        // For each field, the reference test first covers the same object or both null. Only when
        // the references differ must both be non-null and equal, and the method returns false at
        // the first field that fails. Fields are checked in declaration order, so a different
        // cityCode stops the method before name is read.
        if (this.recordId != that.recordId)
          {
            if (this.recordId == null || that.recordId == null)
              {
                return false;
              }
            if (!this.recordId.equals(that.recordId))
              {
                return false;
              }
        }
        if (this.cityCode != that.cityCode)
          {
            if (this.cityCode == null || that.cityCode == null)
              {
                return false;
              }
            if (!this.cityCode.equals(that.cityCode))
              {
                return false;
              }
        }
        if (this.name != that.name)
          {
            if (this.name == null || that.name == null)
              {
                return false;
              }
            if (!this.name.equals(that.name))
              {
                return false;
              }
        }
        if (this.maximumTaxAmount != that.maximumTaxAmount)
          {
            if (this.maximumTaxAmount == null || that.maximumTaxAmount == null)
              {
                return false;
              }
            if (!this.maximumTaxAmount.equals(that.maximumTaxAmount))
              {
                return false;
              }
        }
        if (this.intrastateTaxPercent != that.intrastateTaxPercent)
          {
            if (this.intrastateTaxPercent == null || that.intrastateTaxPercent == null)
              {
                return false;
              }
            if (!this.intrastateTaxPercent.equals(that.intrastateTaxPercent))
              {
                return false;
              }
        }
        if (this.interstateTaxPercent != that.interstateTaxPercent)
          {
            if (this.interstateTaxPercent == null || that.interstateTaxPercent == null)
              {
                return false;
              }
            if (!this.interstateTaxPercent.equals(that.interstateTaxPercent))
              {
                return false;
              }
        }
        if (this.equipmentTaxPercent != that.equipmentTaxPercent)
          {
            if (this.equipmentTaxPercent == null || that.equipmentTaxPercent == null)
              {
                return false;
              }
            if (!this.equipmentTaxPercent.equals(that.equipmentTaxPercent))
              {
                return false;
              }
        }
        if (this.updatedBy != that.updatedBy)
          {
            if (this.updatedBy == null || that.updatedBy == null)
              {
                return false;
              }
            if (!this.updatedBy.equals(that.updatedBy))
              {
                return false;
              }
        }
        // Date.equals compares millisecond values, so two distinct Date objects for the same
        // instant pass this check.
        if (this.updatedDate != that.updatedDate)
          {
            if (this.updatedDate == null || that.updatedDate == null)
              {
                return false;
              }
            if (!this.updatedDate.equals(that.updatedDate))
              {
                return false;
              }
        }
        if (this.deleted != that.deleted)
          {
            if (this.deleted == null || that.deleted == null)
              {
                return false;
              }
            if (!this.deleted.equals(that.deleted))
              {
                return false;
              }
        }
        if (this.deletedBy != that.deletedBy)
          {
            if (this.deletedBy == null || that.deletedBy == null)
              {
                return false;
              }
            if (!this.deletedBy.equals(that.deletedBy))
              {
                return false;
              }
        }
        if (this.deletedDate != that.deletedDate)
          {
            if (this.deletedDate == null || that.deletedDate == null)
              {
                return false;
              }
            if (!this.deletedDate.equals(that.deletedDate))
              {
                return false;
              }
        }
        // This is reached only when all twelve fields match. Flags and primaryKey are not
        // compared, which keeps the result consistent with hashCode.
        return true;
    }

    /**
     * Returns the object produced by super.clone(), cast to CityValue. The throws clause passes
     * any CloneNotSupportedException from that call on to the caller.
     */
    public Object clone()
      throws CloneNotSupportedException
    {
        final CityValue other = (CityValue) super.clone();
        return other;
    }

    public ReadOnlyCityValue getReadOnlyCityValue()
    {
        // Each call builds a new view bound to this instance. The view holds no copy, so later
        // setter calls on this record show through it at once.
        return new ReadOnlyCityValue();
    }

    /**
     * Combines the same twelve fields as equals, so equal records hash alike. It starts at 17 and,
     * for each field, multiplies by 37 and adds the field's hash, or 0 for null. With recordId 5
     * and every other field null, the first step gives 37*17+5 = 634 and the next 634*37 = 23458.
     * Later steps wrap on int overflow without error.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (cityCode != null ? cityCode.hashCode() : 0);
        result = 37 * result + (name != null ? name.hashCode() : 0);
        result = 37 * result + (maximumTaxAmount != null ? maximumTaxAmount.hashCode() : 0);
        result = 37 * result + (intrastateTaxPercent != null ? intrastateTaxPercent.hashCode() : 0);
        result = 37 * result + (interstateTaxPercent != null ? interstateTaxPercent.hashCode() : 0);
        result = 37 * result + (equipmentTaxPercent != null ? equipmentTaxPercent.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return(result);
    }

    /**
     * Returns a synchronized view backed by input, so writes through either reach the same
     * collection. The Set overload below is picked instead when the argument's static type is Set.
     */
    private static Collection wrapCollection(Collection input)
    {
        return(Collections.synchronizedCollection(input));
    }

    private static Set wrapCollection(Set input)
    {
        return(Collections.synchronizedSet(input));
    }

    /**
     * Returns an unmodifiable view of input: mutators on the view throw
     * UnsupportedOperationException, yet changes made to input itself still show through. The Set
     * overload below is chosen for a Set argument.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return(Collections.unmodifiableCollection(input));
    }

    private static Set wrapReadOnly(Set input)
    {
        return(Collections.unmodifiableSet(input));
    }



    /**
     *  This inner class provides a read-only view of this instance.
     */
    private final
    class ReadOnlyCityValue
    implements Cloneable, Serializable
    {
        /**
         * As a non-static inner class, each view is tied to the CityValue that created it.
         * underlying() returns that outer instance, and every getter reads its fields directly,
         * bypassing the outer getters.
         */
        private CityValue underlying()
        {
            return(CityValue.this);
        }

        /**
         * There are no setters here. Each getter returns the record's current value at call time,
         * including the same Date and BigDecimal objects the record holds.
         */
        public Integer getRecordId() {
            return(underlying().recordId);
        }

        public String getCityCode() {
            return(underlying().cityCode);
        }

        public String getName() {
            return(underlying().name);
        }

        public BigDecimal getMaximumTaxAmount() {
            return(underlying().maximumTaxAmount);
        }

        public BigDecimal getIntrastateTaxPercent() {
            return(underlying().intrastateTaxPercent);
        }

        public BigDecimal getInterstateTaxPercent() {
            return(underlying().interstateTaxPercent);
        }

        public BigDecimal getEquipmentTaxPercent() {
            return(underlying().equipmentTaxPercent);
        }

        public Integer getUpdatedBy() {
            return(underlying().updatedBy);
        }

        public Date getUpdatedDate() {
            return(underlying().updatedDate);
        }

        public Boolean getDeleted() {
            return(underlying().deleted);
        }

        public Integer getDeletedBy() {
            return(underlying().deletedBy);
        }

        public Date getDeletedDate() {
            return(underlying().deletedDate);
        }



        public int hashCode() {
            // Scales the outer hash by 101, so a view hashes differently from its record. Equal
            // records still give equal view hashes, matching equals below.
            return(101 * underlying().hashCode());
        }

        /**
         * Only another ReadOnlyCityValue can match; comparing a view with a CityValue, even its
         * own, gives false.
         */
        public boolean equals(final Object o) {
            if ( o instanceof ReadOnlyCityValue ) return equals((ReadOnlyCityValue) o);
            return false;
        }

        public boolean equals(final ReadOnlyCityValue that) {
            if ( null == that ) return false;
            // Equality is that of the underlying records, so views of two distinct but
            // field-for-field equal CityValue objects are equal.
            return(underlying().equals(that.underlying()) );
        }
    }
}
