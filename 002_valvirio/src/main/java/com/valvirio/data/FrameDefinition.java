/*
 * Maps a frame configuration element through JAXB by field, holding the application class name,
 * look and feel, title, internal frame layout, position, dimension, menu bar and member
 * properties. The two AsList helpers turn the menu bar's members and the frame's own members into
 * lists, giving an empty list when the menu bar or the array is missing or empty.
 */
package com.valvirio.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * FIELD access binds the annotated fields directly rather than the getter and setter pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FrameDefinition {

	@XmlElement(name = "applicationClassName")
	protected String applicationClassName;

	@XmlElement(name = "lookAndFeel")
	protected LookAndFeel lookAndFeel;

	@XmlElement(name = "title")
	protected String title;

	@XmlElement(name = "internalFrames")
	protected InternalFrameDefinition internalFrameDefinition;

	@XmlElement(name = "position")
	protected String position;

	@XmlElement(name = "dimension")
	protected FrameDimension frameDimension;

	@XmlElement(name = "menuBar")
	protected MenuBar menuBar;

	/**
	 * Each member element becomes one entry of this array.
	 */
	@XmlElement(name = "member")
	protected MemberProperty[] members;

	public String getApplicationClassName() {
		return applicationClassName;
	}

	public void setApplicationClassName(String applicationClassName) {
		this.applicationClassName = applicationClassName;
	}

	public LookAndFeel getLookAndFeel() {
		return lookAndFeel;
	}

	public void setLookAndFeel(LookAndFeel lookAndFeel) {
		this.lookAndFeel = lookAndFeel;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public InternalFrameDefinition getInternalFrameDefinition() {
		return internalFrameDefinition;
	}

	public void setInternalFrameDefinition(InternalFrameDefinition internalFrameDefinition) {
		this.internalFrameDefinition = internalFrameDefinition;
	}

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

	public MenuBar getMenuBar() {
		return menuBar;
	}

	public void setMenuBar(MenuBar menuBar) {
		this.menuBar = menuBar;
	}

	public List<MemberProperty> getMenuBarMembersAsList() {

		// Checks the menu bar before its array, so a missing menu bar, a null array and a
		// zero-length array all yield the empty list.
		if (getMenuBar() == null || (getMenuBar() != null && getMenuBar().getMembers() == null)
				|| (getMenuBar() != null && getMenuBar().getMembers() != null && getMenuBar().getMembers().length < 1))
			return Collections.emptyList();

		// Arrays.asList gives a fixed-size list backed by the array, so element changes show in
		// the array and add or remove throws UnsupportedOperationException; the empty list cannot
		// be changed at all.
		return Arrays.asList(getMenuBar().getMembers());
	}

	public MemberProperty[] getMembers() {
		return members;
	}

	public void setMembers(MemberProperty[] members) {
		this.members = members;
	}

	public List<MemberProperty> getMembersAsList() {

		if (getMembers() == null || (getMembers() != null && getMembers().length < 1))
			return Collections.emptyList();

		// Same list rules as the menu bar helper above.
		return Arrays.asList(getMembers());
	}

}
