/*
 * Follows the same tree-panel pattern for exchange records: the exchange tree from
 * BillingUtilities on the left, a new NXXInfoPanel for each selected Exchange on the right, and
 * one reused empty panel for label nodes. The constructor opens the first data node, or falls back
 * to the first label node when none opens.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Exchange;
import com.valvirio.billing.util.BillingUtilities;
import com.valvirio.data.PDataElement;
import com.valvirio.swing.PInternalFrame;
import com.valvirio.swing.PPanel;
import com.valvirio.swing.tree.VerifiedPath;
import com.valvirio.swing.tree.VerifyPath;
import com.valvirio.util.DebugUtilities;
import com.valvirio.util.browser.app.panel.PTreePanelBrowserEnabled_LiesOnTabPane;

import java.util.Arrays;

public class NXXTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public NXXTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getExchangeTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	/**
	 * Paths of one to three levels are accepted, and each level is keyed exchange.
	 */
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());

		vpath.addPath(Arrays.asList(new String[] { "exchange" }));
		vpath.addPath(Arrays.asList(new String[] { "exchange", "exchange" }));
		vpath.addPath(Arrays.asList(new String[] { "exchange", "exchange", "exchange" }));
		return vpath;
	}

	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Only Exchange data gets a panel, and a new NXXInfoPanel is built for each selection.
		if(data instanceof Exchange) {
			panel = new NXXInfoPanel((Exchange) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	protected void doLabelNode(VerifiedPath path) {
		// The empty panel is created once, then repointed at each later label path before it is
		// laid out.
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
			DebugUtilities.debugln("laying empty panel");
			layRightPanel(emptyPanel);
	}
}
