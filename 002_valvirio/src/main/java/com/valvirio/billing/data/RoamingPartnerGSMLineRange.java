/*
 * Wraps a RoamingPartnerGSMLineRangeValue as a PDataElement so that generic code can read and
 * write its fields by string key. A new range takes its home and serving SIDs from a
 * RoamingPartner and its company number from the current company. An existing range adopts a given
 * value object and uses that object's record id as dbKey. getV renders each field as text, with
 * fixed fallbacks for nulls, and getVObject returns the raw typed value. setV writes numeric input
 * back into the value object, then hands the call on to PDataElement.setV unless the element is
 * read-only.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerGSMLineRangeValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.jdom.Element;

public class RoamingPartnerGSMLineRange extends PDataElement implements
	NodeTypeNameable
{
	/**
	 * These key constants are the field names that getFeildSize, getV, getVObject and setV match,
	 * with the literal "id" handled alongside them.
	 */
	public static final String	MOBILE_COUNTRY_CODE	= "mobile_country_code";
	public static final String	COMPANY_NUMBER	= "company_number";
	public static final String	MOBILE_SUBSCRIBER_IDENTITY_HIGH	= "mobile_subscriber_identity_high";
	public static final String	MOBILE_SUBSCRIBER_IDENTITY_LOW = "mobile_subscriber_identity_low";
	public static final String	SERVING_SID	= "serving_sid";
	public static final String	HOME_SID = "home_sid";
	public static final String MOBILE_NETWORK_CODE = "mobile_network_code";

	/**
	 * This object holds every field value; all getters and setV go through it, and
	 * getRoamingPartnerGSMLineRangeValue returns this same instance.
	 */
	private RoamingPartnerGSMLineRangeValue rangeData;

	/**
	 * Private, so every instance is built from a partner or a value object, and rangeData is set
	 * on every public path.
	 */
	private RoamingPartnerGSMLineRange()
	{
		// blank instance, not used
	}

	public RoamingPartnerGSMLineRange(RoamingPartner partner)
	{
		// create a new RoamingPartnerGSMLineRange for the given partner
		rangeData = new RoamingPartnerGSMLineRangeValue();
		// The partner's "roam_sid" feeds the home SID. The casts throw ClassCastException if the
		// partner returns a non-Integer, while a null passes through and later reads as "0" in
		// getV.
		rangeData.setHomeSID((Integer) partner.getVObject("roam_sid"));
		rangeData.setServingSID((Integer) partner.getVObject("serving_sid"));
		
		Company currentCompany = CompanyUtilities.getCurrentCompany();
		rangeData.setCompanyNumber((Integer)currentCompany.getVObject("company_number"));

		// Both constructors take their audit information from the value object they hold.
		setAuditInformation(rangeData.getAuditInformation());
	}

	public RoamingPartnerGSMLineRange(RoamingPartnerGSMLineRangeValue data)
	{
		// create from an existing value object
		this.rangeData = data;
		// setState runs before dbKey is taken from the value's record id; clone later replaces
		// that key with NO_KEY.
		setState();
		this.dbKey = rangeData.getRecordId();
		setAuditInformation(rangeData.getAuditInformation());
	}

	public String getElementName()
	{
		return "roaming_partner_gsm_line_range";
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
	
	public Integer getServingSID()
	{
		return rangeData.getServingSID();
	}
	
	public Integer getHomeSID()
	{
		return rangeData.getHomeSID();
	}
	
	public Integer getMobileCountryCode()
	{
		return rangeData.getMobileCountryCode();
	}
	
	public Integer getMobileNetworkCode()
	{
		return rangeData.getMobileNetworkCode();
	}
	
	public BigInteger getMobileSubscriberIdentityHigh()
	{
		return rangeData.getMobileSubscriberIdentityHigh();
	}
	
	public BigInteger getMobileSubscriberIdentityLow()
	{
		return rangeData.getMobileSubscriberIdentityLow();
	}
	
	public Object clone()
	{
		try
		{
			// The value object is cloned first, so edits to the copy go to a separate value
			// object. The copy then gets NO_KEY and setDataNew, which runs after the constructor's
			// setState and so is the last state call.
			RoamingPartnerGSMLineRange newObject = new RoamingPartnerGSMLineRange((RoamingPartnerGSMLineRangeValue) rangeData.clone());
			
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return newObject;
		}
		catch (Exception e)
		{
			// Any failure, including one raised by the value object's clone, is only logged, and
			// the caller receives null instead of an exception.
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return null;
		}
	}
		
	public RoamingPartnerGSMLineRangeValue getRoamingPartnerGSMLineRangeValue()
	{
		return rangeData;
	}

	/**
	 * Returns a fixed width per key, for example 9 for each subscriber identity bound and 5 for
	 * each SID; unlisted keys fall back to PDataElement.
	 */
	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return 10;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.COMPANY_NUMBER))
		{
			return 2;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.HOME_SID))
		{
			return 5;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_COUNTRY_CODE))
		{
			return 3;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_NETWORK_CODE))
		{
			return 3;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_HIGH))
		{
			return 9;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_LOW))
		{
			return 9;
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.SERVING_SID))
		{
			return 5;
		}		
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Null fallbacks differ by field: company number reads as "1", MCC and MNC as the translated
	 * "new" label, and SIDs and the subscriber identity bounds as "0". Unmatched keys go to
	 * PDataElement.getV.
	 */
	public String getV(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rangeData.getRecordId().toString();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.COMPANY_NUMBER))
		{
			if (rangeData.getCompanyNumber() == null)
			{
				return "1";
			}
			else
			{
				return rangeData.getCompanyNumber().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.HOME_SID))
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
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_COUNTRY_CODE))
		{
			if (rangeData.getMobileCountryCode() == null)
			{
				return PTranslationState.translateText("new");
			}
			else
			{
				return rangeData.getMobileCountryCode().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_NETWORK_CODE))
		{
			if (rangeData.getMobileNetworkCode() == null)
			{
				return PTranslationState.translateText("new");
			}
			else
			{
				return rangeData.getMobileNetworkCode().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_HIGH))
		{
			if (rangeData.getMobileSubscriberIdentityHigh() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getMobileSubscriberIdentityHigh().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_LOW))
		{
			if (rangeData.getMobileSubscriberIdentityLow() == null)
			{
				return "0";
			}
			else
			{
				return rangeData.getMobileSubscriberIdentityLow().toString();
			}
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.SERVING_SID))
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
	 * Unlike getV, this returns the stored typed values, which may be null. An unmatched key falls
	 * back to getV and so yields a String. setV compares its input against this result.
	 */
	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id"))
		{
			return rangeData.getRecordId();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.COMPANY_NUMBER))
		{
			return rangeData.getCompanyNumber();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.HOME_SID))
		{
			return rangeData.getHomeSID();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_COUNTRY_CODE))
		{
			return rangeData.getMobileCountryCode();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_NETWORK_CODE))
		{
			return rangeData.getMobileNetworkCode();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_HIGH))
		{
			return rangeData.getMobileSubscriberIdentityHigh();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_LOW))
		{
			return rangeData.getMobileSubscriberIdentityLow();
		}
		if (fieldKey.equals(RoamingPartnerGSMLineRange.SERVING_SID))
		{
			return rangeData.getServingSID();
		}
		return getV(fieldKey);
	}

	public void setV(Object o, String fieldKey)
	{
		// A read-only element returns here without calling super.setV, so neither this class nor
		// the superclass sees the value.
		if (isReadOnly())
		{
			return;
		}

		// Only BigDecimal, Integer and BigInteger reach the field setters; a String or any other
		// type skips them and goes straight to super.setV below.
		if (o instanceof BigDecimal || o instanceof Integer || o instanceof BigInteger)
		{
			// equals is type-sensitive. With HOME_SID holding Integer 5, a BigDecimal 5 is not
			// equal, so 5 is written again and setDataChanged is called; an Integer 5 leaves the
			// field untouched.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Setting the primary key does not call setDataChanged, unlike every other
					// field in this method.
					rangeData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.COMPANY_NUMBER))
				{
					rangeData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.HOME_SID))
				{
					rangeData.setHomeSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_COUNTRY_CODE))
				{
					rangeData.setMobileCountryCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_NETWORK_CODE))
				{
					rangeData.setMobileNetworkCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_HIGH))
				{
					// The subscriber identity bounds are stored as BigInteger via toBigInteger,
					// while the other fields go through toInteger.
					rangeData.setMobileSubscriberIdentityHigh(ConversionUtilities.toBigInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.MOBILE_SUBSCRIBER_IDENTITY_LOW))
				{
					rangeData.setMobileSubscriberIdentityLow(ConversionUtilities.toBigInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(RoamingPartnerGSMLineRange.SERVING_SID))
				{
					rangeData.setServingSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}

		// Runs for every value that passed the read-only check, whether or not a field above
		// matched.
		super.setV(o, fieldKey);
	}
}
