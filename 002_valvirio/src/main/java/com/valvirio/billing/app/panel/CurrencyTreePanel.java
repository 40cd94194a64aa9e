/*
 * Shows the currency codes tree from BillingUtilities and, on the right, a CurrencyInfoPanel for a
 * selected currency or a shared empty panel for a label node. On opening it selects the first data
 * node, or the first label node when there is no data node.
 */
package com.valvirio.billing.app.panel;

import com.valvirio.billing.data.Currency;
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
 * Tree panel showing the currency codes, with an info panel for the selected currency.
 * 
 * @tag app.graphic
 */
@SuppressWarnings("serial")
public class CurrencyTreePanel extends PTreePanelBrowserEnabled_LiesOnTabPane {

	private PEmptyPanel emptyPanel;

	public CurrencyTreePanel(PInternalFrame pif) {
		super(pif, BillingUtilities.getCurrencyCodesTree());
		if (!openFirstDataNode())
			openFirstLabelNode();
	}

	// paths accepted in this tree
	@Override
	protected VerifyPath buildVerifyPath() {
		VerifyPath vpath = new VerifyPath(getTreeFromPanel());
		// Accepts paths of one, two or three currency levels.
		vpath.addPath(Arrays.asList("currency"));
		vpath.addPath(Arrays.asList("currency", "currency"));
		vpath.addPath(Arrays.asList("currency", "currency", "currency"));
		return vpath;
	}

	/**
	 * Lays the info panel for the currency held by the selected node.
	 */
	@Override
	protected void doDataNode(VerifiedPath path) {
		PPanel panel = null;
		PDataElement data = (PDataElement) path.getUserObject();
		// Other user objects lay nothing, so the previous right panel stays in place. Each
		// currency selection builds a fresh info panel.
		if (data instanceof Currency) {
			panel = new CurrencyInfoPanel((Currency) data, pif, this, path);
			layRightPanel(panel);
		}
	}

	@Override
	protected void doLabelNode(VerifiedPath path) {
		// One empty panel is created on first use, then reused and only repointed to each new
		// path.
		if (emptyPanel == null)
			emptyPanel = new PEmptyPanel(path);
		else
			emptyPanel.setPath(path);
		DebugUtilities.debugln("laying empty panel");
		layRightPanel(emptyPanel);
	}

}
