/*
 * Holds an address type's id, description and audit fields (who and when updated, a deleted flag,
 * who and when deleted), each paired with a flag that records whether its value was ever assigned.
 * The id doubles as the primary key: setAddressTypeId and setPrimaryKey each write both fields,
 * and hasIdentity reports identity once the id has been set. equals, isIdentical and hashCode all
 * compare the same seven fields, not only the id, so two objects with the same id but different
 * descriptions are unequal. A read-only inner view reads the enclosing object's fields on every
 * call, so it shows later changes to that object.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for an address type.
 */

public class AddressTypeValue
extends AbstractAuditedEJBEntityValue
implements java.io.Serializable,
Cloneable
{
    /**
     * Leaves every field null and every has-been-set flag false, so hasIdentity returns false
     * until an id is assigned.
     */
    public AddressTypeValue()
    {
    }

    public AddressTypeValue(
			Integer addressTypeId,
			String description,
			Integer updatedBy,
			Date updatedDate,
			Boolean deleted,
			Integer deletedBy,
			Date deletedDate)
    {
        // Goes through the setters rather than the fields, so every has-been-set flag ends up true
        // even when the argument passed is null.
        this.setAddressTypeId(addressTypeId);
        this.setDescription(description);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        this.primaryKey = this.getAddressTypeId();
    }

    /**
     * Copy constructor, creates shallow copy.
     *
     * @param otherValue
     */
    public AddressTypeValue(AddressTypeValue otherValue)
    {
        // Copies fields directly and marks every flag true, whether or not the source had set
        // them; the Date objects are shared, so mutating a date through either object changes
        // both.
        this.addressTypeId = otherValue.addressTypeId;
        this.addressTypeIdHasBeenSet = true;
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

        // Needed here because the fields above are assigned directly, bypassing setAddressTypeId,
        // which is what normally keeps primaryKey in step.
        this.primaryKey = this.getAddressTypeId();
    }

    private Integer primaryKey;
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    /**
     * Writes both fields: setPrimaryKey(7) leaves getAddressTypeId() returning 7 and
     * addressTypeIdHasBeenSet() returning true.
     */
    public void setPrimaryKey(Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        this.setAddressTypeId(primaryKey);
    }

    private Integer addressTypeId;
    /**
     * Each has-been-set flag only goes from false to true; it stays true even if the field is
     * later set to null, and no method resets it.
     */
    private boolean addressTypeIdHasBeenSet = false;

    public Integer getAddressTypeId()
    {
        return addressTypeId;
    }

    public void setAddressTypeId(Integer addressTypeId)
    {
        this.addressTypeId = addressTypeId;
        this.addressTypeIdHasBeenSet = true;
        // Keeps primaryKey equal to the id, so whichever of the two setters is called last decides
        // both values.
        this.primaryKey = addressTypeId;
    }

    /**
     * Lets callers tell a field that was never assigned apart from one explicitly assigned null,
     * which the getter alone cannot show.
     */
    public boolean addressTypeIdHasBeenSet()
    {
        return addressTypeIdHasBeenSet;
    }

    private String description;
    private boolean descriptionHasBeenSet = false;

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }

    private Integer updatedBy;
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    private Date updatedDate;
    private boolean updatedDateHasBeenSet = false;

    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    private Boolean deleted;
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    private Integer deletedBy;
    private boolean deletedByHasBeenSet = false;

    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    private Date deletedDate;
    private boolean deletedDateHasBeenSet = false;

    public Date getDeletedDate()
    {
        return deletedDate;
    }

    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * @return String representation of this class.
     */
    public String toString()
    {
        // Produces text such as {addressTypeId=3 description=Home updatedBy=null ...}, with unset
        // or null fields printed as null.
        StringBuffer str = new StringBuffer("{");
        str.append(
            "addressTypeId=" + getAddressTypeId() +
            " description=" + getDescription() +
            " updatedBy=" + getUpdatedBy() +
            " updatedDate=" + getUpdatedDate() +
            " deleted=" + getDeleted() +
            " deletedBy=" + getDeletedBy() +
            " deletedDate=" + getDeletedDate());
        str.append('}');

        return(str.toString());
    }

    /**
     * Identity depends on the setter having run, not on the value, so an id explicitly set to null
     * still counts as identity.
     */
    protected boolean hasIdentity() {
        return addressTypeIdHasBeenSet;
    }

    /**
     * @return A shallow comparison of all fields of this object against another object.
     */
    public boolean isIdentical(Object other)
    {
        // A null argument fails the instanceof test and yields false; each later check treats two
        // nulls as a match and otherwise defers to the field's own equals.
        if ((other instanceof AddressTypeValue) == false) return false;
        AddressTypeValue that = (AddressTypeValue)other;
        boolean lEquals = true;
        if (this.addressTypeId == null)
            lEquals = lEquals && (that.addressTypeId == null);
        else
            lEquals = lEquals && this.addressTypeId.equals(that.addressTypeId);

        if (this.description == null)
            lEquals = lEquals && (that.description == null);
        else
            lEquals = lEquals && this.description.equals(that.description);

        if (this.updatedBy == null)
            lEquals = lEquals && (that.updatedBy == null);
        else
            lEquals = lEquals && this.updatedBy.equals(that.updatedBy);

        if (this.updatedDate == null)
            lEquals = lEquals && (that.updatedDate == null);
        else
            lEquals = lEquals && this.updatedDate.equals(that.updatedDate);

        if (this.deleted == null)
            lEquals = lEquals && (that.deleted == null);
        else
            lEquals = lEquals && this.deleted.equals(that.deleted);

        if (this.deletedBy == null)
            lEquals = lEquals && (that.deletedBy == null);
        else
            lEquals = lEquals && this.deletedBy.equals(that.deletedBy);

        if (this.deletedDate == null)
            lEquals = lEquals && (that.deletedDate == null);
        else
            lEquals = lEquals && this.deletedDate.equals(that.deletedDate);

        return lEquals;
    }

    /**
     * Determine if the two objects are equal.  All attributes are checked.
     */
    public boolean equals(Object other)
    {
        // A null or any other type fails instanceof and returns false; otherwise the call goes to
        // the typed overload below.
        if ( !(other instanceof AddressTypeValue) ) return false;
      return this.equals( (AddressTypeValue) other);
    }

    /**
     * Determine if the two AddressTypeValue objects are equal.  All attributes are checked.
     */
    public boolean equals(AddressTypeValue that)
    {
        if (this == that) return true;
        if (null == that) return false;
        // The reference test lets two nulls or the same Integer instance pass at once; if they
        // differ, a null on only one side means unequal, and otherwise Integer.equals compares the
        // values.
        if (this.addressTypeId != that.addressTypeId) {
            if (this.addressTypeId == null || that.addressTypeId == null) {
                return false;
            }
            if (!this.addressTypeId.equals(that.addressTypeId)) {
                return false;
            }
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            }
            if (!this.description.equals(that.description)) {
                return false;
            }
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // Date.equals compares the millisecond time, so two distinct Date instances holding the
        // same instant count as equal.
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        // Reached only when all seven fields matched, so the primary key has no separate role in
        // equality beyond the id it mirrors.
        return true;
    }

    /**
     * Returns a shallow copy of this object.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The clone shares every field object with this instance, including the Date objects, and
        // keeps the has-been-set flags as they are.
        AddressTypeValue other = (AddressTypeValue) super.clone();
        return other;
    }

    /**
     * @return A read only view of this object.
     */
    public ReadOnlyAddressTypeValue getReadOnlyAddressTypeValue()
    {
        // Each call creates a new view bound to this instance; two views are equal when their
        // underlying objects are equal.
        return new ReadOnlyAddressTypeValue();
    }

    /**
     * Returns the hashcode for this object.
     */
    public int hashCode() {
        // Combines the same seven fields equals compares, so equal objects get equal hashes; a
        // null field adds 0. With addressTypeId 1 the first step gives 37 * 17 + 1 = 630, and
        // later steps may overflow int and wrap, which still gives a usable hash.
        int result = 17;

        result = 37 * result + (this.addressTypeId != null ? this.addressTypeId.hashCode() : 0);
        result = 37 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

        return result;
    }

    /* ************************************************
     * Static methods used to wrap collections.
     */
    private static Collection wrapCollection(Collection input)
    {
        return Collections.synchronizedCollection(input);
    }

    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Read only view of the enclosing AddressTypeValue.
     */
    private final class ReadOnlyAddressTypeValue implements Cloneable, Serializable
    {
        /**
         * Returns the enclosing instance itself, so the view holds no copy and every getter sees
         * the current values.
         */
        private AddressTypeValue underlying()
        {
            return AddressTypeValue.this;
        }

        public Integer getAddressTypeId()
        {
            return underlying().addressTypeId;
        }

        public String getDescription()
        {
            return underlying().description;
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
            // Multiplying by 101 keeps the view's hash consistent with its equals, which delegates
            // to the underlying objects, while differing from the underlying object's own hash.
            return 101 * underlying().hashCode();
        }

        public boolean equals(Object o)
        {
            // Only another view can be equal; comparing a view with a plain AddressTypeValue
            // returns false, even when the view wraps that very object.
            if (o instanceof ReadOnlyAddressTypeValue)
                return this.equals((ReadOnlyAddressTypeValue)o);
            return false;
        }

        public boolean equals(ReadOnlyAddressTypeValue that)
        {
            if (null == that) return false;
            // Equality of two views is the typed equals of their enclosing objects, so the same
            // seven-field comparison applies.
            return this.underlying().equals(that.underlying());
        }
    }

}
