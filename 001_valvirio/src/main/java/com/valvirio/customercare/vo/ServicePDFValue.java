/*
 * Holds one record's ten fields as a mutable value object, pairing each field with a flag that
 * turns true once a setter or the copy constructor assigns it, even if the value assigned is null.
 * primaryKey mirrors recordId: setRecordId and setPrimaryKey both write both fields, so the two
 * move together whichever one is called. equals, isIdentical and hashCode all read the same ten
 * fields and ignore primaryKey and the flags. getReadOnlyServicePDFValue hands out a getter-only
 * inner view that reads this instance's live fields, so later changes to the value show through
 * it.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class ServicePDFValue extends com.valvirio.customercare.vo.AbstractServicePDFValue implements java.io.Serializable, Cloneable {

	/**
	 * Any write through setRecordId also overwrites primaryKey, so this field and primaryKey do
	 * not drift apart through the setters.
	 */
	private Integer recordId;
	/**
	 * Stays false after the no-argument constructor until setRecordId runs; hasIdentity reports
	 * this flag.
	 */
	private boolean recordIdHasBeenSet = false;

	private Integer serviceRecordId;
	private boolean serviceRecordIdHasBeenSet = false;

	private String description;
	private boolean descriptionHasBeenSet = false;

	private Timestamp loadedTimestamp;
	private boolean loadedTimestampHasBeenSet = false;

	private Integer storageId;
	private boolean storageIdHasBeenSet = false;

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
	 * Null after the no-argument constructor. Not compared by equals or isIdentical and not
	 * hashed, so two values that differ only here are equal.
	 */
	private Integer primaryKey;

	public ServicePDFValue () {
	}

	/**
	 * Every argument goes through its setter, so all ten flags end true even when an argument is
	 * null.
	 */
	public ServicePDFValue (
		Integer recordId,
		Integer serviceRecordId,
		String description,
		Timestamp loadedTimestamp,
		Integer storageId,
		Integer updatedBy,
		java.util.Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		java.util.Date deletedDate
	) {

		this.setRecordId(recordId);
		this.setServiceRecordId(serviceRecordId);
		this.setDescription(description);
		this.setLoadedTimestamp(loadedTimestamp);
		this.setStorageId(storageId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// setRecordId has already copied recordId into primaryKey, so this assigns the same value
		// again.
		primaryKey = getRecordId();
	}

	/**
	 * Fields are copied directly rather than through the setters, and every flag is forced true
	 * whatever the source's flags were. A copy of a default-constructed value therefore reports
	 * all fields as set. A null argument throws NullPointerException, and the Date and Timestamp
	 * objects are shared with the source, not duplicated.
	 */
	public ServicePDFValue (ServicePDFValue otherValue) {
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		this.serviceRecordId = otherValue.serviceRecordId;
		this.serviceRecordIdHasBeenSet = true;
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
		this.loadedTimestamp = otherValue.loadedTimestamp;
		this.loadedTimestampHasBeenSet = true;
		this.storageId = otherValue.storageId;
		this.storageIdHasBeenSet = true;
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
	 * The order is harmless: setRecordId writes the same value into primaryKey again and also
	 * marks recordId as set.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}

	public Integer getRecordId () {
		return recordId;
	}

	/**
	 * Updating primaryKey here is what keeps getPrimaryKey in step when callers only use
	 * setRecordId.
	 */
	public void setRecordId (Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}

	/**
	 * Tells "never assigned" apart from "assigned null", which the getter alone cannot do.
	 */
	public boolean recordIdHasBeenSet () {
		return recordIdHasBeenSet;
	}

	public Integer getServiceRecordId () {
		return serviceRecordId;
	}

	public void setServiceRecordId (Integer serviceRecordId) {
		this.serviceRecordId = serviceRecordId;
		this.serviceRecordIdHasBeenSet = true;
	}

	public boolean serviceRecordIdHasBeenSet () {
		return serviceRecordIdHasBeenSet;
	}

	public String getDescription () {
		return description;
	}

	public void setDescription (String description) {
		this.description = description;
		this.descriptionHasBeenSet = true;
	}

	public boolean descriptionHasBeenSet () {
		return descriptionHasBeenSet;
	}

	public Timestamp getLoadedTimestamp () {
		return loadedTimestamp;
	}

	public void setLoadedTimestamp (Timestamp loadedTimestamp) {
		this.loadedTimestamp = loadedTimestamp;
		this.loadedTimestampHasBeenSet = true;
	}

	public boolean loadedTimestampHasBeenSet () {
		return loadedTimestampHasBeenSet;
	}

	public Integer getStorageId () {
		return storageId;
	}

	public void setStorageId (Integer storageId) {
		this.storageId = storageId;
		this.storageIdHasBeenSet = true;
	}

	public boolean storageIdHasBeenSet () {
		return storageIdHasBeenSet;
	}

	public Integer getUpdatedBy () {
		return updatedBy;
	}

	public void setUpdatedBy (Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet () {
		return updatedByHasBeenSet;
	}

	public java.util.Date getUpdatedDate () {
		return updatedDate;
	}

	public void setUpdatedDate (java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet () {
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted () {
		return deleted;
	}

	public void setDeleted (Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet () {
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy () {
		return deletedBy;
	}

	public void setDeletedBy (Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet () {
		return deletedByHasBeenSet;
	}

	public java.util.Date getDeletedDate () {
		return deletedDate;
	}

	public void setDeletedDate (java.util.Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet () {
		return deletedDateHasBeenSet;
	}

	@Override
	public String toString() {
			// StringBuffer appends a null field as the text null, so recordId 5 with nothing else
			// set gives "{recordId=5 serviceRecordId=null ... deletedDate=null}".
			StringBuffer buffer = new StringBuffer ("{");
			buffer.append ("recordId=").append (getRecordId ());
			buffer.append (" serviceRecordId=").append (getServiceRecordId ());
			buffer.append (" description=").append (getDescription ());
			buffer.append (" loadedTimestamp=").append (getLoadedTimestamp ());
			buffer.append (" storageId=").append (getStorageId ());
			buffer.append (" updatedBy=").append (getUpdatedBy ());
			buffer.append (" updatedDate=").append (getUpdatedDate ());
			buffer.append (" deleted=").append (getDeleted ());
			buffer.append (" deletedBy=").append (getDeletedBy ());
			buffer.append (" deletedDate=").append (getDeletedDate ());
			buffer.append ('}');
			return buffer.toString ();
	}

	/**
	 * True as soon as recordId has been assigned through a setter or constructor, including an
	 * assignment of null.
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Compares all ten fields null-safely and gives the same result as equals(ServicePDFValue) for
	 * a ServicePDFValue argument. It does not stop early: every field is checked and folded into
	 * lEquals, so a mismatch in recordId still walks the rest.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof ServicePDFValue) {
			ServicePDFValue that = (ServicePDFValue) other;
			boolean lEquals = true;

			// A null field here matches only a null field in the other value; otherwise the
			// field's own equals decides.
			if (this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && (this.recordId.equals(that.recordId));
			}

			if (this.serviceRecordId == null) {
				lEquals = lEquals && (that.serviceRecordId == null);
			} else {
				lEquals = lEquals && (this.serviceRecordId.equals(that.serviceRecordId));
			}

			if (this.description == null) {
				lEquals = lEquals && (that.description == null);
			} else {
				lEquals = lEquals && (this.description.equals(that.description));
			}

			if (this.loadedTimestamp == null) {
				lEquals = lEquals && (that.loadedTimestamp == null);
			} else {
				lEquals = lEquals && (this.loadedTimestamp.equals(that.loadedTimestamp));
			}

			if (this.storageId == null) {
				lEquals = lEquals && (that.storageId == null);
			} else {
				lEquals = lEquals && (this.storageId.equals(that.storageId));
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
		}
		// Anything that is not a ServicePDFValue, null included, is never identical.
		return false;
	}

	@Override
	public boolean equals(Object other) {
		 // The cast makes Java pick the equals(ServicePDFValue) overload, so this call does not
		 // recurse into itself. A null argument fails the instanceof test and returns false first.
		 if ( !(other instanceof ServicePDFValue) ) return false;
		 return this.equals( (ServicePDFValue) other );
	}

	public boolean equals(ServicePDFValue that) {
		// Same object, so every field trivially matches.
		if (this == that) return true;
		if (null == that) return false;

		// The != test compares references. The same reference or two nulls skip the block. A null
		// on one side means unequal; otherwise equals decides. For example, two distinct Integer
		// objects both holding 1000 pass != but then equals returns true, so comparison continues.
		if (recordId != that.recordId) {
			if (recordId == null || that.recordId == null) return false;
			if (!recordId.equals(that.recordId)) return false;
		}
		if (serviceRecordId != that.serviceRecordId) {
			if (serviceRecordId == null || that.serviceRecordId == null) return false;
			if (!serviceRecordId.equals(that.serviceRecordId)) return false;
		}
		if (description != that.description) {
			if (description == null || that.description == null) return false;
			if (!description.equals(that.description)) return false;
		}
		if (loadedTimestamp != that.loadedTimestamp) {
			if (loadedTimestamp == null || that.loadedTimestamp == null) return false;
			if (!loadedTimestamp.equals(that.loadedTimestamp)) return false;
		}
		if (storageId != that.storageId) {
			if (storageId == null || that.storageId == null) return false;
			if (!storageId.equals(that.storageId)) return false;
		}
		if (updatedBy != that.updatedBy) {
			if (updatedBy == null || that.updatedBy == null) return false;
			if (!updatedBy.equals(that.updatedBy)) return false;
		}
		if (updatedDate != that.updatedDate) {
			if (updatedDate == null || that.updatedDate == null) return false;
			if (!updatedDate.equals(that.updatedDate)) return false;
		}
		if (deleted != that.deleted) {
			if (deleted == null || that.deleted == null) return false;
			if (!deleted.equals(that.deleted)) return false;
		}
		if (deletedBy != that.deletedBy) {
			if (deletedBy == null || that.deletedBy == null) return false;
			if (!deletedBy.equals(that.deletedBy)) return false;
		}
		if (deletedDate != that.deletedDate) {
			if (deletedDate == null || that.deletedDate == null) return false;
			if (!deletedDate.equals(that.deletedDate)) return false;
		}

		// Reached only when all ten fields matched.
		return true;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// No field is replaced after the superclass clone, so whatever that clone leaves shared,
		// such as the Date objects, stays shared with the original.
		ServicePDFValue other = (ServicePDFValue) super.clone();
		return other;
	}

	/**
	 * Each call builds a new view. The view is not a snapshot: it reads the current fields of this
	 * instance every time.
	 */
	public ReadOnlyServicePDFValue getReadOnlyServicePDFValue() {
		return new ReadOnlyServicePDFValue();
	}

	@Override
	public int hashCode() {
		// Seed 17, multiplier 37, and 0 for a null field. Starting from 17, recordId 5 gives
		// 37*17+5 = 634 before the next field is folded in. The fields match those compared in
		// equals, so equal values hash alike.
		int result = 17;
		result = 37 * result + ((recordId != null) ? recordId.hashCode() : 0);
		result = 37 * result + ((serviceRecordId != null) ? serviceRecordId.hashCode() : 0);
		result = 37 * result + ((description != null) ? description.hashCode() : 0);
		result = 37 * result + ((loadedTimestamp != null) ? loadedTimestamp.hashCode() : 0);
		result = 37 * result + ((storageId != null) ? storageId.hashCode() : 0);
		result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
		result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
		result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
		result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
		result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
		return result;
	}


	/**
	 * Returns a synchronized wrapper backed by input. Which overload runs depends on the declared
	 * type: an argument declared as Collection takes this one even if it is a Set at run time.
	 */
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}

	/**
	 * An unmodifiable view backed by input; changes made through input itself remain visible
	 * through it.
	 */
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}

	/**
	 * A non-static inner class, so each view holds its enclosing ServicePDFValue and its getters
	 * read that object's fields directly, with no setters offered.
	 */
	private final class ReadOnlyServicePDFValue
		implements Cloneable, Serializable {

		private ServicePDFValue underlying () {
			return ServicePDFValue.this;
		}

		public Integer getRecordId () {
			return underlying ().recordId;
		}

		public Integer getServiceRecordId () {
			return underlying ().serviceRecordId;
		}

		public String getDescription () {
			return underlying ().description;
		}

		public Timestamp getLoadedTimestamp () {
			return underlying ().loadedTimestamp;
		}

		public Integer getStorageId () {
			return underlying ().storageId;
		}

		public Integer getUpdatedBy () {
			return underlying ().updatedBy;
		}

		public java.util.Date getUpdatedDate () {
			return underlying ().updatedDate;
		}

		public Boolean getDeleted () {
			return underlying ().deleted;
		}

		public Integer getDeletedBy () {
			return underlying ().deletedBy;
		}

		public java.util.Date getDeletedDate () {
			return underlying ().deletedDate;
		}

			@Override
			public int hashCode() {
				// Scaling the value's hash by 101 keeps a view's hash consistent with its own
				// equals, which delegates to the underlying values.
				return 101 * underlying ().hashCode();
			}

			@Override
			public boolean equals (Object o) {
				if (o instanceof ReadOnlyServicePDFValue) {
					// The cast selects the typed overload below rather than recursing.
					return equals ((ReadOnlyServicePDFValue) o);
				} else {
					return false;
				}
			}

			public boolean equals (ReadOnlyServicePDFValue that) {
				if (null == that) {
					return false;
				} else {
					// Two views are equal exactly when their underlying values are equal. A view
					// never equals a ServicePDFValue, since the Object overload only accepts other
					// views.
					return underlying ().equals (that.underlying ());
				}
			}

	}
}
