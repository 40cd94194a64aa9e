package com.valvirio.prepay.vo;

import com.valvirio.util.LegacyTools;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The Add Service request
 * 
 *
 */
public class AddServiceRequest extends AbstractRequest {
	
	/**
	 * Default Constructor
	 */
	public AddServiceRequest() {
		// create new root element
		xmlRoot = new Element("add_service_request");
		// Every field gets a child with default text here, so each getter finds an element and
		// returns a value before any setter runs.
		xmlDoc = new Document(xmlRoot);
		
		Element elem = new Element("msisdn");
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
		
		// Until set, this holds "0". Setting a null date later writes empty text instead, which
		// the getter reports as null.
		elem = new Element("expire_date");
		elem.setText("0");
		xmlRoot.addContent(elem);
		
		elem = new Element("active_date");
		elem.setText("0");
		xmlRoot.addContent(elem);
		
		// A null amount is written as empty text, which getHeldAmount also reads back as zero.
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
		
		// The status checks call equalsIgnoreCase on this element's text directly, so the element
		// has to be present with text.
		elem = new Element("cust_status");
		elem.setText("PEND");
		xmlRoot.addContent(elem);

	}

	@Override
	public String getRequstModule() {
		// The module is named by a key. The add, deactivate, delete and balance requests share
		// this provisioning key, while the vault delete uses a maintenance key.
		return "prepay.provision.request.url";
	}
	
	/**
	 * getter for the msisdn.
	 * 
	 * @return
	 */
	public BigInteger getMsIsdn() {
		// A missing element or empty text reads as zero. Non-numeric text makes the BigInteger
		// constructor throw NumberFormatException.
		String msisdnStr = xmlRoot.getChildText("msisdn");
		if(StringUtils.isEmpty(msisdnStr)) return BigInteger.valueOf(0);
		return new BigInteger(msisdnStr);
	}
	
	/**
	 * Setter for the Msisdn.
	 * 
	 * @param msisdn
	 */
	protected void setMsIsdn(BigInteger msisdn) {
		// If the element is gone, it is re-created at the end of the root, so child order can
		// differ from the constructor's.
		Element msisdnElem = xmlRoot.getChild("msisdn");
		if(msisdnElem == null) {
			msisdnElem = new Element("msisdn");
			xmlRoot.addContent(msisdnElem);
		}
		
		// Null is stored as empty text, which getMsIsdn reads back as zero.
		if(msisdn == null)
			msisdnElem.setText("");
		else
			msisdnElem.setText(msisdn.toString());
	}
	
	/**
	 * Helper method to set the MsIsdn.
	 * 
	 * @param npa
	 * @param nxx
	 * @param line
	 */
	public void setMsIsdn(Integer npa, Integer nxx, Integer line) {
		// The three parts are combined by convertToMsisdn before being stored; a null result is
		// written as empty text.
		setMsIsdn(convertToMsisdn(npa, nxx, line));
	}
	
	/**
	 * getter for the Imsi.
	 * 
	 * @return
	 */
	public BigInteger getImsi() {
		// Empty reads as zero; non-numeric text throws NumberFormatException.
		String imsiStr = xmlRoot.getChildText("imsi");
		if(StringUtils.isEmpty(imsiStr)) return BigInteger.valueOf(0);
		return new BigInteger(imsiStr);
	}
	
	/**
	 * Setter for the IMSI.
	 * 
	 * @param imsi
	 */
	protected void setImsi(BigInteger imsi) {
		Element imsiElem = xmlRoot.getChild("imsi");
		if(imsiElem == null) {
			imsiElem = new Element("imsi");
			xmlRoot.addContent(imsiElem);
		}
		
		if(imsi == null)
			imsiElem.setText("");
		else
			imsiElem.setText(imsi.toString());
	}

	/**
	 * Helper method to set the Imsi.
	 * 
	 * @param mobileCountry
	 * @param mobileNetwork
	 * @param mobileSubscriber
	 */
	public void setImsi(Integer mobileCountry,Integer mobileNetwork, BigInteger mobileSubscriber) {
		// Both overloads differ only in the subscriber part's type, and both go through
		// convertToImsi.
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	/**
	 * Helper method to set the Imsi.
	 * 
	 * @param mobileCountry
	 * @param mobileNetwork
	 * @param mobileSubscriber
	 */
	public void setImsi(Integer mobileCountry,Integer mobileNetwork, Integer mobileSubscriber) {
		setImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber));
	}

	/**
	 * Getter for the Customer Description.
	 *
	 * @return
	 */
	public String getCustomerDescription() {
		// A missing element and empty text both give "", so callers never get null.
		String custDescStr = xmlRoot.getChildText("customer_desc");
		if(StringUtils.isEmpty(custDescStr)) return "";
		return custDescStr;
	}
	
	/**
	 * Setter for the Customer Description.
	 * 
	 * @param desc
	 */
	public void setCustomerDescription(String desc) {
		Element custDescElem = xmlRoot.getChild("customer_desc");
		if(custDescElem == null) {
			custDescElem = new Element("customer_desc");
			xmlRoot.addContent(custDescElem);
		}
		
		if(desc == null)
			custDescElem.setText("");
		else
			custDescElem.setText(desc);
	}

	/**
	 * getter for the isRepeating flag.
	 *  
	 * @return
	 */
	public Boolean isRepeatingCustomer() {
		// Empty reads as false; any other text is interpreted by LegacyTools.flagToBoolean.
		String repeatingStr = xmlRoot.getChildText("repeating");
		if(StringUtils.isEmpty(repeatingStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(repeatingStr);
	}
	
	/**
	 * Setter for the Customer Repeating flag.
	 * 
	 * @param repeat
	 */
	public void setRepeatingCustomer(Boolean repeat) {
		Element repeatingElem = xmlRoot.getChild("repeating");
		if(repeatingElem == null) {
			repeatingElem = new Element("repeating");
			xmlRoot.addContent(repeatingElem);
		}
		
		// Null writes "N", the same text the constructor starts with.
		if(repeat == null)
			repeatingElem.setText("N");
		else
			repeatingElem.setText(LegacyTools.booleanToFlag(repeat));
	}
	
	/**
	 * getter for the Repeating Period
	 *
	 * @return
	 */
	public Integer getRepeatingPeriod() {
		String periodStr = xmlRoot.getChildText("repeating_period");
		if(StringUtils.isEmpty(periodStr)) return 0;
		// Empty reads as 0; non-numeric text makes the Integer constructor throw
		// NumberFormatException.
		return new Integer(periodStr);
	}
	
	/**
	 * Setter for the Repeating Period
	 * 
	 * @param period
	 */
	public void setRepeatingPeriod(Integer period) {
		Element periodElem = xmlRoot.getChild("repeating_period");
		if(periodElem == null) {
			periodElem = new Element("repeating_period");
			xmlRoot.addContent(periodElem);
		}
		
		// Unlike the amount and date setters, null writes "0" here rather than empty text.
		if(period == null)
			periodElem.setText("0");
		else
			periodElem.setText(period.toString());
	}
	
	/**
	 * getter for the Expiration Date.
	 * 
	 * @return
	 */
	public Date getExpirationDate() {
		String expireStr = xmlRoot.getChildText("expire_date");
		if(StringUtils.isEmpty(expireStr)) return null;
		// Text that dateFormat cannot parse yields null, the same as an empty element. Dates are
		// written with dateFormatIn, not dateFormat.
		try {
			return dateFormat.parse(expireStr);
		} catch (ParseException ex) {
			return null;
		}
	}
	
	/**
	 * Setter for the Expiration Date.
	 * 
	 * @param expire
	 */
	public void setExpirationDate(Date expire) {
		Element expireElem = xmlRoot.getChild("expire_date");
		if(expireElem == null) {
			expireElem = new Element("expire_date");
			xmlRoot.addContent(expireElem);
		}
		
		// Null clears the text, and getExpirationDate then returns null.
		if(expire == null)
			expireElem.setText("");
		else
			expireElem.setText(dateFormatIn.format(expire));
	}
	
	
	/**
	 * getter for the Activation Date.
	 * 
	 * @return
	 */
	public Date getActivationDate() {
		String activeStr = xmlRoot.getChildText("active_date");
		if(StringUtils.isEmpty(activeStr)) return null;
		// Unparseable text yields null instead of an exception, the same as an empty element.
		try {
			return dateFormat.parse(activeStr);
		} catch (ParseException ex) {
			return null;
		}
	}
	
	/**
	 * Setter for the Activation Date.
	 * 
	 * @param active
	 */
	public void setActivationDate(Date active) {
		Element activeElem = xmlRoot.getChild("active_date");
		if(activeElem == null) {
			activeElem = new Element("active_date");
			xmlRoot.addContent(activeElem);
		}
		
		// Null clears the text, and getActivationDate then returns null.
		if(active == null)
			activeElem.setText("");
		else
			activeElem.setText(dateFormatIn.format(active));
	}

	/**
	 * getter for the Held Amount.
	 * 
	 * @return
	 */
	public BigDecimal getHeldAmount() {
		String heldStr = xmlRoot.getChildText("held_amount");
		if(StringUtils.isEmpty(heldStr)) return BigDecimal.valueOf(0);
		return new BigDecimal(heldStr);
	}
	
	/**
	 * Setter for the Held Amount.
	 * 
	 * @param held
	 */
	public void setHeldAmount(BigDecimal held) {
		Element heldElem = xmlRoot.getChild("held_amount");
		if(heldElem == null) {
			heldElem = new Element("held_amount");
			xmlRoot.addContent(heldElem);
		}
		
		if(held == null)
			heldElem.setText("");
		else
			heldElem.setText(held.toString());
	}
	
	/**
	 * getter for the Current Amount.
	 * 
	 * @return
	 */
	public BigDecimal getCurrentAmount() {
		// This field is stored under the "current_balance" element. Empty text reads as zero.
		String currentStr = xmlRoot.getChildText("current_balance");
		if(StringUtils.isEmpty(currentStr)) return BigDecimal.valueOf(0);
		return new BigDecimal(currentStr);
	}
	
	/**
	 * Setter for the Current Amount.
	 * 
	 * @param current
	 */
	public void setCurrentAmount(BigDecimal current) {
		Element currentElem = xmlRoot.getChild("current_balance");
		if(currentElem == null) {
			currentElem = new Element("current_balance");
			xmlRoot.addContent(currentElem);
		}
		
		// A null amount is written as empty text, which the getter reads back as zero.
		if(current == null)
			currentElem.setText("");
		else
			currentElem.setText(current.toString());
	}
	
	/**
	 * getter for the Voice Service usage flag.
	 * 
	 * @return
	 */
	public Boolean allowVoiceUsage() {
		// Every allow_* flag follows one pattern: empty reads as false, and a null on set writes
		// "N".
		String allowStr = xmlRoot.getChildText("allow_voice");
		if(StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Setter for the Voice Service usage flag.
	 * 
	 * @param voice
	 */
	public void setAllowVoiceUsage(Boolean voice) {
		Element allowElem = xmlRoot.getChild("allow_voice");
		if(allowElem == null) {
			allowElem = new Element("allow_voice");
			xmlRoot.addContent(allowElem);
		}
		
		if(voice == null)
			allowElem.setText("N");
		else
			allowElem.setText(LegacyTools.booleanToFlag(voice));
	}
	
	/**
	 * getter for the SMS Service usage flag.
	 * 
	 * @return
	 */
	public Boolean allowSmsUsage() {
		String allowStr = xmlRoot.getChildText("allow_sms");
		if(StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Setter for the SMS Service usage flag.
	 * 
	 * @param sms
	 */
	public void setAllowSmsUsage(Boolean sms) {
		Element allowElem = xmlRoot.getChild("allow_sms");
		if(allowElem == null) {
			allowElem = new Element("allow_sms");
			xmlRoot.addContent(allowElem);
		}
		
		if(sms == null)
			allowElem.setText("N");
		else
			allowElem.setText(LegacyTools.booleanToFlag(sms));
	}
	
	/**
	 * getter for the MMS Service usage flag.
	 * 
	 * @return
	 */
	public Boolean allowMmsUsage() {
		String allowStr = xmlRoot.getChildText("allow_mms");
		if(StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Setter for the MMS Service usage flag.
	 * 
	 * @param mms
	 */
	public void setAllowMmsUsage(Boolean mms) {
		Element allowElem = xmlRoot.getChild("allow_mms");
		if(allowElem == null) {
			allowElem = new Element("allow_mms");
			xmlRoot.addContent(allowElem);
		}
		
		if(mms == null)
			allowElem.setText("N");
		else
			allowElem.setText(LegacyTools.booleanToFlag(mms));
	}
	
	/**
	 * getter for the Data Service usage flag.
	 * 
	 * @return
	 */
	public Boolean allowDataUsage() {
		String allowStr = xmlRoot.getChildText("allow_data");
		if(StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Setter for the Data Service usage flag.
	 * 
	 * @param data
	 */
	public void setAllowDataUsage(Boolean data) {
		Element allowElem = xmlRoot.getChild("allow_data");
		if(allowElem == null) {
			allowElem = new Element("allow_data");
			xmlRoot.addContent(allowElem);
		}
		
		if(data == null)
			allowElem.setText("N");
		else
			allowElem.setText(LegacyTools.booleanToFlag(data));
	}
	
	/**
	 * getter for the Idd Service usage flag.
	 * 
	 * @return
	 */
	public Boolean allowIddUsage() {
		String allowStr = xmlRoot.getChildText("allow_idd");
		if(StringUtils.isEmpty(allowStr)) return Boolean.FALSE;
		return LegacyTools.flagToBoolean(allowStr);
	}
	
	/**
	 * Setter for the Idd Service usage flag.
	 * 
	 * @param idd
	 */
	public void setAllowIddUsage(Boolean idd) {
		Element allowElem = xmlRoot.getChild("allow_idd");
		if(allowElem == null) {
			allowElem = new Element("allow_idd");
			xmlRoot.addContent(allowElem);
		}
		
		if(idd == null)
			allowElem.setText("N");
		else
			allowElem.setText(LegacyTools.booleanToFlag(idd));
	}
	/**
	 * getter for the Customer Status.
	 * 
	 * @return
	 */
	public String getCustomerStatus() {
		String status = xmlRoot.getChildText("cust_status");
		if(StringUtils.isEmpty(status)) return "PEND";
		return status;
	}
	
	/**
	 * Setter for the Customer Status.
	 *
	 * @param status
	 */
	public void setCustomerStatus(String status) {
		// status must be non-null, because equalsIgnoreCase is called on it.
		Element custStatElem = xmlRoot.getChild("cust_status");
		if(custStatElem == null) {
			custStatElem = new Element("cust_status");
			xmlRoot.addContent(custStatElem);
		}
		
		//ensure correct flags before allowing manipulation
		custStatElem.setText("PEND");
		// The status was reset to PEND above, so any value other than ACT, DEACT or PROV (matched
		// ignoring case) is stored as PEND. Matched values are stored in upper case.
		if(status.equalsIgnoreCase("ACT")) custStatElem.setText("ACT");
		else if(status.equalsIgnoreCase("DEACT")) custStatElem.setText("DEACT");
		else if(status.equalsIgnoreCase("PROV")) custStatElem.setText("PROV");
	}

	/**
	 * Helper method to determine if the status is Active.
	 *
	 * @return
	 */
	public Boolean isActive() {
		// The comparison ignores case, so text that came from elsewhere in lower case still
		// matches.
		String status = xmlRoot.getChildText("cust_status");
		if(status.equalsIgnoreCase("ACT")) return Boolean.TRUE;
		return Boolean.FALSE;
	}

	/**
	 * Helper method to determine if the status is Pending.
	 *
	 * @return
	 */
	public Boolean isPending() {
		String status = xmlRoot.getChildText("cust_status");
		if(status.equalsIgnoreCase("PEND")) return Boolean.TRUE;
		return Boolean.FALSE;
	}

	/**
	 * Helper method to determine if the status is Deactivated.
	 *
	 * @return
	 */
	public Boolean isDeactivated() {
		String status = xmlRoot.getChildText("cust_status");
		if(status.equalsIgnoreCase("DEACT")) return Boolean.TRUE;
		return Boolean.FALSE;
 	}

	/**
	 * Helper method to determine if the status is Provisioned.
	 *
	 * @return
	 */
	public Boolean isProvisioned() {
		String status = xmlRoot.getChildText("cust_status");
		if(status.equalsIgnoreCase("PROV")) return Boolean.TRUE;
		return Boolean.FALSE;
 	}
}
