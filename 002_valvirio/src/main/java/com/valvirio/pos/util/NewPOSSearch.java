/*
 * Turns a map of POS search criteria into inventory SQL conditions and runs them, returning either
 * catalog items or inventory master records. The constructor classifies the criteria by the first
 * key's type. Description, unit code, manufacturer, all-description and wildcard item code
 * searches build unit conditions on u. columns. ESN, IMEI, IMSI, ICCID, MEID and generic serial
 * searches build master conditions on m.serialno2 plus a status filter. At most one of the two
 * condition lists is set: callers check hasUnitConditions or hasMasterConditions, then call
 * buildItemList or buildMasterList, while exact item code and barcode searches build no conditions
 * and go through getItem instead.
 */
package com.valvirio.pos.util;

import com.valvirio.customer.data.NewCusRec;
import com.valvirio.customer.data.ServiceOrder;
import com.valvirio.customer.delegate.NewCusSearch;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.inventory.data.PCatalogItem;
import com.valvirio.inventory.data.PInventoryMaster;
import com.valvirio.inventory.sql.MasterSQLCondition;
import com.valvirio.inventory.sql.MasterSQLStatement;
import com.valvirio.inventory.sql.UnitSQLCondition;
import com.valvirio.inventory.sql.UnitSQLStatement;
import com.valvirio.inventory.util.InventoryDelegates;
import com.valvirio.inventory.vo.MasterValue;
import com.valvirio.inventory.vo.UnitValue;
import com.valvirio.pos.data.POSDetail;
import com.valvirio.sql.AbstractSQLCondition;
import com.valvirio.sql.AbstractSQLStatement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.ExceptionUtilities;
import com.valvirio.util.TextUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class NewPOSSearch {

  /**
   * The SQL LIKE wildcard; a value containing it makes getSQLOperator choose LIKE, and an ITEMCODE
   * value containing it becomes ITEMCODEWILDCARDSEARCH.
   */
  public static final char WILDCARD = '%';

  /**
   * Key types for non-serial searches, returned by getKeyType. They share switch statements with
   * the NewCusRec serial type constants, so they must stay distinct from those values or the
   * duplicate case labels would not compile.
   */
  public static final int DESCSEARCH = 500;
  public static final int ITEMCODESEARCH = 501;
  public static final int GENERICSERIAL = 502;
  public static final int UNITCODESEARCH = 503;
  public static final int PSABARCODESEARCH = 504;
  public static final int MANUSEARCH = 505;
  public static final int ALLDESCSEARCH = 506;
  public static final int ITEMCODEWILDCARDSEARCH = 507;

  /**
   * Raw search key to value map; values are cast to String wherever they are read, so they must be
   * Strings.
   */
  protected Map<String, Object> criteria = null;
  /**
   * The constructor builds only one of the two condition lists and leaves the other null:
   * unitConditionArray targets item (u.) columns, masterConditionArray the serial and status (m.)
   * columns.
   */
  protected List<UnitSQLCondition> unitConditionArray = null;
  protected List<MasterSQLCondition> masterConditionArray = null;
  /**
   * Key type found by getKeyType and stored by getConditionArray, getUnitConditionArray and
   * getConditionArrayMultipleManifestations; it stays -1 until one of them runs, so every serial
   * isa...Search check is false before that.
   */
  protected int queryType = -1;

  /**
   * Leaves criteria null; setCriteria must be called before getItem or the key-based isa...Search
   * checks, which call containsKey on it.
   */
  public NewPOSSearch() {
  }

  /**
   * Needs a non-empty map: classification reads keySet().toArray()[0], so an empty map throws and
   * a null one fails at keySet. With several entries the first key in iteration order decides the
   * path, and a unit-type first key then gives a null unit list because getUnitConditionArray
   * accepts one entry only.
   */
  public NewPOSSearch(Map<String, Object> searchCriteria) {
    setCriteria(searchCriteria);
    if (isConditionArrayUnit(criteria)) {
      this.unitConditionArray = getUnitConditionArray(criteria);
      this.masterConditionArray = null;
    } else {
      this.unitConditionArray = null;
      this.masterConditionArray = getConditionArray(criteria);
    }
  }

  public void setCriteria(Map<String, Object> criteria) {
    this.criteria = criteria;
  }

  public Map<String, Object> getCriteria() {
    return this.criteria;
  }

  public Object getCriteriaValue(String key) {
    return criteria != null ? criteria.get(key) : null;
  }

  /**
   * Looks up one catalog item for exact searches; ITEMCODE wins over PSABARCODE when both are
   * present, and null comes back when neither key exists.
   */
  public PCatalogItem getItem() {
    if (getCriteria().containsKey("ITEMCODE")) {
      // Item codes are upper-cased before the lookup, so 'abc1' and 'ABC1' find the same item.
      return InventoryDelegates.getCatalogItem(
          ((String) getCriteria().get("ITEMCODE")).toUpperCase()
      );
    } else if (getCriteria().containsKey("PSABARCODE")) {
      // The barcode is trimmed and parsed as an integer catalog id; a non-numeric or blank value
      // makes the Integer constructor throw NumberFormatException.
      return InventoryDelegates.getCatalogItemByID(
          new Integer(StringUtils.trimToEmpty((String) getCriteria().get("PSABARCODE")))
      );
    }
    return null;
  }

  public boolean isaAllDescSearch() {
    return getCriteria().containsKey("ALL");
  }

  public boolean isaPSABarcodeSearch() {
    return getCriteria().containsKey("PSABARCODE");
  }

  public boolean isaItemWildcardSearch() {
    if (!isaItemSearch()) return false;
    Object o = getCriteria().get("ITEMCODE");
    if (o != null && o instanceof String) {
      return NewCusSearch.stringContainsWildcard((String) o);
    }
    return false;
  }

  public boolean isaItemSearch() {
    return getCriteria().containsKey("ITEMCODE");
  }

  public boolean isaDescSearch() {
    return getCriteria().containsKey("DESC");
  }

  public boolean isaUnitSearch() {
    return getCriteria().containsKey("UNITCODE");
  }

  /**
   * Either spelling of the manufacturer key counts, matching getKeyType, which maps both to
   * MANUSEARCH.
   */
  public boolean isaManuSearch() {
    if (getCriteria().containsKey("MANU")) {
      return true;
    } else if (getCriteria().containsKey("MANUFACTURER")) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Reads queryType, not the criteria keys, so it reflects the last condition build; IMSI counts
   * as a master search though it has no dedicated check below.
   */
  public boolean isaMasterSearch() {
    // serial number search types
    switch (queryType) {
      case NewCusRec.ESN:
      case NewCusRec.IMEI:
      case NewCusRec.IMSI:
      case NewCusRec.ICCID:
      case NewCusRec.MEID:
      case GENERICSERIAL:
        return true;
      default:
        return false;
    }
  }

  /**
   * Like isaMasterSearch, this and the following checks read queryType, so they stay false until a
   * condition build has classified the criteria.
   */
  public boolean isaIMEISearch() {
    switch (queryType) {
      case NewCusRec.IMEI:
        return true;
      default:
        return false;
    }
  }

  public boolean isaESNSearch() {
    switch (queryType) {
      case NewCusRec.ESN:
        return true;
      default:
        return false;
    }
  }

  public boolean isaMEIDSearch() {
    switch (queryType) {
      case NewCusRec.MEID:
        return true;
      default:
        return false;
    }
  }

  public boolean isaICCIDSearch() {
    switch (queryType) {
      case NewCusRec.ICCID:
        return true;
      default:
        return false;
    }
  }

  public boolean isaGenericSerialSearch() {
    switch (queryType) {
      case GENERICSERIAL:
        return true;
      default:
        return false;
    }
  }


  /**
   * NewCusRec's serial type index is tried first, so a key it recognises never reaches the string
   * checks. Only ITEMCODE looks at the value: 'AB%' gives ITEMCODEWILDCARDSEARCH, 'AB1' gives
   * ITEMCODESEARCH. Unknown keys give -1, which every switch over this result treats as its
   * default case.
   */
  private static int getKeyType(String key, String value) {
    int keyType = NewCusRec.getTypeIndex(key);
    if (keyType >= 0) return keyType;
    else if (key.equalsIgnoreCase("ALL")) return ALLDESCSEARCH;
    else if (key.equalsIgnoreCase("DESC")) return DESCSEARCH;
    else if (key.equalsIgnoreCase("ITEMCODE")) return TextUtilities.isNotEmpty(value) && stringContainsWildcard(value) ? ITEMCODEWILDCARDSEARCH : ITEMCODESEARCH;
    else if (key.equalsIgnoreCase("PSABARCODE")) return PSABARCODESEARCH;
    else if (key.equalsIgnoreCase("UNITCODE")) return UNITCODESEARCH;
    else if (key.equalsIgnoreCase("MANU")) return MANUSEARCH;
    else if (key.equalsIgnoreCase("MANUFACTURER")) return MANUSEARCH;
    else if (key.equalsIgnoreCase("GENERICSERIAL")) return GENERICSERIAL;
    else if (key.startsWith("GENERICSERIAL")) return GENERICSERIAL;
    else if (key.equalsIgnoreCase("Serial Number")) return GENERICSERIAL;
    else return -1;
  }

  /**
   * Handles criteria with several values, typed by the first key only. Serial types get one IN
   * condition listing every value in the map plus the status condition; unit types are handed to
   * getConditionArray; exact item code, barcode and unknown types give null.
   */
  public List<MasterSQLCondition> getConditionArrayMultipleManifestations(Map<String, Object> searchCriteria) {
    // keySet order is the map's iteration order, so with mixed key types the chosen type depends
    // on that order.
    String key = (String) searchCriteria.keySet().toArray()[0];
    String value = (String) searchCriteria.get(key);
    int keyType = getKeyType(key, value);
    queryType = keyType;
    List<MasterSQLCondition> ret = null;
    switch (keyType) {
      case NewCusRec.ESN:
      case NewCusRec.IMEI:
      case NewCusRec.IMSI:
      case NewCusRec.ICCID:
      case NewCusRec.MEID:
      case GENERICSERIAL:
        ret = getConditionArrayMasterMultipleManifestations(searchCriteria,false);
        break;
      case DESCSEARCH:
      case UNITCODESEARCH:
      case MANUSEARCH:
      case ALLDESCSEARCH:
      case ITEMCODEWILDCARDSEARCH:
        ret = getConditionArray(searchCriteria);
        break;
      default:
        ret = null;
    }
    return ret;
  }

  // 1st assume that ITEMCODE, UNITCODE, DESC, etc. can only be used by itself
  // 2nd other Serial types are mutually exclusive
  public boolean isConditionArrayUnit(Map<String, Object> searchCriteria) {
    // Only the first key is classified; true sends the constructor to getUnitConditionArray. Exact
    // ITEMCODE and PSABARCODE return false like the serial types, but getConditionArray then
    // builds nothing for them.
    String key = (String) searchCriteria.keySet().toArray()[0];
    String value = (String) searchCriteria.get(key);
    int keyType = getKeyType(key, value);
    switch (keyType) {
      case NewCusRec.ESN:
      case NewCusRec.IMEI:
      case NewCusRec.IMSI:
      case NewCusRec.ICCID:
      case NewCusRec.MEID:
      case GENERICSERIAL:
        return false; // search master tables
      case DESCSEARCH:
      case UNITCODESEARCH:
      case MANUSEARCH:
      case ALLDESCSEARCH:
      case ITEMCODEWILDCARDSEARCH:
        return true; // search item tables
      case ITEMCODESEARCH:
      case PSABARCODESEARCH:
      default:
        return false;
    }
  }


  /**
   * Accepts a single-entry map only; more entries return null before queryType is updated.
   */
  public List<UnitSQLCondition> getUnitConditionArray(Map<String, Object> searchCriteria) {
    if (searchCriteria.size() > 1) {
      return null;
    }
    String key = (String) searchCriteria.keySet().toArray()[0];
    String value = (String) searchCriteria.get(key);
    int keyType = getKeyType(key, value);
    queryType = keyType;
    switch (keyType) {
      case DESCSEARCH:
      case ITEMCODEWILDCARDSEARCH:
      case UNITCODESEARCH:
      case MANUSEARCH:
      case ALLDESCSEARCH:
        return getConditionArrayItem(keyType, searchCriteria); // search item tables
      default:
        return null;
    }
  }

  /**
   * Several entries go to getConditionArrayMultipleManifestations; a single serial key gets
   * per-value conditions with alternate forms from getConditionArrayMaster; any other single key
   * returns null.
   */
  public List<MasterSQLCondition> getConditionArray(Map<String, Object> searchCriteria) {
    if (searchCriteria.size() > 1) {
      return getConditionArrayMultipleManifestations(searchCriteria);
    }
    String key = (String) searchCriteria.keySet().toArray()[0];
    String value = (String) searchCriteria.get(key);
    int keyType = getKeyType(key, value);
    queryType = keyType;
    switch (keyType) {
      case NewCusRec.ESN:
      case NewCusRec.IMEI:
      case NewCusRec.IMSI:
      case NewCusRec.ICCID:
      case NewCusRec.MEID:
      case GENERICSERIAL:
        return getConditionArrayMaster(searchCriteria); // search master tables
      default:
        return null;
    }
  }


  /**
   * Every key shares the one keyType passed in, so in practice the map holds one entry. Values are
   * lower-cased to pair with the lower(...) columns from getSQLColumn, making the match
   * case-insensitive: DESC 'Red%' becomes lower(u.desc) LIKE 'red%'.
   */
  private static List<UnitSQLCondition> getConditionArrayItem(int keyType, Map<String, Object> criteria) {
    List<UnitSQLCondition> condArrays = new ArrayList<UnitSQLCondition>();
    UnitSQLCondition cond = null;
    int operator = -1;
    String column = null;
    List<String> list = null;
    Set<String> keys = criteria.keySet();
    for (String key : keys) {
      String value = (String) criteria.get(key);
      // A null value throws NullPointerException here.
      value = value.toLowerCase();
      operator = getSQLOperator(value);
      column = getSQLColumn(keyType);
      // An entry with an empty value or column is skipped, so the result can be empty, which
      // hasUnitConditions reports as false.
      if (!TextUtilities.isEmpty(value) && operator != -1 && !TextUtilities.isEmpty(column)) {
        list = new ArrayList<String>();
        list.add(value);
        // A failing condition constructor is logged at level 6 and the entry dropped instead of
        // aborting the search.
        try {
          cond = new UnitSQLCondition(column, operator, list);
        } catch (Exception ex) {
          ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
          cond = null;
        }
        if (cond != null) {
          condArrays.add(cond);
        }
      }
    }

    return condArrays;
  }

  // generate a serial condition over all given values plus a status condition
  private static List<MasterSQLCondition> getConditionArrayMasterMultipleManifestations(Map<String, Object> criteria, boolean useSerialOne) {
    List<MasterSQLCondition> condArrays = new ArrayList<MasterSQLCondition>();
    // The first key alone picks the column; all values are treated as the same kind of serial.
    String key = (String) criteria.keySet().toArray()[0];
    List<String> valuesList = new ArrayList<String>();
    for (String k : criteria.keySet()){
      valuesList.add((String)criteria.get(k));
    }
    MasterSQLCondition cond = null;
    int operator = AbstractSQLCondition.OPERATOR_IN;
    String column = "m.serialno2";
    List<Integer> list = null;
    // With useSerialOne false, Serial Number and GENERICSERIAL-prefixed keys use m.serialno2
    // directly; other keys go through NewCusRec.getTypeIndex and getSQLColumn, which gives
    // m.serialno2 for every serial type and an empty string otherwise.
    if (useSerialOne) {
      column = "m.serialno";
    } else {
      column = (key.equalsIgnoreCase("Serial Number") || key.startsWith("GENERICSERIAL")) ? "m.serialno2" : getSQLColumn(NewCusRec.getTypeIndex(key));
    }
    try {
      // One IN condition covers every value, e.g. GENERICSERIAL1=a and GENERICSERIAL2=b give
      // m.serialno2 IN (a, b); unlike getConditionArrayMaster, no alternate IMEI, MEID or ESN
      // forms are added.
      cond = new MasterSQLCondition(column, operator, valuesList);
    } catch (Exception ex) {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
      cond = null;
    }
    if (cond != null) {  // if the 1st condition built successfully, generate the 2nd condition
      condArrays.add(cond);
      MasterSQLCondition cond2 = null;
      column = "m.status";
      operator = AbstractSQLCondition.OPERATOR_IN;
      // NEW, USED and SOLD are always included, HELD_UNBILLED only while the current service order
      // has mobile status I; filterMasterList later picks among these statuses.
      list = new ArrayList<Integer>();
      list.add(MasterValue.STATUS_NEW);
      ServiceOrder so = CusUtil.getCurrentServiceOrder();
      if (so != null && so.getMobileStatus().equalsIgnoreCase("I")){
        list.add(MasterValue.STATUS_HELD_UNBILLED);
      }
      list.add(MasterValue.STATUS_USED);
      list.add(MasterValue.STATUS_SOLD);
      try {
        cond2 = new MasterSQLCondition(column, operator, list);
      } catch (Exception ex) {
        ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
        cond2 = null;
      }
      if (cond2 != null) {
        condArrays.add(cond2);
      }
    }

    return condArrays;
  }

  // generate a serial condition, including alternate manifestations of the
  // serial number, plus a status condition
  private static List<MasterSQLCondition> getConditionArrayMaster(Map<String, Object> criteria) {
    return getConditionArrayMaster(criteria, false);
  }

  /**
   * For each entry, builds a serial condition covering the value and its alternate forms, followed
   * by a status condition, so each entry adds two conditions. useSerialOne switches the column to
   * m.serialno for every key.
   */
  private static List<MasterSQLCondition> getConditionArrayMaster(Map<String, Object> criteria, boolean useSerialOne) {
    List<MasterSQLCondition> condArrays = new ArrayList<MasterSQLCondition>();
    String value = "";
    String secondaryValue = "";
    String thirdValue = "" ; // this is needed because there are 3 variations with ESN inventory entry only
    MasterSQLCondition cond = null;
    int operator = -1;
    String column = null;
    List<String> list = null;
    Set<String> keys = criteria.keySet();
    for (String key : keys) {
      value = (String) criteria.get(key);
      // A possible ESN is replaced by up to three inventory forms, value taking the first.
      if (CusUtil.isaPossibleEsn(value)){
        // use the possible ESN inventory manifestations as search values
        List<String> tempList = ConversionUtilities.getAllESNInventoryManifestations(value);
        // A list of any other size leaves value, secondaryValue and thirdValue as they were.
        if (tempList.size() == 3){
          value = tempList.get(0);
          secondaryValue = tempList.get(1);
          thirdValue =  tempList.get(2);
        }else if (tempList.size() == 2) {
          value = tempList.get(0);
          secondaryValue = tempList.get(1);
          thirdValue = null;
        } else if (tempList.size() == 1){
          value = tempList.get(0);
          secondaryValue = null;
          thirdValue = null;
        }
      }
      // This chain always reassigns secondaryValue: a 14 or 15 digit value gets its alternate IMEI
      // form, MEID hex its decimal form, MEID decimal its hex form. A value matching none is
      // searched alone, with any ESN forms found above cleared.
      if (StringUtils.isNumeric(value) && (value.length() == 14 || value.length() == 15)){
        secondaryValue = ConversionUtilities.getAlternateIMEIInventoryManifestation(value);
      } else if (CusUtil.isaMeidHex(value)){
        secondaryValue = ConversionUtilities.getMEIDHexToDecimal(value);
      } else if (CusUtil.isaPossibleMeidDec(value)){
        secondaryValue = ConversionUtilities.getMEIDDecimalToHex(value);
      } else {
          secondaryValue = null;
          thirdValue = null;
      }

      // Several values use IN; a lone value uses LIKE when it contains % and equals otherwise.
      // E.g. a 15-digit IMEI with an alternate form gives m.serialno2 IN (value, alternate).
      operator = TextUtilities.isNotEmpty(secondaryValue) ? AbstractSQLCondition.OPERATOR_IN : getSQLOperator(value);
      if (useSerialOne) {
        column = "m.serialno";
      } else {
        // GENERICSERIAL is matched exactly here, unlike the prefix test in getKeyType, so a
        // GENERICSERIAL2 key goes through getSQLColumn(NewCusRec.getTypeIndex(key)) and is skipped
        // below if that gives an empty column.
        column = (key.equalsIgnoreCase("Serial Number") || key.equalsIgnoreCase("GENERICSERIAL")) ? "m.serialno2" : getSQLColumn(NewCusRec.getTypeIndex(key));
      }
      if (!TextUtilities.isEmpty(value) && operator != -1 && !TextUtilities.isEmpty(column)) {
        list = new ArrayList<String>();
        list.add(value);
        if (TextUtilities.isNotEmpty(secondaryValue)) {
          list.add(secondaryValue);
        }
        if (TextUtilities.isNotEmpty(thirdValue)) {
          list.add(thirdValue);
        }
        try {
          cond = new MasterSQLCondition(column, operator, list);
        } catch (Exception ex) {
          ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
          cond = null;
        }
        if (cond != null) {  // if the 1st condition built successfully, generate the 2nd condition
          condArrays.add(cond);
          MasterSQLCondition cond2 = null;
          column = "m.status";
          operator = AbstractSQLCondition.OPERATOR_IN;
          // Same status list as in the multi-value builder, rebuilt for each entry.
          List<Integer> intList = new ArrayList<Integer>();
          intList.add(MasterValue.STATUS_NEW);
          ServiceOrder so = CusUtil.getCurrentServiceOrder();
          if (so != null && so.getMobileStatus().equalsIgnoreCase("I")){
            intList.add(MasterValue.STATUS_HELD_UNBILLED);
          }
          intList.add(MasterValue.STATUS_USED);
          intList.add(MasterValue.STATUS_SOLD);
          try {
            cond2 = new MasterSQLCondition(column, operator, intList);
          } catch (Exception ex) {
            ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
            cond2 = null;
          }
          if (cond2 != null) {
            condArrays.add(cond2);
          }
        }
      }
    }

    return condArrays;
  }


  /**
   * All serial types share m.serialno2; unit columns are wrapped in lower() to pair with the
   * lower-cased values from getConditionArrayItem, and ALLDESCSEARCH matches desc and detaildesc
   * concatenated. Other types, including exact ITEMCODE and PSABARCODE, give an empty string,
   * which the builders treat as no condition.
   */
  public static String getSQLColumn(int index) {

    switch (index) {
      case NewCusRec.ESN:
      case NewCusRec.IMEI:
      case NewCusRec.IMSI:
      case NewCusRec.ICCID:
      case NewCusRec.MEID:
      case GENERICSERIAL:
        return "m.serialno2";
      case DESCSEARCH:
        return "lower(u.desc)";
      case UNITCODESEARCH:
        return "lower(u.unitcode)";
      case MANUSEARCH:
        return "lower(u.manu)";
      case ALLDESCSEARCH:
        return "lower(u.desc || u.detaildesc)";
      case ITEMCODEWILDCARDSEARCH:
        return "lower(u.externalcd)";
      default:
        return "";
    }
  }

  /**
   * Builds a new cleaned map: serial keys (ESN, MEID, IMEI, ICCID, GENERICSERIAL, exact ignoring
   * case or as case-sensitive prefixes) go through TextUtilities.scrubString, all others are
   * trimmed. Entries that end up empty are dropped, so an all-blank map comes back empty, which
   * the constructor cannot take. A null or empty input is returned itself.
   */
  public static Map<String, Object> filterCriteria(Map<String, Object> in) {
    if (in == null || in.size() == 0) return in;
    Map<String, Object> out = new HashMap<String, Object>();
    String v = null;
    for (String k : in.keySet()) {
      DebugUtilities.debugln("  begin filter criteria k = " + k + " val = " + in.get(k));
      if (k.equalsIgnoreCase("ESN") || k.equalsIgnoreCase("MEID") || k.equalsIgnoreCase("IMEI") || k.equalsIgnoreCase("ICCID") || k.equalsIgnoreCase("GENERICSERIAL")) {
        v = TextUtilities.scrubString((String) in.get(k));
      } else if (k.startsWith("ESN") || k.startsWith("MEID") || k.startsWith("IMEI") || k.startsWith("ICCID") || k.startsWith("GENERICSERIAL")) {
        v = TextUtilities.scrubString((String) in.get(k));
      } else if (k.equalsIgnoreCase("ITEMCODE") || k.equalsIgnoreCase("UNITCODE") || k.equalsIgnoreCase("DESC")
              || k.equalsIgnoreCase("ALL") || k.equalsIgnoreCase("MANU")) {
        v = scrub((String) in.get(k));
      } else {
        v = scrub((String) in.get(k));
      }
      if (v.length() > 0) {
        DebugUtilities.debugln("  after filter criteria k = " + k + " v = " + v);
        out.put(k, v);
      } else {
        DebugUtilities.debugln("  begin filter criteria k = " + k + " val result empty ");
      }
    }
    return out;
  }

  public static boolean stringContainsWildcard(String in) {
    return StringUtils.contains(in, WILDCARD);
  }

  /**
   * trimToEmpty turns null into an empty string, so filterCriteria drops null values of non-serial
   * keys.
   */
  public static String scrub(String in) {
    return StringUtils.trimToEmpty(in);
  }

  /**
   * '%' anywhere selects LIKE: 'iph%' gives LIKE, 'iphone' gives EQUALS, and null has no wildcard
   * and gives EQUALS.
   */
  public static int getSQLOperator(String input) {
    if (stringContainsWildcard(input)) {
      return AbstractSQLCondition.OPERATOR_LIKE;
    } else {
      return AbstractSQLCondition.OPERATOR_EQUALS;
    }
  }


  /**
   * Runs a SELECT built from unitConditionArray and wraps each UnitValue row as a PCatalogItem.
   * Any failure is logged and the items gathered so far are returned, so an error and an empty
   * result look alike; hasUnitConditions tells whether there is anything to run.
   */
  public List<Object> buildItemList() {
    List<Object> ret = new ArrayList<Object>();

    // build item from UnitSQLCondition
    UnitSQLStatement stmnt;
    try {
      stmnt = new UnitSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, this.unitConditionArray);
      List<UnitValue> list = (List) InventoryDelegates.getInventoryDelegate().executeSQLStatement(stmnt);

      for (UnitValue uv : list) {
        PCatalogItem pci = new PCatalogItem(uv);
        ret.add(pci);
      }
    } catch (Exception ex) {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
    }

    return ret;
  }

  /**
   * Same flow for master rows, after which filterMasterList cuts any result of two or more rows
   * down to one record at most.
   */
  public List<PInventoryMaster> buildMasterList() {
    List<PInventoryMaster> ret = new ArrayList<PInventoryMaster>();

    // build item from MasterSQLCondition

    try {
      DebugUtilities.debugln("    search condition = " + this.masterConditionArray);
      MasterSQLStatement stmnt = new MasterSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, this.masterConditionArray);
      List<MasterValue> list = (List) InventoryDelegates.getInventoryDelegate().executeSQLStatement(stmnt);
      for (MasterValue mv : list) {
        PInventoryMaster pim = new PInventoryMaster(mv);
        ret.add(pim);
      }
    } catch (Exception ex) {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
    }

    return filterMasterList(ret); // filter out Used if a new exists

  }

  public List<PInventoryMaster> filterMasterList(List<PInventoryMaster> inventoryMasters) {
    // keep a single record, preferring NEW, then HELD_UNBILLED (mobile orders only),
    // then USED, then SOLD
    if (inventoryMasters.size() < 2) return inventoryMasters;
    List<PInventoryMaster> filterList = new ArrayList<PInventoryMaster>();
    Map<Integer, PInventoryMaster> filterMap = new HashMap<Integer, PInventoryMaster>();
    for (PInventoryMaster pim : inventoryMasters) {
      filterMap.put((Integer) pim.getVObject("status"), pim); // filter by status and overwrite dups with last
    }

    ServiceOrder so = CusUtil.getCurrentServiceOrder();
    if (filterMap.containsKey(MasterValue.STATUS_NEW)) {
      filterList.add(filterMap.get(MasterValue.STATUS_NEW));
    } else if (so != null && so.getMobileStatus().equalsIgnoreCase("I") && filterMap.containsKey(MasterValue.STATUS_HELD_UNBILLED)) {
      filterList.add(filterMap.get(MasterValue.STATUS_HELD_UNBILLED));
    } else if (filterMap.containsKey(MasterValue.STATUS_USED)) {
      filterList.add(filterMap.get(MasterValue.STATUS_USED));
    } else if (filterMap.containsKey(MasterValue.STATUS_SOLD)) {
      filterList.add(filterMap.get(MasterValue.STATUS_SOLD));
    }

    return filterList;
  }


  public List<UnitSQLCondition> getUnitConditionArray() {
    return this.unitConditionArray;
  }

  /**
   * @return true if this search has valid conditions -- that is, if they
   *         can populate the search engine and return valid results.  This
   *         returns false if there are conditions but invalid values.
   */
  public boolean hasUnitConditions() {
    if (this.unitConditionArray == null) {
      return false;
    } else {
      return this.unitConditionArray.size() > 0;
    }
  }

  public List<MasterSQLCondition> getMasterConditionArray() {
    return this.masterConditionArray;
  }

  /**
   * @return true if this search has valid conditions -- that is, if they
   *         can populate the search engine and return valid results.  This
   *         returns false if there are conditions but invalid values.
   */
  public boolean hasMasterConditions() {
    if (this.masterConditionArray == null) {
      return false;
    } else {
      return this.masterConditionArray.size() > 0;
    }
  }

  /**
   * Finds the master record for a POS detail line: the secondary serial on m.serialno2 when
   * present, else the primary serial on m.serialno, with m.salerefno equal to the transaction
   * number, both in one statement. A condition that fails to build is left out; if both fail no
   * query runs. Returns the first row or null.
   */
  public static PInventoryMaster getMaster(POSDetail detail) {
    List<PInventoryMaster> ret = null;
    MasterSQLCondition cond = null;
    int operator = AbstractSQLCondition.OPERATOR_EQUALS;
    String column = detail.getSecondarySerialNumber() != null ? "m.serialno2" : "m.serialno";
    String value = detail.getSecondarySerialNumber() != null ? detail.getSecondarySerialNumber() : detail.getSerialNumber();
    List<String> list = new ArrayList<String>();
    list.add(value);
    try {
      cond = new MasterSQLCondition(column, operator, list);
    } catch (Exception ex) {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
      cond = null;
    }
    MasterSQLCondition cond2 = null;
    column = "m.salerefno";
    // The transaction number becomes text by concatenation, e.g. 1234 becomes '1234'.
    value = detail.getTransactionNumber() + "";
    list = new ArrayList<String>();
    list.add(value);
    try {
      cond2 = new MasterSQLCondition(column, operator, list);
    } catch (Exception ex) {
      ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
      cond2 = null;
    }

    if (cond != null || cond2 != null) {
      ret = new ArrayList<PInventoryMaster>();
      MasterSQLStatement stmnt;
      List<MasterSQLCondition> ca = new ArrayList<MasterSQLCondition>();
      if (cond != null) {
        ca.add(cond);
      }
      if (cond2 != null) {
        ca.add(cond2);
      }
      try {
        stmnt = new MasterSQLStatement(AbstractSQLStatement.STATEMENT_SELECT, ca);
        if (stmnt != null) {
          List<MasterValue> rets = (List) InventoryDelegates.getInventoryDelegate().executeSQLStatement(stmnt);
          for (MasterValue m : rets) {
            PInventoryMaster pim = new PInventoryMaster(m);
            ret.add(pim);
          }
        }
      } catch (Exception ex) {
        ExceptionUtilities.handleException(ExceptionUtilities.LEVEL_6, ex);
      }
    }
    return ret != null && ret.size() > 0 ? ret.get(0) : null;
  }


  /**
   * Rebuilds the master conditions from the stored criteria against m.serialno instead of
   * m.serialno2, using the per-entry builder even when there are several entries; queryType and
   * unitConditionArray are left untouched.
   */
  public void resetConditionArrayMasterPrimarySerial() {
    this.masterConditionArray = getConditionArrayMaster(criteria, true);
  }

}
