/*
 * Adds back/forward browsing to a tree panel, where each state holds the normalized selected tree
 * path, the verified path and the panel shown on the right. The constructors make the panel its
 * frame's state context. checkPool jumps to a stored state that matches the current selection for
 * this class. restoreState sets the restoring flag while it reselects the frame, the tree paths
 * and the right panel.
 */
package com.valvirio.util.browser.app.panel;

import com.valvirio.app.panel.PTreePanel;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.util.SurfaceUtilities;
import com.valvirio.util.browser.BrowseManager;
import com.valvirio.util.browser.ConcreteStateValue;
import com.valvirio.util.browser.PredicateTreePath;
import com.valvirio.util.browser.StateRestorable;
import com.valvirio.util.browser.StateValue;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The class can be used by Tree Panels wanting to support Backwards
 * Forward Browsing.
 * 
 */
public abstract class PTreePanelBrowserEnabled extends PTreePanel implements StateRestorable {
    
	private PPanel rightPanel;
	private PPanel instanceHolder;
	/**
	 * True only while restoreState runs, so checkPool does not look up or jump in the middle of a
	 * restore.
	 */
	private boolean restoring = false;
	
	public PTreePanelBrowserEnabled(PInternalFrame pif,TreeModel model){
		super(pif,model);
		pif.setStateContext(this);
		setTimestamp();
	}

	public PTreePanelBrowserEnabled(PInternalFrame pif,PPanel searchPanel,TreeModel model){
		super(pif,searchPanel,model);
		pif.setStateContext(this);
		setTimestamp();
	}
	
	public PPanel getRightPanel() {
	    return(rightPanel);
	} 
	
	public void setRestoring(boolean value){
	    this.restoring = value;
	}
	
	public void setInstanceHolder(PPanel panel){
		this.instanceHolder = panel;
	}
	
	/**
	 * Jumps to an already stored browser state for the selected tree path, if any
	 */
	public boolean checkPool(VerifiedPath path) {
		BrowseManager browser = BrowseManager.getBrowser();
		
		// During a restore this reports a hit without touching the browser.
		if(restoring)
		    return(true);
		
		PTreePanel treePanel = path.getPTreePanel();
		
		if (treePanel != null) {
			TreePath treepath = treePanel.tree.getSelectionPath();
			// The path is normalized the same way storeState does, so a lookup can match the
			// stored paths.
			PredicateTreePath.normalize(new TreePath[] { treepath });
			int pos = browser.indexToJump(new TreePath[] { treepath }, getClass().getName());
			// A negative position means no stored state matches, so the caller proceeds without a
			// jump.
			if (0 <= pos) {
				browser.jump(pos);
				BrowseManager.updateControl();
				return true;
			}
		}
		return false;
	}

    public StateValue storeState(){
        TreePath treepath = tree.getSelectionPath();
        PredicateTreePath.normalize(new TreePath[] { treepath });
        // The state is named after the current verified path and keeps the instance holder panel,
        // which restoreState later puts back.
        return(new ConcreteStateValue(getInternalFrame(), path.getName(), new TreePath[] { treepath }, path,instanceHolder,this));
    }

    
    /**
     * restore the old State
     */
    public void restoreState(StateValue state){
			restoring  = true;
			((ConcreteStateValue)state).setSelectedFrame();
			
			if( ((ConcreteStateValue)state).panel != null){
			    PPanel panel = ((ConcreteStateValue)state).panel;
			    this.instanceHolder = panel;
			    
				SurfaceUtilities.set(panel);
			}		
			
		    ConcreteStateValue value= (ConcreteStateValue)state;  
		    // Selection is restored before path is reassigned and the right panel is laid out, all
		    // while restoring is still true.
		    tree.setSelectionPaths(value.treePath);
		    path = value.vpath;
		    layRightPanel(value.panel);
		    // Cleared only after every restore step has finished.
		    restoring = false;
    }
}
