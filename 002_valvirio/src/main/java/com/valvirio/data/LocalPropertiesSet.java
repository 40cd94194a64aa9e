/*
 * Holds one set of property entries bound by JAXB: repeated property elements fill the array, and
 * the type and overrideEntireSet attributes fill the two strings. Field access means JAXB writes
 * the fields directly rather than calling the setters. getPropertiesAsList gives callers a list
 * that is never null.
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
public class LocalPropertiesSet {

	@XmlElement(name="property")
	protected LocalProperty[] properties;

	@XmlAttribute(name="type")
	protected String type;

	/**
	 * Kept as the raw attribute text; nothing here parses it into a boolean, and an absent
	 * attribute leaves it null.
	 */
	@XmlAttribute(name="overrideEntireSet")
	protected String overrideEntireSet;

	public LocalProperty[] getProperties() {
		return properties;
	}


	public void setProperties(LocalProperty[] properties) {
		this.properties = properties;
	}


	/**
	 * @return List<LocalProperty>
	 */
	public List<LocalProperty> getPropertiesAsList() {
		List<LocalProperty> rtn = Collections.emptyList();
		
		// A null or zero-length array leaves the immutable empty list. Otherwise Arrays.asList
		// wraps the array itself, so set calls on the list write through to properties, and add or
		// remove throw.
		if (getProperties() != null && getProperties().length >= 1) {
	      rtn = Arrays.asList(getProperties());
		}
	
		return rtn;
	}
	
	
	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public String getOverrideEntireSet() {
		return overrideEntireSet;
	}


	public void setOverrideEntireSet(String overrideEntireSet) {
		this.overrideEntireSet = overrideEntireSet;
	}
}//end LocalPropertiesSet
