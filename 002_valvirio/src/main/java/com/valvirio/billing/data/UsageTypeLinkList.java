/*
 * Wraps a UsageTypeLinkListValue that pairs a usage list id with a usage id. getV exposes both ids
 * as text, plus a derived usage_desc that joins the usage id with a description looked up through
 * BillingUtilities.getUsageTypeMaster. setV accepts numbers for the ids, or a UsageTypeMaster for
 * the usage id, and marks the data changed. Two methods build fixed-width keys from the padded
 * ids, with an SMS prefix or an email prefix.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UsageTypeLinkListValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class UsageTypeLinkList extends PDataElement implements	NodeTypeNameable {
	
	public static final String USAGE_LIST_ID = "usage_list_id";
	public static final String USAGE_ID = "usage_id";
	/**
	 * usage_desc is derived in getV only; setV has no branch that writes it.
	 */
	public static final String USAGE_DESC = "usage_desc";
	
	private UsageTypeLinkListValue linkData;
	
	/**
	 * Both ids start at 0, so a blank link shows "0" rather than the null defaults.
	 */
	public UsageTypeLinkList() {
		super();
		this.linkData = new UsageTypeLinkListValue();
		linkData.setUsageId(0);
		linkData.setUsageListId(0);
		setAuditInformation(linkData.getAuditInformation());
	}

	public UsageTypeLinkList(UsageTypeLinkListValue linkData) {
		super();
		this.linkData = linkData;
		setState();
		dbKey = linkData.getRecordId();
		setAuditInformation(linkData.getAuditInformation());
	}

	public String getElementName() {
		return "usage_type_link_list";
	}

	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public Integer getUsageId(){
		return linkData.getUsageId();
	}
	
	/**
	 * Returns the usage list id.
	 */
	public Integer getUsageLinkId() {
		return linkData.getUsageListId();
	}
	
	public String getGroup() {
		return "billing_admin";
	}

	public String getNodeName() {
		return getElementName();
	}

	
	public Object clone(){
		try{
			UsageTypeLinkList nad = new UsageTypeLinkList((UsageTypeLinkListValue)this.linkData.clone());
			nad.setKey(NO_KEY);
			nad.setDataNew();
			return nad;			
		}catch (Exception e){
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public UsageTypeLinkListValue getUsageTypeLinkListValue() {
		return this.linkData;
	}
	
	/**
	 * "US" plus the list id padded to 5 digits plus the usage id padded to 3. List 42 and usage 7
	 * give "US00042007". leftPad does not truncate, so list id 123456 makes the key longer. A null
	 * list id yields "" and pads to "00000".
	 */
	public String getSMSUsageLinkKey(){
		StringBuffer sbKey = new StringBuffer();
		sbKey.append("US");
		sbKey.append(StringUtils.leftPad(this.getV(UsageTypeLinkList.USAGE_LIST_ID),5,"0"));
		sbKey.append(StringUtils.leftPad(this.getV(UsageTypeLinkList.USAGE_ID),3,"0"));
		return sbKey.toString();
	}
	
	/**
	 * Same layout as the SMS key with a "UE" prefix. List 42 and usage 7 give "UE00042007".
	 */
	public String getEmailUsageLinkKey(){
		StringBuffer sbKey = new StringBuffer();
		sbKey.append("UE");
		sbKey.append(StringUtils.leftPad(this.getV(UsageTypeLinkList.USAGE_LIST_ID),5,"0"));
		sbKey.append(StringUtils.leftPad(this.getV(UsageTypeLinkList.USAGE_ID),3,"0"));
		return sbKey.toString();
	}
	
	public int getFeildSize(String field) {
		if(field.equals("id"))
			return 10;
		if(field.equals(USAGE_LIST_ID))
			return 40;
		if(field.equals(USAGE_ID))
			return 4;
		return super.getFeildSize(field);
	}
	
	/**
	 * result, buff and mst are used only by the usage_desc branch.
	 */
	public String getV(String field) {
		String result = "";
		StringBuffer buff = new StringBuffer();
		UsageTypeMaster mst;
		
		if(field.equals("id"))
			return linkData.getRecordId().toString();
		if(field.equals(USAGE_LIST_ID)){
			if (this.linkData.getUsageListId() == null)
				return "";
			else
				return this.linkData.getUsageListId().toString();
		}
		if(field.equals(USAGE_ID))
			if (this.linkData.getUsageId() == null)
				return "0";
			else
				return this.linkData.getUsageId().toString();
		// Usage id 3 whose master is described "Voice" gives "3 - Voice". If no master is found it
		// gives "3 - Unknown". A null id prints "0" but the lookup still receives null.
		if(field.equals(USAGE_DESC)) {
			if (this.linkData.getUsageId() == null)
				buff.append("0");
			else
				buff.append(this.linkData.getUsageId());
			buff.append(" - ");
			mst = BillingUtilities.getUsageTypeMaster(this.linkData.getUsageId());
			if (mst != null)
				buff.append(mst.getDescription());
			else
				buff.append("Unknown");
			result = buff.toString();
			return result;
		}
		
		return super.getV(field);
	}
	
	public Object getVObject(String field) {
		if(field.equals("id"))
			return (Object)this.linkData.getRecordId();
		// For usage_id this returns the looked-up UsageTypeMaster. An Integer passed to setV never
		// equals it, so a numeric usage id is always written.
		if(field.equals(USAGE_ID))
			return (Object)BillingUtilities.getUsageTypeMaster(this.linkData.getUsageId());
		if(field.equals(USAGE_LIST_ID))
			return (Object)this.linkData.getUsageListId();
		return getV(field);
	}

	public void setV(Object object, String field) {
		if(isReadOnly())
			return;
		if(object instanceof BigDecimal || object instanceof Integer){
			if(!object.equals(getVObject(field))){
				// An id sets both the primary key and the record id, and does not mark the data
				// changed.
				if (field.equals("id")){
					this.linkData.setPrimaryKey(ConversionUtilities.toInteger(object));
					this.linkData.setRecordId(ConversionUtilities.toInteger(object));
				}
				else if (field.equals(USAGE_ID)){
					this.linkData.setUsageId(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
				else if (field.equals(USAGE_LIST_ID)){
					this.linkData.setUsageListId(ConversionUtilities.toInteger(object));
					setDataChanged();
				}
			}
		}
		else if (object instanceof UsageTypeMaster) {
			// A UsageTypeMaster is compared with the looked-up master, and only its usage id is
			// stored.
			if( ! object.equals(getVObject(field))){
				if(field.equals(USAGE_ID)){
					this.linkData.setUsageId(((UsageTypeMaster)object).getUsageId());
					setDataChanged();
				}
			}
		}
		// Called after the local handling for every type and field.
		super.setV(object, field);
	}
}
