/*
 * Holds the provision_phone_response document, which adds a transaction id to the status and
 * description pair. The no-argument constructor creates all three tags with defaults. The string
 * constructor passes the XML text to the superclass, which may throw PrepayFacadeException. The
 * transaction id accessors read and write that child, and recreate it if it is absent.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class SwitchProvisionResponse extends AbstractResponse
{
	// +------------------------------------------+
	// |               construction               |
	// +------------------------------------------+
    public SwitchProvisionResponse()
    {
    	xmlRoot = new Element("provision_phone_response");
    	xmlDoc = new Document(xmlRoot);

    	// +-- default returnsts tag
    	Element elem = new Element("returnsts");
    	elem.setText("-1");
    	xmlRoot.addContent(elem);

    	// +-- default returndesc tag
		elem = new Element("returndesc");
		elem.setText("");
		xmlRoot.addContent(elem);

		// +-- default transaction_id tag
		elem = new Element("transaction_id");
		elem.setText("");
		xmlRoot.addContent(elem);
    }

    public SwitchProvisionResponse(final String xmlData)
    	throws PrepayFacadeException
    {
    	super(xmlData);
    }

	public String getTransactionId()
	{
		String transId = xmlRoot.getChildText("transaction_id");
		// A missing tag, such as in a parsed document that lacks one, and empty text both give "".
		if(StringUtils.isEmpty(transId))
			return "";

		return transId;
	}

	public void setTransactionId(final String code)
	{
		Element transIdElem = xmlRoot.getChild("transaction_id");
		if(transIdElem == null)
		{
			transIdElem = new Element("transaction_id");
			xmlRoot.addContent(transIdElem);
		}

		// Null is stored as empty text, so getTransactionId returns "" afterwards rather than
		// null.
		if(code == null)
			transIdElem.setText("");
		else
			transIdElem.setText(code);
	}
}
