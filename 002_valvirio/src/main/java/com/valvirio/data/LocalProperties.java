/*
 * Root of a psa_properties XML document, bound through JAXB by field, holding the named property
 * sets and the frame definition. The sets can be read as the raw array, a list, or a map from set
 * type to that set's properties.
 */
package com.valvirio.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "psa_properties")
public class LocalProperties {

	@XmlElement(name = "properties")
	protected LocalPropertiesSet[] properties;

	@XmlElement(name = "frame")
	protected FrameDefinition frameDefinition;

	public LocalPropertiesSet[] getProperties() {
		return properties;
	}

	public void setProperties(LocalPropertiesSet[] properties) {
		this.properties = properties;
	}

	public List<LocalPropertiesSet> getPropertiesAsList() {

		if (getProperties() == null || (getProperties() != null && getProperties().length < 1))
			return Collections.emptyList();

		return Arrays.asList(getProperties());
	}

	public Map<String, List<LocalProperty>> getPropertiesAsMap() {

		Map<String, List<LocalProperty>> setsMap = null;

		if (getProperties() == null || (getProperties() != null && getProperties().length < 1))
			return Collections.emptyMap();

		List<LocalPropertiesSet> sets = Arrays.asList(getProperties());

		// The TreeMap orders entries by set type; when two sets share a type the later one
		// replaces the earlier, and a null type throws NullPointerException under natural
		// ordering.
		setsMap = new TreeMap<String, List<LocalProperty>>();

		for (LocalPropertiesSet set : sets)
			setsMap.put(set.getType(), set.getPropertiesAsList());

		return setsMap;
	}

	public FrameDefinition getFrameDefinition() {
		return frameDefinition;
	}

	public void setFrameDefinition(FrameDefinition frameDefinition) {
		this.frameDefinition = frameDefinition;
	}

}
