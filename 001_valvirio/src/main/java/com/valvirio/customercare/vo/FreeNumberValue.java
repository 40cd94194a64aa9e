/*
 * Holds one free-number record as a serializable, cloneable value object with ten data fields,
 * each paired with a flag that turns true once a setter, the full constructor or the copy
 * constructor assigns it. The record id doubles as the primary key, and the setters for either
 * keep the two fields equal. equals, isIdentical and hashCode all work over the same ten fields
 * and ignore the flags and primaryKey. A private inner class gives a getter-only view that reads
 * this object's fields live rather than holding a snapshot.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Date;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class FreeNumberValue extends AbstractFreeNumberValue implements
		Serializable, Cloneable {

	/**
	 * Each data field below has a companion flag that starts false and becomes true when the
	 * matching setter runs; the flag records that a setter ran, not that the value is non-null.
	 */
	private Integer serviceItemRecordId;
	private boolean serviceItemRecordIdHasBeenSet = false;

	private Date effectiveDate;
	private boolean effectiveDateHasBeenSet = false;

	private Date deactivateDate;
	private boolean deactivateDateHasBeenSet = false;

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

	/**
	 * Mirrors recordId: setRecordId, setPrimaryKey and both non-default constructors leave the two
	 * fields equal, so code may read either.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity reports false until setRecordId
	 * or setPrimaryKey is called.
	 */
	public FreeNumberValue() {
	}

	/**
	 * Routes each argument through its setter, so all ten flags end up true even for null
	 * arguments, and setRecordId has already copied recordId into primaryKey.
	 */
	public FreeNumberValue(Integer serviceItemRecordId, Date effectiveDate,
			Date deactivateDate, String description, Integer recordId,
			Integer updatedBy, java.util.Date updatedDate, Boolean deleted,
			Integer deletedBy, java.util.Date deletedDate) {

		this.setServiceItemRecordId(serviceItemRecordId);
		this.setEffectiveDate(effectiveDate);
		this.setDeactivateDate(deactivateDate);
		this.setDescription(description);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Reassigns primaryKey from the stored recordId, giving the same value setRecordId stored
		// just before.
		this.primaryKey = this.getRecordId();

	}

	/**
	 * Copies fields straight from otherValue and forces every flag to true whatever otherValue's
	 * flags were. Object fields such as the dates are shared by reference, not duplicated, and a
	 * null otherValue throws NullPointerException on the first read.
	 */
	public FreeNumberValue(FreeNumberValue otherValue) {
		this.serviceItemRecordId = otherValue.serviceItemRecordId;
		this.serviceItemRecordIdHasBeenSet = true;

		this.effectiveDate = otherValue.effectiveDate;
		this.effectiveDateHasBeenSet = true;

		this.deactivateDate = otherValue.deactivateDate;
		this.deactivateDateHasBeenSet = true;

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

		// Derives the key from the copied recordId rather than from otherValue.primaryKey, so the
		// copy's key matches its record id.
		this.primaryKey = this.getRecordId();

	}

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Writes primaryKey, then setRecordId writes the same value to recordId and primaryKey and
	 * marks the record id as set; setPrimaryKey(42) leaves both fields 42 and hasIdentity true.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}

	public Integer getServiceItemRecordId() {
		return serviceItemRecordId;
	}

	public void setServiceItemRecordId(Integer serviceItemRecordId) {
		this.serviceItemRecordId = serviceItemRecordId;
		this.serviceItemRecordIdHasBeenSet = true;
	}

	/**
	 * True once setServiceItemRecordId has run, including a call with null; the other HasBeenSet
	 * methods follow the same rule for their own fields.
	 */
	public boolean serviceItemRecordIdHasBeenSet() {
		return serviceItemRecordIdHasBeenSet;
	}

	@Override
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
		this.effectiveDateHasBeenSet = true;
	}

	public boolean effectiveDateHasBeenSet() {
		return effectiveDateHasBeenSet;
	}

	@Override
	public Date getDeactivateDate() {
		return deactivateDate;
	}

	public void setDeactivateDate(Date deactivateDate) {
		this.deactivateDate = deactivateDate;
		this.deactivateDateHasBeenSet = true;
	}

	public boolean deactivateDateHasBeenSet() {
		return deactivateDateHasBeenSet;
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

	public Integer getRecordId() {
		return recordId;
	}

	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;

		// Keeps primaryKey in step; passing null clears both fields yet still marks recordId as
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

	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	@Override
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}

	@Override
	public void setUpdatedDate(java.util.Date updatedDate) {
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
	public java.util.Date getDeletedDate() {
		return deletedDate;
	}

	@Override
	public void setDeletedDate(java.util.Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

	@Override
	public String toString() {
		// Builds a brace-wrapped list of all ten fields through their getters; null fields print
		// as the text null, and primaryKey and the flags are left out.
		StringBuffer str = new StringBuffer("{");
		str.append("serviceItemRecordId=" + getServiceItemRecordId()
				+ " effectiveDate=" + getEffectiveDate() + " deactivateDate="
				+ getDeactivateDate() + " description=" + getDescription()
				+ " recordId=" + getRecordId() + " updatedBy=" + getUpdatedBy()
				+ " updatedDate=" + getUpdatedDate() + " deleted="
				+ getDeleted() + " deletedBy=" + getDeletedBy()
				+ " deletedDate=" + getDeletedDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * Identity means setRecordId has run at least once, even with null, not that recordId is
	 * non-null.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Folds a comparison of all ten fields into lEquals, treating two nulls as a match and
	 * checking every field even after a mismatch; anything that is not a FreeNumberValue gives
	 * false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof FreeNumberValue) {
			FreeNumberValue that = (FreeNumberValue) other;
			boolean lEquals = true;
			if (this.serviceItemRecordId == null) {
				lEquals = lEquals && (that.serviceItemRecordId == null);
			} else {
				lEquals = lEquals
						&& this.serviceItemRecordId
								.equals(that.serviceItemRecordId);
			}
			if (this.effectiveDate == null) {
				lEquals = lEquals && (that.effectiveDate == null);
			} else {
				lEquals = lEquals
						&& this.effectiveDate.equals(that.effectiveDate);
			}
			if (this.deactivateDate == null) {
				lEquals = lEquals && (that.deactivateDate == null);
			} else {
				lEquals = lEquals
						&& this.deactivateDate.equals(that.deactivateDate);
			}
			if (this.description == null) {
				lEquals = lEquals && (that.description == null);
			} else {
				lEquals = lEquals
						&& this.description.equals(that.description);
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

	/**
	 * Filters out arguments that are not FreeNumberValue, null included, then hands off to the
	 * typed overload below.
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof FreeNumberValue)) {
			return false;
		}
		return this.equals((FreeNumberValue) other);
	}

	/**
	 * Returns false at the first mismatching field. Per field, identical references or two nulls
	 * pass, a single null fails, and otherwise equals decides; recordId 7 against recordId null
	 * fails at the record id check. Flags and primaryKey are not compared.
	 */
	public boolean equals(FreeNumberValue that) {
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}

		if (!(this.serviceItemRecordId == that.serviceItemRecordId)) {
			if (null == this.serviceItemRecordId
					|| null == that.serviceItemRecordId) {
				return false;
			} else if (!this.serviceItemRecordId
					.equals(that.serviceItemRecordId)) {
				return false;
			}
		}

		if (!(this.effectiveDate == that.effectiveDate)) {
			if (null == this.effectiveDate || null == that.effectiveDate) {
				return false;
			} else if (!this.effectiveDate.equals(that.effectiveDate)) {
				return false;
			}
		}

		if (!(this.deactivateDate == that.deactivateDate)) {
			if (null == this.deactivateDate || null == that.deactivateDate) {
				return false;
			} else if (!this.deactivateDate.equals(that.deactivateDate)) {
				return false;
			}
		}

		if (!(this.description == that.description)) {
			if (null == this.description || null == that.description) {
				return false;
			} else if (!this.description.equals(that.description)) {
				return false;
			}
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
	 * Relies on the superclass clone and casts the result back; if that defers to Object.clone,
	 * the copy keeps this object's flags and primaryKey and shares its date objects.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		FreeNumberValue other = (FreeNumberValue) super.clone();
		return other;
	}

	/**
	 * Each call returns a new view bound to this object; the view reads the current fields, so
	 * setter calls made afterwards show through it.
	 */
	public ReadOnlyFreeNumberValue getReadOnlyFreeNumberValue() {
		return new ReadOnlyFreeNumberValue();
	}

	/**
	 * Uses the same ten fields as equals, so equal values hash alike: each step multiplies by 37
	 * and adds the field's hash, or 0 for null. With only serviceItemRecordId set to 3, the first
	 * step gives 37*17+3 = 632, and each later null field just multiplies by 37, with int overflow
	 * wrapping.
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 37
				* result
				+ (this.serviceItemRecordId != null ? this.serviceItemRecordId
						.hashCode() : 0);
		result = 37 * result
				+ (this.effectiveDate != null ? this.effectiveDate.hashCode()
						: 0);
		result = 37
				* result
				+ (this.deactivateDate != null ? this.deactivateDate.hashCode()
						: 0);
		result = 37 * result
				+ (this.description != null ? this.description.hashCode() : 0);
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
		// Overloaded with the Set version below; the compiler picks by static type, so an argument
		// declared as Set gets synchronizedSet and any other Collection gets
		// synchronizedCollection.
		return Collections.synchronizedCollection(input);
	}

	/** Safely creates a synchronized Set */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}

	/** Safely creates an UnmodifiableCollection */
	private static Collection wrapReadOnly(Collection input) {
		// Same overload rule as wrapCollection: an argument typed as Set goes to unmodifiableSet.
		return Collections.unmodifiableCollection(input);
	}

	/** Safely creates an UnmodifiableSet */
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}

	/** A read only implementation of FreeNumberValue */
	private final class ReadOnlyFreeNumberValue implements Cloneable,
			Serializable {

		/**
		 * Returns the enclosing FreeNumberValue; every getter in the view reads that object's
		 * field directly, so the view holds no copy and has no setters.
		 */
		private FreeNumberValue underlying() {
			return FreeNumberValue.this;
		}

		public Integer getServiceItemRecordId() {
			return underlying().serviceItemRecordId;
		}

		public Date getEffectiveDate() {
			return underlying().effectiveDate;
		}

		public Date getDeactivateDate() {
			return underlying().deactivateDate;
		}

		public String getDescription() {
			return underlying().description;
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

		@Override
		public int hashCode() {
			// Scales the enclosing object's hash by 101, so views of equal values hash alike.
			return 101 * underlying().hashCode();
		}

		@Override
		public boolean equals(Object o) {
			// Only another view can match; a FreeNumberValue is never equal to a view, even its
			// own.
			if (o instanceof ReadOnlyFreeNumberValue) {
				return equals((ReadOnlyFreeNumberValue) o);
			} else {
				return false;
			}
		}

		/**
		 * Compares the two enclosing objects with FreeNumberValue.equals, so views of two distinct
		 * but field-equal values are equal.
		 */
		public boolean equals(ReadOnlyFreeNumberValue that) {
			if (null == that) {
				return false;
			}
			return underlying().equals(that.underlying());
		}
	}
}
