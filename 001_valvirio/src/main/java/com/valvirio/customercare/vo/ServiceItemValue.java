/*
 * Holds one service item record as a serializable value object: twenty-one nullable fields, each
 * paired with a flag that its setter, the full constructor or the copy constructor turns true,
 * plus a primaryKey kept equal to recordId. Callers fill it through a constructor or individual
 * setters, then use the HasBeenSet queries to tell a field that was never assigned from one
 * explicitly set to null. Equality, isIdentical and hashCode all use the same twenty-one fields
 * and ignore the flags and primaryKey, so two values with equal data match however they were
 * filled. getReadOnlyServiceItemValue hands out a getter-only view that reads this object's live
 * fields.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ServiceItemValue
    extends AbstractServiceItemValue
    implements Serializable, Cloneable
{

    /**
     * Relies on super.clone() for the copy and reassigns no field afterwards, so the clone and the
     * original point at the same field objects. BigDecimal, String, Integer and Boolean values
     * cannot change in place. The Date and Timestamp instances are shared as well, so a setTime
     * call on one changes it for both copies.
     */
    public Object clone()
            throws CloneNotSupportedException
    {
        // The cast assumes super.clone() returns an instance of this runtime class, as the copy
        // made by Object.clone does.
        ServiceItemValue other = (ServiceItemValue) super.clone();

        // immutable objects:
        // no deep cloning of:
        //   - String recordStatus
        //   - String itemCode
        //   - Integer recordId
        //   - BigDecimal itemRate
        //   - BigDecimal installAmount
        //   - BigDecimal onhandAmount
        //   - BigDecimal removeAmount
        //   - String pointOfSaleStateCode
        //   - String pointOfSaleCountyCode
        //   - String pointOfSaleCityCode
        //   - String createdBy
        //   - Timestamp createdDate
        //   - String changedBy
        //   - Timestamp changedDate
        //   - String promoCode
        //   - Integer packageId
        //   - Integer updatedBy
        //   - Date updatedDate
        //   - Boolean deleted
        //   - Integer deletedBy
        //   - Date deletedDate
        return other;
    }

    /**
     * Builds a new view on each call. The view has no fields of its own and reads through to this
     * instance, so setter calls made later on this value are visible through views handed out
     * earlier.
     */
    public ReadOnlyServiceItemValue getReadOnlyServiceItemValue() {
        return new ReadOnlyServiceItemValue();
    }

    // N O T E :
    // =========
    //
    // Do NOT add any non-relationship collection variables.
    // You will have to revise the clone( ) method!



    // Private Members

    private String recordStatus;
    /**
     * Each HasBeenSet flag starts false and is only ever set to true; nothing in this class clears
     * it, so once a setter has run the field counts as assigned even if the value passed was null.
     */
    private boolean recordStatusHasBeenSet = false;
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
    /**
     * recordId is the identity field: setRecordId also copies it into primaryKey, and hasIdentity
     * reports its flag rather than its value.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
    private BigDecimal itemRate;
    private boolean itemRateHasBeenSet = false;
    private BigDecimal installAmount;
    private boolean installAmountHasBeenSet = false;
    private BigDecimal onhandAmount;
    private boolean onhandAmountHasBeenSet = false;
    private BigDecimal removeAmount;
    private boolean removeAmountHasBeenSet = false;
    private String pointOfSaleStateCode;
    private boolean pointOfSaleStateCodeHasBeenSet = false;
    private String pointOfSaleCountyCode;
    private boolean pointOfSaleCountyCodeHasBeenSet = false;
    private String pointOfSaleCityCode;
    private boolean pointOfSaleCityCodeHasBeenSet = false;
    private String createdBy;
    private boolean createdByHasBeenSet = false;
    private Timestamp createdDate;
    private boolean createdDateHasBeenSet = false;
    private String changedBy;
    private boolean changedByHasBeenSet = false;
    private Timestamp changedDate;
    private boolean changedDateHasBeenSet = false;
    private String promoCode;
    private boolean promoCodeHasBeenSet = false;
    private Integer packageId;
    private boolean packageIdHasBeenSet = false;
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    /**
     * deleted is a Boolean, so it has three states (null, TRUE and FALSE), and equals treats null
     * as different from both TRUE and FALSE.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;


    // Primary key (mirrors recordId)
    private Integer primaryKey;





    // Constructors

    /** default constructor */
    public ServiceItemValue() {
    }

    /** full constructor */
    public ServiceItemValue
    (
            String recordStatus,
            String itemCode,
            Integer recordId,
            BigDecimal itemRate,
            BigDecimal installAmount,
            BigDecimal onhandAmount,
            BigDecimal removeAmount,
            String pointOfSaleStateCode,
            String pointOfSaleCountyCode,
            String pointOfSaleCityCode,
            String createdBy,
            Timestamp createdDate,
            String changedBy,
            Timestamp changedDate,
            String promoCode,
            Integer packageId,
            Integer updatedBy,
            Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            Date deletedDate
     ) {
        // Assigning through the setters rather than the fields turns every HasBeenSet flag true,
        // including for arguments passed as null. setRecordId here already copies recordId into
        // primaryKey before the closing primary key line repeats it.
        setRecordStatus( recordStatus );
        setItemCode( itemCode );
        setRecordId( recordId );
        setItemRate( itemRate );
        setInstallAmount( installAmount );
        setOnhandAmount( onhandAmount );
        setRemoveAmount( removeAmount );
        setPointOfSaleStateCode( pointOfSaleStateCode );
        setPointOfSaleCountyCode( pointOfSaleCountyCode );
        setPointOfSaleCityCode( pointOfSaleCityCode );
        setCreatedBy( createdBy );
        setCreatedDate( createdDate );
        setChangedBy( changedBy );
        setChangedDate( changedDate );
        setPromoCode( promoCode );
        setPackageId( packageId );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );

        // Primary key
        primaryKey = getRecordId();

    }

    /** copy constructor */
    public ServiceItemValue( ServiceItemValue otherValue )
    {
        // Copies the other value's fields directly and marks every flag true whether or not the
        // source had set them, so a copy of a default-constructed object reports all twenty-one
        // fields as set, each holding null. A null otherValue throws NullPointerException at this
        // first field read. Because the setters are bypassed, primaryKey is filled only by the
        // getRecordId() line at the end, which takes the copied recordId rather than the source's
        // primaryKey.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.itemRate = otherValue.itemRate;
        this.itemRateHasBeenSet = true;
        this.installAmount = otherValue.installAmount;
        this.installAmountHasBeenSet = true;
        this.onhandAmount = otherValue.onhandAmount;
        this.onhandAmountHasBeenSet = true;
        this.removeAmount = otherValue.removeAmount;
        this.removeAmountHasBeenSet = true;
        this.pointOfSaleStateCode = otherValue.pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
        this.pointOfSaleCountyCode = otherValue.pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
        this.pointOfSaleCityCode = otherValue.pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        // The Timestamp and Date references are shared with the source rather than duplicated, the
        // same as in clone.
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.changedBy = otherValue.changedBy;
        this.changedByHasBeenSet = true;
        this.changedDate = otherValue.changedDate;
        this.changedDateHasBeenSet = true;
        this.promoCode = otherValue.promoCode;
        this.promoCodeHasBeenSet = true;
        this.packageId = otherValue.packageId;
        this.packageIdHasBeenSet = true;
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

        // Primary key
        primaryKey = getRecordId();
    }



    /**
     * primaryKey has no HasBeenSet flag and takes no part in equals, isIdentical, hashCode or
     * toString. It mirrors recordId because setRecordId, setPrimaryKey and both filling
     * constructors write the two together.
     */
    public Integer getPrimaryKey() { return primaryKey; }
    /**
     * Setting the key also sets recordId and its flag through setRecordId, which writes primaryKey
     * a second time with the same value. For example, setPrimaryKey(42) leaves getRecordId() at 42
     * and makes both recordIdHasBeenSet() and hasIdentity() return true.
     */
    public void   setPrimaryKey( Integer primaryKey ) {
        this.primaryKey = primaryKey;

        // set primary key field
        setRecordId( primaryKey );
    }


    // Public Methods
    public String getRecordStatus()
    {
        return this.recordStatus;
    }

    /**
     * Every setter follows the same pattern: it stores the value as given, with no validation or
     * copying, then marks the flag. A null argument is accepted and still sets the flag.
     */
    public void setRecordStatus( String recordStatus )
    {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * Reports whether a constructor or setRecordStatus has assigned the field, which the getter
     * alone cannot show when the value is null.
     */
    public boolean recordStatusHasBeenSet()
    { return this.recordStatusHasBeenSet; }
    public String getItemCode()
    {
        return this.itemCode;
    }

    public void setItemCode( String itemCode )
    {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet()
    { return this.itemCodeHasBeenSet; }
    /**
     * The full constructor and the copy constructor both read this getter to fill primaryKey after
     * recordId has been assigned.
     */
    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * Besides recordId and its flag, this writes primaryKey, so the two stay equal whichever of
     * the two setters callers use. setRecordId(null) sets primaryKey to null but leaves
     * hasIdentity() true.
     */
    public void setRecordId( Integer recordId )
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet()
    { return this.recordIdHasBeenSet; }
    public BigDecimal getItemRate()
    {
        return this.itemRate;
    }

    /**
     * The BigDecimal is stored unchanged, scale included, and that scale later decides equals and
     * hashCode.
     */
    public void setItemRate( BigDecimal itemRate )
    {
        this.itemRate = itemRate;
        this.itemRateHasBeenSet = true;
    }

    public boolean itemRateHasBeenSet()
    { return this.itemRateHasBeenSet; }
    public BigDecimal getInstallAmount()
    {
        return this.installAmount;
    }

    public void setInstallAmount( BigDecimal installAmount )
    {
        this.installAmount = installAmount;
        this.installAmountHasBeenSet = true;
    }

    public boolean installAmountHasBeenSet()
    { return this.installAmountHasBeenSet; }
    public BigDecimal getOnhandAmount()
    {
        return this.onhandAmount;
    }

    public void setOnhandAmount( BigDecimal onhandAmount )
    {
        this.onhandAmount = onhandAmount;
        this.onhandAmountHasBeenSet = true;
    }

    public boolean onhandAmountHasBeenSet()
    { return this.onhandAmountHasBeenSet; }
    public BigDecimal getRemoveAmount()
    {
        return this.removeAmount;
    }

    public void setRemoveAmount( BigDecimal removeAmount )
    {
        this.removeAmount = removeAmount;
        this.removeAmountHasBeenSet = true;
    }

    public boolean removeAmountHasBeenSet()
    { return this.removeAmountHasBeenSet; }
    public String getPointOfSaleStateCode()
    {
        return this.pointOfSaleStateCode;
    }

    public void setPointOfSaleStateCode( String pointOfSaleStateCode )
    {
        this.pointOfSaleStateCode = pointOfSaleStateCode;
        this.pointOfSaleStateCodeHasBeenSet = true;
    }

    public boolean pointOfSaleStateCodeHasBeenSet()
    { return this.pointOfSaleStateCodeHasBeenSet; }
    public String getPointOfSaleCountyCode()
    {
        return this.pointOfSaleCountyCode;
    }

    public void setPointOfSaleCountyCode( String pointOfSaleCountyCode )
    {
        this.pointOfSaleCountyCode = pointOfSaleCountyCode;
        this.pointOfSaleCountyCodeHasBeenSet = true;
    }

    public boolean pointOfSaleCountyCodeHasBeenSet()
    { return this.pointOfSaleCountyCodeHasBeenSet; }
    public String getPointOfSaleCityCode()
    {
        return this.pointOfSaleCityCode;
    }

    public void setPointOfSaleCityCode( String pointOfSaleCityCode )
    {
        this.pointOfSaleCityCode = pointOfSaleCityCode;
        this.pointOfSaleCityCodeHasBeenSet = true;
    }

    public boolean pointOfSaleCityCodeHasBeenSet()
    { return this.pointOfSaleCityCodeHasBeenSet; }
    public String getCreatedBy()
    {
        return this.createdBy;
    }

    public void setCreatedBy( String createdBy )
    {
        this.createdBy = createdBy;
        this.createdByHasBeenSet = true;
    }

    public boolean createdByHasBeenSet()
    { return this.createdByHasBeenSet; }
    public Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    /**
     * The Timestamp reference is kept, not copied, so changing the caller's object with setTime
     * afterwards also changes the stored value and this object's hashCode.
     */
    public void setCreatedDate( Timestamp createdDate )
    {
        this.createdDate = createdDate;
        this.createdDateHasBeenSet = true;
    }

    public boolean createdDateHasBeenSet()
    { return this.createdDateHasBeenSet; }
    public String getChangedBy()
    {
        return this.changedBy;
    }

    public void setChangedBy( String changedBy )
    {
        this.changedBy = changedBy;
        this.changedByHasBeenSet = true;
    }

    public boolean changedByHasBeenSet()
    { return this.changedByHasBeenSet; }
    public Timestamp getChangedDate()
    {
        return this.changedDate;
    }

    public void setChangedDate( Timestamp changedDate )
    {
        this.changedDate = changedDate;
        this.changedDateHasBeenSet = true;
    }

    public boolean changedDateHasBeenSet()
    { return this.changedDateHasBeenSet; }
    public String getPromoCode()
    {
        return this.promoCode;
    }

    public void setPromoCode( String promoCode )
    {
        this.promoCode = promoCode;
        this.promoCodeHasBeenSet = true;
    }

    public boolean promoCodeHasBeenSet()
    { return this.promoCodeHasBeenSet; }
    public Integer getPackageId()
    {
        return this.packageId;
    }

    public void setPackageId( Integer packageId )
    {
        this.packageId = packageId;
        this.packageIdHasBeenSet = true;
    }

    public boolean packageIdHasBeenSet()
    { return this.packageIdHasBeenSet; }
    @Override
    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    @Override
    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    { return this.updatedByHasBeenSet; }
    @Override
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    @Override
    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    { return this.updatedDateHasBeenSet; }
    /**
     * Returns the Boolean as stored, so callers must handle null as well as TRUE and FALSE;
     * unboxing a null into a boolean throws NullPointerException.
     */
    @Override
    public Boolean getDeleted()
    {
        return this.deleted;
    }

    @Override
    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    { return this.deletedHasBeenSet; }
    @Override
    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    @Override
    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    { return this.deletedByHasBeenSet; }
    @Override
    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    @Override
    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    { return this.deletedDateHasBeenSet; }


    // Other methods

    /**
     * Returns the bean state as a String.
     */
    public String toString( )
    {
        // Appends each of the twenty-one fields as name=value, separated by single spaces inside
        // braces, and relies on string concatenation to print null fields as null. For example, a
        // default-constructed object yields {recordStatus=null itemCode=null ...
        // deletedDate=null}. Flags and primaryKey are not printed, and Date and Timestamp values
        // appear in their own toString formats.
        StringBuffer str = new StringBuffer( "{" );
        str.append( "recordStatus=" + getRecordStatus() );
        str.append( " itemCode=" + getItemCode() );
        str.append( " recordId=" + getRecordId() );
        str.append( " itemRate=" + getItemRate() );
        str.append( " installAmount=" + getInstallAmount() );
        str.append( " onhandAmount=" + getOnhandAmount() );
        str.append( " removeAmount=" + getRemoveAmount() );
        str.append( " pointOfSaleStateCode=" + getPointOfSaleStateCode() );
        str.append( " pointOfSaleCountyCode=" + getPointOfSaleCountyCode() );
        str.append( " pointOfSaleCityCode=" + getPointOfSaleCityCode() );
        str.append( " createdBy=" + getCreatedBy() );
        str.append( " createdDate=" + getCreatedDate() );
        str.append( " changedBy=" + getChangedBy() );
        str.append( " changedDate=" + getChangedDate() );
        str.append( " promoCode=" + getPromoCode() );
        str.append( " packageId=" + getPackageId() );
        str.append( " updatedBy=" + getUpdatedBy() );
        str.append( " updatedDate=" + getUpdatedDate() );
        str.append( " deleted=" + getDeleted() );
        str.append( " deletedBy=" + getDeletedBy() );
        str.append( " deletedDate=" + getDeletedDate() );
        str.append( '}' );

        return( str.toString() );
    }


    /**
     * Identity depends on whether recordId has been assigned, not on its value. A
     * default-constructed object returns false, while an object after setRecordId(null), after
     * setPrimaryKey, from the full constructor with a null id, or from the copy constructor
     * returns true.
     */
    protected boolean hasIdentity( )
    {
        return( this.recordIdHasBeenSet );
    }



    /**
     * Compares this object for equality with another object.
     * It is expected to be comparing another ServiceItemValue object.
     * Two value objects are identical if all their field values are identical
     * (but the "HasBeenSet" fields are ignored).
     * <em>Note: for equality comparisons, use the equals( ) method!</em>
     * @param other the other object being compared.
     * @return true if this value object has the same field values as the other
     *         one, false otherwise.
     */
    public boolean isIdentical( Object other )
    {
        // Gives the same answer as equals(Object) for the same pair, because both compare the same
        // twenty-one fields with null-safe equals. It differs only in the route: it accumulates
        // into lEquals and visits every field instead of returning at the first mismatch, and it
        // has no same-reference shortcut. An argument that is not a ServiceItemValue, including
        // null, fails the instanceof test and returns false.
        if ( other instanceof ServiceItemValue )
        {
            ServiceItemValue that = (ServiceItemValue) other;
            boolean lEquals = true;

            // A null on this side matches only a null on the other side. A non-null value defers
            // to its own equals, which returns false for a null argument, so null against non-null
            // fails in either direction.
            if ( this.recordStatus == null )
            { lEquals = lEquals && ( that.recordStatus == null ); }
            else
            { lEquals = lEquals && ( this.recordStatus.equals( that.recordStatus ) ); }

            if ( this.itemCode == null )
            { lEquals = lEquals && ( that.itemCode == null ); }
            else
            { lEquals = lEquals && ( this.itemCode.equals( that.itemCode ) ); }

            if ( this.recordId == null )
            { lEquals = lEquals && ( that.recordId == null ); }
            else
            { lEquals = lEquals && ( this.recordId.equals( that.recordId ) ); }

            if ( this.itemRate == null )
            { lEquals = lEquals && ( that.itemRate == null ); }
            else
            { lEquals = lEquals && ( this.itemRate.equals( that.itemRate ) ); }

            if ( this.installAmount == null )
            { lEquals = lEquals && ( that.installAmount == null ); }
            else
            { lEquals = lEquals && ( this.installAmount.equals( that.installAmount ) ); }

            if ( this.onhandAmount == null )
            { lEquals = lEquals && ( that.onhandAmount == null ); }
            else
            { lEquals = lEquals && ( this.onhandAmount.equals( that.onhandAmount ) ); }

            if ( this.removeAmount == null )
            { lEquals = lEquals && ( that.removeAmount == null ); }
            else
            { lEquals = lEquals && ( this.removeAmount.equals( that.removeAmount ) ); }

            if ( this.pointOfSaleStateCode == null )
            { lEquals = lEquals && ( that.pointOfSaleStateCode == null ); }
            else
            { lEquals = lEquals && ( this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode ) ); }

            if ( this.pointOfSaleCountyCode == null )
            { lEquals = lEquals && ( that.pointOfSaleCountyCode == null ); }
            else
            { lEquals = lEquals && ( this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode ) ); }

            if ( this.pointOfSaleCityCode == null )
            { lEquals = lEquals && ( that.pointOfSaleCityCode == null ); }
            else
            { lEquals = lEquals && ( this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode ) ); }

            if ( this.createdBy == null )
            { lEquals = lEquals && ( that.createdBy == null ); }
            else
            { lEquals = lEquals && ( this.createdBy.equals( that.createdBy ) ); }

            if ( this.createdDate == null )
            { lEquals = lEquals && ( that.createdDate == null ); }
            else
            { lEquals = lEquals && ( this.createdDate.equals( that.createdDate ) ); }

            if ( this.changedBy == null )
            { lEquals = lEquals && ( that.changedBy == null ); }
            else
            { lEquals = lEquals && ( this.changedBy.equals( that.changedBy ) ); }

            if ( this.changedDate == null )
            { lEquals = lEquals && ( that.changedDate == null ); }
            else
            { lEquals = lEquals && ( this.changedDate.equals( that.changedDate ) ); }

            if ( this.promoCode == null )
            { lEquals = lEquals && ( that.promoCode == null ); }
            else
            { lEquals = lEquals && ( this.promoCode.equals( that.promoCode ) ); }

            if ( this.packageId == null )
            { lEquals = lEquals && ( that.packageId == null ); }
            else
            { lEquals = lEquals && ( this.packageId.equals( that.packageId ) ); }

            if ( this.updatedBy == null )
            { lEquals = lEquals && ( that.updatedBy == null ); }
            else
            { lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) ); }

            if ( this.updatedDate == null )
            { lEquals = lEquals && ( that.updatedDate == null ); }
            else
            { lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) ); }

            if ( this.deleted == null )
            { lEquals = lEquals && ( that.deleted == null ); }
            else
            { lEquals = lEquals && ( this.deleted.equals( that.deleted ) ); }

            if ( this.deletedBy == null )
            { lEquals = lEquals && ( that.deletedBy == null ); }
            else
            { lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) ); }

            if ( this.deletedDate == null )
            { lEquals = lEquals && ( that.deletedDate == null ); }
            else
            { lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) ); }

            return( lEquals );
        }
        else
        { return( false ); }
    }

    /**
     * Compares this object for equality with another object.
     * It is expected to be comparing another ServiceItemValue object.
     * Two value objects are equal if all their field values are equal
     * (but the "HasBeenSet" fields are ignored).
     * @see #isIdentical
     * @param other the other object being compared.
     * @return true if this value object is equal to the other one, false otherwise.
     */
    public boolean equals( Object other )
    {
        // Sends any ServiceItemValue, including subclass instances, to the typed overload.
        // Anything else returns false, and so does null, because instanceof is false for null.
        if ( !( other instanceof ServiceItemValue ) )
        { return( false ); }
        else
        { return( equals( (ServiceItemValue) other ) ); }
    }

    /**
     * Java picks this overload at compile time when the argument's static type is
     * ServiceItemValue, and the Object version forwards here, so both share one comparison. Each
     * field block first compares references, which lets two nulls or the same object pass without
     * an equals call. It then returns false as soon as exactly one side is null or the values
     * differ. For example, itemCode "A" against a null itemCode returns false without looking at
     * any later field.
     */
    public boolean equals( ServiceItemValue that )
    {
        // The reference of "this" object
        if ( this == that ) { return( true ); }

        // Non-null reference to "that" object
        if ( null == that ) { return( false ); }

        // recordStatus
        if ( this.recordStatus != that.recordStatus )
        {
            // This point is reached only when the references differ, so if either side is null the
            // other is not, and the pair cannot be equal.
            if ( ( this.recordStatus == null ) ||
                    ( that.recordStatus == null ) )
            { return( false ); }
            else
            if ( ! ( this.recordStatus.equals( that.recordStatus ) ) )
            { return( false ); }
        }

        // itemCode
        if ( this.itemCode != that.itemCode )
        {
            if ( ( this.itemCode == null ) ||
                    ( that.itemCode == null ) )
            { return( false ); }
            else
            if ( ! ( this.itemCode.equals( that.itemCode ) ) )
            { return( false ); }
        }

        // recordId
        if ( this.recordId != that.recordId )
        {
            if ( ( this.recordId == null ) ||
                    ( that.recordId == null ) )
            { return( false ); }
            else
            if ( ! ( this.recordId.equals( that.recordId ) ) )
            { return( false ); }
        }

        // itemRate
        if ( this.itemRate != that.itemRate )
        {
            // BigDecimal.equals counts scale, so an itemRate of 2.5 against 2.50 returns false
            // here even though compareTo would rank them the same. hashCode follows the same rule,
            // so the two stay consistent.
            if ( ( this.itemRate == null ) ||
                    ( that.itemRate == null ) )
            { return( false ); }
            else
            if ( ! ( this.itemRate.equals( that.itemRate ) ) )
            { return( false ); }
        }

        // installAmount
        if ( this.installAmount != that.installAmount )
        {
            if ( ( this.installAmount == null ) ||
                    ( that.installAmount == null ) )
            { return( false ); }
            else
            if ( ! ( this.installAmount.equals( that.installAmount ) ) )
            { return( false ); }
        }

        // onhandAmount
        if ( this.onhandAmount != that.onhandAmount )
        {
            if ( ( this.onhandAmount == null ) ||
                    ( that.onhandAmount == null ) )
            { return( false ); }
            else
            if ( ! ( this.onhandAmount.equals( that.onhandAmount ) ) )
            { return( false ); }
        }

        // removeAmount
        if ( this.removeAmount != that.removeAmount )
        {
            if ( ( this.removeAmount == null ) ||
                    ( that.removeAmount == null ) )
            { return( false ); }
            else
            if ( ! ( this.removeAmount.equals( that.removeAmount ) ) )
            { return( false ); }
        }

        // pointOfSaleStateCode
        if ( this.pointOfSaleStateCode != that.pointOfSaleStateCode )
        {
            if ( ( this.pointOfSaleStateCode == null ) ||
                    ( that.pointOfSaleStateCode == null ) )
            { return( false ); }
            else
            if ( ! ( this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode ) ) )
            { return( false ); }
        }

        // pointOfSaleCountyCode
        if ( this.pointOfSaleCountyCode != that.pointOfSaleCountyCode )
        {
            if ( ( this.pointOfSaleCountyCode == null ) ||
                    ( that.pointOfSaleCountyCode == null ) )
            { return( false ); }
            else
            if ( ! ( this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode ) ) )
            { return( false ); }
        }

        // pointOfSaleCityCode
        if ( this.pointOfSaleCityCode != that.pointOfSaleCityCode )
        {
            if ( ( this.pointOfSaleCityCode == null ) ||
                    ( that.pointOfSaleCityCode == null ) )
            { return( false ); }
            else
            if ( ! ( this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode ) ) )
            { return( false ); }
        }

        // createdBy
        if ( this.createdBy != that.createdBy )
        {
            if ( ( this.createdBy == null ) ||
                    ( that.createdBy == null ) )
            { return( false ); }
            else
            if ( ! ( this.createdBy.equals( that.createdBy ) ) )
            { return( false ); }
        }

        // createdDate
        if ( this.createdDate != that.createdDate )
        {
            // Timestamp.equals also compares the nanosecond part, so two stamps that differ only
            // below a millisecond are not equal.
            if ( ( this.createdDate == null ) ||
                    ( that.createdDate == null ) )
            { return( false ); }
            else
            if ( ! ( this.createdDate.equals( that.createdDate ) ) )
            { return( false ); }
        }

        // changedBy
        if ( this.changedBy != that.changedBy )
        {
            if ( ( this.changedBy == null ) ||
                    ( that.changedBy == null ) )
            { return( false ); }
            else
            if ( ! ( this.changedBy.equals( that.changedBy ) ) )
            { return( false ); }
        }

        // changedDate
        if ( this.changedDate != that.changedDate )
        {
            if ( ( this.changedDate == null ) ||
                    ( that.changedDate == null ) )
            { return( false ); }
            else
            if ( ! ( this.changedDate.equals( that.changedDate ) ) )
            { return( false ); }
        }

        // promoCode
        if ( this.promoCode != that.promoCode )
        {
            if ( ( this.promoCode == null ) ||
                    ( that.promoCode == null ) )
            { return( false ); }
            else
            if ( ! ( this.promoCode.equals( that.promoCode ) ) )
            { return( false ); }
        }

        // packageId
        if ( this.packageId != that.packageId )
        {
            if ( ( this.packageId == null ) ||
                    ( that.packageId == null ) )
            { return( false ); }
            else
            if ( ! ( this.packageId.equals( that.packageId ) ) )
            { return( false ); }
        }

        // updatedBy
        if ( this.updatedBy != that.updatedBy )
        {
            if ( ( this.updatedBy == null ) ||
                    ( that.updatedBy == null ) )
            { return( false ); }
            else
            if ( ! ( this.updatedBy.equals( that.updatedBy ) ) )
            { return( false ); }
        }

        // updatedDate
        if ( this.updatedDate != that.updatedDate )
        {
            if ( ( this.updatedDate == null ) ||
                    ( that.updatedDate == null ) )
            { return( false ); }
            else
            if ( ! ( this.updatedDate.equals( that.updatedDate ) ) )
            { return( false ); }
        }

        // deleted
        if ( this.deleted != that.deleted )
        {
            // Boolean.TRUE or Boolean.FALSE against null returns false here, so an unset deleted
            // never matches an explicit false.
            if ( ( this.deleted == null ) ||
                    ( that.deleted == null ) )
            { return( false ); }
            else
            if ( ! ( this.deleted.equals( that.deleted ) ) )
            { return( false ); }
        }

        // deletedBy
        if ( this.deletedBy != that.deletedBy )
        {
            if ( ( this.deletedBy == null ) ||
                    ( that.deletedBy == null ) )
            { return( false ); }
            else
            if ( ! ( this.deletedBy.equals( that.deletedBy ) ) )
            { return( false ); }
        }

        // deletedDate
        if ( this.deletedDate != that.deletedDate )
        {
            if ( ( this.deletedDate == null ) ||
                    ( that.deletedDate == null ) )
            { return( false ); }
            else
            if ( ! ( this.deletedDate.equals( that.deletedDate ) ) )
            { return( false ); }
        }
        // All twenty-one fields matched. primaryKey and the HasBeenSet flags play no part, so a
        // value built through setters and one built by the copy constructor can be equal while
        // their flags differ.
        return( true );
    }



    /**
     * Folds the same twenty-one fields that equals compares, in the same order. It starts at 17
     * and, for each field, multiplies the running result by 37 and adds that field's hash, or 0
     * for null, so equal objects give equal codes. For example, a null recordStatus gives 37 * 17
     * = 629, and a null itemCode then gives 37 * 629 = 23273. Int arithmetic wraps on overflow,
     * which still gives the same result for equal inputs. Any setter that changes a field changes
     * the code, so an instance must not be mutated while it sits in a hash-based collection.
     */
    public int hashCode( )
    {
        int result = 17;
        result = 37 * result + ( this.recordStatus != null ? this.recordStatus.hashCode() : 0 );
        result = 37 * result + ( this.itemCode != null ? this.itemCode.hashCode() : 0 );
        result = 37 * result + ( this.recordId != null ? this.recordId.hashCode() : 0 );
        result = 37 * result + ( this.itemRate != null ? this.itemRate.hashCode() : 0 );
        result = 37 * result + ( this.installAmount != null ? this.installAmount.hashCode() : 0 );
        result = 37 * result + ( this.onhandAmount != null ? this.onhandAmount.hashCode() : 0 );
        result = 37 * result + ( this.removeAmount != null ? this.removeAmount.hashCode() : 0 );
        result = 37 * result + ( this.pointOfSaleStateCode != null ? this.pointOfSaleStateCode.hashCode() : 0 );
        result = 37 * result + ( this.pointOfSaleCountyCode != null ? this.pointOfSaleCountyCode.hashCode() : 0 );
        result = 37 * result + ( this.pointOfSaleCityCode != null ? this.pointOfSaleCityCode.hashCode() : 0 );
        result = 37 * result + ( this.createdBy != null ? this.createdBy.hashCode() : 0 );
        result = 37 * result + ( this.createdDate != null ? this.createdDate.hashCode() : 0 );
        result = 37 * result + ( this.changedBy != null ? this.changedBy.hashCode() : 0 );
        result = 37 * result + ( this.changedDate != null ? this.changedDate.hashCode() : 0 );
        result = 37 * result + ( this.promoCode != null ? this.promoCode.hashCode() : 0 );
        result = 37 * result + ( this.packageId != null ? this.packageId.hashCode() : 0 );
        result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
        return( result );
    }

    /**
     * Wraps a java.util.Collection into a Collection that is synchronized.
     * @param collection the java.util.Collection.
     * @return the synchronized Collection wrapper.
     */
    private static Collection wrapCollection( Collection collection )
    {
        // Returns a synchronized view backed by the given collection, so changes made directly to
        // the argument still appear through the wrapper; Collections.synchronizedCollection throws
        // NullPointerException for a null argument.
        return( Collections.synchronizedCollection( collection ) );
    }

    /**
     * Wraps a java.util.Set into a Set that is synchronized.
     * @param set the java.util.Set.
     * @return the synchronized Set wrapper.
     */
    private static Set wrapCollection( Set set )
    {
        // Java picks this overload over the Collection version when the argument's static type is
        // Set, so the wrapper keeps Set semantics.
        return( Collections.synchronizedSet( set ) );
    }

    /**
     * Wraps a java.util.Collection into a Collection that is read-only.
     * @param collection the java.util.Collection.
     * @return the read-only Collection wrapper.
     */
    private static Collection wrapReadOnly( Collection collection )
    {
        // Returns an unmodifiable view: mutator calls on the wrapper throw
        // UnsupportedOperationException, but changes made to the backing collection still show
        // through it.
        return( Collections.unmodifiableCollection( collection ) );
    }

    /**
     * Wraps a java.util.Set into a Set that is read-only.
     * @param set the java.util.Set.
     * @return the read-only Set wrapper.
     */
    private static Set wrapReadOnly( Set set )
    {
        // This is the Set counterpart of the read-only wrapper, chosen by overload resolution in
        // the same way as the synchronized pair.
        return( Collections.unmodifiableSet( set ) );
    }



    /** ****************************************************************************
     * This class is used to return a READ ONLY View of this domain object.
     *
     */
    private final class ReadOnlyServiceItemValue
            implements Cloneable, Serializable
    {

        /**
         * Returns the ServiceItemValue object this view reads from.
         */
        private ServiceItemValue underlying()
        {
            // ServiceItemValue.this is the enclosing instance the view was created from in
            // getReadOnlyServiceItemValue, and it stays fixed for the view's lifetime. Because the
            // view is a non-static inner class, it keeps that instance reachable and writes it
            // along when the view is serialized.
            return( ServiceItemValue.this );
        }

        public String getRecordStatus()
        {
            // The view's getters read the enclosing fields directly instead of calling its
            // getters, so they return exactly what is stored. The view has no setters, but the
            // objects it returns are the stored ones themselves.
            return( underlying().recordStatus );
        }

        public String getItemCode()
        {
            return( underlying().itemCode );
        }

        public Integer getRecordId()
        {
            // This returns recordId, not primaryKey; the two hold the same value whenever they
            // were last written through setRecordId, setPrimaryKey or a constructor.
            return( underlying().recordId );
        }

        public BigDecimal getItemRate()
        {
            return( underlying().itemRate );
        }

        public BigDecimal getInstallAmount()
        {
            return( underlying().installAmount );
        }

        public BigDecimal getOnhandAmount()
        {
            return( underlying().onhandAmount );
        }

        public BigDecimal getRemoveAmount()
        {
            return( underlying().removeAmount );
        }

        public String getPointOfSaleStateCode()
        {
            return( underlying().pointOfSaleStateCode );
        }

        public String getPointOfSaleCountyCode()
        {
            return( underlying().pointOfSaleCountyCode );
        }

        public String getPointOfSaleCityCode()
        {
            return( underlying().pointOfSaleCityCode );
        }

        public String getCreatedBy()
        {
            return( underlying().createdBy );
        }

        public Timestamp getCreatedDate()
        {
            // The returned Timestamp is the same instance the value holds, so changing it in place
            // changes the underlying value too.
            return( underlying().createdDate );
        }

        public String getChangedBy()
        {
            return( underlying().changedBy );
        }

        public Timestamp getChangedDate()
        {
            return( underlying().changedDate );
        }

        public String getPromoCode()
        {
            return( underlying().promoCode );
        }

        public Integer getPackageId()
        {
            return( underlying().packageId );
        }

        public Integer getUpdatedBy()
        {
            return( underlying().updatedBy );
        }

        public Date getUpdatedDate()
        {
            return( underlying().updatedDate );
        }

        public Boolean getDeleted()
        {
            // Like the outer getter, this can return null, so callers should not unbox the result
            // unchecked.
            return( underlying().deleted );
        }

        public Integer getDeletedBy()
        {
            return( underlying().deletedBy );
        }

        public Date getDeletedDate()
        {
            return( underlying().deletedDate );
        }


        public int hashCode( )
        {
            // Multiplies the underlying hash by 101, so a view's code differs from its value's own
            // code but still matches the view's equals: equal underlying values give equal
            // products. Overflow wraps as in any int arithmetic.
            return( 101 * underlying().hashCode( ) );
        }

        public boolean equals( Object other )
        {
            // Only another view can be equal, so a view never equals a plain ServiceItemValue, not
            // even its own underlying one. A null argument fails the instanceof test and returns
            // false.
            if ( other instanceof ReadOnlyServiceItemValue )
            { return( equals( (ReadOnlyServiceItemValue) other ) ); }
            else
            { return( false ); }
        }

        public boolean equals( ReadOnlyServiceItemValue that )
        {
            // The null test is needed because the comparison below calls a method on that. Past
            // it, two views are equal when their underlying values pass ServiceItemValue.equals,
            // and that also covers two views of the same instance through its same-reference
            // check.
            if ( null == that )
            { return( false ); }

            return( underlying().equals( that.underlying() ) );
        }

    }


}
