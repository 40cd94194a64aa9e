/*
 * Adapts a LocalRoamMarkupValue to the generic PDataElement field interface, so callers read and
 * write its item code, markup rate, SID and state code by string key. An instance is built either
 * from a stored value object, taking that value's record id as dbKey, or from an expanded home
 * SID, cell-site or state record, whose plan code becomes the item code. getV turns each field
 * into display text with defaults for null, getVObject returns raw objects for the numeric keys,
 * and setV compares against getVObject before storing a value and marking the element changed.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.LocalRoamMarkupValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class LocalRoamMarkup extends PDataElement implements NodeTypeNameable {
    /**
     * Field keys used by getV, getVObject, setV and getFeildSize; any other key is handed to the
     * superclass.
     */
    public static final String ITEM_CODE = "item_code";
    public static final String MARKUP_RATE = "markup_rate";
    public static final String SID = "sid";
    public static final String STATE_CODE = "state_code";

    private LocalRoamMarkupValue markupData;

    private LocalRoamMarkup() {
    }

    public LocalRoamMarkup(ExpandedHomeSID sid) {
        markupData = new LocalRoamMarkupValue();
        markupData.setItemCode(sid.getV("plan_code"));
        // The SID is copied only when the source holds one, so a missing expanded_home_sid leaves
        // the SID null and getV reports it as "0".
        Integer sidInt = (Integer)sid.getVObject("expanded_home_sid");
        if(sidInt != null)
            markupData.setSID(sidInt);
        setAuditInformation(markupData.getAuditInformation());
    }

    public LocalRoamMarkup(ExpandedHomeSIDByCellSite site) {
        markupData = new LocalRoamMarkupValue();
        markupData.setItemCode(site.getV("plan_code"));
        Integer sidInt = (Integer)site.getVObject("expanded_home_sid");
        if(sidInt != null)
            markupData.setSID(sidInt);
        setAuditInformation(markupData.getAuditInformation());
    }

    /**
     * Unlike the SID-based constructors, a state-based source supplies only the plan code; SID and
     * state code stay unset.
     */
    public LocalRoamMarkup(ExpandedHomeByState state) {
        markupData = new LocalRoamMarkupValue();
        markupData.setItemCode(state.getV("plan_code"));
        setAuditInformation(markupData.getAuditInformation());
    }

    public LocalRoamMarkup(LocalRoamMarkupValue data){
        markupData = data;
        setState();
        dbKey = markupData.getRecordId();

        setAuditInformation(markupData.getAuditInformation());
    }

    public String getElementName(){
        return "local_roam_markup";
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
			// The copy does not share this element's key: it gets NO_KEY and is flagged new. Any
			// exception is logged and null is returned.
			LocalRoamMarkup newObject = new LocalRoamMarkup( (LocalRoamMarkupValue) markupData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}catch(Exception e){
			DebugUtilities.warnln("exception during clone "+e.getMessage());
    	}
    	return null;
    }

    public LocalRoamMarkupValue getLocalRoamMarkupValue(){
    	return markupData;
    }

    public int getFeildSize(String fieldKey) {
        if (fieldKey.equals("id")) {
            return 10;
        }
        else if (fieldKey.equals(ITEM_CODE)) {
            return 5;
        }
        else if (fieldKey.equals(MARKUP_RATE)) {
            return 9;
        }
        else if (fieldKey.equals(SID)) {
            return 5;
        }
        else if (fieldKey.equals(STATE_CODE)) {
            return 2;
        }
        else {
            return super.getFeildSize(fieldKey);
        }
    }

    /**
     * Null fields read as "" for text and "0" for numbers; the item code is trimmed, but the state
     * code is returned as stored.
     */
    public String getV(String fieldKey){
        if(fieldKey.equals("id")){
            return markupData.getRecordId().toString();
        }else if(fieldKey.equals(ITEM_CODE)){
            if(markupData.getItemCode() == null)
                return "";
            return markupData.getItemCode().trim();
        }else if(fieldKey.equals(MARKUP_RATE)){
            if(markupData.getMarkupRate() == null)
                return "0";
            return markupData.getMarkupRate().toString();
        }else if(fieldKey.equals(SID)){
            if(markupData.getSID() == null)
                return "0";
            return markupData.getSID().toString();
        }else if(fieldKey.equals(STATE_CODE)){
            if(markupData.getStateCode() == null)
                return "";
            return markupData.getStateCode();
        }else{
            return super.getV(fieldKey);
        }
    }

    /**
     * Only id, markup rate and SID come back as raw objects, possibly null; every other key yields
     * the getV string.
     */
    public Object getVObject(String fieldKey){
        if(fieldKey.equals("id")){
            return markupData.getRecordId();
        }else if(fieldKey.equals(MARKUP_RATE)){
            return markupData.getMarkupRate();
        }else if(fieldKey.equals(SID)){
            return markupData.getSID();
        }else{
            return getV(fieldKey);
        }
    }

    public void setV(Object o,String fieldKey) {
        // A read-only element ignores the call entirely, including the superclass setV.
        if( isReadOnly() )
            return;
        if(o instanceof String) {
            // The change test compares against getVObject, so for item code it sees the trimmed
            // text: with "AB " stored, setting "AB" counts as no change.
            if(!o.equals(getVObject(fieldKey))) {
                if(fieldKey.equals(ITEM_CODE)) {
                    markupData.setItemCode((String)o);
                    setDataChanged();
                } else if(fieldKey.equals(STATE_CODE)) {
                    markupData.setStateCode((String)o);
                    setDataChanged();
                }
            }
        }else if(o instanceof BigDecimal || o instanceof Integer){
            // equals also compares types and, for BigDecimal, scale, so a rate of 1.50 set over a
            // stored 1.5, or an Integer over a BigDecimal, counts as a change.
            if(!o.equals(getVObject(fieldKey))){
                if(fieldKey.equals("id")){
                    // Setting the id updates the primary key without marking the data changed.
                    markupData.setPrimaryKey(ConversionUtilities.toInteger(o));
                }else if(fieldKey.equals(MARKUP_RATE)){
                    markupData.setMarkupRate(ConversionUtilities.toBigDecimal(o));
                    setDataChanged();
                }else if(fieldKey.equals(SID)){
                    markupData.setSID(ConversionUtilities.toInteger(o));
                    setDataChanged();
                }
            }
        }
        super.setV(o,fieldKey);
    }
}
