/*
 * Wraps a ServiceItemSpecialDescriptionValue as a PDataElement so that a service item's special
 * description can be read and written through string field keys, together with the customer's
 * company number, area code, exchange, line and disconnect date parts. New records are built from
 * a ServiceItem and the customer returned by CusUtil.getNSelected(); stored records are built from
 * an existing value object. getV formats each field as text, with defaults for nulls. getVObject
 * returns typed values and falls back to getV. setV compares the incoming value against getVObject
 * before writing and marking the data changed, and every call ends by passing the value on to the
 * superclass.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ServiceItemSpecialDescriptionValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class ServiceItemSpecialDescription extends PDataElement implements NodeTypeNameable{

	/**
	 * Value object that holds every field; the accessors below read and write it directly, and
	 * clone copies it.
	 */
	private ServiceItemSpecialDescriptionValue descData = null;
		
	public static final String AREA_CODE = "area_code";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String DISCONNECT_CC = "disconnect_cc";
	public static final String DISCONNECT_DD = "disconnect_dd";
	public static final String DISCONNECT_MM = "disconnect_mm";
	public static final String DISCONNECT_YY = "disconnect_yy";
	public static final String DISCONNECT_DATE = "disconnect_date";
	public static final String DISCONNECT_STATUS = "disconnect_status";
	public static final String EXCHANGE = "exchange";
	public static final String ITEM_CODE = "item_code";
	public static final String LINE = "line";
	public static final String DESCRIPTION = "desc";
	public static final String SERVICE_ITEM_ID = "service_item_id";
	

	/**
	 * Leaves descData unset; only the two public constructors fill it.
	 */
	private ServiceItemSpecialDescription(){
		super();
	}

	public ServiceItemSpecialDescription(ServiceItem itm){
		super();
		descData = new ServiceItemSpecialDescriptionValue();
		storeKey();
		// Customer fields are copied only when a customer is selected. Otherwise they stay null,
		// and getV reports the company number as "1" and the other numbers as "0".
		NewCusRec cust = CusUtil.getNSelected();
		if(cust != null){
			descData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
			descData.setAreaCode((Integer)cust.get(NewCusRec.AREACODE));
			descData.setExchange((Integer)cust.get(NewCusRec.EXCHANGE));
			descData.setLine((Integer)cust.get(NewCusRec.LINE));
			descData.setDisconnectCC((Integer)cust.get(NewCusRec.DISCONNECTDATECC));
			descData.setDisconnectYY((Integer)cust.get(NewCusRec.DISCONNECTDATEYY));
			descData.setDisconnectMM((Integer)cust.get(NewCusRec.DISCONNECTDATEMM));
			descData.setDisconnectDD((Integer)cust.get(NewCusRec.DISCONNECTDATEDD));			
		}
		// The service item's key links this description to its parent item, and the raw item code
		// is stored untrimmed.
		descData.setServiceItemRecordId(itm.getKey());
		descData.setItemCode(itm.getV("raw_item_code"));
		setAuditInformation(descData.getAuditInformation());
	}

	/**
	 * Wraps an already loaded value object: its record id becomes dbKey, and its audit information
	 * is handed to the superclass.
	 */
	public ServiceItemSpecialDescription(ServiceItemSpecialDescriptionValue data){
		super();
		descData = data;
		setState();
		dbKey = descData.getRecordId();
		setAuditInformation(descData.getAuditInformation());
	}

	public String getElementName(){return "service_item_special_desc";}
	public Element getElement(){
		Element elem = super.getElement();
		return elem;
	}
	
	/**
	 * A record counts as empty when its description is blank, whatever the customer and disconnect
	 * fields hold.
	 */
	public boolean isEmpty(){
		return TextUtilities.isEmpty(descData.getDescription());
					
	}

	public String getGroup() {
		return "cus_admin";
	}

	public String getNodeName() {
		return getElementName();
	}
	
	
	/**
	 * Copies the value object, then clears the key and flags the copy as new data, so the copy
	 * carries none of this record's key. Any exception is logged and null is returned.
	 */
	public Object clone(){
		try {
			ServiceItemSpecialDescription newObject = new ServiceItemSpecialDescription(
					(ServiceItemSpecialDescriptionValue)descData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}
	
	public ServiceItemSpecialDescriptionValue getServiceItemSpecialDescriptionValue(){
		return descData;
	}

	/**
	 * Display width of each field, for example 40 for the description and 8 for the formatted
	 * disconnect date. Keys not listed here get the superclass width.
	 */
	public int getFeildSize(String fieldKey) {
		if(fieldKey.equals("id")) return 10;
		if(fieldKey.equals(COMPANY_NUMBER)) return 2;
		if(fieldKey.equals(DESCRIPTION)) return 40;
		if(fieldKey.equals(SERVICE_ITEM_ID)) return 10;
		if(fieldKey.equals(AREA_CODE)) return 3;
		if(fieldKey.equals(COMPANY_NUMBER)) return 2;
		if(fieldKey.equals(DISCONNECT_CC)) return 2;
		if(fieldKey.equals(DISCONNECT_DD)) return 2;
		if(fieldKey.equals(DISCONNECT_MM)) return 2;
		if(fieldKey.equals(DISCONNECT_YY)) return 2;
		if(fieldKey.equals(DISCONNECT_DATE)) return 8;
		if(fieldKey.equals(DISCONNECT_STATUS)) return 1;
		if(fieldKey.equals(EXCHANGE)) return 3;
		if(fieldKey.equals(ITEM_CODE)) return 5;
		if(fieldKey.equals(LINE)) return 4;
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Text form of each field: missing numbers become "0" (the company number becomes "1"),
	 * missing text becomes "", and the description and item code are trimmed. Unmatched keys go to
	 * the superclass.
	 */
	public String getV(String fieldKey){
		if(fieldKey.equals("id")) return descData.getRecordId().toString();
		if(fieldKey.equals(COMPANY_NUMBER)){
			if(descData.getCompanyNumber() == null) return "1";
			return descData.getCompanyNumber().toString();
		}
		if(fieldKey.equals(DESCRIPTION)){
			if(descData.getDescription() == null) return "";
			return descData.getDescription().trim();
		}
		if(fieldKey.equals(SERVICE_ITEM_ID)){
			if(descData.getServiceItemRecordId() == null) return "";
			return descData.getServiceItemRecordId().toString();
		}
		if(fieldKey.equals(AREA_CODE)){
			if(descData.getAreaCode() == null) return "0";
			return descData.getAreaCode().toString();
		}
		if(fieldKey.equals(DISCONNECT_CC)){
			if(descData.getDisconnectCC() == null) return "0";
			return descData.getDisconnectCC().toString();
		}
		if(fieldKey.equals(DISCONNECT_DD)){
			if(descData.getDisconnectDD() == null) return "0";
			return descData.getDisconnectDD().toString();
		}
		if(fieldKey.equals(DISCONNECT_MM)){
			if(descData.getDisconnectMM() == null) return "0";
			return descData.getDisconnectMM().toString();
		}
		if(fieldKey.equals(DISCONNECT_YY)){
			if(descData.getDisconnectYY() == null) return "0";
			return descData.getDisconnectYY().toString();
		}
		// Builds a Date from the four stored parts; when ConversionUtilities.toDate yields null,
		// the field reads as an empty string.
		if(fieldKey.equals(DISCONNECT_DATE)){
			Date disc = ConversionUtilities.toDate(
					descData.getDisconnectCC(), descData.getDisconnectDD(), descData.getDisconnectYY(), descData.getDisconnectMM());
			if(disc == null) return "";
			return TextUtilities.formatDate(disc);
		}
		// Status depends only on the century part: null or 0 gives "A", 99 gives "S", and any
		// other value, such as 1, gives "D".
		if(fieldKey.equals(DISCONNECT_STATUS)){
			if(descData.getDisconnectCC() == null) return "A";
			if(descData.getDisconnectCC().intValue() == 0) return "A";
			if(descData.getDisconnectCC().intValue() == 99) return "S";
			return "D";
		}
		if(fieldKey.equals(EXCHANGE)){
			if(descData.getExchange() == null) return "0";
			return descData.getExchange().toString();
		}
		if(fieldKey.equals(ITEM_CODE)){
			if(descData.getItemCode() == null) return "";
			return descData.getItemCode().trim();
		}
		if(fieldKey.equals(LINE)){
			if(descData.getLine() == null) return "0";
			return descData.getLine().toString();
		}
		return super.getV(fieldKey);
	}

	/**
	 * Get the data field value, returns an object. 
	 * @param fieldKey String
	 * @return Object
	 */
	public Object getVObject(String fieldKey){
		if(fieldKey.equals("id")) return descData.getRecordId();
		if(fieldKey.equals(COMPANY_NUMBER)) return descData.getCompanyNumber();
		if(fieldKey.equals(SERVICE_ITEM_ID)) return descData.getServiceItemRecordId();
		if(fieldKey.equals(AREA_CODE)) return descData.getAreaCode();
		if(fieldKey.equals(DISCONNECT_CC)) return descData.getDisconnectCC();
		if(fieldKey.equals(DISCONNECT_DD)) return descData.getDisconnectDD();
		if(fieldKey.equals(DISCONNECT_MM)) return descData.getDisconnectMM();
		if(fieldKey.equals(DISCONNECT_YY)) return descData.getDisconnectYY();
		if(fieldKey.equals(DISCONNECT_DATE)) return ConversionUtilities.toDate(
				descData.getDisconnectCC(), descData.getDisconnectDD(), descData.getDisconnectYY(), descData.getDisconnectMM());
		if(fieldKey.equals(EXCHANGE)) return descData.getExchange();
		// Resolves the stored code to an object by trying non-plan items first, then plans, and
		// finally returning whatever getPackage finds for the code.
		if(fieldKey.equals(ITEM_CODE)){
			Item item =  BillingUtilities.getItemsNonPlans(descData.getItemCode());
			if(item == null){
				item = BillingUtilities.getItemsPlans(descData.getItemCode());
				if(item == null) return BillingUtilities.getPackage(descData.getItemCode());
			}
			return item;
		}
		if(fieldKey.equals(LINE)) return descData.getLine();
		// Any other key, including the description, falls back to the string from getV, so the
		// description is compared in its trimmed form.
		return getV(fieldKey);
	}

	/**
	 * Each branch writes only when the key matches the value's type and the value differs from
	 * getVObject for that key. After the branches, the call always continues to super.setV.
	 */
	public void setV(Object o,String fieldKey){
		if(isReadOnly()) return;
		if(o instanceof String){
			// Only the description accepts strings. Because getVObject returns it trimmed, an
			// input that differs only by surrounding spaces still counts as a change and is stored
			// untrimmed.
			if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(DESCRIPTION)){
				descData.setDescription( (String)o);
				setDataChanged();
			}
		} else if((o instanceof BigDecimal) ||
				(o instanceof Integer)){
			if(!o.equals(getVObject(fieldKey))){
				// The primary key is written without setDataChanged, unlike the other numeric
				// fields.
				if(fieldKey.equals("id")){
					descData.setPrimaryKey( ConversionUtilities.toInteger( o ) );
				}else if(fieldKey.equals(COMPANY_NUMBER)){
					descData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(AREA_CODE)){
					descData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(DISCONNECT_CC)){
					descData.setDisconnectCC(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(DISCONNECT_DD)){
					descData.setDisconnectDD(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(DISCONNECT_MM)){
					descData.setDisconnectMM(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(DISCONNECT_YY)){
					descData.setDisconnectYY(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(EXCHANGE)){
					descData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(SERVICE_ITEM_ID)){
					descData.setServiceItemRecordId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}else if(fieldKey.equals(LINE)){
					descData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if(o instanceof Date){
			if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(DISCONNECT_DATE)){
				// split the year (years since 1900) into a century flag and a two-digit year
				int year = ((Date)o).getYear();		
				int cc = year/100;
				// For example, a date in 2005 gives getYear() 105, so cc is 1 and yr is 5; a date
				// in 1998 gives 98, so cc is 0 and yr is 98.
				int yr = year - (cc*100); 
				descData.setDisconnectCC(new Integer(cc));
				descData.setDisconnectYY(new Integer(yr));
				descData.setDisconnectMM(new Integer(((Date)o).getMonth()));
				descData.setDisconnectDD(new Integer(((Date)o).getDate()));
				setDataChanged();
			}
		}else if(o instanceof Item){
			if(!o.equals(getVObject(fieldKey)) && fieldKey.equals(ITEM_CODE)){
				// Rate plans are stored by their plan_code, and every other item by its item_code.
				if(((Item)o).isRatePlan()){
					descData.setItemCode(((Item)o).getV("plan_code"));
				} else {
					descData.setItemCode(((Item)o).getV("item_code"));	
				}
				setDataChanged();
			}
		}
		super.setV(o, fieldKey);
	}
	


}
