/*
 * Wraps a PrePayServingIPValue record that links an item code to an IP address and a serving area,
 * exposing each field by string key. getV returns trimmed text, with "" for nulls, while
 * getVObject turns the item code into a lookup result from BillingUtilities. setV stores changed
 * values and marks the element changed before the superclass sees the call. clone produces a
 * keyless copy marked new.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.PrePayServingIPValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

public class PrePayServingIP extends PDataElement implements NodeTypeNameable {

	private PrePayServingIPValue ipData;

	public static final String ITEM_CODE = "item_code";

	public static final String IP_ADDRESS = "ip_address";
	
	public static final String SERVING_AREA = "serving_area";

	public PrePayServingIP() {
		ipData = new PrePayServingIPValue();
		setAuditInformation(ipData.getAuditInformation());
	}

	public PrePayServingIP(PrePayServingIPValue data) {
		ipData = data;
		setState();
		dbKey = ipData.getRecordId();
		setAuditInformation(ipData.getAuditInformation());
	}

	public String getElementName() {
		return "prepay_serving_ip";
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
	 * The copy gets NO_KEY and is marked new. On any exception the error is logged and null is
	 * returned.
	 */
	public Object clone() {
		try {
			PrePayServingIP newObject = new PrePayServingIP((PrePayServingIPValue) ipData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public PrePayServingIPValue getPrePayServingIPValue() {
		return ipData;
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals("id")) {
			return 10;
		} else if (fieldKey.equals(ITEM_CODE)) {
			return 5;
		} else if (fieldKey.equals(IP_ADDRESS)) {
			return 45;
		} else if (fieldKey.equals(SERVING_AREA)) {
				return 1;
		} else {
			return super.getFeildSize(fieldKey);
		}
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals("id")) {
			return ipData.getRecordId().toString();
		} else if (fieldKey.equals(ITEM_CODE)) {
			if (ipData.getItemCode() == null) {
				return "";
			} else {
				return ipData.getItemCode().trim();
			}
		} else if (fieldKey.equals(IP_ADDRESS)) {
			if (ipData.getIPAddress() == null) {
				return "";
			} else {
				return ipData.getIPAddress().trim();
			}
		} else if (fieldKey.equals(SERVING_AREA)) {
			if (ipData.getServingArea() == null) {
				return "";
			} else {
				return ipData.getServingArea().trim();
			}
		} else {
			return super.getV(fieldKey);
		}
	}

	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id")) {
			return ipData.getRecordId();
		} else if (fieldKey.equals(ITEM_CODE)) {
			// plan codes and other item codes are looked up in different item lists
			if (ipData.getItemCode() != null && ipData.getItemCode().startsWith("PLN")){
				return BillingUtilities.getItemsPlans(ipData.getItemCode());
			} else if (ipData.getItemCode() != null) {
				return BillingUtilities.getItemsNonPlans(ipData.getItemCode());
			} else {		
				// A null item code comes back as null here, not the "" that getV gives.
				return ipData.getItemCode();
			}
		} else {
			return getV(fieldKey);
		}
	}

	public void setV(Object o, String fieldKey) {
		if (isReadOnly()) {
			return;
		}
		if (o instanceof String) {
			if (! o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ITEM_CODE)) {
					ipData.setItemCode((String) o);
					setDataChanged();
				} else if (fieldKey.equals(IP_ADDRESS)) {
					ipData.setIPAddress((String) o);
					setDataChanged();
				} else if (fieldKey.equals(SERVING_AREA)) {
					ipData.setServingArea((String) o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer){
			// Only the id accepts a number, and it is set without setDataChanged.
			if (! o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals("id")) {
					ipData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
			}
		} else if (o instanceof Item) {
			if (! o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(ITEM_CODE)) {
					ipData.setItemCode(((Item) o).getV("item_code"));
					setDataChanged();
				}
			}
		}
		// Called after every branch, including types that no branch handles, unless the element is
		// read-only.
		super.setV(o, fieldKey);
	}

}
