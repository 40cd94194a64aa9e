/*
 * Holds one record's values as a mutable object: a status string, ten oldMEID strings, a record
 * id, and who and when for update and deletion. Each data field is paired with a flag that the
 * setters and constructors raise, so callers can tell an assigned null from a field never touched.
 * recordId and primaryKey are kept equal by setRecordId and setPrimaryKey. Equality, hashing and
 * isIdentical compare the seventeen data fields only, ignoring flags and primaryKey. A read-only
 * inner view exposes the same fields by reading this object's live state.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class ESNHistoryValue
  extends AbstractESNHistoryValue
  implements Serializable, Cloneable
{
  private String recordStatus;
  /**
   * Every flag starts false and turns true the first time its setter runs, even when the value is
   * null; nothing in this class lowers a flag again, so it records assignment, not a non-null
   * value.
   */
  private boolean recordStatusHasBeenSet = false;
  private String oldMEID1;
  private boolean oldMEID1HasBeenSet = false;
  private String oldMEID2;
  private boolean oldMEID2HasBeenSet = false;
  private String oldMEID3;
  private boolean oldMEID3HasBeenSet = false;
  private String oldMEID4;
  private boolean oldMEID4HasBeenSet = false;
  private String oldMEID5;
  private boolean oldMEID5HasBeenSet = false;
  private String oldMEID6;
  private boolean oldMEID6HasBeenSet = false;
  private String oldMEID7;
  private boolean oldMEID7HasBeenSet = false;
  private String oldMEID8;
  private boolean oldMEID8HasBeenSet = false;
  private String oldMEID9;
  private boolean oldMEID9HasBeenSet = false;
  private String oldMEID10;
  private boolean oldMEID10HasBeenSet = false;
  /**
   * Written only through setRecordId, the constructors or setPrimaryKey, each of which also leaves
   * primaryKey holding the same Integer.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;
  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;
  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;
  /**
   * Boxed, so a record can be true, false or null; equals and hashCode treat null as its own
   * value.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;
  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;
  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;
  
  /**
   * Leaves every field null and every flag false, so hasIdentity answers false until a record id
   * is assigned.
   */
  public ESNHistoryValue() {}
  
  /**
   * Routes each argument through its setter, so all seventeen flags end true even for null
   * arguments, and setRecordId already fills primaryKey.
   */
  public ESNHistoryValue(String recordStatus, String oldMEID1, String oldMEID2, String oldMEID3, String oldMEID4, String oldMEID5, String oldMEID6, String oldMEID7, String oldMEID8, String oldMEID9, String oldMEID10, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate)
  {
    setRecordStatus(recordStatus);
    setOldMEID1(oldMEID1);
    setOldMEID2(oldMEID2);
    setOldMEID3(oldMEID3);
    setOldMEID4(oldMEID4);
    setOldMEID5(oldMEID5);
    setOldMEID6(oldMEID6);
    setOldMEID7(oldMEID7);
    setOldMEID8(oldMEID8);
    setOldMEID9(oldMEID9);
    setOldMEID10(oldMEID10);
    setRecordId(recordId);
    setUpdatedBy(updatedBy);
    setUpdatedDate(updatedDate);
    setDeleted(deleted);
    setDeletedBy(deletedBy);
    setDeletedDate(deletedDate);
    // Re-reads the record id that setRecordId stored a few lines up, so primaryKey and recordId
    // hold the same Integer here.
    this.primaryKey = getRecordId();
  }
  
  /**
   * Copies field references, not contents, so both objects share the same Date instances and a
   * change to one Date shows in both. Every flag is forced true whatever the source's flags were.
   * A null otherValue throws NullPointerException at the first field read.
   */
  public ESNHistoryValue(ESNHistoryValue otherValue)
  {
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;
    this.oldMEID1 = otherValue.oldMEID1;
    this.oldMEID1HasBeenSet = true;
    this.oldMEID2 = otherValue.oldMEID2;
    this.oldMEID2HasBeenSet = true;
    this.oldMEID3 = otherValue.oldMEID3;
    this.oldMEID3HasBeenSet = true;
    this.oldMEID4 = otherValue.oldMEID4;
    this.oldMEID4HasBeenSet = true;
    this.oldMEID5 = otherValue.oldMEID5;
    this.oldMEID5HasBeenSet = true;
    this.oldMEID6 = otherValue.oldMEID6;
    this.oldMEID6HasBeenSet = true;
    this.oldMEID7 = otherValue.oldMEID7;
    this.oldMEID7HasBeenSet = true;
    this.oldMEID8 = otherValue.oldMEID8;
    this.oldMEID8HasBeenSet = true;
    this.oldMEID9 = otherValue.oldMEID9;
    this.oldMEID9HasBeenSet = true;
    this.oldMEID10 = otherValue.oldMEID10;
    this.oldMEID10HasBeenSet = true;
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
    // Derived from the copied recordId rather than read from otherValue's primaryKey; the setters
    // keep the two equal, so the result is the same.
    this.primaryKey = getRecordId();
  }
  
  /**
   * Has no initializer, so its place after the constructors changes nothing: the constructors'
   * assignments still stand. Left out of equals, hashCode, isIdentical and toString.
   */
  private Integer primaryKey;
  
  public Integer getPrimaryKey()
  {
    return this.primaryKey;
  }
  
  /**
   * Stores the key, then hands it to setRecordId, which writes primaryKey again and raises
   * recordIdHasBeenSet; so setPrimaryKey(null) still makes hasIdentity true.
   */
  public void setPrimaryKey(Integer primaryKey)
  {
    this.primaryKey = primaryKey;
    setRecordId(primaryKey);
  }
  





  public String getRecordStatus()
  {
    return this.recordStatus;
  }
  
  /**
   * Accepts any string, null included, without checks; the same store-then-flag pattern is
   * repeated by every setter below.
   */
  public void setRecordStatus(String recordStatus)
  {
    this.recordStatus = recordStatus;
    this.recordStatusHasBeenSet = true;
  }
  
  /**
   * Shares its name with the field; Java keeps methods and fields in separate namespaces, so both
   * coexist.
   */
  public boolean recordStatusHasBeenSet()
  {
    return this.recordStatusHasBeenSet;
  }
  





  public String getOldMEID1()
  {
    return this.oldMEID1;
  }
  
  /**
   * The ten oldMEID slots are independent: nothing requires them to be filled in order or forbids
   * equal values in two slots.
   */
  public void setOldMEID1(String oldMEID1)
  {
    this.oldMEID1 = oldMEID1;
    this.oldMEID1HasBeenSet = true;
  }
  
  public boolean oldMEID1HasBeenSet()
  {
    return this.oldMEID1HasBeenSet;
  }
  





  public String getOldMEID2()
  {
    return this.oldMEID2;
  }
  
  public void setOldMEID2(String oldMEID2)
  {
    this.oldMEID2 = oldMEID2;
    this.oldMEID2HasBeenSet = true;
  }
  
  public boolean oldMEID2HasBeenSet()
  {
    return this.oldMEID2HasBeenSet;
  }
  





  public String getOldMEID3()
  {
    return this.oldMEID3;
  }
  
  public void setOldMEID3(String oldMEID3)
  {
    this.oldMEID3 = oldMEID3;
    this.oldMEID3HasBeenSet = true;
  }
  
  public boolean oldMEID3HasBeenSet()
  {
    return this.oldMEID3HasBeenSet;
  }
  





  public String getOldMEID4()
  {
    return this.oldMEID4;
  }
  
  public void setOldMEID4(String oldMEID4)
  {
    this.oldMEID4 = oldMEID4;
    this.oldMEID4HasBeenSet = true;
  }
  
  public boolean oldMEID4HasBeenSet()
  {
    return this.oldMEID4HasBeenSet;
  }
  





  public String getOldMEID5()
  {
    return this.oldMEID5;
  }
  
  public void setOldMEID5(String oldMEID5)
  {
    this.oldMEID5 = oldMEID5;
    this.oldMEID5HasBeenSet = true;
  }
  
  public boolean oldMEID5HasBeenSet()
  {
    return this.oldMEID5HasBeenSet;
  }
  





  public String getOldMEID6()
  {
    return this.oldMEID6;
  }
  
  public void setOldMEID6(String oldMEID6)
  {
    this.oldMEID6 = oldMEID6;
    this.oldMEID6HasBeenSet = true;
  }
  
  public boolean oldMEID6HasBeenSet()
  {
    return this.oldMEID6HasBeenSet;
  }
  





  public String getOldMEID7()
  {
    return this.oldMEID7;
  }
  
  public void setOldMEID7(String oldMEID7)
  {
    this.oldMEID7 = oldMEID7;
    this.oldMEID7HasBeenSet = true;
  }
  
  public boolean oldMEID7HasBeenSet()
  {
    return this.oldMEID7HasBeenSet;
  }
  





  public String getOldMEID8()
  {
    return this.oldMEID8;
  }
  
  public void setOldMEID8(String oldMEID8)
  {
    this.oldMEID8 = oldMEID8;
    this.oldMEID8HasBeenSet = true;
  }
  
  public boolean oldMEID8HasBeenSet()
  {
    return this.oldMEID8HasBeenSet;
  }
  





  public String getOldMEID9()
  {
    return this.oldMEID9;
  }
  
  public void setOldMEID9(String oldMEID9)
  {
    this.oldMEID9 = oldMEID9;
    this.oldMEID9HasBeenSet = true;
  }
  
  public boolean oldMEID9HasBeenSet()
  {
    return this.oldMEID9HasBeenSet;
  }
  





  public String getOldMEID10()
  {
    return this.oldMEID10;
  }
  
  public void setOldMEID10(String oldMEID10)
  {
    this.oldMEID10 = oldMEID10;
    this.oldMEID10HasBeenSet = true;
  }
  
  public boolean oldMEID10HasBeenSet()
  {
    return this.oldMEID10HasBeenSet;
  }
  





  public Integer getRecordId()
  {
    return this.recordId;
  }
  
  /**
   * The only setter with a side effect beyond its own flag: it also overwrites primaryKey, so the
   * two cannot drift apart through the setters.
   */
  public void setRecordId(Integer recordId)
  {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    this.primaryKey = recordId;
  }
  
  public boolean recordIdHasBeenSet()
  {
    return this.recordIdHasBeenSet;
  }
  
  public Integer getUpdatedBy()
  {
    return this.updatedBy;
  }
  
  public void setUpdatedBy(Integer updatedBy)
  {
    this.updatedBy = updatedBy;
    this.updatedByHasBeenSet = true;
  }
  
  public boolean updatedByHasBeenSet()
  {
    return this.updatedByHasBeenSet;
  }
  

  public Date getUpdatedDate()
  {
    return this.updatedDate;
  }
  
  /**
   * Keeps the caller's Date object itself, so later changes to that Date alter this record and its
   * hashCode.
   */
  public void setUpdatedDate(Date updatedDate)
  {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  }
  
  public boolean updatedDateHasBeenSet()
  {
    return this.updatedDateHasBeenSet;
  }
  





  public Boolean getDeleted()
  {
    return this.deleted;
  }
  
  /**
   * Set independently of deletedBy and deletedDate; no check ties the three together.
   */
  public void setDeleted(Boolean deleted)
  {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  }
  
  public boolean deletedHasBeenSet()
  {
    return this.deletedHasBeenSet;
  }
  





  public Integer getDeletedBy()
  {
    return this.deletedBy;
  }
  
  public void setDeletedBy(Integer deletedBy)
  {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  }
  
  public boolean deletedByHasBeenSet()
  {
    return this.deletedByHasBeenSet;
  }
  





  public Date getDeletedDate()
  {
    return this.deletedDate;
  }
  
  public void setDeletedDate(Date deletedDate)
  {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }
  
  public boolean deletedDateHasBeenSet()
  {
    return this.deletedDateHasBeenSet;
  }
  
  /**
   * Lists the seventeen data fields in declaration order; primaryKey and the flags are not
   * printed.
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer("{");
    // Nulls print as the word null and Dates use Date.toString, e.g. a fresh object gives
    // {recordStatus=null oldMEID1=null ... deletedDate=null} with single spaces between pairs.
    str.append("recordStatus=" + getRecordStatus() + " " + "oldMEID1=" + getOldMEID1() + " " + "oldMEID2=" + getOldMEID2() + " " + "oldMEID3=" + getOldMEID3() + " " + "oldMEID4=" + getOldMEID4() + " " + "oldMEID5=" + getOldMEID5() + " " + "oldMEID6=" + getOldMEID6() + " " + "oldMEID7=" + getOldMEID7() + " " + "oldMEID8=" + getOldMEID8() + " " + "oldMEID9=" + getOldMEID9() + " " + "oldMEID10=" + getOldMEID10() + " " + "recordId=" + getRecordId() + " " + "updatedBy=" + getUpdatedBy() + " " + "updatedDate=" + getUpdatedDate() + " " + "deleted=" + getDeleted() + " " + "deletedBy=" + getDeletedBy() + " " + "deletedDate=" + getDeletedDate());
    




    str.append('}');
    return str.toString();
  }
  
  /**
   * Answers whether a record id was ever assigned, even a null one, not whether the id is
   * non-null.
   */
  protected boolean hasIdentity()
  {
    return this.recordIdHasBeenSet;
  }
  
  /**
   * Compares the same seventeen fields as equals, null-safely, ignoring flags and primaryKey;
   * unlike equals it has no shortcut for the same reference.
   */
  public boolean isIdentical(Object other)
  {
    if ((other instanceof ESNHistoryValue))
    {
      ESNHistoryValue that = (ESNHistoryValue)other;
      // Starts true and is ANDed per field; because && short-circuits, once a field differs no
      // further equals calls run, though every if is still visited.
      boolean lEquals = true;
      if (this.recordStatus == null) {
        lEquals = (lEquals) && (that.recordStatus == null);
      } else {
        lEquals = (lEquals) && (this.recordStatus.equals(that.recordStatus));
      }
      if (this.oldMEID1 == null) {
        lEquals = (lEquals) && (that.oldMEID1 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID1.equals(that.oldMEID1));
      }
      if (this.oldMEID2 == null) {
        lEquals = (lEquals) && (that.oldMEID2 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID2.equals(that.oldMEID2));
      }
      if (this.oldMEID3 == null) {
        lEquals = (lEquals) && (that.oldMEID3 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID3.equals(that.oldMEID3));
      }
      if (this.oldMEID4 == null) {
        lEquals = (lEquals) && (that.oldMEID4 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID4.equals(that.oldMEID4));
      }
      if (this.oldMEID5 == null) {
        lEquals = (lEquals) && (that.oldMEID5 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID5.equals(that.oldMEID5));
      }
      if (this.oldMEID6 == null) {
        lEquals = (lEquals) && (that.oldMEID6 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID6.equals(that.oldMEID6));
      }
      if (this.oldMEID7 == null) {
        lEquals = (lEquals) && (that.oldMEID7 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID7.equals(that.oldMEID7));
      }
      if (this.oldMEID8 == null) {
        lEquals = (lEquals) && (that.oldMEID8 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID8.equals(that.oldMEID8));
      }
      if (this.oldMEID9 == null) {
        lEquals = (lEquals) && (that.oldMEID9 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID9.equals(that.oldMEID9));
      }
      if (this.oldMEID10 == null) {
        lEquals = (lEquals) && (that.oldMEID10 == null);
      } else {
        lEquals = (lEquals) && (this.oldMEID10.equals(that.oldMEID10));
      }
      if (this.recordId == null) {
        lEquals = (lEquals) && (that.recordId == null);
      } else {
        lEquals = (lEquals) && (this.recordId.equals(that.recordId));
      }
      if (this.updatedBy == null) {
        lEquals = (lEquals) && (that.updatedBy == null);
      } else {
        lEquals = (lEquals) && (this.updatedBy.equals(that.updatedBy));
      }
      if (this.updatedDate == null) {
        lEquals = (lEquals) && (that.updatedDate == null);
      } else {
        lEquals = (lEquals) && (this.updatedDate.equals(that.updatedDate));
      }
      if (this.deleted == null) {
        lEquals = (lEquals) && (that.deleted == null);
      } else {
        lEquals = (lEquals) && (this.deleted.equals(that.deleted));
      }
      if (this.deletedBy == null) {
        lEquals = (lEquals) && (that.deletedBy == null);
      } else {
        lEquals = (lEquals) && (this.deletedBy.equals(that.deletedBy));
      }
      if (this.deletedDate == null) {
        lEquals = (lEquals) && (that.deletedDate == null);
      } else {
        lEquals = (lEquals) && (this.deletedDate.equals(that.deletedDate));
      }
      return lEquals;
    }
    // Null or any other type fails the instanceof test and lands here.
    return false;
  }
  
  /**
   * Accepts subclasses too, since the test is instanceof rather than a class match.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof ESNHistoryValue)) {
      return false;
    }
    // The cast makes the compiler pick the ESNHistoryValue overload below instead of recursing
    // into this method.
    return equals((ESNHistoryValue)other);
  }
  
  /**
   * Fails fast on the first differing field; flags and primaryKey play no part, so two records
   * that differ only in which setters were called are equal.
   */
  public boolean equals(ESNHistoryValue that)
  {
    if (this == that) {
      return true;
    }
    if (null == that) {
      return false;
    }
    // Same reference, including both null, passes without calling equals; if only one side is null
    // the record differs.
    if (this.recordStatus != that.recordStatus) {
      if (this.recordStatus == null) {
        return false;
      }
      if (that.recordStatus == null) {
        return false;
      }
      if (!this.recordStatus.equals(that.recordStatus)) {
        return false;
      }
    }
    if (this.oldMEID1 != that.oldMEID1) {
      if (this.oldMEID1 == null) {
        return false;
      }
      if (that.oldMEID1 == null) {
        return false;
      }
      if (!this.oldMEID1.equals(that.oldMEID1)) {
        return false;
      }
    }
    if (this.oldMEID2 != that.oldMEID2) {
      if (this.oldMEID2 == null) {
        return false;
      }
      if (that.oldMEID2 == null) {
        return false;
      }
      if (!this.oldMEID2.equals(that.oldMEID2)) {
        return false;
      }
    }
    if (this.oldMEID3 != that.oldMEID3) {
      if (this.oldMEID3 == null) {
        return false;
      }
      if (that.oldMEID3 == null) {
        return false;
      }
      if (!this.oldMEID3.equals(that.oldMEID3)) {
        return false;
      }
    }
    if (this.oldMEID4 != that.oldMEID4) {
      if (this.oldMEID4 == null) {
        return false;
      }
      if (that.oldMEID4 == null) {
        return false;
      }
      if (!this.oldMEID4.equals(that.oldMEID4)) {
        return false;
      }
    }
    if (this.oldMEID5 != that.oldMEID5) {
      if (this.oldMEID5 == null) {
        return false;
      }
      if (that.oldMEID5 == null) {
        return false;
      }
      if (!this.oldMEID5.equals(that.oldMEID5)) {
        return false;
      }
    }
    if (this.oldMEID6 != that.oldMEID6) {
      if (this.oldMEID6 == null) {
        return false;
      }
      if (that.oldMEID6 == null) {
        return false;
      }
      if (!this.oldMEID6.equals(that.oldMEID6)) {
        return false;
      }
    }
    if (this.oldMEID7 != that.oldMEID7) {
      if (this.oldMEID7 == null) {
        return false;
      }
      if (that.oldMEID7 == null) {
        return false;
      }
      if (!this.oldMEID7.equals(that.oldMEID7)) {
        return false;
      }
    }
    if (this.oldMEID8 != that.oldMEID8) {
      if (this.oldMEID8 == null) {
        return false;
      }
      if (that.oldMEID8 == null) {
        return false;
      }
      if (!this.oldMEID8.equals(that.oldMEID8)) {
        return false;
      }
    }
    if (this.oldMEID9 != that.oldMEID9) {
      if (this.oldMEID9 == null) {
        return false;
      }
      if (that.oldMEID9 == null) {
        return false;
      }
      if (!this.oldMEID9.equals(that.oldMEID9)) {
        return false;
      }
    }
    if (this.oldMEID10 != that.oldMEID10) {
      if (this.oldMEID10 == null) {
        return false;
      }
      if (that.oldMEID10 == null) {
        return false;
      }
      if (!this.oldMEID10.equals(that.oldMEID10)) {
        return false;
      }
    }
    if (this.recordId != that.recordId) {
      if (this.recordId == null) {
        return false;
      }
      if (that.recordId == null) {
        return false;
      }
      if (!this.recordId.equals(that.recordId)) {
        return false;
      }
    }
    if (this.updatedBy != that.updatedBy) {
      if (this.updatedBy == null) {
        return false;
      }
      if (that.updatedBy == null) {
        return false;
      }
      if (!this.updatedBy.equals(that.updatedBy)) {
        return false;
      }
    }
    // Date.equals compares the millisecond instants, not the object identity.
    if (this.updatedDate != that.updatedDate)
    {
      if (this.updatedDate == null) {
        return false;
      }
      if (that.updatedDate == null) {
        return false;
      }
      if (!this.updatedDate.equals(that.updatedDate)) {
        return false;
      }
    }
    // Distinct Boolean objects holding the same value pass through equals here.
    if (this.deleted != that.deleted) {
      if (this.deleted == null) {
        return false;
      }
      if (that.deleted == null) {
        return false;
      }
      if (!this.deleted.equals(that.deleted)) {
        return false;
      }
    }
    if (this.deletedBy != that.deletedBy) {
      if (this.deletedBy == null) {
        return false;
      }
      if (that.deletedBy == null) {
        return false;
      }
      if (!this.deletedBy.equals(that.deletedBy)) {
        return false;
      }
    }
    if (this.deletedDate != that.deletedDate)
    {
      if (this.deletedDate == null) {
        return false;
      }
      if (that.deletedDate == null) {
        return false;
      }
      if (!this.deletedDate.equals(that.deletedDate)) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * No field is copied here; whatever super.clone returns is cast and returned, so its depth
   * depends on the superclass chain.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    ESNHistoryValue other = (ESNHistoryValue)super.clone();
    return other;
  }
  
  /**
   * Each call builds a new view bound to this object; it reads fields live, so later setter calls
   * show through it.
   */
  public ReadOnlyESNHistoryValue getReadOnlyESNHistoryValue()
  {
    return new ReadOnlyESNHistoryValue();
  }
  
  /**
   * Folds the same seventeen fields as equals, keeping equal records on equal hashes; mutating a
   * field after the object is put in a hash set moves its hash.
   */
  public int hashCode()
  {
    // Null contributes 0, and each step multiplies by 37 with int overflow wrapping, e.g.
    // recordStatus "a" (hash 97) makes the first step 37*17+97 = 726.
    int result = 17;
    result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
    result = 37 * result + (this.oldMEID1 != null ? this.oldMEID1.hashCode() : 0);
    result = 37 * result + (this.oldMEID2 != null ? this.oldMEID2.hashCode() : 0);
    result = 37 * result + (this.oldMEID3 != null ? this.oldMEID3.hashCode() : 0);
    result = 37 * result + (this.oldMEID4 != null ? this.oldMEID4.hashCode() : 0);
    result = 37 * result + (this.oldMEID5 != null ? this.oldMEID5.hashCode() : 0);
    result = 37 * result + (this.oldMEID6 != null ? this.oldMEID6.hashCode() : 0);
    result = 37 * result + (this.oldMEID7 != null ? this.oldMEID7.hashCode() : 0);
    result = 37 * result + (this.oldMEID8 != null ? this.oldMEID8.hashCode() : 0);
    result = 37 * result + (this.oldMEID9 != null ? this.oldMEID9.hashCode() : 0);
    result = 37 * result + (this.oldMEID10 != null ? this.oldMEID10.hashCode() : 0);
    result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
    result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
    result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
    result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
    result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
    result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
    return result;
  }
  
  /**
   * Returns a wrapper backed by input whose methods synchronize on one lock; input itself is not
   * copied.
   */
  private static Collection wrapCollection(Collection input)
  {
    return Collections.synchronizedCollection(input);
  }
  
  /**
   * Overload picked at compile time when the argument's static type is Set, giving a Set-typed
   * wrapper.
   */
  private static Set wrapCollection(Set input)
  {
    return Collections.synchronizedSet(input);
  }
  
  /**
   * Returns a view of input that throws UnsupportedOperationException on modification but still
   * reflects changes made to input.
   */
  private static Collection wrapReadOnly(Collection input)
  {
    return Collections.unmodifiableCollection(input);
  }
  
  /**
   * Set-typed counterpart of the view above, chosen by the argument's static type.
   */
  private static Set wrapReadOnly(Set input)
  {
    return Collections.unmodifiableSet(input);
  }
  
  /**
   * A non-static inner class, so each view holds a hidden reference to its owning record, and
   * serializing a view also serializes that record.
   */
  private final class ReadOnlyESNHistoryValue
    implements Cloneable, Serializable
  {
    /**
     * All getters and equality go through this reference to the enclosing record.
     */
    private ESNHistoryValue underlying()
    {
      return ESNHistoryValue.this;
    }
    
    /**
     * Reads the owner's field directly, not through its getter, returning the live value each
     * time.
     */
    public String getRecordStatus()
    {
      return underlying().recordStatus;
    }
    




    public String getOldMEID1()
    {
      return underlying().oldMEID1;
    }
    




    public String getOldMEID2()
    {
      return underlying().oldMEID2;
    }
    




    public String getOldMEID3()
    {
      return underlying().oldMEID3;
    }
    




    public String getOldMEID4()
    {
      return underlying().oldMEID4;
    }
    




    public String getOldMEID5()
    {
      return underlying().oldMEID5;
    }
    




    public String getOldMEID6()
    {
      return underlying().oldMEID6;
    }
    




    public String getOldMEID7()
    {
      return underlying().oldMEID7;
    }
    




    public String getOldMEID8()
    {
      return underlying().oldMEID8;
    }
    




    public String getOldMEID9()
    {
      return underlying().oldMEID9;
    }
    




    public String getOldMEID10()
    {
      return underlying().oldMEID10;
    }
    




    /**
     * The view offers recordId but no primaryKey getter and no setters.
     */
    public Integer getRecordId()
    {
      return underlying().recordId;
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
    
    /**
     * Scales the owner's hash by 101 so a view and its owner usually hash apart while equal owners
     * still give equal view hashes.
     */
    public int hashCode()
    {
      return 101 * underlying().hashCode();
    }
    
    /**
     * Only another view can match; an ESNHistoryValue itself, even the owner, compares unequal.
     */
    public boolean equals(Object o)
    {
      if ((o instanceof ESNHistoryValue.ReadOnlyESNHistoryValue)) {
        return equals((ESNHistoryValue.ReadOnlyESNHistoryValue)o);
      }
      return false;
    }
    
    /**
     * Two views are equal when their owners are equal by field, even if they belong to different
     * records.
     */
    public boolean equals(ESNHistoryValue.ReadOnlyESNHistoryValue that)
    {
      if (null == that) {
        return false;
      }
      // Delegates to ESNHistoryValue.equals on the two owners, so flags and primaryKey are ignored
      // here as well.
      return underlying().equals(that.underlying());
    }
  }
}
