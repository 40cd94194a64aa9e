package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>
 * Value object for a UDF valid list value record.
 * </p>
 * 
 */
public class UDFValidListValue extends AbstractUDFValidListValue
		implements Serializable, Cloneable {
	/** The value of the RECORD_ID field. */
	private Integer recordId;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean recordIdHasBeenSet = false;

	/** The value of the MASTER_RECORD_ID field. */
	private Integer masterRecordId;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean masterRecordIdHasBeenSet = false;

	/** The value of the LIST_VALUE field. */
	private String listValue;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean listValueHasBeenSet = false;

	/** The value of the UPDATED_BY field. */
	private Integer updatedBy;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean updatedByHasBeenSet = false;

	/** The value of the UPDATED_DATE field. */
	private Date updatedDate;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean updatedDateHasBeenSet = false;

	/** The value of the DELETED field. */
	private Boolean deleted;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean deletedHasBeenSet = false;

	/** The value of the DELETED_BY field. */
	private Integer deletedBy;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean deletedByHasBeenSet = false;

	/** The value of the DELETED_DATE field. */
	private Date deletedDate;

	/**
	 * A value object cannot distinguish between a null value, and no changes.
	 * This flag is true when the setter for this field has been called.
	 */
	private boolean deletedDateHasBeenSet = false;

	/** The value of the primary key field. */
	private Integer primaryKey;

	/** Default constructor. */
	public UDFValidListValue() {
		// All HasBeenSet flags start false and primaryKey starts null, so hasIdentity() is false
		// until setRecordId or setPrimaryKey is called.
		super();
	}

	/**
	 * Constructor if all non-default fields are known.
	 *
	 * @param newRecordId		New value of the RECORD_ID field.
	 * @param newMasterRecordId		New value of the MASTER_RECORD_ID field.
	 * @param newListValue		New value of the LIST_VALUE field.
	 * @param newUpdatedBy		New value of the UPDATED_BY field.
	 * @param newUpdatedDate		New value of the UPDATED_DATE field.
	 * @param newDeleted		New value of the DELETED field.
	 * @param newDeletedBy		New value of the DELETED_BY field.
	 * @param newDeletedDate		New value of the DELETED_DATE field.
	 */
	public UDFValidListValue(Integer newRecordId, Integer newMasterRecordId, 
			String newListValue, Integer newUpdatedBy, Date newUpdatedDate, 
			Boolean newDeleted, Integer newDeletedBy, Date newDeletedDate) {
		// Going through the setters marks every field as set, even when the argument is null.
		// setRecordId also assigns primaryKey here.
		this.setRecordId(newRecordId);
		this.setMasterRecordId(newMasterRecordId);
		this.setListValue(newListValue);
		this.setUpdatedBy(newUpdatedBy);
		this.setUpdatedDate(newUpdatedDate);
		this.setDeleted(newDeleted);
		this.setDeletedBy(newDeletedBy);
		this.setDeletedDate(newDeletedDate);
		// This reassigns the value setRecordId already stored in primaryKey, so the two still
		// match.
		this.primaryKey = this.getRecordId();
	}

	/** Copy constructor.
	 *
	 * @param otherValue Object to copy from.
	 */
	public UDFValidListValue(UDFValidListValue otherValue) {
		// Every flag is forced to true whatever the source's flags were. A copy of a blank object
		// therefore has identity. Fields are copied by reference, so both objects share the same
		// Date instances.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.masterRecordId = otherValue.masterRecordId;
		this.masterRecordIdHasBeenSet = true;
		this.listValue = otherValue.listValue;
		this.listValueHasBeenSet = true;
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
		// This reads recordId, which was just copied, so primaryKey follows the source's recordId
		// rather than its primaryKey field.
		this.primaryKey = this.getRecordId();
	}

	/** 
	 * Returns the primary key field.
	 */
	public Integer getPrimaryKey() {
		return this.primaryKey;
	}

	/**
	 * This goes through setRecordId, so RECORD_ID and its set flag change too. Setting the key to
	 * null still marks recordId as set.
	 */
	public void setPrimaryKey(Integer newid) {
		this.primaryKey = newid;
		this.setRecordId(newid);
	}

	/**
	 * Returns the value of the RECORD_ID field.
	 *
	 * @return RECORD_ID
	 */
	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * Sets the value of the RECORD_ID field.
	 *
	 * @param newRecordId The new RECORD_ID value.
	 */
	public void setRecordId(Integer newRecordId) {
		this.recordId = newRecordId;
		this.recordIdHasBeenSet = true;
		// Every write to recordId also rewrites primaryKey, so the two only differ if primaryKey
		// is assigned directly.
		this.primaryKey = newRecordId;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	/**
	 * Returns the value of the MASTER_RECORD_ID field.
	 *
	 * @return MASTER_RECORD_ID
	 */
	public Integer getMasterRecordId() {
		return this.masterRecordId;
	}

	/**
	 * Sets the value of the MASTER_RECORD_ID field.
	 *
	 * @param newMasterRecordId The new MASTER_RECORD_ID value.
	 */
	public void setMasterRecordId(Integer newMasterRecordId) {
		this.masterRecordId = newMasterRecordId;
		this.masterRecordIdHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean masterRecordIdHasBeenSet() {
		return this.masterRecordIdHasBeenSet;
	}

	/**
	 * Returns the value of the LIST_VALUE field.
	 *
	 * @return LIST_VALUE
	 */
	public String getListValue() {
		return this.listValue;
	}

	/**
	 * Sets the value of the LIST_VALUE field.
	 *
	 * @param newListValue The new LIST_VALUE value.
	 */
	public void setListValue(String newListValue) {
		this.listValue = newListValue;
		this.listValueHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean listValueHasBeenSet() {
		return this.listValueHasBeenSet;
	}

	/**
	 * Returns the value of the UPDATED_BY field.
	 *
	 * @return UPDATED_BY
	 */
	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * Sets the value of the UPDATED_BY field.
	 *
	 * @param newUpdatedBy The new UPDATED_BY value.
	 */
	public void setUpdatedBy(Integer newUpdatedBy) {
		this.updatedBy = newUpdatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/**
	 * Returns the value of the UPDATED_DATE field.
	 *
	 * @return UPDATED_DATE
	 */
	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	/**
	 * Sets the value of the UPDATED_DATE field.
	 *
	 * @param newUpdatedDate The new UPDATED_DATE value.
	 */
	public void setUpdatedDate(Date newUpdatedDate) {
		this.updatedDate = newUpdatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/**
	 * Returns the value of the DELETED field.
	 *
	 * @return DELETED
	 */
	public Boolean getDeleted() {
		return this.deleted;
	}

	/**
	 * Sets the value of the DELETED field.
	 *
	 * @param newDeleted The new DELETED value.
	 */
	public void setDeleted(Boolean newDeleted) {
		this.deleted = newDeleted;
		this.deletedHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	/**
	 * Returns the value of the DELETED_BY field.
	 *
	 * @return DELETED_BY
	 */
	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	/**
	 * Sets the value of the DELETED_BY field.
	 *
	 * @param newDeletedBy The new DELETED_BY value.
	 */
	public void setDeletedBy(Integer newDeletedBy) {
		this.deletedBy = newDeletedBy;
		this.deletedByHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	/**
	 * Returns the value of the DELETED_DATE field.
	 *
	 * @return DELETED_DATE
	 */
	public Date getDeletedDate() {
		return this.deletedDate;
	}

	/**
	 * Sets the value of the DELETED_DATE field.
	 *
	 * @param newDeletedDate The new DELETED_DATE value.
	 */
	public void setDeletedDate(Date newDeletedDate) {
		this.deletedDate = newDeletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/**
	 * Returns whether the setter for this field has been called.
	 *
	 * @return true if this field has been set.
	 */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

	/**
	 * Generates a human-readable representation of this bean.
	 *
	 * @return a String representation of this bean.
	 */
	@Override
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("recordId=" + this.getRecordId() + " masterRecordId=" + this.getMasterRecordId() + " listValue=" + this.getListValue() + " updatedBy=" + this.getUpdatedBy() + " updatedDate=" + this.getUpdatedDate() + " deleted=" + this.getDeleted() + " deletedBy=" + this.getDeletedBy() + " deletedDate=" + this.getDeletedDate());
		str.append('}');
		return(str.toString());
	}

	/**
	 * Check whether fields that persisted count as the identity for this type have been set.
	 */
	protected boolean hasIdentity() {
		// This checks only whether the setter ran, not the value. A recordId explicitly set to
		// null still counts as identity.
		return(this.recordIdHasBeenSet);
	}

	/**
	 * Compare two objects field by field. Two value objects are identical if
	 * they are both UDFValidListValue instances and all their fields are equal
	 * (null only matching null).
	 *
	 * @param otherObject Object to compare against.
	 *
	 * @return true if all fields of both objects are equal.
	 */
	public boolean isIdentical(Object otherObject) {
		// instanceof is false for null, so a null argument returns false without any field being
		// read.
		if (!(otherObject instanceof UDFValidListValue)) {
			return(false);
		}

		UDFValidListValue other = (UDFValidListValue) otherObject;
		// There is no early exit, so every field is compared even after a mismatch. The result
		// matches equals(UDFValidListValue), since both compare the same eight fields and ignore
		// the flags and primaryKey.
		boolean lEquals = true;
		if (this.recordId == null) {
			lEquals = lEquals && other.recordId == null;
		}
		else {
			// This returns false when other.recordId is null, because the null case on this side
			// was handled above.
			lEquals = lEquals && this.recordId.equals(other.recordId);
		}
		if (this.masterRecordId == null) {
			lEquals = lEquals && other.masterRecordId == null;
		}
		else {
			lEquals = lEquals && this.masterRecordId.equals(other.masterRecordId);
		}
		if (this.listValue == null) {
			lEquals = lEquals && other.listValue == null;
		}
		else {
			lEquals = lEquals && this.listValue.equals(other.listValue);
		}
		if (this.updatedBy == null) {
			lEquals = lEquals && other.updatedBy == null;
		}
		else {
			lEquals = lEquals && this.updatedBy.equals(other.updatedBy);
		}
		if (this.updatedDate == null) {
			lEquals = lEquals && other.updatedDate == null;
		}
		else {
			lEquals = lEquals && this.updatedDate.equals(other.updatedDate);
		}
		if (this.deleted == null) {
			lEquals = lEquals && other.deleted == null;
		}
		else {
			lEquals = lEquals && this.deleted.equals(other.deleted);
		}
		if (this.deletedBy == null) {
			lEquals = lEquals && other.deletedBy == null;
		}
		else {
			lEquals = lEquals && this.deletedBy.equals(other.deletedBy);
		}
		if (this.deletedDate == null) {
			lEquals = lEquals && other.deletedDate == null;
		}
		else {
			lEquals = lEquals && this.deletedDate.equals(other.deletedDate);
		}
		return(lEquals);
	}

	/**
	 * Compare two objects and see if they are equivelent. Two object are equal if
	 * they are members of the same class, and all the non-collection fields are
	 * equivelent. In other words, two objects are equal if they have the same field
	 * values.
	 *
	 * @param otherObject Object to compare against.
	 *
	 * @return true if the objects are equivelent.
	 */
	public boolean equals(Object otherObject) {
		if (!(otherObject instanceof UDFValidListValue)) {
			return(false);
		}

		// The cast selects the typed overload below; without it this call would recurse into
		// itself.
		return(this.equals((UDFValidListValue) otherObject));
	}

	/**
	 * Compare two objects and see if they are equivelent. Two object are equal if
	 * they are members of the same class, and all the non-collection fields are
	 * equivelent. In other words, two objects are equal if they have the same field
	 * values.
	 *
	 * @param other The object to compare against.
	 *
	 * @return true if the objects are equivelent.
	 */
	public boolean equals(UDFValidListValue other) {
		// The same instance is equal without comparing any fields.
		if (this == other) {
			return(true);
		}
		if (null == other) {
			return(false);
		}
		// == covers both-null and same-instance cases. Any other non-null pair still falls through
		// to equals(), so boxed values with equal content match.
		if (this.recordId == other.recordId) {
			// match
		}
		else if (this.recordId == null || other.recordId == null) {
			return(false);
		}
		else if (!this.recordId.equals(other.recordId)) {
			return(false);
		}
		if (this.masterRecordId == other.masterRecordId) {
			// match
		}
		else if (this.masterRecordId == null || other.masterRecordId == null) {
			return(false);
		}
		else if (!this.masterRecordId.equals(other.masterRecordId)) {
			return(false);
		}
		if (this.listValue == other.listValue) {
			// match
		}
		else if (this.listValue == null || other.listValue == null) {
			return(false);
		}
		else if (!this.listValue.equals(other.listValue)) {
			return(false);
		}
		if (this.updatedBy == other.updatedBy) {
			// match
		}
		else if (this.updatedBy == null || other.updatedBy == null) {
			return(false);
		}
		else if (!this.updatedBy.equals(other.updatedBy)) {
			return(false);
		}
		if (this.updatedDate == other.updatedDate) {
			// match
		}
		else if (this.updatedDate == null || other.updatedDate == null) {
			return(false);
		}
		else if (!this.updatedDate.equals(other.updatedDate)) {
			return(false);
		}
		if (this.deleted == other.deleted) {
			// match
		}
		else if (this.deleted == null || other.deleted == null) {
			return(false);
		}
		else if (!this.deleted.equals(other.deleted)) {
			return(false);
		}
		if (this.deletedBy == other.deletedBy) {
			// match
		}
		else if (this.deletedBy == null || other.deletedBy == null) {
			return(false);
		}
		else if (!this.deletedBy.equals(other.deletedBy)) {
			return(false);
		}
		if (this.deletedDate == other.deletedDate) {
			// match
		}
		else if (this.deletedDate == null || other.deletedDate == null) {
			return(false);
		}
		else if (!this.deletedDate.equals(other.deletedDate)) {
			return(false);
		}

		return(true);
	}

	/**
	 * Clone this object.
	 *
	 * @return A shallow copy of this object.
	 * @throws CloneNotSupportedException if the object's class does not support the Cloneable interface. 
     */
	public Object clone() throws CloneNotSupportedException {
		// The copy is shallow. Flags and primaryKey are copied as they stand, unlike in the copy
		// constructor. Dates are shared with the original.
		UDFValidListValue other = (UDFValidListValue) super.clone();
		return(other);
	}

	/**
	 * Returns a read only version of this object.
     *
     * @return a ReadOnlyUDFValidListValue object.
     */
	public ReadOnlyUDFValidListValue getReadOnlyUDFValidListValue() {
		// Each call makes a new view of this object, so its getters show later changes made
		// through the setters.
		return(new ReadOnlyUDFValidListValue());
	}

	/**
	 * Returns a hash code value for the object. The hash code of a 
	 * UDFValidListValue is computed by combining the individual hash
	 * codes of the fields, using a non-commutative operation.
	 * Hence transposed values will hopefully not generate to the same hashcode value.
	 *
	 * @return The object's hash code value.
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// This combines the same eight fields as equals, so equal objects always get equal hashes.
		// For example, if recordId is 5, the first step gives 37*17+5 = 634. A null field adds 0,
		// and overflow wraps silently.
		int result = 17;

		result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
		result = 37 * result + (masterRecordId != null ? masterRecordId.hashCode() : 0);
		result = 37 * result + (listValue != null ? listValue.hashCode() : 0);
		result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
		result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);

		return(result);
	}

	/**
	 *  Make a synchronized collection from a collection. The
	 *  returned collection is semantically identical to the input
	 *  collection.
	 */
	private static Collection wrapCollection(Collection c) {
		// The result is a view backed by c, not a copy. Changes to c remain visible through it.
		return(Collections.synchronizedCollection(c));
	}

	/**
	 *  Make a synchronized collection from a set. The
	 *  returned collection is semantically identical to the input
	 *  collection.
	 */
	private static Set wrapCollection(Set c) {
		return(Collections.synchronizedSet(c));
	}

	/**
	 *  Make an unmodifiable collection from a collection. The
	 *  returned collection is semantically identical to the input
	 *  collection.
	 */
	private static Collection wrapReadOnly(Collection c) {
		// The view blocks writes made through it, but changes made directly to c still show.
		return(Collections.unmodifiableCollection(c));
	}

	/**
	 *  Make an unmodifiable collection from a set. The returned
	 *  collection is semantically identical to the input collection.
	 */
	private static Set wrapReadOnly(Set c) {
		return(Collections.unmodifiableSet(c));
	}

	/**
	 * Returns a Read Only version of this object.
	 *
	 * @see ReadOnlyUDFValidListValue
	 */
	private final class ReadOnlyUDFValidListValue implements Cloneable, Serializable {
		/** Returns access to the object that this wrapper protects. */
		private UDFValidListValue underlying() {
			// This is the enclosing instance that created the view. Its fields are read on every
			// call, not captured once.
			return(UDFValidListValue.this);
		}

		/** @see UDFValidListValue#getRecordId */
		public Integer getRecordId() {
			// This reads the field directly, so a subclass override of getRecordId is not used.
			return(underlying().recordId);
		}

		/** @see UDFValidListValue#getMasterRecordId */
		public Integer getMasterRecordId() {
			return(underlying().masterRecordId);
		}

		/** @see UDFValidListValue#getListValue */
		public String getListValue() {
			return(underlying().listValue);
		}

		/** @see UDFValidListValue#getUpdatedBy */
		public Integer getUpdatedBy() {
			return(underlying().updatedBy);
		}

		/** @see UDFValidListValue#getUpdatedDate */
		public Date getUpdatedDate() {
			return(underlying().updatedDate);
		}

		/** @see UDFValidListValue#getDeleted */
		public Boolean getDeleted() {
			return(underlying().deleted);
		}

		/** @see UDFValidListValue#getDeletedBy */
		public Integer getDeletedBy() {
			return(underlying().deletedBy);
		}

		/** @see UDFValidListValue#getDeletedDate */
		public Date getDeletedDate() {
			return(underlying().deletedDate);
		}

		/** @see UDFValidListValue#hashCode */
		public int hashCode() {
			// Multiplying by 101 keeps the view's hash apart from the object's own hash. Equal
			// views still hash alike, because their underlying objects do.
			return(underlying().hashCode() * 101);
		}

		/** @see UDFValidListValue#equals */
		public boolean equals(Object otherObject) {
			// A view is never equal to a plain UDFValidListValue, only to another view.
			if (otherObject instanceof ReadOnlyUDFValidListValue) {
				return(this.equals((ReadOnlyUDFValidListValue) otherObject));
			}
			return(false);
		}

		/** @see UDFValidListValue#equals */
		public boolean equals(ReadOnlyUDFValidListValue other) {
			if (null == other) {
				return(false);
			}
			// Two views are equal when their underlying objects have equal field values, even if
			// they wrap different instances.
			return(underlying().equals(other.underlying()));
		}
	}
}
