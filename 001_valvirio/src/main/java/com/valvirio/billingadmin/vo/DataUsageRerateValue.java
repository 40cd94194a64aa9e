/*
 * Holds one data-usage rerate record as a mutable, serializable value object with fourteen data
 * fields, each paired with a "has been set" flag that its setter or the copy constructor raises
 * and nothing lowers. A separate primaryKey field is kept equal to recordId: setRecordId,
 * setPrimaryKey and both filling constructors write it. Equality, hashing, isIdentical and
 * toString all work over the same fourteen fields and ignore primaryKey and the flags. A private
 * inner class gives a getter-only view that reads the enclosing instance's fields live, and four
 * static helpers return synchronized or unmodifiable views of a collection.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class DataUsageRerateValue
  extends AbstractDataUsageRerateValue
  implements Serializable, Cloneable
{
  // 
  // Member Variables
  // 
  private Integer recordId;
  /**
   * Every flag like this one starts false and becomes true only through its setter or the copy
   * constructor, so it records that a value was supplied, even a null one; hasIdentity reads this
   * flag.
   */
  private boolean recordIdHasBeenSet = false;
  private String itemCode;
  private boolean itemCodeHasBeenSet = false;
  private String rerateType;
  private boolean rerateTypeHasBeenSet = false;
  private String rerateValue;
  private boolean rerateValueHasBeenSet = false;
  private Integer chargeIndicator;
  private boolean chargeIndicatorHasBeenSet = false;
  private String rerateHowFlag;
  private boolean rerateHowFlagHasBeenSet = false;
  private String rerateFormFlag;
  private boolean rerateFormFlagHasBeenSet = false;
  private String internationalRerateHowFlag;
  private boolean internationalRerateHowFlagHasBeenSet = false;
  private String internationalRerateFormFlag;
  private boolean internationalRerateFormFlagHasBeenSet = false;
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
   * Mirrors recordId rather than holding separate data: setRecordId copies into it and
   * setPrimaryKey writes both, so after any of those calls the two hold the same value.
   */
  private Integer primaryKey;

  // 
  // Constructors
  // 
  public DataUsageRerateValue()
  {
  } // end constructor

  /**
   * Each argument goes through its setter, so all fourteen flags end up true even when arguments
   * are null, and setRecordId has already copied recordId into primaryKey before the last line
   * runs.
   */
  public DataUsageRerateValue(
    Integer recordId,
    String itemCode,
    String rerateType,
    String rerateValue,
    Integer chargeIndicator,
    String rerateHowFlag,
    String rerateFormFlag,
    String internationalRerateHowFlag,
    String internationalRerateFormFlag,
    Integer updatedBy,
    Date updatedDate,
    Boolean deleted,
    Integer deletedBy,
    Date deletedDate
  )
  {
    setRecordId(recordId);
    setItemCode(itemCode);
    setRerateType(rerateType);
    setRerateValue(rerateValue);
    setChargeIndicator(chargeIndicator);
    setRerateHowFlag(rerateHowFlag);
    setRerateFormFlag(rerateFormFlag);
    setInternationalRerateHowFlag(internationalRerateHowFlag);
    setInternationalRerateFormFlag(internationalRerateFormFlag);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
    // Leaves primaryKey equal to recordId; with recordId passed as 7, both fields read 7 after
    // construction.
    this.primaryKey = getRecordId();
  } // end constructor

  // Assumes the object being passed in is not null
  public DataUsageRerateValue(DataUsageRerateValue otherValue)
  {
    // Fields are assigned directly instead of through setters, and every flag is forced to true
    // whatever the source's flags were, so a copy of a blank object reports every field as set; a
    // null otherValue throws NullPointerException here.
    this.recordId = otherValue.recordId;
    this.recordIdHasBeenSet = true;
    this.itemCode = otherValue.itemCode;
    this.itemCodeHasBeenSet = true;
    this.rerateType = otherValue.rerateType;
    this.rerateTypeHasBeenSet = true;
    this.rerateValue = otherValue.rerateValue;
    this.rerateValueHasBeenSet = true;
    this.chargeIndicator = otherValue.chargeIndicator;
    this.chargeIndicatorHasBeenSet = true;
    this.rerateHowFlag = otherValue.rerateHowFlag;
    this.rerateHowFlagHasBeenSet = true;
    this.rerateFormFlag = otherValue.rerateFormFlag;
    this.rerateFormFlagHasBeenSet = true;
    this.internationalRerateHowFlag = otherValue.internationalRerateHowFlag;
    this.internationalRerateHowFlagHasBeenSet = true;
    this.internationalRerateFormFlag = otherValue.internationalRerateFormFlag;
    this.internationalRerateFormFlagHasBeenSet = true;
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

    // Needed because the direct assignments above skip setRecordId, which is the only other place
    // in this constructor's path that would sync primaryKey with the copied recordId.
    this.primaryKey = getRecordId();
  } // end copy constructor


  public Integer getPrimaryKey()
  {
    return primaryKey;
  }

  public void setPrimaryKey(Integer primaryKey)
  {
    // The following setRecordId writes primaryKey again with the same value and raises
    // recordIdHasBeenSet; for example setPrimaryKey(42) leaves recordId 42, primaryKey 42 and the
    // flag true.
    this.primaryKey = primaryKey;
    // We also need to update the id
    setRecordId(primaryKey);
  }


  // 
  // Getters and Setters
  // 
  public Integer getRecordId()
  {
    return this.recordId;
  }


  public void setRecordId(Integer recordId)
  {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    // Keeps primaryKey in step with recordId; passing null nulls both while recordIdHasBeenSet
    // still becomes true.
    this.primaryKey = recordId;
  } // end setRecordId



  /**
   * Lets callers tell an explicit null recordId apart from one never supplied, which the getter
   * alone cannot show since both read as null.
   */
  public boolean recordIdHasBeenSet()
  {
    return this.recordIdHasBeenSet;
  } // end recordIdHasBeenSet

  public String getItemCode()
  {
    return this.itemCode;
  }


  public void setItemCode(String itemCode)
  {
    this.itemCode = itemCode;
    this.itemCodeHasBeenSet = true;
  } // end setItemCode



  public boolean itemCodeHasBeenSet()
  {
    return this.itemCodeHasBeenSet;
  } // end itemCodeHasBeenSet

  public String getRerateType()
  {
    return this.rerateType;
  }


  public void setRerateType(String rerateType)
  {
    this.rerateType = rerateType;
    this.rerateTypeHasBeenSet = true;
  } // end setRerateType



  public boolean rerateTypeHasBeenSet()
  {
    return this.rerateTypeHasBeenSet;
  } // end rerateTypeHasBeenSet

  public String getRerateValue()
  {
    return this.rerateValue;
  }


  public void setRerateValue(String rerateValue)
  {
    this.rerateValue = rerateValue;
    this.rerateValueHasBeenSet = true;
  } // end setRerateValue



  public boolean rerateValueHasBeenSet()
  {
    return this.rerateValueHasBeenSet;
  } // end rerateValueHasBeenSet

  public Integer getChargeIndicator()
  {
    return this.chargeIndicator;
  }


  public void setChargeIndicator(Integer chargeIndicator)
  {
    this.chargeIndicator = chargeIndicator;
    this.chargeIndicatorHasBeenSet = true;
  } // end setChargeIndicator



  public boolean chargeIndicatorHasBeenSet()
  {
    return this.chargeIndicatorHasBeenSet;
  } // end chargeIndicatorHasBeenSet

  public String getRerateHowFlag()
  {
    return this.rerateHowFlag;
  }


  public void setRerateHowFlag(String rerateHowFlag)
  {
    this.rerateHowFlag = rerateHowFlag;
    this.rerateHowFlagHasBeenSet = true;
  } // end setRerateHowFlag



  public boolean rerateHowFlagHasBeenSet()
  {
    return this.rerateHowFlagHasBeenSet;
  } // end rerateHowFlagHasBeenSet

  public String getRerateFormFlag()
  {
    return this.rerateFormFlag;
  }


  public void setRerateFormFlag(String rerateFormFlag)
  {
    this.rerateFormFlag = rerateFormFlag;
    this.rerateFormFlagHasBeenSet = true;
  } // end setRerateFormFlag



  public boolean rerateFormFlagHasBeenSet()
  {
    return this.rerateFormFlagHasBeenSet;
  } // end rerateFormFlagHasBeenSet

  public String getInternationalRerateHowFlag()
  {
    return this.internationalRerateHowFlag;
  }


  public void setInternationalRerateHowFlag(String internationalRerateHowFlag)
  {
    this.internationalRerateHowFlag = internationalRerateHowFlag;
    this.internationalRerateHowFlagHasBeenSet = true;
  } // end setInternationalRerateHowFlag



  public boolean internationalRerateHowFlagHasBeenSet()
  {
    return this.internationalRerateHowFlagHasBeenSet;
  } // end internationalRerateHowFlagHasBeenSet

  public String getInternationalRerateFormFlag()
  {
    return this.internationalRerateFormFlag;
  }


  public void setInternationalRerateFormFlag(String internationalRerateFormFlag)
  {
    this.internationalRerateFormFlag = internationalRerateFormFlag;
    this.internationalRerateFormFlagHasBeenSet = true;
  } // end setInternationalRerateFormFlag



  public boolean internationalRerateFormFlagHasBeenSet()
  {
    return this.internationalRerateFormFlagHasBeenSet;
  } // end internationalRerateFormFlagHasBeenSet

  @Override
  public Integer getUpdatedBy()
  {
    return this.updatedBy;
  }


  @Override
  public void setUpdatedBy(Integer updatedBy)
  {
    this.updatedBy = updatedBy;
    this.updatedByHasBeenSet = true;
  } // end setUpdatedBy



  public boolean updatedByHasBeenSet()
  {
    return this.updatedByHasBeenSet;
  } // end updatedByHasBeenSet

  @Override
  public Date getUpdatedDate()
  {
    return this.updatedDate;
  }


  @Override
  public void setUpdatedDate(Date updatedDate)
  {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  } // end setUpdatedDate



  public boolean updatedDateHasBeenSet()
  {
    return this.updatedDateHasBeenSet;
  } // end updatedDateHasBeenSet

  @Override
  public Boolean getDeleted()
  {
    return this.deleted;
  }


  @Override
  public void setDeleted(Boolean deleted)
  {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  } // end setDeleted



  /**
   * Reports whether setDeleted was called, including with null, since the Boolean field itself
   * stays null until then.
   */
  public boolean deletedHasBeenSet()
  {
    return this.deletedHasBeenSet;
  } // end deletedHasBeenSet

  @Override
  public Integer getDeletedBy()
  {
    return this.deletedBy;
  }


  @Override
  public void setDeletedBy(Integer deletedBy)
  {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  } // end setDeletedBy



  public boolean deletedByHasBeenSet()
  {
    return this.deletedByHasBeenSet;
  } // end deletedByHasBeenSet

  @Override
  public Date getDeletedDate()
  {
    return this.deletedDate;
  }


  @Override
  public void setDeletedDate(Date deletedDate)
  {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  } // end setDeletedDate



  public boolean deletedDateHasBeenSet()
  {
    return this.deletedDateHasBeenSet;
  } // end deletedDateHasBeenSet



  /**
   * @return String representation of this class.
   */
  @Override
  public String toString()
  {
    // Lists the fourteen fields in declaration order, separated by single spaces, with null fields
    // printed as "null"; primaryKey and the flags are not printed, so a record with only recordId
    // 5 starts "{recordId=5 itemCode=null".
    StringBuffer str = new StringBuffer("{");
    str.append("recordId=" + getRecordId() + " " + "itemCode=" + getItemCode() + " " + "rerateType=" + getRerateType() + " " + "rerateValue=" + getRerateValue() + " " + "chargeIndicator=" + getChargeIndicator() + " " + "rerateHowFlag=" + getRerateHowFlag() + " " + "rerateFormFlag=" + getRerateFormFlag() + " " + "internationalRerateHowFlag=" + getInternationalRerateHowFlag() + " " + "internationalRerateFormFlag=" + getInternationalRerateFormFlag() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
    str.append('}');

    return (str.toString());
  } // end toString

  /**
   * True once recordId has been supplied at any time, even as null, through a setter, either
   * filling constructor or setPrimaryKey.
   */
  protected boolean hasIdentity()
  {
    return (this.recordIdHasBeenSet);
  } // end hasIdentity


  /**
   * Compares the same fourteen fields as equals with the same null rules, but keeps going after a
   * mismatch and ANDs every result into lEquals instead of returning early. A null or
   * foreign-typed argument fails instanceof and gives false. It never checks this == other, though
   * comparing an object with itself still yields true field by field.
   */
  public boolean isIdentical(Object other)
  {
    if (other instanceof DataUsageRerateValue) {
      DataUsageRerateValue that = (DataUsageRerateValue) other;
      boolean lEquals = true;
      if (this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      } else {
        lEquals = lEquals && (this.recordId.equals(that.recordId));
      }

      if (this.itemCode == null) {
        lEquals = lEquals && (that.itemCode == null);
      } else {
        lEquals = lEquals && (this.itemCode.equals(that.itemCode));
      }

      if (this.rerateType == null) {
        lEquals = lEquals && (that.rerateType == null);
      } else {
        lEquals = lEquals && (this.rerateType.equals(that.rerateType));
      }

      if (this.rerateValue == null) {
        lEquals = lEquals && (that.rerateValue == null);
      } else {
        lEquals = lEquals && (this.rerateValue.equals(that.rerateValue));
      }

      if (this.chargeIndicator == null) {
        lEquals = lEquals && (that.chargeIndicator == null);
      } else {
        lEquals = lEquals && (this.chargeIndicator.equals(that.chargeIndicator));
      }

      if (this.rerateHowFlag == null) {
        lEquals = lEquals && (that.rerateHowFlag == null);
      } else {
        lEquals = lEquals && (this.rerateHowFlag.equals(that.rerateHowFlag));
      }

      if (this.rerateFormFlag == null) {
        lEquals = lEquals && (that.rerateFormFlag == null);
      } else {
        lEquals = lEquals && (this.rerateFormFlag.equals(that.rerateFormFlag));
      }

      if (this.internationalRerateHowFlag == null) {
        lEquals = lEquals && (that.internationalRerateHowFlag == null);
      } else {
        lEquals = lEquals && (this.internationalRerateHowFlag.equals(that.internationalRerateHowFlag));
      }

      if (this.internationalRerateFormFlag == null) {
        lEquals = lEquals && (that.internationalRerateFormFlag == null);
      } else {
        lEquals = lEquals && (this.internationalRerateFormFlag.equals(that.internationalRerateFormFlag));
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



      return lEquals;
    } else {
      return false;
    } // end else
  }

  /**
   * A null argument fails the instanceof test and returns false; otherwise the cast makes the call
   * resolve to the typed overload below.
   */
  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof DataUsageRerateValue)) return false;
    return this.equals((DataUsageRerateValue) other);
  }

  /**
   * Returns at the first field that differs. Each != test compares references, so identical or
   * both-null fields are skipped; when exactly one side is null the result is false; otherwise
   * value equality decides. For example, two objects with distinct but equal String itemCode
   * objects fall through to itemCode.equals and pass. primaryKey and the flags play no part.
   */
  public boolean equals(DataUsageRerateValue that)
  {
    if (this == that) return true;
    if (null == that) return false;

    if (this.recordId != that.recordId) {
      if (this.recordId == null || that.recordId == null) return false;
      if (!this.recordId.equals(that.recordId)) return false;
    }

    if (this.itemCode != that.itemCode) {
      if (this.itemCode == null || that.itemCode == null) return false;
      if (!this.itemCode.equals(that.itemCode)) return false;
    }

    if (this.rerateType != that.rerateType) {
      if (this.rerateType == null || that.rerateType == null) return false;
      if (!this.rerateType.equals(that.rerateType)) return false;
    }

    if (this.rerateValue != that.rerateValue) {
      if (this.rerateValue == null || that.rerateValue == null) return false;
      if (!this.rerateValue.equals(that.rerateValue)) return false;
    }

    if (this.chargeIndicator != that.chargeIndicator) {
      if (this.chargeIndicator == null || that.chargeIndicator == null) return false;
      if (!this.chargeIndicator.equals(that.chargeIndicator)) return false;
    }

    if (this.rerateHowFlag != that.rerateHowFlag) {
      if (this.rerateHowFlag == null || that.rerateHowFlag == null) return false;
      if (!this.rerateHowFlag.equals(that.rerateHowFlag)) return false;
    }

    if (this.rerateFormFlag != that.rerateFormFlag) {
      if (this.rerateFormFlag == null || that.rerateFormFlag == null) return false;
      if (!this.rerateFormFlag.equals(that.rerateFormFlag)) return false;
    }

    if (this.internationalRerateHowFlag != that.internationalRerateHowFlag) {
      if (this.internationalRerateHowFlag == null || that.internationalRerateHowFlag == null) return false;
      if (!this.internationalRerateHowFlag.equals(that.internationalRerateHowFlag)) return false;
    }

    if (this.internationalRerateFormFlag != that.internationalRerateFormFlag) {
      if (this.internationalRerateFormFlag == null || that.internationalRerateFormFlag == null) return false;
      if (!this.internationalRerateFormFlag.equals(that.internationalRerateFormFlag)) return false;
    }

    if (this.updatedBy != that.updatedBy) {
      if (this.updatedBy == null || that.updatedBy == null) return false;
      if (!this.updatedBy.equals(that.updatedBy)) return false;
    }

    if (this.updatedDate != that.updatedDate) {
      if (this.updatedDate == null || that.updatedDate == null) return false;
      if (!this.updatedDate.equals(that.updatedDate)) return false;
    }

    if (this.deleted != that.deleted) {
      if (this.deleted == null || that.deleted == null) return false;
      if (!this.deleted.equals(that.deleted)) return false;
    }

    if (this.deletedBy != that.deletedBy) {
      if (this.deletedBy == null || that.deletedBy == null) return false;
      if (!this.deletedBy.equals(that.deletedBy)) return false;
    }

    if (this.deletedDate != that.deletedDate) {
      if (this.deletedDate == null || that.deletedDate == null) return false;
      if (!this.deletedDate.equals(that.deletedDate)) return false;
    }

    return true;
  }


  /**
   * Delegates entirely to the superclass clone and only narrows the result type; this class
   * declares Cloneable, so Object's clone does not throw for it.
   */
  @Override
  public Object clone() throws CloneNotSupportedException
  {
    DataUsageRerateValue other = (DataUsageRerateValue) super.clone();
    return other;
  }



  public ReadOnlyDataUsageRerateValue getReadOnlyDataUsageRerateValue()
  {
    // Each call creates a new view bound to this instance; it copies nothing, so later setter
    // calls on this object show through the view's getters.
    return new ReadOnlyDataUsageRerateValue();
  }


  @Override
  public int hashCode()
  {
    // Uses the 17 and 37 scheme over exactly the fields equals compares, counting null as 0, so
    // equal objects always hash alike. With recordId 5 and every other field null, the first step
    // gives 37 * 17 + 5 = 634, and each later field multiplies by 37 again, wrapping on int
    // overflow.
    int result = 17;

    result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);

    result = 37 * result + ((this.itemCode != null) ? this.itemCode.hashCode() : 0);

    result = 37 * result + ((this.rerateType != null) ? this.rerateType.hashCode() : 0);

    result = 37 * result + ((this.rerateValue != null) ? this.rerateValue.hashCode() : 0);

    result = 37 * result + ((this.chargeIndicator != null) ? this.chargeIndicator.hashCode() : 0);

    result = 37 * result + ((this.rerateHowFlag != null) ? this.rerateHowFlag.hashCode() : 0);

    result = 37 * result + ((this.rerateFormFlag != null) ? this.rerateFormFlag.hashCode() : 0);

    result = 37 * result + ((this.internationalRerateHowFlag != null) ? this.internationalRerateHowFlag.hashCode() : 0);

    result = 37 * result + ((this.internationalRerateFormFlag != null) ? this.internationalRerateFormFlag.hashCode() : 0);

    result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);

    result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);

    result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);

    result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);

    result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);



    return result;
  }

//===================================
// Methods for handling collections
//===================================

  private static Collection wrapCollection(Collection input)
  {
    // Returns a synchronized view backed by input; the Set overload is chosen at compile time only
    // when the argument's static type is Set.
    return Collections.synchronizedCollection(input);
  }

  private static Set wrapCollection(Set input)
  {
    return Collections.synchronizedSet(input);
  }

  private static Collection wrapReadOnly(Collection input)
  {
    // Returns a view that throws UnsupportedOperationException on writes while still showing
    // changes made to input through other references.
    return Collections.unmodifiableCollection(input);
  }

  private static Set wrapReadOnly(Set input)
  {
    return Collections.unmodifiableSet(input);
  }

//===================================
// Inner Class -- The Read Only Version
//===================================

  private final class ReadOnlyDataUsageRerateValue implements Cloneable, Serializable
  {
    /**
     * The view has no fields of its own; all data comes from the enclosing instance returned here.
     * Being a non-static inner class, serializing a view also serializes that enclosing object.
     */
    private DataUsageRerateValue underlying()
    {
      return DataUsageRerateValue.this;
    }

    public Integer getRecordId()
    {
      // Reads the enclosing field directly rather than calling its getter, so the value matches
      // what the outer getter returns and nothing else runs.
      return underlying().recordId;
    }

    public String getItemCode()
    {
      return underlying().itemCode;
    }

    public String getRerateType()
    {
      return underlying().rerateType;
    }

    public String getRerateValue()
    {
      return underlying().rerateValue;
    }

    public Integer getChargeIndicator()
    {
      return underlying().chargeIndicator;
    }

    public String getRerateHowFlag()
    {
      return underlying().rerateHowFlag;
    }

    public String getRerateFormFlag()
    {
      return underlying().rerateFormFlag;
    }

    public String getInternationalRerateHowFlag()
    {
      return underlying().internationalRerateHowFlag;
    }

    public String getInternationalRerateFormFlag()
    {
      return underlying().internationalRerateFormFlag;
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
      // Scaling by 101 keeps the view's hash tied to the underlying hash, so equal views hash
      // alike; the product wraps on int overflow, as in the outer hashCode.
      return 101 * underlying().hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
      // A view only ever equals another view, never a DataUsageRerateValue itself, even its own
      // underlying object.
      if (o instanceof ReadOnlyDataUsageRerateValue) {
        return equals((ReadOnlyDataUsageRerateValue) o);
      }
      return false;
    }

    public boolean equals(ReadOnlyDataUsageRerateValue that)
    {
      if (null == that) return false;
      // Two views are equal when their enclosing objects are equal under the typed equals, so two
      // views of one instance are always equal.
      return this.underlying().equals(that.underlying());
    }

  }

}
