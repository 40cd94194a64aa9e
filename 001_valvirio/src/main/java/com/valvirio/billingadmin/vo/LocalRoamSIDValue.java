package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * ValueObject LocalRoamSIDValue extends AbstractLocalRoamSIDValue.
 */
public class LocalRoamSIDValue extends AbstractLocalRoamSIDValue implements Serializable, Cloneable {
	/**
	 * Each field is paired with a flag that its setter turns true. The flag tells a field set to
	 * null apart from one never set.
	 */
	private String ratePlanCode;
	private boolean ratePlanCodeHasBeenSet = false;
	private String rerateTo;
	private boolean rerateToHasBeenSet = false;
	private String calledSuffixOnBill;
	private boolean calledSuffixOnBillHasBeenSet = false;
	private String rerateFlag;
	private boolean rerateFlagHasBeenSet = false;
	private String internationalTollTreatment;
	private boolean internationalTollTreatmentHasBeenSet = false;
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
	 * Has no flag of its own and mirrors recordId.
	 */
	private Integer primaryKey;
	/**
	 * All hasBeenSet flags start false, so hasIdentity() is false until recordId or primaryKey is
	 * set.
	 */
	public LocalRoamSIDValue() {
		super();
	}
	/**
	 * Every setter runs, so all eleven flags end up true, even for null arguments.
	 */
	public LocalRoamSIDValue(String ratePlanCode, String rerateTo, String calledSuffixOnBill, String rerateFlag, String internationalTollTreatment, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		super();
		setRatePlanCode(ratePlanCode);
		setRerateTo(rerateTo);
		setCalledSuffixOnBill(calledSuffixOnBill);
		setRerateFlag(rerateFlag);
		setInternationalTollTreatment(internationalTollTreatment);
		setRecordId(recordId);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		// setRecordId has already set primaryKey. This line keeps it equal to recordId.
		primaryKey = getRecordId();
	}
	/**
	 * Copy constructor.
	 *
	 * @param otherValue Value object to copy.
	 */
	public LocalRoamSIDValue(LocalRoamSIDValue otherValue) {
		// Marks every field as set whatever the source's flags say. The Date fields are copied by
		// reference, so both objects share the same Date instances. A null otherValue throws
		// NullPointerException here.
		this.ratePlanCode = otherValue.ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
		this.rerateTo = otherValue.rerateTo;
		this.rerateToHasBeenSet = true;
		this.calledSuffixOnBill = otherValue.calledSuffixOnBill;
		this.calledSuffixOnBillHasBeenSet = true;
		this.rerateFlag = otherValue.rerateFlag;
		this.rerateFlagHasBeenSet = true;
		this.internationalTollTreatment = otherValue.internationalTollTreatment;
		this.internationalTollTreatmentHasBeenSet = true;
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
		// primaryKey is taken from the recordId just copied, not from otherValue.primaryKey.
		this.primaryKey = getRecordId();
	}
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	/**
	 * primaryKey is assigned, then assigned again by setRecordId, which also marks
	 * recordIdHasBeenSet. The key counts as set even when primaryKey is null.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		//Set the other key fields
		setRecordId(primaryKey);
	}
	public String getRatePlanCode() {
		return ratePlanCode;
	}
	public void setRatePlanCode(String ratePlanCode) {
		this.ratePlanCode = ratePlanCode;
		this.ratePlanCodeHasBeenSet = true;
	}
	/**
	 * Returns true if ratePlanCode has been explicitly set.
	 *
	 */
	public boolean ratePlanCodeHasBeenSet() {
		return ratePlanCodeHasBeenSet;
	}
	public String getRerateTo() {
		return rerateTo;
	}
	public void setRerateTo(String rerateTo) {
		this.rerateTo = rerateTo;
		this.rerateToHasBeenSet = true;
	}
	/**
	 * Returns true if rerateTo has been explicitly set.
	 *
	 */
	public boolean rerateToHasBeenSet() {
		return rerateToHasBeenSet;
	}
	public String getCalledSuffixOnBill() {
		return calledSuffixOnBill;
	}
	public void setCalledSuffixOnBill(String calledSuffixOnBill) {
		this.calledSuffixOnBill = calledSuffixOnBill;
		this.calledSuffixOnBillHasBeenSet = true;
	}
	/**
	 * Returns true if calledSuffixOnBill has been explicitly set.
	 *
	 */
	public boolean calledSuffixOnBillHasBeenSet() {
		return calledSuffixOnBillHasBeenSet;
	}
	public String getRerateFlag() {
		return rerateFlag;
	}
	public void setRerateFlag(String rerateFlag) {
		this.rerateFlag = rerateFlag;
		this.rerateFlagHasBeenSet = true;
	}
	/**
	 * Returns true if rerateFlag has been explicitly set.
	 *
	 */
	public boolean rerateFlagHasBeenSet() {
		return rerateFlagHasBeenSet;
	}
	public String getInternationalTollTreatment() {
		return internationalTollTreatment;
	}
	public void setInternationalTollTreatment(String internationalTollTreatment) {
		this.internationalTollTreatment = internationalTollTreatment;
		this.internationalTollTreatmentHasBeenSet = true;
	}
	/**
	 * Returns true if internationalTollTreatment has been explicitly set.
	 *
	 */
	public boolean internationalTollTreatmentHasBeenSet() {
		return internationalTollTreatmentHasBeenSet;
	}
	public Integer getRecordId() {
		return recordId;
	}
	/**
	 * Every path that changes recordId runs through here, so primaryKey always equals recordId
	 * afterwards. Passing null still marks recordIdHasBeenSet, so hasIdentity() then returns true.
	 */
	public void setRecordId(Integer recordId) {
		this.recordId = recordId;
		this.recordIdHasBeenSet = true;
		this.primaryKey = recordId;
	}
	/**
	 * Returns true if recordId has been explicitly set.
	 *
	 */
	public boolean recordIdHasBeenSet() {
		return recordIdHasBeenSet;
	}
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}
	/**
	 * Returns true if updatedBy has been explicitly set.
	 *
	 */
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
	/**
	 * Returns true if updatedDate has been explicitly set.
	 *
	 */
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
	/**
	 * Returns true if deleted has been explicitly set.
	 *
	 */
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
	/**
	 * Returns true if deletedBy has been explicitly set.
	 *
	 */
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
	/**
	 * Returns true if deletedDate has been explicitly set.
	 *
	 */
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	/**
	 * Returns a String representing the value of this ValueObject.
	 * The String is in the same style as the toString() method
	 * on the Java Collection classes.
	 *
	 */
	public String toString() {
		// primaryKey and the flags are not printed, and null fields print as "null".
		StringBuffer str = new StringBuffer("{");
		str.append("ratePlanCode="+getRatePlanCode()+" "+"rerateTo="+getRerateTo()+" "+"calledSuffixOnBill="+getCalledSuffixOnBill()+" "+"rerateFlag="+getRerateFlag()+" "+"internationalTollTreatment="+getInternationalTollTreatment()+" "+"recordId="+getRecordId()+" "+"updatedBy="+getUpdatedBy()+" "+"updatedDate="+getUpdatedDate()+" "+"deleted="+getDeleted()+" "+"deletedBy="+getDeletedBy()+" "+"deletedDate="+getDeletedDate());
		str.append('}');
		return(str.toString());
	}
	/**
	 * Returns true if all the fields that make up the pk
	 * have been explicitly set.
	 *
	 */
	protected boolean hasIdentity() {
		// Only recordId forms the key, and setting it to null still counts.
		return (recordIdHasBeenSet);
	}
	/**
	 * Returns true if the argument is a LocalRoamSIDValue instance and all
	 * the field values are equal to the ones in this object.
	 *
	 */
	public boolean isIdentical(Object other) {
		// Accepts any LocalRoamSIDValue, subclasses included. It compares the same fields as
		// equals(LocalRoamSIDValue), without the reference shortcut.
		if ((other instanceof LocalRoamSIDValue) == false) {
			return false;
		}
		LocalRoamSIDValue that = (LocalRoamSIDValue) other;
		boolean lEquals = true;
		if (this.ratePlanCode == null) {
			lEquals = lEquals && (that.ratePlanCode == null);
		} else {
			lEquals = lEquals && this.ratePlanCode.equals(that.ratePlanCode);
		}
		if (this.rerateTo == null) {
			lEquals = lEquals && (that.rerateTo == null);
		} else {
			lEquals = lEquals && this.rerateTo.equals(that.rerateTo);
		}
		if (this.calledSuffixOnBill == null) {
			lEquals = lEquals && (that.calledSuffixOnBill == null);
		} else {
			lEquals = lEquals && this.calledSuffixOnBill.equals(that.calledSuffixOnBill);
		}
		if (this.rerateFlag == null) {
			lEquals = lEquals && (that.rerateFlag == null);
		} else {
			lEquals = lEquals && this.rerateFlag.equals(that.rerateFlag);
		}
		if (this.internationalTollTreatment == null) {
			lEquals = lEquals && (that.internationalTollTreatment == null);
		} else {
			lEquals = lEquals && this.internationalTollTreatment.equals(that.internationalTollTreatment);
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
		return(lEquals);
	}
	/**
	 * Compares this object with the specified object for equality. Returns
	 * true if and only if all the fields values of the specified
	 * object are the same to this one.
	 *
	 */
	public boolean equals(Object other) {
		// A null argument fails instanceof and returns false. The cast makes the call pick the
		// typed overload below at compile time.
		if ((other instanceof LocalRoamSIDValue) == false) {
			return (false);
		}
		return(this.equals((LocalRoamSIDValue) other));
	}
	/**
	 * Compares this object with the specified object for equality. Returns
	 * true if and only if all the fields values of the specified
	 * object are the same to this one.
	 *
	 */
	public boolean equals(LocalRoamSIDValue that) {
		// Compares the same eleven fields as hashCode() and isIdentical(). primaryKey and the
		// hasBeenSet flags are ignored, so an object whose fields were never set equals one whose
		// fields were all set to null.
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}
		if (this.ratePlanCode != that.ratePlanCode) {
			//The fields aren't referencing the same object; check for null
			if ((this.ratePlanCode == null)||(that.ratePlanCode == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.ratePlanCode.equals(that.ratePlanCode) == false) {
				return false;
			}
		}
		if (this.rerateTo != that.rerateTo) {
			//The fields aren't referencing the same object; check for null
			if ((this.rerateTo == null)||(that.rerateTo == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.rerateTo.equals(that.rerateTo) == false) {
				return false;
			}
		}
		if (this.calledSuffixOnBill != that.calledSuffixOnBill) {
			//The fields aren't referencing the same object; check for null
			if ((this.calledSuffixOnBill == null)||(that.calledSuffixOnBill == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.calledSuffixOnBill.equals(that.calledSuffixOnBill) == false) {
				return false;
			}
		}
		if (this.rerateFlag != that.rerateFlag) {
			//The fields aren't referencing the same object; check for null
			if ((this.rerateFlag == null)||(that.rerateFlag == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.rerateFlag.equals(that.rerateFlag) == false) {
				return false;
			}
		}
		if (this.internationalTollTreatment != that.internationalTollTreatment) {
			//The fields aren't referencing the same object; check for null
			if ((this.internationalTollTreatment == null)||(that.internationalTollTreatment == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.internationalTollTreatment.equals(that.internationalTollTreatment) == false) {
				return false;
			}
		}
		if (this.recordId != that.recordId) {
			//The fields aren't referencing the same object; check for null
			if ((this.recordId == null)||(that.recordId == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.recordId.equals(that.recordId) == false) {
				return false;
			}
		}
		if (this.updatedBy != that.updatedBy) {
			//The fields aren't referencing the same object; check for null
			if ((this.updatedBy == null)||(that.updatedBy == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.updatedBy.equals(that.updatedBy) == false) {
				return false;
			}
		}
		if (this.updatedDate != that.updatedDate) {
			//The fields aren't referencing the same object; check for null
			if ((this.updatedDate == null)||(that.updatedDate == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.updatedDate.equals(that.updatedDate) == false) {
				return false;
			}
		}
		if (this.deleted != that.deleted) {
			//The fields aren't referencing the same object; check for null
			if ((this.deleted == null)||(that.deleted == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.deleted.equals(that.deleted) == false) {
				return false;
			}
		}
		if (this.deletedBy != that.deletedBy) {
			//The fields aren't referencing the same object; check for null
			if ((this.deletedBy == null)||(that.deletedBy == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.deletedBy.equals(that.deletedBy) == false) {
				return false;
			}
		}
		if (this.deletedDate != that.deletedDate) {
			//The fields aren't referencing the same object; check for null
			if ((this.deletedDate == null)||(that.deletedDate == null)) {
				//One of the fields is null; since they are not the same object, fail
				return false;
			}
			if (this.deletedDate.equals(that.deletedDate) == false) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Proper implementation of clone.
	 *
	 */
	public Object clone() throws CloneNotSupportedException {
		// No field is copied by hand here. The result holds whatever super.clone() gives,
		// hasBeenSet flags included.
		LocalRoamSIDValue other = (LocalRoamSIDValue) super.clone();
		return other;
	}
	/**
	 * Make this read-only by providing a read-only view
	 *
	 */
	public ReadOnlyLocalRoamSIDValue getReadOnlyLocalRoamSIDValue() {
		// Each call returns a new view bound to this instance. The view reads the live fields, so
		// later changes made through the setters show through it.
		return new ReadOnlyLocalRoamSIDValue();
	}
	/**
	 * Returns a final value as a fast hash of this object.
	 *
	 */
	public int hashCode() {
		// Mixes the same eleven fields that equals compares, so equal objects hash alike. With all
		// fields null the result goes 17, then 17*37 = 629, then 629*37 = 23273, and so on, and
		// int overflow wraps silently. Changing any field changes the hash, so an instance must
		// not be modified while it is a key in a hash-based collection.
		int result = 17;
		result = 37*result + (null != this.ratePlanCode ? this.ratePlanCode.hashCode() : 0);
		result = 37*result + (null != this.rerateTo ? this.rerateTo.hashCode() : 0);
		result = 37*result + (null != this.calledSuffixOnBill ? this.calledSuffixOnBill.hashCode() : 0);
		result = 37*result + (null != this.rerateFlag ? this.rerateFlag.hashCode() : 0);
		result = 37*result + (null != this.internationalTollTreatment ? this.internationalTollTreatment.hashCode() : 0);
		result = 37*result + (null != this.recordId ? this.recordId.hashCode() : 0);
		result = 37*result + (null != this.updatedBy ? this.updatedBy.hashCode() : 0);
		result = 37*result + (null != this.updatedDate ? this.updatedDate.hashCode() : 0);
		result = 37*result + (null != this.deleted ? this.deleted.hashCode() : 0);
		result = 37*result + (null != this.deletedBy ? this.deletedBy.hashCode() : 0);
		result = 37*result + (null != this.deletedDate ? this.deletedDate.hashCode() : 0);
		return(result);
	}
	private static Collection wrapCollection(Collection input) {
		return Collections.synchronizedCollection(input);
	}
	/**
	 * Overloads resolve by the argument's static type, so a Set comes here and keeps its Set type.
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
	private final class ReadOnlyLocalRoamSIDValue implements Cloneable, Serializable {
		private LocalRoamSIDValue underlying() {
			return LocalRoamSIDValue.this;
		}
		public String getRatePlanCode() {
			// Reads the field directly, so an overridden getter in a subclass is not consulted.
			return underlying().ratePlanCode;
		}
		public String getRerateTo() {
			return underlying().rerateTo;
		}
		public String getCalledSuffixOnBill() {
			return underlying().calledSuffixOnBill;
		}
		public String getRerateFlag() {
			return underlying().rerateFlag;
		}
		public String getInternationalTollTreatment() {
			return underlying().internationalTollTreatment;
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
			// Scaled by 101, so the view's hash differs from its underlying object's. Views over
			// equal values still hash alike; an underlying hash of 5 gives 505.
			return 101 * underlying().hashCode();
		}
		public boolean equals(Object o) {
			// A view equals only another view, never a LocalRoamSIDValue, even one over the same
			// instance.
			if (o instanceof LocalRoamSIDValue.ReadOnlyLocalRoamSIDValue) {
				return(equals((LocalRoamSIDValue.ReadOnlyLocalRoamSIDValue)o));
			}
			return false;
		}
		public boolean equals(LocalRoamSIDValue.ReadOnlyLocalRoamSIDValue that) {
			if (null == that) {
				return false;
			}
			// Delegates to the outer equals(LocalRoamSIDValue), so two views over equal values are
			// equal.
			return underlying().equals(that.underlying());
		}
	}
	
}
