/*
 * Holds one usage notification list master record as a serializable, cloneable value object. The
 * record has a list id, a description, a threshold percent, a notification charge item, a record
 * id that also serves as the primary key, and audit fields for updates and soft deletion. Each
 * field setter stores its value and turns on a matching "has been set" flag, so callers can tell
 * an explicitly assigned null from a field never touched. recordId and primaryKey are kept in step
 * through setRecordId, setPrimaryKey and both value constructors. isIdentical, equals and hashCode
 * all work on the same ten data fields and ignore primaryKey and the flags, while a private inner
 * class gives a getter-only view of the same instance.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class UsageNotificationListMasterValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {

    //
    //
    // Instance Data
    //
    //
    private Integer usageListId;
    /**
     * Each HasBeenSet flag starts false and is only ever turned true, by its setter or by the copy
     * constructor; no code in this class resets one to false.
     */
    private boolean usageListIdHasBeenSet = false;
    private String description;
    private boolean descriptionHasBeenSet = false;
    private BigDecimal thresholdPercent;
    private boolean thresholdPercentHasBeenSet = false;
    private String notificationChargeItem;
    private boolean notificationChargeItemHasBeenSet = false;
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
     * primaryKey has no flag of its own; it mirrors recordId, and every path that writes recordId
     * through a setter also writes primaryKey.
     */
    private Integer primaryKey;

//
    //
    // Constructors
    //
    //
    public UsageNotificationListMasterValue() {
    }

    /**
     * Because every argument goes through its setter, all ten flags end up true even when an
     * argument is null; for example, passing recordId 42 leaves recordId, primaryKey and
     * hasIdentity() as 42, 42 and true.
     */
    public UsageNotificationListMasterValue(
        Integer usageListId,
        String description,
        BigDecimal thresholdPercent,
        String notificationChargeItem,
        Integer recordId,
        Integer updatedBy,
        Date updatedDate,                
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate) {
        setUsageListId(usageListId);
        setDescription(description);
        setThresholdPercent(thresholdPercent);
        setNotificationChargeItem(notificationChargeItem);
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);            
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        // setRecordId has already copied recordId into primaryKey, so this assignment writes the
        // same value again.
        primaryKey = getRecordId();
    }

    /**
     * Fields are copied straight from otherValue without setters, and every flag is set true
     * whatever the source's flags were, so a copy of a freshly built empty value reports all
     * fields as set. Date and BigDecimal references are shared with otherValue, so mutating a
     * shared Date through either object changes both.
     */
    public UsageNotificationListMasterValue(UsageNotificationListMasterValue otherValue) {
        usageListId = otherValue.usageListId;
        this.usageListIdHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.thresholdPercent = otherValue.thresholdPercent;
        this.thresholdPercentHasBeenSet = true;
        this.notificationChargeItem = otherValue.notificationChargeItem;
        this.notificationChargeItemHasBeenSet = true;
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
        // primaryKey is taken from the copied recordId rather than from otherValue.primaryKey, so
        // the two stay equal in the copy even if they differed in the source.
        primaryKey = getRecordId();
    }

    /**
     * return the PK
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * set the PK Fields
     */
    public void setPrimaryKey(Integer primaryKey) {
        // Writing the key goes through setRecordId, so recordId takes the same value and
        // recordIdHasBeenSet becomes true; setting key 7 gives getRecordId() 7 and hasIdentity()
        // true.
        this.primaryKey = primaryKey;
        // setRecordId assigns primaryKey again with the same value, so the order of these two
        // lines does not change the result.
        setRecordId(primaryKey);
    }

    //
    //
    // Getter and Setter methods
    //
    //
    public Integer getUsageListId() {
        return usageListId;
    }

    public void setUsageListId(Integer usageListId) {
        // Each setter follows the same pattern: store the value, even null, and then mark the
        // field as explicitly set.
        this.usageListId = usageListId;
        this.usageListIdHasBeenSet = true;
    }

    public boolean usageListIdHasBeenSet() {
        return usageListIdHasBeenSet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        this.descriptionHasBeenSet = true;
    }

    public boolean descriptionHasBeenSet() {
        return descriptionHasBeenSet;
    }

    public BigDecimal getThresholdPercent() {
        return thresholdPercent;
    }

    public void setThresholdPercent(BigDecimal thresholdPercent) {
        this.thresholdPercent = thresholdPercent;
        this.thresholdPercentHasBeenSet = true;
    }

    public boolean thresholdPercentHasBeenSet() {
        return thresholdPercentHasBeenSet;
    }

    public String getNotificationChargeItem() {
        return notificationChargeItem;
    }

    public void setNotificationChargeItem(String notificationChargeItem) {
        this.notificationChargeItem = notificationChargeItem;
        this.notificationChargeItemHasBeenSet = true;
    }

    public boolean notificationChargeItemHasBeenSet() {
        return notificationChargeItemHasBeenSet;
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
        this.recordIdHasBeenSet = true;
                // Keeping primaryKey in step here means getPrimaryKey never lags behind recordId,
                // whether it was written by a constructor, by setPrimaryKey or directly.
                this.primaryKey = recordId;
    }

    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    @Override
    public Integer getUpdatedBy() {
        return updatedBy;
    }

    @Override
    public void setUpdatedBy(Integer updatedBy) {
        // The audit setters keep the same flag pattern as the other fields while satisfying the
        // superclass contract.
        this.updatedBy = updatedBy;
        this.updatedByHasBeenSet = true;
    }

    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    @Override
    public Date getUpdatedDate() {
        return updatedDate;
    }

    @Override
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
        this.updatedDateHasBeenSet = true;
    }

    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    @Override
    public Boolean getDeleted() {
        return deleted;
    }

    @Override
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
        this.deletedHasBeenSet = true;
    }

    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    @Override
    public Integer getDeletedBy() {
        return deletedBy;
    }

    @Override
    public void setDeletedBy(Integer deletedBy) {
        this.deletedBy = deletedBy;
        this.deletedByHasBeenSet = true;
    }

    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    @Override
    public Date getDeletedDate() {
        return deletedDate;
    }

    @Override
    public void setDeletedDate(Date deletedDate) {
        this.deletedDate = deletedDate;
        this.deletedDateHasBeenSet = true;
    }

    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    //
    //
    //   toString()
    //
    //
    @Override
    public String toString() {
        // Produces text such as "{usageListId=3 description=null ...}"; null fields print as the
        // word null, and primaryKey and the flags are left out.
        StringBuffer str = new StringBuffer("{");
        str.append(
            "usageListId=" + getUsageListId()
                + " description=" + getDescription()
                + " thresholdPercent=" + getThresholdPercent()
                + " notificationChargeItem=" + getNotificationChargeItem()
                + " recordId=" + getRecordId()
                + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate()
                + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy()
                + " deletedDate=" + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Identity depends only on whether recordId was assigned, not on its value, so a recordId
     * explicitly set to null still counts as having identity.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * A null or a non-instance argument fails the instanceof check and returns false. Each field
     * is compared null-safely, and once lEquals is false, the && stops any further equals calls.
     * BigDecimal.equals takes scale into account, so thresholds 5.0 and 5.00 are not identical
     * here.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof UsageNotificationListMasterValue) {
            UsageNotificationListMasterValue that = (UsageNotificationListMasterValue) other;
            boolean lEquals = true;
            if (this.usageListId == null) {
                lEquals = lEquals && (that.usageListId == null);
            } else {
                lEquals = lEquals && this.usageListId.equals(that.usageListId);
            }
            if (this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if (this.thresholdPercent == null) {
                lEquals = lEquals && (that.thresholdPercent == null);
            } else {
                lEquals = lEquals && this.thresholdPercent.equals(that.thresholdPercent);
            }
            if (this.notificationChargeItem == null) {
                lEquals = lEquals && (that.notificationChargeItem == null);
            } else {
                lEquals = lEquals && this.notificationChargeItem.equals(that.notificationChargeItem);
            }
            if (this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if (this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if (this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if (this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if (this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if (this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }
            return lEquals;
        } else {
            return false;
        }
    }

    //
    //
    // Equality Test
    //
    //
    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other types, and the cast makes the call below resolve to
        // the typed overload instead of recursing into this method.
        if (!(other instanceof UsageNotificationListMasterValue)) {
            return false;
        }
        return equals((UsageNotificationListMasterValue) other);
    }

    /**
     * Gives the same verdict as isIdentical but returns at the first mismatch. For each field, a
     * reference check comes first, so two nulls or one shared object pass without calling equals;
     * after that, a single null fails, and otherwise the field's own equals decides.
     */
    public boolean equals(UsageNotificationListMasterValue that) {
        if (this == that) {
            return true;
        } else if (null == that) {
            return false;
        // test: usageListId
        } else if (this.usageListId != that.usageListId) {
            if (this.usageListId == null || that.usageListId == null) {
                return false;
            } else if (!this.usageListId.equals(that.usageListId)) {
                return false;
            }
        }
        // test: description
        if (this.description != that.description) {
            if (this.description == null || that.description == null) {
                return false;
            } else if (!this.description.equals(that.description)) {
                return false;
            }
        }
        // test: thresholdPercent
        if (this.thresholdPercent != that.thresholdPercent) {
            if (this.thresholdPercent == null || that.thresholdPercent == null) {
                return false;
            } else if (!this.thresholdPercent.equals(that.thresholdPercent)) {
                return false;
            }
        }
        // test: notificationChargeItem
        if (this.notificationChargeItem != that.notificationChargeItem) {
            if (this.notificationChargeItem == null || that.notificationChargeItem == null) {
                return false;
            } else if (!this.notificationChargeItem.equals(that.notificationChargeItem)) {
                return false;
            }
        }
        // test: recordId
        if (this.recordId != that.recordId) {
            if (this.recordId == null || that.recordId == null) {
                return false;
            } else if (!this.recordId.equals(that.recordId)) {
                return false;
            }
        }
        // test: updatedBy
        if (this.updatedBy != that.updatedBy) {
            if (this.updatedBy == null || that.updatedBy == null) {
                return false;
            } else if (!this.updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }
        // test: updatedDate
        if (this.updatedDate != that.updatedDate) {
            if (this.updatedDate == null || that.updatedDate == null) {
                return false;
            } else if (!this.updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }
        // test: deleted
        if (this.deleted != that.deleted) {
            if (this.deleted == null || that.deleted == null) {
                return false;
            } else if (!this.deleted.equals(that.deleted)) {
                return false;
            }
        }
        // test: deletedBy
        if (this.deletedBy != that.deletedBy) {
            if (this.deletedBy == null || that.deletedBy == null) {
                return false;
            } else if (!this.deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }
        // test: deletedDate
        if (this.deletedDate != that.deletedDate) {
            if (this.deletedDate == null || that.deletedDate == null) {
                return false;
            } else if (!this.deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    //
    //
    //  Clone()
    //
    //
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow copy that keeps the flags, primaryKey and references to the
        // same Date and BigDecimal objects. Implementing Cloneable lets it succeed, as long as no
        // superclass overrides clone to behave otherwise.
        UsageNotificationListMasterValue other = (UsageNotificationListMasterValue) super.clone();

        return other;
    }

    public ReadOnlyUsageNotificationListMasterValue getReadOnlyUsageNotificationListMasterValue() {
        // The view is bound to this instance and copies nothing, so later setter calls on this
        // object show through every view already handed out.
        return new ReadOnlyUsageNotificationListMasterValue();
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals compares, with a null counting as 0, so equal
        // values always hash alike. With only usageListId = 1 set, the first step gives 37*17+1 =
        // 630, and each remaining field multiplies by 37 in int arithmetic, wrapping silently on
        // overflow.
        int result = 17;
        result = 37 * result + ((this.usageListId != null) ? this.usageListId.hashCode() : 0);
        result = 37 * result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37 * result + ((this.thresholdPercent != null) ? this.thresholdPercent.hashCode() : 0);
        result = 37 * result + ((this.notificationChargeItem != null) ? this.notificationChargeItem.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    //
    //
    // Basic implementation of a read only accessor/wrapper for
    // UsageNotificationListMasterValue
    //
    //
    private final class ReadOnlyUsageNotificationListMasterValue implements Cloneable, Serializable {

        /**
         * Returns the enclosing outer instance, which is the only state the view has; every getter
         * reads that object's fields live.
         */
        private UsageNotificationListMasterValue underlying() {
            return UsageNotificationListMasterValue.this;
        } // end of underlying

        public Integer getUsageListId() {
            // Reads the outer field directly rather than through getUsageListId, so subclass
            // overrides of the outer getters do not apply here.
            return underlying().usageListId;
        } // end of getUsageListId method

        public String getDescription() {
            return underlying().description;
        } // end of getDescription method

        public BigDecimal getThresholdPercent() {
            return underlying().thresholdPercent;
        } // end of getThresholdPercent method

        public String getNotificationChargeItem() {
            return underlying().notificationChargeItem;
        } // end of getNotificationChargeItem method

        public Integer getRecordId() {
            return underlying().recordId;
        } // end of getRecordId method

        public Integer getUpdatedBy() {
            return underlying().updatedBy;
        } // end of getUpdatedBy method

        public Date getUpdatedDate() {
            return underlying().updatedDate;
        } // end of getUpdatedDate method

        public Boolean getDeleted() {
            return underlying().deleted;
        } // end of getDeleted method

        public Integer getDeletedBy() {
            return underlying().deletedBy;
        } // end of getDeletedBy method

        public Date getDeletedDate() {
            return underlying().deletedDate;
        } // end of getDeletedDate method

        @Override
        public int hashCode() {
            // Multiplying by 101 keeps views equal whenever their outer objects are equal, while
            // separating the view's hash from the outer object's own hash.
            return 101 * underlying().hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // A view is never equal to an outer value object, even the one it wraps, because only
            // another read-only view passes this check.
            if (o instanceof UsageNotificationListMasterValue.ReadOnlyUsageNotificationListMasterValue)
                return equals((UsageNotificationListMasterValue.ReadOnlyUsageNotificationListMasterValue) o);
            else
                return false;
        }

        /**
         * A null argument returns false; otherwise two views match exactly when their outer
         * objects pass the outer typed equals, field by field.
         */
        public boolean equals(UsageNotificationListMasterValue.ReadOnlyUsageNotificationListMasterValue that) {
            if (null == that)
                return false;

            return underlying().equals(that.underlying());
        }
    } // ReadOnlyUsageNotificationListMasterValue class
    //
    //
    // utility static methods
    //
    //
    private static Collection wrapCollection(Collection input) {
        // Returns a synchronized view backed by input, so writes through either the view or input
        // are visible in the other.
        return Collections.synchronizedCollection(input);
    } // end of wrapCollection method

    private static Set wrapCollection(Set input) {
        // This Set overload is picked over the Collection one whenever the argument's static type
        // is Set, and it returns a synchronized Set view.
        return Collections.synchronizedSet(input);
    } // end of wrapCollection method

    private static Collection wrapReadOnly(Collection input) {
        // Returns an unmodifiable view whose mutators throw UnsupportedOperationException; changes
        // made through the original input are still visible.
        return Collections.unmodifiableCollection(input);
    } // end of wrapReadOnly method

    private static Set wrapReadOnly(Set input) {
        // Like the Collection overload, this returns a view, not a copy, and it is chosen when the
        // static argument type is Set.
        return Collections.unmodifiableSet(input);
    } // end of wrapReadOnly method
} // end of UsageNotificationListMasterValue class
