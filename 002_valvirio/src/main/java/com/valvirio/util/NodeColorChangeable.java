/*
 * Lets a tree node supply its own normal and selected foreground and background colors.
 */
package com.valvirio.util;

import java.awt.Color;

public interface NodeColorChangeable {

	public Color getNodeForeground();

	public Color getNodeBackground();

	public Color getNodeSelectedForeground();

	public Color getNodeSelectedBackground();
	
	
}
