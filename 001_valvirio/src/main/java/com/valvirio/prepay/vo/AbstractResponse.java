/*
 * Base and fallback type for responses, holding the reply document and reading or writing the
 * returnsts and returndesc children of its root. A response is parsed from XML text, wrapped
 * around an existing document, or built by a subclass constructor that sets xmlDoc and xmlRoot
 * itself. getResponseObject chooses the subclass from the root tag that starts the text and falls
 * back to a plain AbstractResponse.
 */
package com.valvirio.prepay.vo;

import com.valvirio.prepay.ejb.PrepayFacadeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class AbstractResponse extends AbstractRequestResponse {

	/**
	 * Leaves xmlDoc and xmlRoot null; a subclass must assign both before any accessor runs, since
	 * every accessor dereferences xmlRoot.
	 */
	public AbstractResponse() {
		super();
	}

	/**
	 * A parse or read error becomes PrepayFacadeException, while null text throws
	 * NullPointerException when the StringReader is built.
	 */
	public AbstractResponse(String xmlData) throws PrepayFacadeException {
		super();
		BufferedReader reader = null;
		try {
			SAXBuilder builder = new SAXBuilder();
			// Do not resolve external entities from the incoming document
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader = new BufferedReader(new StringReader(xmlData));
			xmlDoc = builder.build(reader);
		} catch (JDOMException ex) {
			throw new PrepayFacadeException(ex);
		} catch (IOException ex) {
			throw new PrepayFacadeException(ex);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
				}
			}
		}
		// Reached only after a successful build, so xmlDoc is non-null here.
		xmlRoot = xmlDoc.getRootElement();
	}

	/**
	 * With a null document both fields stay null, and later accessor calls throw
	 * NullPointerException.
	 */
	public AbstractResponse(Document doc) {
		super();
		xmlDoc = doc;
		if (doc != null)
			xmlRoot = doc.getRootElement();
	}

	/**
	 * A missing element and empty text both give the empty string, so callers never receive null.
	 */
	public String getReturnStatus() {
		String statusStr = xmlRoot.getChildText("returnsts");
		if (StringUtils.isEmpty(statusStr))
			return "";
		else
			return statusStr;
	}

	/**
	 * Appends the element at the end of the root only if it is absent, so repeated calls reuse one
	 * element; null is stored as empty text, which getReturnStatus reads back as the empty string.
	 */
	public void setReturnStatus(String status) {
		Element statusElem = xmlRoot.getChild("returnsts");
		if (statusElem == null) {
			statusElem = new Element("returnsts");
			xmlRoot.addContent(statusElem);
		}

		if (status == null)
			statusElem.setText("");
		else
			statusElem.setText(status);
	}

	public String getReturnDescription() {
		String returnDescStr = xmlRoot.getChildText("returndesc");
		if (StringUtils.isEmpty(returnDescStr))
			return "";
		else
			return returnDescStr;
	}

	/**
	 * Same create-if-missing and null-to-empty rule as setReturnStatus, applied to returndesc.
	 */
	public void setReturnDescription(String desc) {
		Element returnDescElem = xmlRoot.getChild("returndesc");
		if (returnDescElem == null) {
			returnDescElem = new Element("returndesc");
			xmlRoot.addContent(returnDescElem);
		}

		if (desc == null)
			returnDescElem.setText("");
		else
			returnDescElem.setText(desc);
	}

	public Document getResponseDocument() {
		return getXmlDocument();
	}

	public String getResponseDocumentString() throws PrepayFacadeException {
		return getXmlDocumentString();
	}

	/**
	 * Builds the response subclass matching the root element of the given XML.
	 */
	public static AbstractResponse getResponseObject(String xml) throws PrepayFacadeException {
		// Null or empty text gives null rather than a response object.
		if (StringUtils.isEmpty(xml))
			return null;

		// Matching is by literal prefix, so text that starts with an XML declaration, whitespace
		// or a root tag with attributes falls through to a plain AbstractResponse. Each tag ends
		// with its closing bracket, so no prefix can shadow another and the order of the checks
		// does not matter.
		if (xml.startsWith("<add_general_payment_response>"))
			return new AddGeneralBalancePaymentResponse(xml);
		else if (xml.startsWith("<add_plan_response>"))
			return new AddPlanResponse(xml);
		else if (xml.startsWith("<add_recurring_payment_response>"))
			return new AddRecurringPaymentResponse(xml);
		else if (xml.startsWith("<add_service_response>"))
			return new AddServiceResponse(xml);
		else if (xml.startsWith("<deactivate_service_response>"))
			return new DeactivateServiceResponse(xml);
		else if (xml.startsWith("<delete_service_response>"))
			return new DeleteServiceResponse(xml);
		else if (xml.startsWith("<service_inquiry_response>"))
			return new InquireServiceResponse(xml);
		else if (xml.startsWith("<list_customer_plans_response>"))
			return new ListCustomerPlansResponse(xml);
		else if (xml.startsWith("<list_services_response>"))
			return new ListServicesResponse(xml);
		else if (xml.startsWith("<modify_service_response>"))
			return new ModifyServiceResponse(xml);
		else if (xml.startsWith("<remove_plan_response>"))
			return new RemovePlanResponse(xml);
		else if (xml.startsWith("<list_rate_plan_response>"))
			return new ListPlansResponse(xml);
		else if (xml.startsWith("<add_equip_vault_item_response>"))
			return new AddEquipmentToVaultResponse(xml);
		else if (xml.startsWith("<modify_equip_vault_item_response>"))
			return new ModifyEquipmentToVaultResponse(xml);
		else if (xml.startsWith("<delete_equip_vault_item_response>"))
			return new DeleteEquipmentToVaultResponse(xml);
		else if (xml.startsWith("<list_equip_vault_item_response>"))
			return new ListEquipmentVaultItemResponse(xml);
		else if (xml.startsWith("<provision_phone_response>"))
			return new SwitchProvisionResponse(xml);
		else if (xml.startsWith("<list_usage_response>"))
			return new ListServiceUsageResponse(xml);
		else if (xml.startsWith("<balance_inquiry_response>"))
			return new InquireBalanceResponse(xml);
		else
			return new AbstractResponse(xml);
	}

}
