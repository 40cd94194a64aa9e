/*
 * Wraps a CreditReportValue in a PDataElement so that generic code can read and write its fields
 * by string key and track whether they changed. getFieldIndex turns a key, ignoring case, into one
 * of the integer constants. getFeildSize, getVObject and the setV helpers all switch on that
 * index. Reads go straight to the backing value object. setV picks a private helper by the value's
 * runtime type, and each typed setter writes into that same object, calling setDataChanged only
 * when the value really differs. The contact phone has no storage of its own: getContactPhone
 * builds it from area code, exchange and line, and setContactPhone splits it back into those
 * parts.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Agent;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customercare.vo.CreditReportValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CreditReport extends PDataElement {
  /**
   * Field indices run without gaps from 100 to 135, and getFieldIndex returns -1 for any key it
   * doesn't know, so every index must stay outside -1 for the switches below to tell known keys
   * from unknown ones.
   */
  public static final int RECORDID = 100;
  public static final int SOCIALSECURITYNUMBER = 101;
  public static final int CREATEDDATE = 102;
  public static final int FIRSTNAME = 103;
  public static final int MIDDLENAME = 104;
  public static final int LASTNAME = 105;
  public static final int ADDRESSLINE1 = 106;
  public static final int ADDRESSLINE2 = 107;
  public static final int ADDRESSLINE3 = 108;
  public static final int CITY = 109;
  public static final int STATE = 110;
  public static final int ZIP = 111;
  public static final int AREACODE = 112;
  public static final int EXCHANGE = 113;
  public static final int LINE = 114;
  public static final int DRIVERSLICENSE = 115;
  public static final int DRIVERSLICENSESTATE = 116;
  public static final int BIRTHDATE = 117;
  public static final int LEVELCODE = 118;
  public static final int INDICATOR1 = 119;
  public static final int INDICATOR2 = 120;
  public static final int INDICATOR3 = 121;
  public static final int INDICATOR4 = 122;
  public static final int INDICATOR5 = 123;
  public static final int INDICATOR6 = 124;
  public static final int INDICATOR7 = 125;
  public static final int INDICATOR8 = 126;
  public static final int INDICATOR9 = 127;
  public static final int INDICATOR10 = 128;
  public static final int STORAGEID = 129;
  /**
   * CONTACTPHONE and INDICATORSTRING have no stored value of their own; their getters derive them
   * from other data in the value object.
   */
  public static final int CONTACTPHONE = 130;
  public static final int SCORE = 131;
  public static final int DEPOSITAMOUNT = 132;
  public static final int INDICATORSTRING = 133;
  public static final int AGENTCODE = 134;
  public static final int COMMENT = 135;

  /**
   * Backing value object. Every getter reads from it and every setter writes into it, so it holds
   * the only copy of the field data.
   */
  private CreditReportValue cr = null;

  /**
   * Starts with an empty value object; dbKey, audit information and the change flag are left as
   * the superclass sets them.
   */
  public CreditReport() {
    super();
    cr = new CreditReportValue();
  }

  /**
   * Keeps the given value object itself rather than a copy, so changes made through either
   * reference are shared. dbKey comes from the record id, and setDataUnchanged runs last so the
   * element ends the loading steps marked as unmodified.
   */
  public CreditReport(CreditReportValue cr) {
    super();
    this.cr = cr;
    setState();
    this.dbKey = cr.getRecordId();
    setAuditInformation(cr.getAuditInformation());
    setDataUnchanged();
  }

  /**
   * Compares the key against each known name in turn, ignoring case, so "FIRSTNAME" and
   * "firstName" both give FIRSTNAME. An unknown key gives -1, and a null key throws
   * NullPointerException from equalsIgnoreCase.
   */
  public int getFieldIndex(String fieldKey) {
    if (fieldKey.equalsIgnoreCase("recordId")) return RECORDID;
    if (fieldKey.equalsIgnoreCase("socialSecurityNumber")) return SOCIALSECURITYNUMBER;
    if (fieldKey.equalsIgnoreCase("createdDate")) return CREATEDDATE;
    if (fieldKey.equalsIgnoreCase("firstName")) return FIRSTNAME;
    if (fieldKey.equalsIgnoreCase("middleName")) return MIDDLENAME;
    if (fieldKey.equalsIgnoreCase("lastName")) return LASTNAME;
    if (fieldKey.equalsIgnoreCase("addressLine1")) return ADDRESSLINE1;
    if (fieldKey.equalsIgnoreCase("addressLine2")) return ADDRESSLINE2;
    if (fieldKey.equalsIgnoreCase("addressLine3")) return ADDRESSLINE3;
    if (fieldKey.equalsIgnoreCase("city")) return CITY;
    if (fieldKey.equalsIgnoreCase("state")) return STATE;
    if (fieldKey.equalsIgnoreCase("zip")) return ZIP;
    if (fieldKey.equalsIgnoreCase("areaCode")) return AREACODE;
    if (fieldKey.equalsIgnoreCase("exchange")) return EXCHANGE;
    if (fieldKey.equalsIgnoreCase("line")) return LINE;
    if (fieldKey.equalsIgnoreCase("driversLicense")) return DRIVERSLICENSE;
    if (fieldKey.equalsIgnoreCase("driversLicenseState")) return DRIVERSLICENSESTATE;
    if (fieldKey.equalsIgnoreCase("birthDate")) return BIRTHDATE;
    if (fieldKey.equalsIgnoreCase("levelCode")) return LEVELCODE;
    if (fieldKey.equalsIgnoreCase("indicator1")) return INDICATOR1;
    if (fieldKey.equalsIgnoreCase("indicator2")) return INDICATOR2;
    if (fieldKey.equalsIgnoreCase("indicator3")) return INDICATOR3;
    if (fieldKey.equalsIgnoreCase("indicator4")) return INDICATOR4;
    if (fieldKey.equalsIgnoreCase("indicator5")) return INDICATOR5;
    if (fieldKey.equalsIgnoreCase("indicator6")) return INDICATOR6;
    if (fieldKey.equalsIgnoreCase("indicator7")) return INDICATOR7;
    if (fieldKey.equalsIgnoreCase("indicator8")) return INDICATOR8;
    if (fieldKey.equalsIgnoreCase("indicator9")) return INDICATOR9;
    if (fieldKey.equalsIgnoreCase("indicator10")) return INDICATOR10;
    if (fieldKey.equalsIgnoreCase("storageId")) return STORAGEID;
    if (fieldKey.equalsIgnoreCase("contactPhone")) return CONTACTPHONE;
    if (fieldKey.equalsIgnoreCase("score")) return SCORE;
    if (fieldKey.equalsIgnoreCase("depositAmount")) return DEPOSITAMOUNT;
    if (fieldKey.equalsIgnoreCase("indicatorString")) return INDICATORSTRING;
    if (fieldKey.equalsIgnoreCase("agentCode")) return AGENTCODE;
    if (fieldKey.equalsIgnoreCase("comment")) return COMMENT;
    return -1;
  }

  /**
   * Returns a width in characters for a key, resolved through getFieldIndex. For example, "zip"
   * maps to ZIP and returns 9, while an unknown key hits case -1 and returns 50. Both the key and
   * its index are written to the debug log on every call.
   */
  public int getFeildSize(String fieldKey) {
    DebugUtilities.debugln(">>fieldKey = " + fieldKey);
    int ndx = getFieldIndex(fieldKey);
    DebugUtilities.debugln(" ndx = " + ndx);
    switch (ndx) {
      case -1: return 50;
      case RECORDID: return 10;
      case SOCIALSECURITYNUMBER: return 9;
      case CREATEDDATE: return 10;
      case FIRSTNAME: return 30;
      case MIDDLENAME: return 30;
      case LASTNAME: return 30;
      case ADDRESSLINE1: return 25;
      case ADDRESSLINE2: return 25;
      case ADDRESSLINE3: return 25;
      case CITY: return 20;
      case STATE: return 2;
      case ZIP: return 9;
      case AREACODE: return 3;
      case EXCHANGE: return 3;
      case LINE: return 4;
      case DRIVERSLICENSE: return 30;
      case DRIVERSLICENSESTATE: return 2;
      case BIRTHDATE: return 10;
      case LEVELCODE: return 1;
      case INDICATOR1: return 2;
      case INDICATOR2: return 2;
      case INDICATOR3: return 2;
      case INDICATOR4: return 2;
      case INDICATOR5: return 2;
      case INDICATOR6: return 2;
      case INDICATOR7: return 2;
      case INDICATOR8: return 2;
      case INDICATOR9: return 2;
      case INDICATOR10: return 2;
      case STORAGEID: return 10;
      case CONTACTPHONE: return 10;
      case SCORE: return 4;
      case DEPOSITAMOUNT: return 9;
      case INDICATORSTRING: return 25;
      case AGENTCODE: return 3;
      case COMMENT: return 50;
      // Reached only if getFieldIndex returns an index that has no case above; it logs the key and
      // falls back to the same width of 50.
      default :
        DebugUtilities.debugln(">>>>>>>>>>>>>>>>>BAD FIELD LEN(" + fieldKey + ")");
        return 50;
    }
  }

  /**
   * Text form of a field. A null value and an unknown key both come back as an empty string; any
   * other value uses its default toString, so dates and numbers are not formatted here.
   */
  public String getV (String fieldKey) {
    Object obj = getVObject(fieldKey);
    return obj == null ? "" : obj.toString();
  }

  /**
   * Typed value of a field, or null for an unknown key. INDICATORSTRING and CONTACTPHONE are
   * computed by their getters on each call rather than read from a stored value.
   */
  public Object getVObject(String fieldKey) {
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case RECORDID: return getRecordId();
      case SOCIALSECURITYNUMBER: return getSocialSecurityNumber();
      case CREATEDDATE: return getCreatedDate();
      case FIRSTNAME: return getFirstName();
      case MIDDLENAME: return getMiddleName();
      case LASTNAME: return getLastName();
      case ADDRESSLINE1: return getAddressLine1();
      case ADDRESSLINE2: return getAddressLine2();
      case ADDRESSLINE3: return getAddressLine3();
      case CITY: return getCity();
      case STATE: return getState();
      case ZIP: return getZip();
      case AREACODE: return getAreaCode();
      case EXCHANGE: return getExchange();
      case LINE: return getLine();
      case DRIVERSLICENSE: return getDriversLicense();
      case DRIVERSLICENSESTATE: return getDriversLicenseState();
      case BIRTHDATE: return getBirthDate();
      case LEVELCODE: return getLevelCode();
      case INDICATOR1: return getIndicator1();
      case INDICATOR2: return getIndicator2();
      case INDICATOR3: return getIndicator3();
      case INDICATOR4: return getIndicator4();
      case INDICATOR5: return getIndicator5();
      case INDICATOR6: return getIndicator6();
      case INDICATOR7: return getIndicator7();
      case INDICATOR8: return getIndicator8();
      case INDICATOR9: return getIndicator9();
      case INDICATOR10: return getIndicator10();
      case STORAGEID: return getStorageId();
      case CONTACTPHONE: return getContactPhone();
      case SCORE: return getScore();
      case DEPOSITAMOUNT: return getDepositAmount();
      case INDICATORSTRING: return getIndicatorString();
      case AGENTCODE: return getAgentCode();
      case COMMENT: return getComment();
      default: return null;
    }
  }

  public Integer getRecordId () {
    return cr.getRecordId();
  }

  public Integer getSocialSecurityNumber () {
    return cr.getSocialSecurityNumber();
  }

  public Date getCreatedDate() {
    return cr.getCreatedDate();
  }
  public String getFirstName() {
    return cr.getFirstName();
  }
  public String getMiddleName() {
    return cr.getMiddleName();
  }
  public String getLastName() {
    return cr.getLastName();
  }
  public String getAddressLine1() {
    return cr.getAddressLine1();
  }
  public String getAddressLine2() {
    return cr.getAddressLine2();
  }
  public String getAddressLine3() {
    return cr.getAddressLine3();
  }
  public String getCity() {
    return cr.getCity();
  }
  public String getState() {
    return cr.getState();
  }
  public Integer getZip() {
    return cr.getZip();
  }
  public Integer getAreaCode() {
    return cr.getAreaCode();
  }
  public Integer getExchange() {
    return cr.getExchange();
  }
  public Integer getLine() {
    return cr.getLine();
  }
  public String getDriversLicense() {
    return cr.getDriversLicense();
  }
  public String getDriversLicenseState() {
    return cr.getDriversLicenseState();
  }
  public Date getBirthDate() {
    return cr.getBirthDate();
  }
  public String getLevelCode() {
    return cr.getLevelCode();
  }
  public String getIndicator1() {
    return cr.getIndicator1();
  }
  public String getIndicator2() {
    return cr.getIndicator2();
  }
  public String getIndicator3() {
    return cr.getIndicator3();
  }
  public String getIndicator4() {
    return cr.getIndicator4();
  }
  public String getIndicator5() {
    return cr.getIndicator5();
  }
  public String getIndicator6() {
    return cr.getIndicator6();
  }
  public String getIndicator7() {
    return cr.getIndicator7();
  }
  public String getIndicator8() {
    return cr.getIndicator8();
  }
  public String getIndicator9() {
    return cr.getIndicator9();
  }
  public String getIndicator10() {
    return cr.getIndicator10();
  }
  public Integer getStorageId() {
    return cr.getStorageId();
  }
  /**
   * The SCORE key reads the value object's credit score.
   */
  public Integer getScore() {
    return cr.getCreditScore();
  }
  public BigDecimal getDepositAmount() {
    return cr.getDepositAmount();
  }

  /**
   * Joins the value object's indicator list in order with ", ", skipping entries that are null or
   * that TextUtilities.isEmpty reports as empty. For ["A", null, "", "B"] the result is "A, B". A
   * null or empty list gives an empty string.
   */
  public String getIndicatorString() {
    List<String> indicators = cr.getIndicators();
    StringBuffer sb = new StringBuffer();
    if (indicators != null && indicators.size() > 0) {
      for (int i = 0; i < indicators.size(); i++) {
        if (indicators.get(i) == null || TextUtilities.isEmpty(indicators.get(i))) {
          continue;
        }
        if (sb.length() > 0) {
          sb.append(", ");
        }
        sb.append(indicators.get(i));
      }
    }
    return sb.toString();
  }

  public Integer getAgentCode() {
    return cr.getAgentCode();
  }

  /**
   * Looks the agent up through BillingUtilities on every call and returns its toString. With no
   * agent code, or when no agent is found, the result is an empty string.
   */
  public String getAgentName() {
    if (cr.getAgentCode() == null) return "";
    Agent agent = BillingUtilities.getAgent(cr.getAgentCode());
    if (agent == null) return "";
    return agent.toString();
  }

  public String getComment() {
    return cr.getComment();
  }

  /**
   * Dispatches on the value's runtime type. Null clears the field, and Date, String, BigDecimal,
   * BigInteger and Integer each go to their own helper. Any other type is ignored, and so is a key
   * the chosen helper doesn't handle; setV(Integer 5, "firstName") changes nothing.
   */
  public void setV (Object value, String fieldKey) {
    if (value == null) {
      setVNull(fieldKey);
    }
    if (value instanceof java.util.Date) {
      setVDate(value, fieldKey);
    }
    if (value instanceof String) {
      setVString(value, fieldKey);
    }
    if (value instanceof java.math.BigDecimal) {
      setVBigDecimal(value, fieldKey);
    }
    if (value instanceof java.math.BigInteger) {
      setVBigInteger(value, fieldKey);
    }
    if (value instanceof Integer) {
      setVInteger(value, fieldKey);
    }
  }

  /**
   * Trims surrounding whitespace before storing, so "  Ann " is saved as "Ann". Only the keys of
   * plain String fields are handled; numeric and date keys fall through the switch without effect.
   */
  private void setVString(Object value, String fieldKey) {
    String val = (String) value;
    val = StringUtils.trimToEmpty(val);
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case FIRSTNAME: setFirstName(val); return;
      case MIDDLENAME: setMiddleName(val); return;
      case LASTNAME: setLastName(val); return;
      case ADDRESSLINE1: setAddressLine1(val); return;
      case ADDRESSLINE2: setAddressLine2(val); return;
      case ADDRESSLINE3: setAddressLine3(val); return;
      case CITY: setCity(val); return;
      case STATE: setState(val); return;
      case DRIVERSLICENSE: setDriversLicense(val); return;
      case DRIVERSLICENSESTATE: setDriversLicenseState(val); return;
      case LEVELCODE: setLevelCode(val); return;
      case INDICATOR1: setIndicator1(val); return;
      case INDICATOR2: setIndicator2(val); return;
      case INDICATOR3: setIndicator3(val); return;
      case INDICATOR4: setIndicator4(val); return;
      case INDICATOR5: setIndicator5(val); return;
      case INDICATOR6: setIndicator6(val); return;
      case INDICATOR7: setIndicator7(val); return;
      case INDICATOR8: setIndicator8(val); return;
      case INDICATOR9: setIndicator9(val); return;
      case INDICATOR10: setIndicator10(val); return;
      case COMMENT: setComment(val); return;
    }
  }

  /**
   * Accepts only the created and birth date keys. A java.sql.Date also arrives here, since it is a
   * subclass of java.util.Date.
   */
  private void setVDate(Object value, String fieldKey) {
    java.util.Date val = (java.util.Date) value;
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case CREATEDDATE: setCreatedDate(val); return;
      case BIRTHDATE: setBirthDate(val); return;
    }
  }

  /**
   * Handles the integer-backed keys. Each setter here treats 0 the same as null; see setRecordId.
   */
  private void setVInteger(Object value, String fieldKey) {
    Integer val = (Integer) value;
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case RECORDID: setRecordId(val); return;
      case SOCIALSECURITYNUMBER: setSocialSecurityNumber(val); return;
      case ZIP: setZip(val); return;
      case AREACODE: setAreaCode(val); return;
      case EXCHANGE: setExchange(val); return;
      case LINE: setLine(val); return;
      case STORAGEID: setStorageId(val); return;
      case SCORE: setScore(val); return;
      case AGENTCODE: setAgentCode(val); return;
    }
  }

  private void setVBigDecimal(Object value, String fieldKey) {
    java.math.BigDecimal val = (java.math.BigDecimal)value;
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case DEPOSITAMOUNT: setDepositAmount(val); return;
    }
  }

  /**
   * A contact phone is accepted only as a BigInteger and is split into its three parts by
   * setContactPhone.
   */
  private void setVBigInteger(Object value, String fieldKey) {
    java.math.BigInteger val = (java.math.BigInteger)value;
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case CONTACTPHONE: setContactPhone(val); return;
    }
  }

  /**
   * Clears a field by passing null to its setter. Keys not listed here, such as contactPhone,
   * agentCode and comment, are left unchanged by a null value.
   */
  private void setVNull(String fieldKey) {
    int ndx = getFieldIndex(fieldKey);
    switch (ndx) {
      case -1: return;
      case RECORDID: setRecordId(null); return;
      case SOCIALSECURITYNUMBER: setSocialSecurityNumber(null); return;
      case CREATEDDATE: setCreatedDate(null); return;
      case FIRSTNAME: setFirstName(null); return;
      case MIDDLENAME: setMiddleName(null); return;
      case LASTNAME: setLastName(null); return;
      case ADDRESSLINE1: setAddressLine1(null); return;
      case ADDRESSLINE2: setAddressLine2(null); return;
      case ADDRESSLINE3: setAddressLine3(null); return;
      case CITY: setCity(null); return;
      case STATE: setState(null); return;
      case ZIP: setZip(null); return;
      case AREACODE: setAreaCode(null); return;
      case EXCHANGE: setExchange(null); return;
      case LINE: setLine(null); return;
      case DRIVERSLICENSE: setDriversLicense(null); return;
      case DRIVERSLICENSESTATE: setDriversLicenseState(null); return;
      case BIRTHDATE: setBirthDate(null); return;
      case LEVELCODE: setLevelCode(null); return;
      case INDICATOR1: setIndicator1(null); return;
      case INDICATOR2: setIndicator2(null); return;
      case INDICATOR3: setIndicator3(null); return;
      case INDICATOR4: setIndicator4(null); return;
      case INDICATOR5: setIndicator5(null); return;
      case INDICATOR6: setIndicator6(null); return;
      case INDICATOR7: setIndicator7(null); return;
      case INDICATOR8: setIndicator8(null); return;
      case INDICATOR9: setIndicator9(null); return;
      case INDICATOR10: setIndicator10(null); return;
      case STORAGEID: setStorageId(null); return;
      case SCORE: setScore(null); return;
      case DEPOSITAMOUNT: setDepositAmount(null); return;
    }
  }

  /**
   * The numeric setters share this pattern. Because && binds tighter than ||, the test reads as
   * "stored value non-null and non-zero, or new value non-null and non-zero". So when both values
   * are null or 0, nothing happens, and switching between null and 0 never marks the element
   * changed. An equal stored value also returns early; otherwise the value is stored and
   * setDataChanged is called.
   */
  public void setRecordId(Integer recordId) {
    if (this.getRecordId() != null && this.getRecordId() != 0 || recordId != null && recordId != 0) {
      // Equality uses Integer.equals, so a different Integer object with the same value counts as
      // unchanged.
      if (cr.getRecordId() != null && cr.getRecordId().equals(recordId)) {
        return;
      }
      cr.setRecordId(recordId);
      setDataChanged();
    }
  }

  public void setSocialSecurityNumber(Integer socialSecurityNumber) {
    if (this.getSocialSecurityNumber() != null && this.getSocialSecurityNumber() != 0 || socialSecurityNumber != null && socialSecurityNumber != 0) {
      if (cr.getSocialSecurityNumber() != null && cr.getSocialSecurityNumber().equals(socialSecurityNumber)) {
        return;
      }
      cr.setSocialSecurityNumber(socialSecurityNumber);
      setDataChanged();
    }
  }

  public void setZip(Integer zip) {
    // The previous zip is captured before any change so it can be passed to the conversion below.
    Integer oldZip = this.getZip();
    if (this.getZip() != null && this.getZip() != 0 || zip != null && zip != 0) {
      if (cr.getZip() != null && cr.getZip().equals(zip)) {
        return;
      }

      // What gets stored is the result of ConversionUtilities.fiveDigitZipToNineDigitZip for the
      // new and previous values, not the raw argument. A null result leaves both the stored zip
      // and the change flag untouched.
      zip = ConversionUtilities.fiveDigitZipToNineDigitZip(zip, oldZip);
      if (zip == null) return;
      cr.setZip(zip);
      setDataChanged();
    }
  }

  public void setAreaCode(Integer areaCode) {
    if (this.getAreaCode() != null && this.getAreaCode() != 0 || areaCode != null && areaCode != 0) {
      if (cr.getAreaCode() != null && cr.getAreaCode().equals(areaCode)) {
        return;
      }
      cr.setAreaCode(areaCode);
      setDataChanged();
    }
  }

  public void setExchange(Integer exchange) {
    if (this.getExchange() != null && this.getExchange() != 0 || exchange != null && exchange != 0) {
      if (cr.getExchange() != null && cr.getExchange().equals(exchange)) {
        return;
      }
      cr.setExchange(exchange);
      setDataChanged();
    }
  }

  public void setLine(Integer line) {
    if (this.getLine() != null && this.getLine() != 0 || line != null && line != 0) {
      if (cr.getLine() != null && cr.getLine().equals(line)) {
        return;
      }
      cr.setLine(line);
      setDataChanged();
    }
  }

  public void setStorageId(Integer storageId) {
    if (this.getStorageId() != null && this.getStorageId() != 0 || storageId != null && storageId != 0) {
      if (cr.getStorageId() != null && cr.getStorageId().equals(storageId)) {
        return;
      }
      cr.setStorageId(storageId);
      setDataChanged();
    }
  }

  public void setCreatedDate(java.util.Date createdDate) {
    if (cr.getCreatedDate() != null && cr.getCreatedDate().equals(createdDate)) {
      return;
    }
    // Stores a new java.sql.Date with the same milliseconds rather than the caller's Date object,
    // so later changes to the argument don't reach the record.
    cr.setCreatedDate(createdDate == null ? null : new java.sql.Date(createdDate.getTime()));
    setDataChanged();
  }

  public void setBirthDate(java.util.Date birthDate) {
    // Writing null over a birth date that is already null returns here without marking a change.
    if (birthDate == null && cr.getBirthDate() == null) {
      return;
    }
    // Date.equals compares millisecond values, so a java.util.Date equal in time to the stored
    // java.sql.Date counts as unchanged.
    if (cr.getBirthDate() != null && cr.getBirthDate().equals(birthDate)) {
      return;
    }
    cr.setBirthDate(birthDate == null ? null : new java.sql.Date(birthDate.getTime()));
    setDataChanged();
  }

  /**
   * The string setters skip only when the stored value is non-null and equal to the new one. The
   * comparison is case-sensitive, so "ann" over "Ann" is stored and marks a change.
   */
  public void setFirstName(String firstName) {
    if (cr.getFirstName() != null && cr.getFirstName().equals(firstName)) {
      return;
    }
    cr.setFirstName(firstName);
    setDataChanged();
  }

  public void setMiddleName(String middleName) {
    if (cr.getMiddleName() != null && cr.getMiddleName().equals(middleName)) {
      return;
    }
    cr.setMiddleName(middleName);
    setDataChanged();
  }

  public void setLastName(String lastName) {
    if (cr.getLastName() != null && cr.getLastName().equals(lastName)) {
      return;
    }
    cr.setLastName(lastName);
    setDataChanged();
  }

  public void setAddressLine1(String addressLine1) {
    if (cr.getAddressLine1() != null && cr.getAddressLine1().equals(addressLine1)) {
      return;
    }
    cr.setAddressLine1(addressLine1);
    setDataChanged();
  }

  public void setAddressLine2(String addressLine2) {
    if (cr.getAddressLine2() != null && cr.getAddressLine2().equals(addressLine2)) {
      return;
    }
    cr.setAddressLine2(addressLine2);
    setDataChanged();
  }

  public void setAddressLine3(String addressLine3) {
    if (cr.getAddressLine3() != null && cr.getAddressLine3().equals(addressLine3)) {
      return;
    }
    cr.setAddressLine3(addressLine3);
    setDataChanged();
  }

  public void setCity(String city) {
    if (cr.getCity() != null && cr.getCity().equals(city)) {
      return;
    }
    cr.setCity(city);
    setDataChanged();
  }

  public void setState(String state) {
    if (cr.getState() != null && cr.getState().equals(state)) {
      return;
    }
    cr.setState(state);
    setDataChanged();
  }

  public void setDriversLicense(String driversLicense) {
    if (cr.getDriversLicense() != null && cr.getDriversLicense().equals(driversLicense)) {
      return;
    }
    cr.setDriversLicense(driversLicense);
    setDataChanged();
  }

  public void setDriversLicenseState(String driversLicenseState) {
    if (cr.getDriversLicenseState() != null && cr.getDriversLicenseState().equals(driversLicenseState)) {
      return;
    }
    cr.setDriversLicenseState(driversLicenseState);
    setDataChanged();
  }

  public void setLevelCode(String levelCode) {
    if (cr.getLevelCode() != null && cr.getLevelCode().equals(levelCode)) {
      return;
    }
    cr.setLevelCode(levelCode);
    setDataChanged();
  }

  public void setIndicator1(String indicator1) {
    if (cr.getIndicator1() != null && cr.getIndicator1().equals(indicator1)) {
      return;
    }
    cr.setIndicator1(indicator1);
    setDataChanged();
  }

  public void setIndicator2(String indicator2) {
    if (cr.getIndicator2() != null && cr.getIndicator2().equals(indicator2)) {
      return;
    }
    cr.setIndicator2(indicator2);
    setDataChanged();
  }

  public void setIndicator3(String indicator3) {
    if (cr.getIndicator3() != null && cr.getIndicator3().equals(indicator3)) {
      return;
    }
    cr.setIndicator3(indicator3);
    setDataChanged();
  }

  public void setIndicator4(String indicator4) {
    if (cr.getIndicator4() != null && cr.getIndicator4().equals(indicator4)) {
      return;
    }
    cr.setIndicator4(indicator4);
    setDataChanged();
  }

  public void setIndicator5(String indicator5) {
    if (cr.getIndicator5() != null && cr.getIndicator5().equals(indicator5)) {
      return;
    }
    cr.setIndicator5(indicator5);
    setDataChanged();
  }

  public void setIndicator6(String indicator6) {
    if (cr.getIndicator6() != null && cr.getIndicator6().equals(indicator6)) {
      return;
    }
    cr.setIndicator6(indicator6);
    setDataChanged();
  }

  public void setIndicator7(String indicator7) {
    if (cr.getIndicator7() != null && cr.getIndicator7().equals(indicator7)) {
      return;
    }
    cr.setIndicator7(indicator7);
    setDataChanged();
  }

  public void setIndicator8(String indicator8) {
    if (cr.getIndicator8() != null && cr.getIndicator8().equals(indicator8)) {
      return;
    }
    cr.setIndicator8(indicator8);
    setDataChanged();
  }

  public void setIndicator9(String indicator9) {
    if (cr.getIndicator9() != null && cr.getIndicator9().equals(indicator9)) {
      return;
    }
    cr.setIndicator9(indicator9);
    setDataChanged();
  }

  public void setIndicator10(String indicator10) {
    if (cr.getIndicator10() != null && cr.getIndicator10().equals(indicator10)) {
      return;
    }
    cr.setIndicator10(indicator10);
    setDataChanged();
  }

  /**
   * Writes to the value object's credit score, which getScore reads back.
   */
  public void setScore(Integer score) {
    if (this.getScore() != null && this.getScore() != 0 || score != null && score != 0) {
      if (cr.getCreditScore() != null && cr.getCreditScore().equals(score)) {
        return;
      }
      cr.setCreditScore(score);
      setDataChanged();
    }
  }

  public void setDepositAmount(BigDecimal depositAmount) {
    if (this.getDepositAmount() != null && this.getDepositAmount().intValue() != 0 || depositAmount != null && depositAmount.intValue() != 0) {
      // BigDecimal.equals also compares scale, so 5.0 replacing 5.00 is treated as a change and
      // stored.
      if (cr.getDepositAmount() != null && cr.getDepositAmount().equals(depositAmount)) {
        return;
      }
      cr.setDepositAmount(depositAmount);
      setDataChanged();
    }
  }

  /**
   * An agent code of 0 is treated like null, as in the other numeric setters. getAgentName
   * resolves the value stored here.
   */
  public void setAgentCode(Integer agentCode) {
    if (this.getAgentCode() != null && this.getAgentCode() != 0 || agentCode != null && agentCode != 0) {
      if (cr.getAgentCode() != null && cr.getAgentCode().equals(agentCode)) {
        return;
      }
      cr.setAgentCode(agentCode);
      setDataChanged();
    }
  }

  public void setComment(String comment) {
    if (cr.getComment() != null && cr.getComment().equals(comment)) {
      return;
    }
    cr.setComment(comment);
    setDataChanged();
  }

 public BigInteger getContactPhone() {
   if (getAreaCode() == null && getExchange() == null && getLine() == null) {
     return null;
   }

    StringBuffer buff = new StringBuffer();
    String npa = StringUtils.leftPad(getAreaCode() == null ? "" : getAreaCode().toString(), 3, '0');
    String nxx = StringUtils.leftPad(getExchange() == null ? "" : getExchange().toString(), 3, '0');
    String lin = "";
    if (getLine() == null || getLine() == 0) {
      lin = "0000";
    } else {
      lin = StringUtils.leftPad(getLine().toString(), 4, '0');
    }

    buff.append(npa);
    buff.append(nxx);
    buff.append(lin);
    return new BigInteger(buff.toString());
  }

  /**
   * Splits a number into area code, exchange and line, passing each through its own setter. Those
   * setters apply their own null-or-zero and equality rules and may each mark a change;
   * setDataChanged is then called once more for the phone as a whole.
   */
  public void setContactPhone(BigInteger contactPhone) {
    if (getContactPhone() != null && getContactPhone().intValue() != 0 ||
        contactPhone != null && contactPhone.intValue() != 0) {
      // Compares against the number rebuilt from the current parts, so an unchanged phone returns
      // without touching them.
      if (getContactPhone() != null && getContactPhone().equals(contactPhone)) {
        return;
      }
      // A null phone clears all three parts through their setters.
      if (contactPhone == null) {
        setAreaCode(null);
        setExchange(null);
        setLine(null);
      } else {
        String valS = contactPhone.toString();
        // Padding restores leading zeros lost by the BigInteger. 2120550123 splits into 212, 55
        // and 123, and 120550123 becomes "0120550123", giving area 12.
        valS = StringUtils.leftPad(valS, 10, '0');
        setAreaCode(new Integer(valS.substring(0, 3)));
        setExchange(new Integer(valS.substring(3, 6)));
        setLine(new Integer(valS.substring(6)));
      }

      setDataChanged();
    }
  }

  public String getGroup() {
    return "cus_admin";
  }

  public String getElementName() {
    return "credit_report";
  }

  /**
   * Builds an HTML label from three pieces: the translated "new_credit_report" or "credit_report"
   * text, chosen by isNew(); the created date formatted by TextUtilities.formatDateMDY; and the
   * record id in a smaller font, or an italic "new" when there is no id yet. With id 42 the label
   * ends in "[42]</font>".
   */
  public String getModelLabel() {
    StringBuffer sb = new StringBuffer();
    sb.append("<html>");
    sb.append(isNew() ? PTranslationState.translateText("new_credit_report") : PTranslationState.translateText("credit_report"));
    sb.append(": ");
    sb.append(TextUtilities.formatDateMDY(getCreatedDate()));
    sb.append(" <font size=\"-6\">[");
    if (getRecordId() == null) {
      sb.append("<i>new</i>");
    } else {
      sb.append(getRecordId());
    }
    sb.append("]</font>");
    return sb.toString();
  }

  /**
   * Tabs show the same HTML text as the model label.
   */
  public String getTabLabel() {
    return getModelLabel();
  }

  /**
   * Returns the live value object, not a copy. Changes made through it skip the change tracking
   * that this class's setters do.
   */
  public CreditReportValue getCreditReportValue() {
    return cr;
  }

  /**
   * Replaces only the backing object. Unlike the constructor that takes a value object, this
   * leaves dbKey, audit information and the change flag as they were.
   */
  public void setCreditReportValue(CreditReportValue cr) {
    this.cr = cr;
  }
}
