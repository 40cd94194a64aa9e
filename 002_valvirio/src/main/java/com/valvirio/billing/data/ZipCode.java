/*
 * Wraps one ZIPCodeValue record so generic data-element code can read, write and size its fields
 * through string keys. getV turns each field into display text. getVObject turns stored codes into
 * lookup objects through BillingUtilities. setV takes either raw values or those lookup objects,
 * writes the matching code back into the wrapped record and flags the element as changed. Keys not
 * handled here are passed on to PDataElement.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.ZIPCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * This class contains zip code details as defined in <code>ZIPCodeValue</code>
 * It is extended to <code>PDataElement</code>. 
 * 
 */
public class ZipCode extends PDataElement implements NodeTypeNameable{

    /**
     * Field keys shared by getV, getVObject, setV and getFeildSize; each method compares the
     * incoming key against these constants with equals, so a caller must pass exactly these
     * strings.
     */
    public static final String CITY  = "city";
    public static final String CITY_CODE  = "city_code";
    public static final String COUNTY_CODE  = "county_code";
     
    /**
     * Fourteen numbered slots, each holding a tax code; getMiscTaxCodeKey maps a slot number from
     * 1 to 14 onto these keys.
     */
    public static final String MISCELLANEOUS_TAX_CODE_1  = "miscellaneous_tax_code_1";
    public static final String MISCELLANEOUS_TAX_CODE_2  = "miscellaneous_tax_code_2";
    public static final String MISCELLANEOUS_TAX_CODE_3  = "miscellaneous_tax_code_3";
    public static final String MISCELLANEOUS_TAX_CODE_4  = "miscellaneous_tax_code_4";
    public static final String MISCELLANEOUS_TAX_CODE_5  = "miscellaneous_tax_code_5";
    public static final String MISCELLANEOUS_TAX_CODE_6  = "miscellaneous_tax_code_6";
    public static final String MISCELLANEOUS_TAX_CODE_7  = "miscellaneous_tax_code_7";
    public static final String MISCELLANEOUS_TAX_CODE_8  = "miscellaneous_tax_code_8";
    public static final String MISCELLANEOUS_TAX_CODE_9  = "miscellaneous_tax_code_9";
    public static final String MISCELLANEOUS_TAX_CODE_10 = "miscellaneous_tax_code_10";
    public static final String MISCELLANEOUS_TAX_CODE_11 = "miscellaneous_tax_code_11";
    public static final String MISCELLANEOUS_TAX_CODE_12 = "miscellaneous_tax_code_12";
    public static final String MISCELLANEOUS_TAX_CODE_13 = "miscellaneous_tax_code_13";
    public static final String MISCELLANEOUS_TAX_CODE_14 = "miscellaneous_tax_code_14";

    public static final String STATE_CODE  = "state_code";
    /**
     * Also serves as the element and node name, so the record's element name and its zip field
     * share the same key.
     */
    public static final String ZIP_CODE  = "zip_code";
    public static final String SERVICE_TYPE_CODE  = "service_type_code";
    /**
     * The wrapped record that every getter and setter reads and writes; it is the same object
     * passed to the second constructor, not a copy of it.
     */
    private ZIPCodeValue codeData;
    
    public ZipCode(){
        // A blank record is created and given a translated placeholder city, so a newly added
        // entry shows readable text in place of an empty name.
        codeData = new ZIPCodeValue();
        codeData.setCity(PTranslationState.translateText("new_zip_code"));
        // Audit information is taken from the fresh record; unlike the other constructor, no
        // database key is assigned here.
        setAuditInformation(codeData.getAuditInformation());
    }
    /**
     * Creates a new instance of <code>ZipCode</code>
     * @param data
     */   
    public ZipCode(ZIPCodeValue data){
        // The caller's record is kept by reference, so later setV calls change that same object.
        codeData = data;
        setState();
        // The database key comes from the record id, which ties this element to the stored row it
        // was loaded from.
        dbKey = codeData.getRecordId();
        setAuditInformation(codeData.getAuditInformation());
    }
    
    /**
     * Returns the zip code key, so getNodeName and the element name both give "zip_code".
     */
    public String getElementName() {
        return ZIP_CODE;
    }
   
    /**
     * Adds nothing to the element built by PDataElement; the element is returned as it is.
     */
    public Element getElement(){
        Element elem = super.getElement();
        return elem;
    }

    /**
     * Fixed group name for the billing admin area, the same for every instance.
     */
    public String getGroup() {
        return "billing_admin";
    }
    
    public Object clone() {
        ZipCode newObject;
        try {
            // The record is cloned before wrapping, so the copy and the source do not share field
            // values through a single ZIPCodeValue.
            newObject = new ZipCode((ZIPCodeValue)codeData.clone());
            // The key is cleared and the copy is flagged as new, so it carries no link to the
            // source record's stored row.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        } catch (Exception e) {
            // Any failure during cloning is logged as a warning and yields null, so callers must
            // check the result before using it.
            DebugUtilities.warnln("exception during clone "+ e.getMessage());
            return null;
        }
    }

   /**
    * Maps a slot number to its tax code key. For example, 3 gives "miscellaneous_tax_code_3". Any
    * number outside 1 to 14, such as 0 or 15, falls through the switch and gives the slot 1 key.
    */
   public static String getMiscTaxCodeKey(int k){
       switch(k){
       case 1:
           return MISCELLANEOUS_TAX_CODE_1;
       case 2:
           return MISCELLANEOUS_TAX_CODE_2;
       case 3:
           return MISCELLANEOUS_TAX_CODE_3;
       case 4:
           return MISCELLANEOUS_TAX_CODE_4;
       case 5:
           return MISCELLANEOUS_TAX_CODE_5;
       case 6:
           return MISCELLANEOUS_TAX_CODE_6;
       case 7:
           return MISCELLANEOUS_TAX_CODE_7;
       case 8:
           return MISCELLANEOUS_TAX_CODE_8;
       case 9:
           return MISCELLANEOUS_TAX_CODE_9;
       case 10:
           return MISCELLANEOUS_TAX_CODE_10;
           
       case 11:
           return MISCELLANEOUS_TAX_CODE_11;
       case 12:
           return MISCELLANEOUS_TAX_CODE_12;
       case 13:
           return MISCELLANEOUS_TAX_CODE_13;
       case 14:
           return MISCELLANEOUS_TAX_CODE_14;
       }
       return MISCELLANEOUS_TAX_CODE_1;
   }
    /**
     * Node name and element name are the same string, "zip_code".
     */
    public String getNodeName() {
        return getElementName();
    }
    /**
     * @return ZIPCodeValue object
     * @uml.property  name="codeData"
     */
    public ZIPCodeValue getZIPCodeValue(){
        return codeData;
   }
   
    /**
     * Returns the field width used for each key. The id is 10, city is 20, city and county codes
     * are 4, each tax code slot is 3, state and service type are 2, and zip is 5. Any other key
     * uses the width from PDataElement.
     */
    public int getFeildSize(String key) {
        if (key.equals("id")) {
            return 10;
        } else if (key.equals(CITY)) {
            return 20;
        } else if (key.equals(CITY_CODE)) {
            return 4;
        } else if (key.equals(COUNTY_CODE)) {
            return 4;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_1)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_2)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_3)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_4)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_5)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_6)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_7)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_8)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_9)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_10)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_11)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_12)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_13)) {
            return 3;
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_14)) {
            return 3;
        } else if (key.equals(STATE_CODE)) {
            return 2;
        } else if (key.equals(ZIP_CODE)) {
            return 5;
        } else if (key.equals(SERVICE_TYPE_CODE)) {
            return 2;
        } 
        return super.getFeildSize(key);
    }
    
    /**
     * Returns the display text for a key. Only city, service type and zip check for null. A
     * missing city or service type gives an empty string, while a missing zip gives the translated
     * "empty" text. The other codes are returned as stored, so they may be null.
     */
    public String getV(String key){
        if (key.equals("id")){ 
            return codeData.getRecordId().toString();
        } else if (key.equals(CITY)){ 
            if(codeData.getCity() == null)return "";
            // City text is trimmed. For example, a stored "Springfield " is shown as
            // "Springfield", and setV compares new values against this trimmed form.
            return codeData.getCity().trim();
        } else if (key.equals(CITY_CODE)){ 
            return codeData.getCityCode();//city code
        } else if (key.equals(COUNTY_CODE)){ 
            return codeData.getCountyCode();//county code
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_1)){ 
            return codeData.getMiscellaneousTaxCode1();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_2)){ 
            return codeData.getMiscellaneousTaxCode2();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_3)){ 
            return codeData.getMiscellaneousTaxCode3();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_4)){ 
            return codeData.getMiscellaneousTaxCode4();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_5)){ 
            return codeData.getMiscellaneousTaxCode5();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_6)){ 
            return codeData.getMiscellaneousTaxCode6();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_7)){ 
            return codeData.getMiscellaneousTaxCode7();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_8)){ 
            return codeData.getMiscellaneousTaxCode8();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_9)){ 
            return codeData.getMiscellaneousTaxCode9();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_10)){ 
            return codeData.getMiscellaneousTaxCode10();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_11)){ 
            return codeData.getMiscellaneousTaxCode11();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_12)){ 
            return codeData.getMiscellaneousTaxCode12();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_13)){ 
            return codeData.getMiscellaneousTaxCode13();
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_14)){ 
            return codeData.getMiscellaneousTaxCode14();
        } else if (key.equals(STATE_CODE)){ 
            return codeData.getStateCode();//state
        } else if (key.equals(SERVICE_TYPE_CODE)){ 
            if(codeData.getServiceTypeCode() == null)return "";
            // Service type and zip are stored as numbers and are turned into text here.
            return codeData.getServiceTypeCode().toString();
        } else if (key.equals(ZIP_CODE)){ 
            if(codeData.getZIPCode() == null)return PTranslationState.translateText("empty");
            return codeData.getZIPCode().toString();// zip
        }
        // Keys not listed, including unknown ones, are handled by PDataElement.
        return super.getV(key);
    }

    /**
     * Returns the typed value for a key. Stored code strings are resolved into lookup objects
     * through BillingUtilities, while id and zip are returned as raw numbers. City has no branch
     * here, so it falls through to getV and comes back as trimmed text.
     */
    public Object getVObject(String key){
        if (key.equals("id")){ 
            return codeData.getRecordId();
        } else if (key.equals(CITY_CODE)){ 
            // The stored city code is resolved into its lookup object, which setV compares against
            // when a City is passed in.
            return BillingUtilities.getCity(codeData.getCityCode());//city code
        } else if (key.equals(COUNTY_CODE)){ 
            return BillingUtilities.getCounty(codeData.getCountyCode());//county code
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_1)){ 
            // Each tax code slot is resolved on its own through the same lookup, keyed by that
            // slot's stored code.
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode1());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_2)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode2());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_3)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode3());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_4)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode4());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_5)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode5());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_6)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode6());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_7)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode7());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_8)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode8());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_9)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode9());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_10)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode10());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_11)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode11());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_12)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode12());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_13)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode13());
        } else if (key.equals(MISCELLANEOUS_TAX_CODE_14)){ 
            return BillingUtilities.getMiscTaxCodeUnique(codeData.getMiscellaneousTaxCode14());
        } else if (key.equals(STATE_CODE)){ 
            return BillingUtilities.getStateCode(codeData.getStateCode());//state
        } else if (key.equals(SERVICE_TYPE_CODE)){ 
            // Service type is resolved from its stored integer code, unlike the string codes
            // above.
            return BillingUtilities.getServiceTypes(codeData.getServiceTypeCode());
        } else if (key.equals(ZIP_CODE)){ 
            return codeData.getZIPCode();// zip
        }
        // Keys without a branch, such as city, fall back to getV and so return display text.
        return getV(key);
    }

    /**
     * Writes a value into the record. Which branch runs depends first on the value's runtime type
     * and then on the key. In each branch the value is compared with getVObject(key), so a value
     * equal to the current one changes nothing and sets no change flag. A type and key that do not
     * match, such as a City passed with the state code key, leave the record unchanged.
     */
    public void setV(Object ob, String key){
        // Read-only elements return here, before anything is written and before PDataElement's
        // setV is called.
        if(isReadOnly())return;
        // The value's class name is read for the debug line, so a null value raises a
        // NullPointerException here.
        DebugUtilities.debugln(" update "+key+" obj "+ob.getClass().getName());
        if (ob instanceof String){
            // Only the city key is written from a String. Because getVObject returns the trimmed
            // city, passing "Springfield" when "Springfield " is stored counts as equal and leaves
            // the record as it is.
            if (!ob.equals(getVObject(key)) && key.equals(CITY)){
               codeData.setCity((String)ob);
               setDataChanged();
           }
        } else if (ob instanceof BigDecimal || ob instanceof Integer){
            // Both BigDecimal and Integer are turned into an Integer before they are stored. The
            // comparison uses the boxed value, so a BigDecimal and an Integer holding the same
            // number are not equal under equals.
            if (!ob.equals(getVObject(key))){
           if (key.equals("id")){
               // The id branch sets the primary key without calling setDataChanged, unlike every
               // other branch that writes.
               codeData.setPrimaryKey(ConversionUtilities.toInteger(ob));
           } else  if (key.equals(ZIP_CODE)){
               // A numeric zip is stored as an Integer, and the element is marked changed.
               codeData.setZIPCode(ConversionUtilities.toInteger(ob));
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_1)){
               codeData.setMiscellaneousTaxCode1(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_2)){
              codeData.setMiscellaneousTaxCode2(null);
              setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_3)){
               codeData.setMiscellaneousTaxCode3(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_4)){
               codeData.setMiscellaneousTaxCode4(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_5)){
               codeData.setMiscellaneousTaxCode5(null);
              setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_6)){
               codeData.setMiscellaneousTaxCode6(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_7)){
               codeData.setMiscellaneousTaxCode7(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_8)){
               codeData.setMiscellaneousTaxCode8(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_9)){
               codeData.setMiscellaneousTaxCode9(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_10)){
               codeData.setMiscellaneousTaxCode10(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_11)){
              codeData.setMiscellaneousTaxCode11(null);
              setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_12)){
               codeData.setMiscellaneousTaxCode12(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_13)){
               codeData.setMiscellaneousTaxCode13(null);
               setDataChanged();
           } else if (key.equals(MISCELLANEOUS_TAX_CODE_14)){
               codeData.setMiscellaneousTaxCode14(null);
               setDataChanged();
           }  else if (key.equals(SERVICE_TYPE_CODE)){
               // A numeric service type code is stored directly, bypassing the ServiceType lookup
               // object.
               codeData.setServiceTypeCode(ConversionUtilities.toInteger(ob));
               setDataChanged();
           }
            }
        } else if (ob instanceof City){
            // A City value is compared against the city resolved from the current code. When they
            // differ, the City's own city code string is stored.
            if (!ob.equals(getVObject(key)) && key.equals(CITY_CODE)){
                codeData.setCityCode(((City)ob).getV("city_code"));
                setDataChanged();
            }
        } else if (ob instanceof County){
            if (!ob.equals(getVObject(key)) && key.equals(COUNTY_CODE)){
                // The county code is copied from the County's county_code field, so the record
                // keeps only the code and not the object.
                codeData.setCountyCode(((County)ob).getV("county_code"));
                setDataChanged();
            }
        } else if (ob instanceof StateCode){
            if (!ob.equals(getVObject(key)) && key.equals(STATE_CODE)){
               // The state code is copied as a string taken from the StateCode's state_code field.
               codeData.setStateCode(((StateCode)ob).getV("state_code"));
               setDataChanged();
           }
      } else if (ob instanceof ServiceType){
          if (!ob.equals(getVObject(key)) && key.equals(SERVICE_TYPE_CODE)){
              // The service type code is read as an object and cast to Integer. This relies on
              // ServiceType returning an Integer for the service_type_code key.
              codeData.setServiceTypeCode((Integer)((ServiceType)ob).getVObject("service_type_code"));
              setDataChanged();
         }  
    } else if (ob instanceof MiscellaneousTaxCode && !ob.equals(getVObject(key))){
            if (key.equals(MISCELLANEOUS_TAX_CODE_1)){
                codeData.setMiscellaneousTaxCode1(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_2)){
                codeData.setMiscellaneousTaxCode2(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_3)){
                codeData.setMiscellaneousTaxCode3(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_4)){
                codeData.setMiscellaneousTaxCode4(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_5)){
                codeData.setMiscellaneousTaxCode5(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_6)){
                codeData.setMiscellaneousTaxCode6(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_7)){
                codeData.setMiscellaneousTaxCode7(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_8)){
                codeData.setMiscellaneousTaxCode8(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_9)){
                codeData.setMiscellaneousTaxCode9(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_10)){
                codeData.setMiscellaneousTaxCode10(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_11)){
                codeData.setMiscellaneousTaxCode11(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_12)){
                codeData.setMiscellaneousTaxCode12(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_13)){
                codeData.setMiscellaneousTaxCode13(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }else if (key.equals(MISCELLANEOUS_TAX_CODE_14)){
                codeData.setMiscellaneousTaxCode14(((MiscellaneousTaxCode)ob).getV("tax_code"));
                setDataChanged();
            }
        } 
        // Unless the element is read-only, PDataElement's setV is called after every update,
        // whether or not a branch above matched.
        super.setV(ob, key);
    }
   
}
