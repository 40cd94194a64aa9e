/*
 * Exposes a UsageTypeMasterValue's usage id and description through string field keys. getV
 * returns text with defaults for nulls, getVObject returns the ids as Integers, and setV writes
 * desc, id or usage_id, marking changes for desc and usage_id. UsageTypeLinkList looks up
 * instances of this class to show a usage description and to set a usage id. clone yields a
 * keyless copy.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.UsageTypeMasterValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/**
 * This class wraps the data contained in a UsageTypeMasterValue.
 */

public class UsageTypeMaster  extends PDataElement implements NodeTypeNameable {

	public static final String DESC = "desc";
	public static final String USAGE_ID = "usage_id";
	
	private UsageTypeMasterValue usageTypeData;

	/**
	 * Constructs a UsageTypeMaster object with the given data.
	 */
	public UsageTypeMaster(UsageTypeMasterValue usageTypeData) {
		super();
		this.usageTypeData = usageTypeData;
		setState();
		// dbKey is taken from the wrapped value's record id.
		dbKey = usageTypeData.getRecordId();
		setAuditInformation(usageTypeData.getAuditInformation());			
	}
	
	/**
	 * Constructs a blank UsageTypeMaster object.
	 */
	public UsageTypeMaster() {
		super();
		this.usageTypeData = new UsageTypeMasterValue();
		// A blank type starts with usage id 0 and a placeholder description.
		this.usageTypeData.setUsageId(0);
		this.usageTypeData.setDescription("New Usage Type");
		setAuditInformation(usageTypeData.getAuditInformation());		
	}

	public String getElementName() {
		return "usage_type_master";
	}
	
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}


	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	
	public Integer getUsageId() {
		return this.usageTypeData.getUsageId();
	}
	
	/**
	 * Goes through getV, so the result is trimmed and "" when unset.
	 */
	public String getDescription() {
		return this.getV(UsageTypeMaster.DESC);
	}
	
	/**
	 * The copy is given NO_KEY and marked new. Any exception is logged as a warning and null is
	 * returned.
	 */
	public Object clone(){
		try{
			UsageTypeMaster newObject = new UsageTypeMaster( (UsageTypeMasterValue)usageTypeData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;		 
		}catch (Exception e){
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public UsageTypeMasterValue getUsageTypeMasterValue() {
		return this.usageTypeData;   
	}

	/**
	 * Widths per field key; any other key goes to the superclass.
	 */
	public int getFeildSize(String field) {
		if(field.equals("id"))
			return 10;
		if(field.equals(DESC))
			return 40;
		if(field.equals(USAGE_ID))
			return 4;
		return super.getFeildSize(field);
	}
	
	public String getV(String field) {
		if(field.equals("id"))
			return usageTypeData.getRecordId().toString();
		// Returns "" for a null description, otherwise the trimmed text. A null usage id gives
		// "0".
		if(field.equals(DESC))
			if (usageTypeData.getDescription() == null)
				return "";
			else
				return usageTypeData.getDescription().trim();
		if(field.equals(USAGE_ID))
			if (usageTypeData.getUsageId() == null)
				return "0";
			else
				return usageTypeData.getUsageId().toString();
		
		return super.getV(field);
	}
	
	/**
	 * desc has no branch here, so it compares as getV's trimmed string.
	 */
	public Object getVObject(String field) {
		if(field.equals("id"))
			return (Object)this.usageTypeData.getRecordId();
		if(field.equals(USAGE_ID))
			return (Object)usageTypeData.getUsageId();
		return getV(field);
	}

	public void setV(Object object, String field) {
		if(isReadOnly())
			return;
		if(object instanceof String){
			// Setting a description equal to the stored trimmed text writes nothing.
			if(!object.equals(getVObject(field))){
				if(field.equals(DESC)){
					this.usageTypeData.setDescription((String)object);
					setDataChanged();
				}
 			}
		}
		else if(object instanceof BigDecimal || object instanceof Integer){
			// An id write sets only the primary key, with no change flag. A usage_id write marks
			// the data changed.
			if(!object.equals(getVObject(field))){
				if(field.equals("id"))
					this.usageTypeData.setPrimaryKey(ConversionUtilities.toInteger(object));
				else if(field.equals(USAGE_ID)){
					this.usageTypeData.setUsageId(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
			}
		}
		
		// Called after the local handling unless the element is read-only.
		super.setV(object, field);
	}
}
