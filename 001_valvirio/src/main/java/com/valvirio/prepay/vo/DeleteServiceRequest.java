package com.valvirio.prepay.vo;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

/**
 * The Delete Service Request
 * 
 *
 */
public class DeleteServiceRequest extends AbstractRequest {

	/**
	 * Default Constructor
	 */
	public DeleteServiceRequest() {
		// create new root element
		xmlRoot = new Element("delete_service_request");
		xmlDoc = new Document(xmlRoot);
		
		// The id starts as "0". A null id later writes empty text, which getCustomerId returns as
		// "".
		Element elem = new Element("customer_id");
		elem.setText("0");
		xmlRoot.addContent(elem);

	}

	@Override
	public String getRequstModule() {
		// This request shares the provisioning key with the add and deactivate service requests.
		return "prepay.provision.request.url";
	}

	/**
	 * getter for the Customer Id
	 * 
	 * @return
	 */
	public String getCustomerId() {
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
		
		// Null is stored as empty text, which getCustomerId reads back as "".
		if(id == null)
			idElem.setText("");
		else
			idElem.setText(id);
	}

}
