/*
 * Holds one feature definition record: its id, description, type code, length, decimal places,
 * sort sequence, default value and flags, plus optional dependant features and valid values.
 * setRecordValues fills the fields and derives the record key from the id. setValidValues indexes
 * the valid values by their value; when exactly two are given and one reads as true, it switches
 * the type to boolean "B" and records the true and false values. getV and getVObject expose each
 * field under its key constant, as a string or as a typed object, and defer unknown keys to the
 * superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.data.PDataElement;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.jdom.Element;

public class FeatureMaster extends PDataElement implements NodeTypeNameable {
	public static final String FEATURE_ID = "feature_id";
	public static final String DESC = "desc";
	public static final String REQUIRED = "req";
	public static final String VALUE_TYPE = "value_type";
	public static final String VALUE_LENGTH = "value_length";
	public static final String VALUE_DECIMAL_POS = "value_decimal_pos";
	public static final String HAS_DEPENDANT_FEATURES = "has_dependant_features";
	public static final String LIST_ID = "list_id";
	public static final String SORT_SEQ = "seq";
	public static final String DEFAULT_VALUE = "default_value";
	public static final String RATE_PLAN_FEATURE = "rate_plan_feature";
	
	/**
	 * Pads the sort sequence to five digits for getV, e.g. 42 becomes "00042".
	 */
	private static final DecimalFormat seqFormat = new DecimalFormat ("00000");
	
	private String featureId = null;
	private String desc = null;
	private boolean required = false;
	private String type = null;
	private int length = 0;
	private int decimalPos = 0;
	private boolean hasDependant = false;
	private String listId;
	private int seq = 0;
	private String defValue = null;
	/**
	 * Null until setDependantFeatures is called; getDependantFeatures then reports an empty list
	 * instead of null.
	 */
	private List<FeatureDependantMaster> dependantFeatures = null;
	/**
	 * Keyed by each entry's getValue(); stays null until setValidValues runs.
	 */
	private Map<String, FeatureValidList> validValues = null;
	
	/**
	 * Filled only by setValidValues when it detects a boolean pair; otherwise both stay null.
	 */
	public String trueValue = null;
	public String falseValue = null;
	
	public boolean ratePlanFeature = false;
	
	public FeatureMaster() {}

	
	public FeatureMaster (String id, String desc, boolean req, String ty, int len, int dec, boolean hasD, String list, int seq, String def, boolean ratePlanFeat) {
		this.setRecordValues(id, desc, req, ty, len, dec, hasD, list, seq, def, ratePlanFeat);
	}
	
	/**
	 * The id must not be null, because the key derivation below trims it.
	 */
	public void setRecordValues (String id, String desc, boolean req, String ty, int len, int dec, boolean hasD, String list, int seq, String def, boolean ratePlanFeat) {
		this.featureId = id;
		this.desc = desc;
		this.required = req;
		this.type = ty;
		this.length = len;
		this.decimalPos = dec;
		this.hasDependant = hasD;
		this.listId = list;
		this.seq = seq;
		this.defValue = def;
		this.ratePlanFeature = ratePlanFeat;
		
		// An all-digit trimmed id becomes the key directly, e.g. " 00123 " gives 123. Any other id
		// uses the hash code of the untrimmed string. A digit string beyond int range makes new
		// Integer throw NumberFormatException.
		if (NumberUtils.isDigits(this.featureId.trim())) {
			super.setKey(new Integer (this.featureId.trim()));
		}
		else {
			super.setKey(new Integer (this.featureId.hashCode()));
		}
		
	}
	
	public String getElementName() {
		return "feature_master";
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
	

	public List<FeatureDependantMaster> getDependantFeatures() {
		// Returns the stored list itself when one is set, so callers see the same instance.
		if (this.dependantFeatures == null) return Collections.emptyList();
		return this.dependantFeatures;
	}
		
	public void setDependantFeatures(List<FeatureDependantMaster> depFeatures) {
		this.dependantFeatures = depFeatures;
	}
	
	/**
	 * Matches the dependant feature id case-insensitively and returns the first match, or null
	 * when nothing matches.
	 */
	public FeatureDependantMaster getDependantFeature(String depFeat) {
		for (FeatureDependantMaster dep : getDependantFeatures()) {
			if (dep.getDepFeatureId().equalsIgnoreCase(depFeat))
				return dep;
		}
		
		return null;
	}
	

	public List<FeatureValidList> getValidValues() {
		if (this.validValues == null) return Collections.emptyList();
		// Builds a fresh list on every call and sorts it by FeatureValidList's natural ordering,
		// because the map keeps no order.
		List<FeatureValidList> list = new ArrayList<FeatureValidList>(this.validValues.values());
		Collections.sort(list);
		return list;
	}
	
	public FeatureValidList getValidValue(String value) {
		if (this.validValues == null) return null;
		// Lookup is exact and case-sensitive on the value string. It returns null when no values
		// were set or the value is absent.
		return this.validValues.get(value);
	}
	
	public boolean isRequired() {
		return required;
	}
	
	public Boolean getBooleanFromValue(String value) {
		// Trims the input and compares it exactly with trueValue. Null input, any other text, or a
		// null trueValue all yield FALSE.
		if (value != null && value.trim().equals(this.trueValue)) return Boolean.TRUE;
		return Boolean.FALSE;
	}
	
	public void setValidValues(List<FeatureValidList> values) {
		// Each call replaces the whole map, so values from an earlier call are dropped. Null input
		// leaves an empty map.
		this.validValues = new HashMap<String, FeatureValidList> ();
		
		// Two valid values, one of them a true value, mark this as a boolean feature
		if ((values != null) && (values.size() == 2)) {
			FeatureValidList v1 = values.get(0);
			String s1 = v1.getV(FeatureValidList.VALUE);
			
			v1 = values.get(1);
			String s2 = v1.getV(FeatureValidList.VALUE);
			
			// The first value is checked first, so if both read as true, s1 becomes the true
			// value. If neither does, type and the true and false values stay unchanged.
			if (TextUtilities.isTrue(s1)) {
				this.trueValue = s1;
				this.falseValue = s2;
				this.type = "B";
			}
			else if (TextUtilities.isTrue(s2)) {
				this.trueValue = s2;
				this.falseValue = s1;
				this.type = "B";
			}
			
		}
		
		if (values != null) {
			for (FeatureValidList list : values) {
				// A duplicate value replaces the earlier entry in the map, although both still
				// counted toward the size-two boolean check.
				this.validValues.put(list.getValue(), list);
			}
		}
	}
	
	public boolean isBoolean() {
		// type must be set before this is called, or equals throws NullPointerException. The same
		// applies to isAlphanumeric and isNumeric.
		if (this.type.equals("B"))
			return true;
		return false;
	}

	public boolean isAlphanumeric() {
		if (this.type.equals("A"))
			return true;
		return false;
	}
	
	public boolean isNumeric() {
		if (this.type.equals("N"))
			return true;
		return false;
	}

	public String getTrueValue() {
		return this.trueValue;
	}
	
	public String getFalseValue() {
		return this.falseValue;
	}
	
	
	public int getDecimalPos() {
		return this.decimalPos;
	}
	
	public String getDefValue() {
		return this.defValue;
	}
	
	public String getDesc() {
		return this.desc;
	}
	
	public String getFeatureId() {
		return this.featureId;
	}
	
	public boolean hasDependant() {
		return this.hasDependant;
	}
	
	public int getLength() {
		return this.length;
	}
	
	public String getListId() {
		return this.listId;
	}
	
	public int getSeq() {
		return this.seq;
	}
	
	public boolean isRatePlanFeature() {
		return this.ratePlanFeature;
	}
	
	 /**
     * Gets the Feild Size in characters for displays
     * @param fieldKey field key to return size for
     * @return the size of the feild
     */
    public int getFeildSize(String fieldKey) {
    	// RATE_PLAN_FEATURE has no size here, so it falls through to the superclass.
    	if (fieldKey.equals(FEATURE_ID)) return 5;
    	if (fieldKey.equals(DESC)) return 60;
    	if (fieldKey.equals(REQUIRED)) return 1;
    	if (fieldKey.equals(VALUE_TYPE)) return 1;
    	if (fieldKey.equals(VALUE_LENGTH)) return 2;
    	if (fieldKey.equals(VALUE_DECIMAL_POS)) return 2;
    	if (fieldKey.equals(HAS_DEPENDANT_FEATURES)) return 2;
    	if (fieldKey.equals(LIST_ID)) return 2;
    	if (fieldKey.equals(SORT_SEQ)) return 5;
    	if (fieldKey.equals(DEFAULT_VALUE)) return 20;

        return super.getFeildSize(fieldKey);		
    }

    /**
     * Gets the value of the given field, behaves like getVObject except results will be String instead of object type.
     * @param fieldKey - Field to return value for
     * @return A string representation of the value attached to the given key
     */
    public String getV(String fieldKey) {
    	if (fieldKey.equals(FEATURE_ID)) return this.featureId;
    	if (fieldKey.equals(DESC)) {
    		if (this.desc == null) return "";
    		return this.desc.trim();
    	}
    	
    	// Boolean flags render as the strings "TRUE" and "FALSE".
    	if (fieldKey.equals(REQUIRED)) return (this.required) ? "TRUE" : "FALSE";
    	// The type reflects any switch to "B" made by setValidValues.
    	if (fieldKey.equals(VALUE_TYPE)) return this.type;
    	if (fieldKey.equals(VALUE_LENGTH)) return Integer.toString(this.length);
    	if (fieldKey.equals(VALUE_DECIMAL_POS)) return Integer.toString(this.decimalPos);
    	if (fieldKey.equals(HAS_DEPENDANT_FEATURES)) return (this.hasDependant) ? "TRUE" : "FALSE";
    	if (fieldKey.equals(LIST_ID)) return this.listId;
    	if (fieldKey.equals(SORT_SEQ)) return seqFormat.format(this.seq);
    	if (fieldKey.equals(DEFAULT_VALUE)) return this.defValue;

    	if (fieldKey.equals(RATE_PLAN_FEATURE)) return (this.ratePlanFeature) ? "TRUE" : "FALSE";
    	
    	return super.getV(fieldKey);
    }

    /**
     * Gets the field value based on prefered type of Object (ie: dates or numeric values will come back as
     * there real types, not just as String)
     * @param fieldKey
     * @return the field value
     */
    public Object getVObject(String fieldKey) {
       	// Only numeric and boolean fields get typed objects; every other key falls through to getV
       	// and comes back as a string.
       	if (fieldKey.equals(REQUIRED)) return new Boolean (this.required);
       	if (fieldKey.equals(VALUE_LENGTH)) return new Integer (this.length);
       	if (fieldKey.equals(VALUE_DECIMAL_POS)) return new Integer (this.decimalPos);
       	if (fieldKey.equals(HAS_DEPENDANT_FEATURES)) return new Boolean (this.hasDependant);
       	if (fieldKey.equals(SORT_SEQ)) return new Integer (this.seq);
       	if (fieldKey.equals(RATE_PLAN_FEATURE)) return new Boolean(this.ratePlanFeature);
 
    	return this.getV(fieldKey);
    }

}
