/*
 * Adapts a ManufacturerCodeValue to the PDataElement field interface, exposing company number,
 * manufacturer code and description by string key. A new record starts with a translated
 * placeholder description and the current company's number. A record built from a stored value
 * takes its record id as dbKey. getV supplies display text, getVObject returns raw values for the
 * numeric keys, and setV stores a value only when it differs from getVObject, then marks the
 * element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ManufacturerCodeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * <P>Title: ManufacturerCode.java</P>
 * <P>Description: Represents manufacturer_code records.</P>
 */
public class ManufacturerCode extends PDataElement implements NodeTypeNameable{
    public static final String COMPANY_NUMBER = "company_number";
    public static final String MANUFACTURER_CODE = "manufacturer_code";
    public static final String DESC = "desc";

    private ManufacturerCodeValue codeData;

    public ManufacturerCode(){
        codeData = new ManufacturerCodeValue();
        codeData.setDescription(PTranslationState.translateText("new_manufacturer_code"));
        // The current company's company_number is cast to Integer before being stored, so it must
        // hold an Integer or null.
        codeData.setCompanyNumber((Integer)(CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER)));
        setAuditInformation(codeData.getAuditInformation());
    }

    public ManufacturerCode(ManufacturerCodeValue data){
        codeData = data;
        setState();
        dbKey = codeData.getRecordId();
        setAuditInformation(codeData.getAuditInformation());
    }

    public String getElementName(){
        return "manufacturer_code";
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
            ManufacturerCode newObject = new ManufacturerCode( (ManufacturerCodeValue) codeData.clone());
            // Resetting the key to NO_KEY and flagging the copy as new keeps it from carrying this
            // record's identity; on any exception a warning is logged and null is returned.
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        }catch(Exception e){
            DebugUtilities.warnln("exception during clone "+e.getMessage());
        }
        return null;
    }

    public ManufacturerCodeValue getManufacturerCodeValue(){
        return codeData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }
        else if (fieldKey.equals(COMPANY_NUMBER)) {
            return 2;
        }
        else if (fieldKey.equals(MANUFACTURER_CODE)) {
            return 5;
        }
        else if (fieldKey.equals(DESC)) {
            return 65;
        }
        else{
            return super.getFeildSize(fieldKey);
        }
    }

    /**
     * Null defaults differ per field: company number reads as "1", a missing manufacturer code as
     * the translated word for new, and description as "".
     */
    public String getV(String fieldKey){
        if(fieldKey.equals("id")){
            return codeData.getRecordId().toString();
        }else if(fieldKey.equals(COMPANY_NUMBER)){
            if(codeData.getCompanyNumber() == null)
                return "1";
            return codeData.getCompanyNumber().toString();
        }else if(fieldKey.equals(MANUFACTURER_CODE)){
            if(codeData.getManufacturerCode() == null)
                return PTranslationState.translateText("new");
            return codeData.getManufacturerCode().toString();
        }else if(fieldKey.equals(DESC)){
            if(codeData.getDescription() == null)
                return "";
            return codeData.getDescription().trim();
        }else{
            return super.getV(fieldKey);
        }
    }

    /**
     * Company number and manufacturer code come back as raw objects, possibly null; description
     * and other keys give getV text.
     */
    public Object getVObject(String fieldKey){
        if(fieldKey.equals("id")){
            return codeData.getRecordId();
        }else if(fieldKey.equals(COMPANY_NUMBER)){
            return codeData.getCompanyNumber();
        }else if(fieldKey.equals(MANUFACTURER_CODE)){
            return codeData.getManufacturerCode();
        }else{
            return getV(fieldKey);
        }
    }

    public void setV(Object o,String fieldKey){
        if(isReadOnly())
            return;
        // Only the description is accepted as text; a String for company number or manufacturer
        // code changes nothing here and goes straight on to the superclass.
        if(o instanceof String){
            // Description is compared after getV trims it, so sending the stored text again
            // without its trailing spaces is not a change.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals(DESC)){
                    codeData.setDescription((String)o);
                    setDataChanged();
                }
            }
        }else if(o instanceof BigDecimal || o instanceof Integer){
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals("id")){
                    // The id sets the primary key but, unlike the other numeric fields, does not
                    // mark the data changed.
                    codeData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }else if(fieldKey.equals(COMPANY_NUMBER)){
                    codeData.setCompanyNumber(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }else if(fieldKey.equals(MANUFACTURER_CODE)){
                    codeData.setManufacturerCode(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        super.setV(o,fieldKey);
    }

}
