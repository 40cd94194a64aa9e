package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A "dependency" element of a member. The role is "observe" or "control", the type names the
 * enable control (such as "function_save") and initialState is "true" or "false".
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Dependency {

	@XmlAttribute(name="role")
	protected String role;

	@XmlAttribute(name="type")
	protected String type;

	@XmlAttribute(name="initialState")
	protected String initialState;

	public String getRole() {
		return role;
	}


	public String getType() {
		return type;
	}


	public String getInitialState() {
		return initialState;
	}
}//end Dependency
