/*
 * Holds one link record made of a record id, a field record id, a rule record id and audit columns
 * for update and deletion. Each of the eight values has a setter that also raises a matching "has
 * been set" flag. The primary key is kept equal to the record id by the setters that touch either
 * one. Equality, hashing and the text form all use the same eight values. An inner view exposes
 * those values through getters only and reads them live from the owning instance.
 */
package com.valvirio.util.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class AppValidationLinkValue extends AbstractAuditedEJBEntityValue implements
		java.io.Serializable, Cloneable {

	private Integer recordId;
	/**
	 * Each HasBeenSet flag records that a setter ran, not that the value is non-null, so
	 * setRecordId(null) still leaves it true; the no-arg constructor leaves all flags false.
	 */
	private boolean recordIdHasBeenSet = false;
	private Integer fieldRecordId;
	private boolean fieldRecordIdHasBeenSet = false;
	private Integer ruleRecordId;
	private boolean ruleRecordIdHasBeenSet = false;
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
	 * Mirrors recordId; setRecordId and setPrimaryKey both write it, so the two stay equal through
	 * the setters shown here.
	 */
	private Integer primaryKey;

	public AppValidationLinkValue() {
	}

	/**
	 * Going through the setters raises every flag, including for null arguments, and setRecordId
	 * already copies recordId into primaryKey.
	 */
	public AppValidationLinkValue(Integer recordId, Integer fieldRecordId,
			Integer ruleRecordId, Integer updatedBy, Date updatedDate,
			Boolean deleted, Integer deletedBy, Date deletedDate) {
		setRecordId(recordId);
		setFieldRecordId(fieldRecordId);
		setRuleRecordId(ruleRecordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		primaryKey = getRecordId();
	}

	/**
	 * Copies fields directly rather than through the setters, so each flag is forced true even
	 * when it was false on the source, and primaryKey must be set by hand at the end.
	 */
	public AppValidationLinkValue(AppValidationLinkValue otherValue) {
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.fieldRecordId = otherValue.fieldRecordId;
		this.fieldRecordIdHasBeenSet = true;
		this.ruleRecordId = otherValue.ruleRecordId;
		this.ruleRecordIdHasBeenSet = true;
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
		primaryKey = getRecordId();
	}

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Delegates to setRecordId so that recordId and its flag follow the key; the key is then
	 * written a second time with the same value.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setRecordId(primaryKey);
	}

	public Integer getRecordId() {
		return recordId;
	}

	/**
	 * Also updates primaryKey, so changing the record id moves the key with it.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		primaryKey = recordId;
	}

	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}

	public Integer getFieldRecordId() {
		return fieldRecordId;
	}

	public void setFieldRecordId(Integer fieldRecordId) {
		this.fieldRecordId = fieldRecordId;
		this.fieldRecordIdHasBeenSet = true;
	}

	public boolean fieldRecordIdHasBeenSet() {
		return fieldRecordIdHasBeenSet;
	}

	public Integer getRuleRecordId() {
		return ruleRecordId;
	}

	public void setRuleRecordId(Integer ruleRecordId) {
		this.ruleRecordId = ruleRecordId;
		this.ruleRecordIdHasBeenSet = true;
	}

	public boolean ruleRecordIdHasBeenSet() {
		return ruleRecordIdHasBeenSet;
	}

	public Integer getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy() {
		return deletedBy;
	}

	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate() {
		return deletedDate;
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

	/**
	 * Builds text such as "{recordId=1 fieldRecordId=null ... deletedDate=null}", with each value
	 * separated by one space and nulls printed as "null".
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("recordId=" + getRecordId() + " " + "fieldRecordId="
				+ getFieldRecordId() + " " + "ruleRecordId="
				+ getRuleRecordId() + " " + "updatedBy=" + getUpdatedBy() + " "
				+ "updatedDate=" + getUpdatedDate() + " " + "deleted="
				+ getDeleted() + " " + "deletedBy=" + getDeletedBy() + " "
				+ "deletedDate=" + getDeletedDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * True once a record id has been assigned by any setter or constructor, even if that id is
	 * null; false only for a no-arg instance whose id was never set.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Compares all eight values null-safely; two nulls count as equal and null against non-null
	 * does not. The flag keeps accumulating, so every field is still compared after a mismatch.
	 * Any object of another type yields false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof AppValidationLinkValue) {
			AppValidationLinkValue that = (AppValidationLinkValue) other;
			boolean lEquals = true;
			if (this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}
			if (this.fieldRecordId == null) {
				lEquals = lEquals && (that.fieldRecordId == null);
			} else {
				lEquals = lEquals
						&& (this.fieldRecordId.equals(that.fieldRecordId));
			}
			if (this.ruleRecordId == null) {
				lEquals = lEquals && (that.ruleRecordId == null);
			} else {
				lEquals = lEquals
						&& (this.ruleRecordId.equals(that.ruleRecordId));
			}
			if (this.updatedBy == null) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
			}
			if (this.updatedDate == null) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals
						&& (this.updatedDate.equals(that.updatedDate));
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
				lEquals = lEquals
						&& (this.deletedDate.equals(that.deletedDate));
			}
			return lEquals;
		} else {
			return false;
		}
	}

	/**
	 * Routes to the typed overload; a null argument fails instanceof and returns false here.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof AppValidationLinkValue)) {
			return false;
		}
		return equals((AppValidationLinkValue) other);
	}

	/**
	 * For each field, identical references (including both null) skip ahead; otherwise a null on
	 * one side returns false, and two distinct objects fall back to equals. Example: two separate
	 * Integer objects both holding 500 fail != but pass equals, so the check continues.
	 */
	public boolean equals(AppValidationLinkValue that) {
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}
		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null) {
				return false;
			}
			if (!this.recordId.equals(that.recordId)) {
				return false;
			}
		}
		if (this.fieldRecordId != that.fieldRecordId) {
			if (this.fieldRecordId == null || that.fieldRecordId == null) {
				return false;
			}
			if (!this.fieldRecordId.equals(that.fieldRecordId)) {
				return false;
			}
		}
		if (this.ruleRecordId != that.ruleRecordId) {
			if (this.ruleRecordId == null || that.ruleRecordId == null) {
				return false;
			}
			if (!this.ruleRecordId.equals(that.ruleRecordId)) {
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
	 * Relies on the superclass clone and adds no copying of its own.
	 */
	public Object clone() throws CloneNotSupportedException {
		AppValidationLinkValue other = (AppValidationLinkValue) super.clone();
		return other;
	}

	/**
	 * Each call returns a new view bound to this instance, so later setter calls show through it.
	 */
	public ReadOnlyAppValidationLinkValue getReadOnlyAppValidationLinkValue() {
		return new ReadOnlyAppValidationLinkValue();
	}

	/**
	 * Combines the same eight fields that equals compares, so equal values give equal hashes.
	 * Starts at 17 and folds each field in as 37 * result + hash, with 0 for null; with recordId 5
	 * the first step gives 37 * 17 + 5 = 634. Overflow simply wraps.
	 */
	public int hashCode() {
		int result;
		result = 17;
		result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
		result = 37 * result + ((this.fieldRecordId != null) ? this.fieldRecordId.hashCode() : 0);
		result = 37 * result + ((this.ruleRecordId != null) ? this.ruleRecordId.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
		result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
		result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
		return result;
	}

	/**
	 * Overloads are picked by the argument's static type, so a value typed as Set reaches the Set
	 * version and gets a synchronized Set view.
	 */
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}

	/**
	 * Returns an unmodifiable view; changes to the input remain visible through it.
	 */
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}

	/**
	 * As a non-static inner class, every instance keeps a reference to the AppValidationLinkValue
	 * that created it and has no setters of its own.
	 */
	private final class ReadOnlyAppValidationLinkValue implements Cloneable,
			Serializable {

		/**
		 * Every getter reads through this reference, so values are never captured at creation
		 * time.
		 */
		private AppValidationLinkValue underlying() {
			return AppValidationLinkValue.this;
		}

		public Integer getRecordId() {
			return underlying().recordId;
		}

		public Integer getFieldRecordId() {
			return underlying().fieldRecordId;
		}

		public Integer getRuleRecordId() {
			return underlying().ruleRecordId;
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
		 * Scales the owner's hash by 101, so two views over equal owners hash alike while their
		 * hashes differ from those of the owners.
		 */
		public int hashCode() {
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o) {
			if (o instanceof ReadOnlyAppValidationLinkValue) {
				return equals((ReadOnlyAppValidationLinkValue) o);
			} else {
				return false;
			}
		}

		/**
		 * Two views are equal when their owners are equal under the typed equals, even if the
		 * views were created separately.
		 */
		public boolean equals(ReadOnlyAppValidationLinkValue that) {
			if (null == that) {
				return false;
			}
			return underlying().equals(that.underlying());
		}
	}
}
