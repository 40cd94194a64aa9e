package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value bean for one company record. Each property has a HasBeenSet flag that turns true when the
 * property is assigned, even to null. No method here turns a flag back to false. The primaryKey
 * field mirrors companyId: setCompanyId, setPrimaryKey and both non-default constructors keep the
 * two equal.
 */
public class CompanyValue
        extends AbstractCompanyValue
        implements Serializable, Cloneable
{

    /**
     * The primary key for this entity.
     */
    private Integer companyId;

    /** Identifies if value has been set for the companyId property */
    private boolean companyIdHasBeenSet = false;

    /**
     * Provide description Of company.
     */
    private String description;

    /** Identifies if value has been set for the description property */
    private boolean descriptionHasBeenSet = false;

    /**
     * stores the ID for the prefered shipper for the company
     */
    private Integer preferedShipperId;

    /** Identifies if value has been set for the preferedShipperId property */
    private boolean preferedShipperIdHasBeenSet = false;

    /**
     * stores the ID for an alternate shipper for the company
     */
    private Integer alternateShipperId;

    /** Identifies if value has been set for the alternateShipperId property */
    private boolean alternateShipperIdHasBeenSet = false;

    /**
     * used to identifies the selected inventory valuation method for the company
     */
    private Integer inventoryValuationMethod;

    /** Identifies if value has been set for the inventoryValuationMethod property */
    private boolean inventoryValuationMethodHasBeenSet = false;

    /**
     * stores the storageId for the company
     */
    private Integer storageId;

    /** Identifies if value has been set for the storageId property */
    private boolean storageIdHasBeenSet = false;

    /**
     * The ID of the user who last updated this record.
     */
    private Integer updatedBy;

    /** Identifies if value has been set for the updatedBy property */
    private boolean updatedByHasBeenSet = false;

    /**
     * The date this record was last updated.
     */
    private Date updatedDate;

    /** Identifies if value has been set for the updatedDate property */
    private boolean updatedDateHasBeenSet = false;

    /**
     * Indicates if this record is deleted.
     */
    private Boolean deleted;

    /** Identifies if value has been set for the deleted property */
    private boolean deletedHasBeenSet = false;

    /**
     * ID of the user who logically deleted this record.
     */
    private Integer deletedBy;

    /** Identifies if value has been set for the deletedBy property */
    private boolean deletedByHasBeenSet = false;

    /**
     * Indicates when this record was deleted.
     */
    private Date deletedDate;

    /** Identifies if value has been set for the deletedDate property */
    private boolean deletedDateHasBeenSet = false;

    /** primaryKey field */
    private Integer primaryKey;

    /**
     * Default Constructor.
     */
    public CompanyValue()
    {
    }

    /**
     * Construct using all fields.
     */
    public CompanyValue(
        Integer companyId,
        String description,
        Integer preferedShipperId,
        Integer alternateShipperId,
        Integer inventoryValuationMethod,
        Integer storageId,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate
    )
    {
        // Goes through the setters, so every HasBeenSet flag ends true, even for null arguments.
        this.setCompanyId(companyId);
        this.setDescription(description);
        this.setPreferedShipperId(preferedShipperId);
        this.setAlternateShipperId(alternateShipperId);
        this.setInventoryValuationMethod(inventoryValuationMethod);
        this.setStorageId(storageId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // Already equal after setCompanyId; this keeps primaryKey tied to companyId whatever order
        // the setters run in.
        this.primaryKey = this.getCompanyId();
    }

    /**
     * Copy constructor; copies the fields of the other instance and
     * marks every property as set.
     */
    public CompanyValue(CompanyValue otherValue)
    {
        // Fields are read directly and every flag is forced to true, so a copy of a bean with
        // unset properties reports them all as set. Date values are shared by reference, not
        // copied, so changing one with Date.setTime shows through both beans.
        this.companyId = otherValue.companyId;
        this.companyIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.preferedShipperId = otherValue.preferedShipperId;
        this.preferedShipperIdHasBeenSet = true;
        this.alternateShipperId = otherValue.alternateShipperId;
        this.alternateShipperIdHasBeenSet = true;
        this.inventoryValuationMethod = otherValue.inventoryValuationMethod;
        this.inventoryValuationMethodHasBeenSet = true;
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
        // primaryKey comes from the copied companyId rather than otherValue.primaryKey. The two
        // stay equal because every setter here keeps them in step.
        this.primaryKey = this.getCompanyId();
    }

    /**
     * Always holds the same value as getCompanyId.
     */
    public Integer getPrimaryKey()
    {
        return primaryKey;
    }

    public void setPrimaryKey(Integer primaryKey)
    {
        // Also sets companyId and its flag through setCompanyId, so assigning the key gives the
        // bean an identity as hasIdentity sees it.
        this.primaryKey = primaryKey;
        this.setCompanyId(primaryKey);
    }

    /**
     * Gets the primary key for this entity.
     */
    public Integer getCompanyId()
    {
        return companyId;
    }

    /**
     * Sets the primary key for this entity.
     */
    public void setCompanyId(Integer companyId)
    {
        // Updating primaryKey here keeps the two from diverging. A null argument still marks
        // companyId as set.
        this.companyId = companyId;
        this.companyIdHasBeenSet = true;
        this.primaryKey = companyId;
    }

    /**
     * Identifies if value has been set for the companyId property
     */
    public boolean companyIdHasBeenSet()
    {
        return companyIdHasBeenSet;
    }

    /**
     * Gets Provide description Of company.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets Provide description Of company.
     */
    public void setDescription(String description)
    {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the description property
     */
    public boolean descriptionHasBeenSet()
    {
        return descriptionHasBeenSet;
    }

    /**
     * Gets stores the ID for the prefered shipper for the company
     */
    public Integer getPreferedShipperId()
    {
        return preferedShipperId;
    }

    /**
     * Sets stores the ID for the prefered shipper for the company
     */
    public void setPreferedShipperId(Integer preferedShipperId)
    {
        this.preferedShipperId = preferedShipperId;
        this.preferedShipperIdHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the preferedShipperId property
     */
    public boolean preferedShipperIdHasBeenSet()
    {
        return preferedShipperIdHasBeenSet;
    }

    /**
     * Gets stores the ID for an alternate shipper for the company
     */
    public Integer getAlternateShipperId()
    {
        return alternateShipperId;
    }

    /**
     * Sets stores the ID for an alternate shipper for the company
     */
    public void setAlternateShipperId(Integer alternateShipperId)
    {
        this.alternateShipperId = alternateShipperId;
        this.alternateShipperIdHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the alternateShipperId property
     */
    public boolean alternateShipperIdHasBeenSet()
    {
        return alternateShipperIdHasBeenSet;
    }

    /**
     * Gets used to identifies the selected inventory valuation method for the company
     */
    public Integer getInventoryValuationMethod()
    {
        return inventoryValuationMethod;
    }

    /**
     * Sets used to identifies the selected inventory valuation method for the company
     */
    public void setInventoryValuationMethod(Integer inventoryValuationMethod)
    {
        this.inventoryValuationMethod = inventoryValuationMethod;
        this.inventoryValuationMethodHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the inventoryValuationMethod property
     */
    public boolean inventoryValuationMethodHasBeenSet()
    {
        return inventoryValuationMethodHasBeenSet;
    }

    /**
     * Gets the storageId for the company
     */
    public Integer getStorageId()
    {
        return storageId;
    }

    /**
     * Sets the storageId for the company
     */
    public void setStorageId(Integer storageId)
    {
        this.storageId = storageId;
        this.storageIdHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the storageId property
     */
    public boolean storageIdHasBeenSet()
    {
        return storageIdHasBeenSet;
    }

    /**
     * Gets the ID of the user who last updated this record.
     */
    @Override
    public Integer getUpdatedBy()
    {
        return updatedBy;
    }

    /**
     * Sets the ID of the user who last updated this record.
     */
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the updatedBy property
     */
    public boolean updatedByHasBeenSet()
    {
        return updatedByHasBeenSet;
    }

    /**
     * Gets the date this record was last updated.
     */
    @Override
    public Date getUpdatedDate()
    {
        return updatedDate;
    }

    /**
     * Sets the date this record was last updated.
     */
    @Override
    public void setUpdatedDate(Date updatedDate)
    {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the updatedDate property
     */
    public boolean updatedDateHasBeenSet()
    {
        return updatedDateHasBeenSet;
    }

    /**
     * Gets whether this record is deleted.
     */
    @Override
    public Boolean getDeleted()
    {
        return deleted;
    }

    /**
     * Sets whether this record is deleted.
     */
    @Override
    public void setDeleted(Boolean deleted)
    {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the deleted property
     */
    public boolean deletedHasBeenSet()
    {
        return deletedHasBeenSet;
    }

    /**
     * Gets ID of the user who logically deleted this record.
     */
    @Override
    public Integer getDeletedBy()
    {
        return deletedBy;
    }

    /**
     * Sets ID of the user who logically deleted this record.
     */
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the deletedBy property
     */
    public boolean deletedByHasBeenSet()
    {
        return deletedByHasBeenSet;
    }

    /**
     * Gets indicates when this record was deleted.
     */
    @Override
    public Date getDeletedDate()
    {
        return deletedDate;
    }

    /**
     * Sets indicates when this record was deleted.
     */
    @Override
    public void setDeletedDate(Date deletedDate)
    {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * Identifies if value has been set for the deletedDate property
     */
    public boolean deletedDateHasBeenSet()
    {
        return deletedDateHasBeenSet;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString()
    {
        // Fields are separated by single spaces and the last has none, e.g. "{companyId=5
        // description=null ... deletedDate=null}". Values come through the getters, so overriding
        // a getter changes the output.
        StringBuffer str = new StringBuffer("{");

        str.append("companyId=" + getCompanyId() + ' ');
        str.append("description=" + getDescription() + ' ');
        str.append("preferedShipperId=" + getPreferedShipperId() + ' ');
        str.append("alternateShipperId=" + getAlternateShipperId() + ' ');
        str.append("inventoryValuationMethod=" + getInventoryValuationMethod() + ' ');
        str.append("storageId=" + getStorageId() + ' ');
        str.append("updatedBy=" + getUpdatedBy() + ' ');
        str.append("updatedDate=" + getUpdatedDate() + ' ');
        str.append("deleted=" + getDeleted() + ' ');
        str.append("deletedBy=" + getDeletedBy() + ' ');
        str.append("deletedDate=" + getDeletedDate());

        str.append('}');

        return (str.toString());
    }

    /**
     * Indicates that enough properties have been set that
     * this bean has a valid identity.
     */
    protected boolean hasIdentity()
    {
        // Only the flag counts, so a bean whose companyId was set to null still has an identity.
        return (
            this.companyIdHasBeenSet
        );
    }

    /**
     * Compares all attribute values of this bean with those of another
     * object. Two objects are identical if both are CompanyValue
     * instances and all their attribute values are equal.
     */
    public boolean isIdentical(Object other)
    {
        // Compares the same fields as equals(CompanyValue), but every comparison runs instead of
        // stopping at the first mismatch. HasBeenSet flags and primaryKey are not compared.
        if (other instanceof CompanyValue) {
            CompanyValue that = (CompanyValue) other;
            boolean lEquals = true;

            if (this.companyId == null) {
                lEquals = lEquals && (that.companyId == null);
            } else {
                lEquals = lEquals && (this.companyId.equals(that.companyId));
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && (this.description.equals(that.description));
            }
            if (this.preferedShipperId == null) {
                lEquals = lEquals && (that.preferedShipperId == null);
            } else {
                lEquals = lEquals && (this.preferedShipperId.equals(that.preferedShipperId));
            }
            if (this.alternateShipperId == null) {
                lEquals = lEquals && (that.alternateShipperId == null);
            } else {
                lEquals = lEquals && (this.alternateShipperId.equals(that.alternateShipperId));
            }
            if (this.inventoryValuationMethod == null) {
                lEquals = lEquals && (that.inventoryValuationMethod == null);
            } else {
                lEquals = lEquals && (this.inventoryValuationMethod.equals(that.inventoryValuationMethod));
            }
            if (this.storageId == null) {
                lEquals = lEquals && (that.storageId == null);
            } else {
                lEquals = lEquals && (this.storageId.equals(that.storageId));
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && (this.deleted.equals(that.deleted));
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
            }

            return lEquals;
        }

        return false;
    }

    /**
     * Compares the primary key(s) and then the attributes for
     * two instances of this class.
     */
    public boolean equals(Object other)
    {
        // The cast sends the call to the CompanyValue overload. Anything that is not a
        // CompanyValue, including null and the read-only view, gives false.
        if ( !(other instanceof CompanyValue) ) return false;
        return this.equals( (CompanyValue) other );
    }

    /**
     * Compares the primary key(s) and then the attributes for
     * two instances of this class.
     */
    public boolean equals(CompanyValue that)
    {
        if (this == that) return true;
        if (null == that) return false;

        // The != test is only a shortcut for the same object or both null. Equal boxed Integer,
        // Boolean, String and Date values can be distinct objects, so a difference falls through
        // to equals. Null on one side alone means unequal.
        if (this.companyId != that.companyId) {
            if (this.companyId == null || that.companyId == null) return false;
            if (!this.companyId.equals(that.companyId)) return false;
        }
        if (this.description != that.description) {
            if (this.description == null || that.description == null) return false;
            if (!this.description.equals(that.description)) return false;
        }
        if (this.preferedShipperId != that.preferedShipperId) {
            if (this.preferedShipperId == null || that.preferedShipperId == null) return false;
            if (!this.preferedShipperId.equals(that.preferedShipperId)) return false;
        }
        if (this.alternateShipperId != that.alternateShipperId) {
            if (this.alternateShipperId == null || that.alternateShipperId == null) return false;
            if (!this.alternateShipperId.equals(that.alternateShipperId)) return false;
        }
        if (this.inventoryValuationMethod != that.inventoryValuationMethod) {
            if (this.inventoryValuationMethod == null || that.inventoryValuationMethod == null) return false;
            if (!this.inventoryValuationMethod.equals(that.inventoryValuationMethod)) return false;
        }
        if (this.storageId != that.storageId) {
            if (this.storageId == null || that.storageId == null) return false;
            if (!this.storageId.equals(that.storageId)) return false;
        }
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }

        return true;
    }

    /**
     * Clones the value (shallow copy).
     */
    public Object clone() throws CloneNotSupportedException
    {

        // Shallow copy: the clone shares the Date objects and keeps this bean's HasBeenSet flags
        // and primaryKey.
        CompanyValue other = (CompanyValue) super.clone();
        return other;
    }

    /**
     * Returns a read-only view of this value bean.
     */
    public ReadOnlyCompanyValue getReadOnlyCompanyValue()
    {
         // A new view is made on each call. It reads this bean's live fields, so later changes
         // through the setters show in the view; it is not a snapshot.
         return new ReadOnlyCompanyValue();
    }

    /**
     * Calculates a hashcode for this bean.
     */
    public int hashCode()
    {
        // Hashes the same fields that equals compares, so equal beans hash alike. Example: with
        // companyId 5, the first step gives 37*17+5 = 634; later steps multiply by 37 and wrap on
        // int overflow. The hash changes whenever a setter runs, so a bean should not be changed
        // while it is a key in a hash-based collection.
        int result = 17;

        result = 37*result + ( companyId != null ? companyId.hashCode() : 0 );
        result = 37*result + ( description != null ? description.hashCode() : 0 );
        result = 37*result + ( preferedShipperId != null ? preferedShipperId.hashCode() : 0 );
        result = 37*result + ( alternateShipperId != null ? alternateShipperId.hashCode() : 0 );
        result = 37*result + ( inventoryValuationMethod != null ? inventoryValuationMethod.hashCode() : 0 );
        result = 37*result + ( storageId != null ? storageId.hashCode() : 0 );
        result = 37*result + ( updatedBy != null ? updatedBy.hashCode() : 0 );
        result = 37*result + ( updatedDate != null ? updatedDate.hashCode() : 0 );
        result = 37*result + ( deleted != null ? deleted.hashCode() : 0 );
        result = 37*result + ( deletedBy != null ? deletedBy.hashCode() : 0 );
        result = 37*result + ( deletedDate != null ? deletedDate.hashCode() : 0 );

        return result;
    }

    /**
     * Wraps a Collection for synchronized access.
     */
    private static Collection wrapCollection(Collection input)
    {
        // The overload is chosen at compile time by the declared type: a Set held in a Collection
        // variable gets this wrapper, not the Set one.
        return Collections.synchronizedCollection(input);
    }

    /**
     * Wraps a Set for synchronized access.
     */
    private static Set wrapCollection(Set input)
    {
        return Collections.synchronizedSet(input);
    }

    /**
     * Wraps an object as an immutable Collection.
     */
    private static Collection wrapReadOnly(Collection input)
    {
        return Collections.unmodifiableCollection(input);
    }

    /**
     * Wraps a set as an immutable Set.
     */
    private static Set wrapReadOnly(Set input)
    {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Non-static inner class: each view holds a reference to its enclosing bean, so serializing a
     * view also serializes that bean.
     */
    private final class ReadOnlyCompanyValue
        implements Cloneable, Serializable
    {
        private CompanyValue underlying()
        {
            return CompanyValue.this;
        }

        // See CompanyValue.getCompanyId
        public Integer getCompanyId()
        {
            return underlying().companyId;
        }

        // See CompanyValue.getDescription
        public String getDescription()
        {
            return underlying().description;
        }

        // See CompanyValue.getPreferedShipperId
        public Integer getPreferedShipperId()
        {
            return underlying().preferedShipperId;
        }

        // See CompanyValue.getAlternateShipperId
        public Integer getAlternateShipperId()
        {
            return underlying().alternateShipperId;
        }

        // See CompanyValue.getInventoryValuationMethod
        public Integer getInventoryValuationMethod()
        {
            return underlying().inventoryValuationMethod;
        }

        // See CompanyValue.getStorageId
        public Integer getStorageId()
        {
            return underlying().storageId;
        }

        // See CompanyValue.getUpdatedBy
        public Integer getUpdatedBy()
        {
            return underlying().updatedBy;
        }

        // See CompanyValue.getUpdatedDate
        public Date getUpdatedDate()
        {
            return underlying().updatedDate;
        }

        // See CompanyValue.getDeleted
        public Boolean getDeleted()
        {
            return underlying().deleted;
        }

        // See CompanyValue.getDeletedBy
        public Integer getDeletedBy()
        {
            return underlying().deletedBy;
        }

        // See CompanyValue.getDeletedDate
        public Date getDeletedDate()
        {
            return underlying().deletedDate;
        }


        public int hashCode()
        {
            // Multiplying by 101 keeps a view from hashing the same as its bean, while equal beans
            // still give equal view hashes.
            return (101 * underlying().hashCode());
        }

        public boolean equals(Object o)
        {
            // A view can only equal another view, never a CompanyValue, not even its own bean.
            if (o instanceof ReadOnlyCompanyValue) {
                return equals( (ReadOnlyCompanyValue) o );
            }

            return false;
        }

        public boolean equals(ReadOnlyCompanyValue that)
        {
            if (null == that) return false;
            // The static type CompanyValue selects the equals(CompanyValue) overload. Two views of
            // one bean, or of equal beans, are equal.
            return underlying().equals(that.underlying());
        }
    }
}
