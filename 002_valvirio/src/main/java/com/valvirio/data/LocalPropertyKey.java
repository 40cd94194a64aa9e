package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * The "propertyKey" element of a property: the key is the element text, and the optional
 * attributeOne, attributeTwo and attributeThree attributes carry the extra values of the markup
 * and theme sets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LocalPropertyKey {

	@XmlValue
	protected String value;

	@XmlAttribute(name="attributeOne")
	protected String attributeOne;

	@XmlAttribute(name="attributeTwo")
	protected String attributeTwo;

	@XmlAttribute(name="attributeThree")
	protected String attributeThree;

	public String getValue() {
		return value;
	}


	public String getAttributeOne() {
		return attributeOne;
	}


	public String getAttributeTwo() {
		return attributeTwo;
	}


	public String getAttributeThree() {
		return attributeThree;
	}
}//end LocalPropertyKey
