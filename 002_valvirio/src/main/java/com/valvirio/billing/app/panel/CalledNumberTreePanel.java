package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.CallNumberControl;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

/**
 * A subclass of <code>PTreePanel</code> that manages and
 * lays panels in the right side tabbed pane based on nodes
 * in the tree that are clicked. Only works with the tree
 * that uses <code>CalledNumberInfoPanel</code> and
 * <code>PEmptyPanel</code>.
 * @see CalledNumberInfoPanel
 * @see PEmptyPanel
 */
public class CalledNumberTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {
	
	
	private PEmptyPanel emptyPanel;
	/**
	 * Construct a new CalledNumberTree with the given frame that
	 * is its direct parent.
	 * @param pif the frame that is this panels direct parent
	 */
	public CalledNumberTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCalledNumberControlTree());
		// Opens the first data node if there is one. When the tree has no data node, it falls back
		// to the first label node so the tabbed pane is not left empty.
		if (!openFirstDataNode()) {
		    openFirstLabelNode();
		}
	}

	@Override
    protected VerifyPath buildVerifyPath() {
		VerifyPath verifyPath = new VerifyPath(getTreeFromPanel());
		// Registers paths of one, two and three levels, each step named "call_number_control";
		// these are the only shapes added here.
		verifyPath.addPath(Arrays.asList(new String[] {"call_number_control"}));
		verifyPath.addPath(Arrays.asList(new String[] {"call_number_control", "call_number_control"}));
		verifyPath.addPath(Arrays.asList(new String[] {"call_number_control", "call_number_control", "call_number_control"}));
		return verifyPath;
	}
	/**
	 * doDataNode is overridden to open up a <code>CalledNumberInfoPanel</code>
	 * for the clicked node and lay it in this panel's tabbed pane.
	 * @see com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane#doDataNode(VerifiedPath)
	 */
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		// The node's user object is assumed to be a PDataElement. Any element other than a
		// CallNumberControl leaves the right panel unchanged.
		PDataElement data = (PDataElement) path.getUserObject( );
		
		if (data instanceof CallNumberControl) {
	    	panel = new CalledNumberInfoPanel((CallNumberControl) data, pif, this, path);
			layRightPanel(panel);
	    }
	}
	/**
	 * doLabelNode is overridden to simply lay the empty panel in the
	 * tabbed pane.
	 * @see com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane#doLabelNode(VerifiedPath)
	 */
	protected void doLabelNode(VerifiedPath path) {
	    // One empty panel is created lazily and reused for every label click; only its path is
	    // updated.
	    if (emptyPanel == null) {
	    	emptyPanel = new PEmptyPanel(path);
	    } else {
	    	emptyPanel.setPath(path);
	    }
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}
}
