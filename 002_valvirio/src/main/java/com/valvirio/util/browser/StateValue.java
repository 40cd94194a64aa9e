/*
 * Describes a stored browsing state: the context that restores it, its frame, a display name and
 * the restore call. Timestamp, panel and verified path come from the parent interfaces.
 */
package com.valvirio.util.browser;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.tree.WrapsVerifiedPath;
import com.valvirio.util.HasPPanel;
import com.valvirio.util.TimestampedPObject;

import javax.swing.tree.TreePath;

/**
 * The settings saved so that a browsing state can be restored.
 */
public interface StateValue extends TimestampedPObject, HasPPanel, WrapsVerifiedPath
{
	public StateRestorable getContext();
	public PInternalFrame getFrame();
	public void setTreePath( TreePath [] treePaths );
	public String getPresentationName();
	/**
	 * Throws CannotRestoreException when the state cannot be brought back.
	 */
	public void restore() throws CannotRestoreException;
}
