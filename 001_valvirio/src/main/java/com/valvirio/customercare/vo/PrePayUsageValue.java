/*
 * Holds one prepaid usage record as a mutable value object: an item code, used minutes, a record
 * id, and audit fields for updates and soft deletes. Each setter stores its value and raises a
 * per-field flag, so callers can tell a field assigned null from one never touched. The record id
 * doubles as the primary key, and setRecordId and setPrimaryKey keep the two equal. equals,
 * isIdentical and hashCode all work on the same eight data fields and ignore the primary key and
 * the flags. getReadOnlyPrePayUsageValue returns an inner view whose getters read this object's
 * live fields.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

public class PrePayUsageValue extends AbstractPrePayUsageValue implements java.io.Serializable, Cloneable {
/**
 * Mirrors recordId. It is written by setRecordId, setPrimaryKey and both copying constructors, and
 * it takes no part in equals or hashCode.
 */
private Integer primaryKey;

	private String itemCode;
	/**
	 * Each flag like this starts false and turns true on the first setter call, even when the
	 * value passed is null. No method in this class resets a flag to false.
	 */
	private boolean itemCodeHasBeenSet = false;

	private java.math.BigDecimal usedMinutes;
	private boolean usedMinutesHasBeenSet = false;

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
	 * Leaves every field null and every flag false, so hasIdentity returns false until a record id
	 * is set.
	 */
	public PrePayUsageValue() {
		super();
	}

	/**
	 * Assigns through the setters, so all eight flags become true even for null arguments.
	 * setRecordId has already copied the id into primaryKey before the final line.
	 */
	public PrePayUsageValue(final String itemCode, final java.math.BigDecimal usedMinutes, final Integer recordId, final Integer updatedBy, final java.util.Date updatedDate, final Boolean deleted, final Integer deletedBy, final java.util.Date deletedDate) {
		super();
		setItemCode(itemCode);
		setUsedMinutes(usedMinutes);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
	
		this.primaryKey = getRecordId();
	}

	/**
	 * Reads the source's fields directly and marks every flag true, whatever the source's own
	 * flags were. The Date and BigDecimal references are shared with the source, not copied. A
	 * null argument throws NullPointerException at the first field access.
	 */
	public PrePayUsageValue(final PrePayUsageValue otherValue) {
		this.itemCode = otherValue.itemCode;
		itemCodeHasBeenSet = true;
		this.usedMinutes = otherValue.usedMinutes;
		usedMinutesHasBeenSet = true;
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
	
		this.primaryKey = getRecordId();
	}

	/**
	 * The primary key is the record id; setting one also sets the other.
	 */
	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Routing through setRecordId also sets recordIdHasBeenSet, so hasIdentity becomes true even
	 * when the key passed is null.
	 */
	public void setPrimaryKey(final Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(final String itemCode) {
		this.itemCode = itemCode;
		this.itemCodeHasBeenSet = true;
	}

	public boolean itemCodeHasBeenSet() {
		return this.itemCodeHasBeenSet;
	}

	public java.math.BigDecimal getUsedMinutes() {
		return usedMinutes;
	}

	public void setUsedMinutes(final java.math.BigDecimal usedMinutes) {
		this.usedMinutes = usedMinutes;
		this.usedMinutesHasBeenSet = true;
	}

	public boolean usedMinutesHasBeenSet() {
		return this.usedMinutesHasBeenSet;
	}

	public Integer getRecordId() {
		return recordId;
	}

	public void setRecordId(final Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// Keeps primaryKey equal to recordId, so getPrimaryKey reflects an id set through either
		// setter.
		this.primaryKey = recordId;
	}

	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	@Override
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	@Override
	public void setUpdatedBy(final Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	@Override
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}

	@Override
	public void setUpdatedDate(final java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	@Override
	public Boolean getDeleted() {
		return deleted;
	}

	@Override
	public void setDeleted(final Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	@Override
	public Integer getDeletedBy() {
		return deletedBy;
	}

	@Override
	public void setDeletedBy(final Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	@Override
	public java.util.Date getDeletedDate() {
		return deletedDate;
	}

	@Override
	public void setDeletedDate(final java.util.Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}
	/**
	 * Returns a string containing all the fields in this class.
	 * 
	 * @see Object#toString()
	 */
	@Override
	public String toString() {
		// String concatenation prints null fields as "null". For example, only itemCode "A" and
		// recordId 7 set gives "{itemCode=A usedMinutes=null recordId=7 ...}" through to
		// "deletedDate=null}".
		final StringBuffer str = new StringBuffer("{");
		str.append("itemCode=" + getItemCode() + " " + "usedMinutes=" + getUsedMinutes() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate="
				+ getDeletedDate());

		str.append('}');

		return str.toString();
	}

	/**
	 * An instance has identity once its record id has been set.
	 */
	protected boolean hasIdentity() {
		// True after setRecordId, setPrimaryKey or either copying constructor, even if the id
		// stored is null. It reports that the id was assigned, not that it has a value.
		return recordIdHasBeenSet;
	}

	/**
	 * Compares all fields of this value object with those of another.
	 * 
	 * @return true if the other object is a PrePayUsageValue with equal fields.
	 */
	public boolean isIdentical(final Object other) {
		// For a PrePayUsageValue argument, this gives the same answer as equals(PrePayUsageValue).
		// A null field matches only null. BigDecimal.equals compares scale, so usedMinutes of 1.0
		// and 1.00 are not identical.
		if (!(other instanceof PrePayUsageValue)) {
			return false;
		}

		final PrePayUsageValue that = (PrePayUsageValue) other;
		boolean lEquals = true;

		// The && chain keeps evaluating after a mismatch, but once lEquals is false it skips every
		// further equals call.
		if (this.itemCode == null) {
			lEquals = lEquals && (that.itemCode == null);
		} else {
			lEquals = lEquals && this.itemCode.equals(that.itemCode);
		}

		if (this.usedMinutes == null) {
			lEquals = lEquals && (that.usedMinutes == null);
		} else {
			lEquals = lEquals && this.usedMinutes.equals(that.usedMinutes);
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
	}

	/**
	 * Compares other value objects for equality.
	 */
	@Override
	public boolean equals(final Object other) {
		// instanceof is false for null, so a null argument returns false here without reaching the
		// typed overload.
		if (!(other instanceof PrePayUsageValue)) {
			return false;
		}

		return equals((PrePayUsageValue) other);
	}

	/**
	 * Compares other value objects for equality.
	 */
	public boolean equals(final PrePayUsageValue that) {
		if (this == that) {
			return true;
		}

		if (null == that) {
			return false;
		}

		// A reference match, including both fields being null, skips the field. Otherwise a null
		// on either side means unequal. For example, "A" and null returns false, while two
		// distinct "A" strings pass through String.equals.
		if (this.itemCode != that.itemCode) {
			if (this.itemCode == null || that.itemCode == null) {
				return false;
			}

			if (!this.itemCode.equals(that.itemCode)) {
				return false;
			}
		}

		if (this.usedMinutes != that.usedMinutes) {
			if (this.usedMinutes == null || that.usedMinutes == null) {
				return false;
			}

			if (!this.usedMinutes.equals(that.usedMinutes)) {
				return false;
			}
		}

		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null) {
				return false;
			}

			if (!this.recordId.equals(that.recordId)) {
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

		return true;
	}

	/**
	 * Shallow copy.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies every field, including primaryKey and the set flags. The Date and
		// BigDecimal objects are shared between the two instances.
		final PrePayUsageValue other = (PrePayUsageValue) super.clone();

		return other;
	}

	public ReadOnlyPrePayUsageValue getReadOnlyPrePayUsageValue() {
		// Builds a new view on each call. The view holds no copy of the data, so later setter
		// calls on this object show through it.
		return new ReadOnlyPrePayUsageValue();
	}

	/**
	 * Returns a combined hash code computed from all fields.
	 */
	@Override
	public int hashCode() {
		// Starts from 17 and, for each of the same eight fields equals compares, multiplies by 37
		// and adds that field's hash or 0 for null. The int arithmetic wraps on overflow. With
		// every field null, the result is 17 times 37 to the eighth power, taken modulo 2^32.
		int result = 17;

		result = (37 * result) + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);
		result = (37 * result) + ((this.usedMinutes != null) ? this.usedMinutes.hashCode() : 0);
		result = (37 * result) + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = (37 * result) + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = (37 * result) + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = (37 * result) + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = (37 * result) + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = (37 * result) + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);

		return result;
	}

	/**
	 * The wrapper returns a synchronized view backed by input, not a copy. Java picks between this
	 * and the Set overload by the argument's static type at compile time.
	 */
	private static Collection wrapCollection(final Collection input) {
		return java.util.Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(final Set input) {
		return java.util.Collections.synchronizedSet(input);
	}

	/**
	 * The result is backed by input, so changes made through the original reference still show.
	 * Only writes through the wrapper are rejected.
	 */
	private static Collection wrapReadOnly(final Collection input) {
		return java.util.Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(final Set input) {
		return java.util.Collections.unmodifiableSet(input);
	}

	/**
	 * Read-only view of a {@link PrePayUsageValue}; every getter delegates to the enclosing value object.
	 * 
	 * @see PrePayUsageValue
	 */
	private final class ReadOnlyPrePayUsageValue implements Cloneable, Serializable {
		/**
		 * Returns the enclosing instance that created this view. Each getter below reads that
		 * instance's field directly, bypassing its getters.
		 */
		private PrePayUsageValue underlying() {
			return PrePayUsageValue.this;
		}

		public String getItemCode() {
			return underlying().itemCode;
		}

		public java.math.BigDecimal getUsedMinutes() {
			return underlying().usedMinutes;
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
			// Multiplying by 101 keeps the view's hash distinct from its owner's while following
			// it. Two views over equal values still hash alike, which matches equals below.
			return 101 * underlying().hashCode();
		}

		@Override
		public boolean equals(final Object o) {
			// A view equals only another view, never a PrePayUsageValue, even its own owner.
			if (o instanceof ReadOnlyPrePayUsageValue) {
				return equals((ReadOnlyPrePayUsageValue) o);
			}

			return false;
		}

		public boolean equals(final ReadOnlyPrePayUsageValue that) {
			if (null == that) {
				return false;
			}

			// Delegates to the owner's typed equals, so two views are equal exactly when their
			// owners' eight fields match.
			return underlying().equals(that.underlying());
		}
	}
}
