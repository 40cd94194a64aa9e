/*
 * Holds one transfer reason record as a serializable value object, with a companion flag per field
 * that records whether its setter or a constructor assigned it. The id doubles as the primary key:
 * setting either one updates the other, so getPrimaryKey and getTransferReasonId stay in step.
 * equals, hashCode and isIdentical all compare the eight data fields and ignore the flags and the
 * primaryKey field. hasIdentity reports whether the id was assigned. A read-only inner view reads
 * straight from the enclosing instance, so it always shows the object's current state.
 */
package com.valvirio.inventory.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.io.Serializable;
import java.util.Date;

public class TransferReasonValue extends AbstractAuditedEJBEntityValue implements Serializable, Cloneable {
	private Integer transferReasonId;

	/**
	 * Each HasBeenSet flag starts false and turns true once its setter or a constructor runs, even
	 * when the value assigned is null.
	 */
	private boolean transferReasonIdHasBeenSet = false;

	private Integer transferType;

	private boolean transferTypeHasBeenSet = false;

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
	 * Mirrors transferReasonId through the two setters and the constructors, but is not used by
	 * equals, isIdentical or hashCode.
	 */
	private Integer primaryKey;

	/**
	 * Leaves every field null and every flag false, so hasIdentity returns false until an id is
	 * set.
	 */
	public TransferReasonValue() {
	}

	/**
	 * Goes through the setters so every flag turns true, including for null arguments.
	 */
	public TransferReasonValue(Integer transferReasonId, Integer transferType, String description, Integer updatedBy,
			Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate) {
		setTransferReasonId(transferReasonId);

		setTransferType(transferType);

		setDescription(description);

		setUpdatedBy(updatedBy);

		setUpdatedDate(updatedDate);

		setDeleted(deleted);

		setDeletedBy(deletedBy);

		setDeletedDate(deletedDate);
		primaryKey = getTransferReasonId();
	}

	/**
	 * Copies field references, so the mutable Date objects are shared with the source and a change
	 * to one shows in both. Every flag is set true whatever the source's flags were. A null source
	 * throws NullPointerException.
	 */
	public TransferReasonValue(TransferReasonValue otherValue) {
		this.transferReasonId = otherValue.transferReasonId;
		this.transferReasonIdHasBeenSet = true;
		this.transferType = otherValue.transferType;
		this.transferTypeHasBeenSet = true;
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
		primaryKey = getTransferReasonId();
	}

	public Integer getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * Delegates to setTransferReasonId, so the id and its flag change as well.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setTransferReasonId(primaryKey);
	}

	public Integer getTransferReasonId() {
		return transferReasonId;
	}

	/**
	 * Also overwrites primaryKey. For example, after setTransferReasonId(7), getPrimaryKey()
	 * returns 7.
	 */
	public void setTransferReasonId(Integer transferReasonId) {
		this.transferReasonId = transferReasonId;
		this.transferReasonIdHasBeenSet = true;
		primaryKey = transferReasonId;
	}

	public boolean transferReasonIdHasBeenSet() {
		return transferReasonIdHasBeenSet;
	}

	public Integer getTransferType() {
		return transferType;
	}

	public void setTransferType(Integer transferType) {
		this.transferType = transferType;
		this.transferTypeHasBeenSet = true;
	}

	public boolean transferTypeHasBeenSet() {
		return transferTypeHasBeenSet;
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

	/**
	 * Boolean, not boolean, so null is possible, and equals treats null and FALSE as different
	 * values.
	 */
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

	/**
	 * Null fields print as "null", and only the last entry has no trailing space, e.g.
	 * "{transferReasonId=3 transferType=null ... deletedDate=null}".
	 */
	public String toString() {
		StringBuffer str = new StringBuffer("{");
		str.append("transferReasonId=" + getTransferReasonId() + " ");
		str.append("transferType=" + getTransferType() + " ");
		str.append("description=" + getDescription() + " ");
		str.append("updatedBy=" + getUpdatedBy() + " ");
		str.append("updatedDate=" + getUpdatedDate() + " ");
		str.append("deleted=" + getDeleted() + " ");
		str.append("deletedBy=" + getDeletedBy() + " ");
		str.append("deletedDate=" + getDeletedDate());
		str.append('}');
		return (str.toString());
	}

	/**
	 * Checks only whether the id was assigned, not its value: after setTransferReasonId(null) this
	 * returns true.
	 */
	protected boolean hasIdentity() {
		boolean identityMayBeSet = true;
		identityMayBeSet = identityMayBeSet && transferReasonIdHasBeenSet;
		return identityMayBeSet;
	}

	/**
	 * Compares the same eight fields null-safely, giving the same answer as equals for them. A
	 * null or foreign-typed argument fails instanceof and yields false.
	 */
	public boolean isIdentical(Object other) {
		if (other instanceof TransferReasonValue) {
			TransferReasonValue that = (TransferReasonValue) other;
			boolean lEquals = true;
			if (this.transferReasonId == null) {
				lEquals = lEquals && (that.transferReasonId == null);
			} else {
				lEquals = lEquals && (this.transferReasonId.equals(that.transferReasonId));
			}

			if (this.transferType == null) {
				lEquals = lEquals && (that.transferType == null);
			} else {
				lEquals = lEquals && (this.transferType.equals(that.transferType));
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

			return (lEquals);
		} else {
			return (false);
		}
	}

	/**
	 * A null argument fails instanceof and returns false. Any other TransferReasonValue goes to
	 * the typed overload below.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof TransferReasonValue)) {
			return (false);
		}
		return (equals((TransferReasonValue) other));
	}

	public boolean equals(TransferReasonValue that) {
		if (this == that) {
			return (true);
		}
		if (null == that) {
			return (false);
		}
		// A reference check comes first: identical references, including both null, skip the
		// field. Otherwise both values must be non-null and equal, so a null id against 5 returns
		// false. Two distinct Integer objects holding 1000 fall through to equals.
		if (this.transferReasonId != that.transferReasonId) {
			if (this.transferReasonId != null && that.transferReasonId != null) {
				if (!this.transferReasonId.equals(that.transferReasonId)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.transferType != that.transferType) {
			if (this.transferType != null && that.transferType != null) {
				if (!this.transferType.equals(that.transferType)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.description != that.description) {
			if (this.description != null && that.description != null) {
				if (!this.description.equals(that.description)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy != null && that.updatedBy != null) {
				if (!this.updatedBy.equals(that.updatedBy)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate != null && that.updatedDate != null) {
				if (!this.updatedDate.equals(that.updatedDate)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.deleted != that.deleted) {
			if (this.deleted != null && that.deleted != null) {
				if (!this.deleted.equals(that.deleted)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy != null && that.deletedBy != null) {
				if (!this.deletedBy.equals(that.deletedBy)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate != null && that.deletedDate != null) {
				if (!this.deletedDate.equals(that.deletedDate)) {
					return (false);
				}
			} else {
				return (false);
			}
		}

		return (true);
	}

	/**
	 * The copy comes from the superclass clone, and the cast requires that it return an instance
	 * of this runtime class.
	 */
	public Object clone() throws CloneNotSupportedException {
		TransferReasonValue other = (TransferReasonValue) super.clone();
		return (other);
	}

	/**
	 * This method returns a read only representation of this object
	 */
	public ReadOnlyTransferReasonValue getReadOnlyTransferReasonValue() {
		// Each call builds a new view bound to this instance. Setter calls made later show through
		// the view because it holds no copies.
		return this.new ReadOnlyTransferReasonValue();
	}

	/**
	 * This inner class represents a read only view of TransferReasonValue
	 *
	 */
	private final class ReadOnlyTransferReasonValue implements Cloneable, Serializable {

		/**
		 * Returns the enclosing TransferReasonValue, which every getter and equality check reads
		 * through.
		 */
		private TransferReasonValue underlying() {
			return TransferReasonValue.this;
		}

		public Integer getTransferReasonId() {
			return underlying().transferReasonId;
		}

		public Integer getTransferType() {
			return underlying().transferType;
		}

		public String getDescription() {
			return underlying().description;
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

		/**
		 * Scales the enclosing value's hash by 101, with int overflow wrapping. Views whose
		 * enclosing values are equal therefore hash alike, matching equals.
		 */
		public int hashCode() {
			return (101 * underlying().hashCode());
		}

		public boolean equals(Object o) {
			if (o instanceof TransferReasonValue.ReadOnlyTransferReasonValue) {
				return (equals((TransferReasonValue.ReadOnlyTransferReasonValue) o));
			} else {
				return (false);
			}
		}

		/**
		 * Two views over distinct enclosing objects are equal whenever those objects are equal
		 * field by field.
		 */
		public boolean equals(ReadOnlyTransferReasonValue that) {
			if (null == that) {
				return (false);
			}
			return (underlying().equals(that.underlying()));
		}

	}

	// Common Defintions

	public int hashCode() {
		// Seeds with 17 and folds in each field by multiplying by 37, with a null field adding 0.
		// It covers the same fields as equals, so equal values hash alike. Example: with only
		// transferReasonId = 1, the first step gives 37*17+1 = 630, and the remaining seven steps
		// multiply by 37 with int wrap-around.
		int result = 17;
		result = 37 * result + ((transferReasonId != null) ? transferReasonId.hashCode() : 0);
		result = 37 * result + ((transferType != null) ? transferType.hashCode() : 0);
		result = 37 * result + ((description != null) ? description.hashCode() : 0);
		result = 37 * result + ((updatedBy != null) ? updatedBy.hashCode() : 0);
		result = 37 * result + ((updatedDate != null) ? updatedDate.hashCode() : 0);
		result = 37 * result + ((deleted != null) ? deleted.hashCode() : 0);
		result = 37 * result + ((deletedBy != null) ? deletedBy.hashCode() : 0);
		result = 37 * result + ((deletedDate != null) ? deletedDate.hashCode() : 0);
		return (result);
	}

	/**
	 * Returns a synchronized view backed by the input, not a copy. The overload is picked by the
	 * argument's static type, so a Set-typed argument gets the Set version.
	 */
	private static java.util.Collection wrapCollection(java.util.Collection input) {
		return (java.util.Collections.synchronizedCollection(input));
	}

	private static java.util.Set wrapCollection(java.util.Set input) {
		return (java.util.Collections.synchronizedSet(input));
	}

	/**
	 * Returns an unmodifiable view, and changes made through the original collection still show
	 * through it.
	 */
	private static java.util.Collection wrapReadOnly(java.util.Collection input) {
		return (java.util.Collections.unmodifiableCollection(input));
	}

	private static java.util.Set wrapReadOnly(java.util.Set input) {
		return (java.util.Collections.unmodifiableSet(input));
	}

}
