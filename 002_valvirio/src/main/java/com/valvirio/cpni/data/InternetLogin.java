/*
 * Holds one login record (user name, time, IP address, success flag and the update and delete
 * audit fields) in a wrapped InternetLoginValue, and gives generic access to it by field name or
 * by the integer codes 100 to 109. Names resolve case-insensitively to codes through
 * getFieldIndex. Reads go through getVObject to the typed getters. Writes go through setV, which
 * picks a typed helper by the value's runtime class and then a typed setter by code. Each typed
 * setter skips a value equal to the non-null stored one, and otherwise stores it and calls
 * setDataChanged from the parent class.
 */
package com.valvirio.cpni.data;

import com.valvirio.customercare.vo.InternetLoginValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings({"unchecked"})
public class InternetLogin extends PDataElement implements NodeTypeNameable {
   
   // The code -1 that getFieldIndex returns for an unknown name matches no field in the switches
   // below: reads give null, writes change nothing, and getFeildSize falls back to 50.
   public static final int RECORDID = 100;
   public static final int USERNAME = 101;
   public static final int TIME = 102;
   public static final int IPADDRESS = 103;
   public static final int SUCCESS = 104;
   public static final int UPDATEDBY = 105;
   public static final int UPDATEDDATE = 106;
   public static final int DELETED = 107;
   public static final int DELETEDBY = 108;
   public static final int DELETEDDATE = 109;
   
   // Backing store for every field; getters read it directly, while the public setters write it
   // only after their equality checks.
   private InternetLoginValue loginValue = null;
   

   // Leaves the wrapped value as InternetLoginValue's own constructor creates it, without the
   // defaults the map constructor applies, then marks the element new.
   public InternetLogin() {
      loginValue = new InternetLoginValue();
      setDataNew();
   }
   
   // Applies defaults first, so any field missing from the map still has a value: zero for the
   // three integer fields, empty strings, false flags and the current time for the date fields.
   // The record ID from getKey is written into the caller's map, replacing any RECORDID entry
   // already there, so this call changes the map it was given. Entries go through setV(Object,
   // int), so keys must be field codes; other keys, or values of unsupported classes, change
   // nothing.
   public InternetLogin(Map<Integer, Object> detailValues) {
     loginValue = new InternetLoginValue();
     initNumerics();
     initStringsDatesBooleans();
     detailValues.put(RECORDID, getKey());
     
     for (Integer key : detailValues.keySet()) {
       setV( detailValues.get(key), key.intValue());
     }
     // Runs after every setter call above, so it comes after any setDataChanged calls made while
     // the map was applied.
     setDataNew();
   }
   
   // Builds a successful login for the given user with the IP field set to the literal "system".
   // Time and both dates come from the constructor defaults as the current time, deleted stays
   // false, and the record ID comes from getKey.
   public static InternetLogin create(String username) {
     Map<Integer, Object> hm = new HashMap<>();
     hm.put(USERNAME, username);
     hm.put(IPADDRESS, "system");
     hm.put(SUCCESS, new Boolean(true));
     return new InternetLogin(hm);
   }
   
   // Returns the wrapped object itself, so writes made through it skip the equality checks and
   // setDataChanged calls of this class's setters.
   public InternetLoginValue getLoginValue() {
     return this.loginValue;
   }
   
   // Matching ignores case, so "IPADDRESS" and "ipAddress" both give 103; a null key throws
   // NullPointerException on the first equalsIgnoreCase call, and any other unmatched name gives
   // -1.
   public static int getFieldIndex( String fieldKey) {

      if (fieldKey.equalsIgnoreCase("recordId")) return RECORDID;
      if (fieldKey.equalsIgnoreCase("username")) return USERNAME;
      if (fieldKey.equalsIgnoreCase("time")) return TIME;
      if (fieldKey.equalsIgnoreCase("ipAddress")) return IPADDRESS;
      if (fieldKey.equalsIgnoreCase("success")) return SUCCESS;
      if (fieldKey.equalsIgnoreCase("updatedBy")) return UPDATEDBY;
      if (fieldKey.equalsIgnoreCase("updatedDate")) return UPDATEDDATE;
      if (fieldKey.equalsIgnoreCase("deleted")) return DELETED;
      if (fieldKey.equalsIgnoreCase("deletedBy")) return DELETEDBY;
      if (fieldKey.equalsIgnoreCase("deletedDate")) return DELETEDDATE;
      
      return -1;
   }
   
   // Worked example: "username" resolves to 101 and gives 30, while a name that resolves to -1
   // gives 50, the same as the starting value.
   public int getFeildSize(String fieldKey) {
      int fieldIndex = getFieldIndex(fieldKey);
      int length = 50;
      switch (fieldIndex) {
         case -1: length =  50; break;
         case RECORDID: length =  10; break;
         case USERNAME: length =  30; break;
         case TIME: length =  26; break;
         case IPADDRESS: length =  16; break;
         case SUCCESS: length =  5; break;
         case UPDATEDBY: length =  10; break;
         case UPDATEDDATE: length =  10; break;
         case DELETED: length =  5; break;
         case DELETEDBY: length =  10; break;
         case DELETEDDATE: length =  10; break;
      }
      return length;
   }

   // A null field value, including the null returned for an unknown name, comes back as the empty
   // string; Boolean fields come back as "true" or "false".
   public String getV(String fieldKey) {
      Object o = this.getVObject(fieldKey);
      return (o==null)?"":o.toString();
   }

   // Unknown names leave retObj null, so a null result can mean either an unknown name or a field
   // that holds null.
   public Object getVObject(String fieldKey) {
      int fieldIndex = getFieldIndex(fieldKey);

      Object retObj = null;
      switch (fieldIndex) {
         case -1: break;
         case RECORDID: retObj = getRecordId(); break;
         case USERNAME: retObj = getUsername(); break;
         case TIME: retObj = getTime(); break;
         case IPADDRESS: retObj = getIPAddress(); break;
         case SUCCESS: retObj = getSuccess(); break;
         case UPDATEDBY: retObj = getUpdatedBy(); break;
         case UPDATEDDATE: retObj = getUpdatedDate(); break;
         case DELETED: retObj = getDeleted(); break;
         case DELETEDBY: retObj = getDeletedBy(); break;
         case DELETEDDATE: retObj = getDeletedDate(); break;
      }
      return retObj;
   }

   public Integer getRecordId()  {
      return loginValue.getRecordId();
   }
   public String getUsername()  {
      return loginValue.getUsername();
   }
   public java.sql.Timestamp getTime()  {
      return loginValue.getTime();
   }
   public String getIPAddress()  {
      return loginValue.getIPAddress();
   }
   public Boolean getSuccess()  {
      return loginValue.getSuccess();
   }
   public Integer getUpdatedBy()  {
      return loginValue.getUpdatedBy();
   }
   public java.util.Date getUpdatedDate()  {
      return loginValue.getUpdatedDate();
   }
   public Boolean getDeleted()  {
      return loginValue.getDeleted();
   }
   public Integer getDeletedBy()  {
      return loginValue.getDeletedBy();
   }
   public java.util.Date getDeletedDate()  {
      return loginValue.getDeletedDate();
   }

   // The tests run in sequence with no else, so one value can reach more than one helper.
   // java.sql.Timestamp extends java.util.Date, so a Timestamp goes to setVDate and then to
   // setVTimestamp, and only the helper whose switch lists the code stores it: setVTimestamp for
   // TIME, setVDate for UPDATEDDATE or DELETEDDATE. A null goes only to setVNull, since instanceof
   // is false for null.
   public void setV(Object val, int columnIndex) {
      if (val == null) setVNull(columnIndex);
      if (val instanceof Date) setVDate( (Date)val, columnIndex);
      if (val instanceof Timestamp) setVTimestamp( (Timestamp)val, columnIndex);
      if (val instanceof String) setVString( (String)val, columnIndex);
      if (val instanceof Boolean) setVBoolean( (Boolean)val, columnIndex);
      if (val instanceof BigDecimal) setVBigDecimal( (BigDecimal)val, columnIndex);
      if (val instanceof Integer) setVInteger( (Integer)val, columnIndex);
      if (val instanceof BigInteger) setVBigInteger( (BigInteger)val, columnIndex);

   }
    
   // Same dispatch as the code-based overload, but each helper first resolves the name through
   // getFieldIndex; strings are also trimmed on this path, while the code-based overload stores
   // them as given.
   public void setV(Object val, String fieldKey) {
      if (val == null) setVNull(fieldKey);
      if (val instanceof Date) setVDate( val, fieldKey);
      if (val instanceof Timestamp) setVTimestamp( val, fieldKey);
      if (val instanceof String) setVString( val, fieldKey);
      if (val instanceof Boolean) setVBoolean( val, fieldKey);
      if (val instanceof BigDecimal) setVBigDecimal( val, fieldKey);
      if (val instanceof Integer) setVInteger( val, fieldKey);
      if (val instanceof BigInteger) setVBigInteger( val, fieldKey);

   }
    

    private static void setVBigDecimal(Object val, String fieldKey) {
      BigDecimal v = (BigDecimal)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVBigDecimal( v,fieldIndex);
   }
    private static void setVBigInteger(Object val, String fieldKey) {
      BigInteger v = (BigInteger)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVBigInteger( v,fieldIndex);
   }
    private void setVBoolean(Object val, String fieldKey) {
      Boolean v = (Boolean)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVBoolean( v,fieldIndex);
   }
    private void setVTimestamp(Object val, String fieldKey) {
      Timestamp v = (Timestamp)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVTimestamp( v,fieldIndex);
   }
    private void setVDate(Object val, String fieldKey) {
      Date v = (Date)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVDate( v,fieldIndex);
   }
    private void setVInteger(Object val, String fieldKey) {
      Integer v = (Integer)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVInteger( v,fieldIndex);
   }
    // trimToEmpty strips leading and trailing whitespace, so "  user " is stored as "user".
    private void setVString(Object val, String fieldKey) {
      String v = (String)val;
      int fieldIndex = getFieldIndex(fieldKey);
      setVString( StringUtils.trimToEmpty(v),fieldIndex);
   }
   // An unknown name resolves to -1, which setVNull(int) ignores.
   public void setVNull(String fieldKey) {
      int fieldIndex = getFieldIndex(fieldKey);
      setVNull( fieldIndex);
   }
    // No field of this class holds a BigDecimal or BigInteger, so values of these classes resolve
    // to a code here but store nothing.
    private static void setVBigDecimal(BigDecimal value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
      }

   }
    private static void setVBigInteger(BigInteger value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
      }

   }
    // Only the SUCCESS and DELETED codes take a Boolean; any other code leaves the record
    // unchanged.
    private void setVBoolean(Boolean value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case DELETED: setDeleted(value); break;
         case SUCCESS: setSuccess(value); break;
      }

   }
    // Only TIME is stored from a Timestamp here; a Timestamp given for a date field is stored by
    // setVDate instead.
    private void setVTimestamp(Timestamp value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case TIME: setTime(value); break;
      }

   }
    private void setVDate(Date value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case DELETEDDATE: setDeletedDate(value); break;
         case UPDATEDDATE: setUpdatedDate(value); break;
      }

   }
    // RECORDID, UPDATEDBY and DELETEDBY go through setters that ignore null or 0 while the stored
    // value is itself null or 0.
    private void setVInteger(Integer value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case DELETEDBY: setDeletedBy(value); break;
         case UPDATEDBY: setUpdatedBy(value); break;
         case RECORDID: setRecordId(value); break;
      }

   }
    // Strings that reach here by code, not by field name, are stored without trimming.
    private void setVString(String value, int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case IPADDRESS: setIPAddress(value); break;
         case USERNAME: setUsername(value); break;
      }

   }
   // Writes straight to the wrapped value, bypassing the setters, so these defaults are not
   // compared and do not call setDataChanged; each date field gets the time at the moment of its
   // own call.
   private void initStringsDatesBooleans() {
     this.getLoginValue().setUsername("");
     this.getLoginValue().setTime(new Timestamp(new Date().getTime()));
     this.getLoginValue().setIPAddress("");
     this.getLoginValue().setSuccess(new Boolean(false));
     this.getLoginValue().setUpdatedDate(new Date());
     this.getLoginValue().setDeleted(new Boolean(false));
     this.getLoginValue().setDeletedDate(new Date());
   }
   // Zero is the value the ID-style setters treat as empty, so after this a 0 or null for these
   // fields from the map is skipped rather than recorded as a change.
   private void initNumerics() {
     this.getLoginValue().setRecordId(new Integer(0));
     this.getLoginValue().setUpdatedBy(new Integer(0));
     this.getLoginValue().setDeletedBy(new Integer(0));
   }
   
   // Nulls pass straight to the typed setters; for RECORDID, UPDATEDBY and DELETEDBY this does
   // nothing while the stored value is null or 0, so such a field can stay 0 after being nulled.
   public void setVNull(int columnIndex) {
      int fieldIndex = columnIndex;

      switch (fieldIndex) {
         case -1: break;
         case RECORDID: setRecordId((Integer)null); break;
         case USERNAME: setUsername((String)null); break;
         case TIME: setTime((java.sql.Timestamp)null); break;
         case IPADDRESS: setIPAddress((String)null); break;
         case SUCCESS: setSuccess((Boolean)null); break;
         case UPDATEDBY: setUpdatedBy((Integer)null); break;
         case UPDATEDDATE: setUpdatedDate((java.util.Date)null); break;
         case DELETED: setDeleted((Boolean)null); break;
         case DELETEDBY: setDeletedBy((Integer)null); break;
         case DELETEDDATE: setDeletedDate((java.util.Date)null); break;
      }

   }
   // Treats null and 0 as the same empty value: with 0 stored, passing null or 0 returns at once.
   // With 5 stored, passing null passes the first test, fails the equality test, and stores null
   // with a change mark; passing 5 returns at the equality test.
   public void setRecordId(Integer recordId)  {
     if ((getRecordId() == null || getRecordId().intValue() == 0)
           && (recordId == null || recordId.intValue() == 0)) {
        return;
     }
      if ((this.loginValue.getRecordId()!=null) && (this.loginValue.getRecordId().equals(recordId))) return;
      this.loginValue.setRecordId(recordId);
      setDataChanged();
   }
   // A stored null never counts as equal, so passing null while null is stored still stores it and
   // calls setDataChanged; the other setters without the zero test follow the same rule.
   public void setUsername(String username)  {
      if ((this.loginValue.getUsername()!=null) && (this.loginValue.getUsername().equals(username))) return;
      this.loginValue.setUsername(username);
      setDataChanged();
   }
   public void setTime(Timestamp time)  {
      if ((this.loginValue.getTime()!=null) && (this.loginValue.getTime().equals(time))) return;
      this.loginValue.setTime(time);
      setDataChanged();
   }
   public void setIPAddress(String IPAddress)  {
      if ((this.loginValue.getIPAddress()!=null) && (this.loginValue.getIPAddress().equals(IPAddress))) return;
      this.loginValue.setIPAddress(IPAddress);
      setDataChanged();
   }
   public void setSuccess(Boolean success)  {
      if ((this.loginValue.getSuccess()!=null) && (this.loginValue.getSuccess().equals(success))) return;
      this.loginValue.setSuccess(success);
      setDataChanged();
   }
   // Same null-or-zero rule as setRecordId, for the updating user's ID.
   public void setUpdatedBy(Integer updatedBy)  {
      if ((getUpdatedBy() == null || getUpdatedBy().intValue() == 0)
            && (updatedBy == null || updatedBy.intValue() == 0)) {
         return;
      }
      if ((this.loginValue.getUpdatedBy()!=null) && (this.loginValue.getUpdatedBy().equals(updatedBy))) return;
      this.loginValue.setUpdatedBy(updatedBy);
      setDataChanged();
   }
   public void setUpdatedDate(java.util.Date updatedDate)  {
      if ((this.loginValue.getUpdatedDate()!=null) && (this.loginValue.getUpdatedDate().equals(updatedDate))) return;
      this.loginValue.setUpdatedDate(updatedDate);
      setDataChanged();
   }
   public void setDeleted(Boolean deleted)  {
      if ((this.loginValue.getDeleted()!=null) && (this.loginValue.getDeleted().equals(deleted))) return;
      this.loginValue.setDeleted(deleted);
      setDataChanged();
   }
   public void setDeletedBy(Integer deletedBy)  {
      if ((getDeletedBy() == null || getDeletedBy().intValue() == 0)
            && (deletedBy == null || deletedBy.intValue() == 0)) {
         return;
      }
      if ((this.loginValue.getDeletedBy()!=null) && (this.loginValue.getDeletedBy().equals(deletedBy))) return;
      this.loginValue.setDeletedBy(deletedBy);
      setDataChanged();
   }
   public void setDeletedDate(java.util.Date deletedDate)  {
      if ((this.loginValue.getDeletedDate()!=null) && (this.loginValue.getDeletedDate().equals(deletedDate))) return;
      this.loginValue.setDeletedDate(deletedDate);
      setDataChanged();
   }

   // Fixed group name for every instance, independent of the record's values.
   public String getGroup() {
      return "cus_admin";
   }

   public String getElementName() {
      return "internetLogin";
   }

   // Returns the same fixed name as getElementName, "internetLogin".
   public String getNodeName() {
      return getElementName();
   }
     
}
