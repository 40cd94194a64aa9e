/*
 * Holds one credit-level record as a mutable value object: fifteen nullable fields, each paired
 * with a flag that records whether a constructor or setter has assigned it, plus a primaryKey kept
 * equal to recordId. Values come in through the all-fields constructor, the copy constructor or
 * the setters, and setRecordId and setPrimaryKey both write primaryKey so the two stay in step.
 * equals, isIdentical and hashCode all work over the same fifteen fields and ignore the flags, so
 * equal values hash alike. A nested read-only view reads the live fields of the object that made
 * it, and clone gives a shallow copy.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Implements Cloneable so that the Object.clone call in clone succeeds for this runtime class
 * instead of throwing CloneNotSupportedException.
 */
public class CreditLevelValue extends AbstractCreditLevelValue
  implements Serializable, Cloneable
{
  
  /**
   * Default constructor
   */
  public CreditLevelValue()
  {
  }

  /**
   * Construct value object with all fields
   */
  public CreditLevelValue(Integer recordId, 
                          String creditLevel,
                          String description,
                          Integer scoreFrom,
                          Integer scoreTo,
                          BigDecimal depositAmount,
                          String actionCode,
                          String levelColor,
                          Integer maxInstallments,
                          BigDecimal maxFinanceAmount,
                          Integer updatedBy,
                          Date updatedDate,
                          Boolean deleted,
                          Integer deletedBy,
                          Date deletedDate)
  {
    // Goes through the setters rather than plain assignment so every HasBeenSet flag turns true,
    // even for null arguments; new CreditLevelValue(null, ...) therefore reports
    // recordIdHasBeenSet() as true while getRecordId() returns null.
    setRecordId(recordId);
    setCreditLevel(creditLevel);
    setDescription(description);
    setScoreFrom(scoreFrom);
    setScoreTo(scoreTo);
    setDepositAmount(depositAmount);
    setActionCode(actionCode);
    setLevelColor(levelColor);
    setMaxInstallments(maxInstallments);
    setMaxFinanceAmount(maxFinanceAmount);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
    // Leaves primaryKey equal to recordId, the same value setRecordId has already written.
    primaryKey = getRecordId();
  }

  /**
   * Clone a value object
   */
  public CreditLevelValue(CreditLevelValue otherValue)
  {
    // Reads otherValue's fields directly, so a null argument throws NullPointerException. Every
    // flag is set true whether or not otherValue had set that field, unlike clone, which copies
    // the flags as they are. The Date and BigDecimal references are shared with otherValue, not
    // copied.
    recordId = otherValue.recordId;
    recordIdHasBeenSet = true;
    creditLevel = otherValue.creditLevel;
    creditLevelHasBeenSet = true;
    description = otherValue.description;
    descriptionHasBeenSet = true;
    scoreFrom = otherValue.scoreFrom;
    scoreFromHasBeenSet = true;
    scoreTo = otherValue.scoreTo;
    scoreToHasBeenSet = true;
    depositAmount = otherValue.depositAmount;
    depositAmountHasBeenSet = true;
    actionCode = otherValue.actionCode;
    actionCodeHasBeenSet = true;
    levelColor = otherValue.levelColor;
    levelColorHasBeenSet = true;
    maxInstallments = otherValue.maxInstallments;
    maxInstallmentsHasBeenSet = true;
    maxFinanceAmount = otherValue.maxFinanceAmount;
    maxFinanceAmountHasBeenSet = true;
    updatedBy = otherValue.updatedBy;
    updatedByHasBeenSet = true;
    updatedDate = otherValue.updatedDate;
    updatedDateHasBeenSet = true;
    deleted = otherValue.deleted;
    deletedHasBeenSet = true;
    deletedBy = otherValue.deletedBy;
    deletedByHasBeenSet = true;
    deletedDate = otherValue.deletedDate;
    deletedDateHasBeenSet = true;
    // The key is taken from the recordId just copied rather than from otherValue.primaryKey.
    primaryKey = getRecordId();
  }

  // Substitute Key methods

  public Integer getPrimaryKey()
  {
    // Null until recordId or primaryKey has been assigned, because only those paths write this
    // field.
    return primaryKey;
  }

  
  /**
   * Writes primaryKey, then setRecordId writes recordId, marks it set and writes primaryKey again
   * with the same value; setPrimaryKey(7) leaves getPrimaryKey() and getRecordId() both 7 and
   * recordIdHasBeenSet() true.
   */
  public void setPrimaryKey( Integer creditLevelPK )
  {
    this.primaryKey = creditLevelPK;
    setRecordId( creditLevelPK );
  }
  
  
  /**
   * Get the recordId field.
   */
  public Integer getRecordId()
  {
    return recordId;
  }

  /**
   * Set the recordId field.
   */
  public void setRecordId(Integer recordId)
  {
    this.recordId = recordId;
    recordIdHasBeenSet = true;
    // Keeps the substitute key in step with recordId; without this getPrimaryKey would keep
    // returning the old key after setRecordId.
    primaryKey = recordId; 

  }

  /**
   * Each HasBeenSet accessor returns true once a constructor or setter has assigned the field,
   * even to null, which tells an explicit null apart from a field never touched; the default
   * constructor leaves every flag false.
   */
  public boolean recordIdHasBeenSet()
  {
    return recordIdHasBeenSet;
  }

  /**
   * Get the creditLevel field.
   */
  public String getCreditLevel()
  {
    return creditLevel;
  }

  /**
   * Set the creditLevel field.
   */
  public void setCreditLevel(String creditLevel)
  {
    this.creditLevel = creditLevel;
    creditLevelHasBeenSet = true;
  }

  public boolean creditLevelHasBeenSet()
  {
    return creditLevelHasBeenSet;
  }

  /**
   * Get the description field.
   */
  public String getDescription()
  {
    return description;
  }

  /**
   * Set the description field.
   */
  public void setDescription(String description)
  {
    this.description = description;
    descriptionHasBeenSet = true;
  }

  public boolean descriptionHasBeenSet()
  {
    return descriptionHasBeenSet;
  }

  /**
   * Get the scoreFrom field.
   */
  public Integer getScoreFrom()
  {
    return scoreFrom;
  }

  /**
   * Set the scoreFrom field.
   */
  public void setScoreFrom(Integer scoreFrom)
  {
    // No check ties scoreFrom to scoreTo here; any pair, including a reversed one or nulls, is
    // stored as given.
    this.scoreFrom = scoreFrom;
    scoreFromHasBeenSet = true;
  }

  public boolean scoreFromHasBeenSet()
  {
    return scoreFromHasBeenSet;
  }

  /**
   * Get the scoreTo field.
   */
  public Integer getScoreTo()
  {
    return scoreTo;
  }

  /**
   * Set the scoreTo field.
   */
  public void setScoreTo(Integer scoreTo)
  {
    this.scoreTo = scoreTo;
    scoreToHasBeenSet = true;
  }

  public boolean scoreToHasBeenSet()
  {
    return scoreToHasBeenSet;
  }

  /**
   * Get the depositAmount field.
   */
  public BigDecimal getDepositAmount()
  {
    return depositAmount;
  }

  /**
   * Set the depositAmount field.
   */
  public void setDepositAmount(BigDecimal depositAmount)
  {
    // The amount is stored as given with no range or scale check, and its scale later matters to
    // equals and hashCode.
    this.depositAmount = depositAmount;
    depositAmountHasBeenSet = true;
  }

  public boolean depositAmountHasBeenSet()
  {
    return depositAmountHasBeenSet;
  }

  /**
   * Get the actionCode field.
   */
  public String getActionCode()
  {
    return actionCode;
  }

  /**
   * Set the actionCode field.
   */
  public void setActionCode(String actionCode)
  {
    this.actionCode = actionCode;
    actionCodeHasBeenSet = true;
  }

  public boolean actionCodeHasBeenSet()
  {
    return actionCodeHasBeenSet;
  }

  /**
   * Get the levelColor field.
   */
  public String getLevelColor()
  {
    return levelColor;
  }

  /**
   * Set the levelColor field.
   */
  public void setLevelColor(String levelColor)
  {
    this.levelColor = levelColor;
    levelColorHasBeenSet = true;
  }

  public boolean levelColorHasBeenSet()
  {
    return levelColorHasBeenSet;
  }

  /**
   * Get the maxInstallments field.
   */
  public Integer getMaxInstallments()
  {
    return maxInstallments;
  }

  /**
   * Set the maxInstallments field.
   */
  public void setMaxInstallments(Integer maxInstallments)
  {
    this.maxInstallments = maxInstallments;
    maxInstallmentsHasBeenSet = true;
  }

  public boolean maxInstallmentsHasBeenSet()
  {
    return maxInstallmentsHasBeenSet;
  }

  /**
   * Get the maxFinanceAmount field.
   */
  public BigDecimal getMaxFinanceAmount()
  {
    return maxFinanceAmount;
  }

  /**
   * Set the maxFinanceAmount field.
   */
  public void setMaxFinanceAmount(BigDecimal maxFinanceAmount)
  {
    this.maxFinanceAmount = maxFinanceAmount;
    maxFinanceAmountHasBeenSet = true;
  }

  public boolean maxFinanceAmountHasBeenSet()
  {
    return maxFinanceAmountHasBeenSet;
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
   */
  public void setUpdatedBy(Integer updatedBy)
  {
    this.updatedBy = updatedBy;
    updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet()
  {
    return updatedByHasBeenSet;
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
   */
  public void setUpdatedDate(Date updatedDate)
  {
    // The Date reference is kept, not copied, so later setTime calls through the caller's
    // reference change this value and its hash code.
    this.updatedDate = updatedDate;
    updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet()
  {
    return updatedDateHasBeenSet;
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
   */
  public void setDeleted(Boolean deleted)
  {
    // As a Boolean wrapper the field has three states, null, TRUE and FALSE, and equals treats
    // null and FALSE as different.
    this.deleted = deleted;
    deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet()
  {
    return deletedHasBeenSet;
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
   */
  public void setDeletedBy(Integer deletedBy)
  {
    this.deletedBy = deletedBy;
    deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet()
  {
    return deletedByHasBeenSet;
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
   */
  public void setDeletedDate(Date deletedDate)
  {
    this.deletedDate = deletedDate;
    deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  public String toString()
  {
    // Null fields print as the text null through string concatenation, giving for example
    // {recordId=5 creditLevel=null ...}; neither the flags nor primaryKey appear in the output.
    StringBuffer str = new StringBuffer("{");
    str.append("recordId=" + 
                getRecordId())
       .append(" creditLevel=" + 
                getCreditLevel())
       .append(" description=" + 
                getDescription())
       .append(" scoreFrom=" + 
                getScoreFrom())
       .append(" scoreTo=" + 
                getScoreTo())
       .append(" depositAmount=" + 
                getDepositAmount())
       .append(" actionCode=" + 
                getActionCode())
       .append(" levelColor=" + 
                getLevelColor())
       .append(" maxInstallments=" + 
                getMaxInstallments())
       .append(" maxFinanceAmount=" + 
                getMaxFinanceAmount())
       .append(" updatedBy=" + 
                getUpdatedBy())
       .append(" updatedDate=" + 
                getUpdatedDate())
       .append(" deleted=" + 
                getDeleted())
       .append(" deletedBy=" + 
                getDeletedBy())
       .append(" deletedDate=" + 
                getDeletedDate())
       ;
    // Closes the brace opened by the buffer's initial text.
    str.append('}');
    return(str.toString());
  }

  /**
   * True once recordId has been assigned by any path, even to null; the copy constructor and the
   * all-fields constructor always make it true.
   */
  protected boolean hasIdentity()
  {
    return recordIdHasBeenSet;
  }

  /**
   * Checks the same fifteen fields as equals, but walks through all of them, folding each result
   * into lEquals, instead of returning at the first difference. Null or any object that is not a
   * CreditLevelValue gives false. With recordId 5 on both sides but description null on one and an
   * empty string on the other, the result is false.
   */
  public boolean isIdentical(Object other)
  {
    if(other instanceof CreditLevelValue)
    {
      final CreditLevelValue that = (CreditLevelValue) other;
      boolean lEquals = true;
      if( this.recordId == null )
      {
        // Two nulls match; a null against any non-null value does not.
        lEquals = lEquals && (that.recordId == null);
      }
      else
      {
        lEquals = lEquals && (this.recordId.equals(that.recordId));
      }
      if( this.creditLevel == null )
      {
        lEquals = lEquals && (that.creditLevel == null);
      }
      else
      {
        lEquals = lEquals && (this.creditLevel.equals(that.creditLevel));
      }
      if( this.description == null )
      {
        lEquals = lEquals && (that.description == null);
      }
      else
      {
        lEquals = lEquals && (this.description.equals(that.description));
      }
      if( this.scoreFrom == null )
      {
        lEquals = lEquals && (that.scoreFrom == null);
      }
      else
      {
        lEquals = lEquals && (this.scoreFrom.equals(that.scoreFrom));
      }
      if( this.scoreTo == null )
      {
        lEquals = lEquals && (that.scoreTo == null);
      }
      else
      {
        lEquals = lEquals && (this.scoreTo.equals(that.scoreTo));
      }
      if( this.depositAmount == null )
      {
        lEquals = lEquals && (that.depositAmount == null);
      }
      else
      {
        // BigDecimal.equals also compares scale, so a deposit of 2.5 and one of 2.50 make the two
        // values not identical.
        lEquals = lEquals && (this.depositAmount.equals(that.depositAmount));
      }
      if( this.actionCode == null )
      {
        lEquals = lEquals && (that.actionCode == null);
      }
      else
      {
        lEquals = lEquals && (this.actionCode.equals(that.actionCode));
      }
      if( this.levelColor == null )
      {
        lEquals = lEquals && (that.levelColor == null);
      }
      else
      {
        lEquals = lEquals && (this.levelColor.equals(that.levelColor));
      }
      if( this.maxInstallments == null )
      {
        lEquals = lEquals && (that.maxInstallments == null);
      }
      else
      {
        lEquals = lEquals && (this.maxInstallments.equals(that.maxInstallments));
      }
      if( this.maxFinanceAmount == null )
      {
        lEquals = lEquals && (that.maxFinanceAmount == null);
      }
      else
      {
        lEquals = lEquals && (this.maxFinanceAmount.equals(that.maxFinanceAmount));
      }
      if( this.updatedBy == null )
      {
        lEquals = lEquals && (that.updatedBy == null);
      }
      else
      {
        lEquals = lEquals && (this.updatedBy.equals(that.updatedBy));
      }
      if( this.updatedDate == null )
      {
        lEquals = lEquals && (that.updatedDate == null);
      }
      else
      {
        lEquals = lEquals && (this.updatedDate.equals(that.updatedDate));
      }
      if( this.deleted == null )
      {
        lEquals = lEquals && (that.deleted == null);
      }
      else
      {
        lEquals = lEquals && (this.deleted.equals(that.deleted));
      }
      if( this.deletedBy == null )
      {
        lEquals = lEquals && (that.deletedBy == null);
      }
      else
      {
        lEquals = lEquals && (this.deletedBy.equals(that.deletedBy));
      }
      if( this.deletedDate == null )
      {
        lEquals = lEquals && (that.deletedDate == null);
      }
      else
      {
        lEquals = lEquals && (this.deletedDate.equals(that.deletedDate));
      }
      return( lEquals );
    }
    else
    {
      return false;
    }
  }

  public boolean equals(Object other)
  {
    // A null argument fails instanceof and returns false before the overload is reached.
    if ( !(other instanceof CreditLevelValue) ) return false;
    // The cast makes the compiler pick the CreditLevelValue overload below rather than call this
    // method again.
    return this.equals( (CreditLevelValue) other );
  }

  public boolean equals(CreditLevelValue that)
  {
    // The same reference always compares equal, which skips the field walk.
    if ( this == that ) return true;
    if ( null == that ) return false;

    // The reference test skips fields that are both null or the same object; only when the
    // references differ are nulls ruled out and equals called. Two separately boxed Integers of
    // 1000 differ by reference, neither is null, equals is true, so the walk goes on.
    if(this.recordId != that.recordId)
    {
      if(this.recordId == null || that.recordId == null) return false;
      if( !this.recordId.equals( that.recordId ) ) return false;
    }
    if(this.creditLevel != that.creditLevel)
    {
      if(this.creditLevel == null || that.creditLevel == null) return false;
      if( !this.creditLevel.equals( that.creditLevel ) ) return false;
    }
    if(this.description != that.description)
    {
      if(this.description == null || that.description == null) return false;
      if( !this.description.equals( that.description ) ) return false;
    }
    if(this.scoreFrom != that.scoreFrom)
    {
      if(this.scoreFrom == null || that.scoreFrom == null) return false;
      if( !this.scoreFrom.equals( that.scoreFrom ) ) return false;
    }
    if(this.scoreTo != that.scoreTo)
    {
      if(this.scoreTo == null || that.scoreTo == null) return false;
      if( !this.scoreTo.equals( that.scoreTo ) ) return false;
    }
    if(this.depositAmount != that.depositAmount)
    {
      if(this.depositAmount == null || that.depositAmount == null) return false;
      // Scale-sensitive like isIdentical: a deposit of 1.0 does not equal one of 1.00.
      if( !this.depositAmount.equals( that.depositAmount ) ) return false;
    }
    if(this.actionCode != that.actionCode)
    {
      if(this.actionCode == null || that.actionCode == null) return false;
      if( !this.actionCode.equals( that.actionCode ) ) return false;
    }
    if(this.levelColor != that.levelColor)
    {
      if(this.levelColor == null || that.levelColor == null) return false;
      if( !this.levelColor.equals( that.levelColor ) ) return false;
    }
    if(this.maxInstallments != that.maxInstallments)
    {
      if(this.maxInstallments == null || that.maxInstallments == null) return false;
      if( !this.maxInstallments.equals( that.maxInstallments ) ) return false;
    }
    if(this.maxFinanceAmount != that.maxFinanceAmount)
    {
      if(this.maxFinanceAmount == null || that.maxFinanceAmount == null) return false;
      if( !this.maxFinanceAmount.equals( that.maxFinanceAmount ) ) return false;
    }
    if(this.updatedBy != that.updatedBy)
    {
      if(this.updatedBy == null || that.updatedBy == null) return false;
      if( !this.updatedBy.equals( that.updatedBy ) ) return false;
    }
    if(this.updatedDate != that.updatedDate)
    {
      if(this.updatedDate == null || that.updatedDate == null) return false;
      // Date.equals compares millisecond time values, so two distinct Date objects for the same
      // instant match.
      if( !this.updatedDate.equals( that.updatedDate ) ) return false;
    }
    if(this.deleted != that.deleted)
    {
      if(this.deleted == null || that.deleted == null) return false;
      if( !this.deleted.equals( that.deleted ) ) return false;
    }
    if(this.deletedBy != that.deletedBy)
    {
      if(this.deletedBy == null || that.deletedBy == null) return false;
      if( !this.deletedBy.equals( that.deletedBy ) ) return false;
    }
    if(this.deletedDate != that.deletedDate)
    {
      if(this.deletedDate == null || that.deletedDate == null) return false;
      if( !this.deletedDate.equals( that.deletedDate ) ) return false;
    }

    // Flags and primaryKey take no part, so a default-constructed value equals one built through
    // the all-fields constructor with every argument null, though their flags differ.
    return true;
  }

  public Object clone() throws CloneNotSupportedException
  {
    // Object.clone copies every field as it is, flags and primaryKey included, without calling any
    // constructor; the cast holds because the copy has the same runtime class. The copy is
    // shallow, so a setTime call on the clone's updatedDate also changes the original's.
    final CreditLevelValue other = (CreditLevelValue) super.clone();
    return( other );
  }

  public ReadOnlyCreditLevelValue getReadOnlyCreditLevelValue()
  {
    // A new view is made on each call, bound to this object rather than to a copy of it, so later
    // setter calls show through every view.
    return(new ReadOnlyCreditLevelValue());
  }

  public int hashCode()
  {
    // Starts from 17 and, for each field in the same order as equals, multiplies by 37 and adds
    // that field's hash, with null counting as 0; with recordId 5 the first step gives 17*37+5 =
    // 634. Int arithmetic wraps silently on overflow. Since the fields match those in equals,
    // equal values always get equal hashes.
    int result = 17;
    result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0 );
    result = 37*result + ((this.creditLevel != null) ? this.creditLevel.hashCode() : 0 );
    result = 37*result + ((this.description != null) ? this.description.hashCode() : 0 );
    result = 37*result + ((this.scoreFrom != null) ? this.scoreFrom.hashCode() : 0 );
    result = 37*result + ((this.scoreTo != null) ? this.scoreTo.hashCode() : 0 );
    // BigDecimal.hashCode depends on scale too, matching equals, so 1.0 and 1.00 usually hash
    // differently.
    result = 37*result + ((this.depositAmount != null) ? this.depositAmount.hashCode() : 0 );
    result = 37*result + ((this.actionCode != null) ? this.actionCode.hashCode() : 0 );
    result = 37*result + ((this.levelColor != null) ? this.levelColor.hashCode() : 0 );
    result = 37*result + ((this.maxInstallments != null) ? this.maxInstallments.hashCode() : 0 );
    result = 37*result + ((this.maxFinanceAmount != null) ? this.maxFinanceAmount.hashCode() : 0 );
    result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0 );
    result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0 );
    result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0 );
    result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0 );
    result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0 );
    return result;
  }


  /**
   * Returns a wrapper that locks on itself around each call and is backed by input; access through
   * the original reference still goes unsynchronized. The Set overload below is chosen at compile
   * time whenever the argument's static type is Set.
   */
  @SuppressWarnings("unchecked")
  private static Collection wrapCollection(Collection input)
  {
    return( Collections.synchronizedCollection(input) );
  }

  @SuppressWarnings("unchecked")
  private static Set wrapCollection(Set input)
  {
    return( Collections.synchronizedSet(input) );
  }

  /**
   * Returns a view that throws UnsupportedOperationException on any write, while changes made
   * through input stay visible in it.
   */
  @SuppressWarnings("unchecked")
  private static Collection wrapReadOnly(Collection input)
  {
    return( Collections.unmodifiableCollection(input) );
  }

  @SuppressWarnings("unchecked")
  private static Set wrapReadOnly(Set input)
  {
    return( Collections.unmodifiableSet(input) );
  }

  /**
   * A non-static inner class, so each instance holds its enclosing CreditLevelValue and reads its
   * fields live; there are no setters, so writes can only go through the enclosing object.
   */
  private final class ReadOnlyCreditLevelValue implements Cloneable, Serializable
  {
    private CreditLevelValue underlying()
    {
      // CreditLevelValue.this is the enclosing instance captured when the view was created through
      // getReadOnlyCreditLevelValue.
      return CreditLevelValue.this;
    }
  
    public Integer getRecordId()
    {
      // Each getter reads the private field directly rather than calling the outer getter, which
      // the inner class may do because it sits inside the outer class.
      return underlying().recordId;
    }
  
    public String getCreditLevel()
    {
      return underlying().creditLevel;
    }
  
    public String getDescription()
    {
      return underlying().description;
    }
  
    public Integer getScoreFrom()
    {
      return underlying().scoreFrom;
    }
  
    public Integer getScoreTo()
    {
      return underlying().scoreTo;
    }
  
    public BigDecimal getDepositAmount()
    {
      return underlying().depositAmount;
    }
  
    public String getActionCode()
    {
      return underlying().actionCode;
    }
  
    public String getLevelColor()
    {
      return underlying().levelColor;
    }
  
    public Integer getMaxInstallments()
    {
      return underlying().maxInstallments;
    }
  
    public BigDecimal getMaxFinanceAmount()
    {
      return underlying().maxFinanceAmount;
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
      // Multiplying by 101 gives the view a hash different from its value's own hash, while two
      // views over equal values still hash alike.
      return(101*underlying().hashCode());
    }

    public boolean equals( final Object o)
    {
      // Null and any other type fail instanceof and give false.
      if(o instanceof ReadOnlyCreditLevelValue)
      {
        return( equals( (ReadOnlyCreditLevelValue) o) );
      }
      return false;
    }

    public boolean equals( final ReadOnlyCreditLevelValue that )
    {
      if ( null == that ) return false;

      // Views are equal when their underlying values are equal by CreditLevelValue.equals, not
      // only when they wrap the same object.
      return(underlying().equals(that.underlying()));
    }

  }

  /**
   * Each value field below is paired with a flag that starts false and is set true by its setter
   * or by either non-default constructor.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

  private String creditLevel;
  private boolean creditLevelHasBeenSet = false;

  private String description;
  private boolean descriptionHasBeenSet = false;

  private Integer scoreFrom;
  private boolean scoreFromHasBeenSet = false;

  private Integer scoreTo;
  private boolean scoreToHasBeenSet = false;

  private BigDecimal depositAmount;
  private boolean depositAmountHasBeenSet = false;

  private String actionCode;
  private boolean actionCodeHasBeenSet = false;

  private String levelColor;
  private boolean levelColorHasBeenSet = false;

  private Integer maxInstallments;
  private boolean maxInstallmentsHasBeenSet = false;

  private BigDecimal maxFinanceAmount;
  private boolean maxFinanceAmountHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * Together with deletedBy and deletedDate this records a deletion; the fields are set on their
   * own, and nothing here requires them to agree.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  // substitute key

  private Integer primaryKey;

}
