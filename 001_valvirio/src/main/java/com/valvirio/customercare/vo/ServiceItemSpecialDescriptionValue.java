package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 *
 * Entity Bean Class for Service Item Special Description Table.
 *
 */
public class ServiceItemSpecialDescriptionValue extends AbstractServiceItemSpecialDescriptionValue implements Serializable, Cloneable {
	//
	// Entity class attributes
	//
	/** Identifies the record state. */
	private java.lang.String recordStatus;
	/** Set to true when the corresponding property value has been specified. */
	private boolean recordStatusHasBeenSet = false;

	/** The item code. */
	private java.lang.String itemCode;
	/** Set to true when the corresponding property value has been specified. */
	private boolean itemCodeHasBeenSet = false;

	/** The record id of the service item. */
	private java.lang.Integer serviceItemRecordId;
	/** Set to true when the corresponding property value has been specified. */
	private boolean serviceItemRecordIdHasBeenSet = false;

	/** The special description. */
	private java.lang.String description;
	/** Set to true when the corresponding property value has been specified. */
	private boolean descriptionHasBeenSet = false;

	/** Primary key property. */
	private java.lang.Integer recordId;
	/** Set to true when the corresponding property value has been specified. */
	private boolean recordIdHasBeenSet = false;

	/** The record revision field. */
	private java.lang.Integer updatedBy;
	/** Set to true when the corresponding property value has been specified. */
	private boolean updatedByHasBeenSet = false;

	/** The record revision field. */
	private java.util.Date updatedDate;
	/** Set to true when the corresponding property value has been specified. */
	private boolean updatedDateHasBeenSet = false;

	/** The deleted field. */
	private java.lang.Boolean deleted;
	/** Set to true when the corresponding property value has been specified. */
	private boolean deletedHasBeenSet = false;

	/** The deleted by field. */
	private java.lang.Integer deletedBy;
	/** Set to true when the corresponding property value has been specified. */
	private boolean deletedByHasBeenSet = false;

	/** The deleted date field. */
	private java.util.Date deletedDate;
	/** Set to true when the corresponding property value has been specified. */
	private boolean deletedDateHasBeenSet = false;

	/** This value object's primary key. */
	private Integer primaryKey;

	//
	// Entity class default and normal constructors
	//

	/** Default constructor. */
	public ServiceItemSpecialDescriptionValue() {
		// empty
	}

	/** Normal constructor. */
	public ServiceItemSpecialDescriptionValue(java.lang.String recordStatus, java.lang.String itemCode, java.lang.Integer serviceItemRecordId, java.lang.String description, java.lang.Integer recordId, java.lang.Integer updatedBy, java.util.Date updatedDate, java.lang.Boolean deleted, java.lang.Integer deletedBy, java.util.Date deletedDate) {

		// Set the primitive values.
		setRecordStatus(recordStatus);
		setItemCode(itemCode);
		setServiceItemRecordId(serviceItemRecordId);
		setDescription(description);
		// setRecordId also writes primaryKey, so primaryKey already equals recordId before the
		// explicit assignment that follows.
		setRecordId(recordId);

		// record Revision.
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);

		// record deleted info.
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);

		// set the primary key.
		this.primaryKey = getRecordId();
		// end constructor

	}

	/** Copy constructor. */
	public ServiceItemSpecialDescriptionValue(ServiceItemSpecialDescriptionValue otherValue) {

		// Set the (possibly primitive) values.
		this.recordStatus = otherValue.recordStatus;
		// Every flag is forced to true here, whatever the flags of the source were, so a copy of a
		// freshly default-constructed value reports all ten attributes as set.
		this.recordStatusHasBeenSet = true;

		this.itemCode = otherValue.itemCode;
		this.itemCodeHasBeenSet = true;

		this.serviceItemRecordId = otherValue.serviceItemRecordId;
		this.serviceItemRecordIdHasBeenSet = true;

		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;

		// Because recordIdHasBeenSet becomes true, hasIdentity() on the copy returns true even
		// when the source had no record id.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;

		this.updatedBy = otherValue.updatedBy;
		this.updatedByHasBeenSet = true;

		// The Date references are shared with the source, not copied, so mutating a Date through
		// either object changes both.
		this.updatedDate = otherValue.updatedDate;
		this.updatedDateHasBeenSet = true;

		this.deleted = otherValue.deleted;
		this.deletedHasBeenSet = true;

		this.deletedBy = otherValue.deletedBy;
		this.deletedByHasBeenSet = true;

		this.deletedDate = otherValue.deletedDate;
		this.deletedDateHasBeenSet = true;

		// set the primary key.
		this.primaryKey = this.getRecordId();
		// end constructor
	}

	/** Primary key accessor. */
	public Integer getPrimaryKey() {
		// Null until a record id or primary key has been given, either through a setter or a
		// constructor.
		return this.primaryKey;
	}

	/** Primary key mutator. */
	public void setPrimaryKey(Integer primaryKey) {
		// setRecordId below writes primaryKey again and sets recordIdHasBeenSet, keeping
		// primaryKey and recordId in step; a null key still marks the value as having an identity.
		this.primaryKey = primaryKey;

		// set the RecordId column as well.
		this.setRecordId(primaryKey);
		// end setPrimaryKey()
	}

	/** Attribute accessor. */
	public java.lang.String getRecordStatus() {
		return this.recordStatus;
	}

	/** Attribute mutator. */
	public void setRecordStatus(java.lang.String recordStatus) {

		// Set the indicator flag.
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
	// end setRecordStatus()
	}

	/** @return true if the recordStatus attribute has been set. */
	public boolean recordStatusHasBeenSet() {
		return this.recordStatusHasBeenSet;
	}

	/** Attribute accessor. */
	public java.lang.String getItemCode() {
		return this.itemCode;
	}

	/** Attribute mutator. */
	public void setItemCode(java.lang.String itemCode) {

		// Set the indicator flag.
		this.itemCode = itemCode;
		this.itemCodeHasBeenSet = true;
	// end setItemCode()
	}

	/** @return true if the itemCode attribute has been set. */
	public boolean itemCodeHasBeenSet() {
		return this.itemCodeHasBeenSet;
	}

	/** Attribute accessor. */
	public java.lang.Integer getServiceItemRecordId() {
		return this.serviceItemRecordId;
	}

	/** Attribute mutator. */
	public void setServiceItemRecordId(java.lang.Integer serviceItemRecordId) {

		// Set the indicator flag.
		this.serviceItemRecordId = serviceItemRecordId;
		this.serviceItemRecordIdHasBeenSet = true;
	// end setServiceItemRecordId()
	}

	/** @return true if the serviceItemRecordId attribute has been set. */
	public boolean serviceItemRecordIdHasBeenSet() {
		return this.serviceItemRecordIdHasBeenSet;
	}

	/** Attribute accessor. */
	public java.lang.String getDescription() {
		return this.description;
	}

	/** Attribute mutator. */
	public void setDescription(java.lang.String description) {

		// Set the indicator flag.
		this.description = description;
		this.descriptionHasBeenSet = true;
	// end setDescription()
	}

	/** @return true if the description attribute has been set. */
	public boolean descriptionHasBeenSet() {
		return this.descriptionHasBeenSet;
	}

	/** Attribute accessor. */
	public java.lang.Integer getRecordId() {
		return this.recordId;
	}

	/** Attribute mutator. */
	public void setRecordId(java.lang.Integer recordId) {

		// Set the indicator flag.
		this.recordId = recordId;
		// This is what ties the primary key to the record id; setPrimaryKey relies on it, so
		// dropping this line would let the two drift apart.
		this.recordIdHasBeenSet = true;

		// Set the primary key column as well.
		this.primaryKey = recordId;
	// end setRecordId()
	}

	/** @return true if the recordId attribute has been set. */
	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	/** The generated property value. */
	@Override
	public java.lang.Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/** Attribute mutator. */
	@Override
	public void setUpdatedBy(java.lang.Integer updatedBy) {

		// Set the indicator flag.
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	// end setupdatedBy()
	}

	/** @return true if the updatedBy attribute has been set.  */
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/** The generated property value. */
	@Override
	public java.util.Date getUpdatedDate() {
		return this.updatedDate;
	}
	/**  Attribute mutator. */
	@Override
	public void setUpdatedDate(java.util.Date updatedDate) {
		// Set the indicator flag.
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	// end setUpdatedDate()
	}

	/** @return true if the updatedDate attribute has been set.  */
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/** The generated property value. */
	@Override
	public java.lang.Boolean getDeleted() {
		return this.deleted;
	}
	/**  Attribute mutator. */
	@Override
	public void setDeleted(java.lang.Boolean deleted) {
		// Set the indicator flag.
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	// end setDeleted()
	}

	/** @return true if the deleted attribute has been set. */
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	/** The generated property value. */
	@Override
	public java.lang.Integer getDeletedBy() {
		return this.deletedBy;
	}

	/**  Attribute mutator. */
	@Override
	public void setDeletedBy(java.lang.Integer deletedBy) {
		// Set the indicator flag.
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	// end setDeletedBy()
	}

	/** @return true if the deletedBy attribute has been set.  */
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	/** The generated property value. */
	@Override
	public java.util.Date getDeletedDate() {
		return this.deletedDate;
	}

	/**  Attribute mutator. */
	@Override
	public void setDeletedDate(java.util.Date deletedDate) {
		 // Set the indicator flag.
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	// end setDeletedDate()
	}

	/** @return true if the deletedDate attribute has been set. */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

	/** @return A String representation of this value object. **/
	@Override
	public String toString() {
		// Null attributes print as "null", and dates use Date.toString().
		StringBuffer str = new StringBuffer("{");

		str.append("recordStatus=" + getRecordStatus());
		str.append(" itemCode=" + getItemCode());
		str.append(" serviceItemRecordId=" + getServiceItemRecordId());
		str.append(" description=" + getDescription());
		str.append(" recordId=" + getRecordId());
		str.append(" updatedBy=" + getUpdatedBy());
		str.append(" updatedDate=" + getUpdatedDate());
		str.append(" deleted=" + getDeleted());
		str.append(" deletedBy=" + getDeletedBy());
		str.append(" deletedDate=" + getDeletedDate());
		str.append('}');

		return (str.toString());
	// end toString()
	}

	/** @return A boolean indicating if this value object has an identity (primary key). **/
	protected boolean hasIdentity() {
		// The flag, not the value, decides identity, so an explicit setRecordId(null) still counts
		// as having one.
		return this.recordIdHasBeenSet;
	// end hasIdentity()
	}

	/** @return True if the argument is an ServiceItemSpecialDescriptionValue instance and all attributes match this instance. */
	public boolean isIdentical(Object other) {
		// This compares the same ten attributes as equals() but never short-circuits on the same
		// reference or on the first mismatch, and it ignores the HasBeenSet flags.
		if (!(other instanceof ServiceItemSpecialDescriptionValue))
			return (false);
		ServiceItemSpecialDescriptionValue that = (ServiceItemSpecialDescriptionValue)other;
		// Each attribute is ANDed in, so a single differing attribute makes the result false; two
		// nulls count as a match.
		boolean lEquals = true;
		if (this.recordStatus == null) {
			lEquals = lEquals && (that.recordStatus == null);
		} else {
			lEquals = lEquals && (this.recordStatus.equals(that.recordStatus));
		}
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
		if (this.description == null) {
			lEquals = lEquals && (that.description == null);
		} else {
			lEquals = lEquals && (this.description.equals(that.description));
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
		return lEquals;
	// end isIdentical()
	}

	//
	// Override Object methods
	//

	/** @return True if the argument is an ServiceItemSpecialDescriptionValue instance and all attributes are equal. */
	@Override
	public boolean equals(Object other) {
		// instanceof is false for null, so null returns false before the typed overload is
		// reached.
		if (!(other instanceof ServiceItemSpecialDescriptionValue)) {
			return false;
		}
		// The cast picks the typed overload below; it is an overload, not an override, so callers
		// with a static type of this class reach it directly.
		return this.equals((ServiceItemSpecialDescriptionValue)other);
	// end equals()
	}

	/** @return True if all attributes of this value object equal those of the argument. */
	public boolean equals(ServiceItemSpecialDescriptionValue that) {
		// Check for reference equality.
		if (this == that) {
			// The same object is always equal to itself, even when every attribute is null.
			return true;
		}
		// Make sure we got a non-null, consistent object passed in.
		if (null == that) {
			return false;
		}

		// recordStatus as a corresponding <code>equals()</code> method.
		if (this.recordStatus != that.recordStatus) { // Reference inequality, check further...
			// A reference mismatch where one side is null means only one of them is null, so the
			// two cannot be equal.
			if ( null == this.recordStatus || null == that.recordStatus) { // At least one is null.
				return false;
			}
			if (!this.recordStatus.equals(that.recordStatus)) {
				return false;
			}
		}

		// itemCode as a corresponding <code>equals()</code> method.
		if (this.itemCode != that.itemCode) { // Reference inequality, check further...
			if ( null == this.itemCode || null == that.itemCode) { // At least one is null.
				return false;
			}
			if (!this.itemCode.equals(that.itemCode)) {
				return false;
			}
		}

		// serviceItemRecordId as a corresponding <code>equals()</code> method.
		if (this.serviceItemRecordId != that.serviceItemRecordId) { // Reference inequality, check further...
			if ( null == this.serviceItemRecordId || null == that.serviceItemRecordId) { // At least one is null.
				return false;
			}
			if (!this.serviceItemRecordId.equals(that.serviceItemRecordId)) {
				return false;
			}
		}

		// description as a corresponding <code>equals()</code> method.
		if (this.description != that.description) { // Reference inequality, check further...
			if ( null == this.description || null == that.description) { // At least one is null.
				return false;
			}
			if (!this.description.equals(that.description)) {
				return false;
			}
		}

		// recordId as a corresponding <code>equals()</code> method.
		if (this.recordId != that.recordId) { // Reference inequality, check further...
			if ( null == this.recordId || null == that.recordId) { // At least one is null.
				return false;
			}
			if (!this.recordId.equals(that.recordId)) {
				return false;
			}
		}

		// updatedBy as a corresponding <code>equals()</code> method.
		if (this.updatedBy != that.updatedBy) { // Reference inequality, check further...
			if ( null == this.updatedBy || null == that.updatedBy) { // At least one is null.
				return false;
			}
			if (!this.updatedBy.equals(that.updatedBy)) {
				return false;
			}
		}

		// updatedDate as a corresponding <code>equals()</code> method.
		if (this.updatedDate != that.updatedDate) { // Reference inequality, check further...
			if ( null == this.updatedDate || null == that.updatedDate) { // At least one is null.
				return false;
			}
			if (!this.updatedDate.equals(that.updatedDate)) {
				return false;
			}
		}

		// deleted as a corresponding <code>equals()</code> method.
		if (this.deleted != that.deleted) { // Reference inequality, check further...
			if ( null == this.deleted || null == that.deleted) { // At least one is null.
				return false;
			}
			if (!this.deleted.equals(that.deleted)) {
				return false;
			}
		}

		// deletedBy as a corresponding <code>equals()</code> method.
		if (this.deletedBy != that.deletedBy) { // Reference inequality, check further...
			if ( null == this.deletedBy || null == that.deletedBy) { // At least one is null.
				return false;
			}
			if (!this.deletedBy.equals(that.deletedBy)) {
				return false;
			}
		}

		// deletedDate as a corresponding <code>equals()</code> method.
		if (this.deletedDate != that.deletedDate) { // Reference inequality, check further...
			if ( null == this.deletedDate || null == that.deletedDate) { // At least one is null.
				return false;
			}
			if (!this.deletedDate.equals(that.deletedDate)) {
				return false;
			}
		}

		// The HasBeenSet flags and primaryKey take no part in equality; two values that differ
		// only in which setters were called compare equal.
		return true;
		// end equals()
		}

	/**
	 * @return A shallow clone of this value object.
	 */
	@Override
	public Object clone() throws java.lang.CloneNotSupportedException {
		// Nothing is added after super.clone(), so no attribute is deep-copied here; unlike the
		// copy constructor, the HasBeenSet flags are left as they came from super.clone().
		ServiceItemSpecialDescriptionValue other = (ServiceItemSpecialDescriptionValue) super.clone();

		// end clone()
		return (other);
	// end ServiceItemSpecialDescriptionValue.clone()
	}

	/** @return A read-only view of this value object. */
	public ReadOnlyServiceItemSpecialDescriptionValue getReadOnlyServiceItemSpecialDescriptionValue() {
		// The view is a live window onto this instance, not a snapshot: later setter calls on this
		// object show through it.
		return this.new ReadOnlyServiceItemSpecialDescriptionValue();
	// end getReadOnlyServiceItemSpecialDescriptionValue()
	}

	/** @return The hash code used to store this value object in a collection. */
	@Override
	public int hashCode() {
		// This covers the same ten attributes as equals(), so equal values hash alike; with
		// recordStatus null, the first step gives 17 * 37 = 629.
		int result = 17;

		// The hash changes whenever a setter changes an attribute, so a value must not be mutated
		// while it sits in a hash-based collection.
		result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);

		result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);

		result = 37 * result + (this.serviceItemRecordId != null ? this.serviceItemRecordId.hashCode() : 0);

		result = 37 * result + (this.description != null ? this.description.hashCode() : 0);

		result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);

		result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);

		result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);

		result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);

		result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);

		// The int arithmetic silently wraps on overflow, which is expected for this hashing
		// scheme.
		result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);

		// end hashCode()
		return (result);
	// end hashCode()
	}

	/** @return A synchronized collection for the input collection argument. */
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	// end wrapCollection()
	}

	/** @return A synchronized set for the input set argument. */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	// end wrapCollection()
	}

	/** @return A wrapped, unmodifiable collection. */
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	// end wrapReadOnly()
	}

	/** @return A wrapped, unmodifiable set. */
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	// end wrapReadOnly()
	}

	//
	// Inner, read-only version of this class.
	//
	private final class ReadOnlyServiceItemSpecialDescriptionValue
		implements Cloneable, Serializable {

		/** @return The underlying (enclosing) read-write instance of this class. */
		private ServiceItemSpecialDescriptionValue underlying() {
			// Every getter reads the enclosing instance's fields directly, so the view holds no
			// state of its own beyond the reference to its enclosing instance.
			return ServiceItemSpecialDescriptionValue.this;
		// end underlying()
		}

			// Provide read-only access for all attributes in the enclosing class.
			public java.lang.String getRecordStatus() {
				return underlying().recordStatus;
			} // end getRecordStatus()

			public java.lang.String getItemCode() {
				return underlying().itemCode;
			} // end getItemCode()

			public java.lang.Integer getServiceItemRecordId() {
				return underlying().serviceItemRecordId;
			} // end getServiceItemRecordId()

			public java.lang.String getDescription() {
				return underlying().description;
			} // end getDescription()

			public java.lang.Integer getRecordId() {
				return underlying().recordId;
			} // end getRecordId()

			public java.lang.Integer getUpdatedBy() {
				return underlying().updatedBy;
			// end getupdatedBy()
			}

			public java.util.Date getUpdatedDate() {
				return underlying().updatedDate;
			// end getUpdatedDate()
			}

			public java.lang.Boolean getDeleted() {
				return underlying().deleted;
			// end getDeleted()
			}

			public java.lang.Integer getDeletedBy() {
				return underlying().deletedBy;
			// end getDeletedBy()
			}

			public java.util.Date getDeletedDate() {
				return underlying().deletedDate;
			// end getDeletedDate()
			}

		/** @return A hash code for this instance  */
		@Override
		public int hashCode() {
			// The multiplier keeps the view's hash apart from that of the underlying instance,
			// while equal underlying values still give equal view hashes.
			return (101 * underlying().hashCode());
		}

		/** @return If the object is an instance of this class, compare the underlying instances for equality  */
		@Override
		public boolean equals(Object o) {
			if (o instanceof ReadOnlyServiceItemSpecialDescriptionValue) {
				return (this.equals((ReadOnlyServiceItemSpecialDescriptionValue) o));
			} else {
				return (false);
			}
		}

		/** @return True if the underlying instances are equal  */
		public boolean equals(ReadOnlyServiceItemSpecialDescriptionValue that) {

			if (null == that) {
				return (false);
			}

			// Views of two distinct but equal underlying instances compare equal; a view is never
			// equal to a plain value object, because equals(Object) accepts only views.
			return (underlying().equals(that.underlying()));
		}
	} // end ReadOnlyServiceItemSpecialDescriptionValue class

}
