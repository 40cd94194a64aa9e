package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>Value object for a disconnect reason.</p>
 *
 */
public class DisconnectReasonValue extends AbstractDisconnectReasonValue implements Serializable, Cloneable {

	/**
	 * Each field is paired with a HasBeenSet flag. Only its setter or the copy constructor turns
	 * the flag true, and it does so even when the value is null, so callers can tell a field set
	 * to null from one never touched.
	 */
	private Integer recordId;
	private boolean recordIdHasBeenSet = false;

	private String disconnectReasonCode;
	private boolean disconnectReasonCodeHasBeenSet = false;

	private String description;
	private boolean descriptionHasBeenSet = false;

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
	 * Mirrors recordId. setRecordId and setPrimaryKey both assign it, so the two hold the same
	 * value after either call.
	 */
	private Integer primaryKey;

	/**
	 * <p>Default constructor.</p>
	 *
	 */
	public DisconnectReasonValue() {
	}

	/**
	 * <p>Constructor.</p>
	 *
	 * @param recordId
	 * @param disconnectReasonCode
	 * @param description
	 * @param updatedBy
	 * @param updatedDate
	 * @param deleted
	 * @param deletedBy
	 * @param deletedDate
	 */
	public DisconnectReasonValue(
			Integer recordId, 
			String disconnectReasonCode, 
			String description, 
			Integer updatedBy, 
			Date updatedDate, 
			Boolean deleted, 
			Integer deletedBy, 
			Date deletedDate) {
		// Going through the setters marks all eight fields as set, including any passed as null.
		this.setRecordId(recordId);
		this.setDisconnectReasonCode(disconnectReasonCode);
		this.setDescription(description);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// setRecordId above has already stored this same value.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * <p>Copy constructor.</p>
	 *
	 * @param otherValue
	 */
	public DisconnectReasonValue(DisconnectReasonValue otherValue) {
		// Fields are assigned directly rather than through the setters, so each flag is forced
		// true below whatever the source's flag was. The Date objects are shared with otherValue.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.disconnectReasonCode = otherValue.disconnectReasonCode;
		this.disconnectReasonCodeHasBeenSet = true;
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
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
		// Derived from the copied recordId, keeping primaryKey and recordId equal.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * <p>Returns the primary key, which is the recordId.</p>
	 *
	 * @return Integer
	 */
	public Integer getPrimaryKey() {

		return this.primaryKey;
	}

	/**
	 * <p>Sets the primary key, which is the recordId.</p>
	 *
	 * @param primaryKey
	 */
	public void setPrimaryKey(Integer primaryKey) {

		// The setRecordId call on the next line assigns primaryKey again with the same value and
		// marks recordId as set, so hasIdentity turns true even for a null key.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}	

	/**
	 * <p>Returns the recordId, which is the primary key.</p>
	 *
	 * @return recordId
	 */
	public Integer getRecordId() {
		return this.recordId;
	}

	/**
	 * <p>Set the recordId.</p>
	 *
	 * @param recordId
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// keep the primary key in sync
		this.primaryKey = recordId;
	}

	/**
	 * <p>Indicates if recordId has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean recordIdHasBeenSet() {
		return this.recordIdHasBeenSet;
	}

	/**
	 * <p>Returns the disconnectReasonCode.</p>
	 *
	 * @return disconnectReasonCode
	 */
	public String getDisconnectReasonCode() {
		return this.disconnectReasonCode;
	}

	/**
	 * <p>Set the disconnectReasonCode.</p>
	 *
	 * @param disconnectReasonCode
	 */
	public void setDisconnectReasonCode(String disconnectReasonCode) {
		this.disconnectReasonCode = disconnectReasonCode;
		this.disconnectReasonCodeHasBeenSet = true;
	}

	/**
	 * <p>Indicates if disconnectReasonCode has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean disconnectReasonCodeHasBeenSet() {
		return this.disconnectReasonCodeHasBeenSet;
	}

	/**
	 * <p>Returns the description.</p>
	 *
	 * @return description
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * <p>Set the description.</p>
	 *
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
		this.descriptionHasBeenSet = true;
	}

	/**
	 * <p>Indicates if description has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean descriptionHasBeenSet() {
		return this.descriptionHasBeenSet;
	}

	/**
	 * <p>Returns the updatedBy.</p>
	 *
	 * @return updatedBy
	 */
	public Integer getUpdatedBy() {
		return this.updatedBy;
	}

	/**
	 * <p>Set the updatedBy.</p>
	 *
	 * @param updatedBy
	 */
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	/**
	 * <p>Indicates if updatedBy has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean updatedByHasBeenSet() {
		return this.updatedByHasBeenSet;
	}

	/**
	 * <p>Returns the updatedDate.</p>
	 *
	 * @return updatedDate
	 */
	public Date getUpdatedDate() {
		return this.updatedDate;
	}

	/**
	 * <p>Set the updatedDate.</p>
	 *
	 * @param updatedDate
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	/**
	 * <p>Indicates if updatedDate has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean updatedDateHasBeenSet() {
		return this.updatedDateHasBeenSet;
	}

	/**
	 * <p>Returns the deleted flag. Indicates if the record is marked as deleted.</p>
	 *
	 * @return deleted
	 */
	public Boolean getDeleted() {
		return this.deleted;
	}

	/**
	 * <p>Set the deleted.</p>
	 *
	 * @param deleted
	 */
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	/**
	 * <p>Indicates if deleted has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean deletedHasBeenSet() {
		return this.deletedHasBeenSet;
	}

	/**
	 * <p>Returns the deletedBy.</p>
	 *
	 * @return deletedBy
	 */
	public Integer getDeletedBy() {
		return this.deletedBy;
	}

	/**
	 * <p>Set the deletedBy.</p>
	 *
	 * @param deletedBy
	 */
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	/**
	 * <p>Indicates if deletedBy has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean deletedByHasBeenSet() {
		return this.deletedByHasBeenSet;
	}

	/**
	 * <p>Returns the deletedDate.</p>
	 *
	 * @return deletedDate
	 */
	public Date getDeletedDate() {
		return this.deletedDate;
	}

	/**
	 * <p>Set the deletedDate.</p>
	 *
	 * @param deletedDate
	 */
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	/**
	 * <p>Indicates if deletedDate has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean deletedDateHasBeenSet() {
		return this.deletedDateHasBeenSet;
	}

	/**
	 * <p>Formats all field information into a space delimited string in braces.</p>
	 *
	 * @return String
	 */
	public String toString() {
		// Null and never-set fields both print as "null", and flags and primaryKey are not shown,
		// e.g. "{recordId=5 disconnectReasonCode=null ...}".
		StringBuffer str = new StringBuffer("{");
		// add each field
		str.append("recordId=" + getRecordId());
		str.append(" disconnectReasonCode=" + getDisconnectReasonCode());
		str.append(" description=" + getDescription());
		str.append(" updatedBy=" + getUpdatedBy());
		str.append(" updatedDate=" + getUpdatedDate());
		str.append(" deleted=" + getDeleted());
		str.append(" deletedBy=" + getDeletedBy());
		str.append(" deletedDate=" + getDeletedDate());
		str.append('}');

		return(str.toString());
	}

	/**
	 * <p>Indicates if this Value object contains identity.</p>
	 *
	 * @return <code>true</code> if this instance of the Value object has been assigned identity; otherwise, <code>false</code>.
	 */
	protected boolean hasIdentity() {
		// This is true after any assignment of recordId, including null through setRecordId or
		// setPrimaryKey, and always true after the copy constructor. It is false only for a
		// default-constructed instance never given a recordId.
		return recordIdHasBeenSet;
	}

	/**
	 * <p>Indicates if this object is identical to the specified object.</p>
	 *
	 * @param other 
	 * @return <code>true</code> if both objects are alike; otherwise, <code>false</code>.
	 */
	public boolean isIdentical(Object other) {
		// Compares the same eight fields as equals, with null matching only null, and ignores the
		// HasBeenSet flags and primaryKey. Every field is evaluated even after lEquals turns
		// false.
		if (other instanceof DisconnectReasonValue) {
			DisconnectReasonValue that = (DisconnectReasonValue) other;
			boolean lEquals = true;
			if (this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}
			if (this.disconnectReasonCode == null) {
				lEquals = lEquals && (that.disconnectReasonCode == null);
			} else {
				lEquals = lEquals && (this.disconnectReasonCode.equals(that.disconnectReasonCode));
			}
			if (this.description == null) {
				lEquals = lEquals && (that.description == null);
			} else {
				lEquals = lEquals && (this.description.equals(that.description));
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
		} else {
			return false;
		}
	}

	/**
	 * <p>Indicates if this object is equal to the specified object.</p>
	 *
	 * @param other 
	 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
	 */
	public boolean equals(Object other) {
		// A null argument fails instanceof and yields false. The cast selects the typed overload
		// below rather than recursing.
		if ( !(other instanceof DisconnectReasonValue) ) return false;
		return this.equals( (DisconnectReasonValue) other );
	}

	/**
	 * <p>Indicates if this object is equal to the specified object.</p>
	 *
	 * @param that 
	 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
	 */
	public boolean equals(DisconnectReasonValue that) {

		// check for self-comparison
		if ( this == that ) return true;
		if ( null == that ) return false;

		// This != compares references. Two nulls or the same object skip the block, while equal
		// values held in distinct objects fall through to equals.
		if (this.recordId != that.recordId) {
			// at least one of them is not null
			if (this.recordId == null || that.recordId == null) return false;
			if ( !(this.recordId.equals(that.recordId))) return false;
		}

		if (this.disconnectReasonCode != that.disconnectReasonCode) {
			// at least one of them is not null
			if (this.disconnectReasonCode == null || that.disconnectReasonCode == null) return false;
			if ( !(this.disconnectReasonCode.equals(that.disconnectReasonCode))) return false;
		}

		if (this.description != that.description) {
			// at least one of them is not null
			if (this.description == null || that.description == null) return false;
			if ( !(this.description.equals(that.description))) return false;
		}

		if (this.updatedBy != that.updatedBy) {
			// at least one of them is not null
			if (this.updatedBy == null || that.updatedBy == null) return false;
			if ( !(this.updatedBy.equals(that.updatedBy))) return false;
		}

		if (this.updatedDate != that.updatedDate) {
			// at least one of them is not null
			if (this.updatedDate == null || that.updatedDate == null) return false;
			if ( !(this.updatedDate.equals(that.updatedDate))) return false;
		}

		if (this.deleted != that.deleted) {
			// at least one of them is not null
			if (this.deleted == null || that.deleted == null) return false;
			if ( !(this.deleted.equals(that.deleted))) return false;
		}

		if (this.deletedBy != that.deletedBy) {
			// at least one of them is not null
			if (this.deletedBy == null || that.deletedBy == null) return false;
			if ( !(this.deletedBy.equals(that.deletedBy))) return false;
		}

		if (this.deletedDate != that.deletedDate) {
			// at least one of them is not null
			if (this.deletedDate == null || that.deletedDate == null) return false;
			if ( !(this.deletedDate.equals(that.deletedDate))) return false;
		}

		return true;
	}

	/**
	 * <p>Return a shallow copy of this object.</p>
	 *
	 * @return Object
	 */
	public Object clone() throws CloneNotSupportedException {
		// Object.clone copies every field as it stands, including the HasBeenSet flags, unlike the
		// copy constructor, which forces them true. Date fields are shared with the original.
		DisconnectReasonValue other = (DisconnectReasonValue) super.clone();
		return other;
	}

	/**
	 * <p>Getter for acquiring a read-only version of this Value object.</p>
	 *
	 * @return a read-only version of this Value object.
	 */
	public ReadOnlyDisconnectReasonValue getReadOnlyDisconnectReasonValue() {
		// Each call returns a new view, and views of the same instance compare equal through their
		// equals.
		return new ReadOnlyDisconnectReasonValue();
	}

	/**
	 * <p>Returns a hashcode for this object.</p>
	 *
	 * @return int
	 */
	public int hashCode() {
		// Uses exactly the fields compared in equals, so equal instances hash alike, and a null
		// field adds 0. With recordId 5 the first step gives 37 * 17 + 5 = 634, and later steps
		// wrap on int overflow. Any setter can change the result, so an instance used as a hash
		// key must not be modified while stored.
		int result = 17;
		result = 37 * result + ((this.recordId != null) ?  this.recordId.hashCode() : 0);
		result = 37 * result + ((this.disconnectReasonCode != null) ?  this.disconnectReasonCode.hashCode() : 0);
		result = 37 * result + ((this.description != null) ?  this.description.hashCode() : 0);
		result = 37 * result + ((this.updatedBy != null) ?  this.updatedBy.hashCode() : 0);
		result = 37 * result + ((this.updatedDate != null) ?  this.updatedDate.hashCode() : 0);
		result = 37 * result + ((this.deleted != null) ?  this.deleted.hashCode() : 0);
		result = 37 * result + ((this.deletedBy != null) ?  this.deletedBy.hashCode() : 0);
		result = 37 * result + ((this.deletedDate != null) ?  this.deletedDate.hashCode() : 0);
		return result;
	}

	/**
	 * <p>Returns a synchronized (thread-safe) collection backed by the specified
	 *    Collection object.</p>
	 * 
	 * @param vo <code>Collection</code> object to synchronize.
	 * @return A synchronized <code>Collection</code> object.
	 */
	private static Collection wrapCollection(Collection vo) {

		return java.util.Collections.synchronizedCollection(vo);
	}

	/**
	 * <p>Returns a synchronized (thread-safe) set backed by the specified
	 *    Set object.</p>
	 * 
	 * @param vo <code>Set</code> object to synchronize.
	 * @return A synchronized <code>Set</code> object.
	 */
	private static Set wrapCollection(Set vo) {

		return java.util.Collections.synchronizedSet(vo);
	}

	/**
	 * <p>Returns an unmodifiable view of the specified collection.
	 *    Attempts to modify the returned collection will result in
	 *    an UnsupportedOperationException.</p>
	 * 
	 * @param vo <code>Collection</code> object from which to acquire a read-only
	 *           collection.
	 * @return A read-only (unmodifiable) version of a <code>Collection</code>
	 *         object.
	 */
	private static Collection wrapReadOnly(Collection vo) {

		return Collections.unmodifiableCollection(vo);
	}

	/**
	 * <p>Returns an unmodifiable view of the specified set.
	 *    Attempts to modify the returned collection will result in
	 *    an UnsupportedOperationException.</p>
	 * 
	 * @param vo <code>Set</code> object from which to acquire a read-only
	 *           set.
	 * @return A read-only (unmodifiable) version of a <code>Set</code>
	 *         object.
	 */
	private static Set wrapReadOnly(Set vo) {

		return Collections.unmodifiableSet(vo);
	}


	/**
	 * <p>Read-only view of the enclosing <code>DisconnectReasonValue</code>.</p>
	 *
	 */
	private final class ReadOnlyDisconnectReasonValue 
			implements Cloneable, Serializable {

		/**
		 * <p>Helper method used by other methods for acquiring
		 *    access to the parent object.</p>
		 *
		 * @return parent object
		 */
		private DisconnectReasonValue underlying() {
			// As a non-static inner class the view holds a reference to its enclosing instance, so
			// serializing a view serializes that instance too.
			return DisconnectReasonValue.this;
		}

		/**
		 * <p>Returns the recordId, which is the primary key.</p>
		 *
		 * @return recordId
		 */
		public Integer getRecordId() {
			// The view keeps no copy. Each getter reads the enclosing instance's field at call
			// time, so later changes show through, and the Date objects returned are the
			// instance's own.
			return this.underlying().recordId;
		}

		/**
		 * <p>Returns the disconnectReasonCode.</p>
		 *
		 * @return disconnectReasonCode
		 */
		public String getDisconnectReasonCode() {
			return this.underlying().disconnectReasonCode;
		}

		/**
		 * <p>Returns the description.</p>
		 *
		 * @return description
		 */
		public String getDescription() {
			return this.underlying().description;
		}

		/**
		 * <p>Returns the updatedBy.</p>
		 *
		 * @return updatedBy
		 */
		public Integer getUpdatedBy() {
			return this.underlying().updatedBy;
		}

		/**
		 * <p>Returns the updatedDate.</p>
		 *
		 * @return updatedDate
		 */
		public Date getUpdatedDate() {
			return this.underlying().updatedDate;
		}

		/**
		 * <p>Returns the deleted flag. Indicates if the record is marked as deleted.</p>
		 *
		 * @return deleted
		 */
		public Boolean getDeleted() {
			return this.underlying().deleted;
		}

		/**
		 * <p>Returns the deletedBy.</p>
		 *
		 * @return deletedBy
		 */
		public Integer getDeletedBy() {
			return this.underlying().deletedBy;
		}

		/**
		 * <p>Returns the deletedDate.</p>
		 *
		 * @return deletedDate
		 */
		public Date getDeletedDate() {
			return this.underlying().deletedDate;
		}

		/**
		 * <p>Returns a hashcode for this object.</p>
		 *
		 * @return int
		 */
		public int hashCode() {
			// Scaling by 101 makes the view's hash follow its parent's while differing from it
			// unless that is 0. A parent hash of 634 gives 64034.
			return 101 * underlying().hashCode();
		}

		/**
		 * <p>Indicates if this object is equal to the specified object.</p>
		 *
		 * @param o 
		 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
		 */
		public boolean equals(Object o) {
			// A view is only ever equal to another view, never to the parent value object itself.
			if (o instanceof ReadOnlyDisconnectReasonValue) {
				return equals( (ReadOnlyDisconnectReasonValue) o );
			} else {
				return false;
			}
		}

		/**
		 * <p>Indicates if this object is equal to the specified object.</p>
		 *
		 * @param that 
		 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
		 */
		public boolean equals(ReadOnlyDisconnectReasonValue that) {
			if (null == that) {
				return false;
			}
			// Views of two distinct parents are equal when those parents are equal under the typed
			// equals.
			return underlying().equals(that.underlying());
		}
	}
}
