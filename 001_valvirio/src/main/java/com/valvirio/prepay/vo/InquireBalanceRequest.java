package com.valvirio.prepay.vo;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The InquireBalance request
 * 
 *
 */
public class InquireBalanceRequest extends AbstractRequest {

	public InquireBalanceRequest() {
		// create new root element
		xmlRoot = new Element("balance_inquiry_request");
		// No children are created here. Each getter returns its empty default ("" or zero) until
		// its setter runs, and elements are appended in the order the setters are first called.
		xmlDoc = new Document(xmlRoot);
	}

	@Override
	public String getRequstModule() {
		// This request shares the provisioning key with the add, deactivate and delete service
		// requests.
		return "prepay.provision.request.url";
	}

	/**
	 * getter for the Customer Id
	 * 
	 * @return
	 */
	public String getCustomerId() {
		// Before setCustomerId runs, the element is missing and this returns "".
		String idStr = xmlRoot.getChildText("customer_id");
		if(StringUtils.isEmpty(idStr)) return "";
		return idStr;
	}
	
	/**
	 * Setter for the Customer Id
	 * 
	 * @param id
	 */
	public void setCustomerId(String id) {
		Element idElem = xmlRoot.getChild("customer_id");
		if(idElem == null) {
			idElem = new Element("customer_id");
			xmlRoot.addContent(idElem);
		}
		
		if(id == null)
			idElem.setText("");
		else
			idElem.setText(id);
	}

	
	/**
	 * getter for the msisdn.
	 * 
	 * @return
	 */
	public BigInteger getMsIsdn() {
		// A missing element or empty text reads as zero; non-numeric text throws
		// NumberFormatException.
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
		// The first call appends the element, so it lands after any children already set.
		Element msisdnElem = xmlRoot.getChild("msisdn");
		if(msisdnElem == null) {
			msisdnElem = new Element("msisdn");
			xmlRoot.addContent(msisdnElem);
		}
		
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
		// The three parts are combined by convertToMsisdn; a null result is written as empty text.
		setMsIsdn(convertToMsisdn(npa, nxx, line));
	}
	
	/**
	 * getter for the Imsi.
	 * 
	 * @return
	 */
	public BigInteger getImsi() {
		// A missing element or empty text reads as zero; non-numeric text throws
		// NumberFormatException.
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


}
