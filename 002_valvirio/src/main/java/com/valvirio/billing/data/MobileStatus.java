/*
 * Wraps a MobileStatusValue as a billing_admin PDataElement reached through string field keys. The
 * value holds a status code, a description, the statuses allowed to follow it and a flag for
 * whether service editing is allowed. getV renders each field as text, getVObject returns the
 * record id and the edit flag as objects, and setV writes only values that differ from getVObject
 * before flagging the element changed. getFeildSize gives column widths, for example one character
 * for the status code and 75 for the description.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.MobileStatusValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class MobileStatus extends PDataElement implements NodeTypeNameable {
   public static final String MOBILE_STATUS = "mobile_status";
   public static final String DESC = "desc";
   public static final String ALLOWED_FOLLOW_STATUS = "allow_follow_status";
   public static final String ALLOWED_SERVICE_EDIT = "allow_service_edit";

   //
   // use this constructor to create new MobileStatus objects
   //
   public MobileStatus(){
      typeData = new MobileStatusValue();
      // New records start with a placeholder description instead of null.
      typeData.setDescription("New Mobile Status");
      setAuditInformation(typeData.getAuditInformation());
   }

   //
   // use this constructor to clone an existing MobileStatus object
   //
   public MobileStatus(MobileStatusValue data) {
      // Keeps the supplied value object rather than a copy and takes its record id as dbKey.
      typeData = data;
      setState();
      dbKey = typeData.getRecordId();
      setAuditInformation(typeData.getAuditInformation());
   }

   public String getElementName(){
      return "mobile_status";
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

   public String getMobileStatus() {
      return typeData.getMobileStatus();
   }

   public String getDescription() {
      // A null description reads as empty text; otherwise surrounding spaces are trimmed.
      if (typeData.getDescription() == null) {
         return "";
      }
      return typeData.getDescription().trim();
   }
   
   public String getAllowFollowStatus() {
      return typeData.getAllowedStatusToFollow();
   }
   
   public Boolean isAllowServiceEdit(){
      return typeData.isAllowServiceEdit();
   }

   public Object clone() {
      try {
         // The copy gets NO_KEY in place of the record id the constructor took from the cloned
         // value, and is marked new; on any exception a warning is logged and null returned.
         MobileStatus newObject = new MobileStatus((MobileStatusValue)typeData.clone());
         // set key to NO_KEY and the record to be new
         newObject.setKey(NO_KEY);
         newObject.setDataNew();
         return newObject;
      }
      catch (Exception e) {
         DebugUtilities.warnln("exception during clone " + e.getMessage());
      }
      return null;
   }


   public MobileStatusValue getMobileStatusValue() {
      return typeData;
   }


   public int getFeildSize(String fieldKey){


      if (fieldKey.equals("id")) return 10;
      if (fieldKey.equals(MOBILE_STATUS)) return  1;
      if (fieldKey.equals(DESC)) return 75;
      if (fieldKey.equals(ALLOWED_FOLLOW_STATUS)) return  10;
      if (fieldKey.equals(ALLOWED_SERVICE_EDIT)) return  1;
      return super.getFeildSize(fieldKey);
   }


   public String getV(String fieldKey) {
      if (fieldKey.equals("id")) return typeData.getRecordId().toString();
      if (fieldKey.equals(MOBILE_STATUS)) return getMobileStatus();
      if (fieldKey.equals(DESC)) return getDescription();
      if (fieldKey.equals(ALLOWED_FOLLOW_STATUS)) return getAllowFollowStatus();
      // The edit flag is rendered with Boolean.toString, giving "true" or "false".
      if (fieldKey.equals(ALLOWED_SERVICE_EDIT)) return typeData.isAllowServiceEdit().toString();

      return super.getV(fieldKey);

   }


   public Object getVObject(String fieldKey) {
      if (fieldKey.equals("id")) return typeData.getRecordId();
      if (fieldKey.equals(ALLOWED_SERVICE_EDIT)) return typeData.isAllowServiceEdit();
      return getV(fieldKey);
   }


   public void setV(Object o, String fieldKey) {
      if(isReadOnly()){
         return;
      }

      if (o instanceof String) {
         // The three text fields are written only when the new string differs from the current
         // one; the edit flag has no branch here and only reaches super.setV.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(MOBILE_STATUS)) {
               typeData.setMobileStatus((String)o);
               setDataChanged();
            } else if (fieldKey.equals(DESC)) {
               typeData.setDescription((String)o);
               setDataChanged();
            } else if (fieldKey.equals(ALLOWED_FOLLOW_STATUS)) {
               typeData.setAllowedStatusToFollow((String)o);
               setDataChanged();
            }
         }
      }
      else if (o instanceof BigDecimal || o instanceof Integer) {
         if (!o.equals(getVObject(fieldKey))) {
            // Setting the id updates the primary key without flagging a data change.
            if (fieldKey.equals("id")) typeData.setPrimaryKey(ConversionUtilities.toInteger(o));
         }
      }
      super.setV(o, fieldKey);
   }


   private MobileStatusValue typeData;
}
