package com.valvirio.util;

import com.valvirio.swing.PPanel;
import com.valvirio.swing.PTree;
import com.valvirio.util.browser.StateRestorable;

/**
 * Implemented by components shown in a tab, to expose the tab panel, the saved state context and
 * the tree.
 */
public interface ContainedByTabPanel {
	
	/**
	 * 
	 * @return PPanel which contains this component containedBy a tabbed pane
	 */
	public PPanel getTabPanel();
	
	/**
	 * 
	 * @return the context of the component containedBy this tab panel
	 */
	public StateRestorable getContext();
	
	/**
	 * 
	 * @return the ptree for this component 
	 */
	public PTree getPTree();
	
}
