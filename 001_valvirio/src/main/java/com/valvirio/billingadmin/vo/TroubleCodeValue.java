/*
 * Holds one trouble-code record as nine attributes, each paired with a flag that records whether a
 * constructor or setter has assigned it. A separate primaryKey mirrors recordId. The setters and
 * the full constructor keep the two in step, and setPrimaryKey routes back through setRecordId.
 * equals, hashCode and isIdentical compare the nine attributes one field at a time, where null
 * matches only null; primaryKey and the flags play no part. The read-only inner view has no
 * setters and reads the live outer object, so it shows later changes rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 *  Value object for a trouble code.
 */
public class TroubleCodeValue extends AbstractTroubleCodeValue implements Serializable, Cloneable {
	// Attributes
	private Integer recordId;
	/**
	 * Stays false under the no-argument constructor until setRecordId or setPrimaryKey runs, so a
	 * null recordId can still count as assigned or not.
	 */
	private boolean recordIdHasBeenSet = false;
	
	private String troubleCode;
	private boolean troubleCodeHasBeenSet = false;
	
	private String description;
	private boolean descriptionHasBeenSet = false;
	
	private String troubleCodeLevel;
	private boolean troubleCodeLevelHasBeenSet = false;
	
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
	 * Always holds the same value as recordId, because every path that writes one writes the
	 * other; it is left out of equals and hashCode.
	 */
	private Integer primaryKey;
	
	// Constructors
	public TroubleCodeValue() {
		
	}
	
	/**
	 * Every value goes through its setter, so all nine flags become true even when an argument is
	 * null.
	 */
	public TroubleCodeValue(
			Integer recordId,
			String troubleCode,
			String description,
			String troubleCodeLevel,
			Integer updatedBy,
			Date updatedDate,
			Boolean deleted,
			Integer deletedBy,
			Date deletedDate) {
		
		this.setRecordId(recordId);
		this.setTroubleCode(troubleCode);
		this.setDescription(description);
		this.setTroubleCodeLevel(troubleCodeLevel);
		this.setUpdatedBy(updatedBy);
		this.setUpdatedDate(updatedDate);
		this.setDeleted(deleted);
		this.setDeletedBy(deletedBy);
		this.setDeletedDate(deletedDate);
		// setRecordId above has already put recordId into primaryKey, so this stores the same
		// value again.
		this.primaryKey = this.getRecordId();
	}
	
	// Copy constructor
	public TroubleCodeValue(TroubleCodeValue otherValue) {
		// The fields are read directly and each flag is forced to true, whatever the source's
		// flags were. The Date fields are shared by reference, so changing a Date in one object
		// shows in the other.
		this.recordId = otherValue.recordId;
		this.recordIdHasBeenSet = true;
		
		this.troubleCode = otherValue.troubleCode;
		this.troubleCodeHasBeenSet = true;
		
		this.description = otherValue.description;
		this.descriptionHasBeenSet = true;
		
		this.troubleCodeLevel = otherValue.troubleCodeLevel;
		this.troubleCodeLevelHasBeenSet = true;
		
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
		
		this.primaryKey = this.getRecordId();
	}
	
	// Primary key related methods
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	
	public void setPrimaryKey(Integer primaryKey) {
		// Followed by setRecordId, which marks recordId as assigned and writes primaryKey again
		// with the same value.
		this.primaryKey = primaryKey;
		this.setRecordId(primaryKey);
	}
	
	// Attribute accessors
	public Integer getRecordId() {
		return recordId;
	}
	
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		// Keeps getPrimaryKey in step when callers set recordId directly.
		this.primaryKey = recordId;
	}
	
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	
	public String getTroubleCode() {
		return troubleCode;
	}
	
	public void setTroubleCode(String troubleCode) {
		this.troubleCode = troubleCode;
		this.troubleCodeHasBeenSet = true;
	}
	
	public boolean troubleCodeHasBeenSet() {
		return troubleCodeHasBeenSet;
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
	
	public String getTroubleCodeLevel() {
		return troubleCodeLevel;
	}
	
	public void setTroubleCodeLevel(String troubleCodeLevel) {
		this.troubleCodeLevel = troubleCodeLevel;
		this.troubleCodeLevelHasBeenSet = true;
	}
	
	public boolean troubleCodeLevelHasBeenSet() {
		return troubleCodeLevelHasBeenSet;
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
	
	// toString method
	public String toString() {
		// Each value is added with string concatenation, so null fields print as "null", as in
		// {recordId=5 troubleCode=null ...}.
		StringBuffer str = new StringBuffer("{");
		str.append("recordId=" + getRecordId() + " " + "troubleCode=" + getTroubleCode() + " " + "description=" + getDescription() + " " + "troubleCodeLevel=" + getTroubleCodeLevel() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}
	
	protected boolean hasIdentity() {
		// True once recordId has passed through a setter or the full constructor, even if the
		// value given was null; the no-argument constructor leaves it false.
		return recordIdHasBeenSet;
	}
	
	/**
	 * Compares the same nine fields as equals and gives the same result for TroubleCodeValue
	 * arguments. It has no same-reference shortcut and keeps checking after the first mismatch.
	 * Null or any other type gives false.
	 */
	public boolean isIdentical(Object other) {
		if(other instanceof TroubleCodeValue) {
			TroubleCodeValue that = (TroubleCodeValue) other;
			boolean lEquals = true;
			if(this.recordId == null) {
				lEquals = lEquals && (that.recordId == null);
			} else {
				lEquals = lEquals && this.recordId.equals(that.recordId);
			}
			
			if(this.troubleCode == null) {
				lEquals = lEquals && (that.troubleCode == null);
			} else {
				lEquals = lEquals && this.troubleCode.equals(that.troubleCode);
			}
			
			if(this.description == null) {
				lEquals = lEquals && (that.description == null);
			} else {
				lEquals = lEquals && this.description.equals(that.description);
			}
			
			if(this.troubleCodeLevel == null) {
				lEquals = lEquals && (that.troubleCodeLevel == null);
			} else {
				lEquals = lEquals && this.troubleCodeLevel.equals(that.troubleCodeLevel);
			}
			
			if(this.updatedBy == null) {
				lEquals = lEquals && (that.updatedBy == null);
			} else {
				lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
			}
			
			if(this.updatedDate == null) {
				lEquals = lEquals && (that.updatedDate == null);
			} else {
				lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
			}
			
			if(this.deleted == null) {
				lEquals = lEquals && (that.deleted == null);
			} else {
				lEquals = lEquals && this.deleted.equals(that.deleted);
			}
			
			if(this.deletedBy == null) {
				lEquals = lEquals && (that.deletedBy == null);
			} else {
				lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
			}
			
			if(this.deletedDate == null) {
				lEquals = lEquals && (that.deletedDate == null);
			} else {
				lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
			}
			
			return lEquals;
		}
		return false;
	}
	
	public boolean equals(Object other) {
		if(!(other instanceof TroubleCodeValue)) {
			return false;
		}
		// The cast picks the typed overload below, where null has already been excluded by
		// instanceof.
		return this.equals((TroubleCodeValue) other);
	}
	
	public boolean equals(TroubleCodeValue that) {
		if(this == that) {
			return true;
		}
		
		if(null == that) {
			return false;
		}
		// The reference test passes quickly when both are the same object or both are null. Two
		// distinct Integer objects holding 1000 fail it and then match through equals.
		if(this.recordId != that.recordId) { // if either are null, then they're only equal if they're both null
			if(this.recordId == null || that.recordId == null) {
				return false;
			} else if(!this.recordId.equals(that.recordId)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.troubleCode != that.troubleCode) { // if either are null, then they're only equal if they're both null
			if(this.troubleCode == null || that.troubleCode == null) {
				return false;
			} else if(!this.troubleCode.equals(that.troubleCode)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.description != that.description) { // if either are null, then they're only equal if they're both null
			if(this.description == null || that.description == null) {
				return false;
			} else if(!this.description.equals(that.description)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.troubleCodeLevel != that.troubleCodeLevel) { // if either are null, then they're only equal if they're both null
			if(this.troubleCodeLevel == null || that.troubleCodeLevel == null) {
				return false;
			} else if(!this.troubleCodeLevel.equals(that.troubleCodeLevel)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.updatedBy != that.updatedBy) { // if either are null, then they're only equal if they're both null
			if(this.updatedBy == null || that.updatedBy == null) {
				return false;
			} else if(!this.updatedBy.equals(that.updatedBy)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.updatedDate != that.updatedDate) { // if either are null, then they're only equal if they're both null
			if(this.updatedDate == null || that.updatedDate == null) {
				return false;
			} else if(!this.updatedDate.equals(that.updatedDate)) {
				return false; // neither are null, check equality
			}
		}
		
		// Boolean values are boxed too, so this follows the same pattern: reference first, then
		// equals.
		if(this.deleted != that.deleted) { // if either are null, then they're only equal if they're both null
			if(this.deleted == null || that.deleted == null) {
				return false;
			} else if(!this.deleted.equals(that.deleted)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.deletedBy != that.deletedBy) { // if either are null, then they're only equal if they're both null
			if(this.deletedBy == null || that.deletedBy == null) {
				return false;
			} else if(!this.deletedBy.equals(that.deletedBy)) {
				return false; // neither are null, check equality
			}
		}
		
		if(this.deletedDate != that.deletedDate) { // if either are null, then they're only equal if they're both null
			if(this.deletedDate == null || that.deletedDate == null) {
				return false;
			} else if(!this.deletedDate.equals(that.deletedDate)) {
				return false; // neither are null, check equality
			}
		}
		
		return true;
	}
	
	public Object clone() throws CloneNotSupportedException {
		TroubleCodeValue other = null;
		// Whatever the superclass clone returns is cast here, and CloneNotSupportedException
		// reaches the caller unchanged.
		other = (TroubleCodeValue) super.clone();
		return other;
	}
	
	public ReadOnlyTroubleCodeValue getReadOnlyTroubleCodeValue() {
		// Each call builds a new view bound to this instance. Views from separate calls are equal
		// to each other because their equality defers to this object.
		return new ReadOnlyTroubleCodeValue();
	}
	
	public int hashCode() {
		// Seed 17 and factor 37 over the same nine fields that equals uses, so equal objects hash
		// alike. With only recordId = 1 set, the first step gives 37 * 17 + 1 = 630, and each of
		// the eight null fields then multiplies by 37, letting int overflow wrap.
		int result = 17;
		result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
		result = 37 * result + (troubleCode != null ? troubleCode.hashCode() : 0);
		result = 37 * result + (description != null ? description.hashCode() : 0);
		result = 37 * result + (troubleCodeLevel != null ? troubleCodeLevel.hashCode() : 0);
		result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
		result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
		result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
		result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
		result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
		return result;
	}
	
	// Collection wrapping helpers
	private static Collection wrapCollection(Collection input) {
		// Returns a synchronized view over the given collection, so writes to the original still
		// show through it.
		return Collections.synchronizedCollection(input);
	}
	
	/**
	 * Java picks this overload over the Collection one when the argument's static type is Set.
	 */
	private static Set wrapCollection(Set input) {
		return Collections.synchronizedSet(input);
	}
	
	private static Collection wrapReadOnly(Collection input) {
		// Returns a view that rejects changes made through it but shows later changes to the
		// underlying collection.
		return Collections.unmodifiableCollection(input);
	}
	
	private static Set wrapReadOnly(Set input) {
		return Collections.unmodifiableSet(input);
	}
	
	/**
	 * An inner (non-static) class, so each instance holds its enclosing TroubleCodeValue. It only
	 * reads fields, so later setter calls on that object show through it.
	 */
	private final class ReadOnlyTroubleCodeValue implements Cloneable, Serializable {
		private TroubleCodeValue underlying() {
			// Every getter reads from here, so the view never keeps values of its own.
			return TroubleCodeValue.this;
		}
		
		public Integer getRecordId() {
			return underlying().recordId;
		}
		
		public String getTroubleCode() {
			return underlying().troubleCode;
		}
		
		public String getDescription() {
			return underlying().description;
		}
		
		public String getTroubleCodeLevel() {
			return underlying().troubleCodeLevel;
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
			// Multiplying by 101 sets the view's hash apart from its outer object's hash while
			// staying consistent with equals, since equal views have equal underlying objects.
			return 101 * underlying().hashCode();
		}
		
		public boolean equals(Object o) {
			if(o instanceof ReadOnlyTroubleCodeValue) {
				// Goes through the typed overload, where the comparison is handed to the enclosing
				// objects.
				return this.equals((ReadOnlyTroubleCodeValue) o);
			}
			return false;
		}
		
		public boolean equals(ReadOnlyTroubleCodeValue that) {
			if(null == that) {
				return false;
			}
			// Two views are equal when their outer objects are equal field by field, even if they
			// are distinct instances.
			return this.underlying().equals(that.underlying());
		}
	}
}
