/*
 * Holds one shipper record's fields (an id, a description, and audit data for update and soft
 * deletion) as a serializable value object. Each field is paired with a flag that records whether
 * a setter or constructor has assigned it. primaryKey mirrors shipperId, because setShipperId and
 * setPrimaryKey each write both. equals, isIdentical and hashCode compare the seven data fields
 * but not the flags or primaryKey. getReadOnlyShipperValue returns an inner view that reads the
 * live fields of this same instance.
 */
package com.valvirio.inventory.vo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ShipperValue 
	extends com.valvirio.vo.AbstractAuditedEJBEntityValue
	implements java.io.Serializable,Cloneable {

	/**
	 * Leaves every field null and every has-been-set flag false, so hasIdentity reports false
	 * until shipperId is assigned.
	 */
	public ShipperValue() {
	}
	
	/**
	 * Routes each argument through its setter, so all seven flags become true even for null
	 * arguments; a null shipperId still makes hasIdentity true.
	 */
	public ShipperValue(Integer shipperId, String description, Integer updatedBy, Date updatedDate, Boolean deleted,
			Integer deletedBy, Date deletedDate) {
		super();
		setShipperId(shipperId);
		setDescription(description);
		setUpdatedBy(updatedBy);
		setUpdatedDate(updatedDate);
		setDeleted(deleted);
		setDeletedBy(deletedBy);
		setDeletedDate(deletedDate);
		primaryKey = getShipperId();
	}

	/**
	 * Copies field references, not objects, so both values share the same Date instances; every
	 * flag is set true whatever the source's flags were, and otherValue must not be null.
	 */
	public ShipperValue (final ShipperValue otherValue) {
		this.shipperId = otherValue.shipperId;
		this.shipperIdHasBeenSet = true;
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
		this.primaryKey = getShipperId();
	}
	
	/**
	 * Convenience method for returning a value object
	 *
	 */
	public ReadOnlyShipperValue getReadOnlyShipperValue() {
		return new ReadOnlyShipperValue();
	}
	
	/**
	 * Kept equal to shipperId by both setters, and left out of equals, isIdentical and hashCode.
	 */
	private Integer primaryKey;
	
	public Integer getPrimaryKey() {
		return primaryKey;
	}
	
	/**
	 * setShipperId writes the same value back into primaryKey and marks shipperId as set, so
	 * afterwards getShipperId returns this key.
	 */
	public void setPrimaryKey(Integer primaryKey) {
		this.primaryKey = primaryKey;
		setShipperId (primaryKey);
	}
	
	private Integer shipperId; 
	private boolean shipperIdHasBeenSet = false; 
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
		
	public Integer getShipperId() {
		return shipperId; 
	}

	/**
	 * Also overwrites primaryKey, which keeps the two in step when the id is changed directly.
	 */
	public void setShipperId(Integer shipperId) {
		this.shipperId = shipperId;
		this.shipperIdHasBeenSet = true;
		this.primaryKey = shipperId;
	}

	public boolean shipperIdHasBeenSet() {
	    return this.shipperIdHasBeenSet;
	}
		
	public String getDescription() {
		return description; 
	}

	public void setDescription(String description) {
		this.description = description;
		this.descriptionHasBeenSet = true;
	}

	public boolean descriptionHasBeenSet() {
	    return this.descriptionHasBeenSet;
	}
		
	public Integer getUpdatedBy() {
		return updatedBy; 
	}

	public void setUpdatedBy(Integer updatedBy) {
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet() {
	    return this.updatedByHasBeenSet;
	}
		
	public Date getUpdatedDate() {
		return updatedDate; 
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet() {
	    return this.updatedDateHasBeenSet;
	}
		
	public Boolean getDeleted() {
		return deleted; 
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet() {
	    return this.deletedHasBeenSet;
	}
		
	public Integer getDeletedBy() {
		return deletedBy; 
	}

	public void setDeletedBy(Integer deletedBy) {
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet() {
	    return this.deletedByHasBeenSet;
	}
		
	public Date getDeletedDate() {
		return deletedDate; 
	}

	public void setDeletedDate(Date deletedDate) {
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet() {
	    return this.deletedDateHasBeenSet;
	}
		
	/**
	 * Produces one space-separated line such as {shipperId=3 description=Ground updatedBy=null
	 * ...}, with unset fields printed as null.
	 */
	public String toString () {
		StringBuffer	buffer = new StringBuffer(
					"{");
		buffer.append("shipperId" + "=" + getShipperId() + " " +
			"description" + "=" + getDescription() + " " +
			"updatedBy" + "=" + getUpdatedBy() + " " +
			"updatedDate" + "=" + getUpdatedDate() + " " +
			"deleted" + "=" + getDeleted() + " " +
			"deletedBy" + "=" + getDeletedBy() + " " +
			"deletedDate" + "=" + getDeletedDate()
		);
		buffer.append('}');
		return(buffer.toString());
	}		
	
	/**
	 * Depends on the flag, not the value: after setShipperId(null) this returns true.
	 */
	protected boolean hasIdentity () {
		return this.shipperIdHasBeenSet;
	}
	
	/**
	 * Applies the same null-safe per-field test as equals and returns false for null or any other
	 * type; once a field differs, && skips the remaining equals calls, but the method still runs
	 * to the end before returning.
	 */
	public boolean isIdentical (Object other) {
		if (other instanceof ShipperValue) {			
			ShipperValue	that = (ShipperValue) other;
			boolean lEquals = true;
			if ( this.shipperId == null)
				lEquals = lEquals && that.shipperId == null;
			else
				lEquals = lEquals && this.shipperId.equals(that.shipperId);
			if ( this.description == null)
				lEquals = lEquals && that.description == null;
			else
				lEquals = lEquals && this.description.equals(that.description);
			if ( this.updatedBy == null)
				lEquals = lEquals && that.updatedBy == null;
			else
				lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
			if ( this.updatedDate == null)
				lEquals = lEquals && that.updatedDate == null;
			else
				lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
			if ( this.deleted == null)
				lEquals = lEquals && that.deleted == null;
			else
				lEquals = lEquals && this.deleted.equals(that.deleted);
			if ( this.deletedBy == null)
				lEquals = lEquals && that.deletedBy == null;
			else
				lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
			if ( this.deletedDate == null)
				lEquals = lEquals && that.deletedDate == null;
			else
				lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
			return lEquals;
		}
		return false;
	}
	
	/**
	 * A null or non-ShipperValue argument fails instanceof and yields false; otherwise the cast
	 * selects the typed overload below.
	 */
	public boolean equals (Object other) {
		if (!(other instanceof ShipperValue))
			return false;
		return this.equals((ShipperValue) other);
	}
	
	/**
	 * For each field, the reference test passes both-null and same-object cases at once; when the
	 * references differ, a null on one side means inequality, and otherwise the field's own equals
	 * decides.
	 */
	public boolean equals (ShipperValue that) {
		if (this == that) return true;
		if (null == that) return false;
	
		if (this.shipperId != that.shipperId) {
			if (this.shipperId == null || that.shipperId == null)
				return false;
			if (!this.shipperId.equals(that.shipperId))
		 		return false;
		}
		if (this.description != that.description) {
			if (this.description == null || that.description == null)
				return false;
			if (!this.description.equals(that.description))
		 		return false;
		}
		if (this.updatedBy != that.updatedBy) {
			if (this.updatedBy == null || that.updatedBy == null)
				return false;
			if (!this.updatedBy.equals(that.updatedBy))
		 		return false;
		}
		if (this.updatedDate != that.updatedDate) {
			if (this.updatedDate == null || that.updatedDate == null)
				return false;
			if (!this.updatedDate.equals(that.updatedDate))
		 		return false;
		}
		if (this.deleted != that.deleted) {
			if (this.deleted == null || that.deleted == null)
				return false;
			if (!this.deleted.equals(that.deleted))
		 		return false;
		}
		if (this.deletedBy != that.deletedBy) {
			if (this.deletedBy == null || that.deletedBy == null)
				return false;
			if (!this.deletedBy.equals(that.deletedBy))
		 		return false;
		}
		if (this.deletedDate != that.deletedDate) {
			if (this.deletedDate == null || that.deletedDate == null)
				return false;
			if (!this.deletedDate.equals(that.deletedDate))
		 		return false;
		}
		return true;
	}
	
	/**
	 * Copies no field itself, so whatever sharing the superclass clone leaves in place, such as
	 * the Date objects, remains.
	 */
	public Object clone() throws CloneNotSupportedException {
		ShipperValue other = (ShipperValue)super.clone();
		
		return (Object)other;		
	}
	
	/**
	 * Folds the same seven fields as equals, counting null as 0, so equal values give equal
	 * hashes; for example, the first step with shipperId 5 gives 37*17+5 = 634, and later steps
	 * may wrap around the int range.
	 */
	public int hashCode () {
		int result = 17;
		
		result = 37*result + (shipperId!=null ? shipperId.hashCode() : 0);
		result = 37*result + (description!=null ? description.hashCode() : 0);
		result = 37*result + (updatedBy!=null ? updatedBy.hashCode() : 0);
		result = 37*result + (updatedDate!=null ? updatedDate.hashCode() : 0);
		result = 37*result + (deleted!=null ? deleted.hashCode() : 0);
		result = 37*result + (deletedBy!=null ? deletedBy.hashCode() : 0);
		result = 37*result + (deletedDate!=null ? deletedDate.hashCode() : 0);
		return result;
	}
	
	/**
	 * The overload is chosen by the argument's static type: an argument typed as Set picks the Set
	 * variant below.
	 */
	private static Collection wrapCollection (Collection input) {
		return Collections.synchronizedCollection(input);
	}
	
	private static Set wrapCollection (Set input) {
		return Collections.synchronizedSet(input);
	}
	
	private static Collection wrapReadOnly (Collection input) {
		return Collections.unmodifiableCollection(input);
	}
	
	private static Set wrapReadOnly (Set input) {
		return Collections.unmodifiableSet(input);
	}
	
	/**
	 * A view bound to the ShipperValue that created it. It reads the outer fields directly, so
	 * setter calls on that instance show through, and it offers no setters of its own.
	 */
	private final class ReadOnlyShipperValue implements Cloneable,java.io.Serializable {
		private ShipperValue underlying () {
			return ShipperValue.this;
		}
		public java.lang.Integer getShipperId () {
			return underlying().shipperId;
		}
		public java.lang.String getDescription () {
			return underlying().description;
		}
		public java.lang.Integer getUpdatedBy () {
			return underlying().updatedBy;
		}
		public java.util.Date getUpdatedDate () {
			return underlying().updatedDate;
		}
		public java.lang.Boolean getDeleted () {
			return underlying().deleted;
		}
		public java.lang.Integer getDeletedBy () {
			return underlying().deletedBy;
		}
		public java.util.Date getDeletedDate () {
			return underlying().deletedDate;
		}
		/**
		 * Scaling the outer hash keeps it consistent with equals, which also defers to the outer
		 * value.
		 */
		public int hashCode () {
			return 101 * underlying().hashCode();
		}
		public boolean equals (Object o) {
			if (o instanceof ReadOnlyShipperValue) 
				return this.equals((ReadOnlyShipperValue) o);
			return false;
		}
		
		/**
		 * Two views are equal exactly when their underlying ShipperValue instances are equal field
		 * by field.
		 */
		public boolean equals (ReadOnlyShipperValue that) {
			if (null == that) return false;
			return this.underlying().equals(that.underlying());
		}
	}	
}
