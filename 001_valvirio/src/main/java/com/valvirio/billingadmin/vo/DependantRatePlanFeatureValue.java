/*
 * Holds one record of ten nullable values, and pairs each with a flag that turns true once its
 * setter or a constructor has written it, even when the value written is null. The record's key is
 * kept twice, as recordId and primaryKey, and the setters for either one update the other.
 * Equality, hashing and isIdentical compare the ten values and ignore the flags and primaryKey. A
 * live read-only view can be taken from any instance; it reads the outer fields directly rather
 * than from a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class DependantRatePlanFeatureValue extends AbstractDependantRatePlanFeatureValue implements Serializable, Cloneable {

    /**
     * Each value field is followed by its HasBeenSet flag, which starts false and is only ever
     * switched to true by the matching setter or by a constructor; nothing shown resets it.
     */
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
    private String dependantRatePlanFeatureId;
    private boolean dependantRatePlanFeatureIdHasBeenSet = false;
    private String dependantFeatureId;
    private boolean dependantFeatureIdHasBeenSet = false;
    private String selectValueForFeature;
    private boolean selectValueForFeatureHasBeenSet = false;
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
     * Mirrors recordId: setRecordId writes it, and setPrimaryKey writes it back through
     * setRecordId, so after either call both hold the same Integer.
     */
    private Integer primaryKey;

    /**
     * Leaves every value null and every flag false, so hasIdentity() is false until setRecordId or
     * setPrimaryKey is called.
     */
    public DependantRatePlanFeatureValue() {
    }

    /**
     * Goes through the setters, so every flag ends up true even for null arguments; for example,
     * passing recordId null still makes recordIdHasBeenSet() and hasIdentity() true.
     */
    public DependantRatePlanFeatureValue( String itemCode, String dependantRatePlanFeatureId, String dependantFeatureId, String selectValueForFeature, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate ) {
        this.setItemCode(itemCode);
        this.setDependantRatePlanFeatureId(dependantRatePlanFeatureId);
        this.setDependantFeatureId(dependantFeatureId);
        this.setSelectValueForFeature(selectValueForFeature);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already copied recordId into primaryKey; this assignment leaves the same
        // value there.
        this.primaryKey = getRecordId();
    }

    /**
     * Copies the ten values straight from the fields of otherValue and marks every flag true,
     * whatever the source's flags were. The Date fields are copied by reference, so the copy and
     * the source share the same Date objects. A null otherValue throws NullPointerException.
     */
    public DependantRatePlanFeatureValue( DependantRatePlanFeatureValue otherValue ) {
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.dependantRatePlanFeatureId = otherValue.dependantRatePlanFeatureId;
        this.dependantRatePlanFeatureIdHasBeenSet = true;
        this.dependantFeatureId = otherValue.dependantFeatureId;
        this.dependantFeatureIdHasBeenSet = true;
        this.selectValueForFeature = otherValue.selectValueForFeature;
        this.selectValueForFeatureHasBeenSet = true;
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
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

        this.primaryKey = getRecordId();
    }

    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Writes the key and then goes through setRecordId, which also marks recordIdHasBeenSet and
     * writes primaryKey once more with the same value.
     */
    public void setPrimaryKey( Integer primaryKey ) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode( String itemCode ) {
        this.itemCode = itemCode;
        this.itemCodeHasBeenSet = true;
    }

    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    public String getDependantRatePlanFeatureId() {
        return dependantRatePlanFeatureId;
    }

    public void setDependantRatePlanFeatureId( String dependantRatePlanFeatureId ) {
        this.dependantRatePlanFeatureId = dependantRatePlanFeatureId;
        this.dependantRatePlanFeatureIdHasBeenSet = true;
    }

    public boolean dependantRatePlanFeatureIdHasBeenSet() {
        return dependantRatePlanFeatureIdHasBeenSet;
    }

    public String getDependantFeatureId() {
        return dependantFeatureId;
    }

    public void setDependantFeatureId( String dependantFeatureId ) {
        this.dependantFeatureId = dependantFeatureId;
        this.dependantFeatureIdHasBeenSet = true;
    }

    public boolean dependantFeatureIdHasBeenSet() {
        return dependantFeatureIdHasBeenSet;
    }

    public String getSelectValueForFeature() {
        return selectValueForFeature;
    }

    public void setSelectValueForFeature( String selectValueForFeature ) {
        this.selectValueForFeature = selectValueForFeature;
        this.selectValueForFeatureHasBeenSet = true;
    }

    public boolean selectValueForFeatureHasBeenSet() {
        return selectValueForFeatureHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    /**
     * The only setter with a side effect on another field: it keeps primaryKey equal to recordId,
     * so code that reads getPrimaryKey() sees the new id straight away.
     */
    public void setRecordId( Integer recordId ) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy( Integer updatedBy ) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate( Date updatedDate ) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted( Boolean deleted ) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy( Integer deletedBy ) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate( Date deletedDate ) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }



    /**
     * Builds a brace-wrapped list of the ten values through their getters; null values print as
     * "null", and primaryKey and the flags are left out.
     */
    public String toString( ) {
        StringBuffer str = new StringBuffer();
        str.append("{");
        str.append("itemCode=" + getItemCode() +
                   " dependantRatePlanFeatureId=" + getDependantRatePlanFeatureId() +
                   " dependantFeatureId=" + getDependantFeatureId() +
                   " selectValueForFeature=" + getSelectValueForFeature() +
                   " recordId=" + getRecordId() +
                   " updatedBy=" + getUpdatedBy() +
                   " updatedDate=" + getUpdatedDate() +
                   " deleted=" + getDeleted() +
                   " deletedBy=" + getDeletedBy() +
                   " deletedDate=" + getDeletedDate());
        str.append('}');
        return( str.toString() );
    }

    /**
     * Reports the flag, not the value, so an instance whose recordId was explicitly set to null
     * still counts as having identity.
     */
    protected boolean hasIdentity( ) {
        return recordIdHasBeenSet;
    }

    /**
     * Returns false for null or any other type, since instanceof is false for them. It then folds
     * a null-safe comparison of each of the ten values into lEquals. Once lEquals is false, the &&
     * skips the remaining equals calls. It compares the same fields as equals and likewise ignores
     * the flags and primaryKey.
     */
    public boolean isIdentical( Object other ) {
        if (other instanceof DependantRatePlanFeatureValue == false) return(false);
        DependantRatePlanFeatureValue that = (DependantRatePlanFeatureValue) other;
        boolean lEquals = true;
        if( this.itemCode == null ) {
            lEquals = lEquals && (that.itemCode == null);
        } else {
            lEquals = lEquals && this.itemCode.equals( that.itemCode );
        }
        if( this.dependantRatePlanFeatureId == null ) {
            lEquals = lEquals && (that.dependantRatePlanFeatureId == null);
        } else {
            lEquals = lEquals && this.dependantRatePlanFeatureId.equals( that.dependantRatePlanFeatureId );
        }
        if( this.dependantFeatureId == null ) {
            lEquals = lEquals && (that.dependantFeatureId == null);
        } else {
            lEquals = lEquals && this.dependantFeatureId.equals( that.dependantFeatureId );
        }
        if( this.selectValueForFeature == null ) {
            lEquals = lEquals && (that.selectValueForFeature == null);
        } else {
            lEquals = lEquals && this.selectValueForFeature.equals( that.selectValueForFeature );
        }
        if( this.recordId == null ) {
            lEquals = lEquals && (that.recordId == null);
        } else {
            lEquals = lEquals && this.recordId.equals( that.recordId );
        }
        if( this.updatedBy == null ) {
            lEquals = lEquals && (that.updatedBy == null);
        } else {
            lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
        }
        if( this.updatedDate == null ) {
            lEquals = lEquals && (that.updatedDate == null);
        } else {
            lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
        }
        if( this.deleted == null ) {
            lEquals = lEquals && (that.deleted == null);
        } else {
            lEquals = lEquals && this.deleted.equals( that.deleted );
        }
        if( this.deletedBy == null ) {
            lEquals = lEquals && (that.deletedBy == null);
        } else {
            lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
        }
        if( this.deletedDate == null ) {
            lEquals = lEquals && (that.deletedDate == null);
        } else {
            lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
        }
        return( lEquals );
    }

    /**
     * Routes through the typed overload below; a call whose argument is statically typed as
     * DependantRatePlanFeatureValue binds to that overload directly.
     */
    public boolean equals( Object other ) {
        if( (other instanceof DependantRatePlanFeatureValue) == false ) return false;
        return( equals((DependantRatePlanFeatureValue) other ) );
    }

    /**
     * Checks each field with a reference test first, so two nulls or the same object pass without
     * an equals call. It returns false as soon as one side is null and the other is not, or when
     * equals fails. For example, itemCode "A" against null returns false on the second check.
     */
    public boolean equals( DependantRatePlanFeatureValue that ) {
        if( this == that ) return true;
        if( null == that ) return false;
        if( this.itemCode != that.itemCode ) {
            if( this.itemCode == null ) return false;
            if( that.itemCode == null ) return( false );
            if( this.itemCode.equals( that.itemCode ) == false ) return( false );
        }
        if( this.dependantRatePlanFeatureId != that.dependantRatePlanFeatureId ) {
            if( this.dependantRatePlanFeatureId == null ) return false;
            if( that.dependantRatePlanFeatureId == null ) return( false );
            if( this.dependantRatePlanFeatureId.equals( that.dependantRatePlanFeatureId ) == false ) return( false );
        }
        if( this.dependantFeatureId != that.dependantFeatureId ) {
            if( this.dependantFeatureId == null ) return false;
            if( that.dependantFeatureId == null ) return( false );
            if( this.dependantFeatureId.equals( that.dependantFeatureId ) == false ) return( false );
        }
        if( this.selectValueForFeature != that.selectValueForFeature ) {
            if( this.selectValueForFeature == null ) return false;
            if( that.selectValueForFeature == null ) return( false );
            if( this.selectValueForFeature.equals( that.selectValueForFeature ) == false ) return( false );
        }
        if( this.recordId != that.recordId ) {
            if( this.recordId == null ) return false;
            if( that.recordId == null ) return( false );
            if( this.recordId.equals( that.recordId ) == false ) return( false );
        }
        if( this.updatedBy != that.updatedBy ) {
            if( this.updatedBy == null ) return false;
            if( that.updatedBy == null ) return( false );
            if( this.updatedBy.equals( that.updatedBy ) == false ) return( false );
        }
        if( this.updatedDate != that.updatedDate ) {
            if( this.updatedDate == null ) return false;
            if( that.updatedDate == null ) return( false );
            if( this.updatedDate.equals( that.updatedDate ) == false ) return( false );
        }
        if( this.deleted != that.deleted ) {
            if( this.deleted == null ) return false;
            if( that.deleted == null ) return( false );
            if( this.deleted.equals( that.deleted ) == false ) return( false );
        }
        if( this.deletedBy != that.deletedBy ) {
            if( this.deletedBy == null ) return false;
            if( that.deletedBy == null ) return( false );
            if( this.deletedBy.equals( that.deletedBy ) == false ) return( false );
        }
        if( this.deletedDate != that.deletedDate ) {
            if( this.deletedDate == null ) return false;
            if( that.deletedDate == null ) return( false );
            if( this.deletedDate.equals( that.deletedDate ) == false ) return( false );
        }
        return( true );
    }

    /**
     * Returns whatever super.clone() produces, cast to this type; no field is copied or replaced
     * here.
     */
    public Object clone( ) throws CloneNotSupportedException {
        DependantRatePlanFeatureValue other = (DependantRatePlanFeatureValue) super.clone();
        return( other );
    }

    /**
     * Each call makes a new view bound to this instance; the view has no fields of its own, so
     * later setter calls on this object show through it.
     */
    public ReadOnlyDependantRatePlanFeatureValue getReadOnlyDependantRatePlanFeatureValue() {
        return new ReadOnlyDependantRatePlanFeatureValue();
    }

    /**
     * Uses the 17/37 scheme over the same ten fields that equals compares, with 0 for a null
     * field, so equal objects hash equal. With every field null, the result is 17 multiplied by 37
     * ten times, which wraps in int arithmetic. Changing any value, including recordId, changes
     * the hash. A changed instance can therefore get lost inside a hash-based collection.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37*result + (this.dependantRatePlanFeatureId != null ? this.dependantRatePlanFeatureId.hashCode() : 0);
        result = 37*result + (this.dependantFeatureId != null ? this.dependantFeatureId.hashCode() : 0);
        result = 37*result + (this.selectValueForFeature != null ? this.selectValueForFeature.hashCode() : 0);
        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37*result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37*result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37*result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37*result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37*result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return( result );
    }

    /**
     * The Collection and Set overloads are picked by the argument's static type, so a Set held in
     * a Collection variable gets the Collection wrapper.
     */
    private static Collection wrapCollection( Collection input ) {
        return( Collections.synchronizedCollection(input) );
    }

    private static Set wrapCollection( Set input ) {
        return( Collections.synchronizedSet(input) );
    }

    /**
     * Gives an unmodifiable wrapper; changes made through the input collection still show through
     * it.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return( Collections.unmodifiableCollection(input) );
    }

    private static Set wrapReadOnly( Set input ) {
        return( Collections.unmodifiableSet(input) );
    }

    /**
     * A non-static inner class, so each view holds a reference to the outer instance it was made
     * from and reads that instance's fields on every call.
     */
    private final class ReadOnlyDependantRatePlanFeatureValue implements Cloneable, Serializable {

        /**
         * The single route back to the outer object; every getter, hashCode and equals in the view
         * goes through it.
         */
        private DependantRatePlanFeatureValue underlying() {
            return( DependantRatePlanFeatureValue.this );
        }
        public String getItemCode() {
            return( underlying().itemCode );
        }
        public String getDependantRatePlanFeatureId() {
            return( underlying().dependantRatePlanFeatureId );
        }
        public String getDependantFeatureId() {
            return( underlying().dependantFeatureId );
        }
        public String getSelectValueForFeature() {
            return( underlying().selectValueForFeature );
        }
        public Integer getRecordId() {
            return( underlying().recordId );
        }
        public Integer getUpdatedBy() {
            return( underlying().updatedBy );
        }
        public Date getUpdatedDate() {
            return( underlying().updatedDate );
        }
        public Boolean getDeleted() {
            return( underlying().deleted );
        }
        public Integer getDeletedBy() {
            return( underlying().deletedBy );
        }
        public Date getDeletedDate() {
            return( underlying().deletedDate );
        }

        /**
         * Scales the outer hash by 101, so a view and its outer object hash differently, while two
         * views of equal outer objects hash the same.
         */
        public int hashCode( ) {
            int result = underlying().hashCode();
            return( 101 * result );
        }
        /**
         * Only another read-only view can be equal; an outer DependantRatePlanFeatureValue or null
         * gives false.
         */
        public boolean equals( Object o ) {
            if( o instanceof ReadOnlyDependantRatePlanFeatureValue )
                return( equals((ReadOnlyDependantRatePlanFeatureValue) o) );
            return false;
        }
        /**
         * Compares the two outer objects through their typed equals, so two views are equal
         * exactly when their underlying records match on the ten values; two views of the same
         * object are always equal.
         */
        public boolean equals( ReadOnlyDependantRatePlanFeatureValue that ) {
            if( null == that ) return false;
            return( this.underlying().equals( that.underlying() ) );
        }
    }
}
