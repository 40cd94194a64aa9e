package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Cycle;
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
 * Tree panel showing the cycles, with an info panel for the selected cycle.
 * 
 * @tag app.graphic
 */
@SuppressWarnings("serial")
public class CycleTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	/**
	 * Opens the first data node; if none opens, it falls back to the first label node.
	 */
	public CycleTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCycleTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	// paths accepted in this tree
	@Override
	protected VerifyPath buildVerifyPath() {
		// Accepts only paths made of one, two or three "cycle" segments. Longer or other paths are
		// not listed here.
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		vpath.addPath(Arrays.asList("cycle"));
		vpath.addPath(Arrays.asList("cycle", "cycle"));
		vpath.addPath(Arrays.asList("cycle", "cycle", "cycle"));
		return vpath;
	}

	/**
	 * Lays the info panel for the cycle held by the selected node.
	 * 
	 * @param path VerifiedPath
	 */
	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		// Only a Cycle gets an info panel. Any other user object leaves the right panel unchanged.
		PDataElement data = (PDataElement) path.getUserObject();
		if (data instanceof Cycle) {
			panel = new CycleInfoPanel((Cycle) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	/**
	 * Lays the empty panel for a label node.
	 * 
	 * @param path VerifiedPath
	 */
	@Override
	protected void doLabelNode(VerifiedPath path) {
		// Built on the first label node and then reused. Later label nodes only update its path
		// instead of creating a new panel.
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
