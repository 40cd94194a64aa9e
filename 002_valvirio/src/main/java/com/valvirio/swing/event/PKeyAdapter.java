/*
 * Key adapter tied to an internal frame, whose isActive tells subclasses whether that frame is
 * currently selected, so they can ignore keys meant for other frames.
 */
package com.valvirio.swing.event;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.util.DesktopUtilities;

import java.awt.event.KeyAdapter;

public class PKeyAdapter
	extends KeyAdapter
{
	private Object	internalFrame		= null;
	private Object	secondaryObject		= null;

	public PKeyAdapter() {
	}
	
	public PKeyAdapter(Object internalFrame) {
		this();
		this.internalFrame = internalFrame;
		addToListeners();
	}
	
	public void addToListeners()
	{
		if (internalFrame instanceof PInternalFrame)
		{
			((PInternalFrame)internalFrame).addToListeners(this);
		}
	}
	
	public boolean isOnTop()
	{
		return DesktopUtilities.isOnTop(secondaryObject);
	}
	
	public boolean isActive()
	{
		// Without a secondary object, the desktop pane's selected frame decides. Otherwise
		// selection is resolved through that object, which must also be on top.
		return (secondaryObject == null) ? 
			internalFrame == DesktopUtilities.getDesktopPane().getSelectedFrame() : 
			internalFrame == DesktopUtilities.getSelectedFrame(secondaryObject) && isOnTop();

	}
}
