/*
 * Wraps a UsageNotificationListMasterValue as a PDataElement and exposes its fields through string
 * keys. getV returns text, getVObject returns typed values, and setV writes values back. setV
 * compares each incoming value with getVObject, stores it and marks the data changed only for the
 * fields it handles, then passes every call on to the superclass unless the element is read-only.
 * clone copies the value object and gives the copy no key.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.UsageNotificationListMasterValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class UsageNotificationListMaster extends PDataElement implements	NodeTypeNameable {

	/**
	 * Field keys shared by getFeildSize, getV, getVObject and setV.
	 */
	public static final String DESC = "desc";
	public static final String THRESHOLD_PERCENT = "threshold_percent";
	public static final String CHARGE_ITEM = "charge_item";
	
	/**
	 * Each constructor hands this value's audit information to the superclass.
	 */
	private UsageNotificationListMasterValue notificationData;
	
	public UsageNotificationListMaster() {
		super();
		this.notificationData = new UsageNotificationListMasterValue();
		this.notificationData.setDescription("New Usage Notification List");
		setAuditInformation(notificationData.getAuditInformation());
	}
	
	/**
	 * dbKey is taken from the value's record id, so the element keeps the database key of the
	 * wrapped record.
	 */
	public UsageNotificationListMaster(UsageNotificationListMasterValue notificationData) {
		super();
		this.notificationData = notificationData;
		setState();
		dbKey = notificationData.getRecordId();
		setAuditInformation(notificationData.getAuditInformation());
	}

	public String getElementName() {
		return "usage_notification_list_master";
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

	
	/**
	 * The copy gets NO_KEY and is marked new, so it carries no key from the source. Any exception
	 * is logged as a warning and null is returned.
	 */
	public Object clone(){
		try{
			UsageNotificationListMaster nad = new UsageNotificationListMaster((UsageNotificationListMasterValue)notificationData.clone());
			nad.setKey(NO_KEY);
			nad.setDataNew();
			return nad;      
		}catch (Exception e){
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public UsageNotificationListMasterValue getUsageNotificationListMasterValue() {
		return notificationData;   
	}

	
	/**
	 * Widths per field key, for example 40 for desc. Any other key is answered by the superclass.
	 */
	public int getFeildSize(String field) {
		if(field.equals("id"))
			return 10;
		if(field.equals(DESC))
			return 40;
		if(field.equals(THRESHOLD_PERCENT))
			return 12;
		if(field.equals(CHARGE_ITEM))
			return 5;
		return super.getFeildSize(field);
	}
	
	public String getV(String field) {
		if(field.equals("id"))
			return notificationData.getRecordId().toString();
		// Each inner if/else returns, so a null description gives "" and any other description is
		// returned trimmed.
		if(field.equals(DESC))
			if (notificationData.getDescription() == null)
				return "";
			else
				return notificationData.getDescription().trim();
		if(field.equals(THRESHOLD_PERCENT))
			if (notificationData.getThresholdPercent() == null)
				return "0";
			else
				return notificationData.getThresholdPercent().toString();
		if(field.equals(CHARGE_ITEM))
			return notificationData.getNotificationChargeItem();
		return super.getV(field);
	}
	
	/**
	 * For charge_item this returns what BillingUtilities.getItemsNonPlans gives for the stored
	 * code, not the code itself. Keys without their own branch, such as desc, fall back to the
	 * getV string.
	 */
	public Object getVObject(String field) {
		if(field.equals("id"))
			return (Object)notificationData.getRecordId();
		if(field.equals(THRESHOLD_PERCENT))
			return (Object)notificationData.getThresholdPercent();
		if(field.equals(CHARGE_ITEM))
			return (Object)BillingUtilities.getItemsNonPlans(notificationData.getNotificationChargeItem());
		return getV(field);
	}

	public void setV(Object object, String field) {
		if(isReadOnly())
			return;
		// For desc the comparison is against getV's trimmed text. If " Alerts " is stored, setting
		// "Alerts" matches and nothing is written.
		if(object instanceof String){
			if(!object.equals(getVObject(field))){
				if(field.equals(DESC)){
					notificationData.setDescription((String)object);
					setDataChanged();
				}
				else if(field.equals(CHARGE_ITEM)){
					notificationData.setNotificationChargeItem((String)object);
					setDataChanged();
				}
 			}
		}
		else if(object instanceof BigDecimal || object instanceof Integer){
			// Java equals is false across Integer and BigDecimal, so Integer 5 against a stored
			// BigDecimal 5 still writes. An id write sets the primary key without setDataChanged.
			if(!object.equals(getVObject(field))){
				if(field.equals("id"))
					notificationData.setPrimaryKey(ConversionUtilities.toInteger(object));
				else if(field.equals(THRESHOLD_PERCENT)){
					notificationData.setThresholdPercent(ConversionUtilities.toBigDecimal(object));
					setDataChanged();
				}
			}
		}
		else if (object instanceof Item) {
			if( ! object.equals(getVObject(field))){
				if(field.equals(CHARGE_ITEM)){
					notificationData.setNotificationChargeItem(((Item)object).getV("item_code"));
					setDataChanged();
				}
			}
		}
		
		// Runs after the local handling for every type and field.
		super.setV(object, field);
	}
}
