/*
 * Wraps one CarrierIMSIRangeValue record as a generic data element that other code reads and
 * writes through field-name strings. getV gives display text, and getVObject gives typed values,
 * with carrier ids resolved to Carrier objects through BillingUtilities. setV routes a value to a
 * setter by its runtime type and the field name, and marks the element changed only when the value
 * differs from what getVObject returns. getFeildSize gives each field's width, and
 * getCarrierIMSIKey builds a fixed-width composite key from the same record. Every accessor shares
 * the single wrapped value object.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.billingadmin.vo.CarrierIMSIRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class CarrierIMSIRange extends PDataElement implements NodeTypeNameable
{
public static final String APPLY_TO_DATA = "apply_to_data";
public static final String APPLY_TO_SMS = "apply_to_sms";
public static final String APPLY_TO_VOICE = "apply_to_voice";
public static final String CARRIER_ID = "carrier_id";
public static final String CARRIER_IMSI_RANGE_KEY = "carrier_imsi_range_key";
public static final String IMSI_COMPANY_NUMBER = "imsi_company_number";
public static final String COPY_TO_CARRIER_ID_1 = "copy_to_carrier_id_1";
public static final String COPY_TO_CARRIER_ID_2 = "copy_to_carrier_id_2";
public static final String COPY_TO_CARRIER_ID_3 = "copy_to_carrier_id_3";
public static final String COPY_TO_CARRIER_ID_4 = "copy_to_carrier_id_4";
public static final String COPY_TO_CARRIER_ID_5 = "copy_to_carrier_id_5";
public static final String COUNTRY_CODE = "country_code";
public static final String DESC = "desc";
public static final String HIGH_END_RANGE = "high_end_range";
public static final String LOW_END_RANGE = "low_end_range";

/**
 * Backing record for every getter and setter in this class. Both constructors assign it before
 * anything else reads it.
 */
private CarrierIMSIRangeValue rangeData = null;

/**
 * Builds a fresh record with a translated placeholder description and the widest range, 0 to
 * 999999999. That is nine digits, matching the width of 9 that getFeildSize and the key give to
 * each range end.
 */
public CarrierIMSIRange()
{
	rangeData = new CarrierIMSIRangeValue();

	rangeData.setDescription(PTranslationState.translateText("new_carrier_imsi_range"));
	rangeData.setLowEndRange(new Integer(0));
	rangeData.setHighEndRange(new Integer(999999999));

	// Audit details are taken from the new value object, so the element and its record report the
	// same audit data.
	setAuditInformation(rangeData.getAuditInformation());
}

/**
 * Wraps an existing record. data is dereferenced at once for its record id, so null is not
 * accepted. dbKey mirrors that record id.
 */
public CarrierIMSIRange(CarrierIMSIRangeValue data)
{
	this.rangeData = data;
	setState();
	dbKey = rangeData.getRecordId();

	setAuditInformation(rangeData.getAuditInformation());
}

public String getCarrierIMSIKey()//Returns a fixed-width key made of country code, company number, low and high end range (ie, not the auditing part)...
{//returned string is built from the data represented, never from the display, so that it is always the same no matter how any or all columns of this range are displayed...
	String carrier = rangeData.getCarrierId();
	if (carrier == null)
	{
		carrier = "";
	}
	else
	{
		carrier = carrier.trim();
	}
	carrier = StringUtils.leftPad(carrier, 5);

	// A null part becomes "0" before padding, so the key keeps its layout even for incomplete
	// records.
	Integer country = rangeData.getCountryCode();
	String strCountry = "0";
	if (country != null)
	{
		strCountry = country.toString();
	}
	// leftPad pads with spaces and never truncates, so the fixed width holds only while the
	// country code fits in 3 digits, the company number in 3, and each range end in 9.
	strCountry = StringUtils.leftPad(strCountry, 3);

	Integer company = rangeData.getCompanyNumber();
	String strCompany = "0";
	if (company != null)
	{
		strCompany = company.toString();
	}
	strCompany = StringUtils.leftPad(strCompany, 3);

	Integer low = rangeData.getLowEndRange();
	String strLow = "0";
	if (low != null)
	{
		strLow = low.toString();
	}
	strLow = StringUtils.leftPad(strLow, 9);

	Integer high = rangeData.getHighEndRange();
	String strHigh = "0";
	if (high != null)
	{
		strHigh = high.toString();
	}
	strHigh = StringUtils.leftPad(strHigh, 9);

	// Example: country 44, company 10, low 0 and high 999999999 give " 44" + " 10" + "        0" +
	// "999999999", a 24-character key. That matches the size getFeildSize gives
	// CARRIER_IMSI_RANGE_KEY.
	return (strCountry + strCompany + strLow + strHigh);
}
	
public String getElementName()
{
	return "carrier_imsi_range";
}

public Element getElement()
{
	Element elem = super.getElement();
	return elem;
}

public String getGroup()
{
	return "billing_admin";
}

public String getNodeName()
{
	return getElementName();
}

/**
 * The copy wraps a clone of the value object, then gets NO_KEY and is marked new, so it is treated
 * as a new record rather than the original row. Any exception is logged and null is returned, so
 * callers must handle null.
 */
public Object clone()
{
	try
	{
		CarrierIMSIRange newObject = new CarrierIMSIRange((CarrierIMSIRangeValue)(this.rangeData.clone()));
		newObject.setKey(NO_KEY);
		newObject.setDataNew();

		return newObject;
	}
	catch(Exception e)
	{
		DebugUtilities.warnln("exception during clone " + e.getMessage());
	}
	return null;
}

public CarrierIMSIRangeValue getCarrierIMSIRangeValue()
{
    return rangeData;
}

/**
 * Unknown names fall through to the superclass. The key width of 24 is 3 + 3 + 9 + 9, from the
 * parts of getCarrierIMSIKey.
 */
public int getFeildSize(String name)
{
	if (name.equals("id")) return 10;
	else if (name.equals(APPLY_TO_DATA)) return 1;
	else if (name.equals(APPLY_TO_SMS)) return 1;
	else if (name.equals(APPLY_TO_VOICE)) return 1;
	else if (name.equals(CARRIER_ID)) return 5;
	else if (name.equals(CARRIER_IMSI_RANGE_KEY)) return 24;
	else if (name.equals(IMSI_COMPANY_NUMBER)) return 3;
	else if (name.equals(COPY_TO_CARRIER_ID_1)) return 5;
	else if (name.equals(COPY_TO_CARRIER_ID_2)) return 5;
	else if (name.equals(COPY_TO_CARRIER_ID_3)) return 5;
	else if (name.equals(COPY_TO_CARRIER_ID_4)) return 5;
	else if (name.equals(COPY_TO_CARRIER_ID_5)) return 5;
	else if (name.equals(COUNTRY_CODE)) return 3;
	else if (name.equals(DESC)) return 30;
	else if (name.equals(HIGH_END_RANGE)) return 9;
	else if (name.equals(LOW_END_RANGE)) return 9;

	return super.getFeildSize(name);
}

/**
 * Display text for a field. Null company number and country code show the translated "new". Null
 * range ends show "0", as in the key. Carrier ids and the description are trimmed, and null
 * becomes "". The id and the three apply flags are dereferenced with no null check, so they must
 * be set before these fields are read.
 */
public String getV(String fieldArg)
{
    if (fieldArg.equals("id")) return rangeData.getRecordId().toString();
	else if (fieldArg.equals(IMSI_COMPANY_NUMBER))
	{
		if (rangeData.getCompanyNumber() == null)
		{
			return PTranslationState.translateText("new");
		}
		else
		{
			return rangeData.getCompanyNumber().toString();
		}
	}
	else if (fieldArg.equals(APPLY_TO_DATA)) return (rangeData.getApplyToData().booleanValue() ? "TRUE" : "FALSE");
	else if (fieldArg.equals(APPLY_TO_SMS)) return (rangeData.getApplyToSMS().booleanValue() ? "TRUE" : "FALSE");
	else if (fieldArg.equals(APPLY_TO_VOICE)) return (rangeData.getApplyToVoice().booleanValue() ? "TRUE" : "FALSE");
	else if (fieldArg.equals(CARRIER_ID))
	{	
		if (rangeData.getCarrierId() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCarrierId().trim();
		}
	}
	else if (fieldArg.equals(CARRIER_IMSI_RANGE_KEY)) return getCarrierIMSIKey();
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_1))
	{	
		if (rangeData.getCopyToCarrierId1() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCopyToCarrierId1().trim();
		}
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_2))
	{	
		if (rangeData.getCopyToCarrierId2() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCopyToCarrierId2().trim();
		}
	} 
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_3))
	{	
		if (rangeData.getCopyToCarrierId3() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCopyToCarrierId3().trim();
		}
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_4))
	{	
		if (rangeData.getCopyToCarrierId4() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCopyToCarrierId4().trim();
		}
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_5))
	{	
		if (rangeData.getCopyToCarrierId5() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getCopyToCarrierId5().trim();
		}
	}
    else if (fieldArg.equals(COUNTRY_CODE))
	{	
		if (rangeData.getCountryCode() == null)
		{
			return PTranslationState.translateText("new");
		}
		return rangeData.getCountryCode().toString();
	}
    else if (fieldArg.equals(HIGH_END_RANGE)) 
	{
		if (rangeData.getHighEndRange() == null)
		{
			return "0";
		}
		else
		{
			return rangeData.getHighEndRange().toString();
		}
	} 
	else if (fieldArg.equals(LOW_END_RANGE)) 
	{
		if (rangeData.getLowEndRange() == null)
		{
			return "0";
		}
		else
		{
			return rangeData.getLowEndRange().toString();
		}
	}
    else if (fieldArg.equals(DESC))
	{	
		if (rangeData.getDescription() == null)
		{
			return "";
		}
		else
		{
			return rangeData.getDescription().trim();
		}
	}
	return super.getV(fieldArg);
}

/**
 * Typed value for a field. Numbers and flags come back as stored. Carrier fields are resolved from
 * the stored id to a Carrier. Any other name, including DESC and the range key, falls back to
 * getV's string. setV compares incoming values against this result.
 */
public Object getVObject(String fieldArg)
{
    if (fieldArg.equals("id"))
	{
		return rangeData.getRecordId(); 
	}
	else if (fieldArg.equals(IMSI_COMPANY_NUMBER))
	{
		return rangeData.getCompanyNumber(); 
	}
	else if (fieldArg.equals(CARRIER_ID))
	{	
		return BillingUtilities.getCarrier(rangeData.getCarrierId());
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_1))
	{	
		return BillingUtilities.getCarrier(rangeData.getCopyToCarrierId1());
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_2))
	{	
		return BillingUtilities.getCarrier(rangeData.getCopyToCarrierId2());
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_3))
	{	
		return BillingUtilities.getCarrier(rangeData.getCopyToCarrierId3());
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_4))
	{	
		return BillingUtilities.getCarrier(rangeData.getCopyToCarrierId4());
	}
    else if (fieldArg.equals(COPY_TO_CARRIER_ID_5))
	{
		return BillingUtilities.getCarrier(rangeData.getCopyToCarrierId5());
	}
	else if (fieldArg.equals(APPLY_TO_DATA)) return rangeData.getApplyToData();
	else if (fieldArg.equals(APPLY_TO_SMS)) return rangeData.getApplyToSMS();
	else if (fieldArg.equals(APPLY_TO_VOICE)) return rangeData.getApplyToVoice();

	else if (fieldArg.equals(COUNTRY_CODE)) 
	{
		return rangeData.getCountryCode();
	}
	else if (fieldArg.equals(HIGH_END_RANGE)) 
	{
		return rangeData.getHighEndRange();
	}
	else if (fieldArg.equals(LOW_END_RANGE)) 
	{
		return rangeData.getLowEndRange();
	}
	return getV(fieldArg);
}

public void setV(Object value, String field)
{
	// A read-only element ignores every write, including the superclass's handling below.
	if (isReadOnly()) return;
	
	if (value instanceof String)
	{
	    // Only DESC is written here. It is compared with getV's trimmed text, so "abc" against a
	    // stored "abc " counts as no change and is not written.
	    if (!value.equals(getVObject(field)))
		{
		    if (field.equals(DESC))
			{
			    rangeData.setDescription((String)value);

			    setDataChanged();
			}
		}
	}
	else if (value instanceof Carrier)
	{
		// Equality against the currently resolved Carrier decides whether to write. What is stored
		// is the carrier's own CARRIER_ID text, not the object.
		if (!value.equals(getVObject(field)))
		{
		    if (field.equals(CARRIER_ID))
			{
				rangeData.setCarrierId(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		    else if (field.equals(COPY_TO_CARRIER_ID_1))
			{
				rangeData.setCopyToCarrierId1(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		    else if (field.equals(COPY_TO_CARRIER_ID_2))
			{
				rangeData.setCopyToCarrierId2(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		    else if (field.equals(COPY_TO_CARRIER_ID_3))
			{
				rangeData.setCopyToCarrierId3(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		    else if (field.equals(COPY_TO_CARRIER_ID_4))
			{
				rangeData.setCopyToCarrierId4(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		    else if (field.equals(COPY_TO_CARRIER_ID_5))
			{
				rangeData.setCopyToCarrierId5(((Carrier)value).getV(CARRIER_ID));

				setDataChanged();
			}
		}
	}
    else if ((value instanceof BigDecimal) || (value instanceof Integer))
	{
		// Both number types are converted with ConversionUtilities.toInteger before storing. The
		// equality check is the plain Java equals, though, and a BigDecimal never equals an
		// Integer. So a BigDecimal always counts as a change, even when it has the same numeric
		// value.
		if (!value.equals(getVObject(field)))
		{
		    // The primary key is set without setDataChanged, so changing only the id does not mark
		    // the element as changed.
		    if (field.equals("id")) 
			{
				rangeData.setPrimaryKey(ConversionUtilities.toInteger(value));
			}
		    else if (field.equals(IMSI_COMPANY_NUMBER))
			{
				rangeData.setCompanyNumber(ConversionUtilities.toInteger(value));
	
				setDataChanged();
			}
			else if (field.equals(COUNTRY_CODE))
			{
				rangeData.setCountryCode(ConversionUtilities.toInteger(value));
	
				setDataChanged();
			}
			else if (field.equals(HIGH_END_RANGE))
			{
				rangeData.setHighEndRange(ConversionUtilities.toInteger(value));
	
				setDataChanged();
			}
			else if (field.equals(LOW_END_RANGE))
			{
				rangeData.setLowEndRange(ConversionUtilities.toInteger(value));
	
				setDataChanged();
			}
		}
	}
    else if (value instanceof Boolean)
	{
	    // The three apply flags take the Boolean as given, and only when it differs from the
	    // stored flag.
	    if (!value.equals(getVObject(field)))
		{
		    if (field.equals(APPLY_TO_DATA))
			{
				rangeData.setApplyToData((Boolean)value);

				setDataChanged();
			}
		    else if (field.equals(APPLY_TO_SMS))
			{
				rangeData.setApplyToSMS((Boolean)value);

				setDataChanged();
			}
		    else if (field.equals(APPLY_TO_VOICE))
			{
				rangeData.setApplyToVoice((Boolean)value);

				setDataChanged();
			}
		}
	}

	// Runs for every value that gets past the read-only check, after the local handling, including
	// for fields already handled above.
	super.setV(value, field);
}

}
