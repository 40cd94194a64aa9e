/*
 * Mutable value object holding one state record: a code and name, three BigDecimal amounts (tax
 * percent, maximum tax amount, deposit interest rate), four tax application codes, and the update
 * and delete audit fields. Every setter stores its value and raises a matching has-been-set flag,
 * which is never lowered again, so a caller can tell a field assigned null apart from one never
 * touched. primaryKey is kept equal to recordId through setRecordId and setPrimaryKey, and the
 * constructors derive it the same way. equals, isIdentical and hashCode all work over the same
 * fifteen value fields and ignore the flags and primaryKey. getReadOnlyStateValue hands out a
 * getter-only inner view that reads this instance's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The has-been-set flags and primaryKey are ordinary non-transient instance fields, so Java
 * serialization of this class's part carries them along with the values, and the inner read-only
 * view can be serialized too because this enclosing class is Serializable.
 */
public class StateValue extends AbstractStateValue implements java.io.Serializable, Cloneable {

    
    /**
     * This attribute represents whether the attribute recordId has been set.
     */
    private boolean recordIdHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute stateCode has been set.
     */
    private boolean stateCodeHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute name has been set.
     */
    private boolean nameHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute taxPercent has been set.
     */
    private boolean taxPercentHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute maximumTaxAmount has been set.
     */
    private boolean maximumTaxAmountHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute depositInterestRate has been set.
     */
    private boolean depositInterestRateHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute taxApplicationCodeForAirtime has been set.
     */
    private boolean taxApplicationCodeForAirtimeHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute taxApplicationCodeForIntrastateToll has been set.
     */
    private boolean taxApplicationCodeForIntrastateTollHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute taxApplicationCodeForInterstateToll has been set.
     */
    private boolean taxApplicationCodeForInterstateTollHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute taxApplicationCodeForRecurringCharges has been set.
     */
    private boolean taxApplicationCodeForRecurringChargesHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute updatedBy has been set.
     */
    private boolean updatedByHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute updatedDate has been set.
     */
    private boolean updatedDateHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute deleted has been set.
     */
    private boolean deletedHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute deletedBy has been set.
     */
    private boolean deletedByHasBeenSet = false;
    
    
    /**
     * This attribute represents whether the attribute deletedDate has been set.
     */
    private boolean deletedDateHasBeenSet = false;
    
    
    
    /**
     * Mirrored into primaryKey by setRecordId, so a change here through the setter also changes
     * the key.
     */
    private Integer recordId;
    
    private String stateCode;
    
    private String name;
    
    /**
     * BigDecimal.equals compares scale as well as value, so a taxPercent of 7.0 and one of 7.00
     * make two StateValue objects unequal in equals and isIdentical, and usually give them
     * different hash codes.
     */
    private BigDecimal taxPercent;
    
    private BigDecimal maximumTaxAmount;
    
    private BigDecimal depositInterestRate;
    
    private String taxApplicationCodeForAirtime;
    
    private String taxApplicationCodeForIntrastateToll;
    
    private String taxApplicationCodeForInterstateToll;
    
    private String taxApplicationCodeForRecurringCharges;
    
    private Integer updatedBy;
    
    /**
     * Date is mutable and is held by reference, so a caller that keeps the Date it passed in or
     * got back can change this object's value without going through a setter.
     */
    private Date updatedDate;
    
    /**
     * Three states are possible: null when never given a value, and true or false once set.
     */
    private Boolean deleted;
    
    private Integer deletedBy;
    
    private Date deletedDate;
    
    
    
    /**
     * Constructor for StateValue.  All fields will be initialized to null.
     */
    
    public StateValue() {
        
    }
        
    /**
     * Constructor for StateValue.  All fields will be set.
     */
    
    public StateValue(
                Integer newRecordId,
                String newStateCode,
                String newName,
                BigDecimal newTaxPercent,
                BigDecimal newMaximumTaxAmount,
                BigDecimal newDepositInterestRate,
                String newTaxApplicationCodeForAirtime,
                String newTaxApplicationCodeForIntrastateToll,
                String newTaxApplicationCodeForInterstateToll,
                String newTaxApplicationCodeForRecurringCharges,
                Integer newUpdatedBy,
                Date newUpdatedDate,
                Boolean newDeleted,
                Integer newDeletedBy,
                Date newDeletedDate
    ) {
        // Going through the setters, rather than assigning fields, is what raises every
        // has-been-set flag; a null argument still counts as set, so new StateValue(null, ...)
        // reports recordIdHasBeenSet() as true with a null recordId.
        setRecordId(newRecordId);
        setStateCode(newStateCode);
        setName(newName);
        setTaxPercent(newTaxPercent);
        setMaximumTaxAmount(newMaximumTaxAmount);
        setDepositInterestRate(newDepositInterestRate);
        setTaxApplicationCodeForAirtime(newTaxApplicationCodeForAirtime);
        setTaxApplicationCodeForIntrastateToll(newTaxApplicationCodeForIntrastateToll);
        setTaxApplicationCodeForInterstateToll(newTaxApplicationCodeForInterstateToll);
        setTaxApplicationCodeForRecurringCharges(newTaxApplicationCodeForRecurringCharges);
        setUpdatedBy(newUpdatedBy);
        setUpdatedDate(newUpdatedDate);
        setDeleted(newDeleted);
        setDeletedBy(newDeletedBy);
        setDeletedDate(newDeletedDate);

        // Leaves primaryKey holding the same value setRecordId already stored, so the two start
        // out matched.
        primaryKey = getRecordId();
    }
        	
    /**
     * Copy Constructor for StateValue
     */
    public StateValue(StateValue otherValue) {
        // Fields are copied straight across rather than through the setters, and each flag is
        // forced to true whatever the source's flag was, so copying a default-constructed value
        // yields an object that claims every field was set to null. A null otherValue throws
        // NullPointerException here. Dates are shared with the source, not duplicated.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.stateCode = otherValue.stateCode;
        this.stateCodeHasBeenSet = true;

        this.name = otherValue.name;
        this.nameHasBeenSet = true;

        this.taxPercent = otherValue.taxPercent;
        this.taxPercentHasBeenSet = true;

        this.maximumTaxAmount = otherValue.maximumTaxAmount;
        this.maximumTaxAmountHasBeenSet = true;

        this.depositInterestRate = otherValue.depositInterestRate;
        this.depositInterestRateHasBeenSet = true;

        this.taxApplicationCodeForAirtime = otherValue.taxApplicationCodeForAirtime;
        this.taxApplicationCodeForAirtimeHasBeenSet = true;

        this.taxApplicationCodeForIntrastateToll = otherValue.taxApplicationCodeForIntrastateToll;
        this.taxApplicationCodeForIntrastateTollHasBeenSet = true;

        this.taxApplicationCodeForInterstateToll = otherValue.taxApplicationCodeForInterstateToll;
        this.taxApplicationCodeForInterstateTollHasBeenSet = true;

        this.taxApplicationCodeForRecurringCharges = otherValue.taxApplicationCodeForRecurringCharges;
        this.taxApplicationCodeForRecurringChargesHasBeenSet = true;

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

        // The key is rebuilt from the copied recordId instead of read from otherValue.primaryKey;
        // because both setters keep the two fields matched, the result is the same.
        this.primaryKey = getRecordId();

    }
    
    
    /**
     * The primary key; kept in step with recordId.
     */
    private Integer primaryKey;

    
    /**
     * Returns the value of primaryKey attribute.
     */

    public Integer getPrimaryKey() {
        // Returns whatever the last of setPrimaryKey, setRecordId or a constructor stored; it is
        // null for a default-constructed instance.
        return primaryKey;
    }
    
    /**
     * Sets the value of primaryKey attribute and the recordId attribute.
     * @param primaryKey
     */

    public void setPrimaryKey(Integer primaryKey) {
        // setRecordId runs after the direct store, so the call also marks recordId as set and
        // writes the same value to primaryKey again; setting the key therefore counts as giving
        // the object an identity for hasIdentity.
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    
    

    /**
     * Returns the value of recordId attribute.
     *
     */
    
    public Integer getRecordId() {
        return recordId;
    }
    
    
    /**
     * Sets the value of recordId attribute and the primaryKey attribute.
     * @param recordId
     * 
     */
    
    public void setRecordId(Integer recordId) {
        // The flag is raised even when recordId is null, and primaryKey follows in the same call,
        // so the two fields cannot drift apart through this setter.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }
    
    
    /**
     * Returns true if attribute recordId has been set.
     */

    public boolean recordIdHasBeenSet() {
        // Java lets a method share its name with the private flag field; this accessor is the only
        // outside view of the flag.
        return recordIdHasBeenSet;
    }

    
    
    /**
     * Returns the value of stateCode attribute.
     *
     */
    
    public String getStateCode() {
        return stateCode;
    }
    
    
    /**
     * Sets the value of stateCode attribute.
     * @param stateCode
     * 
     */
    
    public void setStateCode(String stateCode) {
        // Like every setter here, this only ever raises the flag; no method in the class clears
        // one, so once a field is set, only a new instance reports it as unset.
        this.stateCode = stateCode;
        this.stateCodeHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute stateCode has been set.
     */

    public boolean stateCodeHasBeenSet() {
        return stateCodeHasBeenSet;
    }

    
    
    /**
     * Returns the value of name attribute.
     *
     */
    
    public String getName() {
        return name;
    }
    
    
    /**
     * Sets the value of name attribute.
     * @param name
     * 
     */
    
    public void setName(String name) {
        this.name = name;
        this.nameHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute name has been set.
     */

    public boolean nameHasBeenSet() {
        return nameHasBeenSet;
    }

    
    
    /**
     * Returns the value of taxPercent attribute.
     *
     */
    
    public BigDecimal getTaxPercent() {
        return taxPercent;
    }
    
    
    /**
     * Sets the value of taxPercent attribute.
     * @param taxPercent
     * 
     */
    
    public void setTaxPercent(BigDecimal taxPercent) {
        // Stored as given with no range, sign or scale check, so a negative or oddly scaled value
        // is accepted unchanged.
        this.taxPercent = taxPercent;
        this.taxPercentHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute taxPercent has been set.
     */

    public boolean taxPercentHasBeenSet() {
        return taxPercentHasBeenSet;
    }

    
    
    /**
     * Returns the value of maximumTaxAmount attribute.
     *
     */
    
    public BigDecimal getMaximumTaxAmount() {
        return maximumTaxAmount;
    }
    
    
    /**
     * Sets the value of maximumTaxAmount attribute.
     * @param maximumTaxAmount
     * 
     */
    
    public void setMaximumTaxAmount(BigDecimal maximumTaxAmount) {
        // No comparison with taxPercent or any other field is made; the amount is stored as given.
        this.maximumTaxAmount = maximumTaxAmount;
        this.maximumTaxAmountHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute maximumTaxAmount has been set.
     */

    public boolean maximumTaxAmountHasBeenSet() {
        return maximumTaxAmountHasBeenSet;
    }

    
    
    /**
     * Returns the value of depositInterestRate attribute.
     *
     */
    
    public BigDecimal getDepositInterestRate() {
        return depositInterestRate;
    }
    
    
    /**
     * Sets the value of depositInterestRate attribute.
     * @param depositInterestRate
     * 
     */
    
    public void setDepositInterestRate(BigDecimal depositInterestRate) {
        this.depositInterestRate = depositInterestRate;
        this.depositInterestRateHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute depositInterestRate has been set.
     */

    public boolean depositInterestRateHasBeenSet() {
        return depositInterestRateHasBeenSet;
    }

    
    
    /**
     * Returns the value of taxApplicationCodeForAirtime attribute.
     *
     */
    
    public String getTaxApplicationCodeForAirtime() {
        return taxApplicationCodeForAirtime;
    }
    
    
    /**
     * Sets the value of taxApplicationCodeForAirtime attribute.
     * @param taxApplicationCodeForAirtime
     * 
     */
    
    public void setTaxApplicationCodeForAirtime(String taxApplicationCodeForAirtime) {
        this.taxApplicationCodeForAirtime = taxApplicationCodeForAirtime;
        this.taxApplicationCodeForAirtimeHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute taxApplicationCodeForAirtime has been set.
     */

    public boolean taxApplicationCodeForAirtimeHasBeenSet() {
        return taxApplicationCodeForAirtimeHasBeenSet;
    }

    
    
    /**
     * Returns the value of taxApplicationCodeForIntrastateToll attribute.
     *
     */
    
    public String getTaxApplicationCodeForIntrastateToll() {
        return taxApplicationCodeForIntrastateToll;
    }
    
    
    /**
     * Sets the value of taxApplicationCodeForIntrastateToll attribute.
     * @param taxApplicationCodeForIntrastateToll
     * 
     */
    
    public void setTaxApplicationCodeForIntrastateToll(String taxApplicationCodeForIntrastateToll) {
        this.taxApplicationCodeForIntrastateToll = taxApplicationCodeForIntrastateToll;
        this.taxApplicationCodeForIntrastateTollHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute taxApplicationCodeForIntrastateToll has been set.
     */

    public boolean taxApplicationCodeForIntrastateTollHasBeenSet() {
        return taxApplicationCodeForIntrastateTollHasBeenSet;
    }

    
    
    /**
     * Returns the value of taxApplicationCodeForInterstateToll attribute.
     *
     */
    
    public String getTaxApplicationCodeForInterstateToll() {
        return taxApplicationCodeForInterstateToll;
    }
    
    
    /**
     * Sets the value of taxApplicationCodeForInterstateToll attribute.
     * @param taxApplicationCodeForInterstateToll
     * 
     */
    
    public void setTaxApplicationCodeForInterstateToll(String taxApplicationCodeForInterstateToll) {
        this.taxApplicationCodeForInterstateToll = taxApplicationCodeForInterstateToll;
        this.taxApplicationCodeForInterstateTollHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute taxApplicationCodeForInterstateToll has been set.
     */

    public boolean taxApplicationCodeForInterstateTollHasBeenSet() {
        return taxApplicationCodeForInterstateTollHasBeenSet;
    }

    
    
    /**
     * Returns the value of taxApplicationCodeForRecurringCharges attribute.
     *
     */
    
    public String getTaxApplicationCodeForRecurringCharges() {
        return taxApplicationCodeForRecurringCharges;
    }
    
    
    /**
     * Sets the value of taxApplicationCodeForRecurringCharges attribute.
     * @param taxApplicationCodeForRecurringCharges
     * 
     */
    
    public void setTaxApplicationCodeForRecurringCharges(String taxApplicationCodeForRecurringCharges) {
        this.taxApplicationCodeForRecurringCharges = taxApplicationCodeForRecurringCharges;
        this.taxApplicationCodeForRecurringChargesHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute taxApplicationCodeForRecurringCharges has been set.
     */

    public boolean taxApplicationCodeForRecurringChargesHasBeenSet() {
        return taxApplicationCodeForRecurringChargesHasBeenSet;
    }

    
    
    /**
     * Overrides a getter declared in AbstractStateValue, but the value itself lives in this
     * class's own field, so the subclass fields are the ones equals and hashCode see.
     */
    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }
    
    
    /**
     * Sets the value of updatedBy attribute.
     * @param updatedBy
     * 
     */
    
    @Override
    public void setUpdatedBy(Integer updatedBy) {
        // The override also raises updatedByHasBeenSet, which code holding an AbstractStateValue
        // reference gets too when it calls the setter.
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute updatedBy has been set.
     */

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    
    
    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }
    
    
    /**
     * Sets the value of updatedDate attribute.
     * @param updatedDate
     * 
     */
    
    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute updatedDate has been set.
     */

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    
    
    @Override
    public Boolean getDeleted() {
        return deleted;
    }
    
    
    /**
     * Sets the value of deleted attribute.
     * @param deleted
     * 
     */
    
    @Override
    public void setDeleted(Boolean deleted) {
        // setDeleted(null) still marks deleted as set, leaving the flag true and the value null.
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute deleted has been set.
     */

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    
    
    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }
    
    
    /**
     * Sets the value of deletedBy attribute.
     * @param deletedBy
     * 
     */
    
    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute deletedBy has been set.
     */

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    
    
    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }
    
    
    /**
     * Sets the value of deletedDate attribute.
     * @param deletedDate
     * 
     */
    
    @Override
    public void setDeletedDate(Date deletedDate) {
        // Stores the caller's Date object itself, so later changes to that Date show up in this
        // value and its hash code.
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    
    
    /**
     * Returns true if attribute deletedDate has been set.
     */

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    

    /**
     * Returns a String representation of this object;
     */
     
    @Override
    public String toString() {

        // Every field is read through its getter and concatenated, and a null field prints as the
        // text null; a state with recordId 3 and everything else unset renders as {recordId=3
        // stateCode=null name=null ... deletedDate=null}.
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId()
                    + " stateCode=" + getStateCode()
                    + " name=" + getName()
                    + " taxPercent=" + getTaxPercent()
                    + " maximumTaxAmount=" + getMaximumTaxAmount()
                    + " depositInterestRate=" + getDepositInterestRate()
                    + " taxApplicationCodeForAirtime=" + getTaxApplicationCodeForAirtime()
                    + " taxApplicationCodeForIntrastateToll=" + getTaxApplicationCodeForIntrastateToll()
                    + " taxApplicationCodeForInterstateToll=" + getTaxApplicationCodeForInterstateToll()
                    + " taxApplicationCodeForRecurringCharges=" + getTaxApplicationCodeForRecurringCharges()
                    + " updatedBy=" + getUpdatedBy()
                    + " updatedDate=" + getUpdatedDate()
                    + " deleted=" + getDeleted()
                    + " deletedBy=" + getDeletedBy()
                    + " deletedDate=" + getDeletedDate()
)
        ;
        str.append('}');

        return(str.toString());
    }
        

    /**
     * Returns true if an identity value is present.
     */
    protected boolean hasIdentity() {
        // Reports whether recordId was ever assigned, not whether it is non-null: true after
        // setRecordId(null), after either non-default constructor, or after setPrimaryKey, and
        // false only on a default-constructed instance whose id was never set.
        return recordIdHasBeenSet;
    }


    /**
     * Compares this object with the passed in object. This method checks the value of each field.
     */

    public boolean isIdentical(Object other) {

        // Any non-StateValue argument, including null, fails instanceof and reaches the false
        // branch.
        if (other instanceof StateValue) {
            StateValue that = (StateValue) other;
            // Starts true and is ANDed with each field's result; once it turns false the &&
            // short-circuit skips the remaining equals calls, but the walk still runs through
            // every field before returning.
            boolean lEquals = true;
            
            // When this side is null, the other side must also be null; otherwise equals on this
            // side's value decides, and it returns false for a null argument.
            if ( this.recordId == null ) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if ( this.stateCode == null ) {
                lEquals = lEquals && that.stateCode == null;
            } else {
                lEquals = lEquals && this.stateCode.equals( that.stateCode );
            }
            if ( this.name == null ) {
                lEquals = lEquals && that.name == null;
            } else {
                lEquals = lEquals && this.name.equals( that.name );
            }
            if ( this.taxPercent == null ) {
                lEquals = lEquals && that.taxPercent == null;
            } else {
                lEquals = lEquals && this.taxPercent.equals( that.taxPercent );
            }
            if ( this.maximumTaxAmount == null ) {
                lEquals = lEquals && that.maximumTaxAmount == null;
            } else {
                lEquals = lEquals && this.maximumTaxAmount.equals( that.maximumTaxAmount );
            }
            if ( this.depositInterestRate == null ) {
                lEquals = lEquals && that.depositInterestRate == null;
            } else {
                lEquals = lEquals && this.depositInterestRate.equals( that.depositInterestRate );
            }
            if ( this.taxApplicationCodeForAirtime == null ) {
                lEquals = lEquals && that.taxApplicationCodeForAirtime == null;
            } else {
                lEquals = lEquals && this.taxApplicationCodeForAirtime.equals( that.taxApplicationCodeForAirtime );
            }
            if ( this.taxApplicationCodeForIntrastateToll == null ) {
                lEquals = lEquals && that.taxApplicationCodeForIntrastateToll == null;
            } else {
                lEquals = lEquals && this.taxApplicationCodeForIntrastateToll.equals( that.taxApplicationCodeForIntrastateToll );
            }
            if ( this.taxApplicationCodeForInterstateToll == null ) {
                lEquals = lEquals && that.taxApplicationCodeForInterstateToll == null;
            } else {
                lEquals = lEquals && this.taxApplicationCodeForInterstateToll.equals( that.taxApplicationCodeForInterstateToll );
            }
            if ( this.taxApplicationCodeForRecurringCharges == null ) {
                lEquals = lEquals && that.taxApplicationCodeForRecurringCharges == null;
            } else {
                lEquals = lEquals && this.taxApplicationCodeForRecurringCharges.equals( that.taxApplicationCodeForRecurringCharges );
            }
            if ( this.updatedBy == null ) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if ( this.updatedDate == null ) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if ( this.deleted == null ) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if ( this.deletedBy == null ) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if ( this.deletedDate == null ) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }

            // Field by field this gives the same answer as equals(StateValue), covering all
            // fifteen values and ignoring the has-been-set flags and primaryKey.
            return(lEquals);
        } else {
            return(false);
        }
    }


    /**
     * Compares the two objects.  This method first checks that the other object is a StateValue and then
     * calls <CODE>equals(that)</CODE>.
     */

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) returns false before any cast.
        if (!(other instanceof StateValue)) {
            return false;
        }
        // The cast makes the compiler pick the equals(StateValue) overload rather than recursing
        // into this method.
        return(equals((StateValue) other));
    }

    /**
     * Compares this object with the passed in object. This method compares all the fields of both objects,
     * including recordId.
     */

    public boolean equals(StateValue that) {
        // Same reference is equal at once; the null check covers direct calls to this overload,
        // which equals(Object) never makes with null.
        if (this == that) {
            return true;
        } else if (null == that) {
            return(false);
        }

        
        // The reference test is a fast path: identical references, or both null, skip the field
        // entirely; otherwise one null side means unequal and equals decides the rest.
        if (this.recordId != that.recordId)  {
            if ( this.recordId == null || that.recordId == null ) {
                return(false);
            }
            if ( !(this.recordId.equals(that.recordId)) ) {
                return(false);
            }
        }
        if (this.stateCode != that.stateCode)  {
            if ( this.stateCode == null || that.stateCode == null ) {
                return(false);
            }
            if ( !(this.stateCode.equals(that.stateCode)) ) {
                return(false);
            }
        }
        if (this.name != that.name)  {
            if ( this.name == null || that.name == null ) {
                return(false);
            }
            if ( !(this.name.equals(that.name)) ) {
                return(false);
            }
        }
        if (this.taxPercent != that.taxPercent)  {
            if ( this.taxPercent == null || that.taxPercent == null ) {
                return(false);
            }
            if ( !(this.taxPercent.equals(that.taxPercent)) ) {
                return(false);
            }
        }
        if (this.maximumTaxAmount != that.maximumTaxAmount)  {
            if ( this.maximumTaxAmount == null || that.maximumTaxAmount == null ) {
                return(false);
            }
            if ( !(this.maximumTaxAmount.equals(that.maximumTaxAmount)) ) {
                return(false);
            }
        }
        if (this.depositInterestRate != that.depositInterestRate)  {
            if ( this.depositInterestRate == null || that.depositInterestRate == null ) {
                return(false);
            }
            if ( !(this.depositInterestRate.equals(that.depositInterestRate)) ) {
                return(false);
            }
        }
        if (this.taxApplicationCodeForAirtime != that.taxApplicationCodeForAirtime)  {
            if ( this.taxApplicationCodeForAirtime == null || that.taxApplicationCodeForAirtime == null ) {
                return(false);
            }
            if ( !(this.taxApplicationCodeForAirtime.equals(that.taxApplicationCodeForAirtime)) ) {
                return(false);
            }
        }
        if (this.taxApplicationCodeForIntrastateToll != that.taxApplicationCodeForIntrastateToll)  {
            if ( this.taxApplicationCodeForIntrastateToll == null || that.taxApplicationCodeForIntrastateToll == null ) {
                return(false);
            }
            if ( !(this.taxApplicationCodeForIntrastateToll.equals(that.taxApplicationCodeForIntrastateToll)) ) {
                return(false);
            }
        }
        if (this.taxApplicationCodeForInterstateToll != that.taxApplicationCodeForInterstateToll)  {
            if ( this.taxApplicationCodeForInterstateToll == null || that.taxApplicationCodeForInterstateToll == null ) {
                return(false);
            }
            if ( !(this.taxApplicationCodeForInterstateToll.equals(that.taxApplicationCodeForInterstateToll)) ) {
                return(false);
            }
        }
        if (this.taxApplicationCodeForRecurringCharges != that.taxApplicationCodeForRecurringCharges)  {
            if ( this.taxApplicationCodeForRecurringCharges == null || that.taxApplicationCodeForRecurringCharges == null ) {
                return(false);
            }
            if ( !(this.taxApplicationCodeForRecurringCharges.equals(that.taxApplicationCodeForRecurringCharges)) ) {
                return(false);
            }
        }
        if (this.updatedBy != that.updatedBy)  {
            if ( this.updatedBy == null || that.updatedBy == null ) {
                return(false);
            }
            if ( !(this.updatedBy.equals(that.updatedBy)) ) {
                return(false);
            }
        }
        if (this.updatedDate != that.updatedDate)  {
            if ( this.updatedDate == null || that.updatedDate == null ) {
                return(false);
            }
            if ( !(this.updatedDate.equals(that.updatedDate)) ) {
                return(false);
            }
        }
        if (this.deleted != that.deleted)  {
            if ( this.deleted == null || that.deleted == null ) {
                return(false);
            }
            if ( !(this.deleted.equals(that.deleted)) ) {
                return(false);
            }
        }
        if (this.deletedBy != that.deletedBy)  {
            if ( this.deletedBy == null || that.deletedBy == null ) {
                return(false);
            }
            if ( !(this.deletedBy.equals(that.deletedBy)) ) {
                return(false);
            }
        }
        if (this.deletedDate != that.deletedDate)  {
            if ( this.deletedDate == null || that.deletedDate == null ) {
                return(false);
            }
            if ( !(this.deletedDate.equals(that.deletedDate)) ) {
                return(false);
            }
        }

        // Reached only when all fifteen fields matched; two objects with equal values but
        // different has-been-set flags still compare equal here.
        return true;
    }
    
    
    /**
     * Returns a cloned object of this instance.  This does a shallow copy of this object.
     *
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates entirely to the superclass clone, whereas the copy constructor is the path
        // that forces every flag to true.
        return(super.clone());
    }
    

    /**
     * Returns the read-only version of this value object instance.
     */

    public ReadOnlyStateValue getReadOnlyStateValue() {
        // Builds a new view object on each call; the view reads this instance's fields directly,
        // so later setter calls on this StateValue show through every view already handed out.
        return(new ReadOnlyStateValue());
    }

        
    /**
     * Returns the hash code of this object.
     */

    @Override
    public int hashCode() {

        // Folds each field into a running value as result = 37 * result + fieldHash, with 0 for
        // null; starting at 17, a recordId of 1 gives 37 * 17 + 1 = 630, and a null stateCode next
        // gives 630 * 37 = 23310. The int multiplications wrap silently on overflow.
        int result = 17;
        
        // The fields and their order match equals, so equal objects always get equal hash codes; a
        // change made through a setter changes the hash, which matters for any object already
        // stored in a hash-based collection.
        result = 37*result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        result = 37*result + ( this.stateCode != null ? this.stateCode.hashCode() : 0 );
        result = 37*result + ( this.name != null ? this.name.hashCode() : 0 );
        result = 37*result + ( this.taxPercent != null ? this.taxPercent.hashCode() : 0 );
        result = 37*result + ( this.maximumTaxAmount != null ? this.maximumTaxAmount.hashCode() : 0 );
        result = 37*result + ( this.depositInterestRate != null ? this.depositInterestRate.hashCode() : 0 );
        result = 37*result + ( this.taxApplicationCodeForAirtime != null ? this.taxApplicationCodeForAirtime.hashCode() : 0 );
        result = 37*result + ( this.taxApplicationCodeForIntrastateToll != null ? this.taxApplicationCodeForIntrastateToll.hashCode() : 0 );
        result = 37*result + ( this.taxApplicationCodeForInterstateToll != null ? this.taxApplicationCodeForInterstateToll.hashCode() : 0 );
        result = 37*result + ( this.taxApplicationCodeForRecurringCharges != null ? this.taxApplicationCodeForRecurringCharges.hashCode() : 0 );
        result = 37*result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result = 37*result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37*result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result = 37*result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result = 37*result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );

        return(result);
    }


    /**
     * Overloads are picked by the argument's static type, so a value typed as Set gets the
     * Set-returning wrapper and anything else typed as Collection gets the general one; each
     * returns a synchronized view backed by the given collection.
     */
    private static Collection wrapCollection(Collection c) {
        return Collections.synchronizedCollection(c);
    }
    private static Set wrapCollection(Set s) {
        return Collections.synchronizedSet(s);
    }
    /**
     * Returns an unmodifiable view: writes through it throw UnsupportedOperationException, but
     * changes made to the backing collection still show through.
     */
    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }
    private static Set wrapReadOnly(Set s) {
        return Collections.unmodifiableSet(s);
    }


    /**
     * As a non-static inner class, each view carries an implicit reference to the StateValue that
     * created it and holds no field values of its own.
     */
    private final class ReadOnlyStateValue implements Cloneable, Serializable {
        /**
         * Names the enclosing instance so every getter and the equality methods read that object's
         * current state.
         */
        private StateValue underlying() { return(StateValue.this); }
        
        /**
         * The private constructor means instances come only from getReadOnlyStateValue.
         */
        private ReadOnlyStateValue() {
        }

        public Integer getRecordId() {
            // Reads the outer field directly instead of calling the outer getter, so a subclass
            // override of getRecordId would not affect what the view returns.
            return underlying().recordId;
        }
        
        
        public String getStateCode() {
            return underlying().stateCode;
        }
        
        
        public String getName() {
            return underlying().name;
        }
        
        
        public BigDecimal getTaxPercent() {
            return underlying().taxPercent;
        }
        
        
        public BigDecimal getMaximumTaxAmount() {
            return underlying().maximumTaxAmount;
        }
        
        
        public BigDecimal getDepositInterestRate() {
            return underlying().depositInterestRate;
        }
        
        
        public String getTaxApplicationCodeForAirtime() {
            return underlying().taxApplicationCodeForAirtime;
        }
        
        
        public String getTaxApplicationCodeForIntrastateToll() {
            return underlying().taxApplicationCodeForIntrastateToll;
        }
        
        
        public String getTaxApplicationCodeForInterstateToll() {
            return underlying().taxApplicationCodeForInterstateToll;
        }
        
        
        public String getTaxApplicationCodeForRecurringCharges() {
            return underlying().taxApplicationCodeForRecurringCharges;
        }
        
        
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }
        
        
        public Date getUpdatedDate() {
            // Hands back the same Date object the StateValue holds, so a caller that mutates it
            // changes the underlying value even though the view has no setters.
            return underlying().updatedDate;
        }
        
        
        public Boolean getDeleted() {
            return underlying().deleted;
        }
        
        
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }
        
        
        public Date getDeletedDate() {
            // Same sharing as updatedDate applies: the returned Date is the live object from the
            // underlying value.
            return underlying().deletedDate;
        }
        
        
        @Override
        public int hashCode() {
            // Scales the underlying hash by 101, so a view and its StateValue normally hash
            // differently, and two views over equal values hash alike; the int product wraps on
            // overflow.
            return(101*underlying().hashCode());
        }
        

        @Override
        public boolean equals(Object o) {
            // Only another view can be equal; a view never equals a StateValue, even its own
            // underlying one, and null fails instanceof.
            if ( o instanceof ReadOnlyStateValue ) {
                return(equals((ReadOnlyStateValue) o));
            } else {
                return(false);
            }
        }

        public boolean equals(ReadOnlyStateValue that) {
            // Guards direct calls to this overload with a null argument.
            if ( null == that ) {
                return(false);
            }
            
            // The argument's static type is StateValue, so the equals(StateValue) overload runs,
            // and two views are equal exactly when their underlying values have all fifteen fields
            // equal.
            return(underlying().equals(that.underlying()));
        }
    }


}
