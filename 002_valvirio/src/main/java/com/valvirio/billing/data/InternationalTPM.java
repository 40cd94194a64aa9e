/*
 * Wraps one InternationalTPMValue record and exposes its fields through string keys for the
 * PDataElement framework. getFeildSize gives each key's width, getV returns display strings,
 * getVObject returns typed values where it can, and setV writes values back. The international
 * code is stored padded on the right with 'X' to five characters; getV and getVObject strip that
 * padding and setV adds it. setV writes a field only when the incoming value differs from
 * getVObject's result for that key, and marks the element changed when it writes. Keys not handled
 * here go to the superclass.
 */
package com.valvirio.billing.data;

import com.valvirio.billingadmin.vo.InternationalTPMValue;
import com.valvirio.data.PDataElement;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * The class <code>InternationalTPM</code> wraps the 
 * InternationalTPM value object and exposes its fields by key.
 */
public class InternationalTPM extends PDataElement implements NodeTypeNameable
{
	public static final String CHANGE_CODE 		        = "change_code";
	public static final String COUNTRY_ABBREVIATION     = "country_abbreviation";
	public static final String EFFECTIVE_DATE		    = "effective_date";
	public static final String EQUAL_ACCESS_CODE 	    = "equal_access_code";
	public static final String INTERNATIONAL_CODE 	    = "international_code";
	public static final String LATA_CODE		        = "lata_code";
	public static final String LATA_SUB_ZONE     	    = "lata_sub_zone";
	public static final String MAXIMUM_BILL_RATE_NUMBER = "maximum_bill_rate_number";
	public static final String MINIMUM_BILL_RATE_NUMBER = "minimum_bill_rate_number";
	public static final String POINT_IDENTIFIER 	    = "point_identifier";
	public static final String RAO_CODE     		    = "rao_code";
	public static final String RATE_STEP 			    = "rate_step";
	public static final String TOLL_CENTER_CODE         = "toll_center_code";

	/**
	 * The wrapped value object. Every getter and setter reads or writes it directly, and
	 * getInternationalTPMValue hands out this same instance.
	 */
	private InternationalTPMValue tpmData;
    
    /**
     * Construct an InternationalTPM object
     */
    public InternationalTPM() {
    	tpmData = new InternationalTPMValue();
    	// New records start with an equal access code of "0" instead of leaving it unset.
    	tpmData.setEqualAccessCode("0");
    	setAuditInformation(tpmData.getAuditInformation());
    }

    /**
     * Construct a InternationalTPM object
     */
    public InternationalTPM(InternationalTPMValue data) {
        tpmData = data;
		// Unlike the no-argument constructor, a loaded record also sets its state and takes its
		// record id as the database key.
		setState();
		dbKey =  tpmData.getRecordId();
		setAuditInformation(tpmData.getAuditInformation());
    }

	/**
	 * Returns a String which is used in XML Tags
	 */
	public String getElementName()
	{
		return "international_tpm";
	}
	
	/**
	 * return the XML Namespace Element of this Object.
	 */
	public Element getElement() {
		Element elem = super.getElement();
		return elem;
	}
	
	/**
	 * Returns a String defining the group this Object is part of.
	 */
	public String getGroup()
	{
		return "billing_admin";
	}
	
    public String getNodeName() {
    	return getElementName();
    }
    
	/**
	 * Returns a new Object that is a clone of this InternationalTPM.
	 * The InternationalTPM key is set to NO_KEY and the state is set to created.
	 */	
	public Object clone() {
		try {
			// The cloned value object is wrapped, then the key is reset to NO_KEY and the state
			// set to new, so the copy is stored as a separate record. Any exception is logged and
			// null is returned, so callers must handle null.
			InternationalTPM newObject = new InternationalTPM( (InternationalTPMValue)tpmData.clone() );
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e) {
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

    /**
     * Get the value object wrapped by this object
     */
    public InternationalTPMValue getInternationalTPMValue() {
        return tpmData;
    }
    
	/**
	 * Returns a key built from the international code and the rate step.
	 */
	public String getUniqueTPMKey() {
		// Concatenates the stored values with no separator, so the padded code is used. For
		// example, code "44XXX" and rate step "3" give "44XXX3".
		StringBuffer key = new StringBuffer("");
		key.append(tpmData.getInternationalCode());
		key.append(tpmData.getRateStep());
		return key.toString();	
	}
	
	/**
	 * Get the field size
	 */	
	public int getFeildSize(String key) {
		// Widths per key; unknown keys defer to the superclass. The international code width of 5
		// matches the length setV pads it to.
		if (key.equals("id"))	{
			return 10;		}
			
		if (key.equals(CHANGE_CODE))	{
			return 1;		}
			
		if (key.equals(COUNTRY_ABBREVIATION))	{
			return 10;		}

		if (key.equals(EFFECTIVE_DATE))	{
			return 12;		}
					
		if (key.equals(EQUAL_ACCESS_CODE))	{
			return 1;		}

		if (key.equals(INTERNATIONAL_CODE))	{
			return 5;		}
			
		if (key.equals(LATA_CODE))	{
			return 3;		}
						
		if (key.equals(LATA_SUB_ZONE))	{
			return 2;		}
						
		if (key.equals(MAXIMUM_BILL_RATE_NUMBER))	{
			return 1;		}
						
		if (key.equals(MINIMUM_BILL_RATE_NUMBER))	{
			return 1;		}
						
		if (key.equals(POINT_IDENTIFIER))	{
			return 1;		}
						
		if (key.equals(RAO_CODE))	{
			return 3;		}
		
		if (key.equals(RATE_STEP))	{
			return 2;		}
				
		if (key.equals(TOLL_CENTER_CODE))	{
			return 4;		}
						
		return super.getFeildSize(key);
	}
	
	/**
	 * Get a String value for this field
	 */
	public String getV(String key)	{
		if (key.equals("id"))
			return tpmData.getRecordId().toString();
		
		// Change code, both bill rate numbers and point identifier come back untrimmed and may be
		// null. The other text fields map null to "" and trim.
		if (key.equals(CHANGE_CODE))
			return tpmData.getChangeCode();
				
		if (key.equals(COUNTRY_ABBREVIATION)) {
			if (tpmData.getCountryAbbreviation() == null)
				return "";
			else
				return tpmData.getCountryAbbreviation().trim();
		}

		if (key.equals(EFFECTIVE_DATE)) {
			if (tpmData.getEffectiveDate() == null)
				return "";
			else
				return tpmData.getEffectiveDate().trim();
		}

		if (key.equals(EQUAL_ACCESS_CODE)) {
			// Reports the equal access code as the words "TRUE" or "FALSE" rather than the stored
			// code.
			return (TextUtilities.isTrue(tpmData.getEqualAccessCode())) ? "TRUE": "FALSE";
		}

		if (key.equals(INTERNATIONAL_CODE)) {
			if (tpmData.getInternationalCode() == null)
				return "";
			else
				return StringUtils.stripEnd(tpmData.getInternationalCode(),"X");
		}		
		
		if (key.equals(LATA_CODE)) {
			if (tpmData.getLATACode() == null)
				return "";
			else
				return tpmData.getLATACode().trim();
		}		
		
		if (key.equals(LATA_SUB_ZONE)) {
			if (tpmData.getLATASubZone() == null)
				return "";
			else
				return tpmData.getLATASubZone().trim();
		}		
		
		if (key.equals(MAXIMUM_BILL_RATE_NUMBER))
			return tpmData.getMaximumBillRateNumber();

		if (key.equals(MINIMUM_BILL_RATE_NUMBER))
			return tpmData.getMinimumBillRateNumber();
			
		if (key.equals(POINT_IDENTIFIER))
			return tpmData.getPointIdentifier();
			
		if (key.equals(RAO_CODE)) {
			if (tpmData.getRAOCode() == null)
				return "";
			else
				return tpmData.getRAOCode().trim();
		}
		
		if (key.equals(RATE_STEP)) {
			if (tpmData.getRateStep() == null)
				return "";
			else
				return tpmData.getRateStep().trim();
		}
		
		if (key.equals(TOLL_CENTER_CODE)) {
			if (tpmData.getTollCenterCode() == null)
				return "";
			else
				return tpmData.getTollCenterCode().trim();
		}

		return super.getV(key);
	}

	/**
	 * Get a Object value for this field
	 */
	public Object getVObject(String key) {
		if (key.equals("id"))
			return tpmData.getRecordId();
			
		if (key.equals(EFFECTIVE_DATE)) {
			try {
				// Parses the stored text as month-day-year. Text that cannot be parsed raises
				// IllegalArgumentException, and null is returned instead.
				return ConversionUtilities.toDate(tpmData.getEffectiveDate(), ConversionUtilities.DATE_MDY);
			} catch (IllegalArgumentException iae) {
				return null;
			}
		}

		if (key.equals(EQUAL_ACCESS_CODE)) {
			return new Boolean( TextUtilities.isTrue(tpmData.getEqualAccessCode()) );
		}

		if (key.equals(INTERNATIONAL_CODE)) {
			// The padding is stripped before conversion, so "44XXX" becomes the Integer 44.
			return ConversionUtilities.toInteger(StringUtils.stripEnd(tpmData.getInternationalCode(),"X"));
		}		
		
		if (key.equals(LATA_CODE)) {
			return ConversionUtilities.toInteger(tpmData.getLATACode());
		}		
			
		if (key.equals(POINT_IDENTIFIER)) {
			return ConversionUtilities.toInteger(tpmData.getPointIdentifier());
		}		
					
		if (key.equals(RAO_CODE)) {
			return ConversionUtilities.toInteger(tpmData.getRAOCode());
		}
				
		if (key.equals(TOLL_CENTER_CODE)) {
			return ConversionUtilities.toInteger(tpmData.getTollCenterCode());
		}
		
		// Keys with no typed form fall back to the getV string, so setV compares against that
		// string for them.
		return getV(key);
	}

	/**
	 * Set a field from the given object.
	 */
	public void setV(Object object, String key)	{
		// A read-only element returns here, before the superclass setV is reached.
		if (isReadOnly())						//	Ignore changes to read only objects
			return;
		
		if (object instanceof String) {
			// A String is compared with the typed value. For keys where getVObject returns an
			// Integer, Boolean or Date, the two never match, so the field is always written and
			// marked changed. For example, "44" against Integer 44 is rewritten as "44XXX".
			if (!object.equals(getVObject(key))) {
				
				if (key.equals(CHANGE_CODE)) {
					tpmData.setChangeCode((String) object);
					setDataChanged();
				}
				else if (key.equals(COUNTRY_ABBREVIATION)) {
					tpmData.setCountryAbbreviation((String) object);
					setDataChanged();
				}
				else if (key.equals(EFFECTIVE_DATE)) {
					tpmData.setEffectiveDate((String) object);
					setDataChanged();
				}
				else if (key.equals(EQUAL_ACCESS_CODE)) {
					tpmData.setEqualAccessCode((String) object);
					setDataChanged();
				}
				else if (key.equals(INTERNATIONAL_CODE)) {
					// Pads on the right with 'X' to five characters, for example "44" becomes
					// "44XXX". rightPad does not shorten input already five or more characters
					// long.
					tpmData.setInternationalCode(StringUtils.rightPad((String)object,5,'X'));
					setDataChanged();
				}
				else if (key.equals(LATA_CODE)) {
					tpmData.setLATACode((String) object);
					setDataChanged();
				}
				else if (key.equals(LATA_SUB_ZONE)) {
					tpmData.setLATASubZone((String) object);
					setDataChanged();
				}
				else if (key.equals(MAXIMUM_BILL_RATE_NUMBER)) {
					tpmData.setMaximumBillRateNumber((String) object);
					setDataChanged();
				}
				else if (key.equals(MINIMUM_BILL_RATE_NUMBER)) {
					tpmData.setMinimumBillRateNumber((String) object);
					setDataChanged();
				}
				else if (key.equals(POINT_IDENTIFIER)) {
					tpmData.setPointIdentifier((String) object);
					setDataChanged();
				}							
				else if (key.equals(RAO_CODE)) {
					tpmData.setRAOCode((String) object);
					setDataChanged();
				}		
				else if (key.equals(RATE_STEP)) {
					tpmData.setRateStep((String) object);
					setDataChanged();
				}		
				else if (key.equals(TOLL_CENTER_CODE)) {
					tpmData.setTollCenterCode((String) object);
					setDataChanged();
				}		
				
			}
		} 
		else if ((object instanceof BigDecimal) || (object instanceof Integer)) {
			// BigDecimal and Integer values are converted with ConversionUtilities.toInteger
			// before storing. The id branch sets the primary key but does not mark the data
			// changed.
			if (!object.equals(getVObject(key))) {
				if (key.equals("id")) {
					tpmData.setPrimaryKey(ConversionUtilities.toInteger(object));
				} 
				else if (key.equals(INTERNATIONAL_CODE)) {
					DebugUtilities.debugln("  international code before " + ConversionUtilities.toInteger(object));
					// The number is turned into its decimal text and then padded. For example,
					// Integer 44 gives "44" and then "44XXX".
					tpmData.setInternationalCode(StringUtils.rightPad(ConversionUtilities.toInteger(object).toString(),5,'X'));
					DebugUtilities.debugln("  international code after " + tpmData.getInternationalCode());
					setDataChanged();
				} 
				else if (key.equals(LATA_CODE)) {
					tpmData.setLATACode((ConversionUtilities.toInteger(object)).toString());
					setDataChanged();
				}
				else if (key.equals(POINT_IDENTIFIER)) {
					tpmData.setPointIdentifier((ConversionUtilities.toInteger(object)).toString());
					setDataChanged();
				}
				else if (key.equals(RAO_CODE)) {
					tpmData.setRAOCode((ConversionUtilities.toInteger(object)).toString());
					setDataChanged();
				}
				else if (key.equals(TOLL_CENTER_CODE)) {
					tpmData.setTollCenterCode((ConversionUtilities.toInteger(object)).toString());
					setDataChanged();
				}
			}
		} 
		else if (object instanceof java.util.Date) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(EFFECTIVE_DATE)) {
					// A Date is converted to an integer in month-day-year form, then stored as
					// that integer's text.
					tpmData.setEffectiveDate((ConversionUtilities.toInteger(object, ConversionUtilities.DATE_MDY)).toString());
					setDataChanged();
				}
			}
		}
		else if (object instanceof Boolean) {
			if (!object.equals(getVObject(key))) {
				if (key.equals(EQUAL_ACCESS_CODE)) {
					// A Boolean is converted to an integer and stored as that integer's text.
					tpmData.setEqualAccessCode((ConversionUtilities.toInteger(object)).toString());
					setDataChanged();
				}
			}
		}		
		// Unless the element is read-only, the superclass always sees every set, including keys
		// already handled above.
		super.setV(object, key);
	}
}
