/*
 * A value holder for one vendor-unit row: nine fields, each paired with a flag that records
 * whether its setter has run, plus a composite key built from vendorId and unitId. The two key
 * setters write each id both into its field and into primaryKey, so the key and the fields stay in
 * step. Every constructor and clone gives the object a key of its own. equals and hashCode cover
 * all nine fields, while isIdentical compares only the seven non-key fields. A private inner view
 * reads the live fields of its enclosing instance without offering setters.
 */
package com.valvirio.inventory.vo;

import com.valvirio.inventory.pk.VendorUnitInformationCPK;
import com.valvirio.vo.AbstractAuditedEJBEntityValue;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class VendorUnitInformationValue extends AbstractAuditedEJBEntityValue  implements java.io.Serializable, Cloneable
{

	private Integer vendorId;
	/**
	 * Each HasBeenSet flag records that a setter ran, not that the value is non-null:
	 * setVendorId(null) still turns the flag on.
	 */
	private boolean vendorIdHasBeenSet = false;
	private Integer unitId;
	private boolean unitIdHasBeenSet = false;
	private String vendorUnitCode;
	private boolean vendorUnitCodeHasBeenSet = false;
	private BigDecimal unitCost;
	private boolean unitCostHasBeenSet = false;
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
	 * Mirrors vendorId and unitId; setVendorId and setUnitId call into it, so it must never be
	 * null when they run.
	 */
	private VendorUnitInformationCPK primaryKey;

	public VendorUnitInformationValue()
	{
		// Created before any setter can run, because setVendorId and setUnitId dereference
		// primaryKey and would throw NullPointerException without it.
		primaryKey = new VendorUnitInformationCPK();
	}

	public VendorUnitInformationValue(
		 Integer vendorId
		, Integer unitId
		, String vendorUnitCode
		, BigDecimal unitCost
		, Integer updatedBy
		, Date updatedDate
		, Boolean deleted
		, Integer deletedBy
		, Date deletedDate
		)
	{
		// the key setters below write through to primaryKey
		this.primaryKey = new VendorUnitInformationCPK();
		this.setVendorId( vendorId );
		this.setUnitId( unitId );
		this.setVendorUnitCode( vendorUnitCode );
		this.setUnitCost( unitCost );
		this.setUpdatedBy( updatedBy );
		this.setUpdatedDate( updatedDate );
		this.setDeleted( deleted );
		this.setDeletedBy( deletedBy );
		this.setDeletedDate( deletedDate );
		// Replaces the key the setters just filled with a fresh one built from the same two ids.
		this.primaryKey = new VendorUnitInformationCPK(getVendorId(), getUnitId());
	}

	public VendorUnitInformationValue(VendorUnitInformationValue valueObj)
	{
		// Copies fields directly and turns every flag on whatever the source's flags were, so a
		// copy of a default-constructed object reports hasIdentity() as true.
		this.vendorId = valueObj.vendorId;
		this.vendorIdHasBeenSet = true;
		this.unitId = valueObj.unitId;
		this.unitIdHasBeenSet = true;
		this.vendorUnitCode = valueObj.vendorUnitCode;
		this.vendorUnitCodeHasBeenSet = true;
		this.unitCost = valueObj.unitCost;
		this.unitCostHasBeenSet = true;
		this.updatedBy = valueObj.updatedBy;
		this.updatedByHasBeenSet = true;
		this.updatedDate = valueObj.updatedDate;
		this.updatedDateHasBeenSet = true;
		this.deleted = valueObj.deleted;
		this.deletedHasBeenSet = true;
		this.deletedBy = valueObj.deletedBy;
		this.deletedByHasBeenSet = true;
		this.deletedDate = valueObj.deletedDate;
		this.deletedDateHasBeenSet = true;
		// A new key object, so key setters on the copy never change the source's key.
		this.primaryKey = new VendorUnitInformationCPK(getVendorId(), getUnitId());
	}

	public VendorUnitInformationCPK getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(VendorUnitInformationCPK primaryKey)
	{
		// Stores the caller's object itself; the two setters below then write the ids back into
		// it. From then on, setVendorId or setUnitId on this value also changes the caller's key.
		// A null argument throws NullPointerException on the next line.
		this.primaryKey = primaryKey;
		this.setVendorId (primaryKey.vendorId);
		this.setUnitId (primaryKey.unitId);
	}



	public Integer getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(Integer vendorId)
	{
		// Sets the flag and pushes the id into primaryKey. Non-key setters such as
		// setVendorUnitCode touch only their own field and flag.
		this.vendorId = vendorId;
		this.vendorIdHasBeenSet = true;
		primaryKey.setVendorId(vendorId);
	}

	public boolean vendorIdHasBeenSet()
	{
		return vendorIdHasBeenSet;
	}

	public Integer getUnitId()
	{
		return unitId;
	}

	public void setUnitId(Integer unitId)
	{
		this.unitId = unitId;
		this.unitIdHasBeenSet = true;
		primaryKey.setUnitId(unitId);
	}

	public boolean unitIdHasBeenSet()
	{
		return unitIdHasBeenSet;
	}

	public String getVendorUnitCode()
	{
		return vendorUnitCode;
	}

	public void setVendorUnitCode(String vendorUnitCode)
	{
		this.vendorUnitCode = vendorUnitCode;
		this.vendorUnitCodeHasBeenSet = true;
	}

	public boolean vendorUnitCodeHasBeenSet()
	{
		return vendorUnitCodeHasBeenSet;
	}

	public BigDecimal getUnitCost()
	{
		return unitCost;
	}

	public void setUnitCost(BigDecimal unitCost)
	{
		this.unitCost = unitCost;
		this.unitCostHasBeenSet = true;
	}

	public boolean unitCostHasBeenSet()
	{
		return unitCostHasBeenSet;
	}

	public Integer getUpdatedBy()
	{
		return updatedBy;
	}

	public void setUpdatedBy(Integer updatedBy)
	{
		this.updatedBy = updatedBy;
		this.updatedByHasBeenSet = true;
	}

	public boolean updatedByHasBeenSet()
	{
		return updatedByHasBeenSet;
	}

	public Date getUpdatedDate()
	{
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate)
	{
		this.updatedDate = updatedDate;
		this.updatedDateHasBeenSet = true;
	}

	public boolean updatedDateHasBeenSet()
	{
		return updatedDateHasBeenSet;
	}

	public Boolean getDeleted()
	{
		return deleted;
	}

	public void setDeleted(Boolean deleted)
	{
		this.deleted = deleted;
		this.deletedHasBeenSet = true;
	}

	public boolean deletedHasBeenSet()
	{
		return deletedHasBeenSet;
	}

	public Integer getDeletedBy()
	{
		return deletedBy;
	}

	public void setDeletedBy(Integer deletedBy)
	{
		this.deletedBy = deletedBy;
		this.deletedByHasBeenSet = true;
	}

	public boolean deletedByHasBeenSet()
	{
		return deletedByHasBeenSet;
	}

	public Date getDeletedDate()
	{
		return deletedDate;
	}

	public void setDeletedDate(Date deletedDate)
	{
		this.deletedDate = deletedDate;
		this.deletedDateHasBeenSet = true;
	}

	public boolean deletedDateHasBeenSet()
	{
		return deletedDateHasBeenSet;
	}

	public String toString()
	{
		// Yields text like {vendorId=3 unitId=7 vendorUnitCode=null ...}, with null fields printed
		// as "null".
		StringBuffer str = new StringBuffer("{");
		str.append("vendorId=" + getVendorId() +
				" unitId=" + getUnitId() +
				" vendorUnitCode=" + getVendorUnitCode() +
				" unitCost=" + getUnitCost() +
				" updatedBy=" + getUpdatedBy() +
				" updatedDate=" + getUpdatedDate() +
				" deleted=" + getDeleted() +
				" deletedBy=" + getDeletedBy() +
				" deletedDate=" + getDeletedDate());
		str.append('}');
		return(str.toString());
	}

	protected boolean hasIdentity()
	{
		// True only after both key setters have run, or after either full constructor. A
		// default-constructed object gives false; calling setVendorId(null) and setUnitId(null)
		// then gives true.
		boolean ret = true;
		ret = ret && this.vendorIdHasBeenSet;
		ret = ret && this.unitIdHasBeenSet;
		return ret;
	}

	public boolean isIdentical(Object other)
	{
		// Leaves vendorId and unitId out, so two objects for different vendor-unit pairs with the
		// same code, cost and audit fields count as identical. Any other type, including null,
		// gives false.
		if (other instanceof VendorUnitInformationValue) {
			VendorUnitInformationValue that = (VendorUnitInformationValue)other;
			boolean lEquals = true;
			// For each field, null matches only null; otherwise the field's own equals decides.
			// The && chain keeps a false once one field differs.
			if( this.vendorUnitCode == null )
			{
				lEquals = lEquals && ( that.vendorUnitCode == null );
			}
			else
			{
				lEquals = lEquals && this.vendorUnitCode.equals( that.vendorUnitCode );
			}
			if( this.unitCost == null )
			{
				lEquals = lEquals && ( that.unitCost == null );
			}
			else
			{
				lEquals = lEquals && this.unitCost.equals( that.unitCost );
			}
			if( this.updatedBy == null )
			{
				lEquals = lEquals && ( that.updatedBy == null );
			}
			else
			{
				lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
			}
			if( this.updatedDate == null )
			{
				lEquals = lEquals && ( that.updatedDate == null );
			}
			else
			{
				lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
			}
			if( this.deleted == null )
			{
				lEquals = lEquals && ( that.deleted == null );
			}
			else
			{
				lEquals = lEquals && this.deleted.equals( that.deleted );
			}
			if( this.deletedBy == null )
			{
				lEquals = lEquals && ( that.deletedBy == null );
			}
			else
			{
				lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
			}
			if( this.deletedDate == null )
			{
				lEquals = lEquals && ( that.deletedDate == null );
			}
			else
			{
				lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
			}
			return lEquals;
		}
		else {
			return false;
		}
	}

	public boolean equals(Object other)
	{
		// Sends matching arguments to the typed overload below, so equals(Object) and
		// equals(VendorUnitInformationValue) give the same answer.
		if (!(other instanceof VendorUnitInformationValue)) {
			return false;
		}
		return this.equals( (VendorUnitInformationValue)other );
	}

	public boolean equals(VendorUnitInformationValue that)
	{
		if (this == that) {
			return true;
		}
		if (null == that) {
			return false;
		}
		 
        // The == test covers both-null and same-instance; the empty branch falls through to the
        // next field. If exactly one side is null, the result is false, and otherwise equals
        // decides.
        if ( this.vendorId == that.vendorId ) {
		} 
		else if ( this.vendorId == null || that.vendorId == null ) {
			return false;
		} else if ( !((java.lang.Object) this.vendorId).equals( that.vendorId ) )
		{
			return false;
		}
		if ( this.unitId == that.unitId ) {
		} 
		else if ( this.unitId == null || that.unitId == null ) {
			return false;
		} else if ( !((java.lang.Object) this.unitId).equals( that.unitId ) )
		{
			return false;
		}
		if ( this.vendorUnitCode == that.vendorUnitCode ) {
		} 
		else if ( this.vendorUnitCode == null || that.vendorUnitCode == null ) {
			return false;
		} else if ( !((java.lang.Object) this.vendorUnitCode).equals( that.vendorUnitCode ) 
		)
		{
			return false;
		}
		// BigDecimal.equals also compares scale, so a cost of 2.50 is not equal to 2.5 here.
		// hashCode differs in step with it.
		if ( this.unitCost == that.unitCost ) {
		} 
		else if ( this.unitCost == null || that.unitCost == null ) {
			return false;
		} else if ( !((java.lang.Object) this.unitCost).equals( that.unitCost ) )
		{
			return false;
		}
		if ( this.updatedBy == that.updatedBy ) {
		} 
		else if ( this.updatedBy == null || that.updatedBy == null ) {
			return false;
		} else if ( !((java.lang.Object) this.updatedBy).equals( that.updatedBy ) )
		{
			return false;
		}
		// Date.equals compares the millisecond instant, so two dates for the same day at different
		// times are unequal.
		if ( this.updatedDate == that.updatedDate ) {
		} 
		else if ( this.updatedDate == null || that.updatedDate == null ) {
			return false;
		} else if ( !((java.lang.Object) this.updatedDate).equals( that.updatedDate ) )
		{
			return false;
		}
		if ( this.deleted == that.deleted ) {
		} 
		else if ( this.deleted == null || that.deleted == null ) {
			return false;
		} else if ( !((java.lang.Object) this.deleted).equals( that.deleted ) )
		{
			return false;
		}
		if ( this.deletedBy == that.deletedBy ) {
		} 
		else if ( this.deletedBy == null || that.deletedBy == null ) {
			return false;
		} else if ( !((java.lang.Object) this.deletedBy).equals( that.deletedBy ) )
		{
			return false;
		}
		if ( this.deletedDate == that.deletedDate ) {
		} 
		else if ( this.deletedDate == null || that.deletedDate == null ) {
			return false;
		} else if ( !((java.lang.Object) this.deletedDate).equals( that.deletedDate ) )
		{
			return false;
		}
		return true;
	}

	/**
	 * Adds no copying of its own but a primaryKey of the clone's own, so a key setter on either
	 * object does not change the other's key.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		VendorUnitInformationValue other =
			(VendorUnitInformationValue) super.clone();
		other.primaryKey = new VendorUnitInformationCPK(getVendorId(), getUnitId());
		return other;
	}

	public ReadOnlyVendorUnitInformationValue getReadOnlyVendorUnitInformationValue()

	{
		// Each call makes a new view bound to this instance. Later setter calls on this object
		// show through the view.
		return this.new ReadOnlyVendorUnitInformationValue();
	}

	public int hashCode()
	{
		int result = 17;
		// Folds the nine fields in the same order that equals checks them, with null counting as
		// 0, so equal objects hash alike. Example: vendorId 5 gives 17*37+5 = 634 before unitId is
		// added; the int arithmetic wraps on overflow.
		result = result * 37 + ( vendorId != null ? vendorId.hashCode() : 0 );
		result = result * 37 + ( unitId != null ? unitId.hashCode() : 0 );
		result = result * 37 + ( vendorUnitCode != null ? vendorUnitCode.hashCode() : 0 
		);
		result = result * 37 + ( unitCost != null ? unitCost.hashCode() : 0 );
		result = result * 37 + ( updatedBy != null ? updatedBy.hashCode() : 0 );
		result = result * 37 + ( updatedDate != null ? updatedDate.hashCode() : 0 );
		result = result * 37 + ( deleted != null ? deleted.hashCode() : 0 );
		result = result * 37 + ( deletedBy != null ? deletedBy.hashCode() : 0 );
		result = result * 37 + ( deletedDate != null ? deletedDate.hashCode() : 0 );
		return result;
	}


	private static Collection wrapCollection(Collection input)
	{
		// Overloads are chosen by the argument's static type at compile time: an argument typed as
		// Set picks the Set version, while one typed only as Collection gets the Collection
		// wrapper even if it is a Set at runtime.
		return Collections.synchronizedCollection(input);
	}

	private static Set wrapCollection(Set input)
	{
		return Collections.synchronizedSet(input);
	}

	private static Collection wrapReadOnly(Collection input)
	{
		// Unmodifiable wrappers are views: changes made through the wrapped collection still show
		// through them.
		return Collections.unmodifiableCollection(input);
	}

	private static Set wrapReadOnly(Set input)
	{
		return Collections.unmodifiableSet(input);
	}


	/**
	 * Being a non-static inner class, each view holds a reference to its enclosing value, and
	 * serializing a view also serializes that value.
	 */
	private final class ReadOnlyVendorUnitInformationValue implements Cloneable,java.io.Serializable

	{

		private VendorUnitInformationValue underlying()
		{
			return VendorUnitInformationValue.this;
		}

		public Integer getVendorId()
		{
			// Reads the outer fields directly rather than through the outer getters, so it
			// bypasses any subclass overrides of those getters.
			return underlying().vendorId;
		}

		public Integer getUnitId()
		{
			return underlying().unitId;
		}

		public String getVendorUnitCode()
		{
			return underlying().vendorUnitCode;
		}

		public BigDecimal getUnitCost()
		{
			return underlying().unitCost;
		}

		public Integer getUpdatedBy()
		{
			return underlying().updatedBy;
		}

		public Date getUpdatedDate()
		{
			return underlying().updatedDate;
		}

		public Boolean getDeleted()
		{
			return underlying().deleted;
		}

		public Integer getDeletedBy()
		{
			return underlying().deletedBy;
		}

		public Date getDeletedDate()
		{
			return underlying().deletedDate;
		}

		public int hashCode()
		{
			// Multiplying by 101 keeps a view's hash apart from its value's own hash.
			return 101 * underlying().hashCode();
		}

		public boolean equals(Object o)
		{
			// A view is equal only to another view, never to a VendorUnitInformationValue itself,
			// even its own.
			if (o instanceof VendorUnitInformationValue.ReadOnlyVendorUnitInformationValue) {
				return this.equals((VendorUnitInformationValue.ReadOnlyVendorUnitInformationValue)o);
			} else {
				return false;
			}
		}

		public boolean equals(VendorUnitInformationValue.ReadOnlyVendorUnitInformationValue that)
		{
			if ( null == that ) return false;
			// Two views are equal when their underlying values are equal under the nine-field
			// equals, including two views of the same value.
			return underlying().equals(that.underlying());
		}
	}
}
