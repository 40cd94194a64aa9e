/*
 * Holds one service item's tax record: item and status fields, state, county and city codes,
 * federal, state, county and city tax amounts, fourteen numbered miscellaneous code and amount
 * slots, and update and deletion audit fields. Each of the 45 data fields has a boolean flag that
 * records whether a setter or an argument-taking constructor has assigned it. The flag stays false
 * only while the field is untouched. primaryKey is kept equal to recordId by setRecordId,
 * setPrimaryKey and both copying constructors. equals, isIdentical and hashCode compare the 45
 * fields and ignore the flags and primaryKey. A read-only inner view gives live, getter-only
 * access to the same fields.
 */
package com.valvirio.customercare.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * Implementing Cloneable is what lets Object.clone, if the superclass chain reaches it from
 * clone() below, copy the instance rather than throw CloneNotSupportedException.
 */
public class ServiceItemTaxesValue extends AbstractServiceItemTaxesValue implements Serializable, Cloneable {

  /**
   * Every data field below is a nullable object paired with a HasBeenSet flag. The flag starts
   * false and becomes true when the field's setter or an argument-taking constructor assigns it,
   * even when the value assigned is null.
   */
  private String recordStatus;
  /**
   * Nothing shown ever resets a flag to false, so once true it stays true for the object's life.
   * The getter returns null both for a field never assigned and for one set to null, and only the
   * flag tells these apart.
   */
  private boolean recordStatusHasBeenSet = false;

  private String itemCode;
  private boolean itemCodeHasBeenSet = false;

  /**
   * An Integer id stored as given. Any value is accepted, including null, zero and negatives.
   */
  private Integer serviceItemRecordId;
  private boolean serviceItemRecordIdHasBeenSet = false;

  private String itemStatus;
  private boolean itemStatusHasBeenSet = false;

  /**
   * The three location codes are free-form strings. Nothing in this class relates a county or city
   * code to the state code.
   */
  private String stateCode;
  private boolean stateCodeHasBeenSet = false;

  private String countyCode;
  private boolean countyCodeHasBeenSet = false;

  private String cityCode;
  private boolean cityCodeHasBeenSet = false;

  /**
   * The four named tax amounts are BigDecimal, so equality here depends on scale as well as value.
   * For example, 0.5 and 0.50 compare unequal in equals and isIdentical, and their hashes usually
   * differ too.
   */
  private BigDecimal federalTax;
  private boolean federalTaxHasBeenSet = false;

  private BigDecimal stateTax;
  private boolean stateTaxHasBeenSet = false;

  private BigDecimal countyTax;
  private boolean countyTaxHasBeenSet = false;

  private BigDecimal cityTax;
  private boolean cityTaxHasBeenSet = false;

  /**
   * Fourteen code slots that pair with the amount slots further down only by the number in their
   * names. Nothing here requires a code and the amount with the same number to be set together,
   * and any slot may be null.
   */
  private String miscellaneousTaxCode1;
  private boolean miscellaneousTaxCode1HasBeenSet = false;

  private String miscellaneousTaxCode2;
  private boolean miscellaneousTaxCode2HasBeenSet = false;

  private String miscellaneousTaxCode3;
  private boolean miscellaneousTaxCode3HasBeenSet = false;

  private String miscellaneousTaxCode4;
  private boolean miscellaneousTaxCode4HasBeenSet = false;

  private String miscellaneousTaxCode5;
  private boolean miscellaneousTaxCode5HasBeenSet = false;

  private String miscellaneousTaxCode6;
  private boolean miscellaneousTaxCode6HasBeenSet = false;

  private String miscellaneousTaxCode7;
  private boolean miscellaneousTaxCode7HasBeenSet = false;

  private String miscellaneousTaxCode8;
  private boolean miscellaneousTaxCode8HasBeenSet = false;

  private String miscellaneousTaxCode9;
  private boolean miscellaneousTaxCode9HasBeenSet = false;

  private String miscellaneousTaxCode10;
  private boolean miscellaneousTaxCode10HasBeenSet = false;

  private String miscellaneousTaxCode11;
  private boolean miscellaneousTaxCode11HasBeenSet = false;

  private String miscellaneousTaxCode12;
  private boolean miscellaneousTaxCode12HasBeenSet = false;

  private String miscellaneousTaxCode13;
  private boolean miscellaneousTaxCode13HasBeenSet = false;

  private String miscellaneousTaxCode14;
  private boolean miscellaneousTaxCode14HasBeenSet = false;

  /**
   * The amount slots are stored without rounding or scale change, so the scale a caller passes is
   * the scale that equals and hashCode see.
   */
  private BigDecimal miscellaneousTaxAmount1;
  private boolean miscellaneousTaxAmount1HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount2;
  private boolean miscellaneousTaxAmount2HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount3;
  private boolean miscellaneousTaxAmount3HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount4;
  private boolean miscellaneousTaxAmount4HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount5;
  private boolean miscellaneousTaxAmount5HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount6;
  private boolean miscellaneousTaxAmount6HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount7;
  private boolean miscellaneousTaxAmount7HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount8;
  private boolean miscellaneousTaxAmount8HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount9;
  private boolean miscellaneousTaxAmount9HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount10;
  private boolean miscellaneousTaxAmount10HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount11;
  private boolean miscellaneousTaxAmount11HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount12;
  private boolean miscellaneousTaxAmount12HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount13;
  private boolean miscellaneousTaxAmount13HasBeenSet = false;

  private BigDecimal miscellaneousTaxAmount14;
  private boolean miscellaneousTaxAmount14HasBeenSet = false;

  /**
   * setRecordId copies this value into primaryKey, which keeps the two in step. Assigning the
   * field directly, as the copy constructor does, skips that copy, so primaryKey has to be set
   * separately there.
   */
  private Integer recordId;
  private boolean recordIdHasBeenSet = false;

  private Integer updatedBy;
  private boolean updatedByHasBeenSet = false;

  /**
   * The setter stores the caller's Date object itself. Mutating that Date afterwards through the
   * caller's reference changes the value this object holds and reports.
   */
  private Date updatedDate;
  private boolean updatedDateHasBeenSet = false;

  /**
   * Boolean with three states: null, TRUE and FALSE. equals treats null as distinct from FALSE,
   * and hashCode adds 0 for null against Boolean.FALSE's hash of 1237.
   */
  private Boolean deleted;
  private boolean deletedHasBeenSet = false;

  /**
   * deletedBy and deletedDate are set independently of deleted. Setting deleted to TRUE fills
   * neither of them.
   */
  private Integer deletedBy;
  private boolean deletedByHasBeenSet = false;

  private Date deletedDate;
  private boolean deletedDateHasBeenSet = false;

  /**
   * Has no HasBeenSet flag of its own and is left out of toString, equals, isIdentical and
   * hashCode. Its value follows recordId through the setters and constructors.
   */
  private Integer primaryKey;

  /**
   * Leaves all 45 fields null, all flags false and primaryKey null. hasIdentity reports false
   * until setRecordId or setPrimaryKey is called.
   */
  public ServiceItemTaxesValue() {
  }

  /**
   * Parameters are positional and many share a type: 23 of the 45 are String and 18 are
   * BigDecimal. Swapping two of the same type still compiles and silently stores values in the
   * wrong fields.
   */
  public ServiceItemTaxesValue(
      String recordStatus,
      String itemCode,
      Integer serviceItemRecordId,
      String itemStatus,
      String stateCode,
      String countyCode,
      String cityCode,
      BigDecimal federalTax,
      BigDecimal stateTax,
      BigDecimal countyTax,
      BigDecimal cityTax,
      String miscellaneousTaxCode1,
      String miscellaneousTaxCode2,
      String miscellaneousTaxCode3,
      String miscellaneousTaxCode4,
      String miscellaneousTaxCode5,
      String miscellaneousTaxCode6,
      String miscellaneousTaxCode7,
      String miscellaneousTaxCode8,
      String miscellaneousTaxCode9,
      String miscellaneousTaxCode10,
      String miscellaneousTaxCode11,
      String miscellaneousTaxCode12,
      String miscellaneousTaxCode13,
      String miscellaneousTaxCode14,
      BigDecimal miscellaneousTaxAmount1,
      BigDecimal miscellaneousTaxAmount2,
      BigDecimal miscellaneousTaxAmount3,
      BigDecimal miscellaneousTaxAmount4,
      BigDecimal miscellaneousTaxAmount5,
      BigDecimal miscellaneousTaxAmount6,
      BigDecimal miscellaneousTaxAmount7,
      BigDecimal miscellaneousTaxAmount8,
      BigDecimal miscellaneousTaxAmount9,
      BigDecimal miscellaneousTaxAmount10,
      BigDecimal miscellaneousTaxAmount11,
      BigDecimal miscellaneousTaxAmount12,
      BigDecimal miscellaneousTaxAmount13,
      BigDecimal miscellaneousTaxAmount14,
      Integer recordId,
      Integer updatedBy,
      Date updatedDate,
      Boolean deleted,
      Integer deletedBy,
      Date deletedDate
  ) {
    // Each argument goes through its setter rather than straight to the field, so all 45 flags end
    // up true, even for null arguments. setRecordId, reached below, also fills primaryKey.
    setRecordStatus( recordStatus );
    setItemCode( itemCode );
    setServiceItemRecordId( serviceItemRecordId );
    setItemStatus( itemStatus );
    setStateCode( stateCode );
    setCountyCode( countyCode );
    setCityCode( cityCode );
    setFederalTax( federalTax );
    setStateTax( stateTax );
    setCountyTax( countyTax );
    setCityTax( cityTax );
    setMiscellaneousTaxCode1( miscellaneousTaxCode1 );
    setMiscellaneousTaxCode2( miscellaneousTaxCode2 );
    setMiscellaneousTaxCode3( miscellaneousTaxCode3 );
    setMiscellaneousTaxCode4( miscellaneousTaxCode4 );
    setMiscellaneousTaxCode5( miscellaneousTaxCode5 );
    setMiscellaneousTaxCode6( miscellaneousTaxCode6 );
    setMiscellaneousTaxCode7( miscellaneousTaxCode7 );
    setMiscellaneousTaxCode8( miscellaneousTaxCode8 );
    setMiscellaneousTaxCode9( miscellaneousTaxCode9 );
    setMiscellaneousTaxCode10( miscellaneousTaxCode10 );
    setMiscellaneousTaxCode11( miscellaneousTaxCode11 );
    setMiscellaneousTaxCode12( miscellaneousTaxCode12 );
    setMiscellaneousTaxCode13( miscellaneousTaxCode13 );
    setMiscellaneousTaxCode14( miscellaneousTaxCode14 );
    setMiscellaneousTaxAmount1( miscellaneousTaxAmount1 );
    setMiscellaneousTaxAmount2( miscellaneousTaxAmount2 );
    setMiscellaneousTaxAmount3( miscellaneousTaxAmount3 );
    setMiscellaneousTaxAmount4( miscellaneousTaxAmount4 );
    setMiscellaneousTaxAmount5( miscellaneousTaxAmount5 );
    setMiscellaneousTaxAmount6( miscellaneousTaxAmount6 );
    setMiscellaneousTaxAmount7( miscellaneousTaxAmount7 );
    setMiscellaneousTaxAmount8( miscellaneousTaxAmount8 );
    setMiscellaneousTaxAmount9( miscellaneousTaxAmount9 );
    setMiscellaneousTaxAmount10( miscellaneousTaxAmount10 );
    setMiscellaneousTaxAmount11( miscellaneousTaxAmount11 );
    setMiscellaneousTaxAmount12( miscellaneousTaxAmount12 );
    setMiscellaneousTaxAmount13( miscellaneousTaxAmount13 );
    setMiscellaneousTaxAmount14( miscellaneousTaxAmount14 );
    setRecordId( recordId );
    setUpdatedBy( updatedBy );
    setUpdatedDate( updatedDate );
    setDeleted( deleted );
    setDeletedBy( deletedBy );
    setDeletedDate( deletedDate );
    // setRecordId has already stored this same value, so primaryKey ends up equal to the recordId
    // argument; it is null exactly when that argument was null.
    primaryKey = getRecordId();
  }

  /**
   * Copies every field reference from otherValue directly and marks every flag true, whatever the
   * flags were on otherValue. A null otherValue throws NullPointerException at the first field
   * read. Date objects are shared with the source, so mutating one shows through both; the
   * BigDecimal amounts are shared too but cannot change.
   */
  public ServiceItemTaxesValue( ServiceItemTaxesValue otherValue ) {
    this.recordStatus = otherValue.recordStatus;
    this.recordStatusHasBeenSet = true;
    this.itemCode = otherValue.itemCode;
    this.itemCodeHasBeenSet = true;
    this.serviceItemRecordId = otherValue.serviceItemRecordId;
    this.serviceItemRecordIdHasBeenSet = true;
    this.itemStatus = otherValue.itemStatus;
    this.itemStatusHasBeenSet = true;
    this.stateCode = otherValue.stateCode;
    this.stateCodeHasBeenSet = true;
    this.countyCode = otherValue.countyCode;
    this.countyCodeHasBeenSet = true;
    this.cityCode = otherValue.cityCode;
    this.cityCodeHasBeenSet = true;
    this.federalTax = otherValue.federalTax;
    this.federalTaxHasBeenSet = true;
    this.stateTax = otherValue.stateTax;
    this.stateTaxHasBeenSet = true;
    this.countyTax = otherValue.countyTax;
    this.countyTaxHasBeenSet = true;
    this.cityTax = otherValue.cityTax;
    this.cityTaxHasBeenSet = true;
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
    this.miscellaneousTaxAmount1 = otherValue.miscellaneousTaxAmount1;
    this.miscellaneousTaxAmount1HasBeenSet = true;
    this.miscellaneousTaxAmount2 = otherValue.miscellaneousTaxAmount2;
    this.miscellaneousTaxAmount2HasBeenSet = true;
    this.miscellaneousTaxAmount3 = otherValue.miscellaneousTaxAmount3;
    this.miscellaneousTaxAmount3HasBeenSet = true;
    this.miscellaneousTaxAmount4 = otherValue.miscellaneousTaxAmount4;
    this.miscellaneousTaxAmount4HasBeenSet = true;
    this.miscellaneousTaxAmount5 = otherValue.miscellaneousTaxAmount5;
    this.miscellaneousTaxAmount5HasBeenSet = true;
    this.miscellaneousTaxAmount6 = otherValue.miscellaneousTaxAmount6;
    this.miscellaneousTaxAmount6HasBeenSet = true;
    this.miscellaneousTaxAmount7 = otherValue.miscellaneousTaxAmount7;
    this.miscellaneousTaxAmount7HasBeenSet = true;
    this.miscellaneousTaxAmount8 = otherValue.miscellaneousTaxAmount8;
    this.miscellaneousTaxAmount8HasBeenSet = true;
    this.miscellaneousTaxAmount9 = otherValue.miscellaneousTaxAmount9;
    this.miscellaneousTaxAmount9HasBeenSet = true;
    this.miscellaneousTaxAmount10 = otherValue.miscellaneousTaxAmount10;
    this.miscellaneousTaxAmount10HasBeenSet = true;
    this.miscellaneousTaxAmount11 = otherValue.miscellaneousTaxAmount11;
    this.miscellaneousTaxAmount11HasBeenSet = true;
    this.miscellaneousTaxAmount12 = otherValue.miscellaneousTaxAmount12;
    this.miscellaneousTaxAmount12HasBeenSet = true;
    this.miscellaneousTaxAmount13 = otherValue.miscellaneousTaxAmount13;
    this.miscellaneousTaxAmount13HasBeenSet = true;
    this.miscellaneousTaxAmount14 = otherValue.miscellaneousTaxAmount14;
    this.miscellaneousTaxAmount14HasBeenSet = true;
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
    // Needed because recordId was assigned directly above, bypassing setRecordId, which is what
    // normally fills primaryKey. Without this step the copy would report a null primaryKey while
    // holding a non-null recordId.
    this.primaryKey = getRecordId();
  }

  /**
   * Returns the mirror of recordId. After any constructor or setter shown, this equals
   * getRecordId(), including both being null.
   */
  public Integer getPrimaryKey() {
    return primaryKey;
  }

  /**
   * Assigns primaryKey, then calls setRecordId, which assigns primaryKey again with the same value
   * and raises recordIdHasBeenSet. Calling this is therefore equivalent to calling setRecordId.
   * Passing null leaves hasIdentity true with a null id.
   */
  public void setPrimaryKey( Integer primaryKey ) {
    this.primaryKey = primaryKey;
    setRecordId( primaryKey );
  }

  /**
   * Returns the field as stored without consulting the flag; pair it with recordStatusHasBeenSet
   * when null needs interpreting.
   */
  public String getRecordStatus() {
    return recordStatus;
  }

  /**
   * Like every field setter here, it assigns the value and then raises the flag. There is no
   * validation, trimming or change detection, so setting the same value twice leaves the object
   * exactly as after the first call.
   */
  public void setRecordStatus( String recordStatus ) {
    this.recordStatus = recordStatus;
    this.recordStatusHasBeenSet = true;
  }

  /**
   * Reports the flag, not the value. It is true after either argument-taking constructor even if
   * the value passed was null.
   */
  public boolean recordStatusHasBeenSet() {
    return this.recordStatusHasBeenSet;
  }

  public String getItemCode() {
    return itemCode;
  }

  public void setItemCode( String itemCode ) {
    this.itemCode = itemCode;
    this.itemCodeHasBeenSet = true;
  }

  public boolean itemCodeHasBeenSet() {
    return this.itemCodeHasBeenSet;
  }

  public Integer getServiceItemRecordId() {
    return serviceItemRecordId;
  }

  /**
   * Accepts any Integer, including null.
   */
  public void setServiceItemRecordId( Integer serviceItemRecordId ) {
    this.serviceItemRecordId = serviceItemRecordId;
    this.serviceItemRecordIdHasBeenSet = true;
  }

  public boolean serviceItemRecordIdHasBeenSet() {
    return this.serviceItemRecordIdHasBeenSet;
  }

  public String getItemStatus() {
    return itemStatus;
  }

  /**
   * Stored verbatim; no comparison with recordStatus or any list of allowed status values is made
   * here.
   */
  public void setItemStatus( String itemStatus ) {
    this.itemStatus = itemStatus;
    this.itemStatusHasBeenSet = true;
  }

  public boolean itemStatusHasBeenSet() {
    return this.itemStatusHasBeenSet;
  }

  public String getStateCode() {
    return stateCode;
  }

  /**
   * The code is stored as given, without case folding, so equals distinguishes codes that differ
   * only in letter case.
   */
  public void setStateCode( String stateCode ) {
    this.stateCode = stateCode;
    this.stateCodeHasBeenSet = true;
  }

  public boolean stateCodeHasBeenSet() {
    return this.stateCodeHasBeenSet;
  }

  public String getCountyCode() {
    return countyCode;
  }

  public void setCountyCode( String countyCode ) {
    this.countyCode = countyCode;
    this.countyCodeHasBeenSet = true;
  }

  public boolean countyCodeHasBeenSet() {
    return this.countyCodeHasBeenSet;
  }

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode( String cityCode ) {
    this.cityCode = cityCode;
    this.cityCodeHasBeenSet = true;
  }

  public boolean cityCodeHasBeenSet() {
    return this.cityCodeHasBeenSet;
  }

  /**
   * May return null when the tax was never set or was set to null, so code that sums the four
   * amounts has to handle null itself.
   */
  public BigDecimal getFederalTax() {
    return federalTax;
  }

  /**
   * Keeps the BigDecimal with its scale. Setting 2.5 here and 2.50 on another otherwise equal
   * object makes equals false for that pair.
   */
  public void setFederalTax( BigDecimal federalTax ) {
    this.federalTax = federalTax;
    this.federalTaxHasBeenSet = true;
  }

  public boolean federalTaxHasBeenSet() {
    return this.federalTaxHasBeenSet;
  }

  public BigDecimal getStateTax() {
    return stateTax;
  }

  public void setStateTax( BigDecimal stateTax ) {
    this.stateTax = stateTax;
    this.stateTaxHasBeenSet = true;
  }

  public boolean stateTaxHasBeenSet() {
    return this.stateTaxHasBeenSet;
  }

  public BigDecimal getCountyTax() {
    return countyTax;
  }

  public void setCountyTax( BigDecimal countyTax ) {
    this.countyTax = countyTax;
    this.countyTaxHasBeenSet = true;
  }

  public boolean countyTaxHasBeenSet() {
    return this.countyTaxHasBeenSet;
  }

  public BigDecimal getCityTax() {
    return cityTax;
  }

  public void setCityTax( BigDecimal cityTax ) {
    this.cityTax = cityTax;
    this.cityTaxHasBeenSet = true;
  }

  public boolean cityTaxHasBeenSet() {
    return this.cityTaxHasBeenSet;
  }

  public String getMiscellaneousTaxCode1() {
    return miscellaneousTaxCode1;
  }

  /**
   * The fourteen slots are independent fields. Setting one slot never shifts, fills or clears
   * another, and an unused slot is just a null field with its flag false.
   */
  public void setMiscellaneousTaxCode1( String miscellaneousTaxCode1 ) {
    this.miscellaneousTaxCode1 = miscellaneousTaxCode1;
    this.miscellaneousTaxCode1HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode1HasBeenSet() {
    return this.miscellaneousTaxCode1HasBeenSet;
  }

  public String getMiscellaneousTaxCode2() {
    return miscellaneousTaxCode2;
  }

  public void setMiscellaneousTaxCode2( String miscellaneousTaxCode2 ) {
    this.miscellaneousTaxCode2 = miscellaneousTaxCode2;
    this.miscellaneousTaxCode2HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode2HasBeenSet() {
    return this.miscellaneousTaxCode2HasBeenSet;
  }

  public String getMiscellaneousTaxCode3() {
    return miscellaneousTaxCode3;
  }

  public void setMiscellaneousTaxCode3( String miscellaneousTaxCode3 ) {
    this.miscellaneousTaxCode3 = miscellaneousTaxCode3;
    this.miscellaneousTaxCode3HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode3HasBeenSet() {
    return this.miscellaneousTaxCode3HasBeenSet;
  }

  public String getMiscellaneousTaxCode4() {
    return miscellaneousTaxCode4;
  }

  public void setMiscellaneousTaxCode4( String miscellaneousTaxCode4 ) {
    this.miscellaneousTaxCode4 = miscellaneousTaxCode4;
    this.miscellaneousTaxCode4HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode4HasBeenSet() {
    return this.miscellaneousTaxCode4HasBeenSet;
  }

  public String getMiscellaneousTaxCode5() {
    return miscellaneousTaxCode5;
  }

  public void setMiscellaneousTaxCode5( String miscellaneousTaxCode5 ) {
    this.miscellaneousTaxCode5 = miscellaneousTaxCode5;
    this.miscellaneousTaxCode5HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode5HasBeenSet() {
    return this.miscellaneousTaxCode5HasBeenSet;
  }

  public String getMiscellaneousTaxCode6() {
    return miscellaneousTaxCode6;
  }

  public void setMiscellaneousTaxCode6( String miscellaneousTaxCode6 ) {
    this.miscellaneousTaxCode6 = miscellaneousTaxCode6;
    this.miscellaneousTaxCode6HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode6HasBeenSet() {
    return this.miscellaneousTaxCode6HasBeenSet;
  }

  public String getMiscellaneousTaxCode7() {
    return miscellaneousTaxCode7;
  }

  public void setMiscellaneousTaxCode7( String miscellaneousTaxCode7 ) {
    this.miscellaneousTaxCode7 = miscellaneousTaxCode7;
    this.miscellaneousTaxCode7HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode7HasBeenSet() {
    return this.miscellaneousTaxCode7HasBeenSet;
  }

  public String getMiscellaneousTaxCode8() {
    return miscellaneousTaxCode8;
  }

  public void setMiscellaneousTaxCode8( String miscellaneousTaxCode8 ) {
    this.miscellaneousTaxCode8 = miscellaneousTaxCode8;
    this.miscellaneousTaxCode8HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode8HasBeenSet() {
    return this.miscellaneousTaxCode8HasBeenSet;
  }

  public String getMiscellaneousTaxCode9() {
    return miscellaneousTaxCode9;
  }

  public void setMiscellaneousTaxCode9( String miscellaneousTaxCode9 ) {
    this.miscellaneousTaxCode9 = miscellaneousTaxCode9;
    this.miscellaneousTaxCode9HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode9HasBeenSet() {
    return this.miscellaneousTaxCode9HasBeenSet;
  }

  public String getMiscellaneousTaxCode10() {
    return miscellaneousTaxCode10;
  }

  public void setMiscellaneousTaxCode10( String miscellaneousTaxCode10 ) {
    this.miscellaneousTaxCode10 = miscellaneousTaxCode10;
    this.miscellaneousTaxCode10HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode10HasBeenSet() {
    return this.miscellaneousTaxCode10HasBeenSet;
  }

  public String getMiscellaneousTaxCode11() {
    return miscellaneousTaxCode11;
  }

  public void setMiscellaneousTaxCode11( String miscellaneousTaxCode11 ) {
    this.miscellaneousTaxCode11 = miscellaneousTaxCode11;
    this.miscellaneousTaxCode11HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode11HasBeenSet() {
    return this.miscellaneousTaxCode11HasBeenSet;
  }

  public String getMiscellaneousTaxCode12() {
    return miscellaneousTaxCode12;
  }

  public void setMiscellaneousTaxCode12( String miscellaneousTaxCode12 ) {
    this.miscellaneousTaxCode12 = miscellaneousTaxCode12;
    this.miscellaneousTaxCode12HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode12HasBeenSet() {
    return this.miscellaneousTaxCode12HasBeenSet;
  }

  public String getMiscellaneousTaxCode13() {
    return miscellaneousTaxCode13;
  }

  public void setMiscellaneousTaxCode13( String miscellaneousTaxCode13 ) {
    this.miscellaneousTaxCode13 = miscellaneousTaxCode13;
    this.miscellaneousTaxCode13HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode13HasBeenSet() {
    return this.miscellaneousTaxCode13HasBeenSet;
  }

  public String getMiscellaneousTaxCode14() {
    return miscellaneousTaxCode14;
  }

  public void setMiscellaneousTaxCode14( String miscellaneousTaxCode14 ) {
    this.miscellaneousTaxCode14 = miscellaneousTaxCode14;
    this.miscellaneousTaxCode14HasBeenSet = true;
  }

  public boolean miscellaneousTaxCode14HasBeenSet() {
    return this.miscellaneousTaxCode14HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount1() {
    return miscellaneousTaxAmount1;
  }

  /**
   * Stored without checking the matching code slot, so an amount may be present with a null code
   * in slot 1 or the other way round.
   */
  public void setMiscellaneousTaxAmount1( BigDecimal miscellaneousTaxAmount1 ) {
    this.miscellaneousTaxAmount1 = miscellaneousTaxAmount1;
    this.miscellaneousTaxAmount1HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount1HasBeenSet() {
    return this.miscellaneousTaxAmount1HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount2() {
    return miscellaneousTaxAmount2;
  }

  public void setMiscellaneousTaxAmount2( BigDecimal miscellaneousTaxAmount2 ) {
    this.miscellaneousTaxAmount2 = miscellaneousTaxAmount2;
    this.miscellaneousTaxAmount2HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount2HasBeenSet() {
    return this.miscellaneousTaxAmount2HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount3() {
    return miscellaneousTaxAmount3;
  }

  public void setMiscellaneousTaxAmount3( BigDecimal miscellaneousTaxAmount3 ) {
    this.miscellaneousTaxAmount3 = miscellaneousTaxAmount3;
    this.miscellaneousTaxAmount3HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount3HasBeenSet() {
    return this.miscellaneousTaxAmount3HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount4() {
    return miscellaneousTaxAmount4;
  }

  public void setMiscellaneousTaxAmount4( BigDecimal miscellaneousTaxAmount4 ) {
    this.miscellaneousTaxAmount4 = miscellaneousTaxAmount4;
    this.miscellaneousTaxAmount4HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount4HasBeenSet() {
    return this.miscellaneousTaxAmount4HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount5() {
    return miscellaneousTaxAmount5;
  }

  public void setMiscellaneousTaxAmount5( BigDecimal miscellaneousTaxAmount5 ) {
    this.miscellaneousTaxAmount5 = miscellaneousTaxAmount5;
    this.miscellaneousTaxAmount5HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount5HasBeenSet() {
    return this.miscellaneousTaxAmount5HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount6() {
    return miscellaneousTaxAmount6;
  }

  public void setMiscellaneousTaxAmount6( BigDecimal miscellaneousTaxAmount6 ) {
    this.miscellaneousTaxAmount6 = miscellaneousTaxAmount6;
    this.miscellaneousTaxAmount6HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount6HasBeenSet() {
    return this.miscellaneousTaxAmount6HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount7() {
    return miscellaneousTaxAmount7;
  }

  public void setMiscellaneousTaxAmount7( BigDecimal miscellaneousTaxAmount7 ) {
    this.miscellaneousTaxAmount7 = miscellaneousTaxAmount7;
    this.miscellaneousTaxAmount7HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount7HasBeenSet() {
    return this.miscellaneousTaxAmount7HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount8() {
    return miscellaneousTaxAmount8;
  }

  public void setMiscellaneousTaxAmount8( BigDecimal miscellaneousTaxAmount8 ) {
    this.miscellaneousTaxAmount8 = miscellaneousTaxAmount8;
    this.miscellaneousTaxAmount8HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount8HasBeenSet() {
    return this.miscellaneousTaxAmount8HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount9() {
    return miscellaneousTaxAmount9;
  }

  public void setMiscellaneousTaxAmount9( BigDecimal miscellaneousTaxAmount9 ) {
    this.miscellaneousTaxAmount9 = miscellaneousTaxAmount9;
    this.miscellaneousTaxAmount9HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount9HasBeenSet() {
    return this.miscellaneousTaxAmount9HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount10() {
    return miscellaneousTaxAmount10;
  }

  public void setMiscellaneousTaxAmount10( BigDecimal miscellaneousTaxAmount10 ) {
    this.miscellaneousTaxAmount10 = miscellaneousTaxAmount10;
    this.miscellaneousTaxAmount10HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount10HasBeenSet() {
    return this.miscellaneousTaxAmount10HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount11() {
    return miscellaneousTaxAmount11;
  }

  public void setMiscellaneousTaxAmount11( BigDecimal miscellaneousTaxAmount11 ) {
    this.miscellaneousTaxAmount11 = miscellaneousTaxAmount11;
    this.miscellaneousTaxAmount11HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount11HasBeenSet() {
    return this.miscellaneousTaxAmount11HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount12() {
    return miscellaneousTaxAmount12;
  }

  public void setMiscellaneousTaxAmount12( BigDecimal miscellaneousTaxAmount12 ) {
    this.miscellaneousTaxAmount12 = miscellaneousTaxAmount12;
    this.miscellaneousTaxAmount12HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount12HasBeenSet() {
    return this.miscellaneousTaxAmount12HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount13() {
    return miscellaneousTaxAmount13;
  }

  public void setMiscellaneousTaxAmount13( BigDecimal miscellaneousTaxAmount13 ) {
    this.miscellaneousTaxAmount13 = miscellaneousTaxAmount13;
    this.miscellaneousTaxAmount13HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount13HasBeenSet() {
    return this.miscellaneousTaxAmount13HasBeenSet;
  }

  public BigDecimal getMiscellaneousTaxAmount14() {
    return miscellaneousTaxAmount14;
  }

  public void setMiscellaneousTaxAmount14( BigDecimal miscellaneousTaxAmount14 ) {
    this.miscellaneousTaxAmount14 = miscellaneousTaxAmount14;
    this.miscellaneousTaxAmount14HasBeenSet = true;
  }

  public boolean miscellaneousTaxAmount14HasBeenSet() {
    return this.miscellaneousTaxAmount14HasBeenSet;
  }

  public Integer getRecordId() {
    return recordId;
  }

  /**
   * The only field setter that also writes a second field: besides the flag, it overwrites
   * primaryKey. For example, setRecordId(42) leaves recordId 42, primaryKey 42, recordIdHasBeenSet
   * true and hasIdentity true.
   */
  public void setRecordId( Integer recordId ) {
    this.recordId = recordId;
    this.recordIdHasBeenSet = true;
    // Keeping primaryKey in step here is what lets getPrimaryKey agree with getRecordId after any
    // setter call. Removing this step would leave primaryKey stale after an id change.
    this.primaryKey = recordId;
  }

  public boolean recordIdHasBeenSet() {
    return this.recordIdHasBeenSet;
  }

  public Integer getUpdatedBy() {
    return updatedBy;
  }

  /**
   * Any Integer is accepted; no link to updatedDate is kept, so either may be set without the
   * other.
   */
  public void setUpdatedBy( Integer updatedBy ) {
    this.updatedBy = updatedBy;
    this.updatedByHasBeenSet = true;
  }

  public boolean updatedByHasBeenSet() {
    return this.updatedByHasBeenSet;
  }

  public Date getUpdatedDate() {
    return updatedDate;
  }

  /**
   * Stores the reference passed in; see the note on the updatedDate field about shared Date
   * objects.
   */
  public void setUpdatedDate( Date updatedDate ) {
    this.updatedDate = updatedDate;
    this.updatedDateHasBeenSet = true;
  }

  public boolean updatedDateHasBeenSet() {
    return this.updatedDateHasBeenSet;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  /**
   * Only assigns the Boolean. No other field changes, and no date or user is stamped
   * automatically.
   */
  public void setDeleted( Boolean deleted ) {
    this.deleted = deleted;
    this.deletedHasBeenSet = true;
  }

  public boolean deletedHasBeenSet() {
    return this.deletedHasBeenSet;
  }

  public Integer getDeletedBy() {
    return deletedBy;
  }

  public void setDeletedBy( Integer deletedBy ) {
    this.deletedBy = deletedBy;
    this.deletedByHasBeenSet = true;
  }

  public boolean deletedByHasBeenSet() {
    return this.deletedByHasBeenSet;
  }

  public Date getDeletedDate() {
    return deletedDate;
  }

  /**
   * Stores the given Date reference as is. Setting null still raises deletedDateHasBeenSet.
   */
  public void setDeletedDate( Date deletedDate ) {
    this.deletedDate = deletedDate;
    this.deletedDateHasBeenSet = true;
  }

  public boolean deletedDateHasBeenSet() {
    return this.deletedDateHasBeenSet;
  }

  /**
   * Builds a single-line dump of the 45 data fields in declaration order, read through the public
   * getters.
   */
  @Override
  public String toString() {
    StringBuffer str = new StringBuffer( "{" );
    // Entries are separated by one space with no commas. Null fields print as the word null,
    // BigDecimal prints through its toString, and Date prints through Date.toString. A fresh
    // object therefore starts with {recordStatus=null itemCode=null serviceItemRecordId=null.
    str.append( "recordStatus=" ).append( getRecordStatus() )
       .append( " itemCode=" ).append( getItemCode() )
       .append( " serviceItemRecordId=" ).append( getServiceItemRecordId() )
       .append( " itemStatus=" ).append( getItemStatus() )
       .append( " stateCode=" ).append( getStateCode() )
       .append( " countyCode=" ).append( getCountyCode() )
       .append( " cityCode=" ).append( getCityCode() )
       .append( " federalTax=" ).append( getFederalTax() )
       .append( " stateTax=" ).append( getStateTax() )
       .append( " countyTax=" ).append( getCountyTax() )
       .append( " cityTax=" ).append( getCityTax() )
       .append( " miscellaneousTaxCode1=" ).append( getMiscellaneousTaxCode1() )
       .append( " miscellaneousTaxCode2=" ).append( getMiscellaneousTaxCode2() )
       .append( " miscellaneousTaxCode3=" ).append( getMiscellaneousTaxCode3() )
       .append( " miscellaneousTaxCode4=" ).append( getMiscellaneousTaxCode4() )
       .append( " miscellaneousTaxCode5=" ).append( getMiscellaneousTaxCode5() )
       .append( " miscellaneousTaxCode6=" ).append( getMiscellaneousTaxCode6() )
       .append( " miscellaneousTaxCode7=" ).append( getMiscellaneousTaxCode7() )
       .append( " miscellaneousTaxCode8=" ).append( getMiscellaneousTaxCode8() )
       .append( " miscellaneousTaxCode9=" ).append( getMiscellaneousTaxCode9() )
       .append( " miscellaneousTaxCode10=" ).append( getMiscellaneousTaxCode10() )
       .append( " miscellaneousTaxCode11=" ).append( getMiscellaneousTaxCode11() )
       .append( " miscellaneousTaxCode12=" ).append( getMiscellaneousTaxCode12() )
       .append( " miscellaneousTaxCode13=" ).append( getMiscellaneousTaxCode13() )
       .append( " miscellaneousTaxCode14=" ).append( getMiscellaneousTaxCode14() )
       .append( " miscellaneousTaxAmount1=" ).append( getMiscellaneousTaxAmount1() )
       .append( " miscellaneousTaxAmount2=" ).append( getMiscellaneousTaxAmount2() )
       .append( " miscellaneousTaxAmount3=" ).append( getMiscellaneousTaxAmount3() )
       .append( " miscellaneousTaxAmount4=" ).append( getMiscellaneousTaxAmount4() )
       .append( " miscellaneousTaxAmount5=" ).append( getMiscellaneousTaxAmount5() )
       .append( " miscellaneousTaxAmount6=" ).append( getMiscellaneousTaxAmount6() )
       .append( " miscellaneousTaxAmount7=" ).append( getMiscellaneousTaxAmount7() )
       .append( " miscellaneousTaxAmount8=" ).append( getMiscellaneousTaxAmount8() )
       .append( " miscellaneousTaxAmount9=" ).append( getMiscellaneousTaxAmount9() )
       .append( " miscellaneousTaxAmount10=" ).append( getMiscellaneousTaxAmount10() )
       .append( " miscellaneousTaxAmount11=" ).append( getMiscellaneousTaxAmount11() )
       .append( " miscellaneousTaxAmount12=" ).append( getMiscellaneousTaxAmount12() )
       .append( " miscellaneousTaxAmount13=" ).append( getMiscellaneousTaxAmount13() )
       .append( " miscellaneousTaxAmount14=" ).append( getMiscellaneousTaxAmount14() )
       .append( " recordId=" ).append( getRecordId() )
       .append( " updatedBy=" ).append( getUpdatedBy() )
       .append( " updatedDate=" ).append( getUpdatedDate() )
       .append( " deleted=" ).append( getDeleted() )
       .append( " deletedBy=" ).append( getDeletedBy() )
       .append( " deletedDate=" ).append( getDeletedDate() );
    // The closing brace follows deletedDate; neither primaryKey nor any HasBeenSet flag appears in
    // the output.
    str.append( '}' );
    return( str.toString() );
  }

  /**
   * True once recordId has been assigned by setRecordId, setPrimaryKey or either argument-taking
   * constructor, even if the assigned value was null. The default constructor leaves it false.
   */
  protected boolean hasIdentity() {
    return( this.recordIdHasBeenSet );
  }

  /**
   * Compares the same 45 fields as equals, with null-safe value checks, ignoring flags and
   * primaryKey. A null other gives false, because instanceof is false for null. Instances of
   * subclasses pass the type check.
   */
  public boolean isIdentical( Object other ) {
    if (other instanceof ServiceItemTaxesValue) {
      ServiceItemTaxesValue that = (ServiceItemTaxesValue) other;
      // lEquals starts true and is ANDed with each field test, so one mismatch makes the result
      // false. Once it is false, the && operator skips the remaining equals calls, although every
      // field branch is still walked.
      boolean lEquals = true;
      // The null branch requires both sides to be null. The non-null branch uses String.equals,
      // which returns false for a null argument, so a null on the other side is caught there as
      // well.
      if (this.recordStatus == null) {
        lEquals = lEquals && (that.recordStatus == null);
      } else {
        lEquals = lEquals && (this.recordStatus.equals( that.recordStatus ));
      }

      if (this.itemCode == null) {
        lEquals = lEquals && (that.itemCode == null);
      } else {
        lEquals = lEquals && (this.itemCode.equals( that.itemCode ));
      }

      if (this.serviceItemRecordId == null) {
        lEquals = lEquals && (that.serviceItemRecordId == null);
      } else {
        lEquals = lEquals && (this.serviceItemRecordId.equals( that.serviceItemRecordId ));
      }

      if (this.itemStatus == null) {
        lEquals = lEquals && (that.itemStatus == null);
      } else {
        lEquals = lEquals && (this.itemStatus.equals( that.itemStatus ));
      }

      if (this.stateCode == null) {
        lEquals = lEquals && (that.stateCode == null);
      } else {
        lEquals = lEquals && (this.stateCode.equals( that.stateCode ));
      }

      if (this.countyCode == null) {
        lEquals = lEquals && (that.countyCode == null);
      } else {
        lEquals = lEquals && (this.countyCode.equals( that.countyCode ));
      }

      if (this.cityCode == null) {
        lEquals = lEquals && (that.cityCode == null);
      } else {
        lEquals = lEquals && (this.cityCode.equals( that.cityCode ));
      }

      // For the BigDecimal fields this is BigDecimal.equals, not compareTo, so a federalTax of
      // 10.0 against 10.00 makes the result false.
      if (this.federalTax == null) {
        lEquals = lEquals && (that.federalTax == null);
      } else {
        lEquals = lEquals && (this.federalTax.equals( that.federalTax ));
      }

      if (this.stateTax == null) {
        lEquals = lEquals && (that.stateTax == null);
      } else {
        lEquals = lEquals && (this.stateTax.equals( that.stateTax ));
      }

      if (this.countyTax == null) {
        lEquals = lEquals && (that.countyTax == null);
      } else {
        lEquals = lEquals && (this.countyTax.equals( that.countyTax ));
      }

      if (this.cityTax == null) {
        lEquals = lEquals && (that.cityTax == null);
      } else {
        lEquals = lEquals && (this.cityTax.equals( that.cityTax ));
      }

      if (this.miscellaneousTaxCode1 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode1 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 ));
      }

      if (this.miscellaneousTaxCode2 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode2 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 ));
      }

      if (this.miscellaneousTaxCode3 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode3 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 ));
      }

      if (this.miscellaneousTaxCode4 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode4 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 ));
      }

      if (this.miscellaneousTaxCode5 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode5 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 ));
      }

      if (this.miscellaneousTaxCode6 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode6 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 ));
      }

      if (this.miscellaneousTaxCode7 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode7 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 ));
      }

      if (this.miscellaneousTaxCode8 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode8 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 ));
      }

      if (this.miscellaneousTaxCode9 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode9 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 ));
      }

      if (this.miscellaneousTaxCode10 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode10 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 ));
      }

      if (this.miscellaneousTaxCode11 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode11 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 ));
      }

      if (this.miscellaneousTaxCode12 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode12 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 ));
      }

      if (this.miscellaneousTaxCode13 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode13 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 ));
      }

      if (this.miscellaneousTaxCode14 == null) {
        lEquals = lEquals && (that.miscellaneousTaxCode14 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 ));
      }

      if (this.miscellaneousTaxAmount1 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount1 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount1.equals( that.miscellaneousTaxAmount1 ));
      }

      if (this.miscellaneousTaxAmount2 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount2 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount2.equals( that.miscellaneousTaxAmount2 ));
      }

      if (this.miscellaneousTaxAmount3 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount3 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount3.equals( that.miscellaneousTaxAmount3 ));
      }

      if (this.miscellaneousTaxAmount4 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount4 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount4.equals( that.miscellaneousTaxAmount4 ));
      }

      if (this.miscellaneousTaxAmount5 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount5 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount5.equals( that.miscellaneousTaxAmount5 ));
      }

      if (this.miscellaneousTaxAmount6 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount6 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount6.equals( that.miscellaneousTaxAmount6 ));
      }

      if (this.miscellaneousTaxAmount7 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount7 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount7.equals( that.miscellaneousTaxAmount7 ));
      }

      if (this.miscellaneousTaxAmount8 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount8 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount8.equals( that.miscellaneousTaxAmount8 ));
      }

      if (this.miscellaneousTaxAmount9 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount9 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount9.equals( that.miscellaneousTaxAmount9 ));
      }

      if (this.miscellaneousTaxAmount10 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount10 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount10.equals( that.miscellaneousTaxAmount10 ));
      }

      if (this.miscellaneousTaxAmount11 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount11 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount11.equals( that.miscellaneousTaxAmount11 ));
      }

      if (this.miscellaneousTaxAmount12 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount12 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount12.equals( that.miscellaneousTaxAmount12 ));
      }

      if (this.miscellaneousTaxAmount13 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount13 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount13.equals( that.miscellaneousTaxAmount13 ));
      }

      if (this.miscellaneousTaxAmount14 == null) {
        lEquals = lEquals && (that.miscellaneousTaxAmount14 == null);
      } else {
        lEquals = lEquals && (this.miscellaneousTaxAmount14.equals( that.miscellaneousTaxAmount14 ));
      }

      if (this.recordId == null) {
        lEquals = lEquals && (that.recordId == null);
      } else {
        lEquals = lEquals && (this.recordId.equals( that.recordId ));
      }

      if (this.updatedBy == null) {
        lEquals = lEquals && (that.updatedBy == null);
      } else {
        lEquals = lEquals && (this.updatedBy.equals( that.updatedBy ));
      }

      // Date.equals compares the millisecond time values, so two distinct Date objects for the
      // same instant match.
      if (this.updatedDate == null) {
        lEquals = lEquals && (that.updatedDate == null);
      } else {
        lEquals = lEquals && (this.updatedDate.equals( that.updatedDate ));
      }

      if (this.deleted == null) {
        lEquals = lEquals && (that.deleted == null);
      } else {
        lEquals = lEquals && (this.deleted.equals( that.deleted ));
      }

      if (this.deletedBy == null) {
        lEquals = lEquals && (that.deletedBy == null);
      } else {
        lEquals = lEquals && (this.deletedBy.equals( that.deletedBy ));
      }

      if (this.deletedDate == null) {
        lEquals = lEquals && (that.deletedDate == null);
      } else {
        lEquals = lEquals && (this.deletedDate.equals( that.deletedDate ));
      }

      // True only if all 45 field tests passed.
      return( lEquals );
    } else {
      return( false );
    }
  }

  /**
   * Delegates to the typed overload after the instanceof check. Overloads are chosen at compile
   * time, so a call whose argument is statically a ServiceItemTaxesValue skips this method and
   * goes straight to the typed one.
   */
  public boolean equals( Object other ) {
    if (other instanceof ServiceItemTaxesValue) {
      return( this.equals( (ServiceItemTaxesValue) other ));
    } else {
      return( false );
    }
  }

  /**
   * Walks the 45 fields in declaration order and returns false at the first difference. It gives
   * the same answer as isIdentical for any pair of these objects.
   */
  public boolean equals( ServiceItemTaxesValue that ) {
    // Same reference means every field matches, so the whole walk is skipped.
    if (this == that) {
      return( true );
    }
    if (null == that) {
      return( false );
    }
    // The != test compares references. When both fields are the same object, or both are null, the
    // field is skipped. Otherwise a single null fails, and two distinct objects are compared with
    // equals. For example, two separate String objects both holding A reach equals and match.
    if (this.recordStatus != that.recordStatus) {
      if (this.recordStatus == null || that.recordStatus == null) {
        return( false );
      }
      if (!this.recordStatus.equals( that.recordStatus )) {
        return( false );
      }
    }
    if (this.itemCode != that.itemCode) {
      if (this.itemCode == null || that.itemCode == null) {
        return( false );
      }
      if (!this.itemCode.equals( that.itemCode )) {
        return( false );
      }
    }
    if (this.serviceItemRecordId != that.serviceItemRecordId) {
      if (this.serviceItemRecordId == null || that.serviceItemRecordId == null) {
        return( false );
      }
      if (!this.serviceItemRecordId.equals( that.serviceItemRecordId )) {
        return( false );
      }
    }
    if (this.itemStatus != that.itemStatus) {
      if (this.itemStatus == null || that.itemStatus == null) {
        return( false );
      }
      if (!this.itemStatus.equals( that.itemStatus )) {
        return( false );
      }
    }
    if (this.stateCode != that.stateCode) {
      if (this.stateCode == null || that.stateCode == null) {
        return( false );
      }
      if (!this.stateCode.equals( that.stateCode )) {
        return( false );
      }
    }
    if (this.countyCode != that.countyCode) {
      if (this.countyCode == null || that.countyCode == null) {
        return( false );
      }
      if (!this.countyCode.equals( that.countyCode )) {
        return( false );
      }
    }
    if (this.cityCode != that.cityCode) {
      if (this.cityCode == null || that.cityCode == null) {
        return( false );
      }
      if (!this.cityCode.equals( that.cityCode )) {
        return( false );
      }
    }
    // BigDecimal.equals is scale-sensitive, so a stateTax of 3.0 on one side and 3.00 on the other
    // returns false here.
    if (this.federalTax != that.federalTax) {
      if (this.federalTax == null || that.federalTax == null) {
        return( false );
      }
      if (!this.federalTax.equals( that.federalTax )) {
        return( false );
      }
    }
    if (this.stateTax != that.stateTax) {
      if (this.stateTax == null || that.stateTax == null) {
        return( false );
      }
      if (!this.stateTax.equals( that.stateTax )) {
        return( false );
      }
    }
    if (this.countyTax != that.countyTax) {
      if (this.countyTax == null || that.countyTax == null) {
        return( false );
      }
      if (!this.countyTax.equals( that.countyTax )) {
        return( false );
      }
    }
    if (this.cityTax != that.cityTax) {
      if (this.cityTax == null || that.cityTax == null) {
        return( false );
      }
      if (!this.cityTax.equals( that.cityTax )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode1 != that.miscellaneousTaxCode1) {
      if (this.miscellaneousTaxCode1 == null || that.miscellaneousTaxCode1 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode1.equals( that.miscellaneousTaxCode1 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode2 != that.miscellaneousTaxCode2) {
      if (this.miscellaneousTaxCode2 == null || that.miscellaneousTaxCode2 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode2.equals( that.miscellaneousTaxCode2 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode3 != that.miscellaneousTaxCode3) {
      if (this.miscellaneousTaxCode3 == null || that.miscellaneousTaxCode3 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode3.equals( that.miscellaneousTaxCode3 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode4 != that.miscellaneousTaxCode4) {
      if (this.miscellaneousTaxCode4 == null || that.miscellaneousTaxCode4 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode4.equals( that.miscellaneousTaxCode4 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode5 != that.miscellaneousTaxCode5) {
      if (this.miscellaneousTaxCode5 == null || that.miscellaneousTaxCode5 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode5.equals( that.miscellaneousTaxCode5 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode6 != that.miscellaneousTaxCode6) {
      if (this.miscellaneousTaxCode6 == null || that.miscellaneousTaxCode6 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode6.equals( that.miscellaneousTaxCode6 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode7 != that.miscellaneousTaxCode7) {
      if (this.miscellaneousTaxCode7 == null || that.miscellaneousTaxCode7 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode7.equals( that.miscellaneousTaxCode7 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode8 != that.miscellaneousTaxCode8) {
      if (this.miscellaneousTaxCode8 == null || that.miscellaneousTaxCode8 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode8.equals( that.miscellaneousTaxCode8 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode9 != that.miscellaneousTaxCode9) {
      if (this.miscellaneousTaxCode9 == null || that.miscellaneousTaxCode9 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode9.equals( that.miscellaneousTaxCode9 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode10 != that.miscellaneousTaxCode10) {
      if (this.miscellaneousTaxCode10 == null || that.miscellaneousTaxCode10 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode10.equals( that.miscellaneousTaxCode10 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode11 != that.miscellaneousTaxCode11) {
      if (this.miscellaneousTaxCode11 == null || that.miscellaneousTaxCode11 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode11.equals( that.miscellaneousTaxCode11 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode12 != that.miscellaneousTaxCode12) {
      if (this.miscellaneousTaxCode12 == null || that.miscellaneousTaxCode12 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode12.equals( that.miscellaneousTaxCode12 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode13 != that.miscellaneousTaxCode13) {
      if (this.miscellaneousTaxCode13 == null || that.miscellaneousTaxCode13 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode13.equals( that.miscellaneousTaxCode13 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxCode14 != that.miscellaneousTaxCode14) {
      if (this.miscellaneousTaxCode14 == null || that.miscellaneousTaxCode14 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxCode14.equals( that.miscellaneousTaxCode14 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount1 != that.miscellaneousTaxAmount1) {
      if (this.miscellaneousTaxAmount1 == null || that.miscellaneousTaxAmount1 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount1.equals( that.miscellaneousTaxAmount1 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount2 != that.miscellaneousTaxAmount2) {
      if (this.miscellaneousTaxAmount2 == null || that.miscellaneousTaxAmount2 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount2.equals( that.miscellaneousTaxAmount2 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount3 != that.miscellaneousTaxAmount3) {
      if (this.miscellaneousTaxAmount3 == null || that.miscellaneousTaxAmount3 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount3.equals( that.miscellaneousTaxAmount3 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount4 != that.miscellaneousTaxAmount4) {
      if (this.miscellaneousTaxAmount4 == null || that.miscellaneousTaxAmount4 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount4.equals( that.miscellaneousTaxAmount4 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount5 != that.miscellaneousTaxAmount5) {
      if (this.miscellaneousTaxAmount5 == null || that.miscellaneousTaxAmount5 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount5.equals( that.miscellaneousTaxAmount5 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount6 != that.miscellaneousTaxAmount6) {
      if (this.miscellaneousTaxAmount6 == null || that.miscellaneousTaxAmount6 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount6.equals( that.miscellaneousTaxAmount6 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount7 != that.miscellaneousTaxAmount7) {
      if (this.miscellaneousTaxAmount7 == null || that.miscellaneousTaxAmount7 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount7.equals( that.miscellaneousTaxAmount7 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount8 != that.miscellaneousTaxAmount8) {
      if (this.miscellaneousTaxAmount8 == null || that.miscellaneousTaxAmount8 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount8.equals( that.miscellaneousTaxAmount8 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount9 != that.miscellaneousTaxAmount9) {
      if (this.miscellaneousTaxAmount9 == null || that.miscellaneousTaxAmount9 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount9.equals( that.miscellaneousTaxAmount9 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount10 != that.miscellaneousTaxAmount10) {
      if (this.miscellaneousTaxAmount10 == null || that.miscellaneousTaxAmount10 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount10.equals( that.miscellaneousTaxAmount10 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount11 != that.miscellaneousTaxAmount11) {
      if (this.miscellaneousTaxAmount11 == null || that.miscellaneousTaxAmount11 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount11.equals( that.miscellaneousTaxAmount11 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount12 != that.miscellaneousTaxAmount12) {
      if (this.miscellaneousTaxAmount12 == null || that.miscellaneousTaxAmount12 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount12.equals( that.miscellaneousTaxAmount12 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount13 != that.miscellaneousTaxAmount13) {
      if (this.miscellaneousTaxAmount13 == null || that.miscellaneousTaxAmount13 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount13.equals( that.miscellaneousTaxAmount13 )) {
        return( false );
      }
    }
    if (this.miscellaneousTaxAmount14 != that.miscellaneousTaxAmount14) {
      if (this.miscellaneousTaxAmount14 == null || that.miscellaneousTaxAmount14 == null) {
        return( false );
      }
      if (!this.miscellaneousTaxAmount14.equals( that.miscellaneousTaxAmount14 )) {
        return( false );
      }
    }
    // recordId takes part in equality, so two records with identical tax data but different ids
    // are unequal. primaryKey is not compared but always follows recordId.
    if (this.recordId != that.recordId) {
      if (this.recordId == null || that.recordId == null) {
        return( false );
      }
      if (!this.recordId.equals( that.recordId )) {
        return( false );
      }
    }
    if (this.updatedBy != that.updatedBy) {
      if (this.updatedBy == null || that.updatedBy == null) {
        return( false );
      }
      if (!this.updatedBy.equals( that.updatedBy )) {
        return( false );
      }
    }
    if (this.updatedDate != that.updatedDate) {
      if (this.updatedDate == null || that.updatedDate == null) {
        return( false );
      }
      if (!this.updatedDate.equals( that.updatedDate )) {
        return( false );
      }
    }
    // deleted null against deleted FALSE fails at the lone-null test and returns false.
    if (this.deleted != that.deleted) {
      if (this.deleted == null || that.deleted == null) {
        return( false );
      }
      if (!this.deleted.equals( that.deleted )) {
        return( false );
      }
    }
    if (this.deletedBy != that.deletedBy) {
      if (this.deletedBy == null || that.deletedBy == null) {
        return( false );
      }
      if (!this.deletedBy.equals( that.deletedBy )) {
        return( false );
      }
    }
    if (this.deletedDate != that.deletedDate) {
      if (this.deletedDate == null || that.deletedDate == null) {
        return( false );
      }
      if (!this.deletedDate.equals( that.deletedDate )) {
        return( false );
      }
    }
    // Reached only when all 45 fields matched.
    return( true );
  }

  /**
   * Nothing is copied or reassigned here; whatever the superclass chain returns is cast to this
   * class and handed back. If that chain ends at Object.clone, the copy shares every field
   * reference, including mutable Date objects, and carries over the flags and primaryKey as they
   * are.
   */
  public Object clone() throws CloneNotSupportedException {
    ServiceItemTaxesValue other = (ServiceItemTaxesValue) super.clone();
    return( other );
  }

  /**
   * Returns a new view object on each call. The view reads this object's fields live, so later
   * setter calls show through it; it is not a snapshot.
   */
  public ReadOnlyServiceItemTaxesValue getReadOnlyServiceItemTaxesValue() {
    return( new ReadOnlyServiceItemTaxesValue() );
  }

  /**
   * Hashes the same 45 fields that equals compares, so equal values get equal hashes. The flags
   * and primaryKey do not contribute.
   */
  public int hashCode() {
    // Worked start: with recordStatus null the first step gives 37*17+0 = 629. If itemCode then
    // hashes to h, the next step gives 37*629+h = 23273+h.
    int result = 17;
    // A null field contributes 0, so a null and a field whose own hash is 0 add the same amount at
    // that position.
    result = 37 * result + (this.recordStatus != null ? this.recordStatus.hashCode() : 0);
    result = 37 * result + (this.itemCode != null ? this.itemCode.hashCode() : 0);
    result = 37 * result + (this.serviceItemRecordId != null ? this.serviceItemRecordId.hashCode() : 0);
    result = 37 * result + (this.itemStatus != null ? this.itemStatus.hashCode() : 0);
    result = 37 * result + (this.stateCode != null ? this.stateCode.hashCode() : 0);
    result = 37 * result + (this.countyCode != null ? this.countyCode.hashCode() : 0);
    result = 37 * result + (this.cityCode != null ? this.cityCode.hashCode() : 0);
    result = 37 * result + (this.federalTax != null ? this.federalTax.hashCode() : 0);
    result = 37 * result + (this.stateTax != null ? this.stateTax.hashCode() : 0);
    result = 37 * result + (this.countyTax != null ? this.countyTax.hashCode() : 0);
    result = 37 * result + (this.cityTax != null ? this.cityTax.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode1 != null ? this.miscellaneousTaxCode1.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode2 != null ? this.miscellaneousTaxCode2.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode3 != null ? this.miscellaneousTaxCode3.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode4 != null ? this.miscellaneousTaxCode4.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode5 != null ? this.miscellaneousTaxCode5.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode6 != null ? this.miscellaneousTaxCode6.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode7 != null ? this.miscellaneousTaxCode7.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode8 != null ? this.miscellaneousTaxCode8.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode9 != null ? this.miscellaneousTaxCode9.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode10 != null ? this.miscellaneousTaxCode10.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode11 != null ? this.miscellaneousTaxCode11.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode12 != null ? this.miscellaneousTaxCode12.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode13 != null ? this.miscellaneousTaxCode13.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxCode14 != null ? this.miscellaneousTaxCode14.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount1 != null ? this.miscellaneousTaxAmount1.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount2 != null ? this.miscellaneousTaxAmount2.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount3 != null ? this.miscellaneousTaxAmount3.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount4 != null ? this.miscellaneousTaxAmount4.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount5 != null ? this.miscellaneousTaxAmount5.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount6 != null ? this.miscellaneousTaxAmount6.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount7 != null ? this.miscellaneousTaxAmount7.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount8 != null ? this.miscellaneousTaxAmount8.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount9 != null ? this.miscellaneousTaxAmount9.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount10 != null ? this.miscellaneousTaxAmount10.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount11 != null ? this.miscellaneousTaxAmount11.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount12 != null ? this.miscellaneousTaxAmount12.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount13 != null ? this.miscellaneousTaxAmount13.hashCode() : 0);
    result = 37 * result + (this.miscellaneousTaxAmount14 != null ? this.miscellaneousTaxAmount14.hashCode() : 0);
    result = 37 * result + (this.recordId != null ? this.recordId.hashCode() : 0);
    result = 37 * result + (this.updatedBy != null ? this.updatedBy.hashCode() : 0);
    result = 37 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
    result = 37 * result + (this.deleted != null ? this.deleted.hashCode() : 0);
    result = 37 * result + (this.deletedBy != null ? this.deletedBy.hashCode() : 0);
    result = 37 * result + (this.deletedDate != null ? this.deletedDate.hashCode() : 0);
    // The repeated multiply-by-37 overflows int and wraps silently, so the result can be negative.
    // Changing any of the 45 fields after the object has been placed in a hash-based collection
    // changes this value.
    return( result  );
  }

  /**
   * Returns a synchronized view backed by input rather than a copy. Iterating the view still
   * requires the caller to synchronize on it manually.
   */
  private static Collection wrapCollection( Collection input ) {
    return( Collections.synchronizedCollection( input ));
  }

  /**
   * Overloads are picked by static type. A Set passed through a variable typed Collection reaches
   * the Collection version and comes back typed as a plain Collection.
   */
  private static Set wrapCollection( Set input ) {
    return( Collections.synchronizedSet( input ));
  }

  /**
   * Returns an unmodifiable view backed by input. Writes through the view throw
   * UnsupportedOperationException, yet changes made to input itself remain visible through it.
   */
  private static Collection wrapReadOnly( Collection input ) {
    return(Collections.unmodifiableCollection(input));
  }

  /**
   * Set-typed counterpart of the unmodifiable wrapper; the same static overload rule decides which
   * version a call reaches.
   */
  private static Set wrapReadOnly(Set input) {
    return(Collections.unmodifiableSet(input));
  }

  /**
   * A non-static inner class, so each view holds a hidden reference to the ServiceItemTaxesValue
   * that created it. Serializing a view therefore also serializes that enclosing value.
   */
  private final class ReadOnlyServiceItemTaxesValue implements Cloneable, Serializable {
    /**
     * Returns the enclosing instance. Every getter below reads the outer fields through this,
     * never through the outer public getters.
     */
    private ServiceItemTaxesValue underlying() {
      return( ServiceItemTaxesValue.this );
    }

    /**
     * Exposes only getters, with no setters and no HasBeenSet queries; a value that is null here
     * may be either unset or set to null.
     */
    public String getRecordStatus() {
      return( underlying().recordStatus );
    }

    public String getItemCode() {
      return( underlying().itemCode );
    }

    public Integer getServiceItemRecordId() {
      return( underlying().serviceItemRecordId );
    }

    public String getItemStatus() {
      return( underlying().itemStatus );
    }

    public String getStateCode() {
      return( underlying().stateCode );
    }

    public String getCountyCode() {
      return( underlying().countyCode );
    }

    public String getCityCode() {
      return( underlying().cityCode );
    }

    /**
     * BigDecimal is immutable, so the amount returned cannot be altered through this reference.
     */
    public BigDecimal getFederalTax() {
      return( underlying().federalTax );
    }

    public BigDecimal getStateTax() {
      return( underlying().stateTax );
    }

    public BigDecimal getCountyTax() {
      return( underlying().countyTax );
    }

    public BigDecimal getCityTax() {
      return( underlying().cityTax );
    }

    public String getMiscellaneousTaxCode1() {
      return( underlying().miscellaneousTaxCode1 );
    }

    public String getMiscellaneousTaxCode2() {
      return( underlying().miscellaneousTaxCode2 );
    }

    public String getMiscellaneousTaxCode3() {
      return( underlying().miscellaneousTaxCode3 );
    }

    public String getMiscellaneousTaxCode4() {
      return( underlying().miscellaneousTaxCode4 );
    }

    public String getMiscellaneousTaxCode5() {
      return( underlying().miscellaneousTaxCode5 );
    }

    public String getMiscellaneousTaxCode6() {
      return( underlying().miscellaneousTaxCode6 );
    }

    public String getMiscellaneousTaxCode7() {
      return( underlying().miscellaneousTaxCode7 );
    }

    public String getMiscellaneousTaxCode8() {
      return( underlying().miscellaneousTaxCode8 );
    }

    public String getMiscellaneousTaxCode9() {
      return( underlying().miscellaneousTaxCode9 );
    }

    public String getMiscellaneousTaxCode10() {
      return( underlying().miscellaneousTaxCode10 );
    }

    public String getMiscellaneousTaxCode11() {
      return( underlying().miscellaneousTaxCode11 );
    }

    public String getMiscellaneousTaxCode12() {
      return( underlying().miscellaneousTaxCode12 );
    }

    public String getMiscellaneousTaxCode13() {
      return( underlying().miscellaneousTaxCode13 );
    }

    public String getMiscellaneousTaxCode14() {
      return( underlying().miscellaneousTaxCode14 );
    }

    public BigDecimal getMiscellaneousTaxAmount1() {
      return( underlying().miscellaneousTaxAmount1 );
    }

    public BigDecimal getMiscellaneousTaxAmount2() {
      return( underlying().miscellaneousTaxAmount2 );
    }

    public BigDecimal getMiscellaneousTaxAmount3() {
      return( underlying().miscellaneousTaxAmount3 );
    }

    public BigDecimal getMiscellaneousTaxAmount4() {
      return( underlying().miscellaneousTaxAmount4 );
    }

    public BigDecimal getMiscellaneousTaxAmount5() {
      return( underlying().miscellaneousTaxAmount5 );
    }

    public BigDecimal getMiscellaneousTaxAmount6() {
      return( underlying().miscellaneousTaxAmount6 );
    }

    public BigDecimal getMiscellaneousTaxAmount7() {
      return( underlying().miscellaneousTaxAmount7 );
    }

    public BigDecimal getMiscellaneousTaxAmount8() {
      return( underlying().miscellaneousTaxAmount8 );
    }

    public BigDecimal getMiscellaneousTaxAmount9() {
      return( underlying().miscellaneousTaxAmount9 );
    }

    public BigDecimal getMiscellaneousTaxAmount10() {
      return( underlying().miscellaneousTaxAmount10 );
    }

    public BigDecimal getMiscellaneousTaxAmount11() {
      return( underlying().miscellaneousTaxAmount11 );
    }

    public BigDecimal getMiscellaneousTaxAmount12() {
      return( underlying().miscellaneousTaxAmount12 );
    }

    public BigDecimal getMiscellaneousTaxAmount13() {
      return( underlying().miscellaneousTaxAmount13 );
    }

    public BigDecimal getMiscellaneousTaxAmount14() {
      return( underlying().miscellaneousTaxAmount14 );
    }

    /**
     * Offers no primaryKey getter; the id is available only as recordId, which primaryKey mirrors.
     */
    public Integer getRecordId() {
      return( underlying().recordId );
    }

    public Integer getUpdatedBy() {
      return( underlying().updatedBy );
    }

    /**
     * Returns the stored Date object itself, the same instance the outer value holds.
     */
    public Date getUpdatedDate() {
      return( underlying().updatedDate );
    }

    public Boolean getDeleted() {
      return( underlying().deleted );
    }

    public Integer getDeletedBy() {
      return( underlying().deletedBy );
    }

    public Date getDeletedDate() {
      return( underlying().deletedDate );
    }

    /**
     * Multiplies the outer hash by 101, so a view never hashes like its value. For example, an
     * outer hash of 5 gives 505; larger hashes overflow and wrap.
     */
    public int hashCode() {
      return( 101 * underlying().hashCode() );
    }

    /**
     * Only another view can be equal. A view compared with a ServiceItemTaxesValue, including its
     * own enclosing one, gives false.
     */
    public boolean equals( Object o ) {
      if (o instanceof ReadOnlyServiceItemTaxesValue) {
        return( this.equals( (ReadOnlyServiceItemTaxesValue) o ));
      } else {
        return( false );
      }
    }

    /**
     * A null argument gives false. Otherwise two views are equal when their enclosing values are
     * equal field by field.
     */
    public boolean equals( ReadOnlyServiceItemTaxesValue that ) {
      if (null == that) {
        return( false );
      }
      // The argument is statically a ServiceItemTaxesValue, so this picks the typed equals
      // overload. Two views of the same object match at its identity check.
      return( this.underlying().equals( that.underlying() ));
    }
  }
}
