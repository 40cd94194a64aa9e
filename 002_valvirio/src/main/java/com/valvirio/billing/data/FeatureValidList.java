package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;

import java.text.DecimalFormat;

import org.apache.commons.lang.math.NumberUtils;
import org.jdom.Element;

/**
 * One allowed value in a feature value list. The key comes from the list id alone, so every entry
 * of one list gets the same key.
 */
public class FeatureValidList extends PDataElement implements NodeTypeNameable {
	public static final String LIST_ID = "list_id";
	public static final String SORT_SEQ = "seq";
	public static final String VALUE = "value";
	public static final String DESC = "desc";
	
	/**
	 * Five-digit zero padding, e.g. 7 prints as "00007".
	 */
	private static final DecimalFormat seqFormat = new DecimalFormat ("00000");
	
	private String listId = null;
	private int seq = 0;
	private String value = null;
	private String desc = null;
	
	public FeatureValidList () {}

	public FeatureValidList (String id, int seq, String value, String desc) {
		this.setRecordValues(id, seq, value, desc);
	}
	
	public void setRecordValues (String id, int seq, String value, String desc) {
		this.listId = id;
		this.seq = seq;
		this.value = value;
		this.desc = desc;
		
		// A trimmed all-digit list id becomes the numeric key. Any other id uses its untrimmed
		// hashCode. A null id throws.
		if (NumberUtils.isDigits(this.listId.trim())) {
			super.setKey(new Integer (this.listId.trim()));
		}
		else {
			super.setKey(new Integer (this.listId.hashCode()));
		}
		
	}

	public String getDesc() {
		return desc;
	}

	public String getListId() {
		return listId;
	}

	public int getSeq() {
		return seq;
	}

	public String getValue() {
		return value;
	}

    public String getElementName() {
        return "feature_valid_list";
    }

    public Element getElement () {
        Element elem = super.getElement ();
        return elem;
    }

    public String getGroup() {
        return "billing_admin";
    }
    
    public String getNodeName () {
    	return this.getElementName();
    }
    
	 /**
     * Gets the Feild Size in characters for displays
     * @param fieldKey field key to return size for
     * @return the size of the feild
     */
    public int getFeildSize(String fieldKey) {
    	if (fieldKey.equals(LIST_ID)) return 5;
    	if (fieldKey.equals(SORT_SEQ)) return 5;
    	if (fieldKey.equals(VALUE)) return 20;
    	if (fieldKey.equals(DESC)) return 60;

        return super.getFeildSize(fieldKey);		
    }
    
    /**
     * Gets the value of the given field, behaves like getVObject exepect results will be String instead of object type.
     * @param fieldKey - Field to return value for
     * @return A string representation of the value attached to the given key
     */
	public String getV (String fieldKey) {
    	if (fieldKey.equals(LIST_ID)) return this.listId;
    	if (fieldKey.equals(SORT_SEQ)) return seqFormat.format(seq);
    	// The value is returned untrimmed and may be null, unlike DESC.
    	if (fieldKey.equals(VALUE)) return value;
    	if (fieldKey.equals(DESC)) {
    		if (desc == null) {
    			return "";
    		}
    		return desc.trim();
    	}
    	return super.getV(fieldKey);
    	
	}
	
    /**
     * Gets the field value based on prefered type of Object (ie: dates or numeric values will come back as
     * there real types, not just as String)
     * @param fieldKey
     * @return the field value
     */
 	public Object getVObject (String fieldKey) {
    	// Only the sequence is returned typed. Other keys fall through to getV.
    	if (fieldKey.equals(SORT_SEQ)) return new Integer(seq);
    	return getV(fieldKey);
 	}

}
