/*
 * Wraps a GSMConstantsValue record as a PDataElement so generic code can read and write its fields
 * through string keys. getV renders each field as display text. getVObject returns the raw Integer
 * or Boolean for id and combine volume and otherwise falls back to getV. setV routes typed input
 * to the matching setter and marks the element changed only when the input differs from what
 * getVObject returns. Keys not handled here fall through to the superclass in getFeildSize, getV
 * and setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.GSMConstantsValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class GSMConstants extends PDataElement implements NodeTypeNameable
{
  
  /**
   * Field keys shared by getFeildSize, getV and setV; PLMN_ID_STRING is read-only, handled only by
   * getV.
   */
  public static final String GGSN_IP_ADDRESS = "ggsn_ip_address";
  public static final String SGSN_IP_ADDRESS = "sgsn_ip_address";
  public static final String PLMN_ID = "plmn_id";
  public static final String PLMN_ID_STRING =  "plmn_id_string";
  public static final String TAP_VERSION = "tap_version";
  public static final String TAP_RELEASE = "tap_release";
  public static final String UTC_CUTOFF = "utc_cutoff";
  public static final String MSC_ID = "msc_id";
  public static final String MSC_ID_LENGTH = "msc_id_length";
  public static final String CURRENCY = "currency";
  public static final String EXCHANGE_DECIMAL_PLACES = "exchange_decimal_places";
  public static final String EXCHANGE_DECIMAL_PLACE_LENGTH = "exchange_decimal_place_length";
  public static final String CURRENCY_DECIMAL_PLACES = "currency_decimal_places";
  public static final String COMBINE_VOLUME = "combine_volume";
  /**
   * Held by reference and handed out by getGSMConstantsValue, so edits made through that object
   * bypass setV and its change tracking.
   */
  private GSMConstantsValue constantData;

  public GSMConstants()
  {
    // create new GSM constants with default values
    constantData = new GSMConstantsValue();
    constantData.setCurrency("USD");
    constantData.setTAPRelease("11");
    constantData.setTAPVersion("03");
    // Unlike the other constructor, no dbKey is set here, so the element keeps whatever key the
    // superclass starts with.
    setAuditInformation(constantData.getAuditInformation());
  }

  public GSMConstants(GSMConstantsValue data)
  {
    this.constantData = data;
    setState();
    // dbKey takes the wrapped record's id.
    dbKey = this.constantData.getRecordId();
    setAuditInformation(this.constantData.getAuditInformation());
  }

  public String getElementName()
  {
    return "gsm_constants";
  }

  /**
   * get the Element associated with this data object
   * @return Element
   */
  public Element getElement()
  {
    Element elem = super.getElement();
    return elem;
  }

  /**
   * the group for the type
   */
  public String getGroup(){
    return "billing_admin";
  }

  /**
   * the name of the node for the element
   */
  public String getNodeName(){
    return getElementName();
  }
  
  /**
   * clone an object
   */
  public Object clone()
  {
    try {
      // The value object is cloned before wrapping so the copy and the original do not share field
      // state; the key is then reset to NO_KEY and the copy flagged as new so it does not carry
      // the original's key.
      GSMConstants newObject = new GSMConstants((GSMConstantsValue)constantData.clone());
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch (Exception e) {
      //  log a warning
      DebugUtilities.warnln("exception during clone " + e.getMessage());
    }
    // Reached only after an exception, so callers of clone must handle null.
    return null;
  }

  public GSMConstantsValue getGSMConstantsValue()
  {
    return constantData;
  }

  /**
   * Maximum lengths per key; 15 for the IP addresses fits a dotted IPv4 address such as
   * 255.255.255.255.
   */
  public int getFeildSize(String fieldKey)
  {
    // set the max field sizes
    if (fieldKey.equals("id")) return 10;
    if (fieldKey.equals(COMBINE_VOLUME)) return 1;
    if (fieldKey.equals(CURRENCY)) return 3;
    if (fieldKey.equals(CURRENCY_DECIMAL_PLACES)) return 1;
    if (fieldKey.equals(EXCHANGE_DECIMAL_PLACES)) return 1;
    if (fieldKey.equals(EXCHANGE_DECIMAL_PLACE_LENGTH)) return 1;
    if (fieldKey.equals(GGSN_IP_ADDRESS)) return 15;
    if (fieldKey.equals(MSC_ID)) return 10;
    if (fieldKey.equals(MSC_ID_LENGTH)) return 2;
    if (fieldKey.equals(PLMN_ID)) return 5;
    if (fieldKey.equals(SGSN_IP_ADDRESS)) return 15;
    if (fieldKey.equals(TAP_RELEASE)) return 3;
    if (fieldKey.equals(TAP_VERSION)) return 2;
    if (fieldKey.equals(UTC_CUTOFF)) return 5;
    return super.getFeildSize(fieldKey);
  }


  /**
   * Get a particular field value, by a key
   *
   * @param fieldKey String
   * @return String
   */
  public String getV(String fieldKey)
  {

    if (fieldKey.equals("id")) {
      return this.constantData.getRecordId().toString();
    }
    if (fieldKey.equals(COMBINE_VOLUME)) {
      // The Boolean flag is rendered as the text TRUE or FALSE.
      return (this.constantData.getCombineVolume().booleanValue() ? "TRUE" : "FALSE");
    }
    if (fieldKey.equals(CURRENCY)) {
      return this.constantData.getCurrency();
    }
    if (fieldKey.equals(CURRENCY_DECIMAL_PLACES)) {
      return this.constantData.getCurrencyDecimalPlaces();
    }
    if (fieldKey.equals(EXCHANGE_DECIMAL_PLACES)) {
      return this.constantData.getExchangeDecimalPlaces();
    }
    if (fieldKey.equals(EXCHANGE_DECIMAL_PLACE_LENGTH)) {
      // Null numeric fields render as "0", while null string fields below render as "".
      if (this.constantData.getExchangeDecimalPlaceLength() == null){
        return "0";
      }
      return this.constantData.getExchangeDecimalPlaceLength().toString();
    }
    if (fieldKey.equals(GGSN_IP_ADDRESS)) {
      if (this.constantData.getGGSNIPAddress() == null){
        return "";
      }
      // Trimmed on read; PLMN and currency are returned untrimmed.
      return this.constantData.getGGSNIPAddress().trim();
    }
    if (fieldKey.equals(MSC_ID)) {
      if (this.constantData.getMSCId() == null){
        return "";
      }
      return this.constantData.getMSCId().trim();
    }
    if (fieldKey.equals(MSC_ID_LENGTH)) {
      if (this.constantData.getMSCIdLength() == null){
        return "0";
      }
      return this.constantData.getMSCIdLength().toString();
    }
    if (fieldKey.equals(PLMN_ID)) {
      if (this.constantData.getPLMN() == null){
        return "";
      }
      return this.constantData.getPLMN();
    }
    if (fieldKey.equals(PLMN_ID_STRING)) {
      if (this.constantData.getPLMN() == null){
        // With no PLMN yet, a translated label is returned instead of an empty string, so this key
        // suits display captions rather than stored values.
        return PTranslationState.translateText("new_plmn_id");
      }
      return this.constantData.getPLMN();
    }
    if (fieldKey.equals(SGSN_IP_ADDRESS)) {
      if (this.constantData.getSGSNIPAddress() == null){
        return "";
      }
      return this.constantData.getSGSNIPAddress().trim();
    }
    if (fieldKey.equals(TAP_RELEASE)) {
      if (this.constantData.getTAPRelease() == null){
        return "";
      }
      return this.constantData.getTAPRelease().trim();
    }
    if (fieldKey.equals(TAP_VERSION)) {
      if (this.constantData.getTAPVersion() == null){
        return "";
      }
      return this.constantData.getTAPVersion().trim();
    }
    if (fieldKey.equals(UTC_CUTOFF)) {
      if (this.constantData.getUTCCutoff() == null){
        return "";
      }
      return this.constantData.getUTCCutoff().trim();
    }

    return super.getV(fieldKey);
  }

  /**
   * @param fieldKey String
   * @return Object
   */
  public Object getVObject(String fieldKey)
  {
    // Raw objects for these two keys let setV compare typed input directly; if a Boolean were
    // compared with the string "TRUE", equals would never match and every write would count as a
    // change.
    if (fieldKey.equals("id")) {
      return this.constantData.getRecordId();
    }
    if (fieldKey.equals(COMBINE_VOLUME)) {
      return this.constantData.getCombineVolume();
    }

    return getV(fieldKey);
  }

  /**
   * Set a particular field value, by a key
   *
   * @param fieldKey String
   */
  public void setV(Object o, String fieldKey)
  {
    // Read-only elements drop every write, including the superclass call at the end.
    if (isReadOnly())
    {
      return;
    }
    // o must be non-null, since its class name is logged before any type check.
    DebugUtilities.debugln("updating gsm ... " + fieldKey + " obj " + o.getClass().getName() + " val " + o.toString());
    if (o instanceof String) {
      if (! o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(CURRENCY)) {
          constantData.setCurrency((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(CURRENCY_DECIMAL_PLACES)) {
          constantData.setCurrencyDecimalPlaces((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(EXCHANGE_DECIMAL_PLACES)) {
          constantData.setExchangeDecimalPlaces((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(GGSN_IP_ADDRESS)) {
          constantData.setGGSNIPAddress((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(EXCHANGE_DECIMAL_PLACE_LENGTH)) {
          // Length fields also accept text, converted to Integer; writing "2" when getV already
          // gives "2" is skipped as equal.
          constantData.setExchangeDecimalPlaceLength(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(MSC_ID_LENGTH)) {
          constantData.setMSCIdLength(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        
        else if (fieldKey.equals(MSC_ID)) {
          constantData.setMSCId((String) o);
          // Setting the MSC id also keeps its length in step with the trimmed text: " 12345 "
          // stores length 5.
          constantData.setMSCIdLength(new Integer(((String)o).trim().length()));
          setDataChanged();
        }
        else if (fieldKey.equals(PLMN_ID)) {
          constantData.setPLMN((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(SGSN_IP_ADDRESS)) {
          constantData.setSGSNIPAddress((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(TAP_RELEASE)) {
          constantData.setTAPRelease((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(TAP_VERSION)) {
          constantData.setTAPVersion((String) o);
          setDataChanged();
        }
        else if (fieldKey.equals(UTC_CUTOFF)) {
          constantData.setUTCCutoff((String) o);
          setDataChanged();
        }
      }
    }
    else
    if ((o instanceof BigDecimal) || (o instanceof Integer)) {
      // For the length keys getVObject returns a String, so a numeric input never equals it and
      // the setter always runs; for id, a BigDecimal never equals the Integer record id either.
      if (! o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals("id")) {
          // The primary key is updated without setDataChanged, so an id change alone does not mark
          // the element changed.
          constantData.setPrimaryKey(ConversionUtilities.toInteger(o));
        }
        else if (fieldKey.equals(EXCHANGE_DECIMAL_PLACE_LENGTH)) {
          constantData.setExchangeDecimalPlaceLength(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
        else if (fieldKey.equals(MSC_ID_LENGTH)) {
          constantData.setMSCIdLength(ConversionUtilities.toInteger(o));
          setDataChanged();
        }
      }
    }
    else
    if (o instanceof Boolean) {
      // Boolean input only has an effect for COMBINE_VOLUME.
      if (! o.equals(getVObject(fieldKey))) {
        if (fieldKey.equals(COMBINE_VOLUME)) {
          constantData.setCombineVolume((Boolean) o);
          setDataChanged();
        }
      }
    }
    // Runs on every writable call, whether or not a branch above matched the key.
    super.setV(o,fieldKey);
  }
}
