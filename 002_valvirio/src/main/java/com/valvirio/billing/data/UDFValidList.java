/*
 * Wraps one UDFValidListValue, an allowed value for a user-defined field, which refers to its
 * master by master record id. It uses the same string-keyed accessor pattern as the master. getV
 * trims the list value and renders a null master id as "0", while getVObject returns the raw ids
 * for comparison. setV writes only values that differ, flags a change for everything except the
 * id, and then passes the call to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.UDFValidListValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class UDFValidList extends PDataElement implements NodeTypeNameable
{
  public static final String ID = RECORD_ID;
  public static final String MASTER_RECORD_ID = "master_record_id";
  public static final String LIST_VALUE = "list_value";
  private UDFValidListValue listData;

  /**
   * A new value starts with translated placeholder text; neither setState nor dbKey is set here.
   */
  public UDFValidList()
  {
    listData = new UDFValidListValue();
    listData.setListValue(PTranslationState.translateText("new_list_value"));

    setAuditInformation(listData.getAuditInformation());
  }
  /**
   * Wraps an existing record: its record id becomes dbKey, and its audit information is handed to
   * this element.
   */
  public UDFValidList(UDFValidListValue data)
  {
    listData = data;
    setState();
    dbKey = listData.getRecordId();
    setAuditInformation(listData.getAuditInformation());
  }
  public String getElementName()
  {
    return "udf_valid_list";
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
      // Clones the value record, clears the key and marks the copy new. On any exception it logs a
      // warning and returns null.
      UDFValidList newObject = new UDFValidList((UDFValidListValue)listData.clone());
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

  public UDFValidListValue getUDFValidListValue() { return listData; }

  /**
   * The two ids get width 10 and the list value 100; other keys are left to the superclass.
   */
  public int getFeildSize(String fieldKey)
  {
    if(fieldKey.equals(ID))
      return 10;
    if(fieldKey.equals(MASTER_RECORD_ID))
      return 10;
    if(fieldKey.equals(LIST_VALUE))
      return 100;

    return super.getFeildSize(fieldKey);
  }


  /**
   * A null master id reads as "0", and the list value is trimmed, or "" when null.
   */
  public String getV(String fieldKey)
  {
    if(fieldKey.equals(ID))
    {
      return listData.getRecordId().toString();
    }
    if(fieldKey.equals(MASTER_RECORD_ID))
    {
      if(listData.getMasterRecordId()==null)
        return "0";
      return listData.getMasterRecordId().toString();
    }
    if(fieldKey.equals(LIST_VALUE))
    {
      if(listData.getListValue()==null)
        return "";

      return (listData.getListValue().trim());
    }

    return super.getV(fieldKey);
  }

  /**
   * Only the two ids are returned as objects, so Integer input can match them. The list value
   * comes back as getV's trimmed string.
   */
  public Object getVObject(String fieldKey) 
  { 
    if(fieldKey.equals(ID))
    {
      return listData.getRecordId();
    }
    if(fieldKey.equals(MASTER_RECORD_ID))
    {
      return listData.getMasterRecordId();
    }
    return this.getV(fieldKey); 
  }

  public void setV(Object o, String fieldKey)
  {
    if(isReadOnly())
      return;
    // Logs every call with its key, value and runtime class before dispatching on the value's
    // type.
    DebugUtilities.debugln("   valid list value " + fieldKey + " val " + o + " type " + o.getClass().getName());
    if (o instanceof String)
    {
      // Compared against the trimmed text, so padded input always counts as a change and is stored
      // as given.
      if(!o.equals(getVObject(fieldKey)))
      {
        if(fieldKey.equals(LIST_VALUE))
        {
          listData.setListValue((String) o);
          setDataChanged();
        }
      }
    }
    else if((o instanceof BigDecimal) ||
            (o instanceof Integer))
    {
      if(!o.equals(getVObject(fieldKey)))
      {
        // Id changes set the primary key without flagging the data as changed; a master id change
        // does flag it.
        if(fieldKey.equals(ID))
        {
          listData.setPrimaryKey(com.valvirio.util.ConversionUtilities.toInteger(o));
        }
        else if(fieldKey.equals(MASTER_RECORD_ID))
        {
          listData.setMasterRecordId(com.valvirio.util.ConversionUtilities.toInteger(o));
          setDataChanged();
        }
      }
    }
    // Reached for every value type and key once the local handling is done.
    super.setV(o, fieldKey);
  }
}
