package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * <p>Value object for a donor carrier.</p>
 *
 */
public class DonorCarrierValue extends AbstractDonorCarrierValue implements Serializable, Cloneable {

	/**
	 * Every field has a HasBeenSet partner, set true by its setter or by the copy constructor even
	 * for a null value. This distinguishes a field set to null from one never set.
	 */
	private String name;
	private boolean nameHasBeenSet = false;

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
	 * Always equal to recordId, because setRecordId assigns both and setPrimaryKey goes through
	 * setRecordId.
	 */
	private Integer primaryKey;

	/**
	 * <p>Default constructor.</p>
	 *
	 */
	public DonorCarrierValue() {
	}

	/**
	 * <p>Constructor.</p>
	 *
	 * @param name
	 * @param recordId
	 * @param updatedBy
	 * @param updatedDate
	 * @param deleted
	 * @param deletedBy
	 * @param deletedDate
	 */
	public DonorCarrierValue(
			String name, 
			Integer recordId, 
			Integer updatedBy, 
			Date updatedDate, 
			Boolean deleted, 
			Integer deletedBy, 
			Date deletedDate) {
		// Arguments run name then recordId, unlike DisconnectReasonValue, where recordId comes
		// first. Each setter marks its field as set, even for null.
		this.setName(name);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Repeats what setRecordId already stored.
		this.primaryKey = this.getRecordId();
	}

	/**
	 * <p>Copy constructor.</p>
	 *
	 * @param otherValue
	 */
	public DonorCarrierValue(DonorCarrierValue otherValue) {
		// Direct assignment skips the setters, so each flag is set true by hand and ends true
		// whatever the source's flags were. The Date fields are shared with otherValue.
		this.name = otherValue.name;
		this.nameHasBeenSet = true;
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
		// Taken from the copied recordId, keeping the pair equal.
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

		// The setRecordId call assigns primaryKey again and flags recordId as set, so hasIdentity
		// becomes true even for a null key.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}	

	/**
	 * <p>Returns the name.</p>
	 *
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * <p>Set the name.</p>
	 *
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
		this.nameHasBeenSet = true;
	}

	/**
	 * <p>Indicates if name has been set.</p>
	 *
	 * @return boolean
	 */
	public boolean nameHasBeenSet() {
		return this.nameHasBeenSet;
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
	 * <p>Returns the deleted flag.</p>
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
		// Null and never-set fields both print "null", and flags and primaryKey are omitted, e.g.
		// "{name=null recordId=3 ...}".
		StringBuffer str = new StringBuffer("{");
		// add each field
		str.append("name=" + getName());
		str.append(" recordId=" + getRecordId());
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
		// Follows the recordId flag only, so a recordId set to null still counts and a
		// copy-constructed instance always counts.
		return recordIdHasBeenSet;
	}

	/**
	 * <p>Indicates if this object is identical to the specified object.</p>
	 *
	 * @param other 
	 * @return <code>true</code> if both objects are alike; otherwise, <code>false</code>.
	 */
	public boolean isIdentical(Object other) {
		// Uses the same seven fields and null rules as equals, ignores flags and primaryKey, and
		// evaluates every field without stopping early.
		if (other instanceof DonorCarrierValue) {
			DonorCarrierValue that = (DonorCarrierValue) other;
			boolean lEquals = true;
			if (this.name == null) {
				lEquals = lEquals && (that.name == null);
			} else {
				lEquals = lEquals && (this.name.equals(that.name));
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
		// null fails instanceof. The cast selects the typed overload rather than this method.
		if ( !(other instanceof DonorCarrierValue) ) return false;
		return this.equals( (DonorCarrierValue) other );
	}

	/**
	 * <p>Indicates if this object is equal to the specified object.</p>
	 *
	 * @param that 
	 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
	 */
	public boolean equals(DonorCarrierValue that) {

		// check for self-comparison
		if ( this == that ) return true;
		if ( null == that ) return false;

		// Reference comparison: the same String or two nulls skip the block, while distinct
		// objects with equal text fall through to String.equals.
		if (this.name != that.name) {
			// at least one of them is not null
			if (this.name == null || that.name == null) return false;
			if ( !(this.name.equals(that.name))) return false;
		}

		if (this.recordId != that.recordId) {
			// at least one of them is not null
			if (this.recordId == null || that.recordId == null) return false;
			if ( !(this.recordId.equals(that.recordId))) return false;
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
		// Shallow: flags, primaryKey and Date references come across unchanged, unlike the copy
		// constructor, which forces every flag true.
		DonorCarrierValue other = (DonorCarrierValue) super.clone();
		return other;
	}

	/**
	 * <p>Getter for acquiring a read-only version of this Value object.</p>
	 *
	 * @return a read-only version of this Value object.
	 */
	public ReadOnlyDonorCarrierValue getReadOnlyDonorCarrierValue() {
		// Returns a fresh view per call, reading this instance live, and two views of it are
		// equal.
		return new ReadOnlyDonorCarrierValue();
	}

	/**
	 * <p>Returns a hashcode for this object.</p>
	 *
	 * @return int
	 */
	public int hashCode() {
		// Built from the seven fields equals compares, so equal instances share a hash, and null
		// fields add 0. With name null and recordId 3 the second step gives 37 * (37 * 17 + 0) + 3
		// = 23276, and later steps wrap on int overflow. Changing any field changes the hash, so
		// an instance must stay unchanged while it is a hash key.
		int result = 17;
		result = 37 * result + ((this.name != null) ?  this.name.hashCode() : 0);
		result = 37 * result + ((this.recordId != null) ?  this.recordId.hashCode() : 0);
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
	 * <p>Read-only view of the enclosing <code>DonorCarrierValue</code>.</p>
	 *
	 */
	private final class ReadOnlyDonorCarrierValue 
			implements Cloneable, Serializable {

		/**
		 * <p>Helper method used by other methods for acquiring
		 *    access to the parent object.</p>
		 *
		 * @return parent object
		 */
		private DonorCarrierValue underlying() {
			// The view is a non-static inner class, so it carries its enclosing instance and
			// serializing it serializes that instance.
			return DonorCarrierValue.this;
		}

		/**
		 * <p>Returns the name.</p>
		 *
		 * @return name
		 */
		public String getName() {
			// No field is copied. Each getter returns the enclosing instance's current value,
			// including its own mutable Date objects.
			return this.underlying().name;
		}

		/**
		 * <p>Returns the recordId, which is the primary key.</p>
		 *
		 * @return recordId
		 */
		public Integer getRecordId() {
			return this.underlying().recordId;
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
		 * <p>Returns the deleted flag.</p>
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
			// Scales the parent's hash by 101, so it tracks the parent and agrees with the equals
			// below. A parent hash of 23276 gives 2350876.
			return 101 * underlying().hashCode();
		}

		/**
		 * <p>Indicates if this object is equal to the specified object.</p>
		 *
		 * @param o 
		 * @return <code>true</code> if both objects are equal; otherwise, <code>false</code>.
		 */
		public boolean equals(Object o) {
			// Only another view can be equal, never the parent value object itself.
			if (o instanceof ReadOnlyDonorCarrierValue) {
				return equals( (ReadOnlyDonorCarrierValue) o );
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
		public boolean equals(ReadOnlyDonorCarrierValue that) {
			if (null == that) {
				return false;
			}
			// Equality is delegated to the parents, so views of distinct but equal parents are
			// equal.
			return underlying().equals(that.underlying());
		}
	}
}
