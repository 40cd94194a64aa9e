/*
 * Wraps a RoamingPartnerLineRangeValue as a PDataElement holding company, area code, exchange,
 * four line-group strings, SIDs, record number and effective date, all accessed by string key. A
 * range built from a RoamingPartner copies its SIDs, takes the current company number, dates
 * itself now and sets each line group to "*". A range built from a value object adopts that object
 * and its record id. getV gives text, with fallbacks for nulls and a formatted date, and
 * getVObject gives typed values. setV converts String, numeric and Date input into the stored
 * types, then passes on to PDataElement.setV.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerLineRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.util.Date;

import org.jdom.Element;

public class RoamingPartnerLineRange extends PDataElement
	implements NodeTypeNameable
{
	public static final String EXCHANGE = "exchange";		
	public static final String EFFECTIVE_DATE = "effective_date";
	public static final String RECORD_NUMBER = "record_number";
	public static final String LINE_ONE_HUNDREDS_GROUP = "line_one_hundreds_group";
	public static final String LINE_ONE_THOUSANDS_GROUP = "line_one_thousands_group";
	public static final String LINE_TENS_GROUP = "line_tens_group";
	public static final String LINE_TEN_THOUSANDS_GROUP = "line_ten_thousands_group";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String SERVING_SID = "serving_sid";
	public static final String AREA_CODE = "area_code";
	public static final String HOME_SID = "home_sid";
	/**
	 * This is the sole store of field values; getRoamingPartnerLineRangeValue returns this
	 * instance and clone copies it.
	 */
	private RoamingPartnerLineRangeValue rangeData;

	/**
	 * Private, so every instance gets rangeData from a partner or a value object.
	 */
	private RoamingPartnerLineRange()
	{
		// blank instance, not used
	}

	public RoamingPartnerLineRange(RoamingPartner partner)
	{
		// create a new RoamingPartnerLineRange for the given partner, all line groups wildcarded
		rangeData = new RoamingPartnerLineRangeValue();
		// The effective date starts as the creation time, so getV shows a formatted date rather
		// than the "new" label for ranges built here.
		rangeData.setEffectiveDate(new Date());
		// The partner's "roam_sid" supplies the home SID; a non-Integer value from the partner
		// throws ClassCastException on these casts.
		rangeData.setHomeSID((Integer) partner.getVObject("roam_sid"));
		rangeData.setServingSID((Integer) partner.getVObject("serving_sid"));
		
		Company currentCompany = CompanyUtilities.getCurrentCompany();

		rangeData.setCompanyNumber((Integer)currentCompany.getVObject("company_number"));
		// Each line group starts as the one-character "*", which fits the width of 1 that
		// getFeildSize gives line groups.
		rangeData.setLineTenThousandsGroup("*");
		rangeData.setLineOneThousandsGroup("*");
		rangeData.setLineOneHundredsGroup("*");
		rangeData.setLineTensGroup("*");

		setAuditInformation(rangeData.getAuditInformation());
	}

	public RoamingPartnerLineRange(RoamingPartnerLineRangeValue data)
	{
		// create from an existing value object
		this.rangeData = data;
		// setState runs before dbKey is taken from the record id; clone later replaces that key
		// with NO_KEY.
		setState();
		this.dbKey = rangeData.getRecordId();
		setAuditInformation(rangeData.getAuditInformation());
	}

	public String getElementName()
	{
		return "roaming_partner_line_range";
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
	
	public String getNodeName() {
		return getElementName();
	}

	/**
	 * Creates a copy of this object, marked as new and without a key
	 * 
	 * @return Object - the copy, or null if copying failed
	 */
	public Object clone()
	{
		try
		{
			// The value object is cloned, so the copy is backed by a separate value object.
			// setDataNew runs after the constructor's setState and is therefore the final state
			// call.
			RoamingPartnerLineRange newObject = new RoamingPartnerLineRange((RoamingPartnerLineRangeValue) rangeData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}

	public RoamingPartnerLineRangeValue getRoamingPartnerLineRangeValue()
	{
		return rangeData;
	}

	/**
	 * Returns a fixed width per key, for example 10 for the effective date, 7 for the record
	 * number and 1 for each line group; unlisted keys fall back to PDataElement.
	 */
	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return 10;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.COMPANY_NUMBER))
		{
			return 2;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.AREA_CODE))
		{
			return 3;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EFFECTIVE_DATE))
		{
			return 10;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EXCHANGE))
		{
			return 3;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.HOME_SID))
		{
			return 5;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_HUNDREDS_GROUP))
		{
			return 1;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_THOUSANDS_GROUP))
		{
			return 1;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_TENS_GROUP))
		{
			return 1;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_TEN_THOUSANDS_GROUP))
		{
			return 1;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.RECORD_NUMBER))
		{
			return 7;
		}
		if (fieldKey.equals(RoamingPartnerLineRange.SERVING_SID))
		{
			return 5;
		}		
		
		return super.getFeildSize(fieldKey);
	}

	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rangeData.getRecordId().toString();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.COMPANY_NUMBER))
		{
			if (rangeData.getCompanyNumber() == null)
			{
				// An unset company number reads as "1", whereas the other numeric fields read as
				// "0".
				return "1";
			}
			else
			{
				return rangeData.getCompanyNumber().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.AREA_CODE))
		{
			if (rangeData.getAreaCode() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getAreaCode().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EFFECTIVE_DATE))
		{
			if (rangeData.getEffectiveDate() == null)
			{
				// A null date shows the translated "new" label. Otherwise the date goes through
				// the shared TextUtilities format, so its text depends on that format.
				return PTranslationState.translateText("new");
			}
			else
			{
				return TextUtilities.getDateFormat().format(rangeData.getEffectiveDate());
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EXCHANGE))
		{
			if (rangeData.getExchange() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getExchange().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.HOME_SID))
		{
			if (rangeData.getHomeSID() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getHomeSID().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_HUNDREDS_GROUP))
		{
			// Line groups are stored as Strings and returned unchanged, with no null fallback.
			return rangeData.getLineOneHundredsGroup();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_THOUSANDS_GROUP))
		{
			return rangeData.getLineOneThousandsGroup();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_TENS_GROUP))
		{
			return rangeData.getLineTensGroup();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.LINE_TEN_THOUSANDS_GROUP))
		{
			return rangeData.getLineTenThousandsGroup();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.RECORD_NUMBER))
		{
			if (rangeData.getRecordNumber() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getRecordNumber().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerLineRange.SERVING_SID))
		{
			if (rangeData.getServingSID() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getServingSID().toString();
			}
		}

		return super.getV(fieldKey);
	}

	/**
	 * Line groups are absent here, so their lookups fall through to getV and still return the
	 * stored String, which setV then compares against.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rangeData.getRecordId();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.COMPANY_NUMBER))
		{
			return rangeData.getCompanyNumber();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.AREA_CODE))
		{
			return rangeData.getAreaCode();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EFFECTIVE_DATE))
		{
			return rangeData.getEffectiveDate();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.EXCHANGE))
		{
			return rangeData.getExchange();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.HOME_SID))
		{
			return rangeData.getHomeSID();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.RECORD_NUMBER))
		{
			return rangeData.getRecordNumber();
		}
		if (fieldKey.equals(RoamingPartnerLineRange.SERVING_SID))
		{
			return rangeData.getServingSID();
		}
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey)
	{
		// A read-only element returns before super.setV, so the value is recorded nowhere.
		if (isReadOnly())
		{
			return;
		}
		if (o instanceof String)
		{
			// String input only updates the line groups; a String for a numeric key or for the
			// date is not converted here and goes only to super.setV.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_HUNDREDS_GROUP))
				{	
					rangeData.setLineOneHundredsGroup((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_THOUSANDS_GROUP))
				{	
					rangeData.setLineOneThousandsGroup((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_TENS_GROUP))
				{	
					rangeData.setLineTensGroup((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_TEN_THOUSANDS_GROUP))
				{	
					rangeData.setLineTenThousandsGroup((String) o);
					setDataChanged();
				}
				
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer)
		{
			// equals is type-sensitive: a stored Integer exchange of 555 does not equal a
			// BigDecimal 555, so the value is rewritten and setDataChanged is called.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Primary key updates do not call setDataChanged.
					rangeData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.COMPANY_NUMBER))
				{
					rangeData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.AREA_CODE))
				{
					rangeData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.EXCHANGE))
				{
					rangeData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.HOME_SID))
				{
					rangeData.setHomeSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.RECORD_NUMBER))
				{
					rangeData.setRecordNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.SERVING_SID))
				{
					rangeData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_HUNDREDS_GROUP))
				{
					// A numeric line group passes through toInteger and toString, so an input of 7
					// is stored as "7". The stored group is a String and never equals the numeric
					// input, so this branch always writes and calls setDataChanged.
					rangeData.setLineOneHundredsGroup(ConversionUtilities.toInteger(o).toString());
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_ONE_THOUSANDS_GROUP))
				{
					rangeData.setLineOneThousandsGroup(ConversionUtilities.toInteger(o).toString());
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_TENS_GROUP))
				{
					rangeData.setLineTensGroup(ConversionUtilities.toInteger(o).toString());
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerLineRange.LINE_TEN_THOUSANDS_GROUP))
				{
					rangeData.setLineTenThousandsGroup(ConversionUtilities.toInteger(o).toString());
					setDataChanged();
				}
			}
		}
		else if (o instanceof Date)
		{
			// Date.equals compares millisecond instants, so the same day at a different time of
			// day counts as a change.
			if (!o.equals(getVObject(fieldKey)))
			{
				// EFFECTIVE_DATE is the only key that accepts a Date.
				if (fieldKey.equals(RoamingPartnerLineRange.EFFECTIVE_DATE))
				{
					rangeData.setEffectiveDate((Date) o);
					setDataChanged();
				}
			}
		}

		// Called for every input that passed the read-only check, including keys and types not
		// matched above.
		super.setV(o, fieldKey);
	}
}
