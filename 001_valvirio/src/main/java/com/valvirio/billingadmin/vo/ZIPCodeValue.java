/*
 * Holds one ZIP code record as a mutable, serializable bean with 26 value fields: location codes,
 * a city, fourteen numbered tax codes, a service type code, a record id, and update and deletion
 * details. Each value field has a flag that records whether its setter (or the copy constructor)
 * has touched it, so callers can tell "never set" apart from "set to null". The primaryKey field
 * is kept equal to recordId by setRecordId, setPrimaryKey and both non-default constructors.
 * Equality, isIdentical and hashCode all work over the same 26 fields and ignore the flags and
 * primaryKey, so equal values always hash alike. getReadOnlyZIPCodeValue hands out a getter-only
 * inner view that reads this object's fields live.
 */
package com.valvirio.billingadmin.vo;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The declared field types are String, Integer, Boolean and Date, which are all Serializable. That
 * means every field declared in this class can be serialized along with the value.
 */
public class ZIPCodeValue
    extends AbstractZIPCodeValue
    implements Serializable,
               Cloneable
{
  private String recordStatus;

  /**
   * This flag starts false and turns true the first time setRecordStatus runs, even when the
   * argument is null. Nothing in this class ever sets it back to false, and every other value
   * field follows the same pairing.
   */
  private boolean recordStatusHasBeenSet;

  private String cityCode;

  private boolean cityCodeHasBeenSet;

  private String countyCode;

  private boolean countyCodeHasBeenSet;

  private String stateCode;

  private boolean stateCodeHasBeenSet;

  private String city;

  private boolean cityHasBeenSet;

  /**
   * The fourteen numbered tax code fields are handled the same way in every method. Adding or
   * removing one means editing the full constructor, the copy constructor, toString, isIdentical,
   * equals(ZIPCodeValue), hashCode and the read-only view together, or equality and hashing will
   * drift apart.
   */
  private String miscellaneousTaxCode1;

  private boolean miscellaneousTaxCode1HasBeenSet;

  private String miscellaneousTaxCode2;

  private boolean miscellaneousTaxCode2HasBeenSet;

  private String miscellaneousTaxCode3;

  private boolean miscellaneousTaxCode3HasBeenSet;

  private String miscellaneousTaxCode4;

  private boolean miscellaneousTaxCode4HasBeenSet;

  private String miscellaneousTaxCode5;

  private boolean miscellaneousTaxCode5HasBeenSet;

  private String miscellaneousTaxCode6;

  private boolean miscellaneousTaxCode6HasBeenSet;

  private String miscellaneousTaxCode7;

  private boolean miscellaneousTaxCode7HasBeenSet;

  private String miscellaneousTaxCode8;

  private boolean miscellaneousTaxCode8HasBeenSet;

  private String miscellaneousTaxCode9;

  private boolean miscellaneousTaxCode9HasBeenSet;

  private String miscellaneousTaxCode10;

  private boolean miscellaneousTaxCode10HasBeenSet;

  private String miscellaneousTaxCode11;

  private boolean miscellaneousTaxCode11HasBeenSet;

  private String miscellaneousTaxCode12;

  private boolean miscellaneousTaxCode12HasBeenSet;

  private String miscellaneousTaxCode13;

  private boolean miscellaneousTaxCode13HasBeenSet;

  private String miscellaneousTaxCode14;

  private boolean miscellaneousTaxCode14HasBeenSet;

  /**
   * This is an Integer rather than an int, so it can be null. Comparisons use Integer.equals,
   * never reference identity, except for the shortcut in equals.
   */
  private Integer serviceTypeCode;

  private boolean serviceTypeCodeHasBeenSet;

  /**
   * The value that primaryKey mirrors. Its flag is what hasIdentity reports.
   */
  private Integer recordId;

  private boolean recordIdHasBeenSet;

  private Integer updatedBy;

  private boolean updatedByHasBeenSet;

  private Date updatedDate;

  private boolean updatedDateHasBeenSet;

  /**
   * A Boolean, so it has three states: null, TRUE and FALSE. Equality treats null and FALSE as
   * different. Setting it has no effect on deletedBy or deletedDate.
   */
  private Boolean deleted;

  private boolean deletedHasBeenSet;

  private Integer deletedBy;

  private boolean deletedByHasBeenSet;

  private Date deletedDate;

  private boolean deletedDateHasBeenSet;


  /**
   * This has no has-been-set flag. It is left out of toString, isIdentical, equals and hashCode.
   * It only stays in step with recordId because each path that writes recordId through a setter,
   * and both non-default constructors, also writes it.
   */
  private Integer primaryKey;

    /**
     * On an instance made by the no-arg constructor this returns null until setPrimaryKey or
     * setRecordId runs.
     */
    public Integer getPrimaryKey() {
        return primaryKey;
    }

    /**
     * The value is assigned here and then again inside setRecordId, which also marks recordId as
     * set. So setPrimaryKey(5) leaves recordId 5, primaryKey 5, and hasIdentity true.
     */
    public void setPrimaryKey(Integer primaryKey) {
        this.primaryKey = primaryKey;
        setRecordId(primaryKey);
    }

    /**
     * Every field starts null and every flag starts false. As a result hasIdentity returns false
     * and toString prints null for every field.
     */
    public ZIPCodeValue() {
    }

  /**
   * Every argument goes through its setter, so every flag becomes true even for null arguments.
   * The call to setRecordId also sets primaryKey. The arguments follow the order of the field
   * declarations, so a swapped pair of same-typed Strings would compile silently.
   */
  public ZIPCodeValue( String recordStatus, String cityCode, String countyCode, String stateCode, String city, String miscellaneousTaxCode1, String miscellaneousTaxCode2, String miscellaneousTaxCode3, String miscellaneousTaxCode4, String miscellaneousTaxCode5, String miscellaneousTaxCode6, String miscellaneousTaxCode7, String miscellaneousTaxCode8, String miscellaneousTaxCode9, String miscellaneousTaxCode10, String miscellaneousTaxCode11, String miscellaneousTaxCode12, String miscellaneousTaxCode13, String miscellaneousTaxCode14, Integer serviceTypeCode, Integer recordId, Integer updatedBy, Date updatedDate, Boolean deleted, Integer deletedBy, Date deletedDate ) {
    this.setRecordStatus(recordStatus);
    this.setCityCode(cityCode);
    this.setCountyCode(countyCode);
    this.setStateCode(stateCode);
    this.setCity(city);
    this.setMiscellaneousTaxCode1(miscellaneousTaxCode1);
    this.setMiscellaneousTaxCode2(miscellaneousTaxCode2);
    this.setMiscellaneousTaxCode3(miscellaneousTaxCode3);
    this.setMiscellaneousTaxCode4(miscellaneousTaxCode4);
    this.setMiscellaneousTaxCode5(miscellaneousTaxCode5);
    this.setMiscellaneousTaxCode6(miscellaneousTaxCode6);
    this.setMiscellaneousTaxCode7(miscellaneousTaxCode7);
    this.setMiscellaneousTaxCode8(miscellaneousTaxCode8);
    this.setMiscellaneousTaxCode9(miscellaneousTaxCode9);
    this.setMiscellaneousTaxCode10(miscellaneousTaxCode10);
    this.setMiscellaneousTaxCode11(miscellaneousTaxCode11);
    this.setMiscellaneousTaxCode12(miscellaneousTaxCode12);
    this.setMiscellaneousTaxCode13(miscellaneousTaxCode13);
    this.setMiscellaneousTaxCode14(miscellaneousTaxCode14);
    this.setServiceTypeCode(serviceTypeCode);
    this.setRecordId(recordId);
    this.setUpdatedBy(updatedBy);
    this.setUpdatedDate(updatedDate);
    this.setDeleted(deleted);
    this.setDeletedBy(deletedBy);
    this.setDeletedDate(deletedDate);
    // Reading the id back after all setters have run leaves primaryKey equal to recordId, whatever
    // order the setters ran in.
    primaryKey = getRecordId();
  }
  /**
   * Fields are assigned directly, bypassing the setters, and every flag is forced to true whatever
   * the source's flags were. A copy of a fresh no-arg instance therefore reports every field as
   * set and hasIdentity as true, even though all its values are null. Only references are copied,
   * so the Date fields point at the same Date objects as the source. A null argument throws
   * NullPointerException at the first field read.
   */
  public ZIPCodeValue( ZIPCodeValue otherValue )
  {
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;
    this.cityCode = otherValue.cityCode;
    this.cityCodeHasBeenSet = true;
    this.countyCode = otherValue.countyCode;
    this.countyCodeHasBeenSet = true;
    this.stateCode = otherValue.stateCode;
    this.stateCodeHasBeenSet = true;
    this.city = otherValue.city;
    this.cityHasBeenSet = true;
    this.miscellaneousTaxCode1 = otherValue.miscellaneousTaxCode1;
    this.miscellaneousTaxCode1HasBeenSet = true;
    this.miscellaneousTaxCode2 = otherValue.miscellaneousTaxCode2;
    this.miscellaneousTaxCode2HasBeenSet = true;
    this.miscellaneousTaxCode3 = otherValue.miscellaneousTaxCode3;
    this.miscellaneousTaxCode3HasBeenSet = true;
    this.miscellaneousTaxCode4 = otherValue.miscellaneousTaxCode4;
    this.miscellaneousTaxCode4HasBeenSet = true;
    this.miscellaneousTaxCode5 = otherValue.miscellaneousTaxCode5;
    this.miscellaneousTaxCode5HasBeenSet = true;
    this.miscellaneousTaxCode6 = otherValue.miscellaneousTaxCode6;
    this.miscellaneousTaxCode6HasBeenSet = true;
    this.miscellaneousTaxCode7 = otherValue.miscellaneousTaxCode7;
    this.miscellaneousTaxCode7HasBeenSet = true;
    this.miscellaneousTaxCode8 = otherValue.miscellaneousTaxCode8;
    this.miscellaneousTaxCode8HasBeenSet = true;
    this.miscellaneousTaxCode9 = otherValue.miscellaneousTaxCode9;
    this.miscellaneousTaxCode9HasBeenSet = true;
    this.miscellaneousTaxCode10 = otherValue.miscellaneousTaxCode10;
    this.miscellaneousTaxCode10HasBeenSet = true;
    this.miscellaneousTaxCode11 = otherValue.miscellaneousTaxCode11;
    this.miscellaneousTaxCode11HasBeenSet = true;
    this.miscellaneousTaxCode12 = otherValue.miscellaneousTaxCode12;
    this.miscellaneousTaxCode12HasBeenSet = true;
    this.miscellaneousTaxCode13 = otherValue.miscellaneousTaxCode13;
    this.miscellaneousTaxCode13HasBeenSet = true;
    this.miscellaneousTaxCode14 = otherValue.miscellaneousTaxCode14;
    this.miscellaneousTaxCode14HasBeenSet = true;
    this.serviceTypeCode = otherValue.serviceTypeCode;
    this.serviceTypeCodeHasBeenSet = true;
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
    // primaryKey is derived from the copied recordId, not read from otherValue.primaryKey.
    primaryKey = getRecordId();
  }
  public String getRecordStatus()
  {
    return recordStatus;
  }

  /**
   * Setters store the argument as given, with no validation or trimming. Null is accepted and
   * still counts as set.
   */
  public void setRecordStatus( String recordStatus )
  {
    this.recordStatus = recordStatus;
    this.recordStatusHasBeenSet = true;
  }

  /**
   * Paired with the getter, this flag separates an explicit null from a field that was never
   * assigned. The getter alone returns null in both cases.
   */
  public boolean recordStatusHasBeenSet()
  {
    return recordStatusHasBeenSet;
  }

  public String getCityCode()
  {
    return cityCode;
  }

  public void setCityCode( String cityCode )
  {
    this.cityCode = cityCode;
    this.cityCodeHasBeenSet = true;
  }

  public boolean cityCodeHasBeenSet()
  {
    return cityCodeHasBeenSet;
  }

  public String getCountyCode()
  {
    return countyCode;
  }

  public void setCountyCode( String countyCode )
  {
    this.countyCode = countyCode;
    this.countyCodeHasBeenSet = true;
  }

  public boolean countyCodeHasBeenSet()
  {
    return countyCodeHasBeenSet;
  }

  public String getStateCode()
  {
    return stateCode;
  }

  public void setStateCode( String stateCode )
  {
    this.stateCode = stateCode;
    this.stateCodeHasBeenSet = true;
  }

  public boolean stateCodeHasBeenSet()
  {
    return stateCodeHasBeenSet;
  }

  public String getCity()
  {
    return city;
  }

  public void setCity( String city )
  {
    this.city = city;
    this.cityHasBeenSet = true;
  }

  public boolean cityHasBeenSet()
  {
    return cityHasBeenSet;
  }

  public String getMiscellaneousTaxCode1()
  {
    return miscellaneousTaxCode1;
  }

  public void setMiscellaneousTaxCode1( String miscellaneousTaxCode1 )
  {
    this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
    this.miscellaneousTaxCode1HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode1HasBeenSet()
  {
    return miscellaneousTaxCode1HasBeenSet;
  }

  public String getMiscellaneousTaxCode2()
  {
    return miscellaneousTaxCode2;
  }

  public void setMiscellaneousTaxCode2( String miscellaneousTaxCode2 )
  {
    this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
    this.miscellaneousTaxCode2HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode2HasBeenSet()
  {
    return miscellaneousTaxCode2HasBeenSet;
  }

  public String getMiscellaneousTaxCode3()
  {
    return miscellaneousTaxCode3;
  }

  public void setMiscellaneousTaxCode3( String miscellaneousTaxCode3 )
  {
    this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
    this.miscellaneousTaxCode3HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode3HasBeenSet()
  {
    return miscellaneousTaxCode3HasBeenSet;
  }

  public String getMiscellaneousTaxCode4()
  {
    return miscellaneousTaxCode4;
  }

  public void setMiscellaneousTaxCode4( String miscellaneousTaxCode4 )
  {
    this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
    this.miscellaneousTaxCode4HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode4HasBeenSet()
  {
    return miscellaneousTaxCode4HasBeenSet;
  }

  public String getMiscellaneousTaxCode5()
  {
    return miscellaneousTaxCode5;
  }

  public void setMiscellaneousTaxCode5( String miscellaneousTaxCode5 )
  {
    this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
    this.miscellaneousTaxCode5HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode5HasBeenSet()
  {
    return miscellaneousTaxCode5HasBeenSet;
  }

  public String getMiscellaneousTaxCode6()
  {
    return miscellaneousTaxCode6;
  }

  public void setMiscellaneousTaxCode6( String miscellaneousTaxCode6 )
  {
    this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
    this.miscellaneousTaxCode6HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode6HasBeenSet()
  {
    return miscellaneousTaxCode6HasBeenSet;
  }

  public String getMiscellaneousTaxCode7()
  {
    return miscellaneousTaxCode7;
  }

  public void setMiscellaneousTaxCode7( String miscellaneousTaxCode7 )
  {
    this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
    this.miscellaneousTaxCode7HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode7HasBeenSet()
  {
    return miscellaneousTaxCode7HasBeenSet;
  }

  public String getMiscellaneousTaxCode8()
  {
    return miscellaneousTaxCode8;
  }

  public void setMiscellaneousTaxCode8( String miscellaneousTaxCode8 )
  {
    this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
    this.miscellaneousTaxCode8HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode8HasBeenSet()
  {
    return miscellaneousTaxCode8HasBeenSet;
  }

  public String getMiscellaneousTaxCode9()
  {
    return miscellaneousTaxCode9;
  }

  public void setMiscellaneousTaxCode9( String miscellaneousTaxCode9 )
  {
    this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
    this.miscellaneousTaxCode9HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode9HasBeenSet()
  {
    return miscellaneousTaxCode9HasBeenSet;
  }

  public String getMiscellaneousTaxCode10()
  {
    return miscellaneousTaxCode10;
  }

  public void setMiscellaneousTaxCode10( String miscellaneousTaxCode10 )
  {
    this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
    this.miscellaneousTaxCode10HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode10HasBeenSet()
  {
    return miscellaneousTaxCode10HasBeenSet;
  }

  public String getMiscellaneousTaxCode11()
  {
    return miscellaneousTaxCode11;
  }

  public void setMiscellaneousTaxCode11( String miscellaneousTaxCode11 )
  {
    this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
    this.miscellaneousTaxCode11HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode11HasBeenSet()
  {
    return miscellaneousTaxCode11HasBeenSet;
  }

  public String getMiscellaneousTaxCode12()
  {
    return miscellaneousTaxCode12;
  }

  public void setMiscellaneousTaxCode12( String miscellaneousTaxCode12 )
  {
    this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
    this.miscellaneousTaxCode12HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode12HasBeenSet()
  {
    return miscellaneousTaxCode12HasBeenSet;
  }

  public String getMiscellaneousTaxCode13()
  {
    return miscellaneousTaxCode13;
  }

  public void setMiscellaneousTaxCode13( String miscellaneousTaxCode13 )
  {
    this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
    this.miscellaneousTaxCode13HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode13HasBeenSet()
  {
    return miscellaneousTaxCode13HasBeenSet;
  }

  public String getMiscellaneousTaxCode14()
  {
    return miscellaneousTaxCode14;
  }

  public void setMiscellaneousTaxCode14( String miscellaneousTaxCode14 )
  {
    this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
    this.miscellaneousTaxCode14HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode14HasBeenSet()
  {
    return miscellaneousTaxCode14HasBeenSet;
  }

  /**
   * Returns null when the field was never set or was set to null. Unboxing the result into an int
   * would then throw NullPointerException.
   */
  public Integer getServiceTypeCode()
  {
    return serviceTypeCode;
  }

  public void setServiceTypeCode( Integer serviceTypeCode )
  {
    this.serviceTypeCode = serviceTypeCode;
    this.serviceTypeCodeHasBeenSet = true;
  }

  public boolean serviceTypeCodeHasBeenSet()
  {
    return serviceTypeCodeHasBeenSet;
  }

  public Integer getRecordId()
  {
    return recordId;
  }

  /**
   * Writing primaryKey here keeps it equal to recordId. The full constructor and setPrimaryKey
   * both rely on this line.
   */
  public void setRecordId( Integer recordId )
  {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    this.primaryKey = recordId;
  }

  /**
   * hasIdentity returns exactly this flag, so this method answers the same question.
   */
  public boolean recordIdHasBeenSet()
  {
    return recordIdHasBeenSet;
  }

  public Integer getUpdatedBy()
  {
    return updatedBy;
  }

  public void setUpdatedBy( Integer updatedBy )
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

  /**
   * The caller's Date object is stored, not a copy. Mutating that Date afterwards changes this
   * value's equals, hashCode and toString results.
   */
  public void setUpdatedDate( Date updatedDate )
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

  /**
   * This sets only the deleted field and its flag. deletedBy and deletedDate keep whatever they
   * held before.
   */
  public void setDeleted( Boolean deleted )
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

  public void setDeletedBy( Integer deletedBy )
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

  /**
   * As with setUpdatedDate, the Date reference is stored as passed, and later changes to that
   * object show through here.
   */
  public void setDeletedDate( Date deletedDate )
  {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet()
  {
    return deletedDateHasBeenSet;
  }

  /**
   * Builds "{recordStatus=... cityCode=... ... deletedDate=...}" with single spaces between the
   * pairs. String concatenation prints null fields as "null", and Dates use Date.toString. The
   * flags and primaryKey are not included. For example, a no-arg instance gives
   * "{recordStatus=null cityCode=null ... deletedDate=null}".
   */
  public String toString()
  {
    StringBuffer str = new StringBuffer("{");
    str.append("recordStatus=" + getRecordStatus());
    str.append(" cityCode=" + getCityCode());
    str.append(" countyCode=" + getCountyCode());
    str.append(" stateCode=" + getStateCode());
    str.append(" city=" + getCity());
    str.append(" miscellaneousTaxCode1=" + getMiscellaneousTaxCode1());
    str.append(" miscellaneousTaxCode2=" + getMiscellaneousTaxCode2());
    str.append(" miscellaneousTaxCode3=" + getMiscellaneousTaxCode3());
    str.append(" miscellaneousTaxCode4=" + getMiscellaneousTaxCode4());
    str.append(" miscellaneousTaxCode5=" + getMiscellaneousTaxCode5());
    str.append(" miscellaneousTaxCode6=" + getMiscellaneousTaxCode6());
    str.append(" miscellaneousTaxCode7=" + getMiscellaneousTaxCode7());
    str.append(" miscellaneousTaxCode8=" + getMiscellaneousTaxCode8());
    str.append(" miscellaneousTaxCode9=" + getMiscellaneousTaxCode9());
    str.append(" miscellaneousTaxCode10=" + getMiscellaneousTaxCode10());
    str.append(" miscellaneousTaxCode11=" + getMiscellaneousTaxCode11());
    str.append(" miscellaneousTaxCode12=" + getMiscellaneousTaxCode12());
    str.append(" miscellaneousTaxCode13=" + getMiscellaneousTaxCode13());
    str.append(" miscellaneousTaxCode14=" + getMiscellaneousTaxCode14());
    str.append(" serviceTypeCode=" + getServiceTypeCode());
    str.append(" recordId=" + getRecordId());
    str.append(" updatedBy=" + getUpdatedBy());
    str.append(" updatedDate=" + getUpdatedDate());
    str.append(" deleted=" + getDeleted());
    str.append(" deletedBy=" + getDeletedBy());
    str.append(" deletedDate=" + getDeletedDate());
    str.append('}');

    return(str.toString());
  }


  /**
   * Returns true if this object has an identity, false otherwise
   */
  protected boolean hasIdentity()
  {
    // The answer depends on the flag, not the value. setRecordId(null) makes this true, and so
    // does any use of the copy constructor.
    return recordIdHasBeenSet;
  }




  /**
   * Compares the same 26 fields as equals(ZIPCodeValue), with the same null handling, so for
   * ZIPCodeValue arguments both return the same answer. There is no reference shortcut. Flags and
   * primaryKey are ignored. Null and non-ZIPCodeValue arguments return false.
   */
  public boolean isIdentical( Object other )
  {
    if ( (other == null) || !(other instanceof ZIPCodeValue) )
    {
      return(false);
    }

    ZIPCodeValue that = (ZIPCodeValue)other;

    // Every field block below is still visited, but once this becomes false the && stops the
    // remaining equals calls from running. For example, if cityCode differs, lEquals turns false
    // and stays false through deletedDate.
    boolean lEquals = true;

    // A null field here matches only a null field in that. Otherwise the non-null field's equals
    // decides, and it returns false when that side is null.
    if ( this.recordStatus == null )
    {
      lEquals = lEquals && ( that.recordStatus == null );
    }
    else
    {
      lEquals = lEquals && this.recordStatus.equals( that.recordStatus );
    }

    if ( this.cityCode == null )
    {
      lEquals = lEquals && ( that.cityCode == null );
    }
    else
    {
      lEquals = lEquals && this.cityCode.equals( that.cityCode );
    }

    if ( this.countyCode == null )
    {
      lEquals = lEquals && ( that.countyCode == null );
    }
    else
    {
      lEquals = lEquals && this.countyCode.equals( that.countyCode );
    }

    if ( this.stateCode == null )
    {
      lEquals = lEquals && ( that.stateCode == null );
    }
    else
    {
      lEquals = lEquals && this.stateCode.equals( that.stateCode );
    }

    if ( this.city == null )
    {
      lEquals = lEquals && ( that.city == null );
    }
    else
    {
      lEquals = lEquals && this.city.equals( that.city );
    }

    if ( this.miscellaneousTaxCode1 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode1 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 );
    }

    if ( this.miscellaneousTaxCode2 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode2 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 );
    }

    if ( this.miscellaneousTaxCode3 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode3 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 );
    }

    if ( this.miscellaneousTaxCode4 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode4 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 );
    }

    if ( this.miscellaneousTaxCode5 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode5 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 );
    }

    if ( this.miscellaneousTaxCode6 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode6 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 );
    }

    if ( this.miscellaneousTaxCode7 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode7 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 );
    }

    if ( this.miscellaneousTaxCode8 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode8 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 );
    }

    if ( this.miscellaneousTaxCode9 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode9 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 );
    }

    if ( this.miscellaneousTaxCode10 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode10 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 );
    }

    if ( this.miscellaneousTaxCode11 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode11 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 );
    }

    if ( this.miscellaneousTaxCode12 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode12 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 );
    }

    if ( this.miscellaneousTaxCode13 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode13 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 );
    }

    if ( this.miscellaneousTaxCode14 == null )
    {
      lEquals = lEquals && ( that.miscellaneousTaxCode14 == null );
    }
    else
    {
      lEquals = lEquals && this.miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 );
    }

    if ( this.serviceTypeCode == null )
    {
      lEquals = lEquals && ( that.serviceTypeCode == null );
    }
    else
    {
      lEquals = lEquals && this.serviceTypeCode.equals( that.serviceTypeCode );
    }

    if ( this.recordId == null )
    {
      lEquals = lEquals && ( that.recordId == null );
    }
    else
    {
      lEquals = lEquals && this.recordId.equals( that.recordId );
    }

    if ( this.updatedBy == null )
    {
      lEquals = lEquals && ( that.updatedBy == null );
    }
    else
    {
      lEquals = lEquals && this.updatedBy.equals( that.updatedBy );
    }

    // Date.equals compares millisecond times. Two distinct Date objects for the same instant
    // therefore count as equal.
    if ( this.updatedDate == null )
    {
      lEquals = lEquals && ( that.updatedDate == null );
    }
    else
    {
      lEquals = lEquals && this.updatedDate.equals( that.updatedDate );
    }

    if ( this.deleted == null )
    {
      lEquals = lEquals && ( that.deleted == null );
    }
    else
    {
      lEquals = lEquals && this.deleted.equals( that.deleted );
    }

    if ( this.deletedBy == null )
    {
      lEquals = lEquals && ( that.deletedBy == null );
    }
    else
    {
      lEquals = lEquals && this.deletedBy.equals( that.deletedBy );
    }

    if ( this.deletedDate == null )
    {
      lEquals = lEquals && ( that.deletedDate == null );
    }
    else
    {
      lEquals = lEquals && this.deletedDate.equals( that.deletedDate );
    }

    return(lEquals);
  }



  /**
   * Compares this object with other for identity
   */
  public boolean equals( Object other )
  {
    // A null argument fails instanceof and returns false. The cast makes the compiler choose the
    // equals(ZIPCodeValue) overload, so this call does not recurse into itself.
    if ( !(other instanceof ZIPCodeValue) )
    {
      return(false);
    }

    return equals( (ZIPCodeValue)other );
  }



  /**
   * Compares another ZIPCodeValue object with this instance
   * for identity
   */
  public boolean equals( ZIPCodeValue that )
  {
    // An object always equals itself, so there is no need to walk the fields.
    if ( this == that )
    {
      return(true);
    }
    if ( null == that )
    {
      return(false);
    }

    // The != test checks references first, so fields sharing an object or both null skip the
    // comparison. If exactly one side is null the result is false. Otherwise equals decides. For
    // example, "A" against a separate String "A" passes != into the block, neither is null, equals
    // is true, and the walk continues to cityCode.
    if ( this.recordStatus != that.recordStatus )
    {
       if ( this.recordStatus == null || that.recordStatus == null )
       {
         return(false);
       }

      if ( !this.recordStatus.equals( that.recordStatus ) )
      {
        return(false);
      }
    }
    if ( this.cityCode != that.cityCode )
    {
       if ( this.cityCode == null || that.cityCode == null )
       {
         return(false);
       }

      if ( !this.cityCode.equals( that.cityCode ) )
      {
        return(false);
      }
    }
    if ( this.countyCode != that.countyCode )
    {
       if ( this.countyCode == null || that.countyCode == null )
       {
         return(false);
       }

      if ( !this.countyCode.equals( that.countyCode ) )
      {
        return(false);
      }
    }
    if ( this.stateCode != that.stateCode )
    {
       if ( this.stateCode == null || that.stateCode == null )
       {
         return(false);
       }

      if ( !this.stateCode.equals( that.stateCode ) )
      {
        return(false);
      }
    }
    if ( this.city != that.city )
    {
       if ( this.city == null || that.city == null )
       {
         return(false);
       }

      if ( !this.city.equals( that.city ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode1 != that.miscellaneousTaxCode1 )
    {
       if ( this.miscellaneousTaxCode1 == null || that.miscellaneousTaxCode1 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode2 != that.miscellaneousTaxCode2 )
    {
       if ( this.miscellaneousTaxCode2 == null || that.miscellaneousTaxCode2 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode3 != that.miscellaneousTaxCode3 )
    {
       if ( this.miscellaneousTaxCode3 == null || that.miscellaneousTaxCode3 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode4 != that.miscellaneousTaxCode4 )
    {
       if ( this.miscellaneousTaxCode4 == null || that.miscellaneousTaxCode4 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode5 != that.miscellaneousTaxCode5 )
    {
       if ( this.miscellaneousTaxCode5 == null || that.miscellaneousTaxCode5 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode6 != that.miscellaneousTaxCode6 )
    {
       if ( this.miscellaneousTaxCode6 == null || that.miscellaneousTaxCode6 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode7 != that.miscellaneousTaxCode7 )
    {
       if ( this.miscellaneousTaxCode7 == null || that.miscellaneousTaxCode7 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode8 != that.miscellaneousTaxCode8 )
    {
       if ( this.miscellaneousTaxCode8 == null || that.miscellaneousTaxCode8 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode9 != that.miscellaneousTaxCode9 )
    {
       if ( this.miscellaneousTaxCode9 == null || that.miscellaneousTaxCode9 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode10 != that.miscellaneousTaxCode10 )
    {
       if ( this.miscellaneousTaxCode10 == null || that.miscellaneousTaxCode10 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode11 != that.miscellaneousTaxCode11 )
    {
       if ( this.miscellaneousTaxCode11 == null || that.miscellaneousTaxCode11 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode12 != that.miscellaneousTaxCode12 )
    {
       if ( this.miscellaneousTaxCode12 == null || that.miscellaneousTaxCode12 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode13 != that.miscellaneousTaxCode13 )
    {
       if ( this.miscellaneousTaxCode13 == null || that.miscellaneousTaxCode13 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 ) )
      {
        return(false);
      }
    }
    if ( this.miscellaneousTaxCode14 != that.miscellaneousTaxCode14 )
    {
       if ( this.miscellaneousTaxCode14 == null || that.miscellaneousTaxCode14 == null )
       {
         return(false);
       }

      if ( !this.miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 ) )
      {
        return(false);
      }
    }
    if ( this.serviceTypeCode != that.serviceTypeCode )
    {
       if ( this.serviceTypeCode == null || that.serviceTypeCode == null )
       {
         return(false);
       }

      if ( !this.serviceTypeCode.equals( that.serviceTypeCode ) )
      {
        return(false);
      }
    }
    // Only recordId is compared here, not primaryKey. Two values whose primaryKey differs but
    // whose 26 fields match are still equal.
    if ( this.recordId != that.recordId )
    {
       if ( this.recordId == null || that.recordId == null )
       {
         return(false);
       }

      if ( !this.recordId.equals( that.recordId ) )
      {
        return(false);
      }
    }
    if ( this.updatedBy != that.updatedBy )
    {
       if ( this.updatedBy == null || that.updatedBy == null )
       {
         return(false);
       }

      if ( !this.updatedBy.equals( that.updatedBy ) )
      {
        return(false);
      }
    }
    if ( this.updatedDate != that.updatedDate )
    {
       if ( this.updatedDate == null || that.updatedDate == null )
       {
         return(false);
       }

      if ( !this.updatedDate.equals( that.updatedDate ) )
      {
        return(false);
      }
    }
    if ( this.deleted != that.deleted )
    {
       if ( this.deleted == null || that.deleted == null )
       {
         return(false);
       }

      if ( !this.deleted.equals( that.deleted ) )
      {
        return(false);
      }
    }
    if ( this.deletedBy != that.deletedBy )
    {
       if ( this.deletedBy == null || that.deletedBy == null )
       {
         return(false);
       }

      if ( !this.deletedBy.equals( that.deletedBy ) )
      {
        return(false);
      }
    }
    if ( this.deletedDate != that.deletedDate )
    {
       if ( this.deletedDate == null || that.deletedDate == null )
       {
         return(false);
       }

      if ( !this.deletedDate.equals( that.deletedDate ) )
      {
        return(false);
      }
    }


    // Reaching this line means all 26 fields matched. Because hashCode mixes exactly the same
    // fields, equal values get equal hash codes.
    return(true);
  }

  /**
   * Unlike the copy constructor, this keeps the source's flags and primaryKey exactly as
   * super.clone() copies them. No field is reassigned or deep-copied afterwards.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    final ZIPCodeValue other = (ZIPCodeValue)super.clone();



    return(other);
  }

  /**
   * Returns a read-only view of this value.
   */
  public ReadOnlyZIPCodeValue getReadOnlyZIPCodeValue()
  {
    // Each call creates a new view bound to this object. The view is live, not a snapshot: later
    // setter calls on this value show through it. Two views of the same value compare equal.
    return(new ReadOnlyZIPCodeValue());
  }

  /**
   * Read-only view of ZIPCodeValue.
   */
  private final class ReadOnlyZIPCodeValue
    implements Cloneable,
               Serializable
  {
    /**
     * The view's only link to data. Every getter, equals and hashCode in the view goes through it.
     */
    private ZIPCodeValue underlying()
    {
      return ZIPCodeValue.this;
    }


    public String getRecordStatus()
    {
      // The view reads the enclosing object's fields directly rather than calling its getters. A
      // subclass that overrides those getters does not change what the view returns.
      return(underlying().recordStatus);
    }

    public String getCityCode()
    {
      return(underlying().cityCode);
    }

    public String getCountyCode()
    {
      return(underlying().countyCode);
    }

    public String getStateCode()
    {
      return(underlying().stateCode);
    }

    public String getCity()
    {
      return(underlying().city);
    }

    public String getMiscellaneousTaxCode1()
    {
      return(underlying().miscellaneousTaxCode1);
    }

    public String getMiscellaneousTaxCode2()
    {
      return(underlying().miscellaneousTaxCode2);
    }

    public String getMiscellaneousTaxCode3()
    {
      return(underlying().miscellaneousTaxCode3);
    }

    public String getMiscellaneousTaxCode4()
    {
      return(underlying().miscellaneousTaxCode4);
    }

    public String getMiscellaneousTaxCode5()
    {
      return(underlying().miscellaneousTaxCode5);
    }

    public String getMiscellaneousTaxCode6()
    {
      return(underlying().miscellaneousTaxCode6);
    }

    public String getMiscellaneousTaxCode7()
    {
      return(underlying().miscellaneousTaxCode7);
    }

    public String getMiscellaneousTaxCode8()
    {
      return(underlying().miscellaneousTaxCode8);
    }

    public String getMiscellaneousTaxCode9()
    {
      return(underlying().miscellaneousTaxCode9);
    }

    public String getMiscellaneousTaxCode10()
    {
      return(underlying().miscellaneousTaxCode10);
    }

    public String getMiscellaneousTaxCode11()
    {
      return(underlying().miscellaneousTaxCode11);
    }

    public String getMiscellaneousTaxCode12()
    {
      return(underlying().miscellaneousTaxCode12);
    }

    public String getMiscellaneousTaxCode13()
    {
      return(underlying().miscellaneousTaxCode13);
    }

    public String getMiscellaneousTaxCode14()
    {
      return(underlying().miscellaneousTaxCode14);
    }

    public Integer getServiceTypeCode()
    {
      // Like every getter in the view, this returns the enclosing object's current value at the
      // moment of the call.
      return(underlying().serviceTypeCode);
    }

    public Integer getRecordId()
    {
      return(underlying().recordId);
    }

    public Integer getUpdatedBy()
    {
      return(underlying().updatedBy);
    }

    /**
     * Returns the enclosing object's own Date reference, the same one its getUpdatedDate returns.
     */
    public Date getUpdatedDate()
    {
      return(underlying().updatedDate);
    }

    public Boolean getDeleted()
    {
      return(underlying().deleted);
    }

    public Integer getDeletedBy()
    {
      return(underlying().deletedBy);
    }

    public Date getDeletedDate()
    {
      return(underlying().deletedDate);
    }


    public int hashCode()
    {
      // Scaling by 101 keeps views with equal underlying values at equal hashes, since the
      // enclosing hashCode follows equals. The multiplication wraps on int overflow.
      return(101 * underlying().hashCode());
    }

    public boolean equals( Object o )
    {
      // A ZIPCodeValue passed here is not a ReadOnlyZIPCodeValue, so a view never equals a plain
      // value. The plain value's equals rejects the view for the same instanceof reason.
      if ( o instanceof ReadOnlyZIPCodeValue )
      {
        return(equals( (ReadOnlyZIPCodeValue)o ));
      }

      return(false);
    }

    public boolean equals( ReadOnlyZIPCodeValue that )
    {
      if ( null == that )
      {
        return(false);
      }

      // Both sides have static type ZIPCodeValue, so the field-by-field equals(ZIPCodeValue)
      // overload decides the result.
      return(underlying().equals( that.underlying() ));
    }


  }


  public int hashCode()
  {
    // Starts at 17 and, for each of the 26 fields in declaration order, multiplies by 37 and adds
    // the field's hash, or 0 if the field is null. With recordStatus and cityCode both null, the
    // result goes 17, then 629, then 23273. Overflow wraps silently.
    int result = 17;

    // Null contributes 0, matching equals, which treats two nulls as equal.
    result = 37 * result + ( (recordStatus != null)
                             ? recordStatus.hashCode()
                             : 0 );
    result = 37 * result + ( (cityCode != null)
                             ? cityCode.hashCode()
                             : 0 );
    result = 37 * result + ( (countyCode != null)
                             ? countyCode.hashCode()
                             : 0 );
    result = 37 * result + ( (stateCode != null)
                             ? stateCode.hashCode()
                             : 0 );
    result = 37 * result + ( (city != null)
                             ? city.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode1 != null)
                             ? miscellaneousTaxCode1.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode2 != null)
                             ? miscellaneousTaxCode2.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode3 != null)
                             ? miscellaneousTaxCode3.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode4 != null)
                             ? miscellaneousTaxCode4.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode5 != null)
                             ? miscellaneousTaxCode5.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode6 != null)
                             ? miscellaneousTaxCode6.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode7 != null)
                             ? miscellaneousTaxCode7.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode8 != null)
                             ? miscellaneousTaxCode8.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode9 != null)
                             ? miscellaneousTaxCode9.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode10 != null)
                             ? miscellaneousTaxCode10.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode11 != null)
                             ? miscellaneousTaxCode11.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode12 != null)
                             ? miscellaneousTaxCode12.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode13 != null)
                             ? miscellaneousTaxCode13.hashCode()
                             : 0 );
    result = 37 * result + ( (miscellaneousTaxCode14 != null)
                             ? miscellaneousTaxCode14.hashCode()
                             : 0 );
    result = 37 * result + ( (serviceTypeCode != null)
                             ? serviceTypeCode.hashCode()
                             : 0 );
    // recordId is included, but primaryKey is not, which keeps this consistent with equals.
    result = 37 * result + ( (recordId != null)
                             ? recordId.hashCode()
                             : 0 );
    result = 37 * result + ( (updatedBy != null)
                             ? updatedBy.hashCode()
                             : 0 );
    result = 37 * result + ( (updatedDate != null)
                             ? updatedDate.hashCode()
                             : 0 );
    result = 37 * result + ( (deleted != null)
                             ? deleted.hashCode()
                             : 0 );
    result = 37 * result + ( (deletedBy != null)
                             ? deletedBy.hashCode()
                             : 0 );
    result = 37 * result + ( (deletedDate != null)
                             ? deletedDate.hashCode()
                             : 0 );

    return(result);
  }


  private static Collection wrapCollection( Collection input )
  {
    // Returns a synchronized wrapper backed by the input, so later changes to the input are
    // visible through it.
    return(Collections.synchronizedCollection( input ));
  }

  /**
   * Java picks an overload by the argument's static type. A value typed as Set comes here and gets
   * a Set-typed synchronized wrapper, while one typed only as Collection goes to the method above.
   */
  private static Set wrapCollection( Set input )
  {
    return(Collections.synchronizedSet( input ));
  }

  private static Collection wrapReadOnly( Collection input )
  {
    // An unmodifiable view of the input. Changes made through the original reference still show
    // through it.
    return(Collections.unmodifiableCollection( input ));
  }

  private static Set wrapReadOnly( Set input )
  {
    // Chosen over the Collection overload when the argument's static type is Set, so the wrapper
    // keeps its Set type.
    return(Collections.unmodifiableSet( input ));
  }

}
