/*
 * Holds one record of twelve nullable fields, each paired with a flag that shows whether a setter
 * or constructor ever assigned it, so callers can tell an untouched field from one set to null.
 * The record id doubles as the primary key, and setRecordId, setPrimaryKey and both filled
 * constructors keep the two in step. Equality, hashing and the identical-check all cover the
 * twelve fields and ignore both the flags and the key. getReadOnlyExchangeValue hands out a live
 * read-only view, and changes made later through the setters show through it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The audit accessors below carry Override, so a supertype declares them and code holding only
 * that type still reaches these fields. Being Serializable, an instance carries its flags and
 * primary key when serialized, since none of those fields is transient.
 */
public class ExchangeValue extends AbstractExchangeValue implements java.io.Serializable, Cloneable
{
  private Integer recordId;
  /**
   * Each HasBeenSet flag starts false and turns true on any setter call, including one that passes
   * null. No code here resets a flag, so the default constructor yields an object with every flag
   * false.
   */
  private boolean recordIdHasBeenSet = false;

  private String name;
  private boolean nameHasBeenSet = false;

  private BigDecimal federalTaxPercent;
  private boolean federalTaxPercentHasBeenSet = false;

  private String defaultPOSCityCode;
  private boolean defaultPOSCityCodeHasBeenSet = false;

  private String defaultPOSCountyCode;
  private boolean defaultPOSCountyCodeHasBeenSet = false;

  private String defaultPOSStateCode;
  private boolean defaultPOSStateCodeHasBeenSet = false;

  private String defaultMarketCode;
  private boolean defaultMarketCodeHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * Boxed, so deleted can hold null as well as true or false, and nothing in this class treats
   * null as false.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  // ---[ Default Constructors ]------------------------------------------------
  public ExchangeValue()
  {
  }

  /**
   * Routes every argument through its setter, so all twelve flags end up true even for null
   * arguments. setRecordId already copies recordId into primaryKey before the explicit assignment
   * below runs.
   */
  public ExchangeValue(
    Integer recordId,
    String name,
    BigDecimal federalTaxPercent,
    String defaultPOSCityCode,
    String defaultPOSCountyCode,
    String defaultPOSStateCode,
    String defaultMarketCode,
    Integer updatedBy,
    Date updatedDate,
    Boolean deleted,
    Integer deletedBy,
    Date deletedDate
  )
  {
    this.setRecordId(recordId);
    this.setName(name);
    this.setFederalTaxPercent(federalTaxPercent);
    this.setDefaultPOSCityCode(defaultPOSCityCode);
    this.setDefaultPOSCountyCode(defaultPOSCountyCode);
    this.setDefaultPOSStateCode(defaultPOSStateCode);
    this.setDefaultMarketCode(defaultMarketCode);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);

    // This bit is for primary key classes.
    primaryKey = getRecordId();
    
  }
  
  // Copy constructor: copies every field and marks it as set.
  public ExchangeValue(ExchangeValue otherValue)
  {
    // Fields are read directly rather than through getters, so a null otherValue throws
    // NullPointerException here. References are shared rather than duplicated: a Date held by both
    // objects is one instance, so changing it in place through either one shows in the other. The
    // source's own flags are ignored.
    this.recordId = otherValue.recordId;
    this.recordIdHasBeenSet = true;
    this.name = otherValue.name;
    this.nameHasBeenSet = true;
    this.federalTaxPercent = otherValue.federalTaxPercent;
    this.federalTaxPercentHasBeenSet = true;
    this.defaultPOSCityCode = otherValue.defaultPOSCityCode;
    this.defaultPOSCityCodeHasBeenSet = true;
    this.defaultPOSCountyCode = otherValue.defaultPOSCountyCode;
    this.defaultPOSCountyCodeHasBeenSet = true;
    this.defaultPOSStateCode = otherValue.defaultPOSStateCode;
    this.defaultPOSStateCodeHasBeenSet = true;
    this.defaultMarketCode = otherValue.defaultMarketCode;
    this.defaultMarketCodeHasBeenSet = true;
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

    // Needed because the direct assignments above bypass setRecordId, which is what keeps
    // primaryKey in step elsewhere; without this line primaryKey would stay null.
    this.primaryKey = getRecordId();
  }


  // ---[ PrimaryKey ]----------------------------------------------------------
  private Integer primaryKey;

  public Integer getPrimaryKey()
  {
    return primaryKey;
  }

  /**
   * Writes primaryKey, then calls setRecordId, which writes the same value to primaryKey again and
   * also marks recordId as set. For example, setPrimaryKey(7) leaves getRecordId() at 7 and
   * recordIdHasBeenSet() true.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;

    // Keep the fields and the primary key in sync.
    this.setRecordId(primaryKey);
  }

  // ---[ Attributes ]----------------------------------------------------------


  public Integer getRecordId()
  {
    return recordId;
  }
    /**
     * Mirrors setPrimaryKey, so the id and the key cannot drift apart through either setter.
     * Passing null clears the key but still marks the id as set.
     */
    public void setRecordId(Integer recordId)
    {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;

      // Keep the fields and the primary key in sync.
      this.primaryKey = recordId;
    }

  public boolean recordIdHasBeenSet() { return recordIdHasBeenSet; }


  public String getName()
  {
    return name;
  }
    public void setName(String name)
    {
      this.name = name;
      this.nameHasBeenSet = true;
    }

  public boolean nameHasBeenSet() { return nameHasBeenSet; }


  public BigDecimal getFederalTaxPercent()
  {
    return federalTaxPercent;
  }
    /**
     * The BigDecimal is stored as given, scale included. equals and hashCode are scale-sensitive,
     * so storing 5.0 in one value and 5.00 in another makes the two values unequal.
     */
    public void setFederalTaxPercent(BigDecimal federalTaxPercent)
    {
      this.federalTaxPercent = federalTaxPercent;
      this.federalTaxPercentHasBeenSet = true;
    }

  public boolean federalTaxPercentHasBeenSet() { return federalTaxPercentHasBeenSet; }


  public String getDefaultPOSCityCode()
  {
    return defaultPOSCityCode;
  }
    public void setDefaultPOSCityCode(String defaultPOSCityCode)
    {
      this.defaultPOSCityCode = defaultPOSCityCode;
      this.defaultPOSCityCodeHasBeenSet = true;
    }

  public boolean defaultPOSCityCodeHasBeenSet() { return defaultPOSCityCodeHasBeenSet; }


  public String getDefaultPOSCountyCode()
  {
    return defaultPOSCountyCode;
  }
    public void setDefaultPOSCountyCode(String defaultPOSCountyCode)
    {
      this.defaultPOSCountyCode = defaultPOSCountyCode;
      this.defaultPOSCountyCodeHasBeenSet = true;
    }

  public boolean defaultPOSCountyCodeHasBeenSet() { return defaultPOSCountyCodeHasBeenSet; }


  public String getDefaultPOSStateCode()
  {
    return defaultPOSStateCode;
  }
    public void setDefaultPOSStateCode(String defaultPOSStateCode)
    {
      this.defaultPOSStateCode = defaultPOSStateCode;
      this.defaultPOSStateCodeHasBeenSet = true;
    }

  public boolean defaultPOSStateCodeHasBeenSet() { return defaultPOSStateCodeHasBeenSet; }


  public String getDefaultMarketCode()
  {
    return defaultMarketCode;
  }
    public void setDefaultMarketCode(String defaultMarketCode)
    {
      this.defaultMarketCode = defaultMarketCode;
      this.defaultMarketCodeHasBeenSet = true;
    }

  public boolean defaultMarketCodeHasBeenSet() { return defaultMarketCodeHasBeenSet; }


  @Override
  public Integer getUpdatedBy()
  {
    return updatedBy;
  }
    @Override
    public void setUpdatedBy(Integer updatedBy)
    {
      this.updatedBy = updatedBy;
      this.updatedByHasBeenSet = true;
    }

  public boolean updatedByHasBeenSet() { return updatedByHasBeenSet; }


  @Override
  public Date getUpdatedDate()
  {
    return updatedDate;
  }
    @Override
    public void setUpdatedDate(Date updatedDate)
    {
      this.updatedDate = updatedDate;
      this.updatedDateHasBeenSet = true;
    }

  public boolean updatedDateHasBeenSet() { return updatedDateHasBeenSet; }


  @Override
  public Boolean getDeleted()
  {
    return deleted;
  }
    @Override
    public void setDeleted(Boolean deleted)
    {
      this.deleted = deleted;
      this.deletedHasBeenSet = true;
    }

  public boolean deletedHasBeenSet() { return deletedHasBeenSet; }


  @Override
  public Integer getDeletedBy()
  {
    return deletedBy;
  }
    @Override
    public void setDeletedBy(Integer deletedBy)
    {
      this.deletedBy = deletedBy;
      this.deletedByHasBeenSet = true;
    }

  public boolean deletedByHasBeenSet() { return deletedByHasBeenSet; }


  @Override
  public Date getDeletedDate()
  {
    return deletedDate;
  }
    @Override
    public void setDeletedDate(Date deletedDate)
    {
      this.deletedDate = deletedDate;
      this.deletedDateHasBeenSet = true;
    }

  public boolean deletedDateHasBeenSet() { return deletedDateHasBeenSet; }


  @Override
  public String toString()
  {
    // Builds a brace-wrapped list of name=value pairs in field order. Null fields print as null,
    // and the Date fields use Date.toString, so their text depends on the default time zone.
    StringBuffer str = new StringBuffer("{");

    str.append(
      "recordId=" + getRecordId() +
      " name=" + getName() +
      " federalTaxPercent=" + getFederalTaxPercent() +
      " defaultPOSCityCode=" + getDefaultPOSCityCode() +
      " defaultPOSCountyCode=" + getDefaultPOSCountyCode() +
      " defaultPOSStateCode=" + getDefaultPOSStateCode() +
      " defaultMarketCode=" + getDefaultMarketCode() +
      " updatedBy=" + getUpdatedBy() +
      " updatedDate=" + getUpdatedDate() +
      " deleted=" + getDeleted() +
      " deletedBy=" + getDeletedBy() +
      " deletedDate=" + getDeletedDate()
    );

    str.append('}');

    return(str.toString());
  }

  // ---[ isIdentical/equals ]------------------------------------------
  // ---[ Primary Keys ]------------------------------------------------

    protected boolean hasIdentity() {
        // A value counts as having identity once recordId has passed through a setter or a filled
        // constructor, even when the id assigned was null.
        return recordIdHasBeenSet;
    }

                                                                                          

  /***
   * Compares all fields of this value with those of another
   * ExchangeValue; nulls compare equal only to nulls.
   */
  public boolean isIdentical(Object other)
  {
    // Stays false for null or for any object that is not an ExchangeValue, because instanceof
    // rejects null.
    boolean isEqual = false;

    if(other instanceof ExchangeValue)
    {
      ExchangeValue that = (ExchangeValue) other;
      // Once lEquals turns false, the && skips the remaining equals calls, though every field's
      // null test still runs.
      boolean lEquals = true;


      if(this.recordId == null)
      {
        lEquals = lEquals && (that.recordId == null);
      }
      else
      {
        lEquals = lEquals && this.recordId.equals(that.recordId);
      }

      if(this.name == null)
      {
        lEquals = lEquals && (that.name == null);
      }
      else
      {
        lEquals = lEquals && this.name.equals(that.name);
      }

      if(this.federalTaxPercent == null)
      {
        lEquals = lEquals && (that.federalTaxPercent == null);
      }
      else
      {
        lEquals = lEquals && this.federalTaxPercent.equals(that.federalTaxPercent);
      }

      if(this.defaultPOSCityCode == null)
      {
        lEquals = lEquals && (that.defaultPOSCityCode == null);
      }
      else
      {
        lEquals = lEquals && this.defaultPOSCityCode.equals(that.defaultPOSCityCode);
      }

      if(this.defaultPOSCountyCode == null)
      {
        lEquals = lEquals && (that.defaultPOSCountyCode == null);
      }
      else
      {
        lEquals = lEquals && this.defaultPOSCountyCode.equals(that.defaultPOSCountyCode);
      }

      if(this.defaultPOSStateCode == null)
      {
        lEquals = lEquals && (that.defaultPOSStateCode == null);
      }
      else
      {
        lEquals = lEquals && this.defaultPOSStateCode.equals(that.defaultPOSStateCode);
      }

      if(this.defaultMarketCode == null)
      {
        lEquals = lEquals && (that.defaultMarketCode == null);
      }
      else
      {
        lEquals = lEquals && this.defaultMarketCode.equals(that.defaultMarketCode);
      }

      if(this.updatedBy == null)
      {
        lEquals = lEquals && (that.updatedBy == null);
      }
      else
      {
        lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
      }

      if(this.updatedDate == null)
      {
        lEquals = lEquals && (that.updatedDate == null);
      }
      else
      {
        lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
      }

      if(this.deleted == null)
      {
        lEquals = lEquals && (that.deleted == null);
      }
      else
      {
        lEquals = lEquals && this.deleted.equals(that.deleted);
      }

      if(this.deletedBy == null)
      {
        lEquals = lEquals && (that.deletedBy == null);
      }
      else
      {
        lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
      }

      if(this.deletedDate == null)
      {
        lEquals = lEquals && (that.deletedDate == null);
      }
      else
      {
        lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
      }


      isEqual = lEquals;

    }

    return(isEqual);
  }


  @Override
  public boolean equals(Object other)
  {
    // instanceof also filters out null, so the cast below never sees it.
    if(!(other instanceof ExchangeValue))
    {
      return(false);
    }

    ExchangeValue that = (ExchangeValue) other;

    // The cast makes the compiler pick equals(ExchangeValue). Passing the Object-typed parameter
    // instead would select this same method again and recurse until the stack overflows.
    return(this.equals(that));
  }

  /**
   * Checks fields in declaration order and stops testing once one differs. For each field,
   * identical references, including two nulls, pass without calling equals. A single null fails,
   * and otherwise the field's own equals decides.
   */
  public boolean equals(ExchangeValue that)
  {
    boolean lEquals;

    if(this == that)
    {
      lEquals = true;
    }
    else if(null == that)
    {
      lEquals = false;
    }
    else
    {
      lEquals = true;

      // Example: recordId 3 in both values, held as separate Integer objects, fails the reference
      // test. Neither is null, so Integer.equals returns true and the next field is checked.
      if(this.recordId != that.recordId)
      {
        if(this.recordId == null || that.recordId == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.recordId.equals(that.recordId);
        }
      }

      if(lEquals && this.name != that.name)
      {
        if(this.name == null || that.name == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.name.equals(that.name);
        }
      }

      // BigDecimal.equals also compares scale, so 2.5 against 2.50 makes the values unequal here
      // even though the two numbers are the same.
      if(lEquals && this.federalTaxPercent != that.federalTaxPercent)
      {
        if(this.federalTaxPercent == null || that.federalTaxPercent == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.federalTaxPercent.equals(that.federalTaxPercent);
        }
      }

      if(lEquals && this.defaultPOSCityCode != that.defaultPOSCityCode)
      {
        if(this.defaultPOSCityCode == null || that.defaultPOSCityCode == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.defaultPOSCityCode.equals(that.defaultPOSCityCode);
        }
      }

      if(lEquals && this.defaultPOSCountyCode != that.defaultPOSCountyCode)
      {
        if(this.defaultPOSCountyCode == null || that.defaultPOSCountyCode == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.defaultPOSCountyCode.equals(that.defaultPOSCountyCode);
        }
      }

      if(lEquals && this.defaultPOSStateCode != that.defaultPOSStateCode)
      {
        if(this.defaultPOSStateCode == null || that.defaultPOSStateCode == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.defaultPOSStateCode.equals(that.defaultPOSStateCode);
        }
      }

      if(lEquals && this.defaultMarketCode != that.defaultMarketCode)
      {
        if(this.defaultMarketCode == null || that.defaultMarketCode == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.defaultMarketCode.equals(that.defaultMarketCode);
        }
      }

      if(lEquals && this.updatedBy != that.updatedBy)
      {
        if(this.updatedBy == null || that.updatedBy == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.updatedBy.equals(that.updatedBy);
        }
      }

      // Date.equals compares the millisecond instants, so two distinct Date objects for the same
      // moment pass.
      if(lEquals && this.updatedDate != that.updatedDate)
      {
        if(this.updatedDate == null || that.updatedDate == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.updatedDate.equals(that.updatedDate);
        }
      }

      if(lEquals && this.deleted != that.deleted)
      {
        if(this.deleted == null || that.deleted == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.deleted.equals(that.deleted);
        }
      }

      if(lEquals && this.deletedBy != that.deletedBy)
      {
        if(this.deletedBy == null || that.deletedBy == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.deletedBy.equals(that.deletedBy);
        }
      }

      if(lEquals && this.deletedDate != that.deletedDate)
      {
        if(this.deletedDate == null || that.deletedDate == null)
        {
          lEquals = false;
        }
        else
        {
          lEquals = this.deletedDate.equals(that.deletedDate);
        }
      }


    }

    return(lEquals);
  }
    

  /**
   * Shallow copy of this value.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    // Relies on super.clone for what is carried across. Unlike the copy constructor, it does not
    // set the HasBeenSet flags to true itself, and the cast expects super.clone to return an
    // ExchangeValue.
    ExchangeValue other = (ExchangeValue) super.clone();

    return(other);

  }
  
  /**
   * Each call wraps this same object in a fresh view. The view reads fields when its getters are
   * called, so it is not a snapshot, and two views of one value are equal to each other.
   */
  public ReadOnlyExchangeValue getReadOnlyExchangeValue()
  {
    return(new ReadOnlyExchangeValue());
  }


  /***
   * Computes a hash code from all fields.
   *
   * @return
   */
  @Override
  public int hashCode()
  {
    // Mixes the same twelve fields that equals compares, using each field's own hashCode, so equal
    // values get equal hashes, and a null field contributes 0. Example: recordId 5 gives 37*17+5 =
    // 634 after the first step. Each later null field then just multiplies by 37, and int overflow
    // wraps silently.
    int result = 17;

    result = 37 * result + (recordId != null ? recordId.hashCode() : 0);

    result = 37 * result + (name != null ? name.hashCode() : 0);

    result = 37 * result + (federalTaxPercent != null ? federalTaxPercent.hashCode() : 0);

    result = 37 * result + (defaultPOSCityCode != null ? defaultPOSCityCode.hashCode() : 0);

    result = 37 * result + (defaultPOSCountyCode != null ? defaultPOSCountyCode.hashCode() : 0);

    result = 37 * result + (defaultPOSStateCode != null ? defaultPOSStateCode.hashCode() : 0);

    result = 37 * result + (defaultMarketCode != null ? defaultMarketCode.hashCode() : 0);

    result = 37 * result + (updatedBy != null ? updatedBy.hashCode() : 0);

    result = 37 * result + (updatedDate != null ? updatedDate.hashCode() : 0);

    result = 37 * result + (deleted != null ? deleted.hashCode() : 0);

    result = 37 * result + (deletedBy != null ? deletedBy.hashCode() : 0);

    result = 37 * result + (deletedDate != null ? deletedDate.hashCode() : 0);


    return(result);
  }

  /**
   * Returns a synchronized view of the given collection.
   */
  private static <T> Collection<T> wrapCollection(Collection<T> c)
  {
    // Collections.synchronizedCollection returns a view over c, not a copy, and iterating it still
    // needs a manual lock on the returned wrapper.
    return(Collections.<T>synchronizedCollection(c));
  }

  /**
   * Returns a synchronized view of the given set.
   */
  private static <T> Set<T> wrapCollection(Set<T> s)
  {
    // When the argument's static type is Set, overload resolution picks this method over the
    // Collection version, so the result keeps Set semantics.
    return(Collections.<T>synchronizedSet(s));
  }



  private static <T> Collection<T> wrapReadOnly(Collection<T> c)
  {
    // Writes through the returned view throw UnsupportedOperationException, but changes made to c
    // directly still show through it.
    return(Collections.unmodifiableCollection(c));
  }

  /**
   * Returns an unmodifiable view of the given set.
   */
  private static <T> Set<T> wrapReadOnly(Set<T> s)
  {
    // Picked over the Collection overload when the argument's static type is Set, so the read-only
    // result is still typed as a Set.
    return(Collections.<T>unmodifiableSet(s));
  }


  /**
   * Read-only view backed by the enclosing value.
   */
  private final class ReadOnlyExchangeValue implements Cloneable, java.io.Serializable
  {
    /**
     * Every getter reads through this enclosing instance, which is why the view tracks later
     * changes made to the value.
     */
    private ExchangeValue underlying()
    {
      return(ExchangeValue.this);
    }

    public Integer getRecordId()
    {
      // Fields are read directly from the enclosing value, so overriding one of its getters would
      // not change what the view returns.
      return underlying().recordId;
    }

    public String getName()
    {
      return underlying().name;
    }

    public BigDecimal getFederalTaxPercent()
    {
      return underlying().federalTaxPercent;
    }

    public String getDefaultPOSCityCode()
    {
      return underlying().defaultPOSCityCode;
    }

    public String getDefaultPOSCountyCode()
    {
      return underlying().defaultPOSCountyCode;
    }

    public String getDefaultPOSStateCode()
    {
      return underlying().defaultPOSStateCode;
    }

    public String getDefaultMarketCode()
    {
      return underlying().defaultMarketCode;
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

    @Override
    public int hashCode()
    {
      // Scaled by 101 so the view's hash differs from the value's own. It stays consistent with
      // equals below, because equal views wrap equal values, and equal values have equal hashes.
      return(101 * underlying().hashCode());
    }
    
    @Override
    public boolean equals(Object o)
    {
      boolean lEquals;

      // A view is only ever equal to another view, never to an ExchangeValue, so a set holding
      // both a value and its view keeps them as separate elements.
      if(o instanceof ReadOnlyExchangeValue)
      {
        lEquals = this.equals((ReadOnlyExchangeValue) o);
      }
      else
      {
        lEquals = false;
      }

      return(lEquals);
    }

    public boolean equals(ReadOnlyExchangeValue that)
    {
      if(null == that)
      {
        return(false);
      }

      // Two views compare by the fields of their enclosing values, so views of two distinct but
      // equal values are equal.
      return(underlying().equals(that.underlying()));
    }
  }
  
}
