package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.MarketLineRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * <P>Title: MarketLineRange.java</P>
 * <P>Description: Represents market_line_range records.</P>
 */
public class MarketLineRange extends PDataElement implements NodeTypeNameable{

    public static final String MARKET_CODE = "market_code";
    public static final String AREA_CODE = "area_code";
    public static final String EXCHANGE = "exchange";
    /**
     * Combined key backed by the separate area code and exchange fields; getFeildSize gives it 6,
     * the sum of their widths of 3.
     */
    public static final String AREA_CODE_EXCHANGE = "area_code_exchange";
    public static final String FROM_LINE = "from_line";
    public static final String TO_LINE = "to_line";

    private MarketLineRangeValue lineData;

    public MarketLineRange(){
        lineData = new MarketLineRangeValue();
        lineData.setFromLine(new Integer(0));
        lineData.setToLine(new Integer(9999));
        setAuditInformation(lineData.getAuditInformation());
    }

    public MarketLineRange(MarketLineRangeValue data){
        lineData = data;
        setState();
        dbKey = lineData.getRecordId();
        setAuditInformation(lineData.getAuditInformation());

    }

    public String getElementName(){
        return "market_line_range";
    }

    public Element getElement(){
        Element elem = super.getElement();
        return elem;
    }

    public String getGroup() {
        return "billing_admin";
    }

    public String getNodeName() {
        return getElementName();
    }

    public Object clone(){
        try{
            // NO_KEY and the new flag make the copy a separate unsaved range; exceptions are
            // logged and yield null.
            MarketLineRange newObject = new MarketLineRange( (MarketLineRangeValue) lineData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
        }catch(Exception e){
            DebugUtilities.warnln("exception during clone "+e.getMessage());
        }
        return null;
    }

    public MarketLineRangeValue getMarketLineRangeValue(){
        return lineData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }
        else if (fieldKey.equals(MARKET_CODE)) {
            return 10;
        }
        else if (fieldKey.equals(AREA_CODE)) {
            return 3;
        }
        else if (fieldKey.equals(EXCHANGE)) {
            return 3;
        }
        else if (fieldKey.equals(AREA_CODE_EXCHANGE)) {
            return 6;
        }
        else if (fieldKey.equals(FROM_LINE)) {
            return 4;
        }
        else if (fieldKey.equals(TO_LINE)) {
            return 4;
        }
        else{
            return super.getFeildSize(fieldKey);
        }
    }

    public String getV(String fieldKey){
        if(fieldKey.equals("id")){
            return lineData.getRecordId().toString();
        }else if(fieldKey.equals(MARKET_CODE)){
            if(lineData.getMarketCode() == null)
                return "";
            return lineData.getMarketCode().trim();
        }else if(fieldKey.equals(AREA_CODE)){
            // A missing area code or exchange reads as the translated word for new rather than as
            // a number.
            if(lineData.getAreaCode() == null)
                return PTranslationState.translateText("new");
            return lineData.getAreaCode().toString();
        }else if(fieldKey.equals(EXCHANGE)){
            if(lineData.getExchange() == null)
            	return PTranslationState.translateText("new");
            return lineData.getExchange().toString();
        }else if(fieldKey.equals(AREA_CODE_EXCHANGE)){
        	// Both parts must be set. The numbers are joined without padding, so area code 312
        	// with exchange 555 gives "312555", but exchange 55 would give "31255".
        	if((lineData.getAreaCode() == null) || (lineData.getExchange() == null)){
        		return PTranslationState.translateText("new");
        	}
            return (lineData.getAreaCode().toString())
                   + (lineData.getExchange().toString());
        }else if(fieldKey.equals(FROM_LINE)){
            if(lineData.getFromLine() == null)
                return "0";
            return lineData.getFromLine().toString();
        }else if(fieldKey.equals(TO_LINE)){
            if(lineData.getToLine() == null)
                return "9999";
            return lineData.getToLine().toString();
        }else{
            return super.getV(fieldKey);
        }
    }

    /**
     * Numeric keys return raw values, possibly null; the combined key returns whatever
     * BillingUtilities.getExchange builds from the two parts, and the market code falls through to
     * getV text.
     */
    public Object getVObject(String fieldKey){
        if(fieldKey.equals("id")){
            return lineData.getRecordId();
        }else if(fieldKey.equals(AREA_CODE)){
        	return lineData.getAreaCode();
        }else if(fieldKey.equals(EXCHANGE)){
        	return lineData.getExchange();
        }else if(fieldKey.equals(AREA_CODE_EXCHANGE)){
        	return BillingUtilities.getExchange(lineData.getAreaCode(), lineData.getExchange());
        }else if(fieldKey.equals(FROM_LINE)){
        	return lineData.getFromLine();
        }else if(fieldKey.equals(TO_LINE)){
        	return lineData.getToLine();
        }else{
            return getV(fieldKey);
        }
    }

    public void setV(Object o,String fieldKey){
        if(isReadOnly())
            return;
        if(o instanceof String){
            // Only the market code is accepted as text, and it is compared after getV trims it.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals(MARKET_CODE)){
                    lineData.setMarketCode((String)o);
                    setDataChanged();
                }
            }
        }else if(o instanceof BigDecimal || o instanceof Integer){
            // Values are converted to Integer before storing, but the change test applies equals
            // to the raw input, and equals also checks the input's type.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals("id")) {
                    lineData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }else if(fieldKey.equals(AREA_CODE)){
                	lineData.setAreaCode(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }else if(fieldKey.equals(EXCHANGE)){
                	lineData.setExchange(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }else if(fieldKey.equals(FROM_LINE)){
                	lineData.setFromLine(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }else if(fieldKey.equals(TO_LINE)){
                	lineData.setToLine(ConversionUtilities.toInteger(o));
                	setDataChanged();
                }
            }
        }else if(o instanceof Exchange){
            // The Exchange is compared with the getVObject result for the key. When they differ
            // and the key is area_code_exchange, its area_code and exchange_number are copied into
            // the two fields, and both must be Integers for the casts to succeed.
            if(!o.equals(getVObject(fieldKey))){
            	if(fieldKey.equals(AREA_CODE_EXCHANGE)){
            		lineData.setAreaCode((Integer)((Exchange)o).getVObject("area_code"));
            		lineData.setExchange((Integer)((Exchange)o).getVObject("exchange_number"));
            		setDataChanged();
            	}
            }
        }
        // The superclass setV is reached for every value type, including ones this class does not
        // handle.
        super.setV(o,fieldKey);
    }

}
