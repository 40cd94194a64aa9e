package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * A "dimension" element with "width" and "height" children, in pixels. A missing child reads as
 * 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FrameDimension {

	@XmlElement(name="width")
	protected int width;

	@XmlElement(name="height")
	protected int height;

	public int getWidth() {
		return width;
	}


	public int getHeight() {
		return height;
	}
}//end FrameDimension
