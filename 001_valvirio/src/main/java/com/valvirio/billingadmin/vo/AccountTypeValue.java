/*
 * Carries one account-type record as a mutable value object: a record id, a type code, a
 * description, and the update and delete audit columns. Each field has a flag recording whether
 * its setter has run. The record id doubles as the primary key; setRecordId and setPrimaryKey each
 * write both fields, so the two stay equal whichever is called. equals, hashCode and isIdentical
 * all compare the same eight data fields and ignore the flags. A nested read-only view reads the
 * live fields of the object that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * VOClass AccountType
 */
public class AccountTypeValue extends AbstractAccountTypeValue implements Serializable, Cloneable {

    /**
     * Primary Key property fields 
     */
    private Integer             recordId;
    /**
     * Each HasBeenSet flag starts false and becomes true the first time the matching setter runs,
     * even when the value passed is null. Nothing resets a flag, so it records that a field was
     * written, not that it holds a value.
     */
    private boolean             recordIdHasBeenSet = false;

    private String              accountType;
    private boolean             accountTypeHasBeenSet = false;

    private String              description;
    private boolean             descriptionHasBeenSet = false;

    private Integer             updatedBy;
    private boolean             updatedByHasBeenSet = false;

    private Date                updatedDate;
    private boolean             updatedDateHasBeenSet = false;

    private Boolean             deleted;
    private boolean             deletedHasBeenSet = false;

    private Integer             deletedBy;
    private boolean             deletedByHasBeenSet = false;

    private Date                deletedDate;
    private boolean             deletedDateHasBeenSet = false;

    /**
     * Equal to recordId after every constructor and setter in this class, because each path that
     * writes one field also writes the other.
     */
    private Integer             primaryKey;

    /**
     * Leaves every field null and every flag false, so hasIdentity() returns false until a record
     * id is set.
     */
    public AccountTypeValue() {
    }
    /**
     * Constructor with all property fields.
     */
    public AccountTypeValue(Integer recordId, String accountType, String description, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        // Goes through the setters instead of assigning fields, so every flag becomes true even
        // for null arguments, and setRecordId also fills primaryKey.
        setRecordId(recordId);
        setAccountType(accountType);
        setDescription(description);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        this.primaryKey = getRecordId();
    }
    
    /**
     * Copy constructor for field-value properties
     */
    public AccountTypeValue(AccountTypeValue otherValue) {
        // Fields are assigned directly and every flag is forced to true, whatever the source's
        // flags were. The two Date fields end up referring to the same Date objects as the source,
        // so mutating one changes both. A null otherValue throws NullPointerException here.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        
        this.accountType = otherValue.accountType;
        this.accountTypeHasBeenSet = true;
        
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        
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

    /**
     * Get the primary key, getPrimaryKey and setPrimaryKey are used generically.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    /**
     * Set the primary key, getPrimaryKey and setPrimaryKey are used generically.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // setRecordId writes primaryKey again and marks recordIdHasBeenSet, so setting the key
        // also gives the object identity.
        this.setRecordId(primaryKey);
    }

    public Integer getRecordId() {
        return this.recordId;
    }
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
        // Keeps the key in step with the id; for example, setRecordId(42) makes getPrimaryKey()
        // return 42.
        this.primaryKey = recordId;
    }
    public boolean recordIdHasBeenSet() {
        return this.recordIdHasBeenSet;
    }
    
    public String getAccountType() {
        return this.accountType;
    }
    public void setAccountType(String accountType) {
        this.accountType = accountType;
        this.accountTypeHasBeenSet = true;
    }
    public boolean accountTypeHasBeenSet() {
        return this.accountTypeHasBeenSet;
    }
    
    public String getDescription() {
        return this.description;
    }
    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }
    public boolean descriptionHasBeenSet() {
        return this.descriptionHasBeenSet;
    }
    
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }
    public boolean updatedByHasBeenSet() {
        return this.updatedByHasBeenSet;
    }
    
    public Date getUpdatedDate() {
        return this.updatedDate;
    }
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }
    public boolean updatedDateHasBeenSet() {
        return this.updatedDateHasBeenSet;
    }
    
    public Boolean getDeleted() {
        return this.deleted;
    }
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }
    public boolean deletedHasBeenSet() {
        return this.deletedHasBeenSet;
    }
    
    public Integer getDeletedBy() {
        return this.deletedBy;
    }
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }
    public boolean deletedByHasBeenSet() {
        return this.deletedByHasBeenSet;
    }
    
    public Date getDeletedDate() {
        return this.deletedDate;
    }
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }
    public boolean deletedDateHasBeenSet() {
        return this.deletedDateHasBeenSet;
    }
    

    public String toString() {
        // Produces text such as {recordId=7 accountType=X description=null ...}, printing null for
        // unset fields and leaving out the flags and primaryKey.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("recordId=" + getRecordId() 
                + " accountType=" + getAccountType() 
                + " description=" + getDescription() 
                + " updatedBy=" + getUpdatedBy() 
                + " updatedDate=" + getUpdatedDate() 
                + " deleted=" + getDeleted() 
                + " deletedBy=" + getDeletedBy() 
                + " deletedDate=" + getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }
    
    protected boolean hasIdentity() {
        // True once the record id has been written by a setter or by either non-default
        // constructor, even if that id was null.
        return this.recordIdHasBeenSet;
    }

    
    
    /* Boolean test to see if all properties are equal, test against another like object */
    public boolean isIdentical(Object other) {
        // Returns false for anything that is not an AccountTypeValue, including null. Otherwise it
        // compares the same eight fields as equals, treating two nulls as equal, and evaluates
        // every field instead of stopping at the first difference.
        if ( other instanceof AccountTypeValue ) {
            AccountTypeValue that = (AccountTypeValue) other;
            boolean lEquals = true;
            if( this.recordId == null ) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
            }
            if( this.accountType == null ) {
                lEquals = lEquals && (that.accountType == null);
            } else {
                lEquals = lEquals && this.accountType.equals( that.accountType );
            }
            if( this.description == null ) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals( that.description );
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
            return lEquals;
        }
        return false;
    }

    public boolean equals(Object other) {
        // The instanceof test also makes a null argument return false before the typed overload is
        // reached.
        if ( (other instanceof AccountTypeValue) == false ) return false;
        return equals( (AccountTypeValue) other );
    }
    public boolean equals(AccountTypeValue that) {
        if (this == that) return true;
        if (null == that) return false;
        // Reference inequality alone does not mean a difference. Two distinct Integer objects both
        // holding 5 fall through to equals(), while two nulls or the same instance skip the check.
        // Every field below follows this pattern.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null ) return false;
            if ( !(this.recordId.equals(that.recordId)) ) return false;
        }
        if (this.accountType != that.accountType) {
            if (this.accountType == null || that.accountType == null ) return false;
            if ( !(this.accountType.equals(that.accountType)) ) return false;
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null ) return false;
            if ( !(this.description.equals(that.description)) ) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null ) return false;
            if ( !(this.updatedBy.equals(that.updatedBy)) ) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null ) return false;
            if ( !(this.updatedDate.equals(that.updatedDate)) ) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null ) return false;
            if ( !(this.deleted.equals(that.deleted)) ) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null ) return false;
            if ( !(this.deletedBy.equals(that.deletedBy)) ) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null ) return false;
            if ( !(this.deletedDate.equals(that.deletedDate)) ) return false;
        }
        return true;
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Delegates to the superclass clone and adds no copying of its own, so the Date fields are
        // duplicated or shared only as that call handles them.
        AccountTypeValue other = (AccountTypeValue) super.clone();
        
        return other;
    }
    
    public ReadOnlyAccountTypeValue getReadOnlyAccountTypeValue() {
        // Returns a new view on each call. Each view reads this object's current fields, so later
        // setter calls show through it.
        return new ReadOnlyAccountTypeValue();
    }
    
    public int hashCode() {
        // Folds in the same eight fields as equals, so equal objects hash alike, and a null field
        // adds 0. For example, recordId 5 with accountType null gives 37*17+5 = 634 and then
        // 37*634 = 23458 before the remaining fields; larger values wrap around in int arithmetic.
        int result = 17;
        result = 37*result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37*result + (this.accountType != null ? this.accountType.hashCode() : 0);
        result = 37*result + (this.description != null ? this.description.hashCode() : 0);
        result = 37*result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37*result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37*result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37*result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37*result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /* Case when Collection wrapper needed with value object */
    private static Collection wrapCollection(Collection input) {
        // Returns a synchronized view of the argument. The Set overload below is chosen instead
        // when the argument's static type is Set, so the result stays a Set.
        return Collections.synchronizedCollection( input );
    }
    
    /* Case when Set wrapper needed with value object */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet( input );
    }
    
    /* Case when Collection wrapper needed with read only value object */
    private static Collection wrapReadOnly(Collection input) {
        // Returns an unmodifiable view; changes made through the original collection still show
        // through it.
        return Collections.unmodifiableCollection( input );
    }
    
    /* Case when Set wrapper needed with read only value object */
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet( input );
    }
    
    /**
     *
     * Read-only view backed by the enclosing value object.
     *
     */
    private final class ReadOnlyAccountTypeValue implements Cloneable, java.io.Serializable {
        /**
         * Returns the enclosing object. The view holds no copies, so each getter reads the outer
         * field at the moment of the call.
         */
        private AccountTypeValue underlying() {
            return AccountTypeValue.this;
        }
        
        public Integer getRecordId() {
            return underlying().recordId;
        }
        public String getAccountType() {
            return underlying().accountType;
        }
        public String getDescription() {
            return underlying().description;
        }
        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        }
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
        public int hashCode() {
            // The factor of 101 makes a view hash differently from its own underlying object,
            // while views over equal objects still hash alike.
            return 101*underlying().hashCode();
        }
        public boolean equals(Object o) {
            if ( o instanceof ReadOnlyAccountTypeValue ) {
                return equals( (ReadOnlyAccountTypeValue) o );
            }
            return false;
        }
        public boolean equals(ReadOnlyAccountTypeValue that) {
            if ( null == that ) return false;
            // Two views are equal when their underlying objects are equal by
            // AccountTypeValue.equals, not only when they wrap the same instance.
            return this.underlying().equals(that.underlying());
        }
    }
    
}
