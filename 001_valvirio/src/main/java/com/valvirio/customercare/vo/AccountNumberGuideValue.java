package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Each attribute has a HasBeenSet flag that any setter call turns on, including a call with null,
 * so "set to null" can be told apart from "never set". primaryKey and the flags are left out of
 * equals, hashCode, isIdentical and toString.
 */
public class AccountNumberGuideValue extends AbstractAccountNumberGuideValue implements Serializable, Cloneable {
	private String recordStatus;
	private boolean recordStatusHasBeenSet = false;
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
	
	public AccountNumberGuideValue () {
		super();
	}

	/**
	 * Constructor which sets the identifying attributes of the AccountNumberGuideValue.
	 * @param recordStatus
	 * @param recordId
	 * @param updatedBy
	 * @param updatedDate
	 * @param deleted
	 * @param deletedBy
	 * @param deletedDate
	 */
	public AccountNumberGuideValue (
		String recordStatus,
		Integer recordId,
		Integer updatedBy,
		Date updatedDate,
		Boolean deleted,
		Integer deletedBy,
		Date deletedDate 
	) {
		this.setRecordStatus(recordStatus);
		this.setRecordId(recordId);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// Keeps primaryKey equal to recordId, as setRecordId has already done.
		primaryKey = getRecordId();
	}

	/**
	 * Copy constructor.
	 * @param otherValue the AccountNumberGuideValue to copy
	 */
	public AccountNumberGuideValue (AccountNumberGuideValue otherValue) {
		// Every HasBeenSet flag becomes true here, whatever the flags were on otherValue. Dates
		// are copied by reference, so both objects share the same Date instances.
		this.recordStatus = otherValue.recordStatus;
	this.recordStatusHasBeenSet = true;
	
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
	
			primaryKey = getRecordId();
	}
	
	/**
	 * Goes through setRecordId so that recordIdHasBeenSet becomes true and hasIdentity reports an
	 * identity.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}
	
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	

	/**
	 * Get the RecordStatus value associated with this AccountNumberGuideValue.
	 * @return The RecordStatus.
	 */
	public String getRecordStatus() {
		return recordStatus;
	}

	/**
	 * Set the RecordStatus value associated with this AccountNumberGuideValue.
	 * @param recordStatus The RecordStatus.
	 */
	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
		this.recordStatusHasBeenSet = true;
	}

	public boolean recordStatusHasBeenSet() {
		return recordStatusHasBeenSet;
	}
	

	/**
	 * Get the RecordId value associated with this AccountNumberGuideValue.
	 * @return The RecordId.
	 */
	public Integer getRecordId() {
		return recordId;
	}

	/**
	 * Set the RecordId value associated with this AccountNumberGuideValue.
	 * @param recordId The RecordId.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;

		// primaryKey mirrors recordId on every write, so setPrimaryKey and setRecordId both leave
		// the two fields equal and mark recordId as set, even when the value is null.
		this.primaryKey = recordId;
	}

	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	

	/**
	 * Get the UpdatedBy value associated with this AccountNumberGuideValue.
	 * @return The UpdatedBy.
	 */
	public Integer getUpdatedBy() {
		return updatedBy;
	}

	/**
	 * Set the UpdatedBy value associated with this AccountNumberGuideValue.
	 * @param updatedBy The UpdatedBy.
	 */
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}
	

	/**
	 * Get the UpdatedDate value associated with this AccountNumberGuideValue.
	 * @return The UpdatedDate.
	 */
	public Date getUpdatedDate() {
		return updatedDate;
	}

	/**
	 * Set the UpdatedDate value associated with this AccountNumberGuideValue.
	 * @param updatedDate The UpdatedDate.
	 */
	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	

	/**
	 * Get the Deleted value associated with this AccountNumberGuideValue.
	 * @return The Deleted.
	 */
	public Boolean getDeleted() {
		return deleted;
	}

	/**
	 * Set the Deleted value associated with this AccountNumberGuideValue.
	 * @param deleted The Deleted.
	 */
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	

	/**
	 * Get the DeletedBy value associated with this AccountNumberGuideValue.
	 * @return The DeletedBy.
	 */
	public Integer getDeletedBy() {
		return deletedBy;
	}

	/**
	 * Set the DeletedBy value associated with this AccountNumberGuideValue.
	 * @param deletedBy The DeletedBy.
	 */
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	

	/**
	 * Get the DeletedDate value associated with this AccountNumberGuideValue.
	 * @return The DeletedDate.
	 */
	public Date getDeletedDate() {
		return deletedDate;
	}

	/**
	 * Set the DeletedDate value associated with this AccountNumberGuideValue.
	 * @param deletedDate The DeletedDate.
	 */
	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	


	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("recordStatus="+getRecordStatus());
		str.append(" recordId="+getRecordId());
		str.append(" updatedBy="+getUpdatedBy());
		str.append(" updatedDate="+getUpdatedDate());
		str.append(" deleted="+getDeleted());
		str.append(" deletedBy="+getDeletedBy());
		str.append(" deletedDate="+getDeletedDate());
		str.append('}');
		return str.toString();
	}

	/**
	 * Indicates whether the record id has been set.
	 * @return true if the record id has been set
	 */
	protected boolean hasIdentity() {
		return recordIdHasBeenSet;
	}

	/**
	 * Compares the same fields as equals and gives the same answer. A null or foreign-typed
	 * argument gives false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof AccountNumberGuideValue) {
			AccountNumberGuideValue that = (AccountNumberGuideValue) other;
			boolean lEquals = true;
			if(this.recordStatus==null){
				lEquals = lEquals && (that.recordStatus==null);
			} else {
				lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
			}
			if(this.recordId==null){
				lEquals = lEquals && (that.recordId==null);
			} else {
				lEquals = lEquals && this.recordId.equals(that.recordId);
			}
			if(this.updatedBy==null){
				lEquals = lEquals && (that.updatedBy==null);
			} else {
				lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
			}
			if(this.updatedDate==null){
				lEquals = lEquals && (that.updatedDate==null);
			} else {
				lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
			}
			if(this.deleted==null){
				lEquals = lEquals && (that.deleted==null);
			} else {
				lEquals = lEquals && this.deleted.equals(that.deleted);
			}
			if(this.deletedBy==null){
				lEquals = lEquals && (that.deletedBy==null);
			} else {
				lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
			}
			if(this.deletedDate==null){
				lEquals = lEquals && (that.deletedDate==null);
			} else {
				lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
			}
			return lEquals;
		} else {
			return false; // Not even the same type
		}
	}

	public boolean equals(Object other) {
		if (!(other instanceof AccountNumberGuideValue)) return false;
		// The cast makes the call resolve to the typed overload below, not back to this method.
		return this.equals((AccountNumberGuideValue) other);
	}

	/**
	 * Two fields match when both are null or both are equal. The reference check is a shortcut
	 * before the null and equals checks. This compares the same seven fields that hashCode uses,
	 * so equal values hash alike.
	 */
	public boolean equals(AccountNumberGuideValue that) {
		if (this == that) return true;
		if (null == that) return false;
		if (recordStatus != that.recordStatus) {
			if (null == recordStatus || null == that.recordStatus) return false;
			if (!recordStatus.equals(that.recordStatus)) return false;
		}
		if (recordId != that.recordId) {
			if (null == recordId || null == that.recordId) return false;
			if (!recordId.equals(that.recordId)) return false;
		}
		if (updatedBy != that.updatedBy) {
			if (null == updatedBy || null == that.updatedBy) return false;
			if (!updatedBy.equals(that.updatedBy)) return false;
		}
		if (updatedDate != that.updatedDate) {
			if (null == updatedDate || null == that.updatedDate) return false;
			if (!updatedDate.equals(that.updatedDate)) return false;
		}
		if (deleted != that.deleted) {
			if (null == deleted || null == that.deleted) return false;
			if (!deleted.equals(that.deleted)) return false;
		}
		if (deletedBy != that.deletedBy) {
			if (null == deletedBy || null == that.deletedBy) return false;
			if (!deletedBy.equals(that.deletedBy)) return false;
		}
		if (deletedDate != that.deletedDate) {
			if (null == deletedDate || null == that.deletedDate) return false;
			if (!deletedDate.equals(that.deletedDate)) return false;
		}

		return true;
	}

	/**
	 * No field is copied deeper here, so the clone shares Date instances with this object unless
	 * super.clone copies them.
	 */
	public Object clone() throws CloneNotSupportedException {
		AccountNumberGuideValue other = (AccountNumberGuideValue) super.clone();
		return other;
	}


	/**
	 * A new view is made on each call. It reads the live fields of this object, so later setter
	 * calls show through it.
	 */
	public ReadOnlyAccountNumberGuideValue getReadOnlyAccountNumberGuideValue() {
		return new ReadOnlyAccountNumberGuideValue();
	}

	public int hashCode() {
		// With all seven fields null the result is 17 multiplied by 37 seven times. This wraps
		// around in int arithmetic, which is harmless for hashing.
		int result = 17;
		result = 37*result + (recordStatus != null ? recordStatus.hashCode() : 0);
		result = 37*result + (recordId != null ? recordId.hashCode() : 0);
		result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37*result + (deleted != null ? deleted.hashCode() : 0);
		result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);
		return result;
	}
	
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	}
	
	/**
	 * This overload is chosen over the Collection one when the argument's static type is Set.
	 */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}
	
	private static Collection wrapReadOnly(Collection input) {
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}

	/**
	 * An inner class, so it holds a reference to its outer value. Serializing a view therefore
	 * serializes that value too.
	 */
	private final class ReadOnlyAccountNumberGuideValue implements  Cloneable, Serializable {
		private AccountNumberGuideValue underlying() {
			return AccountNumberGuideValue.this;
		}
	
		public String getRecordStatus() {
		    return underlying().recordStatus;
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
		public int hashCode() {
			// The factor 101 keeps a view's hash apart from the hash of the value it wraps.
			return 101*underlying().hashCode();
		}
		public boolean equals(Object o) {
			if (o instanceof ReadOnlyAccountNumberGuideValue) {
				return equals((ReadOnlyAccountNumberGuideValue)o);
			}
			return false;
		}
		/**
		 * Two views are equal when their underlying values are equal, even if they are different
		 * view objects.
		 */
		public boolean equals(ReadOnlyAccountNumberGuideValue that) {
			if (null == that) return false;
			return underlying().equals(that.underlying());
		}
	}
}
