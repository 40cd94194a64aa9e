/*
 * Wraps one UDFMasterValue record that describes a user-defined field, and exposes its columns
 * through the string-keyed getV, getVObject and setV accessors that PDataElement callers use. A
 * second view, validValueList, holds UDFValidList wrappers. It is built lazily from the record's
 * own valid-value list, skipping entries flagged deleted, and then sorted. Adds go into both
 * lists, but removals only flag the value record and drop its wrapper, so the flagged entry stays
 * in the record's list. Replacing the record, or removing all values, clears the cached wrapper
 * list so that the next read rebuilds it.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.UDFMasterValue;
import com.valvirio.billingadmin.vo.UDFValidListValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

// meta data for a user define field.
public class UDFMaster extends PDataElement implements NodeTypeNameable
{
  // udf types
  public static final String UDF_TYPE_STRING = "S";
  public static final String UDF_TYPE_INTEGER = "I";
  public static final String UDF_TYPE_DECIMAL = "F";
  public static final String UDF_TYPE_DATE = "D";
  public static final String UDF_TYPE_LIST = "L";
  public static final String UDF_TYPE_YN = "Y";
  public static final String UDF_TYPE_TF = "T";

  public static final String UDF_LEVEL_SERVICE = "S";
  public static final String UDF_LEVEL_ACCOUNT = "A";

  public static final String ID = RECORD_ID;
  public static final String FIELD_SEQ = "field_seq";
  public static final String FIELD_LENGTH = "field_length";
  public static final String FIELD_DECIMAL_POSITIONS= "field_decimal_positions";
  public static final String FIELD_TYPE = "field_type";
  public static final String FIELD_LEVEL = "field_level";
  public static final String FIELD_TEXT = "field_text";
  public static final String REQUIRED = "required";
  public static final String USE_VALIDATION = "use_validation";

  private UDFMasterValue masterData;
  private List<UDFValidList> validValueList;

  /**
   * Builds a default new field: translated placeholder text, service level, string type, length 10
   * and validation off. Unlike the wrapping constructor, it neither calls setState nor sets dbKey.
   */
  public UDFMaster()
  {
    masterData = new UDFMasterValue();
    masterData.setFieldText(PTranslationState.translateText("new_field"));
    masterData.setFieldLevel(UDF_LEVEL_SERVICE);
    masterData.setFieldType(UDF_TYPE_STRING);
    masterData.setFieldLength(new Integer(10));
    masterData.setUseValidation(Boolean.FALSE);
    setAuditInformation(masterData.getAuditInformation());
  }

  /**
   * Wraps an existing record. Its record id becomes dbKey, and its audit information is handed to
   * this element; setState runs before dbKey is assigned.
   */
  public UDFMaster(UDFMasterValue data)
  {
    masterData = data;
    setState();
    dbKey = masterData.getRecordId();
    setAuditInformation(masterData.getAuditInformation());
  }

  public String getElementName()
  {
    return "udf_master";
  }

  public Element getElement()
  {
    Element elem = super.getElement();

    return elem;
  }

  public String getGroup()
  {
    return "billing_admin";
  }
  public String getNodeName()
  {
    return getElementName();
  }
  /**
   * Returns a clone (the same thing as a non-existant dbKey.
   *
   * @return Object
   */
  public Object clone()
  {
    try
    {
      // The value record is cloned first, then the copy's key is cleared and it is marked new. Any
      // exception on the way is logged as a warning and yields null.
      UDFMaster newObject = new UDFMaster((UDFMasterValue)masterData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch (Exception e)
    {
      DebugUtilities.warnln("exception during clone " + e.getMessage());
      return null;
    }
  }

  public UDFMasterValue getUDFMasterValue() { return masterData; }
  public void setUDFMasterValue(UDFMasterValue val)
  {
    masterData = val;
    // Dropping the cached wrappers makes the next list read rebuild them from the new record's
    // list.
    validValueList = null;
  }

  public List<UDFValidList> getValidValueList()
  {
    if(validValueList==null)
    {
      initValidList();
    }
    return validValueList;
  }
  /**
   * Builds the cached list if needed, creates the record's list if it is null, then appends to
   * both. The wrapper list is not re-sorted, so a new entry stays at the end until the list is
   * rebuilt.
   */
  public void addToValidValueList(UDFValidList val)
  {
    if(validValueList==null)
    {
      initValidList();
    }
    if(masterData.getValidList()==null)
    {
      masterData.setValidList(new ArrayList<UDFValidListValue>());
    }
    masterData.getValidList().add(val.getUDFValidListValue());
    validValueList.add(val);
  }
  /**
   * Only sets the deleted flag and drops the wrapper. The value stays in masterData's list, and
   * initValidList skips it on any later rebuild.
   */
  public void removeFromValidValueList(UDFValidList val)
  {
    if(validValueList==null)
    {
      initValidList();
    }
    val.getUDFValidListValue().setDeleted(Boolean.TRUE);
    validValueList.remove(val);
  }
  /**
   * Flags every stored value deleted. If the record has no list, it returns early and leaves the
   * cached wrappers untouched. Otherwise the cache is cleared, so the next read rebuilds an empty
   * list.
   */
  public void removeAllFromValidValueList()
  {
    List<UDFValidListValue> vals = masterData.getValidList();
    if(vals==null)
      return;

    Iterator<UDFValidListValue> itr = vals.iterator();
    while(itr.hasNext())
    {
      UDFValidListValue vl = itr.next();
      vl.setDeleted(Boolean.TRUE);
    }
    validValueList = null;
  }

  private void initValidList()
  {
    List<UDFValidListValue> vals = masterData.getValidList();
    // The capacity falls back to 1 when the record has no list, and the method then returns with
    // an empty list.
    int size = vals !=null ? vals.size() : 1;
    validValueList = new ArrayList<UDFValidList>(size);
    if(vals==null)
    {
      return;
    }
    Iterator<UDFValidListValue> itr = vals.iterator();
    while(itr.hasNext())
    {
      UDFValidListValue vl = itr.next();
      if(!vl.getDeleted())
      {
        validValueList.add(new UDFValidList(vl));
      }
    }
    // Orders the wrappers by UDFValidList's natural ordering, so callers see a stable order
    // regardless of the order in storage.
    Collections.sort(validValueList);
  }
  /**
   * Checks the wrapper's isDeleted rather than the value record's flag. Each kept entry's text
   * comes from its toString.
   */
  public List<String> getValidValueListAsStrings()
  {
    if(validValueList==null)
    {
      initValidList();
    }
    ArrayList<String> vals = new ArrayList<String>(validValueList.size());
    Iterator<UDFValidList> itr = validValueList.iterator();
    while(itr.hasNext())
    {
      UDFValidList vl = itr.next();
      if(!vl.isDeleted())
      {
        vals.add(vl.toString());
      }
    }
    return vals;
  }
  /**
   * Text and type go through getV, so text comes back trimmed, or "" when null. The other getters
   * return the raw record values, which may be null.
   */
  public String getFieldText() { return getV(FIELD_TEXT); }
  public String getFieldType(){ return getV(FIELD_TYPE); }
  public String getFieldLevel() { return masterData.getFieldLevel(); }
  public Integer getFieldLength() { return masterData.getFieldLength(); }
  public Integer getFieldDecimalPositions() { return masterData.getFieldDecimalPositions(); }
  public Integer getFieldSeq() { return masterData.getFieldSeq(); }
  /**
   * True only for "Y" in any case; null or any other flag gives false.
   */
  public boolean isRequired()
  {
    if("Y".equalsIgnoreCase(masterData.getRequiredFlag()))
      return true;

    return false;
  }
  /**
   * Only "X", in any case, marks the field not editable; null and every other flag leave it
   * editable.
   */
  public boolean isEditable()
  {
    if("X".equalsIgnoreCase(masterData.getRequiredFlag()))
      return false;

    return true;
  }
  /**
   * Precondition: getUseValidation must be non-null, since the value is unboxed here.
   */
  public boolean useValidation() { return masterData.getUseValidation().booleanValue(); }

  /**
   * Display widths per key, for example 50 for the field text and 1 for one-letter codes. Unknown
   * keys fall through to the superclass.
   */
  public int getFeildSize(String fieldKey)
  {
    if(fieldKey.equals(ID))
      return 10;
    if(fieldKey.equals(FIELD_DECIMAL_POSITIONS))
      return 3;
    if(fieldKey.equals(FIELD_LENGTH))
      return 3;
    if(fieldKey.equals(FIELD_LEVEL))
      return 1;
    if(fieldKey.equals(FIELD_SEQ))
      return 3;
    if(fieldKey.equals(FIELD_TEXT))
      return 50;
    if(fieldKey.equals(FIELD_TYPE))
      return 1;
    if(fieldKey.equals(REQUIRED))
      return 1;
    if(fieldKey.equals(USE_VALIDATION))
      return 1;

    return super.getFeildSize(fieldKey);
  }


  /**
   * Null numbers render as "0", null text as "" (other text is trimmed) and a null required flag
   * as "N". Level and type are returned as stored.
   */
  public String getV(String fieldKey)
  {
    if(fieldKey.equals(ID))
    {
      return masterData.getRecordId().toString();
    }
    if(fieldKey.equals(FIELD_DECIMAL_POSITIONS))
    {
      if(masterData.getFieldDecimalPositions()==null)
        return "0";
      return masterData.getFieldDecimalPositions().toString();
    }
    if(fieldKey.equals(FIELD_LENGTH))
    {
      if(masterData.getFieldLength()==null)
        return "0";
      return masterData.getFieldLength().toString();
    }
    if(fieldKey.equals(FIELD_LEVEL))
    {
      return masterData.getFieldLevel();
    }
    if(fieldKey.equals(FIELD_SEQ))
    {
      if(masterData.getFieldSeq()==null)
        return "0";
      return masterData.getFieldSeq().toString();
    }
    if(fieldKey.equals(FIELD_TEXT))
    {
      if(masterData.getFieldText()==null)
        return "";

      return (masterData.getFieldText().trim());
    }
    if(fieldKey.equals(FIELD_TYPE))
    {
      return masterData.getFieldType();
    }
    if(fieldKey.equals(REQUIRED))
    {
      if(masterData.getRequiredFlag()==null)
        return "N";
      return masterData.getRequiredFlag();
    }
    if(fieldKey.equals(USE_VALIDATION))
    {
      // Renders the flag as "TRUE" or "FALSE" rather than the Y/N form used for the required flag.
      return (masterData.getUseValidation().booleanValue() ? "TRUE" : "FALSE");
    }
    return super.getV(fieldKey);
  }

  /**
   * Returns typed objects for the id, numeric and use-validation keys, so setV can compare Integer
   * and Boolean input with equals. Other keys fall back to getV's strings. A BigDecimal 10 never
   * equals the Integer 10 returned here, so it always counts as a change.
   */
  public Object getVObject(String fieldKey)
  {
    if(fieldKey.equals(ID))
    {
      return masterData.getRecordId();
    }
    if(fieldKey.equals(FIELD_DECIMAL_POSITIONS))
    {
      return masterData.getFieldDecimalPositions();
    }
    if(fieldKey.equals(FIELD_LENGTH))
    {
      return masterData.getFieldLength();
    }

    if(fieldKey.equals(FIELD_SEQ))
    {
      return masterData.getFieldSeq();
    }
    if(fieldKey.equals(USE_VALIDATION))
    {
      return (masterData.getUseValidation());
    }
    return this.getV(fieldKey);
  }

  public void setV(Object o, String fieldKey)
  {
    // A read-only element returns before the superclass setV is reached.
    if(isReadOnly())
      return;

    if (o instanceof String)
    {
      // The comparison for text is against getV's trimmed value. Input "abc " against a stored
      // "abc" therefore counts as changed and is written untrimmed.
      if(!o.equals(getVObject(fieldKey)))
      {
        if(fieldKey.equals(FIELD_TEXT))
        {
          masterData.setFieldText((String) o);
          setDataChanged();
        }
        else if(fieldKey.equals(FIELD_LEVEL))
        {
          masterData.setFieldLevel((String)o);
          setDataChanged();
        }
        else if(fieldKey.equals(FIELD_TYPE))
        {
          masterData.setFieldType((String) o);
          // Choosing type "L", in any case, turns validation on; any other type turns it off,
          // replacing whatever was set before.
          if(masterData.getFieldType().equalsIgnoreCase(UDF_TYPE_LIST))
            masterData.setUseValidation(Boolean.TRUE);
          else
            masterData.setUseValidation(Boolean.FALSE);
          setDataChanged();
        }
        else if(fieldKey.equals(REQUIRED))
        {
          masterData.setRequiredFlag((String) o);
          setDataChanged();
        }
      }
    }
    else if((o instanceof BigDecimal) ||
            (o instanceof Integer))
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if(fieldKey.equals(ID))
        {
          // Changing the id updates the primary key but does not flag the data as changed.
          masterData.setPrimaryKey(com.valvirio.util.ConversionUtilities.toInteger(o));
        }
        else if(fieldKey.equals(FIELD_DECIMAL_POSITIONS))
        {
          masterData.setFieldDecimalPositions(com.valvirio.util.ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if(fieldKey.equals(FIELD_LENGTH))
        {
          masterData.setFieldLength(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if(fieldKey.equals(FIELD_SEQ))
        {
          masterData.setFieldSeq(com.valvirio.util.ConversionUtilities.toInteger(o));
          setDataChanged();
        }
      }
    }
    else if( o instanceof Boolean)
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        if(fieldKey.equals(USE_VALIDATION))
        {
          masterData.setUseValidation((Boolean)o);
          setDataChanged();
        }
      }
    }
    // Reached for every value type and key, including those already handled above.
    super.setV(o, fieldKey);
  }
}
