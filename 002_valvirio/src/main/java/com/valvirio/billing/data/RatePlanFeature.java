/*
 * Wraps a RatePlanFeatureValue record as a PDataElement so generic code can read and write its
 * fields by string key. An optional FeatureMaster supplies whether the feature is required, its
 * default, its valid-value list and its true/false codes for the selected value. Values enter
 * through one of three constructors and are read through getV (trimmed text, TRUE/FALSE for flags)
 * or getVObject (typed objects). They are written through setV, which does nothing on a read-only
 * element, ignores values equal to the current one and otherwise marks the element changed. Keys
 * not handled here fall through to the PDataElement versions.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.RatePlanFeatureValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class RatePlanFeature extends PDataElement implements NodeTypeNameable
{

	/**
	 * Backing value object; every key-based getter and setter below reads or writes it, and each
	 * constructor hands its audit information to the superclass.
	 */
	private RatePlanFeatureValue featureData;
	/**
	 * Feature definition; it stays null unless the code-and-master constructor or setMasterData
	 * sets it, and getVObject and setV rely on it for the selected value.
	 */
	private FeatureMaster masterData;

	public RatePlanFeature()
	{
		super();
		
		featureData = new RatePlanFeatureValue();
		
		// Shares the new value object's audit information with the superclass.
		setAuditInformation(featureData.getAuditInformation());
	}

	public RatePlanFeature(String code, FeatureMaster mast)
	{
		super();
		
		featureData = new RatePlanFeatureValue();

		setAuditInformation(featureData.getAuditInformation());
		
		// The master is stored first; the lines below copy its feature id, mark the feature
		// optional exactly when the master is not required, and take the master's default as the
		// starting selection.
		setMasterData(mast);
		
		featureData.setItemCode(code);
		featureData.setRatePlanFeatureId(mast.getFeatureId());
		featureData.setOptionalFeature(new Boolean(!mast.isRequired()));
		featureData.setSelectedFeatureValue(mast.getDefValue());
	}

	public RatePlanFeature(RatePlanFeatureValue data)
	{
		super();
		
		featureData = data;
		
		setState();
		
		// Keeps the superclass key equal to the loaded record's id.
		this.dbKey = featureData.getRecordId();

		setAuditInformation(featureData.getAuditInformation());
	}

	/**
	 * @return Returns the element name "rate_plan_feature"
	 */
	public String getElementName()
	{
		return "rate_plan_feature";
	}

	/**
	 * Converts the object to a JDOM element
	 * 
	 * @return JDOM element for object
	 */
	public Element getElement()
	{
		Element elem = super.getElement();

		return elem;
	}

	/**
	 * @return Returns the group name
	 */
	public String getGroup()
	{
		return "billing_admin";
	}

	public String getNodeName()
	{
		return getElementName();
	}

	public Object clone()
	{
		try
		{
			// Copies the value object, then clears the key and marks the copy new so it is kept as
			// a separate record; the master is not carried over, so the copy has none until
			// setMasterData is called.
			RatePlanFeature newObject = new RatePlanFeature((RatePlanFeatureValue) featureData.clone());

			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			// Any failure is only logged, and the method returns null.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}
	
	/**
	 * Field keys accepted by getFeildSize, getV, getVObject and setV, alongside "id".
	 */
	public static final String ALLOW_SELECTION_IN_SERVICE_ORDER = "allow_selection_in_service_order"; 
    public static final String ITEM_CODE = "item_code"; 
    public static final String OPTIONAL_FEATURE = "optional_feature"; 
    public static final String RATE_PLAN_FEATURE_ID = "rate_plan_feature_id"; 
    public static final String SELECTED_FEATURE_VALUE = "selected_feature_value"; 		
	
	public RatePlanFeatureValue getRatePlanFeatureValue()
	{
		return featureData;
	}
	
	public FeatureMaster getMasterData()
	{
		return masterData;
	}

	public void setMasterData(FeatureMaster masterData)
	{
		this.masterData = masterData;
	}
	
	/**
	 * Fails only when a master is present, the master marks the feature required and the selected
	 * value is null or empty; without a master every feature counts as valid.
	 */
	public boolean isValid()
	{
		if (masterData != null)
		{
			if (masterData.isRequired() && StringUtils.isEmpty(featureData.getSelectedFeatureValue()))
			{
				return false;
			}
		}
		// if required and not answered return false;
		return true;
	}
	
	public Boolean getAllowSelectionInServiceOrder()
    {
        return featureData.getAllowSelectionInServiceOrder();
    }

    public String getItemCode()
    {
        return featureData.getItemCode();
    }

    public Boolean getOptionalFeature()
    {
        return featureData.getOptionalFeature();
    }

    public String getRatePlanFeatureId()
    {
        return featureData.getRatePlanFeatureId();
    }

    public String getSelectedFeatureValue()
    {
        return featureData.getSelectedFeatureValue();
    }			

    /**
     * Display width per key; for example SELECTED_FEATURE_VALUE allows 20 characters, and any
     * other key defers to the superclass.
     */
    public int getFeildSize(String fieldKey)
    {
        if (fieldKey.equals("id")) {return 10;} 
        if (fieldKey.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {return 1;} 
        if (fieldKey.equals(ITEM_CODE)) {return 5;} 
        if (fieldKey.equals(OPTIONAL_FEATURE)) {return 1;} 
        if (fieldKey.equals(RATE_PLAN_FEATURE_ID)) {return 5;} 
        if (fieldKey.equals(SELECTED_FEATURE_VALUE)) {return 20;} 
        return super.getFeildSize(fieldKey);
    }

    public String getV(String fieldKey)
    {
        if (fieldKey.equals("id")) {return featureData.getRecordId().toString();}
        // Flags become the text TRUE or FALSE, while the text fields are trimmed and a null one
        // becomes an empty string.
        if (fieldKey.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {return featureData
            .getAllowSelectionInServiceOrder().booleanValue() ? "TRUE" : "FALSE";}
        if (fieldKey.equals(ITEM_CODE)) {if (featureData.getItemCode() == null) {return "";} return featureData
            .getItemCode().trim();}
        if (fieldKey.equals(OPTIONAL_FEATURE)) {return featureData.getOptionalFeature().booleanValue() ? "TRUE" : "FALSE";}
        if (fieldKey.equals(RATE_PLAN_FEATURE_ID)) {if (featureData.getRatePlanFeatureId() == null) {return "";} return featureData
            .getRatePlanFeatureId().trim();}
        if (fieldKey.equals(SELECTED_FEATURE_VALUE)) {if (featureData.getSelectedFeatureValue() == null) {return "";} return featureData
            .getSelectedFeatureValue().trim();}
        return super.getV(fieldKey);
    }

    /**
     * Typed counterpart of getV: id and the two flags come back as stored objects, the selected
     * value is translated through the master, and every other key, ITEM_CODE included, returns
     * getV's text.
     */
    public Object getVObject(String fieldKey)
    {
        if (fieldKey.equals("id")) { return featureData.getRecordId();}
        if (fieldKey.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) { return featureData
            .getAllowSelectionInServiceOrder(); }
        if (fieldKey.equals(OPTIONAL_FEATURE)) { return featureData.getOptionalFeature();}
        if (fieldKey.equals(SELECTED_FEATURE_VALUE))
        { 
            if (featureData.getSelectedFeatureValue() == null)
            {
                return "";
            }
            // A boolean feature gives the master's Boolean for the stored code; any other gives
            // the master's matching valid-value entry for the trimmed code.
            if (masterData.isBoolean())
            {
    	    	return masterData.getBooleanFromValue(featureData.getSelectedFeatureValue());
            }
            return masterData.getValidValue(featureData.getSelectedFeatureValue().trim());
        }
    	return getV(fieldKey);
    }

    /**
     * Each branch first compares the new value with getVObject, so setting an equal value leaves
     * the element unchanged; after the type-specific handling the call always goes on to the
     * superclass.
     */
    public void setV(Object o, String fieldKey)
    {
        if (isReadOnly()) { return; }   
        if (o instanceof String)
        {
            if (!o.equals(getVObject(fieldKey)))
            {
	            if (fieldKey.equals(ITEM_CODE)) 
	            	{featureData.setItemCode((String) o);setDataChanged();}
	            else if (fieldKey.equals(RATE_PLAN_FEATURE_ID))
	            	{featureData.setRatePlanFeatureId((String) o);setDataChanged();}
	            else if (fieldKey.equals(SELECTED_FEATURE_VALUE))
	            	{featureData.setSelectedFeatureValue((String)o);setDataChanged();}
            } 
        }
        else if ((o instanceof BigDecimal) || (o instanceof Integer))
        {
            if (!o.equals(getVObject(fieldKey)))
            {
	            // Changing the id sets the primary key but does not mark the element changed.
	            if (fieldKey.equals("id")) {featureData.setPrimaryKey(ConversionUtilities .toInteger(o));}
            } 
        }
        else if (o instanceof FeatureValidList)
        {
            if (!o.equals(getVObject(fieldKey)))
            {
            	if (fieldKey.equals(SELECTED_FEATURE_VALUE))
            	{
            		// A valid-list entry is stored as the code returned by its getValue.
            		featureData.setSelectedFeatureValue(((FeatureValidList)o).getValue());
            		setDataChanged();
            	}
            }
        }
        else if (o instanceof Boolean)
        {
            if (!o.equals(getVObject(fieldKey)))
            {
	            if (fieldKey.equals(ALLOW_SELECTION_IN_SERVICE_ORDER)) {featureData.setAllowSelectionInServiceOrder((Boolean)o);setDataChanged();}
	            else if (fieldKey.equals(OPTIONAL_FEATURE)) {featureData.setOptionalFeature((Boolean)o);setDataChanged();}
	            else if (fieldKey.equals(SELECTED_FEATURE_VALUE)) 
	            {
	            	// The flag is stored as one of the master's codes: true stores getTrueValue()
	            	// and false stores getFalseValue().
	            	if (((Boolean)o).booleanValue())
	            	{
	            		featureData.setSelectedFeatureValue(masterData.getTrueValue());
	            	}
	            	else
	            	{
	            		featureData.setSelectedFeatureValue(masterData.getFalseValue());
	            	}
	           		setDataChanged();
	            	}
            } 
        }
        super.setV(o, fieldKey);    
    }	
	
}
