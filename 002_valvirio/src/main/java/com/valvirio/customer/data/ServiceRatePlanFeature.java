/*
 * Wraps one rate plan feature record (a ServiceRatePlanFeatureValue) as a PDataElement whose
 * fields are read and written through string keys. getV turns each field into display text and
 * fills in defaults for unset values. getVObject returns typed values and resolves the item code
 * to an Item or package object. setV takes a String, number, Date or Item, writes the field the
 * key names only when the value differs from getVObject's result, and then hands the call to the
 * superclass. The record's item code decides which item and feature description are looked up.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.FeatureMaster;
import com.valvirio.billing.data.Item;
import com.valvirio.billing.data.PackageDetail;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billing.util.FeatureUtilities;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.customercare.vo.ServiceRatePlanFeatureValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class ServiceRatePlanFeature extends PDataElement implements NodeTypeNameable {
	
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
	public static final String SERVICE_ITEM_ID = "service_item_id";

	public static final String FEATURE_CODE = "feature_code";
	public static final String DESC = "desc";
	public static final String FEATURE_VALUE = "feature_value";
	public static final String FEATURE_START_DATE = "feature_start_date";
	public static final String FEATURE_END_DATE = "feature_end_date";
	
	
    /**
     * Backing value object that holds every field; all getters and setters in this class read and
     * write through it.
     */
    private ServiceRatePlanFeatureValue descData;
    private ServiceRatePlanFeature() {
    }
    
    /**
     * Starts a new record and calls storeKey before any field is filled. When no customer is
     * selected, the phone and disconnect fields stay null, so getV later reports "0" for them.
     */
    public ServiceRatePlanFeature ( PackageDetail dtl ) {
    	descData = new ServiceRatePlanFeatureValue();
    	
    	storeKey();
    	
    	// copy company, phone number and disconnect fields from the selected customer record
    	NewCusRec cust = CusUtil.getNSelected();
    	if ( cust != null ) {
    		descData.setCompanyNumber((Integer)cust.get(NewCusRec.COMPANYNUMBER));
    		descData.setAreaCode((Integer)cust.get(NewCusRec.AREACODE));
    		descData.setExchange((Integer)cust.get(NewCusRec.EXCHANGE));
    		descData.setLine((Integer)cust.get(NewCusRec.LINE));
    		
    		descData.setDisconnectCC((Integer)cust.get(NewCusRec.DISCONNECTDATECC));
    		descData.setDisconnectYY((Integer)cust.get(NewCusRec.DISCONNECTDATEYY));
    		descData.setDisconnectMM((Integer)cust.get(NewCusRec.DISCONNECTDATEMM));
    		descData.setDisconnectDD((Integer)cust.get(NewCusRec.DISCONNECTDATEDD));
    	}
    	setAuditInformation(descData.getAuditInformation()); 
    }
    
    /**
     * Adopts an existing value object as is and takes the element's database key from the record
     * id.
     */
    public ServiceRatePlanFeature ( ServiceRatePlanFeatureValue data ) {
    	descData = data;
    	setState();
    	dbKey = descData.getRecordId();
    	setAuditInformation(descData.getAuditInformation()); 
    }
    
    
	public String getElementName() {
		return "service_rate_plan_feature";
	}

	public Element getElement()
	{
		Element e = super.getElement();
		return e;
	}
	
	public String getGroup() {
		return "cus_admin";
	}

	public String getNodeName() {
		return this.getElementName();
	}
	
	/**
	 * Copies through the value object's clone, then clears the key and flags the copy as new. Any
	 * exception is logged and null is returned instead of a copy.
	 */
	public Object clone(){
		try {
			ServiceRatePlanFeature newObject = new ServiceRatePlanFeature((ServiceRatePlanFeatureValue)descData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return (newObject);
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone "+e.getMessage());
			return null;
		}
	}

	public ServiceRatePlanFeatureValue getServiceRatePlanFeatureValue() {
		return descData;
	}
	
	
	/**
	 * Returns the size for each known key and leaves unknown keys to the superclass. The first
	 * match wins, so the second COMPANY_NUMBER check returns the same 2.
	 */
	public int getFeildSize(String fieldKey)
	{
		if ("id".equals(fieldKey))
			return 10;
		if (COMPANY_NUMBER.equals(fieldKey))
			return 2;
		if (FEATURE_CODE.equals(fieldKey))
			return 5;
		if (FEATURE_END_DATE.equals(fieldKey))
			return 8;
		if (FEATURE_START_DATE.equals(fieldKey))
			return 8;
		if (FEATURE_VALUE.equals(fieldKey))
			return 20;
		if (SERVICE_ITEM_ID.equals(fieldKey))
			return 10;
		
		if (AREA_CODE.equals(fieldKey))
			return 3;
		if (COMPANY_NUMBER.equals(fieldKey))
			return 2;
		if (DISCONNECT_CC.equals(fieldKey))
			return 2;
		if (DISCONNECT_DD.equals(fieldKey))
			return 2;
		if (DISCONNECT_MM.equals(fieldKey))
			return 2;
		if (DISCONNECT_YY.equals(fieldKey))
			return 2;
		if (DISCONNECT_DATE.equals(fieldKey))
			return 8;
		if (DISCONNECT_STATUS.equals(fieldKey))
			return 1;
		
		if (EXCHANGE.equals(fieldKey))
			return 3;
		if (DESC.equals(fieldKey))
			return 40;
		
		if (ITEM_CODE.equals(fieldKey))
			return 5;
		if (LINE.equals(fieldKey))
			return 4;
		
		return super.getFeildSize(fieldKey);
	}
	
	/**
	 * Renders fields as trimmed text. Unset text and date fields give "", unset numeric phone and
	 * disconnect fields give "0", and unset company number gives "1".
	 */
	public String getV(String fieldKey)
	{
		// Expects the record id to be set; a null id is not guarded here as it is for other keys.
		if ("id".equals(fieldKey)) 
			return descData.getRecordId().toString();
		if (COMPANY_NUMBER.equals(fieldKey)) {
			if ( descData.getCompanyNumber() == null ) return "1";
			return descData.getCompanyNumber().toString();
		}
		
		if (FEATURE_CODE.equals(fieldKey)) {
			if ( descData.getFeatureCode() == null ) return "";
			return descData.getFeatureCode().trim();
		}
		// Without a feature code the description is "". Otherwise the item code is tried against
		// non-plan items, then plans, then packages, and the first hit decides whether the feature
		// is looked up as a rate plan feature. No item or no feature master also yields "".
		if (DESC.equals(fieldKey)) {
			if ( descData.getFeatureCode() == null ) return "";
			DebugUtilities.debugln(" data feature "+descData.getFeatureCode()+" item code "+descData.getItemCode());
			Item item = BillingUtilities.getItemsNonPlans(descData.getItemCode());
			if ( item == null ) {
				item = BillingUtilities.getItemsPlans(descData.getItemCode());			
				if ( item == null ) {
					item = BillingUtilities.getItemsPackages(descData.getItemCode());				
				}
			}
			if ( item == null ) return "";
			FeatureMaster mst = FeatureUtilities.getFeature(descData.getFeatureCode(), item.isRatePlan());		
			if ( mst != null ) return mst.getV("desc");
			return "";
		}
		if (FEATURE_END_DATE.equals(fieldKey)) {
			if ( descData.getFeatureEndDate() == null ) return "";
			return TextUtilities.formatDate(descData.getFeatureEndDate());
		}
		if (FEATURE_START_DATE.equals(fieldKey)) {
			if ( descData.getFeatureStartDate() == null ) return "";
			return TextUtilities.formatDate(descData.getFeatureStartDate());
		}
		if (FEATURE_VALUE.equals(fieldKey)) {
			if ( descData.getFeatureValue() == null ) return "";
			return descData.getFeatureValue().trim();
		}
		if (SERVICE_ITEM_ID.equals(fieldKey)) {
			if ( descData.getServiceItemRecordId() == null ) return "";
			return descData.getServiceItemRecordId().toString();
		}
		
		
		if (AREA_CODE.equals(fieldKey)) {
			if ( descData.getAreaCode() == null ) return "0";
			return descData.getAreaCode().toString();	
		}
		if (DISCONNECT_CC.equals(fieldKey)) {
			if ( descData.getDisconnectCC() == null ) return "0";
			return descData.getDisconnectCC().toString();		
		}
		if (DISCONNECT_DD.equals(fieldKey)) {
			if ( descData.getDisconnectDD() == null ) return "0";
			return descData.getDisconnectDD().toString();		
		}
		if (DISCONNECT_MM.equals(fieldKey)) {
			if ( descData.getDisconnectMM() == null ) return "0";
			return descData.getDisconnectMM().toString();		
		}
		if (DISCONNECT_YY.equals(fieldKey)) {
			if ( descData.getDisconnectYY() == null ) return "0";
			return descData.getDisconnectYY().toString();		
		}
		if (DISCONNECT_DATE.equals(fieldKey)) {
			// The four disconnect parts are passed in century, day, year, month order; a null
			// result is shown as "".
			Date disc = ConversionUtilities.toDate(descData.getDisconnectCC(),descData.getDisconnectDD(),descData.getDisconnectYY(),descData.getDisconnectMM());
			if ( disc == null ) return "";
			return TextUtilities.formatDate(disc);		
		}
		// The status comes only from the century part: null or 0 gives "A", 99 gives "S", and any
		// other value, for example 20, gives "D".
		if (DISCONNECT_STATUS.equals(fieldKey)) {
			if ( descData.getDisconnectCC() == null ) return "A";
			if ( descData.getDisconnectCC().intValue() == 0 ) return "A";
			if ( descData.getDisconnectCC().intValue() == 99 ) return "S";
			return "D";		
		}
		
		if (EXCHANGE.equals(fieldKey)) {
			if ( descData.getExchange() == null ) return "0";
			return descData.getExchange().toString();
		}
		if (ITEM_CODE.equals(fieldKey)) {
			if ( descData.getItemCode() == null ) return "";
			return descData.getItemCode().trim();
		}
		if (LINE.equals(fieldKey)) {
			if ( descData.getLine() == null ) return "0";
			return descData.getLine().toString();
		}
		
		return super.getV(fieldKey);
	}

	/**
	 * Returns typed values for numeric and date keys. FEATURE_CODE, FEATURE_VALUE, DESC and
	 * DISCONNECT_STATUS have no branch here and fall through to getV's strings.
	 */
	public Object getVObject(String fieldKey)
	{
		if ("id".equals(fieldKey)) 
			return descData.getRecordId();
		if (COMPANY_NUMBER.equals(fieldKey)) 
			return descData.getCompanyNumber();
		if (SERVICE_ITEM_ID.equals(fieldKey)) 
			return descData.getServiceItemRecordId();
		
		if (AREA_CODE.equals(fieldKey)) 
			return descData.getAreaCode();
		if (DISCONNECT_CC.equals(fieldKey)) 
			return descData.getDisconnectCC();
		if (DISCONNECT_DD.equals(fieldKey)) 
			return descData.getDisconnectDD();
		if (DISCONNECT_MM.equals(fieldKey)) 
			return descData.getDisconnectMM();
		if (DISCONNECT_YY.equals(fieldKey)) 
			return descData.getDisconnectYY();
		if (DISCONNECT_DATE.equals(fieldKey)) {
			return ConversionUtilities.toDate(descData.getDisconnectCC(),descData.getDisconnectDD(),descData.getDisconnectYY(),descData.getDisconnectMM());
		}
		if (EXCHANGE.equals(fieldKey)) 
			return descData.getExchange();
		// Tries non-plan items, then plans, then getPackage. This last step is a different call
		// from the getItemsPackages lookup that getV uses for DESC.
		if (ITEM_CODE.equals(fieldKey)) {
			Item item = BillingUtilities.getItemsNonPlans(descData.getItemCode());
			if ( item == null ) {
				item = BillingUtilities.getItemsPlans(descData.getItemCode());			
				if ( item == null ) {
					return BillingUtilities.getPackage(descData.getItemCode());				
				}
			}
			return item;
		}
		
		if (LINE.equals(fieldKey)) 
			return descData.getLine();
		if (FEATURE_END_DATE.equals(fieldKey)) 
			return descData.getFeatureEndDate();
		if (FEATURE_START_DATE.equals(fieldKey)) 
			return descData.getFeatureStartDate();
		
		return this.getV(fieldKey);
	}

	/**
	 * A read-only element returns at once and skips the superclass call. Otherwise each branch
	 * first compares the input with getVObject, so an equal value leaves the record unchanged and
	 * unflagged.
	 */
	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;
		
		if (o instanceof String) {
			// For ITEM_CODE, getVObject returns an Item or package and never a String, so a String
			// item code always passes this test and is written.
			if (!o.equals(getVObject(fieldKey))) {
				if (FEATURE_CODE.equals(fieldKey)) {
					descData.setFeatureCode((String)o);
					this.setDataChanged();
				}
				else if (FEATURE_VALUE.equals(fieldKey)) {
					descData.setFeatureValue((String)o);
					this.setDataChanged();
					
				}
				else if (ITEM_CODE.equals(fieldKey)) {
					descData.setItemCode((String)o);
					this.setDataChanged();
				}
			}
		} else if ((o instanceof java.math.BigDecimal) || (o instanceof Integer)) {
			if (!o.equals(getVObject(fieldKey))) {
				// Setting the id changes the primary key without marking the data as changed,
				// unlike every other field.
				if ("id".equals(fieldKey)) {
					descData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (COMPANY_NUMBER.equals(fieldKey)) {
					descData.setCompanyNumber(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (AREA_CODE.equals(fieldKey)) {
					descData.setAreaCode(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (DISCONNECT_CC.equals(fieldKey)) {
					descData.setDisconnectCC(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (DISCONNECT_DD.equals(fieldKey)) {
					descData.setDisconnectDD(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (DISCONNECT_MM.equals(fieldKey)) {
					descData.setDisconnectMM(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (DISCONNECT_YY.equals(fieldKey)) {
					descData.setDisconnectYY(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (EXCHANGE.equals(fieldKey)) {
					descData.setExchange(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (SERVICE_ITEM_ID.equals(fieldKey)) {
					descData.setServiceItemRecordId(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
				else if (LINE.equals(fieldKey)) {
					descData.setLine(ConversionUtilities.toInteger(o));
					this.setDataChanged();
				}
			}
		} else if ( o instanceof java.util.Date) {
			if ( !o.equals(getVObject(fieldKey))) {
				if (DISCONNECT_DATE.equals(fieldKey)) {
					// split the year into century and two-digit year
					int year = ((java.util.Date)o).getYear();
					int cc = year/100;
					int yr = year - (cc * 100);
					descData.setDisconnectCC(Integer.valueOf(cc));
					descData.setDisconnectYY(Integer.valueOf(yr));
					descData.setDisconnectMM(Integer.valueOf(((java.util.Date)o).getMonth()));
					descData.setDisconnectDD(Integer.valueOf(((java.util.Date)o).getDate()));
					this.setDataChanged();					
				} else if (FEATURE_START_DATE.equals(fieldKey)) {
					descData.setFeatureStartDate(((java.util.Date)o));
					this.setDataChanged();					
				} else if (FEATURE_END_DATE.equals(fieldKey)) {
					descData.setFeatureEndDate(((java.util.Date)o));
					this.setDataChanged();					
				}
			}
		} else if ( o instanceof Item ) {
			if ( !o.equals(getVObject(fieldKey))) {
				if (ITEM_CODE.equals(fieldKey)) {
					// A rate plan item contributes its plan_code and any other item its item_code.
					// The item is stored only as that code.
					if ( ((Item)o).isRatePlan()) {
						descData.setItemCode(((Item)o).getV("plan_code"));
					} else {
						descData.setItemCode(((Item)o).getV("item_code"));
					}
					this.setDataChanged();					
				} 
			}		
		}
		super.setV(o, fieldKey);
	}
	
}
