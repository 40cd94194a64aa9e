/*
 * Builds a paged request for a customer's plan list as a JDOM tree with three children. control
 * holds SEARCH, NEXT or PREVIOUS, customer_id names the customer, and last_planid is the paging
 * cursor, which starts at "*BEGIN". The control helpers wrap the protected getControl and
 * setControl, and the other accessors create missing elements on write and return "" on empty
 * reads.
 */
package com.valvirio.prepay.vo;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListCustomerPlansRequest extends AbstractRequest {

	// Constructor
	public ListCustomerPlansRequest () {
		// A new request is a SEARCH for customer "0", starting from the "*BEGIN" cursor.
		xmlRoot = new Element("list_customer_plans_request");
		xmlDoc = new Document(xmlRoot);

		Element elem = new Element("control");
		elem.setText("SEARCH");
		xmlRoot.addContent(elem);

		elem = new Element("customer_id");
		elem.setText("0");
		xmlRoot.addContent(elem);

		elem = new Element("last_planid");
		elem.setText("*BEGIN");
		xmlRoot.addContent(elem);
	}
	

	/**
	 * Returns a fixed key string in place of a URL; every instance gives the same value.
	 */
	@Override
	public String getRequstModule() {
		return "prepay.provision.request.url";
	}
	
	/**
	 * getControl returns "" rather than null, so these case-insensitive checks cannot throw; an
	 * empty control matches none of the three.
	 */
	public boolean isControlSearch() {
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("SEARCH")) return true;
		return false;
	}

	public void setControlSearch() {
		setControl("SEARCH");
	}

	public boolean isControlNext() {
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("NEXT")) return true;
		return false;
	}

	public void setControlNext() {
		setControl("NEXT");
	}

	public boolean isControlPrevious() {
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("PREVIOUS")) return true;
		return false;
	}

	public void setControlPrevious() {
		setControl("PREVIOUS");
	}
	
	
	protected String getControl () {
		String ctrlStr = xmlRoot.getChildText("control");
		if (StringUtils.isEmpty(ctrlStr)) return "";
		return ctrlStr;
	}


	/**
	 * A null control is stored as "", which none of the isControl* checks accepts.
	 */
	protected void setControl (String ctrl) {
		Element ctrlElem = xmlRoot.getChild("control");
		if (ctrlElem==null) {
			ctrlElem = new Element("control");
			xmlRoot.addContent(ctrlElem);
		}
		if (ctrl==null) {
			ctrlElem.setText("");
		} else {
			ctrlElem.setText(ctrl);
		}
	}


	public String getCustomerId () {
		String idStr = xmlRoot.getChildText("customer_id");
		if (StringUtils.isEmpty(idStr)) return "";
		return idStr;
	}


	public void setCustomerId (String id) {
		Element idElem = xmlRoot.getChild("customer_id");
		if (idElem==null) {
			idElem = new Element("customer_id");
			xmlRoot.addContent(idElem);
		}
		if (id==null) {
			idElem.setText("");
		} else {
			idElem.setText(id);
		}
	}

	/**
	 * This is the cursor value to send back; a missing or empty element reads as "".
	 */
	public String getLastPlanId () {
		String idStr = xmlRoot.getChildText("last_planid");
		if (StringUtils.isEmpty(idStr)) return "";
		return idStr;
	}


	public void setLastPlanId (String id) {
		Element idElem = xmlRoot.getChild("last_planid");
		if (idElem==null) {
			idElem = new Element("last_planid");
			xmlRoot.addContent(idElem);
		}
		if (id==null) {
			idElem.setText("");
		} else {
			idElem.setText(id);
		}
	}

}
