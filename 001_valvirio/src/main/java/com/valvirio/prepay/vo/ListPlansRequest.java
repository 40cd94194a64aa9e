/*
 * Builds and reads a paged XML request whose root starts with control "SEARCH", detail "N" and
 * last_entry "*BEGIN". Getters turn a missing or empty child into an empty string. Setters append
 * a missing child before writing and map null to a per-field default.
 */
package com.valvirio.prepay.vo;

import com.valvirio.util.GeneralUtilities;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListPlansRequest extends AbstractRequest {
	
	/**
	 * Unlike the equipment vault request, detail is seeded here, so isDetail sees "N" on a new
	 * request. There are no list_option or list_type children.
	 */
	public ListPlansRequest(){
		xmlRoot =  new Element("list_rate_plan_request");
		xmlDoc = new Document(xmlRoot);
		Element elem = new Element("control");
		elem.setText("SEARCH");
		xmlRoot.addContent(elem);
		elem = new Element("detail");
		elem.setText("N");
		xmlRoot.addContent(elem);
		elem = new Element("last_entry");
		elem.setText("*BEGIN");
		xmlRoot.addContent(elem);
	}

   /**
    * Returns the same fixed module string as ListEquipmentVaultItemRequest.
    */
   @Override
	public String getRequstModule(){
		return "prepay.maintenance.request.url";
	}
	
	/**
	 * True if a user requests to search for phone plan information.
	 * @return
	 */
	public boolean isControlSearch(){
		// getControl returns "" rather than null, so this compare cannot throw on a missing child,
		// and the match ignores case.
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
	 * True if a user requests the next records of plan information.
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
	 * True if a user requests the previous records of plan information.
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
		
		// A recreated control child is placed after detail and last_entry rather than first.
		if (ctrlElem == null){
			ctrlElem = new Element("control");
			xmlRoot.addContent(ctrlElem);
		}
		
		if (ctrl == null)
			ctrlElem.setText("");
		else
			ctrlElem.setText(ctrl);
	}
	
	public boolean isDetail(){
		String det = getDetail();
		if (GeneralUtilities.isTrue(det))
			return true;
		else
			return false;
	}
	
	public void setDetail(boolean det){
		setDetail(det ? "Y" : "N");
	}
		
	protected String getDetail(){
		String detailStr = xmlRoot.getChildText("detail");
		if (StringUtils.isEmpty(detailStr))
			return "";
		else
			return detailStr;
	}
	
	protected void setDetail(String detail){
		Element detailElem = xmlRoot.getChild("detail");
		
		if (detailElem == null){
			detailElem = new Element("detail");
			xmlRoot.addContent(detailElem);
		}
		
		// Null writes "N", the constructor's default.
		if (detail == null)
			detailElem.setText("N");
		else
			detailElem.setText(detail);
	}
	
	public String getLastEntry(){
		String lastEntryStr = xmlRoot.getChildText("last_entry");
		if (StringUtils.isEmpty(lastEntryStr))
			return "";
		else
			return lastEntryStr;
	}
	
	public void setLastEntry(String lastEntry){
		Element lastEntryElem = xmlRoot.getChild("last_entry");
		
		if (lastEntryElem == null){
			lastEntryElem = new Element("last_entry");
			xmlRoot.addContent(lastEntryElem);
		}
		
		// Null writes "*BEG", not the "*BEGIN" the constructor seeds.
		if (lastEntry == null)
			lastEntryElem.setText("*BEG");
		else
			lastEntryElem.setText(lastEntry);
	}
}
