/*
 * Wraps one ServiceAirtimeCertificateValue record so that generic data-element code can read and
 * write its fields by string key. getFeildSize gives a width for each key, getV renders each field
 * as text with defaults in place of nulls, and getVObject returns the typed value, resolving the
 * item code to a billing object. setV converts incoming values and writes them back into the same
 * wrapped value object, marking the element changed only when the value differs from what
 * getVObject reports. The public constructor needs a non-null value object, since it reads the
 * record id and audit information from it straight away.
 */
package com.valvirio.customer.data;

import com.valvirio.billing.data.Item;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.customercare.vo.ServiceAirtimeCertificateValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class ServiceAirtimeCertificate extends PDataElement implements NodeTypeNameable {

	// Fields of a ServiceAirtimeCertificate
	public static final String AREA_CODE							= "area_code";
	public static final String COMPANY_NUMBER						= "company_number";
	public static final String DISCONNECT_CC						= "disconnect_cc";
    public static final String DISCONNECT_DD						= "disconnect_dd";
    public static final String DISCONNECT_MM						= "disconnect_mm";
    public static final String DISCONNECT_YY						= "disconnect_yy";
	public static final String DISCONNECT_DATE                  	= "disconnect_date";
    public static final String DISCONNECT_STATUS                  	= "disconnect_status";	
	public static final String EXCHANGE                 	        = "exchange";
	public static final String LINE			                        = "line";
	public static final String STATUS			    				= "status";

	/**
	 * Keys for the certificate's own terms and usage counters, handled by the same accessors as
	 * the keys above.
	 */
	public static final String APPLY_TO_PERIODS						= "apply_to_periods";
	public static final String EFFECTIVE_DATE						= "effective_date";
	public static final String END_DATE								= "end_date";
	public static final String ITEM_CODE							= "item_code";
	public static final String MAXIMUM_MINUTES_ALLOWED				= "maximum_minutes_allowed";
	public static final String MINUTES_USED_THIS_BILLING_PERIOD		= "minutes_used_this_billing_period";
	public static final String MINUTES_USED_THIS_CERTIFICATE		= "minutes_used_this_certificate";
	public static final String SEQUENCE_NUMBER						= "sequence_number";
	public static final String SERVICE_ITEM_RECORD_ID				= "service_item_record_id";

	/**
	 * The single value object behind every getter and setter here; setV mutates it in place.
	 */
	private ServiceAirtimeCertificateValue certData = null;
	
	/**
	 * Leaves certData null, so any accessor would fail with a NullPointerException on an object
	 * built this way.
	 */
	private ServiceAirtimeCertificate() { super(); }

	public ServiceAirtimeCertificate(ServiceAirtimeCertificateValue data) {
		super();
		certData = data;
		setState();
		// The persistence key is taken from the value object's record id, so the element and its
		// record share one identity.
		dbKey = certData.getRecordId();
		setAuditInformation(certData.getAuditInformation());
	}
	
	public String getElementName() { return "service_airtime_certificate"; }

	/**
	 * Adds nothing to the superclass element; the fields come out through the superclass using the
	 * accessors below.
	 */
	public org.jdom.Element getElement() {
		Element elem = super.getElement();
		return elem;
	}

	public String getGroup() { return "cus_admin"; }
	public String getNodeName() {
		return getElementName();
	}
	
	/**
	 * The value object is cloned first so the copy never shares state with this element; clearing
	 * the key and marking it new makes the copy an unsaved record rather than a second handle on
	 * the same row. Any exception is logged and null is returned.
	 */
	public Object clone() {
		try {
			ServiceAirtimeCertificate newObject = new ServiceAirtimeCertificate(
							(ServiceAirtimeCertificateValue)certData.clone() );		
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		} catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}
		return null;
	}
	
	public ServiceAirtimeCertificateValue getServiceAirtimeCertificateValue() { return certData; }
	
	/**
	 * Widths per field key, used for display or fixed-width output; keys not listed here,
	 * including "id" handled first, fall back to the superclass.
	 */
	public int getFeildSize(String fieldKey) {

		if (fieldKey.equals("id"))
			return 10;
		if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		if (fieldKey.equals(AREA_CODE))
			return 3;
		if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		if (fieldKey.equals(DISCONNECT_CC))
			return 2;
		if (fieldKey.equals(DISCONNECT_DD))
			return 2;
		if (fieldKey.equals(DISCONNECT_MM))
			return 2;
		if (fieldKey.equals(DISCONNECT_YY))
			return 2;
		// Eight characters for the assembled disconnect date, as opposed to two for each of its
		// four parts.
		if (fieldKey.equals(DISCONNECT_DATE))
			return 8;
	    if (fieldKey.equals(DISCONNECT_STATUS))
	        return 1;
		if (fieldKey.equals(EXCHANGE))
			return 3;
		if (fieldKey.equals(ITEM_CODE))
			return 5;
		if (fieldKey.equals(LINE))
			return 4;
		if (fieldKey.equals(STATUS))
			return 1;

		if (fieldKey.equals(APPLY_TO_PERIODS))
			return 5;
		if (fieldKey.equals(EFFECTIVE_DATE))
			return 10;
		if (fieldKey.equals(END_DATE))
			return 10;
		if (fieldKey.equals(ITEM_CODE))
			return 5;
		if (fieldKey.equals(MAXIMUM_MINUTES_ALLOWED))
			return 5;
		if (fieldKey.equals(MINUTES_USED_THIS_BILLING_PERIOD))
			return 5;
		if (fieldKey.equals(MINUTES_USED_THIS_CERTIFICATE))
			return 5;
		if (fieldKey.equals(SEQUENCE_NUMBER))
			return 5;
		if (fieldKey.equals(SERVICE_ITEM_RECORD_ID))
			return 10;
		return super.getFeildSize(fieldKey);
	}


	/**
	 * Text form of each field; unlike getVObject, most null numbers become "0", and company number
	 * defaults to "1".
	 */
	public String getV(String fieldKey) {
	    if (fieldKey.equals("id")) {
	        return certData.getRecordId().toString();
	    }
	    if (fieldKey.equals(COMPANY_NUMBER)) {
	        if (certData.getCompanyNumber() == null) return "1";  //default
	        return certData.getCompanyNumber().toString();
	    }
	    if (fieldKey.equals(AREA_CODE)) {
	        if (certData.getAreaCode() == null) return "0";  //default
	        return certData.getAreaCode().toString();
	    }
		if (fieldKey.equals(DISCONNECT_CC)) {
            if (certData.getDisconnectCC() == null) return "0";  //default
			return certData.getDisconnectCC().toString();
		}
		if (fieldKey.equals(DISCONNECT_DD)) {
            if (certData.getDisconnectDD() == null) return "0";  //default
			return certData.getDisconnectDD().toString();
		}
		if (fieldKey.equals(DISCONNECT_MM)) {
            if (certData.getDisconnectMM() == null) return "0";  //default
			return certData.getDisconnectMM().toString();
		}
		if (fieldKey.equals(DISCONNECT_YY)) {
            if (certData.getDisconnectYY() == null) return "0";  //default
			return certData.getDisconnectYY().toString();
		}
		// The date is assembled from the four stored parts, passed in the order century, day,
		// year, month; an empty string is returned when they do not form a date.
		if (fieldKey.equals(DISCONNECT_DATE)) {
		    Date disc = ConversionUtilities.toDate(certData.getDisconnectCC(),
	                                                    certData.getDisconnectDD(),
	                                                    certData.getDisconnectYY(),
	                                                    certData.getDisconnectMM());
            if (disc == null) return "";
			return TextUtilities.formatDate( disc );
		}
	    // Status depends on the disconnect century field alone: null or 0 gives "A", 99 gives "S",
	    // and any other value, for example 20, gives "D".
	    if (fieldKey.equals(DISCONNECT_STATUS)) {
            if (certData.getDisconnectCC() == null) return "A";  //default - Active
            if (certData.getDisconnectCC().intValue() == 0) return "A"; //Active
            if (certData.getDisconnectCC().intValue() == 99) return "S"; //Suspended
            return "D"; //Disconnected
	    }
		if (fieldKey.equals(EXCHANGE)) {
            if (certData.getExchange() == null) return "0";  //default
			return certData.getExchange().toString();
		}
		if (fieldKey.equals(ITEM_CODE)) {
            if (certData.getItemCode() == null) return "";  //default
			return certData.getItemCode().trim();
		}
		if (fieldKey.equals(LINE)) {
            if (certData.getLine() == null) return "0";  //default
			return certData.getLine().toString();
		}
		// Status and apply-to-periods are returned as stored, so these can be null, unlike the
		// numeric fields above.
		if (fieldKey.equals(STATUS))
			return certData.getStatus();

		if (fieldKey.equals(APPLY_TO_PERIODS))
			return certData.getApplyToPeriods();
		// Both term dates go through the shared date formatter with no null default here.
		if (fieldKey.equals(EFFECTIVE_DATE))
			return TextUtilities.formatDate(certData.getEffectiveDate());
		if (fieldKey.equals(END_DATE))
			return TextUtilities.formatDate(certData.getEndDate());
		if (fieldKey.equals(ITEM_CODE)) {
            if (certData.getItemCode() == null) return "";  //default
			return certData.getItemCode().trim();
		}
		if (fieldKey.equals(MAXIMUM_MINUTES_ALLOWED)) {
            if (certData.getMaximumMinutesAllowed() == null) return "0";  //default
			return certData.getMaximumMinutesAllowed().toString();
		}
		if (fieldKey.equals(MINUTES_USED_THIS_BILLING_PERIOD)) {
            if (certData.getMinutesUsedThisBillingPeriod() == null) return "0";  //default
			return certData.getMinutesUsedThisBillingPeriod().toString();
		}
		if (fieldKey.equals(MINUTES_USED_THIS_CERTIFICATE)) {
            if (certData.getMinutesUsedThisCertificate() == null) return "0";  //default
			return certData.getMinutesUsedThisCertificate().toString();
		}
		if (fieldKey.equals(SEQUENCE_NUMBER)) {
            if (certData.getSequenceNumber() == null) return "0";  //default
			return certData.getSequenceNumber().toString();
		}
		if (fieldKey.equals(SERVICE_ITEM_RECORD_ID)) {
			if (certData.getServiceItemRecordId() == null) return "0";  //default
			return certData.getServiceItemRecordId().toString();
		}
		return super.getV(fieldKey);
	}

	/**
	 * Typed form of each field; nulls are passed through unchanged, so callers must handle them.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals("id"))
		    return certData.getRecordId();
		if (fieldKey.equals(COMPANY_NUMBER))
			return certData.getCompanyNumber();
		if (fieldKey.equals(AREA_CODE))
			return certData.getAreaCode();
		if (fieldKey.equals(DISCONNECT_CC))
		    return certData.getDisconnectCC();
		if (fieldKey.equals(DISCONNECT_DD))
			return certData.getDisconnectDD();
		if (fieldKey.equals(DISCONNECT_MM))
			return certData.getDisconnectMM();
		if (fieldKey.equals(DISCONNECT_YY))
			return certData.getDisconnectYY();
		if (fieldKey.equals(DISCONNECT_DATE))
		    return ConversionUtilities.toDate(certData.getDisconnectCC(),
                    certData.getDisconnectDD(),
                    certData.getDisconnectYY(),
                    certData.getDisconnectMM());
		if (fieldKey.equals(EXCHANGE))
			return certData.getExchange();
		// The stored code is looked up first among non-plan items, then among plans, then among
		// packages; whatever the package lookup returns, possibly null, is the result.
		if (fieldKey.equals(ITEM_CODE)) {
		    Item item = BillingUtilities.getItemsNonPlans(certData.getItemCode());
	        if (item == null) {
	        	item = BillingUtilities.getItemsPlans(certData.getItemCode());
	        	if (item == null) {
	        		return BillingUtilities.getPackage(certData.getItemCode());
	        	}
	        }
	        return item;
		}
		if (fieldKey.equals(LINE))
			return certData.getLine();

		if (fieldKey.equals(EFFECTIVE_DATE))
			return certData.getEffectiveDate();
		if (fieldKey.equals(END_DATE))
			return certData.getEndDate();
		if (fieldKey.equals(MAXIMUM_MINUTES_ALLOWED))
			return certData.getMaximumMinutesAllowed();
		if (fieldKey.equals(MINUTES_USED_THIS_BILLING_PERIOD))
			return certData.getMinutesUsedThisBillingPeriod();
		if (fieldKey.equals(MINUTES_USED_THIS_CERTIFICATE))
			return certData.getMinutesUsedThisCertificate();
		if (fieldKey.equals(SEQUENCE_NUMBER))
			return certData.getSequenceNumber();
		if (fieldKey.equals(SERVICE_ITEM_RECORD_ID))
			return certData.getServiceItemRecordId();
		// Keys not matched here, such as status and apply-to-periods, come back as getV's String,
		// which is what setV compares String input against.
		return getV(fieldKey);
	}

	/**
	 * Nothing is written on a read-only element; otherwise each branch writes and marks the
	 * element changed only when the new value differs from getVObject's current value for that
	 * key.
	 */
	public void setV(Object o, String fieldKey) {
		if (isReadOnly())
			return;

		// Apply-to-periods is the only key accepted as a String; a String for any other key is
		// ignored here.
		if (o instanceof String) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(APPLY_TO_PERIODS)) {
					certData.setApplyToPeriods((String)o);
					setDataChanged();
				}
			}
		} else if (o instanceof BigDecimal || o instanceof Integer) {
			if (!o.equals(getVObject(fieldKey))) {
				// The primary key is updated without setDataChanged, unlike every other numeric
				// field.
				if (fieldKey.equals("id")) {
					certData.setPrimaryKey(ConversionUtilities.toInteger(o));
				} else if (fieldKey.equals(COMPANY_NUMBER)) {
					certData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(AREA_CODE)) {
					certData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_CC)) {
					certData.setDisconnectCC(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_DD)) {
					certData.setDisconnectDD(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_MM)) {
					certData.setDisconnectMM(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(DISCONNECT_YY)) {
					certData.setDisconnectYY(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(EXCHANGE)) {
					certData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(LINE)) {
					certData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
					} else if (fieldKey.equals(MAXIMUM_MINUTES_ALLOWED)) {
					certData.setMaximumMinutesAllowed(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(MINUTES_USED_THIS_BILLING_PERIOD)) {
					certData.setMinutesUsedThisBillingPeriod(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(MINUTES_USED_THIS_CERTIFICATE)) {
					certData.setMinutesUsedThisCertificate(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(SEQUENCE_NUMBER)) {
					certData.setSequenceNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				} else if (fieldKey.equals(SERVICE_ITEM_RECORD_ID)) {
					certData.setServiceItemRecordId(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		} else if (o instanceof Date) {
			if (!o.equals(getVObject(fieldKey))) {
				if (fieldKey.equals(DISCONNECT_DATE)) {
					// split the year into century and year within the century
					int year = ((Date)o).getYear();
					int cc = year / 100;
					int yr = year - cc * 100;
					certData.setDisconnectCC(new Integer(cc));
					certData.setDisconnectYY(new Integer(yr));
					// Date.getMonth is zero-based, so March is stored as 2, and getDate is the day
					// of the month.
					certData.setDisconnectMM(new Integer(((Date)o).getMonth()));
					certData.setDisconnectDD(new Integer(((Date)o).getDate()));
					setDataChanged();
				} else if (fieldKey.equals(EFFECTIVE_DATE)) {
					certData.setEffectiveDate((Date)o);
					setDataChanged();
				} else if (fieldKey.equals(END_DATE)) {
					certData.setEndDate((Date)o);
					setDataChanged();
				}
			}
		} else if (o instanceof Boolean) {
			if (!o.equals(getVObject(fieldKey))) {
			}
		} else if (o instanceof Item) {
			if (!o.equals(getVObject(fieldKey)) && fieldKey.equals(ITEM_CODE)) {
				if (((Item)o).isRatePlan()) {
					certData.setItemCode(((Item)o).getV("plan_code"));
				} else {
					certData.setItemCode(((Item)o).getV("item_code"));
				}
				setDataChanged();
			}
		}
		// The superclass always sees the value too, once any field handled above has been written.
		super.setV(o,fieldKey);
	}
	
	
}
