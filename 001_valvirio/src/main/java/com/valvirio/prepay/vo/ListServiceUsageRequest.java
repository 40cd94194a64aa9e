/*
 * Builds and reads a paged XML request whose root holds control, select_imsi and last_entry,
 * starting as "SEARCH" and two empty strings. Getters turn a missing or empty child into an empty
 * string, and setters append a missing child before writing. Unlike the list requests, last_entry
 * starts empty and null also maps to empty. The IMSI can be set from three numeric parts, which
 * convertToImsi combines into one number stored as decimal text.
 */
package com.valvirio.prepay.vo;

import java.math.BigInteger;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListServiceUsageRequest extends AbstractRequest {
	
	public ListServiceUsageRequest(){
		xmlRoot =  new Element("list_usage_request");
		xmlDoc = new Document(xmlRoot);
		Element elem = new Element("control");
		elem.setText("SEARCH");
		xmlRoot.addContent(elem);
		elem = new Element("select_imsi");
		elem.setText("");
		xmlRoot.addContent(elem);
		elem = new Element("last_entry");
		elem.setText("");
		xmlRoot.addContent(elem);
	}

   /**
    * Unlike the plan and vault item requests, this one returns the provision module string.
    */
   @Override
	public String getRequstModule(){
		return "prepay.provision.request.url";
	}
	
	/**
	 * True if a user requests to search for imsi information.
	 * @return
	 */
	public boolean isControlSearch(){
		// Compares without regard to case against the value from getControl, which is never null.
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("SEARCH"))
			return true;
		else
			return false;
	}
	
	public void setControlSearch(){
		setControl("SEARCH");
	}
	
	/**
	 * True if a user requests the next records of imsi information.
	 * @return
	 */
	public boolean isControlNext(){
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("NEXT"))
			return true;
		else
			return false;
	}
	
	public void setControlNext(){
		setControl("NEXT");
	}
	
	/**
	 * True if a user requests the previous records of imsi information.
	 * @return
	 */
	public boolean isControlPrevious(){
		String ctrl = getControl();
		if (ctrl.equalsIgnoreCase("PREVIOUS"))
			return true;
		else
			return false;
	}
	
	public void setControlPrevious(){
		setControl("PREVIOUS");
	}	
	
	protected String getControl(){
		String ctrlStr = xmlRoot.getChildText("control");
		if (StringUtils.isEmpty(ctrlStr))
			return "";
		else
			return ctrlStr;
	}
	
	protected void setControl(String ctrl){
		Element ctrlElem = xmlRoot.getChild("control");
		
		if (ctrlElem == null){
			ctrlElem = new Element("control");
			xmlRoot.addContent(ctrlElem);
		}
		
		// Null empties control, so none of the isControl checks returns true afterwards.
		if (ctrl == null)
			ctrlElem.setText("");
		else
			ctrlElem.setText(ctrl);
	}

	public String getSelectImsi(){
		String imsiStr = xmlRoot.getChildText("select_imsi");
		if (StringUtils.isEmpty(imsiStr))
			return "";
		else
			return imsiStr;
	}
	
	/**
	 * Protected string form; public callers set the IMSI through the numeric overloads below.
	 */
	protected void setSelectImsi(String imsi){
		Element imsiElem = xmlRoot.getChild("select_imsi");
		
		if (imsiElem == null){
			imsiElem = new Element("select_imsi");
			xmlRoot.addContent(imsiElem);
		}
		
		if (imsi == null)
			imsiElem.setText("");
		else
			imsiElem.setText(imsi);
	}
	
	public void setSelectImsi(Integer mobileCountry, Integer mobileNetwork,
			BigInteger mobileSubscriber) {
		// The convertToImsi result is turned into decimal text with toString, so that result must
		// not be null.
		setSelectImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber).toString());
	}
	
	public void setImsi(Integer mobileCountry, Integer mobileNetwork,
			Integer mobileSubscriber) {
		// Works like setSelectImsi but takes the subscriber part as an Integer; both write
		// select_imsi.
		setSelectImsi(convertToImsi(mobileCountry, mobileNetwork, mobileSubscriber).toString());
	}
	
	public String getLastEntry(){
		String entryStr = xmlRoot.getChildText("last_entry");
		if (StringUtils.isEmpty(entryStr))
			return "";
		else
			return entryStr;
	}
	
	public void setLastEntry(String entry){
		Element entryElem = xmlRoot.getChild("last_entry");
		
		if (entryElem == null){
			entryElem = new Element("last_entry");
			xmlRoot.addContent(entryElem);
		}
		
		// Null writes an empty string, matching the constructor's initial value rather than a
		// begin marker.
		if (entry == null)
			entryElem.setText("");
		else
			entryElem.setText(entry);
	}
	
}
