package com.valvirio.customercare.vo;

/**
 * Value object for one service rate plan feature value row. Each attribute has a flag that turns
 * true once the attribute is assigned, even when it is assigned null. This lets a caller tell "set
 * to null" from "never set". primaryKey is kept equal to recordId by setRecordId and
 * setPrimaryKey.
 */
public class ServiceRatePlanFeatureValue extends AbstractServiceRatePlanFeatureValue implements java.io.Serializable, Cloneable {

    /**
     * The primary key value.
     */
    private Integer primaryKey;
    /**
     * The itemCode attribute.
     *
     */
    private String itemCode;
    /**
     * If true, then the itemCode attribute has been initialized with a value.
     */
    private boolean itemCodeHasBeenSet = false;
    /**
     * The serviceItemRecordId attribute.
     *
     */
    private Integer serviceItemRecordId;
    /**
     * If true, then the serviceItemRecordId attribute has been initialized with a value.
     */
    private boolean serviceItemRecordIdHasBeenSet = false;
    /**
     * The featureCode attribute.
     *
     */
    private String featureCode;
    /**
     * If true, then the featureCode attribute has been initialized with a value.
     */
    private boolean featureCodeHasBeenSet = false;
    /**
     * The featureValue attribute.
     *
     */
    private String featureValue;
    /**
     * If true, then the featureValue attribute has been initialized with a value.
     */
    private boolean featureValueHasBeenSet = false;
    /**
     * The recordId attribute.
     *
     */
    private Integer recordId;
    /**
     * If true, then the recordId attribute has been initialized with a value.
     */
    private boolean recordIdHasBeenSet = false;
    /**
     * The updatedBy attribute.
     *
     */
    private Integer updatedBy;
    /**
     * If true, then the updatedBy attribute has been initialized with a value.
     */
    private boolean updatedByHasBeenSet = false;
    /**
     * The updatedDate attribute.
     *
     */
    private java.util.Date updatedDate;
    /**
     * If true, then the updatedDate attribute has been initialized with a value.
     */
    private boolean updatedDateHasBeenSet = false;
    /**
     * The deleted attribute.
     *
     */
    private Boolean deleted;
    /**
     * If true, then the deleted attribute has been initialized with a value.
     */
    private boolean deletedHasBeenSet = false;
    /**
     * The deletedBy attribute.
     *
     */
    private Integer deletedBy;
    /**
     * If true, then the deletedBy attribute has been initialized with a value.
     */
    private boolean deletedByHasBeenSet = false;
    /**
     * The deletedDate attribute.
     *
     */
    private java.util.Date deletedDate;
    /**
     * If true, then the deletedDate attribute has been initialized with a value.
     */
    private boolean deletedDateHasBeenSet = false;

    /** Default constructor. */
    public ServiceRatePlanFeatureValue() {
    }

    /**
     * Every argument goes through its setter, so all ten has-been-set flags end up true, including
     * for null arguments. Because setRecordId also assigns primaryKey, the key equals recordId
     * afterwards.
     */
    public ServiceRatePlanFeatureValue(
            String itemCode,
            Integer serviceItemRecordId,
            String featureCode,
            String featureValue,
            Integer recordId,
            Integer updatedBy,
            java.util.Date updatedDate,
            Boolean deleted,
            Integer deletedBy,
            java.util.Date deletedDate
    ) {
        this.setItemCode(itemCode);
        this.setServiceItemRecordId(serviceItemRecordId);
        this.setFeatureCode(featureCode);
        this.setFeatureValue(featureValue);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // This repeats what setRecordId already did, so primaryKey and recordId hold the same
        // Integer.
        primaryKey = getRecordId();
    }

    /**
     * Create a copy of the supplied ServiceRatePlanFeatureValue.
     *
     * @param otherValue the ServiceRatePlanFeatureValue to copy.
     */
    public ServiceRatePlanFeatureValue(ServiceRatePlanFeatureValue otherValue) {
        // Fields are copied by reference rather than through setters. The two Date fields are
        // therefore shared with otherValue, and changing one Date through either object shows in
        // both. A null otherValue throws NullPointerException here.
        this.itemCode           = otherValue.itemCode;
        // Every flag is set true regardless of the source's flag. A copy of a fresh default
        // instance therefore reports all attributes set, and hasIdentity returns true.
        this.itemCodeHasBeenSet = true;

        this.serviceItemRecordId           = otherValue.serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;

        this.featureCode           = otherValue.featureCode;
        this.featureCodeHasBeenSet = true;

        this.featureValue           = otherValue.featureValue;
        this.featureValueHasBeenSet = true;

        this.recordId           = otherValue.recordId;
        this.recordIdHasBeenSet = true;

        this.updatedBy           = otherValue.updatedBy;
        this.updatedByHasBeenSet = true;

        this.updatedDate           = otherValue.updatedDate;
        this.updatedDateHasBeenSet = true;

        this.deleted           = otherValue.deleted;
        this.deletedHasBeenSet = true;

        this.deletedBy           = otherValue.deletedBy;
        this.deletedByHasBeenSet = true;

        this.deletedDate           = otherValue.deletedDate;
        this.deletedDateHasBeenSet = true;

        // recordId was assigned directly above without setRecordId, so primaryKey has to be
        // brought into step by hand here.
        this.primaryKey = getRecordId();
    }

    /**
     * This holds the same value as recordId, as long as both are changed only through setRecordId
     * or setPrimaryKey.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Assigning the key also assigns recordId and marks it set, which makes hasIdentity true even
     * for a null key.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        this.setRecordId(primaryKey);
    }

    /**
     * Retrieve the itemCode attribute.
     *
     * @return the itemCode attribute.
     */
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * Set the itemCode attribute.
     *
     * @param itemCode the new value for the attribute.  A null value is allowed.
     */
    public void setItemCode(String itemCode) {
        // The flag is set even when itemCode is null. No method in this class resets any
        // has-been-set flag to false, and every other setter follows the same rule.
        this.itemCode           = itemCode;
        this.itemCodeHasBeenSet = true;

    }

    /**
     * Determine if the itemCode attribute has been set.
     *
     * @return true if the itemCode attribute has been set, false otherwise.
     */
    public boolean itemCodeHasBeenSet() {
        return itemCodeHasBeenSet;
    }

    /**
     * Retrieve the serviceItemRecordId attribute.
     *
     * @return the serviceItemRecordId attribute.
     */
    public Integer getServiceItemRecordId() {
        return this.serviceItemRecordId;
    }

    /**
     * Set the serviceItemRecordId attribute.
     *
     * @param serviceItemRecordId the new value for the attribute.  A null value is allowed.
     */
    public void setServiceItemRecordId(Integer serviceItemRecordId) {
        this.serviceItemRecordId           = serviceItemRecordId;
        this.serviceItemRecordIdHasBeenSet = true;

    }

    /**
     * Determine if the serviceItemRecordId attribute has been set.
     *
     * @return true if the serviceItemRecordId attribute has been set, false otherwise.
     */
    public boolean serviceItemRecordIdHasBeenSet() {
        return serviceItemRecordIdHasBeenSet;
    }

    /**
     * Retrieve the featureCode attribute.
     *
     * @return the featureCode attribute.
     */
    public String getFeatureCode() {
        return this.featureCode;
    }

    /**
     * Set the featureCode attribute.
     *
     * @param featureCode the new value for the attribute.  A null value is allowed.
     */
    public void setFeatureCode(String featureCode) {
        this.featureCode           = featureCode;
        this.featureCodeHasBeenSet = true;

    }

    /**
     * Determine if the featureCode attribute has been set.
     *
     * @return true if the featureCode attribute has been set, false otherwise.
     */
    public boolean featureCodeHasBeenSet() {
        return featureCodeHasBeenSet;
    }

    /**
     * Retrieve the featureValue attribute.
     *
     * @return the featureValue attribute.
     */
    public String getFeatureValue() {
        return this.featureValue;
    }

    /**
     * Set the featureValue attribute.
     *
     * @param featureValue the new value for the attribute.  A null value is allowed.
     */
    public void setFeatureValue(String featureValue) {
        this.featureValue           = featureValue;
        this.featureValueHasBeenSet = true;

    }

    /**
     * Determine if the featureValue attribute has been set.
     *
     * @return true if the featureValue attribute has been set, false otherwise.
     */
    public boolean featureValueHasBeenSet() {
        return featureValueHasBeenSet;
    }

    /**
     * Retrieve the recordId attribute.
     *
     * @return the recordId attribute.
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * Set the recordId attribute.
     *
     * @param recordId the new value for the attribute.
     */
    public void setRecordId(Integer recordId) {
        // Writing recordId also overwrites primaryKey. This is what keeps the two in step for both
        // constructors and for setPrimaryKey.
        this.recordId           = recordId;
        this.recordIdHasBeenSet = true;
        this.primaryKey         = recordId;

    }

    /**
     * Determine if the recordId attribute has been set.
     *
     * @return true if the recordId attribute has been set, false otherwise.
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    /**
     * Retrieve the updatedBy attribute.
     *
     * @return the updatedBy attribute.
     */
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Set the updatedBy attribute.
     *
     * @param updatedBy the new value for the attribute.  A null value is allowed.
     */
    public void setUpdatedBy(Integer updatedBy) {
        this.updatedBy           = updatedBy;
        this.updatedByHasBeenSet = true;

    }

    /**
     * Determine if the updatedBy attribute has been set.
     *
     * @return true if the updatedBy attribute has been set, false otherwise.
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    /**
     * Retrieve the updatedDate attribute.
     *
     * @return the updatedDate attribute.
     */
    public java.util.Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Set the updatedDate attribute.
     *
     * @param updatedDate the new value for the attribute.  A null value is allowed.
     */
    public void setUpdatedDate(java.util.Date updatedDate) {
        this.updatedDate           = updatedDate;
        this.updatedDateHasBeenSet = true;

    }

    /**
     * Determine if the updatedDate attribute has been set.
     *
     * @return true if the updatedDate attribute has been set, false otherwise.
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    /**
     * Retrieve the deleted attribute.
     *
     * @return the deleted attribute.
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * Set the deleted attribute.
     *
     * @param deleted the new value for the attribute.  A null value is allowed.
     */
    public void setDeleted(Boolean deleted) {
        // deleted is a Boolean, so null is a third state besides true and false. Nothing here ties
        // it to deletedBy or deletedDate.
        this.deleted           = deleted;
        this.deletedHasBeenSet = true;

    }

    /**
     * Determine if the deleted attribute has been set.
     *
     * @return true if the deleted attribute has been set, false otherwise.
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    /**
     * Retrieve the deletedBy attribute.
     *
     * @return the deletedBy attribute.
     */
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * Set the deletedBy attribute.
     *
     * @param deletedBy the new value for the attribute.  A null value is allowed.
     */
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy           = deletedBy;
        this.deletedByHasBeenSet = true;

    }

    /**
     * Determine if the deletedBy attribute has been set.
     *
     * @return true if the deletedBy attribute has been set, false otherwise.
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    /**
     * Retrieve the deletedDate attribute.
     *
     * @return the deletedDate attribute.
     */
    public java.util.Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * Set the deletedDate attribute.
     *
     * @param deletedDate the new value for the attribute.  A null value is allowed.
     */
    public void setDeletedDate(java.util.Date deletedDate) {
        this.deletedDate           = deletedDate;
        this.deletedDateHasBeenSet = true;

    }

    /**
     * Determine if the deletedDate attribute has been set.
     *
     * @return true if the deletedDate attribute has been set, false otherwise.
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * Outputs a string representation of this value object.
     */
    public String toString() {
        // Null attributes print as the text null. primaryKey and the has-been-set flags are left
        // out.
        StringBuffer str = new StringBuffer("{");

        str.append("itemCode=");
        str.append(getItemCode());

        str.append(" serviceItemRecordId=");
        str.append(getServiceItemRecordId());
        str.append(" featureCode=");
        str.append(getFeatureCode());
        str.append(" featureValue=");
        str.append(getFeatureValue());
        str.append(" recordId=");
        str.append(getRecordId());
        str.append(" updatedBy=");
        str.append(getUpdatedBy());
        str.append(" updatedDate=");
        str.append(getUpdatedDate());
        str.append(" deleted=");
        str.append(getDeleted());
        str.append(" deletedBy=");
        str.append(getDeletedBy());
        str.append(" deletedDate=");
        str.append(getDeletedDate());
        str.append('}');

        return (str.toString());
    }

    /**
     * This follows the recordId flag, not its value, so a recordId explicitly set to null still
     * counts as identity. A default-constructed instance has none until setRecordId or
     * setPrimaryKey is called.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same ten attributes as equals, with null matching only null. primaryKey and the
     * flags play no part. Null or an object of another type gives false.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof ServiceRatePlanFeatureValue) {
            ServiceRatePlanFeatureValue that = (ServiceRatePlanFeatureValue) other;
            boolean lEquals = true;
            if (this.itemCode == null) {
                lEquals = lEquals && (that.itemCode == null);
            } else {
                lEquals = lEquals && (this.itemCode.equals(that.itemCode));
            }
            if (this.serviceItemRecordId == null) {
                lEquals = lEquals && (that.serviceItemRecordId == null);
            } else {
                lEquals = lEquals && (this.serviceItemRecordId.equals(that.serviceItemRecordId));
            }
            if (this.featureCode == null) {
                lEquals = lEquals && (that.featureCode == null);
            } else {
                lEquals = lEquals && (this.featureCode.equals(that.featureCode));
            }
            if (this.featureValue == null) {
                lEquals = lEquals && (that.featureValue == null);
            } else {
                lEquals = lEquals && (this.featureValue.equals(that.featureValue));
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && (this.recordId.equals(that.recordId));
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
            return (lEquals);
        } else {
            return false;
        }
    }

    /**
     * Delegates to the typed overload after the type check, so null and other types give false.
     */
    public boolean equals(Object other) {
        if (!(other instanceof ServiceRatePlanFeatureValue)) {
            return false;
        }
        return this.equals((ServiceRatePlanFeatureValue) other);
    }

    /**
     * The reference checks come first and cover the same instance as well as fields that are both
     * null or the same object. Only references that differ fall through to equals(). Flags are
     * ignored, so an instance whose fields were never set equals one whose fields were all set to
     * null.
     */
    public boolean equals(ServiceRatePlanFeatureValue that) {
        if (this == that) {
            return true;
        }

        if (null == that) {
            return false;
        }

        if (this.itemCode != that.itemCode) {
            if (this.itemCode == null || that.itemCode == null) {
                return false;
            }
            if (!(this.itemCode.equals(that.itemCode))) {
                return false;
            }
        }

        if (this.serviceItemRecordId != that.serviceItemRecordId) {
            if (this.serviceItemRecordId == null || that.serviceItemRecordId == null) {
                return false;
            }
            if (!(this.serviceItemRecordId.equals(that.serviceItemRecordId))) {
                return false;
            }
        }

        if (this.featureCode != that.featureCode) {
            if (this.featureCode == null || that.featureCode == null) {
                return false;
            }
            if (!(this.featureCode.equals(that.featureCode))) {
                return false;
            }
        }

        if (this.featureValue != that.featureValue) {
            if (this.featureValue == null || that.featureValue == null) {
                return false;
            }
            if (!(this.featureValue.equals(that.featureValue))) {
                return false;
            }
        }

        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            }
            if (!(this.recordId.equals(that.recordId))) {
                return false;
            }
        }

        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!(this.updatedBy.equals(that.updatedBy))) {
                return false;
            }
        }

        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!(this.updatedDate.equals(that.updatedDate))) {
                return false;
            }
        }

        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            }
            if (!(this.deleted.equals(that.deleted))) {
                return false;
            }
        }

        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!(this.deletedBy.equals(that.deletedBy))) {
                return false;
            }
        }

        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!(this.deletedDate.equals(that.deletedDate))) {
                return false;
            }
        }

        return true;
    }

    /**
     * The cast requires super.clone to return an instance of this class.
     */
    public Object clone() throws CloneNotSupportedException {
        ServiceRatePlanFeatureValue other = null;
        other = (ServiceRatePlanFeatureValue) super.clone();
        return other;
    }

    /**
     * Builds a new view on every call. The view has no setters but reads this object's fields
     * live, so later changes here show through it. Its Date getters return the same Date objects
     * held here.
     */
    public ReadOnlyServiceRatePlanFeatureValue getReadOnlyServiceRatePlanFeatureValue() {
        return new ReadOnlyServiceRatePlanFeatureValue();
    }

    /**
     * Uses the same ten attributes as equals, so equal values hash alike, and a null attribute
     * adds 0. With itemCode null, the first step gives 37 * 17 = 629. Overflow wraps as usual for
     * int.
     */
    public int hashCode() {
        int result = 17;
        result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
        result = 37 * result + (this.serviceItemRecordId != null ? this.serviceItemRecordId.hashCode() : 0);
        result = 37 * result + (this.featureCode != null ? this.featureCode.hashCode() : 0);
        result = 37 * result + (this.featureValue != null ? this.featureValue.hashCode() : 0);
        result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
        result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
        result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
        result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
        result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
        return result;
    }

    private static java.util.Collection wrapCollection(java.util.Collection input) {
        return java.util.Collections.synchronizedCollection(input);
    }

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
     * Read-only view bound to the enclosing instance. It holds no copy of the data, only the
     * reference returned by underlying().
     */
    private final class ReadOnlyServiceRatePlanFeatureValue implements Cloneable, java.io.Serializable {

        private ServiceRatePlanFeatureValue underlying() {
            return ServiceRatePlanFeatureValue.this;
        }

        public String getItemCode() {
            return underlying().itemCode;
        }

        public Integer getServiceItemRecordId() {
            return underlying().serviceItemRecordId;
        }

        public String getFeatureCode() {
            return underlying().featureCode;
        }

        public String getFeatureValue() {
            return underlying().featureValue;
        }

        public Integer getRecordId() {
            return underlying().recordId;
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

        /**
         * Views are equal exactly when their underlying values are equal, so scaling the
         * underlying hash by 101 keeps hashCode consistent with equals.
         */
        public int hashCode() {
            return (101 * underlying().hashCode());
        }

        /**
         * A view is only ever equal to another view, never to a plain ServiceRatePlanFeatureValue.
         */
        public boolean equals(Object o) {
            if (o instanceof ReadOnlyServiceRatePlanFeatureValue) {
                return this.equals((ReadOnlyServiceRatePlanFeatureValue) o);
            } else {
                return false;
            }
        }

        /**
         * Two views over different but equal underlying values compare equal.
         */
        public boolean equals(ReadOnlyServiceRatePlanFeatureValue that) {
            if (null == that) {
                return false;
            }
            return this.underlying().equals(that.underlying());
        }
    }
}
