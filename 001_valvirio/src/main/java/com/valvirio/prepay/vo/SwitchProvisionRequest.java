/*
 * Builds a provision_phone_request XML document that carries a switch code, an MSISDN and an IMSI.
 * All three tags are created at construction, so later reads find them. The public setters pass
 * number parts through inherited converters and then a protected setter, which stores the result
 * as decimal text. Getters read that text back as BigInteger. Null values are stored as empty
 * text, which the getters turn into "" or zero.
 */
package com.valvirio.prepay.vo;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class SwitchProvisionRequest extends AbstractRequest
{
	// +------------------------------------------+
	// |                   constants              |
	// +------------------------------------------+

	public static final String SWITCH_CODE_ACTIVATION = "1";
	/**
	 * Several codes share a value: the TDMA and CDMA disconnect codes are both "2", CHANGE and
	 * ADD_VOICEMAIL are both "5", and GROUP_RING and ADD_EMAIL are both "8". A code read back
	 * through getSwitchCode cannot show which of the paired constants was set.
	 */
	public static final String SWITCH_CODE_DISCONNECT_TDMA = "2";
	public static final String SWITCH_CODE_DISCONNECT_CDMA = "2";
	public static final String SWITCH_CODE_DISCONNECT_GSM = "K";
	public static final String SWITCH_CODE_HOTLINE_SUSPEND = "3";
	public static final String SWITCH_CODE_HOTLINE_UNSUSPEND = "4";
	public static final String SWITCH_CODE_CHANGE = "5";
	public static final String SWITCH_CODE_ESN_SWAP = "7";
	public static final String SWITCH_CODE_GROUP_RING = "8";
	public static final String SWITCH_CODE_ADD_EMAIL = "8";
	public static final String SWITCH_CODE_REMOVE_EMAIL = "9";
	public static final String SWITCH_CODE_ADD_VOICEMAIL = "5";
	public static final String SWITCH_CODE_REMOVE_VOICEMAIL = "6";
	public static final String SWITCH_CODE_UPDATE_PREPAY_DATE = "U";
	public static final String SWITCH_CODE_HOTLINE = "B";


	// +------------------------------------------+
	// |               construction               |
	// +------------------------------------------+
    public SwitchProvisionRequest()
    {
    	xmlRoot = new Element("provision_phone_request");
    	xmlDoc = new Document(xmlRoot);

    	// +-- default switch_code tag
    	Element elem = new Element("switch_code");
    	// New requests default to the activation code "1" until setSwitchCode replaces it.
    	elem.setText(SWITCH_CODE_ACTIVATION);
    	xmlRoot.addContent(elem);

    	// +-- default msisdn tag
		elem = new Element("msisdn");
		elem.setText("");
		xmlRoot.addContent(elem);

		// +-- default imsi tag
		elem = new Element("imsi");
		elem.setText("");
		xmlRoot.addContent(elem);
    }



	// +------------------------------------------+
	// |    inherited abstract methods impl.      |
	// +------------------------------------------+

    @Override
	public String getRequstModule()
    {
		return "prepay.provision.request.url";
	}



	// +------------------------------------------+
	// |       REQUEST PARAMETERS METHODS         |
	// +------------------------------------------+

	public String getSwitchCode()
	{
		String switchCodeStr = xmlRoot.getChildText("switch_code");
		// A missing tag and empty text both return "", so callers need no null check.
		if(StringUtils.isEmpty(switchCodeStr))
			return "";

		return switchCodeStr;
	}

	public void setSwitchCode(final String type)
	{
		Element switchCodeElem = xmlRoot.getChild("switch_code");
		if(switchCodeElem == null)
		{
			switchCodeElem = new Element("switch_code");
			xmlRoot.addContent(switchCodeElem);
		}

		if(type == null)
			switchCodeElem.setText("");
		else
			switchCodeElem.setText(type);
	}


    public BigInteger getMsIsdn()
    {
		String msisdnStr = xmlRoot.getChildText("msisdn");
		// Blank text becomes zero, so an unset MSISDN and a zero MSISDN read alike. Text with
		// non-digit characters makes the BigInteger constructor throw NumberFormatException.
		if(StringUtils.isEmpty(msisdnStr))
			return BigInteger.valueOf(0);

		return new BigInteger(msisdnStr);
    }

    /**
     * This setter is protected, so code outside the package and hierarchy sets the MSISDN through
     * the npa/nxx/line overload instead.
     */
    protected void setMsIsdn(final BigInteger msisdn)
    {
    	Element msisdnElem = xmlRoot.getChild("msisdn");
    	if(msisdnElem == null)
    	{
    		msisdnElem = new Element("msisdn");
    		xmlRoot.addContent(msisdnElem);
    	}

    	if(msisdn == null)
    		msisdnElem.setText("");
    	else
    		msisdnElem.setText(msisdn.toString());
    }

    public void setMsIsdn(final Integer npa, final Integer nxx,
    		final Integer line)
    {
    	// The inherited convertToMsisdn builds the value. Its result goes through the protected
    	// setter, where a null becomes empty text.
    	setMsIsdn(convertToMsisdn(npa, nxx, line));
    }

    public BigInteger getImsi()
    {
		String imsiStr = xmlRoot.getChildText("imsi");
		// Uses the same rules as getMsIsdn: blank text reads as zero, and non-numeric text throws
		// NumberFormatException.
		if(StringUtils.isEmpty(imsiStr))
			return BigInteger.valueOf(0);

		return new BigInteger(imsiStr);
    }

    protected void setImsi(final BigInteger imsi)
    {
    	Element imsiElem = xmlRoot.getChild("imsi");
    	if(imsiElem == null)
    	{
    		imsiElem = new Element("imsi");
    		xmlRoot.addContent(imsiElem);
    	}

    	if(imsi == null)
    		imsiElem.setText("");
    	else
    		imsiElem.setText(imsi.toString());
    }

    /**
     * The two public IMSI overloads differ only in the type of the subscriber part, BigInteger
     * here and Integer below. Both pass through convertToImsi to the protected setter.
     */
    public void setImsi(final Integer mobileCountry,
    		final Integer mobileNetwork, final BigInteger mobileSubscriber)
    {
    	setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }

    public void setImsi(final Integer mobileCountry,
    		final Integer mobileNetwork, final Integer mobileSubscriber)
    {
    	setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
    }



}
