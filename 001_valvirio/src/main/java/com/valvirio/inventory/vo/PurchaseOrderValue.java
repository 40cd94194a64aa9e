package com.valvirio.inventory.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value object for a purchase order. Each field has a HasBeenSet flag recording whether a setter
 * or the copy constructor wrote it, which tells a null that was set apart from a field never
 * touched. primaryKey mirrors purchaseOrderNumber. A field added here must also be added to the
 * copy constructor, toString, isIdentical, equals and hashCode.
 */
public class PurchaseOrderValue  extends com.valvirio.inventory.vo.AbstractPurchaseOrderValue
  implements Serializable, Cloneable
{
  /**
   * Leaves every field null and every HasBeenSet flag false, so hasIdentity() is false until
   * purchaseOrderNumber or the primary key is set.
   */
  public PurchaseOrderValue()
  {
    super();
  }
  
  /**
   * All-argument constructor.
   * @param purchaseOrderNumber
   * @param status
   * @param companyId
   * @param vendorId
   * @param purchaseOrderDate
   * @param billToAddressId
   * @param shipToAddressId
   * @param preferredShipperId
   * @param alternateShipperId
   * @param addedBy
   * @param updatedBy
   * @param updatedDate
   * @param deleted
   * @param deletedBy
   * @param deletedDate
   */
  public PurchaseOrderValue(
        Integer purchaseOrderNumber,
        Integer status,
        Integer companyId,
        Integer vendorId,
        Date purchaseOrderDate,
        Integer billToAddressId,
        Integer shipToAddressId,
        Integer preferredShipperId,
        Integer alternateShipperId,
        Integer addedBy,
        Integer updatedBy,
        Date updatedDate,
        Boolean deleted,
        Integer deletedBy,
        Date deletedDate)
  {
    super();
    setPurchaseOrderNumber(purchaseOrderNumber);
    setStatus(status);
    setCompanyId(companyId);
    setVendorId(vendorId);
    setPurchaseOrderDate(purchaseOrderDate);
    setBillToAddressId(billToAddressId);
    setShipToAddressId(shipToAddressId);
    setPreferredShipperId(preferredShipperId);
    setAlternateShipperId(alternateShipperId);
    setAddedBy(addedBy);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);

    // Each setter above has marked its field as set, including those given null.
    // setPurchaseOrderNumber has already written primaryKey, so the two agree after this line.
    this.primaryKey = getPurchaseOrderNumber();
  }

  /**
   * Copy constructor; field values are copied by reference.
   * @param otherValue
   */
  public PurchaseOrderValue(PurchaseOrderValue otherValue)
  {
    super();
    this.purchaseOrderNumber = otherValue.purchaseOrderNumber;
    // Every HasBeenSet flag is forced to true, even where the source never set that field, so a
    // copy always reports hasIdentity() as true. Values are shared, not duplicated: a Date changed
    // through one object shows in the other.
    this.purchaseOrderNumberHasBeenSet = true;
    this.status = otherValue.status;
    this.statusHasBeenSet = true;
    this.companyId = otherValue.companyId;
    this.companyIdHasBeenSet = true;
    this.vendorId = otherValue.vendorId;
    this.vendorIdHasBeenSet = true;
    this.purchaseOrderDate = otherValue.purchaseOrderDate;
    this.purchaseOrderDateHasBeenSet = true;
    this.billToAddressId = otherValue.billToAddressId;
    this.billToAddressIdHasBeenSet = true;
    this.shipToAddressId = otherValue.shipToAddressId;
    this.shipToAddressIdHasBeenSet = true;
    this.preferredShipperId = otherValue.preferredShipperId;
    this.preferredShipperIdHasBeenSet = true;
    this.alternateShipperId = otherValue.alternateShipperId;
    this.alternateShipperIdHasBeenSet = true;
    this.addedBy = otherValue.addedBy;
    this.addedByHasBeenSet = true;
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

    // The fields above are assigned directly and bypass setPurchaseOrderNumber, so the primary key
    // must be copied here. Otherwise it would stay null while purchaseOrderNumber holds a value.
    this.primaryKey = getPurchaseOrderNumber();
  }


  /**
  * Get the primaryKey property.
  * @return Integer
  */
  public Integer getPrimaryKey()
  {
    return this.primaryKey;
  }

  /**
  * Set the primaryKey property.
  * @param primaryKey
  */
  public void setPrimaryKey(Integer primaryKey)
  {
    // The setter below writes primaryKey again and also marks purchaseOrderNumber as set, so
    // setting the key alone gives the object an identity.
    this.primaryKey = primaryKey;
    setPurchaseOrderNumber(primaryKey);
  }

  /**
   * Get the purchaseOrderNumber field.
   */
  public Integer getPurchaseOrderNumber()
  {
    return purchaseOrderNumber;
  }
    
  /**
   * Set the purchaseOrderNumber field; also updates the primary key.
   * @param value
   */
  public void setPurchaseOrderNumber(Integer value)
  {
    // primaryKey is kept in step with purchaseOrderNumber on every write, including null. A null
    // value still marks the field as set.
    this.purchaseOrderNumber = value;
    this.purchaseOrderNumberHasBeenSet = true;
    this.primaryKey = value;
  }

  /**
   * Has the purchaseOrderNumber property been set.
   * @return boolean
   */
  public boolean purchaseOrderNumberHasBeenSet()
  {
      return this.purchaseOrderNumberHasBeenSet;
  }


  /**
   * Get the status field.
   */
  public Integer getStatus()
  {
    return status;
  }
    
  /**
   * Set the status field.
   * @param value
   */
  public void setStatus(Integer value)
  {
    this.status = value;
    this.statusHasBeenSet = true;
  }

  /**
   * Has the status property been set.
   * @return boolean
   */
  public boolean statusHasBeenSet()
  {
      return this.statusHasBeenSet;
  }


  /**
   * Get the companyId field.
   */
  public Integer getCompanyId()
  {
    return companyId;
  }
    
  /**
   * Set the companyId field.
   * @param value
   */
  public void setCompanyId(Integer value)
  {
    this.companyId = value;
    this.companyIdHasBeenSet = true;
  }

  /**
   * Has the companyId property been set.
   * @return boolean
   */
  public boolean companyIdHasBeenSet()
  {
      return this.companyIdHasBeenSet;
  }


  /**
   * Get the vendorId field.
   */
  public Integer getVendorId()
  {
    return vendorId;
  }
    
  /**
   * Set the vendorId field.
   * @param value
   */
  public void setVendorId(Integer value)
  {
    this.vendorId = value;
    this.vendorIdHasBeenSet = true;
  }

  /**
   * Has the vendorId property been set.
   * @return boolean
   */
  public boolean vendorIdHasBeenSet()
  {
      return this.vendorIdHasBeenSet;
  }


  /**
   * Get the purchaseOrderDate field.
   */
  public Date getPurchaseOrderDate()
  {
    return purchaseOrderDate;
  }
    
  /**
   * Set the purchaseOrderDate field.
   * @param value
   */
  public void setPurchaseOrderDate(Date value)
  {
    this.purchaseOrderDate = value;
    this.purchaseOrderDateHasBeenSet = true;
  }

  /**
   * Has the purchaseOrderDate property been set.
   * @return boolean
   */
  public boolean purchaseOrderDateHasBeenSet()
  {
      return this.purchaseOrderDateHasBeenSet;
  }


  /**
   * Get the billToAddressId field.
   */
  public Integer getBillToAddressId()
  {
    return billToAddressId;
  }
    
  /**
   * Set the billToAddressId field.
   * @param value
   */
  public void setBillToAddressId(Integer value)
  {
    this.billToAddressId = value;
    this.billToAddressIdHasBeenSet = true;
  }

  /**
   * Has the billToAddressId property been set.
   * @return boolean
   */
  public boolean billToAddressIdHasBeenSet()
  {
      return this.billToAddressIdHasBeenSet;
  }


  /**
   * Get the shipToAddressId field.
   */
  public Integer getShipToAddressId()
  {
    return shipToAddressId;
  }
    
  /**
   * Set the shipToAddressId field.
   * @param value
   */
  public void setShipToAddressId(Integer value)
  {
    this.shipToAddressId = value;
    this.shipToAddressIdHasBeenSet = true;
  }

  /**
   * Has the shipToAddressId property been set.
   * @return boolean
   */
  public boolean shipToAddressIdHasBeenSet()
  {
      return this.shipToAddressIdHasBeenSet;
  }


  /**
   * Get the preferredShipperId field.
   */
  public Integer getPreferredShipperId()
  {
    return preferredShipperId;
  }
    
  /**
   * Set the preferredShipperId field.
   * @param value
   */
  public void setPreferredShipperId(Integer value)
  {
    this.preferredShipperId = value;
    this.preferredShipperIdHasBeenSet = true;
  }

  /**
   * Has the preferredShipperId property been set.
   * @return boolean
   */
  public boolean preferredShipperIdHasBeenSet()
  {
      return this.preferredShipperIdHasBeenSet;
  }


  /**
   * Get the alternateShipperId field.
   */
  public Integer getAlternateShipperId()
  {
    return alternateShipperId;
  }
    
  /**
   * Set the alternateShipperId field.
   * @param value
   */
  public void setAlternateShipperId(Integer value)
  {
    this.alternateShipperId = value;
    this.alternateShipperIdHasBeenSet = true;
  }

  /**
   * Has the alternateShipperId property been set.
   * @return boolean
   */
  public boolean alternateShipperIdHasBeenSet()
  {
      return this.alternateShipperIdHasBeenSet;
  }


  /**
   * Get the addedBy field.
   */
  public Integer getAddedBy()
  {
    return addedBy;
  }
    
  /**
   * Set the addedBy field.
   * @param value
   */
  public void setAddedBy(Integer value)
  {
    this.addedBy = value;
    this.addedByHasBeenSet = true;
  }

  /**
   * Has the addedBy property been set.
   * @return boolean
   */
  public boolean addedByHasBeenSet()
  {
      return this.addedByHasBeenSet;
  }


  /**
   * Get the updatedBy field.
   */
  public Integer getUpdatedBy()
  {
    return updatedBy;
  }
    
  /**
   * Set the updatedBy field.
   * @param value
   */
  public void setUpdatedBy(Integer value)
  {
    this.updatedBy = value;
    this.updatedByHasBeenSet = true;
  }

  /**
   * Has the updatedBy property been set.
   * @return boolean
   */
  public boolean updatedByHasBeenSet()
  {
      return this.updatedByHasBeenSet;
  }


  /**
   * Get the updatedDate field.
   */
  public Date getUpdatedDate()
  {
    return updatedDate;
  }
    
  /**
   * Set the updatedDate field.
   * @param value
   */
  public void setUpdatedDate(Date value)
  {
    this.updatedDate = value;
    this.updatedDateHasBeenSet = true;
  }

  /**
   * Has the updatedDate property been set.
   * @return boolean
   */
  public boolean updatedDateHasBeenSet()
  {
      return this.updatedDateHasBeenSet;
  }


  /**
   * Get the deleted field.
   */
  public Boolean getDeleted()
  {
    return deleted;
  }
    
  /**
   * Set the deleted field.
   * @param value
   */
  public void setDeleted(Boolean value)
  {
    this.deleted = value;
    this.deletedHasBeenSet = true;
  }

  /**
   * Has the deleted property been set.
   * @return boolean
   */
  public boolean deletedHasBeenSet()
  {
      return this.deletedHasBeenSet;
  }


  /**
   * Get the deletedBy field.
   */
  public Integer getDeletedBy()
  {
    return deletedBy;
  }
    
  /**
   * Set the deletedBy field.
   * @param value
   */
  public void setDeletedBy(Integer value)
  {
    this.deletedBy = value;
    this.deletedByHasBeenSet = true;
  }

  /**
   * Has the deletedBy property been set.
   * @return boolean
   */
  public boolean deletedByHasBeenSet()
  {
      return this.deletedByHasBeenSet;
  }


  /**
   * Get the deletedDate field.
   */
  public Date getDeletedDate()
  {
    return deletedDate;
  }
    
  /**
   * Set the deletedDate field.
   * @param value
   */
  public void setDeletedDate(Date value)
  {
    this.deletedDate = value;
    this.deletedDateHasBeenSet = true;
  }

  /**
   * Has the deletedDate property been set.
   * @return boolean
   */
  public boolean deletedDateHasBeenSet()
  {
      return this.deletedDateHasBeenSet;
  }


    /**
 * Creating a human readable representation.
 * {@inheritDoc}
 */
  public String toString()
  {
   // Null fields print as "null" and dates use Date.toString. Fields appear in the same order as
   // they are declared.
   StringBuffer str = new StringBuffer("{");
    str.append("purchaseOrderNumber=")
       .append(this.getPurchaseOrderNumber())
       .append(" status=")
       .append(this.getStatus())
       .append(" companyId=")
       .append(this.getCompanyId())
       .append(" vendorId=")
       .append(this.getVendorId())
       .append(" purchaseOrderDate=")
       .append(this.getPurchaseOrderDate())
       .append(" billToAddressId=")
       .append(this.getBillToAddressId())
       .append(" shipToAddressId=")
       .append(this.getShipToAddressId())
       .append(" preferredShipperId=")
       .append(this.getPreferredShipperId())
       .append(" alternateShipperId=")
       .append(this.getAlternateShipperId())
       .append(" addedBy=")
       .append(this.getAddedBy())
       .append(" updatedBy=")
       .append(this.getUpdatedBy())
       .append(" updatedDate=")
       .append(this.getUpdatedDate())
       .append(" deleted=")
       .append(this.getDeleted())
       .append(" deletedBy=")
       .append(this.getDeletedBy())
       .append(" deletedDate=")
       .append(this.getDeletedDate());
    str.append('}');
    return(str.toString());
  }

  /**
   * Check for setting via the primary key fields - returning true if any of the underlying object
   * primary key fields have been set directly or otherwise.
   */
  protected boolean hasIdentity()
  {
    // True once purchaseOrderNumber has been marked set, even if its value is null. No other field
    // counts toward identity.
    boolean lIdentity = this.purchaseOrderNumberHasBeenSet;
return lIdentity;
  }

  /**
   * Check for comparing all fields of the underlying business object values - should probably
   * also check the hasBeenSet values.
   * @param other Object
   */
  public boolean isIdentical( Object other )
  {
    // Compares the same fields as equals and gives the same answer for instances of this class.
    // primaryKey and the HasBeenSet flags are not compared. Returns false for null or for any
    // other type.
    boolean lEquals = false;
    if ( other instanceof PurchaseOrderValue )
    {
      PurchaseOrderValue that = (PurchaseOrderValue) other;
      lEquals = true;
        if ( this.purchaseOrderNumber == null )
        {
          lEquals = lEquals && ( that.purchaseOrderNumber == null );
        }
        else
        {
          lEquals = lEquals && ( this.purchaseOrderNumber.equals( that.purchaseOrderNumber ) );
        }
        if ( this.status == null )
        {
          lEquals = lEquals && ( that.status == null );
        }
        else
        {
          lEquals = lEquals && ( this.status.equals( that.status ) );
        }
        if ( this.companyId == null )
        {
          lEquals = lEquals && ( that.companyId == null );
        }
        else
        {
          lEquals = lEquals && ( this.companyId.equals( that.companyId ) );
        }
        if ( this.vendorId == null )
        {
          lEquals = lEquals && ( that.vendorId == null );
        }
        else
        {
          lEquals = lEquals && ( this.vendorId.equals( that.vendorId ) );
        }
        if ( this.purchaseOrderDate == null )
        {
          lEquals = lEquals && ( that.purchaseOrderDate == null );
        }
        else
        {
          lEquals = lEquals && ( this.purchaseOrderDate.equals( that.purchaseOrderDate ) );
        }
        if ( this.billToAddressId == null )
        {
          lEquals = lEquals && ( that.billToAddressId == null );
        }
        else
        {
          lEquals = lEquals && ( this.billToAddressId.equals( that.billToAddressId ) );
        }
        if ( this.shipToAddressId == null )
        {
          lEquals = lEquals && ( that.shipToAddressId == null );
        }
        else
        {
          lEquals = lEquals && ( this.shipToAddressId.equals( that.shipToAddressId ) );
        }
        if ( this.preferredShipperId == null )
        {
          lEquals = lEquals && ( that.preferredShipperId == null );
        }
        else
        {
          lEquals = lEquals && ( this.preferredShipperId.equals( that.preferredShipperId ) );
        }
        if ( this.alternateShipperId == null )
        {
          lEquals = lEquals && ( that.alternateShipperId == null );
        }
        else
        {
          lEquals = lEquals && ( this.alternateShipperId.equals( that.alternateShipperId ) );
        }
        if ( this.addedBy == null )
        {
          lEquals = lEquals && ( that.addedBy == null );
        }
        else
        {
          lEquals = lEquals && ( this.addedBy.equals( that.addedBy ) );
        }
        if ( this.updatedBy == null )
        {
          lEquals = lEquals && ( that.updatedBy == null );
        }
        else
        {
          lEquals = lEquals && ( this.updatedBy.equals( that.updatedBy ) );
        }
        if ( this.updatedDate == null )
        {
          lEquals = lEquals && ( that.updatedDate == null );
        }
        else
        {
          lEquals = lEquals && ( this.updatedDate.equals( that.updatedDate ) );
        }
        if ( this.deleted == null )
        {
          lEquals = lEquals && ( that.deleted == null );
        }
        else
        {
          lEquals = lEquals && ( this.deleted.equals( that.deleted ) );
        }
        if ( this.deletedBy == null )
        {
          lEquals = lEquals && ( that.deletedBy == null );
        }
        else
        {
          lEquals = lEquals && ( this.deletedBy.equals( that.deletedBy ) );
        }
        if ( this.deletedDate == null )
        {
          lEquals = lEquals && ( that.deletedDate == null );
        }
        else
        {
          lEquals = lEquals && ( this.deletedDate.equals( that.deletedDate ) );
        }
      }
    return lEquals;
  }

    
  /**
   * Delegates to {@link #equals(PurchaseOrderValue)} for instances of this class.
   * {@inheritDoc}
   */
  public boolean equals(Object o)
  {
    // 1) null instanceof [type] always returns false
      if (!(o instanceof PurchaseOrderValue))
      {
          return false;
      }
      // The cast makes the compiler pick the equals(PurchaseOrderValue) overload. Without it this
      // call would resolve to equals(Object) again and recurse until the stack overflows.
      return equals((PurchaseOrderValue) o);

  }
    
  /**
   * This equals implementation tests for actual data equality by comparing all field values.
   */
  public boolean equals(PurchaseOrderValue that)
  {
     // 1) NOT (null instanceof [type])
    if ( null == that )
    {
    return false;
    }
    // Also makes an object equal to itself without comparing any fields.
    if ( this == that )
    {
      return true;
    }
    // For Integer, Boolean and Date, != compares references. Two equal values held in different
    // objects still reach the equals() call below; this check only skips work when both sides are
    // the same object or both are null.
    if ( this.purchaseOrderNumber != that.purchaseOrderNumber )
    {
      if ( this.purchaseOrderNumber == null || that.purchaseOrderNumber == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.purchaseOrderNumber.equals( that.purchaseOrderNumber ) )
        {
          return false;
        }
    }

    if ( this.status != that.status )
    {
      if ( this.status == null || that.status == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.status.equals( that.status ) )
        {
          return false;
        }
    }

    if ( this.companyId != that.companyId )
    {
      if ( this.companyId == null || that.companyId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.companyId.equals( that.companyId ) )
        {
          return false;
        }
    }

    if ( this.vendorId != that.vendorId )
    {
      if ( this.vendorId == null || that.vendorId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.vendorId.equals( that.vendorId ) )
        {
          return false;
        }
    }

    if ( this.purchaseOrderDate != that.purchaseOrderDate )
    {
      if ( this.purchaseOrderDate == null || that.purchaseOrderDate == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.purchaseOrderDate.equals( that.purchaseOrderDate ) )
        {
          return false;
        }
    }

    if ( this.billToAddressId != that.billToAddressId )
    {
      if ( this.billToAddressId == null || that.billToAddressId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.billToAddressId.equals( that.billToAddressId ) )
        {
          return false;
        }
    }

    if ( this.shipToAddressId != that.shipToAddressId )
    {
      if ( this.shipToAddressId == null || that.shipToAddressId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.shipToAddressId.equals( that.shipToAddressId ) )
        {
          return false;
        }
    }

    if ( this.preferredShipperId != that.preferredShipperId )
    {
      if ( this.preferredShipperId == null || that.preferredShipperId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.preferredShipperId.equals( that.preferredShipperId ) )
        {
          return false;
        }
    }

    if ( this.alternateShipperId != that.alternateShipperId )
    {
      if ( this.alternateShipperId == null || that.alternateShipperId == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.alternateShipperId.equals( that.alternateShipperId ) )
        {
          return false;
        }
    }

    if ( this.addedBy != that.addedBy )
    {
      if ( this.addedBy == null || that.addedBy == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.addedBy.equals( that.addedBy ) )
        {
          return false;
        }
    }

    if ( this.updatedBy != that.updatedBy )
    {
      if ( this.updatedBy == null || that.updatedBy == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.updatedBy.equals( that.updatedBy ) )
        {
          return false;
        }
    }

    if ( this.updatedDate != that.updatedDate )
    {
      if ( this.updatedDate == null || that.updatedDate == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.updatedDate.equals( that.updatedDate ) )
        {
          return false;
        }
    }

    if ( this.deleted != that.deleted )
    {
      if ( this.deleted == null || that.deleted == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.deleted.equals( that.deleted ) )
        {
          return false;
        }
    }

    if ( this.deletedBy != that.deletedBy )
    {
      if ( this.deletedBy == null || that.deletedBy == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.deletedBy.equals( that.deletedBy ) )
        {
          return false;
        }
    }

    if ( this.deletedDate != that.deletedDate )
    {
      if ( this.deletedDate == null || that.deletedDate == null )
      {
        return false;
      }
        // Can call equals() safely.
        if ( ! this.deletedDate.equals( that.deletedDate ) )
        {
          return false;
        }
    }

    return true;
  }
  
   /**
    * Nothing beyond super.clone() is done here, and no field is duplicated deeply in this method.
    */
   public Object clone() throws CloneNotSupportedException
   {
    PurchaseOrderValue other = (PurchaseOrderValue) super.clone();
    return other;
   }
  
  /**
   * Each call builds a new view over this object. Changes made later through the setters show
   * through every view.
   */
  public ReadOnlyPurchaseOrderValue getReadOnlyPurchaseOrderValue()
  {
        return new ReadOnlyPurchaseOrderValue();
  }

  /**
   * Hash code over all field values, consistent with equals.
   * {@inheritDoc}
   */
  public int hashCode()
  {
    // Combines the same fields, in the same order, as equals, so equal objects hash alike;
    // primaryKey and the HasBeenSet flags are left out of both. Example: a purchaseOrderNumber of
    // 5 gives 37 * 17 + 5 = 634, and a null status then gives 37 * 634 + 0 = 23458. Overflow wraps
    // silently, which does not affect hashing.
    int result = 17;
    result = 37 * result + ( this.purchaseOrderNumber != null ? this.purchaseOrderNumber.hashCode() : 0 );
    result = 37 * result + ( this.status != null ? this.status.hashCode() : 0 );
    result = 37 * result + ( this.companyId != null ? this.companyId.hashCode() : 0 );
    result = 37 * result + ( this.vendorId != null ? this.vendorId.hashCode() : 0 );
    result = 37 * result + ( this.purchaseOrderDate != null ? this.purchaseOrderDate.hashCode() : 0 );
    result = 37 * result + ( this.billToAddressId != null ? this.billToAddressId.hashCode() : 0 );
    result = 37 * result + ( this.shipToAddressId != null ? this.shipToAddressId.hashCode() : 0 );
    result = 37 * result + ( this.preferredShipperId != null ? this.preferredShipperId.hashCode() : 0 );
    result = 37 * result + ( this.alternateShipperId != null ? this.alternateShipperId.hashCode() : 0 );
    result = 37 * result + ( this.addedBy != null ? this.addedBy.hashCode() : 0 );
    result = 37 * result + ( this.updatedBy != null ? this.updatedBy.hashCode() : 0 );
    result = 37 * result + ( this.updatedDate != null ? this.updatedDate.hashCode() : 0 );
    result = 37 * result + ( this.deleted != null ? this.deleted.hashCode() : 0 );
    result = 37 * result + ( this.deletedBy != null ? this.deletedBy.hashCode() : 0 );
    result = 37 * result + ( this.deletedDate != null ? this.deletedDate.hashCode() : 0 );
    return result;
  }

  /**
   * Nested Class for returning a read-only view of the PurchaseOrder object.
   *
   */
  private final class ReadOnlyPurchaseOrderValue
      implements Cloneable, Serializable

  {
    /**
     * The inner class holds an implicit reference to the enclosing instance. A view therefore
     * reads live values rather than a snapshot, and serializing a view also serializes that
     * instance.
     */
    private PurchaseOrderValue underlying()
    {
        return PurchaseOrderValue.this;
    }
        
    // fields

    public Integer getPurchaseOrderNumber()
    {
      // Fields are read directly; the returned Date objects are the same mutable instances held by
      // the underlying object.
      return  underlying().purchaseOrderNumber;
    }
    public Integer getStatus()
    {
      return  underlying().status;
    }
    public Integer getCompanyId()
    {
      return  underlying().companyId;
    }
    public Integer getVendorId()
    {
      return  underlying().vendorId;
    }
    public Date getPurchaseOrderDate()
    {
      return  underlying().purchaseOrderDate;
    }
    public Integer getBillToAddressId()
    {
      return  underlying().billToAddressId;
    }
    public Integer getShipToAddressId()
    {
      return  underlying().shipToAddressId;
    }
    public Integer getPreferredShipperId()
    {
      return  underlying().preferredShipperId;
    }
    public Integer getAlternateShipperId()
    {
      return  underlying().alternateShipperId;
    }
    public Integer getAddedBy()
    {
      return  underlying().addedBy;
    }
    public Integer getUpdatedBy()
    {
      return  underlying().updatedBy;
    }
    public Date getUpdatedDate()
    {
      return  underlying().updatedDate;
    }
    public Boolean getDeleted()
    {
      return  underlying().deleted;
    }
    public Integer getDeletedBy()
    {
      return  underlying().deletedBy;
    }
    public Date getDeletedDate()
    {
      return  underlying().deletedDate;
    }

  
    // equals and hashcode
    public int hashCode()
    {
        // Multiplying by 101 makes a view's hash differ from its underlying object's hash. It
        // still agrees with the view's equals, which defers to the underlying equals.
        return 101 * underlying().hashCode();
    }
    
    public boolean equals(Object o)
    {
      if (o instanceof ReadOnlyPurchaseOrderValue)
      {
        // The cast selects the equals(ReadOnlyPurchaseOrderValue) overload. Without it the call
        // would reenter this method endlessly.
        return this.equals((ReadOnlyPurchaseOrderValue) o);
      }
      else
      {
        return false;
      }
    }

    public boolean equals(ReadOnlyPurchaseOrderValue that)
    {
        if ( null == that )
        {
            return false;
        }
  
      // Two views are equal exactly when their underlying objects hold equal field values. A view
      // is never equal to a PurchaseOrderValue, since that type fails the instanceof test above.
      return this.underlying().equals(that.underlying());
    }
  }


  private static Collection wrapCollection(Collection input)
  {
      // Not the best solution but does provide some thread safety.
      return Collections.synchronizedCollection(input);
  }

  private static Set wrapCollection(Set input)
  {
      // Not the best solution but does provide some thread safety.
      return Collections.synchronizedSet(input);
  }
  private static Collection wrapReadOnly(Collection input)
  {
      return Collections.unmodifiableCollection(input);
  }
  private static Set wrapReadOnly(Set input)
  {
      return Collections.unmodifiableSet(input);
  }
    
  /**
   * Attribute for containing the concrete value of the primary key.
   */
  private Integer primaryKey;
  /**
   * Attribute for containing the value of field purchaseOrderNumber.
   */
  private Integer purchaseOrderNumber;
  /**
   * Flags start false and are only ever set to true in this class. Nothing here resets them, so
   * setting a field to null leaves it reported as set.
   */
  private boolean purchaseOrderNumberHasBeenSet = false;
  /**
   * Attribute for containing the value of field status. 
   */
  private Integer status;
  private boolean statusHasBeenSet = false;
  /**
   * Attribute for containing the value of field companyId. 
   */
  private Integer companyId;
  private boolean companyIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field vendorId. 
   */
  private Integer vendorId;
  private boolean vendorIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field purchaseOrderDate. 
   */
  private Date purchaseOrderDate;
  private boolean purchaseOrderDateHasBeenSet = false;
  /**
   * Attribute for containing the value of field billToAddressId. 
   */
  private Integer billToAddressId;
  private boolean billToAddressIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field shipToAddressId. 
   */
  private Integer shipToAddressId;
  private boolean shipToAddressIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field preferredShipperId. 
   */
  private Integer preferredShipperId;
  private boolean preferredShipperIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field alternateShipperId. 
   */
  private Integer alternateShipperId;
  private boolean alternateShipperIdHasBeenSet = false;
  /**
   * Attribute for containing the value of field addedBy. 
   */
  private Integer addedBy;
  private boolean addedByHasBeenSet = false;
  /**
   * Attribute for containing the value of field updatedBy. 
   */
  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;
  /**
   * Attribute for containing the value of field updatedDate. 
   */
  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;
  /**
   * Attribute for containing the value of field deleted. 
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;
  /**
   * Attribute for containing the value of field deletedBy. 
   */
  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;
  /**
   * Attribute for containing the value of field deletedDate. 
   */
  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  }//end class
