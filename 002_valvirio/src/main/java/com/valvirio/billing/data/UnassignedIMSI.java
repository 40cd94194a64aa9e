/*
 * Wraps an UnassignedIMSIValue record and exposes its SIM fields through string keys, so generic
 * data-element code can read, edit and size them. getV, getVObject and setV each dispatch on the
 * same key constants and all read and write the single imsiData object. The IMSI is never stored
 * whole; it is assembled from country code, network code and subscriber identity on read and split
 * back into them on write. MDN and MIN numbers are likewise built from area code, exchange and
 * line parts. Keys not matched here fall through to PDataElement.
 */
package com.valvirio.billing.data;

import com.valvirio.billing.util.CompanyUtilities;
import com.valvirio.billingadmin.vo.UnassignedIMSIValue;
import com.valvirio.customer.util.CusUtil;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.ConversionUtilities;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeTypeNameable;
import com.valvirio.util.TextUtilities;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class UnassignedIMSI extends PDataElement implements NodeTypeNameable
{
	/**
	 * Backing record shared by every getter and setter; the two constructors and clone are the
	 * only places it is assigned.
	 */
	private UnassignedIMSIValue imsiData;

	public static final String COMPANY_NUMBER = "company_number";
	public static final String HEADER_INFORMATION = "header_information";
	public static final String ADM_1 = "adm_1";
	public static final String MOBILE_COUNTRY_CODE = "mobile_country_code";
	public static final String MOBILE_NETWORK_CODE = "mobile_network_code";
	public static final String MOBILE_SUBSCRIBER_IDENTITY = "mobile_subscriber_identity";
	public static final String IMSI_AS_STRING = "imsi_as_string";
	public static final String ICCID = "iccid";
	public static final String PIN_1 = "pin_1";
	public static final String PIN_2 = "pin_2";
	public static final String PUK_1 = "puk_1";
	public static final String PUK_2 = "puk_2";
	/**
	 * The key text "kaplil" differs from the constant name, so callers must use the constant
	 * rather than typing the name.
	 */
	public static final String KAPPLI = "kaplil";
	public static final String KI = "ki";
	public static final String STATUS = "status";
	public static final String DESC = "desc";
	public static final String IMSI = "imsi";
	public static final String MDN_AREA_CODE = "mdn_area_code";
	public static final String MDN_EXCHANGE = "mdn_exchange";
	public static final String MDN_LINE = "mdn_line";
	public static final String MIN_AREA_CODE = "min_area_code";
	public static final String MIN_EXCHANGE = "min_exchange";
	public static final String MIN_LINE = "min_line";

	/**
	 * Builds a fresh record with a translated default description and the current company's number
	 * taken from CompanyUtilities, then links its audit information to this element.
	 */
	public UnassignedIMSI()
	{
		super();
		imsiData = new UnassignedIMSIValue();
		imsiData.setDescription(PTranslationState.translateText("new_unassigned_imsi"));
		imsiData.setCompanyNumber((Integer) CompanyUtilities.getCurrentCompany().getVObject(COMPANY_NUMBER));
		setAuditInformation(imsiData.getAuditInformation());
	}

	/**
	 * Wraps an existing record; dbKey is taken from its record id so this element refers to that
	 * stored row.
	 */
	public UnassignedIMSI(UnassignedIMSIValue data)
	{
		imsiData = data;
		setState();

		dbKey = imsiData.getRecordId();
		setAuditInformation(imsiData.getAuditInformation());
	}


	public String getElementName()
	{
		return "unassigned_imsi";
	}

	/**
	 * Adds nothing to the parent's element.
	 */
	public org.jdom.Element getElement()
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
	 * Clones the backing value so the copy shares no record with this one, then clears the key and
	 * flags it as new. If any step throws, a warning is logged and null is returned, so callers
	 * must handle a null result.
	 */
	public Object clone()
	{
		try
		{
			UnassignedIMSI newObject = new UnassignedIMSI((UnassignedIMSIValue) imsiData.clone());

			newObject.setKey(NO_KEY);
			newObject.setDataNew();

			return newObject;
		}
		catch (Exception e)
		{
			DebugUtilities.warnln("exception during clone " + e.getMessage());
		}

		return null;
	}

	public UnassignedIMSIValue getUnassignedIMSIValue()
	{
		return imsiData;
	}

	/**
	 * Returns null only when all three parts are empty; if at least one is set, any missing part
	 * becomes zeros.
	 */
	public BigInteger getIMSI()
	{
		if (TextUtilities.isEmpty(getV(MOBILE_COUNTRY_CODE)) && TextUtilities.isEmpty(getV(MOBILE_NETWORK_CODE)) && TextUtilities.isEmpty(getV(MOBILE_SUBSCRIBER_IDENTITY)))
			return null;

		// country code (3) + network code (5) + subscriber identity (10), zero padded
		StringBuffer buff = new StringBuffer();
		// Each part is padded to a fixed width so the parts sit in fixed positions, e.g. country
		// "310", network "26", identity "1234567" give 310000260001234567. leftPad does not
		// shorten longer values, so an over-long part shifts the digits after it.
		String cc = StringUtils.leftPad(getV(MOBILE_COUNTRY_CODE), 3, '0');
		String nwc = StringUtils.leftPad(getV(MOBILE_NETWORK_CODE), 5, '0');
		String idnt = StringUtils.leftPad(getV(MOBILE_SUBSCRIBER_IDENTITY), 10, '0');

		buff.append(cc);
		buff.append(nwc);
		buff.append(idnt);
		return new BigInteger(buff.toString());
	}


	/**
	 * Uses an empty string for the no-IMSI case so display code need not check for null; otherwise
	 * formatting is left to CusUtil.
	 */
	public String getIMSIAsString()
	{
		BigInteger imsi = getIMSI();
		if (imsi == null)
			return "";

		return CusUtil.getIMSIAsString(imsi);
	}


	/**
	 * getV yields "0" for a null ICCID, so both a missing and an empty ICCID map to zero.
	 * Non-numeric text makes the BigInteger constructor throw NumberFormatException.
	 */
	public BigInteger getICCID()
	{
		String iccid = getICCIDAsString();
		if (TextUtilities.isEmpty(iccid))
			return BigInteger.ZERO;
		return new BigInteger(iccid);
	}

	public String getICCIDAsString()
	{
		return getV(ICCID);
	}

	
	public String getIMSIStatus()
	{
		return getV(STATUS);
	}


	/**
	 * Only a status of "Y", in either case, counts as assigned.
	 */
	public boolean isIMSIAssigned()
	{
		if (getIMSIStatus().equalsIgnoreCase("Y"))
			return true;

		return false;
	}


	/**
	 * Starts from zero and places the area code, exchange and line into it one at a time with
	 * ConversionUtilities.replacePhonePart.
	 */
	public BigInteger getMdn()
	{
		BigInteger phone = new BigInteger("0");
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMdnAreaCode()), ConversionUtilities.AREA_CODE);
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMdnExchange()), ConversionUtilities.EXCHANGE);
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMdnLine()), ConversionUtilities.LINE);
		return phone;
	}



	/**
	 * Returns the stored Integer, which may be null.
	 */
	public Integer getMdnAreaCode()
	{
		return ((Integer) getVObject(UnassignedIMSI.MDN_AREA_CODE));
	}

	public Integer getMdnExchange()
	{
		return ((Integer) getVObject(UnassignedIMSI.MDN_EXCHANGE));
	}

	public Integer getMdnLine()
	{
		return ((Integer) getVObject(UnassignedIMSI.MDN_LINE));
	}


	/**
	 * Built the same way as getMdn, from the MIN parts.
	 */
	public BigInteger getMin()
	{
		BigInteger phone = new BigInteger("0");
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMinAreaCode()), ConversionUtilities.AREA_CODE);
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMinExchange()), ConversionUtilities.EXCHANGE);
		phone = ConversionUtilities.replacePhonePart(phone, ConversionUtilities.toBigInteger(getMinLine()), ConversionUtilities.LINE);
		return phone;
	}



	public Integer getMinAreaCode()
	{
		return ((Integer) getVObject(UnassignedIMSI.MIN_AREA_CODE));
	}

	public Integer getMinExchange()
	{
		return ((Integer) getVObject(UnassignedIMSI.MIN_EXCHANGE));
	}

	public Integer getMinLine()
	{
		return ((Integer) getVObject(UnassignedIMSI.MIN_LINE));
	}

	/**
	 * Get the field size for an edit field.
	 * @param fieldKey key of the field
	 * @return int size
	 */
	public int getFeildSize(String fieldKey)
	{
		// The IMSI width of 18 matches the 3 + 5 + 10 digits used by getIMSI and setV. Keys not
		// listed here take the parent's size.
		if (fieldKey.equals("id"))
			return 10;
		else if (fieldKey.equals(COMPANY_NUMBER))
			return 2;
		else if (fieldKey.equals(ADM_1))
			return 8;
		else if (fieldKey.equals(HEADER_INFORMATION))
			return 10;
		else if (fieldKey.equals(IMSI))
			return 18;
		else if (fieldKey.equals(IMSI_AS_STRING))
			return 20;
		else if (fieldKey.equals(ICCID))
			return 20;
		else if (fieldKey.equals(KAPPLI))
			return 32;
		else if (fieldKey.equals(KI))
			return 32;
		else if (fieldKey.equals(MOBILE_COUNTRY_CODE))
			return 3;
		else if (fieldKey.equals(MOBILE_NETWORK_CODE))
			return 5;
		else if (fieldKey.equals(MOBILE_SUBSCRIBER_IDENTITY))
			return 10;
		else if (fieldKey.equals(PIN_1))
			return 4;
		else if (fieldKey.equals(PIN_2))
			return 4;
		else if (fieldKey.equals(PUK_1))
			return 8;
		else if (fieldKey.equals(PUK_2))
			return 8;
		else if (fieldKey.equals(STATUS))
			return 4;
		else if (fieldKey.equals(DESC))
			return 40;
		else if (fieldKey.equals(MDN_AREA_CODE))
			return 3;
		else if (fieldKey.equals(MDN_EXCHANGE))
			return 3;
		else if (fieldKey.equals(MDN_LINE))
			return 4;
		else if (fieldKey.equals(MIN_AREA_CODE))
			return 3;
		else if (fieldKey.equals(MIN_EXCHANGE))
			return 3;
		else if (fieldKey.equals(MIN_LINE))
			return 4;
		
		return super.getFeildSize(fieldKey);
	}

	/**
	 * Get the value that is held in the field.
	 * @param fieldKey
	 * @return value as a string
	 */
	public String getV(String fieldKey)
	{
		// Missing text fields come back as "" and are trimmed; a missing company number becomes
		// "1"; missing ICCID and MDN/MIN parts become "0".
		if (fieldKey.equals("id"))
		{
			return imsiData.getRecordId().toString();
		}
		else if (fieldKey.equals(COMPANY_NUMBER))
		{
			if (imsiData.getCompanyNumber() == null)
				return "1";
			return imsiData.getCompanyNumber().toString();
		}
		else if (fieldKey.equals(ADM_1))
		{
			if (imsiData.getADM1() == null)
				return "";
			return imsiData.getADM1().trim();
		}
		else if (fieldKey.equals(HEADER_INFORMATION))
		{
			if (imsiData.getHeaderInformation() == null)
				return "";
			return imsiData.getHeaderInformation().trim();
		}
		else if (fieldKey.equals(ICCID))
		{
			if (imsiData.getICCID() == null)
				return "0";
			return imsiData.getICCID().trim();
		}
		else if (fieldKey.equals(KAPPLI))
		{
			if (imsiData.getKAPLIL() == null)
				return "";
			return imsiData.getKAPLIL().trim();
		}
		else if (fieldKey.equals(KI))
		{
			if (imsiData.getKI() == null)
				return "";
			return imsiData.getKI().trim();
		}
		else if (fieldKey.equals(MOBILE_COUNTRY_CODE))
		{
			if (imsiData.getMobileCountryCode()== null)
				return "";
			return imsiData.getMobileCountryCode().toString();
		}
		else if (fieldKey.equals(MOBILE_NETWORK_CODE))
		{
			if (imsiData.getMobileNetworkCode()== null)
				return "";
			return imsiData.getMobileNetworkCode().toString();
		}
		else if (fieldKey.equals(MOBILE_SUBSCRIBER_IDENTITY))
		{
			if (imsiData.getMobileSubscriberIdentity() == null)
				return "";
			return imsiData.getMobileSubscriberIdentity().toString();
		}
		else if (fieldKey.equals(PIN_1))
		{
			if (imsiData.getPIN1()== null)
				return "";
			return imsiData.getPIN1().toString();
		}
		else if (fieldKey.equals(PIN_2))
		{
			if (imsiData.getPIN2() == null)
				return "";
			return imsiData.getPIN2().toString();
		}
		else if (fieldKey.equals(PUK_1))
		{
			if (imsiData.getPUK1() == null)
				return "";
			return imsiData.getPUK1().toString();
		}
		else if (fieldKey.equals(PUK_2))
		{
			if (imsiData.getPUK2() == null)
				return "";
			return imsiData.getPUK2().toString();
		}
		else if (fieldKey.equals(STATUS))
			return imsiData.getStatus();
		else if (fieldKey.equals(DESC))
		{
			if (imsiData.getDescription() == null)
				return "";
			return imsiData.getDescription().trim();
		}
		else if (fieldKey.equals(IMSI))
		{
			// Computed from the three stored parts on each call, not read from a stored column.
			BigInteger imsi = getIMSI();
			if (imsi == null)
				return "";
			return imsi.toString();
		}
		else if (fieldKey.equals(IMSI_AS_STRING))
		{
			return getIMSIAsString();
		}
		else if (fieldKey.equals(MDN_AREA_CODE))
		{
			if (imsiData.getMdnAreaCode() == null)
				return "0";
			return imsiData.getMdnAreaCode().toString();
		}
		else if (fieldKey.equals(MDN_EXCHANGE))
		{
			if (imsiData.getMdnExchange() == null)
				return "0";
			return imsiData.getMdnExchange().toString();
		}
		else if (fieldKey.equals(MDN_LINE))
		{
			if (imsiData.getMdnLine() == null)
				return "0";
			return imsiData.getMdnLine().toString();
		}
		else if (fieldKey.equals(MIN_AREA_CODE))
		{
			if (imsiData.getMinAreaCode() == null)
				return "0";
			return imsiData.getMinAreaCode().toString();
		}
		else if (fieldKey.equals(MIN_EXCHANGE))
		{
			if (imsiData.getMinExchange() == null)
				return "0";
			return imsiData.getMinExchange().toString();
		}
		else if (fieldKey.equals(MIN_LINE))
		{
			if (imsiData.getMinLine() == null)
				return "0";
			return imsiData.getMinLine().toString();
		}
		
		return super.getV(fieldKey);
	}

	/**
	 * Get the value that is held in the field.
	 * @param fieldKey
	 * @return value as an object
	 */
	public Object getVObject(String fieldKey)
	{
		// Numeric fields come back as their stored types, possibly null. Text fields fall through
		// to getV, so they come back trimmed with null mapped to "".
		if (fieldKey.equals("id"))
			return imsiData.getRecordId();
		else if (fieldKey.equals(COMPANY_NUMBER))
			return imsiData.getCompanyNumber();
		else if (fieldKey.equals(MOBILE_COUNTRY_CODE))
			return imsiData.getMobileCountryCode();
		else if (fieldKey.equals(MOBILE_NETWORK_CODE))
			return imsiData.getMobileNetworkCode();
		else if (fieldKey.equals(MOBILE_SUBSCRIBER_IDENTITY))
			return imsiData.getMobileSubscriberIdentity();
		else if (fieldKey.equals(PIN_1))
			return imsiData.getPIN1();
		else if (fieldKey.equals(PIN_2))
			return imsiData.getPIN2();
		else if (fieldKey.equals(PUK_1))
			return imsiData.getPUK1();
		else if (fieldKey.equals(PUK_2))
			return imsiData.getPUK2();
		else if (fieldKey.equals(IMSI))
			return getIMSI();
		else if (fieldKey.equals("self"))
			return this;
		else if (fieldKey.equals(MDN_AREA_CODE))
			return imsiData.getMdnAreaCode();
		else if (fieldKey.equals(MDN_EXCHANGE))
			return imsiData.getMdnExchange();
		else if (fieldKey.equals(MDN_LINE))
			return imsiData.getMdnLine();
		else if (fieldKey.equals(MIN_AREA_CODE))
			return imsiData.getMinAreaCode();
		else if (fieldKey.equals(MIN_EXCHANGE))
			return imsiData.getMinExchange();
		else if (fieldKey.equals(MIN_LINE))
			return imsiData.getMinLine();
		
		return getV(fieldKey);
	}

	/**
	 * Set a value into a field
	 * NOTE: Make sure you correctly set the dataChanged on this object.
	 */
	public void setV(Object o, String fieldKey)
	{
		// Read-only elements ignore every write, including the parent's setV below.
		if (this.isReadOnly())
			return;

		if (o instanceof String)
		{
			// Compares with the current value from getVObject, which for text fields is the
			// trimmed string, so setting the same text again changes nothing and does not mark the
			// data changed.
			if (!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals(ADM_1))
				{
					imsiData.setADM1((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(HEADER_INFORMATION))
				{
					imsiData.setHeaderInformation((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(ICCID))
				{
					imsiData.setICCID((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(KAPPLI))
				{
					imsiData.setKAPLIL((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(KI))
				{
					imsiData.setKI((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(DESC))
				{
					imsiData.setDescription((String)o);
					setDataChanged();
				}
				else if (fieldKey.equals(STATUS))
				{
					imsiData.setStatus((String)o);
					setDataChanged();
				}
			}
		}
		else if ((o instanceof BigDecimal || o instanceof Integer || o instanceof BigInteger))
		{
			// A BigDecimal never equals the Integer returned by getVObject, so a BigDecimal value
			// is always written even when numerically the same.
			if(!o.equals(getVObject(fieldKey)))
			{
				if (fieldKey.equals("id"))
				{
					// Sets the primary key without marking the data changed.
					imsiData.setPrimaryKey(ConversionUtilities.toInteger(o));
				}
				else if (fieldKey.equals(COMPANY_NUMBER))
				{
					imsiData.setCompanyNumber(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MOBILE_COUNTRY_CODE))
				{
					imsiData.setMobileCountryCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MOBILE_NETWORK_CODE))
				{
					imsiData.setMobileNetworkCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MOBILE_SUBSCRIBER_IDENTITY))
				{
					imsiData.setMobileSubscriberIdentity(ConversionUtilities.toBigInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PIN_1))
				{
					imsiData.setPIN1(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PIN_2))
				{
					imsiData.setPIN2(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PUK_1))
				{
					imsiData.setPUK1(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(PUK_2))
				{
					imsiData.setPUK2(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(IMSI))
				{
					// split the 18 digit IMSI into country code, network code and subscriber identity
					String valS = ((BigInteger)o).toString();
					// Pads to 18 digits and splits at 3 and 8, the reverse of getIMSI; e.g.
					// 310000260001234567 gives country 310, network 26 ("00026") and identity
					// 1234567. This branch casts the value to BigInteger.
					valS = StringUtils.leftPad(valS, 18, '0');
					imsiData.setMobileCountryCode(new Integer(valS.substring(0, 3)));
					imsiData.setMobileNetworkCode(new Integer(valS.substring(3, 8)));
					imsiData.setMobileSubscriberIdentity(new BigInteger(valS.substring(8)));
				}
				else if (fieldKey.equals(MDN_AREA_CODE))
				{
					imsiData.setMdnAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MDN_EXCHANGE))
				{
					imsiData.setMdnExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MDN_LINE))
				{
					imsiData.setMdnLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MIN_AREA_CODE))
				{
					imsiData.setMinAreaCode(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MIN_EXCHANGE))
				{
					imsiData.setMinExchange(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
				else if (fieldKey.equals(MIN_LINE))
				{
					imsiData.setMinLine(ConversionUtilities.toInteger(o));
					setDataChanged();
				}
			}
		}

		// Runs after any local handling, and also for keys and value types not matched above.
		super.setV(o, fieldKey);
	}
}
