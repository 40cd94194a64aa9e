/*
 * Describes one configurable member as read by JAXB. Child elements supply text values such as
 * label, action, icon and mnemonic, plus a nested dimension block, a grid-bag block and repeated
 * dependency elements. Repeated nested member elements bind back into this same class, so members
 * form a tree whose depth is limited only by the document. Three values, type, default and
 * propertiesControl, come from attributes rather than child elements. Values stay as raw text or
 * nested objects with no validation or conversion, and the AsList methods let callers walk
 * dependencies and sub-members without null checks.
 */
package com.valvirio.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class MemberProperty {

	/**
	 * The XML element is named desc; the annotation fixes that name, so renaming the field does
	 * not change what binds.
	 */
	@XmlElement(name="desc")
	protected String description;

	@XmlElement(name="label")
	protected String label;

	@XmlElement(name="action")
	protected String action;

	@XmlElement(name="actionCommand")
	protected String actionCommand;

	@XmlElement(name="dimension")
	protected FrameDimension dimension;

	@XmlElement(name="icon")
	protected String icon;

	@XmlElement(name="toolTipText")
	protected String toolTipText;

	/**
	 * Raw element text; neither this nor onlyDemo is parsed into a boolean here.
	 */
	@XmlElement(name="focusOverride")
	protected String focusOverride;

	@XmlElement(name="onlyDemo")
	protected String onlyDemo;

	@XmlElement(name="mnemonic")
	protected String mnemonic;

	/**
	 * Each repeated dependency element becomes one array entry in document order; with no such
	 * element the field stays null.
	 */
	@XmlElement(name="dependency")
	protected Dependency[] dependencies;

	@XmlElement(name="color")
	protected String color;

	@XmlElement(name="gridBagInstr")
	protected GridBagInstructions gridBagInstructions;

	/**
	 * Nested member elements bind to this same class recursively, so each sub-member can hold its
	 * own sub-members.
	 */
	@XmlElement(name="member")
	protected MemberProperty[] subMembers;

	@XmlAttribute(name="type")
	protected String type;

	/**
	 * default is a Java keyword and cannot be a field name, so the attribute binds to
	 * defaultAttribute instead.
	 */
	@XmlAttribute(name="default")
	protected String defaultAttribute;
	
	@XmlAttribute(name="propertiesControl")
	protected String propertiesControl;
	
	
	/**
	 * JAXB needs this no-argument constructor.
	 */
	public MemberProperty() {

	}


	public String getDescription() {
		return description;
	}
	
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	public String getLabel() {
		return label;
	}
	
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	
	public String getAction() {
		return action;
	}
	
	
	public void setAction(String action) {
		this.action = action;
	}
	
	
	public String getActionCommand() {
		return actionCommand;
	}
	
	
	public void setActionCommand(String actionCommand) {
		this.actionCommand = actionCommand;
	}
	
	
	public FrameDimension getDimension() {
		return dimension;
	}
	
	
	public void setDimension(FrameDimension dimension) {
		this.dimension = dimension;
	}
	
	
	public String getIcon() {
		return icon;
	}
	
	
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	
	public String getToolTipText() {
		return toolTipText;
	}
	
	
	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
	}
	
	
	public String getFocusOverride() {
		return focusOverride;
	}
	
	
	public void setFocusOverride(String focusOverride) {
		this.focusOverride = focusOverride;
	}
	
	
	public String getOnlyDemo() {
		return onlyDemo;
	}
	
	
	public void setOnlyDemo(String onlyDemo) {
		this.onlyDemo = onlyDemo;
	}
	
	
	public String getMnemonic() {
		return mnemonic;
	}
	
	
	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}
	
	
	public Dependency[] getDependencies() {
		return dependencies;
	}
	
	
	public void setDependencies(Dependency[] dependencies) {
		this.dependencies = dependencies;
	}
	
	
	/**
	 * @return List<Dependency>
	 */
	public List<Dependency> getDependenciesAsList() {
		List<Dependency> rtn = Collections.emptyList();
		
		// Null or empty gives the immutable empty list; otherwise the result is a fixed-size view
		// that writes through to dependencies.
		if (getDependencies() != null && getDependencies().length >= 1) {
	      rtn = Arrays.asList(getDependencies());
		}
	
		return rtn;
	}
	

	public String getColor() {
		return color;
	}


	public void setColor(String color) {
		this.color = color;
	}


	public GridBagInstructions getGridBagInstructions() {
		return gridBagInstructions;
	}


	public void setGridBagInstructions(GridBagInstructions gridBagInstructions) {
		this.gridBagInstructions = gridBagInstructions;
	}


	/**
	 * @return the subMembers
	 */
	public MemberProperty[] getSubMembers() {
		return subMembers;
	}

	/**
	 * @param mpArray the subMembers to set
	 */
	public void setSubMembers(MemberProperty[] mpArray) {
		// Stores the caller's array reference, so later changes to that array show through
		// getSubMembers and getSubMembersAsList.
		this.subMembers = mpArray;
	}
	
	/**
	 * @return List<MemberProperty>
	 */
	public List<MemberProperty> getSubMembersAsList() {
		List<MemberProperty> rtn = Collections.emptyList();
		
		// Returning the empty list for leaves lets recursive walks over the member tree loop
		// without null checks.
		if (getSubMembers() != null && getSubMembers().length >= 1) {
	      rtn = Arrays.asList(getSubMembers());
		}
	
		return rtn;
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public String getDefaultAttribute() {
		return defaultAttribute;
	}


	public void setDefaultAttribute(String defaultAttribute) {
		this.defaultAttribute = defaultAttribute;
	}


	public String getPropertiesControl() {
		return propertiesControl;
	}


	public void setPropertiesControl(String propertiesControl) {
		this.propertiesControl = propertiesControl;
	}
}//end MemberProperty
