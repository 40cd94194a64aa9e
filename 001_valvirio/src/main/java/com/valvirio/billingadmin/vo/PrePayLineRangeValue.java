/*
 * Holds one numbered line range (area code, exchange, first and last line) together with a record
 * id and audit fields for update and soft deletion. Each setter stores its value and raises a
 * matching flag, which records that the field was assigned even when the value is null. The
 * no-argument constructor leaves every flag false, while the other two constructors raise all of
 * them. The record id and primaryKey mirror each other through setRecordId and setPrimaryKey.
 * Equality and hashing cover the ten data fields but not the flags or primaryKey, and an inner
 * view exposes the same fields through getters alone.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class PrePayLineRangeValue extends AbstractPrePayLineRangeValue
    implements Serializable, Cloneable {
  /**
   * Each data field is paired with a flag that turns true only through its setter or a
   * constructor; nothing in this class ever resets a flag to false.
   */
  private Integer areaCode;
  private boolean areaCodeHasBeenSet = false;
  private Integer exchange;
  private boolean exchangeHasBeenSet = false;
  private Integer fromLine;
  private boolean fromLineHasBeenSet = false;
  private Integer toLine;
  private boolean toLineHasBeenSet = false;
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;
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
   * Kept equal to recordId: setRecordId copies its argument here, and setPrimaryKey writes back
   * through setRecordId, so the two stay in step whichever setter is used.
   */
  private Integer primaryKey;

  /**
   * All fields stay null and all flags stay false, so hasIdentity reports false until a record id
   * is assigned.
   */
  public PrePayLineRangeValue() {
    
  }

  public PrePayLineRangeValue(
      Integer areaCode,
      Integer exchange,
      Integer fromLine,
      Integer toLine,
      Integer recordId,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
  ) {
    // Going through the setters raises every flag, even for arguments passed as null.
    this.setAreaCode(areaCode);
    this.setExchange(exchange);
    this.setFromLine(fromLine);
    this.setToLine(toLine);
    this.setRecordId(recordId);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);
    // setRecordId has already put this value in primaryKey, so this reassignment does not change
    // it.
    primaryKey = getRecordId();
  }

  /**
   * Fields are read directly from otherValue and every flag is set true whatever otherValue's
   * flags were; a null otherValue throws NullPointerException on the first read. The Date
   * references are shared, so changing one Date in place shows in both objects.
   */
  public PrePayLineRangeValue(
      PrePayLineRangeValue otherValue) {
    this.areaCode = otherValue.areaCode;
    this.areaCodeHasBeenSet = true;
    this.exchange = otherValue.exchange;
    this.exchangeHasBeenSet = true;
    this.fromLine = otherValue.fromLine;
    this.fromLineHasBeenSet = true;
    this.toLine = otherValue.toLine;
    this.toLineHasBeenSet = true;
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
    // Needed here because the direct field assignments above bypassed setRecordId, which is what
    // normally fills primaryKey.
    primaryKey = getRecordId();
  }

  public Integer getPrimaryKey() {
    return primaryKey;
  }

  /**
   * The call below assigns primaryKey again with the same value and raises recordIdHasBeenSet, so
   * setting a primary key also gives the object identity.
   */
  public void setPrimaryKey(Integer primaryKey) {
    this.primaryKey = primaryKey;
    this.setRecordId(primaryKey);
  }

  public Integer getAreaCode() {
    return areaCode;
  }

  public void setAreaCode(Integer areaCode) {
    this.areaCode = areaCode;
    this.areaCodeHasBeenSet = true;
  }

  public boolean areaCodeHasBeenSet() {
    return areaCodeHasBeenSet;
  }

  public Integer getExchange() {
    return exchange;
  }

  public void setExchange(Integer exchange) {
    this.exchange = exchange;
    this.exchangeHasBeenSet = true;
  }

  public boolean exchangeHasBeenSet() {
    return exchangeHasBeenSet;
  }

  public Integer getFromLine() {
    return fromLine;
  }

  public void setFromLine(Integer fromLine) {
    this.fromLine = fromLine;
    this.fromLineHasBeenSet = true;
  }

  public boolean fromLineHasBeenSet() {
    return fromLineHasBeenSet;
  }

  public Integer getToLine() {
    return toLine;
  }

  public void setToLine(Integer toLine) {
    this.toLine = toLine;
    this.toLineHasBeenSet = true;
  }

  public boolean toLineHasBeenSet() {
    return toLineHasBeenSet;
  }

  public Integer getRecordId() {
    return recordId;
  }

  public void setRecordId(Integer recordId) {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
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
   * Lists the ten data fields in declaration order, with nulls printed as "null"; flags and
   * primaryKey are left out. For example, area code 555 with nothing else set gives "{areaCode=555
   * exchange=null fromLine=null ...}".
   */
  public String toString() {
    StringBuffer str = new StringBuffer("{");
    str.append("areaCode=" + this.getAreaCode());
    str.append(" " + "exchange=" + this.getExchange());
    str.append(" " + "fromLine=" + this.getFromLine());
    str.append(" " + "toLine=" + this.getToLine());
    str.append(" " + "recordId=" + this.getRecordId());
    str.append(" " + "updatedBy=" + this.getUpdatedBy());
    str.append(" " + "updatedDate=" + this.getUpdatedDate());
    str.append(" " + "deleted=" + this.getDeleted());
    str.append(" " + "deletedBy=" + this.getDeletedBy());
    str.append(" " + "deletedDate=" + this.getDeletedDate());
    str.append('}');
    return str.toString();
  }

  /**
   * Depends on whether a record id was assigned, not on whether it is non-null: after
   * setRecordId(null) this still returns true.
   */
  protected boolean hasIdentity() {
    return recordIdHasBeenSet;
  }

  /**
   * Compares the same ten fields as equals, null-safely, and returns false for null or any other
   * type. Once lEquals is false, the && skips the remaining equals calls, so the result matches
   * equals(PrePayLineRangeValue) for every pair.
   */
  public boolean isIdentical(Object other) {
    if (other instanceof PrePayLineRangeValue) {
      PrePayLineRangeValue that = (PrePayLineRangeValue) other;
      boolean lEquals = true;
      if (this.areaCode == null) {
        lEquals = lEquals && (that.areaCode == null);
      }
      else {
        lEquals = lEquals && this.areaCode.equals(that.areaCode);
      }
      if (this.exchange == null) {
        lEquals = lEquals && (that.exchange == null);
      }
      else {
        lEquals = lEquals && this.exchange.equals(that.exchange);
      }
      if (this.fromLine == null) {
        lEquals = lEquals && (that.fromLine == null);
      }
      else {
        lEquals = lEquals && this.fromLine.equals(that.fromLine);
      }
      if (this.toLine == null) {
        lEquals = lEquals && (that.toLine == null);
      }
      else {
        lEquals = lEquals && this.toLine.equals(that.toLine);
      }
      if (this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      }
      else {
        lEquals = lEquals && this.recordId.equals(that.recordId);
      }
      if (this.updatedBy == null) {
        lEquals = lEquals && (that.updatedBy == null);
      }
      else {
        lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
      }
      if (this.updatedDate == null) {
        lEquals = lEquals && (that.updatedDate == null);
      }
      else {
        lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
      }
      if (this.deleted == null) {
        lEquals = lEquals && (that.deleted == null);
      }
      else {
        lEquals = lEquals && this.deleted.equals(that.deleted);
      }
      if (this.deletedBy == null) {
        lEquals = lEquals && (that.deletedBy == null);
      }
      else {
        lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
      }
      if (this.deletedDate == null) {
        lEquals = lEquals && (that.deletedDate == null);
      }
      else {
        lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
      }
      return lEquals;
    }
    return false;
  }

  /**
   * A null argument fails the instanceof test and returns false; every other match is handed to
   * the typed overload.
   */
  public boolean equals(Object other) {
    if (!(other instanceof PrePayLineRangeValue)) {
      return false;
    }
    return this.equals((PrePayLineRangeValue) other);
  }

  public boolean equals(PrePayLineRangeValue that) {
    if (this == that) {
      return true;
    }
    if (null == that) {
      return false;
    }
    // The reference test passes fields that are the same object or both null. Otherwise a null on
    // one side fails, and only then is equals called. For example, two separate Integer objects
    // both holding 1000 fail the != test, neither is null, and equals returns true, so the check
    // moves on.
    if (this.areaCode != that.areaCode) {
      if (this.areaCode == null || that.areaCode == null) {
        return false;
      }
      if (!this.areaCode.equals(that.areaCode)) {
        return false;
      }
    }
    if (this.exchange != that.exchange) {
      if (this.exchange == null || that.exchange == null) {
        return false;
      }
      if (!this.exchange.equals(that.exchange)) {
        return false;
      }
    }
    if (this.fromLine != that.fromLine) {
      if (this.fromLine == null || that.fromLine == null) {
        return false;
      }
      if (!this.fromLine.equals(that.fromLine)) {
        return false;
      }
    }
    if (this.toLine != that.toLine) {
      if (this.toLine == null || that.toLine == null) {
        return false;
      }
      if (!this.toLine.equals(that.toLine)) {
        return false;
      }
    }
    if (this.recordId != that.recordId) {
      if (this.recordId == null || that.recordId == null) {
        return false;
      }
      if (!this.recordId.equals(that.recordId)) {
        return false;
      }
    }
    if (this.updatedBy != that.updatedBy) {
      if (this.updatedBy == null || that.updatedBy == null) {
        return false;
      }
      if (!this.updatedBy.equals(that.updatedBy)) {
        return false;
      }
    }
    if (this.updatedDate != that.updatedDate) {
      if (this.updatedDate == null || that.updatedDate == null) {
        return false;
      }
      if (!this.updatedDate.equals(that.updatedDate)) {
        return false;
      }
    }
    if (this.deleted != that.deleted) {
      if (this.deleted == null || that.deleted == null) {
        return false;
      }
      if (!this.deleted.equals(that.deleted)) {
        return false;
      }
    }
    if (this.deletedBy != that.deletedBy) {
      if (this.deletedBy == null || that.deletedBy == null) {
        return false;
      }
      if (!this.deletedBy.equals(that.deletedBy)) {
        return false;
      }
    }
    if (this.deletedDate != that.deletedDate) {
      if (this.deletedDate == null || that.deletedDate == null) {
        return false;
      }
      if (!this.deletedDate.equals(that.deletedDate)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Object.clone makes a shallow copy. Unlike the copy constructor, it keeps each flag as it was
   * in the source, and it shares the Date objects and primaryKey value.
   */
  public Object clone() throws CloneNotSupportedException {
    PrePayLineRangeValue other = (PrePayLineRangeValue) super.clone();
    return other;
  }

  /**
   * Each call builds a new view. The view reads this object's fields at call time, so later setter
   * calls show through it.
   */
  public ReadOnlyPrePayLineRangeValue getReadOnlyPrePayLineRangeValue() {
    return new ReadOnlyPrePayLineRangeValue();
  }

  /**
   * Uses the same ten fields as equals, so equal objects hash alike. A null field adds 0: with
   * areaCode null, the first step gives 37 * 17 + 0 = 629, and int overflow in later steps simply
   * wraps.
   */
  public int hashCode() {
    int result = 17;
    result = 37 * result + ((this.areaCode != null) ? this.areaCode.hashCode() : 0);
    result = 37 * result + ((this.exchange != null) ? this.exchange.hashCode() : 0);
    result = 37 * result + ((this.fromLine != null) ? this.fromLine.hashCode() : 0);
    result = 37 * result + ((this.toLine != null) ? this.toLine.hashCode() : 0);
    result = 37 * result + ((this.recordId != null) ? this.recordId.hashCode() : 0);
    result = 37 * result + ((this.updatedBy != null) ? this.updatedBy.hashCode() : 0);
    result = 37 * result + ((this.updatedDate != null) ? this.updatedDate.hashCode() : 0);
    result = 37 * result + ((this.deleted != null) ? this.deleted.hashCode() : 0);
    result = 37 * result + ((this.deletedBy != null) ? this.deletedBy.hashCode() : 0);
    result = 37 * result + ((this.deletedDate != null) ? this.deletedDate.hashCode() : 0);
    return result;
  }

  /**
   * These helpers return synchronized or unmodifiable views of the collection passed in. When the
   * argument's static type is Set, the Set overloads are chosen at compile time, so the result
   * keeps the Set type.
   */
  private static Collection wrapCollection(Collection input) {
    return Collections.synchronizedCollection(input);
  }
  
  private static Set wrapCollection(Set input) {
    return Collections.synchronizedSet(input);
  }

  private static Collection wrapReadOnly(Collection input) {
    return Collections.unmodifiableCollection(input);
  }
  
  private static Set wrapReadOnly(Set input) {
    return Collections.unmodifiableSet(input);
  }

  /**
   * As a non-static inner class, each instance carries its enclosing PrePayLineRangeValue, and
   * serializing a view also serializes that object.
   */
  private final class ReadOnlyPrePayLineRangeValue
      implements Cloneable, Serializable
  {
    /**
     * Every getter below goes through this accessor, so the values always reflect the enclosing
     * object's current fields.
     */
    private PrePayLineRangeValue underlying() {
      return PrePayLineRangeValue.this;
    }

    public Integer getAreaCode() {
      return underlying().areaCode;
    }

    public Integer getExchange() {
      return underlying().exchange;
    }

    public Integer getFromLine() {
      return underlying().fromLine;
    }

    public Integer getToLine() {
      return underlying().toLine;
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
     * Scaling by 101 keeps two views of equal objects hashing alike, while a view usually hashes
     * differently from its own object.
     */
    public int hashCode() {
      return 101 * underlying().hashCode();
    }

    /**
     * Only another view can be equal, so comparing a view with a PrePayLineRangeValue returns
     * false.
     */
    public boolean equals(Object o) {
      if (o instanceof ReadOnlyPrePayLineRangeValue) {
        return this.equals((ReadOnlyPrePayLineRangeValue) o);
      }
      else {
        return false;
      }
    }

    /**
     * Two views are equal when their underlying objects agree on all ten data fields, as judged by
     * the outer typed equals.
     */
    public boolean equals(ReadOnlyPrePayLineRangeValue that) {
      if (null == that) {
        return false;
      }
      return this.underlying().equals(that.underlying());
    }
  }
}
