/*
 * Holds one suspended service item record as a mutable value object with twenty-one fields, each
 * paired with a flag that its setter raises, plus a primaryKey kept equal to recordId. Data comes
 * in through the setters, through the all-arguments constructor that routes through them, or
 * through the copy constructor that marks every flag. Callers can then ask, field by field,
 * whether a value was ever assigned. equals, isIdentical and hashCode all look at the same
 * twenty-one fields and ignore the flags and primaryKey. A private inner wrapper from
 * getReadOnlyServiceItemSuspendValue exposes only getters over the live fields of the instance
 * that made it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Each field can be read, written and asked whether it was ever written; the class also supports
 * copying, cloning, value comparison and a getter-only view.
 */
public  class ServiceItemSuspendValue
    extends AbstractServiceItemSuspendValue
    implements java.io.Serializable, Cloneable
{

    private String recordStatus;
    /**
     * Starts false and is raised only by setRecordStatus or the copy constructor; no method in
     * this class lowers it again, so it records that a set happened, not that the value is
     * non-null. Every other HasBeenSet field below works the same way for its own field.
     */
    private boolean recordStatusHasBeenSet = false;

    private String itemCode;
    private boolean itemCodeHasBeenSet = false;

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
     * A Boolean rather than a boolean, so it can be null as well as true or false; equals,
     * isIdentical and hashCode treat null as a distinct third value.
     */
    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no flag of its own and is not part of toString, equals, isIdentical or hashCode;
     * setRecordId, setPrimaryKey and the constructors keep it equal to recordId.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
     * or setPrimaryKey is called.
     */
    public ServiceItemSuspendValue()
    {
    	
    }

    /**
     * Argument order matches the field order, so two swapped arguments of the same type (for
     * example the three BigDecimal amounts) compile silently into the wrong fields.
     */
    public ServiceItemSuspendValue(
           String recordStatus
          ,String itemCode
          ,Integer recordId
          ,BigDecimal itemRate
          ,BigDecimal installAmount
          ,BigDecimal onhandAmount
          ,BigDecimal removeAmount
          ,String pointOfSaleStateCode
          ,String pointOfSaleCountyCode
          ,String pointOfSaleCityCode
          ,String createdBy
          ,Timestamp createdDate
          ,String changedBy
          ,Timestamp changedDate
          ,String promoCode
          ,Integer packageId
          ,Integer updatedBy
          ,Date updatedDate
          ,Boolean deleted
          ,Integer deletedBy
          ,Date deletedDate
        )
    {
        // Going through the setters, rather than assigning fields, raises every flag to true,
        // including for arguments passed as null.
        this.setRecordStatus( recordStatus );
        this.setItemCode( itemCode );
        this.setRecordId( recordId );
        this.setItemRate( itemRate );
        this.setInstallAmount( installAmount );
        this.setOnhandAmount( onhandAmount );
        this.setRemoveAmount( removeAmount );
        this.setPointOfSaleStateCode( pointOfSaleStateCode );
        this.setPointOfSaleCountyCode( pointOfSaleCountyCode );
        this.setPointOfSaleCityCode( pointOfSaleCityCode );
        this.setCreatedBy( createdBy );
        this.setCreatedDate( createdDate );
        this.setChangedBy( changedBy );
        this.setChangedDate( changedDate );
        this.setPromoCode( promoCode );
        this.setPackageId( packageId );
        this.setUpdatedBy( updatedBy );
        this.setUpdatedDate( updatedDate );
        this.setDeleted( deleted );
        this.setDeletedBy( deletedBy );
        this.setDeletedDate( deletedDate );
        this.primaryKey = getRecordId();
    }

    /**
     * Reads otherValue's private fields directly, which Java allows within the same class; a null
     * otherValue throws NullPointerException on the first line.
     */
    public ServiceItemSuspendValue(ServiceItemSuspendValue otherValue)
    {
        // Each flag is set to true whatever the source's flag was, so a copy of a
        // default-constructed object has all null values yet reports every field, and hasIdentity,
        // as set.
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
        // Only references are copied: String, Integer and BigDecimal cannot change, but Timestamp
        // and Date are mutable, so the copy and the source share the same date objects.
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
        // Taken from the recordId just copied, not from otherValue.primaryKey; because the other
        // paths keep the two in step, the result is the same value.
        this.primaryKey = getRecordId();
        
    }

    /**
     * Returns the mirror of recordId; for example, after setRecordId(42), this returns 42.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Stores the key and then routes through setRecordId, so setPrimaryKey(7) leaves recordId at
     * 7, raises the recordId flag and makes hasIdentity return true.
     */
    public void setPrimaryKey( Integer primaryKey )
    {
        this.primaryKey = primaryKey;
        // setRecordId assigns primaryKey again with the same value, so the field order in this
        // method does not change the outcome.
        this.setRecordId(primaryKey);
    }


    public String getRecordStatus()
    {
        return this.recordStatus;
    }

    /**
     * Every setter in the class follows this pattern, storing the value and then raising the
     * field's flag; setRecordId also updates primaryKey.
     */
    public void setRecordStatus( String recordStatus )
    {
        this.recordStatus = recordStatus;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * Tells a caller whether the field was assigned since construction; a true result with a null
     * getter means null was set on purpose.
     */
    public boolean recordStatusHasBeenSet()
    {
        return this.recordStatusHasBeenSet;
    }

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
    {
        return this.itemCodeHasBeenSet;
    }

    public Integer getRecordId()
    {
        return this.recordId;
    }

    /**
     * The only setter with a side effect: it keeps primaryKey pointing at the same Integer as
     * recordId.
     */
    public void setRecordId( Integer recordId )
    {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    /**
     * Also what hasIdentity returns, so the identity check depends on this flag, not on whether
     * recordId is non-null.
     */
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public BigDecimal getItemRate()
    {
        return this.itemRate;
    }

    /**
     * BigDecimal values keep their scale, and equals and hashCode below are scale-sensitive, so
     * setting 2.5 here and 2.50 on another instance makes the two unequal.
     */
    public void setItemRate( BigDecimal itemRate )
    {
        this.itemRate = itemRate;
        this.itemRateHasBeenSet = true;
    }

    public boolean itemRateHasBeenSet()
    {
        return this.itemRateHasBeenSet;
    }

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
    {
        return this.installAmountHasBeenSet;
    }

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
    {
        return this.onhandAmountHasBeenSet;
    }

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
    {
        return this.removeAmountHasBeenSet;
    }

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
    {
        return this.pointOfSaleStateCodeHasBeenSet;
    }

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
    {
        return this.pointOfSaleCountyCodeHasBeenSet;
    }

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
    {
        return this.pointOfSaleCityCodeHasBeenSet;
    }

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
    {
        return this.createdByHasBeenSet;
    }

    /**
     * A Timestamp carries nanoseconds, and the equals comparison below uses Timestamp's own
     * equality, so two values differing only in nanoseconds are unequal.
     */
    public Timestamp getCreatedDate()
    {
        return this.createdDate;
    }

    public void setCreatedDate( Timestamp createdDate )
    {
        this.createdDate = createdDate;
        this.createdDateHasBeenSet = true;
    }

    public boolean createdDateHasBeenSet()
    {
        return this.createdDateHasBeenSet;
    }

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
    {
        return this.changedByHasBeenSet;
    }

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
    {
        return this.changedDateHasBeenSet;
    }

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
    {
        return this.promoCodeHasBeenSet;
    }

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
    {
        return this.packageIdHasBeenSet;
    }

    public Integer getUpdatedBy()
    {
        return this.updatedBy;
    }

    public void setUpdatedBy( Integer updatedBy )
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return this.updatedByHasBeenSet;
    }

    /**
     * Typed as java.util.Date, unlike createdDate and changedDate, which are Timestamps; equality
     * here uses Date's rules.
     */
    public Date getUpdatedDate()
    {
        return this.updatedDate;
    }

    public void setUpdatedDate( Date updatedDate )
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted()
    {
        return this.deleted;
    }

    public void setDeleted( Boolean deleted )
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy()
    {
        return this.deletedBy;
    }

    public void setDeletedBy( Integer deletedBy )
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate()
    {
        return this.deletedDate;
    }

    public void setDeletedDate( Date deletedDate )
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Prints all twenty-one fields in declaration order, separated by spaces inside braces; a
     * fresh default object prints "{recordStatus=null itemCode=null ... deletedDate=null}".
     * Neither the flags nor primaryKey appear.
     */
    public String toString()
    {
        // StringBuffer is synchronized; since the buffer is local to this call, the result is the
        // same as with StringBuilder.
        StringBuffer str = new StringBuffer();
        str.append("{");
        // String concatenation turns a null getter result into the text null instead of throwing.
        str.append( "recordStatus=" + getRecordStatus() );
        str.append( " " );
        str.append( "itemCode=" + getItemCode() );
        str.append( " " );
        str.append( "recordId=" + getRecordId() );
        str.append( " " );
        str.append( "itemRate=" + getItemRate() );
        str.append( " " );
        str.append( "installAmount=" + getInstallAmount() );
        str.append( " " );
        str.append( "onhandAmount=" + getOnhandAmount() );
        str.append( " " );
        str.append( "removeAmount=" + getRemoveAmount() );
        str.append( " " );
        str.append( "pointOfSaleStateCode=" + getPointOfSaleStateCode() );
        str.append( " " );
        str.append( "pointOfSaleCountyCode=" + getPointOfSaleCountyCode() );
        str.append( " " );
        str.append( "pointOfSaleCityCode=" + getPointOfSaleCityCode() );
        str.append( " " );
        str.append( "createdBy=" + getCreatedBy() );
        str.append( " " );
        str.append( "createdDate=" + getCreatedDate() );
        str.append( " " );
        str.append( "changedBy=" + getChangedBy() );
        str.append( " " );
        str.append( "changedDate=" + getChangedDate() );
        str.append( " " );
        str.append( "promoCode=" + getPromoCode() );
        str.append( " " );
        str.append( "packageId=" + getPackageId() );
        str.append( " " );
        str.append( "updatedBy=" + getUpdatedBy() );
        str.append( " " );
        str.append( "updatedDate=" + getUpdatedDate() );
        str.append( " " );
        str.append( "deleted=" + getDeleted() );
        str.append( " " );
        str.append( "deletedBy=" + getDeletedBy() );
        str.append( " " );
        str.append( "deletedDate=" + getDeletedDate() );
        str.append( "}" );

        return str.toString();
    }

    /**
     * Keys identity to the recordId flag, so an object whose recordId was explicitly set to null
     * still reports an identity.
     */
    protected boolean hasIdentity()
    {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same twenty-one fields as equals, null-safely, and returns false for null or
     * for any object of another type, since instanceof fails on both.
     */
    public boolean isIdentical( Object other )
    {
        if( other instanceof ServiceItemSuspendValue == false ) return false;
        ServiceItemSuspendValue that = (ServiceItemSuspendValue)other;
        boolean lEquals = true;
        // Each block lets null match only null; once lEquals turns false, the && skips the later
        // equals calls, but every if is still walked through to the end.
        if( this.recordStatus == null ) 
        {
            lEquals = lEquals && ( that.recordStatus == null );
        } 
        else
        {
            lEquals = lEquals && ( this.recordStatus.equals( that.recordStatus ) );
        }
        if( this.itemCode == null ) 
        {
            lEquals = lEquals && ( that.itemCode == null );
        } 
        else
        {
            lEquals = lEquals && ( this.itemCode.equals( that.itemCode ) );
        }
        if( this.recordId == null ) 
        {
            lEquals = lEquals && ( that.recordId == null );
        } 
        else
        {
            lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
        }
        if( this.itemRate == null ) 
        {
            lEquals = lEquals && ( that.itemRate == null );
        } 
        else
        {
            lEquals = lEquals && ( this.itemRate.equals( that.itemRate ) );
        }
        if( this.installAmount == null ) 
        {
            lEquals = lEquals && ( that.installAmount == null );
        } 
        else
        {
            lEquals = lEquals && ( this.installAmount.equals( that.installAmount ) );
        }
        if( this.onhandAmount == null ) 
        {
            lEquals = lEquals && ( that.onhandAmount == null );
        } 
        else
        {
            lEquals = lEquals && ( this.onhandAmount.equals( that.onhandAmount ) );
        }
        if( this.removeAmount == null ) 
        {
            lEquals = lEquals && ( that.removeAmount == null );
        } 
        else
        {
            lEquals = lEquals && ( this.removeAmount.equals( that.removeAmount ) );
        }
        if( this.pointOfSaleStateCode == null ) 
        {
            lEquals = lEquals && ( that.pointOfSaleStateCode == null );
        } 
        else
        {
            lEquals = lEquals && ( this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode ) );
        }
        if( this.pointOfSaleCountyCode == null ) 
        {
            lEquals = lEquals && ( that.pointOfSaleCountyCode == null );
        } 
        else
        {
            lEquals = lEquals && ( this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode ) );
        }
        if( this.pointOfSaleCityCode == null ) 
        {
            lEquals = lEquals && ( that.pointOfSaleCityCode == null );
        } 
        else
        {
            lEquals = lEquals && ( this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode ) );
        }
        if( this.createdBy == null ) 
        {
            lEquals = lEquals && ( that.createdBy == null );
        } 
        else
        {
            lEquals = lEquals && ( this.createdBy.equals( that.createdBy ) );
        }
        if( this.createdDate == null ) 
        {
            lEquals = lEquals && ( that.createdDate == null );
        } 
        else
        {
            lEquals = lEquals && ( this.createdDate.equals( that.createdDate ) );
        }
        if( this.changedBy == null ) 
        {
            lEquals = lEquals && ( that.changedBy == null );
        } 
        else
        {
            lEquals = lEquals && ( this.changedBy.equals( that.changedBy ) );
        }
        if( this.changedDate == null ) 
        {
            lEquals = lEquals && ( that.changedDate == null );
        } 
        else
        {
            lEquals = lEquals && ( this.changedDate.equals( that.changedDate ) );
        }
        if( this.promoCode == null ) 
        {
            lEquals = lEquals && ( that.promoCode == null );
        } 
        else
        {
            lEquals = lEquals && ( this.promoCode.equals( that.promoCode ) );
        }
        if( this.packageId == null ) 
        {
            lEquals = lEquals && ( that.packageId == null );
        } 
        else
        {
            lEquals = lEquals && ( this.packageId.equals( that.packageId ) );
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

        // True only if all twenty-one comparisons held; flags and primaryKey play no part, so a
        // copied object and its source are identical even though their flags may differ.
        return lEquals;
    }

    // ------------------------------------------------------------------------
    // ------------------- override of java.lang.Object methods ---------------
    // ------------------------------------------------------------------------
    public boolean equals( Object other )
    {
        // A null or non-matching argument fails instanceof and returns false; otherwise this casts
        // and hands off to the typed overload below.
        if( other instanceof ServiceItemSuspendValue == false ) return false;
        return this.equals( (ServiceItemSuspendValue)other );
    }

    public boolean equals( ServiceItemSuspendValue that )
    {
        // Returns at once for the same instance, which also covers an object compared with itself
        // before any field is read.
        if ( this == that )
            return true;

        if ( null == that )
            return false;

        // A reference check first, so two nulls or one shared String pass without calling equals;
        // only different references go on to the null test and the value test.
        if ( this.recordStatus != that.recordStatus )
        {
            if ( this.recordStatus == null || that.recordStatus == null )
            {
                return false;
            }
            else if ( this.recordStatus.equals( that.recordStatus ) == false )
            {
                return false;
            }
        }

        if ( this.itemCode != that.itemCode )
        {
            if ( this.itemCode == null || that.itemCode == null )
            {
                return false;
            }
            else if ( this.itemCode.equals( that.itemCode ) == false )
            {
                return false;
            }
        }

        if ( this.recordId != that.recordId )
        {
            if ( this.recordId == null || that.recordId == null )
            {
                return false;
            }
            else if ( this.recordId.equals( that.recordId ) == false )
            {
                return false;
            }
        }

        // Uses BigDecimal.equals, which compares scale as well as value, so 1.0 and 1.00 make the
        // objects unequal; hashCode uses the same per-field rule, so the contract holds.
        if ( this.itemRate != that.itemRate )
        {
            if ( this.itemRate == null || that.itemRate == null )
            {
                return false;
            }
            else if ( this.itemRate.equals( that.itemRate ) == false )
            {
                return false;
            }
        }

        if ( this.installAmount != that.installAmount )
        {
            if ( this.installAmount == null || that.installAmount == null )
            {
                return false;
            }
            else if ( this.installAmount.equals( that.installAmount ) == false )
            {
                return false;
            }
        }

        if ( this.onhandAmount != that.onhandAmount )
        {
            if ( this.onhandAmount == null || that.onhandAmount == null )
            {
                return false;
            }
            else if ( this.onhandAmount.equals( that.onhandAmount ) == false )
            {
                return false;
            }
        }

        if ( this.removeAmount != that.removeAmount )
        {
            if ( this.removeAmount == null || that.removeAmount == null )
            {
                return false;
            }
            else if ( this.removeAmount.equals( that.removeAmount ) == false )
            {
                return false;
            }
        }

        if ( this.pointOfSaleStateCode != that.pointOfSaleStateCode )
        {
            if ( this.pointOfSaleStateCode == null || that.pointOfSaleStateCode == null )
            {
                return false;
            }
            else if ( this.pointOfSaleStateCode.equals( that.pointOfSaleStateCode ) == false )
            {
                return false;
            }
        }

        if ( this.pointOfSaleCountyCode != that.pointOfSaleCountyCode )
        {
            if ( this.pointOfSaleCountyCode == null || that.pointOfSaleCountyCode == null )
            {
                return false;
            }
            else if ( this.pointOfSaleCountyCode.equals( that.pointOfSaleCountyCode ) == false )
            {
                return false;
            }
        }

        if ( this.pointOfSaleCityCode != that.pointOfSaleCityCode )
        {
            if ( this.pointOfSaleCityCode == null || that.pointOfSaleCityCode == null )
            {
                return false;
            }
            else if ( this.pointOfSaleCityCode.equals( that.pointOfSaleCityCode ) == false )
            {
                return false;
            }
        }

        if ( this.createdBy != that.createdBy )
        {
            if ( this.createdBy == null || that.createdBy == null )
            {
                return false;
            }
            else if ( this.createdBy.equals( that.createdBy ) == false )
            {
                return false;
            }
        }

        // Both sides are declared Timestamp, so Timestamp's own equals runs and nanoseconds count.
        if ( this.createdDate != that.createdDate )
        {
            if ( this.createdDate == null || that.createdDate == null )
            {
                return false;
            }
            else if ( this.createdDate.equals( that.createdDate ) == false )
            {
                return false;
            }
        }

        if ( this.changedBy != that.changedBy )
        {
            if ( this.changedBy == null || that.changedBy == null )
            {
                return false;
            }
            else if ( this.changedBy.equals( that.changedBy ) == false )
            {
                return false;
            }
        }

        if ( this.changedDate != that.changedDate )
        {
            if ( this.changedDate == null || that.changedDate == null )
            {
                return false;
            }
            else if ( this.changedDate.equals( that.changedDate ) == false )
            {
                return false;
            }
        }

        if ( this.promoCode != that.promoCode )
        {
            if ( this.promoCode == null || that.promoCode == null )
            {
                return false;
            }
            else if ( this.promoCode.equals( that.promoCode ) == false )
            {
                return false;
            }
        }

        if ( this.packageId != that.packageId )
        {
            if ( this.packageId == null || that.packageId == null )
            {
                return false;
            }
            else if ( this.packageId.equals( that.packageId ) == false )
            {
                return false;
            }
        }

        if ( this.updatedBy != that.updatedBy )
        {
            if ( this.updatedBy == null || that.updatedBy == null )
            {
                return false;
            }
            else if ( this.updatedBy.equals( that.updatedBy ) == false )
            {
                return false;
            }
        }

        if ( this.updatedDate != that.updatedDate )
        {
            if ( this.updatedDate == null || that.updatedDate == null )
            {
                return false;
            }
            else if ( this.updatedDate.equals( that.updatedDate ) == false )
            {
                return false;
            }
        }

        // Boolean null differs from Boolean false here, so an unknown deleted state never equals
        // an explicit not-deleted one.
        if ( this.deleted != that.deleted )
        {
            if ( this.deleted == null || that.deleted == null )
            {
                return false;
            }
            else if ( this.deleted.equals( that.deleted ) == false )
            {
                return false;
            }
        }

        if ( this.deletedBy != that.deletedBy )
        {
            if ( this.deletedBy == null || that.deletedBy == null )
            {
                return false;
            }
            else if ( this.deletedBy.equals( that.deletedBy ) == false )
            {
                return false;
            }
        }

        if ( this.deletedDate != that.deletedDate )
        {
            if ( this.deletedDate == null || that.deletedDate == null )
            {
                return false;
            }
            else if ( this.deletedDate.equals( that.deletedDate ) == false )
            {
                return false;
            }
        }

        // Reached only when all twenty-one fields matched; like isIdentical, this ignores the
        // flags and primaryKey.
        return true;
    }

    /**
     * Returns whatever the superclass clone produces, cast to this type; nothing further is copied
     * here, so any deeper copying depends on the superclass.
     */
    public Object clone() throws CloneNotSupportedException
    {
        ServiceItemSuspendValue other = (ServiceItemSuspendValue)super.clone();
        return other;
    }

    /**
     * Builds a new wrapper on every call; the wrapper reads this object's live fields, so later
     * setter calls on this object show through all wrappers made from it.
     */
    public ReadOnlyServiceItemSuspendValue getReadOnlyServiceItemSuspendValue()
    {
        return new ReadOnlyServiceItemSuspendValue();
    }

    /**
     * Combines the same twenty-one fields that equals compares, so equal objects always hash
     * alike; because every field is mutable, changing one after the object is placed in a
     * hash-based collection changes its bucket.
     */
    public int hashCode()
    {
        // Starts at 17, and each step multiplies by 37 and adds the field's hash, with 0 for null;
        // with every field null, the result is 17 multiplied by 37 twenty-one times, wrapping on
        // int overflow.
        int result = 17;
        result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
        result = 37*result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.itemRate != null) ? this.itemRate.hashCode() : 0);
        result = 37*result + ((this.installAmount != null) ? this.installAmount.hashCode() : 0);
        result = 37*result + ((this.onhandAmount != null) ? this.onhandAmount.hashCode() : 0);
        result = 37*result + ((this.removeAmount != null) ? this.removeAmount.hashCode() : 0);
        result = 37*result + ((this.pointOfSaleStateCode != null) ? this.pointOfSaleStateCode.hashCode() : 0);
        result = 37*result + ((this.pointOfSaleCountyCode != null) ? this.pointOfSaleCountyCode.hashCode() : 0);
        result = 37*result + ((this.pointOfSaleCityCode != null) ? this.pointOfSaleCityCode.hashCode() : 0);
        result = 37*result + ((this.createdBy != null) ? this.createdBy.hashCode() : 0);
        result = 37*result + ((this.createdDate != null) ? this.createdDate.hashCode() : 0);
        result = 37*result + ((this.changedBy != null) ? this.changedBy.hashCode() : 0);
        result = 37*result + ((this.changedDate != null) ? this.changedDate.hashCode() : 0);
        result = 37*result + ((this.promoCode != null) ? this.promoCode.hashCode() : 0);
        result = 37*result + ((this.packageId != null) ? this.packageId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        // Field order matters: two objects that swap itemCode and promoCode values get different
        // hashes in general, matching equals, which also treats them as different.
        return result;
    }

    /**
     * Returns a synchronized view backed by the same collection, not a copy, so changes made
     * through either one show in the other.
     */
    private static Collection wrapCollection( Collection input )
    {
        return Collections.synchronizedCollection( input );
    }

    /**
     * Overload resolution picks this version when the argument's static type is Set, so the result
     * keeps Set semantics.
     */
    private static Set wrapCollection( Set input )
    {
        return Collections.synchronizedSet( input );
    }

    /**
     * Returns a view that throws UnsupportedOperationException on modification, while still
     * showing changes made to the backing collection.
     */
    private static Collection wrapReadOnly( Collection input )
    {
        return Collections.unmodifiableCollection( input );
    }

    private static Set wrapReadOnly( Set input )
    {
        return Collections.unmodifiableSet( input );
    }

    // ------------------------------------------------------------------------
    // ---------------------- custom read only wrapper class ------------------
    // ------------------------------------------------------------------------

    private final class ReadOnlyServiceItemSuspendValue 
        implements Cloneable, Serializable
    {

        /**
         * Gives the inner wrapper class its enclosing value object; being a non-static inner
         * class, the wrapper holds that reference implicitly, so serializing a wrapper also
         * serializes the value it wraps.
         */
        private ServiceItemSuspendValue underlying()
        {
            return ServiceItemSuspendValue.this;
        }

        /**
         * Each getter reads the enclosing field directly, bypassing the outer getters, and the
         * wrapper has no setters, so it can only observe the value; mutable dates it returns can
         * still be changed by the caller.
         */
        public String getRecordStatus()
        {
            return underlying().recordStatus;
        }

        public String getItemCode()
        {
            return underlying().itemCode;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public BigDecimal getItemRate()
        {
            return underlying().itemRate;
        }

        public BigDecimal getInstallAmount()
        {
            return underlying().installAmount;
        }

        public BigDecimal getOnhandAmount()
        {
            return underlying().onhandAmount;
        }

        public BigDecimal getRemoveAmount()
        {
            return underlying().removeAmount;
        }

        public String getPointOfSaleStateCode()
        {
            return underlying().pointOfSaleStateCode;
        }

        public String getPointOfSaleCountyCode()
        {
            return underlying().pointOfSaleCountyCode;
        }

        public String getPointOfSaleCityCode()
        {
            return underlying().pointOfSaleCityCode;
        }

        public String getCreatedBy()
        {
            return underlying().createdBy;
        }

        public Timestamp getCreatedDate()
        {
            return underlying().createdDate;
        }

        public String getChangedBy()
        {
            return underlying().changedBy;
        }

        public Timestamp getChangedDate()
        {
            return underlying().changedDate;
        }

        public String getPromoCode()
        {
            return underlying().promoCode;
        }

        public Integer getPackageId()
        {
            return underlying().packageId;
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
         * Scales the underlying hash by 101, wrapping on overflow; wrappers over equal values
         * therefore hash alike, which matches the equals methods below.
         */
        public int hashCode()
        {
            return 101*underlying().hashCode();
        }

        public boolean equals( Object o )
        {
            // A wrapper never equals a plain ServiceItemSuspendValue, even the one it wraps,
            // because that object fails this instanceof test.
            if ( o instanceof ReadOnlyServiceItemSuspendValue == false ) return false;
            return equals( (ReadOnlyServiceItemSuspendValue)o );
        }

        /**
         * Needed for callers whose argument is statically a wrapper, since a null argument reaches
         * this overload without going through instanceof.
         */
        public boolean equals( ReadOnlyServiceItemSuspendValue that )
        {
            if ( null == that )
                return false;
            // Delegates to the value-based equals of the wrapped objects, so wrappers from two
            // distinct but equal instances compare equal.
            return underlying().equals( that.underlying() );
        }

    }

}
