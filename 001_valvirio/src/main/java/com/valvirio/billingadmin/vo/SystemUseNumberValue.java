package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Each property pairs a value with a flag recording whether a setter has run. Equality and hashing
 * look only at the ten values.
 */
public class SystemUseNumberValue extends com.valvirio.billingadmin.vo.AbstractSystemUseNumberValue implements
		Serializable, Cloneable {

	private String recordStatus;

	/**
	 * Each flag starts false and becomes true on the first setter call, even one passing null. The
	 * flags take no part in equals, isIdentical or hashCode.
	 */
	private boolean recordStatusHasBeenSet = false;

	private String printedCall;

	private boolean printedCallHasBeenSet = false;

	private String calledPlace;

	private boolean calledPlaceHasBeenSet = false;

	private String calledStateCode;

	private boolean calledStateCodeHasBeenSet = false;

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
	 * Mirrors recordId: setRecordId and setPrimaryKey each write both fields, so after either call
	 * the two hold the same value. Neither equals, hashCode nor toString reads this field.
	 */
	private Integer primaryKey;

	/**
	 * Nullary constructor, which marks all fields as having not been set.
	 */
	public SystemUseNumberValue() {
	}

	/**
	 * Constructs a SystemUseNumberValue value all of whose attributes are set.
	 */
	public SystemUseNumberValue(String recordStatus, String printedCall, String calledPlace, String calledStateCode,
			Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		// Uses the setters rather than field writes, so every hasBeenSet flag becomes true, even
		// for null arguments.
		setRecordStatus(recordStatus);
		setPrintedCall(printedCall);
		setCalledPlace(calledPlace);
		setCalledStateCode(calledStateCode);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// Repeats what setRecordId already did. Both fields end up equal either way.
		this.primaryKey = getRecordId();

	}

	/**
	 * Constructs a SystemUseNumberValue by copying another instance of SystemUseNumberValue.
	 */
	public SystemUseNumberValue(SystemUseNumberValue otherValue) {
		// Every flag is set to true even when the source never set that property, so a copy of an
		// empty instance reports all ten properties as set. A null otherValue throws
		// NullPointerException. Date fields are copied by reference, so both instances share the
		// same Date objects.
		this.recordStatus = otherValue.recordStatus;
		this.recordStatusHasBeenSet = true;

		this.printedCall = otherValue.printedCall;
		this.printedCallHasBeenSet = true;

		this.calledPlace = otherValue.calledPlace;
		this.calledPlaceHasBeenSet = true;

		this.calledStateCode = otherValue.calledStateCode;
		this.calledStateCodeHasBeenSet = true;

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

		// Reads the recordId just copied above, so it must stay after that assignment. The
		// source's own primaryKey is not copied.
		this.primaryKey = getRecordId();

	}

	/**
	 * Gets the primary key for this value
	 */
	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Sets the primary key for this value
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		// Goes through setRecordId so recordIdHasBeenSet becomes true and hasIdentity reports an
		// identity. Assigning recordId directly would leave that flag false.
		this.setRecordId(primaryKey);
	}

	/**
	 * Gets the value of the recordStatus property
	 */
	public String getRecordStatus() {
		return recordStatus;
	}

	/**
	 * Sets the value of the recordStatus property
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the recordStatus property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean recordStatusHasBeenSet() {
		return recordStatusHasBeenSet;
	}

	/**
	 * Gets the value of the printedCall property
	 */
	public String getPrintedCall() {
		return printedCall;
	}

	/**
	 * Sets the value of the printedCall property
	 */
	public void setPrintedCall(String printedCall) {
		this.printedCall = printedCall;
		this.printedCallHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the printedCall property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean printedCallHasBeenSet() {
		return printedCallHasBeenSet;
	}

	/**
	 * Gets the value of the calledPlace property
	 */
	public String getCalledPlace() {
		return calledPlace;
	}

	/**
	 * Sets the value of the calledPlace property
	 */
	public void setCalledPlace(String calledPlace) {
		this.calledPlace = calledPlace;
		this.calledPlaceHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the calledPlace property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean calledPlaceHasBeenSet() {
		return calledPlaceHasBeenSet;
	}

	/**
	 * Gets the value of the calledStateCode property
	 */
	public String getCalledStateCode() {
		return calledStateCode;
	}

	/**
	 * Sets the value of the calledStateCode property
	 */
	public void setCalledStateCode(String calledStateCode) {
		this.calledStateCode = calledStateCode;
		this.calledStateCodeHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the calledStateCode property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean calledStateCodeHasBeenSet() {
		return calledStateCodeHasBeenSet;
	}

	/**
	 * Gets the value of the recordId property
	 */
	public Integer getRecordId() {
		return recordId;
	}

	/**
	 * Sets the value of the recordId property
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// Keeps primaryKey in step with recordId, including when recordId is null. Removing this
		// lets getPrimaryKey return a stale key after the id changes.
		this.primaryKey = recordId;
	}

	/**
	 * Returns <code>true</code> if the recordId property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}

	/**
	 * Gets the value of the updatedBy property
	 */
	@Override
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Sets the value of the updatedBy property
	 */
	@Override
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the updatedBy property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}

	/**
	 * Gets the value of the updatedDate property
	 */
	@Override
	public Date getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Sets the value of the updatedDate property
	 */
	@Override
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the updatedDate property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}

	/**
	 * Gets the value of the deleted property
	 */
	@Override
	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * Sets the value of the deleted property
	 */
	@Override
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the deleted property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}

	/**
	 * Gets the value of the deletedBy property
	 */
	@Override
	public Integer getDeletedBy() {
		return deletedBy;
	}

	/**
	 * Sets the value of the deletedBy property
	 */
	@Override
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the deletedBy property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}

	/**
	 * Gets the value of the deletedDate property
	 */
	@Override
	public Date getDeletedDate() {
		return deletedDate;
	}

	/**
	 * Sets the value of the deletedDate property
	 */
	@Override
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/**
	 * Returns <code>true</code> if the deletedDate property has been set. Note that assigning a property a value of
	 * <code>null</code> causes the hasBeenSet method to return true.
	 */
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}

	/**
	 * Returns a human-readable rendering of this instance of SystemUseNumberValue.
	 */
	@Override
	public String toString() {
		// Renders all ten properties, with null printed as "null". primaryKey and the hasBeenSet
		// flags are not shown.
		StringBuffer str = new StringBuffer("{");

		str.append("recordStatus=" + getRecordStatus() + " " + "printedCall=" + getPrintedCall() + " " + "calledPlace="
				+ getCalledPlace() + " " + "calledStateCode=" + getCalledStateCode() + " " + "recordId="
				+ getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " "
				+ "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate="
				+ getDeletedDate());

		str.append('}');

		return (str.toString());
	}

	/**
	 * Returns <code>true</code> if the identifying recordId property has been set.
	 */
	protected boolean hasIdentity() {
		// True once setRecordId or setPrimaryKey has run, even with null, and always true after
		// either non-nullary constructor.
		return recordIdHasBeenSet;
	}

	/**
	 * Returns <code>true</code> if <code>other</code> is a SystemUseNumberValue whose properties all equal this
	 * one's.
	 * 
	 * @param other
	 *            The object with which to compare this object
	 */
	public boolean isIdentical(Object other) {
		// Compares the same ten fields as equals but has no same-reference shortcut. A null
		// argument fails the instanceof test and returns false.
		if (other instanceof SystemUseNumberValue) {
			SystemUseNumberValue that = (SystemUseNumberValue) other;
			boolean l_equals = true;
			if (this.recordStatus == null) {
				l_equals = l_equals && that.recordStatus == null;
			} else {
				l_equals = l_equals && this.recordStatus.equals(that.recordStatus);
			}
			if (this.printedCall == null) {
				l_equals = l_equals && that.printedCall == null;
			} else {
				l_equals = l_equals && this.printedCall.equals(that.printedCall);
			}
			if (this.calledPlace == null) {
				l_equals = l_equals && that.calledPlace == null;
			} else {
				l_equals = l_equals && this.calledPlace.equals(that.calledPlace);
			}
			if (this.calledStateCode == null) {
				l_equals = l_equals && that.calledStateCode == null;
			} else {
				l_equals = l_equals && this.calledStateCode.equals(that.calledStateCode);
			}
			if (this.recordId == null) {
				l_equals = l_equals && that.recordId == null;
			} else {
				l_equals = l_equals && this.recordId.equals(that.recordId);
			}
			if (this.updatedBy == null) {
				l_equals = l_equals && that.updatedBy == null;
			} else {
				l_equals = l_equals && this.updatedBy.equals(that.updatedBy);
			}
			if (this.updatedDate == null) {
				l_equals = l_equals && that.updatedDate == null;
			} else {
				l_equals = l_equals && this.updatedDate.equals(that.updatedDate);
			}
			if (this.deleted == null) {
				l_equals = l_equals && that.deleted == null;
			} else {
				l_equals = l_equals && this.deleted.equals(that.deleted);
			}
			if (this.deletedBy == null) {
				l_equals = l_equals && that.deletedBy == null;
			} else {
				l_equals = l_equals && this.deletedBy.equals(that.deletedBy);
			}
			if (this.deletedDate == null) {
				l_equals = l_equals && that.deletedDate == null;
			} else {
				l_equals = l_equals && this.deletedDate.equals(that.deletedDate);
			}
			return l_equals;
		}
		return false;
	}

	/**
	 * Returns <code>true</code> if <code>other</code> is an instance of SystemUseNumberValue whose properties all
	 * equal those of this SystemUseNumberValue.
	 * 
	 * @param other
	 *            The object with which to compare this object
	 * 
	 * @return True if other is equivalent to this
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SystemUseNumberValue))
			return false;
		// The cast selects the typed overload below. Without it, this call would resolve to this
		// method again and recurse until the stack overflows.
		return this.equals((SystemUseNumberValue) other);
	}

	public boolean equals(SystemUseNumberValue that) {
		if (this == that)
			return true;
		if (null == that)
			return false;

		// The reference comparison lets two nulls, or the same object, pass without calling
		// equals. A null on only one side is unequal.
		if (this.recordStatus != that.recordStatus) {
			if (this.recordStatus == null || that.recordStatus == null)
				return false;
			if (!this.recordStatus.equals(that.recordStatus))
				return false;
		}
		if (this.printedCall != that.printedCall) {
			if (this.printedCall == null || that.printedCall == null)
				return false;
			if (!this.printedCall.equals(that.printedCall))
				return false;
		}
		if (this.calledPlace != that.calledPlace) {
			if (this.calledPlace == null || that.calledPlace == null)
				return false;
			if (!this.calledPlace.equals(that.calledPlace))
				return false;
		}
		if (this.calledStateCode != that.calledStateCode) {
			if (this.calledStateCode == null || that.calledStateCode == null)
				return false;
			if (!this.calledStateCode.equals(that.calledStateCode))
				return false;
		}
		if (this.recordId != that.recordId) {
			if (this.recordId == null || that.recordId == null)
				return false;
			if (!this.recordId.equals(that.recordId))
				return false;
		}
		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy == null || that.updatedBy == null)
				return false;
			if (!this.updatedBy.equals(that.updatedBy))
				return false;
		}
		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate == null || that.updatedDate == null)
				return false;
			if (!this.updatedDate.equals(that.updatedDate))
				return false;
		}
		if (this.deleted != that.deleted) {
			if (this.deleted == null || that.deleted == null)
				return false;
			if (!this.deleted.equals(that.deleted))
				return false;
		}
		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy == null || that.deletedBy == null)
				return false;
			if (!this.deletedBy.equals(that.deletedBy))
				return false;
		}
		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate == null || that.deletedDate == null)
				return false;
			if (!this.deletedDate.equals(that.deletedDate))
				return false;
		}
		return true;
	}

	/**
	 * Returns a copy of this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		// No field is copied individually here, so whatever super.clone returns is handed back as
		// is. The cast assumes super.clone returns an instance of this runtime class.
		SystemUseNumberValue other = (SystemUseNumberValue) super.clone();
		return other;
	}

	/**
	 * Returns a structure that wraps this state in a read-only interface.
	 */
	public ReadOnlySystemUseNumberValue getReadOnlySystemUseNumberValue() {
		// Each call creates a new wrapper over this same instance rather than a snapshot. Later
		// setter calls show through the wrapper.
		return this.new ReadOnlySystemUseNumberValue();
	}

	/**
	 * Returns a hash consistent with equality for this object
	 */
	@Override
	public int hashCode() {
		// Hashes the same ten fields that equals compares, so equal values hash alike. With
		// recordStatus and printedCall null, the first two steps give 17 * 37 = 629 and 629 * 37 =
		// 23273. Later steps overflow int and wrap, which is harmless for hashing.
		int result = 17;
		result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
		result = 37 * result + (this.printedCall != null ? this.printedCall.hashCode() : 0);
		result = 37 * result + (this.calledPlace != null ? this.calledPlace.hashCode() : 0);
		result = 37 * result + (this.calledStateCode != null ? this.calledStateCode.hashCode() : 0);
		result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
		result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
		result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
		result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
		result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
		result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
		return result;
	}

	private static Collection wrapCollection(Collection input) {

		return (Collections.synchronizedCollection(input));

	}

	private static Set wrapCollection(Set input) {

		return (Collections.synchronizedSet(input));

	}

	private static Collection wrapReadOnly(Collection input) {

		return (Collections.unmodifiableCollection(input));

	}

	private static Set wrapReadOnly(Set input) {

		return (Collections.unmodifiableSet(input));

	}

	/**
	 * The inner class that wraps this object's attributes in a read-only interface.
	 */
	private final class ReadOnlySystemUseNumberValue implements Cloneable, Serializable {

		/**
		 * Every getter reads the outer instance's fields on each call, so the wrapper holds no
		 * state of its own. Returned Date objects are the outer instance's own and can still be
		 * mutated.
		 */
		private SystemUseNumberValue underlying() {
			return SystemUseNumberValue.this;
		}

		public String getRecordStatus() {
			return SystemUseNumberValue.this.recordStatus;
		}

		public String getPrintedCall() {
			return SystemUseNumberValue.this.printedCall;
		}

		public String getCalledPlace() {
			return SystemUseNumberValue.this.calledPlace;
		}

		public String getCalledStateCode() {
			return SystemUseNumberValue.this.calledStateCode;
		}

		public Integer getRecordId() {
			return SystemUseNumberValue.this.recordId;
		}

		public Integer getUpdatedBy() {
			return SystemUseNumberValue.this.updatedBy;
		}

		public Date getUpdatedDate() {
			return SystemUseNumberValue.this.updatedDate;
		}

		public Boolean getDeleted() {
			return SystemUseNumberValue.this.deleted;
		}

		public Integer getDeletedBy() {
			return SystemUseNumberValue.this.deletedBy;
		}

		public Date getDeletedDate() {
			return SystemUseNumberValue.this.deletedDate;
		}

		/**
		 * Returns a hash consistent with equality for this object
		 */
		@Override
		public int hashCode() {
			// Derived from the outer hash, so wrappers over equal values hash alike, matching
			// equals below. For an outer hash of 3 this gives 303.
			return 101 * underlying().hashCode();
		}

		/**
		 * This method is explicitly provided in case other is of a type other than the ReadOnly version of
		 * SystemUseNumberValue.
		 */
		@Override
		public boolean equals(Object other) {
			// A wrapper never equals a SystemUseNumberValue itself, only another wrapper.
			if (other instanceof ReadOnlySystemUseNumberValue) {
				return this.equals((ReadOnlySystemUseNumberValue) other);
			} else {
				return false;
			}
		}

		public boolean equals(ReadOnlySystemUseNumberValue that) {
			if (null == that)
				return false;
			// Two wrappers are equal when their underlying values are equal, even if they wrap
			// different instances.
			return underlying().equals(that.underlying());
		}

	} // End ReadOnly definition
}
