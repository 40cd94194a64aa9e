package com.valvirio.util.browser.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTree;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.WrapsVerifiedPath;
import com.valvirio.util.ContainedByTabPanel;
import com.valvirio.util.browser.StateRestorable;

/**
 * Panel inside a tree panel on a tab, carrying its verified path, its parent tree panel and its
 * frame.
 */
public class PPanel_BrowserEnabled extends PPanel implements WrapsVerifiedPath,
		ContainedByTabPanel {
	/*----------------------------------------------------------
	 * 
	 *          INSTANCE VARIABLES & PRIMARY ACCESSORS             
	 * 
	 *----------------------------------------------------------*/

	/**
	 * the path instance
	 */
	protected VerifiedPath path;

	/**
	 * the parent tree panel which is holding the panel
	 */
	protected PTreePanel parent;

	/**
	 * PInternal Frame
	 */
	protected PInternalFrame pif;

	/*----------------------------------------------------------
	 * 
	 *               CONSTRUCTOR & HELPERS
	 * 
	 *----------------------------------------------------------*/

	public PPanel_BrowserEnabled() {
		// Leaves pif, parent and path null, so getContext and getPTree return null.
		super();
	}
	
	
	public PPanel_BrowserEnabled(PInternalFrame pif,PTreePanel parent,
			VerifiedPath path) {
		super();
		this.pif = pif;
		this.parent = parent;
		this.path = path;
	}
	
	/*----------------------------------------------------------
	 * 
	 *                GETTERS,SETTERS & PREDICATES
	 * 
	 *----------------------------------------------------------*/
	/**
	 * @return gets the VerifiedPath added to this
	 */
	public VerifiedPath getPath() {
		return path;
	}

	/**
	 * sets a new VerifiedPath into this
	 * 
	 * @param path
	 */
	public void setPath(VerifiedPath path) {
		this.path = path;
	}

	/**
	 * @return gets the internal frame associated with this panel
	 */
	public PInternalFrame getInternalFrame() {
		return this.pif;
	}

	/*
	 * (non-Javadoc) returns the parent tree panel in which this object lies
	 * 
	 * @see com.valvirio.util.ContainedByTabPanel#getTabPanel()
	 */
	public PPanel getTabPanel() {
		// The enclosing tab panel is the parent tree panel, which can be null.
		return this.parent;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valvirio.util.ContainedByTabPanel#getContext()
	 */
	public StateRestorable getContext() {
		// Throws ClassCastException if the frame does not implement StateRestorable.
		return (StateRestorable)getInternalFrame();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valvirio.util.ContainedByTabPanel#getPTree()
	 */
	public PTree getPTree() {
		// Null when there is no parent tree panel.
		if(parent != null)
			return parent.getTreeFromPanel();
		return null;
	}
}
