/*
 * Holds one IMEI history record's id and audit fields as a serializable, cloneable value object,
 * pairing each of the six fields with a flag that turns true once the field is assigned. The
 * record id is also the primary key, and setRecordId and setPrimaryKey keep both fields equal.
 * equals, isIdentical and hashCode all work over the same six fields and ignore the flags and
 * primaryKey. A private inner view exposes getters that read this object live.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class IMEIHistoryValue extends AbstractIMEIHistoryValue implements
		Serializable, Cloneable {

	/**
	 * recordId is both data and identity: its flag drives hasIdentity, and setRecordId copies its
	 * value into primaryKey.
	 */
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

	private Integer primaryKey;

	/**
	 * Leaves all fields null and all flags false; hasIdentity stays false until the record id is
	 * set.
	 */
	public IMEIHistoryValue() {
	}

	/**
	 * Each argument goes through its setter, so all six flags become true even for nulls.
	 */
	public IMEIHistoryValue(Integer recordId, Integer updatedBy,
			Date updatedDate, Boolean deleted, Integer deletedBy,
			Date deletedDate) {

		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		this.primaryKey = this.getRecordId();

	}

	/**
	 * Forces all six flags true regardless of otherValue's flags and shares its Date objects by
	 * reference; a null otherValue throws NullPointerException.
	 */
	public IMEIHistoryValue(IMEIHistoryValue otherValue) {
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

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * setRecordId rewrites primaryKey with the same value, so after setPrimaryKey(9) both fields
	 * hold 9 and recordIdHasBeenSet is true.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}

	public Integer getRecordId() {
		return recordId;
	}

	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;

		// Keeps primaryKey equal to recordId; null clears both yet still marks the record id as
		// set.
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
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	 * Reports whether setUpdatedBy has run, including with null; the other flag getters behave the
	 * same way for their fields.
	 */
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

	@Override
	public String toString() {
		// Prints the six fields in declaration order inside braces; nulls appear as null and flags
		// are not shown.
		StringBuffer str = new StringBuffer("{");
		str.append("recordId=" + getRecordId() + " updatedBy="
				+ getUpdatedBy() + " updatedDate=" + getUpdatedDate()
				+ " deleted=" + getDeleted() + " deletedBy=" + getDeletedBy()
				+ " deletedDate=" + getDeletedDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * Identity comes from the flag, so setRecordId(null) still counts.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * For IMEIHistoryValue arguments this gives the same answer as equals, but it checks every
	 * field even after a mismatch and treats two nulls as a match.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof IMEIHistoryValue) {
			IMEIHistoryValue that = (IMEIHistoryValue) other;
			boolean lEquals = true;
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
				lEquals = lEquals
						&& this.updatedDate.equals(that.updatedDate);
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
				lEquals = lEquals
						&& this.deletedDate.equals(that.deletedDate);
			}
			return lEquals;
		}
		return false;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof IMEIHistoryValue)) {
			return false;
		}
		return this.equals((IMEIHistoryValue) other);
	}

	/**
	 * Per field, the same reference or two nulls pass, a single null fails, and otherwise equals
	 * decides; the first mismatch returns false. updatedBy 4 against 4 passes through
	 * Integer.equals even when the two Integer objects differ.
	 */
	public boolean equals(IMEIHistoryValue that) {
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}

		if (!(this.recordId == that.recordId)) {
			if (null == this.recordId || null == that.recordId) {
				return false;
			} else if (!this.recordId.equals(that.recordId)) {
				return false;
			}
		}

		if (!(this.updatedBy == that.updatedBy)) {
			if (null == this.updatedBy || null == that.updatedBy) {
				return false;
			} else if (!this.updatedBy.equals(that.updatedBy)) {
				return false;
			}
		}

		if (!(this.updatedDate == that.updatedDate)) {
			if (null == this.updatedDate || null == that.updatedDate) {
				return false;
			} else if (!this.updatedDate.equals(that.updatedDate)) {
				return false;
			}
		}

		if (!(this.deleted == that.deleted)) {
			if (null == this.deleted || null == that.deleted) {
				return false;
			} else if (!this.deleted.equals(that.deleted)) {
				return false;
			}
		}

		if (!(this.deletedBy == that.deletedBy)) {
			if (null == this.deletedBy || null == that.deletedBy) {
				return false;
			} else if (!this.deletedBy.equals(that.deletedBy)) {
				return false;
			}
		}

		if (!(this.deletedDate == that.deletedDate)) {
			if (null == this.deletedDate || null == that.deletedDate) {
				return false;
			} else if (!this.deletedDate.equals(that.deletedDate)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Relies on the superclass clone and casts back; under Object.clone the copy keeps this
	 * object's flags and primaryKey and shares its Date objects.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		IMEIHistoryValue other = (IMEIHistoryValue) super.clone();
		return other;
	}

	/**
	 * Returns a new view tied to this object, so later setter calls show through it.
	 */
	public ReadOnlyIMEIHistoryValue getReadOnlyIMEIHistoryValue() {
		return new ReadOnlyIMEIHistoryValue();
	}

	/**
	 * Starts at 17 and, per field, multiplies by 37 and adds the field hash, or 0 for null. With
	 * recordId 5 and all else null, the first step gives 37*17+5 = 634, and each of the five null
	 * fields then multiplies by 37, wrapping on int overflow.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result
				+ (this.recordId != null ? this.recordId.hashCode() : 0);
		result = 37 * result
				+ (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
		result = 37
				* result
				+ (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
		result = 37 * result
				+ (this.deleted != null ? this.deleted.hashCode() : 0);
		result = 37 * result
				+ (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
		result = 37
				* result
				+ (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
		return result;
	}

	/** Safely creates a synchronized Collection */
	private static Collection wrapCollection(Collection input) {
		// The Set overload below is chosen whenever the argument's static type is Set.
		return Collections.synchronizedCollection(input);
	}

	/** Safely creates a synchronized Set */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}

	/** Safely creates an UnmodifiableCollection */
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	}

	/** Safely creates an UnmodifiableSet */
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}

	/** A read only implementation of IMEIHistoryValue */
	private final class ReadOnlyIMEIHistoryValue implements Cloneable,
			Serializable {

		/**
		 * Hands back the enclosing object; the view's getters read its fields directly, and the
		 * view has no setters.
		 */
		private IMEIHistoryValue underlying() {
			return IMEIHistoryValue.this;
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

		@Override
		public int hashCode() {
			// Scales the underlying hash by 101; views of equal values therefore hash alike.
			return 101 * underlying().hashCode();
		}

		@Override
		public boolean equals(Object o) {
			// A plain IMEIHistoryValue never equals a view, not even the one it backs.
			if (o instanceof ReadOnlyIMEIHistoryValue) {
				return equals((ReadOnlyIMEIHistoryValue) o);
			} else {
				return false;
			}
		}

		/**
		 * Delegates to IMEIHistoryValue.equals on the two enclosing objects, so a null argument is
		 * the only extra case handled here.
		 */
		public boolean equals(ReadOnlyIMEIHistoryValue that) {
			if (null == that) {
				return false;
			}
			return underlying().equals(that.underlying());
		}
	}
}
