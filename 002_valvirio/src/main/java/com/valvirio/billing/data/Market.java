/*
 * Adapts a MarketValue to the PDataElement field interface, exposing the market code, description,
 * merchant id, customer-service contact, CSR e-mail, three return-address lines and mailing bar
 * code by string key. A new market starts with a translated placeholder description; one built
 * from a stored value takes its record id as dbKey. Every field but id is text: getV trims it and
 * turns null into "", getVObject returns that same trimmed text, and setV stores a String only
 * when it differs from it, then marks the element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.MarketValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * <P>Title: Market</P>
 * <P>Description: Represents market records.</P>
 */
public class Market extends PDataElement implements NodeTypeNameable{

    /**
     * Keys for the text fields; getFeildSize gives widths of 2 for the market code, 64 for the
     * merchant id and 40 for the rest, and unknown keys go to the superclass.
     */
    public static final String MARKET_CODE = "market_code";
    public static final String DESC = "desc";
    public static final String MERCHANT_ID = "merchantid";
    public static final String CUSTOMER_SERVICE_CONTACT_INFO = "customer_service_contact_info";
    public static final String CSR_EMAIL = "csr_email";
    public static final String RETURN_ADDRESS_1 = "return_address_1";
    public static final String RETURN_ADDRESS_2 = "return_address_2";
    public static final String RETURN_ADDRESS_3 = "return_address_3";
    public static final String MAILING_BAR_CODE = "mailing_bar_code";

    private MarketValue marketData;

    /**
     * A fresh market has only its description filled, with translated text, and the new value's
     * audit information is passed to the base element.
     */
    public Market(){
        marketData = new MarketValue();
        marketData.setDescription(PTranslationState.translateText("new_market"));
        setAuditInformation(marketData.getAuditInformation());
    }

    public Market(MarketValue data){
        marketData = data;
        setState();
        dbKey = marketData.getRecordId();
        setAuditInformation(marketData.getAuditInformation());
    }

    public String getElementName(){
        return "market";
    }

    public Element getElement(){
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup(){
        return "billing_admin";
    }

    public String getNodeName(){
        return getElementName();
    }

    public Object clone(){
        try{
            // The copy wraps a clone of the value but is reset to NO_KEY and marked new; if
            // cloning throws, a warning is logged and the caller gets null.
            Market newObject = new Market( (MarketValue) marketData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        }catch(Exception e){
            DebugUtilities.warnln("exception during clone "+e.getMessage());
        }
        return null;
    }

    public MarketValue getMarketValue(){
        return marketData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }
        else if (fieldKey.equals(MARKET_CODE)) {
            return 2;
        }
        else if (fieldKey.equals(DESC)) {
            return 40;
        }
        else if (fieldKey.equals(MERCHANT_ID)) {
            return 64;
        }
        else if (fieldKey.equals(CUSTOMER_SERVICE_CONTACT_INFO)) {
            return 40;
        }
        else if (fieldKey.equals(CSR_EMAIL)) {
            return 40;
        }
        else if (fieldKey.equals(RETURN_ADDRESS_1)) {
            return 40;
        }
        else if (fieldKey.equals(RETURN_ADDRESS_2)) {
            return 40;
        }
        else if (fieldKey.equals(RETURN_ADDRESS_3)) {
            return 40;
        }
        else if (fieldKey.equals(MAILING_BAR_CODE)) {
            return 40;
        }
        else{
            return super.getFeildSize(fieldKey);
        }
    }

    /**
     * Each text field is trimmed, so a stored "Main St   " reads as "Main St".
     */
    public String getV(String fieldKey){
        if(fieldKey.equals("id")){
            return marketData.getRecordId().toString();
        }else if(fieldKey.equals(MARKET_CODE)){
            if(marketData.getMarketCode() == null)
                return "";
            return marketData.getMarketCode().trim();
        }else if(fieldKey.equals(DESC)){
            if(marketData.getDescription() == null)
                return "";
            return marketData.getDescription().trim();
        }else if(fieldKey.equals(MERCHANT_ID)){
            if(marketData.getMerchantId() == null)
                return "";
            return marketData.getMerchantId().trim();
        }else if(fieldKey.equals(CUSTOMER_SERVICE_CONTACT_INFO)){
            if(marketData.getCustomerServiceContactInfo() == null)
                return "";
            return marketData.getCustomerServiceContactInfo().trim();
        }else if(fieldKey.equals(CSR_EMAIL)){
            if(marketData.getCSREmail() == null)
                return "";
            return marketData.getCSREmail().trim();
        }else if(fieldKey.equals(RETURN_ADDRESS_1)){
            if(marketData.getReturnAddress1() == null)
                return "";
            return marketData.getReturnAddress1().trim();
        }else if(fieldKey.equals(RETURN_ADDRESS_2)){
            if(marketData.getReturnAddress2() == null)
                return "";
            return marketData.getReturnAddress2().trim();
        }else if(fieldKey.equals(RETURN_ADDRESS_3)){
            if(marketData.getReturnAddress3() == null)
                return "";
            return marketData.getReturnAddress3().trim();
        }else if(fieldKey.equals(MAILING_BAR_CODE)){
            if(marketData.getMailingBarCode() == null)
                return "";
            return marketData.getMailingBarCode().trim();
        }else{
            return super.getV(fieldKey);
        }
    }

    /**
     * Only id is returned as a raw object; for every other key setV compares against the trimmed
     * getV string.
     */
    public Object getVObject(String fieldKey){
        if(fieldKey.equals("id")){
            return marketData.getRecordId();
        }else{
            return getV(fieldKey);
        }
    }

    public void setV(Object o,String fieldKey){
        if(isReadOnly())
            return;
        if(o instanceof String){
            // Because the comparison uses trimmed text, setting "Main St" over a stored "Main St
            // " leaves both the value and the changed flag alone, while "Main St  " differs from
            // the trimmed text and is stored.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals(MARKET_CODE)){
                    marketData.setMarketCode((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(DESC)){
                    marketData.setDescription((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(MERCHANT_ID)){
                    marketData.setMerchantId((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(CUSTOMER_SERVICE_CONTACT_INFO)){
                    marketData.setCustomerServiceContactInfo((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(CSR_EMAIL)){
                    marketData.setCSREmail((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(RETURN_ADDRESS_1)){
                    marketData.setReturnAddress1((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(RETURN_ADDRESS_2)){
                    marketData.setReturnAddress2((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(RETURN_ADDRESS_3)){
                    marketData.setReturnAddress3((String)o);
                    setDataChanged();
                }else if(fieldKey.equals(MAILING_BAR_CODE)){
                    marketData.setMailingBarCode((String)o);
                    setDataChanged();
                }
            }
        }else if(o instanceof BigDecimal || o instanceof Integer){
            // A numeric value only sets the primary key for id, and that step does not mark the
            // data changed; numbers for text keys are ignored here and passed to the superclass.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals("id")) {
                    marketData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }
            }
        }
        // super.setV runs for every value that passed the read-only check, whether or not a field
        // here was updated.
        super.setV(o,fieldKey);
    }

}
