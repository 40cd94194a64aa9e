/*
 * Wraps a GroupValue as a data element whose fields are read by string key through getV and
 * getVObject, and serialised as a JDOM element named access_group. The group's literal is served
 * both raw and passed through PTranslationState.translateText, and both forms become child
 * elements. setKey keeps the inherited key and the wrapped group id in step. setV ignores every
 * write, so values change only through the GroupValue itself.
 */
package com.valvirio.data;

import com.valvirio.security.vo.GroupValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.NodeTypeNameable;

import org.jdom.Element;

public class PAccessGroup extends PDataElement implements NodeTypeNameable {

	public static final String GROUP_NAME = "name";
	public static final String GROUP_NAME_TRANSLATED = "name_translated";
	public static final String GROUP_SECTION = "GROUP_SECTION";
	public static final String GROUP_ID = "group_id";

	GroupValue groupData;
	
	/**
	 * Starts from an empty GroupValue, and unlike the other constructor calls neither setState nor
	 * sets dbKey.
	 */
	public PAccessGroup() {
		this.groupData = new GroupValue();
	}

	public PAccessGroup(GroupValue data){
		this.groupData = data;
		this.setState();
		// Copies the group id into the inherited key so both hold the same value from the start.
		this.dbKey = groupData.getGroupId();
	}
	
	public String getNodeName(){
		return getElementName();
	}
	public String getElementName(){
		return "access_group";
	}
	
	public Element getElement(){
		// Starts from the superclass element and appends the name and translated-name children in
		// that order, both filled through getV.
		Element elem = super.getElement();
		Element child = new Element(GROUP_NAME);
		child.setText(this.getV(GROUP_NAME));
		elem.addContent(child);
		child = new Element(GROUP_NAME_TRANSLATED);
		child.setText(this.getV(GROUP_NAME_TRANSLATED));
		elem.addContent(child);
		return elem;
	}
	
	public GroupValue getGroupValue(){
		return this.groupData;
	}
	
	@Override
	public void setKey(Integer newValue){
		// Updates the inherited key and the group id together, so getV and getVObject for GROUP_ID
		// agree with the new key.
		super.setKey(newValue);
		this.groupData.setGroupId(newValue);
	}

	public String getGroup() {
		return "admin";
	}
	
	public String getV(String fieldKey) {
		if(fieldKey.equals(GROUP_NAME)){
			return this.groupData.getLiteral();
		}
		else if (fieldKey.equals(GROUP_NAME_TRANSLATED)) {
			return PTranslationState.translateText(this.groupData.getLiteral());
		}
		else if(fieldKey.equals(GROUP_SECTION)) {
			return this.groupData.getGroupSection();
		}
		
		else if(fieldKey.equals(GROUP_ID)){
			// A null group id falls back to the NO_KEY text, so this key never yields a null
			// string.
			if(groupData.getGroupId() != null) {
				return this.groupData.getGroupId().toString();
			}
			return  NO_KEY.toString();
		}
		else{
			return super.getV(fieldKey);
		}
	}

	public void setV(Object newValue, String fieldKey){
		//access groups are not editable through setV
	}

	@Override
	public Object getVObject(String fieldKey) {
		// GROUP_ID returns the Integer itself, possibly null, rather than its text; every other
		// key goes through getV and returns a String.
		if (fieldKey.equals(GROUP_ID)) {
			return groupData.getGroupId();
		}
		
		return getV(fieldKey);
	}
}
