/*
 * Maps one property entry: a nested propertyKey element, a propertyValue text element and an
 * override attribute, all bound by JAXB through the fields and left as unparsed values.
 */
package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LocalProperty {

	@XmlElement(name="propertyKey")
	protected LocalPropertyKey propertyKey;

	@XmlElement(name="propertyValue")
	protected String propertyValue;

	/**
	 * Stays null when the attribute is absent, and is never converted to a boolean here.
	 */
	@XmlAttribute(name="override")
	protected String override;

	/**
	 * JAXB needs this no-argument constructor to create instances before it fills the fields.
	 */
	public LocalProperty() {

	}

	public LocalPropertyKey getPropertyKey() {
		return propertyKey;
	}


	public void setPropertyKey(LocalPropertyKey propertyKey) {
		this.propertyKey = propertyKey;
	}


	public String getPropertyValue() {
		return propertyValue;
	}


	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}


	public String getOverride() {
		return override;
	}


	public void setOverride(String override) {
		this.override = override;
	}
}//end LocalProperty
