/*
 * Carries one item code together with a record id and the update and soft-delete audit columns.
 * Each value has a companion flag that its setter raises, so assigned-null and untouched fields
 * can be told apart. recordId and primaryKey are kept equal by their setters. equals, hashCode and
 * isIdentical work on the seven value fields only. getReadOnlyUsageGeneralLedgerAccountsValue
 * gives a view that reads the live fields.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class UsageGeneralLedgerAccountsValue
extends AbstractUsageGeneralLedgerAccountsValue
implements Serializable, Cloneable
{
    /**
     * Every value field pairs with a false-initialised flag. Any setter call raises it, a null
     * argument included, and nothing shown lowers it again.
     */
    private String itemCode;
    private boolean itemCodeHasBeenSet = false;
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
     * Always written together with recordId by setRecordId and setPrimaryKey. It is not compared,
     * hashed or printed.
     */
    private Integer primaryKey;
    
    /**
     * Leaves all flags false, so hasIdentity reports false until a record id is assigned.
     */
    public UsageGeneralLedgerAccountsValue() {}
    
    /**
     * Routing through the setters raises all seven flags, nulls included, and lets setRecordId
     * fill primaryKey before the final assignment repeats it.
     */
    public UsageGeneralLedgerAccountsValue(String itemCode, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setItemCode(itemCode);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        primaryKey = getRecordId();
    }
    
    /**
     * Copies field references directly and raises every flag regardless of the source's flags. The
     * Date objects are then shared with otherValue. A null otherValue throws NullPointerException
     * on the first field read.
     */
    public UsageGeneralLedgerAccountsValue(UsageGeneralLedgerAccountsValue otherValue) {
        this.itemCode = otherValue.itemCode;
        itemCodeHasBeenSet = true;
        this.recordId = otherValue.recordId;
        recordIdHasBeenSet = true;
        this.updatedBy = otherValue.updatedBy;
        updatedByHasBeenSet = true;
        this.updatedDate = otherValue.updatedDate;
        updatedDateHasBeenSet = true;
        this.deleted = otherValue.deleted;
        deletedHasBeenSet = true;
        this.deletedBy = otherValue.deletedBy;
        deletedByHasBeenSet = true;
        this.deletedDate = otherValue.deletedDate;
        deletedDateHasBeenSet = true;
        // No setter runs in this constructor, so primaryKey is filled only here.
        primaryKey = getRecordId();
    }
    
    public Integer getPrimaryKey() {
        return primaryKey;
    }
    
    /**
     * Delegating to setRecordId raises recordIdHasBeenSet and keeps recordId equal to primaryKey.
     * The second write of primaryKey inside it stores the same value.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }
    
    public String getItemCode() {
        return itemCode;
    }
    
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        itemCodeHasBeenSet = true;
    }
    
    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }
    
    public Integer getRecordId() {
        return recordId;
    }
    
    /**
     * Syncs primaryKey on every call, so the two ids cannot drift apart through the setters.
     */
    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        recordIdHasBeenSet = true;
        this.primaryKey = recordId;
        
    }
    
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }
    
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
    
    public Date getUpdatedDate() {
        return updatedDate;
    }
    
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        updatedDateHasBeenSet = true;
    }
    
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }
    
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
    
    public Date getDeletedDate() {
        return deletedDate;
    }
    
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        deletedDateHasBeenSet = true;
    }
    
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }
    
    /**
     * Prints the seven value fields in declaration order, separated by spaces, with nulls as null,
     * for example "{itemCode=X recordId=5 updatedBy=null ...}".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer("{");
        buffer.append("itemCode=" + getItemCode())
        .append(" ")
        .append("recordId=" + getRecordId())
        .append(" ")
        .append("updatedBy=" + getUpdatedBy())
        .append(" ")
        .append("updatedDate=" + getUpdatedDate())
        .append(" ")
        .append("deleted=" + getDeleted())
        .append(" ")
        .append("deletedBy=" + getDeletedBy())
        .append(" ")
        .append("deletedDate=" + getDeletedDate());
        buffer.append('}');
        return buffer.toString();
    }
    
    /**
     * Answers from the flag alone, so a record id explicitly set to null still counts as identity.
     */
    protected boolean hasIdentity() {
        
        return recordIdHasBeenSet;
    };
    
    /**
     * Null-safe, field-by-field comparison over the same fields as equals: null matches only null.
     * Every field is evaluated even after a mismatch. A non-matching type or null returns false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof UsageGeneralLedgerAccountsValue) {
            UsageGeneralLedgerAccountsValue that = (UsageGeneralLedgerAccountsValue) other;
            boolean lEquals = true;
            if (this.itemCode == null) {
                lEquals = lEquals && that.itemCode == null;
            } else {
                lEquals = lEquals && this.itemCode.equals(that.itemCode);
            }            if (this.recordId == null) {
                lEquals = lEquals && that.recordId == null;
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }            if (this.updatedBy == null) {
                lEquals = lEquals && that.updatedBy == null;
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }            if (this.updatedDate == null) {
                lEquals = lEquals && that.updatedDate == null;
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }            if (this.deleted == null) {
                lEquals = lEquals && that.deleted == null;
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }            if (this.deletedBy == null) {
                lEquals = lEquals && that.deletedBy == null;
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }            if (this.deletedDate == null) {
                lEquals = lEquals && that.deletedDate == null;
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }            return lEquals;
        } else {
            return false;
        }
    }
    
    /**
     * Handles calls whose static argument type is not this class. A null or foreign object fails
     * instanceof and returns false.
     */
    public boolean equals(Object other) {
        if ( ! (other instanceof UsageGeneralLedgerAccountsValue) ) return false;
        return this.equals( (UsageGeneralLedgerAccountsValue) other);
    }
    
    /**
     * Short-circuits on the first differing field. For each field, the reference inequality check
     * means equals is only called when both references differ, and a one-sided null returns false
     * before any dereference.
     */
    public boolean equals(UsageGeneralLedgerAccountsValue that) {
        if ( this == that ) return true;
        if ( null == that ) return false;
        if ( this.itemCode != that.itemCode ) {
            if ( this.itemCode == null || that.itemCode == null ) return false;
            if ( !this.itemCode.equals( that.itemCode ) ) return false;
        }
        if ( this.recordId != that.recordId ) {
            if ( this.recordId == null || that.recordId == null ) return false;
            if ( !this.recordId.equals( that.recordId ) ) return false;
        }
        if ( this.updatedBy != that.updatedBy ) {
            if ( this.updatedBy == null || that.updatedBy == null ) return false;
            if ( !this.updatedBy.equals( that.updatedBy ) ) return false;
        }
        if ( this.updatedDate != that.updatedDate ) {
            if ( this.updatedDate == null || that.updatedDate == null ) return false;
            if ( !this.updatedDate.equals( that.updatedDate ) ) return false;
        }
        if ( this.deleted != that.deleted ) {
            if ( this.deleted == null || that.deleted == null ) return false;
            if ( !this.deleted.equals( that.deleted ) ) return false;
        }
        if ( this.deletedBy != that.deletedBy ) {
            if ( this.deletedBy == null || that.deletedBy == null ) return false;
            if ( !this.deletedBy.equals( that.deletedBy ) ) return false;
        }
        if ( this.deletedDate != that.deletedDate ) {
            if ( this.deletedDate == null || that.deletedDate == null ) return false;
            if ( !this.deletedDate.equals( that.deletedDate ) ) return false;
        }
        return true;
    }
    
    /**
     * Result comes from super.clone(); flags are not forced on here, unlike the copy constructor.
     */
    public Object clone() throws CloneNotSupportedException {
        UsageGeneralLedgerAccountsValue other = (UsageGeneralLedgerAccountsValue) super.clone();
        return other;
    }
    
    /**
     * Each call builds a fresh view over this instance, reflecting any later setter changes.
     */
    public com.valvirio.billingadmin.vo.UsageGeneralLedgerAccountsValue.ReadOnlyUsageGeneralLedgerAccountsValue getReadOnlyUsageGeneralLedgerAccountsValue() {
        return new ReadOnlyUsageGeneralLedgerAccountsValue();
    }
    
    /**
     * Consistent with equals because it folds in exactly the same seven fields: start at 17, then
     * result = 37*result + field hash, with 0 for null. After a null itemCode the running value is
     * 629. Overflow simply wraps.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (itemCode != null ? itemCode.hashCode() : 0);
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }
    
    /**
     * Overloads resolve on static type, and the returned wrappers are views over input rather than
     * copies.
     */
    private static Collection wrapCollection(Collection input) {
        return Collections.synchronizedCollection(input);
    }
    
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }
    
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }
    
    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }
    
    /**
     * Holds an implicit reference to the enclosing value, so serializing the view serializes that
     * value as well.
     */
    private final class ReadOnlyUsageGeneralLedgerAccountsValue
    implements Cloneable, Serializable
    {
        private UsageGeneralLedgerAccountsValue underlying() {
            return UsageGeneralLedgerAccountsValue.this;
        }
        
        public String getItemCode() {
            return underlying().itemCode;
        }
        
        public Integer getRecordId() {
            return underlying().recordId;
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
        
        /**
         * Scaled by 101 so the view's hash follows the underlying fields without matching the
         * plain object's hash.
         */
        public int hashCode() {
            return (101 * underlying().hashCode());
        }
        
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyUsageGeneralLedgerAccountsValue) {
                return this.equals((ReadOnlyUsageGeneralLedgerAccountsValue) o);
            } else
                return false;
        }
        
        /**
         * Delegates to the enclosing class's field comparison, so views over distinct but
         * equal-valued objects are equal. A view never equals a plain value object.
         */
        public boolean equals(ReadOnlyUsageGeneralLedgerAccountsValue that) {
            if (null == that) return false;
            return UsageGeneralLedgerAccountsValue.this.equals(that.underlying());
        }
    }
}
