/*
 * Wraps a price type value object so the generic data layer can read, write, size and serialize
 * its fields by field name. getV, getVObject and setV route the names in the constants below to
 * the wrapped value; setV marks the element changed when a value differs, and any other name falls
 * through to the superclass. The base element and the wrapped value share one set of audit
 * information. getElement adds a description node to the superclass's XML.
 */
package com.valvirio.inventory.data;

import com.valvirio.data.PDataElement;
import com.valvirio.inventory.vo.PriceTypeValue;
import com.valvirio.swing.PTextField;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * Wrapper class around <code>Price Book Type</code> business object.
 * 
 * Extends <code>PDataElement</code> to include Data Layer functionality.
 * 
 */		
public class PPriceBookType extends PDataElement implements NodeTypeNameable {

	/**
	 * Field-name keys accepted by getV, getVObject, setV and getFeildSize; getV, getVObject and
	 * setV also accept "id" as an alias for TYPE_ID.
	 */
	public static final String TYPE_ID    ="type_id";
	public static final String TYPE_DESCRIPTION   ="desc";
	public static final String VISIBLE_TO_POS     ="visible_to_pos";
	public static final String VISIBLE_TO_POS_IF_ZERO = "visible_to_pos_if_zero";
	public static final String APPLIES_TO_SERIALIZED = "applies_to_serialized";
	public static final String APPLIES_TO_NONSERIALIZED = "applies_to_nonserialized";
	public static final String SEQUENCE = "sequence";
    
    /**
     * Wrapped value object; every accessor below reads or writes it directly, and clone copies it.
     */
    private PriceTypeValue bookTypeData;

	/** Default constructor wraps a new valuobject. */
    public PPriceBookType() {
    	// A new type starts with a translated placeholder description and no id, and it uses the
    	// audit information held by the wrapped value.
    	bookTypeData = new PriceTypeValue();
    	bookTypeData.setDescription(PTranslationState.translateText("new_price_book_type"));
    	this.setAuditInformation(bookTypeData.getAuditInformation());
	}
    
    /** 
     * Wrap a PriceTypeValue.
     * @param acct
     */
    public PPriceBookType(PriceTypeValue acct) {
    	// Unlike the default constructor, this one takes the key from the stored price type id, so
    	// the element refers to that record.
    	bookTypeData = acct;
        setState();
        this.dbKey=bookTypeData.getPriceTypeId();
    	this.setAuditInformation(bookTypeData.getAuditInformation());
    }

    public Object clone(){
    	try {
    		// The copy gets no key and is marked new, so saving it creates a separate record
    		// instead of overwriting the source; if copying throws, a warning is logged and null
    		// is returned.
    		PPriceBookType newObject = new PPriceBookType((PriceTypeValue)bookTypeData.clone());
    		newObject.setKey(NO_KEY);
    		newObject.setDataNew();
    		return newObject;
    	} catch (Exception e) {
    		DebugUtilities.warnln("exception during clone "+ e.getMessage());
    	}
    	return null;
    }

    public PriceTypeValue getPriceTypeValue() {
		return bookTypeData;
	}


	public String getElementName(){
    	return "pb_code_type";
    }

	public Element getElement() {
		Element elem =  super.getElement();

		// add desc field - need to set visible_to_pos as an attribute
		Element child = new Element(TYPE_DESCRIPTION);
		child.setText(getV(TYPE_DESCRIPTION));
		child.setAttribute(VISIBLE_TO_POS, getV(VISIBLE_TO_POS));
		elem.addContent(child);
		
		return elem;
	}

	public String getGroup(){
    	return "inventory";
    }
    
    public String getNodeName(){
    	return getElementName();
    }


    public boolean appliesToSerialized() {
    	// An unset (null) flag counts as true, so a type applies to serialized items unless the
    	// flag is explicitly false.
    	if(bookTypeData.getAppliesToSerialized()==null)
    		return true;
    	return bookTypeData.getAppliesToSerialized();
    }
    
    /**
     * Same rule as appliesToSerialized: null reads as true.
     */
    public boolean appliesToNonSerialized() {
    	if(bookTypeData.getAppliesToNonSerialized()==null)
    		return true;
    	return bookTypeData.getAppliesToNonSerialized();
    }
    
    /**
     * Widths: id 10, description 50, each of the four flags 1, sequence 4; any other name uses the
     * superclass size.
     */
    public int getFeildSize(String fnm){
    	if (fnm.equals(TYPE_ID)) return 10;
    	if (fnm.equals(TYPE_DESCRIPTION)) return 50;
    	if (fnm.equals(VISIBLE_TO_POS)) return 1;
    	if (fnm.equals(VISIBLE_TO_POS_IF_ZERO)) return 1;
    	if (fnm.equals(APPLIES_TO_SERIALIZED)) return 1;
    	if (fnm.equals(APPLIES_TO_NONSERIALIZED)) return 1;
    	if (fnm.equals(SEQUENCE)) return 4;
		return super.getFeildSize(fnm);
    }

    public String getV(String fnm){
    	if (fnm.equals(TYPE_ID)||fnm.equals("id"))
    		return bookTypeData.getPriceTypeId().toString();
    	if(fnm.equals(TYPE_DESCRIPTION))
    		return bookTypeData.getDescription();
    	// The four flags read as "true" or "false" text, or null when unset.
    	if(fnm.equals(VISIBLE_TO_POS)) {
    		if(bookTypeData.getVisibleToPOS()!=null)
    			return bookTypeData.getVisibleToPOS().toString();
    		return null;
    	}
    	if(fnm.equals(VISIBLE_TO_POS_IF_ZERO)) {
    		if(bookTypeData.getVisibleToPOSIfZero()!=null)
    			return bookTypeData.getVisibleToPOSIfZero().toString();
    		return null;
    	}
    	if(fnm.equals(APPLIES_TO_SERIALIZED)) {
    		if(bookTypeData.getAppliesToSerialized()!=null)
    			return bookTypeData.getAppliesToSerialized().toString();
    		return null;
    	}
    	if(fnm.equals(APPLIES_TO_NONSERIALIZED)) {
    		if(bookTypeData.getAppliesToNonSerialized()!=null)
    			return bookTypeData.getAppliesToNonSerialized().toString();
    		return null;
    	}
    	if(fnm.equals(SEQUENCE)) {
    		// A missing or zero sequence reads as "999", while getVObject reports a missing one as
    		// 0; e.g. a stored sequence of 0 shows as "999" here.
    		if(bookTypeData.getSequence()!=null && bookTypeData.getSequence().intValue()!=0)
    			return bookTypeData.getSequence().toString();
    		else
    			return "999";
    	}
    	return super.getV(fnm);
    }

    /**
     * Returns typed values; description and unknown names fall through to the string from getV.
     */
    public Object getVObject(String fnm){
    	if (fnm.equals(TYPE_ID)||fnm.equals("id"))
    		return bookTypeData.getPriceTypeId();
    	if(fnm.equals(VISIBLE_TO_POS)) {
    		return bookTypeData.getVisibleToPOS();
    	}
    	if(fnm.equals(VISIBLE_TO_POS_IF_ZERO)) {
    		return bookTypeData.getVisibleToPOSIfZero();
    	}
    	if(fnm.equals(APPLIES_TO_SERIALIZED)) {
    		return bookTypeData.getAppliesToSerialized();
    	}
    	if(fnm.equals(APPLIES_TO_NONSERIALIZED)) {
    		return bookTypeData.getAppliesToNonSerialized();
    	}
    	if(fnm.equals(SEQUENCE)) {
    		if(bookTypeData.getSequence()!=null)
    			return bookTypeData.getSequence();
    		return new Integer("0");
    	}
    	return getV(fnm);
    }
    
    public void setV(Object o, String fnm) {
    	// A read-only element ignores every update, including the superclass's handling.
    	if(isReadOnly()) return;
    	DebugUtilities.debugln(" updating pbt "+ fnm +" = "+ o + " type "+ o.getClass().getName());
    	// Each branch stores a value only when it differs from the current typed value, and only
    	// then marks the data changed; from an Integer only the id can be set.
    	if(o instanceof Integer){
    		if(!o.equals(getVObject(fnm))){
		    	if (fnm.equals(TYPE_ID) || fnm.equals("id")){
		    		bookTypeData.setPriceTypeId((Integer) o);
		    		setDataChanged();
		    	}
    		}
    	}
    	// Sequence arrives as a BigDecimal and is converted to Integer before comparing; e.g. a
    	// BigDecimal 0 against an unset sequence equals the 0 that getVObject reports, so nothing
    	// is stored.
    	if(o instanceof BigDecimal){
    		if(!ConversionUtilities.toInteger(o).equals(getVObject(fnm))){
		    	if (fnm.equals(SEQUENCE)){
		    		bookTypeData.setSequence(ConversionUtilities.toInteger(o));
		    		setDataChanged();
		    	}
    		}
    	}
    	else if(o instanceof String){
    		// The description can be set from a plain String or from a PTextField's text; both
    		// compare against getV first.
    		if(!((String) o).equals(getV(fnm))){
		    	if (fnm.equals(TYPE_DESCRIPTION)){
		    		bookTypeData.setDescription((String) o);
		    		setDataChanged();
		    	}
    		}
    	}
    	else if(o instanceof PTextField){
    		if(!((PTextField) o).getText().equals(getV(fnm))){
		    	if (fnm.equals(TYPE_DESCRIPTION)){
		    		bookTypeData.setDescription(((PTextField) o).getText());
		    		setDataChanged();
		    	}
    		}
    	}
    	else if(o instanceof Boolean){
    		// Booleans update one of the four flag fields; other names are left to the superclass.
    		if(!((Boolean)o).equals(getVObject(fnm))){
		    	if(fnm.equals(VISIBLE_TO_POS)){
		    		bookTypeData.setVisibleToPOS((Boolean)o);
		    		setDataChanged();
		    	}
		    	else
		    	if(fnm.equals(VISIBLE_TO_POS_IF_ZERO)){
		    		bookTypeData.setVisibleToPOSIfZero((Boolean)o);
		    		setDataChanged();
		    	}
		    	else
		    	if(fnm.equals(APPLIES_TO_SERIALIZED)){
		    		bookTypeData.setAppliesToSerialized((Boolean)o);
		    		setDataChanged();
		    	}
		    	else
		    	if(fnm.equals(APPLIES_TO_NONSERIALIZED)){
		    		bookTypeData.setAppliesToNonSerialized((Boolean)o);
		    		setDataChanged();
		    	}
    		}
    	}
    	// The superclass always receives the update too, whether or not a field here matched.
    	super.setV(o, fnm);
    }

}
