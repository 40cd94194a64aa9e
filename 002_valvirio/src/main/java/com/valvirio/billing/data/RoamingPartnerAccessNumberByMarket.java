/*
 * Wraps a RoamingPartnerAccessNumberByMarketValue as a PDataElement. Generic code can read and
 * edit, by string field key, a market's access number, home and serving SIDs, city, state code,
 * company number and follow-me-roam flag. getV renders each field as text with defaults for unset
 * values, while getVObject returns numeric and boolean fields as stored so that setV can test with
 * equals whether a new value differs. setV dispatches on the argument's class: strings go to city
 * and state code, numbers to the numeric fields and a Boolean to the roam flag. Each write marks
 * the element changed, except a write to the id.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.RoamingPartnerAccessNumberByMarketValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;

import org.jdom.Element;

/*
 * Internal representation of an RoamingPartnerAccessNumberByMarket
 * 
 */
public class RoamingPartnerAccessNumberByMarket extends PDataElement implements NodeTypeNameable
{
	public static final String ALLOW_FOLLOW_ME_ROAM = "allow_follow_me_roam";
	public static final String AREA_CODE = "area_code";
	public static final String CITY = "city";
	public static final String COMPANY_NUMBER = "company_number";
	public static final String EXCHANGE = "exchange";
	public static final String HOME_SID = "home_sid";
	public static final String LINE = "line";
	public static final String SERVING_SID = "serving_sid";
	public static final String STATE_CODE = "state_code";

	private RoamingPartnerAccessNumberByMarketValue mktData;

	public RoamingPartnerAccessNumberByMarket()
	{
		super();
		mktData = new RoamingPartnerAccessNumberByMarketValue();
		// The default constructor needs a current company, because that company's company_number
		// becomes the new record's company; no description or other field is preset.
		mktData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		setAuditInformation(mktData.getAuditInformation());
	}

	public RoamingPartnerAccessNumberByMarket(RoamingPartnerAccessNumberByMarketValue data)
	{
		super();
		mktData = data;
		setState();
		dbKey = mktData.getRecordId();
		setAuditInformation(mktData.getAuditInformation());
	}

	public String getElementName()
	{
		return ("roam_partner_access_number_by_market");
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

	public Object clone()
	{
		try
		{
			// The clone gets a copied value object, no key and the new state, so it is handled as
			// an unsaved record; a failure is logged and returns null.
			RoamingPartnerAccessNumberByMarket newObject = new RoamingPartnerAccessNumberByMarket((RoamingPartnerAccessNumberByMarketValue) mktData.clone());
			newObject.setKey(NO_KEY);
			newObject.setDataNew();
			return (newObject);
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
			return (null);
		}
	}

	public RoamingPartnerAccessNumberByMarketValue getRoamingPartnerAccessNumberByMarketValue()
	{
		return (mktData);
	}

	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id")) return (10);

		if (fieldKey.equals(ALLOW_FOLLOW_ME_ROAM)) return (1);

		if (fieldKey.equals(AREA_CODE)) return (3);

		if (fieldKey.equals(CITY)) return (20);

		if (fieldKey.equals(COMPANY_NUMBER)) return (2);

		if (fieldKey.equals(EXCHANGE)) return (3);

		if (fieldKey.equals(HOME_SID)) return (5);

		if (fieldKey.equals(LINE)) return (4);

		if (fieldKey.equals(SERVING_SID)) return (5);

		if (fieldKey.equals(STATE_CODE)) return (2);

		return (super.getFeildSize(fieldKey));
	}

	public String getV(String fieldKey)
	{

		if (fieldKey.equals("id"))
		{
			return mktData.getRecordId().toString();
		}

		if (fieldKey.equals(COMPANY_NUMBER))
		{
			// A null company number reads as "1" here, while getVObject returns the null itself.
			if (mktData.getCompanyNumber() == null) return ("1");
			return (mktData.getCompanyNumber().toString());
		}

		// The flag is rendered as the literal text TRUE or FALSE.
		if (fieldKey.equals(ALLOW_FOLLOW_ME_ROAM)) return (mktData.getAllowFollowMeRoam().booleanValue() ? "TRUE" : "FALSE");

		if (fieldKey.equals(AREA_CODE))
		{
			if (mktData.getAreaCode() == null) return ("0");
			return (mktData.getAreaCode().toString());
		}

		if (fieldKey.equals(CITY))
		{
			if (mktData.getCity() == null) return ("");
			return (mktData.getCity().trim());
		}

		if (fieldKey.equals(EXCHANGE))
		{
			if (mktData.getExchange() == null) return ("0");
			return (mktData.getExchange().toString());
		}

		if (fieldKey.equals(HOME_SID))
		{
			// An unset home SID shows the translated "new" text instead of a number, while
			// getVObject still returns null for it.
			if (mktData.getHomeSID() == null) return (PTranslationState.translateText("new"));
			return (mktData.getHomeSID().toString());
		}

		if (fieldKey.equals(LINE))
		{
			if (mktData.getLine() == null) return ("0");
			return (mktData.getLine().toString());
		}

		if (fieldKey.equals(SERVING_SID))
		{
			// The serving SID follows the same rule as the home SID when unset.
			if (mktData.getServingSID() == null) return (PTranslationState.translateText("new"));
			return (mktData.getServingSID().toString());
		}

		// The state code is returned as stored, with no trimming and no default for null, unlike
		// city.
		if (fieldKey.equals(STATE_CODE)) { return mktData.getStateCode(); }

		return (super.getV(fieldKey));
	}

	public Object getVObject(String fieldKey)
	{
		if (fieldKey.equals("id")) { return (mktData.getRecordId()); }
		if (fieldKey.equals(COMPANY_NUMBER))
		{
			return mktData.getCompanyNumber();
		}
		if (fieldKey.equals(ALLOW_FOLLOW_ME_ROAM))
		{
			return mktData.getAllowFollowMeRoam();
		}
		if (fieldKey.equals(AREA_CODE))
		{
			return mktData.getAreaCode();
		}
		if (fieldKey.equals(EXCHANGE))
		{
			return mktData.getExchange();
		}
		if (fieldKey.equals(HOME_SID))
		{
			return mktData.getHomeSID();
		}
		if (fieldKey.equals(LINE))
		{
			return mktData.getLine();
		}
		if (fieldKey.equals(SERVING_SID))
		{
			return mktData.getServingSID();
		}
		return (getV(fieldKey));
	}

	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;

		if (o instanceof String)
		{
			// For city and state code, getVObject falls back to getV, so a new city is compared
			// against its trimmed stored text.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(CITY))
				{
					mktData.setCity((String) o);
					setDataChanged();
				}
				else if (fieldKey.equals(STATE_CODE))
				{
					mktData.setStateCode((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer)
		{
			// equals is class-sensitive, so a BigDecimal argument never equals the Integer company
			// number; it is always converted, written and flagged changed, even when it is
			// numerically the same.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// An id change updates the primary key without calling setDataChanged.
					mktData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(COMPANY_NUMBER))
				{
					mktData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(AREA_CODE))
				{
					mktData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXCHANGE))
				{
					mktData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(HOME_SID))
				{
					mktData.setHomeSID(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LINE))
				{
					mktData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}
		else if (o instanceof Boolean)
		{
			// Only ALLOW_FOLLOW_ME_ROAM accepts a Boolean, and it is written only when it differs
			// from the stored flag.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ALLOW_FOLLOW_ME_ROAM))
				{
					mktData.setAllowFollowMeRoam((Boolean) o);
					setDataChanged();
				}
			}
		}

		// The superclass sees every call that passes the read-only check, including keys already
		// handled above.
		super.setV(o, fieldKey);
	}
}
