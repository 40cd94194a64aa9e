/*
 * Wraps a MarketUserValue, which pairs a market code with a user id, as a billing_admin
 * PDataElement that generic code reads and writes by string field key. getV turns each field into
 * display text and getVObject returns typed values for the id and user id. setV compares an
 * incoming value with getVObject before writing it into the wrapped value and flagging the element
 * changed. Both constructors pass the value's audit information to the base class, and clone
 * yields a keyless copy marked new.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.MarketUserValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class MarketUser extends PDataElement implements NodeTypeNameable {
   public static final String MARKET_CODE = "market_code";
   public static final String USER_ID = "user_id";

   //
   // use this constructor to create new MarketUser objects
   //
   public MarketUser(){
      // The value object starts with no code or user id, so getV later shows these as an empty
      // string and "0".
      marketUserData = new MarketUserValue();
      setAuditInformation(marketUserData.getAuditInformation());
   }


   public MarketUser(String marketCode, Integer userid) {
      marketUserData = new MarketUserValue();
      marketUserData.setMarketCode(marketCode);
      marketUserData.setUserId(userid);
      setAuditInformation(marketUserData.getAuditInformation());
   }
   //
   // use this constructor to clone an existing MarketUser object
   //
   public MarketUser(MarketUserValue data) {
      // The given value object is kept, not copied, so setV writes into the caller's instance; its
      // record id becomes dbKey.
      marketUserData = data;
      setState();
      dbKey = marketUserData.getRecordId();
      setAuditInformation(marketUserData.getAuditInformation());
   }

   public String getElementName(){
      return "market_user";
   }

   public Element getElement(){
      Element elem = super.getElement();
      return elem;
   }

   public String getGroup(){
      return "billing_admin";
   }

   public String getNodeName() {
      return getElementName();
   }

   public Object clone(){
      try{
         // The constructor copies the cloned value's record id into dbKey, and the next lines
         // replace it with NO_KEY; any exception is logged and null returned.
         MarketUser newObject = new MarketUser((MarketUserValue)marketUserData.clone());
         // set key to NO_KEY and the record to be new
         newObject.setKey(NO_KEY);
         newObject.setDataNew();
         return newObject;
      } catch (Exception e){
         DebugUtilities.warnln("exception during clone " + e.getMessage());
      }
      return null;
   }


   public MarketUserValue getMarketUserValue(){
      return marketUserData;
   }

   public String getMarketCode() {
      return getV(MARKET_CODE);
   }

   public void setMarketCode(String code) {
      setV(code,MARKET_CODE);
   }

   /**
    * Reads the value object directly, so a missing id comes back as null here while getV(USER_ID)
    * gives "0".
    */
   public Integer getUserId() {
      return marketUserData.getUserId();
   }

   public void setUserId(Integer id) {
      setV(id, USER_ID);
   }

   public int getFeildSize(String fieldKey){
      if (fieldKey.equals("id")) return 10;
      if (fieldKey.equals(MARKET_CODE)) return 10;
      if (fieldKey.equals(USER_ID)) return 10;
      return super.getFeildSize(fieldKey);
   }


   public String getV(String fieldKey) {
      if (fieldKey.equals("id")) return marketUserData.getRecordId().toString();
      if (fieldKey.equals(MARKET_CODE)) {
         // A null code reads as empty text and a set one is trimmed, so "NY " shows as "NY".
         if(marketUserData.getMarketCode() == null){
            return "";
         }
         return marketUserData.getMarketCode().trim();
      }

      if (fieldKey.equals(USER_ID)) {
         if(marketUserData.getUserId() == null){
            return "0";
         }
         return marketUserData.getUserId().toString();
      }
      return super.getV(fieldKey);
   }


   public Object getVObject(String fieldKey) {
      if (fieldKey.equals("id")) return marketUserData.getRecordId();
      if (fieldKey.equals(USER_ID)) return marketUserData.getUserId();
      return getV(fieldKey);
   }


   public void setV(Object o, String fieldKey) {
      if(isReadOnly()){
         return;
      }


      if (o instanceof String) {
         // Strings are compared with getVObject's result, and only market_code is written from a
         // String.
         if (!o.equals(getVObject(fieldKey))) {

            if (fieldKey.equals(MARKET_CODE)) {
               marketUserData.setMarketCode((String)o);
               setDataChanged();
            }
         }
      }
      else if (o instanceof BigDecimal || o instanceof Integer) {
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals("id")) {
               // The primary key is set without setDataChanged, so assigning an id alone doesn't
               // flag the row as edited.
               marketUserData.setPrimaryKey(ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(USER_ID)) {
               marketUserData.setUserId(ConversionUtilities.toInteger(o));
               setDataChanged();
            }
         }
      }
      // Runs for every value that passes the read-only check, whether or not a field above was
      // written.
      super.setV(o, fieldKey);
   }


   private MarketUserValue marketUserData;
}
