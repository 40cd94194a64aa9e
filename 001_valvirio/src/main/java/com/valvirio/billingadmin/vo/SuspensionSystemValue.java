/*
 * Holds one record of suspension-system billing settings as nineteen nullable fields, plus a
 * primary key that mirrors the record id. Each field is paired with a flag that records whether it
 * was ever assigned. Every setter stores its argument and raises that field's flag, so a caller
 * can tell a field never touched from one set to null; no method lowers a flag. The full-argument
 * constructor goes through the setters, while the copy constructor writes fields directly and
 * raises every flag. Equality, isIdentical and hashCode all read the same nineteen fields and
 * ignore the flags and primaryKey, so they agree with one another, and a private inner class gives
 * a getter-only view that reads this instance's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>Concrete value object class holding the suspension system settings.</p>
 */
public class SuspensionSystemValue extends AbstractSuspensionSystemValue implements Serializable, Cloneable {
    /**
     * Kept in step with primaryKey: setRecordId copies its value into primaryKey, and
     * setPrimaryKey routes through setRecordId, so after either call both hold the same Integer.
     */
    private Integer recordId;
    /**
     * True if the attribute recordId has ever been set.
     */
    private boolean recordIdHasBeenSet = false;

    /**
     * The string code fields are compared with String.equals in equals, isIdentical and hashCode,
     * so case and surrounding spaces count; no setter here trims or checks them.
     */
    private String whenToApplyReconnectChargesCode;
    /**
     * True if the attribute whenToApplyReconnectChargesCode has ever been set.
     */
    private boolean whenToApplyReconnectChargesCodeHasBeenSet = false;

    private String howToApplyReconnectChargesCode;
    /**
     * True if the attribute howToApplyReconnectChargesCode has ever been set.
     */
    private boolean howToApplyReconnectChargesCodeHasBeenSet = false;

    private String reconnectChargesItemCode;
    /**
     * True if the attribute reconnectChargesItemCode has ever been set.
     */
    private boolean reconnectChargesItemCodeHasBeenSet = false;

    private String earlyTerminationChargesItemCode;
    /**
     * True if the attribute earlyTerminationChargesItemCode has ever been set.
     */
    private boolean earlyTerminationChargesItemCodeHasBeenSet = false;

    /**
     * The market1 and market2 item codes are four independent strings; nothing in this class
     * requires one market's codes to be filled when the other's are.
     */
    private String market1DepositRefundChargesItemCode;
    /**
     * True if the attribute market1DepositRefundChargesItemCode has ever been set.
     */
    private boolean market1DepositRefundChargesItemCodeHasBeenSet = false;

    private String market1DepositInterestChargesItemCode;
    /**
     * True if the attribute market1DepositInterestChargesItemCode has ever been set.
     */
    private boolean market1DepositInterestChargesItemCodeHasBeenSet = false;

    private String market2DepositRefundChargesItemCode;
    /**
     * True if the attribute market2DepositRefundChargesItemCode has ever been set.
     */
    private boolean market2DepositRefundChargesItemCodeHasBeenSet = false;

    private String market2DepositInterestChargesItemCode;
    /**
     * True if the attribute market2DepositInterestChargesItemCode has ever been set.
     */
    private boolean market2DepositInterestChargesItemCodeHasBeenSet = false;

    private String disconnectReasonCodeForPermanentDisconnects;
    /**
     * True if the attribute disconnectReasonCodeForPermanentDisconnects has ever been set.
     */
    private boolean disconnectReasonCodeForPermanentDisconnectsHasBeenSet = false;

    private String prepayType;
    /**
     * True if the attribute prepayType has ever been set.
     */
    private boolean prepayTypeHasBeenSet = false;

    /**
     * A plain string, not a boolean or enum, so any text is accepted and is compared exactly as
     * stored.
     */
    private String reconnectCustomerBasedOnAmountDueOrPastDueBalance;
    /**
     * True if the attribute reconnectCustomerBasedOnAmountDueOrPastDueBalance has ever been set.
     */
    private boolean reconnectCustomerBasedOnAmountDueOrPastDueBalanceHasBeenSet = false;

    /**
     * Compared with BigDecimal.equals, which counts scale, so 10.0 and 10.00 make two value
     * objects unequal and give different hash codes even though compareTo treats them as the same
     * amount.
     */
    private BigDecimal reconnectAmount;
    /**
     * True if the attribute reconnectAmount has ever been set.
     */
    private boolean reconnectAmountHasBeenSet = false;

    /**
     * The same scale rule as reconnectAmount applies; no setter checks the range, so a percent
     * such as 150 or -5 is stored as given.
     */
    private BigDecimal reconnectPercent;
    /**
     * True if the attribute reconnectPercent has ever been set.
     */
    private boolean reconnectPercentHasBeenSet = false;

    /**
     * No setter stamps updatedBy or updatedDate automatically; they change only when a caller sets
     * them.
     */
    private Integer updatedBy;
    /**
     * True if the attribute updatedBy has ever been set.
     */
    private boolean updatedByHasBeenSet = false;

    /**
     * Date is mutable and the getter returns this stored reference, so a caller that changes the
     * returned Date changes this object's value, its hash code and its equality.
     */
    private Date updatedDate;
    /**
     * True if the attribute updatedDate has ever been set.
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * A Boolean object, so it has three states: null, TRUE and FALSE; null matches only null in
     * equals and adds 0 to the hash, while TRUE adds 1231 and FALSE adds 1237.
     */
    private Boolean deleted;
    /**
     * True if the attribute deleted has ever been set.
     */
    private boolean deletedHasBeenSet = false;

    /**
     * deletedBy and deletedDate are independent of deleted; setting one of the three leaves the
     * other two as they were.
     */
    private Integer deletedBy;
    /**
     * True if the attribute deletedBy has ever been set.
     */
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    /**
     * True if the attribute deletedDate has ever been set.
     */
    private boolean deletedDateHasBeenSet = false;

    /** Place holder for the primary key */
    private Integer primaryKey;

    /**
     * Leaves every field and primaryKey null and every flag false, so hasIdentity returns false
     * until setRecordId or setPrimaryKey is called.
     */
    public SuspensionSystemValue() {
    }
    
    /**
     * Assigns through the setters, so every flag ends true even for arguments passed as null; each
     * setter stores the reference it receives, so Date and BigDecimal arguments are held as the
     * same objects.
     */
    public SuspensionSystemValue( Integer recordId, String whenToApplyReconnectChargesCode, String howToApplyReconnectChargesCode, String reconnectChargesItemCode, String earlyTerminationChargesItemCode, String market1DepositRefundChargesItemCode, String market1DepositInterestChargesItemCode, String market2DepositRefundChargesItemCode, String market2DepositInterestChargesItemCode, String disconnectReasonCodeForPermanentDisconnects, String prepayType, String reconnectCustomerBasedOnAmountDueOrPastDueBalance, BigDecimal reconnectAmount, BigDecimal reconnectPercent, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate ) {
        // setRecordId already copies the id into primaryKey here, and the step after the last
        // setter assigns it again from getRecordId.
        setRecordId( recordId );
        setWhenToApplyReconnectChargesCode( whenToApplyReconnectChargesCode );
        setHowToApplyReconnectChargesCode( howToApplyReconnectChargesCode );
        setReconnectChargesItemCode( reconnectChargesItemCode );
        setEarlyTerminationChargesItemCode( earlyTerminationChargesItemCode );
        setMarket1DepositRefundChargesItemCode( market1DepositRefundChargesItemCode );
        setMarket1DepositInterestChargesItemCode( market1DepositInterestChargesItemCode );
        setMarket2DepositRefundChargesItemCode( market2DepositRefundChargesItemCode );
        setMarket2DepositInterestChargesItemCode( market2DepositInterestChargesItemCode );
        setDisconnectReasonCodeForPermanentDisconnects( disconnectReasonCodeForPermanentDisconnects );
        setPrepayType( prepayType );
        setReconnectCustomerBasedOnAmountDueOrPastDueBalance( reconnectCustomerBasedOnAmountDueOrPastDueBalance );
        setReconnectAmount( reconnectAmount );
        setReconnectPercent( reconnectPercent );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
        
        // set the primary key
        this.primaryKey = getRecordId();
    }

    /**
     * Every flag is raised to true whatever the other object's flags were, so a copy of a fresh
     * default instance reports all fields as set though all are null. A null otherValue throws
     * NullPointerException at the first field read, and referenced Date and BigDecimal objects are
     * shared with the source.
     */
    public SuspensionSystemValue(SuspensionSystemValue otherValue) {
        // Fields are written directly, so the primaryKey sync inside setRecordId does not run
        // here; the final step copies recordId into primaryKey instead of reading
        // otherValue.primaryKey.
        this.recordId = otherValue.recordId;
        // Raised unconditionally rather than copied from otherValue.recordIdHasBeenSet; the same
        // holds for each flag below.
        this.recordIdHasBeenSet = true;
        this.whenToApplyReconnectChargesCode = otherValue.whenToApplyReconnectChargesCode;
        this.whenToApplyReconnectChargesCodeHasBeenSet = true;
        this.howToApplyReconnectChargesCode = otherValue.howToApplyReconnectChargesCode;
        this.howToApplyReconnectChargesCodeHasBeenSet = true;
        this.reconnectChargesItemCode = otherValue.reconnectChargesItemCode;
        this.reconnectChargesItemCodeHasBeenSet = true;
        this.earlyTerminationChargesItemCode = otherValue.earlyTerminationChargesItemCode;
        this.earlyTerminationChargesItemCodeHasBeenSet = true;
        this.market1DepositRefundChargesItemCode = otherValue.market1DepositRefundChargesItemCode;
        this.market1DepositRefundChargesItemCodeHasBeenSet = true;
        this.market1DepositInterestChargesItemCode = otherValue.market1DepositInterestChargesItemCode;
        this.market1DepositInterestChargesItemCodeHasBeenSet = true;
        this.market2DepositRefundChargesItemCode = otherValue.market2DepositRefundChargesItemCode;
        this.market2DepositRefundChargesItemCodeHasBeenSet = true;
        this.market2DepositInterestChargesItemCode = otherValue.market2DepositInterestChargesItemCode;
        this.market2DepositInterestChargesItemCodeHasBeenSet = true;
        this.disconnectReasonCodeForPermanentDisconnects = otherValue.disconnectReasonCodeForPermanentDisconnects;
        this.disconnectReasonCodeForPermanentDisconnectsHasBeenSet = true;
        this.prepayType = otherValue.prepayType;
        this.prepayTypeHasBeenSet = true;
        this.reconnectCustomerBasedOnAmountDueOrPastDueBalance = otherValue.reconnectCustomerBasedOnAmountDueOrPastDueBalance;
        this.reconnectCustomerBasedOnAmountDueOrPastDueBalanceHasBeenSet = true;
        this.reconnectAmount = otherValue.reconnectAmount;
        this.reconnectAmountHasBeenSet = true;
        this.reconnectPercent = otherValue.reconnectPercent;
        this.reconnectPercentHasBeenSet = true;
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
        
        // set the primary key
        this.primaryKey = getRecordId();
    }

    /**
     * Accessor method for the primary key object.
     */
    public Integer getPrimaryKey() {
        // Null on a default instance; otherwise the value last passed to setRecordId,
        // setPrimaryKey or a constructor.
        return this.primaryKey;
    }
    
    /**
     * Sets the primary key value
     * @param primaryKey The new primary key
     */
    public void setPrimaryKey( Integer primaryKey ) {
        // The key is stored first, then setRecordId writes the same value back into primaryKey and
        // marks recordId as set, so this call makes hasIdentity true even for a null key.
        this.primaryKey = primaryKey;
        setRecordId( primaryKey );
    }
    
    public Integer getRecordId() {
        return this.recordId;
    }
    
    /**
     * Accepts null, in which case recordId and primaryKey both become null while the flag still
     * goes true.
     */
    public void setRecordId( Integer recordId ) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // This back-copy keeps getPrimaryKey equal to getRecordId; for example setRecordId(42)
        // makes both getters return 42.
        this.primaryKey = this.recordId;
    }
    
    /**
     * Returns true if the attribute recordId has ever been set.
     */
    public boolean recordIdHasBeenSet() {
        // Stays true once raised, including when the id was set to null, because no method clears
        // it.
        return this.recordIdHasBeenSet;
    }
    
    public String getWhenToApplyReconnectChargesCode() {
        return this.whenToApplyReconnectChargesCode;
    }
    
    public void setWhenToApplyReconnectChargesCode( String whenToApplyReconnectChargesCode ) {
        this.whenToApplyReconnectChargesCode = whenToApplyReconnectChargesCode;
        // Raised even when the argument is null; every setter in this class follows the same
        // store-then-flag pattern.
        this.whenToApplyReconnectChargesCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute whenToApplyReconnectChargesCode has ever been set.
     */
    public boolean whenToApplyReconnectChargesCodeHasBeenSet() {
        return this.whenToApplyReconnectChargesCodeHasBeenSet;
    }
    
    public String getHowToApplyReconnectChargesCode() {
        return this.howToApplyReconnectChargesCode;
    }
    
    public void setHowToApplyReconnectChargesCode( String howToApplyReconnectChargesCode ) {
        this.howToApplyReconnectChargesCode = howToApplyReconnectChargesCode;
        this.howToApplyReconnectChargesCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute howToApplyReconnectChargesCode has ever been set.
     */
    public boolean howToApplyReconnectChargesCodeHasBeenSet() {
        return this.howToApplyReconnectChargesCodeHasBeenSet;
    }
    
    public String getReconnectChargesItemCode() {
        return this.reconnectChargesItemCode;
    }
    
    public void setReconnectChargesItemCode( String reconnectChargesItemCode ) {
        this.reconnectChargesItemCode = reconnectChargesItemCode;
        this.reconnectChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute reconnectChargesItemCode has ever been set.
     */
    public boolean reconnectChargesItemCodeHasBeenSet() {
        return this.reconnectChargesItemCodeHasBeenSet;
    }
    
    public String getEarlyTerminationChargesItemCode() {
        return this.earlyTerminationChargesItemCode;
    }
    
    public void setEarlyTerminationChargesItemCode( String earlyTerminationChargesItemCode ) {
        this.earlyTerminationChargesItemCode = earlyTerminationChargesItemCode;
        this.earlyTerminationChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute earlyTerminationChargesItemCode has ever been set.
     */
    public boolean earlyTerminationChargesItemCodeHasBeenSet() {
        return this.earlyTerminationChargesItemCodeHasBeenSet;
    }
    
    public String getMarket1DepositRefundChargesItemCode() {
        return this.market1DepositRefundChargesItemCode;
    }
    
    public void setMarket1DepositRefundChargesItemCode( String market1DepositRefundChargesItemCode ) {
        this.market1DepositRefundChargesItemCode = market1DepositRefundChargesItemCode;
        this.market1DepositRefundChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute market1DepositRefundChargesItemCode has ever been set.
     */
    public boolean market1DepositRefundChargesItemCodeHasBeenSet() {
        return this.market1DepositRefundChargesItemCodeHasBeenSet;
    }
    
    public String getMarket1DepositInterestChargesItemCode() {
        return this.market1DepositInterestChargesItemCode;
    }
    
    public void setMarket1DepositInterestChargesItemCode( String market1DepositInterestChargesItemCode ) {
        this.market1DepositInterestChargesItemCode = market1DepositInterestChargesItemCode;
        this.market1DepositInterestChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute market1DepositInterestChargesItemCode has ever been set.
     */
    public boolean market1DepositInterestChargesItemCodeHasBeenSet() {
        return this.market1DepositInterestChargesItemCodeHasBeenSet;
    }
    
    public String getMarket2DepositRefundChargesItemCode() {
        return this.market2DepositRefundChargesItemCode;
    }
    
    public void setMarket2DepositRefundChargesItemCode( String market2DepositRefundChargesItemCode ) {
        this.market2DepositRefundChargesItemCode = market2DepositRefundChargesItemCode;
        this.market2DepositRefundChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute market2DepositRefundChargesItemCode has ever been set.
     */
    public boolean market2DepositRefundChargesItemCodeHasBeenSet() {
        return this.market2DepositRefundChargesItemCodeHasBeenSet;
    }
    
    public String getMarket2DepositInterestChargesItemCode() {
        return this.market2DepositInterestChargesItemCode;
    }
    
    public void setMarket2DepositInterestChargesItemCode( String market2DepositInterestChargesItemCode ) {
        this.market2DepositInterestChargesItemCode = market2DepositInterestChargesItemCode;
        this.market2DepositInterestChargesItemCodeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute market2DepositInterestChargesItemCode has ever been set.
     */
    public boolean market2DepositInterestChargesItemCodeHasBeenSet() {
        return this.market2DepositInterestChargesItemCodeHasBeenSet;
    }
    
    public String getDisconnectReasonCodeForPermanentDisconnects() {
        return this.disconnectReasonCodeForPermanentDisconnects;
    }
    
    public void setDisconnectReasonCodeForPermanentDisconnects( String disconnectReasonCodeForPermanentDisconnects ) {
        this.disconnectReasonCodeForPermanentDisconnects = disconnectReasonCodeForPermanentDisconnects;
        this.disconnectReasonCodeForPermanentDisconnectsHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute disconnectReasonCodeForPermanentDisconnects has ever been set.
     */
    public boolean disconnectReasonCodeForPermanentDisconnectsHasBeenSet() {
        return this.disconnectReasonCodeForPermanentDisconnectsHasBeenSet;
    }
    
    public String getPrepayType() {
        return this.prepayType;
    }
    
    public void setPrepayType( String prepayType ) {
        this.prepayType = prepayType;
        this.prepayTypeHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute prepayType has ever been set.
     */
    public boolean prepayTypeHasBeenSet() {
        return this.prepayTypeHasBeenSet;
    }
    
    public String getReconnectCustomerBasedOnAmountDueOrPastDueBalance() {
        return this.reconnectCustomerBasedOnAmountDueOrPastDueBalance;
    }
    
    public void setReconnectCustomerBasedOnAmountDueOrPastDueBalance( String reconnectCustomerBasedOnAmountDueOrPastDueBalance ) {
        this.reconnectCustomerBasedOnAmountDueOrPastDueBalance = reconnectCustomerBasedOnAmountDueOrPastDueBalance;
        this.reconnectCustomerBasedOnAmountDueOrPastDueBalanceHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute reconnectCustomerBasedOnAmountDueOrPastDueBalance has ever been set.
     */
    public boolean reconnectCustomerBasedOnAmountDueOrPastDueBalanceHasBeenSet() {
        return this.reconnectCustomerBasedOnAmountDueOrPastDueBalanceHasBeenSet;
    }
    
    public BigDecimal getReconnectAmount() {
        return this.reconnectAmount;
    }
    
    /**
     * BigDecimal is immutable, so the caller cannot later change this field's value through the
     * object it passed in.
     */
    public void setReconnectAmount( BigDecimal reconnectAmount ) {
        this.reconnectAmount = reconnectAmount;
        this.reconnectAmountHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute reconnectAmount has ever been set.
     */
    public boolean reconnectAmountHasBeenSet() {
        return this.reconnectAmountHasBeenSet;
    }
    
    public BigDecimal getReconnectPercent() {
        return this.reconnectPercent;
    }
    
    public void setReconnectPercent( BigDecimal reconnectPercent ) {
        this.reconnectPercent = reconnectPercent;
        this.reconnectPercentHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute reconnectPercent has ever been set.
     */
    public boolean reconnectPercentHasBeenSet() {
        return this.reconnectPercentHasBeenSet;
    }
    
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }
    
    public void setUpdatedBy( Integer updatedBy ) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute updatedBy has ever been set.
     */
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }
    
    /**
     * Returns the stored Date itself; changes made through it reach this object and any copy made
     * with the copy constructor, which shares the same Date.
     */
    public Date getUpdatedDate() {
        return this.updatedDate;
    }
    
    public void setUpdatedDate( Date updatedDate ) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute updatedDate has ever been set.
     */
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }
    
    public Boolean getDeleted() {
        return this.deleted;
    }
    
    /**
     * Setting deleted to TRUE does not fill deletedBy or deletedDate; callers set those separately
     * if they need them.
     */
    public void setDeleted( Boolean deleted ) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute deleted has ever been set.
     */
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }
    
    public Integer getDeletedBy() {
        return this.deletedBy;
    }
    
    public void setDeletedBy( Integer deletedBy ) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute deletedBy has ever been set.
     */
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }
    
    public Date getDeletedDate() {
        return this.deletedDate;
    }
    
    public void setDeletedDate( Date deletedDate ) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    
    /**
     * Returns true if the attribute deletedDate has ever been set.
     */
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }
    
    /**
     * Builds a brace-wrapped, space-separated name=value list in field order through the getters;
     * null fields print as the text null, and flags and primaryKey are left out. A default
     * instance starts "{recordId=null whenToApplyReconnectChargesCode=null" and ends
     * "deletedDate=null}".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append( "recordId=" + getRecordId() + " " );
        buffer.append( "whenToApplyReconnectChargesCode=" + getWhenToApplyReconnectChargesCode() + " " );
        buffer.append( "howToApplyReconnectChargesCode=" + getHowToApplyReconnectChargesCode() + " " );
        buffer.append( "reconnectChargesItemCode=" + getReconnectChargesItemCode() + " " );
        buffer.append( "earlyTerminationChargesItemCode=" + getEarlyTerminationChargesItemCode() + " " );
        buffer.append( "market1DepositRefundChargesItemCode=" + getMarket1DepositRefundChargesItemCode() + " " );
        buffer.append( "market1DepositInterestChargesItemCode=" + getMarket1DepositInterestChargesItemCode() + " " );
        buffer.append( "market2DepositRefundChargesItemCode=" + getMarket2DepositRefundChargesItemCode() + " " );
        buffer.append( "market2DepositInterestChargesItemCode=" + getMarket2DepositInterestChargesItemCode() + " " );
        buffer.append( "disconnectReasonCodeForPermanentDisconnects=" + getDisconnectReasonCodeForPermanentDisconnects() + " " );
        buffer.append( "prepayType=" + getPrepayType() + " " );
        buffer.append( "reconnectCustomerBasedOnAmountDueOrPastDueBalance=" + getReconnectCustomerBasedOnAmountDueOrPastDueBalance() + " " );
        buffer.append( "reconnectAmount=" + getReconnectAmount() + " " );
        buffer.append( "reconnectPercent=" + getReconnectPercent() + " " );
        buffer.append( "updatedBy=" + getUpdatedBy() + " " );
        // Date values print through Date.toString, which formats in the default time zone.
        buffer.append( "updatedDate=" + getUpdatedDate() + " " );
        buffer.append( "deleted=" + getDeleted() + " " );
        buffer.append( "deletedBy=" + getDeletedBy() + " " );
        // Appended without a trailing space so the closing brace follows the last value directly.
        buffer.append( "deletedDate=" + getDeletedDate() );
        buffer.append( '}' );
        
        return buffer.toString();
    }
    
    /**
     * True once recordId was assigned by any path (setRecordId, setPrimaryKey, the full
     * constructor or the copy constructor), even with a null id; false only for a
     * default-constructed instance whose id was never set.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Compares the same nineteen fields as the typed equals, but walks through all of them instead
     * of returning at the first difference; flags and primaryKey are ignored. Returns false for
     * null or any object that is not a SuspensionSystemValue, since instanceof is false for null.
     */
    public boolean isIdentical( Object other ) {
        if ( other instanceof SuspensionSystemValue ) {
            SuspensionSystemValue that = (SuspensionSystemValue) other;
            boolean lEquals = true;
            // When this side is null the other side must also be null; otherwise equals on this
            // side decides, and that call also returns false when the other side is null.
            if( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
            } else {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }
            if( this.whenToApplyReconnectChargesCode == null ) {
                lEquals = lEquals && ( that.whenToApplyReconnectChargesCode == null );
            } else {
                lEquals = lEquals && ( this.whenToApplyReconnectChargesCode.equals( that.whenToApplyReconnectChargesCode ) );
            }
            if( this.howToApplyReconnectChargesCode == null ) {
                lEquals = lEquals && ( that.howToApplyReconnectChargesCode == null );
            } else {
                lEquals = lEquals && ( this.howToApplyReconnectChargesCode.equals( that.howToApplyReconnectChargesCode ) );
            }
            if( this.reconnectChargesItemCode == null ) {
                lEquals = lEquals && ( that.reconnectChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.reconnectChargesItemCode.equals( that.reconnectChargesItemCode ) );
            }
            if( this.earlyTerminationChargesItemCode == null ) {
                lEquals = lEquals && ( that.earlyTerminationChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.earlyTerminationChargesItemCode.equals( that.earlyTerminationChargesItemCode ) );
            }
            if( this.market1DepositRefundChargesItemCode == null ) {
                lEquals = lEquals && ( that.market1DepositRefundChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.market1DepositRefundChargesItemCode.equals( that.market1DepositRefundChargesItemCode ) );
            }
            if( this.market1DepositInterestChargesItemCode == null ) {
                lEquals = lEquals && ( that.market1DepositInterestChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.market1DepositInterestChargesItemCode.equals( that.market1DepositInterestChargesItemCode ) );
            }
            if( this.market2DepositRefundChargesItemCode == null ) {
                lEquals = lEquals && ( that.market2DepositRefundChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.market2DepositRefundChargesItemCode.equals( that.market2DepositRefundChargesItemCode ) );
            }
            if( this.market2DepositInterestChargesItemCode == null ) {
                lEquals = lEquals && ( that.market2DepositInterestChargesItemCode == null );
            } else {
                lEquals = lEquals && ( this.market2DepositInterestChargesItemCode.equals( that.market2DepositInterestChargesItemCode ) );
            }
            if( this.disconnectReasonCodeForPermanentDisconnects == null ) {
                lEquals = lEquals && ( that.disconnectReasonCodeForPermanentDisconnects == null );
            } else {
                lEquals = lEquals && ( this.disconnectReasonCodeForPermanentDisconnects.equals( that.disconnectReasonCodeForPermanentDisconnects ) );
            }
            if( this.prepayType == null ) {
                lEquals = lEquals && ( that.prepayType == null );
            } else {
                lEquals = lEquals && ( this.prepayType.equals( that.prepayType ) );
            }
            if( this.reconnectCustomerBasedOnAmountDueOrPastDueBalance == null ) {
                lEquals = lEquals && ( that.reconnectCustomerBasedOnAmountDueOrPastDueBalance == null );
            } else {
                lEquals = lEquals && ( this.reconnectCustomerBasedOnAmountDueOrPastDueBalance.equals( that.reconnectCustomerBasedOnAmountDueOrPastDueBalance ) );
            }
            if( this.reconnectAmount == null ) {
                lEquals = lEquals && ( that.reconnectAmount == null );
            } else {
                lEquals = lEquals && ( this.reconnectAmount.equals( that.reconnectAmount ) );
            }
            if( this.reconnectPercent == null ) {
                lEquals = lEquals && ( that.reconnectPercent == null );
            } else {
                lEquals = lEquals && ( this.reconnectPercent.equals( that.reconnectPercent ) );
            }
            if( this.updatedBy == null ) {
                lEquals = lEquals && ( that.updatedBy == null );
            } else {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if( this.updatedDate == null ) {
                lEquals = lEquals && ( that.updatedDate == null );
            } else {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if( this.deleted == null ) {
                lEquals = lEquals && ( that.deleted == null );
            } else {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if( this.deletedBy == null ) {
                lEquals = lEquals && ( that.deletedBy == null );
            } else {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if( this.deletedDate == null ) {
                lEquals = lEquals && ( that.deletedDate == null );
            } else {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }
            // Once lEquals turns false, the && short-circuits every later equals call, so the
            // remaining branches do no comparison work but are still walked.
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Routes to the typed overload through a cast; null or a foreign type fails instanceof and
     * returns false. A caller whose argument has the static type SuspensionSystemValue binds to
     * the typed overload directly at compile time.
     */
    public boolean equals( Object other ) {
        if ( !( other instanceof SuspensionSystemValue ) ) return false;
        return this.equals( (SuspensionSystemValue) other );
    }

    /**
     * For each field, the reference check covers both-null and same-instance cases cheaply; if
     * references differ, a null on either side means unequal, otherwise equals decides. Returns
     * false at the first field that differs.
     */
    public boolean equals( SuspensionSystemValue that ) {
        if ( this == that ) return true;
        if ( null == that ) return false;
        // Integer values outside the small cached range are usually distinct objects, so == fails
        // for two separately boxed 1000s and the equals call below then returns true.
        if ( !(this.recordId == that.recordId) ) {
            if (this.recordId == null || that.recordId == null) return false;
            if ( !this.recordId.equals( that.recordId ) ) return false;
        }
        if ( !(this.whenToApplyReconnectChargesCode == that.whenToApplyReconnectChargesCode) ) {
            if (this.whenToApplyReconnectChargesCode == null || that.whenToApplyReconnectChargesCode == null) return false;
            if ( !this.whenToApplyReconnectChargesCode.equals( that.whenToApplyReconnectChargesCode ) ) return false;
        }
        if ( !(this.howToApplyReconnectChargesCode == that.howToApplyReconnectChargesCode) ) {
            if (this.howToApplyReconnectChargesCode == null || that.howToApplyReconnectChargesCode == null) return false;
            if ( !this.howToApplyReconnectChargesCode.equals( that.howToApplyReconnectChargesCode ) ) return false;
        }
        if ( !(this.reconnectChargesItemCode == that.reconnectChargesItemCode) ) {
            if (this.reconnectChargesItemCode == null || that.reconnectChargesItemCode == null) return false;
            if ( !this.reconnectChargesItemCode.equals( that.reconnectChargesItemCode ) ) return false;
        }
        if ( !(this.earlyTerminationChargesItemCode == that.earlyTerminationChargesItemCode) ) {
            if (this.earlyTerminationChargesItemCode == null || that.earlyTerminationChargesItemCode == null) return false;
            if ( !this.earlyTerminationChargesItemCode.equals( that.earlyTerminationChargesItemCode ) ) return false;
        }
        if ( !(this.market1DepositRefundChargesItemCode == that.market1DepositRefundChargesItemCode) ) {
            if (this.market1DepositRefundChargesItemCode == null || that.market1DepositRefundChargesItemCode == null) return false;
            if ( !this.market1DepositRefundChargesItemCode.equals( that.market1DepositRefundChargesItemCode ) ) return false;
        }
        if ( !(this.market1DepositInterestChargesItemCode == that.market1DepositInterestChargesItemCode) ) {
            if (this.market1DepositInterestChargesItemCode == null || that.market1DepositInterestChargesItemCode == null) return false;
            if ( !this.market1DepositInterestChargesItemCode.equals( that.market1DepositInterestChargesItemCode ) ) return false;
        }
        if ( !(this.market2DepositRefundChargesItemCode == that.market2DepositRefundChargesItemCode) ) {
            if (this.market2DepositRefundChargesItemCode == null || that.market2DepositRefundChargesItemCode == null) return false;
            if ( !this.market2DepositRefundChargesItemCode.equals( that.market2DepositRefundChargesItemCode ) ) return false;
        }
        if ( !(this.market2DepositInterestChargesItemCode == that.market2DepositInterestChargesItemCode) ) {
            if (this.market2DepositInterestChargesItemCode == null || that.market2DepositInterestChargesItemCode == null) return false;
            if ( !this.market2DepositInterestChargesItemCode.equals( that.market2DepositInterestChargesItemCode ) ) return false;
        }
        if ( !(this.disconnectReasonCodeForPermanentDisconnects == that.disconnectReasonCodeForPermanentDisconnects) ) {
            if (this.disconnectReasonCodeForPermanentDisconnects == null || that.disconnectReasonCodeForPermanentDisconnects == null) return false;
            if ( !this.disconnectReasonCodeForPermanentDisconnects.equals( that.disconnectReasonCodeForPermanentDisconnects ) ) return false;
        }
        if ( !(this.prepayType == that.prepayType) ) {
            if (this.prepayType == null || that.prepayType == null) return false;
            if ( !this.prepayType.equals( that.prepayType ) ) return false;
        }
        if ( !(this.reconnectCustomerBasedOnAmountDueOrPastDueBalance == that.reconnectCustomerBasedOnAmountDueOrPastDueBalance) ) {
            if (this.reconnectCustomerBasedOnAmountDueOrPastDueBalance == null || that.reconnectCustomerBasedOnAmountDueOrPastDueBalance == null) return false;
            if ( !this.reconnectCustomerBasedOnAmountDueOrPastDueBalance.equals( that.reconnectCustomerBasedOnAmountDueOrPastDueBalance ) ) return false;
        }
        if ( !(this.reconnectAmount == that.reconnectAmount) ) {
            if (this.reconnectAmount == null || that.reconnectAmount == null) return false;
            if ( !this.reconnectAmount.equals( that.reconnectAmount ) ) return false;
        }
        if ( !(this.reconnectPercent == that.reconnectPercent) ) {
            if (this.reconnectPercent == null || that.reconnectPercent == null) return false;
            if ( !this.reconnectPercent.equals( that.reconnectPercent ) ) return false;
        }
        if ( !(this.updatedBy == that.updatedBy) ) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if ( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment count as equal.
        if ( !(this.updatedDate == that.updatedDate) ) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if ( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }
        if ( !(this.deleted == that.deleted) ) {
            if (this.deleted == null || that.deleted == null) return false;
            if ( !this.deleted.equals( that.deleted ) ) return false;
        }
        if ( !(this.deletedBy == that.deletedBy) ) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if ( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }
        if ( !(this.deletedDate == that.deletedDate) ) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if ( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }
        // Reached only when all nineteen fields matched; since hashCode reads the same fields,
        // equal objects produce equal hash codes.
        return true;
    }
    
    /**
     * Returns a Clone of this value object
     */
    public Object clone() throws CloneNotSupportedException {
        // Returns whatever the superclass clone produces, cast to this type, and adds no copying
        // of its own.
        SuspensionSystemValue other = (SuspensionSystemValue) super.clone();
        return other;
    }
    
    /**
     * Creates a new read-only view over this instance and returns it.
     * The data is not cloned; the view simply wraps this instance.
     */
    public ReadOnlySuspensionSystemValue getReadOnlySuspensionSystemValue() {
        // A new inner instance is built on each call; it holds an implicit reference to this
        // object, so its getters read current field values and later setter calls on this object
        // show through it. It has no setters of its own.
        return new ReadOnlySuspensionSystemValue();
    }
    
    /**
     * Starts at 17 and, for each field in turn, multiplies by 37 and adds that field's hash, with
     * 0 for null; int overflow wraps silently. With recordId 5 the first step gives 37*17+5 = 634,
     * and a null second field turns that into 634*37 = 23458.
     */
    public int hashCode() {
        int result = 17;
        // The field set matches equals, which is what the hash contract needs; reordering these
        // lines would change every hash value without changing equality.
        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37*result + (this.whenToApplyReconnectChargesCode != null ? this.whenToApplyReconnectChargesCode.hashCode() : 0);
        result = 37*result + (this.howToApplyReconnectChargesCode != null ? this.howToApplyReconnectChargesCode.hashCode() : 0);
        result = 37*result + (this.reconnectChargesItemCode != null ? this.reconnectChargesItemCode.hashCode() : 0);
        result = 37*result + (this.earlyTerminationChargesItemCode != null ? this.earlyTerminationChargesItemCode.hashCode() : 0);
        result = 37*result + (this.market1DepositRefundChargesItemCode != null ? this.market1DepositRefundChargesItemCode.hashCode() : 0);
        result = 37*result + (this.market1DepositInterestChargesItemCode != null ? this.market1DepositInterestChargesItemCode.hashCode() : 0);
        result = 37*result + (this.market2DepositRefundChargesItemCode != null ? this.market2DepositRefundChargesItemCode.hashCode() : 0);
        result = 37*result + (this.market2DepositInterestChargesItemCode != null ? this.market2DepositInterestChargesItemCode.hashCode() : 0);
        result = 37*result + (this.disconnectReasonCodeForPermanentDisconnects != null ? this.disconnectReasonCodeForPermanentDisconnects.hashCode() : 0);
        result = 37*result + (this.prepayType != null ? this.prepayType.hashCode() : 0);
        result = 37*result + (this.reconnectCustomerBasedOnAmountDueOrPastDueBalance != null ? this.reconnectCustomerBasedOnAmountDueOrPastDueBalance.hashCode() : 0);
        result = 37*result + (this.reconnectAmount != null ? this.reconnectAmount.hashCode() : 0);
        result = 37*result + (this.reconnectPercent != null ? this.reconnectPercent.hashCode() : 0);
        result = 37*result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37*result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37*result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37*result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37*result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection( input );
    }

    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet( input );
    }

    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet( input );
    }

    /**
     * Read-only view that exposes the getters of the enclosing value object.
     */
    private final class ReadOnlySuspensionSystemValue implements Cloneable, Serializable {

        /**
         * Returns the enclosing instance that every getter reads from; the view keeps no field
         * copies. As a non-static inner class it carries the implicit outer reference, so
         * serializing a view also serializes the enclosing value object.
         */
        private SuspensionSystemValue underlying() {
            return SuspensionSystemValue.this;
        }

        /**
         * Reads the field directly rather than through the outer getter; the result matches
         * getRecordId on the enclosing object.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getWhenToApplyReconnectChargesCode() {
            return underlying().whenToApplyReconnectChargesCode;
        }

        public String getHowToApplyReconnectChargesCode() {
            return underlying().howToApplyReconnectChargesCode;
        }

        public String getReconnectChargesItemCode() {
            return underlying().reconnectChargesItemCode;
        }

        public String getEarlyTerminationChargesItemCode() {
            return underlying().earlyTerminationChargesItemCode;
        }

        public String getMarket1DepositRefundChargesItemCode() {
            return underlying().market1DepositRefundChargesItemCode;
        }

        public String getMarket1DepositInterestChargesItemCode() {
            return underlying().market1DepositInterestChargesItemCode;
        }

        public String getMarket2DepositRefundChargesItemCode() {
            return underlying().market2DepositRefundChargesItemCode;
        }

        public String getMarket2DepositInterestChargesItemCode() {
            return underlying().market2DepositInterestChargesItemCode;
        }

        public String getDisconnectReasonCodeForPermanentDisconnects() {
            return underlying().disconnectReasonCodeForPermanentDisconnects;
        }

        public String getPrepayType() {
            return underlying().prepayType;
        }

        public String getReconnectCustomerBasedOnAmountDueOrPastDueBalance() {
            return underlying().reconnectCustomerBasedOnAmountDueOrPastDueBalance;
        }

        public BigDecimal getReconnectAmount() {
            return underlying().reconnectAmount;
        }

        public BigDecimal getReconnectPercent() {
            return underlying().reconnectPercent;
        }

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }

        /**
         * Hands out the Date object stored in the enclosing instance, as getDeletedDate does
         * below, so the view does not isolate callers from changes to those dates.
         */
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
         * Multiplies the enclosing hash by 101, with int overflow wrapping, so two views over
         * field-equal value objects hash alike, matching equals below.
         */
        public int hashCode() {
            return 101 * (underlying().hashCode());
        }

        /**
         * Only another view can compare equal; a SuspensionSystemValue itself, even the enclosing
         * one, fails the instanceof and returns false.
         */
        public boolean equals( Object o ) {
            if ( o instanceof ReadOnlySuspensionSystemValue ) {
                return this.equals( (ReadOnlySuspensionSystemValue) o );
            } else {
                return false;
            }
        }

        /**
         * Compares the two enclosing objects with the typed equals, so views over different but
         * field-equal value objects are equal; a null argument returns false before underlying is
         * read.
         */
        public boolean equals( ReadOnlySuspensionSystemValue that ) {
            if ( null == that ) return false;
            return underlying().equals( that.underlying() );
        }
    }

}
