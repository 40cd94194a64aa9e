/*
 * Holds one threshold record as a mutable value object: thirteen data fields, each paired with a
 * flag that its setter raises, so callers can tell a field set to null from one never touched. The
 * primary key is not a separate value in practice: setRecordId writes both recordId and
 * primaryKey, and setPrimaryKey routes through setRecordId, so the two stay equal whichever setter
 * runs last. Equality, isIdentical and hashCode all look at the same thirteen fields and ignore
 * the flags and primaryKey. A private inner class gives a getter-only view that reads the live
 * fields of its enclosing instance rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Every setter below both stores its value and raises the matching flag, and no method in this
 * class ever lowers a flag back to false once it has been raised.
 */
public class ThresholdValue extends AbstractThresholdValue 
    implements Serializable, Cloneable
{
    private String recordStatus;
    /**
     * Each HasBeenSet flag starts false and only ever goes to true; it records that the setter
     * ran, even with a null argument, which is what distinguishes an explicit null from an
     * untouched field.
     */
    private boolean recordStatusHasBeenSet = false;

    private BigDecimal maximumPercentageChange;
    private boolean maximumPercentageChangeHasBeenSet = false;

    private BigDecimal minimumAmountForPercentageChange;
    private boolean minimumAmountForPercentageChangeHasBeenSet = false;

    private BigDecimal maximumAdjustmentAmount;
    private boolean maximumAdjustmentAmountHasBeenSet = false;

    private BigDecimal minimumAdjustmentAmount;
    private boolean minimumAdjustmentAmountHasBeenSet = false;

    private BigDecimal maximumItemAmount;
    private boolean maximumItemAmountHasBeenSet = false;

    private BigDecimal maximumPaymentAmount;
    private boolean maximumPaymentAmountHasBeenSet = false;

    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    /**
     * Has no flag of its own and is written whenever recordId is written, so it stays null until a
     * record id is set.
     */
    private Integer primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity reports false until setRecordId
     * or setPrimaryKey is called.
     */
    public ThresholdValue() {
    }

    /**
     * Goes through each setter rather than assigning fields, so all thirteen flags end up true
     * even for null arguments; a null aRecordId still makes hasIdentity return true.
     */
    public ThresholdValue(
        String aRecordStatus,
        BigDecimal aMaximumPercentageChange,
        BigDecimal aMinimumAmountForPercentageChange,
        BigDecimal aMaximumAdjustmentAmount,
        BigDecimal aMinimumAdjustmentAmount,
        BigDecimal aMaximumItemAmount,
        BigDecimal aMaximumPaymentAmount,
        Integer aRecordId,
        Integer aUpdatedBy,
        Date aUpdatedDate,
        Boolean aDeleted,
        Integer aDeletedBy,
        Date aDeletedDate
    ) {
        setRecordStatus( aRecordStatus );
        setMaximumPercentageChange( aMaximumPercentageChange );
        setMinimumAmountForPercentageChange( aMinimumAmountForPercentageChange );
        setMaximumAdjustmentAmount( aMaximumAdjustmentAmount );
        setMinimumAdjustmentAmount( aMinimumAdjustmentAmount );
        setMaximumItemAmount( aMaximumItemAmount );
        setMaximumPaymentAmount( aMaximumPaymentAmount );
        setRecordId( aRecordId );
        setUpdatedBy( aUpdatedBy );
        setUpdatedDate( aUpdatedDate );
        setDeleted( aDeleted );
        setDeletedBy( aDeletedBy );
        setDeletedDate( aDeletedDate );
        // setRecordId above has already assigned primaryKey, so this reassignment leaves the same
        // value in place.
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copies field values straight from the source without reading its flags, then marks every
     * flag true, so a copy of a freshly built empty object reports all fields as set. A null
     * argument throws NullPointerException on the first field read. The Date references are shared
     * rather than duplicated, so changing one of those dates in place affects both objects.
     */
    public ThresholdValue( ThresholdValue pThresholdValue ) {
        this.recordStatus = pThresholdValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.maximumPercentageChange = pThresholdValue.maximumPercentageChange;
        this.maximumPercentageChangeHasBeenSet = true;
        this.minimumAmountForPercentageChange = pThresholdValue.minimumAmountForPercentageChange;
        this.minimumAmountForPercentageChangeHasBeenSet = true;
        this.maximumAdjustmentAmount = pThresholdValue.maximumAdjustmentAmount;
        this.maximumAdjustmentAmountHasBeenSet = true;
        this.minimumAdjustmentAmount = pThresholdValue.minimumAdjustmentAmount;
        this.minimumAdjustmentAmountHasBeenSet = true;
        this.maximumItemAmount = pThresholdValue.maximumItemAmount;
        this.maximumItemAmountHasBeenSet = true;
        this.maximumPaymentAmount = pThresholdValue.maximumPaymentAmount;
        this.maximumPaymentAmountHasBeenSet = true;
        this.recordId = pThresholdValue.recordId;
        this.recordIdHasBeenSet = true;
        this.updatedBy = pThresholdValue.updatedBy;
        this.updatedByHasBeenSet = true;
        this.updatedDate = pThresholdValue.updatedDate;
        this.updatedDateHasBeenSet = true;
        this.deleted = pThresholdValue.deleted;
        this.deletedHasBeenSet = true;
        this.deletedBy = pThresholdValue.deletedBy;
        this.deletedByHasBeenSet = true;
        this.deletedDate = pThresholdValue.deletedDate;
        this.deletedDateHasBeenSet = true;
        // Derives the key from the copied recordId instead of copying the source's primaryKey; the
        // two agree because every setter in this class that writes one also writes the other.
        this.primaryKey = this.getRecordId();
    }

    public Integer getPrimaryKey() {
        return this.primaryKey;
    }

    /**
     * primaryKey is written twice, once here and again inside setRecordId, which also raises
     * recordIdHasBeenSet, so setting the key gives the object identity.
     */
    public void setPrimaryKey(Integer pPrimaryKey) {
        this.primaryKey = pPrimaryKey;
        this.setRecordId( pPrimaryKey );
    }

    public String getRecordStatus() {
        return this.recordStatus;
    }

    /**
     * Like every setter here, stores the argument as given with no validation and accepts null.
     */
    public void setRecordStatus(String pRecordStatus) {
        this.recordStatus = pRecordStatus;
        this.recordStatusHasBeenSet = true;
    }

    /**
     * True after any call to setRecordStatus or either non-default constructor, including a call
     * that stored null.
     */
    public boolean recordStatusHasBeenSet() {
        return this.recordStatusHasBeenSet;
    }

    public BigDecimal getMaximumPercentageChange() {
        return this.maximumPercentageChange;
    }

    /**
     * No range check: a zero, negative or very large percentage is stored exactly as passed.
     */
    public void setMaximumPercentageChange(BigDecimal pMaximumPercentageChange) {
        this.maximumPercentageChange = pMaximumPercentageChange;
        this.maximumPercentageChangeHasBeenSet = true;
    }

    public boolean maximumPercentageChangeHasBeenSet() {
        return this.maximumPercentageChangeHasBeenSet;
    }

    public BigDecimal getMinimumAmountForPercentageChange() {
        return this.minimumAmountForPercentageChange;
    }

    public void setMinimumAmountForPercentageChange(BigDecimal pMinimumAmountForPercentageChange) {
        this.minimumAmountForPercentageChange = pMinimumAmountForPercentageChange;
        this.minimumAmountForPercentageChangeHasBeenSet = true;
    }

    public boolean minimumAmountForPercentageChangeHasBeenSet() {
        return this.minimumAmountForPercentageChangeHasBeenSet;
    }

    public BigDecimal getMaximumAdjustmentAmount() {
        return this.maximumAdjustmentAmount;
    }

    public void setMaximumAdjustmentAmount(BigDecimal pMaximumAdjustmentAmount) {
        this.maximumAdjustmentAmount = pMaximumAdjustmentAmount;
        this.maximumAdjustmentAmountHasBeenSet = true;
    }

    public boolean maximumAdjustmentAmountHasBeenSet() {
        return this.maximumAdjustmentAmountHasBeenSet;
    }

    public BigDecimal getMinimumAdjustmentAmount() {
        return this.minimumAdjustmentAmount;
    }

    /**
     * Nothing here keeps minimumAdjustmentAmount at or below maximumAdjustmentAmount; any pair of
     * values is accepted and stored.
     */
    public void setMinimumAdjustmentAmount(BigDecimal pMinimumAdjustmentAmount) {
        this.minimumAdjustmentAmount = pMinimumAdjustmentAmount;
        this.minimumAdjustmentAmountHasBeenSet = true;
    }

    public boolean minimumAdjustmentAmountHasBeenSet() {
        return this.minimumAdjustmentAmountHasBeenSet;
    }

    public BigDecimal getMaximumItemAmount() {
        return this.maximumItemAmount;
    }

    public void setMaximumItemAmount(BigDecimal pMaximumItemAmount) {
        this.maximumItemAmount = pMaximumItemAmount;
        this.maximumItemAmountHasBeenSet = true;
    }

    public boolean maximumItemAmountHasBeenSet() {
        return this.maximumItemAmountHasBeenSet;
    }

    public BigDecimal getMaximumPaymentAmount() {
        return this.maximumPaymentAmount;
    }

    public void setMaximumPaymentAmount(BigDecimal pMaximumPaymentAmount) {
        this.maximumPaymentAmount = pMaximumPaymentAmount;
        this.maximumPaymentAmountHasBeenSet = true;
    }

    public boolean maximumPaymentAmountHasBeenSet() {
        return this.maximumPaymentAmountHasBeenSet;
    }

    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * The only data setter with a side effect beyond its own field and flag: it also overwrites
     * primaryKey, so the two identifiers cannot drift apart through the setters.
     */
    public void setRecordId(Integer pRecordId) {
        this.recordId = pRecordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = pRecordId;
    }

    /**
     * hasIdentity returns this same flag, so it tells whether an id was assigned, not whether the
     * id is non-null.
     */
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * updatedDate is not touched when updatedBy is set; each keeps its own value and flag.
     */
    public void setUpdatedBy(Integer pUpdatedBy) {
        this.updatedBy = pUpdatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return this.updatedDate;
    }

    public void setUpdatedDate(Date pUpdatedDate) {
        this.updatedDate = pUpdatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Boxed Boolean, so deleted has three states, true, false and null; unboxing a null result of
     * getDeleted into a boolean throws NullPointerException.
     */
    public void setDeleted(Boolean pDeleted) {
        this.deleted = pDeleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * Nothing here ties deletedBy, deletedDate and deleted together; setting one leaves the others
     * and their flags unchanged.
     */
    public void setDeletedBy(Integer pDeletedBy) {
        this.deletedBy = pDeletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return this.deletedDate;
    }

    public void setDeletedDate(Date pDeletedDate) {
        this.deletedDate = pDeletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }

    /**
     * Lists the thirteen data fields in declaration order, separated by single spaces and wrapped
     * in braces; null fields print as the text null, and primaryKey and the flags are left out.
     * With only recordStatus set to A, the output begins {recordStatus=A
     * maximumPercentageChange=null and continues the same way for the rest.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append( "recordStatus=" + getRecordStatus() );
        str.append( " maximumPercentageChange=" + getMaximumPercentageChange() );
        str.append( " minimumAmountForPercentageChange=" + getMinimumAmountForPercentageChange() );
        str.append( " maximumAdjustmentAmount=" + getMaximumAdjustmentAmount() );
        str.append( " minimumAdjustmentAmount=" + getMinimumAdjustmentAmount() );
        str.append( " maximumItemAmount=" + getMaximumItemAmount() );
        str.append( " maximumPaymentAmount=" + getMaximumPaymentAmount() );
        str.append( " recordId=" + getRecordId() );
        str.append( " updatedBy=" + getUpdatedBy() );
        str.append( " updatedDate=" + getUpdatedDate() );
        str.append( " deleted=" + getDeleted() );
        str.append( " deletedBy=" + getDeletedBy() );
        str.append( " deletedDate=" + getDeletedDate() );
        str.append('}');
        return( str.toString() );
    }

    /**
     * Reports identity once setRecordId or setPrimaryKey has run, or after either non-default
     * constructor; the stored id itself is not checked, so a null id still counts.
     */
    protected boolean hasIdentity() {
        return this.recordIdHasBeenSet;
    }

    /**
     * Null-safe comparison of all thirteen data fields: two nulls match, while a null against a
     * non-null does not. Once lEquals turns false the && skips later equals calls, but every if
     * still runs. For any ThresholdValue argument it gives the same answer as
     * equals(ThresholdValue); flags and primaryKey are not compared.
     */
    public boolean isIdentical(Object pOther) {
        // A null argument fails instanceof and yields false; instances of subclasses pass and are
        // compared on these fields only.
        if ( !(pOther instanceof ThresholdValue ) ) return false;
        ThresholdValue that = (ThresholdValue) pOther;
        boolean lEquals = true;
        if( this.recordStatus == null ) {
            lEquals = lEquals && (that.recordStatus == null);
        } else {
            lEquals = lEquals && (this.recordStatus.equals( that.recordStatus ));
        }
        if( this.maximumPercentageChange == null ) {
            lEquals = lEquals && (that.maximumPercentageChange == null);
        } else {
            // BigDecimal.equals takes scale into account, so 1.0 and 1.00 do not match here even
            // though compareTo would call them equal.
            lEquals = lEquals && (this.maximumPercentageChange.equals( that.maximumPercentageChange ));
        }
        if( this.minimumAmountForPercentageChange == null ) {
            lEquals = lEquals && (that.minimumAmountForPercentageChange == null);
        } else {
            lEquals = lEquals && (this.minimumAmountForPercentageChange.equals( that.minimumAmountForPercentageChange ));
        }
        if( this.maximumAdjustmentAmount == null ) {
            lEquals = lEquals && (that.maximumAdjustmentAmount == null);
        } else {
            lEquals = lEquals && (this.maximumAdjustmentAmount.equals( that.maximumAdjustmentAmount ));
        }
        if( this.minimumAdjustmentAmount == null ) {
            lEquals = lEquals && (that.minimumAdjustmentAmount == null);
        } else {
            lEquals = lEquals && (this.minimumAdjustmentAmount.equals( that.minimumAdjustmentAmount ));
        }
        if( this.maximumItemAmount == null ) {
            lEquals = lEquals && (that.maximumItemAmount == null);
        } else {
            lEquals = lEquals && (this.maximumItemAmount.equals( that.maximumItemAmount ));
        }
        if( this.maximumPaymentAmount == null ) {
            lEquals = lEquals && (that.maximumPaymentAmount == null);
        } else {
            lEquals = lEquals && (this.maximumPaymentAmount.equals( that.maximumPaymentAmount ));
        }
        if( this.recordId == null ) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && (this.recordId.equals( that.recordId ));
        }
        if( this.updatedBy == null ) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
        }
        if( this.updatedDate == null ) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
        }
        if( this.deleted == null ) {
            lEquals = lEquals && (that.deleted == null);
        } else {
            lEquals = lEquals && (this.deleted.equals( that.deleted ));
        }
        if( this.deletedBy == null ) {
            lEquals = lEquals && (that.deletedBy == null);
        } else {
            lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
        }
        if( this.deletedDate == null ) {
            lEquals = lEquals && (that.deletedDate == null);
        } else {
            lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
        }
        return lEquals;
    }

    /**
     * Entry point for collections and other Object-typed callers; the cast makes the compiler
     * choose equals(ThresholdValue) instead of recursing into this method, and null fails
     * instanceof and returns false.
     */
    public boolean equals(Object pOther) {
        if ( !(pOther instanceof ThresholdValue ) ) return false;
        return this.equals( (ThresholdValue) pOther );
    }

    /**
     * Chosen directly when the argument's compile-time type is ThresholdValue. Each field block
     * first compares references, which settles the case where both are null or share one instance,
     * and only then calls equals; the method returns false at the first mismatch.
     */
    public boolean equals(ThresholdValue pOther) {
        if (this == pOther) {
            return true;
        }
        if (null == pOther) {
            return false;
        }
        // For example, recordStatus values null and X: the references differ and one of them is
        // null, so false is returned without calling equals.
        if ( this.recordStatus != pOther.recordStatus ) {
            if ( this.recordStatus == null || pOther.recordStatus == null ) {
                return false;
            }
            if( !this.recordStatus.equals( pOther.recordStatus ) ) {
                return false;
            }
        }
        // Scale-sensitive as in isIdentical: amounts 5.0 and 5.00 make two objects unequal.
        if ( this.maximumPercentageChange != pOther.maximumPercentageChange ) {
            if ( this.maximumPercentageChange == null || pOther.maximumPercentageChange == null ) {
                return false;
            }
            if( !this.maximumPercentageChange.equals( pOther.maximumPercentageChange ) ) {
                return false;
            }
        }
        if ( this.minimumAmountForPercentageChange != pOther.minimumAmountForPercentageChange ) {
            if ( this.minimumAmountForPercentageChange == null || pOther.minimumAmountForPercentageChange == null ) {
                return false;
            }
            if( !this.minimumAmountForPercentageChange.equals( pOther.minimumAmountForPercentageChange ) ) {
                return false;
            }
        }
        if ( this.maximumAdjustmentAmount != pOther.maximumAdjustmentAmount ) {
            if ( this.maximumAdjustmentAmount == null || pOther.maximumAdjustmentAmount == null ) {
                return false;
            }
            if( !this.maximumAdjustmentAmount.equals( pOther.maximumAdjustmentAmount ) ) {
                return false;
            }
        }
        if ( this.minimumAdjustmentAmount != pOther.minimumAdjustmentAmount ) {
            if ( this.minimumAdjustmentAmount == null || pOther.minimumAdjustmentAmount == null ) {
                return false;
            }
            if( !this.minimumAdjustmentAmount.equals( pOther.minimumAdjustmentAmount ) ) {
                return false;
            }
        }
        if ( this.maximumItemAmount != pOther.maximumItemAmount ) {
            if ( this.maximumItemAmount == null || pOther.maximumItemAmount == null ) {
                return false;
            }
            if( !this.maximumItemAmount.equals( pOther.maximumItemAmount ) ) {
                return false;
            }
        }
        if ( this.maximumPaymentAmount != pOther.maximumPaymentAmount ) {
            if ( this.maximumPaymentAmount == null || pOther.maximumPaymentAmount == null ) {
                return false;
            }
            if( !this.maximumPaymentAmount.equals( pOther.maximumPaymentAmount ) ) {
                return false;
            }
        }
        if ( this.recordId != pOther.recordId ) {
            if ( this.recordId == null || pOther.recordId == null ) {
                return false;
            }
            if( !this.recordId.equals( pOther.recordId ) ) {
                return false;
            }
        }
        if ( this.updatedBy != pOther.updatedBy ) {
            if ( this.updatedBy == null || pOther.updatedBy == null ) {
                return false;
            }
            if( !this.updatedBy.equals( pOther.updatedBy ) ) {
                return false;
            }
        }
        if ( this.updatedDate != pOther.updatedDate ) {
            if ( this.updatedDate == null || pOther.updatedDate == null ) {
                return false;
            }
            if( !this.updatedDate.equals( pOther.updatedDate ) ) {
                return false;
            }
        }
        if ( this.deleted != pOther.deleted ) {
            if ( this.deleted == null || pOther.deleted == null ) {
                return false;
            }
            if( !this.deleted.equals( pOther.deleted ) ) {
                return false;
            }
        }
        if ( this.deletedBy != pOther.deletedBy ) {
            if ( this.deletedBy == null || pOther.deletedBy == null ) {
                return false;
            }
            if( !this.deletedBy.equals( pOther.deletedBy ) ) {
                return false;
            }
        }
        if ( this.deletedDate != pOther.deletedDate ) {
            if ( this.deletedDate == null || pOther.deletedDate == null ) {
                return false;
            }
            if( !this.deletedDate.equals( pOther.deletedDate ) ) {
                return false;
            }
        }
        return true;
    }

    /**
     * No field is deep-copied here; whatever super.clone() returns is handed back cast to
     * ThresholdValue, and callers must still handle the declared CloneNotSupportedException.
     */
    public Object clone() throws CloneNotSupportedException {
        ThresholdValue other = (ThresholdValue) super.clone();
        return other;
    }

    /**
     * Each call builds a new view bound to this instance; the view reads fields on every call, so
     * later setter calls show through it, and two views over the same object compare equal.
     */
    public ReadOnlyThresholdValue getReadOnlyThresholdValue() {
        return this.new ReadOnlyThresholdValue();
    }

    /**
     * Starts at 17 and, for each of the thirteen fields in declaration order, multiplies by 37 and
     * adds the field's hash or 0 for null, letting int arithmetic wrap on overflow. It covers the
     * same fields as equals, so equal objects hash alike; after the first field alone the value is
     * 37*17 + h = 629 + h.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + ((this.recordStatus != null) ? this.recordStatus.hashCode() : 0);
        result = 37*result + ((this.maximumPercentageChange != null) ? this.maximumPercentageChange.hashCode() : 0);
        result = 37*result + ((this.minimumAmountForPercentageChange != null) ? this.minimumAmountForPercentageChange.hashCode() : 0);
        result = 37*result + ((this.maximumAdjustmentAmount != null) ? this.maximumAdjustmentAmount.hashCode() : 0);
        result = 37*result + ((this.minimumAdjustmentAmount != null) ? this.minimumAdjustmentAmount.hashCode() : 0);
        result = 37*result + ((this.maximumItemAmount != null) ? this.maximumItemAmount.hashCode() : 0);
        result = 37*result + ((this.maximumPaymentAmount != null) ? this.maximumPaymentAmount.hashCode() : 0);
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * Overloads are picked by the argument's compile-time type: a Set argument selects the Set
     * version and gets a synchronized Set view, while anything else typed as Collection gets a
     * synchronized Collection view; both are views backed by the input.
     */
    private static Collection wrapCollection(Collection pInput) {
        return Collections.synchronizedCollection( pInput );
    }

    private static Set wrapCollection(Set pInput) {
        return Collections.synchronizedSet( pInput );
    }

    /**
     * Same compile-time overload selection; the returned view rejects modification through itself
     * but still reflects changes made to the input directly.
     */
    private static Collection wrapReadOnly(Collection pInput) {
        return Collections.unmodifiableCollection( pInput );
    }

    private static Set wrapReadOnly(Set pInput) {
        return Collections.unmodifiableSet( pInput );
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its enclosing
     * ThresholdValue, and serializing a view serializes that object too. It offers getters only,
     * yet the Date objects it returns are the owner's own mutable instances.
     */
    private final class ReadOnlyThresholdValue
        implements Cloneable, Serializable
    {
        /**
         * Gives hashCode and equals access to the enclosing object so both can delegate to it.
         */
        private ThresholdValue underlying() {
            return ThresholdValue.this;
        }

        public String getRecordStatus() {
            return ThresholdValue.this.recordStatus;
        }

        public BigDecimal getMaximumPercentageChange() {
            return ThresholdValue.this.maximumPercentageChange;
        }

        public BigDecimal getMinimumAmountForPercentageChange() {
            return ThresholdValue.this.minimumAmountForPercentageChange;
        }

        public BigDecimal getMaximumAdjustmentAmount() {
            return ThresholdValue.this.maximumAdjustmentAmount;
        }

        public BigDecimal getMinimumAdjustmentAmount() {
            return ThresholdValue.this.minimumAdjustmentAmount;
        }

        public BigDecimal getMaximumItemAmount() {
            return ThresholdValue.this.maximumItemAmount;
        }

        public BigDecimal getMaximumPaymentAmount() {
            return ThresholdValue.this.maximumPaymentAmount;
        }

        /**
         * Reads recordId rather than primaryKey, though the setters keep the two equal.
         */
        public Integer getRecordId() {
            return ThresholdValue.this.recordId;
        }

        public Integer getUpdatedBy() {
            return ThresholdValue.this.updatedBy;
        }

        /**
         * Returns the enclosing object's Date itself, so a caller can still change that date in
         * place through this view.
         */
        public Date getUpdatedDate() {
            return ThresholdValue.this.updatedDate;
        }

        public Boolean getDeleted() {
            return ThresholdValue.this.deleted;
        }

        public Integer getDeletedBy() {
            return ThresholdValue.this.deletedBy;
        }

        public Date getDeletedDate() {
            return ThresholdValue.this.deletedDate;
        }

        /**
         * Multiplies the owner's hash by 101 with int wraparound, so an owner hash of 2 gives 202;
         * views over equal owners still hash alike because their underlying hashes match.
         */
        public int hashCode() {
            return 101 * underlying().hashCode();
        }

        /**
         * A view only ever equals another view, never a plain ThresholdValue, and a null argument
         * gives false.
         */
        public boolean equals(Object pOther) {
            if ( !(pOther instanceof ReadOnlyThresholdValue ) ) return false;
            return this.equals( (ReadOnlyThresholdValue) pOther );
        }

        /**
         * Compares the two enclosing objects with the typed equals, so two views are equal when
         * their owners hold equal field values, even if the owners are different objects.
         */
        public boolean equals(ReadOnlyThresholdValue pOther) {
            if (null == pOther) {
                return false;
            }
            return underlying().equals( pOther.underlying() );
        }
    }
}
