/*
 * Holds one browsing state: its frame, its panel, an optional tree selection and verified path,
 * and the context that can restore it. The timestamp lives on the panel, so states sharing a panel
 * share one timestamp. restore hands the state back to its context's restoreState.
 */
package com.valvirio.util.browser;

import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.DebugUtilities;

import java.beans.PropertyVetoException;

import javax.swing.tree.TreePath;

public class ConcreteStateValue implements StateValue
{
	private final String name;
	private final StateRestorable context;

	public PInternalFrame frame;
	public TreePath[] treePath;
	public VerifiedPath vpath;
	public PPanel panel;

	public ConcreteStateValue(
			PInternalFrame frame,
			String elementName,
			TreePath[] treePath,
			VerifiedPath vpath,
			PPanel panel,
			StateRestorable context )
	{
		this.name = elementName;
		this.context = context;
		// The debug line dereferences treePath, vpath, panel and context, so this constructor
		// needs all four to be non-null.
		DebugUtilities.debugln( "storing pif and "+elementName
				+" path "+treePath.length+" vpath "+vpath.getName()
				+" pnl "+panel.getClass().getName()
				+" context "+context.getClass().getName() );
		this.frame = frame;
		this.treePath = treePath;
		this.vpath = vpath;
		this.panel = panel;
	}
	/**
	 * Both tree paths stay null here. PredicateTreePath then matches only a null key, because
	 * Arrays.equals treats two nulls as equal.
	 */
	public ConcreteStateValue(
			PInternalFrame frame, String elementName, PPanel panel,
			StateRestorable context )
	{
		this.name = elementName;
		this.context = context;
		this.frame = frame;
		this.panel = panel;
		this.treePath = null;
		this.vpath = null;
	}
	@Override
	public void setTimestamp()
	{
		// Setting the timestamp marks the shared panel, so the new time also shows on every other
		// state built on that panel.
		this.panel.setTimestamp();
	}
	@Override
	public Object getTimestamp()
	{
		return this.panel.getTimestamp();
	}
	@Override
	public PPanel getPanel()
	{
		return this.panel;
	}
	@Override
	public PInternalFrame getFrame()
	{
		return this.frame;
	}
	@Override
	public VerifiedPath getPath()
	{
		return this.vpath;
	}
	@Override
	public void setPath(VerifiedPath path)
	{
		this.vpath = path;
	}
	@Override
	public void setTreePath(TreePath[] treePaths)
	{
		this.treePath = treePaths;
	}
	/**
	 * Brings the frame to the front and selects it. A veto of the selection is printed and
	 * otherwise ignored.
	 */
	public void setSelectedFrame()
	{
		this.getFrame().moveToFront();
		try {
			this.getFrame().setSelected( true );
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
	}
	@Override
	public String getPresentationName()
	{
		return name;
	}
	@Override
	public void restore() throws CannotRestoreException
	{
		context.restoreState( this );
	}
	@Override
	public StateRestorable getContext()
	{
		return context;
	}
}
