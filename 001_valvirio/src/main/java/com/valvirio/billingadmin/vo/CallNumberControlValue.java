/*
 * Holds one call-number control record as a bean of thirteen nullable fields, for moving between
 * layers and comparing. Each field is paired with a flag that records whether it was ever
 * assigned. The setters write the value and raise the flag, and the constructors either run
 * through those setters or raise every flag outright. The primaryKey field mirrors recordId and
 * stays in step through setRecordId and setPrimaryKey. Equality and hashing use the thirteen
 * values only, and an inner read-only view reads this object's live fields rather than a snapshot.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Set;

/**
 * CallNumberControlValue Data Transfer Object (Value Object)
 * Primary key: recordId
 */
public class CallNumberControlValue extends AbstractCallNumberControlValue implements Serializable, Cloneable {
  /**
   * Each value field is paired with a HasBeenSet flag that starts false and turns true only
   * through its setter, the copy constructor or a clone copy. Nothing in this class sets a flag
   * back to false, so the flag shows that a field was assigned, even to null, not that it holds a
   * value.
   */
  private String dialedDigits;
  private boolean dialedDigitsHasBeenSet = false;

  private String printedCallReplacement;
  private boolean printedCallReplacementHasBeenSet = false;

  private String calledPlace;
  private boolean calledPlaceHasBeenSet = false;

  private String calledState;
  private boolean calledStateHasBeenSet = false;

  private String setRatedFlag;
  private boolean setRatedFlagHasBeenSet = false;

  private String homeCustomerFlatCharge;
  private boolean homeCustomerFlatChargeHasBeenSet = false;

  private String roamingCustomerFlatCharge;
  private boolean roamingCustomerFlatChargeHasBeenSet = false;

  /**
   * The record's identity. setRecordId copies it into primaryKey, and hasIdentity reports its flag
   * rather than whether the value is non-null.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * A Boolean wrapper, so this field has three states: null, TRUE and FALSE. Both equals and
   * hashCode treat null as a distinct value.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  /**
   * Has no HasBeenSet flag and is left out of equals, hashCode, isIdentical and toString. Its only
   * role is to mirror recordId.
   */
  private Integer primaryKey;

  /**
   * Leaves every field null and every HasBeenSet flag false, so a caller can set just the fields
   * it means to change.
   */
  public CallNumberControlValue() {
  }

  /**
   * Assigns through the setters so that all thirteen flags end up true, including for arguments
   * passed as null.
   */
  public CallNumberControlValue(
    String dialedDigits,
    String printedCallReplacement,
    String calledPlace,
    String calledState,
    String setRatedFlag,
    String homeCustomerFlatCharge,
    String roamingCustomerFlatCharge,
    Integer recordId,
    Integer updatedBy,
    Date updatedDate,
    Boolean deleted,
    Integer deletedBy,
    Date deletedDate
  ) 
  {
    setDialedDigits(dialedDigits);
    setPrintedCallReplacement(printedCallReplacement);
    setCalledPlace(calledPlace);
    setCalledState(calledState);
    setSetRatedFlag(setRatedFlag);
    setHomeCustomerFlatCharge(homeCustomerFlatCharge);
    setRoamingCustomerFlatCharge(roamingCustomerFlatCharge);
    setRecordId(recordId);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
    // setRecordId has already stored recordId in primaryKey. This assignment leaves it with the
    // same value.
    primaryKey = getRecordId();
  }

  /**
   * Copies field by field from otherValue and marks every flag true whatever otherValue's flags
   * were. A source built with the no-arg constructor therefore yields a copy whose null fields all
   * count as set. References are copied, so both objects share the same Date instances, and a null
   * otherValue throws NullPointerException on the first read.
   */
  public CallNumberControlValue(CallNumberControlValue otherValue) {
    this.dialedDigits = otherValue.dialedDigits;
    this.dialedDigitsHasBeenSet = true;

    this.printedCallReplacement = otherValue.printedCallReplacement;
    this.printedCallReplacementHasBeenSet = true;

    this.calledPlace = otherValue.calledPlace;
    this.calledPlaceHasBeenSet = true;

    this.calledState = otherValue.calledState;
    this.calledStateHasBeenSet = true;

    this.setRatedFlag = otherValue.setRatedFlag;
    this.setRatedFlagHasBeenSet = true;

    this.homeCustomerFlatCharge = otherValue.homeCustomerFlatCharge;
    this.homeCustomerFlatChargeHasBeenSet = true;

    this.roamingCustomerFlatCharge = otherValue.roamingCustomerFlatCharge;
    this.roamingCustomerFlatChargeHasBeenSet = true;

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

    // The field copies above bypass setRecordId, so primaryKey has to be synced from recordId
    // here.
    primaryKey = getRecordId();
  }

  public Integer getPrimaryKey() {
    return primaryKey;
  }

  /**
   * Assigns primaryKey and then routes through setRecordId, which writes the same value to
   * primaryKey again and raises recordIdHasBeenSet. Either entry point therefore leaves the two
   * fields equal.
   */
  public void setPrimaryKey(Integer primaryKey) {
    this.primaryKey = primaryKey;
    setRecordId(primaryKey);
  }

  public String getDialedDigits() {
    return dialedDigits;
  }

  public void setDialedDigits(String dialedDigits) {
    this.dialedDigits = dialedDigits;
    dialedDigitsHasBeenSet = true;
  }

  public boolean dialedDigitsHasBeenSet() {
    return dialedDigitsHasBeenSet;
  }

  public String getPrintedCallReplacement() {
    return printedCallReplacement;
  }

  public void setPrintedCallReplacement(String printedCallReplacement) {
    this.printedCallReplacement = printedCallReplacement;
    printedCallReplacementHasBeenSet = true;
  }

  public boolean printedCallReplacementHasBeenSet() {
    return printedCallReplacementHasBeenSet;
  }

  public String getCalledPlace() {
    return calledPlace;
  }

  public void setCalledPlace(String calledPlace) {
    this.calledPlace = calledPlace;
    calledPlaceHasBeenSet = true;
  }

  public boolean calledPlaceHasBeenSet() {
    return calledPlaceHasBeenSet;
  }

  public String getCalledState() {
    return calledState;
  }

  public void setCalledState(String calledState) {
    this.calledState = calledState;
    calledStateHasBeenSet = true;
  }

  public boolean calledStateHasBeenSet() {
    return calledStateHasBeenSet;
  }

  public String getSetRatedFlag() {
    return setRatedFlag;
  }

  public void setSetRatedFlag(String setRatedFlag) {
    this.setRatedFlag = setRatedFlag;
    setRatedFlagHasBeenSet = true;
  }

  public boolean setRatedFlagHasBeenSet() {
    return setRatedFlagHasBeenSet;
  }

  public String getHomeCustomerFlatCharge() {
    return homeCustomerFlatCharge;
  }

  public void setHomeCustomerFlatCharge(String homeCustomerFlatCharge) {
    this.homeCustomerFlatCharge = homeCustomerFlatCharge;
    homeCustomerFlatChargeHasBeenSet = true;
  }

  public boolean homeCustomerFlatChargeHasBeenSet() {
    return homeCustomerFlatChargeHasBeenSet;
  }

  public String getRoamingCustomerFlatCharge() {
    return roamingCustomerFlatCharge;
  }

  public void setRoamingCustomerFlatCharge(String roamingCustomerFlatCharge) {
    this.roamingCustomerFlatCharge = roamingCustomerFlatCharge;
    roamingCustomerFlatChargeHasBeenSet = true;
  }

  public boolean roamingCustomerFlatChargeHasBeenSet() {
    return roamingCustomerFlatChargeHasBeenSet;
  }

  public Integer getRecordId() {
    return recordId;
  }

  /**
   * Setting the record id also overwrites primaryKey. For example, setRecordId(42) leaves both
   * getRecordId() and getPrimaryKey() returning 42.
   */
  public void setRecordId(Integer recordId) {
    this.recordId = recordId;
    recordIdHasBeenSet = true;
    primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet() {
    return recordIdHasBeenSet;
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

  public Date getUpdatedDate() {
    return updatedDate;
  }

  public void setUpdatedDate(Date updatedDate) {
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

  public Date getDeletedDate() {
    return deletedDate;
  }

  public void setDeletedDate(Date deletedDate) {
    this.deletedDate = deletedDate;
    deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet() {
    return deletedDateHasBeenSet;
  }

  /**
   * Builds a brace-wrapped list of name=value pairs through the getters. String concatenation
   * renders null fields as the text "null", and the flags and primaryKey are not printed.
   */
  public String toString() {
    StringBuffer str = new StringBuffer("{");
    str.append("dialedDigits=" + getDialedDigits()
    + " printedCallReplacement=" + getPrintedCallReplacement()
    + " calledPlace=" + getCalledPlace()
    + " calledState=" + getCalledState()
    + " setRatedFlag=" + getSetRatedFlag()
    + " homeCustomerFlatCharge=" + getHomeCustomerFlatCharge()
    + " roamingCustomerFlatCharge=" + getRoamingCustomerFlatCharge()
    + " recordId=" + getRecordId()
    + " updatedBy=" + getUpdatedBy()
    + " updatedDate=" + getUpdatedDate()
    + " deleted=" + getDeleted()
    + " deletedBy=" + getDeletedBy()
    + " deletedDate=" + getDeletedDate()
    );
    str.append('}');
    return(str.toString());
  }

  /**
   * Identity depends on whether recordId was ever assigned, not on its value. Calling
   * setRecordId(null) still makes this return true.
   */
  protected boolean hasIdentity() {
    return recordIdHasBeenSet;
  }

  /**
   * Compares the same thirteen fields as equals(CallNumberControlValue), with nulls counted equal
   * only to nulls. Instead of returning early, it folds every result into lEquals, and the &&
   * short-circuit skips the remaining equals calls once a mismatch is found. A null or
   * foreign-typed argument fails the instanceof test and gives false.
   */
  public boolean isIdentical(Object other) {
    if (!(other instanceof CallNumberControlValue)) return false;
    CallNumberControlValue that = (CallNumberControlValue) other;
    boolean lEquals = true;
    if (this.dialedDigits == null) {
      lEquals = lEquals && (that.dialedDigits == null);
    } else {
      lEquals = lEquals && this.dialedDigits.equals(that.dialedDigits);
    }
    if (this.printedCallReplacement == null) {
      lEquals = lEquals && (that.printedCallReplacement == null);
    } else {
      lEquals = lEquals && this.printedCallReplacement.equals(that.printedCallReplacement);
    }
    if (this.calledPlace == null) {
      lEquals = lEquals && (that.calledPlace == null);
    } else {
      lEquals = lEquals && this.calledPlace.equals(that.calledPlace);
    }
    if (this.calledState == null) {
      lEquals = lEquals && (that.calledState == null);
    } else {
      lEquals = lEquals && this.calledState.equals(that.calledState);
    }
    if (this.setRatedFlag == null) {
      lEquals = lEquals && (that.setRatedFlag == null);
    } else {
      lEquals = lEquals && this.setRatedFlag.equals(that.setRatedFlag);
    }
    if (this.homeCustomerFlatCharge == null) {
      lEquals = lEquals && (that.homeCustomerFlatCharge == null);
    } else {
      lEquals = lEquals && this.homeCustomerFlatCharge.equals(that.homeCustomerFlatCharge);
    }
    if (this.roamingCustomerFlatCharge == null) {
      lEquals = lEquals && (that.roamingCustomerFlatCharge == null);
    } else {
      lEquals = lEquals && this.roamingCustomerFlatCharge.equals(that.roamingCustomerFlatCharge);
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
    return lEquals;
  }

  /**
   * A null argument fails instanceof and returns false. Otherwise it hands off to the typed
   * overload, which the compiler picks because of the cast.
   */
  public boolean equals(Object other) {
    if ( !(other instanceof CallNumberControlValue) ) return false;
    return equals((CallNumberControlValue) other);
  }

  /**
   * Checks each field the same way: the reference test first passes identical or both-null values
   * without calling equals. If exactly one side is null it returns false; otherwise the field's
   * own equals decides. The HasBeenSet flags and primaryKey are ignored, so two objects with
   * different set-histories can still be equal.
   */
  public boolean equals(CallNumberControlValue that) {
    if ( (this == that) ) return true;
    if ( null == that ) return false;
    if (this.dialedDigits != that.dialedDigits) {
      if (this.dialedDigits == null || that.dialedDigits == null) return false;
      if (!this.dialedDigits.equals(that.dialedDigits)) return false;
    }
    if (this.printedCallReplacement != that.printedCallReplacement) {
      if (this.printedCallReplacement == null || that.printedCallReplacement == null) return false;
      if (!this.printedCallReplacement.equals(that.printedCallReplacement)) return false;
    }
    if (this.calledPlace != that.calledPlace) {
      if (this.calledPlace == null || that.calledPlace == null) return false;
      if (!this.calledPlace.equals(that.calledPlace)) return false;
    }
    if (this.calledState != that.calledState) {
      if (this.calledState == null || that.calledState == null) return false;
      if (!this.calledState.equals(that.calledState)) return false;
    }
    if (this.setRatedFlag != that.setRatedFlag) {
      if (this.setRatedFlag == null || that.setRatedFlag == null) return false;
      if (!this.setRatedFlag.equals(that.setRatedFlag)) return false;
    }
    if (this.homeCustomerFlatCharge != that.homeCustomerFlatCharge) {
      if (this.homeCustomerFlatCharge == null || that.homeCustomerFlatCharge == null) return false;
      if (!this.homeCustomerFlatCharge.equals(that.homeCustomerFlatCharge)) return false;
    }
    if (this.roamingCustomerFlatCharge != that.roamingCustomerFlatCharge) {
      if (this.roamingCustomerFlatCharge == null || that.roamingCustomerFlatCharge == null) return false;
      if (!this.roamingCustomerFlatCharge.equals(that.roamingCustomerFlatCharge)) return false;
    }
    if (this.recordId != that.recordId) {
      if (this.recordId == null || that.recordId == null) return false;
      if (!this.recordId.equals(that.recordId)) return false;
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
   * Returns the superclass clone cast to this type and copies nothing further, so the clone shares
   * its Date instances with this object.
   */
  public Object clone() throws CloneNotSupportedException {
    CallNumberControlValue other = (CallNumberControlValue) super.clone();
    return other;
  }

  /**
   * Each call returns a fresh view bound to this instance. Two views of the same object are equal
   * but not identical.
   */
  public ReadOnlyCallNumberControlValue getReadOnlyCallNumberControlValue() {
    return new ReadOnlyCallNumberControlValue();
  }

  /**
   * An inner class whose instances hold an implicit reference to the enclosing value. Its getters
   * read the enclosing fields directly on each call, so later setter changes show through the
   * view, and serializing a view also serializes the enclosing object.
   */
  final private class ReadOnlyCallNumberControlValue implements Cloneable, Serializable {
    private CallNumberControlValue underlying() {
      return CallNumberControlValue.this;
    }

    public String getDialedDigits() {
      return underlying().dialedDigits;
    }

    public String getPrintedCallReplacement() {
      return underlying().printedCallReplacement;
    }

    public String getCalledPlace() {
      return underlying().calledPlace;
    }

    public String getCalledState() {
      return underlying().calledState;
    }

    public String getSetRatedFlag() {
      return underlying().setRatedFlag;
    }

    public String getHomeCustomerFlatCharge() {
      return underlying().homeCustomerFlatCharge;
    }

    public String getRoamingCustomerFlatCharge() {
      return underlying().roamingCustomerFlatCharge;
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

    /**
     * Scales the enclosing object's hash by 101, so views of equal values get equal hashes, which
     * keeps this consistent with equals below.
     */
    public int hashCode() {
      return 101 * underlying().hashCode();
    }

    public boolean equals(Object o) {
      if (o instanceof ReadOnlyCallNumberControlValue)
        return equals((ReadOnlyCallNumberControlValue) o);
      else
        return false;
    }

    /**
     * Two views are equal when their enclosing objects are equal by value, not only when they wrap
     * the same instance.
     */
    public boolean equals(ReadOnlyCallNumberControlValue that) {
      if (null==that)
        return false;
      return underlying().equals(that.underlying());
    }

  }

  /**
   * Folds the same thirteen fields that equals compares into a seed of 17, multiplying by 37 at
   * each step and counting a null field as 0. For example, with dialedDigits and
   * printedCallReplacement both null, the first two steps give 17*37 = 629 and then 629*37 =
   * 23273. int arithmetic wraps silently on overflow, and primaryKey and the flags are excluded,
   * so equal objects get equal hashes.
   */
  public int hashCode() {
    int result = 17;
    result = 37*result + ((this.dialedDigits != null) ? this.dialedDigits.hashCode() : 0);
    result = 37*result + ((this.printedCallReplacement != null) ? this.printedCallReplacement.hashCode() : 0);
    result = 37*result + ((this.calledPlace != null) ? this.calledPlace.hashCode() : 0);
    result = 37*result + ((this.calledState != null) ? this.calledState.hashCode() : 0);
    result = 37*result + ((this.setRatedFlag != null) ? this.setRatedFlag.hashCode() : 0);
    result = 37*result + ((this.homeCustomerFlatCharge != null) ? this.homeCustomerFlatCharge.hashCode() : 0);
    result = 37*result + ((this.roamingCustomerFlatCharge != null) ? this.roamingCustomerFlatCharge.hashCode() : 0);
    result = 37*result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
    result = 37*result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
    result = 37*result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
    result = 37*result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
    result = 37*result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
    result = 37*result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
    return result;
  }

  /**
   * Overload resolution uses the argument's static type, so a value declared as Set calls the Set
   * version below and one declared as Collection calls this one. The returned wrapper synchronizes
   * on itself and is backed by the input, not a copy of it.
   */
  private static Collection wrapCollection(Collection input) {
    return java.util.Collections.synchronizedCollection(input);
  }

  private static Set wrapCollection(Set input) {
    return java.util.Collections.synchronizedSet(input);
  }

  /**
   * Returns an unmodifiable view backed by input. Writes through the view throw
   * UnsupportedOperationException, but changes made directly to input still show through.
   */
  private static Collection wrapReadOnly(Collection input) {
    return java.util.Collections.unmodifiableCollection(input);
  }

  private static Set wrapReadOnly(Set input) {
    return java.util.Collections.unmodifiableSet(input);
  }

}
