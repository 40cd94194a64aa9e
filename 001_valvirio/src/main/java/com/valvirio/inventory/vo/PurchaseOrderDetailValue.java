/*
 * Holds one purchase order detail line as a mutable bean: fifteen nullable fields, each paired
 * with a flag that records whether its setter has been called, plus a primary key kept equal to
 * the record id. Values come in through the setters, through the all-fields constructor (which
 * goes through the setters) or through the copy constructor (which marks every flag as set). The
 * flags let a caller tell an explicitly assigned null from a field never touched. Value equality,
 * isIdentical and hashCode all use the same fifteen fields and leave out the flags and the key
 * field. A live read-only view and private collection-wrapping helpers complete the class.
 */
package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a purchase order detail line.
 */
@SuppressWarnings({"serial", "unchecked"})
public class PurchaseOrderDetailValue extends AbstractPurchaseOrderDetailValue implements Serializable, Cloneable
{
    //--------------------------------------
    // Members
    //--------------------------------------  

    private Integer recordId;

    // Each HasBeenSet flag starts false and becomes true on the first call to the matching setter,
    // even when the value passed is null. Nothing in this class sets a flag back to false.
    private boolean recordIdHasBeenSet = false;

    private Integer purchaseOrderNumber;

    private boolean purchaseOrderNumberHasBeenSet = false;

    private Integer unitId;

    private boolean unitIdHasBeenSet = false;

    private Integer unitQuantity;

    private boolean unitQuantityHasBeenSet = false;

    private BigDecimal unitCost;

    private boolean unitCostHasBeenSet = false;

    // Nothing in this class checks the received quantity against unitQuantity or any other field;
    // each value is stored as given.
    private Integer receivedQuantity;

    private boolean receivedQuantityHasBeenSet = false;

    private BigDecimal receivedCost;

    private boolean receivedCostHasBeenSet = false;

    private Date receivedDate;

    private boolean receivedDateHasBeenSet = false;

    private Integer receivedBy;

    private boolean receivedByHasBeenSet = false;

    private String comment;

    private boolean commentHasBeenSet = false;

    private Integer updatedBy;

    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;

    private boolean updatedDateHasBeenSet = false;

    // Boolean allows three states here (null, TRUE and FALSE), and equality treats null as
    // different from FALSE.
    private Boolean deleted;

    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;

    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;

    private boolean deletedDateHasBeenSet = false;

    /** Primary key. */
    private Integer primaryKey;

    //--------------------------------------
    // Constructors
    //--------------------------------------  

    public PurchaseOrderDetailValue()
    {
    }

    /** Construct with all fields */
    public PurchaseOrderDetailValue
    (
        Integer recordId,
        Integer purchaseOrderNumber,
        Integer unitId,
        Integer unitQuantity,
        BigDecimal unitCost,
        Integer receivedQuantity,
        BigDecimal receivedCost,
        Date receivedDate,
        Integer receivedBy,
        String comment,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    )
    {
        // Going through the setters rather than assigning fields marks all fifteen flags as set,
        // so an object built here reports every field as assigned even where the argument was
        // null. setRecordId also copies the id into primaryKey.
        setRecordId( recordId );
        setPurchaseOrderNumber( purchaseOrderNumber );
        setUnitId( unitId );
        setUnitQuantity( unitQuantity );
        setUnitCost( unitCost );
        setReceivedQuantity( receivedQuantity );
        setReceivedCost( receivedCost );
        setReceivedDate( receivedDate );
        setReceivedBy( receivedBy );
        setComment( comment );
        setUpdatedBy( updatedBy );
        setUpdatedDate( updatedDate );
        setDeleted( deleted );
        setDeletedBy( deletedBy );
        setDeletedDate( deletedDate );

        // Leaves primaryKey equal to the recordId argument, null included.
        this.primaryKey = getRecordId();
    }

    // Reads the other object's fields directly and marks every flag true whether or not it was set
    // on the source, so a copy cannot keep an unset state. A null otherValue throws
    // NullPointerException at the first field read. References are shared, so the copy and the
    // source hold the same Date objects, and changing a Date through one shows through the other.
    public PurchaseOrderDetailValue( PurchaseOrderDetailValue otherValue )
    {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.purchaseOrderNumber = otherValue.purchaseOrderNumber;
        this.purchaseOrderNumberHasBeenSet = true;

        this.unitId = otherValue.unitId;
        this.unitIdHasBeenSet = true;

        this.unitQuantity = otherValue.unitQuantity;
        this.unitQuantityHasBeenSet = true;

        this.unitCost = otherValue.unitCost;
        this.unitCostHasBeenSet = true;

        this.receivedQuantity = otherValue.receivedQuantity;
        this.receivedQuantityHasBeenSet = true;

        this.receivedCost = otherValue.receivedCost;
        this.receivedCostHasBeenSet = true;

        this.receivedDate = otherValue.receivedDate;
        this.receivedDateHasBeenSet = true;

        this.receivedBy = otherValue.receivedBy;
        this.receivedByHasBeenSet = true;

        this.comment = otherValue.comment;
        this.commentHasBeenSet = true;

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

        // The key is taken from the copied recordId, not from the source's primaryKey field. The
        // two agree as long as the key was only ever changed through setRecordId or setPrimaryKey.
        this.primaryKey = getRecordId();
    }

    // Returns the key kept in step with recordId; it is null on a default-constructed object.
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    // Setting the key also runs setRecordId, so recordId takes the same value and hasIdentity
    // becomes true. setRecordId then writes primaryKey again with the same value.
    public void setPrimaryKey( Integer primaryKey )
    {
        this.primaryKey = primaryKey;
        setRecordId( primaryKey );
    }

    //--------------------------------------
    // Field Accessors
    //--------------------------------------  

    public Integer getRecordId()
    {
        return this.recordId;
    }

    public void setRecordId( Integer recordId )
    {
        // Besides storing the id and raising its flag, this keeps primaryKey equal to it, so the
        // id can be changed from either side without the two drifting apart.
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    // Like each HasBeenSet accessor below, this returns true once the setter or either non-default
    // constructor has run, even if the value given was null. Here setPrimaryKey also counts.
    public boolean recordIdHasBeenSet()
    {
        return this.recordIdHasBeenSet;
    }

    public Integer getPurchaseOrderNumber()
    {
        return this.purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber( Integer purchaseOrderNumber )
    {
        // Like every setter in this class, this stores the value without any check. Null, zero or
        // negative numbers are accepted exactly as passed.
        this.purchaseOrderNumber = purchaseOrderNumber;
        this.purchaseOrderNumberHasBeenSet = true;
    }

    public boolean purchaseOrderNumberHasBeenSet()
    {
        return this.purchaseOrderNumberHasBeenSet;
    }

    public Integer getUnitId()
    {
        return this.unitId;
    }

    public void setUnitId( Integer unitId )
    {
        this.unitId = unitId;
        this.unitIdHasBeenSet = true;
    }

    public boolean unitIdHasBeenSet()
    {
        return this.unitIdHasBeenSet;
    }

    public Integer getUnitQuantity()
    {
        return this.unitQuantity;
    }

    public void setUnitQuantity( Integer unitQuantity )
    {
        this.unitQuantity = unitQuantity;
        this.unitQuantityHasBeenSet = true;
    }

    public boolean unitQuantityHasBeenSet()
    {
        return this.unitQuantityHasBeenSet;
    }

    public BigDecimal getUnitCost()
    {
        return this.unitCost;
    }

    public void setUnitCost( BigDecimal unitCost )
    {
        this.unitCost = unitCost;
        this.unitCostHasBeenSet = true;
    }

    public boolean unitCostHasBeenSet()
    {
        return this.unitCostHasBeenSet;
    }

    public Integer getReceivedQuantity()
    {
        return this.receivedQuantity;
    }

    public void setReceivedQuantity( Integer receivedQuantity )
    {
        this.receivedQuantity = receivedQuantity;
        this.receivedQuantityHasBeenSet = true;
    }

    public boolean receivedQuantityHasBeenSet()
    {
        return this.receivedQuantityHasBeenSet;
    }

    public BigDecimal getReceivedCost()
    {
        return this.receivedCost;
    }

    public void setReceivedCost( BigDecimal receivedCost )
    {
        this.receivedCost = receivedCost;
        this.receivedCostHasBeenSet = true;
    }

    public boolean receivedCostHasBeenSet()
    {
        return this.receivedCostHasBeenSet;
    }

    public Date getReceivedDate()
    {
        return this.receivedDate;
    }

    public void setReceivedDate( Date receivedDate )
    {
        // Stores the caller's Date reference itself. Later changes the caller makes to that Date
        // object show up in this value, in equals and in hashCode.
        this.receivedDate = receivedDate;
        this.receivedDateHasBeenSet = true;
    }

    public boolean receivedDateHasBeenSet()
    {
        return this.receivedDateHasBeenSet;
    }

    public Integer getReceivedBy()
    {
        return this.receivedBy;
    }

    public void setReceivedBy( Integer receivedBy )
    {
        this.receivedBy = receivedBy;
        this.receivedByHasBeenSet = true;
    }

    public boolean receivedByHasBeenSet()
    {
        return this.receivedByHasBeenSet;
    }

    public String getComment()
    {
        return this.comment;
    }

    public void setComment( String comment )
    {
        this.comment = comment;
        this.commentHasBeenSet = true;
    }

    public boolean commentHasBeenSet()
    {
        return this.commentHasBeenSet;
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
        // Passing null still marks the field as set, which is how a caller records that the
        // deleted state was cleared rather than never assigned.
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

    //--------------------------------------
    // Business Methods
    //--------------------------------------  

    public String toString()
    {
        // Output has the form "{recordId=7 purchaseOrderNumber=null ...}" with a space before each
        // later name. Null fields print as the word null through string concatenation, and
        // BigDecimal and Date values use their own toString. Flags and primaryKey are not
        // included.
        StringBuffer str = new StringBuffer( "{" );
        str.append( "recordId=" + getRecordId() );
        str.append( " purchaseOrderNumber=" + getPurchaseOrderNumber() );
        str.append( " unitId=" + getUnitId() );
        str.append( " unitQuantity=" + getUnitQuantity() );
        str.append( " unitCost=" + getUnitCost() );
        str.append( " receivedQuantity=" + getReceivedQuantity() );
        str.append( " receivedCost=" + getReceivedCost() );
        str.append( " receivedDate=" + getReceivedDate() );
        str.append( " receivedBy=" + getReceivedBy() );
        str.append( " comment=" + getComment() );
        str.append( " updatedBy=" + getUpdatedBy() );
        str.append( " updatedDate=" + getUpdatedDate() );
        str.append( " deleted=" + getDeleted() );
        str.append( " deletedBy=" + getDeletedBy() );
        str.append( " deletedDate=" + getDeletedDate() );
        str.append( '}' );

        return ( str.toString() );
    }

    // Identity means only that recordId was assigned by some path, including assigning null; the
    // id's value is not checked.
    protected boolean hasIdentity()
    {
        return this.recordIdHasBeenSet;
    }

    // Compares all fifteen fields null-safely and returns false for null or any object that is not
    // an instance. It has no same-reference shortcut, but for two instances the null handling per
    // field gives the same answer as equals.
    public boolean isIdentical( Object other )
    {
        if ( other instanceof PurchaseOrderDetailValue )
        {
            PurchaseOrderDetailValue that = ( PurchaseOrderDetailValue ) other;
            // lEquals starts true and each field can only turn it false. Once it is false, &&
            // skips the equals call on the remaining fields, though every branch is still visited.
            boolean lEquals = true;
            if ( this.recordId == null )
            {
                lEquals = lEquals && ( that.recordId == null );
            }
            else
            {
                lEquals = lEquals && ( this.recordId.equals( that.recordId ) );
            }
            if ( this.purchaseOrderNumber == null )
            {
                lEquals = lEquals && ( that.purchaseOrderNumber == null );
            }
            else
            {
                lEquals = lEquals && ( this.purchaseOrderNumber.equals( that.purchaseOrderNumber ) );
            }
            if ( this.unitId == null )
            {
                lEquals = lEquals && ( that.unitId == null );
            }
            else
            {
                lEquals = lEquals && ( this.unitId.equals( that.unitId ) );
            }
            if ( this.unitQuantity == null )
            {
                lEquals = lEquals && ( that.unitQuantity == null );
            }
            else
            {
                lEquals = lEquals && ( this.unitQuantity.equals( that.unitQuantity ) );
            }
            // BigDecimal.equals also compares scale, so a unit cost of 2.5 and one of 2.50 count
            // as different here and in equals.
            if ( this.unitCost == null )
            {
                lEquals = lEquals && ( that.unitCost == null );
            }
            else
            {
                lEquals = lEquals && ( this.unitCost.equals( that.unitCost ) );
            }
            if ( this.receivedQuantity == null )
            {
                lEquals = lEquals && ( that.receivedQuantity == null );
            }
            else
            {
                lEquals = lEquals && ( this.receivedQuantity.equals( that.receivedQuantity ) );
            }
            if ( this.receivedCost == null )
            {
                lEquals = lEquals && ( that.receivedCost == null );
            }
            else
            {
                lEquals = lEquals && ( this.receivedCost.equals( that.receivedCost ) );
            }
            if ( this.receivedDate == null )
            {
                lEquals = lEquals && ( that.receivedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.receivedDate.equals( that.receivedDate ) );
            }
            if ( this.receivedBy == null )
            {
                lEquals = lEquals && ( that.receivedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.receivedBy.equals( that.receivedBy ) );
            }
            if ( this.comment == null )
            {
                lEquals = lEquals && ( that.comment == null );
            }
            else
            {
                lEquals = lEquals && ( this.comment.equals( that.comment ) );
            }
            if ( this.updatedBy == null )
            {
                lEquals = lEquals && ( that.updatedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
            }
            if ( this.updatedDate == null )
            {
                lEquals = lEquals && ( that.updatedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
            }
            if ( this.deleted == null )
            {
                lEquals = lEquals && ( that.deleted == null );
            }
            else
            {
                lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
            }
            if ( this.deletedBy == null )
            {
                lEquals = lEquals && ( that.deletedBy == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
            }
            if ( this.deletedDate == null )
            {
                lEquals = lEquals && ( that.deletedDate == null );
            }
            else
            {
                lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
            }

            return lEquals;
        }
        else
        {
            return false;
        }
    }

    // Checks the same reference first; null and objects of other types return false. The cast
    // makes the call resolve to the typed overload below instead of back into this one.
    public boolean equals( Object other )
    {
        if ( ( this == other ) )
        {
            return true;
        }
        if ( ( other == null ) || !( other instanceof PurchaseOrderDetailValue ) )
        {
            return false;
        }

        return equals( ( PurchaseOrderDetailValue ) other );
    }

    // Each field test first checks reference equality, which covers both-null and a shared object,
    // then fails if only one side is null, and otherwise uses the field's own equals. It returns
    // at the first mismatch. Flags and primaryKey never take part, so an object with every field
    // unset equals one with every field explicitly set to null.
    public boolean equals( PurchaseOrderDetailValue that )
    {
        if ( this == that )
        {
            return true;
        }
        if ( null == that )
        {
            return false;
        }

        // For Integer, != tests references only. Two distinct Integer objects holding 500 fall
        // through to equals and still match.
        if ( this.recordId != that.recordId )
        {
            if ( this.recordId == null || that.recordId == null )
            {
                return false;
            }
            if ( !this.recordId.equals( that.recordId ) )
            {
                return false;
            }
        }
        if ( this.purchaseOrderNumber != that.purchaseOrderNumber )
        {
            if ( this.purchaseOrderNumber == null || that.purchaseOrderNumber == null )
            {
                return false;
            }
            if ( !this.purchaseOrderNumber.equals( that.purchaseOrderNumber ) )
            {
                return false;
            }
        }
        if ( this.unitId != that.unitId )
        {
            if ( this.unitId == null || that.unitId == null )
            {
                return false;
            }
            if ( !this.unitId.equals( that.unitId ) )
            {
                return false;
            }
        }
        if ( this.unitQuantity != that.unitQuantity )
        {
            if ( this.unitQuantity == null || that.unitQuantity == null )
            {
                return false;
            }
            if ( !this.unitQuantity.equals( that.unitQuantity ) )
            {
                return false;
            }
        }
        if ( this.unitCost != that.unitCost )
        {
            if ( this.unitCost == null || that.unitCost == null )
            {
                return false;
            }
            if ( !this.unitCost.equals( that.unitCost ) )
            {
                return false;
            }
        }
        if ( this.receivedQuantity != that.receivedQuantity )
        {
            if ( this.receivedQuantity == null || that.receivedQuantity == null )
            {
                return false;
            }
            if ( !this.receivedQuantity.equals( that.receivedQuantity ) )
            {
                return false;
            }
        }
        if ( this.receivedCost != that.receivedCost )
        {
            if ( this.receivedCost == null || that.receivedCost == null )
            {
                return false;
            }
            if ( !this.receivedCost.equals( that.receivedCost ) )
            {
                return false;
            }
        }
        if ( this.receivedDate != that.receivedDate )
        {
            if ( this.receivedDate == null || that.receivedDate == null )
            {
                return false;
            }
            if ( !this.receivedDate.equals( that.receivedDate ) )
            {
                return false;
            }
        }
        if ( this.receivedBy != that.receivedBy )
        {
            if ( this.receivedBy == null || that.receivedBy == null )
            {
                return false;
            }
            if ( !this.receivedBy.equals( that.receivedBy ) )
            {
                return false;
            }
        }
        if ( this.comment != that.comment )
        {
            if ( this.comment == null || that.comment == null )
            {
                return false;
            }
            if ( !this.comment.equals( that.comment ) )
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
            if ( !this.updatedBy.equals( that.updatedBy ) )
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
            if ( !this.updatedDate.equals( that.updatedDate ) )
            {
                return false;
            }
        }
        // A null deleted value is distinct from Boolean.FALSE, so a detail with deleted unset does
        // not equal one marked not deleted.
        if ( this.deleted != that.deleted )
        {
            if ( this.deleted == null || that.deleted == null )
            {
                return false;
            }
            if ( !this.deleted.equals( that.deleted ) )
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
            if ( !this.deletedBy.equals( that.deletedBy ) )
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
            if ( !this.deletedDate.equals( that.deletedDate ) )
            {
                return false;
            }
        }

        return true;
    }

    // Delegates to super.clone and casts the result, so the inherited clone must return an
    // instance of this class or a ClassCastException follows. Nothing is copied or reset here
    // beyond what that call does.
    public Object clone()
        throws CloneNotSupportedException
    {
        PurchaseOrderDetailValue other = ( PurchaseOrderDetailValue ) super.clone();
        return ( other );
    }

    // Each call returns a new view bound to this object rather than a snapshot, so later setter
    // calls show through the view's getters at once.
    public ReadOnlyPurchaseOrderDetailValue getReadOnlyPurchaseOrderDetailValue()
    {
        return new ReadOnlyPurchaseOrderDetailValue();
    }

    /** Read-only view backed by the enclosing value object. */
    private final class ReadOnlyPurchaseOrderDetailValue
        implements Cloneable, Serializable
    {
        /**
         * Every getter reads through this reference. The view holds no data of its own and always
         * reflects the enclosing object's current fields.
         */
        private PurchaseOrderDetailValue underlying()
        {
            return PurchaseOrderDetailValue.this;
        }

        public Integer getRecordId()
        {
            return underlying().recordId;
        }

        public Integer getPurchaseOrderNumber()
        {
            return underlying().purchaseOrderNumber;
        }

        public Integer getUnitId()
        {
            return underlying().unitId;
        }

        public Integer getUnitQuantity()
        {
            return underlying().unitQuantity;
        }

        public BigDecimal getUnitCost()
        {
            return underlying().unitCost;
        }

        public Integer getReceivedQuantity()
        {
            return underlying().receivedQuantity;
        }

        public BigDecimal getReceivedCost()
        {
            return underlying().receivedCost;
        }

        public Date getReceivedDate()
        {
            return underlying().receivedDate;
        }

        public Integer getReceivedBy()
        {
            return underlying().receivedBy;
        }

        public String getComment()
        {
            return underlying().comment;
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

        public int hashCode()
        {
            // Scaling the enclosing hash by 101 keeps view hashes in line with view equality:
            // views over equal value objects get equal hashes. For example, an enclosing hash of 3
            // gives 303, and overflow wraps.
            return 101 * underlying().hashCode();
        }

        /**
         * Only another view can match. A view never equals the value object it wraps, and null
         * fails the instanceof test.
         */
        public boolean equals( Object o )
        {
            if ( o instanceof ReadOnlyPurchaseOrderDetailValue )
            {
                return equals( ( ReadOnlyPurchaseOrderDetailValue ) o );
            }
            else
            {
                return false;
            }
        }

        /**
         * Two views are equal when their enclosing objects are equal field by field, so views over
         * two separate but identical detail lines compare equal.
         */
        public boolean equals( ReadOnlyPurchaseOrderDetailValue that )
        {
            if ( null == that )
            {
                return false;
            }
            return underlying().equals( that.underlying() );
        }
    }

    // Combines the same fifteen fields that equals compares, so equal objects always hash alike.
    // Each step multiplies the running total by 37 and adds the field's hash, using 0 for null,
    // and int overflow wraps silently. For example, recordId 5 with purchaseOrderNumber null gives
    // 37*17+5 = 634 after the first field and 37*634 = 23458 after the second.
    public int hashCode()
    {
        int result = 17;
        result = 37 * result + ( ( this.recordId != null ) ? this.recordId.hashCode() : 0 );
        result = 37 * result + ( ( this.purchaseOrderNumber != null ) ? this.purchaseOrderNumber
            .hashCode() : 0 );
        result = 37 * result + ( ( this.unitId != null ) ? this.unitId.hashCode() : 0 );
        result = 37 * result + ( ( this.unitQuantity != null ) ? this.unitQuantity.hashCode() : 0 );
        // BigDecimal.hashCode depends on scale as its equals does, so 2.5 and 2.50 usually hash
        // differently, consistent with their being unequal.
        result = 37 * result + ( ( this.unitCost != null ) ? this.unitCost.hashCode() : 0 );
        result = 37 * result + ( ( this.receivedQuantity != null ) ? this.receivedQuantity
            .hashCode() : 0 );
        result = 37 * result + ( ( this.receivedCost != null ) ? this.receivedCost.hashCode() : 0 );
        result = 37 * result + ( ( this.receivedDate != null ) ? this.receivedDate.hashCode() : 0 );
        result = 37 * result + ( ( this.receivedBy != null ) ? this.receivedBy.hashCode() : 0 );
        result = 37 * result + ( ( this.comment != null ) ? this.comment.hashCode() : 0 );
        result = 37 * result + ( ( this.updatedBy != null ) ? this.updatedBy.hashCode() : 0 );
        result = 37 * result + ( ( this.updatedDate != null ) ? this.updatedDate.hashCode() : 0 );
        result = 37 * result + ( ( this.deleted != null ) ? this.deleted.hashCode() : 0 );
        result = 37 * result + ( ( this.deletedBy != null ) ? this.deletedBy.hashCode() : 0 );
        result = 37 * result + ( ( this.deletedDate != null ) ? this.deletedDate.hashCode() : 0 );

        return result;
    }

    // Returns a synchronized wrapper that stays backed by input. Under the Collections contract,
    // callers must still lock on the wrapper while iterating.
    private static Collection wrapCollection( Collection input )
    {
        return Collections.synchronizedCollection( input );
    }

    // The overload is chosen at compile time by the argument's static type, so a value declared as
    // Set comes back as a synchronized Set rather than a plain Collection.
    private static Set wrapCollection( Set input )
    {
        return Collections.synchronizedSet( input );
    }

    // Returns a read-only view over input: later changes to input are visible through it, and
    // mutating methods on the view throw UnsupportedOperationException.
    private static Collection wrapReadOnly( Collection input )
    {
        return Collections.unmodifiableCollection( input );
    }

    // Works as the Collection form does, but keeps the Set type for Set arguments by the same
    // compile-time overload choice.
    private static Set wrapReadOnly( Set input )
    {
        return Collections.unmodifiableSet( input );
    }
}
