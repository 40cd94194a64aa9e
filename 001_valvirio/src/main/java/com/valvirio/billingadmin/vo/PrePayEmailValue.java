/*
 * Holds one prepay e-mail record as eight nullable fields, each paired with a flag that its setter
 * raises, so callers can tell an explicit assignment, even of null, from a field never touched.
 * The primary key is a mirror of recordId that the key setter, the record-id setter and both
 * filling constructors keep in step. Equality, hashing and the identity check all work from the
 * same eight fields. A read-only inner view reads the live fields of the value that created it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Value class for a prepay e-mail record.
 * 
 */
public class PrePayEmailValue extends AbstractPrePayEmailValue 
  implements Serializable, Cloneable
{

  /**
   * Default constructor.
   */
  public PrePayEmailValue()
  {
  }

  /**
   * Constructor for all fields; the identity is set afterwards.
   */
  public PrePayEmailValue(
    Integer newRecordId,
    String newPayType,
    String newEmailAddress,
    Integer newUpdatedBy,
    Date newUpdatedDate,
    Boolean newDeleted,
    Integer newDeletedBy,
    Date newDeletedDate)
  {
    // Each setter call raises that field's flag. The flag fields' false initializers run before
    // this body, so they cannot reset the flags afterwards.
    setRecordId(newRecordId);
    setPayType(newPayType);
    setEmailAddress(newEmailAddress);
    setUpdatedBy(newUpdatedBy);
    setUpdatedDate(newUpdatedDate);
    setDeleted(newDeleted);
    setDeletedBy(newDeletedBy);
    setDeletedDate(newDeletedDate);
    // setRecordId has already copied the id into the key, so this only reassigns the same value.
    this.primaryKey = getRecordId();
  }

  /**
   * Copy constructor.
   *
   * @param otherValue Is the value to copy.
   */
  public PrePayEmailValue (PrePayEmailValue otherValue)
  {

      // Fields are read directly and every flag is forced to true, even when the source never set
      // that field, so hasIdentity on the copy is true even when the source's recordId is null. A
      // null argument throws NullPointerException here.
      this.recordId = otherValue.recordId; 
      this.recordIdHasBeenSet = true;
      this.payType = otherValue.payType; 
      this.payTypeHasBeenSet = true;
      this.emailAddress = otherValue.emailAddress; 
      this.emailAddressHasBeenSet = true;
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
      // The key is taken from the copied recordId, not from the source's primaryKey.
      this.primaryKey = getRecordId();
  }

  /**
   * The primary key for this object.
   */
  private Integer primaryKey;
  /**
   * Kept equal to recordId by every path that writes either field.
   */
  public Integer getPrimaryKey()
  {
    return this.primaryKey;
  }
  public void setPrimaryKey(Integer primaryKey)
  {
    // setRecordId writes the same value into primaryKey again and raises the recordId flag, so
    // setting the key also counts as setting the identity.
    this.primaryKey = primaryKey;
    // Also ensure that the identity is set.
    setRecordId(primaryKey);
  }

  private  Integer recordId;
   public Integer getRecordId()
   {
     return this.recordId;
   }

   public void setRecordId(Integer recordId)
   {

      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
      // Keeps the key in step, so setRecordId(7) makes getPrimaryKey() return 7.
      this.primaryKey = recordId;
   }
  /**
   * Becomes true on the first setRecordId call, including a call with null, and never goes back to
   * false in this class.
   */
  private boolean recordIdHasBeenSet = false;
  public boolean recordIdHasBeenSet()
  {
    return recordIdHasBeenSet;
  }

  private  String payType;
   public String getPayType()
   {
     return this.payType;
   }

   public void setPayType(String payType)
   {

      this.payType = payType;
      this.payTypeHasBeenSet = true;
   }
  private boolean payTypeHasBeenSet = false;
  public boolean payTypeHasBeenSet()
  {
    return payTypeHasBeenSet;
  }

  private  String emailAddress;
   public String getEmailAddress()
   {
     return this.emailAddress;
   }

   public void setEmailAddress(String emailAddress)
   {

      this.emailAddress = emailAddress;
      this.emailAddressHasBeenSet = true;
   }
  private boolean emailAddressHasBeenSet = false;
  public boolean emailAddressHasBeenSet()
  {
    return emailAddressHasBeenSet;
  }

  private  Integer updatedBy;
   public Integer getUpdatedBy()
   {
     return this.updatedBy;
   }

  public void setUpdatedBy(Integer updatedBy)
  {

     this.updatedBy = updatedBy;
     this.updatedByHasBeenSet = true;
  }
  private boolean updatedByHasBeenSet = false;
  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
  }

  private  Date updatedDate;
   public Date getUpdatedDate()
   {
     return this.updatedDate;
   }

 public void setUpdatedDate(Date updatedDate)
 {

    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
 }
  private boolean updatedDateHasBeenSet = false;
  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
  }

  private  Boolean deleted;
   public Boolean getDeleted()
   {
     return this.deleted;
   }

 public void setDeleted(Boolean deleted)
 {

    this.deleted = deleted;
    this.deletedHasBeenSet = true;
 }
  private boolean deletedHasBeenSet = false;
  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
  }

  private  Integer deletedBy;
   public Integer getDeletedBy()
   {
     return this.deletedBy;
   }

  public void setDeletedBy(Integer deletedBy)
  {

     this.deletedBy = deletedBy;
     this.deletedByHasBeenSet = true;
  }
  private boolean deletedByHasBeenSet = false;
  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
  }

  private  Date deletedDate;
   public Date getDeletedDate()
   {
     return this.deletedDate;
   }

 public void setDeletedDate(Date deletedDate)
 {

    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
 }
  private boolean deletedDateHasBeenSet = false;
  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  public String toString()
  {
    // String concatenation prints a null field as "null", so a fresh instance prints every field
    // as null.
    StringBuffer str = new StringBuffer("{");
    str.append("recordId=" + getRecordId());
    str.append(" payType=" + getPayType());
    str.append(" emailAddress=" + getEmailAddress());
    str.append(" updatedBy=" + getUpdatedBy());
    str.append(" updatedDate=" + getUpdatedDate());
    str.append(" deleted=" + getDeleted());
    str.append(" deletedBy=" + getDeletedBy());
    str.append(" deletedDate=" + getDeletedDate());
    str.append('}');
    return str.toString();
  }

  /**
   * Identity means recordId was assigned, not that it is non-null.
   */
  protected boolean hasIdentity()
  {
    return recordIdHasBeenSet;
  }

  /**
   * Null-safe comparison of all eight fields, where two nulls count as equal. Unlike equals, it
   * keeps checking after the first mismatch and returns the combined result.
   */
  public boolean isIdentical(Object other)
  {
    if (!(other instanceof PrePayEmailValue)) return false;
    PrePayEmailValue that = (PrePayEmailValue) other;
    boolean lEquals = true;
    if (this.recordId == null)
    {
      // When this side is null, the fields match only if the other side is null too.
      lEquals = lEquals && (that.recordId == null);
    } else
    {
      lEquals = lEquals && (this.recordId.equals(that.recordId));
    }
    if (this.payType == null)
    {
      lEquals = lEquals && (that.payType == null);
    } else
    {
      lEquals = lEquals && (this.payType.equals(that.payType));
    }
    if (this.emailAddress == null)
    {
      lEquals = lEquals && (that.emailAddress == null);
    } else
    {
      lEquals = lEquals && (this.emailAddress.equals(that.emailAddress));
    }
    if (this.updatedBy == null)
    {
      lEquals = lEquals && (that.updatedBy == null);
    } else
    {
      lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
    }
    if (this.updatedDate == null)
    {
      lEquals = lEquals && (that.updatedDate == null);
    } else
    {
      lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
    }
    if (this.deleted == null)
    {
      lEquals = lEquals && (that.deleted == null);
    } else
    {
      lEquals = lEquals && (this.deleted.equals(that.deleted));
    }
    if (this.deletedBy == null)
    {
      lEquals = lEquals && (that.deletedBy == null);
    } else
    {
      lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
    }
    if (this.deletedDate == null)
    {
      lEquals = lEquals && (that.deletedDate == null);
    } else
    {
      lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
    }
    return lEquals;
  }

  public boolean equals(Object other)
  {
    if (!(other instanceof PrePayEmailValue)) return false;
    // Casts and hands off to the typed overload, which holds the field checks.
    return this.equals((PrePayEmailValue) other);
  }

  public boolean equals(PrePayEmailValue that)
  {
    if (this == that) return true;
    if (null == that) return false;
    // The reference check is a quick path that covers both-null and the same object. Only when the
    // references differ is a null on either side a mismatch, and otherwise equals decides.
    if (this.recordId != that.recordId)
    {
      if (this.recordId == null || that.recordId == null) return false;
      if (!this.recordId.equals(that.recordId)) return false;
    }
    if (this.payType != that.payType)
    {
      if (this.payType == null || that.payType == null) return false;
      if (!this.payType.equals(that.payType)) return false;
    }
    if (this.emailAddress != that.emailAddress)
    {
      if (this.emailAddress == null || that.emailAddress == null) return false;
      if (!this.emailAddress.equals(that.emailAddress)) return false;
    }
    if (this.updatedBy != that.updatedBy)
    {
      if (this.updatedBy == null || that.updatedBy == null) return false;
      if (!this.updatedBy.equals(that.updatedBy)) return false;
    }
    if (this.updatedDate != that.updatedDate)
    {
      if (this.updatedDate == null || that.updatedDate == null) return false;
      if (!this.updatedDate.equals(that.updatedDate)) return false;
    }
    if (this.deleted != that.deleted)
    {
      if (this.deleted == null || that.deleted == null) return false;
      if (!this.deleted.equals(that.deleted)) return false;
    }
    if (this.deletedBy != that.deletedBy)
    {
      if (this.deletedBy == null || that.deletedBy == null) return false;
      if (!this.deletedBy.equals(that.deletedBy)) return false;
    }
    if (this.deletedDate != that.deletedDate)
    {
      if (this.deletedDate == null || that.deletedDate == null) return false;
      if (!this.deletedDate.equals(that.deletedDate)) return false;
    }
    // Same fields and null rules as hashCode, so equal values give equal hash codes.
    return true;
  }

  /**
   * @return a shallow copy of this object
   */
  public Object clone() throws CloneNotSupportedException
  {
    // Relies on the superclass clone for the field copy, and nothing here copies the Date fields
    // further.
    PrePayEmailValue other = (PrePayEmailValue) super.clone();
    return other;
  }

  public ReadOnlyPrePayEmailValue getReadOnlyPrePayEmailValue()
  {
    // The view is an inner instance bound to this value, so it shows any later change made through
    // the setters.
    return this.new ReadOnlyPrePayEmailValue();
  }

  public int hashCode()
  {
    // Combines the fields in declaration order as result = 37 * result + fieldHash, with null
    // counting as 0. With recordId 5, the first step gives 17 * 37 + 5 = 634. Later steps may
    // overflow and wrap in int arithmetic. Any setter call changes the result, so an instance held
    // in a hash-based collection must not be changed while it is stored there.
    int result = 17;
    result = 37 * result + (recordId != null ? recordId.hashCode() : 0);
    result = 37 * result + (payType != null ? payType.hashCode() : 0);
    result = 37 * result + (emailAddress != null ? emailAddress.hashCode() : 0);
    result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);
    result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
    result = 37 * result + (deleted != null ? deleted.hashCode() : 0);
    result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
    result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);
    return result;
  }

  /**
   * Overloads are picked by the argument's compile-time type, so a Set given as a Set goes to the
   * Set version and one given as a Collection goes here.
   */
  private static Collection wrapCollection(Collection input)
  {
    return Collections.synchronizedCollection(input);
  }

  private static Set wrapCollection(Set input)
  {
    return Collections.synchronizedSet(input);
  }

  /**
   * Gives a view that throws on modification but still reflects changes made to the input.
   */
  private static Collection wrapReadOnly(Collection input)
  {
    return Collections.unmodifiableCollection(input);
  }

  private static Set wrapReadOnly(Set input)
  {
    return Collections.unmodifiableSet(input);
  }

  /**
   * Read-only view backed by the enclosing value.
   */
  private final class ReadOnlyPrePayEmailValue implements Cloneable, Serializable
  {

    private PrePayEmailValue underlying()
    {
      return PrePayEmailValue.this;
    }

    public ReadOnlyPrePayEmailValue()
    {
    }

    public Integer getRecordId()
    {
      // Reads the field directly, bypassing the enclosing value's getters.
      return underlying().recordId;
    }

    public String getPayType()
    {
      return underlying().payType;
    }

    public String getEmailAddress()
    {
      return underlying().emailAddress;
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
      // Scales the enclosing value's hash so it stays consistent with equals below, since views of
      // equal values hash alike.
      return 101 * underlying().hashCode();
    }

    public boolean equals(Object o)
    {
      if (o instanceof ReadOnlyPrePayEmailValue)
      {
        return equals((ReadOnlyPrePayEmailValue) o);
      }
      return false;
    }

    public boolean equals(ReadOnlyPrePayEmailValue that)
    {
      if (null == that) return false;
      // Two views are equal when their underlying values are equal by field, not only when they
      // wrap the same object.
      return this.underlying().equals(that.underlying());
    }
  }
}
