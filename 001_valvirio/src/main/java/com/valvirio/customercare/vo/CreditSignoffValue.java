/*
 * Holds a record of nine nullable fields as a serializable value object, and pairs every field
 * with a flag that records whether a setter or the copy constructor has written it. The record id
 * doubles as the primary key: setRecordId and setPrimaryKey each write both, and both field-taking
 * constructors resync primaryKey after filling the fields. Two memberwise comparisons exist,
 * isIdentical and equals. hashCode covers the same nine fields as both, and leaves primaryKey and
 * the flags out. A nested read-only view reads the fields live from its enclosing instance rather
 * than copying them.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * Declaring Cloneable lets clone() below delegate to super.clone() without Object.clone rejecting
 * the call.
 */
public class CreditSignoffValue extends com.valvirio.vo.AbstractAuditedEJBEntityValue 
    implements  java.io.Serializable,Cloneable {
    
    /**
     * Leaves every field null and every HasBeenSet flag false, so hasIdentity() reports false
     * until setRecordId or setPrimaryKey is called.
     */
    public CreditSignoffValue() {
    }  

    /**
     * Fully-initializing constructor.  All values are set through their setters.
     */
    public CreditSignoffValue(
                              java.lang.Integer recordId,
                              java.lang.Integer socialSecurityNumber,
                              java.sql.Date createdDate,
                              java.lang.Integer storageId,
                              java.lang.Integer updatedBy,
                              java.util.Date updatedDate,
                              java.lang.Boolean deleted,
                              java.lang.Integer deletedBy,
                              java.util.Date deletedDate) {
        // Going through the setters marks all nine flags as set, even for arguments that are null,
        // and setRecordId also copies the id into primaryKey.
        this.setRecordId(recordId);
        this.setSocialSecurityNumber(socialSecurityNumber);
        this.setCreatedDate(createdDate);
        this.setStorageId(storageId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        this.primaryKey = getRecordId();        
    }      

    /**
     * Copy constructor.  
     *
     * <p>Field values are copied by reference and every field is marked as set.
     */
    public CreditSignoffValue(CreditSignoffValue otherValue) {        
        // Fields are assigned directly, bypassing the setters, so the other value's flags are
        // ignored and a field it never set is still marked set here. The java.util.Date objects
        // are shared, so mutating one through either instance shows in both.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.socialSecurityNumber = otherValue.socialSecurityNumber;
        this.socialSecurityNumberHasBeenSet = true;
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.storageId = otherValue.storageId;
        this.storageIdHasBeenSet = true;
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

        // Needed because the direct assignments above skip setRecordId, which is what normally
        // keeps primaryKey in step with recordId.
        this.primaryKey = getRecordId();        
    }

    /**
     * Primary key value getter.
     */
    
    
    

    public Integer getPrimaryKey() {
    
        return primaryKey;
    }

    /**
     * Primary key value setter.
     */
    public void setPrimaryKey(Integer theInt) {
    
    
        // Writing primaryKey first and then calling setRecordId, which writes primaryKey again,
        // leaves both fields equal and marks the id as set; a null key clears both.
        primaryKey = theInt;
        setRecordId(theInt);
    }

    
    
    /** 
     * Identity value.
     */
    private Integer recordId;
    /**
     * True once setRecordId has run, including with null; hasIdentity() reads this flag.
     */
    private boolean recordIdHasBeenSet = false;
    public Integer getRecordId() {
        return recordId;
    }
    public void setRecordId(Integer recordId) {
      this.recordId = recordId;
      recordIdHasBeenSet = true;

    
    
    // Keeps primaryKey mirroring recordId on every id change, so getPrimaryKey and getRecordId
    // return the same value after any setter call.
    primaryKey = recordId;
    }
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Integer socialSecurityNumber;
    /**
     * Each HasBeenSet flag follows the same rule: it starts false, becomes true on the first
     * setter call whatever the argument, and nothing in this class sets it back to false.
     */
    private boolean socialSecurityNumberHasBeenSet = false;
    public Integer getSocialSecurityNumber() {
        return socialSecurityNumber;
    }
    public void setSocialSecurityNumber(Integer socialSecurityNumber) {
      this.socialSecurityNumber = socialSecurityNumber;
      socialSecurityNumberHasBeenSet = true;
    }
    public boolean socialSecurityNumberHasBeenSet() {
        return socialSecurityNumberHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Date createdDate;
    /**
     * Date here resolves to java.sql.Date through the import, while updatedDate and deletedDate
     * are declared as java.util.Date.
     */
    private boolean createdDateHasBeenSet = false;
    public Date getCreatedDate() {
        return createdDate;
    }
    public void setCreatedDate(Date createdDate) {
      this.createdDate = createdDate;
      createdDateHasBeenSet = true;
    }
    public boolean createdDateHasBeenSet() {
        return createdDateHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Integer storageId;
    private boolean storageIdHasBeenSet = false;
    public Integer getStorageId() {
        return storageId;
    }
    public void setStorageId(Integer storageId) {
      this.storageId = storageId;
      storageIdHasBeenSet = true;
    }
    public boolean storageIdHasBeenSet() {
        return storageIdHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;
    public Integer getUpdatedBy() {
        return updatedBy;
    }
    public void setUpdatedBy(Integer updatedBy) {
      this.updatedBy = updatedBy;
      updatedByHasBeenSet = true;
    }
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private java.util.Date updatedDate;
    private boolean updatedDateHasBeenSet = false;
    public java.util.Date getUpdatedDate() {
        return updatedDate;
    }
    public void setUpdatedDate(java.util.Date updatedDate) {
      this.updatedDate = updatedDate;
      updatedDateHasBeenSet = true;
    }
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Boolean deleted;
    /**
     * The Boolean is nullable, so getDeleted() can return null as well as true or false, and
     * callers that unbox it need to handle that.
     */
    private boolean deletedHasBeenSet = false;
    public Boolean getDeleted() {
        return deleted;
    }
    public void setDeleted(Boolean deleted) {
      this.deleted = deleted;
      deletedHasBeenSet = true;
    }
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;
    public Integer getDeletedBy() {
        return deletedBy;
    }
    public void setDeletedBy(Integer deletedBy) {
      this.deletedBy = deletedBy;
      deletedByHasBeenSet = true;
    }
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    
    /** 
     * Nullable persistent field
     */
    private java.util.Date deletedDate;
    private boolean deletedDateHasBeenSet = false;
    public java.util.Date getDeletedDate() {
        return deletedDate;
    }
    public void setDeletedDate(java.util.Date deletedDate) {
      this.deletedDate = deletedDate;
      deletedDateHasBeenSet = true;
    }
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }
    
    /**
     * Builds one line by calling each getter in declaration order, with a space after each pair
     * but none before the closing brace. Nulls print as the word null, e.g. {recordId=7
     * socialSecurityNumber=null ... deletedDate=null}. primaryKey and the flags are not printed.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId() + " ");
        str.append("socialSecurityNumber=" + getSocialSecurityNumber() + " ");
        str.append("createdDate=" + getCreatedDate() + " ");
        str.append("storageId=" + getStorageId() + " ");
        str.append("updatedBy=" + getUpdatedBy() + " ");
        str.append("updatedDate=" + getUpdatedDate() + " ");
        str.append("deleted=" + getDeleted() + " ");
        str.append("deletedBy=" + getDeletedBy() + " ");
        str.append("deletedDate=" + getDeletedDate());    
        str.append('}');
        return( str.toString() );
    }

    
    // hidden field protected by accessor
    private Integer primaryKey;    

    /**
     * Whether the identity field has been set.
     */
     
    protected boolean hasIdentity() {        
        // Reports whether the id was ever assigned through a setter, setPrimaryKey or a
        // constructor other than the no-argument one, not whether it is non-null.
        return recordIdHasBeenSet;     
    }

    /**
     * Is this instance the same as the given object even if it's not the same instance.
     * This is just a memberwise compare method and will never check for reference equality.
     */
    public boolean isIdentical(Object other) {
        // Accumulates one result across all nine fields without stopping early. A null field
        // matches only a null counterpart, and a non-null one uses its equals, which rejects a
        // null argument. Anything not of this type yields false.
        if (other instanceof CreditSignoffValue) {
            CreditSignoffValue that = (CreditSignoffValue) other;
            boolean lEquals = true;
            if(this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            }
            else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if(this.socialSecurityNumber == null) {
                lEquals = lEquals && (that.socialSecurityNumber == null);
            }
            else {
                lEquals = lEquals && this.socialSecurityNumber.equals( that.socialSecurityNumber );
            }
            if(this.createdDate == null) {
                lEquals = lEquals && (that.createdDate == null);
            }
            else {
                lEquals = lEquals && this.createdDate.equals( that.createdDate );
            }
            if(this.storageId == null) {
                lEquals = lEquals && (that.storageId == null);
            }
            else {
                lEquals = lEquals && this.storageId.equals( that.storageId );
            }
            if(this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            }
            else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
            }
            if(this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            }
            else {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
            }
            if(this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            }
            else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
            }
            if(this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            }
            else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
            }
            if(this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            }
            else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
            }
            return lEquals;
        }
        return false;
    }    

    
    /**
     * Routes any object of this type to the typed overload; null fails the instanceof test and
     * returns false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof CreditSignoffValue)) return false;
        return this.equals( (CreditSignoffValue) other );
    }

    public boolean equals(CreditSignoffValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }
        
        // Each field check first compares references, which covers two nulls or one shared object.
        // It then returns false if exactly one side is null, and otherwise defers to the field's
        // equals. For example, recordId 5 against 5 held in separate Integer objects reaches the
        // equals call and passes.
        if(this.recordId != that.recordId) { 
            if( this.recordId == null || that.recordId == null ) {
                return false;
            }
            if( !this.recordId.equals( that.recordId ) ) {
                return false;
            }
        }
        if(this.socialSecurityNumber != that.socialSecurityNumber) { 
            if( this.socialSecurityNumber == null || that.socialSecurityNumber == null ) {
                return false;
            }
            if( !this.socialSecurityNumber.equals( that.socialSecurityNumber ) ) {
                return false;
            }
        }
        if(this.createdDate != that.createdDate) { 
            if( this.createdDate == null || that.createdDate == null ) {
                return false;
            }
            if( !this.createdDate.equals( that.createdDate ) ) {
                return false;
            }
        }
        if(this.storageId != that.storageId) { 
            if( this.storageId == null || that.storageId == null ) {
                return false;
            }
            if( !this.storageId.equals( that.storageId ) ) {
                return false;
            }
        }
        if(this.updatedBy != that.updatedBy) { 
            if( this.updatedBy == null || that.updatedBy == null ) {
                return false;
            }
            if( !this.updatedBy.equals( that.updatedBy ) ) {
                return false;
            }
        }
        if(this.updatedDate != that.updatedDate) { 
            if( this.updatedDate == null || that.updatedDate == null ) {
                return false;
            }
            if( !this.updatedDate.equals( that.updatedDate ) ) {
                return false;
            }
        }
        if(this.deleted != that.deleted) { 
            if( this.deleted == null || that.deleted == null ) {
                return false;
            }
            if( !this.deleted.equals( that.deleted ) ) {
                return false;
            }
        }
        if(this.deletedBy != that.deletedBy) { 
            if( this.deletedBy == null || that.deletedBy == null ) {
                return false;
            }
            if( !this.deletedBy.equals( that.deletedBy ) ) {
                return false;
            }
        }
        if(this.deletedDate != that.deletedDate) { 
            if( this.deletedDate == null || that.deletedDate == null ) {
                return false;
            }
            if( !this.deletedDate.equals( that.deletedDate ) ) {
                return false;
            }
        }
        // Only primaryKey and the HasBeenSet flags are left out, so two values that differ just in
        // which fields were marked set still compare equal.
        return true;
    }
    
    /**
     * Returns whatever super.clone() produces, cast to this type; no field is deep-copied here.
     */
    public Object clone()
       throws CloneNotSupportedException
    {
        CreditSignoffValue other = (CreditSignoffValue)super.clone();
        
        
        

        return other;
    }

    
    
    /**
     * Each call creates a new view over this instance, and the view shares state with it rather
     * than holding a copy.
     */
    public ReadOnlyCreditSignoffValue getReadOnlyCreditSignoffValue() {
        return new ReadOnlyCreditSignoffValue();
    }

    /**
     * Combines the same nine fields that equals compares, so equal values hash alike. Each step
     * multiplies by 37 and adds the field's hash, with null adding 0. With only recordId 5 set,
     * the first step gives 37*17+5 = 634, which is then multiplied by 37 eight more times,
     * wrapping on int overflow.
     */
    public int hashCode() {
        int result = 17;
        
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.socialSecurityNumber != null) ? this.socialSecurityNumber.hashCode() : 0);
        result = 37 * result + ((this.createdDate != null) ? this.createdDate.hashCode() : 0);
        result = 37 * result + ((this.storageId != null) ? this.storageId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /**
     * Internal class that implements the ReadOnly class.  Internal so that
     * it can access internal features of the underlying value class.
     */
    private final class ReadOnlyCreditSignoffValue implements Cloneable,Serializable {

        /**
         * The private constructor keeps creation of views inside the enclosing class, through
         * getReadOnlyCreditSignoffValue.
         */
        private ReadOnlyCreditSignoffValue() {
        }
        
        /**
         * Every getter goes through this reference to the enclosing instance, so a setter call on
         * that instance is visible at once through the view.
         */
        private CreditSignoffValue underlying() {
            return CreditSignoffValue.this;
        }
        
        /**
         * The getters read the fields directly instead of calling the outer getters, and the view
         * exposes no setters.
         */
        public Integer getRecordId() {
            return underlying().recordId;
        }  
        
        
        public Integer getSocialSecurityNumber() {
            return underlying().socialSecurityNumber;
        }  
        
        
        public Date getCreatedDate() {
            return underlying().createdDate;
        }  
        
        
        public Integer getStorageId() {
            return underlying().storageId;
        }  
        
        
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }  
        
        
        public java.util.Date getUpdatedDate() {
            return underlying().updatedDate;
        }  
        
        
        public Boolean getDeleted() {
            return underlying().deleted;
        }  
        
        
        public Integer getDeletedBy() {
            return underlying().deletedBy;
        }  
        
        
        public java.util.Date getDeletedDate() {
            return underlying().deletedDate;
        }  
        
        public int hashCode() {
            // Scaling by 101 generally gives a view a hash different from its underlying value's,
            // while equal views still hash alike.
            return 101*underlying().hashCode();
        }

        public boolean equals(Object o) {
            if(o instanceof ReadOnlyCreditSignoffValue) {
                return this.equals((ReadOnlyCreditSignoffValue)o);
            }
            return false;
        }

        /**
         * Two views are equal when their underlying values are equal by the nine-field equals,
         * even if they wrap different instances; a view never equals a CreditSignoffValue itself.
         */
        public boolean equals(ReadOnlyCreditSignoffValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }
    
    /**
     * Local helper method for wrapping collections in a synchronized view.
     */
    private static Collection wrapCollection( Collection input ) {
        return Collections.synchronizedCollection(input);
    }
    
    /**
     * Local helper method for wrapping sets in a synchronized view.
     */
    private static Set wrapCollection( Set input ) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Local helper method for wrapping collections in an unmodifiable view.
     */
    private static Collection wrapReadOnly( Collection input ) {
        return Collections.unmodifiableCollection(input);
    }
    
    /**
     * Local helper method for wrapping sets in an unmodifiable view.
     */
    private static Set wrapReadOnly( Set input ) {
        return Collections.unmodifiableSet(input);
    }

    

}
