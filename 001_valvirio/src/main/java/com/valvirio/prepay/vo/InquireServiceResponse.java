/*
 * Holds a service-inquiry reply as a JDOM tree rooted at xmlRoot, which, like xmlDoc, dateFormat
 * and dateFormatIn, is inherited rather than declared here. The no-arg constructor builds a
 * complete default document, and the String constructor passes XML text to the superclass. Each
 * getter reads one child element's text and substitutes a fixed default when that text is missing
 * or empty. Each setter first creates its element if it is absent, then writes the text. The
 * result is that a parsed reply with missing fields still yields usable values from the getters.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;
import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class InquireServiceResponse extends AbstractResponse {


	public InquireServiceResponse () {
		super();
		
		// Every field gets a default that its getter treats as "no value": returnsts -1, numbers
		// "0", strings and dates "", flags "N" and cust_status "PEND".
		xmlRoot = new Element("service_inquiry_response");
		xmlDoc = new Document(xmlRoot);
		
		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);

		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("customer_id");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("msisdn");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("msisdn");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("imsi");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("customer_desc");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("repeating");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("repeating_period");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("expire_date");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("active_date");
		elem.setText("");
		xmlRoot.addContent(elem);

		elem = new Element("held_amount");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("current_balance");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("allow_voice");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("allow_sms");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("allow_mms");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("allow_data");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("allow_idd");
		elem.setText("N");
		xmlRoot.addContent(elem);

		elem = new Element("cust_status");
		elem.setText("PEND");
		xmlRoot.addContent(elem);


	}

	/**
	 * Only elements present in xmlData exist afterwards. JDOM's getChildText returns null for a
	 * missing child, and StringUtils.isEmpty(null) is true, so most getters still fall back to
	 * their defaults.
	 */
	public InquireServiceResponse(String xmlData) throws PrepayFacadeException {
		super(xmlData);
	}

	/**
	 * A missing or empty customer_id comes back as "", never null.
	 */
	public String getCustomerId () {
		String idStr = xmlRoot.getChildText("customer_id");
		if (StringUtils.isEmpty(idStr)) return "";
		return idStr;
	}


	public void setCustomerId (String id) {
		Element idElem = xmlRoot.getChild("customer_id");
		if (idElem==null) {
			idElem = new Element("customer_id");
			xmlRoot.addContent(idElem);
		}
		if (id==null) {
			idElem.setText("");
		} else {
			idElem.setText(id);
		}
	}

	/**
	 * An empty or missing msisdn gives 0. Any other text must be plain digits, because new
	 * BigInteger throws NumberFormatException on text such as "555-1234".
	 */
	public BigInteger getMsIsdn () {
		String msisdnStr = xmlRoot.getChildText("msisdn");
		if (StringUtils.isEmpty(msisdnStr)) return BigInteger.valueOf(0);
		return new BigInteger(msisdnStr);
	}


	/**
	 * Raw writer for the number; public callers go through the npa/nxx/line overload, which builds
	 * the value with convertToMsisdn. A null value is stored as "", which getMsIsdn reads back as
	 * 0.
	 */
	protected void setMsIsdn (BigInteger msisdn) {
		Element msisdnElem = xmlRoot.getChild("msisdn");
		if (msisdnElem==null) {
			msisdnElem = new Element("msisdn");
			xmlRoot.addContent(msisdnElem);
		}
		if (msisdn==null) {
			msisdnElem.setText("");
		} else {
			msisdnElem.setText(msisdn.toString());
		}
	}

	/**
	 * Combines the three parts with the inherited convertToMsisdn, then stores the result with the
	 * protected setter.
	 */
	public void setMsIsdn (Integer npa, Integer nxx, Integer line) {
		setMsIsdn(convertToMsisdn(npa, nxx, line));
	}

	/**
	 * Same rule as getMsIsdn: empty gives 0, and non-numeric text throws NumberFormatException.
	 */
	public BigInteger getImsi () {
		String imsiStr = xmlRoot.getChildText("imsi");
		if (StringUtils.isEmpty(imsiStr)) return BigInteger.valueOf(0);
		return new BigInteger(imsiStr);
	}


	protected void setImsi (BigInteger imsi) {
		Element imsiElem = xmlRoot.getChild("imsi");
		if (imsiElem==null) {
			imsiElem = new Element("imsi");
			xmlRoot.addContent(imsiElem);
		}
		if (imsi==null) {
			imsiElem.setText("");
		} else {
			imsiElem.setText(imsi.toString());
		}
	}

	/**
	 * This overload and the next differ only in the subscriber part's type; both pass through
	 * convertToImsi into the protected setter.
	 */
	public void setImsi (Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	public void setImsi (Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}


	public String getCustomerDescription () {
		String custDescStr = xmlRoot.getChildText("customer_desc");
		if (StringUtils.isEmpty(custDescStr)) return "";
		return custDescStr;
	}


	public void setCustomerDescription (String desc) {
		Element custDescElem = xmlRoot.getChild("customer_desc");
		if (custDescElem==null) {
			custDescElem = new Element("customer_desc");
			xmlRoot.addContent(custDescElem);
		}
		if (desc==null) {
			custDescElem.setText("");
		} else {
			custDescElem.setText(desc);
		}
	}

	/**
	 * An empty or missing flag gives FALSE without calling LegacyTools; any other text is left to
	 * flagToBoolean.
	 */
	public Boolean isRepeatingCustomer () {
		String repeatingStr = xmlRoot.getChildText("repeating");
		if (StringUtils.isEmpty(repeatingStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(repeatingStr);
	}

	public void setRepeatingCustomer (Boolean repeat) {
		Element repeatingElem = xmlRoot.getChild("repeating");
		if (repeatingElem==null) {
			repeatingElem = new Element("repeating");
			xmlRoot.addContent(repeatingElem);
		}
		// A null argument stores "N", the same value the constructor writes, instead of an empty
		// string.
		if (repeat==null) {
			repeatingElem.setText("N");
		} else {
			repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
		}
	}

	public Integer getRepeatingPeriod () {
		String periodStr = xmlRoot.getChildText("repeating_period");
		if (StringUtils.isEmpty(periodStr)) return 0;
		// An empty value autoboxes to 0; any other text must parse as an int, or new Integer
		// throws NumberFormatException.
		return new Integer(periodStr);
	}

	public void setRepeatingPeriod (Integer period) {
		Element periodElem = xmlRoot.getChild("repeating_period");
		if (periodElem==null) {
			periodElem = new Element("repeating_period");
			xmlRoot.addContent(periodElem);
		}
		// A null period is stored as "0", not "", so the element never goes empty through this
		// setter.
		if (period==null) {
			periodElem.setText("0");
		} else {
			periodElem.setText(period.toString());
		}
	}

	/**
	 * An unparseable date is reported as null, exactly like a missing one, so callers cannot tell
	 * the two cases apart. Reading uses dateFormat, while the setters write with dateFormatIn.
	 */
	public Date getExpirationDate () {
		String expireStr = xmlRoot.getChildText("expire_date");
		if (StringUtils.isEmpty(expireStr)) return null;
		try {
			return dateFormat.parse(expireStr);
		} catch (ParseException ex) {
			return null;
		}
	}

	public void setExpirationDate (Date expire) {
		Element expireElem = xmlRoot.getChild("expire_date");
		if (expireElem==null) {
			expireElem = new Element("expire_date");
			xmlRoot.addContent(expireElem);
		}
		if (expire==null) {
			expireElem.setText("");
		} else {
			// Writes with dateFormatIn; getExpirationDate parses with dateFormat, so a round trip
			// relies on those two inherited formats accepting each other's text.
			expireElem.setText(dateFormatIn.format(expire));
		}
	}

	/**
	 * Same contract as getExpirationDate: a missing or unparseable value gives null.
	 */
	public Date getActivationDate () {
		String activeStr = xmlRoot.getChildText("active_date");
		if (StringUtils.isEmpty(activeStr)) return null;
		try {
			return dateFormat.parse(activeStr);
		} catch (ParseException ex) {
			return null;
		}
	}

	public void setActivationDate (Date active) {
		Element activeElem = xmlRoot.getChild("active_date");
		if (activeElem==null) {
			activeElem = new Element("active_date");
			xmlRoot.addContent(activeElem);
		}
		if (active==null) {
			activeElem.setText("");
		} else {
			activeElem.setText(dateFormatIn.format(active));
		}
	}

	/**
	 * Empty gives 0; other text must be a valid BigDecimal literal, such as "12.50".
	 */
	public BigDecimal getHeldAmount () {
		String heldStr = xmlRoot.getChildText("held_amount");
		if (StringUtils.isEmpty(heldStr)) return BigDecimal.valueOf(0);
		return new BigDecimal(heldStr);
	}

	public void setHeldAmount (BigDecimal held) {
		Element heldElem = xmlRoot.getChild("held_amount");
		if (heldElem==null) {
			heldElem = new Element("held_amount");
			xmlRoot.addContent(heldElem);
		}
		// A null amount stores "" rather than the constructor's "0", but getHeldAmount reads both
		// as 0.
		if (held==null) {
			heldElem.setText("");
		} else {
			heldElem.setText(held.toString());
		}
	}

	/**
	 * Reads the current_balance element; empty text gives 0.
	 */
	public  BigDecimal getCurrentAmount () {
		String currentStr = xmlRoot.getChildText("current_balance");
		if (StringUtils.isEmpty(currentStr)) return BigDecimal.valueOf(0);
		return new BigDecimal(currentStr);
	}

	public void setCurrentAmount (BigDecimal current) {
		Element currentElem = xmlRoot.getChild("current_balance");
		if (currentElem==null) {
			currentElem = new Element("current_balance");
			xmlRoot.addContent(currentElem);
		}
		if (current==null) {
			currentElem.setText("");
		} else {
			currentElem.setText(current.toString());
		}
	}

	/**
	 * Each allow* getter follows this pattern: empty gives FALSE, anything else goes to
	 * LegacyTools.flagToBoolean.
	 */
	public Boolean allowVoiceUsage () {
		String allowStr = xmlRoot.getChildText("allow_voice");
		if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}

	public void setAllowVoiceUsage (Boolean voice) { 
		Element allowElem = xmlRoot.getChild("allow_voice");
		if (allowElem==null) {
			allowElem = new Element("allow_voice");
			xmlRoot.addContent(allowElem);
		}
		// A null argument stores "N", matching the constructor default.
		if (voice==null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(voice));
		}
	}

	public Boolean allowSmsUsage () {
		String allowStr = xmlRoot.getChildText("allow_sms");
		if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}

	public void setAllowSmsUsage (Boolean sms) {
		Element allowElem = xmlRoot.getChild("allow_sms");
		if (allowElem==null) {
			allowElem = new Element("allow_sms");
			xmlRoot.addContent(allowElem);
		}
		if (sms==null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(sms));
		}
	}

	public Boolean allowMmsUsage () {
		String allowStr = xmlRoot.getChildText("allow_mms");
		if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}

	public void setAllowMmsUsage (Boolean mms) { 
		Element allowElem = xmlRoot.getChild("allow_mms");
		if (allowElem==null) {
			allowElem = new Element("allow_mms");
			xmlRoot.addContent(allowElem);
		}
		if (mms==null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(mms));
		}
	}

	public Boolean allowDataUsage () {
		String allowStr = xmlRoot.getChildText("allow_data");
		if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}

	public void setAllowDataUsage (Boolean data) {
		Element allowElem = xmlRoot.getChild("allow_data");
		if (allowElem==null) {
			allowElem = new Element("allow_data");
			xmlRoot.addContent(allowElem);
		}
		if (data==null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(data));
		}
	}

	public Boolean allowIddUsage () {
		String allowStr = xmlRoot.getChildText("allow_idd");
		if (StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}

	public void setAllowIddUsage (Boolean idd) {
		Element allowElem = xmlRoot.getChild("allow_idd");
		if (allowElem==null) {
			allowElem = new Element("allow_idd");
			xmlRoot.addContent(allowElem);
		}
		if (idd==null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(idd));
		}
	}

	/**
	 * The fallback "PEND" matches the constructor default, so a reply without cust_status reads as
	 * pending.
	 */
	public String getCustomerStatus () {
		String status = xmlRoot.getChildText("cust_status");
		if (StringUtils.isEmpty(status)) return "PEND";
		return status;
	}

	/**
	 * status must not be null, because equalsIgnoreCase is called on it. The element is always set
	 * to "PEND" first and replaced only by ACT or DEACT, matched case-insensitively and stored in
	 * upper case. For example, "act" becomes "ACT", while "PROV" or "xyz" become "PEND".
	 */
	public void setCustomerStatus (String status) {
		Element custStatElem = xmlRoot.getChild("cust_status");
		if (custStatElem==null) {
			custStatElem = new Element("cust_status");
			xmlRoot.addContent(custStatElem);
		}
		custStatElem.setText("PEND");
		if (status.equalsIgnoreCase("ACT")) {
			custStatElem.setText("ACT");
		} else if (status.equalsIgnoreCase("DEACT")) {
			custStatElem.setText("DEACT");
		}
	}

	/**
	 * Unlike getCustomerStatus, this check does not default. If cust_status is absent,
	 * getChildText returns null and the equalsIgnoreCase call throws NullPointerException; the
	 * same applies to the three checks below.
	 */
	public Boolean isActive () {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("ACT")) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	public Boolean isPending () {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("PEND")) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	public Boolean isDeactivated () {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("DEACT")) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	/**
	 * "PROV" can only come from XML supplied to the String constructor, because setCustomerStatus
	 * never writes it.
	 */
	public Boolean isProvisioned () {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("PROV")) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

}
