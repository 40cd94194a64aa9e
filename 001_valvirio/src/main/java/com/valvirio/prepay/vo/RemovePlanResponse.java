/*
 * Holds the remove_plan_response document. The no-argument constructor builds one with status and
 * description defaults. The string constructor hands the XML text to the superclass, which may
 * throw PrepayFacadeException.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;
import org.jdom.Element;

public class RemovePlanResponse extends AbstractResponse
{
	// +------------------------------------------+
	// |               construction               |
	// +------------------------------------------+
    public RemovePlanResponse()
    {
    	xmlRoot = new Element("remove_plan_response");
    	xmlDoc = new Document(xmlRoot);

    	// +-- default returnsts tag
    	Element elem = new Element("returnsts");
    	// The status starts as "-1" until it is set or parsed.
    	elem.setText("-1");
    	xmlRoot.addContent(elem);

    	// +-- default returndesc tag
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);
    }

    public RemovePlanResponse(final String xmlData)
    	throws PrepayFacadeException
    {
    	super(xmlData);
    }
}
