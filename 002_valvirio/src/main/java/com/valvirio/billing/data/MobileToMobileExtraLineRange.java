/*
 * Wraps a MobileToMobileExtraLineRangeValue as a billing_admin PDataElement keyed by field names.
 * The value describes a range by serving SID, area code, exchange and a four-character line
 * pattern. The line is a single string, but line_1 to line_4 let each character be read and
 * replaced separately, with '*' as the default for every position. getUniqueKey joins the
 * zero-padded SID, area code, exchange and line into one string, and setV writes changed values
 * into the wrapped object and flags the element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.MobileToMobileExtraLineRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class MobileToMobileExtraLineRange extends PDataElement implements NodeTypeNameable {
   public static final String APPLY_HOW = "apply_how";
   public static final String AREA_CODE = "area_code";
   public static final String EXCHANGE = "exchange";
   public static final String LINE = "line";
   public static final String LINE_1 = "line_1";
   public static final String LINE_2 = "line_2";
   public static final String LINE_3 = "line_3";
   public static final String LINE_4 = "line_4";
   public static final String SERVING_SID = "serving_sid";
   public static final String UNIQUE_KEY = "unique_key";

   //
   // use this constructor to create new MobileToMobileExtraLineRange objects
   //
   public MobileToMobileExtraLineRange(){
      rangeData = new MobileToMobileExtraLineRangeValue();
      // A new range starts with SID zero, which getV shows as the translated word for all, and a
      // line of four asterisks so the per-character fields have positions to edit.
      rangeData.setServingSID(XNames.INT_ZERO);
      rangeData.setLine("****");
      setAuditInformation(rangeData.getAuditInformation());
   }

   //
   // use this constructor to clone an existing MobileToMobileExtraLineRange object
   //
   public MobileToMobileExtraLineRange(MobileToMobileExtraLineRangeValue data) {
      // The supplied value object is adopted, not copied, and its record id becomes dbKey.
      rangeData = data;
      setState();
      dbKey = rangeData.getRecordId();
      setAuditInformation(rangeData.getAuditInformation());
   }

   public String getElementName(){
      return "mobile_to_mobile_extra_line_range";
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

   public Object clone() {
      try {
         // Cloned copies are marked new, with NO_KEY replacing the record id the constructor
         // copied; any exception is logged and null comes back.
         MobileToMobileExtraLineRange newObject = new MobileToMobileExtraLineRange((MobileToMobileExtraLineRangeValue)rangeData.clone());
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

   public String getUniqueKey() {
      // Each part is padded on the left with zeros to widths 5, 3, 3 and 4: SID 12, area 5,
      // exchange 42 and line "7" give "00012" + "005" + "042" + "0007" = "000120050420007", the 15
      // characters getFeildSize allows for unique_key. leftPad never shortens, so longer parts, or
      // the translated text used for SID zero, change the length.
      String key = "";
      key += StringUtils.leftPad(getV(SERVING_SID), 5, "0");
      key += StringUtils.leftPad(getV(AREA_CODE), 3, "0");
      key += StringUtils.leftPad(getV(EXCHANGE), 3, "0");
      key += StringUtils.leftPad(getV(LINE), 4, "0");
      return key;
   }

   public MobileToMobileExtraLineRangeValue getMobileToMobileExtraLineRangeValue() {
      return rangeData;
   }


   public int getFeildSize(String fieldKey){
      if (fieldKey.equals("id")) return 10;
      if (fieldKey.equals(APPLY_HOW)) return 1;
      if (fieldKey.equals(AREA_CODE)) return 3;
      if (fieldKey.equals(EXCHANGE)) return  3;
      if (fieldKey.equals(LINE)) return  4;
      if (fieldKey.equals(LINE_1)) return  1;
      if (fieldKey.equals(LINE_2)) return  1;
      if (fieldKey.equals(LINE_3)) return  1;
      if (fieldKey.equals(LINE_4)) return  1;
      if (fieldKey.equals(SERVING_SID)) return 5;
      if (fieldKey.equals(UNIQUE_KEY)) return 15;
      return super.getFeildSize(fieldKey);
   }


   public String getV(String fieldKey) {
      if (fieldKey.equals("id")) return rangeData.getRecordId().toString();
      if (fieldKey.equals(APPLY_HOW)) return rangeData.getApplyHow();
      if (fieldKey.equals(AREA_CODE)) {
         // A null area code or exchange reads as "0", which getUniqueKey then pads to "000".
         if (rangeData.getAreaCode() == null) {
            return "0";
         }
         return rangeData.getAreaCode().toString();
      }
      if (fieldKey.equals(EXCHANGE)) {
         if (rangeData.getExchange() == null) {
            return "0";
         }
         return rangeData.getExchange().toString();
      }
      if (fieldKey.equals(LINE)) {
         // A null line reads as four asterisks, matching the default the no-argument constructor
         // sets.
         if (rangeData.getLine() == null) {
            return "****";
         }
         return rangeData.getLine();
      }
      // Each line_N key returns the N-th character of the line, or "*" when the line is null; a
      // set line must hold at least N characters.
      if (fieldKey.equals(LINE_1)) {
         if (rangeData.getLine() == null) {
            return "*";
         }
         return "" + rangeData.getLine().charAt(0);
      }
      if (fieldKey.equals(LINE_2)) {
         if (rangeData.getLine() == null) {
            return "*";
         }
         return "" + rangeData.getLine().charAt(1);
      }
      if (fieldKey.equals(LINE_3)) {
         if (rangeData.getLine() == null) {
            return "*";
         }
         return "" + rangeData.getLine().charAt(2);
      }
      if (fieldKey.equals(LINE_4)) {
         if (rangeData.getLine() == null) {
            return "*";
         }
         return "" + rangeData.getLine().charAt(3);
      }
      if (fieldKey.equals(SERVING_SID)) {
         // A null or zero SID is shown as the translated text for all rather than a number.
         if ((rangeData.getServingSID() == null) || (rangeData.getServingSID().intValue() == 0)) {
            return PTranslationState.translateText("all");
         }
         return rangeData.getServingSID().toString();
      }
      if (fieldKey.equals(UNIQUE_KEY)) return getUniqueKey();

      return super.getV(fieldKey);
   }


   public Object getVObject(String fieldKey) {
      if (fieldKey.equals("id")) return rangeData.getRecordId();
      // Area code, exchange and SID come back as Integers so setV can compare numeric input
      // against them; other keys fall back to getV text.
      if (fieldKey.equals(AREA_CODE)) return rangeData.getAreaCode();
      if (fieldKey.equals(EXCHANGE)) return rangeData.getExchange();
      if (fieldKey.equals(SERVING_SID)) return rangeData.getServingSID();
      return getV(fieldKey);
   }


   public void setV(Object o, String fieldKey) {
      if(isReadOnly()){
         return;
      }

      if (o instanceof String) {
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(APPLY_HOW)) {
               rangeData.setApplyHow((String)o);
               setDataChanged();
            } else if (fieldKey.equals(LINE)) {
               rangeData.setLine((String)o);
               setDataChanged();
            } else if (fieldKey.equals(LINE_1)) {
               // Replaces only the first character with the input's first character and keeps the
               // other three, so line "12**" with input "5" becomes "52**"; the current line must
               // be non-null and the input non-empty.
               StringBuffer line = new StringBuffer(rangeData.getLine());
               line.setCharAt(0, ((String)o).charAt(0));
               rangeData.setLine(line.toString());
               setDataChanged();
            }
            else if (fieldKey.equals(LINE_2)) {
               // Same as line_1, but for the second position.
               StringBuffer line = new StringBuffer(rangeData.getLine());
               line.setCharAt(1, ((String)o).charAt(0));
               rangeData.setLine(line.toString());
               setDataChanged();
            }
            else if (fieldKey.equals(LINE_3)) {
               StringBuffer line = new StringBuffer(rangeData.getLine());
               line.setCharAt(2, ((String)o).charAt(0));
               rangeData.setLine(line.toString());
               setDataChanged();
            }
            else if (fieldKey.equals(LINE_4)) {
               StringBuffer line = new StringBuffer(rangeData.getLine());
               line.setCharAt(3, ((String)o).charAt(0));
               rangeData.setLine(line.toString());
               setDataChanged();
            }
         }
      }
      else if (o instanceof BigDecimal || o instanceof Integer) {
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals("id")) {
               // Assigning the id sets the primary key without flagging a change.
               rangeData.setPrimaryKey(ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(AREA_CODE)) {
               rangeData.setAreaCode(ConversionUtilities.toInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(EXCHANGE)) {
               rangeData.setExchange(ConversionUtilities.toInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(LINE)) {
               // A numeric line is stored as four-digit text, so 7 becomes "0007"; unlike the
               // per-character path, this replaces any asterisks.
               rangeData.setLine(StringUtils.leftPad(ConversionUtilities.toInteger(o).toString(),
                                                     4, "0"));
               setDataChanged();
            }
            else if (fieldKey.equals(SERVING_SID)) {
               rangeData.setServingSID(ConversionUtilities.toInteger(o));
               setDataChanged();
            }
         }
      }
      super.setV(o, fieldKey);
   }


   private MobileToMobileExtraLineRangeValue rangeData;
}
