/*
 * Serves a tree panel that sits on a tab and only asks whether the browser already holds a state
 * for the current tree selection, without jumping to it. The lookup is keyed by the enclosing
 * frame's class. The static divider location is shared by all instances, and -1 leaves the divider
 * where it is.
 */
package com.valvirio.util.browser.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.PredicateTreePath;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public abstract class PTreePanelBrowserEnabled_LiesOnTabPane extends PTreePanel {
	public static int initDividerLocation = 100;			

	public PTreePanelBrowserEnabled_LiesOnTabPane(PInternalFrame pif,TreeModel model){
		super(pif,model);
	}

	@Override
	public boolean checkPool(VerifiedPath path) {
		// A null argument falls back to the panel's own verified path.
		if(path == null)
			path = getVerifiedPath();
		BrowseManager browser = BrowseManager.getBrowser();

		PTreePanel treePanel = path.getPTreePanel();
		
		if (treePanel != null) {
			TreePath treepath = treePanel.tree.getSelectionPath();
			PredicateTreePath.normalize(new TreePath[] { treepath });
			// Uses the internal frame's class name as the key, so it matches states stored by the
			// tabbed frame rather than by this panel.
			int pos = browser.indexToJump(new TreePath[] { treepath }, getInternalFrame().getClass().getName());
			if (0 <= pos) {
				// Only reports the match, leaving the jump and the control update to other code.
				return true;
			}
		}
		return false;
	}
	
	public void setDividerLocationFromParent(){
		int loc = PTreePanelBrowserEnabled_LiesOnTabPane.initDividerLocation;
		if(loc != -1)
			splitPane.setDividerLocation(loc);
	}
}
