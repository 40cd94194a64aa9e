/*
 * Wraps one GroupAccessChargeValue record as a PDataElement so that generic code can read and
 * write its fields by string key. New records come from the Item constructor, which takes the
 * company number from the current company and sets the add-on flag to "N". Loaded records come
 * from the value constructor, which also copies the record id into dbKey. getV returns text with
 * defaults for nulls, getVObject returns the raw stored objects, and setV converts and stores
 * changed values, marks the element changed, and then hands every call to the superclass unless
 * the element is read-only. Static helpers map a group index from 1 to 7 to its key names.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.GroupAccessChargeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class GroupAccessCharge
  extends PDataElement
  implements NodeTypeNameable
{
  /**
   * Field keys for the seven group tiers plus company, add-on flag and item code. The methods
   * below compare against the same string literals rather than these constants, so renaming a key
   * means editing both places.
   */
  public static final String COMPANY_NUMBER = "company_number";
  public static final String ADD_ON_GROUP = "add_on_group";
  public static final String GROUP_1_ACCESS_CHARGE = "group_1_access_charge";
  public static final String GROUP_1_NUMBER_OF_MOBILES = "group_1_number_of_mobiles";
  public static final String GROUP_2_ACCESS_CHARGE = "group_2_access_charge";
  public static final String GROUP_2_NUMBER_OF_MOBILES = "group_2_number_of_mobiles";
  public static final String GROUP_3_ACCESS_CHARGE = "group_3_access_charge";
  public static final String GROUP_3_NUMBER_OF_MOBILES = "group_3_number_of_mobiles";
  public static final String GROUP_4_ACCESS_CHARGE = "group_4_access_charge";
  public static final String GROUP_4_NUMBER_OF_MOBILES = "group_4_number_of_mobiles";
  public static final String GROUP_5_ACCESS_CHARGE = "group_5_access_charge";
  public static final String GROUP_5_NUMBER_OF_MOBILES = "group_5_number_of_mobiles";  
  public static final String GROUP_6_ACCESS_CHARGE = "group_6_access_charge";
  public static final String GROUP_6_NUMBER_OF_MOBILES = "group_6_number_of_mobiles";
  public static final String GROUP_7_ACCESS_CHARGE = "group_7_access_charge";
  public static final String GROUP_7_NUMBER_OF_MOBILES = "group_7_number_of_mobiles";
  public static final String ITEM_CODE = "item_code";
  /**
   * The only holder of field state; every getter and setter reads or writes through it. The value
   * constructor stores the caller's object itself, so the caller and this element share later
   * changes.
   */
  private GroupAccessChargeValue chargeData;
  
  /**
   * Leaves chargeData null and is not callable from outside the class; only the two public
   * constructors give an element its value object.
   */
  private GroupAccessCharge() {}
  
  /**
   * Builds an unsaved record tied to an item. No group charges or mobile counts are set, so getV
   * reports each of them as "0" until they are assigned.
   */
  public GroupAccessCharge(Item item)
  {
    this.chargeData = new GroupAccessChargeValue();
    // The cast assumes the current company reports its number as an Integer; any other type fails
    // here with a ClassCastException.
    this.chargeData.setCompanyNumber((Integer)CompanyUtilities.getCurrentCompany().getVObject("company_number"));
    this.chargeData.setItemCode(item.getV("item_code"));
    this.chargeData.setAddOnGroup("N");
    // Hands the value object's audit information to the base class so both refer to the same audit
    // data.
    setAuditInformation(this.chargeData.getAuditInformation());
  }
  
  /**
   * Adopts a record that already exists, so dbKey takes its record id rather than staying unset.
   */
  public GroupAccessCharge(GroupAccessChargeValue data)
  {
    this.chargeData = data;
    setState();
    this.dbKey = this.chargeData.getRecordId();
    setAuditInformation(this.chargeData.getAuditInformation());
  }
  
  /**
   * The element name differs from the class name; getNodeName returns the same string, so both
   * names stay in step.
   */
  public String getElementName()
  {
    return "corporate_access_charge";
  }
  
  public Element getElement()
  {
    // Adds nothing to the superclass element; the fields come from whatever the base class builds.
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
   * Turns a group number into its charge key, for example 3 gives "group_3_access_charge". Any
   * value outside 1 to 7, such as 0 or 8, falls back to the group 1 key instead of failing, so
   * callers silently address group 1.
   */
  public static String getAccessChargeKey(int number)
  {
    String str;
    switch (number)
    {
    case 1: 
      str = "group_1_access_charge";
      break;
    case 2: 
      str = "group_2_access_charge";
      break;
    case 3: 
      str = "group_3_access_charge";
      break;
    case 4: 
      str = "group_4_access_charge";
      break;
    case 5: 
      str = "group_5_access_charge";
      break;
    case 6: 
      str = "group_6_access_charge";
      break;
    case 7: 
      str = "group_7_access_charge";
      break;
    default: 
      str = "group_1_access_charge";
    }
    return str;
  }
  
  /**
   * Same mapping as getAccessChargeKey for the mobile-count keys, with the same fallback to group
   * 1 for numbers outside 1 to 7.
   */
  public static String getNumberOfMobilesKey(int number)
  {
    String str;
    switch (number)
    {
    case 1: 
      str = "group_1_number_of_mobiles";
      break;
    case 2: 
      str = "group_2_number_of_mobiles";
      break;
    case 3: 
      str = "group_3_number_of_mobiles";
      break;
    case 4: 
      str = "group_4_number_of_mobiles";
      break;
    case 5: 
      str = "group_5_number_of_mobiles";      
      break;
    case 6: 
      str = "group_6_number_of_mobiles";
      break;
    case 7: 
      str = "group_7_number_of_mobiles";
      break;
    default: 
      str = "group_1_number_of_mobiles";
    }
    return str;
  }
  
  /**
   * Builds the copy around a clone of the value object, so edits to the copy do not reach this
   * element's record.
   */
  public Object clone()
  {
    try
    {
      GroupAccessCharge newObject = new GroupAccessCharge((GroupAccessChargeValue)this.chargeData.clone());
      // Clears the copied record key and flags the copy as new, so it does not carry the source
      // element's key.
      newObject.setKey(NO_KEY);
      newObject.setDataNew();
      return newObject;
    }
    catch (Exception e)
    {
      // On any exception the failure is only logged and null is returned, so callers must check
      // the result.
      DebugUtilities.warnln("exception during clone " + e.getMessage());
    }
    return null;
  }
  
  public GroupAccessChargeValue getGroupAccessChargeValue()
  {
    return this.chargeData;
  }
  
  /**
   * Field widths by key: access charges 9, mobile counts 5, item code 5, id 10, company number 2,
   * add-on flag 1. Keys not listed here fall through to the superclass.
   */
  public int getFeildSize(String fieldKey)
  {
    if (fieldKey.equals("id")) {
      return 10;
    }
    if (fieldKey.equals("company_number")) {
      return 2;
    }
    if (fieldKey.equals("add_on_group")) {
      return 1;
    }
    if (fieldKey.equals("group_1_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_1_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_2_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_2_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_3_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_3_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_4_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_4_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_5_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_5_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_6_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_6_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("group_7_access_charge")) {
      return 9;
    }
    if (fieldKey.equals("group_7_number_of_mobiles")) {
      return 5;
    }
    if (fieldKey.equals("item_code")) {
      return 5;
    }
    return super.getFeildSize(fieldKey);
  }
  
  /**
   * Returns text for each known key. A null company number reads as "1", a null group charge or
   * count reads as "0", and a null item code reads as "". Unknown keys go to the superclass.
   */
  public String getV(String fieldKey)
  {
    if (fieldKey.equals("id")) {
      // The record id is read without a null check, so a record id must be present before "id" is
      // asked for.
      return this.chargeData.getRecordId().toString();
    }
    if (fieldKey.equals("company_number"))
    {
      if (this.chargeData.getCompanyNumber() == null) {
        return "1";
      }
      return this.chargeData.getCompanyNumber().toString();
    }
    if (fieldKey.equals("add_on_group")) {
      // Unlike the other fields, the add-on flag has no default and may come back null.
      return this.chargeData.getAddOnGroup();
    }
    if (fieldKey.equals("group_1_access_charge"))
    {
      if (this.chargeData.getGroup1AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup1AccessCharge().toString();
    }
    if (fieldKey.equals("group_1_number_of_mobiles"))
    {
      if (this.chargeData.getGroup1NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup1NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_2_access_charge"))
    {
      if (this.chargeData.getGroup2AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup2AccessCharge().toString();
    }
    if (fieldKey.equals("group_2_number_of_mobiles"))
    {
      if (this.chargeData.getGroup2NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup2NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_3_access_charge"))
    {
      if (this.chargeData.getGroup3AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup3AccessCharge().toString();
    }
    if (fieldKey.equals("group_3_number_of_mobiles"))
    {
      if (this.chargeData.getGroup3NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup3NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_4_access_charge"))
    {
      if (this.chargeData.getGroup4AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup4AccessCharge().toString();
    }
    if (fieldKey.equals("group_4_number_of_mobiles"))
    {
      if (this.chargeData.getGroup4NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup4NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_5_access_charge"))
    {
      if (this.chargeData.getGroup5AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup5AccessCharge().toString();
    }
    if (fieldKey.equals("group_5_number_of_mobiles"))
    {
      if (this.chargeData.getGroup5NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup5NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_6_access_charge"))
    {
      if (this.chargeData.getGroup6AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup6AccessCharge().toString();
    }
    if (fieldKey.equals("group_6_number_of_mobiles"))
    {
      if (this.chargeData.getGroup6NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup6NumberOfMobiles().toString();
    }
    if (fieldKey.equals("group_7_access_charge"))
    {
      if (this.chargeData.getGroup7AccessCharge() == null) {
        return "0";
      }
      return this.chargeData.getGroup7AccessCharge().toString();
    }
    if (fieldKey.equals("group_7_number_of_mobiles"))
    {
      if (this.chargeData.getGroup7NumberOfMobiles() == null) {
        return "0";
      }
      return this.chargeData.getGroup7NumberOfMobiles().toString();
    }
    if (fieldKey.equals("item_code"))
    {
      if (this.chargeData.getItemCode() == null) {
        return "";
      }
      // The stored item code is trimmed, so "AB  " is returned as "AB".
      return this.chargeData.getItemCode().trim();
    }
    return super.getV(fieldKey);
  }
  
  /**
   * Returns the stored objects, which may be null, for the id, company and group fields. The
   * add-on flag and item code have no branch here.
   */
  public Object getVObject(String fieldKey)
  {
    if (fieldKey.equals("id")) {
      return this.chargeData.getRecordId();
    }
    if (fieldKey.equals("company_number")) {
      return this.chargeData.getCompanyNumber();
    }
    if (fieldKey.equals("group_1_access_charge")) {
      return this.chargeData.getGroup1AccessCharge();
    }
    if (fieldKey.equals("group_1_number_of_mobiles")) {
      return this.chargeData.getGroup1NumberOfMobiles();
    }
    if (fieldKey.equals("group_2_access_charge")) {
      return this.chargeData.getGroup2AccessCharge();
    }
    if (fieldKey.equals("group_2_number_of_mobiles")) {
      return this.chargeData.getGroup2NumberOfMobiles();
    }
    if (fieldKey.equals("group_3_access_charge")) {
      return this.chargeData.getGroup3AccessCharge();
    }
    if (fieldKey.equals("group_3_number_of_mobiles")) {
      return this.chargeData.getGroup3NumberOfMobiles();
    }
    if (fieldKey.equals("group_4_access_charge")) {
      return this.chargeData.getGroup4AccessCharge();
    }
    if (fieldKey.equals("group_4_number_of_mobiles")) {
      return this.chargeData.getGroup4NumberOfMobiles();
    }
    if (fieldKey.equals("group_5_access_charge")) {
      return this.chargeData.getGroup5AccessCharge();
    }
    if (fieldKey.equals("group_5_number_of_mobiles")) {
      return this.chargeData.getGroup5NumberOfMobiles();
    }
    if (fieldKey.equals("group_6_access_charge")) {
      return this.chargeData.getGroup6AccessCharge();
    }
    if (fieldKey.equals("group_6_number_of_mobiles")) {
      return this.chargeData.getGroup6NumberOfMobiles();
    }
    if (fieldKey.equals("group_7_access_charge")) {
      return this.chargeData.getGroup7AccessCharge();
    }
    if (fieldKey.equals("group_7_number_of_mobiles")) {
      return this.chargeData.getGroup7NumberOfMobiles();
    }
    // Handles add_on_group, item_code and unknown keys. For item_code this returns the trimmed or
    // empty-string text from getV rather than the raw stored value.
    return getV(fieldKey);
  }
  
  /**
   * Stores a changed value into the record and marks the element changed. String values are
   * applied only to item_code and add_on_group; Integer and BigDecimal values are applied only to
   * the id, company and group keys.
   */
  public void setV(Object theVal, String fieldKey)
  {
    // A read-only element returns here, so the superclass setV is skipped as well.
    if (isReadOnly()) {
      return;
    }
    if ((theVal instanceof String))
    {
      // Compares against getVObject, which gives the trimmed item code. Stored "AB" with incoming
      // "AB " compares unequal, so the padded value is written and the element is marked changed.
      if (!theVal.equals(getVObject(fieldKey))) {
        if (fieldKey.equals("item_code"))
        {
          this.chargeData.setItemCode((String)theVal);
          setDataChanged();
        }
        else if (fieldKey.equals("add_on_group"))
        {
          this.chargeData.setAddOnGroup((String)theVal);
          setDataChanged();
        }
      }
    }
    else if (((theVal instanceof BigDecimal)) || ((theVal instanceof Integer))) {
      // Uses equals on the raw objects. BigDecimal equality depends on scale, so 5.0 against a
      // stored 5.00 counts as a change, and an Integer never equals a stored BigDecimal charge, so
      // it is always written.
      if (!theVal.equals(getVObject(fieldKey))) {
        if (fieldKey.equals("id"))
        {
          // Setting the id changes the primary key but does not call setDataChanged, unlike every
          // other field.
          this.chargeData.setPrimaryKey(ConversionUtilities.toInteger(theVal));
        }
        else if (fieldKey.equals("company_number"))
        {
          this.chargeData.setCompanyNumber(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_1_access_charge"))
        {
          this.chargeData.setGroup1AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_1_number_of_mobiles"))
        {
          this.chargeData.setGroup1NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_2_access_charge"))
        {
          this.chargeData.setGroup2AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_2_number_of_mobiles"))
        {
          this.chargeData.setGroup2NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_3_access_charge"))
        {
          this.chargeData.setGroup3AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_3_number_of_mobiles"))
        {
          this.chargeData.setGroup3NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_4_access_charge"))
        {
          this.chargeData.setGroup4AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_4_number_of_mobiles"))
        {
          this.chargeData.setGroup4NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_5_access_charge"))
        {
          this.chargeData.setGroup5AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_5_number_of_mobiles"))
        {
          this.chargeData.setGroup5NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_6_access_charge"))
        {
          this.chargeData.setGroup6AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_6_number_of_mobiles"))
        {
          this.chargeData.setGroup6NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_7_access_charge"))
        {
          this.chargeData.setGroup7AccessCharge(ConversionUtilities.toBigDecimal(theVal));
          setDataChanged();
        }
        else if (fieldKey.equals("group_7_number_of_mobiles"))
        {
          this.chargeData.setGroup7NumberOfMobiles(ConversionUtilities.toInteger(theVal));
          setDataChanged();
        }
      }
    }
    // Runs after the local handling for every value type and key, including types and keys that
    // were not stored above.
    super.setV(theVal, fieldKey);
  }
}
