/*
 * A serializable, cloneable holder for one mobile status record: an id, a status code, a
 * description, the status allowed to follow it, and who last updated or deleted it and when. Each
 * data field has a flag that its setter turns true, so a caller can tell a field that was never
 * assigned from one assigned null; no shown code turns a flag back to false. primaryKey mirrors
 * recordId because setRecordId and setPrimaryKey each write both. equals, isIdentical and hashCode
 * all work over the nine data fields and leave out primaryKey and the flags. A nested read-only
 * view reads the outer object's fields live and takes its equality and hash from the outer object.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class MobileStatusValue extends AbstractMobileStatusValue implements Serializable, Cloneable {

    /**
     * Every value field is followed by a flag that starts false and becomes true only through its
     * setter or the copy constructor.
     */
    private Integer recordId;
    private boolean recordIdHasBeenSet = false;

    private String mobileStatus;
    private boolean mobileStatusHasBeenSet = false;

    private String description;
    private boolean descriptionHasBeenSet = false;

    private String allowedStatusToFollow;
    private boolean allowedStatusToFollowHasBeenSet = false;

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
     * Kept equal to recordId by setRecordId and setPrimaryKey; it takes no part in equals,
     * isIdentical or hashCode.
     */
    private Integer primaryKey;

    /**
     * Leaves all fields null and all flags false, so hasIdentity reports false until setRecordId
     * or setPrimaryKey is called.
     */
    public MobileStatusValue() {
    }

    /**
     * Assigns through the setters, so all nine flags end up true even for null arguments; for
     * example a null recordId still gives recordIdHasBeenSet true and hasIdentity true.
     */
    public MobileStatusValue(Integer recordId, String mobileStatus, String description, String allowedStatusToFollow, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
        setRecordId(recordId);
        setMobileStatus(mobileStatus);
        setDescription(description);
        setAllowedStatusToFollow(allowedStatusToFollow);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
        this.primaryKey = getRecordId();
    }

    /**
     * Copies values straight from the fields, not through the setters, and marks every flag true
     * whatever the source's flags were, so a copy of an empty value reports every field as set.
     * The Date fields refer to the same Date objects as the source, and a null source throws
     * NullPointerException on the first read.
     */
    public MobileStatusValue(MobileStatusValue otherValue) {
        this.recordId = otherValue.recordId;
        this.recordIdHasBeenSet = true;
        this.mobileStatus = otherValue.mobileStatus;
        this.mobileStatusHasBeenSet = true;
        this.description = otherValue.description;
        this.descriptionHasBeenSet = true;
        this.allowedStatusToFollow = otherValue.allowedStatusToFollow;
        this.allowedStatusToFollowHasBeenSet = true;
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
     * Writes primaryKey, then setRecordId writes it again and also sets recordId and its flag,
     * which keeps the two in step.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * Also updates primaryKey, so getPrimaryKey returns the new id straight after this call.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
        this.primaryKey = recordId;
	}

	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	public String getMobileStatus() {
		return this.mobileStatus;
	}

	public void setMobileStatus(String mobileStatus) {
		this.mobileStatus = mobileStatus;
		this.mobileStatusHasBeenSet = true;
	}

	public boolean mobileStatusHasBeenSet() {
		return this.mobileStatusHasBeenSet;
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

	public String getAllowedStatusToFollow() {
		return this.allowedStatusToFollow;
	}

	public void setAllowedStatusToFollow(String allowedStatusToFollow) {
		this.allowedStatusToFollow = allowedStatusToFollow;
		this.allowedStatusToFollowHasBeenSet = true;
	}

	public boolean allowedStatusToFollowHasBeenSet() {
		return this.allowedStatusToFollowHasBeenSet;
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

    /**
     * Reads the nine data fields through their getters, and a null field prints as the text null.
     * primaryKey and the flags are not shown.
     */
    public String toString() {
        StringBuffer str = new StringBuffer("{");
        str.append("recordId=" + getRecordId());
        str.append(" mobileStatus=" + getMobileStatus());
        str.append(" description=" + getDescription());
        str.append(" allowedStatusToFollow=" + getAllowedStatusToFollow());
        str.append(" updatedBy=" + getUpdatedBy());
        str.append(" updatedDate=" + getUpdatedDate());
        str.append(" deleted=" + getDeleted());
        str.append(" deletedBy=" + getDeletedBy());
        str.append(" deletedDate=" + getDeletedDate());
        str.append('}');
        return(str.toString());
    }

    /**
     * Identity depends only on whether the id was assigned, and holds even when it was assigned
     * null.
     */
    protected boolean hasIdentity() {
        return recordIdHasBeenSet;
    }

    /**
     * Compares the same nine fields as equals and counts two nulls as a match, but has no
     * same-reference shortcut. It returns false for null or any other type because the instanceof
     * test fails on them.
     */
    public boolean isIdentical(Object other) {
        if (other instanceof MobileStatusValue) {
            MobileStatusValue that = (MobileStatusValue)other;
            boolean lEquals = true;
            if(this.recordId == null) {
                lEquals = lEquals && (that.recordId == null);
            } else {
                lEquals = lEquals && this.recordId.equals(that.recordId);
            }
            if(this.mobileStatus == null) {
                lEquals = lEquals && (that.mobileStatus == null);
            } else {
                lEquals = lEquals && this.mobileStatus.equals(that.mobileStatus);
            }
            if(this.description == null) {
                lEquals = lEquals && (that.description == null);
            } else {
                lEquals = lEquals && this.description.equals(that.description);
            }
            if(this.allowedStatusToFollow == null) {
                lEquals = lEquals && (that.allowedStatusToFollow == null);
            } else {
                lEquals = lEquals && this.allowedStatusToFollow.equals(that.allowedStatusToFollow);
            }
            if(this.updatedBy == null) {
                lEquals = lEquals && (that.updatedBy == null);
            } else {
                lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
            }
            if(this.updatedDate == null) {
                lEquals = lEquals && (that.updatedDate == null);
            } else {
                lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
            }
            if(this.deleted == null) {
                lEquals = lEquals && (that.deleted == null);
            } else {
                lEquals = lEquals && this.deleted.equals(that.deleted);
            }
            if(this.deletedBy == null) {
                lEquals = lEquals && (that.deletedBy == null);
            } else {
                lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
            }
            if(this.deletedDate == null) {
                lEquals = lEquals && (that.deletedDate == null);
            } else {
                lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
            }

            return lEquals;
        } else {
            return false;
        }
    }

    /**
     * The cast makes overload resolution pick equals(MobileStatusValue). A null argument fails the
     * instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if ( !(other instanceof MobileStatusValue) ) return false;
        MobileStatusValue that = (MobileStatusValue)other;
        return this.equals(that);
    }

    /**
     * Each pair is compared by reference first, so two nulls or a shared object pass without
     * calling equals; otherwise a single null gives false. Flags and primaryKey are ignored, so
     * values with equal fields but different set flags compare equal.
     */
    public boolean equals(MobileStatusValue that) {
        if ( (this == that) ) return true;
        if ( null == that) return false;

        if (this.recordId != that.recordId) {
            if (null == this.recordId || null == that.recordId) return false;
            if (!this.recordId.equals(that.recordId)) return false;
        }

        if (this.mobileStatus != that.mobileStatus) {
            if (null == this.mobileStatus || null == that.mobileStatus) return false;
            if (!this.mobileStatus.equals(that.mobileStatus)) return false;
        }

        if (this.description != that.description) {
            if (null == this.description || null == that.description) return false;
            if (!this.description.equals(that.description)) return false;
        }

        if (this.allowedStatusToFollow != that.allowedStatusToFollow) {
            if (null == this.allowedStatusToFollow || null == that.allowedStatusToFollow) return false;
            if (!this.allowedStatusToFollow.equals(that.allowedStatusToFollow)) return false;
        }

        if (this.updatedBy != that.updatedBy) {
            if (null == this.updatedBy || null == that.updatedBy) return false;
            if (!this.updatedBy.equals(that.updatedBy)) return false;
        }

        if (this.updatedDate != that.updatedDate) {
            if (null == this.updatedDate || null == that.updatedDate) return false;
            if (!this.updatedDate.equals(that.updatedDate)) return false;
        }

        if (this.deleted != that.deleted) {
            if (null == this.deleted || null == that.deleted) return false;
            if (!this.deleted.equals(that.deleted)) return false;
        }

        if (this.deletedBy != that.deletedBy) {
            if (null == this.deletedBy || null == that.deletedBy) return false;
            if (!this.deletedBy.equals(that.deletedBy)) return false;
        }

        if (this.deletedDate != that.deletedDate) {
            if (null == this.deletedDate || null == that.deletedDate) return false;
            if (!this.deletedDate.equals(that.deletedDate)) return false;
        }


        return true;
    }

    /**
     * Adds nothing to the superclass clone beyond the cast, and no field, such as a Date, is
     * copied separately here.
     */
    public Object clone() throws CloneNotSupportedException {
        MobileStatusValue other = (MobileStatusValue)super.clone();
        return other;
    }

    /**
     * Each call builds a new view bound to this instance, and because the view reads fields on
     * demand, later setter calls on this object show through it.
     */
    public ReadOnlyMobileStatusValue getReadOnlyMobileStatusValue() {
        return new ReadOnlyMobileStatusValue();
    }

    /**
     * Hashes the same nine fields that equals compares, so equal values give equal hashes. For
     * example, with recordId 5 and every other field null, the first step gives 37*17+5 = 634 and
     * the next, for a null mobileStatus, gives 37*634+0 = 23458. Later steps wrap silently on int
     * overflow.
     */
    public int hashCode() {
        int result = 17;
        result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
        result = 37*result + ((this.mobileStatus != null) ? this.mobileStatus.hashCode() : 0);
        result = 37*result + ((this.description != null) ? this.description.hashCode() : 0);
        result = 37*result + ((this.allowedStatusToFollow != null) ? this.allowedStatusToFollow.hashCode() : 0);
        result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
        result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
        result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
        result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
        result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
        return result;
    }

    // Collection wrapper helpers
    private static Collection wrapCollection(Collection input) {
        // The returned view synchronizes each method on one lock, but a caller iterating over it
        // must still hold that lock itself.
        return Collections.synchronizedCollection(input);
    }

    /**
     * The compiler picks this Set overload when the argument's static type is Set, so the result
     * keeps Set semantics.
     */
    private static Set wrapCollection(Set input) {
        return Collections.synchronizedSet(input);
    }

    /**
     * Writes through the returned view throw UnsupportedOperationException, but it still shows
     * later changes made to the input.
     */
    private static Collection wrapReadOnly(Collection input) {
        return Collections.unmodifiableCollection(input);
    }

    private static Set wrapReadOnly(Set input) {
        return Collections.unmodifiableSet(input);
    }

    /**
     * Non-static inner class, so each view holds a hidden reference to its outer value, and it
     * offers getters only.
     */
    private final class ReadOnlyMobileStatusValue implements Cloneable, Serializable {

        /**
         * Every getter comes through here and reads the outer field directly, not through the
         * outer getters.
         */
        private final MobileStatusValue underlying() {
            return MobileStatusValue.this;
        }

        public Integer getRecordId() {
            return underlying().recordId;
        }

        public String getMobileStatus() {
            return underlying().mobileStatus;
        }

        public String getDescription() {
            return underlying().description;
        }

        public String getAllowedStatusToFollow() {
            return underlying().allowedStatusToFollow;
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
         * Scales the outer hash, so two views over equal values hash equally, which matches equals
         * below.
         */
        public int hashCode() {
            // distinct prime multiplier for the read-only view
            return MobileStatusValue.ReadOnlyMobileStatusValue.this.underlying().hashCode() * 101;
        }

        /**
         * Passes the argument to the typed overload. Null and outer-class instances return false,
         * so a view never equals the value it wraps.
         */
        public boolean equals(Object o) {
            if (o instanceof MobileStatusValue.ReadOnlyMobileStatusValue) {
                return MobileStatusValue.ReadOnlyMobileStatusValue.this.equals((ReadOnlyMobileStatusValue)o);
            }
            return false;
        }

        /**
         * Two views compare equal when their outer values are equal under
         * equals(MobileStatusValue), even when they wrap different instances.
         */
        public boolean equals(ReadOnlyMobileStatusValue that) {
            if (null == that) return false;
            return underlying().equals(that.underlying());
        }

    } // End of class ReadOnlyMobileStatusValue
}
