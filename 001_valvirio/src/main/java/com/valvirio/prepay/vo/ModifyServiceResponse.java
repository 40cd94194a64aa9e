/*
 * Holds a modify-service response as a JDOM tree. The no-argument constructor builds a
 * modify_service_response root with returnsts -1 and an empty returndesc. The string constructor
 * hands raw XML to AbstractResponse and is declared to throw PrepayFacadeException.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;
import org.jdom.Element;

public class ModifyServiceResponse extends AbstractResponse {
	public ModifyServiceResponse() {
	    super();
	    
        xmlRoot = new Element("modify_service_response");
        xmlDoc = new Document(xmlRoot);
        
        Element elem;
        
        elem = new Element("returnsts");
        elem.setText("-1");
        xmlRoot.addContent(elem);

        elem = new Element("returndesc");
        elem.setText("");
        xmlRoot.addContent(elem);
	}
	
	public ModifyServiceResponse(String xmlData) throws PrepayFacadeException {
		super(xmlData);
	}

}
