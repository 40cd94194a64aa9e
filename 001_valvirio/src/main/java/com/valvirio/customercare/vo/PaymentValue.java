/*
 * Holds one payment record's fields (batch, payment id, reference number, amount, entry date,
 * status, and the updated and deleted fields) as a serializable, cloneable value. Each setter
 * stores its value and raises a matching HasBeenSet flag, so a field deliberately set to null can
 * be told apart from one never touched. The primary key and paymentId are kept equal in both
 * directions through setPaymentId and setPrimaryKey. equals, isIdentical and hashCode all work
 * over the same eleven fields and ignore the flags and primaryKey. A nested read-only view reads
 * the live fields of its owning instance.
 */
package com.valvirio.customercare.vo;

import java.math.BigDecimal;
import java.sql.Date;

public class PaymentValue
	extends AbstractPaymentValue
	implements java.io.Serializable, Cloneable
{
	// ---- database persistence aspects of this class ----
	/**
	 * The primary key of this class, kept in step with paymentId.
	 */
	private Integer primaryKey;

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Goes through setPaymentId so that paymentIdHasBeenSet is raised as well, and the two values
	 * end up equal; setPaymentId assigns primaryKey a second time with the same value.
	 */
	public void setPrimaryKey(Integer pk) {
		this.primaryKey = pk;
		this.setPaymentId(pk);
	}

	// ======== CONSTRUCTOR PART ========
	public PaymentValue() {
	}

	/**
	 * Each argument goes through its setter, so every HasBeenSet flag ends up true even when the
	 * argument is null.
	 */
	public PaymentValue(
		Integer newBatchId,
		Integer newPaymentId,
		String newReferenceNumber,
		BigDecimal newPaymentAmount,
		Date newEntryDate,
		String newStatus,
		Integer newUpdatedBy,
		java.util.Date newUpdatedDate,
		Boolean newDeleted,
		Integer newDeletedBy,
		java.util.Date newDeletedDate) {

		this.setBatchId(newBatchId);
		this.setPaymentId(newPaymentId);
		this.setReferenceNumber(newReferenceNumber);
		this.setPaymentAmount(newPaymentAmount);
		this.setEntryDate(newEntryDate);
		this.setStatus(newStatus);
		this.setUpdatedBy(newUpdatedBy);
		this.setUpdatedDate(newUpdatedDate);
		this.setDeleted(newDeleted);
		this.setDeletedBy(newDeletedBy);
		this.setDeletedDate(newDeletedDate);

		// Leaves primaryKey equal to paymentId, which matches the state setPaymentId already
		// produced.
		this.primaryKey = this.getPaymentId();
	}

	/**
	 * Throws NullPointerException when otherValue is null. Fields are assigned directly rather
	 * than through the setters, so the object references are shared: changing one of the
	 * java.util.Date objects through either instance shows in both. Every flag is set to true
	 * whatever the source's flags were.
	 */
	public PaymentValue(PaymentValue otherValue) {
		this.batchId = otherValue.batchId;
		this.batchIdHasBeenSet = true;
		this.paymentId = otherValue.paymentId;
		this.paymentIdHasBeenSet = true;
		this.referenceNumber = otherValue.referenceNumber;
		this.referenceNumberHasBeenSet = true;
		this.paymentAmount = otherValue.paymentAmount;
		this.paymentAmountHasBeenSet = true;
		this.entryDate = otherValue.entryDate;
		this.entryDateHasBeenSet = true;
		this.status = otherValue.status;
		this.statusHasBeenSet = true;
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

		this.primaryKey = this.getPaymentId();
	}

	// ======== FIELDS and PROPERTIES ========
	private Integer batchId;
	/**
	 * A flag turns true on the first setter call and nothing in this class turns it back to false.
	 */
	private boolean batchIdHasBeenSet = false;
	private Integer paymentId;
	private boolean paymentIdHasBeenSet = false;
	private String referenceNumber;
	private boolean referenceNumberHasBeenSet = false;
	private BigDecimal paymentAmount;
	private boolean paymentAmountHasBeenSet = false;
	private Date entryDate;
	private boolean entryDateHasBeenSet = false;
	private String status;
	private boolean statusHasBeenSet = false;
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

	public Integer getBatchId() {
		return batchId;
	}
	public void setBatchId(Integer batchId) {
		this.batchId = batchId;
		batchIdHasBeenSet = true;
	}
	public boolean batchIdHasBeenSet() {
		return batchIdHasBeenSet;
	}
	public Integer getPaymentId() {
		return paymentId;
	}
	public void setPaymentId(Integer paymentId) {
		this.paymentId = paymentId;
		paymentIdHasBeenSet = true;
		this.primaryKey = paymentId;
	}
	public boolean paymentIdHasBeenSet() {
		return paymentIdHasBeenSet;
	}
	public String getReferenceNumber() {
		return referenceNumber;
	}
	public void setReferenceNumber(String referenceNumber) {
		this.referenceNumber = referenceNumber;
		referenceNumberHasBeenSet = true;
	}
	public boolean referenceNumberHasBeenSet() {
		return referenceNumberHasBeenSet;
	}
	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}
	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
		paymentAmountHasBeenSet = true;
	}
	public boolean paymentAmountHasBeenSet() {
		return paymentAmountHasBeenSet;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
		entryDateHasBeenSet = true;
	}
	public boolean entryDateHasBeenSet() {
		return entryDateHasBeenSet;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
		statusHasBeenSet = true;
	}
	public boolean statusHasBeenSet() {
		return statusHasBeenSet;
	}
	public Integer getUpdatedBy() {
		return updatedBy;
	}
	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		updatedByHasBeenSet = true;
	}
	public boolean updatedByHasBeenSet() {
		return updatedByHasBeenSet;
	}
	public java.util.Date getUpdatedDate() {
		return updatedDate;
	}
	public void setUpdatedDate(java.util.Date updatedDate) {
		this.updatedDate = updatedDate;
		updatedDateHasBeenSet = true;
	}
	public boolean updatedDateHasBeenSet() {
		return updatedDateHasBeenSet;
	}
	public Boolean getDeleted() {
		return deleted;
	}
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		deletedHasBeenSet = true;
	}
	public boolean deletedHasBeenSet() {
		return deletedHasBeenSet;
	}
	public Integer getDeletedBy() {
		return deletedBy;
	}
	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		deletedByHasBeenSet = true;
	}
	public boolean deletedByHasBeenSet() {
		return deletedByHasBeenSet;
	}
	public java.util.Date getDeletedDate() {
		return deletedDate;
	}
	public void setDeletedDate(java.util.Date deletedDate) {
		this.deletedDate = deletedDate;
		deletedDateHasBeenSet = true;
	}
	public boolean deletedDateHasBeenSet() {
		return deletedDateHasBeenSet;
	}
	/**
	 * Tells whether the identity (paymentId) of this value has been set.
	 */
	protected boolean hasIdentity() {
		// Only the flag is checked, so a paymentId explicitly set to null still counts as set.
		return paymentIdHasBeenSet;
	}


	// ======== STRING CONVERSION ========
	public String toString() {
		// Null fields print as "null"; for example, a batchId of 3 and no other values gives
		// "{batchId=3 paymentId=null ...}".
		StringBuffer str = new StringBuffer("{");
		str.append("batchId=" + getBatchId() );
		str.append(" paymentId=" + getPaymentId() );
		str.append(" referenceNumber=" + getReferenceNumber() );
		str.append(" paymentAmount=" + getPaymentAmount() );
		str.append(" entryDate=" + getEntryDate() );
		str.append(" status=" + getStatus() );
		str.append(" updatedBy=" + getUpdatedBy() );
		str.append(" updatedDate=" + getUpdatedDate() );
		str.append(" deleted=" + getDeleted() );
		str.append(" deletedBy=" + getDeletedBy() );
		str.append(" deletedDate=" + getDeletedDate() );

		str.append('}');
		return (str.toString());
	}

	/**
	 * Gives the same result as equals(PaymentValue): a pair of nulls matches, and a null against a
	 * non-null does not. Once lEquals is false, the && stops any further equals calls. A null or
	 * non-PaymentValue argument fails the instanceof test and returns false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof PaymentValue) {
			PaymentValue that = (PaymentValue) other;
			boolean lEquals = true;

			if (this.batchId == null) {
				lEquals = lEquals && (that.batchId == null);
			} else {
				lEquals = lEquals && this.batchId.equals(that.batchId);
			}

			if (this.paymentId == null) {
				lEquals = lEquals && (that.paymentId == null);
			} else {
				lEquals = lEquals && this.paymentId.equals(that.paymentId);
			}

			if (this.referenceNumber == null) {
				lEquals = lEquals && (that.referenceNumber == null);
			} else {
				lEquals = lEquals && this.referenceNumber.equals(that.referenceNumber);
			}

			if (this.paymentAmount == null) {
				lEquals = lEquals && (that.paymentAmount == null);
			} else {
				lEquals = lEquals && this.paymentAmount.equals(that.paymentAmount);
			}

			if (this.entryDate == null) {
				lEquals = lEquals && (that.entryDate == null);
			} else {
				lEquals = lEquals && this.entryDate.equals(that.entryDate);
			}

			if (this.status == null) {
				lEquals = lEquals && (that.status == null);
			} else {
				lEquals = lEquals && this.status.equals(that.status);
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

			return lEquals;

		} else {
			return false;
		}
	}

	public boolean equals(
		Object other) {
			
		if (!(other instanceof PaymentValue)) {
			return false;
		}
		// Picks the typed overload below, so both signatures compare in the same way.
		return this.equals((PaymentValue) other);
	}

	public boolean equals(
		PaymentValue that) {
		// The reference check returns true at once for the same instance. For each field, a pair
		// of identical references (both null included) skips the field, a single null fails it,
		// and otherwise the value's own equals decides.
		if (this == that) {
			return true;
		}

		if (null == that) {
			return false;
		}

		if (this.batchId != that.batchId){
			if (this.batchId == null | that.batchId == null)
				return false;

			if (!this.batchId.equals(that.batchId))
				return false;
		}

		if (this.paymentId != that.paymentId){
			if (this.paymentId == null | that.paymentId == null)
				return false;

			if (!this.paymentId.equals(that.paymentId))
				return false;
		}

		if (this.referenceNumber != that.referenceNumber){
			if (this.referenceNumber == null | that.referenceNumber == null)
				return false;

			if (!this.referenceNumber.equals(that.referenceNumber))
				return false;
		}

		if (this.paymentAmount != that.paymentAmount){
			if (this.paymentAmount == null | that.paymentAmount == null)
				return false;

			// BigDecimal.equals takes scale into account, so amounts of 1.0 and 1.00 make two
			// values unequal; hashCode uses BigDecimal.hashCode, which is also scale-sensitive, so
			// the two methods stay consistent.
			if (!this.paymentAmount.equals(that.paymentAmount))
				return false;
		}

		if (this.entryDate != that.entryDate){
			if (this.entryDate == null | that.entryDate == null)
				return false;

			if (!this.entryDate.equals(that.entryDate))
				return false;
		}

		if (this.status != that.status){
			if (this.status == null | that.status == null)
				return false;

			if (!this.status.equals(that.status))
				return false;
		}

		if (this.updatedBy != that.updatedBy){
			if (this.updatedBy == null | that.updatedBy == null)
				return false;

			if (!this.updatedBy.equals(that.updatedBy))
				return false;
		}

		if (this.updatedDate != that.updatedDate){
			if (this.updatedDate == null | that.updatedDate == null)
				return false;

			if (!this.updatedDate.equals(that.updatedDate))
				return false;
		}

		if (this.deleted != that.deleted){
			if (this.deleted == null | that.deleted == null)
				return false;

			if (!this.deleted.equals(that.deleted))
				return false;
		}

		if (this.deletedBy != that.deletedBy){
			if (this.deletedBy == null | that.deletedBy == null)
				return false;

			if (!this.deletedBy.equals(that.deletedBy))
				return false;
		}

		if (this.deletedDate != that.deletedDate){
			if (this.deletedDate == null | that.deletedDate == null)
				return false;

			if (!this.deletedDate.equals(that.deletedDate))
				return false;
		}


		return true;
	}

	/**
	 * The result of the superclass clone is cast to PaymentValue; whether fields are shared or
	 * copied depends on that clone.
	 */
	public Object clone() throws CloneNotSupportedException {
		PaymentValue other = (PaymentValue) super.clone();
		return other;
	}

	/**
	 * A new view is made on each call. It reads the fields of this instance at the moment each
	 * getter is called, so later setter calls show through it.
	 */
	public ReadOnlyPaymentValue getReadOnlyPaymentValue() {
		return new ReadOnlyPaymentValue();
	}

	/**
	 * A non-static inner class, so each view keeps a reference to the PaymentValue that created it
	 * and is serialized together with it.
	 */
	private final class ReadOnlyPaymentValue implements java.io.Serializable, Cloneable
	{
		private PaymentValue underlying() {
			return PaymentValue.this;
		}

		public Integer getBatchId() {
			return underlying().batchId;
		}
		public Integer getPaymentId() {
			return underlying().paymentId;
		}
		public String getReferenceNumber() {
			return underlying().referenceNumber;
		}
		public BigDecimal getPaymentAmount() {
			return underlying().paymentAmount;
		}
		public Date getEntryDate() {
			return underlying().entryDate;
		}
		public String getStatus() {
			return underlying().status;
		}
		public Integer getUpdatedBy() {
			return underlying().updatedBy;
		}
		public java.util.Date getUpdatedDate() {
			return underlying().updatedDate;
		}
		public Boolean getDeleted() {
			return underlying().deleted;
		}
		public Integer getDeletedBy() {
			return underlying().deletedBy;
		}
		public java.util.Date getDeletedDate() {
			return underlying().deletedDate;
		}
		public int hashCode() {
			// Scaling the owner's hash by 101 keeps views of equal values equal in hash, as equals
			// below requires, while differing from the owner's own hash.
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o) {
			if (o instanceof ReadOnlyPaymentValue) {
				return this.equals((ReadOnlyPaymentValue) o);
			}
			else {
				return false;
			}
		}

		/**
		 * Two views are equal when their owners are equal by PaymentValue.equals, even if the
		 * owners are different instances.
		 */
		public boolean equals(ReadOnlyPaymentValue that) {
			if (null == that) {
				return false;
			}

			return (underlying().equals(that.underlying()));
		}
	}

	public int hashCode() {
		// Folds each of the eleven fields as result = 37*result + fieldHash, with 0 for a null
		// field, and int overflow wraps silently. For example, batchId 5 gives 37*17+5 = 634 after
		// the first step. The fields are the ones equals compares, so equal values always hash the
		// same.
		int result = 17;

		result = 37*result + ((batchId != null) ? batchId.hashCode() : 0);
		result = 37*result + ((paymentId != null) ? paymentId.hashCode() : 0);
		result = 37*result + ((referenceNumber != null) ? referenceNumber.hashCode() : 0);
		result = 37*result + ((paymentAmount != null) ? paymentAmount.hashCode() : 0);
		result = 37*result + ((entryDate != null) ? entryDate.hashCode() : 0);
		result = 37*result + ((status != null) ? status.hashCode() : 0);
		result = 37*result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
		result = 37*result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
		result = 37*result + ((deleted != null) ? deleted.hashCode() : 0);
		result = 37*result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
		result = 37*result + ((deletedDate != null) ? deletedDate.hashCode() : 0);

		return result;
	}

	/**
	 * Returns a synchronized view backed by input, so changes to input show through the view.
	 */
	private static java.util.Collection wrapCollection(java.util.Collection input) {
		return java.util.Collections.synchronizedCollection(input);
	}

	/**
	 * Overload resolution happens at compile time: an argument whose static type is Set comes here
	 * and gets a Set view back.
	 */
	private static java.util.Set wrapCollection(java.util.Set input) {
		return java.util.Collections.synchronizedSet(input);
	}

	/**
	 * Returns a view backed by input whose mutator methods throw UnsupportedOperationException;
	 * input can still be changed directly.
	 */
	private static java.util.Collection wrapReadOnly(java.util.Collection input) {
		return java.util.Collections.unmodifiableCollection(input);
	}

	private static java.util.Set wrapReadOnly(java.util.Set input) {
		return java.util.Collections.unmodifiableSet(input);
	}

}
