/*
 * Builds and reads the XML body of a modify-service request as a JDOM tree rooted at
 * modify_service_request, held in the inherited xmlRoot and xmlDoc fields. The no-argument
 * constructor creates each child element with a default value. The two other constructors run it
 * first, then copy each field from an inquiry response or from one listed service record through
 * the setters. Each getter reads a child's text and maps a missing or empty value to a default.
 * Each setter creates its child if it is absent and then writes the text, so the tree is the only
 * state the get and set pairs share.
 */
package com.valvirio.prepay.vo;

import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ModifyServiceRequest extends AbstractRequest {
	public ModifyServiceRequest() {
	    super();
	    
        // Assigns the inherited fields a fresh root and a Document wrapping it, so every getter
        // and setter below reads and writes this tree; the root has to exist before the Document
        // is built around it.
        xmlRoot = new Element("modify_service_request");
        xmlDoc = new Document(xmlRoot);
        
        Element elem;
        
        // Defaults: numeric children start at 0, text and date children empty, flags N and status
        // PEND; the getters map these back, e.g. getMsIsdn gives 0 and getExpirationDate gives
        // null for the empty text.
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

        // PEND is also the value setCustomerStatus falls back to and the one getCustomerStatus
        // returns for empty text.
        elem = new Element("cust_status");
        elem.setText("PEND");
        xmlRoot.addContent(elem);
	}
	
	/**
	 * Runs the default constructor first so each child exists, then overwrites each field from the
	 * inquiry response; the status passes through setCustomerStatus, so anything other than ACT or
	 * DEACT is stored as PEND.
	 */
	public ModifyServiceRequest(InquireServiceResponse fromCust) {
		this();
        setActivationDate(fromCust.getActivationDate());
        setAllowDataUsage(fromCust.allowDataUsage());
        setAllowIddUsage(fromCust.allowIddUsage());
        setAllowMmsUsage(fromCust.allowMmsUsage());
        setAllowSmsUsage(fromCust.allowSmsUsage());
        setAllowVoiceUsage(fromCust.allowVoiceUsage());
        setCurrentAmount(fromCust.getCurrentAmount());
        setCustomerDescription(fromCust.getCustomerDescription());
        setCustomerId(fromCust.getCustomerId());
        setCustomerStatus(fromCust.getCustomerStatus());
        setExpirationDate(fromCust.getExpirationDate());
        setHeldAmount(fromCust.getHeldAmount());
        setImsi(fromCust.getImsi());
        setMsIsdn(fromCust.getMsIsdn());
        setRepeatingCustomer(fromCust.isRepeatingCustomer());
        setRepeatingPeriod(fromCust.getRepeatingPeriod());
	}
	/**
	 * Same copy as the inquiry-response constructor, taking the values from one record of a
	 * service listing instead.
	 */
	public ModifyServiceRequest(ListServicesResponse.ServiceInformation fromCust) {
		this();
        setActivationDate(fromCust.getActivationDate());
        setAllowDataUsage(fromCust.allowDataUsage());
        setAllowIddUsage(fromCust.allowIddUsage());
        setAllowMmsUsage(fromCust.allowMmsUsage());
        setAllowSmsUsage(fromCust.allowSmsUsage());
        setAllowVoiceUsage(fromCust.allowVoiceUsage());
        setCurrentAmount(fromCust.getCurrentAmount());
        setCustomerDescription(fromCust.getCustomerDescription());
        setCustomerId(fromCust.getCustomerId());
        setCustomerStatus(fromCust.getCustomerStatus());
        setExpirationDate(fromCust.getExpirationDate());
        setHeldAmount(fromCust.getHeldAmount());
        setImsi(fromCust.getImsi());
        setMsIsdn(fromCust.getMsIsdn());
        setRepeatingCustomer(fromCust.isRepeatingCustomer());
        setRepeatingPeriod(fromCust.getRepeatingPeriod());
	}


    /* (non-Javadoc)
     * @see com.valvirio.prepay.vo.AbstractRequest#getRequstModule()
     */
    @Override
    public String getRequstModule() {
        return "prepay.provision.request.url";
    }

	/**
	 * Returns an empty string instead of null when the customer_id child is missing (JDOM's
	 * getChildText then gives null) or its text is empty.
	 */
	public String getCustomerId() {
		String idStr = xmlRoot.getChildText("customer_id");
		if (StringUtils.isEmpty(idStr)) {
			return "";
		}
		return idStr;
	}

	/**
	 * Creates customer_id if it is absent, then writes the id; null is stored as empty text, which
	 * getCustomerId reads back as an empty string.
	 */
	public void setCustomerId(String id) {
		Element idElem = xmlRoot.getChild("customer_id");
		if (idElem == null) {
			idElem = new Element("customer_id");
			xmlRoot.addContent(idElem);
		}
		if (id == null) {
			idElem.setText("");
		} else {
			idElem.setText(id);
		}
	}

	/**
	 * Missing or empty text gives zero; other text goes to the BigInteger string constructor,
	 * which throws NumberFormatException if it is not an integer.
	 */
	public BigInteger getMsIsdn() {
		String msisdnStr = xmlRoot.getChildText("msisdn");
		if (StringUtils.isEmpty(msisdnStr)) {
			return BigInteger.valueOf(0);
		}
		return new BigInteger(msisdnStr);
	}

	/**
	 * Protected, so outside the package and subclasses the number is set through the three-part
	 * overload; null is written as empty text, which getMsIsdn reads back as zero.
	 */
	protected void setMsIsdn(BigInteger msisdn) {
		Element msisdnElem = xmlRoot.getChild("msisdn");
		if (msisdnElem == null) {
			msisdnElem = new Element("msisdn");
			xmlRoot.addContent(msisdnElem);
		}
		if (msisdn == null) {
			msisdnElem.setText("");
		} else {
			msisdnElem.setText(msisdn.toString());
		}
	}

	/**
	 * Combines the three parts with the inherited convertToMsisdn and stores the result through
	 * the BigInteger setter, which also covers a null result.
	 */
	public void setMsIsdn(Integer npa, Integer nxx, Integer line) {
		setMsIsdn(convertToMsisdn(npa,nxx,line));
	}

	/**
	 * Same mapping as getMsIsdn, on the imsi child: empty or missing is zero, non-integer text
	 * throws NumberFormatException.
	 */
	public BigInteger getImsi() {
		String imsiStr = xmlRoot.getChildText("imsi");
		if (StringUtils.isEmpty(imsiStr)) {
			return BigInteger.valueOf(0);
		}
		return new BigInteger(imsiStr);
	}
	
	/**
	 * Protected like the msisdn setter; null is stored as empty text and reads back as zero.
	 */
	protected void setImsi(BigInteger imsi) {
		Element imsiElem = xmlRoot.getChild("imsi");
		if (imsiElem == null) {
			imsiElem = new Element("imsi");
			xmlRoot.addContent(imsiElem);
		}
		if (imsi == null) {
			imsiElem.setText("");
		} else {
			imsiElem.setText(imsi.toString());
		}
	}
	
	/**
	 * The two public overloads differ only in the type of the subscriber part; both hand the parts
	 * to the inherited convertToImsi and store its result.
	 */
	public void setImsi(Integer mobileCountry, Integer mobileNetwork, BigInteger mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	public void setImsi(Integer mobileCountry, Integer mobileNetwork, Integer mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	/**
	 * Missing or empty customer_desc reads as an empty string, never null.
	 */
	public String getCustomerDescription() {
		String custDescStr = xmlRoot.getChildText("customer_desc");
		if (StringUtils.isEmpty(custDescStr)) {
			return "";
		}
		return custDescStr;
	}
	
	/**
	 * Null is written as empty text, so it reads back as an empty string.
	 */
	public void setCustomerDescription(String desc) {
		Element custDescElem = xmlRoot.getChild("customer_desc");
		if (custDescElem == null) {
			custDescElem = new Element("customer_desc");
			xmlRoot.addContent(custDescElem);
		}
		if (desc == null) {
			custDescElem.setText("");
		} else {
			custDescElem.setText(desc);
		}
	}
	
	/**
	 * Missing or empty text counts as false; any other text is interpreted by
	 * LegacyTools.flagToBoolean.
	 */
	public Boolean isRepeatingCustomer() {
		String repeatingStr = xmlRoot.getChildText("repeating");
		if (StringUtils.isEmpty(repeatingStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(repeatingStr);
	}
	
	/**
	 * Null is written as N, the constructor's default; otherwise the text comes from
	 * LegacyTools.booleanToFlag.
	 */
	public void setRepeatingCustomer(Boolean repeat) {
		Element repeatingElem = xmlRoot.getChild("repeating");
		if (repeatingElem == null) {
			repeatingElem = new Element("repeating");
			xmlRoot.addContent(repeatingElem);
		}
		if (repeat == null) {
			repeatingElem.setText("N");
		} else {
			repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
		}
	}
	
	/**
	 * Missing or empty text gives 0; other text is parsed with new Integer, which throws
	 * NumberFormatException for text such as 7d.
	 */
	public Integer getRepeatingPeriod() {
		String periodStr = xmlRoot.getChildText("repeating_period");
		if (StringUtils.isEmpty(periodStr)) {
			return 0;
		}
		return new Integer(periodStr);
	}
	
	/**
	 * Null is stored as 0, so it reads back as 0, the same as a missing child.
	 */
	public void setRepeatingPeriod(Integer period) {
		Element periodElem = xmlRoot.getChild("repeating_period");
		if (periodElem == null) {
			periodElem = new Element("repeating_period");
			xmlRoot.addContent(periodElem);
		}
		if (period == null) {
			periodElem.setText("0");
		} else {
			periodElem.setText(period.toString());
		}
	}

	/**
	 * Parses with the inherited dateFormat; an empty value and text that fails to parse both yield
	 * null, so a caller cannot tell an absent date from a malformed one.
	 */
	public Date getExpirationDate() {
		String expireStr = xmlRoot.getChildText("expire_date");
		if (StringUtils.isEmpty(expireStr)) {
			return null;
		}
		try {
			return dateFormat.parse(expireStr);
		} catch (ParseException ex) {
			return null;
		}
	}

	/**
	 * Formats with the inherited dateFormatIn, while the getter parses with dateFormat; null
	 * clears the text, which reads back as null.
	 */
	public void setExpirationDate(Date expire) {
		Element expireElem = xmlRoot.getChild("expire_date");
		if (expireElem == null) {
			expireElem = new Element("expire_date");
			xmlRoot.addContent(expireElem);
		}
		if (expire == null) {
			expireElem.setText("");
		} else {
			expireElem.setText(dateFormatIn.format(expire));
		}
	}

	/**
	 * Same handling as getExpirationDate, on the active_date child.
	 */
	public Date getActivationDate() {
		String activeStr = xmlRoot.getChildText("active_date");
		if (StringUtils.isEmpty(activeStr)) {
			return null;
		}
		try {
			return dateFormat.parse(activeStr);
		} catch (ParseException ex) {
			return null;
		}
	}

	/**
	 * Same handling as setExpirationDate, on the active_date child.
	 */
	public void setActivationDate(Date active) {
		Element activeElem = xmlRoot.getChild("active_date");
		if (activeElem == null) {
			activeElem = new Element("active_date");
			xmlRoot.addContent(activeElem);
		}
		if (active == null) {
			activeElem.setText("");
		} else {
			activeElem.setText(dateFormatIn.format(active));
		}
	}

	/**
	 * Missing or empty text gives zero; other text goes to the BigDecimal string constructor, so
	 * 12.50 keeps scale 2 and non-numeric text throws NumberFormatException.
	 */
	public BigDecimal getHeldAmount() {
		String heldStr = xmlRoot.getChildText("held_amount");
		if (StringUtils.isEmpty(heldStr)) {
			return BigDecimal.valueOf(0);
		}
		return new BigDecimal(heldStr);
	}
	
	/**
	 * Null is written as empty text rather than 0, yet still reads back as zero; a value such as
	 * 5.00 is stored with its scale kept.
	 */
	public void setHeldAmount(BigDecimal held) {
		Element heldElem = xmlRoot.getChild("held_amount");
		if (heldElem == null) {
			heldElem = new Element("held_amount");
			xmlRoot.addContent(heldElem);
		}
		if (held == null) {
			heldElem.setText("");
		} else {
			heldElem.setText(held.toString());
		}
	}

	/**
	 * Same mapping as getHeldAmount, on the current_balance child.
	 */
	public BigDecimal getCurrentAmount() {
		String currentStr = xmlRoot.getChildText("current_balance");
		if (StringUtils.isEmpty(currentStr)) {
			return BigDecimal.valueOf(0);
		}
		return new BigDecimal(currentStr);
	}
	
	/**
	 * Same as setHeldAmount: null becomes empty text, which reads back as zero.
	 */
	public void setCurrentAmount(BigDecimal current) {
		Element currentElem = xmlRoot.getChild("current_balance");
		if (currentElem == null) {
			currentElem = new Element("current_balance");
			xmlRoot.addContent(currentElem);
		}
		if (current == null) {
			currentElem.setText("");
		} else {
			currentElem.setText(current.toString());
		}
	}

	/**
	 * Missing or empty text is false; other text is passed to LegacyTools.flagToBoolean.
	 */
	public Boolean allowVoiceUsage() {
		String allowStr = xmlRoot.getChildText("allow_voice");
		if (StringUtils.isEmpty(allowStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Null is stored as N, matching the constructor default; otherwise booleanToFlag supplies the
	 * text.
	 */
	public void setAllowVoiceUsage(Boolean voice) {
		Element allowElem = xmlRoot.getChild("allow_voice");
		if (allowElem == null) {
			allowElem = new Element("allow_voice");
			xmlRoot.addContent(allowElem);
		}
		if (voice == null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(voice));
		}
	}

	/**
	 * The SMS, MMS, data and IDD getters and setters below repeat the voice pair exactly, each on
	 * its own allow_ child.
	 */
	public Boolean allowSmsUsage() {
		String allowStr = xmlRoot.getChildText("allow_sms");
		if (StringUtils.isEmpty(allowStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	public void setAllowSmsUsage(Boolean sms) {
		Element allowElem = xmlRoot.getChild("allow_sms");
		if (allowElem == null) {
			allowElem = new Element("allow_sms");
			xmlRoot.addContent(allowElem);
		}
		if (sms == null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(sms));
		}
	}
	
	public Boolean allowMmsUsage() {
		String allowStr = xmlRoot.getChildText("allow_mms");
		if (StringUtils.isEmpty(allowStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	public void setAllowMmsUsage(Boolean mms) {
		Element allowElem = xmlRoot.getChild("allow_mms");
		if (allowElem == null) {
			allowElem = new Element("allow_mms");
			xmlRoot.addContent(allowElem);
		}
		if (mms == null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(mms));
		}
	}
	
	public Boolean allowDataUsage() {
		String allowStr = xmlRoot.getChildText("allow_data");
		if (StringUtils.isEmpty(allowStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	public void setAllowDataUsage(Boolean data) {
		Element allowElem = xmlRoot.getChild("allow_data");
		if (allowElem == null) {
			allowElem = new Element("allow_data");
			xmlRoot.addContent(allowElem);
		}
		if (data == null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(data));
		}
	}
	
	public Boolean allowIddUsage() {
		String allowStr = xmlRoot.getChildText("allow_idd");
		if (StringUtils.isEmpty(allowStr)) {
			return Boolean.FALSE;
		}
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	public void setAllowIddUsage(Boolean idd) {
		Element allowElem = xmlRoot.getChild("allow_idd");
		if (allowElem == null) {
			allowElem = new Element("allow_idd");
			xmlRoot.addContent(allowElem);
		}
		if (idd == null) {
			allowElem.setText("N");
		} else {
			allowElem.setText(LegacyTools.booleanToFlag(idd));
		}
	}
	
	/**
	 * Empty or missing status reads as PEND, the same default used by the constructor and
	 * setCustomerStatus.
	 */
	public String getCustomerStatus() {
		String status = xmlRoot.getChildText("cust_status");
		if (StringUtils.isEmpty(status)) {
			return "PEND";
		}
		return status;
	}
	
	/**
	 * Resets the text to PEND first and overwrites it only for ACT or DEACT matched without case,
	 * so the stored text is one of PEND, ACT or DEACT. Example: act becomes ACT, while PROV or
	 * null becomes PEND, since equalsIgnoreCase(null) returns false.
	 */
	public void setCustomerStatus(String status) {
		Element custStatElem = xmlRoot.getChild("cust_status");
		if (custStatElem == null) {
			custStatElem = new Element("cust_status");
			xmlRoot.addContent(custStatElem);
		}
		custStatElem.setText("PEND");
		if ("ACT".equalsIgnoreCase(status)) {
			custStatElem.setText("ACT");
		} else if ("DEACT".equalsIgnoreCase(status)) {
			custStatElem.setText("DEACT");
		}
	}
	
	/**
	 * These four checks compare the raw cust_status text without case against one status code
	 * each; unlike getCustomerStatus they apply no PEND default, so empty text makes isPending
	 * false.
	 */
	public Boolean isActive() {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("ACT")) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	public Boolean isPending() {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("PEND")) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	public Boolean isDeactivated() {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("DEACT")) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	public Boolean isProvisioned() {
		String status = xmlRoot.getChildText("cust_status");
		if (status.equalsIgnoreCase("PROV")) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
}
