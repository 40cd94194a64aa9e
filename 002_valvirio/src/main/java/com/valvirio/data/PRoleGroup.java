/*
 * Wraps a security RoleValue as an admin data element whose name is the role's description and
 * whose key mirrors the role id. Access groups are kept in the RoleValue as GroupValue records.
 * Each read resolves them to PAccessGroup objects by id through SecurityUtilities, so getElement
 * and getAccessGroups show the membership as it stands at that moment. Adding or removing a group,
 * or renaming the role, marks the element changed. In a tree, a saved role with a negative key is
 * drawn in red.
 */
package com.valvirio.data;

import com.valvirio.security.util.SecurityUtilities;
import com.valvirio.security.vo.GroupValue;
import com.valvirio.security.vo.RoleValue;
import com.valvirio.swing.PTranslationState;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.NodeColorChangeable;
import com.valvirio.util.NodeTypeNameable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class PRoleGroup extends PDataElement implements NodeTypeNameable,
	NodeColorChangeable {

	public static final String ROLE_NAME = "name";
	public static final String ROLE_ID = "role_id";
	
	RoleValue groupData;

	/**
	 * A new role starts with the translated "new_role" text as its description and uses the
	 * RoleValue's own audit information object.
	 */
	public PRoleGroup() {
		this.groupData = new RoleValue();
		this.groupData.setDescription( PTranslationState.translateText("new_role") );
		this.setAuditInformation( this.groupData.getAuditInformation() );
	}

	/**
	 * dbKey is copied straight from the role id rather than set through setKey, which would also
	 * write the id back into the RoleValue.
	 */
	public PRoleGroup(RoleValue data) {
		this.groupData = data;
		this.setState();
		dbKey = this.groupData.getRoleId();
		this.setAuditInformation( this.groupData.getAuditInformation() );
	}
  
	  public String getNodeName() {
			return this.getElementName();
		}

	public String getElementName() {
		return "role_group";
	}

	/**
	 * The XML holds the superclass element, a name child, and one child per access group that
	 * resolves, in the sorted order that getAccessGroups gives.
	 */
	public Element getElement() {
		Element elem = super.getElement();

		Element child = new Element( ROLE_NAME );
		child.setText(this.getV(ROLE_NAME));
		elem.addContent(child);

		Iterator<PAccessGroup> itr = this.getAccessGroups().iterator();
		while (itr.hasNext()) {
			PAccessGroup grp = itr.next();
			elem.addContent(grp.getElement());			
		}
		return elem;		
	}
	

	/**
	 * The copy wraps a cloned RoleValue. Because setKey is overridden, setting NO_KEY also resets
	 * the cloned role id, so the copy is saved as a separate new role. If anything throws, a
	 * warning is logged and null is returned.
	 */
	public Object clone() {
		try {
			PRoleGroup newObject = new PRoleGroup((RoleValue) this.groupData.clone());
            newObject.setKey(NO_KEY);
            newObject.setDataNew();
            return newObject;
		} catch (Exception e) {
            DebugUtilities.warnln("exception during clone " + e.getMessage() );
		}

		return null;
	}

	public RoleValue getGroupValue() {
		return this.groupData;
	}

	public void addAccessGroup(PAccessGroup g) {
		this.groupData.addGroup(g.getGroupValue());
		this.setDataChanged();
	}

	public void removeAccessGroup(PAccessGroup g) {
		this.groupData.removeGroup(g.getGroupValue());
		this.setDataChanged();	
	}

	/**
	 * A fresh list is built on every call. An id with no matching group is skipped with a warning,
	 * so the result can be shorter than the RoleValue's group list.
	 */
	public List<PAccessGroup> getAccessGroups() {
		List<GroupValue> grps = this.groupData.getGroups();
		List<PAccessGroup> groups = new ArrayList(grps.size());
		DebugUtilities.debugln( " role build groups "+grps.size() );
		Iterator<GroupValue> itr = grps.iterator();
		while( itr.hasNext() ){
			GroupValue val = itr.next();
			PAccessGroup g = SecurityUtilities.getGroup(val.getGroupId());
			if( g != null ){
				DebugUtilities.debugln( " role group -  "+g.getKey()+" - "+g.toString());
				groups.add(g);
			} else 
				DebugUtilities.warnln( " role group id not found "+val.getGroupId());
		}
		Collections.sort(groups);
		return groups;
	}
	
	/**
	 * Keeps the RoleValue's role id in step with the element key, so clones and new keys reach the
	 * stored value.
	 */
	public void setKey(Integer key) {
		super.setKey(key);
		this.groupData.setRoleId(key);
	}

	public String getGroup() {
		return "admin";
	}

	public String getV(String fieldKey) {
		if (fieldKey.equals( ROLE_NAME ))
			return this.groupData.getDescription();
		else if (fieldKey.equals(ROLE_ID)) {
			// With no role id yet, the text of NO_KEY is returned in place of a null.
			if (this.groupData.getRoleId() != null)
				return this.groupData.getRoleId().toString();
			return NO_KEY.toString();
		}

		return super.getV(fieldKey);
	}

	/**
	 * Whatever fieldKey is passed, a String that differs from getV(fieldKey) becomes the role
	 * description and marks the element changed. Non-String values are ignored.
	 */
	public void setV(Object o, String fieldKey) {
		if (o instanceof String	&& !((String) o).equals(getV(fieldKey))) {
			this.groupData.setDescription((String) o);
			this.setDataChanged();
		}
	}

	public int getFeildSize(String fieldKey) {
		if (fieldKey.equals( ROLE_NAME ))
			return 50;
		else
			return super.getFeildSize(fieldKey);
	}

	/**
	 * ROLE_ID gives the Integer itself, which may be null. Every other key falls back to the
	 * String from getV.
	 */
	public Object getVObject(String fieldKey) {
		if (fieldKey.equals(ROLE_ID))
			return this.groupData.getRoleId();
		else
			return getV(fieldKey);
	}

	public java.awt.Color getNodeBackground() {
		return null;
	}

	/**
	 * Returns red only for a role that is not new and whose key is negative, for example a saved
	 * role with key -1. Null means the default colour.
	 */
	public java.awt.Color getNodeForeground() {
		if (this.isNew() || this.getKey().intValue() >= 0)
			return null;
		return java.awt.Color.RED;
	}

	public java.awt.Color getNodeSelectedBackground() {
		return null;
	}

	public java.awt.Color getNodeSelectedForeground() {
		if (this.isNew() || this.getKey().intValue() >= 0)
			return null;
		return java.awt.Color.RED;
	}
}
