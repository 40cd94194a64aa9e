/*
 * Wraps a ReservedNumberValue as a PDataElement holding a company number, a phone number split
 * into area code, exchange and line, and a description. getV renders each field as text with
 * defaults for nulls, getVObject returns the numeric fields as stored, and setV compares against
 * getVObject before writing converted integers or the description into the value object and
 * marking the element changed. RESERVED_NUMBER_KEY is not stored: it is rebuilt from the three
 * number parts each time it is read.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.ReservedNumberValue;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/*
 * Internal representation of an reserved number record
 * 
 */
public class ReservedNumber extends PDataElement implements NodeTypeNameable
{
	public static final String COMPANY_NUMBER = "company_number";
	public static final String AREA_CODE = "area_code";
	public static final String EXCHANGE = "exchange";
	public static final String LINE = "line";
	public static final String DESC = "desc";
	public static final String RESERVED_NUMBER_KEY = "reserved_number_key";

	private ReservedNumberValue numberData;

	public ReservedNumber()
	{
		super();
		numberData = new ReservedNumberValue();
		numberData.setDescription(PTranslationState.translateText("new_reserved_number"));
		// The default constructor needs a current company, because that company's company_number
		// becomes the new record's company.
		numberData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject("company_number"));
		setAuditInformation(numberData.getAuditInformation());
	}

	public ReservedNumber(ReservedNumberValue data)
	{
		super();
		numberData = data;
		setState();
		dbKey = numberData.getRecordId();
		setAuditInformation(numberData.getAuditInformation());
	}

	public String getElementName()
	{
		return ("reserved_number");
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
			ReservedNumber newObject = new ReservedNumber((ReservedNumberValue) numberData.clone());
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

	public ReservedNumberValue getReservedNumberValue()
	{
		return (numberData);
	}

	public String getReservedNumberKey()
	{
		String key = "";
		// Capture the area code
		key = key + StringUtils.leftPad(getV(AREA_CODE), 3, "0");
		// Capture the exchange
		key = key + StringUtils.leftPad(getV(EXCHANGE), 3, "0");
		// Capture the line
		key = key + StringUtils.leftPad(getV(LINE), 4, "0");
		
		return key;
	}

	public int getFeildSize(String fieldKey)
	{
		if (fieldKey.equals("id")) return (10);

		if (fieldKey.equals(COMPANY_NUMBER)) return (2);

		if (fieldKey.equals(AREA_CODE)) return (3);

		if (fieldKey.equals(EXCHANGE)) return (3);

		if (fieldKey.equals(LINE)) return (4);

		if (fieldKey.equals(DESC)) return (40);
		
		if (fieldKey.equals(RESERVED_NUMBER_KEY)) return (10);

		return (super.getFeildSize(fieldKey));
	}

	public String getV(String fieldKey)
	{

		if (fieldKey.equals("id"))
		{
			return numberData.getRecordId().toString();
		}

		if (fieldKey.equals(COMPANY_NUMBER))
		{
			// A null company number reads as "1" here, while getVObject returns the null itself.
			if (numberData.getCompanyNumber() == null) return ("1");
			return (numberData.getCompanyNumber().toString());
		}

		if (fieldKey.equals(AREA_CODE))
		{
			// A null number part reads as "0", which the key builder then pads.
			if (numberData.getAreaCode() == null) return ("0");
			return (numberData.getAreaCode().toString());
		}

		if (fieldKey.equals(EXCHANGE))
		{
			if (numberData.getExchange() == null) return ("0");
			return (numberData.getExchange().toString());
		}

		if (fieldKey.equals(LINE))
		{
			if (numberData.getLine() == null) return ("0");
			return (numberData.getLine().toString());
		}
		if (fieldKey.equals(DESC))
		{
			if (numberData.getDescription() == null) return ("");
			return (numberData.getDescription().trim());
		}
		if (fieldKey.equals(RESERVED_NUMBER_KEY)) { 
			return getReservedNumberKey();
		}
		return (super.getV(fieldKey));
	}

	public Object getVObject(String fieldKey)
	{
		// Numeric fields come back unconverted so that setV can test a numeric argument against
		// them with equals; other keys fall back to the getV text.
		if (fieldKey.equals("id")) { return (numberData.getRecordId()); }
		if (fieldKey.equals(COMPANY_NUMBER))
		{
			return numberData.getCompanyNumber();
		}
		if (fieldKey.equals(AREA_CODE))
		{
			return numberData.getAreaCode();
		}
		if (fieldKey.equals(EXCHANGE))
		{
			return numberData.getExchange();
		}
		if (fieldKey.equals(LINE))
		{
			return numberData.getLine();
		}

		return (getV(fieldKey));
	}

	public void setV(Object o, String fieldKey)
	{
		if (isReadOnly()) return;

		if (o instanceof String)
		{
			// Only the description is written from a String; a String for any other key is left to
			// the superclass.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(DESC))
				{
					numberData.setDescription((String) o);
					setDataChanged();
				}
			}
		}
		else if (o instanceof BigDecimal || o instanceof Integer || o instanceof BigInteger)
		{
			// equals is class-sensitive, so a BigDecimal or BigInteger never equals the Integer
			// company number; such an argument is always converted, written and flagged changed,
			// even when it is numerically the same.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// An id change updates the primary key without calling setDataChanged.
					numberData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(COMPANY_NUMBER))
				{
					numberData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(AREA_CODE))
				{
					numberData.setAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(EXCHANGE))
				{
					numberData.setExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(LINE))
				{
					numberData.setLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}

		// The superclass sees every call that passes the read-only check, including keys already
		// handled above.
		super.setV(o, fieldKey);
	}
}
