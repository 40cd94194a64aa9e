/*
 * Binds repeated member elements into MemberProperty objects through JAXB field access, and offers
 * them as a list that is never null.
 */
package com.valvirio.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LookAndFeel {

	@XmlElement(name="member")
	protected MemberProperty[] members;

	public LookAndFeel() {

	}

	public MemberProperty[] getMembers() {
		return members;
	}


	public void setMembers(MemberProperty[] members) {
		this.members = members;
	}
	
	
	/**
	 * @return List<MemberProperty>
	 */
	public List<MemberProperty> getMembersAsList() {
		List<MemberProperty> rtn = Collections.emptyList();
		
		// A null or empty array yields the immutable empty list; otherwise the list is a
		// fixed-size view backed by members.
		if (getMembers() != null && getMembers().length >= 1) {
	      rtn = Arrays.asList(getMembers());
		}
	
		return rtn;
	}
}//end LookAndFeel
