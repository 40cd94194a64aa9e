/*
 * Base of outgoing requests: subclasses build the shared XML document and name their module key,
 * and these methods expose that document as a tree or as compact text.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import org.jdom.Document;

public abstract class AbstractRequest extends AbstractRequestResponse {

	public abstract String getRequstModule();

	public Document getRequestDocument() {
		return getXmlDocument();
	}

	public String getRequestDocumentString() throws PrepayFacadeException {
		return getXmlDocumentString();
	}

}
