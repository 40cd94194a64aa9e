/*
 * Holds a delete-service reply as a JDOM tree, built with default children or passed as XML text
 * to the parent constructor.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;
import org.jdom.Element;

/**
 * The Delete Service Response
 * 
 *
 */
public class DeleteServiceResponse extends AbstractResponse {

	/**
	 * Default Constructor
	 */
	public DeleteServiceResponse(){
		xmlRoot = new Element("delete_service_response");
		xmlDoc = new Document(xmlRoot);
		
		// Status is seeded with -1 and the description left empty, so both children exist from the
		// start.
		Element elem = new Element("returnsts");
		elem.setText("-1");
		xmlRoot.addContent(elem);
		
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);

	}

	/**
	 * Constructor 
	 * 
	 * @param xmlData
	 * @throws PrepayFacadeException
	 */
	public DeleteServiceResponse(String xmlData) throws PrepayFacadeException{
		super(xmlData);
	}
	
}
