/*
 * Maps an internal frame's position text and dimension through JAXB field binding; FrameDefinition
 * holds one under its internalFrames element.
 */
package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class InternalFrameDefinition {

	@XmlElement(name = "position")
	protected String position;

	@XmlElement(name = "dimension")
	protected FrameDimension frameDimension;

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public FrameDimension getFrameDimension() {
		return frameDimension;
	}

	public void setFrameDimension(FrameDimension frameDimension) {
		this.frameDimension = frameDimension;
	}

}
