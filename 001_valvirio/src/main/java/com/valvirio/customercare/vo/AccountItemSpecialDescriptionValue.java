package com.valvirio.customercare.vo;

public class AccountItemSpecialDescriptionValue 
    extends com.valvirio.customercare.vo.AbstractAccountItemSpecialDescriptionValue
    implements java.io.Serializable, Cloneable {

    /**
     * Each HasBeenSet flag records whether its property was assigned through a setter or a
     * constructor, even if the value assigned was null. The flags are never reset to false.
     */
    private String recordStatus;
    private boolean recordStatusHasBeenSet = false;
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
    private Integer accountItemRecordId;
    private boolean accountItemRecordIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;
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

    // mirrors recordId; returned by getPrimaryKey()
    private Integer primaryKey;

    /**
     * Default constructor.
     */
    public AccountItemSpecialDescriptionValue() {
    }

    /**
     * Constructor taking all the properties of the object.
     *
     * @param recordStatus initial value for the <code>recordStatus</code> property.
     * @param itemCode initial value for the <code>itemCode</code> property.
     * @param accountItemRecordId initial value for the <code>accountItemRecordId</code> property.
     * @param description initial value for the <code>description</code> property.
     * @param recordId initial value for the <code>recordId</code> property.
     * @param updatedBy initial value for the <code>updatedBy</code> property.
     * @param updatedDate initial value for the <code>updatedDate</code> property.
     * @param deleted initial value for the <code>deleted</code> property.
     * @param deletedBy initial value for the <code>deletedBy</code> property.
     * @param deletedDate initial value for the <code>deletedDate</code> property.
     */
    public AccountItemSpecialDescriptionValue(
        String recordStatus,
        String itemCode,
        Integer accountItemRecordId,
        String description,
        Integer recordId,
        Integer updatedBy,
        java.util.Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        java.util.Date deletedDate
    ) {
        // The values go through the setters, so every HasBeenSet flag ends up true, including for
        // null arguments. setRecordId also copies recordId into primaryKey.
        this.setRecordStatus(recordStatus);
        this.setItemCode(itemCode);
        this.setAccountItemRecordId(accountItemRecordId);
        this.setDescription(description);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);

        // set the primary key field
        this.primaryKey = this.getRecordId();
    }

    /**
     * Copy constructor, creates a new object of the same class and
     * initializes it with the properties of the specified other
     * value object.
     *
     * @param otherValue the object to copy.
     */
    public AccountItemSpecialDescriptionValue(AccountItemSpecialDescriptionValue otherValue) {
        // Fields are assigned directly rather than through setters, and every flag is set true
        // whatever the source's flags were. The Date objects are shared with otherValue, so
        // changing one through setTime is seen by both.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.itemCode = otherValue.itemCode;
        this.itemCodeHasBeenSet = true;
        this.accountItemRecordId = otherValue.accountItemRecordId;
        this.accountItemRecordIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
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

        // set the primary key field
        this.primaryKey = this.getRecordId();
    }

    /**
     * Gets the primary key of this object.
     *
     * @return the primary key assigned to this object.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Sets the primary key for this object, which also sets the
     * <code>recordId</code> property.
     *
     * @param primaryKey the primary key to assign to this object.
     */
    public void setPrimaryKey(Integer primaryKey) {
        // setRecordId assigns primaryKey again with the same value and marks recordId as set. The
        // two fields therefore stay in step whichever setter is used.
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }


    
    public String getRecordStatus() { return recordStatus; }
    
    /**
     * Sets the <code>recordStatus</code> property.
     */
    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
        recordStatusHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>recordStatus</code> property has been explicitly set.
     */
    public boolean recordStatusHasBeenSet() { return recordStatusHasBeenSet; }
    
    public String getItemCode() { return itemCode; }
    
    /**
     * Sets the <code>itemCode</code> property.
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        itemCodeHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>itemCode</code> property has been explicitly set.
     */
    public boolean itemCodeHasBeenSet() { return itemCodeHasBeenSet; }
    
    public Integer getAccountItemRecordId() { return accountItemRecordId; }
    
    /**
     * Sets the <code>accountItemRecordId</code> property.
     */
    public void setAccountItemRecordId(Integer accountItemRecordId) {
        this.accountItemRecordId = accountItemRecordId;
        accountItemRecordIdHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>accountItemRecordId</code> property has been explicitly set.
     */
    public boolean accountItemRecordIdHasBeenSet() { return accountItemRecordIdHasBeenSet; }
    
    public String getDescription() { return description; }
    
    /**
     * Sets the <code>description</code> property.
     */
    public void setDescription(String description) {
        this.description = description;
        descriptionHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>description</code> property has been explicitly set.
     */
    public boolean descriptionHasBeenSet() { return descriptionHasBeenSet; }
    
    public Integer getRecordId() { return recordId; }
    
    /**
     * Sets the <code>recordId</code> property.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;

        // set the primary key field
        this.primaryKey = recordId;
    }

    /**
     * Indicates whether the <code>recordId</code> property has been explicitly set.
     */
    public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }
    
    public Integer getUpdatedBy() { return updatedBy; }
    
    /**
     * Sets the <code>updatedBy</code> property.
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy = updatedBy;
        updatedByHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>updatedBy</code> property has been explicitly set.
     */
    public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }
    
    public java.util.Date getUpdatedDate() { return updatedDate; }
    
    /**
     * Sets the <code>updatedDate</code> property.
     */
    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>updatedDate</code> property has been explicitly set.
     */
    public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }
    
    public Boolean getDeleted() { return deleted; }
    
    /**
     * Sets the <code>deleted</code> property.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        deletedHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>deleted</code> property has been explicitly set.
     */
    public boolean deletedHasBeenSet() { return deletedHasBeenSet; }
    
    public Integer getDeletedBy() { return deletedBy; }
    
    /**
     * Sets the <code>deletedBy</code> property.
     */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        deletedByHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>deletedBy</code> property has been explicitly set.
     */
    public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }
    
    public java.util.Date getDeletedDate() { return deletedDate; }
    
    /**
     * Sets the <code>deletedDate</code> property.
     */
    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }

    /**
     * Indicates whether the <code>deletedDate</code> property has been explicitly set.
     */
    public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }
    

    /**
     * Returns a string representation of this object; useful for testing and logging.
     *
     * @return a string representation of the object.
     */
    public String toString() {
        // Null properties print as "null" and dates use Date.toString().
        StringBuffer str = new StringBuffer("{");
        
        str.append("recordStatus=" + this.getRecordStatus());
        str.append(" itemCode=" + this.getItemCode());
        str.append(" accountItemRecordId=" + this.getAccountItemRecordId());
        str.append(" description=" + this.getDescription());
        str.append(" recordId=" + this.getRecordId());
        str.append(" updatedBy=" + this.getUpdatedBy());
        str.append(" updatedDate=" + this.getUpdatedDate());
        str.append(" deleted=" + this.getDeleted());
        str.append(" deletedBy=" + this.getDeletedBy());
        str.append(" deletedDate=" + this.getDeletedDate());
        
        str.append('}');
        
        return str.toString();
    }

    /**
     * Indicates whether the primary key property (<code>recordId</code>) has been set.
     *
     * @return true if <code>recordId</code> has been explicitly set.
     */
    protected boolean hasIdentity() {
        // Depends only on the flag, so this returns true even after setRecordId(null).
        return recordIdHasBeenSet;
    }
    
    /**
     * Indicates whether the other object is an AccountItemSpecialDescriptionValue
     * with all properties equal to this one.
     */
    public boolean isIdentical(Object other) {
        // Gives the same result as equals, but checks all ten fields even after a mismatch.
        // Anything that is not this type, including null, gives false.
        if (other instanceof AccountItemSpecialDescriptionValue) {
            AccountItemSpecialDescriptionValue that = (AccountItemSpecialDescriptionValue) other;
            boolean lEquals = true;
              if ( this.recordStatus == null ) {
                lEquals = lEquals && ( that.recordStatus == null );
              } else {
                lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
              }
              if ( this.itemCode == null ) {
                lEquals = lEquals && ( that.itemCode == null );
              } else {
                lEquals = lEquals && this.itemCode.equals( that.itemCode );
              }
              if ( this.accountItemRecordId == null ) {
                lEquals = lEquals && ( that.accountItemRecordId == null );
              } else {
                lEquals = lEquals && this.accountItemRecordId.equals( that.accountItemRecordId );
              }
              if ( this.description == null ) {
                lEquals = lEquals && ( that.description == null );
              } else {
                lEquals = lEquals && this.description.equals( that.description );
              }
              if ( this.recordId == null ) {
                lEquals = lEquals && ( that.recordId == null );
              } else {
                lEquals = lEquals && this.recordId.equals( that.recordId );
              }
              if ( this.updatedBy == null ) {
                lEquals = lEquals && ( that.updatedBy == null );
              } else {
                lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
              }
              if ( this.updatedDate == null ) {
                lEquals = lEquals && ( that.updatedDate == null );
              } else {
                lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
              }
              if ( this.deleted == null ) {
                lEquals = lEquals && ( that.deleted == null );
              } else {
                lEquals = lEquals && this.deleted.equals( that.deleted );
              }
              if ( this.deletedBy == null ) {
                lEquals = lEquals && ( that.deletedBy == null );
              } else {
                lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
              }
              if ( this.deletedDate == null ) {
                lEquals = lEquals && ( that.deletedDate == null );
              } else {
                lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
              }
            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * Indicates whether two objects are equal by comparing each one of their
     * properties.
     *
     * @param other the object to compare with.
     * @return true if the specified object is equal to this one.
     */
    public boolean equals(Object other) {
        // The cast is needed so the call resolves to equals(AccountItemSpecialDescriptionValue) at
        // compile time; without it this method would call itself without end. A null argument
        // fails instanceof and returns false.
        if ( ! (other instanceof AccountItemSpecialDescriptionValue) ) return false;
        return this.equals( (AccountItemSpecialDescriptionValue) other );
    }

    /**
     * Indicates whether two objects are equal by comparing each one of their
     * properties.
     *
     * @param that the object to compare with.
     * @return true if the specified object is equal to this one.
     */
    public boolean equals(AccountItemSpecialDescriptionValue that) {
        // Only the ten properties are compared. The HasBeenSet flags and primaryKey are ignored,
        // so an object whose fields were never set equals one whose fields were set to null.
        if ( this == that ) return true;
        if ( null == that ) return false;

        // Reference inequality is tested first, so the same object or two nulls skip the field. If
        // exactly one side is null the objects differ. The same pattern repeats for every field
        // below.
        if(this.recordStatus != that.recordStatus) {
            if(this.recordStatus == null || that.recordStatus == null) {
                return false;
            }
            if(!this.recordStatus.equals(that.recordStatus)) {
                return false;
            }
        }
        if(this.itemCode != that.itemCode) {
            if(this.itemCode == null || that.itemCode == null) {
                return false;
            }
            if(!this.itemCode.equals(that.itemCode)) {
                return false;
            }
        }
        if(this.accountItemRecordId != that.accountItemRecordId) {
            if(this.accountItemRecordId == null || that.accountItemRecordId == null) {
                return false;
            }
            if(!this.accountItemRecordId.equals(that.accountItemRecordId)) {
                return false;
            }
        }
        if(this.description != that.description) {
            if(this.description == null || that.description == null) {
                return false;
            }
            if(!this.description.equals(that.description)) {
                return false;
            }
        }
        if(this.recordId != that.recordId) {
            if(this.recordId == null || that.recordId == null) {
                return false;
            }
            if(!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        if(this.updatedBy != that.updatedBy) {
            if(this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if(!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        if(this.updatedDate != that.updatedDate) {
            if(this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if(!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if(this.deleted != that.deleted) {
            if(this.deleted == null || that.deleted == null) {
                return false;
            }
            if(!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if(this.deletedBy != that.deletedBy) {
            if(this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if(!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if(this.deletedDate != that.deletedDate) {
            if(this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if(!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns a shallow copy of this object.
     */
    public Object clone()
    throws CloneNotSupportedException {
        // The copy carries the field values, the HasBeenSet flags and primaryKey exactly as they
        // stand. Date references are shared with the original.
        AccountItemSpecialDescriptionValue other = (AccountItemSpecialDescriptionValue) super.clone();
        return other;
    }

    /**
     * Returns a read only view of this object.
     */
    public ReadOnlyAccountItemSpecialDescriptionValue getReadOnlyAccountItemSpecialDescriptionValue() {
        // Returns a new view on each call. The view reads this object's fields, so later changes
        // made through the setters show up in it. Two views of equal objects compare equal.
        return new ReadOnlyAccountItemSpecialDescriptionValue();
    }

    public int hashCode() {
        // Hashes the same ten fields equals compares, so equal objects get equal hashes. With
        // every field null the result is 17*37 = 629 after the first field, 629*37 = 23273 after
        // the second, and so on; int overflow wraps silently. Changing a field after the object is
        // put in a hash-based collection changes its hash.
        int result = 17;
        
        result = 37*result + ((recordStatus != null) ? recordStatus.hashCode() : 0);
        result = 37*result + ((itemCode != null) ? itemCode.hashCode() : 0);
        result = 37*result + ((accountItemRecordId != null) ? accountItemRecordId.hashCode() : 0);
        result = 37*result + ((description != null) ? description.hashCode() : 0);
        result = 37*result + ((recordId != null) ? recordId.hashCode() : 0);
        result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
        result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
        result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
        result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
        result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
        return result;
    }

    private static java.util.Collection wrapCollection(java.util.Collection input) {
        return java.util.Collections.synchronizedCollection(input);
    }


    /**
     * A call whose argument has static type Set resolves to this overload rather than the
     * Collection one.
     */
    private static java.util.Set wrapCollection(java.util.Set input) {
        return java.util.Collections.synchronizedSet(input);
    }


    private static java.util.Collection wrapReadOnly(java.util.Collection input) {
        return java.util.Collections.unmodifiableCollection(input);
    }


    private static java.util.Set wrapReadOnly(java.util.Set input) {
        return java.util.Collections.unmodifiableSet(input);
    }


    /**
     * Read only view backed by the enclosing AccountItemSpecialDescriptionValue;
     * it exposes only the getters.
     */
    private final class ReadOnlyAccountItemSpecialDescriptionValue implements Cloneable, java.io.Serializable {
        /**
         * Returns the underlying value object.
         */
        private AccountItemSpecialDescriptionValue underlying() {
            // Points to the enclosing instance. The view therefore holds a reference to it, and
            // serializing the view also serializes that value object.
            return AccountItemSpecialDescriptionValue.this;
        }

        
        
        /**
         * The getters read the fields directly and return the same mutable Date references the
         * value object holds.
         */
        public String getRecordStatus() { return underlying().recordStatus; }
        
        public String getItemCode() { return underlying().itemCode; }
        
        public Integer getAccountItemRecordId() { return underlying().accountItemRecordId; }
        
        public String getDescription() { return underlying().description; }
        
        public Integer getRecordId() { return underlying().recordId; }
        
        public Integer getUpdatedBy() { return underlying().updatedBy; }
        
        public java.util.Date getUpdatedDate() { return underlying().updatedDate; }
        
        public Boolean getDeleted() { return underlying().deleted; }
        
        public Integer getDeletedBy() { return underlying().deletedBy; }
        
        public java.util.Date getDeletedDate() { return underlying().deletedDate; }
        

        /**
         * Derived from the underlying hash, so it stays consistent with equals below. Multiplying
         * by 101 keeps a view's hash apart from its value object's hash.
         */
        public int hashCode() { return 101 * underlying().hashCode(); }

        public boolean equals(Object other) {
            if (other instanceof ReadOnlyAccountItemSpecialDescriptionValue) {
                // The cast picks the typed overload. A view is never equal to a plain value
                // object, even when it wraps that same object.
                return this.equals((ReadOnlyAccountItemSpecialDescriptionValue) other);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyAccountItemSpecialDescriptionValue that) {
            // Views are equal when the objects they wrap are equal by the field-wise equals.
            if ( null == that ) return false;
            return underlying().equals(that.underlying());
        }
    }
}
