/*
 * Builds and reads an XML request whose root holds control, list_option, list_type and last_entry
 * children, plus a detail child that is added only on demand. Each getter reads one child's text
 * and turns a missing or empty child into an empty string. Each setter finds its child, appends it
 * to the root if absent, and writes the value, mapping null to a per-field default. The control
 * child carries a SEARCH, NEXT or PREVIOUS command, and the isControl checks compare it without
 * regard to case.
 */
package com.valvirio.prepay.vo;

import com.valvirio.util.GeneralUtilities;

import org.apache.commons.lang.StringUtils;
import org.jdom.Document;
import org.jdom.Element;

public class ListEquipmentVaultItemRequest extends AbstractRequest {
	
	public static final String EQUIPMENT_TYPE_PHONE = "PHONE";
	public static final String EQUIPMENT_TYPE_CARD = "CARD";
   public static final String LIST_OPTION_IMSI = "IMSI";
   public static final String LIST_OPTION_VALIDATION = "VALID";
	
	/**
	 * Seeds the root with control "SEARCH", empty list_option and list_type, and last_entry
	 * "*BEGIN". No detail child exists until setDetail is called, so getDetail returns an empty
	 * string on a new request.
	 */
	public ListEquipmentVaultItemRequest(){
		xmlRoot =  new Element("list_equip_vault_item_request");
		xmlDoc = new Document(xmlRoot);
		Element elem = new Element("control");
		elem.setText("SEARCH");
		xmlRoot.addContent(elem);
		elem = new Element("list_option");
		elem.setText("");
		xmlRoot.addContent(elem);
		elem = new Element("list_type");
		elem.setText("");
		xmlRoot.addContent(elem);
		elem = new Element("last_entry");
		elem.setText("*BEGIN");
		xmlRoot.addContent(elem);
	}

   /**
    * Returns a fixed module string, the same one ListPlansRequest returns.
    */
   @Override
	public String getRequstModule(){
		return "prepay.maintenance.request.url";
	}
	
	/**
	 * True if a user requests to search for vault item information.
	 * @return
	 */
	public boolean isControlSearch(){
		// getControl never returns null, so this compare cannot throw. Because the match ignores
		// case, a stored "search" or "Search" also counts as a search.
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
	 * True if a user requests the next records of vault item information.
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
	 * True if a user requests the previous records of vault item information.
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
		// getChildText yields null when the child is missing. Both that case and empty text become
		// "", so callers can compare the result without null checks.
		String ctrlStr = xmlRoot.getChildText("control");
		if (StringUtils.isEmpty(ctrlStr))
			return "";
		else
			return ctrlStr;
	}
	
	protected void setControl(String ctrl){
		// A missing control child is recreated and appended after the other children, so the child
		// order can then differ from the order the constructor builds.
		Element ctrlElem = xmlRoot.getChild("control");
		
		if (ctrlElem == null){
			ctrlElem = new Element("control");
			xmlRoot.addContent(ctrlElem);
		}
		
		// Null clears the command to an empty string, after which none of the three isControl
		// checks returns true.
		if (ctrl == null)
			ctrlElem.setText("");
		else
			ctrlElem.setText(ctrl);
	}

	public boolean isDetail(){
		String det = getDetail();
		// An absent detail child reaches GeneralUtilities.isTrue as an empty string, never as
		// null.
		if (GeneralUtilities.isTrue(det))
			return true;
		else
			return false;
	}
	
	public void setDetail(boolean det){
		// Stores the flag as the text "Y" or "N".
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
		
		// Null writes "N", so a detail child always holds text once any setter has created it.
		if (detail == null)
			detailElem.setText("N");
		else
			detailElem.setText(detail);
	}
	
	public String getListOption(){
		String listOptionStr = xmlRoot.getChildText("list_option");
		if (StringUtils.isEmpty(listOptionStr))
			return "";
		else
			return listOptionStr;
	}
	
	public void setListOption(String listOption){
		Element listOptionElem = xmlRoot.getChild("list_option");
		
		if (listOptionElem == null){
			listOptionElem = new Element("list_option");
			xmlRoot.addContent(listOptionElem);
		}
		
		// Null becomes an empty string, the same text the constructor gives list_option.
		if (listOption == null)
			listOptionElem.setText("");
		else
			listOptionElem.setText(listOption);
	}
	
	public String getListType(){
		String listTypeStr = xmlRoot.getChildText("list_type");
		if (StringUtils.isEmpty(listTypeStr))
			return "";
		else
			return listTypeStr;
	}
	
	public void setListType(String listType){
		Element listTypeElem = xmlRoot.getChild("list_type");
		
		if (listTypeElem == null){
			listTypeElem = new Element("list_type");
			xmlRoot.addContent(listTypeElem);
		}
		
		if (listType == null)
			listTypeElem.setText("");
		else
			listTypeElem.setText(listType);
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
		
		// Null writes "*BEG" rather than the constructor's "*BEGIN" or an empty string. Any other
		// value is stored unchanged.
		if (lastEntry == null)
			lastEntryElem.setText("*BEG");
		else
			lastEntryElem.setText(lastEntry);
	}
	
}
