/*
 * Adapts one data-service rate record, held in a DataServiceRatesValue, to PDataElement's
 * keyed-field model so that callers read and write it through string keys. getV returns each field
 * as display text. getVObject returns typed numbers or looked-up reference objects (CIBER records,
 * GL accounts, tax codes, items), and any other key falls back to getV. setV picks a branch by the
 * runtime type of the new value, writes the matching value-object field, and marks the element
 * changed only when the value differs from what getVObject reports. Four call-direction indicators
 * are packed into one padded string, sorted and with duplicates removed, and fourteen tax-code
 * slots are read and rewritten as a compacted list.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.CIBERUtilities;
import com.valvirio.billingadmin.vo.DataServiceRatesValue;
import com.valvirio.data.PDataElement;
import com.valvirio.data.XNames;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang.CharUtils;
import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Both public constructors leave rateData non-null, and every accessor below reads and writes
 * through it, so the value object holds all field state; the only state this class keeps beside it
 * is the tax-code cache.
 */
public class DataServiceRates extends PDataElement implements NodeTypeNameable {
   /**
    * Field keys shared by getV, getVObject, setV and getFeildSize. Numbered keys form slots: rate
    * and but-not-over tiers 1 to 9 (resolved by getRateKey and getNotOverKey), call-direction
    * indicators 1 to 4 (positions inside one packed string, not separate value-object fields) and
    * miscellaneous tax codes 1 to 14.
    */
   public static final String APN_NETWORK_INTERFACE = "apn_network_interface";
   public static final String APN_OPERATOR_INTERFACE = "apn_operator_interface";
   public static final String BILLING_DESCRIPTION = "billing_description";
   public static final String BUT_NOT_OVER_1 = "but_not_over_1";
   public static final String BUT_NOT_OVER_2 = "but_not_over_2";
   public static final String BUT_NOT_OVER_3 = "but_not_over_3";
   public static final String BUT_NOT_OVER_4 = "but_not_over_4";
   public static final String BUT_NOT_OVER_5 = "but_not_over_5";
   public static final String BUT_NOT_OVER_6 = "but_not_over_6";
   public static final String BUT_NOT_OVER_7 = "but_not_over_7";
   public static final String BUT_NOT_OVER_8 = "but_not_over_8";
   public static final String BUT_NOT_OVER_9 = "but_not_over_9";
   public static final String CALL_DIRECTION_INDICATOR_1 = "call_direction_indicator_1";
   public static final String CALL_DIRECTION_INDICATOR_2 = "call_direction_indicator_2";
   public static final String CALL_DIRECTION_INDICATOR_3 = "call_direction_indicator_3";
   public static final String CALL_DIRECTION_INDICATOR_4 = "call_direction_indicator_4";
   public static final String CHARGE_INDICATOR = "charge_indicator";
   public static final String COMBINE_OR_SPLIT_RATE_PERIOD = "combine_or_split_rate_period";
   public static final String DISPLAY_DESCRIPTION = "display_description";
   public static final String DISPLAY_DETAIL_USAGE = "display_detail_usage";
   public static final String DISPLAY_RATE_ON_BILL = "display_rate_on_bill";
   public static final String ITEM_CODE = "item_code";
   public static final String MINIMUM_AMOUNT = "minimum_amount";
   public static final String PASS_THRU_RATE = "pass_thru_rate";
   public static final String QUANTITY_TYPE = "quantity_type";
   public static final String RATE_1 = "rate_1";
   public static final String RATE_2 = "rate_2";
   public static final String RATE_3 = "rate_3";
   public static final String RATE_4 = "rate_4";
   public static final String RATE_5 = "rate_5";
   public static final String RATE_6 = "rate_6";
   public static final String RATE_7 = "rate_7";
   public static final String RATE_8 = "rate_8";
   public static final String RATE_9 = "rate_9";
   public static final String RATE_PERIOD = "rate_period";
   public static final String ROUNDING_USAGE = "rounding_usage";
   public static final String PRORATE_DATA_USAGE_TEIRS = "prorate_data_usage_teirs";
   public static final String DATA_SHARE_METHOD = "data_share_method";
   public static final String GENERAL_LEDGER_ACCOUNT = "general_ledger_account";
   public static final String MISCELLANEOUS_TAX_CODE_1 = "miscellaneous_tax_code_1";
   public static final String MISCELLANEOUS_TAX_CODE_10 = "miscellaneous_tax_code_10";
   public static final String MISCELLANEOUS_TAX_CODE_11 = "miscellaneous_tax_code_11";
   public static final String MISCELLANEOUS_TAX_CODE_12 = "miscellaneous_tax_code_12";
   public static final String MISCELLANEOUS_TAX_CODE_13 = "miscellaneous_tax_code_13";
   public static final String MISCELLANEOUS_TAX_CODE_14 = "miscellaneous_tax_code_14";
   public static final String MISCELLANEOUS_TAX_CODE_2 = "miscellaneous_tax_code_2";
   public static final String MISCELLANEOUS_TAX_CODE_3 = "miscellaneous_tax_code_3";
   public static final String MISCELLANEOUS_TAX_CODE_4 = "miscellaneous_tax_code_4";
   public static final String MISCELLANEOUS_TAX_CODE_5 = "miscellaneous_tax_code_5";
   public static final String MISCELLANEOUS_TAX_CODE_6 = "miscellaneous_tax_code_6";
   public static final String MISCELLANEOUS_TAX_CODE_7 = "miscellaneous_tax_code_7";
   public static final String MISCELLANEOUS_TAX_CODE_8 = "miscellaneous_tax_code_8";
   public static final String MISCELLANEOUS_TAX_CODE_9 = "miscellaneous_tax_code_9";
   public static final String TAX_EXEMPT = "tax_exempt";
   public static final String DAILY_USE_CHARGE_ITEM = "daily_use_charge_item";
   public static final String CARRYOVER_FEATURE = "carryover_feature";

   /**
    * Pattern "0" prints an integer with no grouping or decimals, so 3 becomes "3" and 12 becomes
    * "12". The indicator getter reads one character per slot, so only values 0 to 9 come back
    * unchanged through the packed string.
    */
   private final static DecimalFormat indicatorFormat = new DecimalFormat("0");
   /**
    * Translated once, when the class is initialised. setV compares incoming strings with this text
    * to recognise the "all" choice for a call-direction slot, while getV translates "all" again on
    * every call.
    */
   private final static String allLiteral = PTranslationState.translateText("all");

   /**
    * Backing value object: every getter and setter in this class reads or writes it directly, and
    * clone works from its clone.
    */
   private DataServiceRatesValue rateData;
   /**
    * Reused by getTaxCodes, which clears and refills the same list on each call. A list returned
    * earlier is therefore overwritten by the next call rather than kept as a snapshot.
    */
   private List<MiscellaneousTaxCode> taxCodes = null; //data cache
   
   /**
    * Leaves rateData null, whereas both public constructors set it and every accessor below
    * dereferences it.
    */
   private DataServiceRates() {
   }
   
   /**
    * Builds a new rate for an item. It copies the item's item_code and seeds defaults: the first
    * but-not-over tier is set to 9999999999, the largest ten-digit value and within the width of
    * 10 that getFeildSize gives those keys. Tier proration is turned on, and the data-share method
    * and tax-exempt flag are set to "N".
    */
   public DataServiceRates(Item item) {
      rateData = new DataServiceRatesValue();
      rateData.setItemCode(item.getV("item_code"));
      rateData.setButNotOver1(new BigInteger("9999999999"));
      rateData.setProrateDataUsageTeirs(Boolean.TRUE);
      rateData.setDataShareMethod("N");
      rateData.setTaxExempt("N");
      // Audit details come from the freshly created value object, just as the other constructor
      // takes them from a loaded one.
      setAuditInformation(rateData.getAuditInformation());
   }

   /**
    * Wraps an existing value object. setState runs first, then the element key is taken from the
    * record id and the audit details from the same object.
    */
   public DataServiceRates(DataServiceRatesValue data) {
      rateData = data;
      setState();
      // dbKey links this element to the record id; clone gives its copy NO_KEY instead.
      dbKey = rateData.getRecordId();
      setAuditInformation(rateData.getAuditInformation());
   }

   /**
    * Also returned by getNodeName, so the element name and node name always match.
    */
   public String getElementName() {
      return "data_service_rates";
   }

   public Element getElement() {
      Element elem = super.getElement();
      return elem;
   }

   public String getGroup() {
      return "billing_admin";
   }

   public String getNodeName() {
      return getElementName();
   }

   /**
    * Copies the value object through its own clone method, then gives the copy NO_KEY and the
    * new-data state so that it carries no key of this record. Any exception is logged as a warning
    * and null is returned, so callers must handle a null result.
    */
   public Object clone() {
      try {
         DataServiceRates newObject = new DataServiceRates((DataServiceRatesValue) rateData.clone());
         newObject.setKey(NO_KEY);
         newObject.setDataNew();
         return newObject;
      } catch (Exception e) {
         DebugUtilities.warnln("exception during clone " + e.getMessage());
         return null;
      }
   }
   
   /**
    * Returns the live value object, not a copy. Changes made directly on it do not pass through
    * setV, so they skip the read-only check and do not mark this element changed.
    */
   public DataServiceRatesValue getDataServiceRatesValue() {
      return rateData;
   }
   
   /**
    * Rebuilds the cached list from the fourteen stored slots and returns that same list instance
    * each time.
    */
   public List<MiscellaneousTaxCode> getTaxCodes() {
      if (taxCodes == null) {
         taxCodes = new ArrayList<MiscellaneousTaxCode>();
      }
      else {
         taxCodes.clear();
      }
      // Slots are read in order 1 to 14. Blank slots and codes that do not resolve are left out,
      // so list position follows slot order with gaps removed. For example, codes in slots 1 and 3
      // with slot 2 blank give a two-element list.
      addToTaxCodes(rateData.getMiscellaneousTaxCode1());
      addToTaxCodes(rateData.getMiscellaneousTaxCode2());
      addToTaxCodes(rateData.getMiscellaneousTaxCode3());
      addToTaxCodes(rateData.getMiscellaneousTaxCode4());
      addToTaxCodes(rateData.getMiscellaneousTaxCode5());
      addToTaxCodes(rateData.getMiscellaneousTaxCode6());
      addToTaxCodes(rateData.getMiscellaneousTaxCode7());
      addToTaxCodes(rateData.getMiscellaneousTaxCode8());
      addToTaxCodes(rateData.getMiscellaneousTaxCode9());
      addToTaxCodes(rateData.getMiscellaneousTaxCode10());
      addToTaxCodes(rateData.getMiscellaneousTaxCode11());
      addToTaxCodes(rateData.getMiscellaneousTaxCode12());
      addToTaxCodes(rateData.getMiscellaneousTaxCode13());
      addToTaxCodes(rateData.getMiscellaneousTaxCode14());
      return taxCodes;
   }
   
   /**
    * Resolves a code through BillingUtilities.getMiscTaxCodeUnique and appends the result only
    * when it is non-null. It relies on getTaxCodes having already created or cleared taxCodes.
    */
   private void addToTaxCodes(String code) {
      if (!TextUtilities.isEmpty(code)) {
         MiscellaneousTaxCode codeObj = BillingUtilities.getMiscTaxCodeUnique(code);
         if (codeObj != null) {
            taxCodes.add(codeObj);
         }
      }
   }
   
   /*
    * updates all taxcodes for this record.
    */
   public void setTaxCodes(List<MiscellaneousTaxCode> codes) {
      // All fourteen slots are cleared first, so no stale code survives past the new list's
      // length. For example, with five stored codes and a two-element list, slots 1 and 2 get the
      // new codes and slots 3 to 5 are left null.
      rateData.setMiscellaneousTaxCode1(null);
      rateData.setMiscellaneousTaxCode2(null);
      rateData.setMiscellaneousTaxCode3(null);
      rateData.setMiscellaneousTaxCode4(null);
      rateData.setMiscellaneousTaxCode5(null);
      rateData.setMiscellaneousTaxCode6(null);
      rateData.setMiscellaneousTaxCode7(null);
      rateData.setMiscellaneousTaxCode8(null);
      rateData.setMiscellaneousTaxCode9(null);
      rateData.setMiscellaneousTaxCode10(null);
      rateData.setMiscellaneousTaxCode11(null);
      rateData.setMiscellaneousTaxCode12(null);
      rateData.setMiscellaneousTaxCode13(null);
      rateData.setMiscellaneousTaxCode14(null);
      
      // Codes go to consecutive slots from 1 in list order, whatever slot each came from, so the
      // stored codes are compacted. Elements past the fourteenth reach setTaxCode's default case
      // and are dropped. Each element must be non-null because getV is called on it.
      int index = 1;
      for (MiscellaneousTaxCode code : codes) {
         DebugUtilities.debugln("adding code " + code + " index " + index);
         setTaxCode(index, code.getV("tax_code"));
         ++index;
      }
      // The element is marked changed on every call, even when the new list matches the stored
      // codes.
      setDataChanged();
   }
   
   /**
    * Maps a 1-based slot number to its value-object setter; any index outside 1 to 14 is ignored.
    */
   private void setTaxCode(int index, String code) {
      switch (index) {
      case 1:
         rateData.setMiscellaneousTaxCode1(code);
         break;
      case 2:
         rateData.setMiscellaneousTaxCode2(code);
         break;
      case 3:
         rateData.setMiscellaneousTaxCode3(code);
         break;
      case 4:
         rateData.setMiscellaneousTaxCode4(code);
         break;
      case 5:
         rateData.setMiscellaneousTaxCode5(code);
         break;
      case 6:
         rateData.setMiscellaneousTaxCode6(code);
         break;
      case 7:
         rateData.setMiscellaneousTaxCode7(code);
         break;
      case 8:
         rateData.setMiscellaneousTaxCode8(code);
         break;
      case 9:
         rateData.setMiscellaneousTaxCode9(code);
         break;
      case 10:
         rateData.setMiscellaneousTaxCode10(code); 
         break;
      case 11:
         rateData.setMiscellaneousTaxCode11(code);
         break;
      case 12:
         rateData.setMiscellaneousTaxCode12(code);
         break;
      case 13:
         rateData.setMiscellaneousTaxCode13(code);
         break;
      case 14:
         rateData.setMiscellaneousTaxCode14(code); 
         break;
      default:
         break;
      }
   }

   /**
    * Returns the field key for rate tier 1 to 9. Any other index yields the tier-1 key rather than
    * failing, so a loop that runs past 9 would read or write tier 1 again.
    */
   public static String getRateKey(int index) {
      switch (index) {
      case 1:
         return DataServiceRates.RATE_1;
      case 2:
         return DataServiceRates.RATE_2;
      case 3:
         return DataServiceRates.RATE_3;
      case 4:
         return DataServiceRates.RATE_4;
      case 5:
         return DataServiceRates.RATE_5;
      case 6:
         return DataServiceRates.RATE_6;
      case 7:
         return DataServiceRates.RATE_7;
      case 8:
         return DataServiceRates.RATE_8;
      case 9:
         return DataServiceRates.RATE_9;
      }
      return DataServiceRates.RATE_1;
   }

   /**
    * Same mapping for the but-not-over tier limits, with the same fallback to tier 1 for indexes
    * outside 1 to 9.
    */
   public static String getNotOverKey(int index) {
      switch (index) {
      case 1:
         return DataServiceRates.BUT_NOT_OVER_1;
      case 2:
         return DataServiceRates.BUT_NOT_OVER_2;
      case 3:
         return DataServiceRates.BUT_NOT_OVER_3;
      case 4:
         return DataServiceRates.BUT_NOT_OVER_4;
      case 5:
         return DataServiceRates.BUT_NOT_OVER_5;
      case 6:
         return DataServiceRates.BUT_NOT_OVER_6;
      case 7:
         return DataServiceRates.BUT_NOT_OVER_7;
      case 8:
         return DataServiceRates.BUT_NOT_OVER_8;
      case 9:
         return DataServiceRates.BUT_NOT_OVER_9;
      }
      return DataServiceRates.BUT_NOT_OVER_1;
   }
   
   /*
    * index base 1
    */
   public Object getCallDirectionIndicator(int index) {
      // All four indicators live in one string, one character per slot at position index minus 1.
      // For example, the packed value "13" plus six spaces gives 1 for index 1 and 3 for index 2.
      String allCallDir = rateData.getCallDirectionIndicator();
      Integer cd = null;
      String strCd = "";
      // The result is an Integer parsed from that one character, or the empty string when the
      // packed value is null, the index is outside 1 to 4 or the character is empty; it is never
      // null. A packed string shorter than the index throws StringIndexOutOfBoundsException. A
      // character that passes the emptiness check but is not a digit makes new Integer throw
      // NumberFormatException.
      if (allCallDir != null) {
         switch (index) {
         case 1:
            strCd = CharUtils.toString(allCallDir.charAt(0));
            if (!TextUtilities.isEmpty(strCd)) {
               cd = new Integer(strCd);
            }
            break;
         case 2:
            strCd = CharUtils.toString(allCallDir.charAt(1));
            if (!TextUtilities.isEmpty(strCd)) {
               cd = new Integer(strCd);
            }
            break;
         case 3:
            strCd = CharUtils.toString(allCallDir.charAt(2));
            if (!TextUtilities.isEmpty(strCd)) {
               cd = new Integer(strCd);
            }
            break;
         case 4:
            strCd = CharUtils.toString(allCallDir.charAt(3));
            if (!TextUtilities.isEmpty(strCd)) {
               cd = new Integer(strCd);
            }
            break;
         }
      }
      if (cd == null) {
         return "";
      }
      return cd;
   }
   
   /*
    * index base 1; a null indicator clears all indicators
    */
   public void setCallDirectionIndicator(int index, Integer ind) {
      // A read-only element is left untouched and is not marked changed.
      if (isReadOnly()) {
         return;
      }
      DebugUtilities.debugln("     updating direction " + ind);
      String strInd;
      String ind1 = " ";
      String ind2 = " ";
      String ind3 = " ";
      String ind4 = " ";
      // A null indicator skips reading the old values. All four slots stay as single-space
      // placeholders, and the packed string is rebuilt from those alone.
      if (ind == null) {
         strInd = " ";
      }
      else {
         // Only a non-null indicator keeps the other three slots. Their current values are read
         // back and reformatted when they are Integers, and a slot that comes back as the empty
         // string keeps its space placeholder.
         strInd = indicatorFormat.format(ind);
     
         Object indObj;
         // get old values
         indObj = getCallDirectionIndicator(1);
         if (indObj != null && indObj instanceof Integer) {
            ind1 = indicatorFormat.format(indObj);
         }
         indObj = getCallDirectionIndicator(2);
         if (indObj != null && indObj instanceof Integer) {
            ind2 = indicatorFormat.format(indObj);
         }
         indObj = getCallDirectionIndicator(3);
         if (indObj != null && indObj instanceof Integer) {
            ind3 = indicatorFormat.format(indObj);
         }
         indObj = getCallDirectionIndicator(4);
         if (indObj != null && indObj instanceof Integer) {
            ind4 = indicatorFormat.format(indObj);
         }
         
         // An index outside 1 to 4 changes no slot, yet the string is still rebuilt, re-sorted and
         // marked changed.
         switch (index) {
         case 1:
            ind1 = strInd;
            break;
         case 2:
            ind2 = strInd;
            break;
         case 3:
            ind3 = strInd;
            break;
         case 4:
            ind4 = strInd;
            break;
         }
      }
      
      //loop thru treeset and add all non-empty indicators, sorted
      Set<String> set = new TreeSet<String>();
      // The TreeSet orders strings lexicographically and drops duplicates, so slot positions are
      // not kept. Indicators 3, 1, 2, 2 become the set 1, 2, 3 and are packed as "123". After the
      // write, index 1 reads back the smallest indicator, not necessarily the one last set there.
      set.add(ind1);
      set.add(ind2);
      set.add(ind3);
      set.add(ind4);
      
      StringBuffer sb = new StringBuffer();
      for (String strI : set) {
          if (!TextUtilities.isEmpty(strI)) {
             sb.append(strI);
          }
      }
      
      DebugUtilities.debugln("     updating direction " + sb);
      // Right-padding to eight characters keeps every position that getCallDirectionIndicator
      // reads inside the string; for example, "123" is stored with five trailing spaces.
      rateData.setCallDirectionIndicator(StringUtils.rightPad(sb.toString(), 8));
      // The element is marked changed even when the rebuilt string equals the stored one.
      setDataChanged();
   }
   

   /**
    * Returns the input width for a key and is called with a non-null key, since equals is invoked
    * on it. The widths match values used elsewhere: for example, the width of 10 for every
    * but-not-over tier fits the ten-digit default that the item constructor puts in tier 1.
    */
   public int getFeildSize(String fieldKey) {
      if (fieldKey.equals("id")) {
         return 10;
      }
      if (fieldKey.equals(APN_NETWORK_INTERFACE)) {
         return 63;
      }
      if (fieldKey.equals(APN_OPERATOR_INTERFACE)) {
         return 37;
      }
      if (fieldKey.equals(BILLING_DESCRIPTION)) {
         return 20;
      }
      if (fieldKey.equals(BUT_NOT_OVER_1)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_2)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_3)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_4)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_5)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_6)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_7)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_8)) {
         return 10;
      }
      if (fieldKey.equals(BUT_NOT_OVER_9)) {
         return 10;
      }

      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
         return 2;
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
         return 2;
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
         return 2;
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
         return 2;
      }
      if (fieldKey.equals(CHARGE_INDICATOR)) {
         return 2;
      }
      if (fieldKey.equals(COMBINE_OR_SPLIT_RATE_PERIOD)) {
         return 1;
      }
      if (fieldKey.equals(DISPLAY_DESCRIPTION)) {
         return 1;
      }
      if (fieldKey.equals(DISPLAY_DETAIL_USAGE)) {
         return 1;
      }
      if (fieldKey.equals(DISPLAY_RATE_ON_BILL)) {
         return 1;
      }
      if (fieldKey.equals(ITEM_CODE)) {
         return 5;
      }
      if (fieldKey.equals(MINIMUM_AMOUNT)) {
         return 7;
      }
      if (fieldKey.equals(PASS_THRU_RATE)) {
         return 1;
      }
      if (fieldKey.equals(QUANTITY_TYPE)) {
         return 2;
      }
      if (fieldKey.equals(RATE_1)) {
         return 9;
      }
      if (fieldKey.equals(RATE_2)) {
         return 9;
      }
      if (fieldKey.equals(RATE_3)) {
         return 9;
      }
      if (fieldKey.equals(RATE_4)) {
         return 9;
      }
      if (fieldKey.equals(RATE_5)) {
         return 9;
      }
      if (fieldKey.equals(RATE_6)) {
         return 9;
      }
      if (fieldKey.equals(RATE_7)) {
         return 9;
      }
      if (fieldKey.equals(RATE_8)) {
         return 9;
      }
      if (fieldKey.equals(RATE_9)) {
         return 9;
      }
      if (fieldKey.equals(RATE_PERIOD)) {
         return 40;
      }
      if (fieldKey.equals(ROUNDING_USAGE)) {
         return 1;
      }
      if (fieldKey.equals(DATA_SHARE_METHOD)) {
         return 1;
      }
      if (fieldKey.equals(GENERAL_LEDGER_ACCOUNT)) {
         return 11;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
         return 3;
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
         return 3;
      }
      if (fieldKey.equals(PRORATE_DATA_USAGE_TEIRS)) {
         return 3;
      }
      if (fieldKey.equals(TAX_EXEMPT)) {
         return 1;
      }
      if (fieldKey.equals(DAILY_USE_CHARGE_ITEM)) {
         return 5;
      }
      if (fieldKey.equals(CARRYOVER_FEATURE)) {
         return 1;
      }
      

      // Any key not listed above gets PDataElement's width for that key.
      return super.getFeildSize(fieldKey);
   }


   /**
    * Returns each field as display text; the key must be non-null. Null numbers read as "0", and
    * the APN and description texts are trimmed and read as "" when null. Keys not handled here go
    * to PDataElement.getV.
    */
   public String getV(String fieldKey) {
      if (fieldKey.equals("id")) {
         // Requires the record id to be set, since toString is called on it without a null check.
         return rateData.getRecordId().toString();
      }
      if (fieldKey.equals(APN_NETWORK_INTERFACE)) {
         if (rateData.getAPNNetworkInterface() == null) {
            return "";
         }
         return rateData.getAPNNetworkInterface().trim();
      }
      if (fieldKey.equals(APN_OPERATOR_INTERFACE)) {
         if (rateData.getAPNOperatorInterface() == null) {
            return "";
         }
         return rateData.getAPNOperatorInterface().trim();
      }
      if (fieldKey.equals(BILLING_DESCRIPTION)) {
         if (rateData.getBillingDescription() == null) {
            return "";
         }
         return rateData.getBillingDescription().trim(); // remove white space
      }
      // The but-not-over limits print as plain integers, or "0" when unset; the item constructor's
      // default for tier 1 prints as 9999999999.
      if (fieldKey.equals(BUT_NOT_OVER_1)) {
         if (rateData.getButNotOver1()== null) {
            return "0";
         }
         return rateData.getButNotOver1().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_2)) {
         if (rateData.getButNotOver2()== null) {
            return "0";
         }
         return rateData.getButNotOver2().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_3)) {
         if (rateData.getButNotOver3()== null) {
            return "0";
         }
         return rateData.getButNotOver3().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_4)) {
         if (rateData.getButNotOver4()== null) {
            return "0";
         }
         return rateData.getButNotOver4().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_5)) {
         if (rateData.getButNotOver5()== null) {
            return "0";
         }
         return rateData.getButNotOver5().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_6)) {
         if (rateData.getButNotOver6()== null) {
            return "0";
         }
         return rateData.getButNotOver6().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_7)) {
         if (rateData.getButNotOver7()== null) {
            return "0";
         }
         return rateData.getButNotOver7().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_8)) {
         if (rateData.getButNotOver8()== null) {
            return "0";
         }
         return rateData.getButNotOver8().toString(); 
      }
      if (fieldKey.equals(BUT_NOT_OVER_9)) {
         if (rateData.getButNotOver9()== null) {
            return "0";
         }
         return rateData.getButNotOver9().toString(); 
      }
      // Only slot 1 turns an indicator of 0 into the translated "all"; slots 2 to 4 print 0 as
      // "0". An empty slot prints as "" because the getter returns the empty string, whose
      // toString is itself.
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
         if (getCallDirectionIndicator(1) instanceof Integer
               && ((Integer) getCallDirectionIndicator(1)).intValue() == 0) {
            return PTranslationState.translateText("all");
         }
         return (getCallDirectionIndicator(1)).toString();
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
         return (getCallDirectionIndicator(2)).toString();
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
         return (getCallDirectionIndicator(3)).toString();
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
         return (getCallDirectionIndicator(4)).toString();
      }
      if (fieldKey.equals(CHARGE_INDICATOR)) {
         if (rateData.getChargeIndicator()== null) {
            return "0";
         }
         return rateData.getChargeIndicator().toString(); 
      }
      // These code fields are returned as stored, so the result may be null, unlike the numeric
      // fields above.
      if (fieldKey.equals(COMBINE_OR_SPLIT_RATE_PERIOD)) {
         return rateData.getCombineOrSplitRatePeriod();
      }
      // Flags print as "TRUE" or "FALSE". booleanValue is called without a null check, so these
      // flags must be set on the record before they are read.
      if (fieldKey.equals(DISPLAY_DESCRIPTION)) {
         return rateData.getDisplayDescription().booleanValue() ? "TRUE" : "FALSE";
      }
      if (fieldKey.equals(DISPLAY_DETAIL_USAGE)) {
         return rateData.getDisplayDetailUsage().booleanValue() ? "TRUE" : "FALSE";
      }
      if (fieldKey.equals(DISPLAY_RATE_ON_BILL)) {
         return rateData.getDisplayRateOnBill().booleanValue() ? "TRUE" : "FALSE";
      }
      // A record without an item code shows the translated "new" instead of an empty string.
      if (fieldKey.equals(ITEM_CODE)) {
         if (rateData.getItemCode() == null) {
            return PTranslationState.translateText("new");
         }
         return rateData.getItemCode().trim();
      }
      if (fieldKey.equals(MINIMUM_AMOUNT)) {
         if (rateData.getMinimumAmount()== null) {
            return "0";
         }
         return rateData.getMinimumAmount().toString(); 
      }

      if (fieldKey.equals(PASS_THRU_RATE)) {
         return rateData.getPassThruRate().booleanValue() ? "TRUE" : "FALSE";
      }
      if (fieldKey.equals(QUANTITY_TYPE)) {
         return rateData.getQuantityType();
      }
      if (fieldKey.equals(RATE_1)) {
         if (rateData.getRate1()== null) {
            return "0";
         }
         return rateData.getRate1().toString(); 
      }
      if (fieldKey.equals(RATE_2)) {
         if (rateData.getRate2()== null) {
            return "0";
         }
         return rateData.getRate2().toString(); 
      }
      if (fieldKey.equals(RATE_3)) {
         if (rateData.getRate3()== null) {
            return "0";
         }
         return rateData.getRate3().toString(); 
      }
      if (fieldKey.equals(RATE_4)) {
         if (rateData.getRate4()== null) {
            return "0";
         }
         return rateData.getRate4().toString(); 
      }
      if (fieldKey.equals(RATE_5)) {
         if (rateData.getRate5()== null) {
            return "0";
         }
         return rateData.getRate5().toString(); 
      }
      if (fieldKey.equals(RATE_6)) {
         if (rateData.getRate6()== null) {
            return "0";
         }
         return rateData.getRate6().toString(); 
      }
      if (fieldKey.equals(RATE_7)) {
         if (rateData.getRate7()== null) {
            return "0";
         }
         return rateData.getRate7().toString(); 
      }
      if (fieldKey.equals(RATE_8)) {
         if (rateData.getRate8()== null) {
            return "0";
         }
         return rateData.getRate8().toString(); 
      }
      if (fieldKey.equals(RATE_9)) {
         if (rateData.getRate9()== null) {
            return "0";
         }
         return rateData.getRate9().toString(); 
      }
     
      // setV stores the rate period through toInteger, so it prints as digits, or "0" when unset.
      if (fieldKey.equals(RATE_PERIOD)) {
         if (rateData.getRatePeriod()== null) {
            return "0";
         }
         return rateData.getRatePeriod().toString(); 
      }
      if (fieldKey.equals(ROUNDING_USAGE)) {
         return rateData.getRoundingUsage();
      }
      if (fieldKey.equals(DATA_SHARE_METHOD)) {
         return rateData.getDataShareMethod();
      }
      // Joins account and sub-account with no separator: account 4100 and sub-account 20 give
      // "410020". If either part is null, the result is empty.
      if (fieldKey.equals(GENERAL_LEDGER_ACCOUNT)) {
         if (rateData.getGeneralLedgerAccount() == null || rateData.getGeneralLedgerSubAccount() == null) {
            return "";
         }
         return rateData.getGeneralLedgerAccount().toString()
         + rateData.getGeneralLedgerSubAccount().toString();
      }
      // Tax-code slots return the raw stored code, which may be null; getTaxCodes and setTaxCodes
      // work on the same fields.
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
         return rateData.getMiscellaneousTaxCode1();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
         return rateData.getMiscellaneousTaxCode10();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
         return rateData.getMiscellaneousTaxCode11();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
         return rateData.getMiscellaneousTaxCode12();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
         return rateData.getMiscellaneousTaxCode13();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
         return rateData.getMiscellaneousTaxCode14();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
         return rateData.getMiscellaneousTaxCode2();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
         return rateData.getMiscellaneousTaxCode3();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
         return rateData.getMiscellaneousTaxCode4();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
         return rateData.getMiscellaneousTaxCode5();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
         return rateData.getMiscellaneousTaxCode6();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
         return rateData.getMiscellaneousTaxCode7();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
         return rateData.getMiscellaneousTaxCode8();
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
         return rateData.getMiscellaneousTaxCode9();
      }
      if (fieldKey.equals(PRORATE_DATA_USAGE_TEIRS)) {
         return rateData.getProrateDataUsageTeirs().booleanValue() ? "TRUE" : "FALSE";
      }
      if (fieldKey.equals(TAX_EXEMPT)) {
         return rateData.getTaxExempt();
      }
      if (fieldKey.equals(DAILY_USE_CHARGE_ITEM)) {
         return rateData.getDailyUseChargeItem();
      }
      // Unlike the other flags, a null carryover value reads as "FALSE" instead of failing. A set
      // value is printed through its own toString rather than mapped to "TRUE" or "FALSE" as the
      // other flags are.
      if (fieldKey.equals(CARRYOVER_FEATURE)) {
         if (rateData.getCarryoverFeature()== null) {
            return "FALSE";
         }
         return rateData.getCarryoverFeature().toString(); 
      }

      // A key matched nowhere above, including a misspelled one, is answered by PDataElement.
      return super.getV(fieldKey);
   }
   
   
   /**
    * Returns the typed value behind a key, which setV also uses for its change check. Numbers come
    * back as stored, possibly null. The indicators and the charge indicator come back as CIBER
    * records or the zero constant. The GL account, tax codes and daily-use item come back as
    * looked-up objects.
    */
   public Object getVObject(String fieldKey) {
      if (fieldKey.equals("id")) {
         return rateData.getRecordId();
      }
      if (fieldKey.equals(BUT_NOT_OVER_1)) {
         return rateData.getButNotOver1();
      }
      if (fieldKey.equals(BUT_NOT_OVER_2)) {
         return rateData.getButNotOver2();
      }
      if (fieldKey.equals(BUT_NOT_OVER_3)) {
         return rateData.getButNotOver3();
      }
      if (fieldKey.equals(BUT_NOT_OVER_4)) {
         return rateData.getButNotOver4();
      }
      if (fieldKey.equals(BUT_NOT_OVER_5)) {
         return rateData.getButNotOver5();
      }
      if (fieldKey.equals(BUT_NOT_OVER_6)) {
         return rateData.getButNotOver6();
      }
      if (fieldKey.equals(BUT_NOT_OVER_7)) {
         return rateData.getButNotOver7();
      }
      if (fieldKey.equals(BUT_NOT_OVER_8)) {
         return rateData.getButNotOver8();
      }
      if (fieldKey.equals(BUT_NOT_OVER_9)) {
         return rateData.getButNotOver9();
      }
      // A value of 0 becomes XNames.INT_ZERO, the same constant setV stores for the "all" choice.
      // Any other result of the getter, including the empty string for an unset slot, is passed to
      // CIBERUtilities.getCiberRecord with the CLD type.
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
         Object obj = getCallDirectionIndicator(1);
         if (obj == null) {
            return "";
         }
         if ((obj instanceof Integer) && ((Integer)obj).intValue() == 0) {
            return XNames.INT_ZERO;
         }
         return CIBERUtilities.getCiberRecord("CLD", obj);
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
         Object obj = getCallDirectionIndicator(2);
         if (obj == null) {
            return "";
         }
         if ((obj instanceof Integer) && ((Integer)obj).intValue() == 0) {
            return XNames.INT_ZERO;
         }
         return CIBERUtilities.getCiberRecord("CLD", obj);
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
         Object obj = getCallDirectionIndicator(3);
         if (obj == null) {
            return "";
         }
         if ((obj instanceof Integer) && ((Integer)obj).intValue() == 0) {
            return XNames.INT_ZERO;
         }
         return CIBERUtilities.getCiberRecord("CLD", obj);
      }
      if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
         Object obj = getCallDirectionIndicator(4);
         if (obj == null) {
            return "";
         }
         if ((obj instanceof Integer) && ((Integer)obj).intValue() == 0) {
            return XNames.INT_ZERO;
         }
         return CIBERUtilities.getCiberRecord("CLD", obj);
      }
      // The stored charge indicator is passed to the CSC lookup as it is, including when null.
      if (fieldKey.equals(CHARGE_INDICATOR)) {
         return CIBERUtilities.getCiberRecord("CSC", rateData.getChargeIndicator());
      }
      if (fieldKey.equals(DISPLAY_DESCRIPTION)) {
         return rateData.getDisplayDescription();
      }
      if (fieldKey.equals(DISPLAY_DETAIL_USAGE)) {
         return rateData.getDisplayDetailUsage();
      }
      if (fieldKey.equals(DISPLAY_RATE_ON_BILL)) {
         return rateData.getDisplayRateOnBill();
      }
      if (fieldKey.equals(MINIMUM_AMOUNT)) {
         return rateData.getMinimumAmount(); 
      }
      if (fieldKey.equals(PASS_THRU_RATE)) {
         return rateData.getPassThruRate();
      }
      if (fieldKey.equals(RATE_1)) {
         return rateData.getRate1(); 
      }
      if (fieldKey.equals(RATE_2)) {
         return rateData.getRate2();
      }
      if (fieldKey.equals(RATE_3)) {
         return rateData.getRate3(); 
      }
      if (fieldKey.equals(RATE_4)) {
         return rateData.getRate4(); 
      }
      if (fieldKey.equals(RATE_5)) {
         return rateData.getRate5(); 
      }
      if (fieldKey.equals(RATE_6)) {
         return rateData.getRate6(); 
      }
      if (fieldKey.equals(RATE_7)) {
         return rateData.getRate7();
      }
      if (fieldKey.equals(RATE_8)) {
         return rateData.getRate8(); 
      }
      if (fieldKey.equals(RATE_9)) {
         return rateData.getRate9(); 
      }
     
      if (fieldKey.equals(RATE_PERIOD)) {
         return rateData.getRatePeriod();
      }
      // Builds the GL account object from both stored parts; setV compares an incoming GLAccount
      // against this result.
      if (fieldKey.equals(GENERAL_LEDGER_ACCOUNT)) {
          return BillingUtilities.getGLAccount(rateData.getGeneralLedgerAccount(),
                rateData.getGeneralLedgerSubAccount());
      }
      // Each slot is resolved to its tax-code object, so setV's equality test on a
      // MiscellaneousTaxCode compares objects, not code strings.
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_1)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode1());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_10)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode10());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_11)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode11());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_12)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode12());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_13)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode13());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_14)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode14());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_2)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode2());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_3)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode3());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_4)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode4());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_5)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode5());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_6)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode6());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_7)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode7());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_8)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode8());
      }
      if (fieldKey.equals(MISCELLANEOUS_TAX_CODE_9)) {
         return BillingUtilities.getMiscTaxCodeUnique(rateData.getMiscellaneousTaxCode9());
      }
      if (fieldKey.equals(PRORATE_DATA_USAGE_TEIRS)) {
         return rateData.getProrateDataUsageTeirs();
      }
      // Resolves the stored item code through the non-plan item lookup; setV's Item branch
      // compares against this result.
      if (fieldKey.equals(DAILY_USE_CHARGE_ITEM)) {
         return BillingUtilities.getItemsNonPlans(rateData.getDailyUseChargeItem()); 
      }
      if (fieldKey.equals(CARRYOVER_FEATURE)) {
         return rateData.getCarryoverFeature();
      }

      // Keys with no typed form fall back to getV: the APN fields, descriptions, item code,
      // quantity type and the single-character code fields. setV's string comparisons for those
      // keys are therefore made against getV's display text.
      return getV(fieldKey);
   }
   
   
   /**
    * Writes one field. The value's runtime type selects the branch and the key selects the target;
    * a value whose type the key does not accept is ignored without error. Nothing is written when
    * the new value equals getVObject's current value.
    */
   public void setV(Object o, String fieldKey) {
      if (isReadOnly()) {
         return;
      }
      // The value must be non-null, because its class name is logged before any type check.
      DebugUtilities.debugln(" -- updating data " + fieldKey + " obj " + o + " type " + o.getClass().getName());
      if (o instanceof String) {
         // Because getVObject gives trimmed text for the APN and description keys, entering the
         // same text with extra surrounding spaces counts as a change and is stored untrimmed.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(ITEM_CODE)) {
               rateData.setItemCode((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(APN_NETWORK_INTERFACE)) {
               rateData.setAPNNetworkInterface((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(APN_OPERATOR_INTERFACE)) {
               rateData.setAPNOperatorInterface((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(BILLING_DESCRIPTION)) {
               rateData.setBillingDescription((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(COMBINE_OR_SPLIT_RATE_PERIOD)) {
               rateData.setCombineOrSplitRatePeriod((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(QUANTITY_TYPE)) {
               rateData.setQuantityType((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(ROUNDING_USAGE)) {
               rateData.setRoundingUsage((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
               // Any string other than the translated "all" passes null, which clears all four
               // call-direction indicators, not only this slot.
               if (o != null && o.equals(allLiteral)) {
                  setCallDirectionIndicator(1, XNames.INT_ZERO);
               }
               else {
                  setCallDirectionIndicator(1, null);
               }
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
               if (o != null && o.equals(allLiteral)) {
                  setCallDirectionIndicator(2, XNames.INT_ZERO);
               }
               else {
                  setCallDirectionIndicator(2, null);
               }
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
               if (o != null && o.equals(allLiteral)) {
                  setCallDirectionIndicator(3, XNames.INT_ZERO);
               }
               else {
                  setCallDirectionIndicator(3, null);
               }
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
               if (o != null && o.equals(allLiteral)) {
                  setCallDirectionIndicator(4, XNames.INT_ZERO);
               }
               else {
                  setCallDirectionIndicator(4, null);
               }
            }
            else if (fieldKey.equals(DATA_SHARE_METHOD)) {
               rateData.setDataShareMethod((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(TAX_EXEMPT)) {
               rateData.setTaxExempt((String) o);
               setDataChanged();
            }
            else if (fieldKey.equals(DAILY_USE_CHARGE_ITEM)) {
               rateData.setDailyUseChargeItem((String) o);
               setDataChanged();
            }

         }
      }
      else if (o instanceof BigDecimal || o instanceof Integer) {
         // Equality follows the runtime types. An Integer never equals a BigInteger, so an Integer
         // sent for a tier limit always counts as a change. BigDecimal equality includes scale, so
         // 1.0 and 1.00 differ.
         if (!o.equals(getVObject(fieldKey))) {
            // The primary key is written without marking the element changed, unlike every other
            // field in this method.
            if (fieldKey.equals("id")) {
               rateData.setPrimaryKey(ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(BUT_NOT_OVER_1)) {
               rateData.setButNotOver1(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_2)) {
               rateData.setButNotOver2(ConversionUtilities.toBigInteger(o));
               DebugUtilities.debugln(" -- updated level 2 " + o + " after " + rateData.getButNotOver2());
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_3)) {
               rateData.setButNotOver3(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_4)) {
               rateData.setButNotOver4(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_5)) {
               rateData.setButNotOver5(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_6)) {
               rateData.setButNotOver6(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_7)) {
               rateData.setButNotOver7(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_8)) {
               rateData.setButNotOver8(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(BUT_NOT_OVER_9)) {
               rateData.setButNotOver9(ConversionUtilities.toBigInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(MINIMUM_AMOUNT)) {
               rateData.setMinimumAmount(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_1)) {
               rateData.setRate1(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_2)) {
               rateData.setRate2(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_3)) {
               rateData.setRate3(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_4)) {
               rateData.setRate4(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_5)) {
               rateData.setRate5(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_6)) {
               rateData.setRate6(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_7)) {
               rateData.setRate7(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_8)) {
               rateData.setRate8(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_9)) {
               rateData.setRate9(ConversionUtilities.toBigDecimal(o));
               setDataChanged();
            }
            else if (fieldKey.equals(RATE_PERIOD)) {
               // The rate period is stored as an Integer; getV prints it as digits.
               rateData.setRatePeriod(ConversionUtilities.toInteger(o));
               setDataChanged();
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
               setCallDirectionIndicator(1, ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
               setCallDirectionIndicator(2, ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
               setCallDirectionIndicator(3, ConversionUtilities.toInteger(o));
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
               setCallDirectionIndicator(4, ConversionUtilities.toInteger(o));
            }

         }
      }
      else if (o instanceof CIBERRec) {
         // A CIBER record supplies its ciber_code, which must be an Integer for the cast. For the
         // indicators, setCallDirectionIndicator both stores the value and marks the change.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(CALL_DIRECTION_INDICATOR_1)) {
               setCallDirectionIndicator(1, (Integer)((CIBERRec)o).getVObject("ciber_code"));
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_2)) {
               setCallDirectionIndicator(2, (Integer)((CIBERRec)o).getVObject("ciber_code"));
            }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_3)) {
                  setCallDirectionIndicator(3, (Integer)((CIBERRec)o).getVObject("ciber_code"));
             }
            else if (fieldKey.equals(CALL_DIRECTION_INDICATOR_4)) {
                  setCallDirectionIndicator(4, (Integer)((CIBERRec)o).getVObject("ciber_code"));
             }
            else if (fieldKey.equals(CHARGE_INDICATOR)) {
               rateData.setChargeIndicator((Integer)((CIBERRec)o).getVObject("ciber_code"));
               setDataChanged();
            }
           
         }
      }
      else if (o instanceof GLAccount) {
         // Account and sub-account are replaced together, so both stored parts always come from
         // the same GLAccount.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(GENERAL_LEDGER_ACCOUNT)) {
               rateData.setGeneralLedgerAccount((Integer) ((GLAccount) o)
                     .getVObject("acccount_number"));
               rateData.setGeneralLedgerSubAccount((Integer) ((GLAccount) o)
                     .getVObject("subaccount_number"));
               setDataChanged();
            }
         }
      }
      else if (o instanceof MiscellaneousTaxCode) {
         // Only the chosen object's tax_code string is stored, in the slot named by the key. Slots
         // are not compacted here as they are in setTaxCodes.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_1)) {
               rateData.setMiscellaneousTaxCode1(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_10)) {
               rateData.setMiscellaneousTaxCode10(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_11)) {
               rateData.setMiscellaneousTaxCode11(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_12)) {
               rateData.setMiscellaneousTaxCode12(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_13)) {
               rateData.setMiscellaneousTaxCode13(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_14)) {
               rateData.setMiscellaneousTaxCode14(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_2)) {
               rateData.setMiscellaneousTaxCode2(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_3)) {
               rateData.setMiscellaneousTaxCode3(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_4)) {
               rateData.setMiscellaneousTaxCode4(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_5)) {
               rateData.setMiscellaneousTaxCode5(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_6)) {
               rateData.setMiscellaneousTaxCode6(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_7)) {
               rateData.setMiscellaneousTaxCode7(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_8)) {
               rateData.setMiscellaneousTaxCode8(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
            else if (fieldKey.equals(DataServiceRates.MISCELLANEOUS_TAX_CODE_9)) {
               rateData.setMiscellaneousTaxCode9(((MiscellaneousTaxCode) o)
                     .getV("tax_code"));
               setDataChanged();
            }
         }
      }
      else if (o instanceof Item) {
         // An Item contributes only its item_code to the daily-use charge field.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(DAILY_USE_CHARGE_ITEM)) {
               rateData.setDailyUseChargeItem(((Item)o).getV("item_code"));
               setDataChanged();
            }
         }
      }
      else if (o instanceof Boolean) {
         // A flag that is null on the record equals neither Boolean value, so the first write to
         // it always counts as a change.
         if (!o.equals(getVObject(fieldKey))) {
            if (fieldKey.equals(DISPLAY_DESCRIPTION)) {
               rateData.setDisplayDescription((Boolean)o);
               setDataChanged();
            }
            else if (fieldKey.equals(DISPLAY_DETAIL_USAGE)) {
               rateData.setDisplayDetailUsage((Boolean)o);
               setDataChanged();
            }
            else if (fieldKey.equals(DISPLAY_RATE_ON_BILL)) {
               rateData.setDisplayRateOnBill((Boolean)o);
               setDataChanged();
            }
            else if (fieldKey.equals(PASS_THRU_RATE)) {
               rateData.setPassThruRate((Boolean)o);
               setDataChanged();
            }
            else if (fieldKey.equals(PRORATE_DATA_USAGE_TEIRS)) {
               rateData.setProrateDataUsageTeirs((Boolean)o);
               setDataChanged();
            }
            else if (fieldKey.equals(CARRYOVER_FEATURE)) {
               rateData.setCarryoverFeature((Boolean)o);
               setDataChanged();
            }

         }
      }

      // The superclass setter runs after every write on an element that is not read-only, handled
      // here or not. Keys it owns are still set, and it runs after any change above has been
      // applied.
      super.setV(o, fieldKey);
   }
}
