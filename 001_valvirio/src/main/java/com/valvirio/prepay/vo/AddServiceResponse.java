package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The XML Response to a Add Service Request
 * 
 *
 */
public class AddServiceResponse extends AbstractResponse {
	
	/**
	 * Default Constructor
	 */
	public AddServiceResponse(){
		xmlRoot = new Element("add_service_response");
		xmlDoc = new Document(xmlRoot);
		
		// A returnsts of "-1" marks a response that was not built from returned XML.
		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);
		
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
		
		elem = new Element("customer_id");
		elem.setText("");
		xmlRoot.addContent(elem);

	}

	/**
	 * Constructor 
	 * 
	 * @param xmlData
	 * @throws PrepayFacadeException
	 */
	public AddServiceResponse(String xmlData) throws PrepayFacadeException{
		// The parent constructor builds the document from xmlData and may throw
		// PrepayFacadeException.
		super(xmlData);
	}

	/**
	 * getter for the Customer Id
	 * 
	 * @return
	 */
	public String getCustomerId() {
		// A missing element and empty text both read as "".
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


}
