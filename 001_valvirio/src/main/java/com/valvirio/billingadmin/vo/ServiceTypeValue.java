/*
 * Holds one service type record as a mutable value: names and item codes, contract defaults,
 * early-termination terms, and audit fields for updates and soft deletion. Each data field has a
 * companion flag that its setter raises, so callers can tell a field that was never set from one
 * set to null. primaryKey is a second copy of recordId, and every constructor and both id setters
 * keep the two equal. Two comparisons exist, equals with hashCode and isIdentical, and both look
 * at data values only, ignoring flags and primaryKey. An inner read-only view reads the owning
 * instance's live fields instead of copying them.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Each HasBeenSet flag starts false and becomes true the first time its setter runs, even when the
 * value passed is null, and no code here ever sets a flag back to false.
 */
public class ServiceTypeValue
    extends AbstractServiceTypeValue
    implements Serializable, Cloneable
{
    /**
     * The record identity; hasIdentity reports whether this has been set, and setRecordId copies
     * it into primaryKey.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private String name;
    private boolean nameHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private String NSFCheckChargeItemCode;
    private boolean NSFCheckChargeItemCodeHasBeenSet = false;
    private String depositItemPrefix;
    private boolean depositItemPrefixHasBeenSet = false;
    private String defaultProvisioningType;
    private boolean defaultProvisioningTypeHasBeenSet = false;
    private java.math.BigDecimal defaultContractLength;
    private boolean defaultContractLengthHasBeenSet = false;
    private String serviceSummaryNote;
    private boolean serviceSummaryNoteHasBeenSet = false;
    private Integer earlyTermMinimumActiveMonths;
    private boolean earlyTermMinimumActiveMonthsHasBeenSet = false;
    private java.math.BigDecimal earlyTermMonthlyDiscountAmount;
    private boolean earlyTermMonthlyDiscountAmountHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    /**
     * Has no flag of its own and is not read by equals, hashCode, isIdentical or toString; it
     * always holds the same value as recordId because every path that writes one writes the other.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public ServiceTypeValue()
    {
    }

    /**
     * Routes every argument through its setter rather than assigning fields directly, so all
     * fifteen flags end true even for null arguments, and setRecordId has already set primaryKey
     * before the assignment at the end.
     */
    public ServiceTypeValue
    (
        Integer recordId,
        String name,
        String description,
        String NSFCheckChargeItemCode,
        String depositItemPrefix,
        String defaultProvisioningType,
        java.math.BigDecimal defaultContractLength,
        String serviceSummaryNote,
        Integer earlyTermMinimumActiveMonths,
        java.math.BigDecimal earlyTermMonthlyDiscountAmount,
        Integer updatedBy,
        java.util.Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        java.util.Date deletedDate
    )
    {
        setRecordId( recordId );
        setName( name );
        setDescription( description );
        setNSFCheckChargeItemCode( NSFCheckChargeItemCode );
        setDepositItemPrefix( depositItemPrefix );
        setDefaultProvisioningType( defaultProvisioningType );
        setDefaultContractLength( defaultContractLength );
        setServiceSummaryNote( serviceSummaryNote );
        setEarlyTermMinimumActiveMonths( earlyTermMinimumActiveMonths );
        setEarlyTermMonthlyDiscountAmount( earlyTermMonthlyDiscountAmount );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );
        primaryKey = getRecordId();
    }

    /**
     * Copies field references straight across without calling setters and forces every flag to
     * true whatever the source's flags were, so copying a fresh no-arg instance yields all-null
     * fields that all report as set. The copy is shallow: the mutable Date objects are shared, so
     * changing updatedDate or deletedDate through either instance shows in both. A null otherValue
     * throws NullPointerException on the first field read.
     */
    public ServiceTypeValue(final ServiceTypeValue otherValue)
    {
        this.recordId =  otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.name =  otherValue.name;
        this.nameHasBeenSet = true;
        this.description =  otherValue.description;
        this.descriptionHasBeenSet = true;
        this.NSFCheckChargeItemCode =  otherValue.NSFCheckChargeItemCode;
        this.NSFCheckChargeItemCodeHasBeenSet = true;
        this.depositItemPrefix =  otherValue.depositItemPrefix;
        this.depositItemPrefixHasBeenSet = true;
        this.defaultProvisioningType =  otherValue.defaultProvisioningType;
        this.defaultProvisioningTypeHasBeenSet = true;
        this.defaultContractLength =  otherValue.defaultContractLength;
        this.defaultContractLengthHasBeenSet = true;
        this.serviceSummaryNote =  otherValue.serviceSummaryNote;
        this.serviceSummaryNoteHasBeenSet = true;
        this.earlyTermMinimumActiveMonths =  otherValue.earlyTermMinimumActiveMonths;
        this.earlyTermMinimumActiveMonthsHasBeenSet = true;
        this.earlyTermMonthlyDiscountAmount =  otherValue.earlyTermMonthlyDiscountAmount;
        this.earlyTermMonthlyDiscountAmountHasBeenSet = true;
        this.updatedBy =  otherValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate =  otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted =  otherValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy =  otherValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate =  otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // primaryKey is taken from the copied recordId, not from otherValue.primaryKey; the two
        // are equal anyway because the source keeps them in step.
        primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Stores the key and then delegates to setRecordId, so setting the primary key also marks the
     * identity as set. For example setPrimaryKey(42) leaves recordId 42, primaryKey 42 and
     * hasIdentity true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId( primaryKey );
    }

    public  Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Also writes primaryKey, which is what keeps the two ids in step; passing null clears both
     * but still raises the flag, so hasIdentity then returns true with a null id.
     */
    public  void setRecordId(Integer recordId)
    {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        primaryKey = this.recordId;
    }

    /**
     * True once setRecordId, setPrimaryKey, the full constructor or the copy constructor has run,
     * regardless of whether the stored id is null.
     */
    public  boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public  String getName()
    {
        return this.name;
    }

    /**
     * Stores the value exactly as given, with no trimming, length check or validation, and raises
     * the flag; every setter below follows this same pattern.
     */
    public  void setName(String name)
    {
        this.name = name;
        nameHasBeenSet = true;
    }

    public  boolean nameHasBeenSet()
    {
        return this.nameHasBeenSet;
    }

    public  String getDescription()
    {
        return this.description;
    }

    public  void setDescription(String description)
    {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    public  boolean descriptionHasBeenSet()
    {
        return this.descriptionHasBeenSet;
    }

    public  String getNSFCheckChargeItemCode()
    {
        return this.NSFCheckChargeItemCode;
    }

    public  void setNSFCheckChargeItemCode(String NSFCheckChargeItemCode)
    {
        this.NSFCheckChargeItemCode = NSFCheckChargeItemCode;
        NSFCheckChargeItemCodeHasBeenSet = true;
    }

    public  boolean NSFCheckChargeItemCodeHasBeenSet()
    {
        return this.NSFCheckChargeItemCodeHasBeenSet;
    }

    public  String getDepositItemPrefix()
    {
        return this.depositItemPrefix;
    }

    public  void setDepositItemPrefix(String depositItemPrefix)
    {
        this.depositItemPrefix = depositItemPrefix;
        depositItemPrefixHasBeenSet = true;
    }

    public  boolean depositItemPrefixHasBeenSet()
    {
        return this.depositItemPrefixHasBeenSet;
    }

    public  String getDefaultProvisioningType()
    {
        return this.defaultProvisioningType;
    }

    public  void setDefaultProvisioningType(String defaultProvisioningType)
    {
        this.defaultProvisioningType = defaultProvisioningType;
        defaultProvisioningTypeHasBeenSet = true;
    }

    public  boolean defaultProvisioningTypeHasBeenSet()
    {
        return this.defaultProvisioningTypeHasBeenSet;
    }

    public  java.math.BigDecimal getDefaultContractLength()
    {
        return this.defaultContractLength;
    }

    /**
     * A later scale change matters: equals and hashCode use BigDecimal.equals and
     * BigDecimal.hashCode, which count scale, so a length of 12 and one of 12.0 make two values
     * unequal.
     */
    public  void setDefaultContractLength(java.math.BigDecimal defaultContractLength)
    {
        this.defaultContractLength = defaultContractLength;
        defaultContractLengthHasBeenSet = true;
    }

    public  boolean defaultContractLengthHasBeenSet()
    {
        return this.defaultContractLengthHasBeenSet;
    }

    public  String getServiceSummaryNote()
    {
        return this.serviceSummaryNote;
    }

    public  void setServiceSummaryNote(String serviceSummaryNote)
    {
        this.serviceSummaryNote = serviceSummaryNote;
        serviceSummaryNoteHasBeenSet = true;
    }

    public  boolean serviceSummaryNoteHasBeenSet()
    {
        return this.serviceSummaryNoteHasBeenSet;
    }

    public  Integer getEarlyTermMinimumActiveMonths()
    {
        return this.earlyTermMinimumActiveMonths;
    }

    /**
     * No range check is made here; zero, negative or null month counts are stored as given.
     */
    public  void setEarlyTermMinimumActiveMonths(Integer earlyTermMinimumActiveMonths)
    {
        this.earlyTermMinimumActiveMonths = earlyTermMinimumActiveMonths;
        earlyTermMinimumActiveMonthsHasBeenSet = true;
    }

    public  boolean earlyTermMinimumActiveMonthsHasBeenSet()
    {
        return this.earlyTermMinimumActiveMonthsHasBeenSet;
    }

    public  java.math.BigDecimal getEarlyTermMonthlyDiscountAmount()
    {
        return this.earlyTermMonthlyDiscountAmount;
    }

    public  void setEarlyTermMonthlyDiscountAmount(java.math.BigDecimal earlyTermMonthlyDiscountAmount)
    {
        this.earlyTermMonthlyDiscountAmount = earlyTermMonthlyDiscountAmount;
        earlyTermMonthlyDiscountAmountHasBeenSet = true;
    }

    public  boolean earlyTermMonthlyDiscountAmountHasBeenSet()
    {
        return this.earlyTermMonthlyDiscountAmountHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
     * value and its hashCode too.
     */
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        return this.deleted;
    }

    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    /**
     * Like the other setters, this stores the Date reference, so the caller's later changes to
     * that Date show up in this value.
     */
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Builds "{" followed by each data field as name=value in declaration order, separated by
     * single spaces, then "}". Null fields print as the text null, and flags and primaryKey are
     * left out; for example recordId 5, name X and all else null gives "{recordId=5 name=X
     * description=null ...}".
     */
    public String toString()
    {
        StringBuffer str = new StringBuffer( "{" );
                str.append( "recordId=" + getRecordId() );
                        str.append(" name=" + getName() );
                        str.append(" description=" + getDescription() );
                        str.append(" NSFCheckChargeItemCode=" + getNSFCheckChargeItemCode() );
                        str.append(" depositItemPrefix=" + getDepositItemPrefix() );
                        str.append(" defaultProvisioningType=" + getDefaultProvisioningType() );
                        str.append(" defaultContractLength=" + getDefaultContractLength() );
                        str.append(" serviceSummaryNote=" + getServiceSummaryNote() );
                        str.append(" earlyTermMinimumActiveMonths=" + getEarlyTermMinimumActiveMonths() );
                        str.append(" earlyTermMonthlyDiscountAmount=" + getEarlyTermMonthlyDiscountAmount() );
                        str.append(" updatedBy=" + getUpdatedBy() );
                        str.append(" updatedDate=" + getUpdatedDate() );
                        str.append(" deleted=" + getDeleted() );
                        str.append(" deletedBy=" + getDeletedBy() );
                        str.append(" deletedDate=" + getDeletedDate() );
                str.append( '}' );
        return( str.toString() );
    }

    /**
     * Decided by the flag alone, not by whether recordId is non-null.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Returns false for null or any non-ServiceTypeValue, since instanceof is false for null. It
     * then compares each data field null-safely and combines the results with &&, so once one
     * field differs the later equals calls are skipped but the null checks still run. It gives the
     * same answer as equals for two distinct instances: flags and primaryKey are ignored.
     */
    public boolean isIdentical( Object other )
    {
        if( other instanceof ServiceTypeValue == false )
        {
            return( false );
        }
        ServiceTypeValue that = (ServiceTypeValue) other;
        boolean lEquals = true;
        // Null matches only null; a null on one side and a value on the other counts as a mismatch
        // either way round.
        if( this.recordId == null )
        {
            lEquals = lEquals && ( that.recordId == null );
        }
        else
        {
            lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
        }
        if( this.name == null )
        {
            lEquals = lEquals && ( that.name == null );
        }
        else
        {
            lEquals = lEquals && ( this.name.equals( that.name ) );
        }
        if( this.description == null )
        {
            lEquals = lEquals && ( that.description == null );
        }
        else
        {
            lEquals = lEquals && ( this.description.equals( that.description ) );
        }
        if( this.NSFCheckChargeItemCode == null )
        {
            lEquals = lEquals && ( that.NSFCheckChargeItemCode == null );
        }
        else
        {
            lEquals = lEquals && ( this.NSFCheckChargeItemCode.equals( that.NSFCheckChargeItemCode ) );
        }
        if( this.depositItemPrefix == null )
        {
            lEquals = lEquals && ( that.depositItemPrefix == null );
        }
        else
        {
            lEquals = lEquals && ( this.depositItemPrefix.equals( that.depositItemPrefix ) );
        }
        if( this.defaultProvisioningType == null )
        {
            lEquals = lEquals && ( that.defaultProvisioningType == null );
        }
        else
        {
            lEquals = lEquals && ( this.defaultProvisioningType.equals( that.defaultProvisioningType ) );
        }
        if( this.defaultContractLength == null )
        {
            lEquals = lEquals && ( that.defaultContractLength == null );
        }
        else
        {
            lEquals = lEquals && ( this.defaultContractLength.equals( that.defaultContractLength ) );
        }
        if( this.serviceSummaryNote == null )
        {
            lEquals = lEquals && ( that.serviceSummaryNote == null );
        }
        else
        {
            lEquals = lEquals && ( this.serviceSummaryNote.equals( that.serviceSummaryNote ) );
        }
        if( this.earlyTermMinimumActiveMonths == null )
        {
            lEquals = lEquals && ( that.earlyTermMinimumActiveMonths == null );
        }
        else
        {
            lEquals = lEquals && ( this.earlyTermMinimumActiveMonths.equals( that.earlyTermMinimumActiveMonths ) );
        }
        if( this.earlyTermMonthlyDiscountAmount == null )
        {
            lEquals = lEquals && ( that.earlyTermMonthlyDiscountAmount == null );
        }
        else
        {
            lEquals = lEquals && ( this.earlyTermMonthlyDiscountAmount.equals( that.earlyTermMonthlyDiscountAmount ) );
        }
        if( this.updatedBy == null )
        {
            lEquals = lEquals && ( that.updatedBy == null );
        }
        else
        {
            lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
        }
        if( this.updatedDate == null )
        {
            lEquals = lEquals && ( that.updatedDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
        }
        if( this.deleted == null )
        {
            lEquals = lEquals && ( that.deleted == null );
        }
        else
        {
            lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
        }
        if( this.deletedBy == null )
        {
            lEquals = lEquals && ( that.deletedBy == null );
        }
        else
        {
            lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
        }
        if( this.deletedDate == null )
        {
            lEquals = lEquals && ( that.deletedDate == null );
        }
        else
        {
            lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
        }
        return( lEquals );
    }

    /**
     * Handles null and foreign types, then casts so the call resolves at compile time to the typed
     * overload below; a caller whose argument is already typed as ServiceTypeValue reaches that
     * overload directly.
     */
    public boolean equals( Object other )
    {
        if( other instanceof ServiceTypeValue == false )
        {
            return( false );
        }
        return( this.equals( (ServiceTypeValue) other ) );
    }

    /**
     * The same instance is equal at once and null is not. Each field is then checked in three
     * steps: identical references, including both null, pass without calling equals; a null on
     * exactly one side fails; otherwise value equals decides. The first mismatch returns false
     * immediately. Flags and primaryKey are not compared, so two values holding the same data but
     * set through different paths are equal.
     */
    public boolean equals( ServiceTypeValue that )
    {
        if( this == that )
        {
            return( true );
        }
        if( null == that )
        {
            return( false );
        }
        // The != here compares Integer references, not numbers. Two separate Integer objects both
        // holding 1000 differ by reference and fall through to Integer.equals, which returns true,
        // so the pair still matches.
        if( this.recordId != that.recordId )
        {
            if( this.recordId == null )
            {
                return( false );
            }
            if( that.recordId == null )
            {
                return( false );
            }
            if( this.recordId.equals( that.recordId ) == false )
            {
                return( false );
            }
        }
        if( this.name != that.name )
        {
            if( this.name == null )
            {
                return( false );
            }
            if( that.name == null )
            {
                return( false );
            }
            if( this.name.equals( that.name ) == false )
            {
                return( false );
            }
        }
        if( this.description != that.description )
        {
            if( this.description == null )
            {
                return( false );
            }
            if( that.description == null )
            {
                return( false );
            }
            if( this.description.equals( that.description ) == false )
            {
                return( false );
            }
        }
        if( this.NSFCheckChargeItemCode != that.NSFCheckChargeItemCode )
        {
            if( this.NSFCheckChargeItemCode == null )
            {
                return( false );
            }
            if( that.NSFCheckChargeItemCode == null )
            {
                return( false );
            }
            if( this.NSFCheckChargeItemCode.equals( that.NSFCheckChargeItemCode ) == false )
            {
                return( false );
            }
        }
        if( this.depositItemPrefix != that.depositItemPrefix )
        {
            if( this.depositItemPrefix == null )
            {
                return( false );
            }
            if( that.depositItemPrefix == null )
            {
                return( false );
            }
            if( this.depositItemPrefix.equals( that.depositItemPrefix ) == false )
            {
                return( false );
            }
        }
        if( this.defaultProvisioningType != that.defaultProvisioningType )
        {
            if( this.defaultProvisioningType == null )
            {
                return( false );
            }
            if( that.defaultProvisioningType == null )
            {
                return( false );
            }
            if( this.defaultProvisioningType.equals( that.defaultProvisioningType ) == false )
            {
                return( false );
            }
        }
        // BigDecimal.equals also compares scale: 12 against 12.00 returns false here even though
        // compareTo would call them equal.
        if( this.defaultContractLength != that.defaultContractLength )
        {
            if( this.defaultContractLength == null )
            {
                return( false );
            }
            if( that.defaultContractLength == null )
            {
                return( false );
            }
            if( this.defaultContractLength.equals( that.defaultContractLength ) == false )
            {
                return( false );
            }
        }
        if( this.serviceSummaryNote != that.serviceSummaryNote )
        {
            if( this.serviceSummaryNote == null )
            {
                return( false );
            }
            if( that.serviceSummaryNote == null )
            {
                return( false );
            }
            if( this.serviceSummaryNote.equals( that.serviceSummaryNote ) == false )
            {
                return( false );
            }
        }
        if( this.earlyTermMinimumActiveMonths != that.earlyTermMinimumActiveMonths )
        {
            if( this.earlyTermMinimumActiveMonths == null )
            {
                return( false );
            }
            if( that.earlyTermMinimumActiveMonths == null )
            {
                return( false );
            }
            if( this.earlyTermMinimumActiveMonths.equals( that.earlyTermMinimumActiveMonths ) == false )
            {
                return( false );
            }
        }
        if( this.earlyTermMonthlyDiscountAmount != that.earlyTermMonthlyDiscountAmount )
        {
            if( this.earlyTermMonthlyDiscountAmount == null )
            {
                return( false );
            }
            if( that.earlyTermMonthlyDiscountAmount == null )
            {
                return( false );
            }
            if( this.earlyTermMonthlyDiscountAmount.equals( that.earlyTermMonthlyDiscountAmount ) == false )
            {
                return( false );
            }
        }
        if( this.updatedBy != that.updatedBy )
        {
            if( this.updatedBy == null )
            {
                return( false );
            }
            if( that.updatedBy == null )
            {
                return( false );
            }
            if( this.updatedBy.equals( that.updatedBy ) == false )
            {
                return( false );
            }
        }
        // Date.equals compares the millisecond time value, so two distinct Date objects for the
        // same instant match.
        if( this.updatedDate != that.updatedDate )
        {
            if( this.updatedDate == null )
            {
                return( false );
            }
            if( that.updatedDate == null )
            {
                return( false );
            }
            if( this.updatedDate.equals( that.updatedDate ) == false )
            {
                return( false );
            }
        }
        if( this.deleted != that.deleted )
        {
            if( this.deleted == null )
            {
                return( false );
            }
            if( that.deleted == null )
            {
                return( false );
            }
            if( this.deleted.equals( that.deleted ) == false )
            {
                return( false );
            }
        }
        if( this.deletedBy != that.deletedBy )
        {
            if( this.deletedBy == null )
            {
                return( false );
            }
            if( that.deletedBy == null )
            {
                return( false );
            }
            if( this.deletedBy.equals( that.deletedBy ) == false )
            {
                return( false );
            }
        }
        if( this.deletedDate != that.deletedDate )
        {
            if( this.deletedDate == null )
            {
                return( false );
            }
            if( that.deletedDate == null )
            {
                return( false );
            }
            if( this.deletedDate.equals( that.deletedDate ) == false )
            {
                return( false );
            }
        }
        return( true );
    }

    /**
     * Unlike the copy constructor, nothing is reassigned and no flag is forced here; the result is
     * whatever super.clone returns, cast to this type, and the cast fails if that object is not a
     * ServiceTypeValue.
     */
    public Object clone() throws CloneNotSupportedException
    {
        final ServiceTypeValue other = (ServiceTypeValue) super.clone();
        return( other );
    }

    /**
     * Each call creates a new view bound to this instance. The view holds no copy, so setter calls
     * made on this instance after the view is created show through it.
     */
    public ReadOnlyServiceTypeValue getReadOnlyServiceTypeValue()
    {
        return( this.new ReadOnlyServiceTypeValue() );
    }

    /**
     * Folds the same fifteen fields that equals compares, in the same order, starting at 17 and
     * multiplying by 37 at each step, with a null field adding 0. Fields equal under equals
     * therefore give equal hashes, and int overflow wraps silently. For example recordId 5 gives
     * 37*17+5 = 634, and a null name then gives 37*634 = 23458. Because setters change fields, a
     * value's hash changes after it is stored in a hash-based set or map.
     */
    public int hashCode()
    {
        int result = 17;
        result = 37*result + ( recordId != null ? recordId.hashCode() : 0 );
        result = 37*result + ( name != null ? name.hashCode() : 0 );
        result = 37*result + ( description != null ? description.hashCode() : 0 );
        result = 37*result + ( NSFCheckChargeItemCode != null ? NSFCheckChargeItemCode.hashCode() : 0 );
        result = 37*result + ( depositItemPrefix != null ? depositItemPrefix.hashCode() : 0 );
        result = 37*result + ( defaultProvisioningType != null ? defaultProvisioningType.hashCode() : 0 );
        result = 37*result + ( defaultContractLength != null ? defaultContractLength.hashCode() : 0 );
        result = 37*result + ( serviceSummaryNote != null ? serviceSummaryNote.hashCode() : 0 );
        result = 37*result + ( earlyTermMinimumActiveMonths != null ? earlyTermMinimumActiveMonths.hashCode() : 0 );
        result = 37*result + ( earlyTermMonthlyDiscountAmount != null ? earlyTermMonthlyDiscountAmount.hashCode() : 0 );
        result = 37*result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
        result = 37*result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
        result = 37*result + (deleted!=null ? deleted.hashCode():0);
        result = 37*result + (deletedBy!=null ? deletedBy.hashCode():0);
        result = 37*result + (deletedDate!=null ? deletedDate.hashCode():0);
        return( result );
    }

    /**
     * The overload is chosen by the argument's compile-time type, so a Set passed as a Collection
     * gets the Collection wrapper. The wrapper is a view backed by input, not a copy.
     */
    private static final java.util.Collection wrapCollection( java.util.Collection input )
    {
        return( java.util.Collections.synchronizedCollection( input ) );
    }

    private static final java.util.Set wrapCollection( java.util.Set input )
    {
        return( java.util.Collections.synchronizedSet( input ) );
    }

    /**
     * The result cannot be modified through itself but still reflects later changes made to input.
     */
    private static final java.util.Collection wrapReadOnly( java.util.Collection input )
    {
        return( java.util.Collections.unmodifiableCollection( input ) );
    }

    private static final java.util.Set wrapReadOnly( java.util.Set input )
    {
        return( java.util.Collections.unmodifiableSet( input ) );
    }

    /**
     * A non-static inner class, so every instance carries a reference to its owning
     * ServiceTypeValue, and serializing a view also serializes that owner. It offers getters only,
     * but the Date objects it returns are the owner's own mutable instances.
     */
    private final class ReadOnlyServiceTypeValue
        implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing instance; every getter and comparison in the view goes through it,
         * so the view never holds field values of its own.
         */
        private final ServiceTypeValue underlying()
        {
            return( ServiceTypeValue.this );
        }

        public  Integer getRecordId()
        {
            return underlying().recordId;
        }

        public String getName()
        {
            return underlying().name;
        }

        public String getDescription()
        {
            return underlying().description;
        }

        public String getNSFCheckChargeItemCode()
        {
            return underlying().NSFCheckChargeItemCode;
        }

        public String getDepositItemPrefix()
        {
            return underlying().depositItemPrefix;
        }

        public String getDefaultProvisioningType()
        {
            return underlying().defaultProvisioningType;
        }

        public java.math.BigDecimal getDefaultContractLength()
        {
            return underlying().defaultContractLength;
        }

        public String getServiceSummaryNote()
        {
            return underlying().serviceSummaryNote;
        }

        public Integer getEarlyTermMinimumActiveMonths()
        {
            return underlying().earlyTermMinimumActiveMonths;
        }

        public java.math.BigDecimal getEarlyTermMonthlyDiscountAmount()
        {
            return underlying().earlyTermMonthlyDiscountAmount;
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
         * Scales the owner's hash by 101 so a view and its owner hash differently, with int
         * overflow wrapping. Views over equal owners still hash equal, which keeps this consistent
         * with equals.
         */
        public int hashCode()
        {
            return( 101*underlying().hashCode() );
        }

        /**
         * Only another view can match; a view is never equal to a ServiceTypeValue, including its
         * own owner, and null returns false.
         */
        public boolean equals( Object o )
        {
            if( o instanceof ReadOnlyServiceTypeValue == false )
            {
                return( false );
            }
            return( this.equals( (ReadOnlyServiceTypeValue) o ) );
        }

        /**
         * Delegates to the owners' typed equals, so two views over distinct owners that hold the
         * same data are equal, and two views from the same owner always are.
         */
        public boolean equals( ReadOnlyServiceTypeValue that )
        {
            if( null == that )
            {
                return( false );
            }
            return( this.underlying().equals( that.underlying() ) );
        }

    }

}
