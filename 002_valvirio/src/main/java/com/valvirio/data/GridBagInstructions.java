package com.valvirio.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The "gridBagInstr" element of a member: grid cell, span and weights for its GridBagConstraints,
 * the fill name ("both", "vert" or "horz") and, for struts, a component name such as "vert20".
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class GridBagInstructions {

	@XmlElement(name="x")
	protected int x;

	@XmlElement(name="y")
	protected int y;

	@XmlElement(name="w")
	protected int w;

	@XmlElement(name="h")
	protected int h;

	@XmlElement(name="weightX")
	protected double weightX;

	@XmlElement(name="weightY")
	protected double weightY;

	@XmlElement(name="fill")
	protected String fill;

	@XmlElement(name="component")
	protected String component;

	public int getX() {
		return x;
	}


	public int getY() {
		return y;
	}


	public int getW() {
		return w;
	}


	public int getH() {
		return h;
	}


	public double getWeightX() {
		return weightX;
	}


	public double getWeightY() {
		return weightY;
	}


	public String getFill() {
		return fill;
	}


	public String getComponent() {
		return component;
	}
}//end GridBagInstructions
