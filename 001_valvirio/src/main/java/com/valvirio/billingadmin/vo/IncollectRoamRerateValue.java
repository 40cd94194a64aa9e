/*
 * Holds one rerate settings record as a mutable value object: a status, a rate plan code, five
 * home per-minute rates, a toll treatment, five home toll per-minute rates, a band, an
 * international toll treatment and audit fields for creation, update and deletion. Each data field
 * has a matching boolean flag that starts false and becomes true when the field is assigned
 * through its setter, one of the two populating constructors or the copy constructor. The
 * primaryKey field tracks recordId: setRecordId writes both, and setPrimaryKey goes through
 * setRecordId, so the two stay equal when either setter is used. equals, isIdentical and hashCode
 * all work over the same 22 data fields, leaving out primaryKey and the flags. A private inner
 * view exposes getters only and reads the enclosing object's fields live, so later setter calls
 * show through it.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

public class IncollectRoamRerateValue extends AbstractIncollectRoamRerateValue implements Serializable, Cloneable
{
  /** Primary key */
  private Integer      primaryKey;

  private String recordStatus;
  /**
   * Each HasBeenSet flag is false on a fresh object and becomes true on any setter call, even
   * setRecordStatus(null), so it tells "never assigned" apart from "assigned null", which the
   * field alone cannot.
   */
  private boolean recordStatusHasBeenSet = false;

  private String ratePlanCode;
  private boolean ratePlanCodeHasBeenSet = false;

  /**
   * The five home rates are independent slots; nothing here checks their order, sign or scale, and
   * each may be null.
   */
  private BigDecimal homeRatePerMinute1;
  private boolean homeRatePerMinute1HasBeenSet = false;

  private BigDecimal homeRatePerMinute2;
  private boolean homeRatePerMinute2HasBeenSet = false;

  private BigDecimal homeRatePerMinute3;
  private boolean homeRatePerMinute3HasBeenSet = false;

  private BigDecimal homeRatePerMinute4;
  private boolean homeRatePerMinute4HasBeenSet = false;

  private BigDecimal homeRatePerMinute5;
  private boolean homeRatePerMinute5HasBeenSet = false;

  private String tollRerateTreatment;
  private boolean tollRerateTreatmentHasBeenSet = false;

  /**
   * The five home toll rates follow the same rules as the home rates above: independent, unchecked
   * and nullable.
   */
  private BigDecimal homeTollRatePerMinute1;
  private boolean homeTollRatePerMinute1HasBeenSet = false;

  private BigDecimal homeTollRatePerMinute2;
  private boolean homeTollRatePerMinute2HasBeenSet = false;

  private BigDecimal homeTollRatePerMinute3;
  private boolean homeTollRatePerMinute3HasBeenSet = false;

  private BigDecimal homeTollRatePerMinute4;
  private boolean homeTollRatePerMinute4HasBeenSet = false;

  private BigDecimal homeTollRatePerMinute5;
  private boolean homeTollRatePerMinute5HasBeenSet = false;

  private String band;
  private boolean bandHasBeenSet = false;

  private Date dateCreated;
  private boolean dateCreatedHasBeenSet = false;

  private String internationalTollTreatment;
  private boolean internationalTollTreatmentHasBeenSet = false;

  /**
   * The only field that feeds primaryKey and hasIdentity; see setRecordId.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * A Boolean object, not a primitive, so it has three states: true, false and null when never
   * given a value.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;


  /**
   * Leaves every field null and every flag false, so hasIdentity returns false until setRecordId
   * or setPrimaryKey is called.
   */
  public IncollectRoamRerateValue ()
  {
  }

  /**
   * Fills all 22 data fields in the order the parameters are listed; callers pass positional
   * arguments, so reordering parameters here silently swaps values of the same type, for example
   * two BigDecimal rates.
   */
  public IncollectRoamRerateValue (
      String recordStatus,
      String ratePlanCode,
      BigDecimal homeRatePerMinute1,
      BigDecimal homeRatePerMinute2,
      BigDecimal homeRatePerMinute3,
      BigDecimal homeRatePerMinute4,
      BigDecimal homeRatePerMinute5,
      String tollRerateTreatment,
      BigDecimal homeTollRatePerMinute1,
      BigDecimal homeTollRatePerMinute2,
      BigDecimal homeTollRatePerMinute3,
      BigDecimal homeTollRatePerMinute4,
      BigDecimal homeTollRatePerMinute5,
      String band,
      Date dateCreated,
      String internationalTollTreatment,
      Integer recordId,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
    )
  {
        // Going through the setters rather than assigning fields marks every flag true, including
        // for arguments that are null.
        setRecordStatus(recordStatus);
        setRatePlanCode(ratePlanCode);
        setHomeRatePerMinute1(homeRatePerMinute1);
        setHomeRatePerMinute2(homeRatePerMinute2);
        setHomeRatePerMinute3(homeRatePerMinute3);
        setHomeRatePerMinute4(homeRatePerMinute4);
        setHomeRatePerMinute5(homeRatePerMinute5);
        setTollRerateTreatment(tollRerateTreatment);
        setHomeTollRatePerMinute1(homeTollRatePerMinute1);
        setHomeTollRatePerMinute2(homeTollRatePerMinute2);
        setHomeTollRatePerMinute3(homeTollRatePerMinute3);
        setHomeTollRatePerMinute4(homeTollRatePerMinute4);
        setHomeTollRatePerMinute5(homeTollRatePerMinute5);
        setBand(band);
        setDateCreated(dateCreated);
        setInternationalTollTreatment(internationalTollTreatment);
        // Besides storing recordId and its flag, this call already copies the value into
        // primaryKey.
        setRecordId(recordId);
        setUpdatedBy(updatedBy);
        setUpdatedDate(updatedDate);
        setDeleted(deleted);
        setDeletedBy(deletedBy);
        setDeletedDate(deletedDate);
    // Reads recordId back so primaryKey matches it; with recordId null, primaryKey is null too.
    this.primaryKey = this.getRecordId();
  }

  /**
   * Builds a field-by-field copy; a null otherValue throws NullPointerException on the first field
   * read.
   */
  public IncollectRoamRerateValue (
    IncollectRoamRerateValue otherValue
  )
  {
        // Assigns fields directly instead of calling setters and forces every flag to true,
        // whatever the source's flags were, so a copy of a fresh empty object reports all fields
        // as set.
        this.recordStatus = otherValue.recordStatus;
        this.recordStatusHasBeenSet = true;
        this.ratePlanCode = otherValue.ratePlanCode;
        this.ratePlanCodeHasBeenSet = true;
        this.homeRatePerMinute1 = otherValue.homeRatePerMinute1;
        this.homeRatePerMinute1HasBeenSet = true;
        this.homeRatePerMinute2 = otherValue.homeRatePerMinute2;
        this.homeRatePerMinute2HasBeenSet = true;
        this.homeRatePerMinute3 = otherValue.homeRatePerMinute3;
        this.homeRatePerMinute3HasBeenSet = true;
        this.homeRatePerMinute4 = otherValue.homeRatePerMinute4;
        this.homeRatePerMinute4HasBeenSet = true;
        this.homeRatePerMinute5 = otherValue.homeRatePerMinute5;
        this.homeRatePerMinute5HasBeenSet = true;
        this.tollRerateTreatment = otherValue.tollRerateTreatment;
        this.tollRerateTreatmentHasBeenSet = true;
        this.homeTollRatePerMinute1 = otherValue.homeTollRatePerMinute1;
        this.homeTollRatePerMinute1HasBeenSet = true;
        this.homeTollRatePerMinute2 = otherValue.homeTollRatePerMinute2;
        this.homeTollRatePerMinute2HasBeenSet = true;
        this.homeTollRatePerMinute3 = otherValue.homeTollRatePerMinute3;
        this.homeTollRatePerMinute3HasBeenSet = true;
        this.homeTollRatePerMinute4 = otherValue.homeTollRatePerMinute4;
        this.homeTollRatePerMinute4HasBeenSet = true;
        this.homeTollRatePerMinute5 = otherValue.homeTollRatePerMinute5;
        this.homeTollRatePerMinute5HasBeenSet = true;
        this.band = otherValue.band;
        this.bandHasBeenSet = true;
        // Copies the reference, so the source and the copy share the same mutable Date objects;
        // changing one Date through setTime shows in both.
        this.dateCreated = otherValue.dateCreated;
        this.dateCreatedHasBeenSet = true;
        this.internationalTollTreatment = otherValue.internationalTollTreatment;
        this.internationalTollTreatmentHasBeenSet = true;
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
    // primaryKey is taken from the copied recordId, not from otherValue.primaryKey.
    this.primaryKey = this.getRecordId();
  }


    /**
     * Returns the same value as getRecordId whenever only the setters and constructors have
     * written these fields.
     */
    public Integer getPrimaryKey ()
    {
        return primaryKey;
    }

    /**
     * Besides primaryKey, this also sets recordId and its flag, so after setPrimaryKey(null)
     * hasIdentity returns true with a null id.
     */
    public void setPrimaryKey (Integer primaryKey)
    {
        this.primaryKey = primaryKey;
        // setRecordId writes primaryKey again with the same value, keeping the two fields in step.
        this.setRecordId(primaryKey);
    }

    public String getRecordStatus()
    {
      return recordStatus;
    }

    /**
     * Every setter follows this shape: store the value as given, without copying or checking it,
     * then mark the flag; a later setter call simply overwrites it.
     */
    public void setRecordStatus(String recordStatus)
    {
      this.recordStatus = recordStatus;
      this.recordStatusHasBeenSet = true;
    }

    /**
     * Answers whether a setter or constructor has assigned this field, not whether the value is
     * non-null.
     */
    public boolean recordStatusHasBeenSet()
    {
      return this.recordStatusHasBeenSet;
    }

    public String getRatePlanCode()
    {
      return ratePlanCode;
    }

    public void setRatePlanCode(String ratePlanCode)
    {
      this.ratePlanCode = ratePlanCode;
      this.ratePlanCodeHasBeenSet = true;
    }

    public boolean ratePlanCodeHasBeenSet()
    {
      return this.ratePlanCodeHasBeenSet;
    }

    /**
     * Returns the stored reference; BigDecimal is immutable, so sharing it cannot change this
     * object.
     */
    public BigDecimal getHomeRatePerMinute1()
    {
      return homeRatePerMinute1;
    }

    public void setHomeRatePerMinute1(BigDecimal homeRatePerMinute1)
    {
      this.homeRatePerMinute1 = homeRatePerMinute1;
      this.homeRatePerMinute1HasBeenSet = true;
    }

    public boolean homeRatePerMinute1HasBeenSet()
    {
      return this.homeRatePerMinute1HasBeenSet;
    }

    public BigDecimal getHomeRatePerMinute2()
    {
      return homeRatePerMinute2;
    }

    public void setHomeRatePerMinute2(BigDecimal homeRatePerMinute2)
    {
      this.homeRatePerMinute2 = homeRatePerMinute2;
      this.homeRatePerMinute2HasBeenSet = true;
    }

    public boolean homeRatePerMinute2HasBeenSet()
    {
      return this.homeRatePerMinute2HasBeenSet;
    }

    public BigDecimal getHomeRatePerMinute3()
    {
      return homeRatePerMinute3;
    }

    public void setHomeRatePerMinute3(BigDecimal homeRatePerMinute3)
    {
      this.homeRatePerMinute3 = homeRatePerMinute3;
      this.homeRatePerMinute3HasBeenSet = true;
    }

    public boolean homeRatePerMinute3HasBeenSet()
    {
      return this.homeRatePerMinute3HasBeenSet;
    }

    public BigDecimal getHomeRatePerMinute4()
    {
      return homeRatePerMinute4;
    }

    public void setHomeRatePerMinute4(BigDecimal homeRatePerMinute4)
    {
      this.homeRatePerMinute4 = homeRatePerMinute4;
      this.homeRatePerMinute4HasBeenSet = true;
    }

    public boolean homeRatePerMinute4HasBeenSet()
    {
      return this.homeRatePerMinute4HasBeenSet;
    }

    public BigDecimal getHomeRatePerMinute5()
    {
      return homeRatePerMinute5;
    }

    public void setHomeRatePerMinute5(BigDecimal homeRatePerMinute5)
    {
      this.homeRatePerMinute5 = homeRatePerMinute5;
      this.homeRatePerMinute5HasBeenSet = true;
    }

    public boolean homeRatePerMinute5HasBeenSet()
    {
      return this.homeRatePerMinute5HasBeenSet;
    }

    public String getTollRerateTreatment()
    {
      return tollRerateTreatment;
    }

    public void setTollRerateTreatment(String tollRerateTreatment)
    {
      this.tollRerateTreatment = tollRerateTreatment;
      this.tollRerateTreatmentHasBeenSet = true;
    }

    public boolean tollRerateTreatmentHasBeenSet()
    {
      return this.tollRerateTreatmentHasBeenSet;
    }

    public BigDecimal getHomeTollRatePerMinute1()
    {
      return homeTollRatePerMinute1;
    }

    public void setHomeTollRatePerMinute1(BigDecimal homeTollRatePerMinute1)
    {
      this.homeTollRatePerMinute1 = homeTollRatePerMinute1;
      this.homeTollRatePerMinute1HasBeenSet = true;
    }

    public boolean homeTollRatePerMinute1HasBeenSet()
    {
      return this.homeTollRatePerMinute1HasBeenSet;
    }

    public BigDecimal getHomeTollRatePerMinute2()
    {
      return homeTollRatePerMinute2;
    }

    public void setHomeTollRatePerMinute2(BigDecimal homeTollRatePerMinute2)
    {
      this.homeTollRatePerMinute2 = homeTollRatePerMinute2;
      this.homeTollRatePerMinute2HasBeenSet = true;
    }

    public boolean homeTollRatePerMinute2HasBeenSet()
    {
      return this.homeTollRatePerMinute2HasBeenSet;
    }

    public BigDecimal getHomeTollRatePerMinute3()
    {
      return homeTollRatePerMinute3;
    }

    public void setHomeTollRatePerMinute3(BigDecimal homeTollRatePerMinute3)
    {
      this.homeTollRatePerMinute3 = homeTollRatePerMinute3;
      this.homeTollRatePerMinute3HasBeenSet = true;
    }

    public boolean homeTollRatePerMinute3HasBeenSet()
    {
      return this.homeTollRatePerMinute3HasBeenSet;
    }

    public BigDecimal getHomeTollRatePerMinute4()
    {
      return homeTollRatePerMinute4;
    }

    public void setHomeTollRatePerMinute4(BigDecimal homeTollRatePerMinute4)
    {
      this.homeTollRatePerMinute4 = homeTollRatePerMinute4;
      this.homeTollRatePerMinute4HasBeenSet = true;
    }

    public boolean homeTollRatePerMinute4HasBeenSet()
    {
      return this.homeTollRatePerMinute4HasBeenSet;
    }

    public BigDecimal getHomeTollRatePerMinute5()
    {
      return homeTollRatePerMinute5;
    }

    public void setHomeTollRatePerMinute5(BigDecimal homeTollRatePerMinute5)
    {
      this.homeTollRatePerMinute5 = homeTollRatePerMinute5;
      this.homeTollRatePerMinute5HasBeenSet = true;
    }

    public boolean homeTollRatePerMinute5HasBeenSet()
    {
      return this.homeTollRatePerMinute5HasBeenSet;
    }

    public String getBand()
    {
      return band;
    }

    public void setBand(String band)
    {
      this.band = band;
      this.bandHasBeenSet = true;
    }

    public boolean bandHasBeenSet()
    {
      return this.bandHasBeenSet;
    }

    /**
     * Returns the stored Date itself; since Date is mutable, a caller calling setTime on the
     * result changes this object's value, and the same holds for updatedDate and deletedDate.
     */
    public Date getDateCreated()
    {
      return dateCreated;
    }

    public void setDateCreated(Date dateCreated)
    {
      this.dateCreated = dateCreated;
      this.dateCreatedHasBeenSet = true;
    }

    public boolean dateCreatedHasBeenSet()
    {
      return this.dateCreatedHasBeenSet;
    }

    public String getInternationalTollTreatment()
    {
      return internationalTollTreatment;
    }

    public void setInternationalTollTreatment(String internationalTollTreatment)
    {
      this.internationalTollTreatment = internationalTollTreatment;
      this.internationalTollTreatmentHasBeenSet = true;
    }

    public boolean internationalTollTreatmentHasBeenSet()
    {
      return this.internationalTollTreatmentHasBeenSet;
    }

    public Integer getRecordId()
    {
      return recordId;
    }

    /**
     * The one setter with a side effect on another field: it keeps primaryKey equal to recordId.
     */
    public void setRecordId(Integer recordId)
    {
      this.recordId = recordId;
      this.recordIdHasBeenSet = true;
        // Runs even for null, so setRecordId(null) clears primaryKey.
        this.primaryKey = recordId;
    }

    /**
     * hasIdentity returns this same flag.
     */
    public boolean recordIdHasBeenSet()
    {
      return this.recordIdHasBeenSet;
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
      return this.updatedByHasBeenSet;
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
      return this.updatedDateHasBeenSet;
    }

    /**
     * May return null as well as true or false; unboxing it into a boolean without a check throws
     * NullPointerException when it is null.
     */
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
      return this.deletedHasBeenSet;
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
      return this.deletedByHasBeenSet;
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
      return this.deletedDateHasBeenSet;
    }


  /**
   *  Create a string representation<p>
   *
   *  Override of Object.toString()
   */
  public String toString()
  {
    // Builds text like {recordStatus=X ratePlanCode=null homeRatePerMinute1=0.25 ...}, with one
    // space-separated name=value pair per data field; primaryKey and the flags are not included.
    StringBuffer buffer = new StringBuffer("{");
    // String concatenation turns a null field into the text "null", so no null check is needed.
    buffer.append("recordStatus=" + getRecordStatus());
   buffer.append(" ratePlanCode=" + getRatePlanCode());
   buffer.append(" homeRatePerMinute1=" + getHomeRatePerMinute1());
   buffer.append(" homeRatePerMinute2=" + getHomeRatePerMinute2());
   buffer.append(" homeRatePerMinute3=" + getHomeRatePerMinute3());
   buffer.append(" homeRatePerMinute4=" + getHomeRatePerMinute4());
   buffer.append(" homeRatePerMinute5=" + getHomeRatePerMinute5());
   buffer.append(" tollRerateTreatment=" + getTollRerateTreatment());
   buffer.append(" homeTollRatePerMinute1=" + getHomeTollRatePerMinute1());
   buffer.append(" homeTollRatePerMinute2=" + getHomeTollRatePerMinute2());
   buffer.append(" homeTollRatePerMinute3=" + getHomeTollRatePerMinute3());
   buffer.append(" homeTollRatePerMinute4=" + getHomeTollRatePerMinute4());
   buffer.append(" homeTollRatePerMinute5=" + getHomeTollRatePerMinute5());
   buffer.append(" band=" + getBand());
   buffer.append(" dateCreated=" + getDateCreated());
   buffer.append(" internationalTollTreatment=" + getInternationalTollTreatment());
   buffer.append(" recordId=" + getRecordId());
   buffer.append(" updatedBy=" + getUpdatedBy());
   buffer.append(" updatedDate=" + getUpdatedDate());
   buffer.append(" deleted=" + getDeleted());
   buffer.append(" deletedBy=" + getDeletedBy());
   buffer.append(" deletedDate=" + getDeletedDate());
    // Closes the brace opened by the initial buffer content.
    buffer.append('}');
    return buffer.toString();
  }


  /**
   * Checks the recordId flag, not its value: after setRecordId(null) this returns true even though
   * the id is null.
   */
  protected boolean hasIdentity()
  {
    return recordIdHasBeenSet;
  }


  /**
   * Compares the 22 data fields with null matching null; any other type, including null, gives
   * false.
   */
  public boolean isIdentical(Object other)
  {
    // An instance of a subclass also passes this check and is compared by the same fields.
    if (other instanceof IncollectRoamRerateValue)
    {
      IncollectRoamRerateValue that = (IncollectRoamRerateValue) other;
      // Starts true and is ANDed with each field result; once false it stays false, and the &&
      // skips the remaining equals calls, but every if is still evaluated.
      boolean lEquals = true;
      // Each field uses this pattern: if this side is null the other side must also be null;
      // otherwise the value's own equals decides, which returns false for a null argument.
      if (this.recordStatus == null)
      {
        lEquals = lEquals && that.recordStatus == null;
      } else {
        lEquals = lEquals && this.recordStatus.equals(that.recordStatus);
      }
      if (this.ratePlanCode == null)
      {
        lEquals = lEquals && that.ratePlanCode == null;
      } else {
        lEquals = lEquals && this.ratePlanCode.equals(that.ratePlanCode);
      }
      // BigDecimal.equals also compares scale, so 1.0 and 1.00 do not match here even though
      // compareTo treats them as equal.
      if (this.homeRatePerMinute1 == null)
      {
        lEquals = lEquals && that.homeRatePerMinute1 == null;
      } else {
        lEquals = lEquals && this.homeRatePerMinute1.equals(that.homeRatePerMinute1);
      }
      if (this.homeRatePerMinute2 == null)
      {
        lEquals = lEquals && that.homeRatePerMinute2 == null;
      } else {
        lEquals = lEquals && this.homeRatePerMinute2.equals(that.homeRatePerMinute2);
      }
      if (this.homeRatePerMinute3 == null)
      {
        lEquals = lEquals && that.homeRatePerMinute3 == null;
      } else {
        lEquals = lEquals && this.homeRatePerMinute3.equals(that.homeRatePerMinute3);
      }
      if (this.homeRatePerMinute4 == null)
      {
        lEquals = lEquals && that.homeRatePerMinute4 == null;
      } else {
        lEquals = lEquals && this.homeRatePerMinute4.equals(that.homeRatePerMinute4);
      }
      if (this.homeRatePerMinute5 == null)
      {
        lEquals = lEquals && that.homeRatePerMinute5 == null;
      } else {
        lEquals = lEquals && this.homeRatePerMinute5.equals(that.homeRatePerMinute5);
      }
      if (this.tollRerateTreatment == null)
      {
        lEquals = lEquals && that.tollRerateTreatment == null;
      } else {
        lEquals = lEquals && this.tollRerateTreatment.equals(that.tollRerateTreatment);
      }
      if (this.homeTollRatePerMinute1 == null)
      {
        lEquals = lEquals && that.homeTollRatePerMinute1 == null;
      } else {
        lEquals = lEquals && this.homeTollRatePerMinute1.equals(that.homeTollRatePerMinute1);
      }
      if (this.homeTollRatePerMinute2 == null)
      {
        lEquals = lEquals && that.homeTollRatePerMinute2 == null;
      } else {
        lEquals = lEquals && this.homeTollRatePerMinute2.equals(that.homeTollRatePerMinute2);
      }
      if (this.homeTollRatePerMinute3 == null)
      {
        lEquals = lEquals && that.homeTollRatePerMinute3 == null;
      } else {
        lEquals = lEquals && this.homeTollRatePerMinute3.equals(that.homeTollRatePerMinute3);
      }
      if (this.homeTollRatePerMinute4 == null)
      {
        lEquals = lEquals && that.homeTollRatePerMinute4 == null;
      } else {
        lEquals = lEquals && this.homeTollRatePerMinute4.equals(that.homeTollRatePerMinute4);
      }
      if (this.homeTollRatePerMinute5 == null)
      {
        lEquals = lEquals && that.homeTollRatePerMinute5 == null;
      } else {
        lEquals = lEquals && this.homeTollRatePerMinute5.equals(that.homeTollRatePerMinute5);
      }
      if (this.band == null)
      {
        lEquals = lEquals && that.band == null;
      } else {
        lEquals = lEquals && this.band.equals(that.band);
      }
      // Date.equals compares millisecond time values, so two distinct Date objects for the same
      // instant match.
      if (this.dateCreated == null)
      {
        lEquals = lEquals && that.dateCreated == null;
      } else {
        lEquals = lEquals && this.dateCreated.equals(that.dateCreated);
      }
      if (this.internationalTollTreatment == null)
      {
        lEquals = lEquals && that.internationalTollTreatment == null;
      } else {
        lEquals = lEquals && this.internationalTollTreatment.equals(that.internationalTollTreatment);
      }
      if (this.recordId == null)
      {
        lEquals = lEquals && that.recordId == null;
      } else {
        lEquals = lEquals && this.recordId.equals(that.recordId);
      }
      if (this.updatedBy == null)
      {
        lEquals = lEquals && that.updatedBy == null;
      } else {
        lEquals = lEquals && this.updatedBy.equals(that.updatedBy);
      }
      if (this.updatedDate == null)
      {
        lEquals = lEquals && that.updatedDate == null;
      } else {
        lEquals = lEquals && this.updatedDate.equals(that.updatedDate);
      }
      if (this.deleted == null)
      {
        lEquals = lEquals && that.deleted == null;
      } else {
        lEquals = lEquals && this.deleted.equals(that.deleted);
      }
      if (this.deletedBy == null)
      {
        lEquals = lEquals && that.deletedBy == null;
      } else {
        lEquals = lEquals && this.deletedBy.equals(that.deletedBy);
      }
      if (this.deletedDate == null)
      {
        lEquals = lEquals && that.deletedDate == null;
      } else {
        lEquals = lEquals && this.deletedDate.equals(that.deletedDate);
      }
      // Reached only when the argument is of this class; true only if all 22 fields matched.
      return lEquals;
    }
    // Returned for null and for objects of any other type.
    return false;
  }


  /**
   * Overrides Object.equals; a non-instance argument, including null, returns false before any
   * field is read.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof IncollectRoamRerateValue))
    {
      return false;
    } else {
      // The cast selects the typed overload below, which holds the field comparison.
      return equals((IncollectRoamRerateValue) other);
    }
  }


  /**
   * Gives the same result as isIdentical, but returns as soon as one field differs.
   */
  public boolean equals(IncollectRoamRerateValue that)
  {
    // The same object always equals itself, so the field checks are skipped.
    if (this == that)
    {
      return true;
    }
    // Guards calls made directly on this overload with a null argument.
    if (null == that)
    {
      return false;
    }
    // A reference check comes first: when both sides point to the same object or are both null,
    // the field counts as equal with no equals call.
    if (this.recordStatus != that.recordStatus)
    {
      // Past the reference check, exactly one side being null means a mismatch.
      if (this.recordStatus == null || that.recordStatus == null) {return false;}
      // Both sides are non-null here, so the value's own equals decides; each later field repeats
      // this three-step pattern.
      if (!this.recordStatus.equals(that.recordStatus)) {return false;}
    }
    if (this.ratePlanCode != that.ratePlanCode)
    {
      if (this.ratePlanCode == null || that.ratePlanCode == null) {return false;}
      if (!this.ratePlanCode.equals(that.ratePlanCode)) {return false;}
    }
    if (this.homeRatePerMinute1 != that.homeRatePerMinute1)
    {
      if (this.homeRatePerMinute1 == null || that.homeRatePerMinute1 == null) {return false;}
      if (!this.homeRatePerMinute1.equals(that.homeRatePerMinute1)) {return false;}
    }
    if (this.homeRatePerMinute2 != that.homeRatePerMinute2)
    {
      if (this.homeRatePerMinute2 == null || that.homeRatePerMinute2 == null) {return false;}
      if (!this.homeRatePerMinute2.equals(that.homeRatePerMinute2)) {return false;}
    }
    if (this.homeRatePerMinute3 != that.homeRatePerMinute3)
    {
      if (this.homeRatePerMinute3 == null || that.homeRatePerMinute3 == null) {return false;}
      if (!this.homeRatePerMinute3.equals(that.homeRatePerMinute3)) {return false;}
    }
    if (this.homeRatePerMinute4 != that.homeRatePerMinute4)
    {
      if (this.homeRatePerMinute4 == null || that.homeRatePerMinute4 == null) {return false;}
      if (!this.homeRatePerMinute4.equals(that.homeRatePerMinute4)) {return false;}
    }
    if (this.homeRatePerMinute5 != that.homeRatePerMinute5)
    {
      if (this.homeRatePerMinute5 == null || that.homeRatePerMinute5 == null) {return false;}
      if (!this.homeRatePerMinute5.equals(that.homeRatePerMinute5)) {return false;}
    }
    if (this.tollRerateTreatment != that.tollRerateTreatment)
    {
      if (this.tollRerateTreatment == null || that.tollRerateTreatment == null) {return false;}
      if (!this.tollRerateTreatment.equals(that.tollRerateTreatment)) {return false;}
    }
    if (this.homeTollRatePerMinute1 != that.homeTollRatePerMinute1)
    {
      if (this.homeTollRatePerMinute1 == null || that.homeTollRatePerMinute1 == null) {return false;}
      if (!this.homeTollRatePerMinute1.equals(that.homeTollRatePerMinute1)) {return false;}
    }
    if (this.homeTollRatePerMinute2 != that.homeTollRatePerMinute2)
    {
      if (this.homeTollRatePerMinute2 == null || that.homeTollRatePerMinute2 == null) {return false;}
      if (!this.homeTollRatePerMinute2.equals(that.homeTollRatePerMinute2)) {return false;}
    }
    if (this.homeTollRatePerMinute3 != that.homeTollRatePerMinute3)
    {
      if (this.homeTollRatePerMinute3 == null || that.homeTollRatePerMinute3 == null) {return false;}
      if (!this.homeTollRatePerMinute3.equals(that.homeTollRatePerMinute3)) {return false;}
    }
    if (this.homeTollRatePerMinute4 != that.homeTollRatePerMinute4)
    {
      if (this.homeTollRatePerMinute4 == null || that.homeTollRatePerMinute4 == null) {return false;}
      if (!this.homeTollRatePerMinute4.equals(that.homeTollRatePerMinute4)) {return false;}
    }
    if (this.homeTollRatePerMinute5 != that.homeTollRatePerMinute5)
    {
      if (this.homeTollRatePerMinute5 == null || that.homeTollRatePerMinute5 == null) {return false;}
      if (!this.homeTollRatePerMinute5.equals(that.homeTollRatePerMinute5)) {return false;}
    }
    if (this.band != that.band)
    {
      if (this.band == null || that.band == null) {return false;}
      if (!this.band.equals(that.band)) {return false;}
    }
    if (this.dateCreated != that.dateCreated)
    {
      if (this.dateCreated == null || that.dateCreated == null) {return false;}
      if (!this.dateCreated.equals(that.dateCreated)) {return false;}
    }
    if (this.internationalTollTreatment != that.internationalTollTreatment)
    {
      if (this.internationalTollTreatment == null || that.internationalTollTreatment == null) {return false;}
      if (!this.internationalTollTreatment.equals(that.internationalTollTreatment)) {return false;}
    }
    // recordId is compared like any other field; primaryKey is not compared, so two objects
    // differing only in primaryKey are equal.
    if (this.recordId != that.recordId)
    {
      if (this.recordId == null || that.recordId == null) {return false;}
      if (!this.recordId.equals(that.recordId)) {return false;}
    }
    if (this.updatedBy != that.updatedBy)
    {
      if (this.updatedBy == null || that.updatedBy == null) {return false;}
      if (!this.updatedBy.equals(that.updatedBy)) {return false;}
    }
    if (this.updatedDate != that.updatedDate)
    {
      if (this.updatedDate == null || that.updatedDate == null) {return false;}
      if (!this.updatedDate.equals(that.updatedDate)) {return false;}
    }
    if (this.deleted != that.deleted)
    {
      if (this.deleted == null || that.deleted == null) {return false;}
      if (!this.deleted.equals(that.deleted)) {return false;}
    }
    if (this.deletedBy != that.deletedBy)
    {
      if (this.deletedBy == null || that.deletedBy == null) {return false;}
      if (!this.deletedBy.equals(that.deletedBy)) {return false;}
    }
    if (this.deletedDate != that.deletedDate)
    {
      if (this.deletedDate == null || that.deletedDate == null) {return false;}
      if (!this.deletedDate.equals(that.deletedDate)) {return false;}
    }
    // Reached only when none of the 22 fields differed.
    return true;
  }


  /**
   * Delegates to the superclass clone; the object returned must be an instance of this class for
   * the cast to succeed.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    // Object.clone on a Cloneable object copies every field, flags included, but shares the
    // referenced Dates and BigDecimals.
    IncollectRoamRerateValue other = (IncollectRoamRerateValue) super.clone();
    return other;
  }


  /**
   * Creates a new view on each call; every view reads this object's fields at the time its getters
   * run, not at the time the view was made.
   */
  public ReadOnlyIncollectRoamRerateValue getReadOnlyIncollectRoamRerateValue()
  {
    return new ReadOnlyIncollectRoamRerateValue();
  }


  /**
   * Folds in the same 22 fields that equals compares, in the same order, so objects that equals
   * reports as equal get the same hash; a null field contributes 0.
   */
  public int hashCode()
  {
    // With recordStatus null the first step gives 37*17+0=629; with ratePlanCode also null the
    // next gives 37*629=23273; int overflow on later steps simply wraps.
    int result = 17;
    result = 37*result + (recordStatus != null ? recordStatus.hashCode() : 0);
    result = 37*result + (ratePlanCode != null ? ratePlanCode.hashCode() : 0);
    result = 37*result + (homeRatePerMinute1 != null ? homeRatePerMinute1.hashCode() : 0);
    result = 37*result + (homeRatePerMinute2 != null ? homeRatePerMinute2.hashCode() : 0);
    result = 37*result + (homeRatePerMinute3 != null ? homeRatePerMinute3.hashCode() : 0);
    result = 37*result + (homeRatePerMinute4 != null ? homeRatePerMinute4.hashCode() : 0);
    result = 37*result + (homeRatePerMinute5 != null ? homeRatePerMinute5.hashCode() : 0);
    result = 37*result + (tollRerateTreatment != null ? tollRerateTreatment.hashCode() : 0);
    result = 37*result + (homeTollRatePerMinute1 != null ? homeTollRatePerMinute1.hashCode() : 0);
    result = 37*result + (homeTollRatePerMinute2 != null ? homeTollRatePerMinute2.hashCode() : 0);
    result = 37*result + (homeTollRatePerMinute3 != null ? homeTollRatePerMinute3.hashCode() : 0);
    result = 37*result + (homeTollRatePerMinute4 != null ? homeTollRatePerMinute4.hashCode() : 0);
    result = 37*result + (homeTollRatePerMinute5 != null ? homeTollRatePerMinute5.hashCode() : 0);
    result = 37*result + (band != null ? band.hashCode() : 0);
    result = 37*result + (dateCreated != null ? dateCreated.hashCode() : 0);
    result = 37*result + (internationalTollTreatment != null ? internationalTollTreatment.hashCode() : 0);
    result = 37*result + (recordId != null ? recordId.hashCode() : 0);
    result = 37*result + (updatedBy != null ? updatedBy.hashCode() : 0);
    result = 37*result + (updatedDate != null ? updatedDate.hashCode() : 0);
    result = 37*result + (deleted != null ? deleted.hashCode() : 0);
    result = 37*result + (deletedBy != null ? deletedBy.hashCode() : 0);
    result = 37*result + (deletedDate != null ? deletedDate.hashCode() : 0);
    // Depends on every field, so changing any field through a setter after the object is put into
    // a hash-based collection changes its hash.
    return result;
  }


  /**
   * Wraps the collection so each call on the wrapper synchronizes on one shared lock; the caller's
   * collection is still the backing store.
   */
  private static Collection wrapCollection (Collection c)
  {
    return Collections.synchronizedCollection(c);
  }


  /**
   * Chosen over the Collection overload when the argument's static type is Set, so the result
   * keeps Set semantics.
   */
  private static Set wrapCollection (Set s)
  {
    return Collections.synchronizedSet(s);
  }


  /**
   * The wrapper throws UnsupportedOperationException on modifying calls, but changes made to the
   * backing collection still show through it.
   */
  private static Collection wrapReadOnly (Collection c)
  {
    return Collections.unmodifiableCollection(c);
  }


  /**
   * Set counterpart of the read-only wrapper above, picked by static type in the same way.
   */
  private static Set wrapReadOnly (Set s)
  {
    return Collections.unmodifiableSet(s);
  }


  /**
   * A non-static inner class, so each instance holds a reference to the IncollectRoamRerateValue
   * that created it and has no setters of its own.
   */
  private final class ReadOnlyIncollectRoamRerateValue
    implements Cloneable, Serializable
  {
    /**
     * Returns the enclosing instance; every getter and the equality methods read through it.
     */
    private IncollectRoamRerateValue underlying()
    {
      return IncollectRoamRerateValue.this;
    }

    public String getRecordStatus ()
    {
      return underlying().recordStatus;
    }

    public String getRatePlanCode ()
    {
      return underlying().ratePlanCode;
    }

    public BigDecimal getHomeRatePerMinute1 ()
    {
      return underlying().homeRatePerMinute1;
    }

    public BigDecimal getHomeRatePerMinute2 ()
    {
      return underlying().homeRatePerMinute2;
    }

    public BigDecimal getHomeRatePerMinute3 ()
    {
      return underlying().homeRatePerMinute3;
    }

    public BigDecimal getHomeRatePerMinute4 ()
    {
      return underlying().homeRatePerMinute4;
    }

    public BigDecimal getHomeRatePerMinute5 ()
    {
      return underlying().homeRatePerMinute5;
    }

    public String getTollRerateTreatment ()
    {
      return underlying().tollRerateTreatment;
    }

    public BigDecimal getHomeTollRatePerMinute1 ()
    {
      return underlying().homeTollRatePerMinute1;
    }

    public BigDecimal getHomeTollRatePerMinute2 ()
    {
      return underlying().homeTollRatePerMinute2;
    }

    public BigDecimal getHomeTollRatePerMinute3 ()
    {
      return underlying().homeTollRatePerMinute3;
    }

    public BigDecimal getHomeTollRatePerMinute4 ()
    {
      return underlying().homeTollRatePerMinute4;
    }

    public BigDecimal getHomeTollRatePerMinute5 ()
    {
      return underlying().homeTollRatePerMinute5;
    }

    public String getBand ()
    {
      return underlying().band;
    }

    public Date getDateCreated ()
    {
      // Hands out the enclosing object's Date itself, so a caller can still change that value
      // through setTime.
      return underlying().dateCreated;
    }

    public String getInternationalTollTreatment ()
    {
      return underlying().internationalTollTreatment;
    }

    public Integer getRecordId ()
    {
      return underlying().recordId;
    }

    public Integer getUpdatedBy ()
    {
      return underlying().updatedBy;
    }

    public Date getUpdatedDate ()
    {
      return underlying().updatedDate;
    }

    public Boolean getDeleted ()
    {
      return underlying().deleted;
    }

    public Integer getDeletedBy ()
    {
      return underlying().deletedBy;
    }

    public Date getDeletedDate ()
    {
      return underlying().deletedDate;
    }


    /**
     * Scales the enclosing object's hash by 101, so a view's hash differs from its value object's:
     * 23273 becomes 2350573.
     */
    public int hashCode()
    {
      return 101 * underlying().hashCode();
    }


    /**
     * Only another view can match; a view never equals an IncollectRoamRerateValue, nor the
     * reverse, since that class's equals also checks type.
     */
    public boolean equals(Object o)
    {
      if (o instanceof ReadOnlyIncollectRoamRerateValue)
      {
        return equals((ReadOnlyIncollectRoamRerateValue)o);
      } else {
        return false;
      }
    }


    /**
     * Two views are equal when their enclosing objects are equal by the typed equals above, so two
     * views of the same object are always equal.
     */
    public boolean equals(ReadOnlyIncollectRoamRerateValue that)
    {
      // Guards direct calls to this overload with null.
      if (null == that) {return false;}
      // Compares the enclosing values field by field, so this result changes if either underlying
      // object is later modified.
      return underlying().equals(that.underlying());
    }

  }
}
