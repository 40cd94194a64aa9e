package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * @struts:form include-all="true" extends="BaseForm"
 */
public class ServiceCommentValue extends AbstractServiceCommentValue implements Serializable, Cloneable {

    /**
     * This attribute represents whether the attribute groupId has been set.
     */
    private boolean groupIdHasBeenSet = false;

    /**
     * This attribute represents whether the attribute commentTypeId has been
     * set.
     */
    private boolean commentTypeIdHasBeenSet = false;

    /**
     * This attribute represents whether the attribute lineData has been set.
     */
    private boolean lineDataHasBeenSet = false;

    /**
     * This attribute represents whether the attribute createdBy has been set.
     */
    private boolean createdByHasBeenSet = false;

    /**
     * This attribute represents whether the attribute createdDate has been
     * set.
     */
    private boolean createdDateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute createdTime has been
     * set.
     */
    private boolean createdTimeHasBeenSet = false;

    /**
     * This attribute represents whether the attribute recordId has been set.
     */
    private boolean recordIdHasBeenSet = false;

    /**
     * This attribute represents whether the attribute updatedBy has been set.
     */
    private boolean updatedByHasBeenSet = false;

    /**
     * This attribute represents whether the attribute updatedDate has been
     * set.
     */
    private boolean updatedDateHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deleted has been set.
     */
    private boolean deletedHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deletedBy has been set.
     */
    private boolean deletedByHasBeenSet = false;

    /**
     * This attribute represents whether the attribute deletedDate has been
     * set.
     */
    private boolean deletedDateHasBeenSet = false;

    /**
     * The primary key of this value, kept in step with recordId.
     */
    private Integer primaryKey;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * @param primaryKey
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        // Going through setRecordId marks recordId as set, so hasIdentity() turns true even when
        // the key passed is null. The assignment above is then repeated inside setRecordId.
        setRecordId(primaryKey);
    }

    /**
     * Every field follows one pattern. Its setter stores the value and raises a has-been-set flag,
     * which stays true for the life of the object, even when the value stored is null. Only the
     * blank constructor leaves the flags false.
     */
    private Integer groupId;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getGroupId() {
        return this.groupId;
    }

    /**
     * @param newVal
     */
    public void setGroupId(Integer newVal) {
        this.groupId = newVal;
        this.groupIdHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean groupIdHasBeenSet() {
        return groupIdHasBeenSet;
    }

    private Integer commentTypeId;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getCommentTypeId() {
        return this.commentTypeId;
    }

    /**
     * @param newVal
     */
    public void setCommentTypeId(Integer newVal) {
        this.commentTypeId = newVal;
        this.commentTypeIdHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean commentTypeIdHasBeenSet() {
        return commentTypeIdHasBeenSet;
    }

    private String lineData;

    /**
     * @return java.lang.String
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false" max-length = "400"
     */
    public String getLineData() {
        return this.lineData;
    }

    /**
     * @param newVal
     */
    public void setLineData(String newVal) {
        // The 400-character limit in the form tag is not checked here. Any string, or null, is
        // stored as given.
        this.lineData = newVal;
        this.lineDataHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean lineDataHasBeenSet() {
        return lineDataHasBeenSet;
    }

    private String createdBy;

    /**
     * @return java.lang.String
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false" max-length = "80"
     */
    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * @param newVal
     */
    public void setCreatedBy(String newVal) {
        this.createdBy = newVal;
        this.createdByHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean createdByHasBeenSet() {
        return createdByHasBeenSet;
    }

    private Date createdDate;

    /**
     * @return java.sql.Date
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Date getCreatedDate() {
        return this.createdDate;
    }

    /**
     * @param newVal
     */
    public void setCreatedDate(Date newVal) {
        this.createdDate = newVal;
        this.createdDateHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean createdDateHasBeenSet() {
        return createdDateHasBeenSet;
    }

    private Time createdTime;

    /**
     * @return java.sql.Time
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Time getCreatedTime() {
        return this.createdTime;
    }

    /**
     * @param newVal
     */
    public void setCreatedTime(Time newVal) {
        this.createdTime = newVal;
        this.createdTimeHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean createdTimeHasBeenSet() {
        return createdTimeHasBeenSet;
    }

    private Integer recordId;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getRecordId() {
        return this.recordId;
    }

    /**
     * @param newVal
     */
    public void setRecordId(Integer newVal) {
        this.recordId = newVal;
        this.recordIdHasBeenSet = true;
        // primaryKey mirrors recordId. setPrimaryKey calls this setter, so this setter must assign
        // primaryKey directly and never call setPrimaryKey, or the two would call each other
        // forever.
        this.primaryKey = newVal;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean recordIdHasBeenSet() {
        return recordIdHasBeenSet;
    }

    private Integer updatedBy;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * @param newVal
     */
    public void setUpdatedBy(Integer newVal) {
        this.updatedBy = newVal;
        this.updatedByHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean updatedByHasBeenSet() {
        return updatedByHasBeenSet;
    }

    private java.util.Date updatedDate;

    /**
     * @return java.util.Date
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public java.util.Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * @param newVal
     */
    public void setUpdatedDate(java.util.Date newVal) {
        this.updatedDate = newVal;
        this.updatedDateHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean updatedDateHasBeenSet() {
        return updatedDateHasBeenSet;
    }

    private Boolean deleted;

    /**
     * @return java.lang.Boolean
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Boolean getDeleted() {
        return this.deleted;
    }

    /**
     * @param newVal
     */
    public void setDeleted(Boolean newVal) {
        this.deleted = newVal;
        this.deletedHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean deletedHasBeenSet() {
        return deletedHasBeenSet;
    }

    private Integer deletedBy;

    /**
     * @return java.lang.Integer
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public Integer getDeletedBy() {
        return this.deletedBy;
    }

    /**
     * @param newVal
     */
    public void setDeletedBy(Integer newVal) {
        this.deletedBy = newVal;
        this.deletedByHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean deletedByHasBeenSet() {
        return deletedByHasBeenSet;
    }

    private java.util.Date deletedDate;

    /**
     * @return java.util.Date
     * @struts:form include-arraysize="false" include-setprop="false"
     *              required="false"
     */
    public java.util.Date getDeletedDate() {
        return this.deletedDate;
    }

    /**
     * @param newVal
     */
    public void setDeletedDate(java.util.Date newVal) {
        this.deletedDate = newVal;
        this.deletedDateHasBeenSet = true;
    }

    /**
     * @return true if the field has been set; false otherwise
     */
    public boolean deletedDateHasBeenSet() {
        return deletedDateHasBeenSet;
    }

    /**
     * @return java.lang.String
     */
    @Override
    public String toString() {

        // Null fields print as the text null. primaryKey is not listed because it is kept equal to
        // recordId.
        StringBuffer str = new StringBuffer("{");
        str.append("groupId=" + getGroupId() + " commentTypeId="
                + getCommentTypeId() + " lineData=" + getLineData()
                + " createdBy=" + getCreatedBy() + " createdDate="
                + getCreatedDate() + " createdTime=" + getCreatedTime()
                + " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy()
                + " updatedDate=" + getUpdatedDate() + " deleted=" + getDeleted()
                + " deletedBy=" + getDeletedBy() + " deletedDate="
                + getDeletedDate());
        str.append('}');
        return str.toString();
    }

    /**
     * Returns whether the record id has been set.
     *
     * @return boolean
     */
    protected boolean hasIdentity() {
        // Becomes true through setRecordId, setPrimaryKey or either non-blank constructor, even
        // when the id stored is null.
        return this.recordIdHasBeenSet;
    }

    /**
     * Returns true if both values have identical data
     */
    public boolean isIdentical(Object other) {
        // Compares the same twelve fields as equals(ServiceCommentValue). Neither primaryKey nor
        // the has-been-set flags take part. A null argument or one of another type gives false.
        if (other instanceof ServiceCommentValue) {
            ServiceCommentValue that = ((ServiceCommentValue) other);
            boolean lEquals
                    = ((this.groupId == null)
                    ? (that.groupId == null)
                    : (this.groupId.equals(that.groupId)));
            lEquals = lEquals
                    && ((this.commentTypeId == null)
                    ? (that.commentTypeId == null)
                    : (this.commentTypeId.equals(that.commentTypeId)));
            lEquals = lEquals
                    && ((this.lineData == null)
                    ? (that.lineData == null)
                    : (this.lineData.equals(that.lineData)));
            lEquals = lEquals
                    && ((this.createdBy == null)
                    ? (that.createdBy == null)
                    : (this.createdBy.equals(that.createdBy)));
            lEquals = lEquals
                    && ((this.createdDate == null)
                    ? (that.createdDate == null)
                    : (this.createdDate.equals(that.createdDate)));
            lEquals = lEquals
                    && ((this.createdTime == null)
                    ? (that.createdTime == null)
                    : (this.createdTime.equals(that.createdTime)));
            lEquals = lEquals
                    && ((this.recordId == null)
                    ? (that.recordId == null)
                    : (this.recordId.equals(that.recordId)));
            lEquals = lEquals
                    && ((this.updatedBy == null)
                    ? (that.updatedBy == null)
                    : (this.updatedBy.equals(that.updatedBy)));
            lEquals = lEquals
                    && ((this.updatedDate == null)
                    ? (that.updatedDate == null)
                    : (this.updatedDate.equals(that.updatedDate)));
            lEquals = lEquals
                    && ((this.deleted == null)
                    ? (that.deleted == null)
                    : (this.deleted.equals(that.deleted)));
            lEquals = lEquals
                    && ((this.deletedBy == null)
                    ? (that.deletedBy == null)
                    : (this.deletedBy.equals(that.deletedBy)));
            lEquals = lEquals
                    && ((this.deletedDate == null)
                    ? (that.deletedDate == null)
                    : (this.deletedDate.equals(that.deletedDate)));
            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * Returns true if the other object is a ServiceCommentValue with equal data
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceCommentValue)) {
            return false;
        }
        final ServiceCommentValue that = (ServiceCommentValue) other;
        // that is declared as ServiceCommentValue, so this call binds to the typed overload below
        // rather than back to this method. Declaring it as Object instead would make this method
        // call itself without end.
        return this.equals(that);
    }

    /**
     * Returns true if the passed in value is the same instance or all of its
     * data members are equal to this one's.
     *
     * @param that
     * @return
     */
    public boolean equals(ServiceCommentValue that) {
        if (this == that) {
            return true;
        }
        if (null == that) {
            return false;
        }

        // != on these references is only a fast path. It is false when both sides are the same
        // object or both null, and equals() then decides the rest. Every block below follows the
        // same pattern.
        if (groupId != that.groupId) {
            if (groupId == null || that.groupId == null) {
                return false;
            }
            if (!groupId.equals(that.groupId)) {
                return false;
            }
        }

        if (commentTypeId != that.commentTypeId) {
            if (commentTypeId == null || that.commentTypeId == null) {
                return false;
            }
            if (!commentTypeId.equals(that.commentTypeId)) {
                return false;
            }
        }

        if (lineData != that.lineData) {
            if (lineData == null || that.lineData == null) {
                return false;
            }
            if (!lineData.equals(that.lineData)) {
                return false;
            }
        }

        if (createdBy != that.createdBy) {
            if (createdBy == null || that.createdBy == null) {
                return false;
            }
            if (!createdBy.equals(that.createdBy)) {
                return false;
            }
        }

        if (createdDate != that.createdDate) {
            if (createdDate == null || that.createdDate == null) {
                return false;
            }
            if (!createdDate.equals(that.createdDate)) {
                return false;
            }
        }

        if (createdTime != that.createdTime) {
            if (createdTime == null || that.createdTime == null) {
                return false;
            }
            if (!createdTime.equals(that.createdTime)) {
                return false;
            }
        }

        if (recordId != that.recordId) {
            if (recordId == null || that.recordId == null) {
                return false;
            }
            if (!recordId.equals(that.recordId)) {
                return false;
            }
        }

        if (updatedBy != that.updatedBy) {
            if (updatedBy == null || that.updatedBy == null) {
                return false;
            }
            if (!updatedBy.equals(that.updatedBy)) {
                return false;
            }
        }

        if (updatedDate != that.updatedDate) {
            if (updatedDate == null || that.updatedDate == null) {
                return false;
            }
            if (!updatedDate.equals(that.updatedDate)) {
                return false;
            }
        }

        if (deleted != that.deleted) {
            if (deleted == null || that.deleted == null) {
                return false;
            }
            if (!deleted.equals(that.deleted)) {
                return false;
            }
        }

        if (deletedBy != that.deletedBy) {
            if (deletedBy == null || that.deletedBy == null) {
                return false;
            }
            if (!deletedBy.equals(that.deletedBy)) {
                return false;
            }
        }

        if (deletedDate != that.deletedDate) {
            if (deletedDate == null || that.deletedDate == null) {
                return false;
            }
            if (!deletedDate.equals(that.deletedDate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a value with every field set from the given arguments.
     */
    public ServiceCommentValue(Integer groupId, Integer commentTypeId,
            String lineData, String createdBy, Date createdDate,
            Time createdTime, Integer recordId, Integer updatedBy,
            java.util.Date updatedDate, Boolean deleted, Integer deletedBy,
            java.util.Date deletedDate) {
        // Each setter raises its flag, so after this constructor every field counts as set, even
        // when its argument is null.
        this.setGroupId(groupId);
        this.setCommentTypeId(commentTypeId);
        this.setLineData(lineData);
        this.setCreatedBy(createdBy);
        this.setCreatedDate(createdDate);
        this.setCreatedTime(createdTime);
        this.setRecordId(recordId);
        this.setUpdatedBy(updatedBy);
        this.setUpdatedDate(updatedDate);
        this.setDeleted(deleted);
        this.setDeletedBy(deletedBy);
        this.setDeletedDate(deletedDate);
        // setRecordId has already made primaryKey equal to recordId. This line keeps them equal
        // once all setters have run.
        primaryKey = getRecordId();
    }

    /**
     * Blank constructor for bean use.
     */
    public ServiceCommentValue() {
    }

    /**
     * Copy constructor; marks every field as set.
     */
    public ServiceCommentValue(ServiceCommentValue otherValue) {
        // Fields are assigned directly, so every flag ends up true whether or not it was set on
        // otherValue. The Date and Time objects are shared with otherValue, not copied, so
        // mutating one through setTime affects both values. A null otherValue throws
        // NullPointerException.
        this.groupId = otherValue.groupId;
        this.groupIdHasBeenSet = true;
        this.commentTypeId = otherValue.commentTypeId;
        this.commentTypeIdHasBeenSet = true;
        this.lineData = otherValue.lineData;
        this.lineDataHasBeenSet = true;
        this.createdBy = otherValue.createdBy;
        this.createdByHasBeenSet = true;
        this.createdDate = otherValue.createdDate;
        this.createdDateHasBeenSet = true;
        this.createdTime = otherValue.createdTime;
        this.createdTimeHasBeenSet = true;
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
        this.primaryKey = this.getRecordId();
    }

    /**
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        // Whatever super.clone() returns must be a ServiceCommentValue, or the cast throws
        // ClassCastException.
        ServiceCommentValue other = (ServiceCommentValue) super.clone();

        return other;
    }

    /**
     * Returns a new read only view of the current data.
     *
     * @return ReadOnlyServiceCommentValue - a read only value object.
     */
    public ReadOnlyServiceCommentValue getReadOnlyServiceCommentValue() {
        // The view reads this object's fields on every call rather than copying them, so later
        // setter calls on this value show through it.
        return this.new ReadOnlyServiceCommentValue();
    }

    /**
     * inner class to avoid pollution of objects with methods.
     *
     */
    private final class ReadOnlyServiceCommentValue implements Cloneable,
            Serializable {

        /**
         * As an inner class, this view holds a reference to its outer ServiceCommentValue, so
         * serializing a view writes the whole outer value too.
         */
        private ServiceCommentValue underlying() {
            return ServiceCommentValue.this;
        }

        public Integer getGroupId() {
            return this.underlying().groupId;
        }

        public Integer getCommentTypeId() {
            return this.underlying().commentTypeId;
        }

        public String getLineData() {
            return this.underlying().lineData;
        }

        public String getCreatedBy() {
            return this.underlying().createdBy;
        }

        public Date getCreatedDate() {
            return this.underlying().createdDate;
        }

        public Time getCreatedTime() {
            return this.underlying().createdTime;
        }

        public Integer getRecordId() {
            return this.underlying().recordId;
        }

        public Integer getUpdatedBy() {
            return this.underlying().updatedBy;
        }

        public java.util.Date getUpdatedDate() {
            return this.underlying().updatedDate;
        }

        public Boolean getDeleted() {
            return this.underlying().deleted;
        }

        public Integer getDeletedBy() {
            return this.underlying().deletedBy;
        }

        public java.util.Date getDeletedDate() {
            return this.underlying().deletedDate;
        }

        @Override
        public int hashCode() {
            final int PRIME = 101;
            // Derived from the outer value's hash, so views that are equal under equals() below
            // also hash alike.
            return PRIME * underlying().hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof ReadOnlyServiceCommentValue) {
                ReadOnlyServiceCommentValue that
                        = (ReadOnlyServiceCommentValue) other;
                return this.equals(that);
            } else {
                return false;
            }
        }

        public boolean equals(ReadOnlyServiceCommentValue other) {
            if (null == other) {
                return false;
            }
            // Views over two different objects are equal when the underlying values are equal
            // field by field.
            return this.underlying().equals(other.underlying());
        }
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, leaving out primaryKey and the flags, so equal
        // values hash alike. A null field adds 0. With groupId 5 the first step gives 37 * 17 + 5
        // = 634; later steps overflow and wrap as int arithmetic. Changing a field after the value
        // sits in a hash-based collection changes its hash, so it can no longer be found there.
        int result = 17;
        result = 37 * result + ((this.groupId != null) ? this.groupId.hashCode() : 0);
        result = 37 * result + ((this.commentTypeId != null) ? this.commentTypeId.hashCode() : 0);
        result = 37 * result + ((this.lineData != null) ? this.lineData.hashCode() : 0);
        result = 37 * result + ((this.createdBy != null) ? this.createdBy.hashCode() : 0);
        result = 37 * result + ((this.createdDate != null) ? this.createdDate.hashCode() : 0);
        result = 37 * result + ((this.createdTime != null) ? this.createdTime.hashCode() : 0);
        result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    /**
     * These private overloads are picked by the argument's static type. A Set-typed argument gets
     * the Set wrapper; any other Collection gets the general one.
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

}
