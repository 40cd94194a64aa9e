package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object with thirteen attributes. Each attribute has a flag that turns true on the first
 * setter call, which lets callers tell an attribute set to null from one never touched. The flags
 * are left out of equals, isIdentical and hashCode.
 */
public class ProvisionItemValue extends AbstractProvisionItemValue
        implements Serializable, Cloneable {

    /**
     * Public Constructor for ProvisionItemValue
     */
    public ProvisionItemValue() {
    }

    /**
     * Public Constructor for ProvisionItemValue
     */
    public ProvisionItemValue(
            Integer inRecordId,
            String inEquipmentKey,
            String inProvisionItem,
            String inSubCategory,
            String inProvisionKey,
            Integer inPlanTier,
            String inProvisionString,
            String inRemoveString,
            Integer inUpdatedBy,
            Date inUpdatedDate,
            Boolean inDeleted,
            Integer inDeletedBy,
            Date inDeletedDate) {
        // Each setter marks its attribute as set, so after this constructor every flag is true,
        // including for null arguments.
        setRecordId(inRecordId);
        setEquipmentKey(inEquipmentKey);
        setProvisionItem(inProvisionItem);
        setSubCategory(inSubCategory);
        setProvisionKey(inProvisionKey);
        setPlanTier(inPlanTier);
        setProvisionString(inProvisionString);
        setRemoveString(inRemoveString);
        setUpdatedBy(inUpdatedBy);
        setUpdatedDate(inUpdatedDate);
        setDeleted(inDeleted);
        setDeletedBy(inDeletedBy);
        setDeletedDate(inDeletedDate);
        // setRecordId has already copied the id into primaryKey, so this assignment leaves the
        // value unchanged.
        this.primaryKey = getRecordId();
    }

    /**
     * Public Constructor for ProvisionItemValue
     */
    public ProvisionItemValue(ProvisionItemValue otherValue) {
        // Fields are copied directly and every flag is forced to true, even for attributes the
        // source never set. A null in the source therefore becomes an explicit null here. The Date
        // fields are mutable and end up shared with the source.
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.equipmentKey = otherValue.equipmentKey;
        this.equipmentKeyHasBeenSet = true;
        this.provisionItem = otherValue.provisionItem;
        this.provisionItemHasBeenSet = true;
        this.subCategory = otherValue.subCategory;
        this.subCategoryHasBeenSet = true;
        this.provisionKey = otherValue.provisionKey;
        this.provisionKeyHasBeenSet = true;
        this.planTier = otherValue.planTier;
        this.planTierHasBeenSet = true;
        this.provisionString = otherValue.provisionString;
        this.provisionStringHasBeenSet = true;
        this.removeString = otherValue.removeString;
        this.removeStringHasBeenSet = true;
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
     * Setting the key also sets recordId and marks it as set, and setRecordId writes primaryKey
     * back, so the two always hold the same value. A null key still counts as set.
     */
    public void setPrimaryKey(Integer pk) {
        this.primaryKey = pk;
        setRecordId(pk);
    }

    private Integer primaryKey;

    /**
     * Attribute recordId
     */

    private Integer recordId;
    /**
     * Attribute recordId has been set using a setter method.
     */
    private boolean recordIdHasBeenSet = false;

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer newRecordId) {
        this.recordId = newRecordId;
        this.recordIdHasBeenSet = true;

        // Keeps primaryKey equal to recordId. primaryKey is not part of equals or hashCode, and
        // this mirroring is what makes leaving it out harmless.
        this.primaryKey = recordId;

    }

    /**
     * Test if attribute recordId has been set using one of the setter methods.
     */
    public boolean recordIdHasBeenSet() {
        // Becomes true on the first setRecordId or setPrimaryKey call, including a call with null,
        // and never goes back to false.
        return recordIdHasBeenSet;
    }

    /**
     * Attribute equipmentKey
     */

    private String equipmentKey;
    /**
     * Attribute equipmentKey has been set using a setter method.
     */
    private boolean equipmentKeyHasBeenSet = false;

    public String getEquipmentKey() {
        return equipmentKey;
    }

    public void setEquipmentKey(String newEquipmentKey) {
        this.equipmentKey = newEquipmentKey;
        this.equipmentKeyHasBeenSet = true;

    }

    /**
     * Test if attribute equipmentKey has been set using one of the setter methods.
     */
    public boolean equipmentKeyHasBeenSet() {
        return equipmentKeyHasBeenSet;
    }

    /**
     * Attribute provisionItem
     */

    private String provisionItem;
    /**
     * Attribute provisionItem has been set using a setter method.
     */
    private boolean provisionItemHasBeenSet = false;

    public String getProvisionItem() {
        return provisionItem;
    }

    public void setProvisionItem(String newProvisionItem) {
        this.provisionItem = newProvisionItem;
        this.provisionItemHasBeenSet = true;

    }

    /**
     * Test if attribute provisionItem has been set using one of the setter methods.
     */
    public boolean provisionItemHasBeenSet() {
        return provisionItemHasBeenSet;
    }

    /**
     * Attribute subCategory
     */

    private String subCategory;
    /**
     * Attribute subCategory has been set using a setter method.
     */
    private boolean subCategoryHasBeenSet = false;

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String newSubCategory) {
        this.subCategory = newSubCategory;
        this.subCategoryHasBeenSet = true;

    }

    /**
     * Test if attribute subCategory has been set using one of the setter methods.
     */
    public boolean subCategoryHasBeenSet() {
        return subCategoryHasBeenSet;
    }

    /**
     * Attribute provisionKey
     */

    private String provisionKey;
    /**
     * Attribute provisionKey has been set using a setter method.
     */
    private boolean provisionKeyHasBeenSet = false;

    public String getProvisionKey() {
        return provisionKey;
    }

    public void setProvisionKey(String newProvisionKey) {
        this.provisionKey = newProvisionKey;
        this.provisionKeyHasBeenSet = true;

    }

    /**
     * Test if attribute provisionKey has been set using one of the setter methods.
     */
    public boolean provisionKeyHasBeenSet() {
        return provisionKeyHasBeenSet;
    }

    /**
     * Attribute planTier
     */

    private Integer planTier;
    /**
     * Attribute planTier has been set using a setter method.
     */
    private boolean planTierHasBeenSet = false;

    public Integer getPlanTier() {
        return planTier;
    }

    public void setPlanTier(Integer newPlanTier) {
        this.planTier = newPlanTier;
        this.planTierHasBeenSet = true;

    }

    /**
     * Test if attribute planTier has been set using one of the setter methods.
     */
    public boolean planTierHasBeenSet() {
        return planTierHasBeenSet;
    }

    /**
     * Attribute provisionString
     */

    private String provisionString;
    /**
     * Attribute provisionString has been set using a setter method.
     */
    private boolean provisionStringHasBeenSet = false;

    public String getProvisionString() {
        return provisionString;
    }

    public void setProvisionString(String newProvisionString) {
        this.provisionString = newProvisionString;
        this.provisionStringHasBeenSet = true;

    }

    /**
     * Test if attribute provisionString has been set using one of the setter methods.
     */
    public boolean provisionStringHasBeenSet() {
        return provisionStringHasBeenSet;
    }

    /**
     * Attribute removeString
     */

    private String removeString;
    /**
     * Attribute removeString has been set using a setter method.
     */
    private boolean removeStringHasBeenSet = false;

    public String getRemoveString() {
        return removeString;
    }

    public void setRemoveString(String newRemoveString) {
        this.removeString = newRemoveString;
        this.removeStringHasBeenSet = true;

    }

    /**
     * Test if attribute removeString has been set using one of the setter methods.
     */
    public boolean removeStringHasBeenSet() {
        return removeStringHasBeenSet;
    }

    /**
     * Attribute updatedBy
     */

    private Integer updatedBy;
    /**
     * Attribute updatedBy has been set using a setter method.
     */
    private boolean updatedByHasBeenSet = false;

    public Integer getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Integer newUpdatedBy) {
        this.updatedBy = newUpdatedBy;
        this.updatedByHasBeenSet = true;

    }

    /**
     * Test if attribute updatedBy has been set using one of the setter methods.
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * Attribute updatedDate
     */

    private Date updatedDate;
    /**
     * Attribute updatedDate has been set using a setter method.
     */
    private boolean updatedDateHasBeenSet = false;

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date newUpdatedDate) {
        this.updatedDate = newUpdatedDate;
        this.updatedDateHasBeenSet = true;

    }

    /**
     * Test if attribute updatedDate has been set using one of the setter methods.
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Attribute deleted
     */

    private Boolean deleted;
    /**
     * Attribute deleted has been set using a setter method.
     */
    private boolean deletedHasBeenSet = false;

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean newDeleted) {
        this.deleted = newDeleted;
        this.deletedHasBeenSet = true;

    }

    /**
     * Test if attribute deleted has been set using one of the setter methods.
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * Attribute deletedBy
     */

    private Integer deletedBy;
    /**
     * Attribute deletedBy has been set using a setter method.
     */
    private boolean deletedByHasBeenSet = false;

    public Integer getDeletedBy() {
        return deletedBy;
    }

    public void setDeletedBy(Integer newDeletedBy) {
        this.deletedBy = newDeletedBy;
        this.deletedByHasBeenSet = true;

    }

    /**
     * Test if attribute deletedBy has been set using one of the setter methods.
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * Attribute deletedDate
     */

    private Date deletedDate;
    /**
     * Attribute deletedDate has been set using a setter method.
     */
    private boolean deletedDateHasBeenSet = false;

    public Date getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(Date newDeletedDate) {
        this.deletedDate = newDeletedDate;
        this.deletedDateHasBeenSet = true;

    }

    /**
     * Test if attribute deletedDate has been set using one of the setter methods.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Returns a String that represents the value of this object. It contains the values of its attributes.
     */
    public String toString() {
        // Output looks like "{recordId=5 equipmentKey=null ...}", with fields separated by single
        // spaces and null shown as "null". The set flags and primaryKey are not printed.
        StringBuffer retValue = new StringBuffer();

        retValue.append("{");
        retValue.append("recordId=" + getRecordId()
                + " "
                + "equipmentKey=" + getEquipmentKey()
                + " "
                + "provisionItem=" + getProvisionItem()
                + " "
                + "subCategory=" + getSubCategory()
                + " "
                + "provisionKey=" + getProvisionKey()
                + " "
                + "planTier=" + getPlanTier()
                + " "
                + "provisionString=" + getProvisionString()
                + " "
                + "removeString=" + getRemoveString()
                + " "
                + "updatedBy=" + getUpdatedBy()
                + " "
                + "updatedDate=" + getUpdatedDate()
                + " "
                + "deleted=" + getDeleted()
                + " "
                + "deletedBy=" + getDeletedBy()
                + " "
                + "deletedDate=" + getDeletedDate());

        retValue.append('}');

        return (retValue.toString());
    }

    /**
     * Has this Object an identity? I.e. does the properties recordId make up its identity
     *
     * @return true: this object has an identity; false: this object does not have an identity
     */
    protected boolean hasIdentity() {
        // Identity depends only on whether recordId went through a setter or constructor. It is
        // true even when the id was set to null.
        return recordIdHasBeenSet;
    }

    /**
     * @return the same feature as {@link #equals( Object )} but without the identity reference
     * @see #equals( Object )
     */
    public boolean isIdentical(Object other) {
        // Compares the same thirteen fields as equals, with null matching only null. The flags and
        // primaryKey are not compared.
        if (other instanceof ProvisionItemValue) {
            ProvisionItemValue that = ((ProvisionItemValue) other);
            boolean lEquals = true;
            // Two nulls count as a match, and a null on one side only fails.
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
            }
            if (this.equipmentKey == null) {
                lEquals = lEquals && (that.equipmentKey == null);
            } else {
                lEquals = lEquals && (this.equipmentKey.equals(that.equipmentKey));
            }
            if (this.provisionItem == null) {
                lEquals = lEquals && (that.provisionItem == null);
            } else {
                lEquals = lEquals && (this.provisionItem.equals(that.provisionItem));
            }
            if (this.subCategory == null) {
                lEquals = lEquals && (that.subCategory == null);
            } else {
                lEquals = lEquals && (this.subCategory.equals(that.subCategory));
            }
            if (this.provisionKey == null) {
                lEquals = lEquals && (that.provisionKey == null);
            } else {
                lEquals = lEquals && (this.provisionKey.equals(that.provisionKey));
            }
            if (this.planTier == null) {
                lEquals = lEquals && (that.planTier == null);
            } else {
                lEquals = lEquals && (this.planTier.equals(that.planTier));
            }
            if (this.provisionString == null) {
                lEquals = lEquals && (that.provisionString == null);
            } else {
                lEquals = lEquals && (this.provisionString.equals(that.provisionString));
            }
            if (this.removeString == null) {
                lEquals = lEquals && (that.removeString == null);
            } else {
                lEquals = lEquals && (this.removeString.equals(that.removeString));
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
        } else {
            return false;
        }
    }

    /**
     * Compares this object with the passed in object. Two ProvisionItemValue objects are equal if the values
     * of their attributes are equal, even if they are not the same instance.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ProvisionItemValue)) {
            // instanceof is false for null, so a null argument returns false here.
            return false;
        }

        // The cast picks the equals(ProvisionItemValue) overload; calling equals(other) uncast
        // would re-enter this method and recurse without end.
        return this.equals((ProvisionItemValue) other);
    }

    /**
     * Compares this object with the passed in properties object. Two ProvisionItemValue objects are equal if
     * the values of their attributes are equal, even if they are not the same instance.
     */
    public boolean equals(ProvisionItemValue that) {
        // The same instance is always equal to itself, which also covers comparing an object whose
        // fields are all null with itself.
        if (this == that) {
            return true;
        }
        // Reached only through a direct call with a null argument. The Object overload rejects
        // null through instanceof.
        if (null == that) {
            return false;
        }

        // The reference test comes first, so two nulls or one shared instance pass without calling
        // equals, and a null on only one side fails.
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (this.recordId.equals(that.recordId) == false) {
                return false;
            }
        }

        if (this.equipmentKey != that.equipmentKey) {
            if (this.equipmentKey == null || that.equipmentKey == null) {
                return false;
            }
            if (this.equipmentKey.equals(that.equipmentKey) == false) {
                return false;
            }
        }

        if (this.provisionItem != that.provisionItem) {
            if (this.provisionItem == null || that.provisionItem == null) {
                return false;
            }
            if (this.provisionItem.equals(that.provisionItem) == false) {
                return false;
            }
        }

        if (this.subCategory != that.subCategory) {
            if (this.subCategory == null || that.subCategory == null) {
                return false;
            }
            if (this.subCategory.equals(that.subCategory) == false) {
                return false;
            }
        }

        if (this.provisionKey != that.provisionKey) {
            if (this.provisionKey == null || that.provisionKey == null) {
                return false;
            }
            if (this.provisionKey.equals(that.provisionKey) == false) {
                return false;
            }
        }

        if (this.planTier != that.planTier) {
            if (this.planTier == null || that.planTier == null) {
                return false;
            }
            if (this.planTier.equals(that.planTier) == false) {
                return false;
            }
        }

        if (this.provisionString != that.provisionString) {
            if (this.provisionString == null || that.provisionString == null) {
                return false;
            }
            if (this.provisionString.equals(that.provisionString) == false) {
                return false;
            }
        }

        if (this.removeString != that.removeString) {
            if (this.removeString == null || that.removeString == null) {
                return false;
            }
            if (this.removeString.equals(that.removeString) == false) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (this.updatedBy.equals(that.updatedBy) == false) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (this.updatedDate.equals(that.updatedDate) == false) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (this.deleted.equals(that.deleted) == false) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (this.deletedBy.equals(that.deletedBy) == false) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            // Date equality compares the millisecond instant, so two distinct Date objects for the
            // same moment match.
            if (this.deletedDate.equals(that.deletedDate) == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * Shallow clone; the returned object shares its attribute values with this object.
     */
    public Object clone() throws CloneNotSupportedException {
        // The copy carries every field, the set flags and primaryKey as they are. The Date objects
        // are shared, so changing one through either copy shows in both.
        ProvisionItemValue other = (ProvisionItemValue) super.clone();

        return other;
    }

    /**
     * Returns a read-only view of this object
     */
    public ReadOnlyProvisionItemValue getReadOnlyProvisionItemValue() {
        // A new view is made on every call. It reads the live fields of this object, so later
        // setter calls show through it.
        return new ReadOnlyProvisionItemValue();
    }

    /**
     * Returns a hash code value for the this object. This is calculated by taking into account all
     * properties of the object.
     */
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal values always hash alike. Changing any
        // of them while the object sits in a hash-based collection changes its hash. For example,
        // 17 * 37 = 629, and Integer hashes to its own value, so recordId 5 gives 634 after the
        // first step. Overflow wraps silently.
        int result = 17;
        result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
        result = 37 * result + (equipmentKey != null ? equipmentKey.hashCode() : 0);
        result = 37 * result + (provisionItem != null ? provisionItem.hashCode() : 0);
        result = 37 * result + (subCategory != null ? subCategory.hashCode() : 0);
        result = 37 * result + (provisionKey != null ? provisionKey.hashCode() : 0);
        result = 37 * result + (planTier != null ? planTier.hashCode() : 0);
        result = 37 * result + (provisionString != null ? provisionString.hashCode() : 0);
        result = 37 * result + (removeString != null ? removeString.hashCode() : 0);
        result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
        result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * For an argument whose static type is Set, overload resolution picks the Set version, so
     * callers get a Set back.
     */
    private static Collection wrapCollection(Collection c) {
        return Collections.synchronizedCollection(c);
    }

    private static Set wrapCollection(Set s) {
        return Collections.synchronizedSet(s);
    }

    /**
     * The view is read-only, but changes made through the original collection still show through
     * it.
     */
    private static Collection wrapReadOnly(Collection c) {
        return Collections.unmodifiableCollection(c);
    }

    private static Set wrapReadOnly(Set s) {
        return Collections.unmodifiableSet(s);
    }

    /**
     * A ReadOnly association class for ProvisionItemValue
     */
    private final class ReadOnlyProvisionItemValue implements Cloneable, Serializable {
        /**
         * The view keeps no state of its own. Every getter reads the enclosing object, and
         * serializing a view also writes that object.
         */
        private ProvisionItemValue underlying() {
            return ProvisionItemValue.this;
        }

        public Integer getRecordId() {
            // Reads the field directly rather than through the outer getter, so any override of
            // that getter is bypassed.
            return underlying().recordId;
        }

        public String getEquipmentKey() {
            return underlying().equipmentKey;
        }

        public String getProvisionItem() {
            return underlying().provisionItem;
        }

        public String getSubCategory() {
            return underlying().subCategory;
        }

        public String getProvisionKey() {
            return underlying().provisionKey;
        }

        public Integer getPlanTier() {
            return underlying().planTier;
        }

        public String getProvisionString() {
            return underlying().provisionString;
        }

        public String getRemoveString() {
            return underlying().removeString;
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
         * @see ProvisionItemValue#hashCode()
         */
        public int hashCode() {
            // Multiplying the underlying hash keeps views consistent with their equals while
            // giving them hashes that differ from the value object itself.
            return 101 * underlying().hashCode();
        }

        /**
         * @see ProvisionItemValue#equals( Object )
         */
        public boolean equals(Object o) {
            // A view is equal only to another view, never to a ProvisionItemValue, even one it
            // wraps.
            if (o instanceof ReadOnlyProvisionItemValue) {
                return equals((ReadOnlyProvisionItemValue) o);
            }

            return false;
        }

        /**
         * @see ProvisionItemValue#equals( ProvisionItemValue )
         */
        public boolean equals(ReadOnlyProvisionItemValue that) {
            // A null argument returns false before underlying() is called on it.
            if (null == that) {
                return false;
            }

            // Views of two separate value objects are equal when those objects are equal by field.
            return underlying().equals(that.underlying());
        }
    }
}
